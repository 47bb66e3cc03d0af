/*
 * Dagger factory that builds a DebugToolsViewModel from three providers: a database seeder, a
 * maintenance manager and a coroutine dispatcher. The dispatcher is bound under the IoDispatcher
 * qualifier named in the annotation. create only stores the providers. Each get resolves all three
 * again and passes them through newInstance, so whether instances are shared depends on the
 * providers' scopes.
 */
package io.dradazo.parrot_pos.ui.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.debug.DatabaseMaintenanceSeeder;
import io.dradazo.parrot_pos.managers.MaintenanceManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class DebugToolsViewModel_Factory implements Factory<DebugToolsViewModel> {
  private final Provider<DatabaseMaintenanceSeeder> databaseSeederProvider;

  private final Provider<MaintenanceManager> maintenanceManagerProvider;

  /**
   * This provider is resolved under the IoDispatcher qualifier, not as an unqualified dispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DebugToolsViewModel_Factory(Provider<DatabaseMaintenanceSeeder> databaseSeederProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.databaseSeederProvider = databaseSeederProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DebugToolsViewModel get() {
    // Calls the providers in constructor-parameter order on every call and caches no view model.
    return newInstance(databaseSeederProvider.get(), maintenanceManagerProvider.get(), dispatcherProvider.get());
  }

  public static DebugToolsViewModel_Factory create(
      Provider<DatabaseMaintenanceSeeder> databaseSeederProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DebugToolsViewModel_Factory(databaseSeederProvider, maintenanceManagerProvider, dispatcherProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without a
   * factory; get delegates here.
   */
  public static DebugToolsViewModel newInstance(DatabaseMaintenanceSeeder databaseSeeder,
      MaintenanceManager maintenanceManager, CoroutineDispatcher dispatcher) {
    return new DebugToolsViewModel(databaseSeeder, maintenanceManager, dispatcher);
  }
}
