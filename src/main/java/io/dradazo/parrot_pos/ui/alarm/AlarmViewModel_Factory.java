/*
 * Builds AlarmViewModel instances for dependency injection from a stored POSConfigManager
 * provider. get asks the provider for a manager on each call and passes it to newInstance. create
 * wraps a provider in a new factory, while newInstance builds the view model directly from a
 * manager the caller already holds.
 */
package io.dradazo.parrot_pos.ui.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  /**
   * Queried on every get call, so whether managers are shared depends on this provider.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  public AlarmViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public AlarmViewModel get() {
    return newInstance(posConfigManagerProvider.get());
  }

  public static AlarmViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new AlarmViewModel_Factory(posConfigManagerProvider);
  }

  public static AlarmViewModel newInstance(POSConfigManager posConfigManager) {
    return new AlarmViewModel(posConfigManager);
  }
}
