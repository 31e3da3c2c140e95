/*
 * View contract receiving boolean switch states by name, either one at a time or as a whole map.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;

import java.util.Map;

public interface DailyView extends IView {

    void updateSwitch(String name, boolean flag);

    void showSwitchStates(Map<String, Boolean> switches);
}
