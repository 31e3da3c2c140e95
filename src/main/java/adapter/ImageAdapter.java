/*
 * Binds String items to one picture layout through PictureStoryItemHolder; the view type is not
 * used, so every entry gets the same kind of holder.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.ui.holder.PictureStoryItemHolder;

/**
 * Pictures of a story or a note, by URL.
 */
public class ImageAdapter extends BaseRecyclerAdapter<String, Object> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_picture_story;
    }

    @Override
    public BaseViewHolder<String, Object> createViewHolder(View view, int viewType) {
        return new PictureStoryItemHolder(view);
    }
}
