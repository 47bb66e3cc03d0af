/*
 * Builds SendTestPrintUseCase objects from three providers: the print interactor, the printer
 * resources from the printer library's data package, and a resource converter. get() reads each
 * once, in that order, and hands the values to newInstance, which calls the constructor in the
 * same order. It shares PrintInteractor and ResourceConverter with
 * PrintPartialPaymentTicketUseCase_Factory but takes PrinterResources where that factory takes
 * POSConfigManager.
 */
package io.dradazo.parrot_pos.domain.usecases.printer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.pos_printers.data.PrinterResources;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendTestPrintUseCase_Factory implements Factory<SendTestPrintUseCase> {
  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<PrinterResources> printerResourcesProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  public SendTestPrintUseCase_Factory(Provider<PrintInteractor> printInteractorProvider,
      Provider<PrinterResources> printerResourcesProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.printInteractorProvider = printInteractorProvider;
    this.printerResourcesProvider = printerResourcesProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public SendTestPrintUseCase get() {
    // Each call yields a new use case. The interactor, resources and converter it gets are shared
    // with other use cases only when their providers return the same objects.
    return newInstance(printInteractorProvider.get(), printerResourcesProvider.get(), resourceConverterProvider.get());
  }

  public static SendTestPrintUseCase_Factory create(Provider<PrintInteractor> printInteractorProvider,
      Provider<PrinterResources> printerResourcesProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    return new SendTestPrintUseCase_Factory(printInteractorProvider, printerResourcesProvider, resourceConverterProvider);
  }

  public static SendTestPrintUseCase newInstance(PrintInteractor printInteractor,
      PrinterResources printerResources, ResourceConverter resourceConverter) {
    return new SendTestPrintUseCase(printInteractor, printerResources, resourceConverter);
  }
}
