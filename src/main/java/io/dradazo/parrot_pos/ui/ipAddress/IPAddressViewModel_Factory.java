/*
 * Builds IPAddressViewModel instances for Dagger by holding one provider per constructor
 * dependency. Each get() pulls a PosInfoRepository, a ResourceConverter and a NetworkAlertProvider
 * from those providers and hands them to newInstance. create() bundles three providers into a
 * factory, and newInstance() is the only place here that calls the view model constructor, so code
 * that already holds the objects can bypass the providers.
 */
package io.dradazo.parrot_pos.ui.ipAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository;
import io.dradazo.parrot_pos.managers.NetworkAlertProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IPAddressViewModel_Factory implements Factory<IPAddressViewModel> {
  private final Provider<PosInfoRepository> posInfoRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<NetworkAlertProvider> networkAlertProvider;

  public IPAddressViewModel_Factory(Provider<PosInfoRepository> posInfoRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<NetworkAlertProvider> networkAlertProvider) {
    this.posInfoRepositoryProvider = posInfoRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.networkAlertProvider = networkAlertProvider;
  }

  @Override
  public IPAddressViewModel get() {
    // Every call asks all three providers again and returns a new view model. Whether the
    // dependencies themselves are shared between calls depends on how those providers are scoped,
    // not on this class.
    return newInstance(posInfoRepositoryProvider.get(), resourceConverterProvider.get(), networkAlertProvider.get());
  }

  public static IPAddressViewModel_Factory create(
      Provider<PosInfoRepository> posInfoRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<NetworkAlertProvider> networkAlertProvider) {
    return new IPAddressViewModel_Factory(posInfoRepositoryProvider, resourceConverterProvider, networkAlertProvider);
  }

  // Arguments follow the view model constructor's order. A new constructor parameter needs a
  // matching provider field, constructor argument, create() parameter and get() call.
  public static IPAddressViewModel newInstance(PosInfoRepository posInfoRepository,
      ResourceConverter resourceConverter, NetworkAlertProvider networkAlertProvider) {
    return new IPAddressViewModel(posInfoRepository, resourceConverter, networkAlertProvider);
  }
}
