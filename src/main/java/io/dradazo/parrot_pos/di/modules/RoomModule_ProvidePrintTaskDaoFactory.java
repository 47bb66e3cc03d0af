/*
 * Produces a PrintTaskDao for dependency injection by resolving the AppDatabase from its provider
 * and handing it, with the stored RoomModule, to the static providePrintTaskDao. That method
 * delegates to the module and throws NullPointerException on a null result. No state changes after
 * construction.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.PrintTaskDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidePrintTaskDaoFactory implements Factory<PrintTaskDao> {
  private final RoomModule module;

  /**
   * Kept as a provider so the database is fetched only when get() is called.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidePrintTaskDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PrintTaskDao get() {
    return providePrintTaskDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidePrintTaskDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidePrintTaskDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Callable without a factory instance when the module and database are already available.
   */
  public static PrintTaskDao providePrintTaskDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintTaskDao(appDatabase));
  }
}
