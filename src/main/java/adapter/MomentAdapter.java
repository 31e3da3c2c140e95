/*
 * Binds each Moment to the same list row through MomentItemHolder; with a single layout, the view
 * type is never consulted.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.ui.holder.MomentItemHolder;

/**
 * Moments in a list.
 */
public class MomentAdapter extends BaseRecyclerAdapter<Moment, Object> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_moment;
    }

    @Override
    public BaseViewHolder<Moment, Object> createViewHolder(View view, int viewType) {
        return new MomentItemHolder(view);
    }
}
