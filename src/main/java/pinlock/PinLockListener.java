package pinlock;

/**
 * What the PIN pad reports: a full PIN, a partial one, or an empty entry.
 */
public interface PinLockListener {

    void onPinComplete(String pin);

    /**
     * The entry so far, and its length.
     */
    void onPinChanged(int pinLength, String intermediatePin);

    void onPinCleared();
}
