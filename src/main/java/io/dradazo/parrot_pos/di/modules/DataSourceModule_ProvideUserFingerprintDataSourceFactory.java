/*
 * Assembles a UserFingerprintDataSource from two dependencies, a CacheImageryInteractor and a
 * UserFingerprintDao, each fetched from its provider when get() runs and then passed to the
 * module's provideUserFingerprintDataSource. It keeps no instance between calls, and it turns a
 * null from the module into an exception.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.UserFingerprintDao;
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource;
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideUserFingerprintDataSourceFactory implements Factory<UserFingerprintDataSource> {
  private final DataSourceModule module;

  /**
   * Its position matches the module method's parameter list, interactor first and DAO second, in
   * the constructor, create, get() and the static provision method alike.
   */
  private final Provider<CacheImageryInteractor> cachedImageryInteractorProvider;

  private final Provider<UserFingerprintDao> userFingerprintDaoProvider;

  public DataSourceModule_ProvideUserFingerprintDataSourceFactory(DataSourceModule module,
      Provider<CacheImageryInteractor> cachedImageryInteractorProvider,
      Provider<UserFingerprintDao> userFingerprintDaoProvider) {
    this.module = module;
    this.cachedImageryInteractorProvider = cachedImageryInteractorProvider;
    this.userFingerprintDaoProvider = userFingerprintDaoProvider;
  }

  @Override
  public UserFingerprintDataSource get() {
    // Java evaluates arguments left to right, so the interactor is obtained before the DAO; if the
    // interactor provider throws, the DAO is never requested and the module is not called.
    return provideUserFingerprintDataSource(module, cachedImageryInteractorProvider.get(), userFingerprintDaoProvider.get());
  }

  public static DataSourceModule_ProvideUserFingerprintDataSourceFactory create(
      DataSourceModule module,
      Provider<CacheImageryInteractor> cachedImageryInteractorProvider,
      Provider<UserFingerprintDao> userFingerprintDaoProvider) {
    return new DataSourceModule_ProvideUserFingerprintDataSourceFactory(module, cachedImageryInteractorProvider, userFingerprintDaoProvider);
  }

  public static UserFingerprintDataSource provideUserFingerprintDataSource(DataSourceModule instance,
      CacheImageryInteractor cachedImageryInteractor, UserFingerprintDao userFingerprintDao) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserFingerprintDataSource(cachedImageryInteractor, userFingerprintDao));
  }
}
