/*
 * Reads and writes rows of the pay_device_quick_payment table, each holding a serial number, a POS
 * id, a POS name and an enabled flag stored as 1 or 0. The constructor builds one statement
 * adapter per SQL conflict strategy, and each public method picks the matching adapter and runs it
 * on a connection taken from the shared RoomDatabase. Every write runs inside a transaction, while
 * getAll and getPayDeviceQuickPayment run read-only without one. Deletes and updates find their
 * row only by posId, and the two methods taking a Continuation are Kotlin suspend entry points
 * that run through DBUtil.performSuspending.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.models.DBPayDeviceQuickPayment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayDeviceQuickPaymentDao_Impl implements PayDeviceQuickPaymentDao {
  // Database used by every method; each call gets a connection from it through DBUtil instead of
  // keeping one.
  private final RoomDatabase __db;

  // Writes a full row with INSERT OR REPLACE, so an entity that clashes with an existing row's
  // unique key replaces that row; used by insert and both insertAll overloads.
  private final EntityInsertAdapter<DBPayDeviceQuickPayment> __insertAdapterOfDBPayDeviceQuickPayment;

  // INSERT OR IGNORE variant: a clashing entity is skipped and the existing row is kept; used by
  // insertIgnore and both insertIgnoreAll overloads.
  private final EntityInsertAdapter<DBPayDeviceQuickPayment> __insertAdapterOfDBPayDeviceQuickPayment_1;

  // INSERT OR ABORT variant, used only by insertAbort: a clash raises an exception and the
  // enclosing transaction is rolled back.
  private final EntityInsertAdapter<DBPayDeviceQuickPayment> __insertAdapterOfDBPayDeviceQuickPayment_2;

  // Deletes by posId alone, so the other fields of the passed entity play no part in choosing the
  // row.
  private final EntityDeleteOrUpdateAdapter<DBPayDeviceQuickPayment> __deleteAdapterOfDBPayDeviceQuickPayment;

  // UPDATE OR REPLACE by posId; if the new values clash with another row's unique key, that other
  // row is removed so the update can go ahead. Used by update.
  private final EntityDeleteOrUpdateAdapter<DBPayDeviceQuickPayment> __updateAdapterOfDBPayDeviceQuickPayment;

  // UPDATE OR IGNORE by posId; on a clash the row is left unchanged and counts as zero changed
  // rows. Used by updateIgnore.
  private final EntityDeleteOrUpdateAdapter<DBPayDeviceQuickPayment> __updateAdapterOfDBPayDeviceQuickPayment_1;

  // Upsert pair: a plain INSERT runs first, and the UPDATE by posId runs in its place when the
  // insert hits a unique constraint.
  private final EntityUpsertAdapter<DBPayDeviceQuickPayment> __upsertAdapterOfDBPayDeviceQuickPayment;

  public PayDeviceQuickPaymentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBPayDeviceQuickPayment = new EntityInsertAdapter<DBPayDeviceQuickPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pay_device_quick_payment` (`serialNumber`,`posId`,`posName`,`isEnabled`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDeviceQuickPayment entity) {
        // Null getters are bound as SQL NULL instead of text, keeping parameters 1 to 4 in the
        // same order as the column list in the query.
        if (entity.getSerialNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSerialNumber());
        }
        if (entity.getPosId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPosId());
        }
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; both
        // read methods turn any nonzero value back into true.
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__insertAdapterOfDBPayDeviceQuickPayment_1 = new EntityInsertAdapter<DBPayDeviceQuickPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `pay_device_quick_payment` (`serialNumber`,`posId`,`posName`,`isEnabled`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDeviceQuickPayment entity) {
        if (entity.getSerialNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSerialNumber());
        }
        if (entity.getPosId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPosId());
        }
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__insertAdapterOfDBPayDeviceQuickPayment_2 = new EntityInsertAdapter<DBPayDeviceQuickPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `pay_device_quick_payment` (`serialNumber`,`posId`,`posName`,`isEnabled`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDeviceQuickPayment entity) {
        if (entity.getSerialNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSerialNumber());
        }
        if (entity.getPosId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPosId());
        }
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deleteAdapterOfDBPayDeviceQuickPayment = new EntityDeleteOrUpdateAdapter<DBPayDeviceQuickPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `pay_device_quick_payment` WHERE `posId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDeviceQuickPayment entity) {
        if (entity.getPosId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPosId());
        }
      }
    };
    this.__updateAdapterOfDBPayDeviceQuickPayment = new EntityDeleteOrUpdateAdapter<DBPayDeviceQuickPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `pay_device_quick_payment` SET `serialNumber` = ?,`posId` = ?,`posName` = ?,`isEnabled` = ? WHERE `posId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDeviceQuickPayment entity) {
        if (entity.getSerialNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSerialNumber());
        }
        if (entity.getPosId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPosId());
        }
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Parameter 5 is the WHERE key and repeats the posId bound to parameter 2, so the SET
        // never moves a row to a new posId; a null posId matches no row, because NULL = NULL is
        // not true in SQL.
        if (entity.getPosId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPosId());
        }
      }
    };
    this.__updateAdapterOfDBPayDeviceQuickPayment_1 = new EntityDeleteOrUpdateAdapter<DBPayDeviceQuickPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `pay_device_quick_payment` SET `serialNumber` = ?,`posId` = ?,`posName` = ?,`isEnabled` = ? WHERE `posId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDeviceQuickPayment entity) {
        if (entity.getSerialNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSerialNumber());
        }
        if (entity.getPosId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPosId());
        }
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getPosId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPosId());
        }
      }
    };
    // The inner INSERT has no OR clause, so a key clash fails with a constraint error; the upsert
    // adapter catches that case and runs the UPDATE adapter below with the same entity instead.
    this.__upsertAdapterOfDBPayDeviceQuickPayment = new EntityUpsertAdapter<DBPayDeviceQuickPayment>(new EntityInsertAdapter<DBPayDeviceQuickPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `pay_device_quick_payment` (`serialNumber`,`posId`,`posName`,`isEnabled`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDeviceQuickPayment entity) {
        if (entity.getSerialNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSerialNumber());
        }
        if (entity.getPosId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPosId());
        }
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    }, new EntityDeleteOrUpdateAdapter<DBPayDeviceQuickPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET and WHERE binding as the two update adapters, but with SQLite's default ABORT
        // conflict handling.
        return "UPDATE `pay_device_quick_payment` SET `serialNumber` = ?,`posId` = ?,`posName` = ?,`isEnabled` = ? WHERE `posId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDeviceQuickPayment entity) {
        if (entity.getSerialNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSerialNumber());
        }
        if (entity.getPosId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPosId());
        }
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        final int _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getPosId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPosId());
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to a String or a boolean.
    return Collections.emptyList();
  }

  @NonNull
  @Override
  public Object disableQuickPayment(final String posId, final String serialNumber,
      final Continuation<? super Integer> $completion) {
    // The arguments false, true ask for a writable connection inside a transaction; the suspending
    // form passes the result to the caller's coroutine through $completion instead of blocking the
    // thread.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE pay_device_quick_payment SET isEnabled = 0 WHERE posId = ? AND serialNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // posId and serialNumber fill the two placeholders in order; a null for either one turns
        // its comparison into NULL, which matches no row, so the call returns 0.
        if (posId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posId);
        }
        _argIndex = 2;
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
        }
        _stmt.step();
        // Count of rows changed by the UPDATE above, 0 when no row matches both values; a row that
        // is already disabled still counts, since the WHERE does not test isEnabled.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void drop() {
    // Hands the call to the default body declared on the PayDeviceQuickPaymentDao interface.
    PayDeviceQuickPaymentDao.DefaultImpls.drop(this);
  }

  @NonNull
  @Override
  public List<DBPayDeviceQuickPayment> getAll() {
    // Each column is selected under an alias in a fixed order, so the loop below reads them by
    // position 0 to 3 with no lookup by name.
    final String _sql = "SELECT `pay_device_quick_payment`.`serialNumber` AS `serialNumber`, `pay_device_quick_payment`.`posId` AS `posId`, `pay_device_quick_payment`.`posName` AS `posName`, `pay_device_quick_payment`.`isEnabled` AS `isEnabled` FROM pay_device_quick_payment";
    // Read-only and outside a transaction (true, false); the calling thread waits until every row
    // has been read, and an empty table gives an empty list, not null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBPayDeviceQuickPayment> _result = new ArrayList<DBPayDeviceQuickPayment>();
        while (_stmt.step()) {
          final DBPayDeviceQuickPayment _item;
          final String _tmpSerialNumber;
          if (_stmt.isNull(0)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(0);
          }
          final String _tmpPosId;
          if (_stmt.isNull(1)) {
            _tmpPosId = null;
          } else {
            _tmpPosId = _stmt.getText(1);
          }
          final String _tmpPosName;
          if (_stmt.isNull(2)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(2);
          }
          final boolean _tmpIsEnabled;
          final int _tmp;
          // The stored integer is narrowed to int and any nonzero value becomes true, so 1 maps to
          // enabled and 0 to disabled.
          _tmp = (int) (_stmt.getLong(3));
          _tmpIsEnabled = _tmp != 0;
          _item = new DBPayDeviceQuickPayment(_tmpSerialNumber,_tmpPosId,_tmpPosName,_tmpIsEnabled);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Nullable
  @Override
  public Object getPayDeviceQuickPayment(final String posId,
      final Continuation<? super DBPayDeviceQuickPayment> $completion) {
    // Only enabled rows qualify, and LIMIT 1 stops at the first match; with no ORDER BY, it is not
    // fixed which of several enabled rows for one posId comes back.
    final String _sql = "SELECT * FROM pay_device_quick_payment WHERE posId = ? AND isEnabled = 1 LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (posId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posId);
        }
        // SELECT * has no fixed column order, so each index is found by name; a missing column
        // throws before any row is read.
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfPosId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posId");
        final int _columnIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final DBPayDeviceQuickPayment _result;
        // One step is enough because of LIMIT 1; when no enabled row matches, the result stays
        // null.
        if (_stmt.step()) {
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpPosId;
          if (_stmt.isNull(_columnIndexOfPosId)) {
            _tmpPosId = null;
          } else {
            _tmpPosId = _stmt.getText(_columnIndexOfPosId);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_columnIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_columnIndexOfPosName);
          }
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp != 0;
          _result = new DBPayDeviceQuickPayment(_tmpSerialNumber,_tmpPosId,_tmpPosName,_tmpIsEnabled);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public int delete(@NonNull final DBPayDeviceQuickPayment item) {
    int _result = 0;
    // handle returns the number of rows deleted, 0 when no row has that posId; adding it to a
    // starting value of 0 returns that count unchanged.
    _result += DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBPayDeviceQuickPayment.handle(_connection, item);
    });
    return _result;
  }

  @Override
  public int deleteAll(@NonNull final DBPayDeviceQuickPayment... item) {
    int _result = 0;
    _result += DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple deletes each entity by its posId in the same transaction and returns the
      // total, so two entries with the same posId count only once, because the second one finds
      // nothing to delete.
      return __deleteAdapterOfDBPayDeviceQuickPayment.handleMultiple(_connection, item);
    });
    return _result;
  }

  @Override
  public long insert(@NonNull final DBPayDeviceQuickPayment item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the SQLite row id of the row written; with REPLACE a clashing row is removed
      // first, so the id can differ from the old row's id.
      return __insertAdapterOfDBPayDeviceQuickPayment.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public long insertAbort(@NonNull final DBPayDeviceQuickPayment item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A clash throws from here and the transaction is rolled back, so nothing is written and no
      // id is returned.
      return __insertAdapterOfDBPayDeviceQuickPayment_2.insertAndReturnId(_connection, item);
    });
  }

  @NonNull
  @Override
  public List<Long> insertAll(@NonNull final DBPayDeviceQuickPayment... item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All items go through one transaction, and the list holds one row id per item in array
      // order; a later item that clashes with an earlier one replaces it.
      return __insertAdapterOfDBPayDeviceQuickPayment.insertAndReturnIdsList(_connection, item);
    });
  }

  @Override
  public long insertIgnore(@NonNull final DBPayDeviceQuickPayment item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // When the entity clashes with an existing row, nothing is written and the existing row
      // keeps its values.
      return __insertAdapterOfDBPayDeviceQuickPayment_1.insertAndReturnId(_connection, item);
    });
  }

  @NonNull
  @Override
  public List<Long> insertIgnoreAll(@NonNull final DBPayDeviceQuickPayment... item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each skipped item leaves its existing row untouched, while the other items are still
      // written in the same transaction.
      return __insertAdapterOfDBPayDeviceQuickPayment_1.insertAndReturnIdsList(_connection, item);
    });
  }

  @Override
  public int update(@NonNull final DBPayDeviceQuickPayment item) {
    int _result = 0;
    _result += DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows changed, 0 when no row has the entity's posId; no row is
      // inserted in that case.
      return __updateAdapterOfDBPayDeviceQuickPayment.handle(_connection, item);
    });
    return _result;
  }

  @Override
  public int updateIgnore(@NonNull final DBPayDeviceQuickPayment item) {
    int _result = 0;
    _result += DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Works like update, except that a unique clash on the new values leaves both rows as they
      // were and returns 0.
      return __updateAdapterOfDBPayDeviceQuickPayment_1.handle(_connection, item);
    });
    return _result;
  }

  @Override
  public long upsert(@NonNull final DBPayDeviceQuickPayment item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // When the insert clashes, the row with the entity's posId is updated in place, so no new
      // row is added.
      return __upsertAdapterOfDBPayDeviceQuickPayment.upsertAndReturnId(_connection, item);
    });
  }

  @NonNull
  @Override
  public List<Long> insertAll(
      @NonNull final List<? extends DBPayDeviceQuickPayment> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // List form of the varargs insertAll, with the same REPLACE behaviour and one id per element
      // in list order.
      return __insertAdapterOfDBPayDeviceQuickPayment.insertAndReturnIdsList(_connection, items);
    });
  }

  @NonNull
  @Override
  public List<Long> insertIgnoreAll(
      @NonNull final List<? extends DBPayDeviceQuickPayment> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // List form of the varargs insertIgnoreAll, using the same IGNORE adapter in one
      // transaction.
      return __insertAdapterOfDBPayDeviceQuickPayment_1.insertAndReturnIdsList(_connection, items);
    });
  }
}
