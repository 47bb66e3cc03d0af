/*
 * Maps DBKitchenArea objects to and from the kitchen_area table, whose rows hold an id and a name
 * as text plus two flags stored as the integers 1 and 0. The constructor builds one statement
 * adapter per write strategy: replace, ignore and abort inserts, a delete, replace and ignore
 * updates, and an insert-then-update upsert. Every write method hands its entity to one of these
 * adapters inside DBUtil.performBlocking with the transaction flag set. Read methods prepare SQL
 * on the connection that performBlocking supplies, walk the rows, build new DBKitchenArea objects
 * and close the statement in a finally block. getKitchenAreaFlow runs the same filter query as
 * filterByEnabled, but through FlowUtil.createFlow, so it runs again when Room reports a change to
 * kitchen_area.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

/**
 * Each public method sets up its own connection scope through DBUtil or FlowUtil, so callers need
 * no particular order between calls, and the instance keeps no per-call state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KitchenAreaDao_Impl implements KitchenAreaDao {
  // The database whose connections every method borrows; it is the only constructor argument.
  private final RoomDatabase __db;

  // Used by insert and insertAll; INSERT OR REPLACE means a row whose id already exists is deleted
  // and the new one is inserted in its place, so a duplicate id overwrites the old row instead of
  // failing.
  private final EntityInsertAdapter<DBKitchenArea> __insertAdapterOfDBKitchenArea;

  // Used by insertIgnore and insertIgnoreAll; on a key conflict SQLite skips the new row and
  // leaves the stored one untouched.
  private final EntityInsertAdapter<DBKitchenArea> __insertIgnoreAdapterOfDBKitchenArea;

  // Used only by insertAbort; on a key conflict SQLite aborts the statement and the adapter call
  // throws, so the caller sees the duplicate as an exception.
  private final EntityInsertAdapter<DBKitchenArea> __insertAbortAdapterOfDBKitchenArea;

  // Used by delete and deleteAll; rows are matched by id alone, so the other fields of the passed
  // entity are ignored.
  private final EntityDeleteOrUpdateAdapter<DBKitchenArea> __deleteAdapterOfDBKitchenArea;

  // Used by update; OR REPLACE means a uniqueness conflict during the update deletes the
  // conflicting row rather than failing.
  private final EntityDeleteOrUpdateAdapter<DBKitchenArea> __updateAdapterOfDBKitchenArea;

  // Used by updateIgnore; a conflicting row is skipped, so the call reports 0 changed rows instead
  // of throwing.
  private final EntityDeleteOrUpdateAdapter<DBKitchenArea> __updateIgnoreAdapterOfDBKitchenArea;

  // Used by upsert, which pairs a plain INSERT with a plain UPDATE.
  private final EntityUpsertAdapter<DBKitchenArea> __upsertAdapterOfDBKitchenArea;

  // Builds every adapter up front; each anonymous adapter supplies its SQL text and a bind method
  // that fills the ? placeholders from one entity, numbered from 1 in column order.
  public KitchenAreaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBKitchenArea = new EntityInsertAdapter<DBKitchenArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kitchen_area` (`id`,`name`,`isEnabled`,`isDefault`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenArea entity) {
        final String _tmpId = entity.getId();
        // Null ids and names are bound as SQL NULL rather than passed to bindText; every bind
        // method below repeats this pattern.
        if (_tmpId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmpId);
        }
        final String _tmpName = entity.getName();
        if (_tmpName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmpName);
        }
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; the read code below
        // turns any non-zero value back into true.
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__insertIgnoreAdapterOfDBKitchenArea = new EntityInsertAdapter<DBKitchenArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `kitchen_area` (`id`,`name`,`isEnabled`,`isDefault`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenArea entity) {
        final String _tmpId = entity.getId();
        if (_tmpId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmpId);
        }
        final String _tmpName = entity.getName();
        if (_tmpName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmpName);
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__insertAbortAdapterOfDBKitchenArea = new EntityInsertAdapter<DBKitchenArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `kitchen_area` (`id`,`name`,`isEnabled`,`isDefault`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenArea entity) {
        final String _tmpId = entity.getId();
        if (_tmpId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmpId);
        }
        final String _tmpName = entity.getName();
        if (_tmpName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmpName);
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__deleteAdapterOfDBKitchenArea = new EntityDeleteOrUpdateAdapter<DBKitchenArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `kitchen_area` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenArea entity) {
        // With a null id the WHERE clause compares id = NULL, which is never true in SQL, so
        // nothing is deleted and the count is 0.
        final String _tmpId = entity.getId();
        if (_tmpId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmpId);
        }
      }
    };
    this.__updateAdapterOfDBKitchenArea = new EntityDeleteOrUpdateAdapter<DBKitchenArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `kitchen_area` SET `id` = ?,`name` = ?,`isEnabled` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenArea entity) {
        final String _tmpId = entity.getId();
        if (_tmpId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmpId);
        }
        final String _tmpName = entity.getName();
        if (_tmpName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmpName);
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // The id is bound a second time for the WHERE placeholder. Both values come from the same
        // entity, so SET id = ? writes back the value the row is matched on and an update never
        // changes a row's id; for id "a", parameters 1 and 5 are both "a".
        final String _tmpId_1 = entity.getId();
        if (_tmpId_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmpId_1);
        }
      }
    };
    // Binds exactly like the replace update adapter above; only the conflict clause in the SQL
    // differs.
    this.__updateIgnoreAdapterOfDBKitchenArea = new EntityDeleteOrUpdateAdapter<DBKitchenArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `kitchen_area` SET `id` = ?,`name` = ?,`isEnabled` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenArea entity) {
        final String _tmpId = entity.getId();
        if (_tmpId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmpId);
        }
        final String _tmpName = entity.getName();
        if (_tmpName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmpName);
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final String _tmpId_1 = entity.getId();
        if (_tmpId_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmpId_1);
        }
      }
    };
    // The inner insert has no conflict clause, so a duplicate id raises an error, which
    // EntityUpsertAdapter catches in order to run the update adapter given as its second argument.
    this.__upsertAdapterOfDBKitchenArea = new EntityUpsertAdapter<DBKitchenArea>(new EntityInsertAdapter<DBKitchenArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `kitchen_area` (`id`,`name`,`isEnabled`,`isDefault`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenArea entity) {
        final String _tmpId = entity.getId();
        if (_tmpId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmpId);
        }
        final String _tmpName = entity.getName();
        if (_tmpName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmpName);
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    }, new EntityDeleteOrUpdateAdapter<DBKitchenArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `kitchen_area` SET `id` = ?,`name` = ?,`isEnabled` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenArea entity) {
        final String _tmpId = entity.getId();
        if (_tmpId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmpId);
        }
        final String _tmpName = entity.getName();
        if (_tmpName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmpName);
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final String _tmpId_1 = entity.getId();
        if (_tmpId_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmpId_1);
        }
      }
    });
  }

  // Returns no converter classes because every column maps to a String or a boolean that the bind
  // and read code handle directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void drop() {
    // Runs the body that KitchenAreaDao defines for drop through its DefaultImpls holder, passing
    // this instance as the receiver.
    KitchenAreaDao.DefaultImpls.drop(KitchenAreaDao_Impl.this);
  }

  @Override
  public void dropAll() {
    // The flags request a writable connection inside a transaction; the block returns null because
    // the delete produces no value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A DELETE with no WHERE clause removes every row, and a single step runs it to completion.
      final String _sql = "DELETE FROM kitchen_area";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBKitchenArea> filterByEnabled(final boolean enabled) {
    // The flag is bound as 1 or 0 to match how the adapters stored it, so enabled=true selects the
    // rows whose isEnabled is 1.
    final String _sql = "SELECT * FROM kitchen_area WHERE isEnabled = ?";
    // The second flag opens a read-only connection and the third skips the transaction, since a
    // single SELECT needs neither write access nor grouping.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // SELECT * fixes no column order in this code, so each position is looked up by name; a
        // missing column throws instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final List<DBKitchenArea> _result = new ArrayList<DBKitchenArea>();
        // Each step moves to the next row and returns false after the last one, so an empty match
        // gives an empty list, never null.
        while (_stmt.step()) {
          final DBKitchenArea _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final boolean _tmpEnabled;
          // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
          final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp_1 != 0;
          final boolean _tmpDefault;
          final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDefault));
          _tmpDefault = _tmp_2 != 0;
          _item = new DBKitchenArea(_tmpId,_tmpName,_tmpEnabled,_tmpDefault);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> filterByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT name FROM kitchen_area WHERE id IN(");
    // A null list still gets one placeholder, which is bound to NULL below; id IN(NULL) matches
    // nothing, so the result is empty. An empty list gives IN() with no placeholders, which SQLite
    // also treats as matching nothing.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in list order: for ids ["a","b"] the SQL is IN(?,?),
        // with "a" bound at 1 and "b" at 2. A null element binds NULL and so matches no row.
        int _argIndex = 1;
        if (ids == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : ids) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item_1;
          // Only the name column is selected, so it sits at position 0. There is no ORDER BY, so
          // the names are not tied to the order of ids, and an id with no row adds nothing.
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getText(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBKitchenArea> getAll() {
    // The column list is spelled out, so the code reads the fixed positions 0 to 3 instead of
    // looking columns up by name.
    final String _sql = "SELECT `kitchen_area`.`id` AS `id`, `kitchen_area`.`name` AS `name`, `kitchen_area`.`isEnabled` AS `isEnabled`, `kitchen_area`.`isDefault` AS `isDefault` FROM kitchen_area";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBKitchenArea> _result = new ArrayList<DBKitchenArea>();
        while (_stmt.step()) {
          final DBKitchenArea _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpName;
          if (_stmt.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(1);
          }
          final boolean _tmpEnabled;
          final int _tmp = (int) (_stmt.getLong(2));
          _tmpEnabled = _tmp != 0;
          final boolean _tmpDefault;
          final int _tmp_1 = (int) (_stmt.getLong(3));
          _tmpDefault = _tmp_1 != 0;
          _item = new DBKitchenArea(_tmpId,_tmpName,_tmpEnabled,_tmpDefault);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    // COUNT(id) counts only the rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM kitchen_area";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query yields one row, so the else branch returning 0 is a fallback; the
        // long count is narrowed to int.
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
  public List<DBKitchenArea> getKitchenAreaByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Unlike filterByIds, this returns full rows. Duplicate ids in the input still match each row
    // once, because IN tests membership, and a null list follows the same single-NULL rule.
    _stringBuilder.append("SELECT * FROM kitchen_area WHERE id IN(");
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (ids == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : ids) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final List<DBKitchenArea> _result = new ArrayList<DBKitchenArea>();
        while (_stmt.step()) {
          final DBKitchenArea _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final boolean _tmpEnabled;
          final int _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final boolean _tmpDefault;
          final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDefault));
          _tmpDefault = _tmp_1 != 0;
          _item_1 = new DBKitchenArea(_tmpId,_tmpName,_tmpEnabled,_tmpDefault);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<DBKitchenArea>> getKitchenAreaFlow(final boolean enabled) {
    final String _sql = "SELECT * FROM kitchen_area WHERE isEnabled = ?";
    // The second argument keeps each query outside a transaction, and the table array names
    // kitchen_area as the table whose changes make the flow run the block again and emit a fresh
    // list.
    return FlowUtil.createFlow(__db, false, new String[] {"kitchen_area"}, (_connection) -> {
      // The statement is prepared and closed on every run of the block, so no statement outlives
      // one emission.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // enabled is captured from the call, so one flow always filters by the same flag; a caller
        // that needs the other set collects a second flow.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final List<DBKitchenArea> _result = new ArrayList<DBKitchenArea>();
        while (_stmt.step()) {
          final DBKitchenArea _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final boolean _tmpEnabled;
          final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp_1 != 0;
          final boolean _tmpDefault;
          final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDefault));
          _tmpDefault = _tmp_2 != 0;
          _item = new DBKitchenArea(_tmpId,_tmpName,_tmpEnabled,_tmpDefault);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final DBKitchenArea kitchenArea) {
    // Throws NullPointerException before any connection is taken, so a null entity never reaches
    // the adapter.
    Objects.requireNonNull(kitchenArea);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns how many rows the DELETE changed: 1 when a row with that id existed, 0
      // otherwise.
      _result += __deleteAdapterOfDBKitchenArea.handle(_connection, kitchenArea);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBKitchenArea... kitchenAreas) {
    Objects.requireNonNull(kitchenAreas);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple runs the delete once per entity inside the one transaction and sums the
      // counts; for example, three entities of which two exist return 2.
      _result += __deleteAdapterOfDBKitchenArea.handleMultiple(_connection, kitchenAreas);
      return _result;
    });
  }

  @Override
  public long insert(final DBKitchenArea kitchenArea) {
    Objects.requireNonNull(kitchenArea);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id that SQLite reports for the insert; with OR REPLACE a duplicate id
      // still succeeds because the old row is removed first.
      return __insertAdapterOfDBKitchenArea.insertAndReturnId(_connection, kitchenArea);
    });
  }

  @Override
  public long insertAbort(final DBKitchenArea kitchenArea) {
    Objects.requireNonNull(kitchenArea);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A duplicate id makes this throw, and because the call runs in a transaction nothing from
      // it stays written.
      return __insertAbortAdapterOfDBKitchenArea.insertAndReturnId(_connection, kitchenArea);
    });
  }

  @Override
  public List<Long> insertAll(final DBKitchenArea... kitchenAreas) {
    Objects.requireNonNull(kitchenAreas);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All entities go in one transaction, and the list holds one id per entity in argument
      // order.
      return __insertAdapterOfDBKitchenArea.insertAndReturnIdsList(_connection, kitchenAreas);
    });
  }

  @Override
  public long insertIgnore(final DBKitchenArea kitchenArea) {
    Objects.requireNonNull(kitchenArea);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A duplicate id leaves the stored row untouched instead of throwing.
      return __insertIgnoreAdapterOfDBKitchenArea.insertAndReturnId(_connection, kitchenArea);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBKitchenArea... kitchenAreas) {
    Objects.requireNonNull(kitchenAreas);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The same single-transaction batch as insertAll, but with the ignore adapter, so each
      // duplicate is skipped without stopping the rest.
      return __insertIgnoreAdapterOfDBKitchenArea.insertAndReturnIdsList(_connection, kitchenAreas);
    });
  }

  @Override
  public int update(final DBKitchenArea kitchenArea) {
    Objects.requireNonNull(kitchenArea);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Counts changed rows; an entity whose id has no row gives 0, not an error.
      _result += __updateAdapterOfDBKitchenArea.handle(_connection, kitchenArea);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBKitchenArea kitchenArea) {
    Objects.requireNonNull(kitchenArea);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Conflicts are skipped, so 0 here can mean either that no row matched or that a conflict
      // was ignored.
      _result += __updateIgnoreAdapterOfDBKitchenArea.handle(_connection, kitchenArea);
      return _result;
    });
  }

  @Override
  public long upsert(final DBKitchenArea kitchenArea) {
    Objects.requireNonNull(kitchenArea);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Tries the insert first and falls back to updating the row with the same id, so the call
      // succeeds whether or not the id already exists.
      return __upsertAdapterOfDBKitchenArea.upsertAndReturnId(_connection, kitchenArea);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBKitchenArea> kitchenAreas) {
    Objects.requireNonNull(kitchenAreas);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Behaves like the vararg insertAll; the list overload only changes how callers pass the
      // entities.
      return __insertAdapterOfDBKitchenArea.insertAndReturnIdsList(_connection, kitchenAreas);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBKitchenArea> kitchenAreas) {
    Objects.requireNonNull(kitchenAreas);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The list form of insertIgnoreAll, with the same behaviour as the vararg version.
      return __insertIgnoreAdapterOfDBKitchenArea.insertAndReturnIdsList(_connection, kitchenAreas);
    });
  }
}
