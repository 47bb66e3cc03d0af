package io.dradazo.parrot_pos.database;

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
import io.dradazo.parrot_pos.database.dao.DeviceDao;
import io.dradazo.parrot_pos.database.dao.DiagnosticDao;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
import io.dradazo.parrot_pos.database.dao.EaterDao;
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao;
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao;
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao;
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao;
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao;
import io.dradazo.parrot_pos.database.dao.OrdersLockDao;
import io.dradazo.parrot_pos.database.dao.PayDeviceDao;
import io.dradazo.parrot_pos.database.dao.PayDeviceQuickPaymentDao;
import io.dradazo.parrot_pos.database.dao.PaySessionDao;
import io.dradazo.parrot_pos.database.dao.PermissionDao;
import io.dradazo.parrot_pos.database.dao.PrintTaskDao;
import io.dradazo.parrot_pos.database.dao.PrintersDao;
import io.dradazo.parrot_pos.database.dao.ScreenImageDao;
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao;
import io.dradazo.parrot_pos.database.dao.SyncEventDao;
import io.dradazo.parrot_pos.database.dao.SyncUpdatedTimeAuditDao;
import io.dradazo.parrot_pos.database.dao.TaskExecutionDao;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.database.dao.TimeClockDao;
import io.dradazo.parrot_pos.database.dao.TipReportDao;
import io.dradazo.parrot_pos.database.dao.TransferItemDao;
import io.dradazo.parrot_pos.database.dao.UserDao;
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao;
import io.dradazo.parrot_pos.database.dao.VoidEventDao;
import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao;
import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao;
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.CatalogVersionDao;
import io.dradazo.parrot_pos.database.dao.catalogs.CatalogVersionDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao;
import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao;
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao;
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao;
import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao;
import io.dradazo.parrot_pos.database.dao.menus.BrandDao;
import io.dradazo.parrot_pos.database.dao.menus.BrandDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao;
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.MenusDao;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao;
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao;
import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao;
import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao_Impl;
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao;
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao_Impl;
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao;
import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentOrderInformationDao_Impl;
import io.dradazo.parrot_pos.database.dao.DeviceDao_Impl;
import io.dradazo.parrot_pos.database.dao.DiagnosticDao_Impl;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao_Impl;
import io.dradazo.parrot_pos.database.dao.EaterDao_Impl;
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao_Impl;
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao_Impl;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao_Impl;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao_Impl;
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao_Impl;
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao_Impl;
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao_Impl;
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderItemDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao_Impl;
import io.dradazo.parrot_pos.database.dao.OrdersLockDao_Impl;
import io.dradazo.parrot_pos.database.dao.PayDeviceDao_Impl;
import io.dradazo.parrot_pos.database.dao.PayDeviceQuickPaymentDao_Impl;
import io.dradazo.parrot_pos.database.dao.PaySessionDao_Impl;
import io.dradazo.parrot_pos.database.dao.PermissionDao_Impl;
import io.dradazo.parrot_pos.database.dao.PrintTaskDao_Impl;
import io.dradazo.parrot_pos.database.dao.PrintersDao_Impl;
import io.dradazo.parrot_pos.database.dao.ScreenImageDao_Impl;
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao_Impl;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao_Impl;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao_Impl;
import io.dradazo.parrot_pos.database.dao.SyncEventDao_Impl;
import io.dradazo.parrot_pos.database.dao.SyncUpdatedTimeAuditDao_Impl;
import io.dradazo.parrot_pos.database.dao.TaskExecutionDao_Impl;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao_Impl;
import io.dradazo.parrot_pos.database.dao.TimeClockDao_Impl;
import io.dradazo.parrot_pos.database.dao.TipReportDao_Impl;
import io.dradazo.parrot_pos.database.dao.TransferItemDao_Impl;
import io.dradazo.parrot_pos.database.dao.UserDao_Impl;
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao_Impl;
import io.dradazo.parrot_pos.database.dao.VoidEventDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao_Impl;
import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.MenusDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao_Impl;
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao_Impl;

