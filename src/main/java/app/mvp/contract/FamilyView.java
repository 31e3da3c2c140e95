/*
 * View contract: showHomeContent delivers hobbies, a story and moments in one call along with
 * hobbyDay and storyDay, while the other two callbacks report completion or failure.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;
import com.home.time.mvp.model.entity.Hobby;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.Story;

import java.util.List;

public interface FamilyView extends IView {
    void showHomeContent(List<Hobby> hobbies, int hobbyDay,
                         Story story, int storyDay,
                         List<Moment> moments);

    void onLoadFinished();

    void onRequestFailed();
}
