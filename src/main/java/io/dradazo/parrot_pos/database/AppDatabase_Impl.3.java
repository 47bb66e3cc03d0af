package io.dradazo.parrot_pos.database;

import androidx.annotation.NonNull;

import io.dradazo.parrot_pos.database.dao.AppEventDao;
import io.dradazo.parrot_pos.database.dao.AppEventDao_Impl;
import io.dradazo.parrot_pos.database.dao.AreaTableDao;
import io.dradazo.parrot_pos.database.dao.AreaTableDao_Impl;
import io.dradazo.parrot_pos.database.dao.BrandProviderDao;
import io.dradazo.parrot_pos.database.dao.BrandProviderDao_Impl;
import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.database.dao.CashMovementDao_Impl;
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao_Impl;
import io.dradazo.parrot_pos.database.dao.CashSessionDao;
import io.dradazo.parrot_pos.database.dao.CashSessionDao_Impl;
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao_Impl;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao_Impl;
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao;
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao_Impl;
import io.dradazo.parrot_pos.database.dao.CourseMenuDao;
import io.dradazo.parrot_pos.database.dao.CourseMenuDao_Impl;
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentOrderInformationDao;
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentOrderInformationDao_Impl;
import io.dradazo.parrot_pos.database.dao.DeviceDao;
import io.dradazo.parrot_pos.database.dao.DeviceDao_Impl;
import io.dradazo.parrot_pos.database.dao.DiagnosticDao;
import io.dradazo.parrot_pos.database.dao.DiagnosticDao_Impl;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao_Impl;
import io.dradazo.parrot_pos.database.dao.EaterDao;
import io.dradazo.parrot_pos.database.dao.EaterDao_Impl;
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao;
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao_Impl;
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao;
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao_Impl;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao_Impl;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao_Impl;
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao;
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao_Impl;
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao;
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao_Impl;
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao;
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao_Impl;
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao;
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderItemDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao;
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrdersLockDao;
import io.dradazo.parrot_pos.database.dao.OrdersLockDao_Impl;
import io.dradazo.parrot_pos.database.dao.PayDeviceDao;
import io.dradazo.parrot_pos.database.dao.PayDeviceDao_Impl;
import io.dradazo.parrot_pos.database.dao.PayDeviceQuickPaymentDao;
import io.dradazo.parrot_pos.database.dao.PayDeviceQuickPaymentDao_Impl;
import io.dradazo.parrot_pos.database.dao.PaySessionDao;
import io.dradazo.parrot_pos.database.dao.PaySessionDao_Impl;
import io.dradazo.parrot_pos.database.dao.PermissionDao;
import io.dradazo.parrot_pos.database.dao.PermissionDao_Impl;
import io.dradazo.parrot_pos.database.dao.PrintTaskDao;
import io.dradazo.parrot_pos.database.dao.PrintTaskDao_Impl;
import io.dradazo.parrot_pos.database.dao.PrintersDao;
import io.dradazo.parrot_pos.database.dao.PrintersDao_Impl;
import io.dradazo.parrot_pos.database.dao.ScreenImageDao;
import io.dradazo.parrot_pos.database.dao.ScreenImageDao_Impl;
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao;
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao_Impl;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao_Impl;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao_Impl;
import io.dradazo.parrot_pos.database.dao.SyncEventDao;
import io.dradazo.parrot_pos.database.dao.SyncEventDao_Impl;
import io.dradazo.parrot_pos.database.dao.SyncUpdatedTimeAuditDao;
import io.dradazo.parrot_pos.database.dao.SyncUpdatedTimeAuditDao_Impl;
import io.dradazo.parrot_pos.database.dao.TaskExecutionDao;
import io.dradazo.parrot_pos.database.dao.TaskExecutionDao_Impl;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao_Impl;
import io.dradazo.parrot_pos.database.dao.TimeClockDao;
import io.dradazo.parrot_pos.database.dao.TimeClockDao_Impl;
import io.dradazo.parrot_pos.database.dao.TipReportDao;
import io.dradazo.parrot_pos.database.dao.TipReportDao_Impl;
import io.dradazo.parrot_pos.database.dao.TransferItemDao;
import io.dradazo.parrot_pos.database.dao.TransferItemDao_Impl;
import io.dradazo.parrot_pos.database.dao.UserDao;
import io.dradazo.parrot_pos.database.dao.UserDao_Impl;
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao;
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao_Impl;
import io.dradazo.parrot_pos.database.dao.VoidEventDao;
import io.dradazo.parrot_pos.database.dao.VoidEventDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao;
import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao;
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.CatalogVersionDao;
import io.dradazo.parrot_pos.database.dao.catalogs.CatalogVersionDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao;
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao;
import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao;
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao;
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao;
import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.BrandDao;
import io.dradazo.parrot_pos.database.dao.menus.BrandDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao;
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.MenusDao;
import io.dradazo.parrot_pos.database.dao.menus.MenusDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao_Impl;
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao;
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao_Impl;
import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao;
import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao_Impl;
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao;
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao_Impl;
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao;
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class. The raw Class<?> maps and
 * the base database API it overrides would otherwise flag every entry.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so a thread that sees a non-null value on the unlocked fast path
  // also sees a fully built DAO. Without volatile, the double-checked lazy getters below could
  // hand another thread a reference whose constructor writes are not yet visible. Each field
  // starts null and is set at most once, inside the lock.
  private volatile KitchenAreaDao _kitchenAreaDao;

  private volatile KdsDeviceDao _kdsDeviceDao;

  private volatile KitchenTicketDao _kitchenTicketDao;

  private volatile KitchenRelatedDao _kitchenRelatedDao;

  private volatile KdsOrderItemDao _kdsOrderItemDao;

  private volatile KdsOrderCommandDao _kdsOrderCommandDao;

  // Tells Room which type converter classes each DAO needs. Room checks this map against the
  // converters supplied when the database is built. A DAO missing from this map has its converter
  // needs go unchecked. A listed converter that was not supplied makes the check fail when the
  // database is created, not later at query time.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map is built on every call, so callers may keep or modify the result without
    // affecting later calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is keyed to the list reported by its own implementation. The key must be
    // the interface, not the _Impl class, because DAOs are looked up by their declared type. A DAO
    // that needs no converters can still appear with an empty list.
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiagnosticDao.class, DiagnosticDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountDao.class, DiscountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountUsageDao.class, DiscountUsageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EaterDao.class, EaterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenusDao.class, MenusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModifierGroupDao.class, ModifierGroupDao_Impl.getRequiredConverters());
    // Keys are unique DAO interfaces. Putting the same interface twice would silently keep only
    // the later list, because HashMap.put replaces the earlier value.
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderItemDao.class, OrderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KdsOrderItemDao.class, KdsOrderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KdsOrderCommandDao.class, KdsOrderCommandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderPaymentDao.class, OrderPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderTypeNameDao.class, OrderTypeNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentTypeNameDao.class, PaymentTypeNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrintersDao.class, PrintersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncEventDao.class, SyncEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskExecutionDao.class, TaskExecutionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoidEventDao.class, VoidEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoidReasonDao.class, VoidReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashierSessionDao.class, CashierSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashMovementDao.class, CashMovementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceChargeDao.class, ServiceChargeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceChargeUsageDao.class, ServiceChargeUsageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashMovementReasonDao.class, CashMovementReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClosingSummaryDao.class, ClosingSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KitchenAreaDao.class, KitchenAreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkDeviceDao.class, NetworkDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayDeviceDao.class, PayDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KdsDeviceDao.class, KdsDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KitchenRelatedDao.class, KitchenRelatedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceAreaDao.class, ServiceAreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaTableDao.class, AreaTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplitCheckDao.class, SplitCheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderNotificationStatusDao.class, OrderNotificationStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaxDao.class, TaxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaxItemUsageDao.class, TaxItemUsageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipReportDao.class, TipReportDao_Impl.getRequiredConverters());
    // View DAOs are registered alongside table DAOs. Query results from views can need converters
    // just as entity columns do.
    _typeConvertersMap.put(MenuViewDao.class, MenuViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppEventDao.class, AppEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferItemDao.class, TransferItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KitchenTicketDao.class, KitchenTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeClockDao.class, TimeClockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayDeviceQuickPaymentDao.class, PayDeviceQuickPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaySessionDao.class, PaySessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenImageDao.class, ScreenImageDao_Impl.getRequiredConverters());
    // Entries under the catalogs, menus, sync and views subpackages are keyed the same way as the
    // top-level DAOs. The subpackage does not change how converters are resolved.
    _typeConvertersMap.put(FirestoreEventDao.class, FirestoreEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserFingerprintDao.class, UserFingerprintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryPaymentOrderInformationDao.class, DeliveryPaymentOrderInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandProviderDao.class, BrandProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashMovementViewDao.class, CashMovementViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashierConciliationDao.class, CashierConciliationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrintTaskDao.class, PrintTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderRetentionDao.class, OrderRetentionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaTableViewDao.class, AreaTableViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseMenuDao.class, CourseMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EaterLastOrderDao.class, EaterLastOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncUpdatedTimeAuditDao.class, SyncUpdatedTimeAuditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatalogVersionDao.class, CatalogVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrdersLockDao.class, OrdersLockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashRegisterDao.class, CashRegisterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashSessionDao.class, CashSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashSessionConciliationDao.class, CashSessionConciliationDao_Impl.getRequiredConverters());
    // Every DAO this database exposes should have an entry here. Adding a DAO without registering
    // it skips the converter check for that DAO.
    return _typeConvertersMap;
  }

  @Override
  public KitchenAreaDao kitchenAreaDao() {
    // Fast path. Once the DAO exists, callers read the volatile field and return without taking
    // the monitor, so repeated DAO lookups stay cheap.
    if (_kitchenAreaDao != null) {
      return _kitchenAreaDao;
    } else {
      // The lock is the database instance itself, the same monitor used by every other lazy getter
      // here. Creating one DAO therefore briefly blocks creation of the others. No getter holds
      // the lock while calling out, so there is no nested locking.
      synchronized(this) {
        // Second null check under the lock. Two threads can both miss on the fast path; only the
        // first to enter creates the DAO, and the second returns that same instance instead of
        // replacing it.
        if(_kitchenAreaDao == null) {
          // The DAO receives this database. It must be the same instance whose lifetime it shares,
          // so the DAO is cached for as long as the database object lives and is never rebuilt.
          _kitchenAreaDao = new KitchenAreaDao_Impl(this);
        }
        // Returning inside the synchronized block reads the value this thread either just wrote or
        // saw under the lock, so it is never null here.
        return _kitchenAreaDao;
      }
    }
  }

  @Override
  public KdsDeviceDao kdsDeviceDao() {
    // Same double-checked pattern as kitchenAreaDao: the volatile fast-path read, then creation at
    // most once under the database monitor.
    if (_kdsDeviceDao != null) {
      return _kdsDeviceDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first callers share one KdsDeviceDao_Impl.
        if(_kdsDeviceDao == null) {
          _kdsDeviceDao = new KdsDeviceDao_Impl(this);
        }
        return _kdsDeviceDao;
      }
    }
  }

  @Override
  public KitchenTicketDao kitchenTicketDao() {
    // Same lazy, at-most-once creation as the other DAO getters, guarded by the database monitor.
    if (_kitchenTicketDao != null) {
      return _kitchenTicketDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first callers share one KitchenTicketDao_Impl.
        if(_kitchenTicketDao == null) {
          _kitchenTicketDao = new KitchenTicketDao_Impl(this);
        }
        return _kitchenTicketDao;
      }
    }
  }

  @Override
  public KitchenRelatedDao kitchenRelatedDao() {
    // Same lazy, at-most-once creation as the other DAO getters, guarded by the database monitor.
    if (_kitchenRelatedDao != null) {
      return _kitchenRelatedDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first callers share one KitchenRelatedDao_Impl.
        if(_kitchenRelatedDao == null) {
          _kitchenRelatedDao = new KitchenRelatedDao_Impl(this);
        }
        return _kitchenRelatedDao;
      }
    }
  }

  @Override
  public KdsOrderItemDao kdsOrderItemDao() {
    // Same lazy, at-most-once creation as the other DAO getters, guarded by the database monitor.
    if (_kdsOrderItemDao != null) {
      return _kdsOrderItemDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first callers share one KdsOrderItemDao_Impl.
        if(_kdsOrderItemDao == null) {
          _kdsOrderItemDao = new KdsOrderItemDao_Impl(this);
        }
        return _kdsOrderItemDao;
      }
    }
  }

  @Override
  public KdsOrderCommandDao kdsOrderCommandDao() {
    // Same lazy, at-most-once creation as the other DAO getters, guarded by the database monitor.
    if (_kdsOrderCommandDao != null) {
      return _kdsOrderCommandDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first callers share one KdsOrderCommandDao_Impl.
        if(_kdsOrderCommandDao == null) {
          _kdsOrderCommandDao = new KdsOrderCommandDao_Impl(this);
        }
        return _kdsOrderCommandDao;
      }
    }
  }

}
