/*
 * Builds a fresh UserInfoModel on each get(), handing it the RepositoryManager the stored provider
 * returns at that moment; nothing else is injected. create is a static shortcut for the
 * constructor.
 */
package model;

import com.home.time.mvp.model.UserInfoModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import manager.RepositoryManager;

/**
 * Creates UserInfoModel for the screen's component.
 */
public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public UserInfoModelFactory(
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserInfoModel get() {
    return new UserInfoModel(repositoryManagerProvider.get());
  }

  public static UserInfoModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new UserInfoModelFactory(repositoryManagerProvider);
  }
}
