/*
 * Declares the Room database: each listed entity class becomes a table and each view class a SQL
 * view, all in one schema at version DB_VERSION. Room generates the concrete subclass at build
 * time. The Converters class registered on it lets columns hold types such as Date, BigDecimal,
 * enums and lists. The class also takes on the RoomRepository interface.
 */
package io.dradazo.parrot_pos.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.dradazo.parrot_pos.database.cashier.DBCashRegister
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.cashier.DBCashSessionConciliation
import io.dradazo.parrot_pos.database.cross_entities.DBCategoryProductsCrossRef
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryCrossRef
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryProductCrossRef
import io.dradazo.parrot_pos.database.cross_entities.DBProductModifierCrossRef
import io.dradazo.parrot_pos.database.dao.RoomRepository
import io.dradazo.parrot_pos.database.models.DBAreaTable
import io.dradazo.parrot_pos.database.models.DBBrand
import io.dradazo.parrot_pos.database.models.DBBrandProvider
import io.dradazo.parrot_pos.database.models.DBCourseMenu
import io.dradazo.parrot_pos.database.models.DBDeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.database.models.DBDevice
import io.dradazo.parrot_pos.database.models.DBDiagnostic
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBEaterLastOrder
import io.dradazo.parrot_pos.database.models.DBKdsDevice
import io.dradazo.parrot_pos.database.models.DBKitchenTicket
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBPayDevice
import io.dradazo.parrot_pos.database.models.DBPayDeviceQuickPayment
import io.dradazo.parrot_pos.database.models.DBPaySession
import io.dradazo.parrot_pos.database.models.DBPermission
import io.dradazo.parrot_pos.database.models.DBPrintTask
import io.dradazo.parrot_pos.database.models.DBPrinter
import io.dradazo.parrot_pos.database.models.DBScreenImage
import io.dradazo.parrot_pos.database.models.DBServiceArea
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBSplitCheck
import io.dradazo.parrot_pos.database.models.DBSyncEvent
import io.dradazo.parrot_pos.database.models.DBSyncTimeAudit
import io.dradazo.parrot_pos.database.models.DBTaskExecution
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.database.models.DBTipReport
import io.dradazo.parrot_pos.database.models.DBTransferItem
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.DBUserFingerprint
import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.parrot_pos.database.models.catalogs.DBCatalogVersion
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime
import io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea
import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons
import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge
import io.dradazo.parrot_pos.database.models.catalogs.DBTax
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason
import io.dradazo.parrot_pos.database.models.events.DBAppEvent
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItemWithDetailsView
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelated
import io.dradazo.parrot_pos.database.models.lock.DBOrdersLock
import io.dradazo.parrot_pos.database.models.menus.DBCategory
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.parrot_pos.database.models.menus.DBMenuOrderTypeRestriction
import io.dradazo.parrot_pos.database.models.menus.DBModifierGroup
import io.dradazo.parrot_pos.database.models.menus.DBModifierOption
import io.dradazo.parrot_pos.database.models.menus.DBOperationTime
import io.dradazo.parrot_pos.database.models.menus.DBProduct
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.database.models.settings.DBSettings
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.database.views.DBAreaTableDataView
import io.dradazo.parrot_pos.database.views.DBBrandView
import io.dradazo.parrot_pos.database.views.DBCategoryView
import io.dradazo.parrot_pos.database.views.DBMenuOrderTypeWithEnabledView
import io.dradazo.parrot_pos.database.views.DBMenuView
import io.dradazo.parrot_pos.database.views.DBOperationTimeWithOnTimeView
import io.dradazo.parrot_pos.database.views.DBOrderTableDataView
import io.dradazo.parrot_pos.database.views.DBProductView
import io.dradazo.parrot_pos.database.views.DBServiceAreaDataView

