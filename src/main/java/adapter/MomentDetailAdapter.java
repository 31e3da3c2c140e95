/*
 * Lists Moment cards with one layout and passes the ModifyListener given at construction to each
 * MomentDetailItemHolder. The edit-mode flag lives in the base adapter's Boolean extra:
 * setEditMode stores it and isEditMode reads it back.
 */
package adapter;

import android.view.View;

import com.home.time.R;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.ui.dialog.MomentModifyDialog;
import com.home.time.ui.holder.MomentDetailItemHolder;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * Moments as cards; in edit mode each card can be deleted.
 */
public class MomentDetailAdapter extends BaseRecyclerAdapter<Moment, Boolean> {
    private final MomentModifyDialog.ModifyListener listener;

    public MomentDetailAdapter(MomentModifyDialog.ModifyListener listener) {
        this.listener = listener;
    }

    public void setEditMode(boolean editMode) {
        setExtra(editMode);
    }

    public Boolean isEditMode() {
        return getExtra();
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_moment_detail;
    }

    @Override
    public BaseViewHolder<Moment, Boolean> createViewHolder(View view, int viewType) {
        return new MomentDetailItemHolder(view, listener);
    }
}
