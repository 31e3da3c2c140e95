package callback;

/**
 * open / close listener
 *
 */
public interface OpenCloseListener {

    /**
     * Paired callbacks, one fired on opening and one on closing.
     */
    void onOpen();

    void onClose();
}
