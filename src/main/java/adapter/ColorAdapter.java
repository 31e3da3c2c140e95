/*
 * Gives the base adapter one row layout and a ColorItemHolder for every AvatarColor item; the view
 * type is never consulted, so all colour entries are drawn the same way.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.mvp.model.entity.AvatarColor;
import com.home.time.ui.holder.ColorItemHolder;

/**
 * Background colours offered for a family avatar.
 */
public class ColorAdapter extends BaseRecyclerAdapter<AvatarColor, Object> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_color;
    }

    @Override
    public BaseViewHolder<AvatarColor, Object> createViewHolder(View view, int viewType) {
        return new ColorItemHolder(view);
    }
}
