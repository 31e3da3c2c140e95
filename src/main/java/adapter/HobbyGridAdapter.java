/*
 * Shows MatlHobby items with one layout and passes the mode fixed at construction to every
 * ItemHobbyMgrHolder, so one instance serves a single mode. The adapter itself never reads the
 * mode in any other way.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.mvp.model.entity.MatlHobby;
import com.home.time.ui.holder.ItemHobbyMgrHolder;

/**
 * Hobbies in the manager: mode 0 the added ones, 1 the catalogue.
 */
public class HobbyGridAdapter extends BaseRecyclerAdapter<MatlHobby, Object> {
    private final int mode;

    public HobbyGridAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_hobby_mgr;
    }

    @Override
    public BaseViewHolder<MatlHobby, Object> createViewHolder(View view, int viewType) {
        return new ItemHobbyMgrHolder(view, mode);
    }
}
