/*
 * Declares one no-argument getter for each DAO of the local Room database, covering DAOs from this
 * package and from the catalogs, menus, sync and views packages. Callers fetch a DAO here and run
 * its queries. The interface holds no state and requires no call order; whether repeated calls
 * return the same instance depends on the implementation.
 */
package io.dradazo.parrot_pos.database.dao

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

interface RoomRepository {
    /**
     * Users can be looked up by hashed PIN; they link to permissionDao rows through the shared
     * userId.
     */
    fun userDao(): UserDao
    /**
     * Holds the permission rows that UserDao joins against to find users by permission name.
     */
    fun permissionDao(): PermissionDao
    fun brandDao(): BrandDao
    fun brandProviderDao(): BrandProviderDao
    fun userFingerprintDao(): UserFingerprintDao
    fun menusDao(): MenusDao
    fun cashRegisterDao(): CashRegisterDao
    fun cashMovementReasonDao(): CashMovementReasonDao
    fun serviceAreaDao(): ServiceAreaDao
    fun areaTableDao(): AreaTableDao
    fun orderDao(): OrderDao
    fun orderPaymentDao(): OrderPaymentDao
    fun orderItemDao(): OrderItemDao
    fun syncEventDao(): SyncEventDao
    fun catalogVersionDao(): CatalogVersionDao
    fun splitCheckDao(): SplitCheckDao
    fun voidEventDao(): VoidEventDao
    fun orderTypeNameDao(): OrderTypeNameDao
    fun cashSessionDao(): CashSessionDao
    fun cashMovementDao(): CashMovementDao
    fun paySessionDao(): PaySessionDao
    fun payDeviceDao(): PayDeviceDao
    fun printTaskDao(): PrintTaskDao
    fun printersDao(): PrintersDao
    fun kitchenAreaDao(): KitchenAreaDao
    fun discountDao(): DiscountDao
    fun modifierGroupDao(): ModifierGroupDao
    fun tipReportDao(): TipReportDao
    fun timeClockDao(): TimeClockDao
    fun cashSessionConciliationDao(): CashSessionConciliationDao
    fun cashierConciliationDao(): CashierConciliationDao
    fun orderRetentionDao(): OrderRetentionDao
    fun cashierSessionDao(): CashierSessionDao
    fun categoryDao(): CategoryDao
    fun screenImageDao(): ScreenImageDao
    fun closingSummaryDao(): ClosingSummaryDao
    fun devicesDao(): DeviceDao
    fun networkDeviceDao(): NetworkDeviceDao
    fun productDao(): ProductDao
    fun ordersLockDao(): OrdersLockDao
    fun areaTableViewDao(): AreaTableViewDao
    fun cashMovementViewDao(): CashMovementViewDao
    /**
     * Its filter and count queries read order_kds_item_table directly in joins rather than going
     * through kdsOrderItemDao.
     */
    fun kdsOrderCommandDao(): KdsOrderCommandDao
    fun kdsOrderItemDao(): KdsOrderItemDao
    fun kitchenTicketDao(): KitchenTicketDao
    fun kdsDeviceDao(): KdsDeviceDao
    fun transferItemDao(): TransferItemDao
    fun menuViewDao(): MenuViewDao
    /**
     * The getter name differs from its return type, SyncUpdatedTimeAuditDao.
     */
    fun syncUpdateTimeDao(): SyncUpdatedTimeAuditDao
    fun paymentTypeNameDao(): PaymentTypeNameDao
    fun discountUsageDao(): DiscountUsageDao
    fun serviceChargeDao(): ServiceChargeDao
    fun serviceChargeUsageDao(): ServiceChargeUsageDao
    fun taxDao(): TaxDao
    fun taxItemUsageDao(): TaxItemUsageDao
    fun voidReasonDao(): VoidReasonDao
    fun kitchenRelatedDao(): KitchenRelatedDao
    fun eaterDao(): EaterDao
    fun courseMenuDao(): CourseMenuDao
    fun eaterLastOrderDao(): EaterLastOrderDao
    fun payDeviceQuickPaymentDao(): PayDeviceQuickPaymentDao
    fun orderNotificationStatusDao(): OrderNotificationStatusDao
    /**
     * Streams recent printer errors as a Flow; old rows are pruned with deleteOlderThan.
     */
    fun diagnosticDao(): DiagnosticDao
    /**
     * Rows are matched on the order id, and its single write replaces the whole row.
     */
    fun deliveryPaymentOrderInformationDao(): DeliveryPaymentOrderInformationDao
    /**
     * Extends BaseDao, so it carries the generic conflict-aware writes plus its own wipe.
     */
    fun appEventDao(): AppEventDao
    /**
     * Task rows are selected by their nextExecution time against a given Long.
     */
    fun taskExecutionDao(): TaskExecutionDao
    fun firestoreEventDao(): FirestoreEventDao
}
