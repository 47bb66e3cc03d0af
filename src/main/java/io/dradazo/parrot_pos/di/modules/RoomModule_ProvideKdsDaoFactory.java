/*
 * Provides a KdsDeviceDao through RoomModule.provideKdsDao, feeding it the AppDatabase obtained
 * from the held provider at call time and refusing a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideKdsDaoFactory implements Factory<KdsDeviceDao> {
  private final RoomModule module;

  /**
   * Source of the database for every get call; neither the constructor nor create touches it.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideKdsDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public KdsDeviceDao get() {
    return provideKdsDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideKdsDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideKdsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static so code with a module and database in hand can skip the factory; a null DAO throws
   * NullPointerException.
   */
  public static KdsDeviceDao provideKdsDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideKdsDao(appDatabase));
  }
}
