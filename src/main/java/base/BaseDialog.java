package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.home.time.R;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs. onCreate sets the layout and binds its views, then runs initView,
 * applyWindowStyle, initData and initListener in that order.
 */
public abstract class BaseDialog extends Dialog {
    protected final String TAG = getClass().getSimpleName();
    protected Context context;

    public BaseDialog(Context context) {
        // The default theme is BaseDialogStyle.
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Kept as given, so it may be an Activity context.
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void applyWindowStyle() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * Runs when the dialog is dismissed.
     */
    protected void onReleaseResources() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views have to exist first.
        ButterKnife.bind(this);
        initView();
        // Runs after initView and before initData, so initData sees the styled window.
        applyWindowStyle();
        initData();
        initListener();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, on every call to dismiss.
        onReleaseResources();
    }
}
