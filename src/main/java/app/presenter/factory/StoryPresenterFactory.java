/*
 * Wraps StoryPresenter construction for the graph. A get call pulls the model, view and error
 * handler from their providers in that order. It constructs the presenter with the first two and
 * sets the third afterwards, so a new presenter comes back on each call.
 */
package app.presenter.factory;

import net.ErrorHandler;

import com.home.time.mvp.presenter.StoryPresenter;
import com.home.time.mvp.presenter.StoryPresenterMembersInjector;

import app.mvp.contract.StoryModel;
import app.mvp.contract.StoryView;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds StoryPresenter from a StoryModel and a StoryView, then sets the error handler through
 * member injection.
 */
public final class StoryPresenterFactory implements Factory<StoryPresenter> {
  private final Provider<StoryModel> modelProvider;

  private final Provider<StoryView> viewProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StoryPresenterFactory(
      Provider<StoryModel> modelProvider,
      Provider<StoryView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StoryPresenter get() {
    // Left-to-right argument evaluation means the view provider is reached only after the model
    // provider has returned.
    StoryPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection happens after construction, so nothing in the StoryPresenter constructor can
    // depend on the error handler.
    StoryPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static StoryPresenterFactory create(
      Provider<StoryModel> modelProvider,
      Provider<StoryView> viewProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Gives the same factory as calling the constructor with these three providers.
    return new StoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static StoryPresenter newInstance(StoryModel model, StoryView view) {
    return new StoryPresenter(model, view);
  }
}
