/*
 * Connects a NoteItemHolder to its row layout: the constructor looks up six views by id in the
 * given source view and stores them in the holder's fields, and unbind later clears those fields.
 * The two calls work as a pair, and unbind can run only once after construction.
 */
package com.home.time.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class NoteItemHolder_ViewBinding implements Unbinder {
  private NoteItemHolder target;

  public NoteItemHolder_ViewBinding(NoteItemHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or the view has another type, the call fails
    // and the quoted field name identifies which binding broke.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStoryModify = Utils.findRequiredViewAsType(source, R.id.iv_story_modify, "field 'ivStoryModify'", ImageView.class);
    target.ivStoryDelete = Utils.findRequiredViewAsType(source, R.id.iv_story_delete, "field 'ivStoryDelete'", ImageView.class);
    target.tvStory = Utils.findRequiredViewAsType(source, R.id.tv_story, "field 'tvStory'", TextView.class);
    target.recyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'recyclerImage'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivStoryModify = null;
    target.ivStoryDelete = null;
    target.tvStory = null;
    target.recyclerImage = null;
    target.tvTime = null;
  }
}
