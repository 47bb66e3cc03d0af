/*
 * Supplies FirestoreEventDao instances by resolving an AppDatabase from its provider and handing
 * it to RoomModule.provideFirestoreEventDao, whose return is checked for null before use. The
 * create method and the constructor store the two inputs and do nothing else.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideFirestoreEventDaoFactory implements Factory<FirestoreEventDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideFirestoreEventDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FirestoreEventDao get() {
    // Each call repeats the database lookup and the module call; any caching lies in the module or
    // the provider, not here.
    return provideFirestoreEventDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideFirestoreEventDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideFirestoreEventDaoFactory(module, appDatabaseProvider);
  }

  public static FirestoreEventDao provideFirestoreEventDao(RoomModule instance, AppDatabase appDatabase) {
    // A null return raises NullPointerException here, so dependents never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFirestoreEventDao(appDatabase));
  }
}
