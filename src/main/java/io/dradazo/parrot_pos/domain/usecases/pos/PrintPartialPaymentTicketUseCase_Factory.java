/*
 * Assembles PrintPartialPaymentTicketUseCase objects from three providers: the POS configuration
 * manager, the print interactor and a resource converter. The constructor only stores the
 * providers. get() takes one value from each, in that order, and hands them to newInstance, which
 * passes them to the use case constructor in the same order. create() and the public constructor
 * do the same work, so either can be used to set up the factory.
 */
package io.dradazo.parrot_pos.domain.usecases.pos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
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
public final class PrintPartialPaymentTicketUseCase_Factory implements Factory<PrintPartialPaymentTicketUseCase> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  public PrintPartialPaymentTicketUseCase_Factory(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public PrintPartialPaymentTicketUseCase get() {
    // The providers are read from left to right, configuration first and resource converter last.
    // If any of them throws, the call stops before the later providers run and before the use case
    // exists.
    return newInstance(posConfigManagerProvider.get(), printInteractorProvider.get(), resourceConverterProvider.get());
  }

  public static PrintPartialPaymentTicketUseCase_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    return new PrintPartialPaymentTicketUseCase_Factory(posConfigManagerProvider, printInteractorProvider, resourceConverterProvider);
  }

  public static PrintPartialPaymentTicketUseCase newInstance(POSConfigManager posConfigManager,
      PrintInteractor printInteractor, ResourceConverter resourceConverter) {
    return new PrintPartialPaymentTicketUseCase(posConfigManager, printInteractor, resourceConverter);
  }
}