/**
 * AppDatabase implementation with cached, lazily created DAO accessors and the
 * override that clears every table.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each cached DAO field is volatile so that a thread reading it outside the lock sees a fully
   * built instance or null, and never a partly built one. Removing volatile breaks the
   * double-checked locking used by the accessors below. Fields start null and are set at most once
   * for the life of this database object.
   */
  private volatile BrandDao _brandDao;

  private volatile BrandProviderDao _brandProviderDao;

  private volatile DeviceDao _deviceDao;

  private volatile DiagnosticDao _diagnosticDao;

  private volatile DiscountDao _discountDao;

  private volatile DiscountUsageDao _discountUsageDao;

  private volatile EaterDao _eaterDao;

  private volatile CategoryDao _categoryDao;

  private volatile CashierSessionDao _cashierSessionDao;

  private volatile CashMovementDao _cashMovementDao;

  private volatile CashMovementReasonDao _cashMovementReasonDao;

  private volatile ClosingSummaryDao _closingSummaryDao;

  private volatile MenusDao _menusDao;

  private volatile ModifierGroupDao _modifierGroupDao;

  private volatile ProductDao _productDao;

  private volatile OrderDao _orderDao;

  private volatile OrderItemDao _orderItemDao;

  private volatile OrderPaymentDao _orderPaymentDao;

  private volatile OrderTypeNameDao _orderTypeNameDao;

  private volatile PaymentTypeNameDao _paymentTypeNameDao;

  private volatile PrintersDao _printersDao;

  private volatile PermissionDao _permissionDao;

  private volatile SyncEventDao _syncEventDao;

  private volatile UserDao _userDao;

  private volatile VoidEventDao _voidEventDao;

  private volatile VoidReasonDao _voidReasonDao;

  private volatile ServiceChargeDao _serviceChargeDao;

  private volatile ServiceChargeUsageDao _serviceChargeUsageDao;

  private volatile KitchenAreaDao _kitchenAreaDao;

  private volatile NetworkDeviceDao _networkDeviceDao;

  private volatile KitchenRelatedDao _kitchenRelatedDao;

  private volatile ServiceAreaDao _serviceAreaDao;

  private volatile AreaTableDao _areaTableDao;

  private volatile SplitCheckDao _splitCheckDao;

  private volatile OrderNotificationStatusDao _orderNotificationStatusDao;

  private volatile TaxDao _taxDao;

  private volatile TaxItemUsageDao _taxItemUsageDao;

  private volatile PayDeviceDao _payDeviceDao;

  private volatile TipReportDao _tipReportDao;

  private volatile AppEventDao _appEventDao;

  private volatile CashierConciliationDao _cashierConciliationDao;

  private volatile TransferItemDao _transferItemDao;

  private volatile KitchenTicketDao _kitchenTicketDao;

  private volatile TimeClockDao _timeClockDao;

  private volatile PayDeviceQuickPaymentDao _payDeviceQuickPaymentDao;

  private volatile PaySessionDao _paySessionDao;

  private volatile ScreenImageDao _screenImageDao;

  private volatile TaskExecutionDao _taskExecutionDao;

  private volatile FirestoreEventDao _firestoreEventDao;

  private volatile UserFingerprintDao _userFingerprintDao;

  private volatile DeliveryPaymentOrderInformationDao _deliveryPaymentOrderInformationDao;

  private volatile PrintTaskDao _printTaskDao;

  private volatile CourseMenuDao _courseMenuDao;

  private volatile KdsDeviceDao _kdsDeviceDao;

  private volatile KdsOrderItemDao _kdsOrderItemDao;

  private volatile KdsOrderCommandDao _kdsOrderCommandDao;

  private volatile OrderRetentionDao _orderRetentionDao;

  private volatile EaterLastOrderDao _eaterLastOrderDao;

  private volatile SyncUpdatedTimeAuditDao _syncUpdatedTimeAuditDao;

  private volatile CatalogVersionDao _catalogVersionDao;

  private volatile OrdersLockDao _ordersLockDao;

  private volatile CashRegisterDao _cashRegisterDao;

  private volatile CashSessionDao _cashSessionDao;

  private volatile CashSessionConciliationDao _cashSessionConciliationDao;

  private volatile AreaTableViewDao _areaTableViewDao;

  private volatile CashMovementViewDao _cashMovementViewDao;

  private volatile MenuViewDao _menuViewDao;

  /**
   * Returns one shared AppEventDao for this database. The first call builds it and every later
   * call returns the same object.
   */
  @Override
  public AppEventDao appEventDao() {
    // This is the fast path with no lock, which is the common case once the DAO exists. The
    // volatile read makes it valid.
    if (_appEventDao != null) {
      return _appEventDao;
    } else {
      // All accessors lock on this database object. Two threads that both saw null are therefore
      // serialized here, and only one constructor call happens per DAO.
      synchronized(this) {
        // The null check is repeated inside the lock because another thread may have created the
        // DAO between the first check and taking the lock. Without it, a second instance would
        // overwrite the first.
        if(_appEventDao == null) {
          _appEventDao = new AppEventDao_Impl(this);
        }
        // The return is inside the lock so the value that was just set, or the one the other
        // thread set, is read under the same monitor.
        return _appEventDao;
      }
    }
  }

  /**
   * Uses the same once-only lazy creation as appEventDao. It returns one AreaTableDao per database
   * instance.
   */
  @Override
  public AreaTableDao areaTableDao() {
    if (_areaTableDao != null) {
      return _areaTableDao;
    } else {
      synchronized(this) {
        if(_areaTableDao == null) {
          _areaTableDao = new AreaTableDao_Impl(this);
        }
        return _areaTableDao;
      }
    }
  }

  /**
   * Uses the same lazy, locked creation. This DAO reads a view rather than a table, so nothing is
   * listed for it in clearAllTables.
   */
  @Override
  public AreaTableViewDao areaTableViewDao() {
    if (_areaTableViewDao != null) {
      return _areaTableViewDao;
    } else {
      synchronized(this) {
        if(_areaTableViewDao == null) {
          _areaTableViewDao = new AreaTableViewDao_Impl(this);
        }
        return _areaTableViewDao;
      }
    }
  }

  /**
   * Lazily builds the single BrandDao. Callers may keep the returned reference, because it never
   * changes afterwards.
   */
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Lazily builds the single BrandProviderDao. Its table, brand_provider, is emptied by
   * clearAllTables.
   */
  @Override
  public BrandProviderDao brandProviderDao() {
    if (_brandProviderDao != null) {
      return _brandProviderDao;
    } else {
      synchronized(this) {
        if(_brandProviderDao == null) {
          _brandProviderDao = new BrandProviderDao_Impl(this);
        }
        return _brandProviderDao;
      }
    }
  }

  /**
   * Lazily builds the single CashMovementDao, using the same check, lock and recheck sequence.
   */
  @Override
  public CashMovementDao cashMovementDao() {
    if (_cashMovementDao != null) {
      return _cashMovementDao;
    } else {
      synchronized(this) {
        if(_cashMovementDao == null) {
          _cashMovementDao = new CashMovementDao_Impl(this);
        }
        return _cashMovementDao;
      }
    }
  }

  /**
   * Lazily builds the single CashMovementReasonDao, which backs the movement_reason table.
   */
  @Override
  public CashMovementReasonDao cashMovementReasonDao() {
    if (_cashMovementReasonDao != null) {
      return _cashMovementReasonDao;
    } else {
      synchronized(this) {
        if(_cashMovementReasonDao == null) {
          _cashMovementReasonDao = new CashMovementReasonDao_Impl(this);
        }
        return _cashMovementReasonDao;
      }
    }
  }

  /**
   * Lazily builds the view DAO for cash movements. It shares the database's lock with every other
   * accessor.
   */
  @Override
  public CashMovementViewDao cashMovementViewDao() {
    if (_cashMovementViewDao != null) {
      return _cashMovementViewDao;
    } else {
      synchronized(this) {
        if(_cashMovementViewDao == null) {
          _cashMovementViewDao = new CashMovementViewDao_Impl(this);
        }
        return _cashMovementViewDao;
      }
    }
  }

  /**
   * Lazily builds the single CashRegisterDao, which backs cash_register_table.
   */
  @Override
  public CashRegisterDao cashRegisterDao() {
    if (_cashRegisterDao != null) {
      return _cashRegisterDao;
    } else {
      synchronized(this) {
        if(_cashRegisterDao == null) {
          _cashRegisterDao = new CashRegisterDao_Impl(this);
        }
        return _cashRegisterDao;
      }
    }
  }

  /**
   * Lazily builds the single CashSessionConciliationDao, which backs
   * cash_session_conciliation_table.
   */
  @Override
  public CashSessionConciliationDao cashSessionConciliationDao() {
    if (_cashSessionConciliationDao != null) {
      return _cashSessionConciliationDao;
    } else {
      synchronized(this) {
        if(_cashSessionConciliationDao == null) {
          _cashSessionConciliationDao = new CashSessionConciliationDao_Impl(this);
        }
        return _cashSessionConciliationDao;
      }
    }
  }

  /**
   * Lazily builds the single CashSessionDao, which backs cash_session_table.
   */
  @Override
  public CashSessionDao cashSessionDao() {
    if (_cashSessionDao != null) {
      return _cashSessionDao;
    } else {
      synchronized(this) {
        if(_cashSessionDao == null) {
          _cashSessionDao = new CashSessionDao_Impl(this);
        }
        return _cashSessionDao;
      }
    }
  }

  /**
   * Lazily builds the single CashierConciliationDao. The instance is created at most once, even
   * when several threads call at the same time.
   */
  @Override
  public CashierConciliationDao cashierConciliationDao() {
    if (_cashierConciliationDao != null) {
      return _cashierConciliationDao;
    } else {
      synchronized(this) {
        if(_cashierConciliationDao == null) {
          _cashierConciliationDao = new CashierConciliationDao_Impl(this);
        }
        return _cashierConciliationDao;
      }
    }
  }

  /**
   * Lazily builds the single CashierSessionDao, which backs cashier_session.
   */
  @Override
  public CashierSessionDao cashierSessionDao() {
    if (_cashierSessionDao != null) {
      return _cashierSessionDao;
    } else {
      synchronized(this) {
        if(_cashierSessionDao == null) {
          _cashierSessionDao = new CashierSessionDao_Impl(this);
        }
        return _cashierSessionDao;
      }
    }
  }

  /**
   * Lazily builds the single CatalogVersionDao, which backs catalog_version_table.
   */
  @Override
  public CatalogVersionDao catalogVersionDao() {
    if (_catalogVersionDao != null) {
      return _catalogVersionDao;
    } else {
      synchronized(this) {
        if(_catalogVersionDao == null) {
          _catalogVersionDao = new CatalogVersionDao_Impl(this);
        }
        return _catalogVersionDao;
      }
    }
  }

  /**
   * Lazily builds the single CategoryDao. Its rows, and the category_product_cross links, are
   * removed by clearAllTables.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Deletes every row from every listed table but keeps the schema. Cached DAO objects stay valid
   * afterwards, because they hold no row data of their own.
   */
  @Override
  public void clearAllTables() {
    // Passing true tells Room that the schema declares foreign keys, so it turns off foreign-key
    // enforcement while it deletes and runs the deletes inside one transaction. Because of that,
    // the order of the names below does not matter; a child row is never blocked by its parent
    // being removed first. Every entity table must be named here. A table left out keeps its rows
    // after a clear. Join tables such as category_product_cross and menu_fav_product_user_cross,
    // and tables with no accessor in this class such as settings_table and operation_time_table,
    // are listed for that reason. A name that matches no table makes the DELETE fail at runtime.
    super.performClear(true, "brand", "device", "diagnostic_table", "discount", "discount_operation_time",
        "discount_usage", "eater", "category_table", "category_product_cross", "cashier_session",
        "cash_movement", "movement_reason", "closing_summary", "menu_table", "menu_category_cross",
        "modifier_group_table", "modifier_option_table", "operation_time_table", "product_table",
        "product_modifier_cross", "order_table", "order_item_table", "order_payment_table", "order_type_name",
        "payment_type_name", "printer_table", "permission_table", "settings_table", "sync_event_table",
        "task_execution_table", "user_table", "void_event", "void_reason", "service_charge",
        "service_charge_usage", "kitchen_area", "network_device", "kitchen_related", "service_area",
        "area_table", "split_check", "order_notification_status", "tax", "tax_item_usage", "pay_device",
        "tip_report", "menu_fav_product_user_cross", "app_event", "transfer_item", "kitchen_ticket",
        "time_clock", "pay_device_quick_payment", "pay_session_table", "screen_image", "firestore_event",
        "user_fingerprint", "delivery_payment_information", "brand_provider", "cashier_conciliation",
        "print_task_table", "order_retention", "course_menu", "kds_device", "order_kds_item_table",
        "order_kds_command", "eater_last_order", "sync_updated_time_audit", "catalog_version_table",
        "menu_order_type_restriction_table", "order_lock", "cash_register_table", "cash_session_table",
        "cash_session_conciliation_table");
  }

  /**
   * Lazily builds the single ClosingSummaryDao, using the same double-checked pattern.
   */
  @Override
  public ClosingSummaryDao closingSummaryDao() {
    if (_closingSummaryDao != null) {
      return _closingSummaryDao;
    } else {
      synchronized(this) {
        if(_closingSummaryDao == null) {
          _closingSummaryDao = new ClosingSummaryDao_Impl(this);
        }
        return _closingSummaryDao;
      }
    }
  }

  /**
   * Lazily builds the single CourseMenuDao, which backs course_menu.
   */
  @Override
  public CourseMenuDao courseMenuDao() {
    if (_courseMenuDao != null) {
      return _courseMenuDao;
    } else {
      synchronized(this) {
        if(_courseMenuDao == null) {
          _courseMenuDao = new CourseMenuDao_Impl(this);
        }
        return _courseMenuDao;
      }
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Stays empty because no table is declared as a shadow table.
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    // Maps each view to the base tables it reads, so a write to any of those tables also
    // invalidates queries on the view. For example, a change to course_menu refreshes
    // dbkdsorderitemwithdetailsview. A view whose definition gains a table must have that table
    // added to its set here.
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(11);
    // Each view gets its own set sized to its table count. The variable is reassigned rather than
    // cleared, because the map keeps the earlier set by reference.
    HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("brand");
    _viewTables.put("dbbrandview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("menu_table");
    _viewTables.put("dbmenuview", _tables);
    _tables = new HashSet<String>(3);
    _tables.add("menu_table");
    _tables.add("menu_category_cross");
    _tables.add("category_table");
    _viewTables.put("dbcategoryview", _tables);
    _tables = new HashSet<String>(3);
    _tables.add("category_table");
    _tables.add("category_product_cross");
    _tables.add("product_table");
    _viewTables.put("dbproductview", _tables);
    _tables = new HashSet<String>(2);
    _tables.add("cash_movement");
    _tables.add("movement_reason");
    _viewTables.put("dbcashmovementview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("operation_time_table");
    _viewTables.put("dboperationtimewithontimeview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("service_area");
    _viewTables.put("dbserviceareadataview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("area_table");
    _viewTables.put("dbareatabledataview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("order_table");
    _viewTables.put("dbordertabledataview", _tables);
    _tables = new HashSet<String>(5);
    _tables.add("order_kds_item_table");
    _tables.add("order_item_table");
    _tables.add("order_kds_command");
    _tables.add("order_table");
    _tables.add("course_menu");
    _viewTables.put("dbkdsorderitemwithdetailsview", _tables);
    _tables = new HashSet<String>(2);
    _tables.add("menu_order_type_restriction_table");
    _tables.add("order_type_name");
    _viewTables.put("dbmenuordertypewithenabledview", _tables);
    // Room invalidates observers only for tables named here; a table or view missing from this
    // list or from the view map never triggers a refresh of queries that read it.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "brand","device","diagnostic_table","discount","discount_operation_time","discount_usage","eater","category_table","category_product_cross","cashier_session","cash_movement","movement_reason","closing_summary","menu_table","menu_category_cross","modifier_group_table","modifier_option_table","operation_time_table","product_table","product_modifier_cross","order_table","order_item_table","order_payment_table","order_type_name","payment_type_name","printer_table","permission_table","settings_table","sync_event_table","task_execution_table","user_table","void_event","void_reason","service_charge","service_charge_usage","kitchen_area","network_device","kitchen_related","service_area","area_table","split_check","order_notification_status","tax","tax_item_usage","pay_device","tip_report","menu_fav_product_user_cross","app_event","transfer_item","kitchen_ticket","time_clock","pay_device_quick_payment","pay_session_table","screen_image","firestore_event","user_fingerprint","delivery_payment_information","brand_provider","cashier_conciliation","print_task_table","order_retention","course_menu","kds_device","order_kds_item_table","order_kds_command","eater_last_order","sync_updated_time_audit","catalog_version_table","menu_order_type_restriction_table","order_lock","cash_register_table","cash_session_table","cash_session_conciliation_table");
  }

  // Uses double-checked locking. The first check avoids taking the lock once the DAO exists, and
  // the second check inside the lock ensures that racing callers share a single instance.
  @Override
  public DeliveryPaymentOrderInformationDao deliveryPaymentOrderInformationDao() {
    if (_deliveryPaymentOrderInformationDao != null) {
      return _deliveryPaymentOrderInformationDao;
    } else {
      synchronized(this) {
        if(_deliveryPaymentOrderInformationDao == null) {
          _deliveryPaymentOrderInformationDao = new DeliveryPaymentOrderInformationDao_Impl(this);
        }
        return _deliveryPaymentOrderInformationDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as the other DAO getters. Repeated calls always return the
  // same DeviceDao instance.
  @Override
  public DeviceDao devicesDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public DiagnosticDao diagnosticDao() {
    if (_diagnosticDao != null) {
      return _diagnosticDao;
    } else {
      synchronized(this) {
        if(_diagnosticDao == null) {
          _diagnosticDao = new DiagnosticDao_Impl(this);
        }
        return _diagnosticDao;
      }
    }
  }

  @Override
  public DiscountDao discountDao() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDao_Impl(this);
        }
        return _discountDao;
      }
    }
  }

  @Override
  public DiscountUsageDao discountUsageDao() {
    if (_discountUsageDao != null) {
      return _discountUsageDao;
    } else {
      synchronized(this) {
        if(_discountUsageDao == null) {
          _discountUsageDao = new DiscountUsageDao_Impl(this);
        }
        return _discountUsageDao;
      }
    }
  }

  @Override
  public EaterDao eaterDao() {
    if (_eaterDao != null) {
      return _eaterDao;
    } else {
      synchronized(this) {
        if(_eaterDao == null) {
          _eaterDao = new EaterDao_Impl(this);
        }
        return _eaterDao;
      }
    }
  }

  @Override
  public EaterLastOrderDao eaterLastOrderDao() {
    if (_eaterLastOrderDao != null) {
      return _eaterLastOrderDao;
    } else {
      synchronized(this) {
        if(_eaterLastOrderDao == null) {
          _eaterLastOrderDao = new EaterLastOrderDao_Impl(this);
        }
        return _eaterLastOrderDao;
      }
    }
  }

  @Override
  public FirestoreEventDao firestoreEventDao() {
    if (_firestoreEventDao != null) {
      return _firestoreEventDao;
    } else {
      synchronized(this) {
        if(_firestoreEventDao == null) {
          _firestoreEventDao = new FirestoreEventDao_Impl(this);
        }
        return _firestoreEventDao;
      }
    }
  }

  // No auto-migrations are declared, so this always returns a new empty list and the supplied spec
  // map is ignored.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Always empty, because no auto-migration needs a user-provided spec instance.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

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

  // All accessors lock on this same instance, so two threads asking for different DAOs at the same
  // moment still take turns inside the lock. The cost is paid only until each field is first set.
  // Once every DAO exists, every call returns through the first check without locking.
  @Override
  public ProductDao productDao() {
    // Fast path: once the field is set it is never cleared or replaced anywhere in this class. So
    // a non-null read here is final, and the caller gets the same instance every later call
    // returns.
    if (_productDao != null) {
      return _productDao;
    } else {
      // The second null check inside the lock is the one that matters. Two threads can both pass
      // the outer check while the field is still null. Only the first to enter the lock constructs
      // the DAO, and the second finds it set and reuses it. Removing this inner check would build
      // two DAOs and let callers hold different instances.
      synchronized(this) {
        if(_productDao == null) {
          // The DAO is given this database instance at construction. Each DAO is therefore bound
          // to the database object that created it and never to another one.
          _productDao = new ProductDao_Impl(this);
        }
        // Returning the field from inside the lock, rather than a local, still yields the single
        // cached instance. Both the thread that built it and any thread that waited on the lock
        // get that object.
        return _productDao;
      }
    }
  }

  @Override
  public MenuViewDao menuViewDao() {
    if (_menuViewDao != null) {
      return _menuViewDao;
    } else {
      synchronized(this) {
        if(_menuViewDao == null) {
          _menuViewDao = new MenuViewDao_Impl(this);
        }
        return _menuViewDao;
      }
    }
  }

  @Override
  public ModifierGroupDao modifierGroupDao() {
    if (_modifierGroupDao != null) {
      return _modifierGroupDao;
    } else {
      synchronized(this) {
        if(_modifierGroupDao == null) {
          _modifierGroupDao = new ModifierGroupDao_Impl(this);
        }
        return _modifierGroupDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public OrderItemDao orderItemDao() {
    if (_orderItemDao != null) {
      return _orderItemDao;
    } else {
      synchronized(this) {
        if(_orderItemDao == null) {
          _orderItemDao = new OrderItemDao_Impl(this);
        }
        return _orderItemDao;
      }
    }
  }

  @Override
  public UserFingerprintDao userFingerprintDao() {
    if (_userFingerprintDao != null) {
      return _userFingerprintDao;
    } else {
      synchronized(this) {
        if(_userFingerprintDao == null) {
          _userFingerprintDao = new UserFingerprintDao_Impl(this);
        }
        return _userFingerprintDao;
      }
    }
  }

  @Override
  public MenusDao menusDao() {
    if (_menusDao != null) {
      return _menusDao;
    } else {
      synchronized(this) {
        if(_menusDao == null) {
          _menusDao = new MenusDao_Impl(this);
        }
        return _menusDao;
      }
    }
  }

  @Override
  public PrintersDao printersDao() {
    if (_printersDao != null) {
      return _printersDao;
    } else {
      synchronized(this) {
        if(_printersDao == null) {
          _printersDao = new PrintersDao_Impl(this);
        }
        return _printersDao;
      }
    }
  }

  @Override
  public NetworkDeviceDao networkDeviceDao() {
    if (_networkDeviceDao != null) {
      return _networkDeviceDao;
    } else {
      synchronized(this) {
        if(_networkDeviceDao == null) {
          _networkDeviceDao = new NetworkDeviceDao_Impl(this);
        }
        return _networkDeviceDao;
      }
    }
  }

  @Override
  public PrintTaskDao printTaskDao() {
    if (_printTaskDao != null) {
      return _printTaskDao;
    } else {
      synchronized(this) {
        if(_printTaskDao == null) {
          _printTaskDao = new PrintTaskDao_Impl(this);
        }
        return _printTaskDao;
      }
    }
  }

  // The accessor name differs from the field and type name, SyncUpdatedTimeAudit. Callers reach
  // this DAO through syncUpdateTimeDao, so a rename here must match the overridden declaration in
  // AppDatabase.
  @Override
  public SyncUpdatedTimeAuditDao syncUpdateTimeDao() {
    if (_syncUpdatedTimeAuditDao != null) {
      return _syncUpdatedTimeAuditDao;
    } else {
      synchronized(this) {
        if(_syncUpdatedTimeAuditDao == null) {
          _syncUpdatedTimeAuditDao = new SyncUpdatedTimeAuditDao_Impl(this);
        }
        return _syncUpdatedTimeAuditDao;
      }
    }
  }

  @Override
  public TaxDao taxDao() {
    if (_taxDao != null) {
      return _taxDao;
    } else {
      synchronized(this) {
        if(_taxDao == null) {
          _taxDao = new TaxDao_Impl(this);
        }
        return _taxDao;
      }
    }
  }

  @Override
  public ServiceChargeDao serviceChargeDao() {
    if (_serviceChargeDao != null) {
      return _serviceChargeDao;
    } else {
      synchronized(this) {
        if(_serviceChargeDao == null) {
          _serviceChargeDao = new ServiceChargeDao_Impl(this);
        }
        return _serviceChargeDao;
      }
    }
  }

  @Override
  public TaxItemUsageDao taxItemUsageDao() {
    if (_taxItemUsageDao != null) {
      return _taxItemUsageDao;
    } else {
      synchronized(this) {
        if(_taxItemUsageDao == null) {
          _taxItemUsageDao = new TaxItemUsageDao_Impl(this);
        }
        return _taxItemUsageDao;
      }
    }
  }

  @Override
  public SplitCheckDao splitCheckDao() {
    if (_splitCheckDao != null) {
      return _splitCheckDao;
    } else {
      synchronized(this) {
        if(_splitCheckDao == null) {
          _splitCheckDao = new SplitCheckDao_Impl(this);
        }
        return _splitCheckDao;
      }
    }
  }

  @Override
  public PayDeviceDao payDeviceDao() {
    if (_payDeviceDao != null) {
      return _payDeviceDao;
    } else {
      synchronized(this) {
        if(_payDeviceDao == null) {
          _payDeviceDao = new PayDeviceDao_Impl(this);
        }
        return _payDeviceDao;
      }
    }
  }

  @Override
  public TimeClockDao timeClockDao() {
    if (_timeClockDao != null) {
      return _timeClockDao;
    } else {
      synchronized(this) {
        if(_timeClockDao == null) {
          _timeClockDao = new TimeClockDao_Impl(this);
        }
        return _timeClockDao;
      }
    }
  }

  @Override
  public ScreenImageDao screenImageDao() {
    if (_screenImageDao != null) {
      return _screenImageDao;
    } else {
      synchronized(this) {
        if(_screenImageDao == null) {
          _screenImageDao = new ScreenImageDao_Impl(this);
        }
        return _screenImageDao;
      }
    }
  }

  @Override
  public TaskExecutionDao taskExecutionDao() {
    if (_taskExecutionDao != null) {
      return _taskExecutionDao;
    } else {
      synchronized(this) {
        if(_taskExecutionDao == null) {
          _taskExecutionDao = new TaskExecutionDao_Impl(this);
        }
        return _taskExecutionDao;
      }
    }
  }

  // PaymentTypeNameDao, OrderTypeNameDao, VoidReasonDao, TaxDao and ServiceChargeDao come from the
  // catalogs package. MenusDao, ModifierGroupDao and ProductDao come from the menus package, and
  // MenuViewDao from the views package. All are cached with the same double-checked pattern as the
  // rest, so the package split has no effect on how they are created or shared.
  @Override
  public PaymentTypeNameDao paymentTypeNameDao() {
    if (_paymentTypeNameDao != null) {
      return _paymentTypeNameDao;
    } else {
      synchronized(this) {
        if(_paymentTypeNameDao == null) {
          _paymentTypeNameDao = new PaymentTypeNameDao_Impl(this);
        }
        return _paymentTypeNameDao;
      }
    }
  }

  @Override
  public OrderTypeNameDao orderTypeNameDao() {
    if (_orderTypeNameDao != null) {
      return _orderTypeNameDao;
    } else {
      synchronized(this) {
        if(_orderTypeNameDao == null) {
          _orderTypeNameDao = new OrderTypeNameDao_Impl(this);
        }
        return _orderTypeNameDao;
      }
    }
  }

  @Override
  public OrderPaymentDao orderPaymentDao() {
    if (_orderPaymentDao != null) {
      return _orderPaymentDao;
    } else {
      synchronized(this) {
        if(_orderPaymentDao == null) {
          _orderPaymentDao = new OrderPaymentDao_Impl(this);
        }
        return _orderPaymentDao;
      }
    }
  }

  @Override
  public PaySessionDao paySessionDao() {
    if (_paySessionDao != null) {
      return _paySessionDao;
    } else {
      synchronized(this) {
        if(_paySessionDao == null) {
          _paySessionDao = new PaySessionDao_Impl(this);
        }
        return _paySessionDao;
      }
    }
  }

  @Override
  public VoidReasonDao voidReasonDao() {
    if (_voidReasonDao != null) {
      return _voidReasonDao;
    } else {
      synchronized(this) {
        if(_voidReasonDao == null) {
          _voidReasonDao = new VoidReasonDao_Impl(this);
        }
        return _voidReasonDao;
      }
    }
  }

  @Override
  public VoidEventDao voidEventDao() {
    if (_voidEventDao != null) {
      return _voidEventDao;
    } else {
      synchronized(this) {
        if(_voidEventDao == null) {
          _voidEventDao = new VoidEventDao_Impl(this);
        }
        return _voidEventDao;
      }
    }
  }

  @Override
  public OrderNotificationStatusDao orderNotificationStatusDao() {
    if (_orderNotificationStatusDao != null) {
      return _orderNotificationStatusDao;
    } else {
      synchronized(this) {
        if(_orderNotificationStatusDao == null) {
          _orderNotificationStatusDao = new OrderNotificationStatusDao_Impl(this);
        }
        return _orderNotificationStatusDao;
      }
    }
  }

  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  @Override
  public OrderRetentionDao orderRetentionDao() {
    if (_orderRetentionDao != null) {
      return _orderRetentionDao;
    } else {
      synchronized(this) {
        if(_orderRetentionDao == null) {
          _orderRetentionDao = new OrderRetentionDao_Impl(this);
        }
        return _orderRetentionDao;
      }
    }
  }

  @Override
  public TipReportDao tipReportDao() {
    if (_tipReportDao != null) {
      return _tipReportDao;
    } else {
      synchronized(this) {
        if(_tipReportDao == null) {
          _tipReportDao = new TipReportDao_Impl(this);
        }
        return _tipReportDao;
      }
    }
  }

  @Override
  public SyncEventDao syncEventDao() {
    if (_syncEventDao != null) {
      return _syncEventDao;
    } else {
      synchronized(this) {
        if(_syncEventDao == null) {
          _syncEventDao = new SyncEventDao_Impl(this);
        }
        return _syncEventDao;
      }
    }
  }

  @Override
  public OrdersLockDao ordersLockDao() {
    if (_ordersLockDao != null) {
      return _ordersLockDao;
    } else {
      synchronized(this) {
        if(_ordersLockDao == null) {
          _ordersLockDao = new OrdersLockDao_Impl(this);
        }
        return _ordersLockDao;
      }
    }
  }

  @Override
  public ServiceAreaDao serviceAreaDao() {
    if (_serviceAreaDao != null) {
      return _serviceAreaDao;
    } else {
      synchronized(this) {
        if(_serviceAreaDao == null) {
          _serviceAreaDao = new ServiceAreaDao_Impl(this);
        }
        return _serviceAreaDao;
      }
    }
  }

  @Override
  public ServiceChargeUsageDao serviceChargeUsageDao() {
    if (_serviceChargeUsageDao != null) {
      return _serviceChargeUsageDao;
    } else {
      synchronized(this) {
        if(_serviceChargeUsageDao == null) {
          _serviceChargeUsageDao = new ServiceChargeUsageDao_Impl(this);
        }
        return _serviceChargeUsageDao;
      }
    }
  }

  @Override
  public TransferItemDao transferItemDao() {
    if (_transferItemDao != null) {
      return _transferItemDao;
    } else {
      synchronized(this) {
        if(_transferItemDao == null) {
          _transferItemDao = new TransferItemDao_Impl(this);
        }
        return _transferItemDao;
      }
    }
  }

  // This accessor follows the same lazy pattern as every other one here. Construction happens at
  // most once per database instance, and every caller shares that single object.
  @Override
  public PayDeviceQuickPaymentDao payDeviceQuickPaymentDao() {
    if (_payDeviceQuickPaymentDao != null) {
      return _payDeviceQuickPaymentDao;
    } else {
      synchronized(this) {
        if(_payDeviceQuickPaymentDao == null) {
          _payDeviceQuickPaymentDao = new PayDeviceQuickPaymentDao_Impl(this);
        }
        return _payDeviceQuickPaymentDao;
      }
    }
  }

}
