/*
 * Builds a TaskExecutionDao on demand for dependency injection. The constructor just stores the
 * RoomModule and the AppDatabase provider; each get() resolves the database and routes it through
 * the static provideTaskExecutionDao, which delegates to the module and enforces a non-null
 * result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.TaskExecutionDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTaskExecutionDaoFactory implements Factory<TaskExecutionDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideTaskExecutionDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Whether the same DAO comes back each time depends on the module and database bindings, since
   * this class keeps none.
   */
  @Override
  public TaskExecutionDao get() {
    return provideTaskExecutionDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideTaskExecutionDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideTaskExecutionDaoFactory(module, appDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null.
   */
  public static TaskExecutionDao provideTaskExecutionDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskExecutionDao(appDatabase));
  }
}
