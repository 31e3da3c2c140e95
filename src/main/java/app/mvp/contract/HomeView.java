package app.mvp.contract;

import com.common.module.mvp.IView;
import com.home.time.mvp.model.entity.HomeData;
import com.home.time.mvp.model.entity.Love;

import java.util.List;

/**
 * View contract: the presenter delivers the Love and HomeData lists through separate calls, or
 * calls showError.
 */
public interface HomeView extends IView {

    void showLoveList(List<Love> loves);

    void showHomeData(List<HomeData> datas);

    void showError();
}
