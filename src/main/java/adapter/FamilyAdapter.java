/*
 * Maps each HomeData row to a layout and holder by its show type, compared against FamilyEnum
 * values, and hands the shared FamilyListener to every holder. The loading flag starts true, so
 * the list reports no rows until setLoading(false) is called. The data stays in place the whole
 * time and is shown as soon as loading is switched off.
 */
package adapter;

import android.view.View;

import com.home.time.R;
import com.home.time.enums.FamilyEnum;
import com.home.time.mvp.model.entity.HomeData;
import com.home.time.ui.holder.FamilyGroupHolder;
import com.home.time.ui.holder.FamilyTopHolder;
import com.home.time.ui.holder.LoveGroupHolder;
import com.home.time.ui.holder.MomentGroupHolder;
import com.home.time.ui.holder.YearsGroupHolder;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import listener.FamilyListener;

/**
 * The rows of the home list, one layout per HomeData show type; nothing shows while loading.
 */
public class FamilyAdapter extends BaseRecyclerAdapter<HomeData, Object> {
    private final FamilyListener listener;
    private boolean loading = true;

    public FamilyAdapter(FamilyListener listener) {
        this.listener = listener;
    }

    /**
     * Only changes the flag and does not notify the adapter, so the caller must refresh it for the
     * row count to change on screen.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemCount() {
        return loading ? 0 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The show type doubles as the view type, so getLayoutId and createViewHolder receive it
        // unchanged.
        return data.get(position).getShowType();
    }

    @Override
    public int getLayoutId(int type) {
        // Any type that is not TOP, FAMILY, MOMENT or LOVE, unknown values included, falls through
        // to the years layout; createViewHolder checks in the same order with the same fallback,
        // so the layout and the holder always agree.
        if (type == FamilyEnum.TOP.getValue()) {
            return R.layout.item_family_top;
        } else if (type == FamilyEnum.FAMILY.getValue()) {
            return R.layout.item_family_group;
        } else if (type == FamilyEnum.MOMENT.getValue()) {
            return R.layout.item_moment_group;
        } else if (type == FamilyEnum.LOVE.getValue()) {
            return R.layout.item_love_group;
        }
        return R.layout.item_years_group;
    }

    @Override
    public BaseViewHolder<HomeData, Object> createViewHolder(View view, int viewType) {
        if (viewType == FamilyEnum.TOP.getValue()) {
            return new FamilyTopHolder(view, listener);
        } else if (viewType == FamilyEnum.FAMILY.getValue()) {
            return new FamilyGroupHolder(view, listener);
        } else if (viewType == FamilyEnum.MOMENT.getValue()) {
            return new MomentGroupHolder(view, listener);
        } else if (viewType == FamilyEnum.LOVE.getValue()) {
            return new LoveGroupHolder(view, listener);
        }
        return new YearsGroupHolder(view, listener);
    }
}
