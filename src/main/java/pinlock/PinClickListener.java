package pinlock;

/**
 * Taps on the PIN pad: a digit, or the delete key.
 */
public interface PinClickListener {

    /**
     * The digit of the tapped key.
     */
    void onNumber(int number);

    void onDelete();
}
