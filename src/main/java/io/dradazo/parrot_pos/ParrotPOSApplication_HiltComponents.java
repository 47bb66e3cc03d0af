/*
 * Declares the app's dependency-injection tree as one Dagger root component and seven
 * subcomponents, each tied to an Android lifetime. SingletonC is the root, with ServiceC and
 * ActivityRetainedC below it. ActivityC and ViewModelC sit below ActivityRetainedC, FragmentC and
 * ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A child is attached to its parent
 * only through a small builder module: the module names the subcomponent and binds its Builder to
 * the library's builder interface, and an entry point on the parent hands that builder to the code
 * that creates the child. Bindings flow downward, so a child sees everything its ancestors provide
 * but a parent sees nothing installed in a child. Each ViewModel contributes two halves, a
 * KeyModule in ActivityRetainedC and a BindsModule in ViewModelC, so adding or removing one means
 * editing both lists.
 */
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
import io.dradazo.parrot_pos.ui.alarm.AlarmViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmActivityViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.app_update.AppUpdateViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.area_table.AreaTableViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.area_table.HistoricalAreaTableViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.area_table.drawer.TableDetailViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.area_table.join.JoinOrderViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.availability.v1.ItemAvailabilityViewModelV1_HiltModules;
import io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cancel_provider_order.CancelProviderOrderReasonViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashSessionFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashSessionViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.closeorders.ForceCloseOrdersDialogFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.closeorders.ForceCloseOrdersFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.closeorders.ForceCloseOrdersViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.help.MultiCashierHelpActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.help.MultiCashierHelpFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.migration.MultiCashierMigrationViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.movements.CashMovementViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.open.OpenCashierViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.pending_orders.PendingOrdersFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.pending_orders.PendingOrdersViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.secondary.CashierLinkActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.tip.TipReportActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.settings.pay.qrCode.PayQrCodeFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.secondary.CashierLinkFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.secondary.CashierLinkViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.tip.TipReportFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.tip.TipReportViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.tiphistory.TipReportHistoryFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.cashier.tiphistory.TipReportHistoryViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.cashier.v2.MultiCashierViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.debug.DebugToolsActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.debug.DebugToolsViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.detail.OrderAttributeFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.detail.newdesign.OrderAttributeFragmentV2_GeneratedInjector;
import io.dradazo.parrot_pos.ui.detail.newdesign.OrderAttributeViewModelV2_HiltModules;
import io.dradazo.parrot_pos.ui.detail.newdesign.reprint.ReprintCommandFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.detail.newdesign.reprint.ReprintCommandViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.devicesoverview.DevicesOverviewFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.devicesoverview.DevicesOverviewViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.diagnostic.card.DiagnosticCardViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.diagnostic.devices.DevicesNetworkViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.diagnostic.errors.DiagnosticErrorFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.diagnostic.errors.DiagnosticErrorViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.diagnostic.network.NetworkMonitorViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.diagnostic.printers.PrinterDiagnosticViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.diagnostic.printerscan.PrinterScanViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.diagnostic.system.SystemStatusViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkTopologyViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.dialogs.amountdialog.AmountPinViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationPinDialogFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.dialogs.confirmdialog.ConfirmDialogViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.dialogs.inputtextdialog.InputTextDialogFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.dialogs.inputtextdialog.InputTextViewModel_HiltModules;
// import io.dradazo.parrot_pos.ui.display.DoubleScreenViewModel_HiltModules; // no source (screen gap)
import io.dradazo.parrot_pos.ui.eater.EaterDataViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.eater.newdesign.EaterDataViewModelV2_HiltModules;
import io.dradazo.parrot_pos.ui.favorites.FavoritesViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fingerprint.FingerprintActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.fingerprint.assign.AssignFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.fingerprint.assign.AssignViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fingerprint.setup.ReaderSetupFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.fingerprint.setup.ReaderSetupViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fingerprint.user.UserFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.fingerprint.user.UserViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.MenuFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.fullorder.addrewardkey.AddRewardKeyViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.cardreward.CardRewardFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.fullorder.cardreward.CardRewardViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.charges.ServicesChargesViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.discounts.DiscountsViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.modifier.ModifiersViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.ordertype.OrderTypeViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.tables.WaiterServiceAreaViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.fullorder.transfer.TransferFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.fullorder.transfer.TransferViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.ipAddress.IPAddressViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.ipAddress.PrinterIPAddressViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.kitchen.area.KitchenAreaViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.license.LicenseCanceledViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.login.LoginActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.login.LoginViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.main_pos.MainPOSFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.main_pos.MainPOSViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.main_pos.alerts.MainConnectivityBannerViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.main_pos.alerts.NetworkAlertBannerViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.onboarding.OnboardingActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.onboarding.initial_sync.InitialSyncViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.onboarding.namesetup.NameSetupViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.onboarding.network.ConfirmMainNetworkViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.onboarding.roleselector.RoleSelectorViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.order.OrderActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.order.OrderFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.order.OrderViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.order_search.OrderSearchViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.ordertype.OrderTypeViewModelV2_HiltModules;
import io.dradazo.parrot_pos.ui.payment.PayTerminalSettingsFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.payment.PaymentFragmentV2_GeneratedInjector;
import io.dradazo.parrot_pos.ui.payment.PaymentFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.payment.PaymentViewModelV2_HiltModules;
import io.dradazo.parrot_pos.ui.payment.PaymentViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.PaymentTipViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.pin.PinActivity_GeneratedInjector;
import io.dradazo.parrot_pos.ui.pin.PinViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.pin.dialogs.RegisterDialogFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.pin.dialogs.RegisterViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.pin.logout.LogoutViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.pin.maintenance.MaintenanceViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.printers.PrintersViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.printers.connection.PrinterConnectionViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.settings.SettingsMenuFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.settings.SettingsMenuViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.settings.kds.KdsSettingsFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.settings.kds.KdsSettingsViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.settings.more.MoreSettingsViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.settings.network.MainNetworkViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.settings.network.change.ChangeMainNetworkViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.settings.pay.qrCode.PayQrCodeViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.sync.SyncStatusFragment_GeneratedInjector;
import io.dradazo.parrot_pos.ui.sync.SyncStatusViewModel_HiltModules;
import io.dradazo.parrot_pos.ui.timeout.TimeoutViewModel_HiltModules;
import io.dradazo.pos_printers.di.module.AppPrintersModule;
import io.dradazo.pos_printers.di.module.NetworkScannerModule;
import io.dradazo.pos_printers.di.module.UsbDependenciesEntryPoint;
import io.dradazo.pos_printers.ui.UsbPermissionLauncherActivity_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Carries no state or behaviour. It groups the component interfaces and builder modules under one
 * enclosing name, so each is referred to as ParrotPOSApplication_HiltComponents.ServiceC,
 * ParrotPOSApplication_HiltComponents.SingletonC, and so on.
 */
