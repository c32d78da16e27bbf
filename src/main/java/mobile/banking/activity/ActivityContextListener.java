package mobile.banking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Marks a hand-written Hilt activity injected once its context is there; it has no fields to inject. */
public class ActivityContextListener implements OnContextAvailableListener {

    private final Hilt_RegisterDemandNoteActivity activity;

    public ActivityContextListener(Hilt_RegisterDemandNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injected = true;
    }
}
