/*
 * Keypad key image that shows a PinModel's pressed icon while a finger is down and its normal icon
 * again on release or cancel. setPinModel sets the normal icon and must be called before any
 * touch, since the touch handler reads the model.
 */
package com.home.time.widget.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import pinlock.PinModel;

public class PinItemView extends AppCompatImageView {

    private PinModel pinModel;

    public PinItemView(Context context) {
        super(context);
    }

    public PinItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setImageResource(this.pinModel.getIconRes());
                break;
            case MotionEvent.ACTION_DOWN:
                setImageResource(this.pinModel.getPressedIconRes());

                break;
        }

        // Passing the event on keeps the standard click handling, so PinHolder's click listener
        // still fires.
        return super.onTouchEvent(motionEvent);
    }

    public void setPinModel(PinModel pinModel) {
        this.pinModel = pinModel;
        setImageResource(this.pinModel.getIconRes());
    }
}
