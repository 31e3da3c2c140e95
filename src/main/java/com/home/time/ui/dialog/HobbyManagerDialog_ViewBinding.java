/*
 * Wires the hobby manager dialog's views by id and routes their clicks. The constructor looks up
 * each view in the inflated layout and stores it in the dialog's package-visible fields. It also
 * attaches debouncing listeners to the back view, the view with id 2131296580 and the confirm
 * view, each of which calls the dialog's onClick. unbind reverses this and may run only once.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.home.time.R;

public class HobbyManagerDialog_ViewBinding implements Unbinder {
  private HobbyManagerDialog target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners.
   */
  private View backView;

  private View cancelView;

  private View confirmView;

  public HobbyManagerDialog_ViewBinding(HobbyManagerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and uses the description
    // string in its message. iv_back is both stored as a field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHobbyAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_hobby_add_title, "field 'tvHobbyAddTitle'", TextView.class);
    target.recyclerAdd = Utils.findRequiredViewAsType(source, R.id.recycler_add, "field 'recyclerAdd'", RecyclerView.class);
    target.tvHobbyUnAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_hobby_un_add_title, "field 'tvHobbyUnAddTitle'", TextView.class);
    target.recyclerUnAdd = Utils.findRequiredViewAsType(source, R.id.recycler_un_add, "field 'recyclerUnAdd'", RecyclerView.class);
    // This view gets a listener but no field, because the dialog declares no field for it.
    view = Utils.findRequiredView(source, 2131296580, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'onClick'");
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
    HobbyManagerDialog target = this.target;
    // A second call throws because the first call clears target. Fields are nulled and listeners
    // detached so that neither side keeps references to the other.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvHobbyAddTitle = null;
    target.recyclerAdd = null;
    target.tvHobbyUnAddTitle = null;
    target.recyclerUnAdd = null;

    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
