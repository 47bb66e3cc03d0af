/*
 * Produces a KdsOrderItemDao on demand: get() pulls an AppDatabase from the stored provider and
 * passes it, with the held RoomModule, to the static providesKdsOrderItemDao, which calls the
 * module's method of the same name and throws NullPointerException on a null result. Nothing
 * besides the two constructor inputs is kept.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidesKdsOrderItemDaoFactory implements Factory<KdsOrderItemDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidesKdsOrderItemDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The database is looked up on every call, so its own binding's scoping decides reuse.
   */
  @Override
  public KdsOrderItemDao get() {
    return providesKdsOrderItemDao(module, appDatabaseProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, with no argument checks.
   */
  public static RoomModule_ProvidesKdsOrderItemDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidesKdsOrderItemDaoFactory(module, appDatabaseProvider);
  }

  public static KdsOrderItemDao providesKdsOrderItemDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesKdsOrderItemDao(appDatabase));
  }
}
