/*
 * Produces a TipReportDao on demand: get() asks the held AppDatabase provider for a database and
 * passes it, with the stored RoomModule, to the static provideTipReport, which calls the module's
 * method and throws NullPointerException on a null result. Nothing is cached by the factory.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.TipReportDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTipReportFactory implements Factory<TipReportDao> {
  private final RoomModule module;

  /**
   * Not resolved in the constructor, so the database is requested only when get() runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideTipReportFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TipReportDao get() {
    return provideTipReport(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideTipReportFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideTipReportFactory(module, appDatabaseProvider);
  }

  /**
   * Lets callers with a module and database in hand bypass the factory.
   */
  public static TipReportDao provideTipReport(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTipReport(appDatabase));
  }
}
