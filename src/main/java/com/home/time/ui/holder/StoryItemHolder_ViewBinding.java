/*
 * Wires the seven views of a story row into a StoryItemHolder: the constructor finds each one by
 * id in the source view and assigns it to the matching holder field, and unbind nulls all seven so
 * the holder no longer refers to them.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;

public class StoryItemHolder_ViewBinding implements Unbinder {
  private StoryItemHolder target;

  public StoryItemHolder_ViewBinding(StoryItemHolder target, View source) {
    this.target = target;

    // Any missing id or wrong view type stops construction at that lookup, and the quoted field
    // name describes which one failed.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStoryModify = Utils.findRequiredViewAsType(source, R.id.iv_story_modify, "field 'ivStoryModify'", ImageView.class);
    target.ivStoryDelete = Utils.findRequiredViewAsType(source, R.id.iv_story_delete, "field 'ivStoryDelete'", ImageView.class);
    target.tvStory = Utils.findRequiredViewAsType(source, R.id.tv_story, "field 'tvStory'", TextView.class);
    target.recyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'recyclerImage'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is cleared before the fields, so a second call sees null and throws rather
    // than repeating the work.
    StoryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.ivStoryModify = null;
    target.ivStoryDelete = null;
    target.tvStory = null;
    target.recyclerImage = null;
    target.tvTime = null;
  }
}
