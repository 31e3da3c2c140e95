package callback;

/**
 * @describe：压缩统一返回接口
 */

public interface ResultListener {
    /**
     * 压缩结果
     */
    void onResult(String source, String compressed);
}
