/*
 * Shows the groups row: a title above a horizontal list of families, with an edit icon that
 * switches the list in and out of edit mode. The holder's editMode flag is kept equal to the
 * adapter's edit mode. toggleEditMode flips both, along with the icon, and bindData resets both to
 * off. A tap on a family goes to the listener together with the current editMode.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.HomeData;

import java.util.List;

import app.base.BaseViewHolder;

import listener.FamilyListener;

import adapter.FamilyItemAdapter;

public class FamilyGroupHolder extends BaseViewHolder<HomeData, Object> {
    @BindView(R.id.item_tv_title)
    TextView itemTvTitle;
    @BindView(R.id.item_iv_edit)
    ImageView itemIvEdit;
    @BindView(R.id.recycler_family)
    RecyclerView recyclerFamily;

    private FamilyItemAdapter familyAdapter;
    /**
     * Mirrors the adapter's edit mode and is read each time a family is tapped.
     */
    private boolean editMode = false;

    public FamilyGroupHolder(View itemView, FamilyListener listener) {
        super(itemView);
        // Relies on the super constructor having bound the @BindView fields; otherwise
        // recyclerFamily would still be null here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Reverse layout lays the horizontal row out from the end side, so the first family sits
        // at the far end.
        layoutManager.setReverseLayout(true);
        recyclerFamily.setLayoutManager(layoutManager);
        familyAdapter = new FamilyItemAdapter();
        familyAdapter.setEditMode(editMode);
        recyclerFamily.setAdapter(familyAdapter);

        // The listener may be null; onFamilyClick then ignores the tap.
        familyAdapter.setOnItemClickListener((view, parentPosition, object, childPosition, childObj)
                -> onFamilyClick(listener, view, parentPosition, object, childPosition, childObj));
        itemIvEdit.setOnClickListener(this::toggleEditMode);
    }

    private void toggleEditMode(View view) {
        // The new state comes from the adapter, not from the field. If the adapter reports true,
        // both become false and the icon becomes ic_edit_done. Otherwise both become true and the
        // icon becomes ic_edit.
        Boolean editMode = familyAdapter.isEditMode();
        this.editMode = !editMode;
        itemIvEdit.setImageResource(this.editMode ? R.mipmap.ic_edit : R.mipmap.ic_edit_done);
        familyAdapter.setEditMode(this.editMode);
        familyAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindData(HomeData data, int position, Object obj) {
        List<Family> familyList = data.getFamilies();
        // Each rebind takes the holder and the adapter out of edit mode and shows the non-editing icon.
        editMode = false;
        familyAdapter.setEditMode(editMode);
        familyAdapter.setData(familyList);
        itemTvTitle.setText(R.string.groups);
        itemIvEdit.setImageResource(R.mipmap.ic_edit_done);
    }

    private void onFamilyClick(FamilyListener listener, View view, int parentPosition, Object object, int childPosition, Object childObj) {
        if (listener != null) {
            // The cast assumes the adapter passes a Family as the parent object.
            Family family = (Family) object;
            listener.onFamilyItemClick(family, editMode);
        }
    }
}
