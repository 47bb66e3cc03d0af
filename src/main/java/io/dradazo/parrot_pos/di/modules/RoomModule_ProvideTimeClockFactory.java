/*
 * Hands out a TimeClockDao through RoomModule.provideTimeClock. The constructor only records its
 * two inputs; each get() resolves the AppDatabase and passes it through the static
 * provideTimeClock, which delegates to the module and refuses a null return.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.TimeClockDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTimeClockFactory implements Factory<TimeClockDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideTimeClockFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Repeats the database lookup and the module call every time; this class holds no DAO.
   */
  @Override
  public TimeClockDao get() {
    return provideTimeClock(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideTimeClockFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideTimeClockFactory(module, appDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static TimeClockDao provideTimeClock(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeClock(appDatabase));
  }
}
