/*
 * Implements the maintenance worker's assisted factory by forwarding context and parameters to
 * DatabaseMaintenanceWorker_Factory, which supplies the six injected dependencies.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DatabaseMaintenanceWorker_AssistedFactory_Impl implements DatabaseMaintenanceWorker_AssistedFactory {
  private final DatabaseMaintenanceWorker_Factory delegateFactory;

  DatabaseMaintenanceWorker_AssistedFactory_Impl(DatabaseMaintenanceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DatabaseMaintenanceWorker create(Context context, WorkerParameters parameters) {
    // Every call returns a new worker; the adapter itself keeps no state beyond its delegate.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the provider returns that same instance each time;
   * create below does the same but returns the javax.inject Provider type.
   */
  public static Provider<DatabaseMaintenanceWorker_AssistedFactory> createFactoryProvider(
      DatabaseMaintenanceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DatabaseMaintenanceWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DatabaseMaintenanceWorker_AssistedFactory> create(
      DatabaseMaintenanceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DatabaseMaintenanceWorker_AssistedFactory_Impl(delegateFactory));
  }
}
