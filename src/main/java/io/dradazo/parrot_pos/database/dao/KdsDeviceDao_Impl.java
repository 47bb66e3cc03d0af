/*
 * Stores and reads kitchen display device records in the kds_device table, and pairs rows of
 * network_device with their matching kds_device rows. Every public method runs its SQL against the
 * shared RoomDatabase, either blocking through DBUtil.performBlocking or reactively through a Flow
 * from FlowUtil.createFlow. Writes go through entity adapters built once in the constructor; each
 * adapter holds one SQL statement and a bind routine that maps a DBKdsDevice onto that statement's
 * numbered parameters. Reads map columns back through the same Converters instance. Paired reads
 * step one statement twice: the first pass collects device ids, a batched IN query fills in the
 * kds_device side, and the second pass builds the pairs.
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
import io.dradazo.parrot_pos.database.models.DBKdsDevice;
import io.dradazo.parrot_pos.database.models.DBKdsNetworkDevice;
import io.dradazo.parrot_pos.database.models.DBNetworkDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Each public method opens its own connection scope through DBUtil or FlowUtil, so callers only
 * have to supply the database in the constructor. The adapters and the converter are created once
 * and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KdsDeviceDao_Impl implements KdsDeviceDao {
  // Database that every query, write and Flow on this object runs against.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used by insert and by both insertAll overloads.
  private final EntityInsertAdapter<DBKdsDevice> __insertAdapterOfDBKdsDevice;

  // INSERT OR IGNORE adapter, used by insertIgnore and by both insertIgnoreAll overloads.
  private final EntityInsertAdapter<DBKdsDevice> __insertAdapterOfDBKdsDevice_1;

  // INSERT OR ABORT adapter, used only by insertAbort.
  private final EntityInsertAdapter<DBKdsDevice> __insertAdapterOfDBKdsDevice_2;

  // Delete adapter that matches rows by deviceId, used by delete and deleteAll.
  private final EntityDeleteOrUpdateAdapter<DBKdsDevice> __deleteAdapterOfDBKdsDevice;

  // UPDATE OR REPLACE adapter, used by update.
  private final EntityDeleteOrUpdateAdapter<DBKdsDevice> __updateAdapterOfDBKdsDevice;

  // UPDATE OR IGNORE adapter, used by updateIgnore.
  private final EntityDeleteOrUpdateAdapter<DBKdsDevice> __updateAdapterOfDBKdsDevice_1;

  // Upsert adapter, used by upsert; it pairs a plain insert with a plain update.
  private final EntityUpsertAdapter<DBKdsDevice> __upsertAdapterOfDBKdsDevice;

  // Single converter instance shared by every bind and read path for kitchenAreas, dates and
  // availability status.
  private final Converters __converters = new Converters();

  // Builds all seven adapters up front. Their bind routines hold no per-call state, so they are
  // reused by every later write.
  public KdsDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBKdsDevice = new EntityInsertAdapter<DBKdsDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: if a row with the same deviceId (the key the delete and update statements
        // match on) already exists, SQLite removes it and inserts this one.
        return "INSERT OR REPLACE INTO `kds_device` (`deviceId`,`serialNumber`,`kitchenAreas`,`isExpo`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DBKdsDevice entity) {
        // Null fields are bound as SQL NULL explicitly, because bindText takes a non-null value.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSerialNumber());
        }
        // The kitchenAreas list is stored as one text column produced by the converter; a null
        // result is stored as NULL.
        final String _tmp = __converters.toDBJson(entity.getKitchenAreas());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        // The boolean is stored as the integer 1 or 0; every reader in this class treats any
        // nonzero value as true.
        final int _tmp_1 = entity.isExpo() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__insertAdapterOfDBKdsDevice_1 = new EntityInsertAdapter<DBKdsDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: on a constraint conflict the existing row is kept and this statement inserts
        // nothing.
        return "INSERT OR IGNORE INTO `kds_device` (`deviceId`,`serialNumber`,`kitchenAreas`,`isExpo`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DBKdsDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSerialNumber());
        }
        // Same column mapping as the REPLACE adapter, so the three insert variants differ only in
        // their conflict clause.
        final String _tmp = __converters.toDBJson(entity.getKitchenAreas());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isExpo() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__insertAdapterOfDBKdsDevice_2 = new EntityInsertAdapter<DBKdsDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a constraint conflict makes SQLite abort the statement with an error, which
        // propagates out of insertAbort.
        return "INSERT OR ABORT INTO `kds_device` (`deviceId`,`serialNumber`,`kitchenAreas`,`isExpo`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DBKdsDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSerialNumber());
        }
        final String _tmp = __converters.toDBJson(entity.getKitchenAreas());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isExpo() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__deleteAdapterOfDBKdsDevice = new EntityDeleteOrUpdateAdapter<DBKdsDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the deviceId of the passed entity matters here; its other fields are not bound.
        return "DELETE FROM `kds_device` WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DBKdsDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
      }
    };
    this.__updateAdapterOfDBKdsDevice = new EntityDeleteOrUpdateAdapter<DBKdsDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 4 carry the new values and parameter 5 is the WHERE key. Both are taken
        // from the same getDeviceId, so this path can never change a row's id. OR REPLACE resolves
        // any other constraint clash by replacing the conflicting row.
        return "UPDATE OR REPLACE `kds_device` SET `deviceId` = ?,`serialNumber` = ?,`kitchenAreas` = ?,`isExpo` = ? WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DBKdsDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSerialNumber());
        }
        final String _tmp = __converters.toDBJson(entity.getKitchenAreas());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isExpo() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // Parameter 5 repeats deviceId for the WHERE clause. A null id binds NULL, and "= NULL"
        // matches no row, so the update changes nothing.
        if (entity.getDeviceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDeviceId());
        }
      }
    };
    this.__updateAdapterOfDBKdsDevice_1 = new EntityDeleteOrUpdateAdapter<DBKdsDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a row whose new values would break a constraint is skipped instead of raising
        // an error.
        return "UPDATE OR IGNORE `kds_device` SET `deviceId` = ?,`serialNumber` = ?,`kitchenAreas` = ?,`isExpo` = ? WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DBKdsDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSerialNumber());
        }
        final String _tmp = __converters.toDBJson(entity.getKitchenAreas());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isExpo() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // WHERE key, bound from the same deviceId as parameter 1.
        if (entity.getDeviceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDeviceId());
        }
      }
    };
    // The upsert tries this plain insert first. When the insert fails on a unique-key conflict, it
    // runs the update adapter below for the same entity.
    this.__upsertAdapterOfDBKdsDevice = new EntityUpsertAdapter<DBKdsDevice>(new EntityInsertAdapter<DBKdsDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key surfaces as an error that the upsert adapter
        // can detect and turn into an update.
        return "INSERT INTO `kds_device` (`deviceId`,`serialNumber`,`kitchenAreas`,`isExpo`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DBKdsDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSerialNumber());
        }
        final String _tmp = __converters.toDBJson(entity.getKitchenAreas());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isExpo() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    }, new EntityDeleteOrUpdateAdapter<DBKdsDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed on deviceId; it runs only when the insert above conflicts.
        return "UPDATE `kds_device` SET `deviceId` = ?,`serialNumber` = ?,`kitchenAreas` = ?,`isExpo` = ? WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final DBKdsDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSerialNumber());
        }
        final String _tmp = __converters.toDBJson(entity.getKitchenAreas());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isExpo() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // WHERE key for the fallback update, bound from the entity's own deviceId.
        if (entity.getDeviceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDeviceId());
        }
      }
    });
  }

  // Fills the values of _map in place. Keys are device ids, and each key that has a kds_device row
  // gets the mapped DBKdsDevice. Keys with no matching row keep their null placeholder, so callers
  // see null for them.
  private void __fetchRelationshipkdsDeviceAsioDradazoParrotPosDatabaseModelsDBKdsDevice(
      @NonNull final SQLiteConnection connection,
      @NonNull final ArrayMap<String, DBKdsDevice> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and returning here also avoids building an empty
    // "IN ()" clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters by default, so larger maps are split into chunks
    // and this method is called again for each chunk. For example, 2500 keys run as 999, 999 and
    // 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipkdsDeviceAsioDradazoParrotPosDatabaseModelsDBKdsDevice(connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds one placeholder per key; for example, three keys give "... WHERE `deviceId` IN
    // (?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `deviceId`,`serialNumber`,`kitchenAreas`,`isExpo` FROM `kds_device`");
    _stringBuilder.append(" WHERE `deviceId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = connection.prepare(_sql);
    // Parameters are 1-based and bound in key-set order, matching the placeholders one for one.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Finds the key column by name. If it is absent, the method returns and every value stays
      // null.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "deviceId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that match the explicit column order of the SELECT built above. Reordering
      // that select list requires changing these indices too.
      final int _cursorIndexOfDeviceId = 0;
      final int _cursorIndexOfSerialNumber = 1;
      final int _cursorIndexOfKitchenAreas = 2;
      final int _cursorIndexOfIsExpo = 3;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        final String _key = _tmpKey;
        // Only rows whose id was asked for are stored; rows with a null id or an unrequested id
        // are passed over.
        if (_key != null && _map.containsKey(_key)) {
          final DBKdsDevice _relation;
          final String _tmpDeviceId;
          if (_stmt.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_cursorIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_cursorIndexOfSerialNumber);
          }
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfKitchenAreas)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfKitchenAreas);
          }
          final List<String> _tmpKitchenAreas;
          // The stored text goes back through the converter to a list; a NULL column reaches the
          // converter as null.
          _tmpKitchenAreas = __converters.fromString(_tmp);
          final boolean _tmpIsExpo;
          final int _tmp_1;
          // isExpo is read as an integer and turned into a boolean: nonzero is true, 0 is false.
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsExpo));
          _tmpIsExpo = _tmp_1 != 0;
          _relation = new DBKdsDevice(_tmpDeviceId,_tmpSerialNumber,_tmpKitchenAreas,_tmpIsExpo);
          // Replaces the null placeholder for this id with the loaded device.
          _map.put(_key, _relation);
        }
      }
    } finally {
      // Closes the statement on every exit, including the early return when the key column is
      // missing and any exception raised while mapping.
      _stmt.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converter classes to supply; this class builds its own Converters in
    // __converters.
    return Collections.emptyList();
  }

  @Override
  public int deleteAllKDSDevices(final String posRole) {
    // Runs on a writable connection inside a transaction. It removes network_device rows whose
    // posRole equals the argument and returns how many rows were removed. A null posRole binds
    // NULL, and "= NULL" is never true in SQL, so nothing is deleted and 0 is returned.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM network_device WHERE posRole = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (posRole == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posRole);
        }
        _stmt.step();
        // Reads SQLite's changed-row count right after the DELETE, which is the number of rows it
        // removed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteKdsDeviceBySerialNumber(final String serialNumber) {
    // Same pattern as deleteAllKDSDevices, matching network_device rows on serialNumber; a null
    // argument deletes nothing.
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
        // Number of rows removed by this DELETE; 0 when no serial number matched.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    // Delegates to the body declared on the KdsDeviceDao interface, reached through its
    // DefaultImpls holder.
    KdsDeviceDao.DefaultImpls.drop(this);
  }

  @NonNull
  @Override
  public List<DBKdsNetworkDevice> filterByKdsUpdatedAt(final Date date, final String posRole) {
    // Read-only query, not wrapped in a transaction. It returns network devices with the given
    // posRole updated at or after the given date, newest first, each paired with its kds_device
    // row or with null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM network_device networkDevice LEFT JOIN kds_device kdsDevice on networkDevice.deviceId = kdsDevice.deviceId WHERE networkDevice.posRole = ? AND networkDevice.updatedAt >= ? ORDER BY updatedAt DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (posRole == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posRole);
        }
        _argIndex = 2;
        // The date is converted to a Long timestamp before binding. A null date binds NULL, and
        // ">= NULL" matches no row, so the result is an empty list.
        final Long _tmp = __converters.dateToTimestamp(date);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        // The OrThrow lookups fail immediately if the result lacks any column that DBNetworkDevice
        // needs.
        final int _cursorIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _cursorIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _cursorIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _cursorIndexOfPosRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posRole");
        final int _cursorIndexOfIpAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipAddress");
        final int _cursorIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfIsFirstSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstSync");
        // Keys are device ids mapped to null placeholders, which removes duplicates. For example,
        // rows with ids A, B and A produce the two keys A and B, so each id is queried once.
        final ArrayMap<String, DBKdsDevice> _collectionKdsDevice = new ArrayMap<String, DBKdsDevice>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfDeviceId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfDeviceId);
          }
          // Rows with a null deviceId are left out of the lookup and get a null kds_device side
          // later.
          if (_tmpKey != null) {
            _collectionKdsDevice.put(_tmpKey, null);
          }
        }
        // Rewinds the statement so the same result rows can be stepped again. The bound posRole
        // and date are kept, so the second pass sees the same rows.
        _stmt.reset();
        // Must run before the second pass, which reads the kds_device side of each pair from this
        // map.
        __fetchRelationshipkdsDeviceAsioDradazoParrotPosDatabaseModelsDBKdsDevice(_connection, _collectionKdsDevice);
        final List<DBKdsNetworkDevice> _result = new ArrayList<DBKdsNetworkDevice>();
        while (_stmt.step()) {
          final DBKdsNetworkDevice _item;
          final DBNetworkDevice _tmpFirst;
          final String _tmpDeviceId;
          if (_stmt.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_cursorIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_cursorIndexOfSerialNumber);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_cursorIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_cursorIndexOfPosName);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(_cursorIndexOfPosRole)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(_cursorIndexOfPosRole);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(_cursorIndexOfIpAddress);
          }
          final int _tmpPort;
          // port is read as a long and narrowed to int.
          _tmpPort = (int) (_stmt.getLong(_cursorIndexOfPort));
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          // NULL timestamps reach the converter as null; the Date it returns for them is up to
          // Converters.
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final DBAvailability _tmpStatus;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfStatus);
          }
          // The status text is mapped to DBAvailability by the converter, and NULL is passed to it
          // as null.
          _tmpStatus = __converters.toDBAvailability(_tmp_3);
          final boolean _tmpIsFirstSync;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsFirstSync));
          _tmpIsFirstSync = _tmp_4 != 0;
          _tmpFirst = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          final DBKdsDevice _tmpSecond;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfDeviceId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfDeviceId);
          }
          // Looks up the kds_device side by this row's id. An id with no kds_device row finds the
          // null placeholder, so the pair's second element is null.
          if (_tmpKey_1 != null) {
            _tmpSecond = _collectionKdsDevice.get(_tmpKey_1);
          } else {
            _tmpSecond = null;
          }
          _item = new DBKdsNetworkDevice(_tmpFirst,_tmpSecond);
          _result.add(_item);
        }
        // The list keeps the query's order and is empty when no row matched.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getExpoDeviceCount() {
    // Counts non-null deviceIds among kds_device rows flagged isExpo = 1, read in a read-only
    // transaction.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final String _sql = "SELECT COUNT(deviceId) FROM kds_device WHERE isExpo = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // COUNT always yields exactly one row, so the else branch only guards against an empty
        // result and returns 0 there.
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
  public DBKdsDevice getKdsDevice(final String deviceId) {
    // Returns the kds_device row with this id, or null when there is none. A null id binds NULL,
    // which matches nothing, so the result is null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM kds_device WHERE deviceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        final int _cursorIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _cursorIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _cursorIndexOfKitchenAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreas");
        final int _cursorIndexOfIsExpo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpo");
        final DBKdsDevice _result;
        // Only one step is taken, so at most the first matching row is mapped.
        if (_stmt.step()) {
          final String _tmpDeviceId;
          if (_stmt.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_cursorIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_cursorIndexOfSerialNumber);
          }
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfKitchenAreas)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfKitchenAreas);
          }
          final List<String> _tmpKitchenAreas;
          _tmpKitchenAreas = __converters.fromString(_tmp);
          final boolean _tmpIsExpo;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsExpo));
          _tmpIsExpo = _tmp_1 != 0;
          _result = new DBKdsDevice(_tmpDeviceId,_tmpSerialNumber,_tmpKitchenAreas,_tmpIsExpo);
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
  public DBKdsDevice getKdsDeviceBySerialNumber(final String serialNumber) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Looks up a kds_device row by serial number. If several rows share the number, only the
      // first one SQLite returns is mapped; if none match, or the argument is null, the result is
      // null.
      final String _sql = "SELECT * FROM kds_device WHERE serialNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
        }
        final int _cursorIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _cursorIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _cursorIndexOfKitchenAreas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreas");
        final int _cursorIndexOfIsExpo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpo");
        final DBKdsDevice _result;
        // A single step means at most one row is mapped here, as in getKdsDevice.
        if (_stmt.step()) {
          final String _tmpDeviceId;
          if (_stmt.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_cursorIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_cursorIndexOfSerialNumber);
          }
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfKitchenAreas)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfKitchenAreas);
          }
          final List<String> _tmpKitchenAreas;
          _tmpKitchenAreas = __converters.fromString(_tmp);
          final boolean _tmpIsExpo;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsExpo));
          _tmpIsExpo = _tmp_1 != 0;
          _result = new DBKdsDevice(_tmpDeviceId,_tmpSerialNumber,_tmpKitchenAreas,_tmpIsExpo);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Flow<List<DBKdsNetworkDevice>> getKdsNetworkDevicesFlow(final String posRole) {
    // The SQL text is built once, while the block below runs again on each emission of the Flow.
    final String _sql = "SELECT * FROM network_device WHERE posRole = ? ORDER BY createdAt DESC";
    // The Flow re-runs the block when kds_device or network_device changes. Although the SQL reads
    // only network_device, kds_device is watched as well because the relationship fetch loads each
    // device's kds_device side from it.
    return FlowUtil.createFlow(__db, true, new String[] {"kds_device",
        "network_device"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (posRole == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posRole);
        }
        final int _cursorIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _cursorIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _cursorIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _cursorIndexOfPosRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posRole");
        final int _cursorIndexOfIpAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipAddress");
        final int _cursorIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfIsFirstSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFirstSync");
        // Holds the distinct device ids of this run, each mapped to a null placeholder until the
        // relationship fetch fills it.
        final ArrayMap<String, DBKdsDevice> _collectionKdsDevice = new ArrayMap<String, DBKdsDevice>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfDeviceId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfDeviceId);
          }
          if (_tmpKey != null) {
            _collectionKdsDevice.put(_tmpKey, null);
          }
        }
        // Rewinds the statement while keeping the posRole binding, so the second pass walks the
        // same rows.
        _stmt.reset();
        // Fills the map before the pairs are built; ids with no kds_device row stay null.
        __fetchRelationshipkdsDeviceAsioDradazoParrotPosDatabaseModelsDBKdsDevice(_connection, _collectionKdsDevice);
        final List<DBKdsNetworkDevice> _result = new ArrayList<DBKdsNetworkDevice>();
        while (_stmt.step()) {
          final DBKdsNetworkDevice _item;
          final DBNetworkDevice _tmpFirst;
          final String _tmpDeviceId;
          if (_stmt.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_cursorIndexOfDeviceId);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_cursorIndexOfSerialNumber);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_cursorIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_cursorIndexOfPosName);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(_cursorIndexOfPosRole)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(_cursorIndexOfPosRole);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(_cursorIndexOfIpAddress);
          }
          final int _tmpPort;
          // port is narrowed from the stored long to int.
          _tmpPort = (int) (_stmt.getLong(_cursorIndexOfPort));
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final DBAvailability _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfStatus);
          }
          // The converter turns the status text, or null, into a DBAvailability.
          _tmpStatus = __converters.toDBAvailability(_tmp_2);
          final boolean _tmpIsFirstSync;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsFirstSync));
          _tmpIsFirstSync = _tmp_3 != 0;
          _tmpFirst = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          final DBKdsDevice _tmpSecond;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfDeviceId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfDeviceId);
          }
          // A null id or an id with no kds_device row gives a pair whose second element is null.
          if (_tmpKey_1 != null) {
            _tmpSecond = _collectionKdsDevice.get(_tmpKey_1);
          } else {
            _tmpSecond = null;
          }
          _item = new DBKdsNetworkDevice(_tmpFirst,_tmpSecond);
          _result.add(_item);
        }
        // Each emission is a new list in createdAt-descending order; it is empty when no network
        // device has this posRole.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final DBKdsDevice item) {
    // Deletes the row with the entity's deviceId inside a write transaction and returns the number
    // of rows deleted: 0 when none matched.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfDBKdsDevice.handle(_connection, item);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBKdsDevice... item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple runs the delete once per entity and returns the summed count; with no
      // arguments the result is 0.
      _result += __deleteAdapterOfDBKdsDevice.handleMultiple(_connection, item);
      return _result;
    });
  }

  @Override
  public long insert(final DBKdsDevice item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Insert-or-replace for one device; the returned value is the row id SQLite reports for the
      // insert.
      long _result = __insertAdapterOfDBKdsDevice.insertAndReturnId(_connection, item);
      return _result;
    });
  }

  @Override
  public long insertAbort(final DBKdsDevice item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A key conflict raises an error from this call instead of replacing or skipping the
      // existing row.
      long _result = __insertAdapterOfDBKdsDevice_2.insertAndReturnId(_connection, item);
      return _result;
    });
  }

  @NonNull
  @Override
  public List<Long> insertAll(final DBKdsDevice... item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // One id per entity, in argument order, all written in a single transaction.
      List<Long> _result = __insertAdapterOfDBKdsDevice.insertAndReturnIdsList(_connection, item);
      return _result;
    });
  }

  @Override
  public long insertIgnore(final DBKdsDevice item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Insert that leaves an existing row with the same key untouched.
      long _result = __insertAdapterOfDBKdsDevice_1.insertAndReturnId(_connection, item);
      return _result;
    });
  }

  @NonNull
  @Override
  public List<Long> insertIgnoreAll(final DBKdsDevice... item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Batch form of insertIgnore; all rows are written in one transaction.
      List<Long> _result = __insertAdapterOfDBKdsDevice_1.insertAndReturnIdsList(_connection, item);
      return _result;
    });
  }

  @Override
  public int update(final DBKdsDevice item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Updates the row matching the entity's deviceId and returns how many rows changed, 0 when
      // the id is absent.
      int _result = __updateAdapterOfDBKdsDevice.handle(_connection, item);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBKdsDevice kdsDevice) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same as update but with OR IGNORE, so a constraint clash skips the row instead of
      // replacing another one.
      int _result = __updateAdapterOfDBKdsDevice_1.handle(_connection, kdsDevice);
      return _result;
    });
  }

  @Override
  public long upsert(final DBKdsDevice item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Inserts the device, or updates the existing row with the same deviceId when the insert
      // hits a key conflict.
      long _result = __upsertAdapterOfDBKdsDevice.upsertAndReturnId(_connection, item);
      return _result;
    });
  }

  @NonNull
  @Override
  public List<Long> insertAll(final List<? extends DBKdsDevice> item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // List overload of insertAll, using the same REPLACE adapter and transaction setup as the
      // varargs form.
      List<Long> _result = __insertAdapterOfDBKdsDevice.insertAndReturnIdsList(_connection, item);
      return _result;
    });
  }

  @NonNull
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBKdsDevice> item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // List overload of insertIgnoreAll, using the same IGNORE adapter as the varargs form.
      List<Long> _result = __insertAdapterOfDBKdsDevice_1.insertAndReturnIdsList(_connection, item);
      return _result;
    });
  }
}
