package io.dradazo.parrot_pos.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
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
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao;
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao_Impl;
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao;
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AppDatabase and supplies the invalidation setup, lazily created DAO singletons and
 * migration hooks. Every DAO getter locks on this database object, so first-time creation of
 * different DAOs is serialized.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unsynchronized null check in its getter sees a fully
  // constructed instance published by another thread.
  private volatile DeviceDao _deviceDao;

  private volatile EaterDao _eaterDao;

  private volatile DiscountDao _discountDao;

  private volatile DiscountUsageDao _discountUsageDao;

  private volatile FirestoreEventDao _firestoreEventDao;

  private volatile DeliveryPaymentOrderInformationDao _deliveryPaymentOrderInformationDao;

  private volatile DiagnosticDao _diagnosticDao;

  private volatile EaterLastOrderDao _eaterLastOrderDao;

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

}
