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

}
