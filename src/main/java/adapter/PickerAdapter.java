/*
 * Shows the String values passed to the base constructor at build time, each in the same selector
 * row through TargetSelectorItemHolder; the view type is not consulted.
 */
package adapter;

import android.view.View;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.home.time.R;
import com.home.time.ui.holder.TargetSelectorItemHolder;
import java.util.List;

/**
 * Values of one picker column.
 */
public class PickerAdapter extends BaseRecyclerAdapter<String, Object> {

    public PickerAdapter(List<String> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_target_selector;
    }

    @Override
    public BaseViewHolder<String, Object> createViewHolder(View view, int viewType) {
        return new TargetSelectorItemHolder(view);
    }
}
