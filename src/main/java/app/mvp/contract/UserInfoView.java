/*
 * View contract that receives a Member or an empty state, plus callbacks for refresh, member
 * updates, saved notes and failures.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;
import com.home.time.mvp.model.entity.Member;

public interface UserInfoView extends IView {

    void showEmpty();

    void onRefresh();

    void showMember(Member member);

    void onMemberUpdated();

    void onNoteSaved();

    void onRequestFailed();
}
