/*
 * Hands out a ClosingSummaryDao through RoomModule.provideClosingSummaryDao, using the AppDatabase
 * resolved from its provider at call time. Construction stores only the module and provider, and
 * all requests funnel through the static helper with its null check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao;

/**
 * No scope and no qualifier are recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideClosingSummaryDaoFactory implements Factory<ClosingSummaryDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideClosingSummaryDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ClosingSummaryDao get() {
    return provideClosingSummaryDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideClosingSummaryDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideClosingSummaryDaoFactory(module, appDatabaseProvider);
  }

  public static ClosingSummaryDao provideClosingSummaryDao(RoomModule instance, AppDatabase appDatabase) {
    // A null result from the module ends in an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideClosingSummaryDao(appDatabase));
  }
}
