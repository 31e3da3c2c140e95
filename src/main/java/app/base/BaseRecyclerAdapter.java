/*
 * Adapter that shows a list of items in BaseViewHolders and passes item clicks up to listeners set
 * on the adapter. onCreateViewHolder inflates the layout for a view type, asks the subclass for a
 * holder and wires the holder's position callbacks to dispatchClick and dispatchLongClick. Those
 * two look up the item and call the adapter-level listener with the view type and the shared
 * extra. onBindViewHolder passes the item, its position and the extra to the holder.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter that binds a list of items to {@link BaseViewHolder}s and forwards item clicks.
 */
public abstract class BaseRecyclerAdapter<T, P> extends RecyclerView.Adapter<BaseViewHolder<T, P>> {
    /**
     * Null is allowed: getItemCount then reports 0, as it does for an empty list.
     */
    protected List<T> data;
    /**
     * Extra object handed to the view holders and listeners
     */
    protected P extra;
    protected OnItemClickListener<T, P> clickListener = null;
    protected OnItemLongClickListener<T, P> longClickListener;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Leaves data null until setData is called.
     */
    public BaseRecyclerAdapter() {
    }

    /**
     * Forwards only when a listener is set and the position is below the current size; with 3
     * items, a click reported at position 3 is dropped.
     */
    @SuppressWarnings("ConstantConditions")
    private void dispatchClick(final int type, View view, int position) {
        if (clickListener != null && data.size() > 0 && position < data.size()) {
            clickListener.onItemClick(view, type, data.get(position), position, extra);
        }
    }

    /**
     * Returns false when no listener handles the press, so the long click counts as not consumed;
     * otherwise it returns the listener's answer.
     */
    @SuppressWarnings("ConstantConditions")
    private boolean dispatchLongClick(final int type, View view, int position) {
        final boolean[] result = new boolean[1];
        if (longClickListener != null && data.size() > 0 && position < data.size()) {
            result[0] = longClickListener.onItemLongClick(view, type, data.get(position), position, extra);
        }
        return result[0];
    }


    @Override
    public BaseViewHolder<T, P> onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        BaseViewHolder<T, P> viewHolder = createViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false), viewType);
        // viewType is captured per holder; RecyclerView reuses a holder only for the same view
        // type, so the captured type stays correct.
        viewHolder.setOnItemClickListener((view, position) -> dispatchClick(viewType, view, position));
        viewHolder.setOnItemLongClickListener((view, position) -> dispatchLongClick(viewType, view, position));

        return viewHolder;
    }

    /**
     * Replaces the data and refreshes the whole list.
     */
    public void setData(List<T> data) {
        // Full refresh: notifyDataSetChanged rebinds every visible row and plays no per-item
        // animations.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null && !data.isEmpty() ? data.size() : 0;
    }

    /**
     * Layout resource id for the given view type
     */
    public abstract int getLayoutId(int type);

    /**
     * Gets the view inflated from getLayoutId(viewType); the caller then wires the holder's click
     * callbacks.
     */
    public abstract BaseViewHolder<T, P> createViewHolder(View view, int viewType);

    public P getExtra() {
        return extra;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T, P> holder, int position) {
        // Hands over the current extra at each bind; setExtra does not trigger a rebind, so
        // visible rows keep the old value until they are bound again.
        holder.bindData(data.get(position), position, extra);
    }

    public void setOnItemClickListener(OnItemClickListener<T, P> clickListener) {
        this.clickListener = clickListener;
    }


    public void setExtra(P extra) {
        this.extra = extra;
    }

    public interface OnItemLongClickListener<T, P> {
        boolean onItemLongClick(View view, int type, T data, int position, P extra);
    }

    public interface OnItemClickListener<T, P> {
        void onItemClick(View view, int type, T data, int position, P extra);
    }
}
