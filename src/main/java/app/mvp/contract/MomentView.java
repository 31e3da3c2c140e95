/*
 * View contract: it toggles refreshing, shows a Moment list, or reports an error.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;
import com.home.time.mvp.model.entity.Moment;

import java.util.List;

public interface MomentView extends IView {
    void setRefreshing(boolean refreshing);

    void showMoments(List<Moment> moments);

    void showError();
}
