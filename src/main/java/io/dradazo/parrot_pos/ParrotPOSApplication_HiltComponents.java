package io.dradazo.parrot_pos;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import io.dradazo.arch.activity.BaseActivity_GeneratedInjector;
import io.dradazo.arch.fragment.BaseDialogFragment_GeneratedInjector;
import io.dradazo.arch.fragment.BaseFragment_GeneratedInjector;
import io.dradazo.core.di.module.CoreModule;
import io.dradazo.core.di.module.DispatchersModule;
import io.dradazo.core.di.module.TrueTimeModule;
import io.dradazo.network.di.module.AppNetworkModule;
import io.dradazo.parrot_pos.background.POSService_GeneratedInjector;
import io.dradazo.parrot_pos.background.catalog.DownloadCatalogWorker_HiltModule;
import io.dradazo.parrot_pos.background.catalog.NotifyCatalogWorker_HiltModule;
import io.dradazo.parrot_pos.background.notification.PushNotificationServices_GeneratedInjector;
import io.dradazo.parrot_pos.background.print.PrintReportWorker_HiltModule;
import io.dradazo.parrot_pos.background.print.PrintTaskReaperWorker_HiltModule;
import io.dradazo.parrot_pos.background.print.PrintTaskWorker_HiltModule;
import io.dradazo.parrot_pos.background.print.PrinterDiscoveryWorker_HiltModule;
import io.dradazo.parrot_pos.background.print.PrinterPingWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.BrandProviderDownloadWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.CleanupLogsWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.ClearDoneEventsWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.ConciliationWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.DataBaseWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.DatabaseMaintenanceWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.DeleteWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.DeliveryWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.DownloadWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.FetchEventsWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.FirestoreEventWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.ForceChannelDownloadWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.ForceDownloadWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.ForceUploadWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.FullOrderUploadWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.MigrationWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.ReportWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.SyncTimeVerifyWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.SyncVersionWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.TestSyncWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.UpdateMainChannelWorker_HiltModule;
import io.dradazo.parrot_pos.background.sync.workers.UploadWorker_HiltModule;
import io.dradazo.parrot_pos.background.truetime.TrueTimeEventWorker_HiltModule;
import io.dradazo.parrot_pos.background.workers.LicenseSyncWorker_HiltModule;
import io.dradazo.parrot_pos.di.modules.BindsModule;
import io.dradazo.parrot_pos.di.modules.DataSourceModule;
import io.dradazo.parrot_pos.di.modules.DataStoreModule;
import io.dradazo.parrot_pos.di.modules.DispatcherModule;
import io.dradazo.parrot_pos.di.modules.FirebaseModule;
import io.dradazo.parrot_pos.di.modules.FlavorModule;
import io.dradazo.parrot_pos.di.modules.InteractorModule;
import io.dradazo.parrot_pos.di.modules.KdsDeviceHandlerModule;
import io.dradazo.parrot_pos.di.modules.LogKitModule;
import io.dradazo.parrot_pos.di.modules.LoggerScopesModule;
import io.dradazo.parrot_pos.di.modules.ManagerModule;
import io.dradazo.parrot_pos.di.modules.NetworkDiagnosticModule;
import io.dradazo.parrot_pos.di.modules.NetworkModule;
import io.dradazo.parrot_pos.di.modules.POSAuthModule;
import io.dradazo.parrot_pos.di.modules.RepositoryModule;
import io.dradazo.parrot_pos.di.modules.RoomModule;
import io.dradazo.parrot_pos.di.modules.SeparationModule;
import io.dradazo.parrot_pos.di.modules.SyncModule;
import io.dradazo.parrot_pos.di.modules.TicketStrategyModule;
import io.dradazo.parrot_pos.di.modules.TipStrategyModule;
// import io.dradazo.parrot_pos.ui.alarm.AlarmViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmActivityViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.app_update.AppUpdateViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.area_table.AreaTableViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.area_table.HistoricalAreaTableViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.area_table.drawer.TableDetailViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.area_table.join.JoinOrderViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.availability.v1.ItemAvailabilityViewModelV1_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cancel_provider_order.CancelProviderOrderReasonViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashSessionFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashSessionViewModel_HiltModules; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.closeorders.ForceCloseOrdersDialogFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.closeorders.ForceCloseOrdersFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.closeorders.ForceCloseOrdersViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.help.MultiCashierHelpActivity_GeneratedInjector; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.cashier.help.MultiCashierHelpFragment_GeneratedInjector; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.cashier.migration.MultiCashierMigrationViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.movements.CashMovementViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.open.OpenCashierViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.pending_orders.PendingOrdersFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.pending_orders.PendingOrdersViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.secondary.CashierLinkActivity_GeneratedInjector; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.cashier.secondary.CashierLinkFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.secondary.CashierLinkViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.tip.TipReportFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.tip.TipReportViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.tiphistory.TipReportHistoryFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.tiphistory.TipReportHistoryViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.cashier.v2.MultiCashierViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.debug.DebugToolsActivity_GeneratedInjector; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.debug.DebugToolsViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.detail.OrderAttributeFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.detail.newdesign.OrderAttributeFragmentV2_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.detail.newdesign.OrderAttributeViewModelV2_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.detail.newdesign.reprint.ReprintCommandFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.detail.newdesign.reprint.ReprintCommandViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.devicesoverview.DevicesOverviewFragment_GeneratedInjector; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.devicesoverview.DevicesOverviewViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.diagnostic.card.DiagnosticCardViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.diagnostic.devices.DevicesNetworkViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.diagnostic.errors.DiagnosticErrorFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.diagnostic.errors.DiagnosticErrorViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.diagnostic.network.NetworkMonitorViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.diagnostic.printers.PrinterDiagnosticViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.diagnostic.printerscan.PrinterScanViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.diagnostic.system.SystemStatusViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkTopologyViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.dialogs.amountdialog.AmountPinViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationPinDialogFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.dialogs.confirmdialog.ConfirmDialogViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.dialogs.inputtextdialog.InputTextDialogFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.dialogs.inputtextdialog.InputTextViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.display.DoubleScreenViewModel_HiltModules; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.eater.EaterDataViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.eater.newdesign.EaterDataViewModelV2_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.favorites.FavoritesViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fingerprint.FingerprintActivity_GeneratedInjector; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.fingerprint.assign.AssignFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fingerprint.assign.AssignViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fingerprint.setup.ReaderSetupFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fingerprint.setup.ReaderSetupViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fingerprint.user.UserFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fingerprint.user.UserViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.MenuFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.addrewardkey.AddRewardKeyViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.cardreward.CardRewardFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.cardreward.CardRewardViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.charges.ServicesChargesViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.discounts.DiscountsViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.modifier.ModifiersViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.ordertype.OrderTypeViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.tables.WaiterServiceAreaViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.transfer.TransferFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.fullorder.transfer.TransferViewModel_HiltModules; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.ipAddress.IPAddressViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.ipAddress.PrinterIPAddressViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.kitchen.area.KitchenAreaViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.license.LicenseCanceledViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.login.LoginActivity_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.login.LoginViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.main_pos.MainPOSFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.main_pos.MainPOSViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.main_pos.alerts.MainConnectivityBannerViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.main_pos.alerts.NetworkAlertBannerViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.onboarding.OnboardingActivity_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.onboarding.initial_sync.InitialSyncViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.onboarding.namesetup.NameSetupViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.onboarding.network.ConfirmMainNetworkViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.onboarding.roleselector.RoleSelectorViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.order.OrderActivity_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.order.OrderFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.order.OrderViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.order_search.OrderSearchViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.ordertype.OrderTypeViewModelV2_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.payment.PayTerminalSettingsFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.payment.PaymentFragmentV2_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.payment.PaymentFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.payment.PaymentViewModelV2_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.payment.PaymentViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.PaymentTipViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.pin.PinActivity_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.pin.PinViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.pin.dialogs.RegisterDialogFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.pin.dialogs.RegisterViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.pin.logout.LogoutViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.pin.maintenance.MaintenanceViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.printers.PrintersViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.printers.connection.PrinterConnectionViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.settings.SettingsMenuFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.settings.SettingsMenuViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.settings.kds.KdsSettingsFragment_GeneratedInjector; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.settings.kds.KdsSettingsViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.settings.more.MoreSettingsViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.settings.network.MainNetworkViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.settings.network.change.ChangeMainNetworkViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.settings.pay.qrCode.PayQrCodeViewModel_HiltModules; // screen not in the build yet
// import io.dradazo.parrot_pos.ui.sync.SyncStatusFragment_GeneratedInjector; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.sync.SyncStatusViewModel_HiltModules; // no source (screen gap)
// import io.dradazo.parrot_pos.ui.timeout.TimeoutViewModel_HiltModules; // screen not in the build yet
import io.dradazo.pos_printers.di.module.AppPrintersModule;
import io.dradazo.pos_printers.di.module.NetworkScannerModule;
import io.dradazo.pos_printers.di.module.UsbDependenciesEntryPoint;
import io.dradazo.pos_printers.ui.UsbPermissionLauncherActivity_GeneratedInjector;

