/*
 * Shows the stored families in a sideways list led by a placeholder for a new family. It reports
 * either a newly created family or a moment picked for an existing family to a FamilyListener.
 * Clicking the placeholder opens FamilyAvatarDialog with this dialog as its listener, and
 * onAvatarSelected fills the shared newFamily object and redraws position 0. Confirming checks the
 * typed name and the avatar fields before passing newFamily on. Clicking a stored family opens
 * MomentModifyDialog and forwards the moment it saves.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.home.time.R;
import com.home.time.mvp.model.entity.AvatarColor;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.Picture;

import java.util.ArrayList;
import java.util.List;

import adapter.FamilyItemAdapter;

import util.ToastUtils;

import repository.DataManager;

import base.BaseDialog;

public class FamilyCreateDialog extends BaseDialog implements FamilyAvatarDialog.AvatarSelectedListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerFamily)
    RecyclerView recyclerFamily;
    @BindView(R.id.etFamilyName)
    EditText etFamilyName;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.ivConfirm)
    ImageView ivConfirm;
    private FamilyListener listener;
    private List<Family> families;
    /**
     * The same object sits at index 0 of families and is what onFamilySaved receives. It gets an
     * avatar and a colour only through onAvatarSelected.
     */
    private Family newFamily;
    private FamilyItemAdapter familyAdapter;
    private FamilyAvatarDialog avatarDialog;
    private MomentModifyDialog momentDialog;

    public FamilyCreateDialog(Context context, FamilyListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return 2131492936;
    }

    @Override
    protected void initView() {
        // Bottom-anchored at full width and content height, as in FamilyAvatarDialog. This step is
        // skipped when there is no window.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(2131820778);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Reverse layout puts index 0, the new-family entry, at the end edge of the row.
        linearLayoutManager.setReverseLayout(true);
        recyclerFamily.setLayoutManager(linearLayoutManager);
        familyAdapter = new FamilyItemAdapter();
        recyclerFamily.setAdapter(familyAdapter);
        familyAdapter.setOnItemClickListener((view, viewType, data, pos, payload) -> {
            onFamilyItemClick(view, viewType, data, pos, payload);
        });
    }

    @Override
    protected void initData() {
        families = new ArrayList<>();
        List<Family> defaultFamilies = DataManager.getInstance().getFamilies();
        // Leading entry that opens the avatar picker for a new family
        newFamily = new Family();
        // showType 1 marks the placeholder that onFamilyItemClick tests to open the avatar picker.
        newFamily.setShowType(1);
        families.add(newFamily);

        // The new-family entry comes first, then the stored families.
        if (defaultFamilies != null && !defaultFamilies.isEmpty()) {
            families.addAll(defaultFamilies);
        }
        familyAdapter.setData(families);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ivCancel, R.id.ivConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.ivConfirm:
                // Because of the trim, a name made only of spaces counts as empty.
                String familyName = etFamilyName.getText().toString().trim();
                // An empty or whitespace-only name is refused.
                if (TextUtils.isEmpty(familyName)) {
                    ToastUtils.show(2131755135);
                    return;
                }
                // A family needs the avatar and colour chosen in onAvatarSelected.
                if (newFamily.getAvatar() == null || newFamily.getColor() == null) {
                    ToastUtils.show(2131755140);
                    return;
                }
                // The typed name replaces the default name set in onAvatarSelected.
                newFamily.setName(familyName);
                // The listener is optional, and the dialog closes in either case once both checks
                // pass.
                if (listener != null) listener.onFamilySaved(newFamily);
                dismiss();
                break;
        }
    }

    private void onFamilyItemClick(View view, int viewType, Object data, int position, Object extra) {
        Family family = (Family) data;
        if (family.getShowType() == 1) {
            // Passing this as the listener sends the chosen avatar back to onAvatarSelected. A new
            // picker is created on each click.
            avatarDialog = new FamilyAvatarDialog(context, this);
            avatarDialog.show();
        } else {
            // Opened with the family's id and a null second argument. A save forwards the moment
            // and also closes this dialog, while a delete does nothing here.
            momentDialog = new MomentModifyDialog(context, family.getId(), null, new MomentModifyDialog.ModifyListener() {
                @Override
                public void onSave(Moment moment) {
                    if (listener != null) listener.onMomentSelected(moment);
                    dismiss();
                }

                @Override
                public void onDelete(Moment moment) {
                }
            });
            momentDialog.show();
        }
    }

    @Override
    public void onAvatarSelected(Picture avatar, AvatarColor backgroundColor) {
        // Null arguments leave the placeholder as it was. newFamily must already exist, so this
        // relies on initData having run.
        if (avatar == null || backgroundColor == null) return;
        newFamily.setAvatar(avatar.getImageUrl());
        newFamily.setColor(backgroundColor.getColor());
        newFamily.setName(context.getString(2131755040));
        // Redrawing only position 0 is correct because initData put newFamily first in the list.
        familyAdapter.notifyItemChanged(0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface FamilyListener {

        void onFamilySaved(Family family);

        /**
         * Called when a moment is saved for an existing family, after which this dialog dismisses
         * itself.
         */
        void onMomentSelected(Moment moment);
    }
}
