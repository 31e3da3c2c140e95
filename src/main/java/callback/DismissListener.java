package callback;

/**
 * on dismiss listener
 *
 */
public interface DismissListener {

    /**
     * Called once the holder of this listener has been dismissed.
     */
    void onDismiss();
}
