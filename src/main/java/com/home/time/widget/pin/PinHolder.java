/*
 * RecyclerView holder for one keypad key. bindData stores the PinModel and hides or shows the
 * PinItemView, and a click sends the key's digit, or a delete, to the listener passed in at
 * construction.
 */
package com.home.time.widget.pin;

import android.view.View;

import butterknife.BindView;

import app.base.BaseViewHolder;

import com.home.time.R;

import pinlock.PinClickListener;
import pinlock.PinModel;

public class PinHolder extends BaseViewHolder<PinModel, Boolean> {

    @BindView(R.id.iv_button)
    com.home.time.widget.pin.PinItemView ivButton;
    private PinModel pinModel;

    public PinHolder(View itemView, PinClickListener pinClickListener) {
        super(itemView);
        // The handler reads pinModel at click time, so it follows whichever model was bound last.
        this.ivButton.setOnClickListener(v -> onPinClicked(pinClickListener,v));
    }

    private void onPinClicked(PinClickListener pinClickListener,View v) {
        // Any type other than PIN is reported as a delete.
        if (this.pinModel.getType() == LockPinEnum.PIN.getValue()) {
            if (pinClickListener != null)
                pinClickListener.onNumber(this.pinModel.getValue());
        } else {
            if (pinClickListener != null) {
                pinClickListener.onDelete();
            }
        }
    }

    @Override
    public void bindData(PinModel model, int position, Boolean lastPosition) {
        this.pinModel = model;

        // The GONE type hides the key; every other type shows it again after a rebind.
        if (model.getType() == LockPinEnum.GONE.getValue()) {
            this.ivButton.setVisibility(View.GONE);
        } else {
            this.ivButton.setVisibility(View.VISIBLE);
        }

        // The key view also needs the model for its normal and pressed icons.
        this.ivButton.setPinModel(model);

    }
}
