/*
 * Supplies OpenCashierViewModel instances to Dagger. Each get() call pulls a PrintInteractor from
 * the held provider and passes it to newInstance, which calls the view model constructor. create()
 * wraps a provider in a new factory. The factory keeps no view model, so every get() builds a
 * separate one.
 */
package io.dradazo.parrot_pos.ui.cashier.open;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.interactors.PrintInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCashierViewModel_Factory implements Factory<OpenCashierViewModel> {
  private final Provider<PrintInteractor> printInteractorProvider;

  public OpenCashierViewModel_Factory(Provider<PrintInteractor> printInteractorProvider) {
    this.printInteractorProvider = printInteractorProvider;
  }

  @Override
  public OpenCashierViewModel get() {
    return newInstance(printInteractorProvider.get());
  }

  public static OpenCashierViewModel_Factory create(
      Provider<PrintInteractor> printInteractorProvider) {
    return new OpenCashierViewModel_Factory(printInteractorProvider);
  }

  public static OpenCashierViewModel newInstance(PrintInteractor printInteractor) {
    return new OpenCashierViewModel(printInteractor);
  }
}
