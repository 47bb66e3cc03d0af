/*
 * Builds StoreConfigRepositoryImpl objects for dependency injection from a POSConfigManager and a
 * UserDao. create keeps the two providers; get resolves both and passes them through newInstance
 * to the constructor, config manager first and DAO second.
 */
package io.dradazo.parrot_pos.data.repositories.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.UserDao;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreConfigRepositoryImpl_Factory implements Factory<StoreConfigRepositoryImpl> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<UserDao> userDaoProvider;

  public StoreConfigRepositoryImpl_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<UserDao> userDaoProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public StoreConfigRepositoryImpl get() {
    // Each call resolves both providers afresh and builds a new repository; whether the manager or
    // DAO is reused depends on how their providers are scoped.
    return newInstance(posConfigManagerProvider.get(), userDaoProvider.get());
  }

  public static StoreConfigRepositoryImpl_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider, Provider<UserDao> userDaoProvider) {
    return new StoreConfigRepositoryImpl_Factory(posConfigManagerProvider, userDaoProvider);
  }

  public static StoreConfigRepositoryImpl newInstance(POSConfigManager posConfigManager,
      UserDao userDao) {
    return new StoreConfigRepositoryImpl(posConfigManager, userDao);
  }
}
