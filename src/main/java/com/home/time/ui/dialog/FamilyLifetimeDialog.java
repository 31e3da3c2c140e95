/*
 * Bottom-anchored dialog that lists the families from DataManager and lets the user give one a
 * lifetime. A tap on a family opens a LifetimeDialog for it. The lifetime picked there is written
 * onto that Family object, which then goes to the LifetimeListener before this dialog closes. The
 * adapter is built in initView and filled in initData, so initData depends on initView having run
 * first.
 */
package com.home.time.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.time.R;
import com.home.time.mvp.model.entity.Family;

import adapter.FamilyItemAdapter;
import base.BaseDialog;
import repository.DataManager;

/**
 * Sets the lifetime of a family: pick the family, then its lifetime in the LifetimeDialog.
 */
public class FamilyLifetimeDialog extends BaseDialog {
    private final LifetimeListener listener;
    /**
     * Null until initView creates it; initData and the click callback both go through it.
     */
    private FamilyItemAdapter familyAdapter;

    public FamilyLifetimeDialog(Activity activity, LifetimeListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_family_lifetime;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerFamily = findViewById(R.id.recycler_family);
        recyclerFamily.setLayoutManager(new LinearLayoutManager(context));
        familyAdapter = new FamilyItemAdapter();
        recyclerFamily.setAdapter(familyAdapter);
        // The adapter reports each tap through onFamilyClick, which then drives the rest of the
        // flow.
        familyAdapter.setOnItemClickListener(this::onFamilyClick);
    }

    @Override
    protected void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomSheetAnim);
        }
    }

    @Override
    protected void initData() {
        // The whole family list is handed over at once; an empty list just shows no rows.
        familyAdapter.setData(DataManager.getInstance().getFamilies());
    }

    /**
     * Only the family argument is used; the view, type, position and edit-mode values from the
     * adapter are ignored.
     */
    private void onFamilyClick(View view, int type, Family family, int position, Boolean editMode) {
        new LifetimeDialog(context, lifetime -> {
            // The Family is changed in place before the listener is called, so the listener
            // receives the same object that now carries the new lifetime.
            family.setLifetime(lifetime);
            listener.onLifetimeSet(family);
            dismiss();
        }).show();
    }

    public interface LifetimeListener {
        void onLifetimeSet(Family family);
    }
}
