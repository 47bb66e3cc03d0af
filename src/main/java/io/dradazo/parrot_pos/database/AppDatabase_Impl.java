/*
 * Backs the app's database class with the concrete wiring the Room runtime calls. It provides one
 * lazily built, cached DAO object per accessor, a clear-all that empties every table, an
 * invalidation tracker that links eleven views to the tables they read, and an open delegate that
 * creates, drops and validates the version-86 schema. All accessors lock on the database instance
 * and pass it to each DAO constructor, so every DAO works through this same database. On open, the
 * delegate turns on SQLite foreign keys and then starts the tracker; validation compares each
 * table, index, foreign key and view with the live file and stops at the first mismatch.
 */
package io.dradazo.parrot_pos.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.Arrays;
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
   * Cache for brandDao(): null until the first call, then the one BrandDao this database hands
   * out. The volatile modifier lets the unsynchronized null check in the accessor see a fully
   * published object written by another thread. Without it, a reader could skip the lock yet
   * observe a stale or half-built reference. Every DAO field below follows this rule and is
   * written only inside its own accessor's synchronized block.
   */
  private volatile BrandDao _brandDao;

  /**
   * Filled once by brandProviderDao(). Like every cache here it is never reset, so clearAllTables
   * empties the tables while later calls keep returning the same DAO object.
   */
  private volatile BrandProviderDao _brandProviderDao;

  /**
   * Cache behind devicesDao(). The accessor carries the name AppDatabase declares, while this
   * field and its type say DeviceDao, so search for devicesDao when tracing where it is used.
   */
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

  /**
   * One OrderDao per database object. The field is an instance field, not a static one, so a
   * second AppDatabase_Impl for the same file would build and hold its own, separate OrderDao.
   */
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

  /**
   * Like its neighbours, this field has one writer, taxItemUsageDao(), and the write happens only
   * while the field is still null under the database lock, so the value never changes once set.
   */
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

  /**
   * Cache behind syncUpdateTimeDao(), whose name differs from both this field and the
   * SyncUpdatedTimeAuditDao type. It follows the same one-time build as the other DAO fields.
   */
  private volatile SyncUpdatedTimeAuditDao _syncUpdatedTimeAuditDao;

  private volatile CatalogVersionDao _catalogVersionDao;

  private volatile OrdersLockDao _ordersLockDao;

  private volatile CashRegisterDao _cashRegisterDao;

  private volatile CashSessionDao _cashSessionDao;

  private volatile CashSessionConciliationDao _cashSessionConciliationDao;

  /**
   * Held and built exactly like the table DAOs even though its type comes from the dao.views
   * package. Its converter needs are listed under AreaTableViewDao in getRequiredTypeConverters.
   */
  private volatile AreaTableViewDao _areaTableViewDao;

  private volatile CashMovementViewDao _cashMovementViewDao;

  /**
   * The last of the DAO caches. Each field here has a matching accessor and a matching entry in
   * getRequiredTypeConverters, so a new DAO needs all three.
   */
  private volatile MenuViewDao _menuViewDao;

  /**
   * Returns the cached AppEventDao and builds it on first use with double-checked locking. A
   * lock-free read handles every call after the first; the lock is taken only while the field is
   * still null. The result is never null: the fast path returns only a non-null value, and the
   * locked path assigns before returning. If the AppEventDao_Impl constructor throws, the field
   * stays null, the exception reaches the caller and the next call tries again.
   */
  @Override
  public AppEventDao appEventDao() {
    // Fast path: one volatile read and no locking. Once any thread has published the DAO, this
    // branch serves every later call.
    if (_appEventDao != null) {
      return _appEventDao;
    } else {
      // Locks on the database object itself, the same monitor every accessor in this class uses.
      // First-time builds of different DAOs therefore wait on one another briefly; once a field is
      // set, its accessor never touches the lock again.
      synchronized(this) {
        // Second check under the lock. If threads A and B both saw null above, A builds the DAO
        // while B waits at the synchronized statement. When B enters, it finds A's object and
        // skips building, so only one instance ever exists.
        if(_appEventDao == null) {
          // Passes this database so the DAO runs against this instance. Writing the result to the
          // volatile field publishes the fully constructed object to threads on the fast path.
          _appEventDao = new AppEventDao_Impl(this);
        }
        // Reads the field again instead of a local, so it returns whichever object is stored: the
        // one just built, or one built by a thread that held the lock first.
        return _appEventDao;
      }
    }
  }

  /**
   * Same one-time build as appEventDao(). The first caller constructs AreaTableDao_Impl under the
   * database lock, and later callers get the cached field without locking. The converters
   * AreaTableDao_Impl requires are reported to Room through getRequiredTypeConverters, not through
   * this accessor.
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
   * Built and cached exactly like the table DAOs. Nothing here sets a view DAO apart, and its
   * object is shared by every caller of this database instance for the instance's whole life.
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
   * A lazy, thread-safe single instance per database. If ten threads call this at once before the
   * DAO exists, one builds BrandDao_Impl and the other nine receive that same object after the
   * lock is released.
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
   * Constructs BrandProviderDao_Impl at most once. The check-lock-check order matters: without the
   * inner null test, a thread that waited at the lock would overwrite the field with a second
   * object after the first thread had already handed its DAO out.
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
   * Returns the single CashMovementDao for this database. After the first call it costs one
   * volatile read, so fetching it on every use adds almost nothing compared with keeping a
   * reference.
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
   * Builds the catalogs-package CashMovementReasonDao_Impl on first use. The abstract method in
   * AppDatabase fixes the name and return type; only construction and caching happen here.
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
   * The first call constructs CashMovementViewDao_Impl while holding the database monitor. A
   * thread arriving during that build waits, then takes the stored object instead of building its
   * own.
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
   * Same double-checked caching. The field it fills is volatile, which is what makes reading the
   * new CashRegisterDao_Impl outside the lock correct under the Java memory model.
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
   * On the locked path the field is assigned before the method returns it. Any thread that reaches
   * the fast path afterwards therefore sees a non-null, fully built CashSessionConciliationDao.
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
   * Hands out one CashSessionDao per database instance. A new object appears only if this
   * AppDatabase_Impl itself is recreated, because the cache lives in an instance field.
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
   * CashierConciliationDao_Impl is constructed only when some code first asks for it, and never
   * again after that. Creating the database object therefore builds no DAO up front.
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
   * Returns the cached CashierSessionDao. An exception from the CashierSessionDao_Impl constructor
   * leaves the synchronized block, releases the lock and leaves the field null for a later retry.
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
   * Double-checked build of CatalogVersionDao_Impl. The synchronized block guards only creation,
   * so this lock does not serialize concurrent use of the returned DAO.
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
   * One CategoryDao per database. The steps run in this order: volatile read, lock, re-read,
   * construct, store, return. Constructing outside the lock would let two racing threads each
   * build and store an object.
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
   * Deletes every row from each listed table by passing the names to performClear. Views are not
   * listed because they hold no rows, and room_master_table is not listed, so the stored schema
   * hash survives and the next open still validates. The first argument, true, tells performClear
   * the schema has foreign keys, so it relaxes foreign-key checks during the deletes. This matters
   * because order_table is cleared before order_kds_item_table, whose NO ACTION references would
   * otherwise make the order_table delete fail.
   */
  @Override
  public void clearAllTables() {
    // The list must name every table that createAllTables creates; a table left out keeps its rows
    // after a clear. It matches, name for name and in the same order, the table list given to the
    // InvalidationTracker and the DROP sequence in dropAllTables, so a new table needs an entry in
    // all three.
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
   * Builds ClosingSummaryDao_Impl once, with this database as its only constructor argument, and
   * returns that same object from then on.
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
   * Cached like the others. A thread that finds the field set never enters the synchronized block,
   * so after the first build this method costs one field read.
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

  /**
   * Builds the tracker Room uses to tell observers which tables changed. It receives an empty
   * shadow-table map, a map from each view to the tables its SELECT reads, and the full list of
   * table names. Through the view map, a write to a base table also marks every view built on it
   * as changed, so an observer of a view is notified even though nothing writes to the view
   * directly.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, so no table is tracked under another table's name; every change is reported under the
    // changed table's own name.
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    // Keys are the view names in lower case and values are the tables each view reads. The initial
    // capacity of 11 equals the number of views put below.
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(11);
    // A fresh set is allocated for each view before the map takes it. Reassigning the variable
    // later does not affect sets already stored, because put keeps a reference to the set itself.
    HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("brand");
    // DBBrandView reads only brand, so any insert, update or delete on brand invalidates it, and
    // changes to other tables never do.
    _viewTables.put("dbbrandview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("menu_table");
    // dbmenuview depends only on menu_table, matching its single-table SELECT.
    _viewTables.put("dbmenuview", _tables);
    _tables = new HashSet<String>(3);
    _tables.add("menu_table");
    _tables.add("menu_category_cross");
    _tables.add("category_table");
    // The category view joins three tables, so a change to any one of them, such as adding a link
    // row to menu_category_cross without touching menu_table, still notifies observers of
    // dbcategoryview.
    _viewTables.put("dbcategoryview", _tables);
    _tables = new HashSet<String>(3);
    _tables.add("category_table");
    _tables.add("category_product_cross");
    _tables.add("product_table");
    // Products reach dbproductview through category_product_cross. Editing a price in
    // product_table and changing a sortingPosition in the cross table both count as changes to the
    // view.
    _viewTables.put("dbproductview", _tables);
    _tables = new HashSet<String>(2);
    _tables.add("cash_movement");
    _tables.add("movement_reason");
    // Both cash_movement and movement_reason feed the cash movement view through its LEFT JOIN.
    // Renaming a reason changes storeReason in the view even though no movement row changed.
    _viewTables.put("dbcashmovementview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("operation_time_table");
    // The on-time view reads only operation_time_table. Its onTime column also depends on the
    // clock, which the tracker cannot see, so the passing of time alone triggers no invalidation.
    _viewTables.put("dboperationtimewithontimeview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("service_area");
    // The service area data view reads one table, service_area.
    _viewTables.put("dbserviceareadataview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("area_table");
    // area_table alone feeds the area-table data view, including rows that view still exposes with
    // isDeleted set.
    _viewTables.put("dbareatabledataview", _tables);
    _tables = new HashSet<String>(1);
    _tables.add("order_table");
    // The order data view filters order_table, yet any write to order_table reports the view as
    // changed, even a write to an order its WHERE clause excludes. The tracker works per table,
    // not per row.
    _viewTables.put("dbordertabledataview", _tables);
    _tables = new HashSet<String>(5);
    _tables.add("order_kds_item_table");
    _tables.add("order_item_table");
    _tables.add("order_kds_command");
    _tables.add("order_table");
    _tables.add("course_menu");
    // All five tables named in the view's FROM and JOIN clauses are listed, including course_menu
    // from the LEFT JOIN. Leaving one out would let a write to that table go unnoticed by
    // observers of the view.
    _viewTables.put("dbkdsorderitemwithdetailsview", _tables);
    _tables = new HashSet<String>(2);
    _tables.add("menu_order_type_restriction_table");
    _tables.add("order_type_name");
    // The menu order type view joins the restriction table to order_type_name, so toggling
    // isEnabled on an order type name notifies observers of this view.
    _viewTables.put("dbmenuordertypewithenabledview", _tables);
    // The tracker watches exactly these table names. Every table created by the open delegate must
    // appear here, and every table in the view map's values does. The names and their order match
    // the clearAllTables list.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "brand","device","diagnostic_table","discount","discount_operation_time","discount_usage","eater","category_table","category_product_cross","cashier_session","cash_movement","movement_reason","closing_summary","menu_table","menu_category_cross","modifier_group_table","modifier_option_table","operation_time_table","product_table","product_modifier_cross","order_table","order_item_table","order_payment_table","order_type_name","payment_type_name","printer_table","permission_table","settings_table","sync_event_table","task_execution_table","user_table","void_event","void_reason","service_charge","service_charge_usage","kitchen_area","network_device","kitchen_related","service_area","area_table","split_check","order_notification_status","tax","tax_item_usage","pay_device","tip_report","menu_fav_product_user_cross","app_event","transfer_item","kitchen_ticket","time_clock","pay_device_quick_payment","pay_session_table","screen_image","firestore_event","user_fingerprint","delivery_payment_information","brand_provider","cashier_conciliation","print_task_table","order_retention","course_menu","kds_device","order_kds_item_table","order_kds_command","eater_last_order","sync_updated_time_audit","catalog_version_table","menu_order_type_restriction_table","order_lock","cash_register_table","cash_session_table","cash_session_conciliation_table");
  }

  /**
   * Lazily builds DeliveryPaymentOrderInformationDao_Impl under the database lock. The null check
   * before locking keeps every later call lock-free.
   */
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

  /**
   * Overrides the devicesDao name that AppDatabase declares, while caching into _deviceDao and
   * building DeviceDao_Impl. Apart from that naming, the lazy build and caching are the same as in
   * the other accessors.
   */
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

  /**
   * Once set, _diagnosticDao is never reassigned. Concurrent first calls produce exactly one
   * DiagnosticDao_Impl, because creation happens only while the field is still null under the
   * lock.
   */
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

  /**
   * Constructs the catalogs-package DiscountDao_Impl on the first request and returns that same
   * instance for the life of this database object.
   */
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

  /**
   * Double-checked lazy build. A thread blocked at the synchronized statement while another builds
   * will, once inside, see the field set and return without constructing a second
   * DiscountUsageDao_Impl.
   */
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

  /**
   * Creates EaterDao_Impl once per database and passes this database to its constructor, so the
   * DAO works against this database object.
   */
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

  /**
   * Caches EaterLastOrderDao_Impl. The first call pays the construction cost while holding the
   * lock; all later calls skip both.
   */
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

  /**
   * Builds the event DAO implementation from the dao.sync package once and caches it. The package
   * differs from the root dao package, but the caching pattern is the same.
   */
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

  /**
   * Ignores the spec map it receives and returns a new, empty, mutable list on each call, so Room
   * has no automatic migrations to add for this database. Any change of version must be covered by
   * migrations Room obtains elsewhere, or by whatever fallback the builder is configured with.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Returns a new empty set, so no AutoMigrationSpec classes are required. This matches
   * getAutoMigrations supplying none, and leaves Room no spec instances to demand from the
   * builder.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports through the static
   * getRequiredConverters. Room reads this map when the database is built and checks it against
   * the converters supplied there. A DAO added to this class therefore needs an entry here as well
   * as a field and an accessor.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interface classes, not the _Impl classes. HashMap.put replaces an earlier
    // value, so a second entry for the same interface would silently drop the first converter
    // list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from a static method, so filling the map constructs no DAO and does not
    // touch the lazily cached fields.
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
    _typeConvertersMap.put(MenuViewDao.class, MenuViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppEventDao.class, AppEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferItemDao.class, TransferItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KitchenTicketDao.class, KitchenTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeClockDao.class, TimeClockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayDeviceQuickPaymentDao.class, PayDeviceQuickPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaySessionDao.class, PaySessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenImageDao.class, ScreenImageDao_Impl.getRequiredConverters());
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
    // There is one entry for each DAO field declared in this class, so the converter check covers
    // every DAO an accessor can return.
    return _typeConvertersMap;
  }

  /**
   * Same lazy, cached build for KitchenAreaDao_Impl. The accessor takes no arguments and keeps no
   * per-caller state, so every caller on every thread shares the one DAO object.
   */
  @Override
  public KitchenAreaDao kitchenAreaDao() {
    if (_kitchenAreaDao != null) {
      return _kitchenAreaDao;
    } else {
      synchronized(this) {
        if(_kitchenAreaDao == null) {
          _kitchenAreaDao = new KitchenAreaDao_Impl(this);
        }
        return _kitchenAreaDao;
      }
    }
  }

  /**
   * First use builds KdsDeviceDao_Impl under the database monitor. Concurrent first callers queue
   * on that monitor and all leave with the same object.
   */
  @Override
  public KdsDeviceDao kdsDeviceDao() {
    if (_kdsDeviceDao != null) {
      return _kdsDeviceDao;
    } else {
      synchronized(this) {
        if(_kdsDeviceDao == null) {
          _kdsDeviceDao = new KdsDeviceDao_Impl(this);
        }
        return _kdsDeviceDao;
      }
    }
  }

  /**
   * Returns the cached KitchenTicketDao. Reading the volatile field on the fast path costs far
   * less than entering the synchronized block, which only the first call, or a race at first use,
   * ever does.
   */
  @Override
  public KitchenTicketDao kitchenTicketDao() {
    if (_kitchenTicketDao != null) {
      return _kitchenTicketDao;
    } else {
      synchronized(this) {
        if(_kitchenTicketDao == null) {
          _kitchenTicketDao = new KitchenTicketDao_Impl(this);
        }
        return _kitchenTicketDao;
      }
    }
  }

  /**
   * Builds KitchenRelatedDao_Impl at most once. The double null check is what stops a waiting
   * thread from replacing an object another thread has already returned.
   */
  @Override
  public KitchenRelatedDao kitchenRelatedDao() {
    if (_kitchenRelatedDao != null) {
      return _kitchenRelatedDao;
    } else {
      synchronized(this) {
        if(_kitchenRelatedDao == null) {
          _kitchenRelatedDao = new KitchenRelatedDao_Impl(this);
        }
        return _kitchenRelatedDao;
      }
    }
  }

  /**
   * Cached once per database. The Impl receives this database and no other argument.
   */
  @Override
  public KdsOrderItemDao kdsOrderItemDao() {
    if (_kdsOrderItemDao != null) {
      return _kdsOrderItemDao;
    } else {
      synchronized(this) {
        if(_kdsOrderItemDao == null) {
          _kdsOrderItemDao = new KdsOrderItemDao_Impl(this);
        }
        return _kdsOrderItemDao;
      }
    }
  }

  /**
   * Lazy build of KdsOrderCommandDao_Impl. Like every accessor here, it returns a non-null object
   * or throws, and a thrown exception leaves the field null for the next call to retry.
   */
  @Override
  public KdsOrderCommandDao kdsOrderCommandDao() {
    if (_kdsOrderCommandDao != null) {
      return _kdsOrderCommandDao;
    } else {
      synchronized(this) {
        if(_kdsOrderCommandDao == null) {
          _kdsOrderCommandDao = new KdsOrderCommandDao_Impl(this);
        }
        return _kdsOrderCommandDao;
      }
    }
  }

  /**
   * The product DAO, created lazily from the menus package's ProductDao_Impl. After the first call
   * the method is a single volatile read.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * MenuViewDao_Impl from the views package, cached like the rest. Its converter list is
   * registered under MenuViewDao.
   */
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

  /**
   * Lazily builds ModifierGroupDao_Impl. If two threads call at once before it exists, the one
   * that locks second finds the field filled and returns the first thread's object.
   */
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

  /**
   * Returns the cached UserDao, creating UserDao_Impl with this database on the first call under
   * the shared monitor.
   */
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

  /**
   * The OrderDao for this database, built once. The lock is this object, so other code that
   * synchronizes on the database instance also competes with first-time DAO builds.
   */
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

  /**
   * Cached OrderItemDao_Impl. It is never null on return, because the field is set before the
   * locked path returns it.
   */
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

  /**
   * Builds UserFingerprintDao_Impl on the first request and stores it in the volatile field before
   * returning it, so the next caller takes the lock-free path.
   */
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

  /**
   * Builds MenusDao_Impl once from the menus package. The field it fills, _menusDao, matches the
   * plural accessor name.
   */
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

  /**
   * Caches PrintersDao_Impl. Only the first build, and any race during it, takes the database
   * lock; every later call returns the stored reference directly.
   */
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

  /**
   * Same double-checked pattern for NetworkDeviceDao_Impl: check without locking, lock, check
   * again, construct with this database, store, then return the stored value.
   */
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

  /**
   * First call constructs PrintTaskDao_Impl while holding the monitor shared by all accessors;
   * afterwards the cached object is returned without synchronization.
   */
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

  /**
   * Overrides the syncUpdateTimeDao name declared in AppDatabase, but returns a
   * SyncUpdatedTimeAuditDao and caches it in _syncUpdatedTimeAuditDao. The lazy build is the same
   * as in the other accessors.
   */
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

  /**
   * Builds the catalogs-package TaxDao_Impl on first use. Later calls see the non-null volatile
   * field and return at once.
   */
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

  /**
   * Returns the single ServiceChargeDao. If ServiceChargeDao_Impl cannot be constructed, the
   * failure repeats on each call until construction succeeds, because nothing is cached on
   * failure.
   */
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

  /**
   * Caches TaxItemUsageDao_Impl. The second null check inside the lock is needed because another
   * thread may have finished building between this thread's first check and its entry into the
   * block.
   */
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

  /**
   * One SplitCheckDao per database, created on demand with this database as its argument.
   */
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

  /**
   * Builds PayDeviceDao_Impl once. Threads that race on the first call all end up with the object
   * stored by the thread that entered the lock first.
   */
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

  /**
   * Lazy, cached TimeClockDao. Reading the field twice, once outside and once inside the lock, is
   * what keeps the common path lock-free while still creating only one object.
   */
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

  /**
   * Returns the cached ScreenImageDao. The object lives as long as this database instance, and
   * nothing in this class replaces or releases it.
   */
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

  /**
   * Constructs TaskExecutionDao_Impl on first request under the shared monitor, then serves the
   * stored reference.
   */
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

  /**
   * Builds the catalogs-package PaymentTypeNameDao_Impl once. Callers anywhere in the app that go
   * through this database receive the same object.
   */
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

  /**
   * Lazily creates OrderTypeNameDao_Impl. A thread that blocks on the monitor while another thread
   * builds will not construct a second instance, because it re-checks the field after acquiring
   * the lock.
   */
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

  /**
   * Cached OrderPaymentDao_Impl. The volatile write inside the lock is the point at which other
   * threads can start using the DAO without locking.
   */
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

  /**
   * One PaySessionDao per database. The first call builds it with this database; every call
   * returns the field's value.
   */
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

  /**
   * Builds VoidReasonDao_Impl from the catalogs package at most once and caches it for the life of
   * this database object.
   */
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

  /**
   * Same check-lock-check sequence for VoidEventDao_Impl. The method never returns null.
   */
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

  /**
   * Creates OrderNotificationStatusDao_Impl on first use. While the field is null, concurrent
   * callers are serialized on the database monitor; after it is set, none are.
   */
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

  /**
   * Caches PermissionDao_Impl. Building happens inside the synchronized block, so constructors of
   * different DAOs never run at the same time from these accessors.
   */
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

  /**
   * Lazily built OrderRetentionDao with the database passed in; later calls return the stored
   * object.
   */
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

  /**
   * Returns the cached TipReportDao, constructing TipReportDao_Impl on the first call only.
   */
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

  /**
   * Same double-checked lazy creation for SyncEventDao_Impl. The cached value never changes once
   * set.
   */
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

  /**
   * Builds OrdersLockDao_Impl once under the database lock. Because the field is volatile, a
   * thread on the fast path sees the object only after its construction has finished.
   */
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

  /**
   * One ServiceAreaDao per database, built on demand. After the first call, the synchronized block
   * is skipped entirely.
   */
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

  /**
   * Caches ServiceChargeUsageDao_Impl. A failure in its constructor propagates and leaves nothing
   * cached.
   */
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

  /**
   * Lazily constructs TransferItemDao_Impl with this database, stores it and returns the stored
   * value.
   */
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

  /**
   * Last of the DAO accessors, with the same pattern: lock-free read, lock, re-check, build
   * PayDeviceQuickPaymentDao_Impl if still null, return the field.
   */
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

  /**
   * Creates, drops and checks the schema of version DB_VERSION. The statements follow the entities
   * and views listed in AppDatabase; the identity hash is written to room_master_table so a later
   * open can tell the schema is the one this class expects.
   */
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // 86 is the schema version Room stores in the file. The first hash is the identity that
    // createAllTables writes into room_master_table; the second is an alternate identity Room also
    // accepts when it checks the stored hash on open. A stored hash that matches neither, at the
    // same version, makes Room reject the file instead of running against a different schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(86, "e1415c115ad3cd3aa2b3b3a4d6484bb5", "1686b7e6f7adb0ac4ee0f2c664bceeee") {
      // Runs when the file is new, and after dropAllTables during a destructive rebuild. Tables
      // are created with IF NOT EXISTS, each followed by its indexes, then the views, and finally
      // the master row. The hash row is the last statement, so it is written only after every
      // object above has been created.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Brand rows are keyed by text id; a plain INSERT with an existing id fails on the key.
        // Flags such as isInvoicingEnabled are INTEGER NOT NULL, while coordinates and the
        // promotional text fields may be NULL. sortingPosition is the column DBBrandView orders
        // by.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `brand` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `slug` TEXT, `printerLogo` TEXT, `printerLogoPath` TEXT, `footer` TEXT, `header` TEXT, `isInvoicingEnabled` INTEGER NOT NULL, `invoicingExpirationType` TEXT NOT NULL, `invoicingExpirationDays` INTEGER, `phone` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `sections` TEXT, `sortingPosition` INTEGER NOT NULL, `newLineEnabled` INTEGER NOT NULL, `isPromotionalImgEnabled` INTEGER NOT NULL, `promotionalImg` TEXT, `promotionalImgPath` TEXT, `isPromotionalQrEnabled` INTEGER NOT NULL, `promotionalQr` TEXT, `promotionalDescription` TEXT, PRIMARY KEY(`id`))");
        // id is an INTEGER PRIMARY KEY and therefore the rowid. AUTOINCREMENT makes SQLite record
        // the largest id ever used in sqlite_sequence and never reuse one: after rows 1 to 5,
        // deleting row 5, the next row still gets 6. deviceId has no unique index, so several rows
        // may share it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `name` TEXT NOT NULL, `role` TEXT NOT NULL, `lastConnected` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Also an AUTOINCREMENT rowid table. Every column except detail must be supplied, so an
        // insert without message fails its NOT NULL constraint.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `diagnostic_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `errorCategory` TEXT NOT NULL, `connectionType` TEXT NOT NULL, `errorType` TEXT NOT NULL, `message` TEXT NOT NULL, `detail` TEXT)");
        // Discounts keyed by text id. amount is REAL, and expirationStart and expirationEnd are
        // nullable INTEGER columns, so a row may leave either bound NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `discount` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `discountType` TEXT NOT NULL, `amountType` TEXT NOT NULL, `amount` REAL NOT NULL, `isEnabled` INTEGER NOT NULL, `isRestricted` INTEGER NOT NULL, `scope` TEXT NOT NULL, `description` TEXT, `enableForAssignment` INTEGER NOT NULL, `expirationStart` INTEGER, `expirationEnd` INTEGER, PRIMARY KEY(`id`))");
        // Unique over (id, scope). Because id alone is already the key, no pair can repeat either
        // way; the index adds an ordered path over both columns.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_discount_id_scope` ON `discount` (`id`, `scope`)");
        // Time windows keyed by operationId. discountId has no REFERENCES clause, so deleting a
        // discount leaves these rows in place, and nothing in the schema checks that the id
        // exists.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `discount_operation_time` (`operationId` TEXT NOT NULL, `discountId` TEXT NOT NULL, `days` TEXT NOT NULL, `startHour` TEXT NOT NULL, `endHour` TEXT NOT NULL, PRIMARY KEY(`operationId`))");
        // Non-unique index on discountId, so one discount can own many windows and lookups by
        // discount avoid a full scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_discount_operation_time_discountId` ON `discount_operation_time` (`discountId`)");
        // Twenty columns. amount is INTEGER while discountAmount is REAL. syncRequired and
        // dbSyncStatus are NOT NULL, so every write must set them; comment and the card reward ids
        // may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `discount_usage` (`id` TEXT NOT NULL, `discountId` TEXT NOT NULL, `discountAmount` REAL NOT NULL, `discountAmountType` TEXT NOT NULL, `appliedToId` TEXT NOT NULL, `appliedById` TEXT NOT NULL, `appliedByName` TEXT NOT NULL, `authorizedById` TEXT, `authorizedByName` TEXT, `scope` TEXT NOT NULL, `amount` INTEGER NOT NULL, `title` TEXT NOT NULL, `state` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `syncRequired` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, `comment` TEXT, `cardRewardId` TEXT, `cardRewardMovementId` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on appliedToId, so many usage rows may point at the same target and
        // reading them by target avoids a scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_discount_usage_appliedToId` ON `discount_usage` (`appliedToId`)");
        // phoneNumber, street, externalNum, zipCode and district are NOT NULL, so an eater cannot
        // be stored without them; email, lastName and the other address fields may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `eater` (`id` TEXT NOT NULL, `email` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT, `phoneNumber` TEXT NOT NULL, `street` TEXT NOT NULL, `externalNum` TEXT NOT NULL, `interiorNumber` TEXT, `zipCode` TEXT NOT NULL, `district` TEXT NOT NULL, `inBetweenStreets` TEXT, `reference` TEXT, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unique on phoneNumber, so a second eater with the same number violates the index and the
        // number acts as a natural key beside id. Because eater_last_order cascades on eater
        // deletes, removing an eater row also removes its last-order rows.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_eater_phoneNumber` ON `eater` (`phoneNumber`)");
        // categoryId is the text key; color may be NULL but sku may not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table` (`categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `availability` TEXT NOT NULL, `sortingPosition` INTEGER NOT NULL, `productsCount` INTEGER NOT NULL, `color` TEXT, `sku` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // Unique index on the key column itself. The primary key already enforces the same
        // uniqueness, so a duplicate categoryId fails on both.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_category_table_categoryId` ON `category_table` (`categoryId`)");
        // Composite key (categoryId, productId): a product can be linked to a given category only
        // once, and the link's own sortingPosition orders it within that category.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_product_cross` (`categoryId` TEXT NOT NULL, `productId` TEXT NOT NULL, `sortingPosition` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `productId`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_category_product_cross_categoryId` ON `category_product_cross` (`categoryId`)");
        // The key's automatic index starts with categoryId, so this index on productId is the one
        // that serves lookups starting from a product.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_category_product_cross_productId` ON `category_product_cross` (`productId`)");
        // Cashier session amounts are INTEGER. finishedById, finishedByName, finishedAt,
        // finishingAmount and closingType are the nullable columns, while the cash session and
        // register columns are required from the start.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cashier_session` (`id` TEXT NOT NULL, `sessionNumber` INTEGER NOT NULL, `startedById` TEXT NOT NULL, `startedByName` TEXT NOT NULL, `finishedById` TEXT, `finishedByName` TEXT, `startedAt` INTEGER NOT NULL, `finishedAt` INTEGER, `startingAmount` INTEGER NOT NULL, `finishingAmount` INTEGER, `expectedAmount` INTEGER NOT NULL, `closingType` TEXT, `state` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `ordersCount` INTEGER NOT NULL, `cashSessionId` TEXT NOT NULL, `cashRegisterName` TEXT NOT NULL, `cashRegisterId` TEXT NOT NULL, `isMain` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, including comment, tipTargetUuid and tipTargetName, so writers
        // must supply a non-null value even when there is nothing to say. storeReasonId is the
        // column DBCashMovementView joins to movement_reason.id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cash_movement` (`id` TEXT NOT NULL, `cashierSessionId` TEXT NOT NULL, `cashRegisterId` TEXT NOT NULL, `movementType` TEXT NOT NULL, `movementReason` TEXT NOT NULL, `provider` TEXT NOT NULL, `paymentTypeNameId` TEXT NOT NULL, `amount` INTEGER NOT NULL, `storeReasonId` TEXT NOT NULL, `comment` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `cashierId` TEXT NOT NULL, `cashierName` TEXT NOT NULL, `tipTargetUuid` TEXT NOT NULL, `tipTargetName` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Reason catalog keyed by id. Its timestamps are named createAt and updateAt, without the
        // d used elsewhere, and queries must use these exact names.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `movement_reason` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `movementType` TEXT NOT NULL, `enableForAssignment` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per id with reported, expected and difference amounts as INTEGER, repeated for a
        // foreign currency. exchangeRate is the only REAL column, and every column is NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `closing_summary` (`id` TEXT NOT NULL, `cashierSessionId` TEXT NOT NULL, `paymentTypeNameId` TEXT NOT NULL, `paymentTypeName` TEXT NOT NULL, `reportedAmount` INTEGER NOT NULL, `expectedAmount` INTEGER NOT NULL, `differenceAmount` INTEGER NOT NULL, `count` INTEGER NOT NULL, `sortPosition` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `exchangeRate` REAL NOT NULL, `foreignCurrencyCode` TEXT NOT NULL, `foreignReportedAmount` INTEGER NOT NULL, `foreignExpectedAmount` INTEGER NOT NULL, `foreignDifferenceAmount` INTEGER NOT NULL, `amountIncludesTip` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Menus keyed by menuId. brandId and lastPublishDate are the only nullable columns, and
        // providers is required text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_table` (`menuId` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `availability` TEXT NOT NULL, `name` TEXT NOT NULL, `providers` TEXT NOT NULL, `sortingPosition` INTEGER NOT NULL, `brandId` TEXT, `lastPublishDate` INTEGER, `sku` TEXT NOT NULL, PRIMARY KEY(`menuId`))");
        // Non-unique index on brandId, so a brand may have many menus and finding them by brand
        // avoids a scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_menu_table_brandId` ON `menu_table` (`brandId`)");
        // Links menus to categories with one row per pair. sortingPosition is the category's place
        // within that menu, and DBCategoryView exposes it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_category_cross` (`menuId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `sortingPosition` INTEGER NOT NULL, PRIMARY KEY(`menuId`, `categoryId`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_menu_category_cross_categoryId` ON `menu_category_cross` (`categoryId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_menu_category_cross_menuId` ON `menu_category_cross` (`menuId`)");
        // Modifier groups keyed by modifierGroupId. rules and options are required TEXT;
        // description and conditionalGroup may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `modifier_group_table` (`modifierGroupId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `rules` TEXT NOT NULL, `options` TEXT NOT NULL, `conditionalGroup` TEXT, `sortingPosition` INTEGER NOT NULL, `sku` TEXT NOT NULL, PRIMARY KEY(`modifierGroupId`))");
        // As with categories, the unique index repeats the primary key's column, so a duplicate
        // modifierGroupId fails on both.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_modifier_group_table_modifierGroupId` ON `modifier_group_table` (`modifierGroupId`)");
        // Options keyed by modifierOptionId. additionalPrice is INTEGER NOT NULL; description,
        // servingUnit and color are the nullable columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `modifier_option_table` (`modifierOptionId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `servingUnit` TEXT, `additionalPrice` INTEGER NOT NULL, `availability` TEXT NOT NULL, `conditionalOption` TEXT NOT NULL, `finalGroup` TEXT NOT NULL, `conditionals` TEXT NOT NULL, `modifierGroupOptionId` TEXT NOT NULL, `sortingPosition` INTEGER NOT NULL, `sku` TEXT NOT NULL, `color` TEXT, PRIMARY KEY(`modifierOptionId`))");
        // Menu time windows keyed by operationId. startHour and endHour are TEXT and feed the
        // onTime test in DBOperationTimeWithOnTimeView, so they must use the HH:MM:SS text that
        // SQLite's time() produces.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `operation_time_table` (`operationId` TEXT NOT NULL, `menuOperationId` TEXT NOT NULL, `days` TEXT NOT NULL, `startHour` TEXT NOT NULL, `endHour` TEXT NOT NULL, PRIMARY KEY(`operationId`))");
        // Products keyed by productId. price is INTEGER NOT NULL next to a required prices text,
        // barcode and legacyId are required, and sku, color, posName and servingUnit may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `product_table` (`productId` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `description` TEXT, `alcoholCount` INTEGER NOT NULL, `soldAlone` INTEGER NOT NULL, `availability` TEXT NOT NULL, `prepTime` INTEGER NOT NULL, `serving` REAL NOT NULL, `servingUnit` TEXT, `color` TEXT, `posName` TEXT, `sku` TEXT, `legacyId` TEXT NOT NULL, `price` INTEGER NOT NULL, `prices` TEXT NOT NULL, `sortingPosition` INTEGER NOT NULL, `taxes` TEXT NOT NULL, `barcode` TEXT NOT NULL, PRIMARY KEY(`productId`))");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_product_table_productId` ON `product_table` (`productId`)");
        // Three-column key (productId, modifierGroupId, menuId): a group can be attached to a
        // product once per menu, so one product may carry different groups in different menus.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `product_modifier_cross` (`productId` TEXT NOT NULL, `modifierGroupId` TEXT NOT NULL, `sortingPosition` INTEGER NOT NULL, `menuId` TEXT NOT NULL, PRIMARY KEY(`productId`, `modifierGroupId`, `menuId`))");
        // These index names start with index_modifier_menu_product_cross although the table is
        // product_modifier_cross. Validation compares index names, so they must stay exactly as
        // written.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_modifier_menu_product_cross_productId` ON `product_modifier_cross` (`productId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_modifier_menu_product_cross_modifierGroupId` ON `product_modifier_cross` (`modifierGroupId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_modifier_menu_product_cross_menuId` ON `product_modifier_cross` (`menuId`)");
        // The widest table, with 49 columns. receiptPrinted is the only column with a DEFAULT, 0,
        // so an INSERT that omits it stores 0; every other NOT NULL column must be supplied.
        // Totals such as total, remaining and itemsTotal are INTEGER, and the delivery coordinates
        // are nullable REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_table` (`id` TEXT NOT NULL, `orderNumber` INTEGER NOT NULL, `orderReference` TEXT NOT NULL, `state` TEXT NOT NULL, `provider` TEXT NOT NULL, `orderType` TEXT NOT NULL, `orderTypeName` TEXT, `orderTypeNameId` TEXT, `source` TEXT NOT NULL, `tabName` TEXT, `ownerId` TEXT, `ownerName` TEXT, `eaterId` TEXT, `eaterName` TEXT, `eaterPhone` TEXT, `total` INTEGER NOT NULL, `remaining` INTEGER NOT NULL, `itemsTotal` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `deliveryAddress` TEXT, `specialInstructions` TEXT, `providerId` TEXT, `shortId` TEXT, `eta` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `startedAt` INTEGER NOT NULL, `finishedAt` INTEGER, `brandId` TEXT, `alreadySeen` INTEGER NOT NULL, `discountsAmount` INTEGER NOT NULL, `serviceChargesAmount` INTEGER NOT NULL, `areaTableId` TEXT, `areaTableName` TEXT, `serviceAreaId` TEXT, `serviceAreaName` TEXT, `customersCount` INTEGER, `receiptPrinted` INTEGER NOT NULL DEFAULT 0, `cashierId` TEXT, `cashRegisterId` TEXT NOT NULL, `managedAction` TEXT NOT NULL, `deliveryEstimatedPickupTime` INTEGER NOT NULL, `deliveryLatitude` REAL, `deliveryLongitude` REAL, `paymentSpec` TEXT NOT NULL, `deliveryIndex` TEXT NOT NULL, `quickService` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, `deliveryCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on orderReference; the next three lines add single-column indexes on
        // cashierId, state and createdAt.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_table_orderReference` ON `order_table` (`orderReference`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_table_cashierId` ON `order_table` (`cashierId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_table_state` ON `order_table` (`state`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_table_createdAt` ON `order_table` (`createdAt`)");
        // Composite index. SQLite can use it for filters on cashierId alone, on cashierId with
        // state, or on all three with createdAt as a range or sort key, but not for state or
        // createdAt without cashierId; the single-column indexes above cover those.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_table_cashierId_state_createdAt` ON `order_table` (`cashierId`, `state`, `createdAt`)");
        // Order items keyed by id. serving and totalUnits have DEFAULT 0.0, quantity and
        // productPrice are REAL and totalPrice is INTEGER. parentId may be NULL, and
        // createKdsCommand is a required INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_item_table` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `parentId` TEXT, `parentSku` TEXT, `productId` TEXT, `optionId` TEXT, `name` TEXT NOT NULL, `state` TEXT NOT NULL, `itemType` TEXT NOT NULL, `sectionTitle` TEXT, `serving` REAL NOT NULL DEFAULT 0.0, `servingUnit` TEXT NOT NULL, `quantity` REAL NOT NULL, `totalPrice` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `specialInstructions` TEXT, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `taxes` TEXT NOT NULL, `sku` TEXT NOT NULL, `transferCount` INTEGER NOT NULL, `menuId` TEXT, `dbSyncStatus` TEXT NOT NULL, `totalUnits` REAL NOT NULL DEFAULT 0.0, `commandAt` INTEGER, `commandBy` TEXT, `commandByName` TEXT, `productPrice` REAL NOT NULL, `category` TEXT, `createKdsCommand` INTEGER NOT NULL, `separationName` TEXT, PRIMARY KEY(`id`))");
        // The index on orderId lets all items of an order be read without a scan; the next index
        // does the same for parentId.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_item_table_orderId` ON `order_item_table` (`orderId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_item_table_parentId` ON `order_item_table` (`parentId`)");
        // Payments keyed by id. amount, tip and foreignAmount are INTEGER, while exchangeRate and
        // change are REAL. splitCheckId, referenceId, ownerId and the payment type name columns
        // may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_payment_table` (`id` TEXT NOT NULL, `referenceId` TEXT, `orderId` TEXT NOT NULL, `splitCheckId` TEXT, `ownerId` TEXT, `state` TEXT NOT NULL, `source` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `paymentTypeName` TEXT, `paymentTypeNameId` TEXT, `amount` INTEGER NOT NULL, `tip` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `exchangeRate` REAL NOT NULL, `foreignCurrencyCode` TEXT NOT NULL, `foreignAmount` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `change` REAL NOT NULL, `parrotPayTransactionUuid` TEXT NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on orderId, so an order can have several payment rows and reading them
        // avoids a scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_payment_table_orderId` ON `order_payment_table` (`orderId`)");
        // Order type names with INTEGER flags isEnabled and isDefault.
        // DBMenuOrderTypeWithEnabledView joins to this table by id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_type_name` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `orderType` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Payment type catalog. All eleven columns are NOT NULL; exchangeRate is REAL, and six
        // columns, the flags and sortingPosition, are INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `payment_type_name` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isParrotPay` INTEGER NOT NULL, `enabledForReport` INTEGER NOT NULL, `enableForAssignment` INTEGER NOT NULL, `sortingPosition` INTEGER NOT NULL, `exchangeRate` REAL NOT NULL, `currencyCode` TEXT NOT NULL, `includeTipInAmount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Printers keyed by text id. brandsIds, kitchenAreasIds and macAddress may be NULL,
        // widthMM is REAL, and dpi and charsPerLine are INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `printer_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `printerConnection` TEXT NOT NULL, `status` TEXT NOT NULL, `brandsIds` TEXT, `kitchenAreasIds` TEXT, `printReceipt` INTEGER NOT NULL, `printKitchen` INTEGER NOT NULL, `printInvoice` INTEGER NOT NULL, `supportDrawer` INTEGER NOT NULL, `isExpo` INTEGER NOT NULL, `isLocal` INTEGER NOT NULL, `dpi` INTEGER NOT NULL, `widthMM` REAL NOT NULL, `charsPerLine` INTEGER NOT NULL, `macAddress` TEXT, PRIMARY KEY(`id`))");
        // Permissions use an AUTOINCREMENT integer id, while the unique index below makes the
        // (userId, name) pair the identity that cannot repeat.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `permission_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `updateAt` INTEGER NOT NULL)");
        // Unique over (userId, name), so each permission name appears once per user. An insert
        // that repeats a pair fails on this index unless the statement uses a replace strategy,
        // which deletes the old row first.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_permission_table_userId_name` ON `permission_table` (`userId`, `name`)");
        // Settings keyed by text id. The two nullable columns carry the prefixes settings_options
        // and settings_selections joined to their field names, and queries must use those full
        // names.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `settings_table` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `namespace` TEXT NOT NULL, `dataType` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `settings_optionsavailableOptions` TEXT, `settings_selectionsselectedValues` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT id with required name, type, lastSyncTime and lastLogEventSent;
        // networkErrorType and taskStatus may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_event_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `lastSyncTime` INTEGER NOT NULL, `networkErrorType` TEXT, `taskStatus` TEXT, `lastLogEventSent` INTEGER NOT NULL)");
        // Unique over (name, type), so there is at most one row for each name and type pair.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_event_table_name_type` ON `sync_event_table` (`name`, `type`)");
        // Keyed by the task name itself, so there is one row per name, and all five columns are
        // required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `task_execution_table` (`name` TEXT NOT NULL, `nextExecution` INTEGER NOT NULL, `lastExecution` INTEGER NOT NULL, `lastMessage` TEXT NOT NULL, `lastStatus` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Users keyed by id. phoneNumber and hashedPin may be NULL, and retentionAmount is REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_table` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `phoneNumber` TEXT, `hashedPin` TEXT, `isAdmin` INTEGER NOT NULL, `retentionType` TEXT NOT NULL, `retentionAmount` REAL NOT NULL, `endSessionOnKitchenOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unique over (id, email). Since id is already the key, the pair cannot repeat in any
        // case.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_table_id_email` ON `user_table` (`id`, `email`)");
        // Void events keyed by id. amount, quantity, serving and totalUnits are nullable REAL
        // values, and reasonDetail may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `void_event` (`id` TEXT NOT NULL, `appliedToId` TEXT NOT NULL, `appliedById` TEXT NOT NULL, `appliedByName` TEXT NOT NULL, `authorizedById` TEXT, `authorizedByName` TEXT, `scope` TEXT NOT NULL, `reason` TEXT NOT NULL, `reasonDetail` TEXT, `amount` REAL, `quantity` REAL, `serving` REAL, `servingUnit` TEXT, `totalUnits` REAL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The unique index repeats the key column id, so a duplicate id fails on both.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_void_event_id` ON `void_event` (`id`)");
        // Void reasons keyed by id with a required INTEGER allowedOtherText flag.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `void_reason` (`id` TEXT NOT NULL, `reason` TEXT NOT NULL, `scope` TEXT NOT NULL, `allowedOtherText` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Service charges keyed by id. chargeAmount is TEXT, not a number, and orderTypes and
        // taxes are required text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `service_charge` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `orderTypes` TEXT NOT NULL, `type` TEXT NOT NULL, `chargeAmount` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `taxes` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_service_charge_id` ON `service_charge` (`id`)");
        // Usage rows keyed by id and indexed by orderId below. chargeAmount is TEXT here too, and
        // authorizedById is the only nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `service_charge_usage` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `serviceChargeId` TEXT NOT NULL, `serviceChargeName` TEXT NOT NULL, `chargeAmount` TEXT NOT NULL, `type` TEXT NOT NULL, `appliedById` TEXT NOT NULL, `authorizedById` TEXT, `state` TEXT NOT NULL, `taxes` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_service_charge_usage_orderId` ON `service_charge_usage` (`orderId`)");
        // Kitchen areas keyed by id with two required INTEGER flags.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `kitchen_area` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Network devices keyed by deviceId. pay_device and kds_device reference this key with ON
        // DELETE CASCADE, so once foreign keys are on, deleting a row here also deletes the
        // matching rows there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `network_device` (`deviceId` TEXT NOT NULL, `serialNumber` TEXT, `posName` TEXT NOT NULL, `posRole` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `port` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `isFirstSync` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))");
        // AUTOINCREMENT id. Each row ties a kitchenAreaId to a named entry with a type, a uuid and
        // a canPrint flag, and all of these are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `kitchen_related` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kitchenAreaId` TEXT NOT NULL, `canPrint` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `uuid` TEXT NOT NULL)");
        // Service areas keyed by id; DBServiceAreaDataView orders them by sortingPosition.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `service_area` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `sortingPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Tables keyed by id. status is INTEGER, and isDeleted is a required flag that
        // DBAreaTableDataView exposes without filtering on it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `area_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `capacity` INTEGER NOT NULL, `tableType` TEXT NOT NULL, `description` TEXT NOT NULL, `isEnable` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serviceAreaId` TEXT NOT NULL, `status` INTEGER NOT NULL, `sortingPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Split checks keyed by id. splitType is the only nullable column, and total is INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `split_check` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `incrementalPosition` INTEGER NOT NULL, `total` INTEGER NOT NULL, `splitType` TEXT, `status` TEXT NOT NULL, `syncRequired` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Notification status rows keyed by id. orderId is required, but it has no index and no
        // REFERENCES clause.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_notification_status` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Taxes with two INTEGER sort columns, taxSortPosition and sortPosition, and a REAL
        // amount.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tax` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `taxType` TEXT NOT NULL, `amountType` TEXT NOT NULL, `amount` REAL NOT NULL, `taxSortPosition` INTEGER NOT NULL, `sortPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Per-item tax rows; amount is REAL and all fourteen columns are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tax_item_usage` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `taxId` TEXT NOT NULL, `name` TEXT NOT NULL, `itemType` TEXT NOT NULL, `amount` REAL NOT NULL, `state` TEXT NOT NULL, `sortPosition` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tax_item_usage_orderId` ON `tax_item_usage` (`orderId`)");
        // Composite key (deviceId, terminalId). deviceId references network_device with ON DELETE
        // CASCADE, so once onOpen enables foreign keys, deleting network device D removes every
        // pay_device row for D.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pay_device` (`deviceId` TEXT NOT NULL, `terminalId` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `serviceAreaId` TEXT, `isQuickPayment` INTEGER NOT NULL, `shouldReceiveQuickPayment` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `terminalId`), FOREIGN KEY(`deviceId`) REFERENCES `network_device`(`deviceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique terminalId here and unique serialNumber on the next line, so each terminal and
        // each serial appears once in the whole table, not just once per device. The unique
        // serialNumber index is also what allows pay_device_quick_payment to reference
        // serialNumber: SQLite requires a foreign key's parent columns to be a primary key or
        // covered by a unique index.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_pay_device_terminalId` ON `pay_device` (`terminalId`)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_pay_device_serialNumber` ON `pay_device` (`serialNumber`)");
        // retired defaults to 0, so an insert that omits it stores 0; orderIds is required text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tip_report` (`id` TEXT NOT NULL, `cashierSessionId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `tipToPay` INTEGER NOT NULL, `retentions` INTEGER NOT NULL, `orderIds` TEXT NOT NULL, `retired` INTEGER NOT NULL DEFAULT 0, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Three-column key (menuId, productId, userId), so a user can mark a given product once
        // per menu.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_fav_product_user_cross` (`menuId` TEXT NOT NULL, `productId` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`menuId`, `productId`, `userId`))");
        // This index repeats the key's three columns in the same order, so it serves the same
        // lookups as the key's own index.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_menu_fav_product_user_cross_menuId_productId_userId` ON `menu_fav_product_user_cross` (`menuId`, `productId`, `userId`)");
        // Two required columns, keyed by id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `app_event` (`id` TEXT NOT NULL, `eventName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Rows keyed by id. productCounter and total are INTEGER, and syncRequired and
        // dbSyncStatus are required as in the other synced tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `transfer_item` (`id` TEXT NOT NULL, `cashierId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerName` TEXT NOT NULL, `productCounter` INTEGER NOT NULL, `total` INTEGER NOT NULL, `syncRequired` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // orderItemIds is a single required text column, and isReprint is a required INTEGER flag.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `kitchen_ticket` (`id` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `cashierId` TEXT NOT NULL, `orderItemIds` TEXT NOT NULL, `isReprint` INTEGER NOT NULL, `syncRequired` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // forcedCloseId is the only nullable column; managedAction and registerType are required
        // text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `time_clock` (`id` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `managedAction` TEXT NOT NULL, `registerType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `syncRequired` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, `forcedCloseId` TEXT, PRIMARY KEY(`id`))");
        // Keyed by posId. serialNumber references pay_device.serialNumber with ON DELETE CASCADE,
        // which chains with pay_device's own cascade: deleting a network_device row removes its
        // pay_device rows, and those deletions remove the quick payment rows carrying their serial
        // numbers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pay_device_quick_payment` (`serialNumber` TEXT NOT NULL, `posId` TEXT NOT NULL, `posName` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`posId`), FOREIGN KEY(`serialNumber`) REFERENCES `pay_device`(`serialNumber`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child column serialNumber, so a cascade from pay_device finds matching rows
        // without a scan. The next index covers lookups on isEnabled.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_pay_device_quick_payment_serialNumber` ON `pay_device_quick_payment` (`serialNumber`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_pay_device_quick_payment_isEnabled` ON `pay_device_quick_payment` (`isEnabled`)");
        // Pay sessions keyed by id. Unlike most money columns in this schema, amount and tip are
        // REAL; transactionId, paymentId and error may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pay_session_table` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `terminalId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `status` TEXT NOT NULL, `amount` REAL NOT NULL, `tip` REAL NOT NULL, `transactionId` TEXT, `paymentId` TEXT, `error` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id, with all six columns required, including both local path columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `screen_image` (`id` TEXT NOT NULL, `sortPosition` INTEGER NOT NULL, `section` TEXT NOT NULL, `url` TEXT NOT NULL, `localUrlPath` TEXT NOT NULL, `localPath` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Events keyed by eventId with required channel, status, timestamp and type; range and
        // uuids may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `firestore_event` (`eventId` TEXT NOT NULL, `channel` TEXT NOT NULL, `status` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `range` TEXT, `uuids` TEXT, PRIMARY KEY(`eventId`))");
        // Keyed by id. deletedAt and authorizedById are the nullable columns, and fmd64 is
        // required text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_fingerprint` (`id` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `url` TEXT NOT NULL, `localPath` TEXT NOT NULL, `fmd64` TEXT NOT NULL, `authorizedById` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by id with two nullable text columns; deliveryPaymentAmount is TEXT, not a number.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `delivery_payment_information` (`id` TEXT NOT NULL, `deliveryPaymentType` TEXT, `deliveryPaymentAmount` TEXT, PRIMARY KEY(`id`))");
        // One row per brandUuid with a required code and two INTEGER timestamps.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `brand_provider` (`brandUuid` TEXT NOT NULL, `code` TEXT NOT NULL, `codeExpiredAt` INTEGER NOT NULL, `codeUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`brandUuid`))");
        // One row per cashierUuid, holding updatedAt and dbSyncStatus.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cashier_conciliation` (`cashierUuid` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`cashierUuid`))");
        // Print tasks keyed by id. retries is a required INTEGER counter and openCashBox a
        // required flag; orderId, printRequestId, source, message and userRequestedAt may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `print_task_table` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `printerId` TEXT NOT NULL, `type` TEXT NOT NULL, `openCashBox` INTEGER NOT NULL, `message` TEXT, `status` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `orderId` TEXT, `printRequestId` TEXT, `source` TEXT, `userRequestedAt` INTEGER, PRIMARY KEY(`id`))");
        // Retention rows keyed by id. total, tip, retention and tipToPay are INTEGER,
        // retentionAmount is REAL, and ownerId and cashMovementId may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_retention` (`id` TEXT NOT NULL, `cashierId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `ownerId` TEXT, `paymentTypeId` TEXT NOT NULL, `total` INTEGER NOT NULL, `tip` INTEGER NOT NULL, `retention` INTEGER NOT NULL, `tipToPay` INTEGER NOT NULL, `state` TEXT NOT NULL, `retentionType` TEXT NOT NULL, `retentionAmount` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `cashMovementId` TEXT, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on orderId, so one order can have several retention rows found without
        // a scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_retention_orderId` ON `order_retention` (`orderId`)");
        // orderId references order_table.id with ON DELETE CASCADE, so deleting an order deletes
        // its course_menu rows. The index on the next line gives that cascade, and the join in
        // DBKdsOrderItemWithDetailsView, an indexed path from an order to its rows here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `course_menu` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `time` TEXT NOT NULL, `orderItemIds` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`orderId`) REFERENCES `order_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_course_menu_orderId` ON `course_menu` (`orderId`)");
        // Keyed by deviceId, which also references network_device with ON DELETE CASCADE, so each
        // network device has at most one kds_device row and loses it when the device is deleted.
        // No extra index is needed because the key already indexes deviceId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `kds_device` (`deviceId` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `kitchenAreas` TEXT, `isExpo` INTEGER NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `network_device`(`deviceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Three references, all ON DELETE NO ACTION. Once foreign keys are on, deleting an
        // order_kds_command, order_table or order_item_table row that a row here still points to
        // fails at the end of the statement. The reference to order_kds_command appears before
        // that table is created on a later line; SQLite allows this because foreign keys are
        // resolved when rows change, not when tables are created.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_kds_item_table` (`id` TEXT NOT NULL, `commandId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `orderItemId` TEXT NOT NULL, `kitchenAreaId` TEXT NOT NULL, `kdsState` TEXT NOT NULL, `quantity` REAL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `finishedAt` INTEGER, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`commandId`) REFERENCES `order_kds_command`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`orderId`) REFERENCES `order_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`orderItemId`) REFERENCES `order_item_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // A single index led by orderId, then orderItemId, then commandId, so lookups on
        // orderItemId or commandId alone cannot use it.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_kds_item_table_orderId_orderItemId_commandId` ON `order_kds_item_table` (`orderId`, `orderItemId`, `commandId`)");
        // Commands keyed by id. orderId references order_table with NO ACTION, so an order cannot
        // be deleted while commands still point to it. position is a required INTEGER and
        // finishedAt may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_kds_command` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `position` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `finishedAt` INTEGER, `cashierId` TEXT NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`orderId`) REFERENCES `order_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index led by orderId, then cashierId, so it serves filters on an order alone or on an
        // order with a cashier.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_order_kds_command_orderId_cashierId` ON `order_kds_command` (`orderId`, `cashierId`)");
        // AUTOINCREMENT id. eaterId references eater.id with ON DELETE CASCADE, so removing an
        // eater removes its rows here. Nothing makes (eaterId, productId) unique, so the same
        // product can be recorded more than once for an eater.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `eater_last_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `eaterId` TEXT NOT NULL, `category` TEXT NOT NULL, FOREIGN KEY(`eaterId`) REFERENCES `eater`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_eater_last_order_eaterId` ON `eater_last_order` (`eaterId`)");
        // AUTOINCREMENT id with required tableName, rowId, triggeredAt and retries.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_updated_time_audit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableName` TEXT NOT NULL, `rowId` TEXT NOT NULL, `triggeredAt` INTEGER NOT NULL, `retries` INTEGER NOT NULL)");
        // Unique over (tableName, rowId), so there is at most one audit row for each row of a
        // given table.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_updated_time_audit_tableName_rowId` ON `sync_updated_time_audit` (`tableName`, `rowId`)");
        // Keyed by the catalog name. version is REAL, so a value such as 1.5 is stored as given.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `catalog_version_table` (`name` TEXT NOT NULL, `version` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Composite key (menuId, orderTypeId) with no other columns, one row per pair.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_order_type_restriction_table` (`menuId` TEXT NOT NULL, `orderTypeId` TEXT NOT NULL, PRIMARY KEY(`menuId`, `orderTypeId`))");
        // The key's index starts with menuId, so this index on orderTypeId is the one that can
        // serve lookups starting from an order type, such as the join in
        // DBMenuOrderTypeWithEnabledView.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_menu_order_type_restriction_table_orderTypeId` ON `menu_order_type_restriction_table` (`orderTypeId`)");
        // Locks keyed by id. orderId references order_table with ON DELETE CASCADE, so deleting an
        // order drops its locks. lockedAt and lockExpiry are required INTEGER values, and nothing
        // in the schema removes a row when lockExpiry passes.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_lock` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `lockedAt` INTEGER NOT NULL, `lockExpiry` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`orderId`) REFERENCES `order_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Registers keyed by id with required isMain and isDeleted flags and a sortPosition.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cash_register_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isMain` INTEGER NOT NULL, `sortPosition` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // sessionNumber is REAL here, whereas cashier_session declares its sessionNumber INTEGER.
        // finishedById, finishedByName and finishedAt may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cash_session_table` (`id` TEXT NOT NULL, `sessionNumber` REAL NOT NULL, `startedById` TEXT NOT NULL, `startedByName` TEXT NOT NULL, `finishedById` TEXT, `finishedByName` TEXT, `state` TEXT NOT NULL, `finishedAt` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per cashSessionId with updatedAt and dbSyncStatus.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cash_session_conciliation_table` (`cashSessionId` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT NOT NULL, PRIMARY KEY(`cashSessionId`))");
        // Views are created without IF NOT EXISTS, so this succeeds only when they are absent: on
        // a new file, or after dropAllTables has dropped them. This view exposes id, name and
        // sortingPosition from brand, ordered by sortingPosition ascending; rows with equal
        // positions have no defined order.
        SQLite.execSQL(connection, "CREATE VIEW `DBBrandView` AS SELECT id, name, sortingPosition FROM brand ORDER BY sortingPosition ASC");
        // Projects six menu_table columns with no filter and no ORDER BY, so every menu row
        // appears, in whatever order SQLite returns.
        SQLite.execSQL(connection, "CREATE VIEW `DBMenuView` AS SELECT m.brandId, m.menuId, m.name, m.sortingPosition, m.availability, m.providers FROM menu_table m");
        // The inner joins drop categories that no menu links to, and links whose category row is
        // missing. sortingPosition comes from the cross table, so one category can sort
        // differently in each menu.
        SQLite.execSQL(connection, "CREATE VIEW `DBCategoryView` AS SELECT m.menuId, c.categoryId, c.name, mc.sortingPosition, c.color, c.availability FROM menu_table m INNER JOIN menu_category_cross mc ON m.menuId = mc.menuId INNER JOIN category_table c ON c.categoryId = mc.categoryId");
        // Lists a product once for each category it is linked to, with that link's
        // sortingPosition, so a product in two categories yields two rows. The inner joins leave
        // out products with no link and links to missing products.
        SQLite.execSQL(connection, "CREATE VIEW `DBProductView` AS SELECT c.categoryId, p.productId, p.name, p.description, p.color, p.price, p.prices, cp.sortingPosition, p.posName, p.servingUnit, p.serving, p.taxes, p.sku, p.availability, p.barcode FROM category_table c INNER JOIN category_product_cross cp ON c.categoryId = cp.categoryId INNER JOIN product_table p ON p.productId = cp.productId GROUP BY p.productId, c.categoryId");
        // The LEFT JOIN keeps every cash movement. When storeReasonId matches no movement_reason
        // row, storeReason is NULL and the movement still appears.
        SQLite.execSQL(connection, "CREATE VIEW `DBCashMovementView` AS SELECT cm.cashierSessionId, cm.movementType, cm.movementReason, cm.provider, cm.amount, mr.name as 'storeReason', cm.paymentTypeNameId FROM cash_movement cm LEFT JOIN movement_reason mr ON cm.storeReasonId = mr.id");
        // onTime compares the local clock with startHour and endHour as text, so both must use the
        // HH:MM:SS form that time() returns, and both bounds are inclusive. An end of 23:59:00 is
        // moved to 23:59:59 so the day's last minute counts: at 23:59:30, time(endHour, '+59
        // seconds') gives 23:59:59 and onTime is 1, where the unmoved end would give 0.
        SQLite.execSQL(connection, "CREATE VIEW `DBOperationTimeWithOnTimeView` AS SELECT *, (time('now', 'localtime') >= startHour AND time('now', 'localtime') <= CASE WHEN endHour = '23:59:00' THEN time(endHour, '+59 seconds') ELSE endHour END) AS onTime FROM operation_time_table");
        // Service areas ordered by sortingPosition ascending, exposing four columns.
        SQLite.execSQL(connection, "CREATE VIEW `DBServiceAreaDataView` AS SELECT id, name, isDefault, sortingPosition FROM service_area ORDER BY sortingPosition ASC");
        // Deleted tables are included: isDeleted is projected, not filtered, so anyone reading the
        // view has to check it.
        SQLite.execSQL(connection, "CREATE VIEW `DBAreaTableDataView` AS SELECT id, name, sortingPosition, serviceAreaId, isDeleted FROM area_table ORDER BY sortingPosition ASC");
        // Keeps only dine-in orders in one of four active states that are tied to a table. A row
        // whose areaTableId is NULL or empty text is excluded, and so is a DINE_IN order in any
        // state other than CREATED, OPEN, PAID or ACCEPTED.
        SQLite.execSQL(connection, "CREATE VIEW `DBOrderTableDataView` AS SELECT id, orderReference, total, receiptPrinted, areaTableId, ownerId, customersCount, tabName, updatedAt, state, cashRegisterId FROM order_table WHERE state IN ('CREATED','OPEN','PAID','ACCEPTED') AND orderType = 'DINE_IN' AND (areaTableId IS NOT NULL AND areaTableId != '')");
        // quantity falls back to the order item's quantity when the row here has none.
        // areaFilterName takes the first case that matches: a non-empty tabName plus ' #' and the
        // last four characters of orderReference; for pick-up or delivery, a fixed label for four
        // provider codes, otherwise '#' and those four characters; for dine-in, the table name
        // unless empty. Example: tabName 'Patio' with orderReference 'A0012345' gives 'Patio
        // #2345'. The course menu join matches when orderItemIds contains the item id as a
        // substring.
        SQLite.execSQL(connection, "CREATE VIEW `DBKdsOrderItemWithDetailsView` AS SELECT kds.id, kds.commandId, cs.cashierId, cs.createdAt,\n"
                + "            oi.name, COALESCE(kds.quantity, oi.quantity) AS quantity, oi.specialInstructions,\n"
                + "            cs.position, kds.kitchenAreaId, kds.orderItemId,\n"
                + "            ord.orderTypeName, ord.ownerName, ord.areaTableName,\n"
                + "            oi.serving, oi.servingUnit,oi.separationName, oi.state as orderItemState,\n"
                + "            ord.orderReference, kds.kdsState, ord.orderType,\n"
                + "            ord.provider, cm.id AS courseMenuId, cm.time AS courseMenuTime,\n"
                + "            CASE\n"
                + "                WHEN ord.tabName IS NOT NULL AND ord.tabName != '' THEN ord.tabName || ' #' || SUBSTR(ord.orderReference, -4)\n"
                + "                WHEN ord.orderType = 'PICK_UP' OR ord.orderType = 'DELIVERY' THEN\n"
                + "                    CASE\n"
                + "                        WHEN ord.provider = 'UBER_EATS' THEN 'Uber Eats'\n"
                + "                        WHEN ord.provider = 'RAPPI' THEN 'Rappi'\n"
                + "                        WHEN ord.provider = 'DIDI_FOOD' THEN 'DiDi Food'\n"
                + "                        WHEN ord.provider = 'ONLINE' THEN 'Pedidos online'\n"
                + "                        ELSE '#' || SUBSTR(ord.orderReference, -4)\n"
                + "                    END\n"
                + "                WHEN ord.orderType = 'DINE_IN' THEN IFNULL(NULLIF(ord.areaTableName, ''), '#' || SUBSTR(ord.orderReference, -4))\n"
                + "                ELSE '#' || SUBSTR(ord.orderReference, -4)\n"
                + "            END AS areaFilterName\n"
                + "        FROM order_kds_item_table kds\n"
                + "        INNER JOIN order_item_table oi ON kds.orderItemId = oi.id\n"
                + "        INNER JOIN order_kds_command cs ON kds.commandId = cs.id\n"
                + "        INNER JOIN order_table ord ON kds.orderId = ord.id\n"
                + "        LEFT JOIN course_menu cm ON kds.orderId = cm.orderId\n"
                + "        AND cm.orderItemIds LIKE '%' || kds.orderItemId || '%'");
        // Inner join, so a restriction row whose orderTypeId matches no order_type_name row is
        // left out. isEnabled comes from order_type_name, so disabling an order type shows up here
        // without any change to the restriction rows.
        SQLite.execSQL(connection, "CREATE VIEW `DBMenuOrderTypeWithEnabledView` AS SELECT \n"
                + "        mor.menuId,\n"
                + "        mor.orderTypeId,\n"
                + "        otn.isEnabled,\n"
                + "        otn.name as orderTypeName,\n"
                + "        otn.orderType,\n"
                + "        otn.isDefault\n"
                + "    FROM menu_order_type_restriction_table mor\n"
                + "    INNER JOIN order_type_name otn ON mor.orderTypeId = otn.id");
        // Room's bookkeeping table, holding the schema identity hash that later opens compare with
        // the delegate's hashes.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row. The hash written is the same
        // string passed as the delegate's first hash, so a freshly created file passes the
        // identity check on its next open.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1415c115ad3cd3aa2b3b3a4d6484bb5')");
      }

      // Removes every table and then every view, each with IF EXISTS. room_master_table is not
      // dropped; the createAllTables that follows a destructive rebuild replaces its row. The
      // table order follows creation order, and views come last.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS skips a table that an older file never had instead of stopping the sequence.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `brand`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `diagnostic_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `discount`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `discount_operation_time`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `discount_usage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `eater`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_product_cross`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cashier_session`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cash_movement`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `movement_reason`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `closing_summary`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_category_cross`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `modifier_group_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `modifier_option_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `operation_time_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `product_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `product_modifier_cross`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_item_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_payment_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_type_name`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_type_name`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `printer_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `permission_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `settings_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sync_event_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `task_execution_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `void_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `void_reason`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `service_charge`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `service_charge_usage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `kitchen_area`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `network_device`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `kitchen_related`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `service_area`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `area_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `split_check`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_notification_status`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tax`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tax_item_usage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pay_device`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tip_report`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_fav_product_user_cross`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `app_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `transfer_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `kitchen_ticket`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `time_clock`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pay_device_quick_payment`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pay_session_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `screen_image`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `firestore_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_fingerprint`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `delivery_payment_information`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `brand_provider`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cashier_conciliation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `print_task_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_retention`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `course_menu`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `kds_device`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_kds_item_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_kds_command`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `eater_last_order`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sync_updated_time_audit`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `catalog_version_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_order_type_restriction_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_lock`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cash_register_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cash_session_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cash_session_conciliation_table`");
        // Views need their own DROP statements, because dropping the tables above does not remove
        // views defined on them in SQLite. If they were left in place, the CREATE VIEW statements
        // in createAllTables, which lack IF NOT EXISTS, would fail during the rebuild.
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBBrandView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBMenuView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBCategoryView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBProductView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBCashMovementView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBOperationTimeWithOnTimeView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBServiceAreaDataView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBAreaTableDataView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBOrderTableDataView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBKdsOrderItemWithDetailsView`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `DBMenuOrderTypeWithEnabledView`");
      }

      // Empty: nothing is seeded after createAllTables, so a new database starts with empty tables
      // and only the master row.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The setting belongs to the connection and is not saved in the file, so it has to be
        // issued at open time rather than in createAllTables.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Hooks the tracker built by createInvalidationTracker into this connection, so table
        // writes from now on can be reported to observers.
        internalInitInvalidationTracker(connection);
      }

      // Before migrations run, DBUtil drops any FTS content-sync triggers Room keeps in the file,
      // so migration statements act on tables without those triggers firing.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing is done after migration; the schema check belongs to onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the opened file against the schema this class expects, one table at a time. It
      // builds the expected TableInfo (columns with type, NOT NULL, key position and default;
      // foreign keys; indexes), reads the actual one with TableInfo.read and compares them with
      // equals. At the first difference it returns an invalid result whose message shows both
      // descriptions, and Room then refuses the database with that message. Tables after
      // print_task_table, and all views, are checked in onValidateSchema2, which runs only when
      // every table here matched.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected layout of brand: 26 columns with id at key position 1, and no indexes or
        // foreign keys. The map's initial capacity only sizes the HashMap; the comparison depends
        // on the entries, not on the order they were put in.
        final Map<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(26);
        // Column arguments are name, declared type, not-null, key position, default and origin.
        // Position 1 marks the first key column and 0 marks a column outside the key. Types are
        // compared by SQLite affinity, so VARCHAR in the file would compare equal to TEXT here.
        _columnsBrand.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("printerLogo", new TableInfo.Column("printerLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("printerLogoPath", new TableInfo.Column("printerLogoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("isInvoicingEnabled", new TableInfo.Column("isInvoicingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("invoicingExpirationType", new TableInfo.Column("invoicingExpirationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("invoicingExpirationDays", new TableInfo.Column("invoicingExpirationDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("newLineEnabled", new TableInfo.Column("newLineEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("isPromotionalImgEnabled", new TableInfo.Column("isPromotionalImgEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("promotionalImg", new TableInfo.Column("promotionalImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("promotionalImgPath", new TableInfo.Column("promotionalImgPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("isPromotionalQrEnabled", new TableInfo.Column("isPromotionalQrEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("promotionalQr", new TableInfo.Column("promotionalQr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("promotionalDescription", new TableInfo.Column("promotionalDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set. An index created on brand with CREATE INDEX would be read back from
        // the file and make the comparison fail, while SQLite's automatic key indexes are not
        // counted.
        final Set<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(connection, "brand");
        // equals compares name, columns, foreign keys and indexes, and the first table that
        // differs ends the whole check.
        if (!_infoBrand.equals(_existingBrand)) {
          // The message carries the table name and its entity class, then the expected and found
          // descriptions, so the log shows which column, key or index differs.
          return new RoomOpenDelegate.ValidationResult(false, "brand(io.dradazo.parrot_pos.database.models.DBBrand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        // device expects id as INTEGER at key position 1. AUTOINCREMENT is invisible to this
        // check, which sees only affinity, nullability, key position and default.
        final Map<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(6);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("lastConnected", new TableInfo.Column("lastConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(connection, "device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenDelegate.ValidationResult(false, "device(io.dradazo.parrot_pos.database.models.DBDevice).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Nine columns, with detail the only nullable one; no indexes or foreign keys are
        // expected.
        final Map<String, TableInfo.Column> _columnsDiagnosticTable = new HashMap<String, TableInfo.Column>(9);
        _columnsDiagnosticTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticTable.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticTable.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticTable.put("errorCategory", new TableInfo.Column("errorCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticTable.put("connectionType", new TableInfo.Column("connectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticTable.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticTable.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticTable.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiagnosticTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiagnosticTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiagnosticTable = new TableInfo("diagnostic_table", _columnsDiagnosticTable, _foreignKeysDiagnosticTable, _indicesDiagnosticTable);
        final TableInfo _existingDiagnosticTable = TableInfo.read(connection, "diagnostic_table");
        if (!_infoDiagnosticTable.equals(_existingDiagnosticTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "diagnostic_table(io.dradazo.parrot_pos.database.models.DBDiagnostic).\n"
                  + " Expected:\n" + _infoDiagnosticTable + "\n"
                  + " Found:\n" + _existingDiagnosticTable);
        }
        // Twelve columns plus the unique index on (id, scope). The index's unique flag, column
        // list and ASC orders must all match the file.
        final Map<String, TableInfo.Column> _columnsDiscount = new HashMap<String, TableInfo.Column>(12);
        _columnsDiscount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("discountType", new TableInfo.Column("discountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("amountType", new TableInfo.Column("amountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("isRestricted", new TableInfo.Column("isRestricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("enableForAssignment", new TableInfo.Column("enableForAssignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("expirationStart", new TableInfo.Column("expirationStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("expirationEnd", new TableInfo.Column("expirationEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiscount = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and orders. A file with a non-unique
        // index under this name, or with the columns in the other order, fails.
        _indicesDiscount.add(new TableInfo.Index("index_discount_id_scope", true, Arrays.asList("id", "scope"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDiscount = new TableInfo("discount", _columnsDiscount, _foreignKeysDiscount, _indicesDiscount);
        final TableInfo _existingDiscount = TableInfo.read(connection, "discount");
        if (!_infoDiscount.equals(_existingDiscount)) {
          return new RoomOpenDelegate.ValidationResult(false, "discount(io.dradazo.parrot_pos.database.models.catalogs.DBDiscount).\n"
                  + " Expected:\n" + _infoDiscount + "\n"
                  + " Found:\n" + _existingDiscount);
        }
        // Five required text columns keyed by operationId, plus the non-unique discountId index.
        final Map<String, TableInfo.Column> _columnsDiscountOperationTime = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscountOperationTime.put("operationId", new TableInfo.Column("operationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountOperationTime.put("discountId", new TableInfo.Column("discountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountOperationTime.put("days", new TableInfo.Column("days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountOperationTime.put("startHour", new TableInfo.Column("startHour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountOperationTime.put("endHour", new TableInfo.Column("endHour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiscountOperationTime = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiscountOperationTime = new HashSet<TableInfo.Index>(1);
        _indicesDiscountOperationTime.add(new TableInfo.Index("index_discount_operation_time_discountId", false, Arrays.asList("discountId"), Arrays.asList("ASC")));
        final TableInfo _infoDiscountOperationTime = new TableInfo("discount_operation_time", _columnsDiscountOperationTime, _foreignKeysDiscountOperationTime, _indicesDiscountOperationTime);
        final TableInfo _existingDiscountOperationTime = TableInfo.read(connection, "discount_operation_time");
        if (!_infoDiscountOperationTime.equals(_existingDiscountOperationTime)) {
          return new RoomOpenDelegate.ValidationResult(false, "discount_operation_time(io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime).\n"
                  + " Expected:\n" + _infoDiscountOperationTime + "\n"
                  + " Found:\n" + _existingDiscountOperationTime);
        }
        // Twenty columns. comment, authorizedById, authorizedByName and the two card reward ids
        // are expected nullable, and all others NOT NULL, together with the appliedToId index.
        final Map<String, TableInfo.Column> _columnsDiscountUsage = new HashMap<String, TableInfo.Column>(20);
        _columnsDiscountUsage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("discountId", new TableInfo.Column("discountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("discountAmount", new TableInfo.Column("discountAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("discountAmountType", new TableInfo.Column("discountAmountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("appliedToId", new TableInfo.Column("appliedToId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("appliedById", new TableInfo.Column("appliedById", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("appliedByName", new TableInfo.Column("appliedByName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("authorizedById", new TableInfo.Column("authorizedById", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("authorizedByName", new TableInfo.Column("authorizedByName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("syncRequired", new TableInfo.Column("syncRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("cardRewardId", new TableInfo.Column("cardRewardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountUsage.put("cardRewardMovementId", new TableInfo.Column("cardRewardMovementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiscountUsage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiscountUsage = new HashSet<TableInfo.Index>(1);
        _indicesDiscountUsage.add(new TableInfo.Index("index_discount_usage_appliedToId", false, Arrays.asList("appliedToId"), Arrays.asList("ASC")));
        final TableInfo _infoDiscountUsage = new TableInfo("discount_usage", _columnsDiscountUsage, _foreignKeysDiscountUsage, _indicesDiscountUsage);
        final TableInfo _existingDiscountUsage = TableInfo.read(connection, "discount_usage");
        if (!_infoDiscountUsage.equals(_existingDiscountUsage)) {
          return new RoomOpenDelegate.ValidationResult(false, "discount_usage(io.dradazo.parrot_pos.database.models.DBDiscountUsage).\n"
                  + " Expected:\n" + _infoDiscountUsage + "\n"
                  + " Found:\n" + _existingDiscountUsage);
        }
        // Fifteen columns and the unique phoneNumber index. email, lastName, interiorNumber,
        // inBetweenStreets and reference are the nullable ones.
        final Map<String, TableInfo.Column> _columnsEater = new HashMap<String, TableInfo.Column>(15);
        _columnsEater.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("externalNum", new TableInfo.Column("externalNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("interiorNumber", new TableInfo.Column("interiorNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("inBetweenStreets", new TableInfo.Column("inBetweenStreets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEater.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEater = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEater = new HashSet<TableInfo.Index>(1);
        _indicesEater.add(new TableInfo.Index("index_eater_phoneNumber", true, Arrays.asList("phoneNumber"), Arrays.asList("ASC")));
        final TableInfo _infoEater = new TableInfo("eater", _columnsEater, _foreignKeysEater, _indicesEater);
        final TableInfo _existingEater = TableInfo.read(connection, "eater");
        if (!_infoEater.equals(_existingEater)) {
          return new RoomOpenDelegate.ValidationResult(false, "eater(io.dradazo.parrot_pos.database.models.DBEater).\n"
                  + " Expected:\n" + _infoEater + "\n"
                  + " Found:\n" + _existingEater);
        }
        // Seven columns keyed by categoryId, plus the unique index on that same column.
        final Map<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("productsCount", new TableInfo.Column("productsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(1);
        _indicesCategoryTable.add(new TableInfo.Index("index_category_table_categoryId", true, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(connection, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table(io.dradazo.parrot_pos.database.models.menus.DBCategory).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // Key positions 1 and 2 record the key order (categoryId, productId). A file whose key
        // declares the columns the other way round fails even though the columns are the same.
        final Map<String, TableInfo.Column> _columnsCategoryProductCross = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryProductCross.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryProductCross.put("productId", new TableInfo.Column("productId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryProductCross.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCategoryProductCross = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCategoryProductCross = new HashSet<TableInfo.Index>(2);
        _indicesCategoryProductCross.add(new TableInfo.Index("index_category_product_cross_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        _indicesCategoryProductCross.add(new TableInfo.Index("index_category_product_cross_productId", false, Arrays.asList("productId"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryProductCross = new TableInfo("category_product_cross", _columnsCategoryProductCross, _foreignKeysCategoryProductCross, _indicesCategoryProductCross);
        final TableInfo _existingCategoryProductCross = TableInfo.read(connection, "category_product_cross");
        if (!_infoCategoryProductCross.equals(_existingCategoryProductCross)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_product_cross(io.dradazo.parrot_pos.database.cross_entities.DBCategoryProductsCrossRef).\n"
                  + " Expected:\n" + _infoCategoryProductCross + "\n"
                  + " Found:\n" + _existingCategoryProductCross);
        }
        // Twenty-one columns and no indexes. finishedById, finishedByName, finishedAt,
        // finishingAmount and closingType are the nullable ones.
        final Map<String, TableInfo.Column> _columnsCashierSession = new HashMap<String, TableInfo.Column>(21);
        _columnsCashierSession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("sessionNumber", new TableInfo.Column("sessionNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("startedById", new TableInfo.Column("startedById", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("startedByName", new TableInfo.Column("startedByName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("finishedById", new TableInfo.Column("finishedById", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("finishedByName", new TableInfo.Column("finishedByName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("finishedAt", new TableInfo.Column("finishedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("startingAmount", new TableInfo.Column("startingAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("finishingAmount", new TableInfo.Column("finishingAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("expectedAmount", new TableInfo.Column("expectedAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("closingType", new TableInfo.Column("closingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("ordersCount", new TableInfo.Column("ordersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("cashSessionId", new TableInfo.Column("cashSessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("cashRegisterName", new TableInfo.Column("cashRegisterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("cashRegisterId", new TableInfo.Column("cashRegisterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("isMain", new TableInfo.Column("isMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierSession.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashierSession = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashierSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashierSession = new TableInfo("cashier_session", _columnsCashierSession, _foreignKeysCashierSession, _indicesCashierSession);
        final TableInfo _existingCashierSession = TableInfo.read(connection, "cashier_session");
        if (!_infoCashierSession.equals(_existingCashierSession)) {
          return new RoomOpenDelegate.ValidationResult(false, "cashier_session(io.dradazo.parrot_pos.database.models.money.DBCashierSession).\n"
                  + " Expected:\n" + _infoCashierSession + "\n"
                  + " Found:\n" + _existingCashierSession);
        }
        // Eighteen columns, every one NOT NULL, so a file where comment or the tip target columns
        // allow NULL fails.
        final Map<String, TableInfo.Column> _columnsCashMovement = new HashMap<String, TableInfo.Column>(18);
        _columnsCashMovement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("cashierSessionId", new TableInfo.Column("cashierSessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("cashRegisterId", new TableInfo.Column("cashRegisterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("movementType", new TableInfo.Column("movementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("movementReason", new TableInfo.Column("movementReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("paymentTypeNameId", new TableInfo.Column("paymentTypeNameId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("storeReasonId", new TableInfo.Column("storeReasonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("cashierId", new TableInfo.Column("cashierId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("cashierName", new TableInfo.Column("cashierName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("tipTargetUuid", new TableInfo.Column("tipTargetUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("tipTargetName", new TableInfo.Column("tipTargetName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashMovement = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashMovement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashMovement = new TableInfo("cash_movement", _columnsCashMovement, _foreignKeysCashMovement, _indicesCashMovement);
        final TableInfo _existingCashMovement = TableInfo.read(connection, "cash_movement");
        if (!_infoCashMovement.equals(_existingCashMovement)) {
          return new RoomOpenDelegate.ValidationResult(false, "cash_movement(io.dradazo.parrot_pos.database.models.money.DBCashMovement).\n"
                  + " Expected:\n" + _infoCashMovement + "\n"
                  + " Found:\n" + _existingCashMovement);
        }
        // Six columns, including createAt and updateAt under those exact names.
        final Map<String, TableInfo.Column> _columnsMovementReason = new HashMap<String, TableInfo.Column>(6);
        _columnsMovementReason.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementReason.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementReason.put("movementType", new TableInfo.Column("movementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementReason.put("enableForAssignment", new TableInfo.Column("enableForAssignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementReason.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementReason.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMovementReason = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMovementReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovementReason = new TableInfo("movement_reason", _columnsMovementReason, _foreignKeysMovementReason, _indicesMovementReason);
        final TableInfo _existingMovementReason = TableInfo.read(connection, "movement_reason");
        if (!_infoMovementReason.equals(_existingMovementReason)) {
          return new RoomOpenDelegate.ValidationResult(false, "movement_reason(io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons).\n"
                  + " Expected:\n" + _infoMovementReason + "\n"
                  + " Found:\n" + _existingMovementReason);
        }
        // Nineteen columns, all NOT NULL, with exchangeRate the only REAL one.
        final Map<String, TableInfo.Column> _columnsClosingSummary = new HashMap<String, TableInfo.Column>(19);
        _columnsClosingSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("cashierSessionId", new TableInfo.Column("cashierSessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("paymentTypeNameId", new TableInfo.Column("paymentTypeNameId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("paymentTypeName", new TableInfo.Column("paymentTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("reportedAmount", new TableInfo.Column("reportedAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("expectedAmount", new TableInfo.Column("expectedAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("differenceAmount", new TableInfo.Column("differenceAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("sortPosition", new TableInfo.Column("sortPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("exchangeRate", new TableInfo.Column("exchangeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("foreignCurrencyCode", new TableInfo.Column("foreignCurrencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("foreignReportedAmount", new TableInfo.Column("foreignReportedAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("foreignExpectedAmount", new TableInfo.Column("foreignExpectedAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("foreignDifferenceAmount", new TableInfo.Column("foreignDifferenceAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("amountIncludesTip", new TableInfo.Column("amountIncludesTip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosingSummary.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClosingSummary = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClosingSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClosingSummary = new TableInfo("closing_summary", _columnsClosingSummary, _foreignKeysClosingSummary, _indicesClosingSummary);
        final TableInfo _existingClosingSummary = TableInfo.read(connection, "closing_summary");
        if (!_infoClosingSummary.equals(_existingClosingSummary)) {
          return new RoomOpenDelegate.ValidationResult(false, "closing_summary(io.dradazo.parrot_pos.database.models.money.DBClosingSummary).\n"
                  + " Expected:\n" + _infoClosingSummary + "\n"
                  + " Found:\n" + _existingClosingSummary);
        }
        // Nine columns, with brandId and lastPublishDate nullable, plus the non-unique brandId
        // index.
        final Map<String, TableInfo.Column> _columnsMenuTable = new HashMap<String, TableInfo.Column>(9);
        _columnsMenuTable.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("providers", new TableInfo.Column("providers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("brandId", new TableInfo.Column("brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("lastPublishDate", new TableInfo.Column("lastPublishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMenuTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMenuTable = new HashSet<TableInfo.Index>(1);
        _indicesMenuTable.add(new TableInfo.Index("index_menu_table_brandId", false, Arrays.asList("brandId"), Arrays.asList("ASC")));
        final TableInfo _infoMenuTable = new TableInfo("menu_table", _columnsMenuTable, _foreignKeysMenuTable, _indicesMenuTable);
        final TableInfo _existingMenuTable = TableInfo.read(connection, "menu_table");
        if (!_infoMenuTable.equals(_existingMenuTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "menu_table(io.dradazo.parrot_pos.database.models.menus.DBMenu).\n"
                  + " Expected:\n" + _infoMenuTable + "\n"
                  + " Found:\n" + _existingMenuTable);
        }
        // Composite key (menuId, categoryId) at positions 1 and 2, plus a separate index on each
        // column.
        final Map<String, TableInfo.Column> _columnsMenuCategoryCross = new HashMap<String, TableInfo.Column>(3);
        _columnsMenuCategoryCross.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCategoryCross.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuCategoryCross.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMenuCategoryCross = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMenuCategoryCross = new HashSet<TableInfo.Index>(2);
        _indicesMenuCategoryCross.add(new TableInfo.Index("index_menu_category_cross_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        _indicesMenuCategoryCross.add(new TableInfo.Index("index_menu_category_cross_menuId", false, Arrays.asList("menuId"), Arrays.asList("ASC")));
        final TableInfo _infoMenuCategoryCross = new TableInfo("menu_category_cross", _columnsMenuCategoryCross, _foreignKeysMenuCategoryCross, _indicesMenuCategoryCross);
        final TableInfo _existingMenuCategoryCross = TableInfo.read(connection, "menu_category_cross");
        if (!_infoMenuCategoryCross.equals(_existingMenuCategoryCross)) {
          return new RoomOpenDelegate.ValidationResult(false, "menu_category_cross(io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryCrossRef).\n"
                  + " Expected:\n" + _infoMenuCategoryCross + "\n"
                  + " Found:\n" + _existingMenuCategoryCross);
        }
        // Eight columns and the unique index on the key column modifierGroupId.
        final Map<String, TableInfo.Column> _columnsModifierGroupTable = new HashMap<String, TableInfo.Column>(8);
        _columnsModifierGroupTable.put("modifierGroupId", new TableInfo.Column("modifierGroupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupTable.put("rules", new TableInfo.Column("rules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupTable.put("options", new TableInfo.Column("options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupTable.put("conditionalGroup", new TableInfo.Column("conditionalGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupTable.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupTable.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysModifierGroupTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesModifierGroupTable = new HashSet<TableInfo.Index>(1);
        _indicesModifierGroupTable.add(new TableInfo.Index("index_modifier_group_table_modifierGroupId", true, Arrays.asList("modifierGroupId"), Arrays.asList("ASC")));
        final TableInfo _infoModifierGroupTable = new TableInfo("modifier_group_table", _columnsModifierGroupTable, _foreignKeysModifierGroupTable, _indicesModifierGroupTable);
        final TableInfo _existingModifierGroupTable = TableInfo.read(connection, "modifier_group_table");
        if (!_infoModifierGroupTable.equals(_existingModifierGroupTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "modifier_group_table(io.dradazo.parrot_pos.database.models.menus.DBModifierGroup).\n"
                  + " Expected:\n" + _infoModifierGroupTable + "\n"
                  + " Found:\n" + _existingModifierGroupTable);
        }
        // Thirteen columns and no indexes; additionalPrice is INTEGER NOT NULL.
        final Map<String, TableInfo.Column> _columnsModifierOptionTable = new HashMap<String, TableInfo.Column>(13);
        _columnsModifierOptionTable.put("modifierOptionId", new TableInfo.Column("modifierOptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("servingUnit", new TableInfo.Column("servingUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("additionalPrice", new TableInfo.Column("additionalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("conditionalOption", new TableInfo.Column("conditionalOption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("finalGroup", new TableInfo.Column("finalGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("conditionals", new TableInfo.Column("conditionals", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("modifierGroupOptionId", new TableInfo.Column("modifierGroupOptionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierOptionTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysModifierOptionTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesModifierOptionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModifierOptionTable = new TableInfo("modifier_option_table", _columnsModifierOptionTable, _foreignKeysModifierOptionTable, _indicesModifierOptionTable);
        final TableInfo _existingModifierOptionTable = TableInfo.read(connection, "modifier_option_table");
        if (!_infoModifierOptionTable.equals(_existingModifierOptionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "modifier_option_table(io.dradazo.parrot_pos.database.models.menus.DBModifierOption).\n"
                  + " Expected:\n" + _infoModifierOptionTable + "\n"
                  + " Found:\n" + _existingModifierOptionTable);
        }
        // Five required TEXT columns keyed by operationId, with no indexes, so the HH:MM:SS text
        // that the on-time view compares stays TEXT in the file.
        final Map<String, TableInfo.Column> _columnsOperationTimeTable = new HashMap<String, TableInfo.Column>(5);
        _columnsOperationTimeTable.put("operationId", new TableInfo.Column("operationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationTimeTable.put("menuOperationId", new TableInfo.Column("menuOperationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationTimeTable.put("days", new TableInfo.Column("days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationTimeTable.put("startHour", new TableInfo.Column("startHour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationTimeTable.put("endHour", new TableInfo.Column("endHour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOperationTimeTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOperationTimeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOperationTimeTable = new TableInfo("operation_time_table", _columnsOperationTimeTable, _foreignKeysOperationTimeTable, _indicesOperationTimeTable);
        final TableInfo _existingOperationTimeTable = TableInfo.read(connection, "operation_time_table");
        if (!_infoOperationTimeTable.equals(_existingOperationTimeTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "operation_time_table(io.dradazo.parrot_pos.database.models.menus.DBOperationTime).\n"
                  + " Expected:\n" + _infoOperationTimeTable + "\n"
                  + " Found:\n" + _existingOperationTimeTable);
        }
        // Nineteen columns and the unique productId index. sku is expected nullable, while
        // legacyId and barcode are required.
        final Map<String, TableInfo.Column> _columnsProductTable = new HashMap<String, TableInfo.Column>(19);
        _columnsProductTable.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("alcoholCount", new TableInfo.Column("alcoholCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("soldAlone", new TableInfo.Column("soldAlone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("prepTime", new TableInfo.Column("prepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("serving", new TableInfo.Column("serving", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("servingUnit", new TableInfo.Column("servingUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("posName", new TableInfo.Column("posName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("legacyId", new TableInfo.Column("legacyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("prices", new TableInfo.Column("prices", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("taxes", new TableInfo.Column("taxes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductTable.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProductTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProductTable = new HashSet<TableInfo.Index>(1);
        _indicesProductTable.add(new TableInfo.Index("index_product_table_productId", true, Arrays.asList("productId"), Arrays.asList("ASC")));
        final TableInfo _infoProductTable = new TableInfo("product_table", _columnsProductTable, _foreignKeysProductTable, _indicesProductTable);
        final TableInfo _existingProductTable = TableInfo.read(connection, "product_table");
        if (!_infoProductTable.equals(_existingProductTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "product_table(io.dradazo.parrot_pos.database.models.menus.DBProduct).\n"
                  + " Expected:\n" + _infoProductTable + "\n"
                  + " Found:\n" + _existingProductTable);
        }
        // menuId is the fourth column put but holds key position 3, after productId and
        // modifierGroupId. The three indexes carry the index_modifier_menu_product_cross names.
        final Map<String, TableInfo.Column> _columnsProductModifierCross = new HashMap<String, TableInfo.Column>(4);
        _columnsProductModifierCross.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierCross.put("modifierGroupId", new TableInfo.Column("modifierGroupId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierCross.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierCross.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProductModifierCross = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProductModifierCross = new HashSet<TableInfo.Index>(3);
        _indicesProductModifierCross.add(new TableInfo.Index("index_modifier_menu_product_cross_productId", false, Arrays.asList("productId"), Arrays.asList("ASC")));
        _indicesProductModifierCross.add(new TableInfo.Index("index_modifier_menu_product_cross_modifierGroupId", false, Arrays.asList("modifierGroupId"), Arrays.asList("ASC")));
        _indicesProductModifierCross.add(new TableInfo.Index("index_modifier_menu_product_cross_menuId", false, Arrays.asList("menuId"), Arrays.asList("ASC")));
        final TableInfo _infoProductModifierCross = new TableInfo("product_modifier_cross", _columnsProductModifierCross, _foreignKeysProductModifierCross, _indicesProductModifierCross);
        final TableInfo _existingProductModifierCross = TableInfo.read(connection, "product_modifier_cross");
        if (!_infoProductModifierCross.equals(_existingProductModifierCross)) {
          return new RoomOpenDelegate.ValidationResult(false, "product_modifier_cross(io.dradazo.parrot_pos.database.cross_entities.DBProductModifierCrossRef).\n"
                  + " Expected:\n" + _infoProductModifierCross + "\n"
                  + " Found:\n" + _existingProductModifierCross);
        }
        // Forty-nine columns and five indexes, including the three-column index whose order list
        // has one ASC per column.
        final Map<String, TableInfo.Column> _columnsOrderTable = new HashMap<String, TableInfo.Column>(49);
        _columnsOrderTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("orderReference", new TableInfo.Column("orderReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("orderType", new TableInfo.Column("orderType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("orderTypeName", new TableInfo.Column("orderTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("orderTypeNameId", new TableInfo.Column("orderTypeNameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("tabName", new TableInfo.Column("tabName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("eaterId", new TableInfo.Column("eaterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("eaterName", new TableInfo.Column("eaterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("eaterPhone", new TableInfo.Column("eaterPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("remaining", new TableInfo.Column("remaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("itemsTotal", new TableInfo.Column("itemsTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("deliveryAddress", new TableInfo.Column("deliveryAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("specialInstructions", new TableInfo.Column("specialInstructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("providerId", new TableInfo.Column("providerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("shortId", new TableInfo.Column("shortId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("eta", new TableInfo.Column("eta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("finishedAt", new TableInfo.Column("finishedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("brandId", new TableInfo.Column("brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("alreadySeen", new TableInfo.Column("alreadySeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("discountsAmount", new TableInfo.Column("discountsAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("serviceChargesAmount", new TableInfo.Column("serviceChargesAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("areaTableId", new TableInfo.Column("areaTableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("areaTableName", new TableInfo.Column("areaTableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("serviceAreaId", new TableInfo.Column("serviceAreaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("serviceAreaName", new TableInfo.Column("serviceAreaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("customersCount", new TableInfo.Column("customersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An expected default of 0 is given, so the file's column must declare an equivalent
        // DEFAULT; a file where receiptPrinted has no default fails.
        _columnsOrderTable.put("receiptPrinted", new TableInfo.Column("receiptPrinted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("cashRegisterId", new TableInfo.Column("cashRegisterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("managedAction", new TableInfo.Column("managedAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("deliveryEstimatedPickupTime", new TableInfo.Column("deliveryEstimatedPickupTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("deliveryLatitude", new TableInfo.Column("deliveryLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("deliveryLongitude", new TableInfo.Column("deliveryLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("paymentSpec", new TableInfo.Column("paymentSpec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("deliveryIndex", new TableInfo.Column("deliveryIndex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("quickService", new TableInfo.Column("quickService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("deliveryCode", new TableInfo.Column("deliveryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOrderTable = new HashSet<TableInfo.Index>(5);
        _indicesOrderTable.add(new TableInfo.Index("index_order_table_orderReference", false, Arrays.asList("orderReference"), Arrays.asList("ASC")));
        _indicesOrderTable.add(new TableInfo.Index("index_order_table_cashierId", false, Arrays.asList("cashierId"), Arrays.asList("ASC")));
        _indicesOrderTable.add(new TableInfo.Index("index_order_table_state", false, Arrays.asList("state"), Arrays.asList("ASC")));
        _indicesOrderTable.add(new TableInfo.Index("index_order_table_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        _indicesOrderTable.add(new TableInfo.Index("index_order_table_cashierId_state_createdAt", false, Arrays.asList("cashierId", "state", "createdAt"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoOrderTable = new TableInfo("order_table", _columnsOrderTable, _foreignKeysOrderTable, _indicesOrderTable);
        final TableInfo _existingOrderTable = TableInfo.read(connection, "order_table");
        if (!_infoOrderTable.equals(_existingOrderTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_table(io.dradazo.parrot_pos.database.models.DBOrder).\n"
                  + " Expected:\n" + _infoOrderTable + "\n"
                  + " Found:\n" + _existingOrderTable);
        }
        // Thirty-one columns. serving and totalUnits expect the default 0.0 and the others none;
        // orderId and parentId each have an index.
        final Map<String, TableInfo.Column> _columnsOrderItemTable = new HashMap<String, TableInfo.Column>(31);
        _columnsOrderItemTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("parentSku", new TableInfo.Column("parentSku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("sectionTitle", new TableInfo.Column("sectionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the text 0.0, matching DEFAULT 0.0 in the CREATE statement; the
        // check compares defaults only where one is expected.
        _columnsOrderItemTable.put("serving", new TableInfo.Column("serving", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("servingUnit", new TableInfo.Column("servingUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("totalPrice", new TableInfo.Column("totalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("specialInstructions", new TableInfo.Column("specialInstructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("taxes", new TableInfo.Column("taxes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("transferCount", new TableInfo.Column("transferCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("menuId", new TableInfo.Column("menuId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("totalUnits", new TableInfo.Column("totalUnits", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("commandAt", new TableInfo.Column("commandAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("commandBy", new TableInfo.Column("commandBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("commandByName", new TableInfo.Column("commandByName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("productPrice", new TableInfo.Column("productPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("createKdsCommand", new TableInfo.Column("createKdsCommand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemTable.put("separationName", new TableInfo.Column("separationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOrderItemTable = new HashSet<TableInfo.Index>(2);
        _indicesOrderItemTable.add(new TableInfo.Index("index_order_item_table_orderId", false, Arrays.asList("orderId"), Arrays.asList("ASC")));
        _indicesOrderItemTable.add(new TableInfo.Index("index_order_item_table_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoOrderItemTable = new TableInfo("order_item_table", _columnsOrderItemTable, _foreignKeysOrderItemTable, _indicesOrderItemTable);
        final TableInfo _existingOrderItemTable = TableInfo.read(connection, "order_item_table");
        if (!_infoOrderItemTable.equals(_existingOrderItemTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_item_table(io.dradazo.parrot_pos.database.models.DBOrderItem).\n"
                  + " Expected:\n" + _infoOrderItemTable + "\n"
                  + " Found:\n" + _existingOrderItemTable);
        }
        // Twenty-one columns with the orderId index; change and exchangeRate are REAL.
        final Map<String, TableInfo.Column> _columnsOrderPaymentTable = new HashMap<String, TableInfo.Column>(21);
        _columnsOrderPaymentTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("referenceId", new TableInfo.Column("referenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("splitCheckId", new TableInfo.Column("splitCheckId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("paymentTypeName", new TableInfo.Column("paymentTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("paymentTypeNameId", new TableInfo.Column("paymentTypeNameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("tip", new TableInfo.Column("tip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("exchangeRate", new TableInfo.Column("exchangeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("foreignCurrencyCode", new TableInfo.Column("foreignCurrencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("foreignAmount", new TableInfo.Column("foreignAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("change", new TableInfo.Column("change", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("parrotPayTransactionUuid", new TableInfo.Column("parrotPayTransactionUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentTable.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderPaymentTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOrderPaymentTable = new HashSet<TableInfo.Index>(1);
        _indicesOrderPaymentTable.add(new TableInfo.Index("index_order_payment_table_orderId", false, Arrays.asList("orderId"), Arrays.asList("ASC")));
        final TableInfo _infoOrderPaymentTable = new TableInfo("order_payment_table", _columnsOrderPaymentTable, _foreignKeysOrderPaymentTable, _indicesOrderPaymentTable);
        final TableInfo _existingOrderPaymentTable = TableInfo.read(connection, "order_payment_table");
        if (!_infoOrderPaymentTable.equals(_existingOrderPaymentTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_payment_table(io.dradazo.parrot_pos.database.models.DBOrderPayment).\n"
                  + " Expected:\n" + _infoOrderPaymentTable + "\n"
                  + " Found:\n" + _existingOrderPaymentTable);
        }
        // Five required columns and no indexes.
        final Map<String, TableInfo.Column> _columnsOrderTypeName = new HashMap<String, TableInfo.Column>(5);
        _columnsOrderTypeName.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTypeName.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTypeName.put("orderType", new TableInfo.Column("orderType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTypeName.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTypeName.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderTypeName = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOrderTypeName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderTypeName = new TableInfo("order_type_name", _columnsOrderTypeName, _foreignKeysOrderTypeName, _indicesOrderTypeName);
        final TableInfo _existingOrderTypeName = TableInfo.read(connection, "order_type_name");
        if (!_infoOrderTypeName.equals(_existingOrderTypeName)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_type_name(io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName).\n"
                  + " Expected:\n" + _infoOrderTypeName + "\n"
                  + " Found:\n" + _existingOrderTypeName);
        }
        // Eleven required columns and no indexes.
        final Map<String, TableInfo.Column> _columnsPaymentTypeName = new HashMap<String, TableInfo.Column>(11);
        _columnsPaymentTypeName.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("isParrotPay", new TableInfo.Column("isParrotPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("enabledForReport", new TableInfo.Column("enabledForReport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("enableForAssignment", new TableInfo.Column("enableForAssignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("exchangeRate", new TableInfo.Column("exchangeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypeName.put("includeTipInAmount", new TableInfo.Column("includeTipInAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPaymentTypeName = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPaymentTypeName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentTypeName = new TableInfo("payment_type_name", _columnsPaymentTypeName, _foreignKeysPaymentTypeName, _indicesPaymentTypeName);
        final TableInfo _existingPaymentTypeName = TableInfo.read(connection, "payment_type_name");
        if (!_infoPaymentTypeName.equals(_existingPaymentTypeName)) {
          return new RoomOpenDelegate.ValidationResult(false, "payment_type_name(io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName).\n"
                  + " Expected:\n" + _infoPaymentTypeName + "\n"
                  + " Found:\n" + _existingPaymentTypeName);
        }
        // Sixteen columns; brandsIds, kitchenAreasIds and macAddress are nullable.
        final Map<String, TableInfo.Column> _columnsPrinterTable = new HashMap<String, TableInfo.Column>(16);
        _columnsPrinterTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("printerConnection", new TableInfo.Column("printerConnection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("brandsIds", new TableInfo.Column("brandsIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("kitchenAreasIds", new TableInfo.Column("kitchenAreasIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("printReceipt", new TableInfo.Column("printReceipt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("printKitchen", new TableInfo.Column("printKitchen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("printInvoice", new TableInfo.Column("printInvoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("supportDrawer", new TableInfo.Column("supportDrawer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("isExpo", new TableInfo.Column("isExpo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("dpi", new TableInfo.Column("dpi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("widthMM", new TableInfo.Column("widthMM", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("charsPerLine", new TableInfo.Column("charsPerLine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterTable.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPrinterTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPrinterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinterTable = new TableInfo("printer_table", _columnsPrinterTable, _foreignKeysPrinterTable, _indicesPrinterTable);
        final TableInfo _existingPrinterTable = TableInfo.read(connection, "printer_table");
        if (!_infoPrinterTable.equals(_existingPrinterTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "printer_table(io.dradazo.parrot_pos.database.models.DBPrinter).\n"
                  + " Expected:\n" + _infoPrinterTable + "\n"
                  + " Found:\n" + _existingPrinterTable);
        }
        // INTEGER key id plus the unique two-column index on (userId, name).
        final Map<String, TableInfo.Column> _columnsPermissionTable = new HashMap<String, TableInfo.Column>(4);
        _columnsPermissionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPermissionTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPermissionTable = new HashSet<TableInfo.Index>(1);
        _indicesPermissionTable.add(new TableInfo.Index("index_permission_table_userId_name", true, Arrays.asList("userId", "name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPermissionTable = new TableInfo("permission_table", _columnsPermissionTable, _foreignKeysPermissionTable, _indicesPermissionTable);
        final TableInfo _existingPermissionTable = TableInfo.read(connection, "permission_table");
        if (!_infoPermissionTable.equals(_existingPermissionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "permission_table(io.dradazo.parrot_pos.database.models.DBPermission).\n"
                  + " Expected:\n" + _infoPermissionTable + "\n"
                  + " Found:\n" + _existingPermissionTable);
        }
        // Eight columns; the two prefixed columns are the nullable ones.
        final Map<String, TableInfo.Column> _columnsSettingsTable = new HashMap<String, TableInfo.Column>(8);
        _columnsSettingsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("namespace", new TableInfo.Column("namespace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("settings_optionsavailableOptions", new TableInfo.Column("settings_optionsavailableOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("settings_selectionsselectedValues", new TableInfo.Column("settings_selectionsselectedValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSettingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSettingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsTable = new TableInfo("settings_table", _columnsSettingsTable, _foreignKeysSettingsTable, _indicesSettingsTable);
        final TableInfo _existingSettingsTable = TableInfo.read(connection, "settings_table");
        if (!_infoSettingsTable.equals(_existingSettingsTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "settings_table(io.dradazo.parrot_pos.database.models.settings.DBSettings).\n"
                  + " Expected:\n" + _infoSettingsTable + "\n"
                  + " Found:\n" + _existingSettingsTable);
        }
        // Seven columns with the unique (name, type) index.
        final Map<String, TableInfo.Column> _columnsSyncEventTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSyncEventTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEventTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEventTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEventTable.put("lastSyncTime", new TableInfo.Column("lastSyncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEventTable.put("networkErrorType", new TableInfo.Column("networkErrorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEventTable.put("taskStatus", new TableInfo.Column("taskStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEventTable.put("lastLogEventSent", new TableInfo.Column("lastLogEventSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSyncEventTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSyncEventTable = new HashSet<TableInfo.Index>(1);
        _indicesSyncEventTable.add(new TableInfo.Index("index_sync_event_table_name_type", true, Arrays.asList("name", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSyncEventTable = new TableInfo("sync_event_table", _columnsSyncEventTable, _foreignKeysSyncEventTable, _indicesSyncEventTable);
        final TableInfo _existingSyncEventTable = TableInfo.read(connection, "sync_event_table");
        if (!_infoSyncEventTable.equals(_existingSyncEventTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "sync_event_table(io.dradazo.parrot_pos.database.models.DBSyncEvent).\n"
                  + " Expected:\n" + _infoSyncEventTable + "\n"
                  + " Found:\n" + _existingSyncEventTable);
        }
        // Keyed by name at position 1, with five required columns.
        final Map<String, TableInfo.Column> _columnsTaskExecutionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTaskExecutionTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskExecutionTable.put("nextExecution", new TableInfo.Column("nextExecution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskExecutionTable.put("lastExecution", new TableInfo.Column("lastExecution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskExecutionTable.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskExecutionTable.put("lastStatus", new TableInfo.Column("lastStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTaskExecutionTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTaskExecutionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskExecutionTable = new TableInfo("task_execution_table", _columnsTaskExecutionTable, _foreignKeysTaskExecutionTable, _indicesTaskExecutionTable);
        final TableInfo _existingTaskExecutionTable = TableInfo.read(connection, "task_execution_table");
        if (!_infoTaskExecutionTable.equals(_existingTaskExecutionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "task_execution_table(io.dradazo.parrot_pos.database.models.DBTaskExecution).\n"
                  + " Expected:\n" + _infoTaskExecutionTable + "\n"
                  + " Found:\n" + _existingTaskExecutionTable);
        }
        // Eleven columns and the unique (id, email) index; phoneNumber and hashedPin are nullable.
        final Map<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(11);
        _columnsUserTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("hashedPin", new TableInfo.Column("hashedPin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("retentionType", new TableInfo.Column("retentionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("retentionAmount", new TableInfo.Column("retentionAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("endSessionOnKitchenOrder", new TableInfo.Column("endSessionOnKitchenOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(1);
        _indicesUserTable.add(new TableInfo.Index("index_user_table_id_email", true, Arrays.asList("id", "email"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(connection, "user_table");
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_table(io.dradazo.parrot_pos.database.models.DBUser).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // Seventeen columns and a unique index on id alone.
        final Map<String, TableInfo.Column> _columnsVoidEvent = new HashMap<String, TableInfo.Column>(17);
        _columnsVoidEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("appliedToId", new TableInfo.Column("appliedToId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("appliedById", new TableInfo.Column("appliedById", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("appliedByName", new TableInfo.Column("appliedByName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("authorizedById", new TableInfo.Column("authorizedById", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("authorizedByName", new TableInfo.Column("authorizedByName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("reasonDetail", new TableInfo.Column("reasonDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("serving", new TableInfo.Column("serving", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("servingUnit", new TableInfo.Column("servingUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("totalUnits", new TableInfo.Column("totalUnits", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidEvent.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVoidEvent = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVoidEvent = new HashSet<TableInfo.Index>(1);
        _indicesVoidEvent.add(new TableInfo.Index("index_void_event_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoVoidEvent = new TableInfo("void_event", _columnsVoidEvent, _foreignKeysVoidEvent, _indicesVoidEvent);
        final TableInfo _existingVoidEvent = TableInfo.read(connection, "void_event");
        if (!_infoVoidEvent.equals(_existingVoidEvent)) {
          return new RoomOpenDelegate.ValidationResult(false, "void_event(io.dradazo.parrot_pos.database.models.DBVoidEvent).\n"
                  + " Expected:\n" + _infoVoidEvent + "\n"
                  + " Found:\n" + _existingVoidEvent);
        }
        // Four required columns.
        final Map<String, TableInfo.Column> _columnsVoidReason = new HashMap<String, TableInfo.Column>(4);
        _columnsVoidReason.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidReason.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidReason.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoidReason.put("allowedOtherText", new TableInfo.Column("allowedOtherText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVoidReason = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVoidReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoidReason = new TableInfo("void_reason", _columnsVoidReason, _foreignKeysVoidReason, _indicesVoidReason);
        final TableInfo _existingVoidReason = TableInfo.read(connection, "void_reason");
        if (!_infoVoidReason.equals(_existingVoidReason)) {
          return new RoomOpenDelegate.ValidationResult(false, "void_reason(io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason).\n"
                  + " Expected:\n" + _infoVoidReason + "\n"
                  + " Found:\n" + _existingVoidReason);
        }
        // Eight columns and the unique id index; only description is nullable.
        final Map<String, TableInfo.Column> _columnsServiceCharge = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceCharge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCharge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCharge.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCharge.put("orderTypes", new TableInfo.Column("orderTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCharge.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCharge.put("chargeAmount", new TableInfo.Column("chargeAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCharge.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCharge.put("taxes", new TableInfo.Column("taxes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysServiceCharge = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesServiceCharge = new HashSet<TableInfo.Index>(1);
        _indicesServiceCharge.add(new TableInfo.Index("index_service_charge_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoServiceCharge = new TableInfo("service_charge", _columnsServiceCharge, _foreignKeysServiceCharge, _indicesServiceCharge);
        final TableInfo _existingServiceCharge = TableInfo.read(connection, "service_charge");
        if (!_infoServiceCharge.equals(_existingServiceCharge)) {
          return new RoomOpenDelegate.ValidationResult(false, "service_charge(io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge).\n"
                  + " Expected:\n" + _infoServiceCharge + "\n"
                  + " Found:\n" + _existingServiceCharge);
        }
        // Thirteen columns and the orderId index; only authorizedById is nullable.
        final Map<String, TableInfo.Column> _columnsServiceChargeUsage = new HashMap<String, TableInfo.Column>(13);
        _columnsServiceChargeUsage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("serviceChargeId", new TableInfo.Column("serviceChargeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("serviceChargeName", new TableInfo.Column("serviceChargeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("chargeAmount", new TableInfo.Column("chargeAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("appliedById", new TableInfo.Column("appliedById", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("authorizedById", new TableInfo.Column("authorizedById", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("taxes", new TableInfo.Column("taxes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceChargeUsage.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysServiceChargeUsage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesServiceChargeUsage = new HashSet<TableInfo.Index>(1);
        _indicesServiceChargeUsage.add(new TableInfo.Index("index_service_charge_usage_orderId", false, Arrays.asList("orderId"), Arrays.asList("ASC")));
        final TableInfo _infoServiceChargeUsage = new TableInfo("service_charge_usage", _columnsServiceChargeUsage, _foreignKeysServiceChargeUsage, _indicesServiceChargeUsage);
        final TableInfo _existingServiceChargeUsage = TableInfo.read(connection, "service_charge_usage");
        if (!_infoServiceChargeUsage.equals(_existingServiceChargeUsage)) {
          return new RoomOpenDelegate.ValidationResult(false, "service_charge_usage(io.dradazo.parrot_pos.database.models.DBServiceChargeUsage).\n"
                  + " Expected:\n" + _infoServiceChargeUsage + "\n"
                  + " Found:\n" + _existingServiceChargeUsage);
        }
        // Four required columns.
        final Map<String, TableInfo.Column> _columnsKitchenArea = new HashMap<String, TableInfo.Column>(4);
        _columnsKitchenArea.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenArea.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenArea.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenArea.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysKitchenArea = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesKitchenArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKitchenArea = new TableInfo("kitchen_area", _columnsKitchenArea, _foreignKeysKitchenArea, _indicesKitchenArea);
        final TableInfo _existingKitchenArea = TableInfo.read(connection, "kitchen_area");
        if (!_infoKitchenArea.equals(_existingKitchenArea)) {
          return new RoomOpenDelegate.ValidationResult(false, "kitchen_area(io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea).\n"
                  + " Expected:\n" + _infoKitchenArea + "\n"
                  + " Found:\n" + _existingKitchenArea);
        }
        // Ten columns keyed by deviceId, with serialNumber the only nullable one. No foreign keys
        // leave this table; the references into it are checked with pay_device and kds_device.
        final Map<String, TableInfo.Column> _columnsNetworkDevice = new HashMap<String, TableInfo.Column>(10);
        _columnsNetworkDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkDevice.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkDevice.put("posName", new TableInfo.Column("posName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkDevice.put("posRole", new TableInfo.Column("posRole", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkDevice.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkDevice.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkDevice.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkDevice.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkDevice.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkDevice.put("isFirstSync", new TableInfo.Column("isFirstSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNetworkDevice = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNetworkDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkDevice = new TableInfo("network_device", _columnsNetworkDevice, _foreignKeysNetworkDevice, _indicesNetworkDevice);
        final TableInfo _existingNetworkDevice = TableInfo.read(connection, "network_device");
        if (!_infoNetworkDevice.equals(_existingNetworkDevice)) {
          return new RoomOpenDelegate.ValidationResult(false, "network_device(io.dradazo.parrot_pos.database.models.DBNetworkDevice).\n"
                  + " Expected:\n" + _infoNetworkDevice + "\n"
                  + " Found:\n" + _existingNetworkDevice);
        }
        // Six required columns with an INTEGER key.
        final Map<String, TableInfo.Column> _columnsKitchenRelated = new HashMap<String, TableInfo.Column>(6);
        _columnsKitchenRelated.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenRelated.put("kitchenAreaId", new TableInfo.Column("kitchenAreaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenRelated.put("canPrint", new TableInfo.Column("canPrint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenRelated.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenRelated.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenRelated.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysKitchenRelated = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesKitchenRelated = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKitchenRelated = new TableInfo("kitchen_related", _columnsKitchenRelated, _foreignKeysKitchenRelated, _indicesKitchenRelated);
        final TableInfo _existingKitchenRelated = TableInfo.read(connection, "kitchen_related");
        if (!_infoKitchenRelated.equals(_existingKitchenRelated)) {
          return new RoomOpenDelegate.ValidationResult(false, "kitchen_related(io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelated).\n"
                  + " Expected:\n" + _infoKitchenRelated + "\n"
                  + " Found:\n" + _existingKitchenRelated);
        }
        // Four required columns.
        final Map<String, TableInfo.Column> _columnsServiceArea = new HashMap<String, TableInfo.Column>(4);
        _columnsServiceArea.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceArea.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceArea.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceArea.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysServiceArea = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesServiceArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceArea = new TableInfo("service_area", _columnsServiceArea, _foreignKeysServiceArea, _indicesServiceArea);
        final TableInfo _existingServiceArea = TableInfo.read(connection, "service_area");
        if (!_infoServiceArea.equals(_existingServiceArea)) {
          return new RoomOpenDelegate.ValidationResult(false, "service_area(io.dradazo.parrot_pos.database.models.DBServiceArea).\n"
                  + " Expected:\n" + _infoServiceArea + "\n"
                  + " Found:\n" + _existingServiceArea);
        }
        // Ten required columns; status is INTEGER.
        final Map<String, TableInfo.Column> _columnsAreaTable = new HashMap<String, TableInfo.Column>(10);
        _columnsAreaTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTable.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTable.put("tableType", new TableInfo.Column("tableType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTable.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTable.put("serviceAreaId", new TableInfo.Column("serviceAreaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTable.put("sortingPosition", new TableInfo.Column("sortingPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAreaTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAreaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaTable = new TableInfo("area_table", _columnsAreaTable, _foreignKeysAreaTable, _indicesAreaTable);
        final TableInfo _existingAreaTable = TableInfo.read(connection, "area_table");
        if (!_infoAreaTable.equals(_existingAreaTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "area_table(io.dradazo.parrot_pos.database.models.DBAreaTable).\n"
                  + " Expected:\n" + _infoAreaTable + "\n"
                  + " Found:\n" + _existingAreaTable);
        }
        // Twelve columns; splitType alone is nullable.
        final Map<String, TableInfo.Column> _columnsSplitCheck = new HashMap<String, TableInfo.Column>(12);
        _columnsSplitCheck.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("incrementalPosition", new TableInfo.Column("incrementalPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("splitType", new TableInfo.Column("splitType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("syncRequired", new TableInfo.Column("syncRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitCheck.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSplitCheck = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSplitCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplitCheck = new TableInfo("split_check", _columnsSplitCheck, _foreignKeysSplitCheck, _indicesSplitCheck);
        final TableInfo _existingSplitCheck = TableInfo.read(connection, "split_check");
        if (!_infoSplitCheck.equals(_existingSplitCheck)) {
          return new RoomOpenDelegate.ValidationResult(false, "split_check(io.dradazo.parrot_pos.database.models.DBSplitCheck).\n"
                  + " Expected:\n" + _infoSplitCheck + "\n"
                  + " Found:\n" + _existingSplitCheck);
        }
        // Six required columns.
        final Map<String, TableInfo.Column> _columnsOrderNotificationStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsOrderNotificationStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderNotificationStatus.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderNotificationStatus.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderNotificationStatus.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderNotificationStatus.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderNotificationStatus.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderNotificationStatus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOrderNotificationStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderNotificationStatus = new TableInfo("order_notification_status", _columnsOrderNotificationStatus, _foreignKeysOrderNotificationStatus, _indicesOrderNotificationStatus);
        final TableInfo _existingOrderNotificationStatus = TableInfo.read(connection, "order_notification_status");
        if (!_infoOrderNotificationStatus.equals(_existingOrderNotificationStatus)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_notification_status(io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus).\n"
                  + " Expected:\n" + _infoOrderNotificationStatus + "\n"
                  + " Found:\n" + _existingOrderNotificationStatus);
        }
        // Seven required columns.
        final Map<String, TableInfo.Column> _columnsTax = new HashMap<String, TableInfo.Column>(7);
        _columnsTax.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTax.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTax.put("taxType", new TableInfo.Column("taxType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTax.put("amountType", new TableInfo.Column("amountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTax.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTax.put("taxSortPosition", new TableInfo.Column("taxSortPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTax.put("sortPosition", new TableInfo.Column("sortPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTax = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTax = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTax = new TableInfo("tax", _columnsTax, _foreignKeysTax, _indicesTax);
        final TableInfo _existingTax = TableInfo.read(connection, "tax");
        if (!_infoTax.equals(_existingTax)) {
          return new RoomOpenDelegate.ValidationResult(false, "tax(io.dradazo.parrot_pos.database.models.catalogs.DBTax).\n"
                  + " Expected:\n" + _infoTax + "\n"
                  + " Found:\n" + _existingTax);
        }
        // Fourteen required columns and the orderId index.
        final Map<String, TableInfo.Column> _columnsTaxItemUsage = new HashMap<String, TableInfo.Column>(14);
        _columnsTaxItemUsage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("taxId", new TableInfo.Column("taxId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("sortPosition", new TableInfo.Column("sortPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxItemUsage.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTaxItemUsage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTaxItemUsage = new HashSet<TableInfo.Index>(1);
        _indicesTaxItemUsage.add(new TableInfo.Index("index_tax_item_usage_orderId", false, Arrays.asList("orderId"), Arrays.asList("ASC")));
        final TableInfo _infoTaxItemUsage = new TableInfo("tax_item_usage", _columnsTaxItemUsage, _foreignKeysTaxItemUsage, _indicesTaxItemUsage);
        final TableInfo _existingTaxItemUsage = TableInfo.read(connection, "tax_item_usage");
        if (!_infoTaxItemUsage.equals(_existingTaxItemUsage)) {
          return new RoomOpenDelegate.ValidationResult(false, "tax_item_usage(io.dradazo.parrot_pos.database.models.DBTaxItemUsage).\n"
                  + " Expected:\n" + _infoTaxItemUsage + "\n"
                  + " Found:\n" + _existingTaxItemUsage);
        }
        // Key positions 1 and 2 put deviceId before terminalId. Besides the columns and the two
        // unique indexes, the expected set holds one foreign key.
        final Map<String, TableInfo.Column> _columnsPayDevice = new HashMap<String, TableInfo.Column>(6);
        _columnsPayDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayDevice.put("terminalId", new TableInfo.Column("terminalId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayDevice.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayDevice.put("serviceAreaId", new TableInfo.Column("serviceAreaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayDevice.put("isQuickPayment", new TableInfo.Column("isQuickPayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayDevice.put("shouldReceiveQuickPayment", new TableInfo.Column("shouldReceiveQuickPayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPayDevice = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns. This expects ON DELETE CASCADE ON UPDATE NO ACTION from deviceId to
        // network_device.deviceId, as the CREATE statement declares.
        _foreignKeysPayDevice.add(new TableInfo.ForeignKey("network_device", "CASCADE", "NO ACTION", Arrays.asList("deviceId"), Arrays.asList("deviceId")));
        final Set<TableInfo.Index> _indicesPayDevice = new HashSet<TableInfo.Index>(2);
        _indicesPayDevice.add(new TableInfo.Index("index_pay_device_terminalId", true, Arrays.asList("terminalId"), Arrays.asList("ASC")));
        _indicesPayDevice.add(new TableInfo.Index("index_pay_device_serialNumber", true, Arrays.asList("serialNumber"), Arrays.asList("ASC")));
        final TableInfo _infoPayDevice = new TableInfo("pay_device", _columnsPayDevice, _foreignKeysPayDevice, _indicesPayDevice);
        final TableInfo _existingPayDevice = TableInfo.read(connection, "pay_device");
        if (!_infoPayDevice.equals(_existingPayDevice)) {
          return new RoomOpenDelegate.ValidationResult(false, "pay_device(io.dradazo.parrot_pos.database.models.DBPayDevice).\n"
                  + " Expected:\n" + _infoPayDevice + "\n"
                  + " Found:\n" + _existingPayDevice);
        }
        // Eight columns, with retired expecting the default 0.
        final Map<String, TableInfo.Column> _columnsTipReport = new HashMap<String, TableInfo.Column>(8);
        _columnsTipReport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipReport.put("cashierSessionId", new TableInfo.Column("cashierSessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipReport.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipReport.put("tipToPay", new TableInfo.Column("tipToPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipReport.put("retentions", new TableInfo.Column("retentions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipReport.put("orderIds", new TableInfo.Column("orderIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipReport.put("retired", new TableInfo.Column("retired", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTipReport.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTipReport = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTipReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipReport = new TableInfo("tip_report", _columnsTipReport, _foreignKeysTipReport, _indicesTipReport);
        final TableInfo _existingTipReport = TableInfo.read(connection, "tip_report");
        if (!_infoTipReport.equals(_existingTipReport)) {
          return new RoomOpenDelegate.ValidationResult(false, "tip_report(io.dradazo.parrot_pos.database.models.DBTipReport).\n"
                  + " Expected:\n" + _infoTipReport + "\n"
                  + " Found:\n" + _existingTipReport);
        }
        // All three columns form the key at positions 1, 2 and 3, and the three-column index is
        // expected as well.
        final Map<String, TableInfo.Column> _columnsMenuFavProductUserCross = new HashMap<String, TableInfo.Column>(3);
        _columnsMenuFavProductUserCross.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuFavProductUserCross.put("productId", new TableInfo.Column("productId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuFavProductUserCross.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMenuFavProductUserCross = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMenuFavProductUserCross = new HashSet<TableInfo.Index>(1);
        _indicesMenuFavProductUserCross.add(new TableInfo.Index("index_menu_fav_product_user_cross_menuId_productId_userId", false, Arrays.asList("menuId", "productId", "userId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoMenuFavProductUserCross = new TableInfo("menu_fav_product_user_cross", _columnsMenuFavProductUserCross, _foreignKeysMenuFavProductUserCross, _indicesMenuFavProductUserCross);
        final TableInfo _existingMenuFavProductUserCross = TableInfo.read(connection, "menu_fav_product_user_cross");
        if (!_infoMenuFavProductUserCross.equals(_existingMenuFavProductUserCross)) {
          return new RoomOpenDelegate.ValidationResult(false, "menu_fav_product_user_cross(io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryProductCrossRef).\n"
                  + " Expected:\n" + _infoMenuFavProductUserCross + "\n"
                  + " Found:\n" + _existingMenuFavProductUserCross);
        }
        // Two required columns.
        final Map<String, TableInfo.Column> _columnsAppEvent = new HashMap<String, TableInfo.Column>(2);
        _columnsAppEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvent.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppEvent = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppEvent = new TableInfo("app_event", _columnsAppEvent, _foreignKeysAppEvent, _indicesAppEvent);
        final TableInfo _existingAppEvent = TableInfo.read(connection, "app_event");
        if (!_infoAppEvent.equals(_existingAppEvent)) {
          return new RoomOpenDelegate.ValidationResult(false, "app_event(io.dradazo.parrot_pos.database.models.events.DBAppEvent).\n"
                  + " Expected:\n" + _infoAppEvent + "\n"
                  + " Found:\n" + _existingAppEvent);
        }
        // Ten required columns.
        final Map<String, TableInfo.Column> _columnsTransferItem = new HashMap<String, TableInfo.Column>(10);
        _columnsTransferItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferItem.put("cashierId", new TableInfo.Column("cashierId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferItem.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferItem.put("ownerName", new TableInfo.Column("ownerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferItem.put("productCounter", new TableInfo.Column("productCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferItem.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferItem.put("syncRequired", new TableInfo.Column("syncRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferItem.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferItem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferItem.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTransferItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTransferItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransferItem = new TableInfo("transfer_item", _columnsTransferItem, _foreignKeysTransferItem, _indicesTransferItem);
        final TableInfo _existingTransferItem = TableInfo.read(connection, "transfer_item");
        if (!_infoTransferItem.equals(_existingTransferItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "transfer_item(io.dradazo.parrot_pos.database.models.DBTransferItem).\n"
                  + " Expected:\n" + _infoTransferItem + "\n"
                  + " Found:\n" + _existingTransferItem);
        }
        // Ten required columns.
        final Map<String, TableInfo.Column> _columnsKitchenTicket = new HashMap<String, TableInfo.Column>(10);
        _columnsKitchenTicket.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenTicket.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenTicket.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenTicket.put("cashierId", new TableInfo.Column("cashierId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenTicket.put("orderItemIds", new TableInfo.Column("orderItemIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenTicket.put("isReprint", new TableInfo.Column("isReprint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenTicket.put("syncRequired", new TableInfo.Column("syncRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenTicket.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenTicket.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenTicket.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysKitchenTicket = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesKitchenTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKitchenTicket = new TableInfo("kitchen_ticket", _columnsKitchenTicket, _foreignKeysKitchenTicket, _indicesKitchenTicket);
        final TableInfo _existingKitchenTicket = TableInfo.read(connection, "kitchen_ticket");
        if (!_infoKitchenTicket.equals(_existingKitchenTicket)) {
          return new RoomOpenDelegate.ValidationResult(false, "kitchen_ticket(io.dradazo.parrot_pos.database.models.DBKitchenTicket).\n"
                  + " Expected:\n" + _infoKitchenTicket + "\n"
                  + " Found:\n" + _existingKitchenTicket);
        }
        // Nine columns; forcedCloseId is nullable.
        final Map<String, TableInfo.Column> _columnsTimeClock = new HashMap<String, TableInfo.Column>(9);
        _columnsTimeClock.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeClock.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeClock.put("managedAction", new TableInfo.Column("managedAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeClock.put("registerType", new TableInfo.Column("registerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeClock.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeClock.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeClock.put("syncRequired", new TableInfo.Column("syncRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeClock.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeClock.put("forcedCloseId", new TableInfo.Column("forcedCloseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTimeClock = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTimeClock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeClock = new TableInfo("time_clock", _columnsTimeClock, _foreignKeysTimeClock, _indicesTimeClock);
        final TableInfo _existingTimeClock = TableInfo.read(connection, "time_clock");
        if (!_infoTimeClock.equals(_existingTimeClock)) {
          return new RoomOpenDelegate.ValidationResult(false, "time_clock(io.dradazo.parrot_pos.database.models.DBTimeClock).\n"
                  + " Expected:\n" + _infoTimeClock + "\n"
                  + " Found:\n" + _existingTimeClock);
        }
        // posId holds key position 1 even though serialNumber is put first; HashMap order plays no
        // part in the comparison. Also expected: one foreign key to pay_device.serialNumber with
        // CASCADE on delete, and two non-unique indexes.
        final Map<String, TableInfo.Column> _columnsPayDeviceQuickPayment = new HashMap<String, TableInfo.Column>(4);
        _columnsPayDeviceQuickPayment.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayDeviceQuickPayment.put("posId", new TableInfo.Column("posId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayDeviceQuickPayment.put("posName", new TableInfo.Column("posName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayDeviceQuickPayment.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPayDeviceQuickPayment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPayDeviceQuickPayment.add(new TableInfo.ForeignKey("pay_device", "CASCADE", "NO ACTION", Arrays.asList("serialNumber"), Arrays.asList("serialNumber")));
        final Set<TableInfo.Index> _indicesPayDeviceQuickPayment = new HashSet<TableInfo.Index>(2);
        _indicesPayDeviceQuickPayment.add(new TableInfo.Index("index_pay_device_quick_payment_serialNumber", false, Arrays.asList("serialNumber"), Arrays.asList("ASC")));
        _indicesPayDeviceQuickPayment.add(new TableInfo.Index("index_pay_device_quick_payment_isEnabled", false, Arrays.asList("isEnabled"), Arrays.asList("ASC")));
        final TableInfo _infoPayDeviceQuickPayment = new TableInfo("pay_device_quick_payment", _columnsPayDeviceQuickPayment, _foreignKeysPayDeviceQuickPayment, _indicesPayDeviceQuickPayment);
        final TableInfo _existingPayDeviceQuickPayment = TableInfo.read(connection, "pay_device_quick_payment");
        if (!_infoPayDeviceQuickPayment.equals(_existingPayDeviceQuickPayment)) {
          return new RoomOpenDelegate.ValidationResult(false, "pay_device_quick_payment(io.dradazo.parrot_pos.database.models.DBPayDeviceQuickPayment).\n"
                  + " Expected:\n" + _infoPayDeviceQuickPayment + "\n"
                  + " Found:\n" + _existingPayDeviceQuickPayment);
        }
        // Eleven columns; amount and tip are REAL, and three text columns are nullable.
        final Map<String, TableInfo.Column> _columnsPaySessionTable = new HashMap<String, TableInfo.Column>(11);
        _columnsPaySessionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("terminalId", new TableInfo.Column("terminalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("tip", new TableInfo.Column("tip", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("paymentId", new TableInfo.Column("paymentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaySessionTable.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPaySessionTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPaySessionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaySessionTable = new TableInfo("pay_session_table", _columnsPaySessionTable, _foreignKeysPaySessionTable, _indicesPaySessionTable);
        final TableInfo _existingPaySessionTable = TableInfo.read(connection, "pay_session_table");
        if (!_infoPaySessionTable.equals(_existingPaySessionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "pay_session_table(io.dradazo.parrot_pos.database.models.DBPaySession).\n"
                  + " Expected:\n" + _infoPaySessionTable + "\n"
                  + " Found:\n" + _existingPaySessionTable);
        }
        // Six required columns.
        final Map<String, TableInfo.Column> _columnsScreenImage = new HashMap<String, TableInfo.Column>(6);
        _columnsScreenImage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenImage.put("sortPosition", new TableInfo.Column("sortPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenImage.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenImage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenImage.put("localUrlPath", new TableInfo.Column("localUrlPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenImage.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysScreenImage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesScreenImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenImage = new TableInfo("screen_image", _columnsScreenImage, _foreignKeysScreenImage, _indicesScreenImage);
        final TableInfo _existingScreenImage = TableInfo.read(connection, "screen_image");
        if (!_infoScreenImage.equals(_existingScreenImage)) {
          return new RoomOpenDelegate.ValidationResult(false, "screen_image(io.dradazo.parrot_pos.database.models.DBScreenImage).\n"
                  + " Expected:\n" + _infoScreenImage + "\n"
                  + " Found:\n" + _existingScreenImage);
        }
        // Seven columns keyed by eventId; range and uuids are nullable.
        final Map<String, TableInfo.Column> _columnsFirestoreEvent = new HashMap<String, TableInfo.Column>(7);
        _columnsFirestoreEvent.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirestoreEvent.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirestoreEvent.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirestoreEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirestoreEvent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirestoreEvent.put("range", new TableInfo.Column("range", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirestoreEvent.put("uuids", new TableInfo.Column("uuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFirestoreEvent = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFirestoreEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirestoreEvent = new TableInfo("firestore_event", _columnsFirestoreEvent, _foreignKeysFirestoreEvent, _indicesFirestoreEvent);
        final TableInfo _existingFirestoreEvent = TableInfo.read(connection, "firestore_event");
        if (!_infoFirestoreEvent.equals(_existingFirestoreEvent)) {
          return new RoomOpenDelegate.ValidationResult(false, "firestore_event(io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent).\n"
                  + " Expected:\n" + _infoFirestoreEvent + "\n"
                  + " Found:\n" + _existingFirestoreEvent);
        }
        // Nine columns; authorizedById and deletedAt are nullable.
        final Map<String, TableInfo.Column> _columnsUserFingerprint = new HashMap<String, TableInfo.Column>(9);
        _columnsUserFingerprint.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFingerprint.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFingerprint.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFingerprint.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFingerprint.put("fmd64", new TableInfo.Column("fmd64", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFingerprint.put("authorizedById", new TableInfo.Column("authorizedById", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFingerprint.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFingerprint.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFingerprint.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserFingerprint = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserFingerprint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFingerprint = new TableInfo("user_fingerprint", _columnsUserFingerprint, _foreignKeysUserFingerprint, _indicesUserFingerprint);
        final TableInfo _existingUserFingerprint = TableInfo.read(connection, "user_fingerprint");
        if (!_infoUserFingerprint.equals(_existingUserFingerprint)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_fingerprint(io.dradazo.parrot_pos.database.models.DBUserFingerprint).\n"
                  + " Expected:\n" + _infoUserFingerprint + "\n"
                  + " Found:\n" + _existingUserFingerprint);
        }
        // Three columns, with both non-key columns nullable.
        final Map<String, TableInfo.Column> _columnsDeliveryPaymentInformation = new HashMap<String, TableInfo.Column>(3);
        _columnsDeliveryPaymentInformation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPaymentInformation.put("deliveryPaymentType", new TableInfo.Column("deliveryPaymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPaymentInformation.put("deliveryPaymentAmount", new TableInfo.Column("deliveryPaymentAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeliveryPaymentInformation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDeliveryPaymentInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryPaymentInformation = new TableInfo("delivery_payment_information", _columnsDeliveryPaymentInformation, _foreignKeysDeliveryPaymentInformation, _indicesDeliveryPaymentInformation);
        final TableInfo _existingDeliveryPaymentInformation = TableInfo.read(connection, "delivery_payment_information");
        if (!_infoDeliveryPaymentInformation.equals(_existingDeliveryPaymentInformation)) {
          return new RoomOpenDelegate.ValidationResult(false, "delivery_payment_information(io.dradazo.parrot_pos.database.models.DBDeliveryPaymentOrderInformation).\n"
                  + " Expected:\n" + _infoDeliveryPaymentInformation + "\n"
                  + " Found:\n" + _existingDeliveryPaymentInformation);
        }
        // Four required columns keyed by brandUuid.
        final Map<String, TableInfo.Column> _columnsBrandProvider = new HashMap<String, TableInfo.Column>(4);
        _columnsBrandProvider.put("brandUuid", new TableInfo.Column("brandUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandProvider.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandProvider.put("codeExpiredAt", new TableInfo.Column("codeExpiredAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandProvider.put("codeUpdatedAt", new TableInfo.Column("codeUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBrandProvider = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBrandProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandProvider = new TableInfo("brand_provider", _columnsBrandProvider, _foreignKeysBrandProvider, _indicesBrandProvider);
        final TableInfo _existingBrandProvider = TableInfo.read(connection, "brand_provider");
        if (!_infoBrandProvider.equals(_existingBrandProvider)) {
          return new RoomOpenDelegate.ValidationResult(false, "brand_provider(io.dradazo.parrot_pos.database.models.DBBrandProvider).\n"
                  + " Expected:\n" + _infoBrandProvider + "\n"
                  + " Found:\n" + _existingBrandProvider);
        }
        // Three required columns keyed by cashierUuid.
        final Map<String, TableInfo.Column> _columnsCashierConciliation = new HashMap<String, TableInfo.Column>(3);
        _columnsCashierConciliation.put("cashierUuid", new TableInfo.Column("cashierUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierConciliation.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashierConciliation.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashierConciliation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashierConciliation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashierConciliation = new TableInfo("cashier_conciliation", _columnsCashierConciliation, _foreignKeysCashierConciliation, _indicesCashierConciliation);
        final TableInfo _existingCashierConciliation = TableInfo.read(connection, "cashier_conciliation");
        if (!_infoCashierConciliation.equals(_existingCashierConciliation)) {
          return new RoomOpenDelegate.ValidationResult(false, "cashier_conciliation(io.dradazo.parrot_pos.database.models.money.DBCashierConciliation).\n"
                  + " Expected:\n" + _infoCashierConciliation + "\n"
                  + " Found:\n" + _existingCashierConciliation);
        }
        // Fourteen columns; message, orderId, printRequestId, source and userRequestedAt are the
        // nullable ones.
        final Map<String, TableInfo.Column> _columnsPrintTaskTable = new HashMap<String, TableInfo.Column>(14);
        _columnsPrintTaskTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("printerId", new TableInfo.Column("printerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("openCashBox", new TableInfo.Column("openCashBox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("printRequestId", new TableInfo.Column("printRequestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTaskTable.put("userRequestedAt", new TableInfo.Column("userRequestedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPrintTaskTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPrintTaskTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintTaskTable = new TableInfo("print_task_table", _columnsPrintTaskTable, _foreignKeysPrintTaskTable, _indicesPrintTaskTable);
        final TableInfo _existingPrintTaskTable = TableInfo.read(connection, "print_task_table");
        if (!_infoPrintTaskTable.equals(_existingPrintTaskTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "print_task_table(io.dradazo.parrot_pos.database.models.DBPrintTask).\n"
                  + " Expected:\n" + _infoPrintTaskTable + "\n"
                  + " Found:\n" + _existingPrintTaskTable);
        }
        // The check continues in onValidateSchema2 with the remaining tables and all eleven views.
        // Its result is passed on only when invalid, so its message reaches Room unchanged.
        RoomOpenDelegate.ValidationResult _result;
        _result = onValidateSchema2(connection);
        if (!_result.isValid) {
          return _result;
        }
        // Reached only when both halves found everything as expected.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }

      // Second half of the schema check, in the same style: build the expected description, read
      // the actual one, and return at the first difference. Tables come first, then views, whose
      // check compares the stored CREATE VIEW text rather than columns.
      private RoomOpenDelegate.ValidationResult onValidateSchema2(
          @NonNull final SQLiteConnection connection) {
        // Sixteen columns and the orderId index; ownerId and cashMovementId are nullable.
        final Map<String, TableInfo.Column> _columnsOrderRetention = new HashMap<String, TableInfo.Column>(16);
        _columnsOrderRetention.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("cashierId", new TableInfo.Column("cashierId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("paymentTypeId", new TableInfo.Column("paymentTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("tip", new TableInfo.Column("tip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("retention", new TableInfo.Column("retention", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("tipToPay", new TableInfo.Column("tipToPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("retentionType", new TableInfo.Column("retentionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("retentionAmount", new TableInfo.Column("retentionAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("cashMovementId", new TableInfo.Column("cashMovementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderRetention.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderRetention = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOrderRetention = new HashSet<TableInfo.Index>(1);
        _indicesOrderRetention.add(new TableInfo.Index("index_order_retention_orderId", false, Arrays.asList("orderId"), Arrays.asList("ASC")));
        final TableInfo _infoOrderRetention = new TableInfo("order_retention", _columnsOrderRetention, _foreignKeysOrderRetention, _indicesOrderRetention);
        final TableInfo _existingOrderRetention = TableInfo.read(connection, "order_retention");
        if (!_infoOrderRetention.equals(_existingOrderRetention)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_retention(io.dradazo.parrot_pos.database.models.retention.DBOrderRetention).\n"
                  + " Expected:\n" + _infoOrderRetention + "\n"
                  + " Found:\n" + _existingOrderRetention);
        }
        // course_menu expects one foreign key, CASCADE on delete from orderId to order_table.id,
        // plus the orderId index.
        final Map<String, TableInfo.Column> _columnsCourseMenu = new HashMap<String, TableInfo.Column>(4);
        _columnsCourseMenu.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseMenu.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseMenu.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseMenu.put("orderItemIds", new TableInfo.Column("orderItemIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCourseMenu = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCourseMenu.add(new TableInfo.ForeignKey("order_table", "CASCADE", "NO ACTION", Arrays.asList("orderId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesCourseMenu = new HashSet<TableInfo.Index>(1);
        _indicesCourseMenu.add(new TableInfo.Index("index_course_menu_orderId", false, Arrays.asList("orderId"), Arrays.asList("ASC")));
        final TableInfo _infoCourseMenu = new TableInfo("course_menu", _columnsCourseMenu, _foreignKeysCourseMenu, _indicesCourseMenu);
        final TableInfo _existingCourseMenu = TableInfo.read(connection, "course_menu");
        if (!_infoCourseMenu.equals(_existingCourseMenu)) {
          return new RoomOpenDelegate.ValidationResult(false, "course_menu(io.dradazo.parrot_pos.database.models.DBCourseMenu).\n"
                  + " Expected:\n" + _infoCourseMenu + "\n"
                  + " Found:\n" + _existingCourseMenu);
        }
        // Four columns keyed by deviceId, with kitchenAreas nullable and a CASCADE foreign key to
        // network_device.
        final Map<String, TableInfo.Column> _columnsKdsDevice = new HashMap<String, TableInfo.Column>(4);
        _columnsKdsDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKdsDevice.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKdsDevice.put("kitchenAreas", new TableInfo.Column("kitchenAreas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKdsDevice.put("isExpo", new TableInfo.Column("isExpo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysKdsDevice = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKdsDevice.add(new TableInfo.ForeignKey("network_device", "CASCADE", "NO ACTION", Arrays.asList("deviceId"), Arrays.asList("deviceId")));
        final Set<TableInfo.Index> _indicesKdsDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKdsDevice = new TableInfo("kds_device", _columnsKdsDevice, _foreignKeysKdsDevice, _indicesKdsDevice);
        final TableInfo _existingKdsDevice = TableInfo.read(connection, "kds_device");
        if (!_infoKdsDevice.equals(_existingKdsDevice)) {
          return new RoomOpenDelegate.ValidationResult(false, "kds_device(io.dradazo.parrot_pos.database.models.DBKdsDevice).\n"
                  + " Expected:\n" + _infoKdsDevice + "\n"
                  + " Found:\n" + _existingKdsDevice);
        }
        // Eleven columns and three expected foreign keys, each NO ACTION on delete and on update;
        // a file missing any of them, or declaring another action, fails.
        final Map<String, TableInfo.Column> _columnsOrderKdsItemTable = new HashMap<String, TableInfo.Column>(11);
        _columnsOrderKdsItemTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("commandId", new TableInfo.Column("commandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("orderItemId", new TableInfo.Column("orderItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("kitchenAreaId", new TableInfo.Column("kitchenAreaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("kdsState", new TableInfo.Column("kdsState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("finishedAt", new TableInfo.Column("finishedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsItemTable.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderKdsItemTable = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysOrderKdsItemTable.add(new TableInfo.ForeignKey("order_kds_command", "NO ACTION", "NO ACTION", Arrays.asList("commandId"), Arrays.asList("id")));
        _foreignKeysOrderKdsItemTable.add(new TableInfo.ForeignKey("order_table", "NO ACTION", "NO ACTION", Arrays.asList("orderId"), Arrays.asList("id")));
        _foreignKeysOrderKdsItemTable.add(new TableInfo.ForeignKey("order_item_table", "NO ACTION", "NO ACTION", Arrays.asList("orderItemId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesOrderKdsItemTable = new HashSet<TableInfo.Index>(1);
        _indicesOrderKdsItemTable.add(new TableInfo.Index("index_order_kds_item_table_orderId_orderItemId_commandId", false, Arrays.asList("orderId", "orderItemId", "commandId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoOrderKdsItemTable = new TableInfo("order_kds_item_table", _columnsOrderKdsItemTable, _foreignKeysOrderKdsItemTable, _indicesOrderKdsItemTable);
        final TableInfo _existingOrderKdsItemTable = TableInfo.read(connection, "order_kds_item_table");
        if (!_infoOrderKdsItemTable.equals(_existingOrderKdsItemTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_kds_item_table(io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem).\n"
                  + " Expected:\n" + _infoOrderKdsItemTable + "\n"
                  + " Found:\n" + _existingOrderKdsItemTable);
        }
        // Eight columns, one NO ACTION foreign key to order_table and the (orderId, cashierId)
        // index.
        final Map<String, TableInfo.Column> _columnsOrderKdsCommand = new HashMap<String, TableInfo.Column>(8);
        _columnsOrderKdsCommand.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsCommand.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsCommand.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsCommand.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsCommand.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsCommand.put("finishedAt", new TableInfo.Column("finishedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsCommand.put("cashierId", new TableInfo.Column("cashierId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderKdsCommand.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderKdsCommand = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderKdsCommand.add(new TableInfo.ForeignKey("order_table", "NO ACTION", "NO ACTION", Arrays.asList("orderId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesOrderKdsCommand = new HashSet<TableInfo.Index>(1);
        _indicesOrderKdsCommand.add(new TableInfo.Index("index_order_kds_command_orderId_cashierId", false, Arrays.asList("orderId", "cashierId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoOrderKdsCommand = new TableInfo("order_kds_command", _columnsOrderKdsCommand, _foreignKeysOrderKdsCommand, _indicesOrderKdsCommand);
        final TableInfo _existingOrderKdsCommand = TableInfo.read(connection, "order_kds_command");
        if (!_infoOrderKdsCommand.equals(_existingOrderKdsCommand)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_kds_command(io.dradazo.parrot_pos.database.models.kds.DBKdsCommand).\n"
                  + " Expected:\n" + _infoOrderKdsCommand + "\n"
                  + " Found:\n" + _existingOrderKdsCommand);
        }
        // Four columns, a CASCADE foreign key to eater and the eaterId index.
        final Map<String, TableInfo.Column> _columnsEaterLastOrder = new HashMap<String, TableInfo.Column>(4);
        _columnsEaterLastOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaterLastOrder.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaterLastOrder.put("eaterId", new TableInfo.Column("eaterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEaterLastOrder.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEaterLastOrder = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEaterLastOrder.add(new TableInfo.ForeignKey("eater", "CASCADE", "NO ACTION", Arrays.asList("eaterId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesEaterLastOrder = new HashSet<TableInfo.Index>(1);
        _indicesEaterLastOrder.add(new TableInfo.Index("index_eater_last_order_eaterId", false, Arrays.asList("eaterId"), Arrays.asList("ASC")));
        final TableInfo _infoEaterLastOrder = new TableInfo("eater_last_order", _columnsEaterLastOrder, _foreignKeysEaterLastOrder, _indicesEaterLastOrder);
        final TableInfo _existingEaterLastOrder = TableInfo.read(connection, "eater_last_order");
        if (!_infoEaterLastOrder.equals(_existingEaterLastOrder)) {
          return new RoomOpenDelegate.ValidationResult(false, "eater_last_order(io.dradazo.parrot_pos.database.models.DBEaterLastOrder).\n"
                  + " Expected:\n" + _infoEaterLastOrder + "\n"
                  + " Found:\n" + _existingEaterLastOrder);
        }
        // Five columns and the unique (tableName, rowId) index.
        final Map<String, TableInfo.Column> _columnsSyncUpdatedTimeAudit = new HashMap<String, TableInfo.Column>(5);
        _columnsSyncUpdatedTimeAudit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncUpdatedTimeAudit.put("tableName", new TableInfo.Column("tableName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncUpdatedTimeAudit.put("rowId", new TableInfo.Column("rowId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncUpdatedTimeAudit.put("triggeredAt", new TableInfo.Column("triggeredAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncUpdatedTimeAudit.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSyncUpdatedTimeAudit = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSyncUpdatedTimeAudit = new HashSet<TableInfo.Index>(1);
        _indicesSyncUpdatedTimeAudit.add(new TableInfo.Index("index_sync_updated_time_audit_tableName_rowId", true, Arrays.asList("tableName", "rowId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSyncUpdatedTimeAudit = new TableInfo("sync_updated_time_audit", _columnsSyncUpdatedTimeAudit, _foreignKeysSyncUpdatedTimeAudit, _indicesSyncUpdatedTimeAudit);
        final TableInfo _existingSyncUpdatedTimeAudit = TableInfo.read(connection, "sync_updated_time_audit");
        if (!_infoSyncUpdatedTimeAudit.equals(_existingSyncUpdatedTimeAudit)) {
          return new RoomOpenDelegate.ValidationResult(false, "sync_updated_time_audit(io.dradazo.parrot_pos.database.models.DBSyncTimeAudit).\n"
                  + " Expected:\n" + _infoSyncUpdatedTimeAudit + "\n"
                  + " Found:\n" + _existingSyncUpdatedTimeAudit);
        }
        // Three columns keyed by name; version is REAL.
        final Map<String, TableInfo.Column> _columnsCatalogVersionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsCatalogVersionTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogVersionTable.put("version", new TableInfo.Column("version", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogVersionTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCatalogVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCatalogVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogVersionTable = new TableInfo("catalog_version_table", _columnsCatalogVersionTable, _foreignKeysCatalogVersionTable, _indicesCatalogVersionTable);
        final TableInfo _existingCatalogVersionTable = TableInfo.read(connection, "catalog_version_table");
        if (!_infoCatalogVersionTable.equals(_existingCatalogVersionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "catalog_version_table(io.dradazo.parrot_pos.database.models.catalogs.DBCatalogVersion).\n"
                  + " Expected:\n" + _infoCatalogVersionTable + "\n"
                  + " Found:\n" + _existingCatalogVersionTable);
        }
        // Two key columns at positions 1 and 2, plus the orderTypeId index.
        final Map<String, TableInfo.Column> _columnsMenuOrderTypeRestrictionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsMenuOrderTypeRestrictionTable.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuOrderTypeRestrictionTable.put("orderTypeId", new TableInfo.Column("orderTypeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMenuOrderTypeRestrictionTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMenuOrderTypeRestrictionTable = new HashSet<TableInfo.Index>(1);
        _indicesMenuOrderTypeRestrictionTable.add(new TableInfo.Index("index_menu_order_type_restriction_table_orderTypeId", false, Arrays.asList("orderTypeId"), Arrays.asList("ASC")));
        final TableInfo _infoMenuOrderTypeRestrictionTable = new TableInfo("menu_order_type_restriction_table", _columnsMenuOrderTypeRestrictionTable, _foreignKeysMenuOrderTypeRestrictionTable, _indicesMenuOrderTypeRestrictionTable);
        final TableInfo _existingMenuOrderTypeRestrictionTable = TableInfo.read(connection, "menu_order_type_restriction_table");
        if (!_infoMenuOrderTypeRestrictionTable.equals(_existingMenuOrderTypeRestrictionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "menu_order_type_restriction_table(io.dradazo.parrot_pos.database.models.menus.DBMenuOrderTypeRestriction).\n"
                  + " Expected:\n" + _infoMenuOrderTypeRestrictionTable + "\n"
                  + " Found:\n" + _existingMenuOrderTypeRestrictionTable);
        }
        // Six required columns and one CASCADE foreign key to order_table. No index is expected on
        // orderId, so one added by hand would fail the check.
        final Map<String, TableInfo.Column> _columnsOrderLock = new HashMap<String, TableInfo.Column>(6);
        _columnsOrderLock.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLock.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLock.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLock.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLock.put("lockedAt", new TableInfo.Column("lockedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderLock.put("lockExpiry", new TableInfo.Column("lockExpiry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderLock = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderLock.add(new TableInfo.ForeignKey("order_table", "CASCADE", "NO ACTION", Arrays.asList("orderId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesOrderLock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderLock = new TableInfo("order_lock", _columnsOrderLock, _foreignKeysOrderLock, _indicesOrderLock);
        final TableInfo _existingOrderLock = TableInfo.read(connection, "order_lock");
        if (!_infoOrderLock.equals(_existingOrderLock)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_lock(io.dradazo.parrot_pos.database.models.lock.DBOrdersLock).\n"
                  + " Expected:\n" + _infoOrderLock + "\n"
                  + " Found:\n" + _existingOrderLock);
        }
        // Seven required columns.
        final Map<String, TableInfo.Column> _columnsCashRegisterTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCashRegisterTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashRegisterTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashRegisterTable.put("isMain", new TableInfo.Column("isMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashRegisterTable.put("sortPosition", new TableInfo.Column("sortPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashRegisterTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashRegisterTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashRegisterTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashRegisterTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashRegisterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashRegisterTable = new TableInfo("cash_register_table", _columnsCashRegisterTable, _foreignKeysCashRegisterTable, _indicesCashRegisterTable);
        final TableInfo _existingCashRegisterTable = TableInfo.read(connection, "cash_register_table");
        if (!_infoCashRegisterTable.equals(_existingCashRegisterTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "cash_register_table(io.dradazo.parrot_pos.database.cashier.DBCashRegister).\n"
                  + " Expected:\n" + _infoCashRegisterTable + "\n"
                  + " Found:\n" + _existingCashRegisterTable);
        }
        // Eleven columns, with sessionNumber expected as REAL; a file that declares it INTEGER has
        // a different affinity and fails.
        final Map<String, TableInfo.Column> _columnsCashSessionTable = new HashMap<String, TableInfo.Column>(11);
        _columnsCashSessionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("sessionNumber", new TableInfo.Column("sessionNumber", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("startedById", new TableInfo.Column("startedById", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("startedByName", new TableInfo.Column("startedByName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("finishedById", new TableInfo.Column("finishedById", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("finishedByName", new TableInfo.Column("finishedByName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("finishedAt", new TableInfo.Column("finishedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionTable.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashSessionTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashSessionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashSessionTable = new TableInfo("cash_session_table", _columnsCashSessionTable, _foreignKeysCashSessionTable, _indicesCashSessionTable);
        final TableInfo _existingCashSessionTable = TableInfo.read(connection, "cash_session_table");
        if (!_infoCashSessionTable.equals(_existingCashSessionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "cash_session_table(io.dradazo.parrot_pos.database.cashier.DBCashSession).\n"
                  + " Expected:\n" + _infoCashSessionTable + "\n"
                  + " Found:\n" + _existingCashSessionTable);
        }
        // Three required columns keyed by cashSessionId.
        final Map<String, TableInfo.Column> _columnsCashSessionConciliationTable = new HashMap<String, TableInfo.Column>(3);
        _columnsCashSessionConciliationTable.put("cashSessionId", new TableInfo.Column("cashSessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionConciliationTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashSessionConciliationTable.put("dbSyncStatus", new TableInfo.Column("dbSyncStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashSessionConciliationTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashSessionConciliationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashSessionConciliationTable = new TableInfo("cash_session_conciliation_table", _columnsCashSessionConciliationTable, _foreignKeysCashSessionConciliationTable, _indicesCashSessionConciliationTable);
        final TableInfo _existingCashSessionConciliationTable = TableInfo.read(connection, "cash_session_conciliation_table");
        if (!_infoCashSessionConciliationTable.equals(_existingCashSessionConciliationTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "cash_session_conciliation_table(io.dradazo.parrot_pos.database.cashier.DBCashSessionConciliation).\n"
                  + " Expected:\n" + _infoCashSessionConciliationTable + "\n"
                  + " Found:\n" + _existingCashSessionConciliationTable);
        }
        // A view is checked by its SQL text. ViewInfo.read fetches the CREATE VIEW statement
        // stored in sqlite_master, and equals compares it as a string, so this text must match the
        // statement in createAllTables character for character, spaces included.
        final ViewInfo _infoDBBrandView = new ViewInfo("DBBrandView", "CREATE VIEW `DBBrandView` AS SELECT id, name, sortingPosition FROM brand ORDER BY sortingPosition ASC");
        final ViewInfo _existingDBBrandView = ViewInfo.read(connection, "DBBrandView");
        if (!_infoDBBrandView.equals(_existingDBBrandView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBBrandView(io.dradazo.parrot_pos.database.views.DBBrandView).\n"
                  + " Expected:\n" + _infoDBBrandView + "\n"
                  + " Found:\n" + _existingDBBrandView);
        }
        // Same text as the menu view statement in createAllTables; any edit there must be copied
        // here as well.
        final ViewInfo _infoDBMenuView = new ViewInfo("DBMenuView", "CREATE VIEW `DBMenuView` AS SELECT m.brandId, m.menuId, m.name, m.sortingPosition, m.availability, m.providers FROM menu_table m");
        final ViewInfo _existingDBMenuView = ViewInfo.read(connection, "DBMenuView");
        if (!_infoDBMenuView.equals(_existingDBMenuView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBMenuView(io.dradazo.parrot_pos.database.views.DBMenuView).\n"
                  + " Expected:\n" + _infoDBMenuView + "\n"
                  + " Found:\n" + _existingDBMenuView);
        }
        // Must repeat the category view's join text exactly, aliases m, mc and c included.
        final ViewInfo _infoDBCategoryView = new ViewInfo("DBCategoryView", "CREATE VIEW `DBCategoryView` AS SELECT m.menuId, c.categoryId, c.name, mc.sortingPosition, c.color, c.availability FROM menu_table m INNER JOIN menu_category_cross mc ON m.menuId = mc.menuId INNER JOIN category_table c ON c.categoryId = mc.categoryId");
        final ViewInfo _existingDBCategoryView = ViewInfo.read(connection, "DBCategoryView");
        if (!_infoDBCategoryView.equals(_existingDBCategoryView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBCategoryView(io.dradazo.parrot_pos.database.views.DBCategoryView).\n"
                  + " Expected:\n" + _infoDBCategoryView + "\n"
                  + " Found:\n" + _existingDBCategoryView);
        }
        // The product view text, GROUP BY clause included, must stay identical to the CREATE
        // statement.
        final ViewInfo _infoDBProductView = new ViewInfo("DBProductView", "CREATE VIEW `DBProductView` AS SELECT c.categoryId, p.productId, p.name, p.description, p.color, p.price, p.prices, cp.sortingPosition, p.posName, p.servingUnit, p.serving, p.taxes, p.sku, p.availability, p.barcode FROM category_table c INNER JOIN category_product_cross cp ON c.categoryId = cp.categoryId INNER JOIN product_table p ON p.productId = cp.productId GROUP BY p.productId, c.categoryId");
        final ViewInfo _existingDBProductView = ViewInfo.read(connection, "DBProductView");
        if (!_infoDBProductView.equals(_existingDBProductView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBProductView(io.dradazo.parrot_pos.database.views.DBProductView).\n"
                  + " Expected:\n" + _infoDBProductView + "\n"
                  + " Found:\n" + _existingDBProductView);
        }
        // Includes the quoted alias 'storeReason' exactly as created; changing the quotes would
        // break the text comparison.
        final ViewInfo _infoDBCashMovementView = new ViewInfo("DBCashMovementView", "CREATE VIEW `DBCashMovementView` AS SELECT cm.cashierSessionId, cm.movementType, cm.movementReason, cm.provider, cm.amount, mr.name as 'storeReason', cm.paymentTypeNameId FROM cash_movement cm LEFT JOIN movement_reason mr ON cm.storeReasonId = mr.id");
        final ViewInfo _existingDBCashMovementView = ViewInfo.read(connection, "DBCashMovementView");
        if (!_infoDBCashMovementView.equals(_existingDBCashMovementView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBCashMovementView(io.dradazo.parrot_pos.database.models.money.DBCashMovementView).\n"
                  + " Expected:\n" + _infoDBCashMovementView + "\n"
                  + " Found:\n" + _existingDBCashMovementView);
        }
        // The onTime expression, with its special case for 23:59:00, must match the created text
        // exactly.
        final ViewInfo _infoDBOperationTimeWithOnTimeView = new ViewInfo("DBOperationTimeWithOnTimeView", "CREATE VIEW `DBOperationTimeWithOnTimeView` AS SELECT *, (time('now', 'localtime') >= startHour AND time('now', 'localtime') <= CASE WHEN endHour = '23:59:00' THEN time(endHour, '+59 seconds') ELSE endHour END) AS onTime FROM operation_time_table");
        final ViewInfo _existingDBOperationTimeWithOnTimeView = ViewInfo.read(connection, "DBOperationTimeWithOnTimeView");
        if (!_infoDBOperationTimeWithOnTimeView.equals(_existingDBOperationTimeWithOnTimeView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBOperationTimeWithOnTimeView(io.dradazo.parrot_pos.database.views.DBOperationTimeWithOnTimeView).\n"
                  + " Expected:\n" + _infoDBOperationTimeWithOnTimeView + "\n"
                  + " Found:\n" + _existingDBOperationTimeWithOnTimeView);
        }
        // Service area view text, ORDER BY included.
        final ViewInfo _infoDBServiceAreaDataView = new ViewInfo("DBServiceAreaDataView", "CREATE VIEW `DBServiceAreaDataView` AS SELECT id, name, isDefault, sortingPosition FROM service_area ORDER BY sortingPosition ASC");
        final ViewInfo _existingDBServiceAreaDataView = ViewInfo.read(connection, "DBServiceAreaDataView");
        if (!_infoDBServiceAreaDataView.equals(_existingDBServiceAreaDataView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBServiceAreaDataView(io.dradazo.parrot_pos.database.views.DBServiceAreaDataView).\n"
                  + " Expected:\n" + _infoDBServiceAreaDataView + "\n"
                  + " Found:\n" + _existingDBServiceAreaDataView);
        }
        // Area-table view text, ORDER BY included.
        final ViewInfo _infoDBAreaTableDataView = new ViewInfo("DBAreaTableDataView", "CREATE VIEW `DBAreaTableDataView` AS SELECT id, name, sortingPosition, serviceAreaId, isDeleted FROM area_table ORDER BY sortingPosition ASC");
        final ViewInfo _existingDBAreaTableDataView = ViewInfo.read(connection, "DBAreaTableDataView");
        if (!_infoDBAreaTableDataView.equals(_existingDBAreaTableDataView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBAreaTableDataView(io.dradazo.parrot_pos.database.views.DBAreaTableDataView).\n"
                  + " Expected:\n" + _infoDBAreaTableDataView + "\n"
                  + " Found:\n" + _existingDBAreaTableDataView);
        }
        // The state list and the DINE_IN filter are part of the compared text, so a change to
        // either must be made in both places.
        final ViewInfo _infoDBOrderTableDataView = new ViewInfo("DBOrderTableDataView", "CREATE VIEW `DBOrderTableDataView` AS SELECT id, orderReference, total, receiptPrinted, areaTableId, ownerId, customersCount, tabName, updatedAt, state, cashRegisterId FROM order_table WHERE state IN ('CREATED','OPEN','PAID','ACCEPTED') AND orderType = 'DINE_IN' AND (areaTableId IS NOT NULL AND areaTableId != '')");
        final ViewInfo _existingDBOrderTableDataView = ViewInfo.read(connection, "DBOrderTableDataView");
        if (!_infoDBOrderTableDataView.equals(_existingDBOrderTableDataView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBOrderTableDataView(io.dradazo.parrot_pos.database.views.DBOrderTableDataView).\n"
                  + " Expected:\n" + _infoDBOrderTableDataView + "\n"
                  + " Found:\n" + _existingDBOrderTableDataView);
        }
        // This text includes the embedded newlines and leading spaces of the multi-line statement;
        // reformatting either copy alone makes the comparison fail.
        final ViewInfo _infoDBKdsOrderItemWithDetailsView = new ViewInfo("DBKdsOrderItemWithDetailsView", "CREATE VIEW `DBKdsOrderItemWithDetailsView` AS SELECT kds.id, kds.commandId, cs.cashierId, cs.createdAt,\n"
                + "            oi.name, COALESCE(kds.quantity, oi.quantity) AS quantity, oi.specialInstructions,\n"
                + "            cs.position, kds.kitchenAreaId, kds.orderItemId,\n"
                + "            ord.orderTypeName, ord.ownerName, ord.areaTableName,\n"
                + "            oi.serving, oi.servingUnit,oi.separationName, oi.state as orderItemState,\n"
                + "            ord.orderReference, kds.kdsState, ord.orderType,\n"
                + "            ord.provider, cm.id AS courseMenuId, cm.time AS courseMenuTime,\n"
                + "            CASE\n"
                + "                WHEN ord.tabName IS NOT NULL AND ord.tabName != '' THEN ord.tabName || ' #' || SUBSTR(ord.orderReference, -4)\n"
                + "                WHEN ord.orderType = 'PICK_UP' OR ord.orderType = 'DELIVERY' THEN\n"
                + "                    CASE\n"
                + "                        WHEN ord.provider = 'UBER_EATS' THEN 'Uber Eats'\n"
                + "                        WHEN ord.provider = 'RAPPI' THEN 'Rappi'\n"
                + "                        WHEN ord.provider = 'DIDI_FOOD' THEN 'DiDi Food'\n"
                + "                        WHEN ord.provider = 'ONLINE' THEN 'Pedidos online'\n"
                + "                        ELSE '#' || SUBSTR(ord.orderReference, -4)\n"
                + "                    END\n"
                + "                WHEN ord.orderType = 'DINE_IN' THEN IFNULL(NULLIF(ord.areaTableName, ''), '#' || SUBSTR(ord.orderReference, -4))\n"
                + "                ELSE '#' || SUBSTR(ord.orderReference, -4)\n"
                + "            END AS areaFilterName\n"
                + "        FROM order_kds_item_table kds\n"
                + "        INNER JOIN order_item_table oi ON kds.orderItemId = oi.id\n"
                + "        INNER JOIN order_kds_command cs ON kds.commandId = cs.id\n"
                + "        INNER JOIN order_table ord ON kds.orderId = ord.id\n"
                + "        LEFT JOIN course_menu cm ON kds.orderId = cm.orderId\n"
                + "        AND cm.orderItemIds LIKE '%' || kds.orderItemId || '%'");
        final ViewInfo _existingDBKdsOrderItemWithDetailsView = ViewInfo.read(connection, "DBKdsOrderItemWithDetailsView");
        if (!_infoDBKdsOrderItemWithDetailsView.equals(_existingDBKdsOrderItemWithDetailsView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBKdsOrderItemWithDetailsView(io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItemWithDetailsView).\n"
                  + " Expected:\n" + _infoDBKdsOrderItemWithDetailsView + "\n"
                  + " Found:\n" + _existingDBKdsOrderItemWithDetailsView);
        }
        // Multi-line text again, compared with its newlines and indentation, so it must stay
        // identical to the CREATE statement.
        final ViewInfo _infoDBMenuOrderTypeWithEnabledView = new ViewInfo("DBMenuOrderTypeWithEnabledView", "CREATE VIEW `DBMenuOrderTypeWithEnabledView` AS SELECT \n"
                + "        mor.menuId,\n"
                + "        mor.orderTypeId,\n"
                + "        otn.isEnabled,\n"
                + "        otn.name as orderTypeName,\n"
                + "        otn.orderType,\n"
                + "        otn.isDefault\n"
                + "    FROM menu_order_type_restriction_table mor\n"
                + "    INNER JOIN order_type_name otn ON mor.orderTypeId = otn.id");
        final ViewInfo _existingDBMenuOrderTypeWithEnabledView = ViewInfo.read(connection, "DBMenuOrderTypeWithEnabledView");
        if (!_infoDBMenuOrderTypeWithEnabledView.equals(_existingDBMenuOrderTypeWithEnabledView)) {
          return new RoomOpenDelegate.ValidationResult(false, "DBMenuOrderTypeWithEnabledView(io.dradazo.parrot_pos.database.views.DBMenuOrderTypeWithEnabledView).\n"
                  + " Expected:\n" + _infoDBMenuOrderTypeWithEnabledView + "\n"
                  + " Found:\n" + _existingDBMenuOrderTypeWithEnabledView);
        }
        // Every table and view matched; the valid result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps the returned delegate and calls its hooks while opening, creating and migrating
    // the file.
    return _openDelegate;
  }
}
