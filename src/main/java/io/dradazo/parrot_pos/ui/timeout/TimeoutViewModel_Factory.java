/*
 * Builds TimeoutViewModel instances for Dagger from a single POSConfigManager provider. Each get
 * call resolves the provider and passes the value to newInstance.
 */
package io.dradazo.parrot_pos.ui.timeout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeoutViewModel_Factory implements Factory<TimeoutViewModel> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  public TimeoutViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public TimeoutViewModel get() {
    return newInstance(posConfigManagerProvider.get());
  }

  public static TimeoutViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new TimeoutViewModel_Factory(posConfigManagerProvider);
  }

  // Calls the constructor directly for callers that already hold a POSConfigManager.
  public static TimeoutViewModel newInstance(POSConfigManager posConfigManager) {
    return new TimeoutViewModel(posConfigManager);
  }
}
