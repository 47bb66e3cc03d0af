/*
 * Creates a UsersDataSource that depends on both a UserDao and a PermissionDao: get() draws one of
 * each from its providers and hands them to the module's provideUsersDataSource, whose result is
 * checked for null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.PermissionDao;
import io.dradazo.parrot_pos.database.dao.UserDao;
import io.dradazo.parrot_pos.domain.datasource.local.UsersDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideUsersDataSourceFactory implements Factory<UsersDataSource> {
  private final DataSourceModule module;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Stored alongside the user DAO provider; neither one is resolved until get().
   */
  private final Provider<PermissionDao> permissionDaoProvider;

  public DataSourceModule_ProvideUsersDataSourceFactory(DataSourceModule module,
      Provider<UserDao> userDaoProvider, Provider<PermissionDao> permissionDaoProvider) {
    this.module = module;
    this.userDaoProvider = userDaoProvider;
    this.permissionDaoProvider = permissionDaoProvider;
  }

  @Override
  public UsersDataSource get() {
    // The user DAO is fetched before the permission DAO because arguments are evaluated left to
    // right; a failure in the first provider skips the second and the module call.
    return provideUsersDataSource(module, userDaoProvider.get(), permissionDaoProvider.get());
  }

  public static DataSourceModule_ProvideUsersDataSourceFactory create(DataSourceModule module,
      Provider<UserDao> userDaoProvider, Provider<PermissionDao> permissionDaoProvider) {
    return new DataSourceModule_ProvideUsersDataSourceFactory(module, userDaoProvider, permissionDaoProvider);
  }

  public static UsersDataSource provideUsersDataSource(DataSourceModule instance, UserDao userDao,
      PermissionDao permissionDao) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersDataSource(userDao, permissionDao));
  }
}
