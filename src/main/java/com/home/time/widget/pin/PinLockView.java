/*
 * Keypad view: a three-column grid of digit keys, a hidden placeholder and a delete key, backed by
 * PinAdapter. Key clicks arrive through the PinClickListener set in setupRecycler, which edits the
 * enteredPin string, keeps an optional IndicatorDotView in step and reports progress to the
 * PinLockListener. Once the PIN reaches pinLength, further digits are ignored until a delete or
 * resetPinLockView.
 */
package com.home.time.widget.pin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.home.time.R;

import java.util.ArrayList;
import java.util.List;

import pinlock.PinAdapter;
import pinlock.PinClickListener;
import pinlock.PinLockListener;
import pinlock.PinModel;
import pinlock.SpacingItemDecoration;

public class PinLockView extends RecyclerView {
    private PinLockListener pinLockListener;
    /**
     * Digits typed so far; key input never makes it longer than pinLength.
     */
    private String enteredPin = "";
    /**
     * Read from the pinLength attribute, with 4 as the default.
     */
    private int pinLength;

    private IndicatorDotView indicatorView;

    private PinAdapter pinAdapter;


    public PinLockView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public PinLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * Every constructor ends here, so the grid and keys are built once per view.
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PinLockView);
        try {
            this.pinLength = typedArray.getInt(R.styleable.PinLockView_pinLength, 4);
        } finally {
            typedArray.recycle();
        }
        setupRecycler();
        populateKeys();
    }

    /**
     * Twelve keys fill four rows of three: 1 to 9, a hidden slot, 0 and delete, and delete is the
     * last item.
     */
    private void populateKeys() {
        List<PinModel> pinModels = new ArrayList<>();
        pinModels.add(new PinModel(1, 2131558461, 2131558462));
        pinModels.add(new PinModel(2, 2131558463, 2131558464));
        pinModels.add(new PinModel(3, 2131558465, 2131558466));
        pinModels.add(new PinModel(4, 2131558467, 2131558468));
        pinModels.add(new PinModel(5, 2131558469, 2131558470));
        pinModels.add(new PinModel(6, 2131558471, 2131558472));
        pinModels.add(new PinModel(7, 2131558473, 2131558474));
        pinModels.add(new PinModel(8, 2131558475, 2131558476));
        pinModels.add(new PinModel(9, 2131558477, 2131558478));
        // Invisible placeholder that keeps zero in the middle column
        pinModels.add(new PinModel(9, 2131558477, 2131558478, LockPinEnum.GONE.getValue()));
        pinModels.add(new PinModel(0, 2131558459, 2131558460));
        // Its digit is unused; clicks on it reach onDelete because its type is not PIN.
        pinModels.add(new PinModel(0, 2131558425, 2131558426, LockPinEnum.DELETE.getValue()));
        pinAdapter.setData(pinModels);
    }

    private void setupRecycler() {
        // The left-to-right grid keeps 1, 2, 3 at the left even under a right-to-left locale.
        setLayoutManager(new LTRGridLayoutManager(getContext(), 3));
        pinAdapter = new PinAdapter();
        pinAdapter.setPinClickListener(new PinClickListener() {
            @Override
            public void onDelete() {
                // Drops the last digit, so 1234 becomes 123; pressing delete on an empty PIN only
                // reports onPinCleared again.
                if (enteredPin.length() > 0) {
                    enteredPin = enteredPin.substring(0, enteredPin.length() - 1);

                    if (hasIndicator()) {
                        indicatorView.updateDots(enteredPin.length());
                    }
                    // The adapter header is updated and the last item, the delete key, is rebound
                    // only when the PIN becomes empty; onNumber does the same when the first digit
                    // arrives.
                    if (enteredPin.length() == 0) {
                        pinAdapter.updateHeader(enteredPin.length());
                        pinAdapter.notifyItemChanged(pinAdapter.getItemCount() - 1);
                    }
                    if (pinLockListener != null) {
                        if (enteredPin.length() == 0) {
                            pinLockListener.onPinCleared();
                            clearPin();
                        } else {
                            pinLockListener.onPinChanged(enteredPin.length(), enteredPin);
                        }
                    }
                } else {
                    if (pinLockListener != null) {
                        pinLockListener.onPinCleared();
                    }
                }
            }

            @Override
            public void onNumber(int number) {
                // Digits beyond pinLength are dropped without any callback.
                if (enteredPin.length() < getPinLength()) {
                    enteredPin = enteredPin.concat(String.valueOf(number));

                    if (hasIndicator()) {
                        indicatorView.updateDots(enteredPin.length());
                    }
                    if (enteredPin.length() == 1) {
                        pinAdapter.updateHeader(enteredPin.length());
                        pinAdapter.notifyItemChanged(pinAdapter.getItemCount() - 1);

                    }
                    if (pinLockListener != null) {
                        // Example with length 4: typing 7 after 123 gives 1237 and calls
                        // onPinComplete, and the string stays full until a delete or reset.
                        if (enteredPin.length() == pinLength) {
                            pinLockListener.onPinComplete(enteredPin);
                        } else {
                            pinLockListener.onPinChanged(enteredPin.length(), enteredPin);
                        }
                    }
                }
            }
        });
        setAdapter(pinAdapter);
        addItemDecoration(new SpacingItemDecoration(60, 60, 3, false));

        // Dragging the keypad past its edges shows no overscroll effect.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Clears the PIN and returns the adapter header, the delete key and the dots to the empty
     * state, without calling the listener.
     */
    public void resetPinLockView() {
        clearPin();
        pinAdapter.updateHeader(enteredPin.length());
        pinAdapter.notifyItemChanged(pinAdapter.getItemCount() - 1);

        if (indicatorView != null) {
            indicatorView.updateDots(enteredPin.length());
        }
    }

    /**
     * Also rebuilds the indicator dots; the entered digits stay as they are.
     */
    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;

        if (hasIndicator()) {
            indicatorView.setPinLength(pinLength);
        }
    }

    private void clearPin() {
        this.enteredPin = "";
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }


    /**
     * The dots follow only key input or resetPinLockView that happens after this call.
     */
    public void setIndicatorView(IndicatorDotView indicatorView) {
        this.indicatorView = indicatorView;
    }

    public boolean hasIndicator() {
        return indicatorView != null;
    }

    public int getPinLength() {
        return pinLength;
    }
}
