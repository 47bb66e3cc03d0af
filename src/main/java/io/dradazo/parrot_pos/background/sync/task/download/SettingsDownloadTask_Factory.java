/*
 * Supplies SettingsDownloadTask instances. Five providers are stored, for the settings source, the
 * sync API source, the Firestore event source, the Firestore source and the sync manager. get()
 * resolves each once and passes the values to newInstance, which calls the task constructor. Every
 * call produces a new task because the factory keeps no instance.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.SettingsDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Scope and qualifier metadata are empty, so the task is unscoped and every dependency is matched
 * by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsDownloadTask_Factory implements Factory<SettingsDownloadTask> {
  /**
   * Provides the settings source, which is passed first to the task.
   */
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Keeps the providers unresolved until a task is requested.
   */
  public SettingsDownloadTask_Factory(Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public SettingsDownloadTask get() {
    // Providers run in constructor order, and an exception from any of them ends the call before a
    // task exists.
    return newInstance(settingsDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same five providers.
   */
  public static SettingsDownloadTask_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new SettingsDownloadTask_Factory(settingsDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Constructs a task from values already at hand; the argument order is fixed by the task
   * constructor.
   */
  public static SettingsDownloadTask newInstance(SettingsDataSource settingsDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new SettingsDownloadTask(settingsDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
