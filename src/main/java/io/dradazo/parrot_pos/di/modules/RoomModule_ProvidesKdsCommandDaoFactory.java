/*
 * Hands out a KdsOrderCommandDao through RoomModule.providesKdsCommandDao: get() fetches the
 * AppDatabase from its provider, and the static providesKdsCommandDao passes it to the module and
 * fails with NullPointerException on a null result. The factory caches no DAO, so each get()
 * repeats the module call.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidesKdsCommandDaoFactory implements Factory<KdsOrderCommandDao> {
  private final RoomModule module;

  /**
   * Kept as a provider so construction does not touch the database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesKdsCommandDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public KdsOrderCommandDao get() {
    return providesKdsCommandDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidesKdsCommandDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesKdsCommandDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Callable directly when the module and database are already in hand, skipping the factory
   * object.
   */
  public static KdsOrderCommandDao providesKdsCommandDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesKdsCommandDao(appDatabase));
  }
}
