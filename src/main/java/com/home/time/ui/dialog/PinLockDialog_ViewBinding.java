/*
 * Butter Knife binder for PinLockDialog. The constructor looks up the profile image, prompt text,
 * indicator dots and PIN pad by id and assigns them to the dialog's fields. No click listeners are
 * bound, so unbind only clears the four fields and throws if called a second time.
 */
package com.home.time.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.home.time.R;
import com.home.time.widget.pin.IndicatorDotView;
import com.home.time.widget.pin.PinLockView;

public class PinLockDialog_ViewBinding implements Unbinder {
    private PinLockDialog target;

    @UiThread
    public PinLockDialog_ViewBinding(PinLockDialog target, View source) {
        this.target = target;

        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
        target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
        target.indicatorDotView = Utils.findRequiredViewAsType(source, R.id.indicator_dots, "field 'indicatorDotView'", IndicatorDotView.class);
        target.pinLockView = Utils.findRequiredViewAsType(source, R.id.pin_lock_view, "field 'pinLockView'", PinLockView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a repeated unbind fail at the check above instead of clearing
        // fields again.
        PinLockDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.profileImage = null;
        target.profileName = null;
        target.indicatorDotView = null;
        target.pinLockView = null;
    }
}
