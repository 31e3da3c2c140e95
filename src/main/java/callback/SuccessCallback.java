/*
 * Generic callback receiving the successful result value of type T.
 */
package callback;

public interface SuccessCallback<T> {
    void onSuccess(T data);
}
