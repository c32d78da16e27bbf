package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Shows each item in a view holder of the given class, made from the first layout. */
public class ViewHolderAdapter extends RecyclerView.Adapter<ViewHolderAdapter.Holder> {

    /** A holder that shows one item; its class needs a constructor taking the row's view. */
    public abstract static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object item);
    }

    private final Context context;
    private final List<?> items;
    private final Class<? extends Holder> holderClass;
    private final int[] layouts;

    public ViewHolderAdapter(Context context, List<?> items, Class<? extends Holder> holderClass, int[] layouts) {
        this.context = context;
        this.items = items;
        this.holderClass = holderClass;
        this.layouts = layouts;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layouts[0], parent, false);
        try {
            return holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
