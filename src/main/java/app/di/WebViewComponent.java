package app.di;

import com.home.time.ui.activity.WebViewActivity;
import component.AppComponent;
import app.mvp.contract.WebPageView;

/**
 * Injection contract for WebViewActivity; the builder takes a WebPageView.
 */
public interface WebViewComponent {

    void inject(WebViewActivity webViewActivity);

    /**
     * The order of declaration here does not set the call order; set appComponent and view before
     * build.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        WebViewComponent build();

        Builder view(WebPageView view);
    }
}
