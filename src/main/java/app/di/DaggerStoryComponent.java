/*
 * Connects StoryActivity to a StoryPresenter built from an AppComponent and a StoryView. The
 * Builder validates and stores both inputs, and build creates StoryComponentImpl. Its initialize
 * method chains a repository wrapper into a cached model, then passes that model, the wrapped view
 * and an error-handler wrapper to a cached presenter factory. The first inject creates the
 * presenter, and later injects on the same component reuse it.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.presenter.factory.StoryPresenterFactory;
import manager.RepositoryManager;
import com.common.module.base.BaseActivityInjector;
import com.home.time.mvp.model.StoryModel;
import com.home.time.mvp.presenter.StoryPresenter;
import com.home.time.ui.activity.StoryActivity;
import app.mvp.contract.StoryView;
import model.StoryModelFactory;
import component.AppComponent;
import net.ErrorHandler;

/**
 * Callers obtain a Builder here, set view and appComponent, build the component, then call inject
 * with the activity.
 */
public final class DaggerStoryComponent {
  public static StoryComponent.StoryComponentBuilder builder() {
    // A new Builder is returned each time, so partially set builders are never shared.
    return new Builder();
  }

  /**
   * Both view and appComponent must be set before build; each is passed through Preconditions.checkNotNull when
   * stored.
   */
  private static final class Builder implements StoryComponent.StoryComponentBuilder {
    private StoryView view;

    private AppComponent appComponent;

    @Override
    public Builder view(StoryView view) {
      // Throws NullPointerException right away on null; a second call replaces the first value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Chainable like view; the order of the two setters does not matter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoryComponent build() {
      // Both inputs are checked with Preconditions.checkBuilderRequirement against their classes before the component is
      // created.
      Preconditions.checkBuilderRequirement(view, StoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build yields a separate component with its own cached model and presenter.
      return new StoryComponentImpl(appComponent, view);
    }
  }

  /**
   * Fields are assigned once during construction by initialize, then read by inject.
   */
  private static final class StoryComponentImpl implements StoryComponent {
    private final StoryComponentImpl self;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<StoryModel> storyModelProvider;

    private Provider<StoryView> viewProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * DoubleCheck here means the presenter factory runs on the first get only.
     */
    private Provider<StoryPresenter> storyPresenterProvider;

    private StoryComponentImpl(AppComponent appComponent, StoryView view) {
      this.self = this;
      initialize(appComponent, view);
    }

    /**
     * Suppresses the warning from passing the model provider as a raw Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final StoryView view) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      // Uses the repository wrapper field set on the previous line, so that line must come first.
      // Wrapping with DoubleCheck keeps one StoryModel per component.
      this.storyModelProvider = DoubleCheck.provider(StoryModelFactory.create(repositoryManagerProvider));
      // The view goes through InstanceFactory.create to become a provider for the factory.
      this.viewProvider = InstanceFactory.create(view);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // Reads the model, view and error-handler fields, so it stays after their assignments.
      this.storyPresenterProvider = DoubleCheck.provider(StoryPresenterFactory.create((Provider) storyModelProvider, viewProvider, errorHandlerProvider));
    }

    /**
     * Any number of calls on one component share the same cached presenter.
     */
    @Override
    public void inject(StoryActivity storyActivity) {
      injectStoryActivity(storyActivity);
    }

    private StoryActivity injectStoryActivity(StoryActivity instance) {
      // This get creates the presenter the first time and returns the stored one afterwards.
      BaseActivityInjector.injectPresenter(instance, storyPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent.repositoryManager() on every get, passing the result through Preconditions.checkNotNullFromComponent.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        // checkNotNullFromComponent throws NullPointerException when repositoryManager() returns
        // null.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Calls AppComponent.errorHandler() on every get, passing the result through Preconditions.checkNotNullFromComponent.
     */
    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final AppComponent appComponent;

      ErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.errorHandler());
      }
    }
  }
}
