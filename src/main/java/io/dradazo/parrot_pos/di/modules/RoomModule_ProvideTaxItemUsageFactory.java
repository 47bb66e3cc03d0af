/*
 * Resolves a TaxItemUsageDao for the injection graph by fetching the AppDatabase from the stored
 * provider and forwarding it, with the RoomModule, to the static provideTaxItemUsage. That method
 * asks the module for the DAO and throws NullPointerException if the module returns null. No
 * instance is kept between calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTaxItemUsageFactory implements Factory<TaxItemUsageDao> {
  private final RoomModule module;

  /**
   * Held as a provider so the database is looked up only inside get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideTaxItemUsageFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TaxItemUsageDao get() {
    return provideTaxItemUsage(module, appDatabaseProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, with no checks on its arguments.
   */
  public static RoomModule_ProvideTaxItemUsageFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideTaxItemUsageFactory(module, appDatabaseProvider);
  }

  public static TaxItemUsageDao provideTaxItemUsage(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxItemUsage(appDatabase));
  }
}
