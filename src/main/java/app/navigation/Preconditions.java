package app.navigation;

/**
 * Argument checks of the framework.
 */
public final class Preconditions {

    /**
     * Holds only static checks and is never instantiated.
     */
    private Preconditions() {
    }

    /**
     * Throws NullPointerException with the formatted message when the reference is null.
     */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        // The message is formatted only when the check fails.
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }
}
