/*
 * Produces a DiscountUsageDao for injection: get requests an AppDatabase from the stored provider,
 * calls RoomModule.provideDiscountUsageDao with it and passes back the result after a non-null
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
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideDiscountUsageDaoFactory implements Factory<DiscountUsageDao> {
  private final RoomModule module;

  /**
   * Never read during construction; the database is requested only when get runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideDiscountUsageDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DiscountUsageDao get() {
    return provideDiscountUsageDao(module, appDatabaseProvider.get());
  }

  /**
   * Same as calling the constructor; neither checks its arguments, so a null module or provider
   * only shows up later as a NullPointerException in get.
   */
  public static RoomModule_ProvideDiscountUsageDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideDiscountUsageDaoFactory(module, appDatabaseProvider);
  }

  public static DiscountUsageDao provideDiscountUsageDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountUsageDao(appDatabase));
  }
}
