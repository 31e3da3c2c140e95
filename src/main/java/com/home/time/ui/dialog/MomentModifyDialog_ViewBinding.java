/*
 * Wires MomentModifyDialog's views into its fields and routes taps to its onClick. The constructor
 * looks up each view by id in the source view and casts it into the dialog field. For the seven
 * clickable views, it keeps a reference and installs a debouncing listener. unbind reverses this
 * by nulling the dialog fields and detaching the listeners; a second call throws because the
 * target is already cleared.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class MomentModifyDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MomentModifyDialog target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the dialog's fields
   * have been nulled.
   */
  private View ivBackView;

  private View ivDeleteView;

  private View ivCoverView;

  private View tvTitleLibraryView;

  private View llSelectDateView;

  private View llHourReportView;

  private View ivConfirmView;

  public MomentModifyDialog_ViewBinding(MomentModifyDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with this description in the error; the view is then cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener debounces repeated clicks, which keeps a fast double tap on
    // confirm from calling onSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Non-clickable views (title, name, date, hour report, detail) are looked up and cast in one
    // step, with no listener attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etMomentName = Utils.findRequiredViewAsType(source, R.id.et_moment_name, "field 'etMomentName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_title_library, "field 'tvTitleLibrary' and method 'onClick'");
    target.tvTitleLibrary = Utils.castView(view, R.id.tv_title_library, "field 'tvTitleLibrary'", TextView.class);
    tvTitleLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSelectedDate = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tvSelectedDate'", TextView.class);
    target.tvHourReport = Utils.findRequiredViewAsType(source, R.id.tv_hour_report, "field 'tvHourReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hour_report, "field 'llHourReport' and method 'onClick'");
    target.llHourReport = Utils.castView(view, R.id.ll_hour_report, "field 'llHourReport'", LinearLayout.class);
    llHourReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MomentModifyDialog target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail fast
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivDelete = null;
    target.tvTitle = null;
    target.ivCover = null;
    target.etMomentName = null;
    target.tvTitleLibrary = null;
    target.tvSelectedDate = null;
    target.tvHourReport = null;
    target.llSelectDate = null;
    target.llHourReport = null;
    target.etDetail = null;
    target.ivConfirm = null;

    // Detaching each listener drops the anonymous listener's reference to the dialog before the
    // view references are released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    tvTitleLibraryView.setOnClickListener(null);
    tvTitleLibraryView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    llHourReportView.setOnClickListener(null);
    llHourReportView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
  }
}
