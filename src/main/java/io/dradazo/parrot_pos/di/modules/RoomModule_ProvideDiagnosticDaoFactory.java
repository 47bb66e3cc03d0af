/*
 * Supplies DiagnosticDao objects: get pulls an AppDatabase from the held provider, passes it to
 * RoomModule.provideDiagnosticDao and returns the result once it is known to be non-null. No DAO
 * is kept between calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.DiagnosticDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideDiagnosticDaoFactory implements Factory<DiagnosticDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideDiagnosticDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Calls the module once per invocation, so whether callers share one DiagnosticDao depends on
   * the module and the database provider, not on this class.
   */
  @Override
  public DiagnosticDao get() {
    return provideDiagnosticDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideDiagnosticDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideDiagnosticDaoFactory(module, appDatabaseProvider);
  }

  public static DiagnosticDao provideDiagnosticDao(RoomModule instance, AppDatabase appDatabase) {
    // A null return from the module raises NullPointerException at this point rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticDao(appDatabase));
  }
}
