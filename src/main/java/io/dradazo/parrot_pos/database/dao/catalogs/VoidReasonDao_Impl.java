/*
 * Maps DBVoidReason objects to and from rows of the void_reason table through Room's SQLite
 * connection API. The constructor builds one statement adapter for each write strategy: replace,
 * ignore, abort, delete, two update conflict modes, and an insert-then-update upsert. Every insert
 * and update adapter binds the same four columns in the same order. Each public write method
 * checks its argument, picks one adapter and runs it inside DBUtil.performBlocking as a write
 * transaction. Read methods prepare SQL directly and rebuild objects, turning the text scope back
 * through the shared DBVoidReasonConverters instance and the stored integer back into a boolean.
 */
package io.dradazo.parrot_pos.database.dao.catalogs;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason;
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonConverters;
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VoidReasonDao_Impl implements VoidReasonDao {
  // Database that every DBUtil.performBlocking call runs against; it supplies the connection
  // passed to each lambda and adapter.
  private final RoomDatabase __db;

  // With OR REPLACE, SQLite deletes any existing row whose unique values clash with the new row,
  // then inserts, so a repeated id overwrites rather than fails.
  private final EntityInsertAdapter<DBVoidReason> __insertAdapterOfDBVoidReason;

  // With OR IGNORE, a clashing insert is skipped and the existing row stays as it was.
  private final EntityInsertAdapter<DBVoidReason> __insertIgnoreAdapterOfDBVoidReason;

  // With OR ABORT, a clashing insert raises an error and the statement's changes are undone.
  private final EntityInsertAdapter<DBVoidReason> __insertAbortAdapterOfDBVoidReason;

  // Matches rows by id alone, so only the id of the passed object matters for deletion.
  private final EntityDeleteOrUpdateAdapter<DBVoidReason> __deleteAdapterOfDBVoidReason;

  // UPDATE OR REPLACE: if the new values clash with another row's unique constraint, SQLite
  // removes that other row so the update can proceed.
  private final EntityDeleteOrUpdateAdapter<DBVoidReason> __updateAdapterOfDBVoidReason;

  // UPDATE OR IGNORE: a clashing update is skipped, leaving the row unchanged.
  private final EntityDeleteOrUpdateAdapter<DBVoidReason> __updateIgnoreAdapterOfDBVoidReason;

  // Pairs a plain insert with a plain update so that upsert can fall back from one to the other.
  private final EntityUpsertAdapter<DBVoidReason> __upsertAdapterOfDBVoidReason;

  // One converter instance shared by every bind and every read, so scope is written and read back
  // by the same pair of methods.
  private final DBVoidReasonConverters __dBVoidReasonConverters = new DBVoidReasonConverters();

  public VoidReasonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBVoidReason = new EntityInsertAdapter<DBVoidReason>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `void_reason` (`id`,`reason`,`scope`,`allowedOtherText`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidReason entity) {
        // Parameters 1 to 4 follow the column list in the SQL above; reordering either side would
        // put values into the wrong columns.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        // Scope is stored as the text the converter produces, and a null result is written as SQL
        // NULL.
        final String _tmp = __dBVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, which
        // the read methods turn back with a nonzero test.
        final int _tmp_1 = entity.getAllowedOtherText() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__insertIgnoreAdapterOfDBVoidReason = new EntityInsertAdapter<DBVoidReason>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `void_reason` (`id`,`reason`,`scope`,`allowedOtherText`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidReason entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        final String _tmp = __dBVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getAllowedOtherText() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__insertAbortAdapterOfDBVoidReason = new EntityInsertAdapter<DBVoidReason>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `void_reason` (`id`,`reason`,`scope`,`allowedOtherText`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidReason entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        final String _tmp = __dBVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getAllowedOtherText() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__deleteAdapterOfDBVoidReason = new EntityDeleteOrUpdateAdapter<DBVoidReason>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `void_reason` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidReason entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBVoidReason = new EntityDeleteOrUpdateAdapter<DBVoidReason>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The fifth parameter feeds the WHERE clause from the same getId() as the first. For id
        // "A" this runs SET id = 'A' ... WHERE id = 'A', so an update cannot rename a row:
        // changing the id on the object targets a different row instead.
        return "UPDATE OR REPLACE `void_reason` SET `id` = ?,`reason` = ?,`scope` = ?,`allowedOtherText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidReason entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        final String _tmp = __dBVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getAllowedOtherText() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // Binds the WHERE id; if the id is null, `id = NULL` matches nothing and the update
        // changes zero rows.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    };
    this.__updateIgnoreAdapterOfDBVoidReason = new EntityDeleteOrUpdateAdapter<DBVoidReason>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same bindings as the replacing update; only the conflict clause differs.
        return "UPDATE OR IGNORE `void_reason` SET `id` = ?,`reason` = ?,`scope` = ?,`allowedOtherText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidReason entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        final String _tmp = __dBVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getAllowedOtherText() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    };
    // The insert half carries no conflict clause, so a clash fails with a constraint error, and
    // Room's upsert adapter reacts to that by running the update half below.
    this.__upsertAdapterOfDBVoidReason = new EntityUpsertAdapter<DBVoidReason>(new EntityInsertAdapter<DBVoidReason>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `void_reason` (`id`,`reason`,`scope`,`allowedOtherText`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidReason entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        final String _tmp = __dBVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getAllowedOtherText() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    }, new EntityDeleteOrUpdateAdapter<DBVoidReason>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed on id, used only after the insert half has hit a uniqueness clash.
        return "UPDATE `void_reason` SET `id` = ?,`reason` = ?,`scope` = ?,`allowedOtherText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBVoidReason entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        final String _tmp = __dBVoidReasonConverters.fromDBVoidReasonScope(entity.getScope());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getAllowedOtherText() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    });
  }

  // The converter is created directly in the field above, so this returns an empty list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void drop() {
    // Delegates to the interface's default implementation, passing this instance.
    VoidReasonDao.DefaultImpls.drop(VoidReasonDao_Impl.this);
  }

  @Override
  public void dropAll() {
    // DELETE with no WHERE clause removes every row but keeps the table.
    final String _sql = "DELETE FROM void_reason";
    // The flags open a writable connection (isReadOnly false) and wrap the work in a transaction
    // (inTransaction true), the same pair every write method uses.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; it yields no rows, so the lambda returns null.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBVoidReason> filterByScope(final DBVoidReasonScope scope) {
    // SELECT * leaves the column order to the table definition, so the column positions below are
    // looked up by name and fail early if a column is missing.
    final String _sql = "SELECT * FROM void_reason WHERE scope = ?";
    // Reads pass isReadOnly true and inTransaction false, since they only query.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The argument goes through the same converter used for writing so it matches the stored
        // text; if the converter yields null, the bound NULL makes `scope = NULL` match no rows.
        final String _tmp = __dBVoidReasonConverters.fromDBVoidReasonScope(scope);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAllowedOtherText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowedOtherText");
        final List<DBVoidReason> _result = new ArrayList<DBVoidReason>();
        // Each step advances one row until none remain; an empty match returns an empty list,
        // never null.
        while (_stmt.step()) {
          final DBVoidReason _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReason;
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason);
          }
          final DBVoidReasonScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          // Text that is NULL in the column is still passed to the converter, which decides what
          // null becomes.
          _tmpScope = __dBVoidReasonConverters.toDBVoidReasonScope(_tmp_1);
          final boolean _tmpAllowedOtherText;
          final int _tmp_2;
          // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and a stray 2
          // would also give true.
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAllowedOtherText));
          _tmpAllowedOtherText = _tmp_2 != 0;
          _item = new DBVoidReason(_tmpId,_tmpReason,_tmpScope,_tmpAllowedOtherText);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBVoidReason> getAll() {
    // Columns are named explicitly in the select list, so their positions are fixed and read as 0
    // to 3 without a name lookup.
    final String _sql = "SELECT `void_reason`.`id` AS `id`, `void_reason`.`reason` AS `reason`, `void_reason`.`scope` AS `scope`, `void_reason`.`allowedOtherText` AS `allowedOtherText` FROM void_reason";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBVoidReason> _result = new ArrayList<DBVoidReason>();
        while (_stmt.step()) {
          final DBVoidReason _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpReason;
          if (_stmt.isNull(1)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(1);
          }
          final DBVoidReasonScope _tmpScope;
          final String _tmp;
          if (_stmt.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(2);
          }
          // Position 2 is scope, matching the order in the SELECT; changing that order means
          // changing these indexes too.
          _tmpScope = __dBVoidReasonConverters.toDBVoidReasonScope(_tmp);
          final boolean _tmpAllowedOtherText;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(3));
          _tmpAllowedOtherText = _tmp_1 != 0;
          _item = new DBVoidReason(_tmpId,_tmpReason,_tmpScope,_tmpAllowedOtherText);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBVoidReason getById(final String id) {
    // Only the first row is read; if several rows share the id, the rest are ignored.
    final String _sql = "SELECT * FROM void_reason WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null id binds NULL, and `id = NULL` never matches, so the result is null.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAllowedOtherText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowedOtherText");
        final DBVoidReason _result;
        // No row returns null, so callers must handle a missing reason.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReason;
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason);
          }
          final DBVoidReasonScope _tmpScope;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dBVoidReasonConverters.toDBVoidReasonScope(_tmp);
          final boolean _tmpAllowedOtherText;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAllowedOtherText));
          _tmpAllowedOtherText = _tmp_1 != 0;
          _result = new DBVoidReason(_tmpId,_tmpReason,_tmpScope,_tmpAllowedOtherText);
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
  public int getCount() {
    // COUNT(id) skips rows whose id is NULL, so it can be lower than the number of rows.
    final String _sql = "SELECT COUNT(id) FROM void_reason";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query always returns one row, so the 0 branch is only a fallback; the long
        // count is narrowed to int.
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
  public int delete(final DBVoidReason reason) {
    // The null check happens before any connection is opened, so a null argument never starts a
    // transaction.
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows deleted, 0 when no row has that id.
      return __deleteAdapterOfDBVoidReason.handle(_connection, reason);
    });
  }

  @Override
  public int deleteAll(final DBVoidReason... reasons) {
    if (reasons == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes each element in the same transaction and returns the summed count; for two reasons
      // where one id is absent the result is 1.
      return __deleteAdapterOfDBVoidReason.handleMultiple(_connection, reasons);
    });
  }

  @Override
  public long insert(final DBVoidReason reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The returned long is SQLite's integer rowid of the written row, not the text id column.
      return __insertAdapterOfDBVoidReason.insertAndReturnId(_connection, reason);
    });
  }

  @Override
  public long insertAbort(final DBVoidReason reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // On a clash the abort raises, so the exception reaches the caller instead of a row id.
      return __insertAbortAdapterOfDBVoidReason.insertAndReturnId(_connection, reason);
    });
  }

  @Override
  public List<Long> insertAll(final DBVoidReason... reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one rowid per element, in the order the elements were given.
      return __insertAdapterOfDBVoidReason.insertAndReturnIdsList(_connection, reason);
    });
  }

  @Override
  public long insertIgnore(final DBVoidReason reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A skipped insert leaves the existing row untouched.
      return __insertIgnoreAdapterOfDBVoidReason.insertAndReturnId(_connection, reason);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBVoidReason... reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole batch runs in one transaction; clashing elements are skipped while the others
      // are still inserted.
      return __insertIgnoreAdapterOfDBVoidReason.insertAndReturnIdsList(_connection, reason);
    });
  }

  @Override
  public int update(final DBVoidReason reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of changed rows, 0 when no row matches the object's id.
      return __updateAdapterOfDBVoidReason.handle(_connection, reason);
    });
  }

  @Override
  public int updateIgnore(final DBVoidReason reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A skipped update counts as no change, so this can return 0 even when the id exists.
      return __updateIgnoreAdapterOfDBVoidReason.handle(_connection, reason);
    });
  }

  @Override
  public long upsert(final DBVoidReason reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Tries the insert first and runs the update only when the insert clashes on a unique
      // constraint.
      return __upsertAdapterOfDBVoidReason.upsertAndReturnId(_connection, reason);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBVoidReason> reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The List overload shares the replacing adapter with the varargs version, so both behave
      // the same for repeated ids.
      return __insertAdapterOfDBVoidReason.insertAndReturnIdsList(_connection, reason);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBVoidReason> reason) {
    if (reason == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same ignoring adapter as the varargs form; the ids list follows the input list's order.
      return __insertIgnoreAdapterOfDBVoidReason.insertAndReturnIdsList(_connection, reason);
    });
  }
}
