/*
 * Shows a family's moments in a two-column staggered grid and lets the user edit or delete a
 * moment through a dialog. newInstance packs type and family into the arguments, initArguments
 * reads them back, and restoreState builds the list and asks the injected presenter to load
 * moments for that filter. The presenter answers through showMoments, setRefreshing, showLoading,
 * hideLoading and showError. The dialog's save and delete callbacks are passed straight on to the
 * presenter.
 */
package com.home.time.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import app.base.BaseFragment;
import app.di.DaggerMomentComponent;
import app.mvp.contract.MomentView;

import com.common.module.mvp.MvpHelper;
import com.home.time.R;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.presenter.MomentPresenter;
import com.home.time.ui.dialog.MomentModifyDialog;

import event.BusEvent;
import event.RxBus;
import util.ToastUtils;

import java.util.List;

import component.AppComponent;

import adapter.MomentDetailAdapter;

public class MomentFragment extends BaseFragment<MomentPresenter> implements MomentView, MomentModifyDialog.ModifyListener {
    /**
     * Both values come from the arguments; family serves as the load filter and also supplies the
     * id given to the modify dialog.
     */
    private Family family;
    private int type;
    private MomentDetailAdapter momentAdapter;
    private MomentModifyDialog modifyDialog;
    @BindView(R.id.recycler_moment)
    RecyclerView recyclerMoment;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.frag_moment, container, false);
    }

    /**
     * The arguments are the only way type and family reach this fragment; one built with the plain
     * constructor keeps type 0 and family null.
     */
    public static MomentFragment newInstance(int type, Family family) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("family", family);
        MomentFragment fragment = new MomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // With no arguments bundle, type and family keep their defaults.
        if (bundle != null) {
            this.type = bundle.getInt("type");
            this.family = (Family) bundle.getSerializable("family");
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerMoment.setLayoutManager(layoutManager);
        momentAdapter = new MomentDetailAdapter(this);
        momentAdapter.setEditMode(false);
        momentAdapter.setOnItemClickListener(this::onMomentItemClick);
        recyclerMoment.setAdapter(momentAdapter);
        // presenter is filled by the injection in setComponent; without it the list is set up
        // empty and nothing is loaded.
        if (presenter != null) {
            presenter.setFilter(type, family);
            presenter.loadMoments();
        }
    }

    private void onMomentItemClick(View view, int type, Object data, int position, Object extra) {
        // The cast assumes the adapter passes a Moment as the item data.
        Moment moment = (Moment) data;
        // Posts an event on the shared bus before the dialog opens.
        RxBus.getInstance().post(new BusEvent(3));
        showModifyDialog(moment);
    }

    private void showModifyDialog(Moment moment) {
        // A new dialog is built on every click, and this fragment is its listener for onSave and
        // onDelete.
        modifyDialog = new MomentModifyDialog(getContext(), family.getId(), moment, this);
        modifyDialog.show();
    }

    @Override
    public void setComponent(AppComponent appComponent) {
        DaggerMomentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMoments(List<Moment> momentList) {
        momentAdapter.setData(momentList);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (isRefreshing) {
            // Each true report toggles edit mode, with null counting as off: null becomes true,
            // true becomes false, false becomes true. A false report always turns edit mode off.
            Boolean isEditMode = momentAdapter.isEditMode();
            if (isEditMode == null) isEditMode = true;
            else isEditMode = !isEditMode;
            momentAdapter.setEditMode(isEditMode);
            momentAdapter.notifyDataSetChanged();
        } else {
            momentAdapter.setEditMode(false);
            momentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        MvpHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpHelper.hideLoading(this);
    }

    @Override
    public void onDelete(Moment moment) {
        // Delete and save are ignored when no presenter has been injected.
        if (presenter == null) return;
        presenter.deleteMoment(moment);
    }

    @Override
    public void onSave(Moment moment) {
        if (presenter == null) return;
        presenter.saveMoment(moment);
    }

    @Override
    public void showError() {
        ToastUtils.show(R.string.data_error);
    }
}
