/*
 * Connects the app's domain data-source interfaces to their concrete implementations for Hilt's
 * application-wide component. Each provider takes DAOs, managers, API services and helpers from
 * the graph and passes them by name into an Impl constructor. It returns the result typed as the
 * domain interface, so consumers depend only on that interface. Every provider is
 * singleton-scoped, so each interface resolves to one shared instance per application component.
 * The maintenance clean strategy and SQL strategy built at the bottom are fed into the database
 * data source at the top, and Dagger orders that construction whatever the functions' position in
 * the file.
 */
package io.dradazo.parrot_pos.di.modules

import android.content.Context

import com.google.firebase.auth.FirebaseAuth

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.services.AutoRefreshApiService
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.data.datasource.local.AreaTableDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.AutoRefreshBroadcastDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.BrandDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.BrandProviderDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CashMovementDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CashMovementReasonDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CashRegisterDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CashSessionConciliationDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CashSessionDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CashierConciliationDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CashierDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.CatalogVersionDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.ClosingSummaryDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.DataBaseDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.DataBaseMaintenanceCleanStrategy
import io.dradazo.parrot_pos.data.datasource.local.DataBaseMaintenanceForceDeleteStrategy
import io.dradazo.parrot_pos.data.datasource.local.DatabaseMaintenanceSqlStrategy
import io.dradazo.parrot_pos.data.datasource.local.DeliveryEventDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.DiscountDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.DiscountUsageDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.DualScreenDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.EaterDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.FirestoreEventDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.KdsCommandsDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.KdsOrderItemDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.KitchenAreaDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.KitchenTicketDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.MenuDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.MigrationDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.MovementReasonDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.MultiCashierDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderItemDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderOnlineDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderPaymentDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderRetentionDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderTaxDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.OrderTypeDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.PaymentTypeDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.PosVersionDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.PrintTaskDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.ServiceAreaDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.ServiceChargeDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.ServiceChargeUsageDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.SettingsDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.SplitCheckDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.SyncUpdateTimeDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.TaxesDataSourcesImpl
import io.dradazo.parrot_pos.data.datasource.local.TimeClockDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.TransferItemDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.UserFingerprintDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.UsersDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.VoidEventDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.local.VoidReasonDataSourceImpl
import io.dradazo.parrot_pos.data.datasource.remote.FirebaseAuthApiDataSourceImpl
import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.database.TransactionProvider
import io.dradazo.parrot_pos.database.dao.AreaTableDao
import io.dradazo.parrot_pos.database.dao.BrandProviderDao
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.EaterDao
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao
import io.dradazo.parrot_pos.database.dao.PermissionDao
import io.dradazo.parrot_pos.database.dao.PrintTaskDao
import io.dradazo.parrot_pos.database.dao.ScreenImageDao
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.dao.SyncUpdatedTimeAuditDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.TimeClockDao
import io.dradazo.parrot_pos.database.dao.TipReportDao
import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao
import io.dradazo.parrot_pos.database.dao.VoidEventDao
import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao
import io.dradazo.parrot_pos.database.dao.catalogs.CatalogVersionDao
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao
import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao
import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao
import io.dradazo.parrot_pos.database.dao.menus.BrandDao
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao
import io.dradazo.parrot_pos.database.dao.menus.MenusDao
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao
import io.dradazo.parrot_pos.database.dao.menus.ProductDao
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao
import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao
import io.dradazo.parrot_pos.domain.datasource.local.AreaTableDataSource
import io.dradazo.parrot_pos.domain.datasource.local.AutoRefreshBroadcastDataSource
import io.dradazo.parrot_pos.domain.datasource.local.BrandDataSource
import io.dradazo.parrot_pos.domain.datasource.local.BrandProviderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementReasonDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashRegisterDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource
import io.dradazo.parrot_pos.domain.datasource.local.DataBaseDataSource
import io.dradazo.parrot_pos.domain.datasource.local.DeliveryEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.DiscountDataSource
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.DualScreenDataSource
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KitchenAreaDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MenuDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MovementReasonDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderTypeDataSource
import io.dradazo.parrot_pos.domain.datasource.local.PaymentTypeDataSource
import io.dradazo.parrot_pos.domain.datasource.local.PosVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.PrintTaskDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceAreaDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SettingsDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SyncUpdateTimeDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TaxesDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource
import io.dradazo.parrot_pos.domain.datasource.local.UsersDataSource
import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.VoidReasonDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirebaseAuthApiDataSource
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.ParrotApiService

