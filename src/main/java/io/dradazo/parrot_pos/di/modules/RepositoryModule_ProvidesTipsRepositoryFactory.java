/*
 * Despite the Tips in its names, this factory supplies a StoreConfigRepository, built by
 * RepositoryModule.providesTipsRepository from a POSConfigManager and a UserDao. Both are resolved
 * through their providers on each get() call.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.UserDao;
import io.dradazo.parrot_pos.domain.repositories.pay.StoreConfigRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesTipsRepositoryFactory implements Factory<StoreConfigRepository> {
  private final RepositoryModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<UserDao> userDaoProvider;

  public RepositoryModule_ProvidesTipsRepositoryFactory(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider, Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public StoreConfigRepository get() {
    // The config manager is resolved before the user DAO, and the module result then passes
    // through the null check in providesTipsRepository.
    return providesTipsRepository(module, posConfigManagerProvider.get(), userDaoProvider.get());
  }

  public static RepositoryModule_ProvidesTipsRepositoryFactory create(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider, Provider<UserDao> userDaoProvider) {
    return new RepositoryModule_ProvidesTipsRepositoryFactory(module, posConfigManagerProvider, userDaoProvider);
  }

  public static StoreConfigRepository providesTipsRepository(RepositoryModule module,
      POSConfigManager posConfigManager, UserDao userDao) {
    // Throws NullPointerException when the module returns null, so a missing store config
    // repository shows up when it is injected.
    return Preconditions.checkNotNullFromProvides(module.providesTipsRepository(posConfigManager, userDao));
  }
}
