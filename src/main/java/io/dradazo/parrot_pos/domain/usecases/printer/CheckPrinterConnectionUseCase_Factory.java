/*
 * Supplies CheckPrinterConnectionUseCase objects built around a PrintersManager from the printer
 * library package. get() reads the stored provider once per call and passes the value through
 * newInstance to the constructor.
 */
package io.dradazo.parrot_pos.domain.usecases.printer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CheckPrinterConnectionUseCase_Factory implements Factory<CheckPrinterConnectionUseCase> {
  private final Provider<PrintersManager> printersManagerProvider;

  public CheckPrinterConnectionUseCase_Factory(Provider<PrintersManager> printersManagerProvider) {
    this.printersManagerProvider = printersManagerProvider;
  }

  @Override
  public CheckPrinterConnectionUseCase get() {
    // Each call builds a separate use case, and each one gets whatever PrintersManager the
    // provider returns at that moment.
    return newInstance(printersManagerProvider.get());
  }

  public static CheckPrinterConnectionUseCase_Factory create(
      Provider<PrintersManager> printersManagerProvider) {
    return new CheckPrinterConnectionUseCase_Factory(printersManagerProvider);
  }

  // Takes the manager directly and bypasses the provider.
  public static CheckPrinterConnectionUseCase newInstance(PrintersManager printersManager) {
    return new CheckPrinterConnectionUseCase(printersManager);
  }
}
