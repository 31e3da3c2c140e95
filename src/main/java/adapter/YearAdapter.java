/*
 * Binds Moment items to one row layout through ItemMineYearsHolder; with a single layout and the
 * view type ignored, every moment gets the same holder.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.ui.holder.ItemMineYearsHolder;

/**
 * Moments kept since a date, with the days they have lasted.
 */
public class YearAdapter extends BaseRecyclerAdapter<Moment, Object> {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_mine_years;
    }

    @Override
    public BaseViewHolder<Moment, Object> createViewHolder(View view, int viewType) {
        return new ItemMineYearsHolder(view);
    }
}
