package app.di;

import com.home.time.ui.activity.WebViewActivity;
import component.AppComponent;
import app.mvp.contract.WebPageView;

/**
 * Injection contract for WebViewActivity; the builder takes its activityModule as a WebPageView
 * rather than a module type.
 */
public interface WebViewComponent {

    void inject(WebViewActivity webViewActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        WebViewComponent build();

        Builder activityModule(WebPageView activityModule);
    }
}
