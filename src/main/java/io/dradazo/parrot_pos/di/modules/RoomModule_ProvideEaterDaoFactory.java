/*
 * Hands out EaterDao objects by taking a database from the AppDatabase provider and passing it to
 * RoomModule.provideEaterDao; nothing is cached here, so each get repeats both steps.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.EaterDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideEaterDaoFactory implements Factory<EaterDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideEaterDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EaterDao get() {
    // The database lookup happens first, so if the provider throws, the module method is never
    // reached.
    return provideEaterDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideEaterDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideEaterDaoFactory(module, appDatabaseProvider);
  }

  public static EaterDao provideEaterDao(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module triggers NullPointerException instead of a null being injected into a
    // dependent class.
    return Preconditions.checkNotNullFromProvides(instance.provideEaterDao(appDatabase));
  }
}
