/*
 * Stores and reads rows of the order_notification_status table, each holding an id, an order id, a
 * notification status, creation and update times and a sync state, using the Room database passed
 * to the constructor. Entity writes go through adapters built once in the constructor, which
 * differ mainly in their SQLite conflict clause and all bind the same column layout; the other
 * methods run their own SQL. The blocking methods go through DBUtil.performBlocking, with writes
 * run inside a transaction and reads run read-only outside one, while the two Flow methods re-run
 * their query when the table changes. Enum and Date values cross into SQL only through the two
 * converter fields, so whatever text or number is stored must be readable by the matching reverse
 * converter. Several methods move rows between sync states by id, by order or by updatedAt range,
 * and others list or count rows per state.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBNotificationStatus;
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus;
import io.dradazo.parrot_pos.database.models.OrderNotificationConverters;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class OrderNotificationStatusDao_Impl implements OrderNotificationStatusDao {
  // Database every statement runs against; it also reports the table changes that make the Flow
  // methods emit again.
  private final RoomDatabase __db;

  // Converts between DBNotificationStatus and the text kept in the status column, both when
  // binding entities and when reading rows; one instance is shared by every adapter and query
  // here.
  private final OrderNotificationConverters __orderNotificationConverters = new OrderNotificationConverters();

  // Converts Date values to and from the Long stored in createdAt and updatedAt, and DBSyncStatus
  // to and from the text stored in dbSyncStatus.
  private final Converters __converters = new Converters();

  // Replaces on conflict: an insert that clashes with an existing row on a unique key removes that
  // row and writes the new one, so insert and insertAll do not throw on such a clash.
  private final EntityInsertAdapter<DBOrderNotificationStatus> __insertAdapter;

  // Skips a clashing row without error instead of replacing it; the existing row stays as it was.
  private final EntityInsertAdapter<DBOrderNotificationStatus> __insertIgnoreAdapter;

  // Aborts on conflict: the statement throws, and because the call runs inside a transaction,
  // nothing written by that call is kept.
  private final EntityInsertAdapter<DBOrderNotificationStatus> __insertAbortAdapter;

  // Deletes by id alone; every other field of the passed entity is ignored.
  private final EntityDeleteOrUpdateAdapter<DBOrderNotificationStatus> __deleteAdapter;

  // Rewrites all six columns of the row whose id matches; with OR REPLACE, a unique clash caused
  // by the new values removes the other row instead of failing.
  private final EntityDeleteOrUpdateAdapter<DBOrderNotificationStatus> __updateAdapter;

  // Same update with OR IGNORE: a row whose new values would break a constraint is left unchanged
  // and counts as not updated.
  private final EntityDeleteOrUpdateAdapter<DBOrderNotificationStatus> __updateIgnoreAdapter;

  // Pairs a plain insert with a plain update: the insert is tried first and, when it fails on a
  // unique constraint, the update runs instead.
  private final EntityUpsertAdapter<DBOrderNotificationStatus> __upsertAdapter;

  // Builds every adapter once. Each adapter's createQuery supplies the SQL and its bind fills the
  // placeholders from an entity, so the SQL text and the bind order must always be changed
  // together.
  public OrderNotificationStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<DBOrderNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 6 follow this column list, and every insert adapter below binds in
        // exactly this order.
        return "INSERT OR REPLACE INTO `order_notification_status` (`id`,`orderId`,`status`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderNotificationStatus entity) {
        // Each nullable field is bound as SQL NULL rather than as text, so a null id or orderId is
        // written as NULL, subject to the table's own constraints.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        // The enum goes through the converter first; whatever text it returns is stored, and a
        // null result is written as NULL.
        final String statusValue = __orderNotificationConverters.fromDBNotificationStatus(entity.getStatus());
        if (statusValue == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, statusValue);
        }
        // Dates are stored as the Long the converter returns and bound with bindLong, so the
        // column holds an integer.
        final Long createdAtValue = __converters.dateToTimestamp(entity.getCreatedAt());
        if (createdAtValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, createdAtValue);
        }
        // The range query and the at-or-after query below compare against this stored integer, so
        // their bounds must use the same unit as the converter's output.
        final Long updatedAtValue = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (updatedAtValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, updatedAtValue);
        }
        // The sync state is stored as the converter's text. Queries below compare it with the
        // literals 'SYNC_REQUIRED' and 'DONE', so they only find rows whose converter text equals
        // those literals.
        final String syncStatusValue = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (syncStatusValue == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, syncStatusValue);
        }
      }
    };
    this.__insertIgnoreAdapter = new EntityInsertAdapter<DBOrderNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses the same bind layout as the replacing adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `order_notification_status` (`id`,`orderId`,`status`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderNotificationStatus entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        final String statusValue = __orderNotificationConverters.fromDBNotificationStatus(entity.getStatus());
        if (statusValue == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, statusValue);
        }
        final Long createdAtValue = __converters.dateToTimestamp(entity.getCreatedAt());
        if (createdAtValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, createdAtValue);
        }
        final Long updatedAtValue = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (updatedAtValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, updatedAtValue);
        }
        final String syncStatusValue = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (syncStatusValue == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, syncStatusValue);
        }
      }
    };
    this.__insertAbortAdapter = new EntityInsertAdapter<DBOrderNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a clash throws out of the insert; the six bindings match those of the
        // other insert adapters.
        return "INSERT OR ABORT INTO `order_notification_status` (`id`,`orderId`,`status`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderNotificationStatus entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        final String statusValue = __orderNotificationConverters.fromDBNotificationStatus(entity.getStatus());
        if (statusValue == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, statusValue);
        }
        final Long createdAtValue = __converters.dateToTimestamp(entity.getCreatedAt());
        if (createdAtValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, createdAtValue);
        }
        final Long updatedAtValue = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (updatedAtValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, updatedAtValue);
        }
        final String syncStatusValue = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (syncStatusValue == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, syncStatusValue);
        }
      }
    };
    this.__deleteAdapter = new EntityDeleteOrUpdateAdapter<DBOrderNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `order_notification_status` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderNotificationStatus entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapter = new EntityDeleteOrUpdateAdapter<DBOrderNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 6 set the columns and parameter 7 selects the row. Both come from the
        // entity's id, so the id column is rewritten with its own value and an update never moves
        // a row to a new id.
        return "UPDATE OR REPLACE `order_notification_status` SET `id` = ?,`orderId` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderNotificationStatus entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        final String statusValue = __orderNotificationConverters.fromDBNotificationStatus(entity.getStatus());
        if (statusValue == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, statusValue);
        }
        final Long createdAtValue = __converters.dateToTimestamp(entity.getCreatedAt());
        if (createdAtValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, createdAtValue);
        }
        final Long updatedAtValue = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (updatedAtValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, updatedAtValue);
        }
        final String syncStatusValue = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (syncStatusValue == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, syncStatusValue);
        }
        // Binding 7 repeats the id for the WHERE clause. Without it, the WHERE would compare
        // against an unbound parameter, which SQLite treats as NULL, and no row would match.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
    this.__updateIgnoreAdapter = new EntityDeleteOrUpdateAdapter<DBOrderNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Identical to the update above except for OR IGNORE, which skips the row on a constraint
        // clash instead of replacing the other row.
        return "UPDATE OR IGNORE `order_notification_status` SET `id` = ?,`orderId` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderNotificationStatus entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        final String statusValue = __orderNotificationConverters.fromDBNotificationStatus(entity.getStatus());
        if (statusValue == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, statusValue);
        }
        final Long createdAtValue = __converters.dateToTimestamp(entity.getCreatedAt());
        if (createdAtValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, createdAtValue);
        }
        final Long updatedAtValue = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (updatedAtValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, updatedAtValue);
        }
        final String syncStatusValue = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (syncStatusValue == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, syncStatusValue);
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
    // The insert half has no conflict clause, so a clash throws; that exception is what lets the
    // upsert adapter detect the clash and fall back to the update half.
    this.__upsertAdapter = new EntityUpsertAdapter<>(new EntityInsertAdapter<DBOrderNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `order_notification_status` (`id`,`orderId`,`status`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderNotificationStatus entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        final String statusValue = __orderNotificationConverters.fromDBNotificationStatus(entity.getStatus());
        if (statusValue == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, statusValue);
        }
        final Long createdAtValue = __converters.dateToTimestamp(entity.getCreatedAt());
        if (createdAtValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, createdAtValue);
        }
        final Long updatedAtValue = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (updatedAtValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, updatedAtValue);
        }
        final String syncStatusValue = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (syncStatusValue == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, syncStatusValue);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBOrderNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half uses the default conflict handling and is keyed on the id in parameter
        // 7, like the other updates.
        return "UPDATE `order_notification_status` SET `id` = ?,`orderId` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderNotificationStatus entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        final String statusValue = __orderNotificationConverters.fromDBNotificationStatus(entity.getStatus());
        if (statusValue == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, statusValue);
        }
        final Long createdAtValue = __converters.dateToTimestamp(entity.getCreatedAt());
        if (createdAtValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, createdAtValue);
        }
        final Long updatedAtValue = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (updatedAtValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, updatedAtValue);
        }
        final String syncStatusValue = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (syncStatusValue == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, syncStatusValue);
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    });
  }

  // Runs the replacing insert and returns the numeric row id reported by the library, which is not
  // the text id column.
  @Override
  public long insert(final DBOrderNotificationStatus status) {
    // The false, true arguments ask for a writable connection inside a transaction; the lambda's
    // result becomes the method's result.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapter.insertAndReturnId(_connection, status);
    });
  }

  // Returns -1 when the insert was skipped because of a clash, otherwise the new row id.
  @Override
  public long insertIgnore(final DBOrderNotificationStatus status) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertIgnoreAdapter.insertAndReturnId(_connection, status);
    });
  }

  // A clash throws out of performBlocking instead of returning a value, so callers must be ready
  // for that exception.
  @Override
  public long insertAbort(final DBOrderNotificationStatus status) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAbortAdapter.insertAndReturnId(_connection, status);
    });
  }

  // Returns the number of rows deleted, which is 0 when no row has the entity's id.
  @Override
  public int delete(final DBOrderNotificationStatus status) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__deleteAdapter.handle(_connection, status);
      return _total;
    });
  }

  // Returns the row ids in list order. The whole list runs in one transaction, so an exception
  // part way through rolls back the earlier rows of the same call.
  @Override
  public List<Long> insertAll(
      final List<? extends DBOrderNotificationStatus> data) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapter.insertAndReturnIdsList(_connection, data);
    });
  }

  // Varargs form of the list overload, with the same ordering and the same single transaction.
  @Override
  public List<Long> insertAll(final DBOrderNotificationStatus... data) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapter.insertAndReturnIdsList(_connection, data);
    });
  }

  // Ids come back in input order, with -1 for each element skipped on a clash. For example,
  // inserting two entities with the same new id gives the first one's row id followed by -1.
  @Override
  public List<Long> insertIgnoreAll(
      final List<? extends DBOrderNotificationStatus> data) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertIgnoreAdapter.insertAndReturnIdsList(_connection, data);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBOrderNotificationStatus... data) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertIgnoreAdapter.insertAndReturnIdsList(_connection, data);
    });
  }

  // Adds up the rows deleted for each entity, so an entity with an unknown or null id adds 0. For
  // example, three entities of which one has no row give 2.
  @Override
  public int deleteAll(final DBOrderNotificationStatus... data) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__deleteAdapter.handleMultiple(_connection, data);
      return _total;
    });
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's id; a missing row
  // is not inserted.
  @Override
  public int update(final DBOrderNotificationStatus status) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__updateAdapter.handle(_connection, status);
      return _total;
    });
  }

  // Returns 0 both when the id matches nothing and when the row is skipped on a constraint clash,
  // so the count alone cannot tell these two cases apart.
  @Override
  public int updateIgnore(final DBOrderNotificationStatus status) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__updateIgnoreAdapter.handle(_connection, status);
      return _total;
    });
  }

  // Inserts when the id is new and updates when the insert clashes. The returned value is the new
  // row id after an insert and -1 when the update path ran.
  @Override
  public long upsert(final DBOrderNotificationStatus status) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__upsertAdapter.upsertAndReturnId(_connection, status);
    });
  }

  // Sets dbSyncStatus on every row whose updatedAt lies in the inclusive range, whatever state the
  // row is in now. For example, a range of 100 to 200 marks rows at 100, 150 and 200 but not rows
  // at 99 or 201.
  @Override
  public void updateSyncRequiredByRange(final long updatedFrom, final long updatedTo,
      final DBSyncStatus syncStatus) {
    // Rows whose updatedAt is NULL never satisfy either comparison, so they keep their state.
    final String _sql = "UPDATE order_notification_status SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null from the converter binds NULL, which then writes NULL into dbSyncStatus for every
        // matched row.
        final String syncStatusValue = __converters.fromDBSyncStatus(syncStatus);
        if (syncStatusValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncStatusValue);
        }
        // _argIndex is set to fixed positions, so the bind calls must follow the order of the ?
        // marks in _sql: the state, then the lower bound, then the upper bound.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedFrom);
        _argIndex = 3;
        // If updatedFrom is greater than updatedTo, no row can match and nothing changes.
        _stmt.bindLong(_argIndex, updatedTo);
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when a bind or step throws; the
        // exception then propagates out of performBlocking.
        _stmt.close();
      }
    });
  }

  // Writes the literal 'DONE' into dbSyncStatus of every row with no filter, including rows still
  // marked 'SYNC_REQUIRED'. After this call, getSyncRequiredList returns an empty list and
  // notifySync emits one.
  @Override
  public void updateAllSyncRequired() {
    final String _sql = "UPDATE order_notification_status SET dbSyncStatus = 'DONE'";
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

  // Builds one DELETE with a placeholder per id. For example, three ids produce WHERE id IN
  // (?,?,?), bound at positions 1 to 3.
  @Override
  public int deleteByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM order_notification_status WHERE id IN (");
    // The placeholder count is fixed from ids.size() before the lambda runs, so the list must not
    // change size between building the SQL and binding it.
    final int _inputSize = ids.size();
    // An empty list yields IN (), which SQLite accepts and which matches no row. A list longer
    // than SQLite's host-parameter limit makes prepare throw.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          // A null id binds NULL, which IN never matches, so it deletes nothing but still takes
          // its placeholder slot.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // Reads the change count from the connection right after step, so it reflects this DELETE;
        // an id listed twice counts its row once.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose orderId is in the list, possibly several rows per order, in whatever
  // order SQLite yields, since there is no ORDER BY. Listing an order id twice does not duplicate
  // its rows.
  @Override
  public List<DBOrderNotificationStatus> filterByOrdersIds(final List<String> ordersIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_notification_status WHERE orderId in (");
    final int _inputSize = ordersIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The true, false arguments ask for a read-only connection outside a transaction.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ordersIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The column order of SELECT * comes from the table, so indexes are looked up by name;
        // getColumnIndexOrThrow throws if a column is absent.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderNotificationStatus> _result = new ArrayList<DBOrderNotificationStatus>();
        // step returns false after the last row, so no match gives an empty list, never null.
        while (_stmt.step()) {
          final DBOrderNotificationStatus _entity;
          final String _tmpId;
          // Each column is checked for NULL before it is read, so nullable fields map to Java null
          // instead of a type default.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final DBNotificationStatus _tmpStatus;
          final String statusValue;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            statusValue = null;
          } else {
            statusValue = _stmt.getText(_columnIndexOfStatus);
          }
          // The converter receives null for a NULL column, and whatever it returns becomes the
          // entity's status.
          _tmpStatus = __orderNotificationConverters.toDBNotificationStatus(statusValue);
          final Date _tmpCreatedAt;
          final Long createdAtValue;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            createdAtValue = null;
          } else {
            createdAtValue = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // createdAt and updatedAt are read back as Long and turned into Date by the same
          // converter that wrote them.
          _tmpCreatedAt = __converters.fromTimestamp(createdAtValue);
          final Date _tmpUpdatedAt;
          final Long updatedAtValue;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            updatedAtValue = null;
          } else {
            updatedAtValue = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(updatedAtValue);
          final DBSyncStatus _tmpDbSyncStatus;
          final String syncStatusValue;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            syncStatusValue = null;
          } else {
            syncStatusValue = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(syncStatusValue);
          // The argument order must match the DBOrderNotificationStatus constructor: id, orderId,
          // status, createdAt, updatedAt, dbSyncStatus.
          _entity = new DBOrderNotificationStatus(_tmpId,_tmpOrderId,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_entity);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the body declared on OrderNotificationStatusDao itself through its DefaultImpls holder,
  // passing this instance so that body can call the methods of this class.
  @Override
  public void drop() {
    OrderNotificationStatusDao.DefaultImpls.drop(OrderNotificationStatusDao_Impl.this);
  }

  // Deletes every row of the table in one write transaction and returns no count.
  @Override
  public void dropAll() {
    final String _sql = "DELETE FROM order_notification_status";
    // Open collectors of notifySync and getDBSyncStatusList are notified of this change and get an
    // empty result on their next emission.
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

  // Looks up rows by their own id, not by orderId. Ids with no row are simply absent, so the
  // result can be shorter than the list, and its order is not tied to the list order.
  @Override
  public List<DBOrderNotificationStatus> getOrderStatusByIDs(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_notification_status WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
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
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderNotificationStatus> _result = new ArrayList<DBOrderNotificationStatus>();
        while (_stmt.step()) {
          final DBOrderNotificationStatus _entity;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final DBNotificationStatus _tmpStatus;
          final String statusValue;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            statusValue = null;
          } else {
            statusValue = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __orderNotificationConverters.toDBNotificationStatus(statusValue);
          final Date _tmpCreatedAt;
          final Long createdAtValue;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            createdAtValue = null;
          } else {
            createdAtValue = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(createdAtValue);
          final Date _tmpUpdatedAt;
          final Long updatedAtValue;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            updatedAtValue = null;
          } else {
            updatedAtValue = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(updatedAtValue);
          final DBSyncStatus _tmpDbSyncStatus;
          final String syncStatusValue;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            syncStatusValue = null;
          } else {
            syncStatusValue = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(syncStatusValue);
          _entity = new DBOrderNotificationStatus(_tmpId,_tmpOrderId,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_entity);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose stored sync text equals 'SYNC_REQUIRED', the state that
  // updateStatusByOrderId sets; rows holding any other text or NULL are left out.
  @Override
  public List<DBOrderNotificationStatus> getSyncRequiredList() {
    // Every column has an explicit alias, so the result has a known column order and the loop
    // reads positions directly instead of looking them up by name.
    final String _sql = "SELECT `order_notification_status`.`id` AS `id`, `order_notification_status`.`orderId` AS `orderId`, `order_notification_status`.`status` AS `status`, `order_notification_status`.`createdAt` AS `createdAt`, `order_notification_status`.`updatedAt` AS `updatedAt`, `order_notification_status`.`dbSyncStatus` AS `dbSyncStatus` FROM order_notification_status WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderNotificationStatus> _result = new ArrayList<DBOrderNotificationStatus>();
        while (_stmt.step()) {
          final DBOrderNotificationStatus _entity;
          final String _tmpId;
          // Position 0 is id, 1 is orderId, 2 is status, 3 is createdAt, 4 is updatedAt and 5 is
          // dbSyncStatus, matching the alias list; reordering the SELECT requires the same change
          // here.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(1)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(1);
          }
          final DBNotificationStatus _tmpStatus;
          final String statusValue;
          if (_stmt.isNull(2)) {
            statusValue = null;
          } else {
            statusValue = _stmt.getText(2);
          }
          _tmpStatus = __orderNotificationConverters.toDBNotificationStatus(statusValue);
          final Date _tmpCreatedAt;
          final Long createdAtValue;
          if (_stmt.isNull(3)) {
            createdAtValue = null;
          } else {
            createdAtValue = _stmt.getLong(3);
          }
          _tmpCreatedAt = __converters.fromTimestamp(createdAtValue);
          final Date _tmpUpdatedAt;
          final Long updatedAtValue;
          if (_stmt.isNull(4)) {
            updatedAtValue = null;
          } else {
            updatedAtValue = _stmt.getLong(4);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(updatedAtValue);
          final DBSyncStatus _tmpDbSyncStatus;
          final String syncStatusValue;
          if (_stmt.isNull(5)) {
            syncStatusValue = null;
          } else {
            syncStatusValue = _stmt.getText(5);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(syncStatusValue);
          _entity = new DBOrderNotificationStatus(_tmpId,_tmpOrderId,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_entity);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a Flow that runs the same 'SYNC_REQUIRED' query when collected, and again whenever the
  // table is reported changed, emitting the full list each time.
  @Override
  public Flow<List<DBOrderNotificationStatus>> notifySync() {
    final String _sql = "SELECT `order_notification_status`.`id` AS `id`, `order_notification_status`.`orderId` AS `orderId`, `order_notification_status`.`status` AS `status`, `order_notification_status`.`createdAt` AS `createdAt`, `order_notification_status`.`updatedAt` AS `updatedAt`, `order_notification_status`.`dbSyncStatus` AS `dbSyncStatus` FROM order_notification_status WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // The table name array ties the Flow to change tracking, so a write to another table does not
    // re-run this query; the false argument means the query is not wrapped in a transaction.
    return FlowUtil.createFlow(this.__db, false, new String[]{"order_notification_status"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderNotificationStatus> _result = new ArrayList<DBOrderNotificationStatus>();
        while (_stmt.step()) {
          final DBOrderNotificationStatus _entity;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(1)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(1);
          }
          final DBNotificationStatus _tmpStatus;
          final String statusValue;
          if (_stmt.isNull(2)) {
            statusValue = null;
          } else {
            statusValue = _stmt.getText(2);
          }
          _tmpStatus = __orderNotificationConverters.toDBNotificationStatus(statusValue);
          final Date _tmpCreatedAt;
          final Long createdAtValue;
          if (_stmt.isNull(3)) {
            createdAtValue = null;
          } else {
            createdAtValue = _stmt.getLong(3);
          }
          _tmpCreatedAt = __converters.fromTimestamp(createdAtValue);
          final Date _tmpUpdatedAt;
          final Long updatedAtValue;
          if (_stmt.isNull(4)) {
            updatedAtValue = null;
          } else {
            updatedAtValue = _stmt.getLong(4);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(updatedAtValue);
          final DBSyncStatus _tmpDbSyncStatus;
          final String syncStatusValue;
          if (_stmt.isNull(5)) {
            syncStatusValue = null;
          } else {
            syncStatusValue = _stmt.getText(5);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(syncStatusValue);
          _entity = new DBOrderNotificationStatus(_tmpId,_tmpOrderId,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_entity);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows with updatedAt at or after updatedFrom, with no upper bound. For example, 100
  // returns rows at 100 and 500 but not a row at 99; rows with a NULL updatedAt are excluded.
  @Override
  public List<DBOrderNotificationStatus> filterUpdatedGTE(final long updatedFrom) {
    // Uses SELECT *, so the loop finds column positions by name, as in the other SELECT * readers.
    final String _sql = "SELECT * FROM order_notification_status WHERE updatedAt >= ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updatedFrom);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderNotificationStatus> _result = new ArrayList<DBOrderNotificationStatus>();
        while (_stmt.step()) {
          final DBOrderNotificationStatus _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final DBNotificationStatus _tmpStatus;
          final String statusValue;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            statusValue = null;
          } else {
            statusValue = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __orderNotificationConverters.toDBNotificationStatus(statusValue);
          final Date _tmpCreatedAt;
          final Long createdAtValue;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            createdAtValue = null;
          } else {
            createdAtValue = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(createdAtValue);
          final Date _tmpUpdatedAt;
          final Long updatedAtValue;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            updatedAtValue = null;
          } else {
            updatedAtValue = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(updatedAtValue);
          final DBSyncStatus _tmpDbSyncStatus;
          final String syncStatusValue;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            syncStatusValue = null;
          } else {
            syncStatusValue = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(syncStatusValue);
          _item = new DBOrderNotificationStatus(_tmpId,_tmpOrderId,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes every row of the given order, not just one: it sets status and updatedAt and always
  // flags the rows 'SYNC_REQUIRED', so they appear in getSyncRequiredList and make notifySync
  // emit.
  @Override
  public void updateStatusByOrderId(final String orderId, final DBNotificationStatus status,
      final Date updatedAt) {
    final String _sql = "UPDATE order_notification_status SET status = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String statusValue = __orderNotificationConverters.fromDBNotificationStatus(status);
        if (statusValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, statusValue);
        }
        _argIndex = 2;
        // If the converter maps a null updatedAt to null, NULL is stored, which keeps those rows
        // out of every updatedAt range query afterwards.
        final Long updatedAtValue = __converters.dateToTimestamp(updatedAt);
        if (updatedAtValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, updatedAtValue);
        }
        _argIndex = 3;
        // A null orderId binds NULL, and orderId = NULL matches no row, so the call then changes
        // nothing.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets one sync state on every row whose id is listed. For example, ids [a, b] build
  // dbSyncStatus=? WHERE id in (?,?), with the state bound at 1, a at 2 and b at 3.
  @Override
  public void updateSyncRequiredById(final List<String> orderNotificationStatusIds,
      final DBSyncStatus syncStatus) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_notification_status SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    final int _inputSize = orderNotificationStatusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String syncStatusValue = __converters.fromDBSyncStatus(syncStatus);
        if (syncStatusValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncStatusValue);
        }
        // The id placeholders start at 2 because position 1 holds the sync state; starting at 1
        // would overwrite the state with the first id and leave the last id unbound.
        _argIndex = 2;
        for (String _item : orderNotificationStatusIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // No change count is returned, and ids without a row are skipped without any error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // COUNT(*) always yields one row, so the else branch returning 0 is only a guard. The long is
  // cast to int, which would wrap for more than Integer.MAX_VALUE rows.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM order_notification_status";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int count;
          count = (int) (_stmt.getLong(0));
          _result = count;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Groups rows by sync state and returns one StatusCount per distinct stored value. For example,
  // 3 rows with 'SYNC_REQUIRED' and 7 with 'DONE' give two entries with counts 3 and 7; states
  // with no rows are absent, and NULL values form their own group.
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // DBSyncStatus matches the dbSyncStatus column because SQLite column names are
    // case-insensitive; the aliases put the state at position 0 and the count at position 1.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_notification_status GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String statusValue;
          if (_stmt.isNull(0)) {
            statusValue = null;
          } else {
            statusValue = _stmt.getText(0);
          }
          _tmpStatus = __converters.toDBSyncStatus(statusValue);
          final int _tmpCount;
          // COUNT(*) is never NULL, so the count is read without a null check.
          _tmpCount = (int) (_stmt.getLong(1));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Flow form of getDBSyncStatus: it emits fresh counts when collected and again whenever
  // order_notification_status is reported changed, with the same grouping and null handling.
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_notification_status GROUP BY DBSyncStatus";
    return FlowUtil.createFlow(this.__db, false, new String[]{"order_notification_status"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String statusValue;
          if (_stmt.isNull(0)) {
            statusValue = null;
          } else {
            statusValue = _stmt.getText(0);
          }
          _tmpStatus = __converters.toDBSyncStatus(statusValue);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(1));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Moves rows from oldsync to newsync only when their updatedAt lies in the inclusive range, and
  // returns how many changed. For example, with three rows in the range of which two hold oldsync,
  // it returns 2.
  @Override
  public int updateSyncStatusByRange(final long updatedFrom, final long updatedTo,
      final DBSyncStatus oldsync, final DBSyncStatus newsync) {
    final String _sql = "UPDATE order_notification_status SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind order follows the ? marks: newsync comes first because it is in SET, then oldsync
        // for the WHERE; swapping them would move rows in the opposite direction.
        int _argIndex = 1;
        final String newSyncValue = __converters.fromDBSyncStatus(newsync);
        if (newSyncValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newSyncValue);
        }
        _argIndex = 2;
        // If oldsync converts to null, dbSyncStatus=NULL is never true, so no row changes and 0 is
        // returned, even for rows whose column is NULL.
        final String oldSyncValue = __converters.fromDBSyncStatus(oldsync);
        if (oldSyncValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, oldSyncValue);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedFrom);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, updatedTo);
        _stmt.step();
        // The count is read on the same connection right after the UPDATE and before any other
        // statement, so it reflects only this statement.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Does the same lookup by id as getOrderStatusByIDs: it returns only the ids that exist, in no
  // guaranteed order, and a null element binds NULL and matches nothing.
  @Override
  public List<DBOrderNotificationStatus> getSyncObjectsById(final List<String> itemIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_notification_status WHERE id IN(");
    final int _inputSize = itemIds.size();
    // The number of placeholders equals itemIds.size(), and the loop below must bind exactly that
    // many values.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : itemIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderNotificationStatus> _result = new ArrayList<DBOrderNotificationStatus>();
        while (_stmt.step()) {
          final DBOrderNotificationStatus _entity;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final DBNotificationStatus _tmpStatus;
          final String statusValue;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            statusValue = null;
          } else {
            statusValue = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __orderNotificationConverters.toDBNotificationStatus(statusValue);
          final Date _tmpCreatedAt;
          final Long createdAtValue;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            createdAtValue = null;
          } else {
            createdAtValue = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(createdAtValue);
          final Date _tmpUpdatedAt;
          final Long updatedAtValue;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            updatedAtValue = null;
          } else {
            updatedAtValue = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(updatedAtValue);
          final DBSyncStatus _tmpDbSyncStatus;
          final String syncStatusValue;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            syncStatusValue = null;
          } else {
            syncStatusValue = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(syncStatusValue);
          _entity = new DBOrderNotificationStatus(_tmpId,_tmpOrderId,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_entity);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns at most one row per orderId because of the GROUP BY, taken from the order's rows with
  // the latest createdAt, and the result is then ordered by that row's createdAt.
  @Override
  public List<DBOrderNotificationStatus> getLastStatusForOrderIds(final List<String> orderIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_notification_status AS s WHERE s.orderId in(");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows with a NULL createdAt never equal the MAX, so an order whose rows all lack createdAt is
    // left out. For example, order A with rows at 10 and 20 and order B with a row at 15 give B's
    // row at 15, then A's row at 20.
    _stringBuilder.append(") AND s.orderId IN (SELECT DISTINCT orderId FROM order_notification_status) AND s.createdAt = (SELECT MAX(latest.createdAt) FROM order_notification_status AS latest WHERE latest.orderId = s.orderId) GROUP BY s.orderId ORDER BY s.createdAt");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The list fills only the first IN clause; the rest of the SQL has no placeholders, so the
        // number of bindings equals orderIds.size().
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderNotificationStatus> _result = new ArrayList<DBOrderNotificationStatus>();
        while (_stmt.step()) {
          final DBOrderNotificationStatus _entity;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final DBNotificationStatus _tmpStatus;
          final String statusValue;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            statusValue = null;
          } else {
            statusValue = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __orderNotificationConverters.toDBNotificationStatus(statusValue);
          final Date _tmpCreatedAt;
          final Long createdAtValue;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            createdAtValue = null;
          } else {
            createdAtValue = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(createdAtValue);
          final Date _tmpUpdatedAt;
          final Long updatedAtValue;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            updatedAtValue = null;
          } else {
            updatedAtValue = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(updatedAtValue);
          final DBSyncStatus _tmpDbSyncStatus;
          final String syncStatusValue;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            syncStatusValue = null;
          } else {
            syncStatusValue = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(syncStatusValue);
          _entity = new DBOrderNotificationStatus(_tmpId,_tmpOrderId,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_entity);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports no converter classes for the database to supply; both converters used here are created
  // as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
