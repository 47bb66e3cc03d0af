/*
 * Builds PayQrCodeViewModel instances for Dagger from six dependency providers. The providers are
 * stored once at construction. Each get call asks every provider for its current value, in
 * constructor order, and hands them to newInstance, which calls the view model constructor. Wiring
 * code obtains the factory through create, while newInstance serves callers that already hold the
 * dependencies.
 */
package io.dradazo.parrot_pos.ui.settings.pay.qrCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.repositories.pay.PayCodeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata records no scope, so nothing here caches a view model. QualifierMetadata
 * names the IoDispatcher qualifier used by one of this factory's inputs.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayQrCodeViewModel_Factory implements Factory<PayQrCodeViewModel> {
  private final Provider<PayCodeRepository> payCodeRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Supplies the dispatcher bound under the IoDispatcher qualifier; it is passed last to the view
  // model constructor.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PayQrCodeViewModel_Factory(Provider<PayCodeRepository> payCodeRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.payCodeRepositoryProvider = payCodeRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves all six providers on every call, so each call builds a separate view model. The
  // argument order must match newInstance's parameter list exactly.
  @Override
  public PayQrCodeViewModel get() {
    return newInstance(payCodeRepositoryProvider.get(), resourceConverterProvider.get(), dateManagerProvider.get(), networkDeviceRepositoryProvider.get(), loggerManagerProvider.get(), ioDispatcherProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static PayQrCodeViewModel_Factory create(
      Provider<PayCodeRepository> payCodeRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PayQrCodeViewModel_Factory(payCodeRepositoryProvider, resourceConverterProvider, dateManagerProvider, networkDeviceRepositoryProvider, loggerManagerProvider, ioDispatcherProvider);
  }

  // Calls the view model constructor directly with ready-made dependencies and bypasses the
  // providers.
  public static PayQrCodeViewModel newInstance(PayCodeRepository payCodeRepository,
      ResourceConverter resourceConverter, DateManager dateManager,
      NetworkDeviceRepository networkDeviceRepository, LoggerManager loggerManager,
      CoroutineDispatcher ioDispatcher) {
    return new PayQrCodeViewModel(payCodeRepository, resourceConverter, dateManager, networkDeviceRepository, loggerManager, ioDispatcher);
  }
}
