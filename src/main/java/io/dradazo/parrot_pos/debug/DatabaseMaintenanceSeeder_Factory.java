/*
 * Builds DatabaseMaintenanceSeeder objects for Dagger. get() pulls an AppDatabase from the stored
 * provider and passes it to newInstance, which calls the seeder's constructor. The empty
 * ScopeMetadata declares no scope, so each get() call here yields a new seeder.
 */
package io.dradazo.parrot_pos.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseMaintenanceSeeder_Factory implements Factory<DatabaseMaintenanceSeeder> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseMaintenanceSeeder_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseMaintenanceSeeder get() {
    return newInstance(databaseProvider.get());
  }

  public static DatabaseMaintenanceSeeder_Factory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseMaintenanceSeeder_Factory(databaseProvider);
  }

  /**
   * Static so a caller that already holds an AppDatabase can build a seeder without going through
   * the provider.
   */
  public static DatabaseMaintenanceSeeder newInstance(AppDatabase database) {
    return new DatabaseMaintenanceSeeder(database);
  }
}
