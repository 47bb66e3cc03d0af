/*
 * Supplies a ScreenImageDao through RoomModule.provideScreenImage: get() fetches the AppDatabase
 * from its provider, and the static provideScreenImage passes it to the module and throws
 * NullPointerException on a null result. Each call repeats this; nothing is held besides the
 * module and the provider.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.ScreenImageDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideScreenImageFactory implements Factory<ScreenImageDao> {
  private final RoomModule module;

  /**
   * Left unresolved at construction, so the database is requested only inside get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideScreenImageFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ScreenImageDao get() {
    return provideScreenImage(module, appDatabaseProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, without checks on its arguments.
   */
  public static RoomModule_ProvideScreenImageFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideScreenImageFactory(module, appDatabaseProvider);
  }

  public static ScreenImageDao provideScreenImage(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenImage(appDatabase));
  }
}
