/*
 * Hands out a PrintersDao: each get() asks the held AppDatabase provider for a database and passes
 * it to RoomModule.providePrintersDao through the static helper, which refuses a null return. The
 * factory stores only its two constructor inputs and caches no DAO.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.PrintersDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidePrintersDaoFactory implements Factory<PrintersDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidePrintersDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The database is looked up on every call, so its own binding's scoping decides reuse.
   */
  @Override
  public PrintersDao get() {
    return providePrintersDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidePrintersDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidePrintersDaoFactory(module, appDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static PrintersDao providePrintersDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintersDao(appDatabase));
  }
}
