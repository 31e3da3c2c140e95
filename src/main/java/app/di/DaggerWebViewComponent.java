/*
 * Assembles the WebViewActivity graph in the component's own constructor, without a separate
 * implementation class or named adapter classes. Lambdas and method references read services from
 * the AppComponent, a DoubleCheck model is built and filled on first use, and a DoubleCheck
 * presenter combines it with the view. inject() hands that presenter to the activity.
 */
package app.di;

import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.WebViewModel;
import com.home.time.mvp.model.WebViewModelInjector;
import com.home.time.ui.activity.WebViewActivity;

import app.mvp.contract.WebPageView;
import app.presenter.factory.WebViewPresenterFactory;
import component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the WebViewActivity object graph from an AppComponent and the screen.
 */
public final class DaggerWebViewComponent implements WebViewComponent {
  /**
   * Cached presenter provider; the presenter is created on the first inject() and reused
   * afterward.
   */
  private final Provider<com.home.time.mvp.presenter.WebViewPresenter> webViewPresenterProvider;

  @SuppressWarnings({"unchecked", "rawtypes"})
  private DaggerWebViewComponent(AppComponent appComponent, WebPageView view) {
    // On its first get(), this builds the model from the repository manager, then sets Gson and
    // then the Application through WebViewModelInjector. Later calls return that same model.
    Provider<WebViewModel> modelProvider = DoubleCheck.provider(() -> {
      WebViewModel model = new WebViewModel(appComponent.repositoryManager());
      WebViewModelInjector.injectGson(model, appComponent.gson());
      WebViewModelInjector.injectApplication(model, appComponent.application());
      return model;
    });
    // The method references call the AppComponent each time the factory's providers are asked, so
    // only the model and presenter are cached here.
    this.webViewPresenterProvider = DoubleCheck.provider(WebViewPresenterFactory.create((Provider) modelProvider,
        InstanceFactory.create(view), appComponent::errorHandler, appComponent::application,
        appComponent::analyticsTracker, appComponent::appManager));
  }

  public static WebViewComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    // The first call builds the model and presenter; later calls on this component pass the same
    // presenter.
    BaseActivityInjector.injectPresenter(webViewActivity, webViewPresenterProvider.get());
  }

  private static final class Builder implements WebViewComponent.Builder {
    private AppComponent appComponent;
    private WebPageView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WebPageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WebViewComponent build() {
      // The view is checked before the AppComponent, so with neither set the IllegalStateException
      // names WebPageView.
      Preconditions.checkBuilderRequirement(view, WebPageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebViewComponent(appComponent, view);
    }
  }
}
