/*
 * Supplies the TransferItemDao through the module's provideAppOrderTransferItemDao method. get()
 * resolves the AppDatabase provider and delegates to a static helper, which calls the module and
 * rejects null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.TransferItemDao;

/**
 * No scope is recorded, so each get() repeats both the database lookup and the module call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideAppOrderTransferItemDaoFactory implements Factory<TransferItemDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideAppOrderTransferItemDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransferItemDao get() {
    // The database is fetched only here, at call time, and not when create builds the factory.
    return provideAppOrderTransferItemDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideAppOrderTransferItemDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideAppOrderTransferItemDaoFactory(module, appDatabaseProvider);
  }

  public static TransferItemDao provideAppOrderTransferItemDao(RoomModule instance,
      AppDatabase appDatabase) {
    // Throwing NullPointerException on a null DAO keeps a missing value from reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideAppOrderTransferItemDao(appDatabase));
  }
}
