/*
 * Supplies an AppEventDao by resolving the AppDatabase provider and asking
 * RoomModule.provideAppEventDao for the DAO, with a null result rejected.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.AppEventDao;

/**
 * Unscoped binding: every get() resolves the database provider again and requests a DAO from the
 * module anew. Whether the database itself is shared is decided by that provider's own binding.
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
public final class RoomModule_ProvideAppEventDaoFactory implements Factory<AppEventDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideAppEventDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppEventDao get() {
    return provideAppEventDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideAppEventDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideAppEventDaoFactory(module, appDatabaseProvider);
  }

  public static AppEventDao provideAppEventDao(RoomModule instance, AppDatabase appDatabase) {
    // A null DAO from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventDao(appDatabase));
  }
}
