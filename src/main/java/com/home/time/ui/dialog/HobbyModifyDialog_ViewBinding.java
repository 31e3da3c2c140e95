/*
 * Wires the hobby edit dialog's views by id and routes their clicks. The constructor finds each
 * view in the inflated layout and stores it in the dialog's package-visible fields. It attaches
 * debouncing listeners to the back, delete, cover and confirm views, all calling the dialog's
 * onClick, which tells them apart by id. unbind nulls the fields, detaches every listener and
 * throws if it is called a second time.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class HobbyModifyDialog_ViewBinding implements Unbinder {
  private HobbyModifyDialog target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View backView;

  private View deleteHobbyView;

  private View coverView;

  private View confirmView;

  public HobbyModifyDialog_ViewBinding(HobbyModifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method
    // from the description string.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on confirm or
    // delete reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_hobby, "field 'ivDeleteHobby' and method 'onClick'");
    target.ivDeleteHobby = Utils.castView(view, R.id.iv_delete_hobby, "field 'ivDeleteHobby'", ImageView.class);
    deleteHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle is only looked up and stored; it gets no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etHobbyName is likewise only stored; its text is read by onClick when confirm is tapped.
    target.etHobbyName = Utils.findRequiredViewAsType(source, R.id.et_hobby_name, "field 'etHobbyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HobbyModifyDialog target = this.target;
    // The first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivDeleteHobby = null;
    target.tvTitle = null;
    target.ivCover = null;
    target.etHobbyName = null;
    target.ivConfirm = null;

    backView.setOnClickListener(null);
    backView = null;
    deleteHobbyView.setOnClickListener(null);
    deleteHobbyView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
