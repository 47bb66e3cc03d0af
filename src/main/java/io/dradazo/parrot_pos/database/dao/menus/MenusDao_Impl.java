/*
 * Implements MenusDao over a RoomDatabase, moving menus, menu-category links, operation times and
 * order-type restrictions between entity objects and their SQLite tables. Write methods hand their
 * work to DBUtil.performBlocking as non-read-only, transactional blocks and delegate to adapters
 * built once in the constructor, each pairing a fixed SQL statement with a binder that copies
 * entity getters into numbered placeholders. Read methods prepare a query, step through its rows
 * and rebuild entities field by field. Dates and string lists pass through one shared Converters
 * instance in both directions, so the stored form of updatedAt, lastPublishDate, providers and
 * days is whatever that class produces. Every statement prepared directly here is closed in a
 * finally block, and the list-based deletes and lookup build their IN clause with one placeholder
 * per id before binding.
 */
package io.dradazo.parrot_pos.database.dao.menus;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryCrossRef;
import io.dradazo.parrot_pos.database.models.menus.DBMenu;
import io.dradazo.parrot_pos.database.models.menus.DBMenuOrderTypeRestriction;
import io.dradazo.parrot_pos.database.models.menus.DBOperationTime;
import io.dradazo.parrot_pos.database.views.DBOperationTimeWithOnTimeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Each instance serves one database; the adapter fields below are created once in the constructor
 * and reused by every call, which supplies the connection they run on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenusDao_Impl implements MenusDao {
  // Every method passes this database to DBUtil.performBlocking, which obtains the connection and,
  // when asked, the transaction that the lambda runs inside.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter for menus, shared by addMenu, addMenus, insert and both insertAll
  // overloads, so all of them overwrite an existing menu rather than fail.
  private final EntityInsertAdapter<DBMenu> __insertAdapterOfDBMenu;

  // INSERT OR IGNORE adapter for menus, used only by insertIgnore and insertIgnoreAll; a
  // conflicting row is skipped and the stored menu is kept.
  private final EntityInsertAdapter<DBMenu> __insertAdapterOfDBMenu_1;

  // INSERT OR REPLACE adapter for menu_category_cross, used by both cross-reference add methods.
  private final EntityInsertAdapter<DBMenuCategoryCrossRef> __insertAdapterOfDBMenuCategoryCrossRef;

  // INSERT OR REPLACE adapter for operation_time_table, used by addOperationTime and
  // addOperationTimes.
  private final EntityInsertAdapter<DBOperationTime> __insertAdapterOfDBOperationTime;

  // INSERT OR REPLACE adapter for menu_order_type_restriction_table, used only by
  // addOrderTypeRestriction.
  private final EntityInsertAdapter<DBMenuOrderTypeRestriction> __insertAdapterOfDBMenuOrderTypeRestriction;

  // INSERT OR ABORT adapter for menus, used only by insertAbort, so a conflict surfaces as an
  // error instead of being resolved.
  private final EntityInsertAdapter<DBMenu> __insertAdapterOfDBMenu_2;

  // Deletes one menu row matched by menuId; only the id of the passed entity is read.
  private final EntityDeleteOrUpdateAdapter<DBMenu> __deleteAdapterOfDBMenu;

  // UPDATE OR REPLACE adapter behind update; it rewrites all nine columns of the row whose menuId
  // matches the entity.
  private final EntityDeleteOrUpdateAdapter<DBMenu> __updateAdapterOfDBMenu;

  // UPDATE OR IGNORE adapter behind updateIgnore; same statement shape as the one above, differing
  // only in the conflict clause.
  private final EntityDeleteOrUpdateAdapter<DBMenu> __updateAdapterOfDBMenu_1;

  // Upsert adapter pairing a plain INSERT with a plain UPDATE; upsert tries the insert first and
  // falls back to the update when the insert hits a uniqueness conflict.
  private final EntityUpsertAdapter<DBMenu> __upsertAdapterOfDBMenu;

  // One instance serves every binder and every reader here, so writes and reads of dates and lists
  // always go through the same conversion pair.
  private final Converters __converters = new Converters();

  // Returns the converter classes that must be supplied to the database from outside; the list is
  // empty because __converters is constructed directly in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Only builds the adapters and stores the database; no SQL runs until a DAO method is called.
  public MenusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 9 in bind follow the column list in createQuery one to one;
    // reordering or adding a column means changing both, and the same nine-column binding is
    // repeated in every DBMenu insert, update and upsert adapter below.
    this.__insertAdapterOfDBMenu = new EntityInsertAdapter<DBMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE a row carrying the same menuId is removed and the new one inserted
        // whole, so any field that is null in the incoming entity ends up NULL in the table rather
        // than keeping its old value.
        return "INSERT OR REPLACE INTO `menu_table` (`menuId`,`updatedAt`,`availability`,`name`,`providers`,`sortingPosition`,`brandId`,`lastPublishDate`,`sku`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBMenu entity) {
        // Nullable getters are checked first because bindText takes a non-null string; a null
        // value is bound as SQL NULL instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // The converter's Long result is checked rather than the Date itself, so whenever the
        // conversion yields null the column is stored as NULL.
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAvailability() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailability());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        // The providers list is stored as the text toDBJson returns; the read methods turn it back
        // with fromString, so both sides must change together.
        final String _tmp_1 = __converters.toDBJson(entity.getProviders());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        // sortingPosition is a primitive int, so it has no null branch and is widened to long for
        // binding; reads narrow it back with an int cast.
        statement.bindLong(6, entity.getSortingPosition());
        if (entity.getBrandId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandId());
        }
        // Same Long-or-null handling as updatedAt, applied to lastPublishDate at position 8.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getLastPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSku());
        }
      }
    };
    // Binding is identical to the REPLACE adapter; only the conflict clause in createQuery
    // differs.
    this.__insertAdapterOfDBMenu_1 = new EntityInsertAdapter<DBMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE a row whose key already exists is silently skipped, the stored menu stays
        // as it was, and no error reaches the caller.
        return "INSERT OR IGNORE INTO `menu_table` (`menuId`,`updatedAt`,`availability`,`name`,`providers`,`sortingPosition`,`brandId`,`lastPublishDate`,`sku`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBMenu entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAvailability() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailability());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        final String _tmp_1 = __converters.toDBJson(entity.getProviders());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        statement.bindLong(6, entity.getSortingPosition());
        if (entity.getBrandId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandId());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getLastPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSku());
        }
      }
    };
    // Binds a menu-to-category link as menuId, categoryId and the link's own sorting position, in
    // that order.
    this.__insertAdapterOfDBMenuCategoryCrossRef = new EntityInsertAdapter<DBMenuCategoryCrossRef>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means re-adding a link that collides with an existing key overwrites that
        // row, for example to change its sortingPosition.
        return "INSERT OR REPLACE INTO `menu_category_cross` (`menuId`,`categoryId`,`sortingPosition`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMenuCategoryCrossRef entity) {
        if (entity.getMenuId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMenuId());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryId());
        }
        // The link's sortingPosition is a primitive and is always bound, never NULL.
        statement.bindLong(3, entity.getSortingPosition());
      }
    };
    // Binds an operation time as its id, owning menuOperationId, days list and start and end
    // hours, positions 1 to 5.
    this.__insertAdapterOfDBOperationTime = new EntityInsertAdapter<DBOperationTime>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets addOperationTimes be called again with the same ids to overwrite
        // existing schedule rows instead of failing.
        return "INSERT OR REPLACE INTO `operation_time_table` (`operationId`,`menuOperationId`,`days`,`startHour`,`endHour`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOperationTime entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getMenuOperationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMenuOperationId());
        }
        // days is converted with the same toDBJson used for menu providers and read back with
        // fromString in every operation-time query.
        final String _tmp = __converters.toDBJson(entity.getDays());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getStartHour() == null) {
          statement.bindNull(4);
        } else {
          // Start and end hours are bound as text exactly as held by the entity; no parsing or
          // validation takes place here.
          statement.bindText(4, entity.getStartHour());
        }
        if (entity.getEndHour() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEndHour());
        }
      }
    };
    // Binds a menu and order-type pair; both columns may be NULL when the entity's getters return
    // null.
    this.__insertAdapterOfDBMenuOrderTypeRestriction = new EntityInsertAdapter<DBMenuOrderTypeRestriction>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes re-adding a pair that collides with a key replace the row rather than
        // raise an error.
        return "INSERT OR REPLACE INTO `menu_order_type_restriction_table` (`menuId`,`orderTypeId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMenuOrderTypeRestriction entity) {
        if (entity.getMenuId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMenuId());
        }
        if (entity.getOrderTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderTypeId());
        }
      }
    };
    // Binding matches the other DBMenu insert adapters; only the OR ABORT clause differs.
    this.__insertAdapterOfDBMenu_2 = new EntityInsertAdapter<DBMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict OR ABORT stops the statement and raises an error; since insertAbort runs
        // inside performBlocking's transaction, the whole call is rolled back and the exception
        // reaches the caller.
        return "INSERT OR ABORT INTO `menu_table` (`menuId`,`updatedAt`,`availability`,`name`,`providers`,`sortingPosition`,`brandId`,`lastPublishDate`,`sku`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBMenu entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAvailability() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailability());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        final String _tmp_1 = __converters.toDBJson(entity.getProviders());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        statement.bindLong(6, entity.getSortingPosition());
        if (entity.getBrandId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandId());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getLastPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSku());
        }
      }
    };
    // Only menuId is bound because the DELETE matches on that column alone; every other field of
    // the entity is ignored.
    this.__deleteAdapterOfDBMenu = new EntityDeleteOrUpdateAdapter<DBMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, and menuId = NULL is never true in SQL, so such a delete removes
        // nothing and counts 0 rows.
        return "DELETE FROM `menu_table` WHERE `menuId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBMenu entity) {
        // Same null check as in the inserts; bindText cannot take a null string.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Ten placeholders: nine SET values followed by the WHERE key, all taken from the same entity.
    this.__updateAdapterOfDBMenu = new EntityDeleteOrUpdateAdapter<DBMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // menuId is both set and matched using getId, so the key never changes; for a menu with id
        // m1, position 1 and position 10 both bind m1 and only the other eight columns are
        // rewritten.
        return "UPDATE OR REPLACE `menu_table` SET `menuId` = ?,`updatedAt` = ?,`availability` = ?,`name` = ?,`providers` = ?,`sortingPosition` = ?,`brandId` = ?,`lastPublishDate` = ?,`sku` = ? WHERE `menuId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBMenu entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAvailability() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailability());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        final String _tmp_1 = __converters.toDBJson(entity.getProviders());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        statement.bindLong(6, entity.getSortingPosition());
        if (entity.getBrandId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandId());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getLastPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSku());
        }
        // Position 10 feeds the WHERE clause; it reads getId again, which is why the update can
        // only touch the row already holding this entity's id.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
      }
    };
    // Binding matches the REPLACE update above; only the conflict clause differs.
    this.__updateAdapterOfDBMenu_1 = new EntityDeleteOrUpdateAdapter<DBMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE an update that would break a constraint is skipped, leaving the row
        // unchanged and counting no changed rows.
        return "UPDATE OR IGNORE `menu_table` SET `menuId` = ?,`updatedAt` = ?,`availability` = ?,`name` = ?,`providers` = ?,`sortingPosition` = ?,`brandId` = ?,`lastPublishDate` = ?,`sku` = ? WHERE `menuId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBMenu entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAvailability() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailability());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        final String _tmp_1 = __converters.toDBJson(entity.getProviders());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        statement.bindLong(6, entity.getSortingPosition());
        if (entity.getBrandId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandId());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getLastPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSku());
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
      }
    };
    // The first adapter is the insert half of the upsert; its plain INSERT has no conflict clause,
    // so a duplicate key raises the error that the upsert adapter catches to fall back to the
    // update half.
    this.__upsertAdapterOfDBMenu = new EntityUpsertAdapter<DBMenu>(new EntityInsertAdapter<DBMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR clause here on purpose: the uniqueness error is the signal for the update path,
        // and an OR REPLACE or OR IGNORE would hide it.
        return "INSERT INTO `menu_table` (`menuId`,`updatedAt`,`availability`,`name`,`providers`,`sortingPosition`,`brandId`,`lastPublishDate`,`sku`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBMenu entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAvailability() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailability());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        final String _tmp_1 = __converters.toDBJson(entity.getProviders());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        statement.bindLong(6, entity.getSortingPosition());
        if (entity.getBrandId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandId());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getLastPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSku());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed by menuId, run only after the insert fails; it rewrites the nine
        // columns of the existing row.
        return "UPDATE `menu_table` SET `menuId` = ?,`updatedAt` = ?,`availability` = ?,`name` = ?,`providers` = ?,`sortingPosition` = ?,`brandId` = ?,`lastPublishDate` = ?,`sku` = ? WHERE `menuId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBMenu entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAvailability() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailability());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        final String _tmp_1 = __converters.toDBJson(entity.getProviders());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        statement.bindLong(6, entity.getSortingPosition());
        if (entity.getBrandId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandId());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getLastPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSku());
        }
        // As in the other updates, position 10 repeats the id so the WHERE clause targets the same
        // row the insert collided with.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
      }
    });
  }

  // Runs the REPLACE insert in a write transaction; nothing is returned, so callers needing the
  // rowid use insert instead.
  @Override
  public void addMenu(final DBMenu menu) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfDBMenu.insert(_connection, menu);
      return null;
    });
  }

  // All menus go in within one transaction: if any row fails, none of the list is kept.
  @Override
  public void addMenus(final List<DBMenu> menus) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfDBMenu.insert(_connection, menus);
      return null;
    });
  }

  // Stores one menu-category link, replacing any row it collides with.
  @Override
  public void addMenuCategoryCrossRef(final DBMenuCategoryCrossRef menuCategoryCrossRef) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfDBMenuCategoryCrossRef.insert(_connection, menuCategoryCrossRef);
      return null;
    });
  }

  // Inserts every link in one transaction, so a failure partway leaves none of them stored.
  @Override
  public void addMenusCategoriesCrossRef(final List<DBMenuCategoryCrossRef> crossRefs) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfDBMenuCategoryCrossRef.insert(_connection, crossRefs);
      return null;
    });
  }

  // Stores one operation time, replacing any row with the same key.
  @Override
  public void addOperationTime(final DBOperationTime operationTime) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfDBOperationTime.insert(_connection, operationTime);
      return null;
    });
  }

  // Same as addOperationTime for a whole list, applied all-or-nothing inside one transaction.
  @Override
  public void addOperationTimes(final List<DBOperationTime> operationTimes) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfDBOperationTime.insert(_connection, operationTimes);
      return null;
    });
  }

  // Takes a list even though the name is singular; every pair is inserted with OR REPLACE inside
  // one transaction.
  @Override
  public void addOrderTypeRestriction(final List<DBMenuOrderTypeRestriction> crossRefs) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfDBMenuOrderTypeRestriction.insert(_connection, crossRefs);
      return null;
    });
  }

  // Deletes every row of menu_table; the statement itself touches no other table, and the links,
  // restrictions and operation times have their own delete methods.
  @Override
  public void deleteAllMenus() {
    final String _sql = "DELETE FROM menu_table";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; it yields no rows, so its return value is not read.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the statement even when step throws.
        _stmt.close();
      }
    });
  }

  // Clears the whole restriction table with the same prepare, step and close sequence as
  // deleteAllMenus.
  @Override
  public void deleteAllMenuOrdersTypesRestrictions() {
    final String _sql = "DELETE FROM menu_order_type_restriction_table";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Clears every menu-category link regardless of which menu owns it.
  @Override
  public void deleteAllMenusCategoriesCross() {
    final String _sql = "DELETE FROM menu_category_cross";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Clears every operation time for all menus.
  @Override
  public void deleteAllOperationTimes() {
    final String _sql = "DELETE FROM operation_time_table";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Builds the SQL outside the lambda because its placeholder count depends on the list size; a
  // null list fails at ids.size() before any database work.
  @Override
  public void deleteMenuByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM menu_table WHERE menuId IN (");
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id; three ids give IN (?,?,?), and an empty list
    // gives IN (), which SQLite accepts and which matches nothing. A very long list can exceed
    // SQLite's limit on bound parameters and fail when prepared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding indices start at 1 and follow list order, so for ids a, b the statement binds 1
        // to a and 2 to b; a null item binds NULL, which no IN comparison matches.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the delete for all bound ids at once.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every link belonging to any of the given menu ids, whatever their categories; the IN
  // clause is built and bound exactly as in deleteMenuByIds.
  @Override
  public void deleteMenusCategoriesCrossRefByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM menu_category_cross WHERE menuId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Matches on menuOperationId, not on operationId, so the ids passed are owner ids and every
  // operation time belonging to them is removed.
  @Override
  public void deleteOperationTimesByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM operation_time_table WHERE menuOperationId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    // Delegates to the body MenusDao declares for drop, passing this instance so any DAO calls
    // made there run against this implementation.
    MenusDao.DefaultImpls.drop(MenusDao_Impl.this);
  }

  // Lists its columns explicitly, so their positions are fixed and rows are read by index 0 to 4
  // instead of looking indices up by name.
  @Override
  public List<DBOperationTime> getAllOperationTimes() {
    final String _sql = "SELECT `operation_time_table`.`operationId` AS `operationId`, `operation_time_table`.`menuOperationId` AS `menuOperationId`, `operation_time_table`.`days` AS `days`, `operation_time_table`.`startHour` AS `startHour`, `operation_time_table`.`endHour` AS `endHour` from operation_time_table";
    // The arguments mark this as read-only work with no transaction, unlike the write methods
    // above.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOperationTime> _result = new ArrayList<DBOperationTime>();
        // Each step advances one row; an empty table returns an empty list, never null.
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpMenuOperationId;
          if (_stmt.isNull(1)) {
            _tmpMenuOperationId = null;
          } else {
            _tmpMenuOperationId = _stmt.getText(1);
          }
          final List<String> _tmpDays;
          final String _tmp;
          if (_stmt.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(2);
          }
          // A NULL days column is passed to fromString as null, and the result is whatever that
          // converter returns for null.
          _tmpDays = __converters.fromString(_tmp);
          final String _tmpStartHour;
          if (_stmt.isNull(3)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(3);
          }
          final String _tmpEndHour;
          if (_stmt.isNull(4)) {
            _tmpEndHour = null;
          } else {
            _tmpEndHour = _stmt.getText(4);
          }
          // Constructor arguments follow the column order of the SELECT list.
          _result.add(new DBOperationTime(_tmpId,_tmpMenuOperationId,_tmpDays,_tmpStartHour,_tmpEndHour));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Uses SELECT *, so column positions come from the table layout and are looked up by name below
  // rather than assumed.
  @Override
  public DBMenu getMenu(final String menuId) {
    final String _sql = "SELECT * from menu_table WHERE menuId = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null menuId binds NULL, and menuId = NULL matches no row, so the method then returns
        // null.
        if (menuId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuId);
        }
        // getColumnIndexOrThrow fails immediately if the table lacks the named column, turning a
        // schema mismatch into an error before any row is read.
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuId");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfAvailability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availability");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfProviders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providers");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfLastPublishDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastPublishDate");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final DBMenu _result;
        // Only the first row is read; no match returns null, and if several rows matched, every
        // one after the first would be ignored.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMenuId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMenuId);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // A NULL timestamp is handed to fromTimestamp as null instead of being read as 0,
          // keeping a missing date distinct from the epoch.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          final String _tmpAvailability;
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmpAvailability = null;
          } else {
            _tmpAvailability = _stmt.getText(_columnIndexOfAvailability);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final List<String> _tmpProviders;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProviders)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProviders);
          }
          _tmpProviders = __converters.fromString(_tmp_1);
          final int _tmpSortingPosition;
          // Stored as a 64-bit integer and narrowed to int; values written by this class came from
          // an int, so the cast returns them unchanged.
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final Date _tmpLastPublishDate;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfLastPublishDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastPublishDate);
          }
          _tmpLastPublishDate = __converters.fromTimestamp(_tmp_2);
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          // Argument order mirrors the DBMenu constructor, which also matches the column order
          // used by the insert binders.
          _result = new DBMenu(_tmpId,_tmpUpdatedAt,_tmpAvailability,_tmpName,_tmpProviders,_tmpSortingPosition,_tmpBrandId,_tmpLastPublishDate,_tmpSku);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The explicit projection fixes column positions, so indices 0 to 8 map in order to menuId,
  // updatedAt, availability, name, providers, sortingPosition, brandId, lastPublishDate and sku.
  @Override
  public List<DBMenu> getMenus() {
    final String _sql = "SELECT `menu_table`.`menuId` AS `menuId`, `menu_table`.`updatedAt` AS `updatedAt`, `menu_table`.`availability` AS `availability`, `menu_table`.`name` AS `name`, `menu_table`.`providers` AS `providers`, `menu_table`.`sortingPosition` AS `sortingPosition`, `menu_table`.`brandId` AS `brandId`, `menu_table`.`lastPublishDate` AS `lastPublishDate`, `menu_table`.`sku` AS `sku` from menu_table";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBMenu> _result = new ArrayList<DBMenu>();
        // Every row of menu_table becomes one DBMenu; no ORDER BY is given, so the list order is
        // whatever SQLite returns, not sortingPosition.
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(1)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(1);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          final String _tmpAvailability;
          if (_stmt.isNull(2)) {
            _tmpAvailability = null;
          } else {
            _tmpAvailability = _stmt.getText(2);
          }
          final String _tmpName;
          if (_stmt.isNull(3)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(3);
          }
          final List<String> _tmpProviders;
          final String _tmp_1;
          if (_stmt.isNull(4)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(4);
          }
          _tmpProviders = __converters.fromString(_tmp_1);
          final int _tmpSortingPosition;
          // Index 5 is sortingPosition; no null check is made, and a NULL there would read as 0.
          _tmpSortingPosition = (int) (_stmt.getLong(5));
          final String _tmpBrandId;
          if (_stmt.isNull(6)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(6);
          }
          final Date _tmpLastPublishDate;
          final Long _tmp_2;
          if (_stmt.isNull(7)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(7);
          }
          _tmpLastPublishDate = __converters.fromTimestamp(_tmp_2);
          final String _tmpSku;
          if (_stmt.isNull(8)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(8);
          }
          _result.add(new DBMenu(_tmpId,_tmpUpdatedAt,_tmpAvailability,_tmpName,_tmpProviders,_tmpSortingPosition,_tmpBrandId,_tmpLastPublishDate,_tmpSku));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every menu of one brand; a null brandId binds NULL, which brandId = NULL never
  // matches, so menus stored with a NULL brand are not returned by passing null.
  @Override
  public List<DBMenu> getMenusByBrandId(final String brandId) {
    final String _sql = "SELECT * from menu_table WHERE brandId = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (brandId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, brandId);
        }
        // Column indices are resolved once before the loop and reused for every row.
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuId");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfAvailability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availability");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfProviders = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providers");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfLastPublishDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastPublishDate");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final List<DBMenu> _result = new ArrayList<DBMenu>();
        // Unlike getMenu, this loops over all matching rows; no match yields an empty list.
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfMenuId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfMenuId);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          final String _tmpAvailability;
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmpAvailability = null;
          } else {
            _tmpAvailability = _stmt.getText(_columnIndexOfAvailability);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final List<String> _tmpProviders;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProviders)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProviders);
          }
          _tmpProviders = __converters.fromString(_tmp_1);
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final Date _tmpLastPublishDate;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfLastPublishDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastPublishDate);
          }
          _tmpLastPublishDate = __converters.fromTimestamp(_tmp_2);
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          _result.add(new DBMenu(_tmpId,_tmpUpdatedAt,_tmpAvailability,_tmpName,_tmpProviders,_tmpSortingPosition,_tmpBrandId,_tmpLastPublishDate,_tmpSku));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns only categoryId values for links whose menuId is in the list; the same category linked
  // to two of the menus appears twice, and no order is guaranteed.
  @Override
  public List<String> getMenusCategoriesCrossRefByIds(final List<String> menuIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Select categoryId FROM menu_category_cross WHERE menuId IN (");
    final int _inputSize = menuIds.size();
    // Placeholders are built as in deleteMenuByIds; an empty menuIds list gives IN () and an empty
    // result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : menuIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The result is built inside the lambda and returned through performBlocking to the
        // caller.
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getText(0);
          }
          // A NULL categoryId is kept as a null element rather than skipped, so the list length
          // equals the number of matched links.
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same query as getOperationTimes but keeps only the first matching row and returns null when
  // there is none.
  @Override
  public DBOperationTime getOperationTime(final String menuOperationId) {
    final String _sql = "SELECT * from operation_time_table WHERE menuOperationId = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (menuOperationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuOperationId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operationId");
        final int _columnIndexOfMenuOperationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuOperationId");
        final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfEndHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endHour");
        final DBOperationTime _result;
        // If a menu has several operation times, which one comes first is up to SQLite, since the
        // query has no ORDER BY.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpMenuOperationId;
          if (_stmt.isNull(_columnIndexOfMenuOperationId)) {
            _tmpMenuOperationId = null;
          } else {
            _tmpMenuOperationId = _stmt.getText(_columnIndexOfMenuOperationId);
          }
          final List<String> _tmpDays;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDays)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDays);
          }
          _tmpDays = __converters.fromString(_tmp);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          final String _tmpEndHour;
          if (_stmt.isNull(_columnIndexOfEndHour)) {
            _tmpEndHour = null;
          } else {
            _tmpEndHour = _stmt.getText(_columnIndexOfEndHour);
          }
          _result = new DBOperationTime(_tmpId,_tmpMenuOperationId,_tmpDays,_tmpStartHour,_tmpEndHour);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every operation time whose menuOperationId equals the argument; a null argument
  // matches nothing and gives an empty list.
  @Override
  public List<DBOperationTime> getOperationTimes(final String menuOperationId) {
    final String _sql = "SELECT * from operation_time_table WHERE menuOperationId = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (menuOperationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuOperationId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operationId");
        final int _columnIndexOfMenuOperationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuOperationId");
        final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfEndHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endHour");
        final List<DBOperationTime> _result = new ArrayList<DBOperationTime>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpMenuOperationId;
          if (_stmt.isNull(_columnIndexOfMenuOperationId)) {
            _tmpMenuOperationId = null;
          } else {
            _tmpMenuOperationId = _stmt.getText(_columnIndexOfMenuOperationId);
          }
          final List<String> _tmpDays;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDays)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDays);
          }
          _tmpDays = __converters.fromString(_tmp);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          final String _tmpEndHour;
          if (_stmt.isNull(_columnIndexOfEndHour)) {
            _tmpEndHour = null;
          } else {
            _tmpEndHour = _stmt.getText(_columnIndexOfEndHour);
          }
          _result.add(new DBOperationTime(_tmpId,_tmpMenuOperationId,_tmpDays,_tmpStartHour,_tmpEndHour));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads the DBOperationTimeWithOnTimeView view instead of the table, adding an onTime flag to
  // the five operation-time columns.
  @Override
  public List<DBOperationTimeWithOnTimeView> getOperationWithAvailability(
      final String menuOperationId) {
    final String _sql = "SELECT * FROM DBOperationTimeWithOnTimeView WHERE menuOperationId = ?";
    // Read-only yet run inside a transaction, unlike the other reads, so the whole query sees one
    // consistent state of the tables behind the view.
    return DBUtil.performBlocking(this.__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (menuOperationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuOperationId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operationId");
        final int _columnIndexOfMenuOperationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuOperationId");
        final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfEndHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endHour");
        // onTime exists only in the view, so this lookup would fail if the query were pointed at
        // operation_time_table.
        final int _columnIndexOfOnTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onTime");
        final List<DBOperationTimeWithOnTimeView> _result = new ArrayList<DBOperationTimeWithOnTimeView>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpMenuOperationId;
          if (_stmt.isNull(_columnIndexOfMenuOperationId)) {
            _tmpMenuOperationId = null;
          } else {
            _tmpMenuOperationId = _stmt.getText(_columnIndexOfMenuOperationId);
          }
          final List<String> _tmpDays;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDays)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDays);
          }
          _tmpDays = __converters.fromString(_tmp);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          final String _tmpEndHour;
          if (_stmt.isNull(_columnIndexOfEndHour)) {
            _tmpEndHour = null;
          } else {
            _tmpEndHour = _stmt.getText(_columnIndexOfEndHour);
          }
          final boolean _tmpOnTime;
          final int _tmp_1;
          // onTime is read as an integer and any nonzero value means true: 1 becomes true, 0
          // becomes false, and a NULL reads as 0 and so as false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfOnTime));
          _tmpOnTime = _tmp_1 != 0;
          _result.add(new DBOperationTimeWithOnTimeView(_tmpId,_tmpMenuOperationId,_tmpDays,_tmpStartHour,_tmpEndHour,_tmpOnTime));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the number of rows removed: 1 when a menu with that id existed, 0 otherwise.
  @Override
  public int delete(final DBMenu menu) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // handle runs the DELETE for this entity and returns the changed-row count reported for it.
      _result += __deleteAdapterOfDBMenu.handle(_connection, menu);
      return _result;
    });
  }

  // Deletes each given menu in one transaction and returns the sum of rows removed; no arguments
  // returns 0.
  @Override
  public int deleteAll(final DBMenu... menus) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBMenu.handleMultiple(_connection, menus);
      return _result;
    });
  }

  // Returns rows changed, 0 when no menu has this id; it never inserts a missing menu, unlike
  // upsert.
  @Override
  public int update(final DBMenu menu) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBMenu.handle(_connection, menu);
      return _result;
    });
  }

  // Like update but with OR IGNORE, so a constraint conflict leaves the row untouched and the
  // count is 0.
  @Override
  public int updateIgnore(final DBMenu menu) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBMenu_1.handle(_connection, menu);
      return _result;
    });
  }

  // Uses the REPLACE adapter and returns SQLite's rowid of the inserted row; an existing menu with
  // the same id is replaced rather than causing an error.
  @Override
  public long insert(final DBMenu obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMenu.insertAndReturnId(_connection, obj);
    });
  }

  // Returns one rowid per menu in argument order, all inserted with OR REPLACE inside one
  // transaction.
  @Override
  public List<Long> insertAll(final DBMenu... objs) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMenu.insertAndReturnIdsList(_connection, objs);
    });
  }

  // List overload of the method above with the same REPLACE behaviour and ordering of returned
  // ids.
  @Override
  public List<Long> insertAll(final List<? extends DBMenu> objs) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMenu.insertAndReturnIdsList(_connection, objs);
    });
  }

  // Uses OR ABORT, so inserting a menu whose key already exists throws and the transaction rolls
  // back instead of replacing or skipping.
  @Override
  public long insertAbort(final DBMenu obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMenu_2.insertAndReturnId(_connection, obj);
    });
  }

  // Uses OR IGNORE, so an existing menu with the same key is kept and the new one is dropped
  // without an error.
  @Override
  public long insertIgnore(final DBMenu obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMenu_1.insertAndReturnId(_connection, obj);
    });
  }

  // Varargs form of insertIgnore; every menu goes through the IGNORE adapter in one transaction
  // and one id is returned per input.
  @Override
  public List<Long> insertIgnoreAll(final DBMenu... objs) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMenu_1.insertAndReturnIdsList(_connection, objs);
    });
  }

  // List form of insertIgnoreAll with the same skip-on-conflict behaviour.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBMenu> objs) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMenu_1.insertAndReturnIdsList(_connection, objs);
    });
  }

  // Inserts the menu, or updates the stored one when the insert hits a uniqueness conflict; on
  // that update path the returned value is -1 rather than a rowid.
  @Override
  public long upsert(final DBMenu obj) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBMenu.upsertAndReturnId(_connection, obj);
    });
  }
}
