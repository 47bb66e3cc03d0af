/*
 * Builds CloseCashSessionViewModel instances from seven providers, one per constructor parameter.
 * The constructor and create only store the providers. Each get call asks every provider for a
 * value in a fixed order and hands the values to newInstance, which calls the view model
 * constructor in that same order. Nothing here caches, so whether get passes in shared or new
 * dependencies depends only on what each provider returns.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository;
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
public final class CloseCashSessionViewModel_Factory implements Factory<CloseCashSessionViewModel> {
  // Supplies the SavedStateHandle passed as the first constructor argument; the fields after it
  // follow the constructor's parameter order.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CashierReportRepository> cashierReportRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public CloseCashSessionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cashierReportRepositoryProvider = cashierReportRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public CloseCashSessionViewModel get() {
    // Every call builds a new view model and calls get on all seven providers, left to right:
    // savedStateHandle, cashierReportRepository, printInteractor, brandRepository,
    // resourceConverter, settingsRepository, posConfigManager.
    return newInstance(savedStateHandleProvider.get(), cashierReportRepositoryProvider.get(), printInteractorProvider.get(), brandRepositoryProvider.get(), resourceConverterProvider.get(), settingsRepositoryProvider.get(), posConfigManagerProvider.get());
  }

  // Static counterpart of the constructor; it takes the same providers in the same order and does
  // nothing beyond creating the factory.
  public static CloseCashSessionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new CloseCashSessionViewModel_Factory(savedStateHandleProvider, cashierReportRepositoryProvider, printInteractorProvider, brandRepositoryProvider, resourceConverterProvider, settingsRepositoryProvider, posConfigManagerProvider);
  }

  // Lets callers that already hold the dependencies build the view model without providers; the
  // argument order must match the CloseCashSessionViewModel constructor.
  public static CloseCashSessionViewModel newInstance(SavedStateHandle savedStateHandle,
      CashierReportRepository cashierReportRepository, PrintInteractor printInteractor,
      BrandRepository brandRepository, ResourceConverter resourceConverter,
      SettingsRepository settingsRepository, POSConfigManager posConfigManager) {
    return new CloseCashSessionViewModel(savedStateHandle, cashierReportRepository, printInteractor, brandRepository, resourceConverter, settingsRepository, posConfigManager);
  }
}
