/*
 * Supplies one lifetime row layout and a LifetimeItemHolder for every String item; the view type
 * is ignored, so all entries share one look.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.ui.holder.LifetimeItemHolder;

/**
 * Lifetimes to pick from.
 */
public class LifetimeAdapter extends BaseRecyclerAdapter<String, Object> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_lifetime;
    }

    @Override
    public BaseViewHolder<String, Object> createViewHolder(View view, int viewType) {
        return new LifetimeItemHolder(view);
    }
}
