/*
 * Adds no methods to IView; any IView implementation fits.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;

public interface SettingView extends IView {
}
