/*
 * Supplies the base adapter with one layout and a TargetTypeItemHolder for every MomentTargetType
 * row; the view type is ignored, so all types are drawn alike.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.mvp.model.entity.MomentTargetType;
import com.home.time.ui.holder.TargetTypeItemHolder;

/**
 * The time types a moment can take.
 */
public class MomentTargetTypeAdapter extends BaseRecyclerAdapter<MomentTargetType, Object> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_target_type;
    }

    @Override
    public BaseViewHolder<MomentTargetType, Object> createViewHolder(View view, int viewType) {
        return new TargetTypeItemHolder(view);
    }
}
