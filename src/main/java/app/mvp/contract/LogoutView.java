/*
 * View contract whose single callback is hideRefresh.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;

public interface LogoutView extends IView {

    void hideRefresh();
}
