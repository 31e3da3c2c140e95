package immersion;

/**
 * 懒加载 接口
 */
public interface ImmersionOwner {

    /**
     * 实现懒加载
     */
    void onLazyLoad();

    /**
     * 懒加载是否就绪
     */
    boolean isLazyLoadReady();
}
