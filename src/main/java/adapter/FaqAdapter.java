/*
 * Supplies the base adapter with one FAQ row layout and a FaqHolder for every row; the view type
 * is not consulted, so all entries look the same.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.mvp.model.entity.Faq;
import com.home.time.ui.holder.FaqHolder;

/**
 * FAQ entries.
 */
public class FaqAdapter extends BaseRecyclerAdapter<Faq, Object> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_faq;
    }

    @Override
    public BaseViewHolder<Faq, Object> createViewHolder(View view, int viewType) {
        return new FaqHolder(view);
    }
}
