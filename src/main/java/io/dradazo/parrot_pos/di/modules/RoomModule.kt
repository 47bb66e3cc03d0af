/*
 * Builds the app's single Room database and makes each of its DAOs available to Hilt's
 * application-wide graph. provideAppDatabase creates the database once, attaching a trigger
 * callback and the ordered chain of schema migrations. Every other provider takes that instance as
 * a parameter and returns one DAO from it. Any class that injects a DAO therefore causes the
 * database to be built first and then reuses the same instance. The DAO providers are unscoped, so
 * Dagger calls them again for each injection point, while the database object itself stays shared.
 */
package io.dradazo.parrot_pos.di.modules

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.database.dao.AppEventDao
import io.dradazo.parrot_pos.database.dao.AreaTableDao
import io.dradazo.parrot_pos.database.dao.BrandProviderDao
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentOrderInformationDao
import io.dradazo.parrot_pos.database.dao.DeviceDao
import io.dradazo.parrot_pos.database.dao.DiagnosticDao
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.EaterDao
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao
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
import io.dradazo.parrot_pos.database.dao.OrdersLockDao
import io.dradazo.parrot_pos.database.dao.PayDeviceDao
import io.dradazo.parrot_pos.database.dao.PayDeviceQuickPaymentDao
import io.dradazo.parrot_pos.database.dao.PaySessionDao
import io.dradazo.parrot_pos.database.dao.PermissionDao
import io.dradazo.parrot_pos.database.dao.PrintTaskDao
import io.dradazo.parrot_pos.database.dao.PrintersDao
import io.dradazo.parrot_pos.database.dao.ScreenImageDao
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.dao.SyncEventDao
import io.dradazo.parrot_pos.database.dao.SyncUpdatedTimeAuditDao
import io.dradazo.parrot_pos.database.dao.TaskExecutionDao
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
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao
import io.dradazo.parrot_pos.database.migrations.*

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RoomModule {

    @Singleton
    @Provides
    fun provideAppDatabase(context: Context): AppDatabase = Room.databaseBuilder(
        context.applicationContext,
        AppDatabase::class.java,
        "db_parrot_pos"
    )
        .addCallback(CREATE_TRIGGERS_CALLBACK)
        .addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_11_12,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_16_17,
            MIGRATION_17_18,
            MIGRATION_18_19,
            MIGRATION_19_20,
            MIGRATION_20_21,
            MIGRATION_21_22,
            MIGRATION_22_23,
            MIGRATION_23_24,
            MIGRATION_24_25,
            MIGRATION_25_26,
            MIGRATION_26_27,
            MIGRATION_27_28,
            MIGRATION_28_29,
            MIGRATION_29_30,
            MIGRATION_30_31,
            MIGRATION_31_32,
            MIGRATION_32_33,
            MIGRATION_33_34,
            MIGRATION_34_35,
            MIGRATION_35_36,
            MIGRATION_36_37,
            MIGRATION_37_38,
            MIGRATION_38_39,
            MIGRATION_39_40,
            MIGRATION_40_41,
            MIGRATION_41_42,
            MIGRATION_42_43,
            MIGRATION_43_44,
            MIGRATION_44_45,
            MIGRATION_45_46,
            MIGRATION_46_47,
            MIGRATION_47_48,
            MIGRATION_48_49,
            MIGRATION_49_50,
            MIGRATION_50_51,
            MIGRATION_51_52,
            MIGRATION_52_53,
            MIGRATION_53_54,
            MIGRATION_53_54,
            MIGRATION_54_55,
            MIGRATION_55_56,
            MIGRATION_56_57,
            MIGRATION_57_58,
            MIGRATION_58_59,
            MIGRATION_59_60,
            MIGRATION_60_61,
            MIGRATION_61_62,
            MIGRATION_62_63,
            MIGRATION_63_64,
            MIGRATION_64_65,
            MIGRATION_65_66,
            MIGRATION_66_67,
            MIGRATION_67_68,
            MIGRATION_68_69,
            MIGRATION_69_70,
            MIGRATION_70_71,
            MIGRATION_71_72,
            MIGRATION_72_73,
            MIGRATION_73_74,
            MIGRATION_74_75,
            MIGRATION_75_76,
            MIGRATION_76_77,
            MIGRATION_77_78,
            MIGRATION_78_79,
            MIGRATION_79_80,
            MIGRATION_80_81,
            MIGRATION_81_82,
            MIGRATION_82_83,
            MIGRATION_83_84,
            MIGRATION_84_85,
            MIGRATION_85_86
        )
        .build()

    /**
     * Each provider from here on asks the singleton database for one DAO. The AppDatabase
     * parameter comes from provideAppDatabase above, so no DAO can be injected until that database
     * has been created.
     */
    @Provides
    fun provideAppEventDao(appDatabase: AppDatabase): AppEventDao = appDatabase.appEventDao()

    /**
     * Dagger keys bindings by return type, not by method name, so this method supplies every
     * injected TransferItemDao whatever the method is called.
     */
    @Provides
    fun provideAppOrderTransferItemDao(appDatabase: AppDatabase): TransferItemDao = appDatabase.transferItemDao()

    @Provides
    fun provideAreaTableDao(appDatabase: AppDatabase): AreaTableDao = appDatabase.areaTableDao()

    /**
     * Each DAO type is returned by exactly one method in this module. Adding a second method with
     * the same return type would make Dagger report a duplicate binding at compile time, so a new
     * DAO needs its own distinct return type here.
     */
    @Provides
    fun provideAreaTableViewDao(appDatabase: AppDatabase): AreaTableViewDao = appDatabase.areaTableViewDao()

    @Provides
    fun provideBrandDao(appDatabase: AppDatabase): BrandDao = appDatabase.brandDao()

    @Provides
    fun provideBrandProviderDao(appDatabase: AppDatabase): BrandProviderDao = appDatabase.brandProviderDao()

    @Provides
    fun provideCashMovementDao(appDatabase: AppDatabase): CashMovementDao = appDatabase.cashMovementDao()

    @Provides
    fun provideCashMovementReasonDao(appDatabase: AppDatabase): CashMovementReasonDao = appDatabase.cashMovementReasonDao()

    @Provides
    fun provideCashMovementViewDao(appDatabase: AppDatabase): CashMovementViewDao = appDatabase.cashMovementViewDao()

    @Provides
    fun provideCashRegisterDao(appDatabase: AppDatabase): CashRegisterDao = appDatabase.cashRegisterDao()

    @Provides
    fun provideCashSessionConciliationDao(appDatabase: AppDatabase): CashSessionConciliationDao = appDatabase.cashSessionConciliationDao()

    @Provides
    fun provideCashSessionDao(appDatabase: AppDatabase): CashSessionDao = appDatabase.cashSessionDao()

    @Provides
    fun provideCashierConciliationDao(appDatabase: AppDatabase): CashierConciliationDao = appDatabase.cashierConciliationDao()

    @Provides
    fun provideCashierSessionDao(appDatabase: AppDatabase): CashierSessionDao = appDatabase.cashierSessionDao()

    @Provides
    fun provideCatalogVersionDao(appDatabase: AppDatabase): CatalogVersionDao = appDatabase.catalogVersionDao()

    @Provides
    fun provideClosingSummaryDao(appDatabase: AppDatabase): ClosingSummaryDao = appDatabase.closingSummaryDao()

    @Provides
    fun provideCourseMenuDao(appDatabase: AppDatabase): CourseMenuDao = appDatabase.courseMenuDao()

    @Provides
    fun provideDeliveryPaymentOrderInformation(appDatabase: AppDatabase): DeliveryPaymentOrderInformationDao = appDatabase.deliveryPaymentOrderInformationDao()

    @Provides
    fun provideDevicesDao(appDatabase: AppDatabase): DeviceDao = appDatabase.devicesDao()

    @Provides
    fun provideDiagnosticDao(appDatabase: AppDatabase): DiagnosticDao = appDatabase.diagnosticDao()

    @Provides
    fun provideDiscountDao(appDatabase: AppDatabase): DiscountDao = appDatabase.discountDao()

    @Provides
    fun provideDiscountUsageDao(appDatabase: AppDatabase): DiscountUsageDao = appDatabase.discountUsageDao()

    @Provides
    fun provideEaterDao(appDatabase: AppDatabase): EaterDao = appDatabase.eaterDao()

    @Provides
    fun provideEaterLastOrderDao(appDatabase: AppDatabase): EaterLastOrderDao = appDatabase.eaterLastOrderDao()

    @Provides
    fun provideFirestoreEventDao(appDatabase: AppDatabase): FirestoreEventDao = appDatabase.firestoreEventDao()

    @Provides
    fun provideKdsDao(appDatabase: AppDatabase): KdsDeviceDao = appDatabase.kdsDeviceDao()

    @Provides
    fun provideKitchenAreaDao(appDatabase: AppDatabase): KitchenAreaDao = appDatabase.kitchenAreaDao()

    @Provides
    fun provideKitchenRelatedDao(appDatabase: AppDatabase): KitchenRelatedDao = appDatabase.kitchenRelatedDao()

    @Provides
    fun provideKitchenTicket(appDatabase: AppDatabase): KitchenTicketDao = appDatabase.kitchenTicketDao()

    @Provides
    fun provideMenuCategoryDao(appDatabase: AppDatabase): CategoryDao = appDatabase.categoryDao()

    @Provides
    fun provideMenuProductDao(appDatabase: AppDatabase): ProductDao = appDatabase.productDao()

    @Provides
    fun provideMenuViewDao(appDatabase: AppDatabase): MenuViewDao = appDatabase.menuViewDao()

    @Provides
    fun provideMenusDao(appDatabase: AppDatabase): MenusDao = appDatabase.menusDao()

    @Provides
    fun provideModifierGroupDao(appDatabase: AppDatabase): ModifierGroupDao = appDatabase.modifierGroupDao()

    @Provides
    fun provideNetworkDeviceDao(appDatabase: AppDatabase): NetworkDeviceDao = appDatabase.networkDeviceDao()

    /**
     * Because this provider is unscoped, it runs again at each injection of OrderDao. Whether the
     * same DAO object comes back each time depends on AppDatabase.orderDao(), not on Dagger.
     */
    @Provides
    fun provideOrderDao(appDatabase: AppDatabase): OrderDao = appDatabase.orderDao()

    @Provides
    fun provideOrderItemDao(appDatabase: AppDatabase): OrderItemDao = appDatabase.orderItemDao()

    @Provides
    fun provideOrderNotificationStatusDao(appDatabase: AppDatabase): OrderNotificationStatusDao = appDatabase.orderNotificationStatusDao()

    @Provides
    fun provideOrderPaymentDao(appDatabase: AppDatabase): OrderPaymentDao = appDatabase.orderPaymentDao()

    @Provides
    fun provideOrderRetentionDao(appDatabase: AppDatabase): OrderRetentionDao = appDatabase.orderRetentionDao()

    @Provides
    fun provideOrderTypeNameDao(appDatabase: AppDatabase): OrderTypeNameDao = appDatabase.orderTypeNameDao()

    @Provides
    fun provideOrdersLockDao(appDatabase: AppDatabase): OrdersLockDao = appDatabase.ordersLockDao()

    @Provides
    fun providePayDeviceDao(appDatabase: AppDatabase): PayDeviceDao = appDatabase.payDeviceDao()

    @Provides
    fun providePayDeviceQuickPaymentDao(appDatabase: AppDatabase): PayDeviceQuickPaymentDao = appDatabase.payDeviceQuickPaymentDao()

    @Provides
    fun providePaySessionDao(appDatabase: AppDatabase): PaySessionDao = appDatabase.paySessionDao()

    @Provides
    fun providePaymentTypeNameDao(appDatabase: AppDatabase): PaymentTypeNameDao = appDatabase.paymentTypeNameDao()

    @Provides
    fun providePermissionDao(appDatabase: AppDatabase): PermissionDao = appDatabase.permissionDao()

    @Provides
    fun providePrintTaskDao(appDatabase: AppDatabase): PrintTaskDao = appDatabase.printTaskDao()

    @Provides
    fun providePrintersDao(appDatabase: AppDatabase): PrintersDao = appDatabase.printersDao()

    @Provides
    fun provideScreenImage(appDatabase: AppDatabase): ScreenImageDao = appDatabase.screenImageDao()

    @Provides
    fun provideServiceAreaDao(appDatabase: AppDatabase): ServiceAreaDao = appDatabase.serviceAreaDao()

    @Provides
    fun provideServiceChargeDao(appDatabase: AppDatabase): ServiceChargeDao = appDatabase.serviceChargeDao()

    @Provides
    fun provideServiceChargeUsageDao(appDatabase: AppDatabase): ServiceChargeUsageDao = appDatabase.serviceChargeUsageDao()

    @Provides
    fun provideSyncEventDao(appDatabase: AppDatabase): SyncEventDao = appDatabase.syncEventDao()

    @Provides
    fun provideSyncUpdateTimeDao(appDatabase: AppDatabase): SyncUpdatedTimeAuditDao = appDatabase.syncUpdateTimeDao()

    @Provides
    fun provideTaskExecutionDao(appDatabase: AppDatabase): TaskExecutionDao = appDatabase.taskExecutionDao()

    @Provides
    fun provideTaxDao(appDatabase: AppDatabase): TaxDao =
        appDatabase.taxDao()

    @Provides
    fun provideTaxItemUsage(appDatabase: AppDatabase): TaxItemUsageDao = appDatabase.taxItemUsageDao()

    @Provides
    fun provideTimeClock(appDatabase: AppDatabase): TimeClockDao = appDatabase.timeClockDao()

    @Provides
    fun provideTipReport(appDatabase: AppDatabase): TipReportDao = appDatabase.tipReportDao()

    @Provides
    fun provideUserDao(appDatabase: AppDatabase): UserDao = appDatabase.userDao()

    @Provides
    fun provideUserFingerprint(appDatabase: AppDatabase): UserFingerprintDao = appDatabase.userFingerprintDao()

    @Provides
    fun provideVoidEventDao(appDatabase: AppDatabase): VoidEventDao = appDatabase.voidEventDao()

    @Provides
    fun provideVoidReasonDao(appDatabase: AppDatabase): VoidReasonDao = appDatabase.voidReasonDao()

    @Provides
    fun providesKdsCommandDao(appDatabase: AppDatabase): KdsOrderCommandDao = appDatabase.kdsOrderCommandDao()

    @Provides
    fun providesKdsOrderItemDao(appDatabase: AppDatabase): KdsOrderItemDao = appDatabase.kdsOrderItemDao()

    @Provides
    fun splitCheckDao(appDatabase: AppDatabase): SplitCheckDao = appDatabase.splitCheckDao()
}
