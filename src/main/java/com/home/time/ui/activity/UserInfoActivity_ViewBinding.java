/*
 * Connects a UserInfoActivity to its inflated layout. The constructor looks up each required view
 * under source by id, stores ten of them in the activity's fields, and sends clicks on four views
 * to the activity's single onClick(View). Those four clickable views are also kept here so that
 * unbind can detach their listeners after clearing the activity's fields. unbind works once per
 * binding; a second call throws because target is already null.
 */
package com.home.time.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.widget.PreviewImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, so it also serves as the "still bound" flag checked at the start of unbind.
   */
  private UserInfoActivity target;

  /**
   * The click targets are held apart from the activity's fields because three of them (iv_back,
   * iv_back_2, tv_go_page) have no field on the activity, yet unbind still needs them to remove
   * their listeners.
   */
  private View viewLlWriteNote;

  private View viewIvBack;

  private View viewIvBack2;

  private View viewTvGoPage;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, and the
    // message includes the quoted description. A layout change therefore fails here at binding
    // time rather than on first use.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.ivMainTop = Utils.findRequiredViewAsType(source, R.id.ivMainTop, "field 'ivMainTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
    target.tvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_note_title, "field 'tvNoteTitle'", TextView.class);
    target.recyclerNote = Utils.findRequiredViewAsType(source, R.id.recycler_notes, "field 'recyclerNote'", RecyclerView.class);
    // One lookup serves both the llWriteNote field and its click listener: the view is found once,
    // cast for the field, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_write_note, "field 'llWriteNote' and method 'onClick'");
    target.llWriteNote = Utils.castView(view, R.id.ll_write_note, "field 'llWriteNote'", LinearLayout.class);
    viewLlWriteNote = view;
    // The debouncing listener collapses clicks posted in the same frame into one, so a double tap
    // reaches onClick once. All four listeners pass on the clicked view, and that view is the only
    // thing that tells them apart inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPreviewImage = Utils.findRequiredViewAsType(source, R.id.iv_cover_preview, "field 'ivPreviewImage'", PreviewImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_2, "method 'onClick'");
    viewIvBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_page, "method 'onClick'");
    viewTvGoPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call to unbind fails the check above.
    this.target = null;

    target.tvNickName = null;
    target.ivMainTop = null;
    target.tvTitle = null;
    target.ivCover = null;
    target.tvSignTitle = null;
    target.tvSign = null;
    target.tvNoteTitle = null;
    target.recyclerNote = null;
    target.llWriteNote = null;
    target.ivPreviewImage = null;

    // Removing each listener drops the reference from the view to the activity that the anonymous
    // listener holds.
    viewLlWriteNote.setOnClickListener(null);
    viewLlWriteNote = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
    viewTvGoPage.setOnClickListener(null);
    viewTvGoPage = null;
  }
}