/**
 * The order of entities and views does not matter to Room. Adding, removing or changing any listed
 * class changes the schema, so DB_VERSION has to rise and a migration has to exist; otherwise Room
 * fails when it opens an existing database whose schema no longer matches. With exportSchema true,
 * Room writes each version's schema to a JSON file at build time, which needs a schema location
 * set for the Room compiler.
 */
@Database(
    entities = [
        DBBrand::class,
        DBDevice::class,
        DBDiagnostic::class,
        DBDiscount::class,
        DBDiscountOperationTime::class,
        DBDiscountUsage::class,
        DBEater::class,
        DBCategory::class,
        DBCategoryProductsCrossRef::class,
        DBCashierSession::class,
        DBCashMovement::class,
        DBMovementReasons::class,
        DBClosingSummary::class,
        DBMenu::class,
        DBMenuCategoryCrossRef::class,
        DBModifierGroup::class,
        DBModifierOption::class,
        DBOperationTime::class,
        DBProduct::class,
        DBProductModifierCrossRef::class,
        DBOrder::class,
        DBOrderItem::class,
        DBOrderPayment::class,
        DBOrderTypeName::class,
        DBPaymentTypeName::class,
        DBPrinter::class,
        DBPermission::class,
        DBSettings::class,
        DBSyncEvent::class,
        DBTaskExecution::class,
        DBUser::class,
        DBVoidEvent::class,
        DBVoidReason::class,
        DBServiceCharge::class,
        DBServiceChargeUsage::class,
        DBKitchenArea::class,
        DBNetworkDevice::class,
        DBKitchenRelated::class,
        DBServiceArea::class,
        DBAreaTable::class,
        DBSplitCheck::class,
        DBOrderNotificationStatus::class,
        DBTax::class,
        DBTaxItemUsage::class,
        DBPayDevice::class,
        DBTipReport::class,
        DBMenuCategoryProductCrossRef::class,
        DBAppEvent::class,
        DBTransferItem::class,
        DBKitchenTicket::class,
        DBTimeClock::class,
        DBPayDeviceQuickPayment::class,
        DBPaySession::class,
        DBScreenImage::class,
        DBFirestoreEvent::class,
        DBUserFingerprint::class,
        DBDeliveryPaymentOrderInformation::class,
        DBBrandProvider::class,
        DBCashierConciliation::class,
        DBPrintTask::class,
        DBOrderRetention::class,
        DBCourseMenu::class,
        DBKdsDevice::class,
        DBKdsOrderItem::class,
        DBKdsCommand::class,
        DBEaterLastOrder::class,
        DBSyncTimeAudit::class,
        DBCatalogVersion::class,
        DBMenuOrderTypeRestriction::class,
        DBOrdersLock::class,
        DBCashRegister::class,
        DBCashSession::class,
        DBCashSessionConciliation::class,
    ],
    version = AppDatabase.DB_VERSION,
    exportSchema = true,
    views = [
        DBBrandView::class,
        DBMenuView::class,
        DBCategoryView::class,
        DBProductView::class,
        DBCashMovementView::class,
        DBOperationTimeWithOnTimeView::class,
        DBServiceAreaDataView::class,
        DBAreaTableDataView::class,
        DBOrderTableDataView::class,
        DBKdsOrderItemWithDetailsView::class,
        DBMenuOrderTypeWithEnabledView::class
    ]
)
/**
 * Registered at database level, so every entity, view and DAO of this database can use the
 * Converters methods; the class is abstract because Room generates its implementation during
 * annotation processing.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase(), RoomRepository {
    // Annotation arguments must be compile-time constants, which is why DB_VERSION is a const val
    // that @Database can read.
    companion object {
        /**
         * File name of the database; a database opened under another name is a separate file with
         * its own schema and data.
         */
        const val DB_NAME = "db_parrot_pos"
        /**
         * Raise this with each schema change; Room compares it with the version stored in an
         * existing file, so a file at 85 needs a migration path from 85 to 86.
         */
        const val DB_VERSION = 86
    }
}
