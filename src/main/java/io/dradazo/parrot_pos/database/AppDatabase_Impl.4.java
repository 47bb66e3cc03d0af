package io.dradazo.parrot_pos.database;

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
import io.dradazo.parrot_pos.database.dao.menus.MenusDao;
import io.dradazo.parrot_pos.database.dao.menus.MenusDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao_Impl;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao_Impl;
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao;
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao_Impl;

/*
 * Data access object accessors: each builds its DAO on first use and caches it
 * under double-checked locking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile is what makes the unsynchronized null check in each accessor sound: a thread that
  // sees a non-null reference also sees the fully constructed DAO behind it. Dropping volatile
  // from any of these fields lets a reader observe a partly built instance. Each DAO field pairs
  // with exactly one accessor below. An added DAO needs its own volatile field and its own
  // accessor.
  private volatile ProductDao _productDao;

  private volatile MenuViewDao _menuViewDao;

  private volatile ModifierGroupDao _modifierGroupDao;

  private volatile UserDao _userDao;

  private volatile OrderDao _orderDao;

  private volatile OrderItemDao _orderItemDao;

  private volatile UserFingerprintDao _userFingerprintDao;

  private volatile MenusDao _menusDao;

  private volatile PrintersDao _printersDao;

  private volatile NetworkDeviceDao _networkDeviceDao;

  private volatile PrintTaskDao _printTaskDao;

  private volatile SyncUpdatedTimeAuditDao _syncUpdatedTimeAuditDao;

  private volatile TaxDao _taxDao;

  private volatile ServiceChargeDao _serviceChargeDao;

  private volatile TaxItemUsageDao _taxItemUsageDao;

  private volatile SplitCheckDao _splitCheckDao;

  private volatile PayDeviceDao _payDeviceDao;

  private volatile TimeClockDao _timeClockDao;

  private volatile ScreenImageDao _screenImageDao;

  private volatile TaskExecutionDao _taskExecutionDao;

  private volatile PaymentTypeNameDao _paymentTypeNameDao;

  private volatile OrderTypeNameDao _orderTypeNameDao;

  private volatile OrderPaymentDao _orderPaymentDao;

  private volatile PaySessionDao _paySessionDao;

  private volatile VoidReasonDao _voidReasonDao;

  private volatile VoidEventDao _voidEventDao;

  private volatile OrderNotificationStatusDao _orderNotificationStatusDao;

  private volatile PermissionDao _permissionDao;

  private volatile OrderRetentionDao _orderRetentionDao;

  private volatile TipReportDao _tipReportDao;

  private volatile SyncEventDao _syncEventDao;

  private volatile OrdersLockDao _ordersLockDao;

  private volatile ServiceAreaDao _serviceAreaDao;

  private volatile ServiceChargeUsageDao _serviceChargeUsageDao;

  private volatile TransferItemDao _transferItemDao;

  private volatile PayDeviceQuickPaymentDao _payDeviceQuickPaymentDao;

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
