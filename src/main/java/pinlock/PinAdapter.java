package pinlock;

import android.view.View;

import com.home.time.R;
import com.home.time.widget.pin.PinHolder;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * The keys of the PIN pad; the extra tells the keys whether any digit has been entered.
 */
public class PinAdapter extends BaseRecyclerAdapter<PinModel, Boolean> {
    private PinClickListener pinClickListener;

    public void setPinClickListener(PinClickListener pinClickListener) {
        this.pinClickListener = pinClickListener;
    }

    public void updateHeader(int enteredLength) {
        // The keys learn only whether anything is entered, not how much; a length of 0 gives
        // false.
        setExtra(enteredLength > 0);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_pin;
    }

    @Override
    public BaseViewHolder<PinModel, Boolean> createViewHolder(View view, int viewType) {
        // The listener is read when a holder is created, so set it before the list binds.
        return new PinHolder(view, pinClickListener);
    }
}