import javax.inject.Singleton;

public final class ParrotPOSApplication_HiltComponents {
  private ParrotPOSApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      POSService_GeneratedInjector,
      PushNotificationServices_GeneratedInjector, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          // AddRewardKeyViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // AlarmViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // AmountPinViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // AppUpdateViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // AreaTableViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // AssignViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // AuthorizationViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // CancelProviderOrderReasonViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // CancelReasonViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // CardRewardViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // CartViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // CashMovementViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // CashierLinkViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ChangeMainNetworkViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // CloseCashSessionViewModel_HiltModules.BindsModule.class, // no source (screen gap)
          // CloseCashierViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ConfirmDialogViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ConfirmMainNetworkViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // DebugToolsViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // DevicesNetworkViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // DevicesOverviewViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // DiagnosticCardViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // DiagnosticErrorViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // DiscountsViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // DoubleScreenViewModel_HiltModules.BindsModule.class, // no source (screen gap)
          // EaterDataViewModelV2_HiltModules.BindsModule.class, // screen not in the build yet
          // EaterDataViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // FavoritesViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ForceCloseOrdersViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // FullAlarmActivityViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // FullAlarmViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          // HistoricalAreaTableViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // IPAddressViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // InitialSyncViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // InputTextViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // IntegrationsViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ItemAvailabilityViewModelV1_HiltModules.BindsModule.class, // screen not in the build yet
          // ItemAvailabilityViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // JoinOrderViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // KdsSettingsViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // KitchenAreaViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // LicenseCanceledViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // LoginViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // LogoutViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // MainConnectivityBannerViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // MainNetworkViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // MainPOSViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // MaintenanceViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // MenuViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ModifiersViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // MoreSettingsViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // MultiCashierMigrationViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // MultiCashierViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // NameSetupViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // NetworkAlertBannerViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // NetworkMonitorViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // NetworkTopologyViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // OpenCashierViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // OrderAttributeViewModelV2_HiltModules.BindsModule.class, // screen not in the build yet
          // OrderAttributeViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // OrderSearchViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // OrderTypeViewModelV2_HiltModules.BindsModule.class, // screen not in the build yet
          // OrderTypeViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // OrderViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ParrotPayPaymentViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PayQrCodeViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PayTerminalsViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PaymentTipViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PaymentViewModelV2_HiltModules.BindsModule.class, // screen not in the build yet
          // PaymentViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PendingOrdersViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PinViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PrinterConnectionViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PrinterDiagnosticViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PrinterIPAddressViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PrinterScanViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // PrintersViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ReaderSetupViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // RegisterViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ReprintCommandViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // RoleSelectorViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // ServicesChargesViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // SettingsMenuViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // SyncStatusViewModel_HiltModules.BindsModule.class, // no source (screen gap)
          // SystemStatusViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // TableDetailViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // TimeoutViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // TipReportHistoryViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // TipReportViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          TipStrategyModule.class,
          // TipsPaymentViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // TransferViewModel_HiltModules.BindsModule.class, // no source (screen gap)
          // UserViewModel_HiltModules.BindsModule.class, // screen not in the build yet
          // WaiterServiceAreaViewModel_HiltModules.BindsModule.class // screen not in the build yet
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      BaseActivity_GeneratedInjector,
      // MultiCashierHelpActivity_GeneratedInjector, // no source (screen gap)
      // CashierLinkActivity_GeneratedInjector, // no source (screen gap)
      // DebugToolsActivity_GeneratedInjector, // no source (screen gap)
      // FingerprintActivity_GeneratedInjector, // no source (screen gap)
      // LoginActivity_GeneratedInjector, // screen not in the build yet
      // OnboardingActivity_GeneratedInjector, // screen not in the build yet
      // OrderActivity_GeneratedInjector, // screen not in the build yet
      // PinActivity_GeneratedInjector, // screen not in the build yet
      UsbPermissionLauncherActivity_GeneratedInjector, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          // AddRewardKeyViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // AlarmViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // AmountPinViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // AppUpdateViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // AreaTableViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // AssignViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // AuthorizationViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // CancelProviderOrderReasonViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // CancelReasonViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // CardRewardViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // CartViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // CashMovementViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // CashierLinkViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ChangeMainNetworkViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // CloseCashSessionViewModel_HiltModules.KeyModule.class, // no source (screen gap)
          // CloseCashierViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ConfirmDialogViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ConfirmMainNetworkViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // DebugToolsViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // DevicesNetworkViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // DevicesOverviewViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // DiagnosticCardViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // DiagnosticErrorViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // DiscountsViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // DoubleScreenViewModel_HiltModules.KeyModule.class, // no source (screen gap)
          // EaterDataViewModelV2_HiltModules.KeyModule.class, // screen not in the build yet
          // EaterDataViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // FavoritesViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ForceCloseOrdersViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // FullAlarmActivityViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // FullAlarmViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          // HistoricalAreaTableViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          HiltWrapper_SavedStateHandleModule.class,
          // IPAddressViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // InitialSyncViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // InputTextViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // IntegrationsViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ItemAvailabilityViewModelV1_HiltModules.KeyModule.class, // screen not in the build yet
          // ItemAvailabilityViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // JoinOrderViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // KdsSettingsViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // KitchenAreaViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // LicenseCanceledViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // LoginViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // LogoutViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // MainConnectivityBannerViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // MainNetworkViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // MainPOSViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // MaintenanceViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // MenuViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ModifiersViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // MoreSettingsViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // MultiCashierMigrationViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // MultiCashierViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // NameSetupViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // NetworkAlertBannerViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // NetworkMonitorViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // NetworkTopologyViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // OpenCashierViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // OrderAttributeViewModelV2_HiltModules.KeyModule.class, // screen not in the build yet
          // OrderAttributeViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // OrderSearchViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // OrderTypeViewModelV2_HiltModules.KeyModule.class, // screen not in the build yet
          // OrderTypeViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // OrderViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ParrotPayPaymentViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PayQrCodeViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PayTerminalsViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PaymentTipViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PaymentViewModelV2_HiltModules.KeyModule.class, // screen not in the build yet
          // PaymentViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PendingOrdersViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PinViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PrinterConnectionViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PrinterDiagnosticViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PrinterIPAddressViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PrinterScanViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // PrintersViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ReaderSetupViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // RegisterViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ReprintCommandViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // RoleSelectorViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // ServicesChargesViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // SettingsMenuViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // SyncStatusViewModel_HiltModules.KeyModule.class, // no source (screen gap)
          // SystemStatusViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // TableDetailViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // TimeoutViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // TipReportHistoryViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // TipReportViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // TipsPaymentViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // TransferViewModel_HiltModules.KeyModule.class, // no source (screen gap)
          // UserViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          // WaiterServiceAreaViewModel_HiltModules.KeyModule.class, // screen not in the build yet
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      BaseDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      // CloseCashSessionFragment_GeneratedInjector, // screen not in the build yet
      // CloseCashierFragment_GeneratedInjector, // screen not in the build yet
      // ForceCloseOrdersDialogFragment_GeneratedInjector, // screen not in the build yet
      // ForceCloseOrdersFragment_GeneratedInjector, // screen not in the build yet
      // MultiCashierHelpFragment_GeneratedInjector, // no source (screen gap)
      // OpenCashierFragment_GeneratedInjector, // screen not in the build yet
      // PendingOrdersFragment_GeneratedInjector, // screen not in the build yet
      // CashierLinkFragment_GeneratedInjector, // screen not in the build yet
      // TipReportFragment_GeneratedInjector, // screen not in the build yet
      // TipReportHistoryFragment_GeneratedInjector, // screen not in the build yet
      // OrderAttributeFragment_GeneratedInjector, // screen not in the build yet
      // OrderAttributeFragmentV2_GeneratedInjector, // screen not in the build yet
      // ReprintCommandFragment_GeneratedInjector, // screen not in the build yet
      // DevicesOverviewFragment_GeneratedInjector, // no source (screen gap)
      // DiagnosticErrorFragment_GeneratedInjector, // screen not in the build yet
      // AuthorizationPinDialogFragment_GeneratedInjector, // screen not in the build yet
      // InputTextDialogFragment_GeneratedInjector, // screen not in the build yet
      // AssignFragment_GeneratedInjector, // screen not in the build yet
      // ReaderSetupFragment_GeneratedInjector, // screen not in the build yet
      // UserFragment_GeneratedInjector, // screen not in the build yet
      // MenuFragment_GeneratedInjector, // screen not in the build yet
      // CardRewardFragment_GeneratedInjector, // screen not in the build yet
      // TransferFragment_GeneratedInjector, // screen not in the build yet
      // MainPOSFragment_GeneratedInjector, // screen not in the build yet
      // OrderFragment_GeneratedInjector, // screen not in the build yet
      // PayTerminalSettingsFragment_GeneratedInjector, // screen not in the build yet
      // PaymentFragmentV2_GeneratedInjector, // screen not in the build yet
      // PaymentFragment_GeneratedInjector, // screen not in the build yet
      // RegisterDialogFragment_GeneratedInjector, // screen not in the build yet
      // SettingsMenuFragment_GeneratedInjector, // screen not in the build yet
      // KdsSettingsFragment_GeneratedInjector, // screen not in the build yet
      // SyncStatusFragment_GeneratedInjector, // no source (screen gap)
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          BindsModule.class,
          BrandProviderDownloadWorker_HiltModule.class,
          CleanupLogsWorker_HiltModule.class,
          ClearDoneEventsWorker_HiltModule.class,
          ConciliationWorker_HiltModule.class,
          DataBaseWorker_HiltModule.class,
          DatabaseMaintenanceWorker_HiltModule.class,
          DeleteWorker_HiltModule.class,
          DeliveryWorker_HiltModule.class,
          DownloadCatalogWorker_HiltModule.class,
          DownloadWorker_HiltModule.class,
          FetchEventsWorker_HiltModule.class,
          FirestoreEventWorker_HiltModule.class,
          ForceChannelDownloadWorker_HiltModule.class,
          ForceDownloadWorker_HiltModule.class,
          ForceUploadWorker_HiltModule.class,
          FullOrderUploadWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LicenseSyncWorker_HiltModule.class,
          LogKitModule.class,
          LoggerScopesModule.class,
          MigrationWorker_HiltModule.class,
          NotifyCatalogWorker_HiltModule.class,
          PrintReportWorker_HiltModule.class,
          PrintTaskReaperWorker_HiltModule.class,
          PrintTaskWorker_HiltModule.class,
          PrinterDiscoveryWorker_HiltModule.class,
          PrinterPingWorker_HiltModule.class,
          ReportWorker_HiltModule.class,
          SyncTimeVerifyWorker_HiltModule.class,
          SyncVersionWorker_HiltModule.class,
          TestSyncWorker_HiltModule.class,
          TrueTimeEventWorker_HiltModule.class,
          UpdateMainChannelWorker_HiltModule.class,
          UploadWorker_HiltModule.class,
          ApplicationContextModule.class,
          RepositoryModule.class,
          DataSourceModule.class,
          RoomModule.class,
          DataStoreModule.class,
          AppNetworkModule.class,
          CoreModule.class,
          DispatcherModule.class,
          DispatchersModule.class,
          FlavorModule.class,
          FirebaseModule.class,
          InteractorModule.class,
          KdsDeviceHandlerModule.class,
          ManagerModule.class,
          NetworkDiagnosticModule.class,
          NetworkModule.class,
          SeparationModule.class,
          TicketStrategyModule.class,
          SyncModule.class,
          TrueTimeModule.class,
          POSAuthModule.class,
          AppPrintersModule.class,
          io.dradazo.pos_printers.di.module.BindsModule.class,
          NetworkScannerModule.class,
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      ParrotPOSApplication_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      UsbDependenciesEntryPoint {
  }
}
