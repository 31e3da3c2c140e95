/*
 * Generic single-method consumer taking one value of type T.
 */
package callback;

/**
 * @describe：数据回调
 */

public interface ValueConsumer<T> {

    void accept(T value);
}
