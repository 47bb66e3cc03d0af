/*
 * Provides a CourseMenuDao by asking RoomModule.provideCourseMenuDao with the database from
 * appDatabaseProvider. The provider is read only inside get(), and the static method adds the
 * non-null check shared by every caller.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.CourseMenuDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideCourseMenuDaoFactory implements Factory<CourseMenuDao> {
  private final RoomModule module;

  /**
   * Lazily resolved, so the database is requested only when a DAO is.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCourseMenuDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CourseMenuDao get() {
    return provideCourseMenuDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCourseMenuDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCourseMenuDaoFactory(module, appDatabaseProvider);
  }

  public static CourseMenuDao provideCourseMenuDao(RoomModule instance, AppDatabase appDatabase) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCourseMenuDao(appDatabase));
  }
}
