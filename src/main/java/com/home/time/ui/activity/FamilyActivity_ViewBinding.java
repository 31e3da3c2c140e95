/*
 * Connects FamilyActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each id in the source view, checks its type, stores it in the activity's
 * field and, for clickable ids, installs a debouncing listener that calls target.onClick with the
 * tapped view. A private reference to every clickable view is kept so that unbind can remove the
 * listeners after nulling the activity's fields. unbind can run only once.
 */
package com.home.time.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class FamilyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private FamilyActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners; views without a
   * click handler get no such field.
   */
  private View ivBackView;

  private View ivHobbyManagerView;

  private View tvStoryContentView;

  private View tvStoryTimeView;

  private View llWriteStoryView;

  private View tvAddHobbyView;

  private View ivStoryMoreView;

  private View ivMomentMoreView;

  private View llWriteMomentView;

  private View storyClickView;

  public FamilyActivity_ViewBinding(final FamilyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every id bound here must
    // exist in activity_family; the description string is what the error message names.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    // castView checks that the view really is an ImageView before it is stored in the activity's
    // field.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onClick, which
    // decides by the view id what to open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHobbyManager, "field 'ivHobbyManager' and method 'onClick'");
    target.ivHobbyManager = Utils.castView(view, R.id.ivHobbyManager, "field 'ivHobbyManager'", ImageView.class);
    ivHobbyManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ShapeableImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvWriteObj = Utils.findRequiredViewAsType(source, R.id.tvWriteObj, "field 'tvWriteObj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStoryContent, "field 'tvStoryContent' and method 'onClick'");
    target.tvStoryContent = Utils.castView(view, R.id.tvStoryContent, "field 'tvStoryContent'", TextView.class);
    tvStoryContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStoryTime, "field 'tvStoryTime' and method 'onClick'");
    target.tvStoryTime = Utils.castView(view, R.id.tvStoryTime, "field 'tvStoryTime'", TextView.class);
    tvStoryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWriteStory, "field 'llWriteStory' and method 'onClick'");
    target.llWriteStory = Utils.castView(view, R.id.llWriteStory, "field 'llWriteStory'", LinearLayout.class);
    llWriteStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddHobby, "field 'tvAddHobby' and method 'onClick'");
    target.tvAddHobby = Utils.castView(view, R.id.tvAddHobby, "field 'tvAddHobby'", TextView.class);
    tvAddHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddDetail = Utils.findRequiredViewAsType(source, R.id.tvAddDetail, "field 'tvAddDetail'", TextView.class);
    target.recyclerHobby = Utils.findRequiredViewAsType(source, R.id.recyclerHobby, "field 'recyclerHobby'", RecyclerView.class);
    target.tvHobbyStoryCount = Utils.findRequiredViewAsType(source, R.id.tvHobbyStoryCount, "field 'tvHobbyStoryCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivStoryMore, "field 'ivStoryMore' and method 'onClick'");
    target.ivStoryMore = Utils.castView(view, R.id.ivStoryMore, "field 'ivStoryMore'", ImageView.class);
    ivStoryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMomentTitle = Utils.findRequiredViewAsType(source, R.id.tvMomentTitle, "field 'tvMomentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMomentMore, "field 'ivMomentMore' and method 'onClick'");
    target.ivMomentMore = Utils.castView(view, R.id.ivMomentMore, "field 'ivMomentMore'", ImageView.class);
    ivMomentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerMoment = Utils.findRequiredViewAsType(source, R.id.recyclerMoment, "field 'recyclerMoment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llWriteMoment, "field 'llWriteMoment' and method 'onClick'");
    target.llWriteMoment = Utils.castView(view, R.id.llWriteMoment, "field 'llWriteMoment'", LinearLayout.class);
    llWriteMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHeadGroup = Utils.findRequiredViewAsType(source, R.id.rlHeadGroup, "field 'rlHeadGroup'", RelativeLayout.class);
    // rlStory is bound only for its click, with no field on the activity; its id must stay in
    // onClick's story branch for the tap to do anything.
    view = Utils.findRequiredView(source, R.id.rlStory, "method 'onClick'");
    storyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so any later use of them sees null.
    target.ivBack = null;
    target.ivHobbyManager = null;
    target.ivCover = null;
    target.rlHead = null;
    target.tvTitle = null;
    target.tvWriteObj = null;
    target.tvStoryContent = null;
    target.tvStoryTime = null;
    target.llWriteStory = null;
    target.tvAddHobby = null;
    target.tvAddDetail = null;
    target.recyclerHobby = null;
    target.tvHobbyStoryCount = null;
    target.ivStoryMore = null;
    target.tvMomentTitle = null;
    target.ivMomentMore = null;
    target.recyclerMoment = null;
    target.llWriteMoment = null;
    target.rlHeadGroup = null;

    // Removing each listener means the views no longer hold the anonymous listeners, which
    // reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHobbyManagerView.setOnClickListener(null);
    ivHobbyManagerView = null;
    tvStoryContentView.setOnClickListener(null);
    tvStoryContentView = null;
    tvStoryTimeView.setOnClickListener(null);
    tvStoryTimeView = null;
    llWriteStoryView.setOnClickListener(null);
    llWriteStoryView = null;
    tvAddHobbyView.setOnClickListener(null);
    tvAddHobbyView = null;
    ivStoryMoreView.setOnClickListener(null);
    ivStoryMoreView = null;
    ivMomentMoreView.setOnClickListener(null);
    ivMomentMoreView = null;
    llWriteMomentView.setOnClickListener(null);
    llWriteMomentView = null;
    storyClickView.setOnClickListener(null);
    storyClickView = null;
  }
}
