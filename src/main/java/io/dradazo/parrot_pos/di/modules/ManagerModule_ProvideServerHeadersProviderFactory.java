/*
 * Supplies a ServerHeadersProvider by fetching a UserDao from its provider and handing it to
 * ManagerModule.provideServerHeadersProvider. The result passes a non-null check before it is
 * returned.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.background.server.ServerHeadersProvider;
import io.dradazo.parrot_pos.database.dao.UserDao;

/**
 * The recorded Singleton scope is not enforced here, because get() stores nothing and calls the
 * module anew each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideServerHeadersProviderFactory implements Factory<ServerHeadersProvider> {
  private final ManagerModule module;

  private final Provider<UserDao> userDaoProvider;

  public ManagerModule_ProvideServerHeadersProviderFactory(ManagerModule module,
      Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public ServerHeadersProvider get() {
    // The UserDao is fetched fresh from userDaoProvider on each call, before the module method
    // runs.
    return provideServerHeadersProvider(module, userDaoProvider.get());
  }

  public static ManagerModule_ProvideServerHeadersProviderFactory create(ManagerModule module,
      Provider<UserDao> userDaoProvider) {
    return new ManagerModule_ProvideServerHeadersProviderFactory(module, userDaoProvider);
  }

  public static ServerHeadersProvider provideServerHeadersProvider(ManagerModule instance,
      UserDao userDao) {
    // A null from the module becomes a NullPointerException here rather than a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideServerHeadersProvider(userDao));
  }
}
