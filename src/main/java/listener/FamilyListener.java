package listener;

import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Love;
import com.home.time.mvp.model.entity.Moment;

/**
 * Clicks in the rows of the home list.
 */
public interface FamilyListener {

    void onFamilyItemClick(Family family, boolean isModify);

    void onEdit();

    void onLoveClick(Love love);

    void onLoveMore();

    void onMomentClick(Moment moment);
}
