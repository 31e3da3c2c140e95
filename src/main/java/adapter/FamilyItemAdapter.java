/*
 * Lists Family tiles with one layout and holder, keeping the edit-mode flag as the base adapter's
 * Boolean extra. setEditMode stores the flag there and isEditMode reads it back, and each
 * FamilyItemHolder is typed to take that same extra.
 */
package adapter;

import android.view.View;

import com.home.time.R;
import com.home.time.mvp.model.entity.Family;
import com.home.time.ui.holder.FamilyItemHolder;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * Families as tiles; in edit mode each tile shows that it can be changed.
 */
public class FamilyItemAdapter extends BaseRecyclerAdapter<Family, Boolean> {

    public void setEditMode(boolean editMode) {
        setExtra(editMode);
    }

    public Boolean isEditMode() {
        return getExtra();
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_family;
    }

    @Override
    public BaseViewHolder<Family, Boolean> createViewHolder(View view, int viewType) {
        return new FamilyItemHolder(view);
    }
}
