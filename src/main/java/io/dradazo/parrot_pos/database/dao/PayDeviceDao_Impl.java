/*
 * Implements PayDeviceDao over a Room database: it writes and reads the pay_device table and
 * builds DBPayNetworkDevice views. Each view joins a network_device row to its pay_device row and
 * to the pay_device_quick_payment rows reached through that device's serial number. Write methods
 * reuse adapters built once in the constructor; each adapter fixes one SQL statement and one
 * conflict rule. Every call runs inside DBUtil.performBlocking or FlowUtil.createFlow on a
 * connection that Room supplies. Queries that return network devices step the same statement
 * twice: first to collect deviceId keys, then, after two private loaders have filled
 * deviceId-keyed maps, to build the result objects from those maps.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBAvailability;
import io.dradazo.parrot_pos.database.models.DBNetworkDevice;
import io.dradazo.parrot_pos.database.models.DBPayDevice;
import io.dradazo.parrot_pos.database.models.DBPayDeviceQuickPayment;
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and set in the constructor, and no rows are cached between calls, so every
 * method reads the database again. The unchecked, deprecation and removal warnings are suppressed
 * for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PayDeviceDao_Impl implements PayDeviceDao {
  // Database that every operation runs against. performBlocking and createFlow borrow a connection
  // from it for each call, so this class never holds a connection beyond one call.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, shared by insert and both insertAll overloads. On a uniqueness
  // conflict SQLite deletes the clashing row before writing the new one, so the stored row always
  // ends up equal to the argument.
  private final EntityInsertAdapter<DBPayDevice> __insertAdapterOfDBPayDevice;

  // INSERT OR IGNORE adapter, shared by insertIgnore and both insertIgnoreAll overloads. A
  // conflicting row is skipped and the existing row stays exactly as it was.
  private final EntityInsertAdapter<DBPayDevice> __insertAdapterOfDBPayDevice_1;

  // INSERT OR ABORT adapter used only by insertAbort. A conflict makes the statement fail with an
  // exception instead of skipping or replacing the row.
  private final EntityInsertAdapter<DBPayDevice> __insertAdapterOfDBPayDevice_2;

  // Delete adapter that matches rows on the deviceId and terminalId pair. The entity's other
  // fields play no part in choosing the row.
  private final EntityDeleteOrUpdateAdapter<DBPayDevice> __deleteAdapterOfDBPayDevice;

  // UPDATE OR REPLACE adapter used by update. If the new values clash with another row's
  // uniqueness constraint, SQLite removes that other row so the update can go through.
  private final EntityDeleteOrUpdateAdapter<DBPayDevice> __updateAdapterOfDBPayDevice;

  // UPDATE OR IGNORE adapter used by updateIgnore. If the update would break a constraint, the row
  // is left unchanged and no change is counted.
  private final EntityDeleteOrUpdateAdapter<DBPayDevice> __updateAdapterOfDBPayDevice_1;

  // Pairs a plain INSERT with a plain UPDATE. upsert tries the insert first and falls back to the
  // update only when the insert hits a uniqueness conflict.
  private final EntityUpsertAdapter<DBPayDevice> __upsertAdapterOfDBPayDevice;

  // Converters instance used directly for the Date and DBAvailability columns. It is created here
  // rather than taken from the database, and getRequiredConverters at the end lists none.
  private final Converters __converters = new Converters();

  // Builds every adapter once, up front. An adapter holds only its SQL text and binding code, so
  // constructing this object runs no SQL and touches no connection.
  public PayDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The six-column order in createQuery must match bind indices 1 to 6 below. Reordering one
    // side without the other would store values in the wrong columns.
    this.__insertAdapterOfDBPayDevice = new EntityInsertAdapter<DBPayDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pay_device` (`deviceId`,`terminalId`,`serialNumber`,`serviceAreaId`,`isQuickPayment`,`shouldReceiveQuickPayment`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDevice entity) {
        // Each nullable text column is bound as SQL NULL when its getter returns null and as text
        // otherwise. The same pattern repeats in every adapter and query in this class.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTerminalId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSerialNumber());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceAreaId());
        }
        // Booleans are stored as the integers 1 and 0. The readers further down treat any nonzero
        // value as true, so a stored 2 would also read back as true.
        final int _tmp = entity.isQuickPayment() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getShouldReceiveQuickPayment() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__insertAdapterOfDBPayDevice_1 = new EntityInsertAdapter<DBPayDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and bindings as the REPLACE adapter; only the conflict clause differs.
        // When it skips a row, Room's insertAndReturnId reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `pay_device` (`deviceId`,`terminalId`,`serialNumber`,`serviceAreaId`,`isQuickPayment`,`shouldReceiveQuickPayment`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTerminalId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSerialNumber());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceAreaId());
        }
        final int _tmp = entity.isQuickPayment() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getShouldReceiveQuickPayment() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__insertAdapterOfDBPayDevice_2 = new EntityInsertAdapter<DBPayDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same bindings again, with an ABORT conflict clause. A duplicate key makes the statement
        // throw, and the surrounding transaction is not committed.
        return "INSERT OR ABORT INTO `pay_device` (`deviceId`,`terminalId`,`serialNumber`,`serviceAreaId`,`isQuickPayment`,`shouldReceiveQuickPayment`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTerminalId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSerialNumber());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceAreaId());
        }
        final int _tmp = entity.isQuickPayment() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getShouldReceiveQuickPayment() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__deleteAdapterOfDBPayDevice = new EntityDeleteOrUpdateAdapter<DBPayDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key fields are bound. An entity whose serialNumber or flags are out of date
        // still deletes the stored row, provided its deviceId and terminalId match.
        return "DELETE FROM `pay_device` WHERE `deviceId` = ? AND `terminalId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTerminalId());
        }
      }
    };
    this.__updateAdapterOfDBPayDevice = new EntityDeleteOrUpdateAdapter<DBPayDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 6 carry the new column values and 7 and 8 pick the row. All eight come
        // from the same entity object.
        return "UPDATE OR REPLACE `pay_device` SET `deviceId` = ?,`terminalId` = ?,`serialNumber` = ?,`serviceAreaId` = ?,`isQuickPayment` = ?,`shouldReceiveQuickPayment` = ? WHERE `deviceId` = ? AND `terminalId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTerminalId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSerialNumber());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceAreaId());
        }
        final int _tmp = entity.isQuickPayment() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getShouldReceiveQuickPayment() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // The WHERE keys come from the same object as the SET values, so deviceId and terminalId
        // are rewritten to the values they were matched by. Through this path an update can never
        // move a row to a different key pair.
        if (entity.getDeviceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTerminalId());
        }
      }
    };
    this.__updateAdapterOfDBPayDevice_1 = new EntityDeleteOrUpdateAdapter<DBPayDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Bindings are identical to the REPLACE update. A constraint clash leaves the row
        // untouched and the reported change count stays at zero.
        return "UPDATE OR IGNORE `pay_device` SET `deviceId` = ?,`terminalId` = ?,`serialNumber` = ?,`serviceAreaId` = ?,`isQuickPayment` = ?,`shouldReceiveQuickPayment` = ? WHERE `deviceId` = ? AND `terminalId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTerminalId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSerialNumber());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceAreaId());
        }
        final int _tmp = entity.isQuickPayment() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getShouldReceiveQuickPayment() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getDeviceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTerminalId());
        }
      }
    };
    // EntityUpsertAdapter runs the first adapter, and only when that insert fails on a uniqueness
    // or primary-key constraint does it run the second adapter on the same entity.
    this.__upsertAdapterOfDBPayDevice = new EntityUpsertAdapter<DBPayDevice>(new EntityInsertAdapter<DBPayDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This INSERT has no conflict clause on purpose: a duplicate key has to raise the
        // constraint error that tells the upsert adapter to switch to the update below.
        return "INSERT INTO `pay_device` (`deviceId`,`terminalId`,`serialNumber`,`serviceAreaId`,`isQuickPayment`,`shouldReceiveQuickPayment`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTerminalId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSerialNumber());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceAreaId());
        }
        final int _tmp = entity.isQuickPayment() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getShouldReceiveQuickPayment() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    }, new EntityDeleteOrUpdateAdapter<DBPayDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This update half of the upsert matches on deviceId and terminalId and has no conflict
        // clause. It sets all six columns, including the key columns, to their current values.
        return "UPDATE `pay_device` SET `deviceId` = ?,`terminalId` = ?,`serialNumber` = ?,`serviceAreaId` = ?,`isQuickPayment` = ?,`shouldReceiveQuickPayment` = ? WHERE `deviceId` = ? AND `terminalId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPayDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTerminalId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSerialNumber());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServiceAreaId());
        }
        final int _tmp = entity.isQuickPayment() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getShouldReceiveQuickPayment() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getDeviceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDeviceId());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTerminalId());
        }
      }
    });
  }

  // The performBlocking flags mean writable (not read-only) and wrapped in a transaction. The call
  // blocks the current thread until the insert finishes and returns the row id of the written row.
  @Override
  public long insert(@NonNull final DBPayDevice dbPayDevice) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBPayDevice.insertAndReturnId(_connection, dbPayDevice);
    });
  }

  @Override
  public long insertIgnore(@NonNull final DBPayDevice dbPayDevice) {
    // Returns the new row id, or -1 when a row with the same key already exists and the insert is
    // skipped.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBPayDevice_1.insertAndReturnId(_connection, dbPayDevice);
    });
  }

  @Override
  @NonNull
  public List<Long> insertIgnoreAll(@NonNull final DBPayDevice... dbPayDevices) {
    // Inserts every entity inside one transaction. The returned list holds one id per input, in
    // input order, with -1 for each skipped entity. For example, for entities A, B, A where A and
    // B are both new, the third id is -1.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBPayDevice_1.insertAndReturnIdsList(_connection, dbPayDevices);
    });
  }

  @Override
  @NonNull
  public List<Long> insertIgnoreAll(@NonNull final List<? extends DBPayDevice> dbPayDevices) {
    // List overload of the varargs method above. It uses the same adapter, the same single
    // transaction and the same per-element -1 rule.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBPayDevice_1.insertAndReturnIdsList(_connection, dbPayDevices);
    });
  }

  @Override
  public long insertAbort(@NonNull final DBPayDevice dbPayDevice) {
    // Unlike insert and insertIgnore, a conflict here throws out of performBlocking, so the caller
    // sees an exception instead of a return value.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBPayDevice_2.insertAndReturnId(_connection, dbPayDevice);
    });
  }

  @Override
  @NonNull
  public List<Long> insertAll(@NonNull final DBPayDevice... dbPayDevices) {
    // Inserts each entity in order with REPLACE inside one transaction. If two entities share a
    // deviceId and terminalId, the later one replaces the earlier, so the stored row holds the
    // last one's values.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBPayDevice.insertAndReturnIdsList(_connection, dbPayDevices);
    });
  }

  @Override
  @NonNull
  public List<Long> insertAll(@NonNull final List<? extends DBPayDevice> dbPayDevices) {
    // List overload of insertAll, with identical REPLACE behavior and a single transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__insertAdapterOfDBPayDevice.insertAndReturnIdsList(_connection, dbPayDevices);
    });
  }

  @Override
  public int delete(@NonNull final DBPayDevice dbPayDevice) {
    // Returns how many rows the delete removed. That is 0 when no row has this deviceId and
    // terminalId pair.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__deleteAdapterOfDBPayDevice.handle(_connection, dbPayDevice);
    });
  }

  @Override
  public int deleteAll(@NonNull final DBPayDevice... dbPayDevices) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes each entity in turn within one transaction and returns the summed count. An entity
      // listed twice adds 1 and then 0, because the second delete finds nothing.
      return this.__deleteAdapterOfDBPayDevice.handleMultiple(_connection, dbPayDevices);
    });
  }

  @Override
  public int update(@NonNull final DBPayDevice dbPayDevice) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows changed. A result of 0 means no row has this entity's key pair,
      // and the update inserts nothing.
      return this.__updateAdapterOfDBPayDevice.handle(_connection, dbPayDevice);
    });
  }

  @Override
  public int updateIgnore(@NonNull final DBPayDevice dbPayDevice) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns 0 both when no row matches and when the update is skipped because of a constraint
      // conflict.
      return this.__updateAdapterOfDBPayDevice_1.handle(_connection, dbPayDevice);
    });
  }

  @Override
  public long upsert(@NonNull final DBPayDevice dbPayDevice) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the new row id when the insert path succeeds and -1 when the entity already
      // existed and was updated instead.
      return this.__upsertAdapterOfDBPayDevice.upsertAndReturnId(_connection, dbPayDevice);
    });
  }

  @Override
  public void drop() {
    // Runs the default body declared on the PayDeviceDao interface. This class adds no SQL of its
    // own for drop.
    PayDeviceDao.DefaultImpls.drop(this);
  }

  @Override
  public int deletePayDeviceBySerialNumber(final String serialNumber) {
    // Runs a single DELETE in a writable transaction. It removes every network_device row whose
    // serialNumber equals the argument; a null argument matches no row, because "= NULL" is never
    // true in SQL.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM network_device WHERE serialNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
        }
        _stmt.step();
        // Reads the changed-row count from the connection right after the delete, before anything
        // else runs on it, so the number reflects this statement.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        // The same try/finally shape is used by every query below.
        _stmt.close();
      }
    });
  }

  @Override
  public DBPayDevice getPayDevice(final String deviceId) {
    // The flags mean read-only and no explicit transaction. That is enough here because a single
    // SELECT reads one table with no follow-up queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM pay_device WHERE deviceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null deviceId is bound as NULL. Since "deviceId = NULL" never matches, the method then
        // returns null rather than failing.
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        // Column positions are resolved by name once, before stepping. The OrThrow variant throws
        // if the pay_device table lacks one of these columns, so a schema mismatch shows up here
        // instead of as wrong values.
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfTerminalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalId");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfIsQuickPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isQuickPayment");
        final int _columnIndexOfShouldReceiveQuickPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldReceiveQuickPayment");
        final DBPayDevice _result;
        // Only the first row is read. With no ORDER BY, if several rows share the deviceId (say,
        // with different terminalIds), the query leaves open which of them is returned.
        if (_stmt.step()) {
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpTerminalId;
          if (_stmt.isNull(_columnIndexOfTerminalId)) {
            _tmpTerminalId = null;
          } else {
            _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final boolean _tmpIsQuickPayment;
          final int _tmp;
          // The integer is narrowed to int and compared with zero, so 0 maps to false and any
          // other value to true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsQuickPayment));
          _tmpIsQuickPayment = _tmp != 0;
          final boolean _tmpShouldReceiveQuickPayment;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfShouldReceiveQuickPayment));
          _tmpShouldReceiveQuickPayment = _tmp_1 != 0;
          _result = new DBPayDevice(_tmpDeviceId,_tmpTerminalId,_tmpSerialNumber,_tmpServiceAreaId,_tmpIsQuickPayment,_tmpShouldReceiveQuickPayment);
        } else {
          // An empty result gives null, so callers must handle a missing device.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateShouldReceiveQuickPaymentByDeviceId(final String deviceId,
      final boolean shouldReceiveQuickPayment) {
    // Sets the flag on every pay_device row with this deviceId, whatever its terminalId, and
    // reports nothing back. A null deviceId updates no rows.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE pay_device SET shouldReceiveQuickPayment = ? WHERE deviceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are bound in the order they appear in the SQL: the flag as 1 or 0 first,
        // then the deviceId second, even though the method parameters come in the opposite order.
        final int _tmp = shouldReceiveQuickPayment ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // performBlocking needs a value from its block, so this void operation hands back null, and
      // the method discards it.
      return null;
    });
  }

  @Override
  public void updateShouldReceiveQuickPaymentForAllDevices(final String deviceId) {
    // One UPDATE touches every pay_device row, so after it runs the flag is 1 only on rows whose
    // deviceId matches the argument. The whole table is set in a single statement inside a
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Example: with rows A, B and C and the argument "B", A becomes 0, B becomes 1 and C becomes
      // 0. With a null argument every row becomes 0, because "deviceId = NULL" is never true.
      final String _sql = "UPDATE pay_device SET shouldReceiveQuickPayment = CASE WHEN deviceId = ? THEN 1 ELSE 0 END";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public DBPayDevice getPayDeviceBySerialNumber(final String serialNumber) {
    // Same read-only single-table lookup as getPayDevice, but it filters on serialNumber. A null
    // serial number finds nothing and yields null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM pay_device WHERE serialNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
        }
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfTerminalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalId");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfIsQuickPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isQuickPayment");
        final int _columnIndexOfShouldReceiveQuickPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldReceiveQuickPayment");
        final DBPayDevice _result;
        // Again only the first matching row is mapped. Rows sharing a serial number beyond the
        // first are stepped past and ignored.
        if (_stmt.step()) {
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpTerminalId;
          if (_stmt.isNull(_columnIndexOfTerminalId)) {
            _tmpTerminalId = null;
          } else {
            _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final boolean _tmpIsQuickPayment;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsQuickPayment));
          _tmpIsQuickPayment = _tmp != 0;
          final boolean _tmpShouldReceiveQuickPayment;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfShouldReceiveQuickPayment));
          _tmpShouldReceiveQuickPayment = _tmp_1 != 0;
          _result = new DBPayDevice(_tmpDeviceId,_tmpTerminalId,_tmpSerialNumber,_tmpServiceAreaId,_tmpIsQuickPayment,_tmpShouldReceiveQuickPayment);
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
  public DBPayNetworkDevice getPayNetworkDeviceBySerialNumber(final String serialNumber,
      final String posRole) {
    // Read-only and without an explicit transaction. The main query and the two relation loaders
    // therefore each run as their own statement on the same connection.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The WHERE test on payDevice.serialNumber drops network devices that have no pay_device
      // row. ORDER BY updatedAt DESC puts the most recently updated match first, and only that
      // first row becomes the result.
      final String _sql = "SELECT * FROM network_device networkDevice LEFT JOIN pay_device payDevice on networkDevice.deviceId = payDevice.deviceId WHERE networkDevice.posRole = ? AND payDevice.serialNumber = ? ORDER BY updatedAt DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // posRole is bound first because it is the first placeholder in the SQL, even though it is
        // the second method parameter. Swapping the two bind calls would filter role by serial
        // number.
        int _argIndex = 1;
        if (posRole == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posRole);
        }
        _argIndex = 2;
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
        }
        // Indices are looked up by name once and reused for every row in both passes below,
        // because the statement's column layout does not change between steps.
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _columnIndexOfPosRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posRole");
        final int _columnIndexOfIpAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipAddress");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsFirstSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstSync");
        // Both maps are keyed by deviceId. The first will hold at most one DBPayDevice per key;
        // the second holds one growing list of quick payments per key.
        final ArrayMap<String, DBPayDevice> _collectionPayDevice = new ArrayMap<String, DBPayDevice>();
        final ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>> _collectionQuickPayments = new ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>>();
        // This first pass only gathers keys. A row with a NULL deviceId adds nothing, so no
        // relation is loaded for it.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey != null) {
            // The value starts as a null placeholder that the pay-device loader overwrites. A
            // repeated deviceId just puts null again, so each device is queried once.
            _collectionPayDevice.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId);
          }
          // The containsKey check keeps a list that already exists. Calling put again would swap
          // in a fresh empty list for a repeated deviceId.
          if (_tmpKey_1 != null && !_collectionQuickPayments.containsKey(_tmpKey_1)) {
            _collectionQuickPayments.put(_tmpKey_1, new ArrayList<DBPayDeviceQuickPayment>());
          }
        }
        // reset rewinds the statement to before its first row. It keeps the bound posRole and
        // serial number, so the second pass walks the same rows as the first.
        _stmt.reset();
        // The relation loaders must run between the two passes: the second pass only reads from
        // the maps, so calling them later would leave every payDevice null and every list empty.
        __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(_connection, _collectionPayDevice);
        __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(_connection, _collectionQuickPayments);
        final DBPayNetworkDevice _result;
        // The second pass builds a result from the first row only. The earlier pass still
        // collected keys from every row, which loads relations for rows this method then discards.
        if (_stmt.step()) {
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_columnIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_columnIndexOfPosName);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(_columnIndexOfPosRole)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(_columnIndexOfPosRole);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(_columnIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(_columnIndexOfIpAddress);
          }
          final int _tmpPort;
          // The port is stored as an integer and narrowed from long to int. A stored value beyond
          // the int range would wrap around.
          _tmpPort = (int) (_stmt.getLong(_columnIndexOfPort));
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // A NULL createdAt reaches the converter as a null Long. The same happens for updatedAt
          // below, and whatever fromTimestamp returns goes into the entity.
          _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final DBAvailability _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus);
          }
          // The status text, or null when the column is NULL, is turned into a DBAvailability by
          // the shared converter.
          _tmpStatus = __converters.toDBAvailability(_tmp_2);
          final boolean _tmpIsFirstSync;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsFirstSync));
          _tmpIsFirstSync = _tmp_3 != 0;
          // The flat columns read above become the DBNetworkDevice part of the result; the related
          // pay device and quick payments come from the maps.
          final DBNetworkDevice _tmpNetworkDevice = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          final DBPayDevice _tmpPayDeviceRelation;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_2 != null) {
            // This is null when the loader found no pay_device row for the deviceId, because its
            // placeholder value was never replaced.
            _tmpPayDeviceRelation = _collectionPayDevice.get(_tmpKey_2);
          } else {
            _tmpPayDeviceRelation = null;
          }
          final ArrayList<DBPayDeviceQuickPayment> _tmpQuickPaymentsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_3 != null) {
            _tmpQuickPaymentsCollection = _collectionQuickPayments.get(_tmpKey_3);
          } else {
            // A row without a deviceId gets a new empty list rather than null. Keyed rows always
            // find the list created in the first pass.
            _tmpQuickPaymentsCollection = new ArrayList<DBPayDeviceQuickPayment>();
          }
          _result = new DBPayNetworkDevice(_tmpNetworkDevice,_tmpPayDeviceRelation,_tmpQuickPaymentsCollection);
        } else {
          // No matching row means no network device with that role is paired with a pay device of
          // that serial number, so null is returned.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBPayNetworkDevice getPayNetworkDeviceByTerminalId(final String terminalId,
      final String posRole) {
    // Same two-pass assembly as getPayNetworkDeviceBySerialNumber, but it picks the pay device by
    // terminalId. It is also read-only and without an explicit transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The WHERE test on payDevice.terminalId leaves out network devices with no pay_device row.
      // The newest updatedAt wins because only the first row is mapped.
      final String _sql = "SELECT * FROM network_device networkDevice LEFT JOIN pay_device payDevice on networkDevice.deviceId = payDevice.deviceId WHERE networkDevice.posRole = ? AND payDevice.terminalId = ? ORDER BY updatedAt DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (posRole == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posRole);
        }
        // Placeholder 2 takes the terminalId. A null terminalId matches nothing, so the method
        // returns null.
        _argIndex = 2;
        if (terminalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, terminalId);
        }
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _columnIndexOfPosRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posRole");
        final int _columnIndexOfIpAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipAddress");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsFirstSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstSync");
        final ArrayMap<String, DBPayDevice> _collectionPayDevice = new ArrayMap<String, DBPayDevice>();
        final ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>> _collectionQuickPayments = new ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>>();
        // Key-collecting pass, identical to the serial-number variant. Each distinct non-null
        // deviceId gets a null placeholder and an empty list.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey != null) {
            _collectionPayDevice.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_1 != null && !_collectionQuickPayments.containsKey(_tmpKey_1)) {
            _collectionQuickPayments.put(_tmpKey_1, new ArrayList<DBPayDeviceQuickPayment>());
          }
        }
        // Rewind before loading relations, so the result pass below starts again at the first row.
        _stmt.reset();
        __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(_connection, _collectionPayDevice);
        __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(_connection, _collectionQuickPayments);
        final DBPayNetworkDevice _result;
        // Only the first row after the reset is turned into the returned object.
        if (_stmt.step()) {
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_columnIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_columnIndexOfPosName);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(_columnIndexOfPosRole)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(_columnIndexOfPosRole);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(_columnIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(_columnIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = (int) (_stmt.getLong(_columnIndexOfPort));
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final DBAvailability _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBAvailability(_tmp_2);
          final boolean _tmpIsFirstSync;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsFirstSync));
          _tmpIsFirstSync = _tmp_3 != 0;
          final DBNetworkDevice _tmpNetworkDevice = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          final DBPayDevice _tmpPayDeviceRelation;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_2 != null) {
            _tmpPayDeviceRelation = _collectionPayDevice.get(_tmpKey_2);
          } else {
            _tmpPayDeviceRelation = null;
          }
          final ArrayList<DBPayDeviceQuickPayment> _tmpQuickPaymentsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_3 != null) {
            _tmpQuickPaymentsCollection = _collectionQuickPayments.get(_tmpKey_3);
          } else {
            _tmpQuickPaymentsCollection = new ArrayList<DBPayDeviceQuickPayment>();
          }
          _result = new DBPayNetworkDevice(_tmpNetworkDevice,_tmpPayDeviceRelation,_tmpQuickPaymentsCollection);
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
  public List<DBPayNetworkDevice> getPayNetworkDevices(final String posRole) {
    // Both flags are set here: read-only and inside a transaction. The main query and both
    // relation loaders therefore see one consistent database state, and a write cannot slip in
    // between the passes.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      // Only network_device is queried, so network devices without any pay_device row are still
      // returned, with a null payDevice and an empty quick-payment list. The newest createdAt
      // comes first.
      final String _sql = "SELECT * FROM network_device WHERE posRole = ? ORDER BY createdAt DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (posRole == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posRole);
        }
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _columnIndexOfPosRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posRole");
        final int _columnIndexOfIpAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipAddress");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsFirstSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstSync");
        final ArrayMap<String, DBPayDevice> _collectionPayDevice = new ArrayMap<String, DBPayDevice>();
        final ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>> _collectionQuickPayments = new ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>>();
        // First pass over all network devices with the given role. It records each non-null
        // deviceId once in both maps.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey != null) {
            _collectionPayDevice.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_1 != null && !_collectionQuickPayments.containsKey(_tmpKey_1)) {
            _collectionQuickPayments.put(_tmpKey_1, new ArrayList<DBPayDeviceQuickPayment>());
          }
        }
        // Rewinds with the posRole binding kept, so the result loop below revisits exactly the
        // rows whose keys were collected.
        _stmt.reset();
        // Loads, in one or more IN-list queries, the pay devices and then the quick payments for
        // all collected deviceIds, before any result object is built.
        __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(_connection, _collectionPayDevice);
        __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(_connection, _collectionQuickPayments);
        // The list starts empty and is returned even when no row matches, so callers get an empty
        // list instead of null.
        final List<DBPayNetworkDevice> _result = new ArrayList<DBPayNetworkDevice>();
        while (_stmt.step()) {
          final DBPayNetworkDevice _item;
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_columnIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_columnIndexOfPosName);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(_columnIndexOfPosRole)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(_columnIndexOfPosRole);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(_columnIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(_columnIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = (int) (_stmt.getLong(_columnIndexOfPort));
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final DBAvailability _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBAvailability(_tmp_2);
          final boolean _tmpIsFirstSync;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsFirstSync));
          _tmpIsFirstSync = _tmp_3 != 0;
          final DBNetworkDevice _tmpNetworkDevice = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          final DBPayDevice _tmpPayDeviceRelation;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_2 != null) {
            _tmpPayDeviceRelation = _collectionPayDevice.get(_tmpKey_2);
          } else {
            _tmpPayDeviceRelation = null;
          }
          final ArrayList<DBPayDeviceQuickPayment> _tmpQuickPaymentsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_3 != null) {
            _tmpQuickPaymentsCollection = _collectionQuickPayments.get(_tmpKey_3);
          } else {
            _tmpQuickPaymentsCollection = new ArrayList<DBPayDeviceQuickPayment>();
          }
          // One item is added per row, in createdAt order. The related objects come from the maps,
          // so two rows with the same deviceId share the same DBPayDevice and list instances.
          _item = new DBPayNetworkDevice(_tmpNetworkDevice,_tmpPayDeviceRelation,_tmpQuickPaymentsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The SQL text is built once here, while the lambda runs again on each emission. Calling this
  // method runs no query; work starts when the Flow is collected.
  @Override
  public Flow<List<DBPayNetworkDevice>> getPayNetworkDevicesFlow(final String posRole) {
    final String _sql = "SELECT * FROM network_device WHERE posRole = ? ORDER BY createdAt DESC";
    // The Flow re-runs whenever pay_device, pay_device_quick_payment or network_device changes,
    // because data from all three ends up in the emitted items. The true flag runs each emission
    // in a transaction.
    return FlowUtil.createFlow(__db, true, new String[] {"pay_device",
        "pay_device_quick_payment", "network_device"}, (_connection) -> {
      // A fresh statement is prepared for each emission and closed in finally, so no statement
      // outlives a single run of the query.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (posRole == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posRole);
        }
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _columnIndexOfPosRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posRole");
        final int _columnIndexOfIpAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipAddress");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsFirstSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstSync");
        final ArrayMap<String, DBPayDevice> _collectionPayDevice = new ArrayMap<String, DBPayDevice>();
        final ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>> _collectionQuickPayments = new ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>>();
        // Same key-collecting first pass as getPayNetworkDevices, repeated on every emission.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey != null) {
            _collectionPayDevice.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_1 != null && !_collectionQuickPayments.containsKey(_tmpKey_1)) {
            _collectionQuickPayments.put(_tmpKey_1, new ArrayList<DBPayDeviceQuickPayment>());
          }
        }
        // Rewinds before the relation loaders run, so each emission's result loop starts from the
        // first row.
        _stmt.reset();
        __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(_connection, _collectionPayDevice);
        __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(_connection, _collectionQuickPayments);
        final List<DBPayNetworkDevice> _result = new ArrayList<DBPayNetworkDevice>();
        // Builds the emitted list in createdAt order. Every emission is a new list built from the
        // current table contents.
        while (_stmt.step()) {
          final DBPayNetworkDevice _item;
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_columnIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_columnIndexOfPosName);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(_columnIndexOfPosRole)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(_columnIndexOfPosRole);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(_columnIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(_columnIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = (int) (_stmt.getLong(_columnIndexOfPort));
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final DBAvailability _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBAvailability(_tmp_2);
          final boolean _tmpIsFirstSync;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsFirstSync));
          _tmpIsFirstSync = _tmp_3 != 0;
          final DBNetworkDevice _tmpNetworkDevice = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          final DBPayDevice _tmpPayDeviceRelation;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_2 != null) {
            _tmpPayDeviceRelation = _collectionPayDevice.get(_tmpKey_2);
          } else {
            _tmpPayDeviceRelation = null;
          }
          final ArrayList<DBPayDeviceQuickPayment> _tmpQuickPaymentsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_3 != null) {
            _tmpQuickPaymentsCollection = _collectionQuickPayments.get(_tmpKey_3);
          } else {
            _tmpQuickPaymentsCollection = new ArrayList<DBPayDeviceQuickPayment>();
          }
          _item = new DBPayNetworkDevice(_tmpNetworkDevice,_tmpPayDeviceRelation,_tmpQuickPaymentsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Observes the same three tables as getPayNetworkDevicesFlow, but the false flag means each
  // emission runs without an explicit transaction around the main query and the two loaders.
  @Override
  public Flow<List<DBPayNetworkDevice>> filterByCreatedAtFlow(final String posRole) {
    // The query has no ORDER BY, so the order of the emitted items is whatever order SQLite
    // returns the rows in.
    final String _sql = "SELECT * FROM network_device WHERE posRole = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"pay_device",
        "pay_device_quick_payment", "network_device"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (posRole == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posRole);
        }
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _columnIndexOfPosRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posRole");
        final int _columnIndexOfIpAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipAddress");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsFirstSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstSync");
        final ArrayMap<String, DBPayDevice> _collectionPayDevice = new ArrayMap<String, DBPayDevice>();
        final ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>> _collectionQuickPayments = new ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>>();
        // First pass, identical to the other list queries: collect each non-null deviceId once
        // into both relation maps.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey != null) {
            _collectionPayDevice.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_1 != null && !_collectionQuickPayments.containsKey(_tmpKey_1)) {
            _collectionQuickPayments.put(_tmpKey_1, new ArrayList<DBPayDeviceQuickPayment>());
          }
        }
        // Rewinds with posRole still bound, ready for the loaders and the building pass.
        _stmt.reset();
        __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(_connection, _collectionPayDevice);
        __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(_connection, _collectionQuickPayments);
        final List<DBPayNetworkDevice> _result = new ArrayList<DBPayNetworkDevice>();
        // Each row becomes one item. The list is empty, not null, when no device has the role.
        while (_stmt.step()) {
          final DBPayNetworkDevice _item;
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_columnIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_columnIndexOfPosName);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(_columnIndexOfPosRole)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(_columnIndexOfPosRole);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(_columnIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(_columnIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = (int) (_stmt.getLong(_columnIndexOfPort));
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final DBAvailability _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBAvailability(_tmp_2);
          final boolean _tmpIsFirstSync;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsFirstSync));
          _tmpIsFirstSync = _tmp_3 != 0;
          final DBNetworkDevice _tmpNetworkDevice = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          final DBPayDevice _tmpPayDeviceRelation;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_2 != null) {
            _tmpPayDeviceRelation = _collectionPayDevice.get(_tmpKey_2);
          } else {
            _tmpPayDeviceRelation = null;
          }
          final ArrayList<DBPayDeviceQuickPayment> _tmpQuickPaymentsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_3 != null) {
            _tmpQuickPaymentsCollection = _collectionQuickPayments.get(_tmpKey_3);
          } else {
            _tmpQuickPaymentsCollection = new ArrayList<DBPayDeviceQuickPayment>();
          }
          _item = new DBPayNetworkDevice(_tmpNetworkDevice,_tmpPayDeviceRelation,_tmpQuickPaymentsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Read-only and without an explicit transaction. It returns devices of the role that were
  // updated at or after the given date, that are marked isQuickPayment, and that have an enabled
  // quick-payment row for posId.
  @Override
  public List<DBPayNetworkDevice> filterByQuickServiceUpdatedAt(final String posId,
      final Date updatedAt, final String posRole) {
    // pay_device and pay_device_quick_payment are joined in the query, and the WHERE conditions on
    // their columns keep only rows where both joins found a match. The newest updatedAt comes
    // first.
    final String _sql = "\n"
            + "        SELECT * FROM network_device networkDevice\n"
            + "        LEFT JOIN pay_device payDevice\n"
            + "            ON networkDevice.deviceId = payDevice.deviceId\n"
            + "        LEFT JOIN pay_device_quick_payment quickPayment\n"
            + "            ON payDevice.serialNumber = quickPayment.serialNumber\n"
            + "        WHERE networkDevice.posRole = ?\n"
            + "            AND networkDevice.updatedAt >= ?\n"
            + "            AND payDevice.isQuickPayment = 1\n"
            + "            AND quickPayment.posId = ?\n"
            + "            AND quickPayment.isEnabled = 1\n"
            + "        ORDER BY networkDevice.updatedAt DESC\n"
            + "        ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are bound in SQL order (posRole, updatedAt, posId), which is the reverse of
        // the method parameters (posId, updatedAt, posRole).
        int _argIndex = 1;
        if (posRole == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posRole);
        }
        _argIndex = 2;
        // The date is turned into a Long by the converter. If it comes back null, NULL is bound,
        // and "updatedAt >= NULL" is never true, so the result is empty.
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (posId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posId);
        }
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _columnIndexOfPosRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posRole");
        final int _columnIndexOfIpAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipAddress");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfIsFirstSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstSync");
        final ArrayMap<String, DBPayDevice> _collectionPayDevice = new ArrayMap<String, DBPayDevice>();
        final ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>> _collectionQuickPayments = new ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>>();
        // Collects deviceIds from the filtered rows only, so relations are loaded just for devices
        // that passed all five conditions.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey != null) {
            _collectionPayDevice.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_1 != null && !_collectionQuickPayments.containsKey(_tmpKey_1)) {
            _collectionQuickPayments.put(_tmpKey_1, new ArrayList<DBPayDeviceQuickPayment>());
          }
        }
        _stmt.reset();
        __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(_connection, _collectionPayDevice);
        // The quick-payment loader loads every quick payment sharing the device's serial number.
        // Each item's list is not limited to posId or to enabled entries, even though the main
        // query filtered on them.
        __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(_connection, _collectionQuickPayments);
        final List<DBPayNetworkDevice> _result = new ArrayList<DBPayNetworkDevice>();
        // Builds items in the filtered updatedAt order.
        while (_stmt.step()) {
          final DBPayNetworkDevice _item;
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_columnIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_columnIndexOfPosName);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(_columnIndexOfPosRole)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(_columnIndexOfPosRole);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(_columnIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(_columnIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = (int) (_stmt.getLong(_columnIndexOfPort));
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final DBAvailability _tmpStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBAvailability(_tmp_3);
          final boolean _tmpIsFirstSync;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsFirstSync));
          _tmpIsFirstSync = _tmp_4 != 0;
          final DBNetworkDevice _tmpNetworkDevice = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          final DBPayDevice _tmpPayDeviceRelation;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_2 != null) {
            _tmpPayDeviceRelation = _collectionPayDevice.get(_tmpKey_2);
          } else {
            _tmpPayDeviceRelation = null;
          }
          final ArrayList<DBPayDeviceQuickPayment> _tmpQuickPaymentsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_3 != null) {
            _tmpQuickPaymentsCollection = _collectionQuickPayments.get(_tmpKey_3);
          } else {
            _tmpQuickPaymentsCollection = new ArrayList<DBPayDeviceQuickPayment>();
          }
          _item = new DBPayNetworkDevice(_tmpNetworkDevice,_tmpPayDeviceRelation,_tmpQuickPaymentsCollection);
          // Each joined row yields one item, so a device with several quick-payment rows that pass
          // the filters is added once for each such row.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fills a map from deviceId to DBPayDevice, using the pay_device row with that deviceId. A key
  // with no such row keeps its null value.
  private void __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, DBPayDevice> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so the method returns before building or running
    // any SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Caps the IN list at 999 bound parameters, SQLite's traditional per-statement limit. For
    // example, 2,500 keys are fetched in chunks of 999, 999 and 502. The false flag means each
    // chunk's loaded values are copied back into this map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        // The recursive call receives a chunk of at most 999 keys, so it takes the single-query
        // path below.
        __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SELECT names the six columns explicitly. That fixes their positions at 0 to 5, which the
    // constant indices below rely on.
    _stringBuilder.append("SELECT `deviceId`,`terminalId`,`serialNumber`,`serviceAreaId`,`isQuickPayment`,`shouldReceiveQuickPayment` FROM `pay_device` WHERE `deviceId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key; three keys, for example, give "?,?,?". The
    // placeholder count must equal the number of keys bound in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Keys are bound in the key set's iteration order. Order does not matter, because matches
      // are looked up by key and not by position.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // Finds the key column by name. If it is missing, the method returns without stepping and
      // every value in the map stays null.
      final int _cursorIndexOfDeviceId = SQLiteStatementUtil.getColumnIndex(_stmt, "deviceId");
      if (_cursorIndexOfDeviceId == -1) {
        return;
      }
      // These constant positions mirror the column order of the SELECT above; editing that column
      // list means updating these to match.
      final int _columnIndexOfDeviceId = 0;
      final int _columnIndexOfTerminalId = 1;
      final int _columnIndexOfSerialNumber = 2;
      final int _columnIndexOfServiceAreaId = 3;
      final int _columnIndexOfIsQuickPayment = 4;
      final int _columnIndexOfShouldReceiveQuickPayment = 5;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_cursorIndexOfDeviceId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_cursorIndexOfDeviceId);
        }
        // A row is stored only for a key that was requested. The containsKey check keeps the map
        // from gaining entries the caller never asked for.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final DBPayDevice _item_1;
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpTerminalId;
          if (_stmt.isNull(_columnIndexOfTerminalId)) {
            _tmpTerminalId = null;
          } else {
            _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final boolean _tmpIsQuickPayment;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsQuickPayment));
          _tmpIsQuickPayment = _tmp != 0;
          final boolean _tmpShouldReceiveQuickPayment;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfShouldReceiveQuickPayment));
          _tmpShouldReceiveQuickPayment = _tmp_1 != 0;
          _item_1 = new DBPayDevice(_tmpDeviceId,_tmpTerminalId,_tmpSerialNumber,_tmpServiceAreaId,_tmpIsQuickPayment,_tmpShouldReceiveQuickPayment);
          // Overwrites the null placeholder. If two pay_device rows share a deviceId, the row
          // stepped later replaces the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Appends to each deviceId's list every pay_device_quick_payment row whose serialNumber equals
  // the serialNumber of a pay_device row with that deviceId.
  private void __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // With true, each chunk holds the caller's own list objects, so filling a chunk fills the
      // caller's lists directly and nothing has to be copied back.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // pay_device serves as a junction: deviceId selects pay_device rows, and their serialNumber
    // leads to quick payments. The extra fifth column carries the deviceId that decides which list
    // each row joins.
    _stringBuilder.append("SELECT `pay_device_quick_payment`.`serialNumber` AS `serialNumber`,`pay_device_quick_payment`.`posId` AS `posId`,`pay_device_quick_payment`.`posName` AS `posName`,`pay_device_quick_payment`.`isEnabled` AS `isEnabled`,_junction.`deviceId` FROM `pay_device` AS _junction INNER JOIN `pay_device_quick_payment` ON (_junction.`serialNumber` = `pay_device_quick_payment`.`serialNumber`) WHERE _junction.`deviceId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per requested deviceId, matching the bind loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // _junction.deviceId
      final int _itemKeyIndex = 4;
      // Positions 0 to 3 follow the aliased column order of the SELECT, so they depend on that
      // column list staying as it is.
      final int _columnIndexOfSerialNumber = 0;
      final int _columnIndexOfPosId = 1;
      final int _columnIndexOfPosName = 2;
      final int _columnIndexOfIsEnabled = 3;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // get returns null for a deviceId that was not requested, and such a row is skipped
          // instead of creating a new entry.
          final ArrayList<DBPayDeviceQuickPayment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DBPayDeviceQuickPayment _item_1;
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
            _item_1 = new DBPayDeviceQuickPayment(_tmpSerialNumber,_tmpPosId,_tmpPosName,_tmpIsEnabled);
            // Rows are appended in the order the query returns them. A device with no quick
            // payments keeps the empty list its caller created.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Returns an empty list because the class creates its own Converters instance instead of having
  // one supplied.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
