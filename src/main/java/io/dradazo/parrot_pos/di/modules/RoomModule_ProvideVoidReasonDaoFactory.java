/*
 * Supplies a VoidReasonDao for the injection graph. The constructor only records the RoomModule
 * and the AppDatabase provider; each get() resolves the database and routes it through the static
 * provideVoidReasonDao, which asks the module for the DAO and enforces a non-null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideVoidReasonDaoFactory implements Factory<VoidReasonDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideVoidReasonDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Nothing is cached, so repeated calls rerun the module method against whatever database the
   * provider returns.
   */
  @Override
  public VoidReasonDao get() {
    return provideVoidReasonDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideVoidReasonDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideVoidReasonDaoFactory(module, appDatabaseProvider);
  }

  public static VoidReasonDao provideVoidReasonDao(RoomModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoidReasonDao(appDatabase));
  }
}
