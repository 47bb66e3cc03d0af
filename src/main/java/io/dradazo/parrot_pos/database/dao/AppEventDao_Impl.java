/*
 * Stores and reads app events in the app_event table, which has a text id column and a text
 * eventName column, through a Room database. The constructor builds one statement adapter per SQL
 * conflict policy. Each DAO method wraps one adapter call or one query in DBUtil.performBlocking:
 * writes run as read-write transactions, and reads run read-only without a transaction. The
 * adapters bind a null getter value as SQL NULL and any other value as text. Inserts, updates and
 * deletes match rows by id, while readLast relies on rowid order instead.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.models.events.DBAppEvent;

import java.util.Collections;
import java.util.List;

public final class AppEventDao_Impl implements AppEventDao {
  private final RoomDatabase __db;

  /**
   * Backs insert and both insertAll overloads; OR REPLACE deletes any row that clashes on a unique
   * key before writing the new one.
   */
  private final EntityInsertAdapter<DBAppEvent> __insertAdapterOfDBAppEvent;

  /**
   * Backs insertIgnore and both insertIgnoreAll overloads; on a conflict the stored row is left
   * untouched and the new one is skipped.
   */
  private final EntityInsertAdapter<DBAppEvent> __insertAdapterOfDBAppEvent_1;

  /**
   * Backs insertAbort only; a conflict raises an error instead of replacing or skipping.
   */
  private final EntityInsertAdapter<DBAppEvent> __insertAdapterOfDBAppEvent_2;

  private final EntityDeleteOrUpdateAdapter<DBAppEvent> __deleteAdapterOfDBAppEvent;

  /**
   * Matches on id and rewrites both columns; OR REPLACE removes another row that would conflict
   * with the new values.
   */
  private final EntityDeleteOrUpdateAdapter<DBAppEvent> __updateAdapterOfDBAppEvent;

  /**
   * Same statement with OR IGNORE, used by updateIgnore; an update that would conflict changes
   * nothing.
   */
  private final EntityDeleteOrUpdateAdapter<DBAppEvent> __updateAdapterOfDBAppEvent_1;

  /**
   * Pairs a plain INSERT with a plain UPDATE, so upsert can update instead when the insert
   * conflicts.
   */
  private final EntityUpsertAdapter<DBAppEvent> __upsertAdapterOfDBAppEvent;

  public AppEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBAppEvent = new EntityInsertAdapter<DBAppEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `app_event` (`id`,`eventName`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAppEvent entity) {
        // Getters may return null, and binding NULL keeps the statement valid; the same pattern
        // repeats for every column in every adapter below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventName());
        }
      }
    };
    this.__insertAdapterOfDBAppEvent_1 = new EntityInsertAdapter<DBAppEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `app_event` (`id`,`eventName`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAppEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventName());
        }
      }
    };
    this.__insertAdapterOfDBAppEvent_2 = new EntityInsertAdapter<DBAppEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `app_event` (`id`,`eventName`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAppEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventName());
        }
      }
    };
    this.__deleteAdapterOfDBAppEvent = new EntityDeleteOrUpdateAdapter<DBAppEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `app_event` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAppEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBAppEvent = new EntityDeleteOrUpdateAdapter<DBAppEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `app_event` SET `id` = ?,`eventName` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAppEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventName());
        }
        // The third slot feeds WHERE id = ?, so it carries the current id; because it equals the
        // SET id value, an update can never move a row to a new id.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBAppEvent_1 = new EntityDeleteOrUpdateAdapter<DBAppEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `app_event` SET `id` = ?,`eventName` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAppEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventName());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getId());
        }
      }
    };
    // The first adapter is tried first; when it fails on a unique-key conflict, the second adapter
    // updates the existing row with the same values instead.
    this.__upsertAdapterOfDBAppEvent = new EntityUpsertAdapter<DBAppEvent>(new EntityInsertAdapter<DBAppEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `app_event` (`id`,`eventName`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAppEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventName());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBAppEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `app_event` SET `id` = ?,`eventName` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAppEvent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventName());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getId());
        }
      }
    });
  }

  @Override
  public void drop() {
    // The flags are read-only false and in-transaction true, so the delete runs as a write inside
    // a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // With no WHERE clause every row is removed; on an empty table the statement simply deletes
      // nothing.
      final String _sql = "DELETE FROM app_event";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public DBAppEvent read(final String id) {
    // The id is the bound argument, compared as ? = id; a null id binds NULL, and NULL = id is
    // never true in SQL, so read(null) returns null.
    final String _sql = "SELECT * FROM app_event WHERE ? = id LIMIT 1 ";
    // Read-only and outside a transaction, unlike the writing methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // SELECT * leaves column order to the schema, so indices are looked up by name, and an
        // absent column throws rather than reading the wrong value.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEventName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventName");
        final DBAppEvent _result;
        // step returns false when no row matched, which yields null instead of an exception.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEventName;
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEventName = null;
          } else {
            _tmpEventName = _stmt.getText(_columnIndexOfEventName);
          }
          _result = new DBAppEvent(_tmpId,_tmpEventName);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBAppEvent readLast() {
    // Rows are ordered by rowid descending, so the most recently inserted row is returned; an
    // empty table gives null.
    final String _sql = "SELECT `app_event`.`id` AS `id`, `app_event`.`eventName` AS `eventName` FROM app_event ORDER BY rowid DESC LIMIT 1 ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final DBAppEvent _result;
        if (_stmt.step()) {
          final String _tmpId;
          // Positions 0 and 1 follow the explicit column list in the query, so no name lookup is
          // needed here.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpEventName;
          if (_stmt.isNull(1)) {
            _tmpEventName = null;
          } else {
            _tmpEventName = _stmt.getText(1);
          }
          _result = new DBAppEvent(_tmpId,_tmpEventName);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final DBAppEvent dbAppEvent) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // handle returns the number of rows the delete touched, so a DBAppEvent whose id is not
      // stored gives 0.
      _total += __deleteAdapterOfDBAppEvent.handle(_connection, dbAppEvent);
      return _total;
    });
  }

  @Override
  public int deleteAll(final DBAppEvent... dbAppEvent) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // Each element is deleted in turn and the counts are added; for three events of which two
      // are stored, the result is 2.
      _total += __deleteAdapterOfDBAppEvent.handleMultiple(_connection, dbAppEvent);
      return _total;
    });
  }

  @Override
  public long insert(final DBAppEvent transaction) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the new row's rowid. Under OR REPLACE a clashing row is deleted and the new one
      // inserted with a fresh rowid, so it also becomes the row readLast returns.
      return __insertAdapterOfDBAppEvent.insertAndReturnId(_connection, transaction);
    });
  }

  @Override
  public long insertAbort(final DBAppEvent transaction) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // OR ABORT throws on a constraint conflict, so the caller gets an exception and the
      // surrounding transaction does not commit.
      return __insertAdapterOfDBAppEvent_2.insertAndReturnId(_connection, transaction);
    });
  }

  @Override
  public List<Long> insertAll(final DBAppEvent... transaction) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one rowid per element in argument order; an empty array gives an empty list.
      return __insertAdapterOfDBAppEvent.insertAndReturnIdsList(_connection, transaction);
    });
  }

  @Override
  public long insertIgnore(final DBAppEvent transaction) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // When OR IGNORE skips a conflicting row, the returned id is -1 rather than a rowid.
      return __insertAdapterOfDBAppEvent_1.insertAndReturnId(_connection, transaction);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBAppEvent... transaction) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBAppEvent_1.insertAndReturnIdsList(_connection, transaction);
    });
  }

  @Override
  public int update(final DBAppEvent dbAppEvent) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // Returns the count of updated rows, which is 0 when no stored row has this id.
      _total += __updateAdapterOfDBAppEvent.handle(_connection, dbAppEvent);
      return _total;
    });
  }

  @Override
  public int updateIgnore(final DBAppEvent dbAppEvent) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // A row whose update would break a constraint is skipped and counted as 0 instead of
      // throwing.
      _total += __updateAdapterOfDBAppEvent_1.handle(_connection, dbAppEvent);
      return _total;
    });
  }

  @Override
  public long upsert(final DBAppEvent dbAppEvent) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBAppEvent.upsertAndReturnId(_connection, dbAppEvent);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBAppEvent> transaction) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The List overload shares the OR REPLACE adapter with the varargs form, so both behave the
      // same for each row.
      return __insertAdapterOfDBAppEvent.insertAndReturnIdsList(_connection, transaction);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBAppEvent> transaction) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBAppEvent_1.insertAndReturnIdsList(_connection, transaction);
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because both columns map straight to text, so the DAO needs no type
    // converters.
    return Collections.emptyList();
  }
}
