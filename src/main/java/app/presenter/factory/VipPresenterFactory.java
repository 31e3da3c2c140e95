package app.presenter.factory;

import android.app.Application;

import com.home.time.mvp.presenter.VipPresenter;
import com.home.time.mvp.presenter.VipPresenterMembersInjector;

import contract.VipModel2;
import contract.VipView;
import f6.b_2;
import o6.a_2;

/**
 * Builds VipPresenter from a VipModel2 and a VipView, then injects four members: the error
 * handler, Application, an r1.b_2 and an a2.d_2.
 */
public final class VipPresenterFactory implements b_2<VipPresenter> {
  private final a_2<VipModel2> useCaseProvider;

  private final a_2<VipView> repositoryProvider;

  private final a_2<x1.a_2> eventProvider;

  private final a_2<Application> applicationProvider;

  /**
   * This provider is passed to setImageLoader, despite its name.
   */
  private final a_2<r1.b_2> routerProvider;

  /**
   * This provider is passed to setAppManager, despite its name.
   */
  private final a_2<a2.d_2> schedulerProvider;

  public VipPresenterFactory(
      a_2<VipModel2> useCaseProvider,
      a_2<VipView> repositoryProvider,
      a_2<x1.a_2> eventProvider,
      a_2<Application> applicationProvider,
      a_2<r1.b_2> routerProvider,
      a_2<a2.d_2> schedulerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
    this.applicationProvider = applicationProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VipPresenter get() {
    // Each get() builds a new presenter and asks all six providers again.
    VipPresenter instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The four setters run after construction, so the VipPresenter constructor cannot rely on any
    // of these members.
    VipPresenterMembersInjector.setErrorHandler(instance, eventProvider.get());
    VipPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    VipPresenterMembersInjector.setImageLoader(instance, routerProvider.get());
    VipPresenterMembersInjector.setAppManager(instance, schedulerProvider.get());
    return instance;
  }

  public static VipPresenterFactory create(
      a_2<VipModel2> useCaseProvider,
      a_2<VipView> repositoryProvider,
      a_2<x1.a_2> eventProvider,
      a_2<Application> applicationProvider,
      a_2<r1.b_2> routerProvider,
      a_2<a2.d_2> schedulerProvider) {
    return new VipPresenterFactory(useCaseProvider, repositoryProvider, eventProvider, applicationProvider, routerProvider, schedulerProvider);
  }

  /**
   * Returns a presenter with none of the four members set; the caller must inject them.
   */
  public static VipPresenter newInstance(VipModel2 vipModel, VipView vipView) {
    return new VipPresenter(vipModel, vipView);
  }
}
