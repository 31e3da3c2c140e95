/*
 * Full-screen PIN pad dialog with two modes that cannot be closed by back, outside touch or
 * cancel. In UNLOCK mode a 4-digit entry is compared with the PIN stored under "key_pin_code"; a
 * match dismisses, and a mismatch resets the pad and shakes the dots. In MODIFY mode the PIN is
 * entered twice; matching entries are stored under that key, the optional callback runs and the
 * dialog closes, while a mismatch restarts from the first entry. PinLockView drives everything
 * through the PinLockListener callbacks, and only onPinComplete acts.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.home.time.R;
import com.home.time.widget.pin.IndicatorDotView;
import com.home.time.widget.pin.LockPinEnum;
import com.home.time.widget.pin.PinLockView;

import callback.PinSetCallback;

import base.BaseDialog;

import app.util.PreferenceUtils;

import pinlock.PinLockListener;

import app.log.Logger;

public class PinLockDialog extends BaseDialog implements PinLockListener {

    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.profile_name)
    TextView profileName;
    @BindView(R.id.indicator_dots)
    IndicatorDotView indicatorDotView;
    @BindView(R.id.pin_lock_view)
    PinLockView pinLockView;

    private LockPinEnum lockMode;
    private PinSetCallback completeCallback;

    /**
     * Loaded only in UNLOCK mode, and null when no PIN is stored.
     */
    private String savedPin;
    /**
     * In MODIFY mode, holds the entry from the previous completion so the second entry can be
     * compared with it.
     */
    private String firstPin;
    /**
     * Counts completed entries in MODIFY mode: 1 after the first, 2 when comparing, and back to 0
     * after a mismatch.
     */
    private int inputCount = 0;
    private Animation shakeAnimation;

    public PinLockDialog(@NonNull Context context, LockPinEnum lockMode) {
        super(context, R.style.full_dialog_style);
        this.lockMode = lockMode;
    }

    public PinLockDialog(@NonNull Context context,
                         LockPinEnum lockMode,
                         PinSetCallback completeCallback) {
        super(context, R.style.full_dialog_style);
        this.lockMode = lockMode;
        this.completeCallback = completeCallback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pin_lock;
    }

    @Override
    protected void initView() {
        // Makes the window cover the whole screen behind a transparent status bar, and on API 28
        // and up into the short-edge display cutout.
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.TOP);
            window.setBackgroundDrawable(new ColorDrawable()); // 颜色透明度
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT); //设置状态栏为透明
            WindowManager.LayoutParams windowParams = getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                windowParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(windowParams);
        }
        // With both disabled and onBackPressed empty, the dialog closes only through dismiss in
        // onPinComplete.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        pinLockView.setIndicatorView(indicatorDotView);
        pinLockView.setPinLockListener(this);
        // The pad reports completion after 4 digits, and the dots view is linked so it tracks the
        // entry.
        pinLockView.setPinLength(4);
        indicatorDotView.setIndicatorType(0);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        //初始化晃动动画
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_anim);
        if (this.lockMode == LockPinEnum.UNLOCK) {
            profileName.setText(R.string.input_pin);
            // With nothing stored the default is null, and TextUtils.equals never matches a
            // non-null entry against it.
            savedPin = PreferenceUtils.getInstance().getString("key_pin_code", null);
        } else {
            profileName.setText(R.string.modify_input_pin);
        }
    }

    @Override
    public void onPinChanged(int pinLength, String intermediatePin) {

    }

    @Override
    public void onPinComplete(String pin) {
        Logger.debug(TAG, "============>PIN entered");
        if (this.lockMode == LockPinEnum.UNLOCK) {
            if (TextUtils.equals(pin, savedPin)) {
                //equal
                this.dismiss();
            } else {
                pinLockView.resetPinLockView();
                indicatorDotView.startAnimation(shakeAnimation);
            }
        } else if (this.lockMode == LockPinEnum.MODIFY) {
            // Example: the first entry "1234" sets the count to 1, asks again and resets the pad.
            // A second "1234" matches, saves, calls back and dismisses. A second "5678" sets the
            // count to 0, restores the first prompt, shakes and resets.
            inputCount++;
            if (inputCount == 1) {
                profileName.setText(R.string.modify_input_again_pin);
                pinLockView.resetPinLockView();
            }

            if (inputCount == 2) {
                if (TextUtils.equals(firstPin, pin)) {
                    //equal
                    PreferenceUtils.getInstance().putString("key_pin_code", pin);
                    if (this.completeCallback != null) {
                        this.completeCallback.onPinSet();
                    }
                    dismiss();
                } else {
                    inputCount = 0;
                    profileName.setText(R.string.modify_input_pin);
                    indicatorDotView.startAnimation(shakeAnimation);
                    pinLockView.resetPinLockView();
                }
            }
            // Runs after every MODIFY completion, including a mismatch, where it keeps the
            // rejected second entry; the next entry is then counted as the first and overwrites it
            // before any comparison.
            this.firstPin = pin;
        }
    }

    @Override
    public void onPinCleared() {

    }

    @Override
    public void onBackPressed() {
        //不能点击返回键退出
    }
}