public final class ParrotPOSApplication_HiltComponents {
  /**
   * The private constructor blocks instances. Every component below is an abstract static nested
   * class, so Dagger can implement and build it without any instance of this outer class.
   */
  private ParrotPOSApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases the concrete ServiceC.Builder to the library's ServiceComponentBuilder type.
     * SingletonC implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, which
     * returns that library type, so a service's component manager obtains a ServiceC builder from
     * the root without referring to ServiceC itself. If this binding were dropped, the entry point
     * would have nothing to return and the graph would fail to build.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only by SingletonC, so ActivityRetainedC is a child of the root and inherits every
   * singleton binding. Like the other builder modules, it opts out of the InstallIn check because
   * its home component is chosen by being listed, not by annotation.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Serves the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements. That entry
     * point is the path from the root to a new ActivityRetainedC, which in turn is the parent of
     * both ActivityC and ViewModelC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Read through ActivityComponentManager.ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements. Each ActivityC is therefore built from a specific
     * ActivityRetainedC and shares that parent's retained-scope instances.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. A ViewModel can therefore use retained and singleton bindings but cannot inject
   * anything that is only bound in ActivityC, FragmentC or the view components.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * Because ActivityC and FragmentC descend from ActivityRetainedC, the
     * ViewModelComponentBuilder bound here is visible to them as well as to the retained
     * component. This matters for the ViewModel factory entry points those two components
     * implement.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so ViewC hangs directly under an activity's component. Views built
   * this way can see activity-scoped bindings but no fragment-scoped ones; views attached to a
   * fragment go through ViewWithFragmentCBuilderModule instead.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Served through ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC
     * implements. The view component manager obtains a ViewC builder from the activity's component
     * through that entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * Read through FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC.
     * Removing either this binding or that interface would cut the path from an activity's
     * component to its fragments' components.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by FragmentC, so ViewWithFragmentC sits below a fragment's component and,
   * through it, below the activity's. This gives such views access to fragment-scoped bindings,
   * which ViewC cannot reach.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Exposed through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements. That entry point is how a fragment-hosted view obtains a builder for
     * this component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      POSService_GeneratedInjector,
      PushNotificationServices_GeneratedInjector, GeneratedComponent {
    /**
     * Declares nothing of its own. Its inputs and build() come from the inherited
     * ServiceComponentBuilder methods, and Dagger implements this interface as the builder that
     * ServiceCBuilderModule aliases.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each *_HiltModules.BindsModule supplies one ViewModel to this component. Its matching
   * KeyModule must sit in ActivityRetainedC's list. TipStrategyModule is the only entry here that
   * is neither a _HiltModules.BindsModule nor a library HiltWrapper module. Since ViewModelC has
   * no child builder module, TipStrategyModule's bindings reach ViewModels only, not activities,
   * fragments or services. Two classes named OpenCashierViewModel_HiltModules exist, in
   * ui.cashier.open and ui.cashier.openfullscreen. The import covers the first, so the second is
   * written fully qualified.
   */
  @Subcomponent(
      modules = {
          AddRewardKeyViewModel_HiltModules.BindsModule.class,
          AlarmViewModel_HiltModules.BindsModule.class,
          AmountPinViewModel_HiltModules.BindsModule.class,
          AppUpdateViewModel_HiltModules.BindsModule.class,
          AreaTableViewModel_HiltModules.BindsModule.class,
          AssignViewModel_HiltModules.BindsModule.class,
          AuthorizationViewModel_HiltModules.BindsModule.class,
          CancelProviderOrderReasonViewModel_HiltModules.BindsModule.class,
          CancelReasonViewModel_HiltModules.BindsModule.class,
          CardRewardViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CashMovementViewModel_HiltModules.BindsModule.class,
          CashierLinkViewModel_HiltModules.BindsModule.class,
          ChangeMainNetworkViewModel_HiltModules.BindsModule.class,
          CloseCashSessionViewModel_HiltModules.BindsModule.class,
          CloseCashierViewModel_HiltModules.BindsModule.class,
          ConfirmDialogViewModel_HiltModules.BindsModule.class,
          ConfirmMainNetworkViewModel_HiltModules.BindsModule.class,
          DebugToolsViewModel_HiltModules.BindsModule.class,
          DevicesNetworkViewModel_HiltModules.BindsModule.class,
          DevicesOverviewViewModel_HiltModules.BindsModule.class,
          DiagnosticCardViewModel_HiltModules.BindsModule.class,
          DiagnosticErrorViewModel_HiltModules.BindsModule.class,
          DiscountsViewModel_HiltModules.BindsModule.class,
          // DoubleScreenViewModel_HiltModules.BindsModule.class, // no source (screen gap)
          EaterDataViewModelV2_HiltModules.BindsModule.class,
          EaterDataViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          ForceCloseOrdersViewModel_HiltModules.BindsModule.class,
          FullAlarmActivityViewModel_HiltModules.BindsModule.class,
          FullAlarmViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoricalAreaTableViewModel_HiltModules.BindsModule.class,
          IPAddressViewModel_HiltModules.BindsModule.class,
          InitialSyncViewModel_HiltModules.BindsModule.class,
          InputTextViewModel_HiltModules.BindsModule.class,
          IntegrationsViewModel_HiltModules.BindsModule.class,
          ItemAvailabilityViewModelV1_HiltModules.BindsModule.class,
          ItemAvailabilityViewModel_HiltModules.BindsModule.class,
          JoinOrderViewModel_HiltModules.BindsModule.class,
          KdsSettingsViewModel_HiltModules.BindsModule.class,
          KitchenAreaViewModel_HiltModules.BindsModule.class,
          LicenseCanceledViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MainConnectivityBannerViewModel_HiltModules.BindsModule.class,
          MainNetworkViewModel_HiltModules.BindsModule.class,
          MainPOSViewModel_HiltModules.BindsModule.class,
          MaintenanceViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          ModifiersViewModel_HiltModules.BindsModule.class,
          MoreSettingsViewModel_HiltModules.BindsModule.class,
          MultiCashierMigrationViewModel_HiltModules.BindsModule.class,
          MultiCashierViewModel_HiltModules.BindsModule.class,
          NameSetupViewModel_HiltModules.BindsModule.class,
          NetworkAlertBannerViewModel_HiltModules.BindsModule.class,
          NetworkMonitorViewModel_HiltModules.BindsModule.class,
          NetworkTopologyViewModel_HiltModules.BindsModule.class,
          OpenCashierViewModel_HiltModules.BindsModule.class,
          io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierViewModel_HiltModules.BindsModule.class,
          OrderAttributeViewModelV2_HiltModules.BindsModule.class,
          OrderAttributeViewModel_HiltModules.BindsModule.class,
          OrderSearchViewModel_HiltModules.BindsModule.class,
          OrderTypeViewModelV2_HiltModules.BindsModule.class,
          OrderTypeViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          ParrotPayPaymentViewModel_HiltModules.BindsModule.class,
          PayQrCodeViewModel_HiltModules.BindsModule.class,
          PayTerminalsViewModel_HiltModules.BindsModule.class,
          PaymentTipViewModel_HiltModules.BindsModule.class,
          PaymentViewModelV2_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PendingOrdersViewModel_HiltModules.BindsModule.class,
          PinViewModel_HiltModules.BindsModule.class,
          PrinterConnectionViewModel_HiltModules.BindsModule.class,
          PrinterDiagnosticViewModel_HiltModules.BindsModule.class,
          PrinterIPAddressViewModel_HiltModules.BindsModule.class,
          PrinterScanViewModel_HiltModules.BindsModule.class,
          PrintersViewModel_HiltModules.BindsModule.class,
          ReaderSetupViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReprintCommandViewModel_HiltModules.BindsModule.class,
          RoleSelectorViewModel_HiltModules.BindsModule.class,
          ServicesChargesViewModel_HiltModules.BindsModule.class,
          SettingsMenuViewModel_HiltModules.BindsModule.class,
          SyncStatusViewModel_HiltModules.BindsModule.class,
          SystemStatusViewModel_HiltModules.BindsModule.class,
          TableDetailViewModel_HiltModules.BindsModule.class,
          TimeoutViewModel_HiltModules.BindsModule.class,
          TipReportHistoryViewModel_HiltModules.BindsModule.class,
          TipReportViewModel_HiltModules.BindsModule.class,
          TipStrategyModule.class,
          TipsPaymentViewModel_HiltModules.BindsModule.class,
          TransferViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          WaiterServiceAreaViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, which exposes what
    // the BindsModule entries contribute to the library's ViewModel factory. Inputs reach a
    // ViewModelC through the inherited ViewModelComponentBuilder methods. @ViewModelScoped
    // bindings are shared only within a single ViewModelC instance, not across ViewModels.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits its methods from ViewComponentBuilder. ViewCBuilderModule aliases this Builder for
     * the view component manager.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The two builder modules make FragmentC and ViewC children of each activity's component. The
   * two HiltWrapper modules come from the library and supply activity-level support, including
   * default ViewModel factories. Only activities whose *_GeneratedInjector interface appears among
   * the supertypes can be members-injected from here. That includes BaseActivity from the arch
   * package, so subclasses of it can rely on that injector. The builder entry points give the view
   * and fragment component managers their builders, and the ViewModel entry points link
   * activity-level ViewModel creation to bindings reached from this component.
   */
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
      MultiCashierHelpActivity_GeneratedInjector,
      CashierLinkActivity_GeneratedInjector,
      CloseCashierActivity_GeneratedInjector,
      OpenCashierActivity_GeneratedInjector,
      TipReportActivity_GeneratedInjector,
      DebugToolsActivity_GeneratedInjector,
      FingerprintActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      OrderActivity_GeneratedInjector,
      PinActivity_GeneratedInjector,
      UsbPermissionLauncherActivity_GeneratedInjector, GeneratedComponent {
    // Inherits every method from ActivityComponentBuilder. It becomes the target of
    // ActivityCBuilderModule's @Binds, so nothing here needs an implementation.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each *_HiltModules.KeyModule entry matches a BindsModule entry in ViewModelC. A ViewModel
   * present in only one list is out of step with its other half. The two HiltWrapper modules for
   * lifecycle and SavedStateHandle come from the library. ActivityCBuilderModule and
   * ViewModelCBuilderModule, last in the list, make ActivityC and ViewModelC children of this
   * component. Because ViewModelC descends from here, what these modules bind is visible to every
   * ViewModel as well as to activities and fragments.
   */
  @Subcomponent(
      modules = {
          AddRewardKeyViewModel_HiltModules.KeyModule.class,
          AlarmViewModel_HiltModules.KeyModule.class,
          AmountPinViewModel_HiltModules.KeyModule.class,
          AppUpdateViewModel_HiltModules.KeyModule.class,
          AreaTableViewModel_HiltModules.KeyModule.class,
          AssignViewModel_HiltModules.KeyModule.class,
          AuthorizationViewModel_HiltModules.KeyModule.class,
          CancelProviderOrderReasonViewModel_HiltModules.KeyModule.class,
          CancelReasonViewModel_HiltModules.KeyModule.class,
          CardRewardViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CashMovementViewModel_HiltModules.KeyModule.class,
          CashierLinkViewModel_HiltModules.KeyModule.class,
          ChangeMainNetworkViewModel_HiltModules.KeyModule.class,
          CloseCashSessionViewModel_HiltModules.KeyModule.class,
          CloseCashierViewModel_HiltModules.KeyModule.class,
          ConfirmDialogViewModel_HiltModules.KeyModule.class,
          ConfirmMainNetworkViewModel_HiltModules.KeyModule.class,
          DebugToolsViewModel_HiltModules.KeyModule.class,
          DevicesNetworkViewModel_HiltModules.KeyModule.class,
          DevicesOverviewViewModel_HiltModules.KeyModule.class,
          DiagnosticCardViewModel_HiltModules.KeyModule.class,
          DiagnosticErrorViewModel_HiltModules.KeyModule.class,
          DiscountsViewModel_HiltModules.KeyModule.class,
          // DoubleScreenViewModel_HiltModules.KeyModule.class, // no source (screen gap)
          EaterDataViewModelV2_HiltModules.KeyModule.class,
          EaterDataViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          ForceCloseOrdersViewModel_HiltModules.KeyModule.class,
          FullAlarmActivityViewModel_HiltModules.KeyModule.class,
          FullAlarmViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoricalAreaTableViewModel_HiltModules.KeyModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IPAddressViewModel_HiltModules.KeyModule.class,
          InitialSyncViewModel_HiltModules.KeyModule.class,
          InputTextViewModel_HiltModules.KeyModule.class,
          IntegrationsViewModel_HiltModules.KeyModule.class,
          ItemAvailabilityViewModelV1_HiltModules.KeyModule.class,
          ItemAvailabilityViewModel_HiltModules.KeyModule.class,
          JoinOrderViewModel_HiltModules.KeyModule.class,
          KdsSettingsViewModel_HiltModules.KeyModule.class,
          KitchenAreaViewModel_HiltModules.KeyModule.class,
          LicenseCanceledViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          MainConnectivityBannerViewModel_HiltModules.KeyModule.class,
          MainNetworkViewModel_HiltModules.KeyModule.class,
          MainPOSViewModel_HiltModules.KeyModule.class,
          MaintenanceViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          ModifiersViewModel_HiltModules.KeyModule.class,
          MoreSettingsViewModel_HiltModules.KeyModule.class,
          MultiCashierMigrationViewModel_HiltModules.KeyModule.class,
          MultiCashierViewModel_HiltModules.KeyModule.class,
          NameSetupViewModel_HiltModules.KeyModule.class,
          NetworkAlertBannerViewModel_HiltModules.KeyModule.class,
          NetworkMonitorViewModel_HiltModules.KeyModule.class,
          NetworkTopologyViewModel_HiltModules.KeyModule.class,
          OpenCashierViewModel_HiltModules.KeyModule.class,
          io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierViewModel_HiltModules.KeyModule.class,
          OrderAttributeViewModelV2_HiltModules.KeyModule.class,
          OrderAttributeViewModel_HiltModules.KeyModule.class,
          OrderSearchViewModel_HiltModules.KeyModule.class,
          OrderTypeViewModelV2_HiltModules.KeyModule.class,
          OrderTypeViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          ParrotPayPaymentViewModel_HiltModules.KeyModule.class,
          PayQrCodeViewModel_HiltModules.KeyModule.class,
          PayTerminalsViewModel_HiltModules.KeyModule.class,
          PaymentTipViewModel_HiltModules.KeyModule.class,
          PaymentViewModelV2_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PendingOrdersViewModel_HiltModules.KeyModule.class,
          PinViewModel_HiltModules.KeyModule.class,
          PrinterConnectionViewModel_HiltModules.KeyModule.class,
          PrinterDiagnosticViewModel_HiltModules.KeyModule.class,
          PrinterIPAddressViewModel_HiltModules.KeyModule.class,
          PrinterScanViewModel_HiltModules.KeyModule.class,
          PrintersViewModel_HiltModules.KeyModule.class,
          ReaderSetupViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ReprintCommandViewModel_HiltModules.KeyModule.class,
          RoleSelectorViewModel_HiltModules.KeyModule.class,
          ServicesChargesViewModel_HiltModules.KeyModule.class,
          SettingsMenuViewModel_HiltModules.KeyModule.class,
          SyncStatusViewModel_HiltModules.KeyModule.class,
          SystemStatusViewModel_HiltModules.KeyModule.class,
          TableDetailViewModel_HiltModules.KeyModule.class,
          TimeoutViewModel_HiltModules.KeyModule.class,
          TipReportHistoryViewModel_HiltModules.KeyModule.class,
          TipReportViewModel_HiltModules.KeyModule.class,
          TipsPaymentViewModel_HiltModules.KeyModule.class,
          TransferViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WaiterServiceAreaViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedC implements no injector interface, so no Android class is injected straight
    // from it. Its job is to hold @ActivityRetainedScoped instances for every ActivityC and
    // ViewModelC built from it. The library keeps it across activity configuration changes and
    // reads its lifecycle through the retained-lifecycle entry point listed above.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs only ViewWithFragmentCBuilderModule, so ViewWithFragmentC is its single child. Both
   * plain and dialog fragments appear among the injectors, including BaseFragment and
   * BaseDialogFragment from the arch package. A fragment whose injector interface is not listed
   * here cannot be members-injected from this component.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments the library's default ViewModel
   * factory. ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint exposes the builder
   * that ViewWithFragmentCBuilderModule binds.
   */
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
      CloseCashSessionFragment_GeneratedInjector,
      CloseCashierFragment_GeneratedInjector,
      ForceCloseOrdersDialogFragment_GeneratedInjector,
      ForceCloseOrdersFragment_GeneratedInjector,
      MultiCashierHelpFragment_GeneratedInjector,
      OpenCashierFragment_GeneratedInjector,
      PendingOrdersFragment_GeneratedInjector,
      CashierLinkFragment_GeneratedInjector,
      PayQrCodeFragment_GeneratedInjector,
      TipReportFragment_GeneratedInjector,
      TipReportHistoryFragment_GeneratedInjector,
      OrderAttributeFragment_GeneratedInjector,
      OrderAttributeFragmentV2_GeneratedInjector,
      ReprintCommandFragment_GeneratedInjector,
      DevicesOverviewFragment_GeneratedInjector,
      DiagnosticErrorFragment_GeneratedInjector,
      AuthorizationPinDialogFragment_GeneratedInjector,
      InputTextDialogFragment_GeneratedInjector,
      AssignFragment_GeneratedInjector,
      ReaderSetupFragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      CardRewardFragment_GeneratedInjector,
      TransferFragment_GeneratedInjector,
      MainPOSFragment_GeneratedInjector,
      OrderFragment_GeneratedInjector,
      PayTerminalSettingsFragment_GeneratedInjector,
      PaymentFragmentV2_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      RegisterDialogFragment_GeneratedInjector,
      SettingsMenuFragment_GeneratedInjector,
      KdsSettingsFragment_GeneratedInjector,
      SyncStatusFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its methods from FragmentComponentBuilder. Each FragmentC is built from the
    // ActivityC whose FragmentComponentBuilderEntryPoint supplied this builder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits its methods from ViewWithFragmentComponentBuilder. ViewWithFragmentCBuilderModule
     * aliases this Builder.
     */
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
