/*
 * Supplies the application-wide sync machinery to Hilt. It bundles every sync task (download,
 * upload, update, delete and conciliation) into one ChannelTaskFactory, and it provides the
 * database task, the auto-refresh server and the sync recovery gateway. Hilt resolves each
 * constructor argument from the graph, calls the matching provider the first time that interface
 * is requested, and caches the result in the SingletonComponent. The providers share no state and
 * need no call order, because Dagger works out the dependency order itself.
 */
package io.dradazo.parrot_pos.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.local.AutoRefreshServer
import io.dradazo.parrot_pos.background.local.AutoRefreshServerImpl
import io.dradazo.parrot_pos.background.sync.SyncRecoveryGateway
import io.dradazo.parrot_pos.background.sync.SyncRecoveryGatewayImpl
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactoryImpl
import io.dradazo.parrot_pos.background.sync.task.conciliation.CashSessionConciliationTask
import io.dradazo.parrot_pos.background.sync.task.conciliation.CashierConciliationTask
import io.dradazo.parrot_pos.background.sync.task.database.DataBaseTask
import io.dradazo.parrot_pos.background.sync.task.database.DataBaseTaskImpl
import io.dradazo.parrot_pos.background.sync.task.delete.MenuDeleteTask
import io.dradazo.parrot_pos.background.sync.task.download.BrandDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.BrandProviderDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashMovementDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashRegisterDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashSessionDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashierSessionDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.DiscountDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.DiscountUsageDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.DualScreenDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.EaterDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.FullOrderDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.KitchenAreaDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.KitchenServiceDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.KitchenTicketDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.MenuDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.MovementReasonDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderOnlineDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderPaymentDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderRetentionDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderTypeDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.PaymentTypeDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.ServiceChargeDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.ServiceChargeUsageDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.SettingsDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.SimpleMenuDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.SplitCheckDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.TaxesDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.TimeClockDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.TransferItemDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.UserFingerprintDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.UsersDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.VoidEventDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.VoidReasonDownloadTask
import io.dradazo.parrot_pos.background.sync.task.update.CashMovementUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.ClosingSummaryUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.DiscountUsageUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.KdsCommandUploadTask
import io.dradazo.parrot_pos.background.sync.task.update.KdsOrderItemUploadTask
import io.dradazo.parrot_pos.background.sync.task.update.OrderItemUploadTask
import io.dradazo.parrot_pos.background.sync.task.update.OrderPaymentUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.OrderTaxUploadTask
import io.dradazo.parrot_pos.background.sync.task.update.ServiceChargeUsageUpdateTask
import io.dradazo.parrot_pos.background.sync.task.update.SplitCheckUpdateTask
import io.dradazo.parrot_pos.background.sync.task.upload.CashMovementUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.CashSessionUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.CashierUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.DiscountUsageUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.EaterUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.FullOrderUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.KitchenTicketUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.OrderOnlineUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.OrderPaymentUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.OrderRetentionUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.ServiceChargeUsageUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.SplitCheckUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.TimeClockUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.TransferItemUploadTask
import io.dradazo.parrot_pos.background.sync.task.upload.VoidEventUploadTask
import io.dradazo.parrot_pos.domain.datasource.local.DataBaseDataSource
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SyncModule {

    // DI: Sync Task Factory
    @Provides
    @Singleton
    fun providesChannelTaskFactory(
        orderPaymentUpdateTask: OrderPaymentUpdateTask,
        orderPaymentUploadTask: OrderPaymentUploadTask,
        orderPaymentDownloadTask: OrderPaymentDownloadTask,
        discountUsageUpdateTask: DiscountUsageUpdateTask,
        discountUsageUploadTask: DiscountUsageUploadTask,
        discountUsageDownloadTask: DiscountUsageDownloadTask,
        serviceChargeUsageUpdateTask: ServiceChargeUsageUpdateTask,
        serviceChargeUsageUploadTask: ServiceChargeUsageUploadTask,
        serviceChargeUsageDownloadTask: ServiceChargeUsageDownloadTask,
        splitCheckUpdateTask: SplitCheckUpdateTask,
        splitCheckUploadTask: SplitCheckUploadTask,
        splitCheckDownloadTask: SplitCheckDownloadTask,
        orderOnlineUploadTask: OrderOnlineUploadTask,
        orderOnlineDownloadTask: OrderOnlineDownloadTask,
        voidEventUploadTask: VoidEventUploadTask,
        voidEventDownloadTask: VoidEventDownloadTask,
        brandDownloadTask: BrandDownloadTask,
        simpleMenuDownloadTask: SimpleMenuDownloadTask,
        menuDownloadTask: MenuDownloadTask,
        menuDeleteTask: MenuDeleteTask,
        settingsDownloadTask: SettingsDownloadTask,
        discountDownloadTask: DiscountDownloadTask,
        orderTypeDownloadTask: OrderTypeDownloadTask,
        serviceChargeDownloadTask: ServiceChargeDownloadTask,
        kitchenAreaDownloadTask: KitchenAreaDownloadTask,
        kitchenServiceDownloadTask: KitchenServiceDownloadTask,
        paymentTypeDownloadTask: PaymentTypeDownloadTask,
        voidReasonDownloadTask: VoidReasonDownloadTask,
        usersDownloadTask: UsersDownloadTask,
        taxesDownloadTask: TaxesDownloadTask,
        movementReasonDownloadTask: MovementReasonDownloadTask,
        transferItemDownloadTask: TransferItemDownloadTask,
        transferItemUploadTask: TransferItemUploadTask,
        cashMovementUpdateTask: CashMovementUpdateTask,
        closingSummaryUpdateTask: ClosingSummaryUpdateTask,
        cashierUploadTask: CashierUploadTask,
        cashierSessionDownloadTask: CashierSessionDownloadTask,
        orderTaxUploadTask: OrderTaxUploadTask,
        orderItemUploadTask: OrderItemUploadTask,
        fullOrderUploadTask: FullOrderUploadTask,
        fullOrderDownloadTask: FullOrderDownloadTask,
        orderDownloadTask: OrderDownloadTask,
        kitchenTicketUploadTask: KitchenTicketUploadTask,
        kitchenTicketDownloadTask: KitchenTicketDownloadTask,
        eaterUploadTask: EaterUploadTask,
        eaterDownloadTask: EaterDownloadTask,
        dualScreenDownloadTask: DualScreenDownloadTask,
        timeClockDownloadTask: TimeClockDownloadTask,
        timeClockUploadTask: TimeClockUploadTask,
        userFingerprintDownloadTask: UserFingerprintDownloadTask,
        brandProviderDownloadTask: BrandProviderDownloadTask,
        cashierConciliationTask: CashierConciliationTask,
        orderRetentionUploadTask: OrderRetentionUploadTask,
        orderRetentionDownloadTask: OrderRetentionDownloadTask,
        kdsOrderItemUploadTask: KdsOrderItemUploadTask,
        kdsCommandUploadTask: KdsCommandUploadTask,
        cashMovementUploadTask: CashMovementUploadTask,
        cashRegisterDownloadTask: CashRegisterDownloadTask,
        cashSessionUploadTask: CashSessionUploadTask,
        cashSessionDownloadTask: CashSessionDownloadTask,
        cashSessionConciliationTask: CashSessionConciliationTask,
        cashMovementDownloadTask: CashMovementDownloadTask,
    ): ChannelTaskFactory {
        // Every argument is passed by name, so the parameter list above and this call do not have
        // to follow the same order. For example, cashSessionUploadTask comes before
        // cashSessionDownloadTask in the parameters, and the reverse is true here, with no effect.
        // Each task type needs its own binding in the graph. A missing one fails the Dagger build
        // and does not fail at runtime. To reach the factory, a task has to be requested as a
        // parameter here and forwarded under its argument name. Because the factory is a singleton
        // built once, it keeps the task instances it receives here for the life of the application
        // component. This holds even for task types that are not scoped themselves, so the factory
        // never sees fresh task instances after this first build.
        return ChannelTaskFactoryImpl(
            orderPaymentUpdateTask = orderPaymentUpdateTask,
            orderPaymentUploadTask = orderPaymentUploadTask,
            orderPaymentDownloadTask = orderPaymentDownloadTask,
            discountUsageUpdateTask = discountUsageUpdateTask,
            discountUsageUploadTask = discountUsageUploadTask,
            discountUsageDownloadTask = discountUsageDownloadTask,
            serviceChargeUsageUpdateTask = serviceChargeUsageUpdateTask,
            serviceChargeUsageUploadTask = serviceChargeUsageUploadTask,
            serviceChargeUsageDownloadTask = serviceChargeUsageDownloadTask,
            splitCheckUpdateTask = splitCheckUpdateTask,
            splitCheckUploadTask = splitCheckUploadTask,
            splitCheckDownloadTask = splitCheckDownloadTask,
            orderOnlineUploadTask = orderOnlineUploadTask,
            orderOnlineDownloadTask = orderOnlineDownloadTask,
            voidEventUploadTask = voidEventUploadTask,
            voidEventDownloadTask = voidEventDownloadTask,
            brandDownloadTask = brandDownloadTask,
            simpleMenuDownloadTask = simpleMenuDownloadTask,
            menuDownloadTask = menuDownloadTask,
            menuDeleteTask = menuDeleteTask,
            settingsDownloadTask = settingsDownloadTask,
            discountDownloadTask = discountDownloadTask,
            orderTypeDownloadTask = orderTypeDownloadTask,
            serviceChargeDownloadTask = serviceChargeDownloadTask,
            kitchenAreaDownloadTask = kitchenAreaDownloadTask,
            kitchenServiceDownloadTask = kitchenServiceDownloadTask,
            paymentTypeDownloadTask = paymentTypeDownloadTask,
            voidReasonDownloadTask = voidReasonDownloadTask,
            usersDownloadTask = usersDownloadTask,
            taxesDownloadTask = taxesDownloadTask,
            movementReasonDownloadTask = movementReasonDownloadTask,
            transferItemUploadTask = transferItemUploadTask,
            transferItemDownloadTask = transferItemDownloadTask,
            cashMovementUpdateTask = cashMovementUpdateTask,
            closingSummaryUpdateTask = closingSummaryUpdateTask,
            cashierUploadTask = cashierUploadTask,
            cashierSessionDownloadTask = cashierSessionDownloadTask,
            orderTaxUploadTask = orderTaxUploadTask,
            orderItemUploadTask = orderItemUploadTask,
            fullOrderUploadTask = fullOrderUploadTask,
            fullOrderDownloadTask = fullOrderDownloadTask,
            orderDownloadTask = orderDownloadTask,
            kitchenTicketUploadTask = kitchenTicketUploadTask,
            kitchenTicketDownloadTask = kitchenTicketDownloadTask,
            eaterUploadTask = eaterUploadTask,
            eaterDownloadTask = eaterDownloadTask,
            dualScreenDownloadTask = dualScreenDownloadTask,
            timeClockDownloadTask = timeClockDownloadTask,
            timeClockUploadTask = timeClockUploadTask,
            userFingerprintDownloadTask = userFingerprintDownloadTask,
            brandProviderDownloadTask = brandProviderDownloadTask,
            cashierConciliationTask = cashierConciliationTask,
            orderRetentionUploadTask = orderRetentionUploadTask,
            orderRetentionDownloadTask = orderRetentionDownloadTask,
            kdsOrderItemUploadTask = kdsOrderItemUploadTask,
            kdsCommandUploadTask = kdsCommandUploadTask,
            cashMovementUploadTask = cashMovementUploadTask,
            cashRegisterDownloadTask = cashRegisterDownloadTask,
            cashSessionDownloadTask = cashSessionDownloadTask,
            cashSessionUploadTask = cashSessionUploadTask,
            cashSessionConciliationTask = cashSessionConciliationTask,
            cashMovementDownloadTask = cashMovementDownloadTask,
        )
    }

    /**
     * Exposes DataBaseTask as a single application-wide instance. Every injection point shares one
     * object backed by the same DataBaseDataSource and LoggerManager, so any state the
     * implementation keeps is shared across all users.
     */
    @Provides
    @Singleton
    fun providesDataBaseTask(
        dataBaseDataSource: DataBaseDataSource,
        loggerManager: LoggerManager
    ): DataBaseTask {
        // The arguments are positional, so their order has to match the DataBaseTaskImpl
        // constructor: first the data source, then the logger.
        return DataBaseTaskImpl(dataBaseDataSource, loggerManager)
    }

    /**
     * The method is named for a local sync server, but Hilt uses it only for its return type. This
     * is the single provider of AutoRefreshServer in this module. Renaming the method changes
     * nothing for injection, but changing the return type changes which requests it satisfies. The
     * repository and the feature configuration are resolved from the graph before this method
     * runs.
     */
    @Provides
    @Singleton
    fun providesLocalSyncServer(
        autoRefreshRepository: AutoRefreshRepository,
        featureConfig: FeatureConfig,
    ): AutoRefreshServer {
        // Named arguments keep the wiring correct even if the parameters of the
        // AutoRefreshServerImpl constructor are reordered. The @Singleton scope on this provider
        // means the server object is built once, and every class that injects AutoRefreshServer
        // shares that same object.
        return AutoRefreshServerImpl(
            autoRefreshRepository = autoRefreshRepository,
            featureConfig = featureConfig,
        )
    }

    @Provides
    @Singleton
    fun providesSyncRecoveryGateway(impl: SyncRecoveryGatewayImpl): SyncRecoveryGateway {
        // The implementation is returned unchanged, with no wrapping or configuration. After the
        // first request, the same object is served for this interface from the application
        // component.
        return impl
    }



}
