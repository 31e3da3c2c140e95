/*
 * Hands the base adapter one hobby row layout and an ItemHobbyHolder for every row; the view type
 * is ignored, so each Hobby is shown the same way.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.mvp.model.entity.Hobby;
import com.home.time.ui.holder.ItemHobbyHolder;

/**
 * A family's hobbies.
 */
public class HobbyAdapter extends BaseRecyclerAdapter<Hobby, Object> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_hobby;
    }

    @Override
    public BaseViewHolder<Hobby, Object> createViewHolder(View view, int viewType) {
        return new ItemHobbyHolder(view);
    }
}
