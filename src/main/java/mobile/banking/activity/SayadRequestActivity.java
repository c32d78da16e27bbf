package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import mob.banking.android.R;

/**
 * A Sayad screen with its own header (title and an action image that closes it) whose result is
 * shown by showResult once its views are set up.
 */
public abstract class SayadRequestActivity extends GeneralActivity {

    public ViewModel viewModel;
    public ImageView headerActionImage;
    public TextView titleText;
    public View.OnClickListener headerActionListener = view -> finish();

    public abstract <T> void showResult(T result);

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void setUpViews() {
        super.setUpViews();
        headerActionImage = findViewById(R.id.headerActionImage);
        titleText = findViewById(R.id.titleText);
        titleText.setText(getToolbarTitle());
        showResult(viewModel);
    }
}
