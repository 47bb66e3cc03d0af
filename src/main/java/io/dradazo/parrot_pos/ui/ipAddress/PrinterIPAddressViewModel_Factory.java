/*
 * Builds PrinterIPAddressViewModel instances for Dagger from three held providers, one each for a
 * PrintersManager, a PrintersRepository and a ResourceConverter. get() resolves all three and
 * passes them to newInstance. create() wraps the providers into a factory, while newInstance()
 * lets code that already holds the dependencies build the view model directly.
 */
package io.dradazo.parrot_pos.ui.ipAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.pos_printers.managers.PrintersManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrinterIPAddressViewModel_Factory implements Factory<PrinterIPAddressViewModel> {
  private final Provider<PrintersManager> printersManagerProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  public PrinterIPAddressViewModel_Factory(Provider<PrintersManager> printersManagerProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.printersManagerProvider = printersManagerProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public PrinterIPAddressViewModel get() {
    // Providers are resolved in the constructor's parameter order on each call, so every call
    // produces a distinct view model. Whether the dependencies are shared between calls depends on
    // how each provider is scoped.
    return newInstance(printersManagerProvider.get(), printersRepositoryProvider.get(), resourceConverterProvider.get());
  }

  public static PrinterIPAddressViewModel_Factory create(
      Provider<PrintersManager> printersManagerProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    return new PrinterIPAddressViewModel_Factory(printersManagerProvider, printersRepositoryProvider, resourceConverterProvider);
  }

  // Any change to the PrinterIPAddressViewModel constructor's parameters must be mirrored here, in
  // get(), and in the provider fields.
  public static PrinterIPAddressViewModel newInstance(PrintersManager printersManager,
      PrintersRepository printersRepository, ResourceConverter resourceConverter) {
    return new PrinterIPAddressViewModel(printersManager, printersRepository, resourceConverter);
  }
}
