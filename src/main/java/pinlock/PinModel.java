package pinlock;

import com.home.time.widget.pin.LockPinEnum;

/**
 * One key of the PIN pad: its digit, its icon and pressed icon, and its LockPinEnum type.
 */
public class PinModel {
    private final int value;
    private final int iconRes;
    private final int pressedIconRes;
    /**
     * A LockPinEnum value, stored as its int.
     */
    private final int type;

    public PinModel(int value, int iconRes, int pressedIconRes) {
        // A key built without a type is a plain PIN key.
        this(value, iconRes, pressedIconRes, LockPinEnum.PIN.getValue());
    }

    public PinModel(int value, int iconRes, int pressedIconRes, int type) {
        this.value = value;
        this.iconRes = iconRes;
        this.pressedIconRes = pressedIconRes;
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getPressedIconRes() {
        return pressedIconRes;
    }

    public int getType() {
        return type;
    }
}
