/*
 * Switches between two modes depending on whether groups has been set. Without groups it is a
 * plain Picture list backed by the base adapter's data. Once setList supplies PictureGroup items,
 * the count, view type, layout and binding all follow those groups, and each PictureGroupHolder
 * gets the listener from construction. The raw casts let this Picture-typed adapter bind
 * PictureGroup objects.
 */
package adapter;

import android.view.View;

import com.home.time.R;
import com.home.time.mvp.model.entity.Picture;
import com.home.time.mvp.model.entity.PictureGroup;
import com.home.time.ui.dialog.PictureSelectorDialog;
import com.home.time.ui.holder.PictureGroupHolder;
import com.home.time.ui.holder.PictureItemHolder;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * Pictures as tiles; built with a listener it lists groups of pictures instead (setList), each
 * group passing the tapped picture to the listener.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class PictureAdapter extends BaseRecyclerAdapter<Picture, Object> {
    private static final int TYPE_GROUP = 1;
    private PictureSelectorDialog.PictureSelectedListener listener;
    private List<PictureGroup> groups;

    public PictureAdapter() {
    }

    public PictureAdapter(PictureSelectorDialog.PictureSelectedListener listener) {
        this.listener = listener;
    }

    public void setList(List<PictureGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A non-null groups list wins even when it is empty, giving zero rows rather than falling
        // back to the pictures.
        return groups != null ? groups.size() : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return groups != null ? TYPE_GROUP : 0;
    }

    @Override
    public int getLayoutId(int type) {
        return type == TYPE_GROUP ? R.layout.item_picture_group : R.layout.item_picture;
    }

    @Override
    public BaseViewHolder<Picture, Object> createViewHolder(View view, int viewType) {
        return viewType == TYPE_GROUP ? (BaseViewHolder) new PictureGroupHolder(view, listener) : new PictureItemHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<Picture, Object> holder, int position) {
        // Group mode skips the base binding and hands the group, its position and the extra
        // straight to the holder.
        if (groups != null) {
            ((BaseViewHolder) holder).bindData(groups.get(position), position, extra);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
