/*
 * Butter Knife binding for PinHolder: the constructor finds the required iv_button view in source
 * and assigns it to ivButton, and unbind sets it to null; a second unbind throws
 * IllegalStateException.
 */
package com.home.time.widget.pin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;

public class PinHolder_ViewBinding implements Unbinder {
  private PinHolder target;

  public PinHolder_ViewBinding(PinHolder target, View source) {
    this.target = target;

    target.ivButton = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'ivButton'", com.home.time.widget.pin.PinItemView.class);
  }

  @Override
  public void unbind() {
    PinHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivButton = null;
  }
}
