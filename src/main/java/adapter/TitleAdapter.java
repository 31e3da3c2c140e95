/*
 * Supplies the base adapter with a single row layout and a TitleItemHolder for every Title; the
 * view type is ignored, so all titles share one look.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.mvp.model.entity.Title;
import com.home.time.ui.holder.TitleItemHolder;

/**
 * Titles of one group of the title library.
 */
public class TitleAdapter extends BaseRecyclerAdapter<Title, Object> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_title;
    }

    @Override
    public BaseViewHolder<Title, Object> createViewHolder(View view, int viewType) {
        return new TitleItemHolder(view);
    }
}
