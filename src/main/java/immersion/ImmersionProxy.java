/*
 * Defers a Fragment's lazy load until the Fragment has been created, is visible and its owner
 * reports readiness. The Fragment must implement ImmersionOwner, or the constructor throws.
 * Creation, configuration changes and hidden changes each retry the load. After release drops both
 * references, every later call does nothing, because each path checks the fragment for null first.
 */
package immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 懒加载代理
 *
 */
public class ImmersionProxy {

    //视图是否准备好
    private boolean created = false;

    private Fragment fragment;

    private ImmersionOwner owner;

    public ImmersionProxy(Fragment fragment) {
        this.fragment = fragment;
        if (!(fragment instanceof ImmersionOwner))
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        this.owner = (ImmersionOwner) fragment;
    }

    /**
     * 尝试懒加载
     */
    private void tryLazyLoad() {
        //当前Fragment处于created状态并且为显示可见才执行onLazyLoad
        if (fragment != null && created && fragment.getUserVisibleHint() && owner.isLazyLoadReady()) {
            // No flag is set after loading, so every qualifying trigger calls onLazyLoad again.
            owner.onLazyLoad();
        }
    }

    /**
     * Fragment创建完成
     */
    public void onFragmentCreated(Bundle savedInstanceState) {
        created = true;
        tryLazyLoad();
    }

    /**
     * Fragment销毁清除
     */
    public void release() {
        fragment = null;
        owner = null;
    }

    /**
     * 设置Fragment的可见性
     */
    public void setFragmentVisible(boolean show) {
        if (fragment != null) {
            // Only the hint changes here; the load waits for the next lifecycle trigger.
            fragment.setUserVisibleHint(show);
        }
    }

    /**
     * Fragment窗口状态改变
     */
    public void onConfigChanged(Configuration overlay) {
        tryLazyLoad();
    }

    public void onHiddenChanged(boolean hidden) {
        tryLazyLoad();
    }
}
