/*
 * Builds a ModifiersViewModel by taking one value from each of four providers whenever get is
 * called. create only stores the providers and nothing is resolved until get. newInstance lets a
 * caller that already holds the four values build the view model directly. The IoDispatcher
 * qualifier recorded on the class is kept as binding metadata.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifiersViewModel_Factory implements Factory<ModifiersViewModel> {
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ModifiersViewModel_Factory(Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ModifiersViewModel get() {
    // Each call asks every provider again, so it makes a new view model each time. The providers
    // alone decide whether the values passed in are shared.
    return newInstance(resourceConverterProvider.get(), posConfigManagerProvider.get(), dateManagerProvider.get(), dispatcherProvider.get());
  }

  public static ModifiersViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only wraps the providers; no dependency is fetched at this point.
    return new ModifiersViewModel_Factory(resourceConverterProvider, posConfigManagerProvider, dateManagerProvider, dispatcherProvider);
  }

  public static ModifiersViewModel newInstance(ResourceConverter resourceConverter,
      POSConfigManager posConfigManager, DateManager dateManager,
      CoroutineDispatcher dispatcher) {
    // Argument order must match the view model's constructor: converter, config manager, date
    // manager, dispatcher.
    return new ModifiersViewModel(resourceConverter, posConfigManager, dateManager, dispatcher);
  }
}
