/*
 * Shows the home list of family entries and sends user actions to the injected presenter.
 * restoreState creates the adapter, registers this fragment as the refresh listener and starts a
 * refresh. onRefresh then asks the presenter for home data, which comes back through showHomeData;
 * showError and finishLoading end the refresh without data. Taps on list items open a moment
 * dialog or a modify dialog, or start the family screen. The dialogs' callbacks save or delete
 * through the presenter.
 */
package com.home.time.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.di.DaggerHomeComponent;

import com.home.time.R;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.HomeData;
import com.home.time.mvp.model.entity.Love;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.presenter.HomePresenter;
import com.home.time.ui.activity.FamilyActivity;
import com.home.time.ui.dialog.FamilyLifetimeDialog;
import com.home.time.ui.dialog.FamilyModifyDialog;
import com.home.time.ui.dialog.MomentDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listener.FamilyListener;
import util.ToastUtils;

import app.mvp.contract.HomeView;

import component.AppComponent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.BaseFragment;

import adapter.FamilyAdapter;

import com.common.module.mvp.MvpHelper;

/**
 * Home list screen; it also receives refresh callbacks through OnRefreshListener.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, FamilyListener,
    OnRefreshListener {
  @BindView(R.id.recycler_family)
  RecyclerView recyclerFamily;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smartRefresh;

  /**
   * Created in restoreState, and showHomeData dereferences it, so home data must not arrive before
   * restoreState has run.
   */
  private FamilyAdapter familyAdapter;
  private MomentDialog momentDialog;
  private FamilyModifyDialog familyModifyDialog;
  private FamilyLifetimeDialog familyLifetimeDialog;

  private void showLifetimeDialog() {
    // The dialog passes the edited family to updateFamily, so it is saved the same way as a save
    // from the modify dialog.
    familyLifetimeDialog = new FamilyLifetimeDialog(getActivity(), this::updateFamily);
    familyLifetimeDialog.show();
  }

  private void showModifyDialog(Family family) {
    familyModifyDialog = new FamilyModifyDialog(getActivity(), family, new FamilyModifyDialog.FamilyModifyListener() {
      @Override
      public void onSave(Family family) {
        // If no presenter is set, the save is skipped instead of throwing.
        if (presenter != null) {
          presenter.saveFamily(family);
        }
      }

      @Override
      public void onDelete(Family family) {
        if (presenter != null) {
          presenter.deleteFamily(family);
        }
      }
    });
    familyModifyDialog.show();
  }

  private void updateFamily(Family family) {
    if (presenter != null) {
      presenter.saveFamily(family);
    }
  }

  @Override
  public void setComponent(AppComponent appComponent) {
    // Dagger builds the home component from the app component and this view, then injects this
    // fragment's dependencies.
    DaggerHomeComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void onLoveMore() {
    presenter.loadLoveData();
  }

  @Override
  public void onEdit() {
    showLifetimeDialog();
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home, container, false);
  }

  @Override
  public void showHomeData(List<HomeData> familyList) {
    // Loading is switched off before the list is replaced, then the pull-to-refresh gesture is
    // finished.
    familyAdapter.setLoading(false);
    familyAdapter.setData(familyList);
    smartRefresh.finishRefresh();
  }

  @Override
  public void showLoveList(List<Love> list) {

  }

  @Override
  public void onLoveClick(Love love) {

  }

  @Override
  public void onMomentClick(Moment moment) {
    // A new dialog is built on every tap and kept in momentDialog; edits and deletions go to the
    // presenter and are skipped if it is null.
    momentDialog = new MomentDialog(getContext(), moment, new MomentDialog.MomentActionListener() {
      @Override
      public void onMomentEdited(Moment moment) {
        if (presenter != null) {
          presenter.saveMoment(moment);
        }
      }

      @Override
      public void onMomentDeleted(Moment moment) {
        if (presenter != null) {
          presenter.deleteMoment(moment);
        }
      }
    });
    momentDialog.show();
  }

  @Override
  public void onFamilyItemClick(Family family, boolean isModify) {
    // isModify chooses editing in a dialog; otherwise the detail screen for that family is
    // started.
    if (isModify) {
      showModifyDialog(family);
    } else {
      FamilyActivity.start(getActivity(), family);
    }
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    // The listener is registered before autoRefresh() so the refresh started there reaches onRefresh.
    smartRefresh.setOnRefreshListener(this);
    // The adapter must exist before autoRefresh() triggers a load that ends in showHomeData.
    familyAdapter = new FamilyAdapter(this);
    recyclerFamily.setAdapter(familyAdapter);
    smartRefresh.autoRefresh();
  }

  @Override
  public void finishLoading() {
    smartRefresh.finishRefresh();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // The presenter answers through showHomeData or showError, and each of them ends the refresh.
    if (presenter != null) {
      presenter.loadHomeData();
    }
  }

  @Override
  public void detachMvp() {
    MvpHelper.detachMvp(this);
  }

  @Override
  public void showError() {
    // The refresh is ended before the toast so that a failed load does not leave the header
    // spinning.
    smartRefresh.finishRefresh();
    ToastUtils.show(R.string.data_error);
  }
}
