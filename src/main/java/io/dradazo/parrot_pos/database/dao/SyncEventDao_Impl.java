/*
 * Stores, reads and watches sync event records in the sync_event_table SQLite table through the
 * Room library. Each write method opens a read-write transaction with DBUtil.performBlocking and
 * hands the entity to one of seven statement adapters built in the constructor. The adapters
 * differ in their SQL and conflict clause, and all of them except the delete adapter bind the same
 * seven columns in one fixed order. Reads either map rows by fixed column position, as getAll does
 * in a Flow that reruns when the table changes, or look columns up by name. All conversion between
 * DBSyncStatusType and its stored text goes through one shared SyncEventConverters instance.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.models.DBSyncEvent;
import io.dradazo.parrot_pos.database.models.DBSyncStatusType;
import io.dradazo.parrot_pos.database.models.SyncEventConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncEventDao_Impl implements SyncEventDao {
  // Database handle passed to every performBlocking and createFlow call; it supplies the
  // connections and transactions the statements run on.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE for insert and both insertAll overloads, so a row whose key
  // already exists is removed and the new one is written in its place.
  private final EntityInsertAdapter<DBSyncEvent> __insertAdapterOfDBSyncEvent;

  // Writes with INSERT OR IGNORE for insertIgnore and insertIgnoreAll; a conflicting row is
  // skipped and the existing row is left as it was.
  private final EntityInsertAdapter<DBSyncEvent> __insertIgnoreAdapterOfDBSyncEvent;

  // Writes with INSERT OR ABORT for insertAbort; a constraint conflict fails the statement and
  // raises an exception out of the call.
  private final EntityInsertAdapter<DBSyncEvent> __insertAbortAdapterOfDBSyncEvent;

  // Deletes by the id column only; the other fields of the passed entity are not consulted.
  private final EntityDeleteOrUpdateAdapter<DBSyncEvent> __deleteAdapterOfDBSyncEvent;

  // Rewrites every column of the row that has the entity's id, using UPDATE OR REPLACE.
  private final EntityDeleteOrUpdateAdapter<DBSyncEvent> __updateAdapterOfDBSyncEvent;

  // Same update as the adapter above but with OR IGNORE, so an update that would conflict changes
  // nothing.
  private final EntityDeleteOrUpdateAdapter<DBSyncEvent> __updateIgnoreAdapterOfDBSyncEvent;

  // Pairs a plain INSERT with a plain UPDATE: the insert is tried first and, when it hits a
  // uniqueness conflict, the update runs instead.
  private final EntityUpsertAdapter<DBSyncEvent> __upsertAdapterOfDBSyncEvent;

  // Created by the field initializer, so it already exists when the constructor body builds the
  // adapters whose bind methods read it.
  private final SyncEventConverters __syncEventConverters = new SyncEventConverters();

  // Builds all statement adapters up front; each anonymous adapter keeps a reference to this
  // instance, so its bind method can reach the shared converter field.
  public SyncEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBSyncEvent = new EntityInsertAdapter<DBSyncEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity not yet saved does not produce a
        // row keyed 0; with an integer primary key SQLite then picks the next rowid. A nonzero id,
        // say 7, is stored as 7 and, under OR REPLACE, overwrites row 7.
        return "INSERT OR REPLACE INTO `sync_event_table` (`id`,`name`,`type`,`lastSyncTime`,`networkErrorType`,`taskStatus`,`lastLogEventSent`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSyncEvent entity) {
        // Parameter numbers must match the column list in createQuery: 1 id, 2 name, 3 type, 4
        // lastSyncTime, 5 networkErrorType, 6 taskStatus, 7 lastLogEventSent.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // The enum is stored as the text the converter returns; a null result is bound as SQL NULL
        // instead of being passed to bindText.
        final String _tmp = __syncEventConverters.fromDBSyncStatusType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        // Numeric fields are bound directly with bindLong and have no null branch.
        statement.bindLong(4, entity.getLastSyncTime());
        if (entity.getNetworkErrorType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNetworkErrorType());
        }
        if (entity.getTaskStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTaskStatus());
        }
        statement.bindLong(7, entity.getLastLogEventSent());
      }
    };
    this.__insertIgnoreAdapterOfDBSyncEvent = new EntityInsertAdapter<DBSyncEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Binding is identical to the replace adapter; only the conflict clause differs. Room's
        // insertAndReturnId reports -1 when the insert was skipped and no row changed.
        return "INSERT OR IGNORE INTO `sync_event_table` (`id`,`name`,`type`,`lastSyncTime`,`networkErrorType`,`taskStatus`,`lastLogEventSent`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSyncEvent entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __syncEventConverters.fromDBSyncStatusType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getLastSyncTime());
        if (entity.getNetworkErrorType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNetworkErrorType());
        }
        if (entity.getTaskStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTaskStatus());
        }
        statement.bindLong(7, entity.getLastLogEventSent());
      }
    };
    this.__insertAbortAdapterOfDBSyncEvent = new EntityInsertAdapter<DBSyncEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // ABORT undoes this statement's changes before the exception propagates out of the
        // transaction opened by performBlocking.
        return "INSERT OR ABORT INTO `sync_event_table` (`id`,`name`,`type`,`lastSyncTime`,`networkErrorType`,`taskStatus`,`lastLogEventSent`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSyncEvent entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __syncEventConverters.fromDBSyncStatusType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getLastSyncTime());
        if (entity.getNetworkErrorType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNetworkErrorType());
        }
        if (entity.getTaskStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTaskStatus());
        }
        statement.bindLong(7, entity.getLastLogEventSent());
      }
    };
    this.__deleteAdapterOfDBSyncEvent = new EntityDeleteOrUpdateAdapter<DBSyncEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound; handle returns the number of rows removed, 0 when no row has that
        // id.
        return "DELETE FROM `sync_event_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSyncEvent entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDBSyncEvent = new EntityDeleteOrUpdateAdapter<DBSyncEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id column is set to the same value it is matched on, so the key stays put; OR
        // REPLACE lets the new values displace any other row they would collide with on a unique
        // constraint.
        return "UPDATE OR REPLACE `sync_event_table` SET `id` = ?,`name` = ?,`type` = ?,`lastSyncTime` = ?,`networkErrorType` = ?,`taskStatus` = ?,`lastLogEventSent` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSyncEvent entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __syncEventConverters.fromDBSyncStatusType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getLastSyncTime());
        if (entity.getNetworkErrorType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNetworkErrorType());
        }
        if (entity.getTaskStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTaskStatus());
        }
        statement.bindLong(7, entity.getLastLogEventSent());
        // Parameter 8 fills the WHERE clause and repeats the id from parameter 1, so an entity
        // whose id matches no row updates nothing and handle returns 0.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__updateIgnoreAdapterOfDBSyncEvent = new EntityDeleteOrUpdateAdapter<DBSyncEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, an update that would violate a constraint is skipped and counts as 0
        // rows changed.
        return "UPDATE OR IGNORE `sync_event_table` SET `id` = ?,`name` = ?,`type` = ?,`lastSyncTime` = ?,`networkErrorType` = ?,`taskStatus` = ?,`lastLogEventSent` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSyncEvent entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __syncEventConverters.fromDBSyncStatusType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getLastSyncTime());
        if (entity.getNetworkErrorType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNetworkErrorType());
        }
        if (entity.getTaskStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTaskStatus());
        }
        statement.bindLong(7, entity.getLastLogEventSent());
        statement.bindLong(8, entity.getId());
      }
    };
    // Both halves bind the same fields, so the row ends up with the same values whichever path
    // runs.
    this.__upsertAdapterOfDBSyncEvent = new EntityUpsertAdapter<>(
        new EntityInsertAdapter<DBSyncEvent>() {
          @Override
          @NonNull
          protected String createQuery() {
            // This INSERT has no conflict clause, so a duplicate key raises a constraint error,
            // which EntityUpsertAdapter catches in order to switch to the update below.
            return "INSERT INTO `sync_event_table` (`id`,`name`,`type`,`lastSyncTime`,`networkErrorType`,`taskStatus`,`lastLogEventSent`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SQLiteStatement statement,
              @NonNull final DBSyncEvent entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getName() == null) {
              statement.bindNull(2);
            } else {
              statement.bindText(2, entity.getName());
            }
            final String _tmp = __syncEventConverters.fromDBSyncStatusType(entity.getType());
            if (_tmp == null) {
              statement.bindNull(3);
            } else {
              statement.bindText(3, _tmp);
            }
            statement.bindLong(4, entity.getLastSyncTime());
            if (entity.getNetworkErrorType() == null) {
              statement.bindNull(5);
            } else {
              statement.bindText(5, entity.getNetworkErrorType());
            }
            if (entity.getTaskStatus() == null) {
              statement.bindNull(6);
            } else {
              statement.bindText(6, entity.getTaskStatus());
            }
            statement.bindLong(7, entity.getLastLogEventSent());
          }
        }, new EntityDeleteOrUpdateAdapter<DBSyncEvent>() {
          @Override
          @NonNull
          protected String createQuery() {
            // Plain UPDATE keyed by id, run only after the insert above has conflicted.
            return "UPDATE `sync_event_table` SET `id` = ?,`name` = ?,`type` = ?,`lastSyncTime` = ?,`networkErrorType` = ?,`taskStatus` = ?,`lastLogEventSent` = ? WHERE `id` = ?";
          }

          @Override
          protected void bind(@NonNull final SQLiteStatement statement,
              @NonNull final DBSyncEvent entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getName() == null) {
              statement.bindNull(2);
            } else {
              statement.bindText(2, entity.getName());
            }
            final String _tmp = __syncEventConverters.fromDBSyncStatusType(entity.getType());
            if (_tmp == null) {
              statement.bindNull(3);
            } else {
              statement.bindText(3, _tmp);
            }
            statement.bindLong(4, entity.getLastSyncTime());
            if (entity.getNetworkErrorType() == null) {
              statement.bindNull(5);
            } else {
              statement.bindText(5, entity.getNetworkErrorType());
            }
            if (entity.getTaskStatus() == null) {
              statement.bindNull(6);
            } else {
              statement.bindText(6, entity.getTaskStatus());
            }
            statement.bindLong(7, entity.getLastLogEventSent());
            statement.bindLong(8, entity.getId());
          }
        });
  }

  @Override
  public long insert(final DBSyncEvent item) {
    // false marks the connection as read-write and true wraps the write in a transaction; every
    // write method below passes these same two flags. The result is the new row id from
    // insertAndReturnId.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBSyncEvent.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public long insertIgnore(final DBSyncEvent item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns -1 when the row was ignored because of a conflict, otherwise the new row id.
      return __insertIgnoreAdapterOfDBSyncEvent.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public long insertAbort(final DBSyncEvent item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A conflict surfaces here as an exception instead of as a return value.
      return __insertAbortAdapterOfDBSyncEvent.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public long upsert(final DBSyncEvent item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the new row id when the insert path runs; when the update path runs, Room's upsert
      // adapter reports -1.
      return __upsertAdapterOfDBSyncEvent.upsertAndReturnId(_connection, item);
    });
  }

  @Override
  public List<Long> insertAll(final DBSyncEvent... items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All items are written inside one transaction and the ids come back in item order, one per
      // entity; an empty array gives an empty list.
      return __insertAdapterOfDBSyncEvent.insertAndReturnIdsList(_connection, items);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBSyncEvent... items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // An ignored entry appears as -1 at its own position; inserting three events where only the
      // second conflicts gives [id1, -1, id3].
      return __insertIgnoreAdapterOfDBSyncEvent.insertAndReturnIdsList(_connection, items);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBSyncEvent> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBSyncEvent.insertAndReturnIdsList(_connection, items);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBSyncEvent> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfDBSyncEvent.insertAndReturnIdsList(_connection, items);
    });
  }

  @Override
  public int delete(final DBSyncEvent item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows deleted, 0 when no row has the entity's id.
      return __deleteAdapterOfDBSyncEvent.handle(_connection, item);
    });
  }

  @Override
  public int deleteAll(final DBSyncEvent... items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The same DELETE runs once per item within one transaction; the returned count is the sum,
      // so ids missing from the table add nothing.
      return __deleteAdapterOfDBSyncEvent.handleMultiple(_connection, items);
    });
  }

  @Override
  public int update(final DBSyncEvent item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows changed, 0 when no row carries the entity's id.
      return __updateAdapterOfDBSyncEvent.handle(_connection, item);
    });
  }

  @Override
  public int updateIgnore(final DBSyncEvent item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Counts rows like update, but a constraint conflict yields 0 instead of replacing another
      // row.
      return __updateIgnoreAdapterOfDBSyncEvent.handle(_connection, item);
    });
  }

  @Override
  public Flow<List<DBSyncEvent>> getAll() {
    final String _sql = "SELECT `sync_event_table`.`id` AS `id`, `sync_event_table`.`name` AS `name`, `sync_event_table`.`type` AS `type`, `sync_event_table`.`lastSyncTime` AS `lastSyncTime`, `sync_event_table`.`networkErrorType` AS `networkErrorType`, `sync_event_table`.`taskStatus` AS `taskStatus`, `sync_event_table`.`lastLogEventSent` AS `lastLogEventSent` FROM sync_event_table";
    // The table name array tells Room which table to observe; each committed write to
    // sync_event_table makes the flow rerun this query and emit a fresh list. Nothing is queried
    // until the flow is collected.
    return FlowUtil.createFlow(__db, false, new String[] {"sync_event_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBSyncEvent> _result = new ArrayList<DBSyncEvent>();
        while (_stmt.step()) {
          final DBSyncEvent _item;
          final int _tmpId;
          // Fixed indices 0 to 6 follow the aliased column order in the SELECT above, so the two
          // must change together. The id is read as a long and narrowed to int to fit the entity's
          // constructor.
          _tmpId = (int) (_stmt.getLong(0));
          final String _tmpName;
          if (_stmt.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(1);
          }
          final DBSyncStatusType _tmpType;
          final String _tmp;
          if (_stmt.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(2);
          }
          // A NULL type column is passed on as null, leaving the converter to decide what enum
          // value results.
          _tmpType = __syncEventConverters.toDBSyncStatusType(_tmp);
          final long _tmpLastSyncTime;
          _tmpLastSyncTime = _stmt.getLong(3);
          final String _tmpNetworkErrorType;
          if (_stmt.isNull(4)) {
            _tmpNetworkErrorType = null;
          } else {
            _tmpNetworkErrorType = _stmt.getText(4);
          }
          final String _tmpTaskStatus;
          if (_stmt.isNull(5)) {
            _tmpTaskStatus = null;
          } else {
            _tmpTaskStatus = _stmt.getText(5);
          }
          final long _tmpLastLogEventSent;
          _tmpLastLogEventSent = _stmt.getLong(6);
          _item = new DBSyncEvent(_tmpId,_tmpName,_tmpType,_tmpLastSyncTime,_tmpNetworkErrorType,_tmpTaskStatus,_tmpLastLogEventSent);
          _result.add(_item);
        }
        // An empty table gives an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    // COUNT(name) skips rows whose name is NULL, so the result can be lower than the number of
    // rows in the table.
    final String _sql = "SELECT COUNT(name) FROM sync_event_table";
    // true, false opens a read-only connection without a transaction, as the other blocking reads
    // do.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // An aggregate query returns one row even on an empty table, so the else branch is only a
        // fallback that yields 0.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBSyncEvent getLastLogEventSentByNameAndType(final String name,
      final DBSyncStatusType type) {
    // SELECT * leaves column order to the table schema, so the columns are found by name below
    // instead of by position.
    final String _sql = "SELECT * FROM sync_event_table WHERE name = ? AND type = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Under SQL equality NULL = NULL is not true, so a null name, or a type the converter maps
        // to null, matches no row and the method returns null.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        final String _tmp = __syncEventConverters.fromDBSyncStatusType(type);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // getColumnIndexOrThrow throws when a column is absent, so a schema lacking one of these
        // fields fails here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfLastSyncTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncTime");
        final int _columnIndexOfNetworkErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkErrorType");
        final int _columnIndexOfTaskStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskStatus");
        final int _columnIndexOfLastLogEventSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLogEventSent");
        final DBSyncEvent _result;
        // Only the first matching row is read; if several rows share the name and type, which one
        // comes back depends on SQLite's row order.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBSyncStatusType _tmpType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __syncEventConverters.toDBSyncStatusType(_tmp_1);
          final long _tmpLastSyncTime;
          _tmpLastSyncTime = _stmt.getLong(_columnIndexOfLastSyncTime);
          final String _tmpNetworkErrorType;
          if (_stmt.isNull(_columnIndexOfNetworkErrorType)) {
            _tmpNetworkErrorType = null;
          } else {
            _tmpNetworkErrorType = _stmt.getText(_columnIndexOfNetworkErrorType);
          }
          final String _tmpTaskStatus;
          if (_stmt.isNull(_columnIndexOfTaskStatus)) {
            _tmpTaskStatus = null;
          } else {
            _tmpTaskStatus = _stmt.getText(_columnIndexOfTaskStatus);
          }
          final long _tmpLastLogEventSent;
          _tmpLastLogEventSent = _stmt.getLong(_columnIndexOfLastLogEventSent);
          _result = new DBSyncEvent(_tmpId,_tmpName,_tmpType,_tmpLastSyncTime,_tmpNetworkErrorType,_tmpTaskStatus,_tmpLastLogEventSent);
        } else {
          // No match yields null, so callers must handle a null entity.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long getLastSyncTimeByNameAndType(final String name, final DBSyncStatusType type) {
    // Only one column is selected, so the value is read from index 0 below.
    final String _sql = "SELECT lastSyncTime FROM sync_event_table WHERE name = ? AND type = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        final String _tmp = __syncEventConverters.fromDBSyncStatusType(type);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          // With no matching row the method returns 0, which a caller cannot tell apart from a
          // stored lastSyncTime of 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    // Delegates to the body declared on the SyncEventDao interface, passing this DAO so that body
    // can call the other methods here.
    SyncEventDao.DefaultImpls.drop(this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because SyncEventConverters is created directly in this class instead of being
    // supplied by the database.
    return Collections.emptyList();
  }
}
