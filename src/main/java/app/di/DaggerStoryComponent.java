package app.di;

import app.presenter.factory.StoryPresenterFactory;
import manager.SessionManager;
import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.StoryModel;
import com.home.time.mvp.presenter.StoryPresenter;
import com.home.time.ui.activity.StoryActivity;
import contract.StoryView;
import model.StoryModelProvider;
import component.AppComponent;
import error.ErrorHandler;

/**
 * Assembles the Story graph from an AppComponent and a StoryView and hands the presenter to
 * StoryActivity.
 */
public final class DaggerStoryComponent {
  public static StoryComponent.StoryComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Both view and appComponent must be set before build; each is passed through f6.d_2.b when
   * stored.
   */
  private static final class Builder implements StoryComponent.StoryComponentBuilder {
    private StoryView view;

    private AppComponent appComponent;

    @Override
    public Builder view(StoryView view) {
      this.view = f6.d_2.b(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = f6.d_2.b(appComponent);
      return this;
    }

    @Override
    public StoryComponent build() {
      // Both inputs are checked with f6.d_2.a against their classes before the component is
      // created.
      f6.d_2.a(view, StoryView.class);
      f6.d_2.a(appComponent, AppComponent.class);
      return new StoryComponentImpl(appComponent, view);
    }
  }

  private static final class StoryComponentImpl implements StoryComponent {
    private final StoryComponentImpl self;

    private o6.a_2<SessionManager> sessionManagerProvider;

    private o6.a_2<StoryModel> storyModelProvider;

    private o6.a_2<StoryView> viewProvider;

    private o6.a_2<ErrorHandler> serviceProvider;

    private o6.a_2<StoryPresenter> storyPresenterProvider;

    private StoryComponentImpl(AppComponent appComponent, StoryView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final StoryView view) {
      this.sessionManagerProvider = new SessionProvider(appComponent);
      this.storyModelProvider = f6.a_2.b(StoryModelProvider.create(sessionManagerProvider));
      // The view goes through f6.c_2.a to become a provider for the factory.
      this.viewProvider = f6.c_2.a(view);
      this.serviceProvider = new ServiceProvider(appComponent);
      this.storyPresenterProvider = f6.a_2.b(StoryPresenterFactory.create(storyModelProvider, viewProvider, serviceProvider));
    }

    @Override
    public void inject(StoryActivity storyActivity) {
      injectStoryActivity(storyActivity);
    }

    /**
     * The presenter is requested only at injection time, so AppComponent accessors run then.
     */
    private StoryActivity injectStoryActivity(StoryActivity instance) {
      BaseActivityInjector.injectPresenter(instance, storyPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent.sessionManager() on every get, passing the result through f6.d_2.d.
     */
    private static final class SessionProvider implements o6.a_2<SessionManager> {
      private final AppComponent appComponent;

      SessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SessionManager get() {
        return f6.d_2.d(appComponent.sessionManager());
      }
    }

    /**
     * Calls AppComponent.errorHandler() on every get, passing the result through f6.d_2.d.
     */
    private static final class ServiceProvider implements o6.a_2<ErrorHandler> {
      private final AppComponent appComponent;

      ServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        return f6.d_2.d(appComponent.errorHandler());
      }
    }
  }
}
