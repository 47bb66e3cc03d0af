/*
 * Supplies a BrandProviderDao by resolving the AppDatabase provider and asking
 * RoomModule.provideBrandProviderDao for it. A static helper performs the module call and the null
 * check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.BrandProviderDao;

/**
 * No scope recorded, so repeated get() calls repeat the database lookup and the module call.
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
public final class RoomModule_ProvideBrandProviderDaoFactory implements Factory<BrandProviderDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideBrandProviderDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BrandProviderDao get() {
    // The database provider is dereferenced here; a null provider passed to create would only fail
    // at this point.
    return provideBrandProviderDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideBrandProviderDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideBrandProviderDaoFactory(module, appDatabaseProvider);
  }

  public static BrandProviderDao provideBrandProviderDao(RoomModule instance,
      AppDatabase appDatabase) {
    // NullPointerException replaces a null return from the module, so callers never receive a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandProviderDao(appDatabase));
  }
}