import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so these bindings last as long as the application component and
 * can be injected into anything beneath it. Dagger keys each binding on the declared return type,
 * not the function name. A second provider returning one of these interfaces in the same component
 * is a duplicate-binding error at compile time. A parameter type with no binding anywhere in the
 * graph also fails the build rather than failing at runtime.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule {

    /**
     * Builds the database data source from 24 DAOs plus the logger, the transaction provider,
     * FeatureConfig and two maintenance strategies. The clean-strategy parameter is satisfied by
     * the DataBaseMaintenanceForceDeleteStrategy returned further down. The SQL strategy comes
     * from the concrete provider at the end, so changing either provider changes what this data
     * source receives without editing this function. The local name sqlStrategy is passed as
     * dataBaseMaintenanceSqlStrategy. Because every argument is named, reordering the Impl's
     * constructor cannot silently swap two same-typed DAOs.
     */
    @Provides
    @Singleton
    fun provideDataBaseDataSource(
        cashSessionDao: CashSessionDao,
        cashSessionConciliationDao: CashSessionConciliationDao,
        orderDao: OrderDao,
        orderRetentionDao: OrderRetentionDao,
        cashierSessionDao: CashierSessionDao,
        cashMovementDao: CashMovementDao,
        cashierConciliationDao: CashierConciliationDao,
        closingSummaryDao: ClosingSummaryDao,
        tipReportDao: TipReportDao,
        kitchenTicketDao: KitchenTicketDao,
        splitCheckDao: SplitCheckDao,
        orderItemDao: OrderItemDao,
        orderPaymentDao: OrderPaymentDao,
        serviceChargeUsageDao: ServiceChargeUsageDao,
        taxItemUsageDao: TaxItemUsageDao,
        discountUsageDao: DiscountUsageDao,
        voidEventDao: VoidEventDao,
        transferItemDao: TransferItemDao,
        orderNotificationStatusDao: OrderNotificationStatusDao,
        firestoreEventDao: FirestoreEventDao,
        eaterDao: EaterDao,
        timeClockDao: TimeClockDao,
        kdsCommandDao: KdsOrderCommandDao,
        kdsOrderItemDao: KdsOrderItemDao,
        loggerManager: LoggerManager,
        transactionProvider: TransactionProvider,
        dataBaseMaintenanceCleanStrategy: DataBaseMaintenanceCleanStrategy,
        featureConfig: FeatureConfig,
        sqlStrategy: DatabaseMaintenanceSqlStrategy
    ): DataBaseDataSource =
        DataBaseDataSourceImpl(
            cashSessionDao = cashSessionDao,
            cashSessionConciliationDao = cashSessionConciliationDao,
            orderDao = orderDao,
            orderRetentionDao = orderRetentionDao,
            cashierSessionDao = cashierSessionDao,
            cashMovementDao = cashMovementDao,
            cashierConciliationDao = cashierConciliationDao,
            closingSummaryDao = closingSummaryDao,
            tipReportDao = tipReportDao,
            kitchenTicketDao = kitchenTicketDao,
            splitCheckDao = splitCheckDao,
            orderItemDao = orderItemDao,
            orderPaymentDao = orderPaymentDao,
            serviceChargeUsageDao = serviceChargeUsageDao,
            taxItemUsageDao = taxItemUsageDao,
            discountUsageDao = discountUsageDao,
            voidEventDao = voidEventDao,
            transferItemDao = transferItemDao,
            orderNotificationStatusDao = orderNotificationStatusDao,
            firestoreEventDao = firestoreEventDao,
            eaterDao = eaterDao,
            timeClockDao = timeClockDao,
            kdsCommandDao = kdsCommandDao,
            kdsOrderItemDao = kdsOrderItemDao,
            loggerManager = loggerManager,
            transactionProvider = transactionProvider,
            dataBaseMaintenanceCleanStrategy = dataBaseMaintenanceCleanStrategy,
            featureConfig = featureConfig,
            dataBaseMaintenanceSqlStrategy = sqlStrategy
        )

    /**
     * Built only from AreaTableViewDao. The plain AreaTableDao is not used here and goes to the
     * service-area data source instead.
     */
    @Provides
    @Singleton
    fun provideAreaTableDataSource(
        areaTableViewDao: AreaTableViewDao
    ): AreaTableDataSource = AreaTableDataSourceImpl(
        areaTableViewDao = areaTableViewDao
    )

    /**
     * Pairs the brand DAO with CacheImageryInteractor. The same interactor type is also injected
     * into the dual-screen and user-fingerprint data sources, so all three draw it from one
     * binding.
     */
    @Provides
    @Singleton
    fun provideBrandDataSource(
        brandDao: BrandDao,
        cacheImagery: CacheImageryInteractor
    ): BrandDataSource = BrandDataSourceImpl(brandDao = brandDao, cacheImagery = cacheImagery)

    /**
     * Straight wrapper: BrandProviderDao is the only dependency.
     */
    @Provides
    @Singleton
    fun provideBrandProviderDataSource(
        brandProviderDao: BrandProviderDao
    ): BrandProviderDataSource = BrandProviderDataSourceImpl(brandProviderDao = brandProviderDao)

    /**
     * Depends only on CashMovementDao. That DAO type is also handed directly to the cashier,
     * cashier conciliation, migration, multi-cashier, database and clean-strategy providers, so a
     * change to its contract reaches all of them.
     */
    @Provides
    @Singleton
    fun provideCashMovementDataSource(
        cashMovementDao: CashMovementDao
    ): CashMovementDataSource = CashMovementDataSourceImpl(
        cashMovementDao = cashMovementDao
    )

    /**
     * Wraps CashMovementReasonDao. provideMovementReasonDataSource below wraps the same DAO type
     * in a different interface, MovementReasonDataSource. Both bindings can coexist because Dagger
     * tells them apart by return type.
     */
    @Provides
    @Singleton
    fun provideCashMovementReasonDataSource(
        cashMovementReasonDao: CashMovementReasonDao
    ): CashMovementReasonDataSource = CashMovementReasonDataSourceImpl(
        cashMovementReasonDao = cashMovementReasonDao
    )

    /**
     * Takes only CashRegisterDao. The multi-cashier data source receives that DAO directly instead
     * of going through this interface.
     */
    @Provides
    @Singleton
    fun provideCashRegisterDataSource(
        cashRegisterDao: CashRegisterDao
    ): CashRegisterDataSource = CashRegisterDataSourceImpl(cashRegisterDao = cashRegisterDao)

    /**
     * Besides its own conciliation DAO, this source receives both the cash-session and
     * cashier-session DAOs. The parameter and argument names match one to one.
     */
    @Provides
    @Singleton
    fun provideCashSessionConciliationDataSource(
        cashSessionConciliationDao: CashSessionConciliationDao,
        cashSessionDao: CashSessionDao,
        cashierSessionDao: CashierSessionDao
    ): CashSessionConciliationDataSource = CashSessionConciliationDataSourceImpl(
        cashSessionConciliationDao = cashSessionConciliationDao,
        cashSessionDao = cashSessionDao,
        cashierSessionDao = cashierSessionDao
    )

    /**
     * Single-DAO wrapper over CashSessionDao, the same DAO type several wider providers here also
     * take.
     */
    @Provides
    @Singleton
    fun provideCashSessionDataSource(
        cashSessionDao: CashSessionDao
    ): CashSessionDataSource = CashSessionDataSourceImpl(cashSessionDao = cashSessionDao)

    /**
     * Combines four DAOs with DateManager. DateManager is also injected into the order,
     * print-task, migration, multi-cashier and sync-update-time providers, so date handling in
     * these six Impls comes through the same binding.
     */
    @Provides
    @Singleton
    fun provideCashierConciliationDataSource(
        cashierSessionDao: CashierSessionDao,
        cashierConciliationDao: CashierConciliationDao,
        cashMovementDao: CashMovementDao,
        orderDao: OrderDao,
        dateManager: DateManager
    ): CashierConciliationDataSource = CashierConciliationDataSourceImpl(
        cashierSessionDao = cashierSessionDao,
        cashierConciliationDao = cashierConciliationDao,
        cashMovementDao = cashMovementDao,
        orderDao = orderDao,
        dateManager = dateManager
    )

    /**
     * Bundles the cashier-session, cash-movement and closing-summary DAOs. Unlike the cashier
     * conciliation provider, it gets no DateManager or order DAO.
     */
    @Provides
    @Singleton
    fun provideCashierDataSource(
        cashierSessionDao: CashierSessionDao,
        cashMovementDao: CashMovementDao,
        closingSummaryDao: ClosingSummaryDao
    ): CashierDataSource = CashierDataSourceImpl(
        cashierSessionDao = cashierSessionDao,
        cashMovementDao = cashMovementDao,
        closingSummaryDao = closingSummaryDao
    )

    @Provides
    @Singleton
    fun provideCatalogVersionDataSource(
        @ApplicationContext context: Context,
        catalogVersionDao: CatalogVersionDao,
        loggerManager: LoggerManager,
        featureConfig: FeatureConfig
    ): CatalogVersionDataSource = CatalogVersionDataSourceImpl(
        context = context,
        catalogVersionDao = catalogVersionDao,
        loggerManager = loggerManager,
        featureConfig = featureConfig
    )

    /**
     * Wraps ClosingSummaryDao alone.
     */
    @Provides
    @Singleton
    fun provideClosingSummaryDataSource(
        closingSummaryDao: ClosingSummaryDao
    ): ClosingSummaryDataSource = ClosingSummaryDataSourceImpl(closingSummaryDao = closingSummaryDao)

    /**
     * The function name says delivery, but the binding is for DeliveryEventDataSource, and only
     * that return type matters to injection. It uses the application Context plus
     * FirestoreEventDao. That DAO type also backs FirestoreEventDataSource and the database data
     * source.
     */
    @Provides
    @Singleton
    fun provideDeliveryDataSource(
        @ApplicationContext context: Context,
        firestoreEventDao: FirestoreEventDao
    ): DeliveryEventDataSource = DeliveryEventDataSourceImpl(
        context = context,
        firestoreEventDao = firestoreEventDao
    )

    /**
     * Catalog-level discount source over DiscountDao only.
     */
    @Provides
    @Singleton
    fun provideDiscountDataSource(
        discountDao: DiscountDao
    ): DiscountDataSource = DiscountDataSourceImpl(discountDao = discountDao)

    /**
     * Discount usage source over DiscountUsageDao. The same DAO type also feeds the order,
     * database and clean-strategy providers.
     */
    @Provides
    @Singleton
    fun provideDiscountUsageDataSource(
        discountUsageDao: DiscountUsageDao
    ): DiscountUsageDataSource = DiscountUsageDataSourceImpl(discountUsageDao = discountUsageDao)

    /**
     * Combines ScreenImageDao, the image-cache interactor and POSConfigManager. It is the only
     * provider in this module that receives both POSConfigManager and CacheImageryInteractor.
     */
    @Provides
    @Singleton
    fun provideDualScreenDataSource(
        screenImageDao: ScreenImageDao,
        cacheImagery: CacheImageryInteractor,
        posConfigManager: POSConfigManager
    ): DualScreenDataSource = DualScreenDataSourceImpl(screenImageDao = screenImageDao, cacheImagery = cacheImagery, posConfigManager = posConfigManager)

    /**
     * Takes EaterDao and EaterLastOrderDao. EaterDao alone is also given to the order data source
     * and the database data source.
     */
    @Provides
    @Singleton
    fun provideEaterDataSource(
        eaterDao: EaterDao,
        eaterLastOrderDao: EaterLastOrderDao
    ): EaterDataSource = EaterDataSourceImpl(eaterDao = eaterDao, eaterLastOrderDao = eaterLastOrderDao)

    /**
     * The only provider here whose implementation comes from the remote data-source package. It
     * combines FirebaseAuth, ParrotApiService, NetworkInteractor, POSConfigManager and
     * LoggerManager, and FirebaseAuth must itself be bound in this component or the build fails.
     * Named arguments let the call pass parrotApiService before networkInteractor, even though the
     * parameter list orders them the other way.
     */
    @Provides
    @Singleton
    fun provideFirebaseAuthApiDataSource(
        firebaseAuth: FirebaseAuth,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
        parrotApiService: ParrotApiService,
        loggerManager: LoggerManager
    ): FirebaseAuthApiDataSource = FirebaseAuthApiDataSourceImpl(
        firebaseAuth = firebaseAuth,
        parrotApiService = parrotApiService,
        networkInteractor = networkInteractor,
        posConfigManager = posConfigManager,
        loggerManager = loggerManager
    )

    /**
     * Needs both KitchenAreaDao and KitchenRelatedDao.
     */
    @Provides
    @Singleton
    fun provideKitchenAreaDataSource(
        kitchenAreaDao: KitchenAreaDao,
        kitchenRelatedDao: KitchenRelatedDao
    ): KitchenAreaDataSource = KitchenAreaDataSourceImpl(kitchenAreaDao = kitchenAreaDao, kitchenRelatedDao = kitchenRelatedDao)

    /**
     * Wraps KitchenTicketDao, the same DAO type passed to the database data source and the clean
     * strategy.
     */
    @Provides
    @Singleton
    fun provideKitchenTicketDataSource(
        kitchenTicketDao: KitchenTicketDao
    ): KitchenTicketDataSource = KitchenTicketDataSourceImpl (kitchenTicketDao = kitchenTicketDao)

    /**
     * Named for local sync but binds AutoRefreshBroadcastDataSource. AutoRefreshApiService is
     * passed under the constructor name autoRefreshApi, together with NetworkDeviceDao,
     * NetworkInteractor and LoggerManager. NetworkDeviceDao is used by no other provider in this
     * module.
     */
    @Provides
    @Singleton
    fun provideLocalSyncBroadcastDataSource(
        autoRefreshApiService: AutoRefreshApiService,
        networkDeviceDao: NetworkDeviceDao,
        networkInteractor: NetworkInteractor,
        loggerManager: LoggerManager
    ): AutoRefreshBroadcastDataSource = AutoRefreshBroadcastDataSourceImpl(
        autoRefreshApi = autoRefreshApiService,
        networkDeviceDao = networkDeviceDao,
        networkInteractor = networkInteractor,
        loggerManager = loggerManager
    )

    /**
     * Combines four menu DAOs (menus, categories, products, modifier groups) with
     * ResourceConverter. ResourceConverter is also passed into the multi-cashier data source.
     */
    @Provides
    @Singleton
    fun provideMenuDataSource(
        menusDao: MenusDao,
        categoryDao: CategoryDao,
        productDao: ProductDao,
        modifierGroupDao: ModifierGroupDao,
        resource: ResourceConverter
    ): MenuDataSource = MenuDataSourceImpl(
        menusDao = menusDao,
        categoryDao = categoryDao,
        productDao = productDao,
        modifierGroupDao = modifierGroupDao,
        resource = resource
    )

    /**
     * A second binding over CashMovementReasonDao, exposed as MovementReasonDataSource through a
     * different Impl whose constructor calls it movementReasonDao. Code injecting this interface
     * and code injecting CashMovementReasonDataSource reach the same DAO type through two separate
     * Impl classes.
     */
    @Provides
    @Singleton
    fun provideMovementReasonDataSource(
        movementReasonDao: CashMovementReasonDao
    ): MovementReasonDataSource = MovementReasonDataSourceImpl(movementReasonDao = movementReasonDao)

    /**
     * The widest order-facing provider: fourteen DAOs plus DateManager. It reaches across brand,
     * eater, split-check, KDS and course-menu DAOs, and CourseMenuDao is used nowhere else here.
     * Several of these DAO types also back narrower single-DAO sources such as
     * OrderItemDataSource, OrderPaymentDataSource and OrderTaxDataSource, so the same DAOs can be
     * reached through either interface.
     */
    @Provides
    @Singleton
    fun provideOrderDataSource(
        orderDao: OrderDao,
        orderItemDao: OrderItemDao,
        taxItemUsageDao: TaxItemUsageDao,
        orderPaymentDao: OrderPaymentDao,
        discountUsageDao: DiscountUsageDao,
        serviceChargeUsageDao: ServiceChargeUsageDao,
        orderNotificationStatusDao: OrderNotificationStatusDao,
        cashierSessionDao: CashierSessionDao,
        brandDao: BrandDao,
        eaterDao: EaterDao,
        splitCheckDao: SplitCheckDao,
        kdsOrderCommandDao: KdsOrderCommandDao,
        kdsOrderItemDao: KdsOrderItemDao,
        courseMenuDao: CourseMenuDao,
        dateManager: DateManager
    ): OrderDataSource = OrderDataSourceImpl(
        orderDao = orderDao,
        orderItemDao = orderItemDao,
        taxItemUsageDao = taxItemUsageDao,
        orderPaymentDao = orderPaymentDao,
        discountUsageDao = discountUsageDao,
        serviceChargeUsageDao = serviceChargeUsageDao,
        orderNotificationStatusDao = orderNotificationStatusDao,
        cashierSessionDao = cashierSessionDao,
        brandDao = brandDao,
        eaterDao = eaterDao,
        splitCheckDao = splitCheckDao,
        kdsOrderCommandDao = kdsOrderCommandDao,
        kdsOrderItemDao = kdsOrderItemDao,
        courseMenuDao = courseMenuDao,
        dateManager = dateManager
    )

    /**
     * Single-DAO wrapper over OrderItemDao.
     */
    @Provides
    @Singleton
    fun provideOrderItemDataSource(
        orderItemDao: OrderItemDao
    ): OrderItemDataSource = OrderItemDataSourceImpl(orderItemDao = orderItemDao)

    /**
     * Built only from OrderNotificationStatusDao. That DAO type also goes to the order, database
     * and clean-strategy providers.
     */
    @Provides
    @Singleton
    fun provideOrderOnlineDataSource(
        orderNotificationStatusDao: OrderNotificationStatusDao
    ): OrderOnlineDataSource = OrderOnlineDataSourceImpl(orderNotificationStatusDao = orderNotificationStatusDao)

    /**
     * Wraps OrderPaymentDao. The multi-cashier data source also receives this DAO type directly.
     */
    @Provides
    @Singleton
    fun provideOrderPaymentDataSource(
        orderPaymentDao: OrderPaymentDao
    ): OrderPaymentDataSource = OrderPaymentDataSourceImpl(orderPaymentDao = orderPaymentDao)

    /**
     * Wraps OrderRetentionDao. The multi-cashier provider takes OrderRetentionRepository, a
     * different type from this interface.
     */
    @Provides
    @Singleton
    fun provideOrderRetentionDataSource(
        orderRetentionDao: OrderRetentionDao
    ): OrderRetentionDataSource = OrderRetentionDataSourceImpl(orderRetentionDao = orderRetentionDao)

    /**
     * Order tax source built over TaxItemUsageDao, not TaxDao. TaxDao goes to TaxesDataSource
     * instead.
     */
    @Provides
    @Singleton
    fun provideOrderTaxDataSource(
        taxItemUsageDao: TaxItemUsageDao
    ): OrderTaxDataSource = OrderTaxDataSourceImpl(taxItemUsageDao = taxItemUsageDao)

    /**
     * Wraps OrderTypeNameDao only.
     */
    @Provides
    @Singleton
    fun provideOrderTypeDataSource(
        orderTypeNameDao: OrderTypeNameDao
    ): OrderTypeDataSource = OrderTypeDataSourceImpl(orderTypeNameDao = orderTypeNameDao)

    /**
     * Wraps PaymentTypeNameDao. The same DAO type is also passed directly into the multi-cashier
     * data source.
     */
    @Provides
    @Singleton
    fun providePaymentTypeDataSource(
        paymentTypeNameDao: PaymentTypeNameDao
    ): PaymentTypeDataSource = PaymentTypeDataSourceImpl(paymentTypeNameDao = paymentTypeNameDao)

    /**
     * Built without any DAO. It takes ParrotLocalApiService, passed as parrotLocalApi, and
     * NetworkInteractor.
     */
    @Provides
    @Singleton
    fun providePosVersionDataSource(
        parrotLocalApi: ParrotLocalApiService,
        networkInteractor: NetworkInteractor
    ): PosVersionDataSource = PosVersionDataSourceImpl(
        parrotLocalApi = parrotLocalApi,
        networkInteractor = networkInteractor
    )

    /**
     * Pairs PrintTaskDao with DateManager.
     */
    @Provides
    @Singleton
    fun providePrintTaskDataSource(
        printTaskDao: PrintTaskDao,
        dateManager: DateManager
    ): PrintTaskDataSource = PrintTaskDataSourceImpl(printTaskDao = printTaskDao, dateManager = dateManager)

    /**
     * Receives both ServiceAreaDao and AreaTableDao. This is the only provider here that takes
     * AreaTableDao.
     */
    @Provides
    @Singleton
    fun provideServiceAreaDataSource(
        serviceAreaDao: ServiceAreaDao,
        areaTableDao: AreaTableDao
    ): ServiceAreaDataSource = ServiceAreaDataSourceImpl(
        serviceAreaDao = serviceAreaDao,
        areaTableDao = areaTableDao
    )

    /**
     * Catalog service-charge source over ServiceChargeDao alone.
     */
    @Provides
    @Singleton
    fun provideServiceChargeDataSource(
        serviceChargeDao: ServiceChargeDao
    ): ServiceChargeDataSource = ServiceChargeDataSourceImpl(serviceChargeDao = serviceChargeDao)

    /**
     * Takes TaxItemUsageDao in addition to its own usage DAO, so this Impl has access to the
     * tax-usage DAO as well as service-charge usage.
     */
    @Provides
    @Singleton
    fun provideServiceChargeUsageDataSource(
        serviceChargeUsageDao: ServiceChargeUsageDao,
        taxItemUsageDao: TaxItemUsageDao
    ): ServiceChargeUsageDataSource = ServiceChargeUsageDataSourceImpl(
        serviceChargeUsageDao = serviceChargeUsageDao,
        taxItemUsageDao = taxItemUsageDao
    )

    /**
     * Has no DAO and is built solely over POSConfigManager. SettingsRepository, which the
     * multi-cashier provider takes, is a different type from this interface.
     */
    @Provides
    @Singleton
    fun provideSettingsDataSource(
        posConfigManager: POSConfigManager
    ): SettingsDataSource = SettingsDataSourceImpl(posConfigManager = posConfigManager)

    /**
     * Wraps SplitCheckDao, which the order, database and clean-strategy providers also receive.
     */
    @Provides
    @Singleton
    fun provideSplitCheckDataSource(
        splitCheckDao: SplitCheckDao
    ): SplitCheckDataSource = SplitCheckDataSourceImpl(splitCheckDao = splitCheckDao)

    /**
     * The function name says sync event, but the binding is FirestoreEventDataSource. It wraps
     * FirestoreEventDao, the type shared with the delivery-event source and the database data
     * source.
     */
    @Provides
    @Singleton
    fun provideSyncEventDataSource(
        firestoreEventDao: FirestoreEventDao
    ): FirestoreEventDataSource = FirestoreEventDataSourceImpl(firestoreEventDao = firestoreEventDao)

    /**
     * Binds TaxesDataSource to TaxesDataSourcesImpl over TaxDao.
     */
    @Provides
    @Singleton
    fun provideTaxesDataSource(
        taxDao: TaxDao
    ): TaxesDataSource = TaxesDataSourcesImpl(taxDao = taxDao)

    /**
     * Wraps TimeClockDao. The database data source also takes this DAO, but the clean strategy
     * does not.
     */
    @Provides
    @Singleton
    fun provideTimeClockDataSource(
        timeClockDao: TimeClockDao
    ): TimeClockDataSource = TimeClockDataSourceImpl(timeClockDao = timeClockDao)

    /**
     * Wraps TransferItemDao only.
     */
    @Provides
    @Singleton
    fun provideTransferItemDataSource(
        transferItemDao: TransferItemDao
    ): TransferItemDataSource = TransferItemDataSourceImpl(transferItemDao = transferItemDao)

    /**
     * The local parameter cachedImageryInteractor is passed as cacheImageryInteractor, alongside
     * UserFingerprintDao.
     */
    @Provides
    @Singleton
    fun provideUserFingerprintDataSource(
        cachedImageryInteractor: CacheImageryInteractor,
        userFingerprintDao: UserFingerprintDao
    ): UserFingerprintDataSource = UserFingerprintDataSourceImpl(
        cacheImageryInteractor = cachedImageryInteractor,
        userFingerprintDao = userFingerprintDao
    )

    /**
     * Users source combines UserDao with PermissionDao, the only provider here that receives
     * PermissionDao.
     */
    @Provides
    @Singleton
    fun provideUsersDataSource(
        userDao: UserDao,
        permissionDao: PermissionDao
    ): UsersDataSource = UsersDataSourceImpl(userDao = userDao, permissionDao = permissionDao)

    /**
     * Wraps VoidEventDao, also given to the database data source and the clean strategy.
     */
    @Provides
    @Singleton
    fun provideVoidEventDataSource(
        voidEventDao: VoidEventDao
    ): VoidEventDataSource = VoidEventDataSourceImpl(voidEventDao = voidEventDao)

    /**
     * Wraps VoidReasonDao only.
     */
    @Provides
    @Singleton
    fun provideVoidReasonDataSource(
        voidReasonDao: VoidReasonDao
    ): VoidReasonDataSource = VoidReasonDataSourceImpl(voidReasonDao = voidReasonDao)

    /**
     * Binds KdsCommandDataSource to KdsCommandsDataSourceImpl, whose constructor names the DAO
     * orderCommandDao. The same KdsOrderCommandDao type also feeds the order data source, the
     * database data source and the clean strategy.
     */
    @Provides
    @Singleton
    fun providesKdsCommandItemSource(
        kdsCommandDao: KdsOrderCommandDao
    ): KdsCommandDataSource = KdsCommandsDataSourceImpl(orderCommandDao = kdsCommandDao)

    /**
     * Combines POSConfigManager with the cash-session, cashier-session, cash-movement and order
     * DAOs plus DateManager and LoggerManager. Named arguments let the call list cashSessionDao
     * before posConfigManager without mismatching the parameters.
     */
    @Provides
    @Singleton
    fun providesMigrationDataSource(
        posConfigManager: POSConfigManager,
        cashSessionDao: CashSessionDao,
        cashierSessionDao: CashierSessionDao,
        cashMovementDao: CashMovementDao,
        orderDao: OrderDao,
        loggerManager: LoggerManager,
        dateManager: DateManager
    ): MigrationDataSource = MigrationDataSourceImpl (
        cashSessionDao = cashSessionDao,
        posConfigManager = posConfigManager,
        cashierSessionDao = cashierSessionDao,
        cashMovementDao = cashMovementDao,
        orderDao = orderDao,
        dateManager = dateManager,
        loggerManager = loggerManager
    )

    /**
     * Eighteen dependencies, and the only provider here that takes repositories
     * (SettingsRepository, OrderRetentionRepository) alongside DAOs. If either repository's own
     * construction ever required MultiCashierDataSource, Dagger would report the cycle at compile
     * time. It is also the only consumer here of ExchangeRateCalculator and CashMovementViewDao.
     */
    @Provides
    @Singleton
    fun providesMultiCashierDataSource(
        posConfigManager: POSConfigManager,
        settingsRepository: SettingsRepository,
        cashSessionDao: CashSessionDao,
        cashierSessionDao: CashierSessionDao,
        cashRegisterDao: CashRegisterDao,
        cashierConciliationDao: CashierConciliationDao,
        cashMovementDao: CashMovementDao,
        orderDao: OrderDao,
        orderPaymentDao: OrderPaymentDao,
        cashMovementViewDao: CashMovementViewDao,
        closingSummaryDao: ClosingSummaryDao,
        paymentTypeNameDao: PaymentTypeNameDao,
        cashSessionConciliationDao: CashSessionConciliationDao,
        resource: ResourceConverter,
        exchangeRateCalculator: ExchangeRateCalculator,
        orderRetentionRepository: OrderRetentionRepository,
        dateManager: DateManager,
        loggerManager: LoggerManager
    ): MultiCashierDataSource = MultiCashierDataSourceImpl (
        posConfigManager = posConfigManager,
        settingsRepository = settingsRepository,
        cashSessionDao = cashSessionDao,
        cashierSessionDao = cashierSessionDao,
        cashRegisterDao = cashRegisterDao,
        cashierConciliationDao = cashierConciliationDao,
        cashMovementDao = cashMovementDao,
        orderDao = orderDao,
        orderPaymentDao = orderPaymentDao,
        cashMovementViewDao = cashMovementViewDao,
        closingSummaryDao = closingSummaryDao,
        paymentTypeNameDao = paymentTypeNameDao,
        cashSessionConciliationDao = cashSessionConciliationDao,
        resource = resource,
        exchangeRateCalculator = exchangeRateCalculator,
        orderRetentionRepository = orderRetentionRepository,
        dateManager = dateManager,
        loggerManager = loggerManager
    )

    /**
     * Wraps KdsOrderItemDao, a type also given to the order, database and clean-strategy
     * providers.
     */
    @Provides
    @Singleton
    fun providesOrderKdsItemSource(
        kdsOrderItemDao: KdsOrderItemDao
    ): KdsOrderItemDataSource = KdsOrderItemDataSourceImpl(kdsOrderItemDao = kdsOrderItemDao)

    /**
     * Receives AppDatabase itself, passed as database, in addition to the audit DAO, DateManager
     * and LoggerManager. DatabaseMaintenanceSqlStrategy is the only other provider here that takes
     * the whole database.
     */
    @Provides
    @Singleton
    fun providesSyncUpdateTimeDataSource(
        syncUpdatedTimeAuditDao: SyncUpdatedTimeAuditDao,
        appDatabase: AppDatabase,
        dateManager: DateManager,
        loggerManager: LoggerManager
    ): SyncUpdateTimeDataSource = SyncUpdateTimeDataSourceImpl (
        syncUpdatedTimeAuditDao = syncUpdatedTimeAuditDao,
        database = appDatabase,
        dateManager = dateManager,
        loggerManager = loggerManager
    )

    /**
     * Satisfies every request for DataBaseMaintenanceCleanStrategy with
     * DataBaseMaintenanceForceDeleteStrategy, so changing the clean behaviour means changing only
     * this return expression. It gets 21 DAOs: the database data source's 24 minus
     * FirestoreEventDao, EaterDao and TimeClockDao. It also gets the transaction provider and
     * logger, but no FeatureConfig. Its kdsCommandDao parameter is passed as kdsOrderCommandDao.
     */
    @Provides
    @Singleton
    fun provideDataBaseMaintenanceCleanStrategy(
        cashSessionDao: CashSessionDao,
        cashSessionConciliationDao: CashSessionConciliationDao,
        orderDao: OrderDao,
        orderRetentionDao: OrderRetentionDao,
        cashierSessionDao: CashierSessionDao,
        cashMovementDao: CashMovementDao,
        cashierConciliationDao: CashierConciliationDao,
        closingSummaryDao: ClosingSummaryDao,
        tipReportDao: TipReportDao,
        kitchenTicketDao: KitchenTicketDao,
        splitCheckDao: SplitCheckDao,
        orderItemDao: OrderItemDao,
        orderPaymentDao: OrderPaymentDao,
        serviceChargeUsageDao: ServiceChargeUsageDao,
        taxItemUsageDao: TaxItemUsageDao,
        discountUsageDao: DiscountUsageDao,
        voidEventDao: VoidEventDao,
        transferItemDao: TransferItemDao,
        orderNotificationStatusDao: OrderNotificationStatusDao,
        kdsCommandDao: KdsOrderCommandDao,
        kdsOrderItemDao: KdsOrderItemDao,
        transactionProvider: TransactionProvider,
        loggerManager: LoggerManager
    ): DataBaseMaintenanceCleanStrategy = DataBaseMaintenanceForceDeleteStrategy(
            cashSessionDao = cashSessionDao,
            cashSessionConciliationDao = cashSessionConciliationDao,
            orderDao = orderDao,
            orderRetentionDao = orderRetentionDao,
            cashierSessionDao = cashierSessionDao,
            cashMovementDao = cashMovementDao,
            cashierConciliationDao = cashierConciliationDao,
            closingSummaryDao = closingSummaryDao,
            tipReportDao = tipReportDao,
            kitchenTicketDao = kitchenTicketDao,
            splitCheckDao = splitCheckDao,
            orderItemDao = orderItemDao,
            orderPaymentDao = orderPaymentDao,
            serviceChargeUsageDao = serviceChargeUsageDao,
            taxItemUsageDao = taxItemUsageDao,
            discountUsageDao = discountUsageDao,
            voidEventDao = voidEventDao,
            transferItemDao = transferItemDao,
            orderNotificationStatusDao = orderNotificationStatusDao,
            kdsOrderCommandDao = kdsCommandDao,
            kdsOrderItemDao = kdsOrderItemDao,
            loggerManager = loggerManager,
            transactionProvider = transactionProvider,
    )

    /**
     * Bound under its own concrete type, built from AppDatabase and LoggerManager, with no
     * interface in front. The database data source requests exactly this class as sqlStrategy, so
     * the return type here and that parameter type must stay the same for the binding to resolve.
     */
    @Provides
    @Singleton
    fun provideDatabaseMaintenanceSqlStrategy(
        database: AppDatabase,
        loggerManager: LoggerManager
    ): DatabaseMaintenanceSqlStrategy = DatabaseMaintenanceSqlStrategy(
        database = database,
        loggerManager = loggerManager
    )
}
