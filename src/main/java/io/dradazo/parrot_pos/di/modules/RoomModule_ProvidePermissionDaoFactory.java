/*
 * Supplies a PermissionDao on demand. The constructor just records the RoomModule and the
 * AppDatabase provider; get() resolves the database on each call and passes both to the static
 * providePermissionDao, which calls the module's method and rejects a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.PermissionDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidePermissionDaoFactory implements Factory<PermissionDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidePermissionDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Nothing is cached, so repeated calls rerun the module method with whatever database the
   * provider returns.
   */
  @Override
  public PermissionDao get() {
    return providePermissionDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidePermissionDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidePermissionDaoFactory(module, appDatabaseProvider);
  }

  public static PermissionDao providePermissionDao(RoomModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionDao(appDatabase));
  }
}
