/*
 * Builds PinViewModel objects for a Dagger graph from twenty-six dependency providers. The
 * constructor, or the static create method that forwards to it, only stores the Provider handles,
 * so nothing is resolved at that point. Each get() call asks every provider for a value and hands
 * the results to newInstance, which calls the PinViewModel constructor, so every call yields a
 * separate ViewModel. The fields, the get() arguments, the create() parameters and the
 * newInstance() parameters all follow one fixed order. Position is the only thing tying a provider
 * to its constructor argument, so adding, removing or reordering a dependency means changing all
 * four lists together.
 */
package io.dradazo.parrot_pos.ui.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.local_comm.background.NetworkService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository;
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository;
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository;
import io.dradazo.parrot_pos.managers.FeatureConfigManager;
import io.dradazo.parrot_pos.managers.NetworkAlertProvider;
import io.dradazo.parrot_pos.managers.NetworkMonitorManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.managers.SyncManager;
import io.dradazo.parrot_pos.managers.version.SyncVersionManager;
import io.dradazo.time_zone.repositories.TimeZoneRepository;
import io.dradazo.version_update.manager.DownloadManager;
import io.dradazo.version_update.repositories.VersionUpdateRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope marks this binding as unscoped, which matches get(), since it never caches. The
 * qualifier metadata names IoDispatcher because one of the injected constructor's parameters
 * carries that qualifier, so the graph must register the matching binding under that qualifier and
 * not under the bare type.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class PinViewModel_Factory implements Factory<PinViewModel> {
  /**
   * Each field keeps a provider handle rather than a resolved object, so dependencies are looked
   * up only when get() runs, and again on every later call. Whether a provider hands back a shared
   * object or a fresh one is decided by its own binding, not by this class.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<VersionUpdateRepository> versionUpdateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Named resourceProvider, though it supplies a ResourceConverter; its value fills the resource
   * parameter of newInstance.
   */
  private final Provider<ResourceConverter> resourceProvider;

  /**
   * Supplies the AnalyticsManager that newInstance receives as its tracking argument.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<TimeZoneRepository> timeZoneRepositoryProvider;

  private final Provider<FeatureConfigManager> featureConfigManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<UserFingerprintRepository> userFingerprintRepositoryProvider;

  private final Provider<TimeClockRepository> timeClockRepositoryProvider;

  private final Provider<ScreenImageRepository> screenImageRepositoryProvider;

  private final Provider<SyncVersionManager> syncVersionManagerProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Supplies the NetworkMonitorManager passed on as the networkMonitor argument.
   */
  private final Provider<NetworkMonitorManager> networkMonitorProvider;

  /**
   * The field shares its name with the NetworkAlertProvider type, but the field itself is a
   * Provider wrapping that type, and its value fills the networkAlertProvider argument.
   */
  private final Provider<NetworkAlertProvider> networkAlertProvider;

  private final Provider<MigrationDataSource> migrationDataSourceProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  /**
   * Last in every list; supplies the CoroutineDispatcher handed to the ViewModel as its final
   * constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Takes the providers in the same order as the fields and checks none of them. A null provider
   * is stored as is and only fails, with a NullPointerException, when get() first calls it.
   */
  public PinViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<VersionUpdateRepository> versionUpdateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ResourceConverter> resourceProvider, Provider<AnalyticsManager> trackingProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<FeatureConfigManager> featureConfigManagerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SyncRepository> syncRepositoryProvider,
      Provider<UserFingerprintRepository> userFingerprintRepositoryProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<ScreenImageRepository> screenImageRepositoryProvider,
      Provider<SyncVersionManager> syncVersionManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<NetworkAlertProvider> networkAlertProvider,
      Provider<MigrationDataSource> migrationDataSourceProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Plain assignments in declaration order. No provider is invoked during construction, so
    // building the factory never triggers the creation of any dependency.
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.versionUpdateRepositoryProvider = versionUpdateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.resourceProvider = resourceProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
    this.featureConfigManagerProvider = featureConfigManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.userFingerprintRepositoryProvider = userFingerprintRepositoryProvider;
    this.timeClockRepositoryProvider = timeClockRepositoryProvider;
    this.screenImageRepositoryProvider = screenImageRepositoryProvider;
    this.syncVersionManagerProvider = syncVersionManagerProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.networkAlertProvider = networkAlertProvider;
    this.migrationDataSourceProvider = migrationDataSourceProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a new PinViewModel on each call from freshly requested dependencies and keeps no
   * reference to it.
   */
  @Override
  public PinViewModel get() {
    // Java evaluates arguments left to right, so providers are called in list order. For example,
    // if the sixth one, resourceProvider, throws, the first five have already run, the remaining
    // twenty are never called, and no ViewModel is built; the exception reaches the caller of
    // get().
    return newInstance(posConfigManagerProvider.get(), orderPOSRepositoryProvider.get(), versionUpdateRepositoryProvider.get(), userRepositoryProvider.get(), downloadManagerProvider.get(), resourceProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), networkServiceProvider.get(), networkDeviceRepositoryProvider.get(), featureConfigProvider.get(), timeZoneRepositoryProvider.get(), featureConfigManagerProvider.get(), syncManagerProvider.get(), syncRepositoryProvider.get(), userFingerprintRepositoryProvider.get(), timeClockRepositoryProvider.get(), screenImageRepositoryProvider.get(), syncVersionManagerProvider.get(), posNotificationManagerProvider.get(), dateManagerProvider.get(), networkMonitorProvider.get(), networkAlertProvider.get(), migrationDataSourceProvider.get(), catalogRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point used by the graph. It forwards the providers unchanged to the constructor
   * and returns a new factory on every call, with no shared instance.
   */
  public static PinViewModel_Factory create(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<VersionUpdateRepository> versionUpdateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ResourceConverter> resourceProvider, Provider<AnalyticsManager> trackingProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<FeatureConfigManager> featureConfigManagerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SyncRepository> syncRepositoryProvider,
      Provider<UserFingerprintRepository> userFingerprintRepositoryProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<ScreenImageRepository> screenImageRepositoryProvider,
      Provider<SyncVersionManager> syncVersionManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<NetworkAlertProvider> networkAlertProvider,
      Provider<MigrationDataSource> migrationDataSourceProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The argument order here must match the constructor's parameter order exactly, because
    // providers are matched by position, not by name.
    return new PinViewModel_Factory(posConfigManagerProvider, orderPOSRepositoryProvider, versionUpdateRepositoryProvider, userRepositoryProvider, downloadManagerProvider, resourceProvider, trackingProvider, loggerManagerProvider, networkServiceProvider, networkDeviceRepositoryProvider, featureConfigProvider, timeZoneRepositoryProvider, featureConfigManagerProvider, syncManagerProvider, syncRepositoryProvider, userFingerprintRepositoryProvider, timeClockRepositoryProvider, screenImageRepositoryProvider, syncVersionManagerProvider, posNotificationManagerProvider, dateManagerProvider, networkMonitorProvider, networkAlertProvider, migrationDataSourceProvider, catalogRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the ViewModel without going
   * through providers. get() also routes through here, so the constructor call lives in one place.
   */
  public static PinViewModel newInstance(POSConfigManager posConfigManager,
      OrderPOSRepository orderPOSRepository, VersionUpdateRepository versionUpdateRepository,
      UserRepository userRepository, DownloadManager downloadManager, ResourceConverter resource,
      AnalyticsManager tracking, LoggerManager loggerManager, NetworkService networkService,
      NetworkDeviceRepository networkDeviceRepository, FeatureConfig featureConfig,
      TimeZoneRepository timeZoneRepository, FeatureConfigManager featureConfigManager,
      SyncManager syncManager, SyncRepository syncRepository,
      UserFingerprintRepository userFingerprintRepository, TimeClockRepository timeClockRepository,
      ScreenImageRepository screenImageRepository, SyncVersionManager syncVersionManager,
      PosNotificationManager posNotificationManager, DateManager dateManager,
      NetworkMonitorManager networkMonitor, NetworkAlertProvider networkAlertProvider,
      MigrationDataSource migrationDataSource, CatalogRepository catalogRepository,
      CoroutineDispatcher dispatcher) {
    // Passes each argument straight to the PinViewModel constructor with no null check or
    // conversion, keeping the same positions as the parameters above.
    return new PinViewModel(posConfigManager, orderPOSRepository, versionUpdateRepository, userRepository, downloadManager, resource, tracking, loggerManager, networkService, networkDeviceRepository, featureConfig, timeZoneRepository, featureConfigManager, syncManager, syncRepository, userFingerprintRepository, timeClockRepository, screenImageRepository, syncVersionManager, posNotificationManager, dateManager, networkMonitor, networkAlertProvider, migrationDataSource, catalogRepository, dispatcher);
  }
}
