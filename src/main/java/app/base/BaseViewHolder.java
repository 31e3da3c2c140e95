/*
 * Row holder that makes itself the click and long-click listener of its item view, applies
 * optional auto-layout scaling and binds its views. On a click it reads its current adapter
 * position and passes that to the position-only listener the adapter set. The adapter's dispatch
 * methods turn the position back into an item.
 */
package app.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindingHelper;
import com.zhy.autolayout.utils.AutoUtils;

public abstract class BaseViewHolder<T, P> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected final String tag = this.getClass().getSimpleName();

    /**
     * Set by the adapter in onCreateViewHolder.
     */
    protected OnItemClickListener clickListener = null;

    protected OnItemLongClickListener onLongClickListener;

    protected Context context;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        // Scaling runs only when the helper reports auto layout enabled; view binding runs after
        // it in every case.
        if (ViewBindingHelper.isAutoLayoutEnabled()) {
            AutoUtils.autoSize(itemView);
        }
        ViewBindingHelper.bind(this, itemView);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The position is read at click time, so it reflects moves made since the row was
            // bound.
            clickListener.onItemClick(v, this.getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onLongClickListener != null) {
            return onLongClickListener.onItemLongClick(v, getAdapterPosition());
        } else {
            // With no listener the long press is left unconsumed for normal handling.
            return false;
        }
    }

    /**
     * bind data
     */
    public abstract void bindData(T data, int position, P extra);


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }
}
