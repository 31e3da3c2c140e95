package callback;

/**
 * Told when a new PIN has been entered twice and saved.
 */
public interface PinSetCallback {

    /**
     * Called only after the PIN has been entered twice and saved.
     */
    void onPinSet();
}
