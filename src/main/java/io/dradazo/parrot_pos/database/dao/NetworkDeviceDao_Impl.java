/*
 * Stores and reads DBNetworkDevice rows in the network_device SQLite table through Room's
 * connection API. The constructor builds one statement adapter per write strategy: replacing,
 * ignoring and aborting inserts, a keyed delete, replacing and ignoring updates, and an
 * insert-then-update upsert. Each write method picks one adapter and runs it on a writable
 * connection inside a transaction. Each read method prepares SQL, binds arguments, steps through
 * rows and decodes every column by hand, with one shared Converters instance translating Date,
 * DBAvailability and kitchen-area values. getAllFullNetworkDevices also loads pay, KDS and
 * quick-payment rows for each collected deviceId and joins them into DBFullNetworkDevice results.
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
import io.dradazo.parrot_pos.database.models.DBFullNetworkDevice;
import io.dradazo.parrot_pos.database.models.DBKdsDevice;
import io.dradazo.parrot_pos.database.models.DBNetworkDevice;
import io.dradazo.parrot_pos.database.models.DBPayDevice;
import io.dradazo.parrot_pos.database.models.DBPayDeviceQuickPayment;
import io.dradazo.parrot_pos.domain.onboarding.POSRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Every public method opens its own statement and closes it in a finally block, so no statement
 * outlives a call. The only state kept across calls is the database handle, the converter instance
 * and the adapters, and none of them is reassigned after construction. A maintainer can add a
 * query method without touching shared state, but it must follow the same prepare, bind, step and
 * close order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkDeviceDao_Impl implements NetworkDeviceDao {
  // Database whose connections run every statement here. All reads and writes go through DBUtil or
  // FlowUtil with this instance, and the flags passed there decide whether work is read-only and
  // whether it is wrapped in a transaction.
  private final RoomDatabase __db;

  // Single converter instance shared by every bind and read path. Dates, DBAvailability values and
  // kitchen-area lists are therefore encoded and decoded the same way in all statements, and a
  // change to Converters affects every method at once.
  private final Converters __converters = new Converters();

  // INSERT OR REPLACE adapter behind insert and both insertAll overloads. When a row with the same
  // key already exists, SQLite deletes it and inserts the new values, so nothing from the old row
  // survives.
  private final EntityInsertAdapter<DBNetworkDevice> __insertAdapterOfDBNetworkDevice;

  // INSERT OR IGNORE adapter behind insertIgnore and both insertIgnoreAll overloads. On a conflict
  // the existing row is kept and the new entity is skipped.
  private final EntityInsertAdapter<DBNetworkDevice> __insertAdapterOfDBNetworkDevice_1;

  // INSERT OR ABORT adapter behind insertAbort. A constraint conflict raises an error instead of
  // changing any row.
  private final EntityInsertAdapter<DBNetworkDevice> __insertAdapterOfDBNetworkDevice_2;

  // Delete adapter keyed only on deviceId. The other fields of the entity passed in play no part
  // in choosing which row goes.
  private final EntityDeleteOrUpdateAdapter<DBNetworkDevice> __deleteAdapterOfDBNetworkDevice;

  // UPDATE OR REPLACE adapter behind update, matching the row by deviceId.
  private final EntityDeleteOrUpdateAdapter<DBNetworkDevice> __updateAdapterOfDBNetworkDevice;

  // UPDATE OR IGNORE adapter behind updateIgnore, matching the row by deviceId.
  private final EntityDeleteOrUpdateAdapter<DBNetworkDevice> __updateAdapterOfDBNetworkDevice_1;

  // Pairs a plain INSERT with a plain UPDATE keyed on deviceId. upsert tries the insert first and
  // runs the update when the insert hits a uniqueness conflict.
  private final EntityUpsertAdapter<DBNetworkDevice> __upsertAdapterOfDBNetworkDevice;

  // Builds all adapters up front. They hold only SQL text and bind logic, so creating them needs
  // no open connection, and each one is reused for every call.
  public NetworkDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The column list and the ten placeholders must stay aligned with the bind positions below.
    // Adding a table column means changing the column list, the placeholder count and every bind
    // method that writes full rows in this class.
    this.__insertAdapterOfDBNetworkDevice = new EntityInsertAdapter<DBNetworkDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `network_device` (`deviceId`,`serialNumber`,`posName`,`posRole`,`ipAddress`,`port`,`createdAt`,`updatedAt`,`status`,`isFirstSync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the ten placeholders from one entity in column-list order. Nullable text fields
      // become SQL NULL rather than empty strings. port is written directly because getPort yields
      // a primitive int, and isFirstSync is stored as an integer flag.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBNetworkDevice entity) {
        // A null deviceId is bound as NULL. The keyed statements in this class use deviceId = ?,
        // and SQL equality with NULL is never true, so a row stored with a NULL key cannot be
        // reached by those statements.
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
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        // posRole is stored as plain text. The readers compare it with literals such as 'PAY' and
        // 'KDS', or with the text that __POSRole_enumToString produces, so the stored spelling has
        // to match those exactly.
        if (entity.getPosRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPosRole());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIpAddress());
        }
        // port has no null branch. The value is always bound as an integer, and readers cast it
        // back to int.
        statement.bindLong(6, entity.getPort());
        // The Date goes through Converters.dateToTimestamp. Whenever the converter returns null,
        // the column is stored as NULL, so createdAt can be absent in storage.
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // updatedAt is the column that filterByUpdatedAtGTE, getDevicesToBroadcast and several
        // ORDER BY clauses use. Its stored unit is whatever dateToTimestamp produces, and the raw
        // long filter in getDevicesToBroadcast has to use the same unit.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        // status is stored as the text from Converters.fromDBAvailability, and reads reverse it
        // with toDBAvailability, so the two must stay inverse. getAvailableDevices and
        // getPOSAvailableDevices compare this column with the literal 'AVAILABLE'.
        final String _tmp_2 = __converters.fromDBAvailability(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. Every reader in
        // this class treats any non-zero value as true.
        final int _tmp_3 = entity.isFirstSync() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
      }
    };
    // Binds the same ten values as the replacing adapter. Only the conflict clause differs, and
    // insertIgnore relies on that clause to leave an existing row with the same key untouched.
    this.__insertAdapterOfDBNetworkDevice_1 = new EntityInsertAdapter<DBNetworkDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `network_device` (`deviceId`,`serialNumber`,`posName`,`posRole`,`ipAddress`,`port`,`createdAt`,`updatedAt`,`status`,`isFirstSync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBNetworkDevice entity) {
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
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        if (entity.getPosRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPosRole());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIpAddress());
        }
        statement.bindLong(6, entity.getPort());
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBAvailability(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        final int _tmp_3 = entity.isFirstSync() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
      }
    };
    // Abort variant with identical bindings. On a conflict SQLite undoes only this statement and
    // reports an error, which propagates out of insertAbort to the caller.
    this.__insertAdapterOfDBNetworkDevice_2 = new EntityInsertAdapter<DBNetworkDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `network_device` (`deviceId`,`serialNumber`,`posName`,`posRole`,`ipAddress`,`port`,`createdAt`,`updatedAt`,`status`,`isFirstSync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBNetworkDevice entity) {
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
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        if (entity.getPosRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPosRole());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIpAddress());
        }
        statement.bindLong(6, entity.getPort());
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBAvailability(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        final int _tmp_3 = entity.isFirstSync() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
      }
    };
    // Binds only the key. handle returns how many rows the DELETE removed, which is 0 when no row
    // has that deviceId.
    this.__deleteAdapterOfDBNetworkDevice = new EntityDeleteOrUpdateAdapter<DBNetworkDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `network_device` WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBNetworkDevice entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
      }
    };
    // UPDATE OR REPLACE writes all ten columns of the row whose deviceId matches position 11. If
    // the new values collide with a different row on a unique constraint, SQLite deletes that
    // other row so the update can proceed.
    this.__updateAdapterOfDBNetworkDevice = new EntityDeleteOrUpdateAdapter<DBNetworkDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `network_device` SET `deviceId` = ?,`serialNumber` = ?,`posName` = ?,`posRole` = ?,`ipAddress` = ?,`port` = ?,`createdAt` = ?,`updatedAt` = ?,`status` = ?,`isFirstSync` = ? WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBNetworkDevice entity) {
        // Position 1 sets deviceId to the same value that position 11 matches in the WHERE clause.
        // Through this path a row's key is rewritten to itself and never changes.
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
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        if (entity.getPosRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPosRole());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIpAddress());
        }
        statement.bindLong(6, entity.getPort());
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBAvailability(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        final int _tmp_3 = entity.isFirstSync() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        // The key is bound a second time for the WHERE clause. The statement has eleven
        // placeholders, one more than the insert statements.
        if (entity.getDeviceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDeviceId());
        }
      }
    };
    // Ignore variant of the full-row update. A row whose new values would break a unique
    // constraint keeps its old values, and the call reports 0 changed rows for it.
    this.__updateAdapterOfDBNetworkDevice_1 = new EntityDeleteOrUpdateAdapter<DBNetworkDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `network_device` SET `deviceId` = ?,`serialNumber` = ?,`posName` = ?,`posRole` = ?,`ipAddress` = ?,`port` = ?,`createdAt` = ?,`updatedAt` = ?,`status` = ?,`isFirstSync` = ? WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBNetworkDevice entity) {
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
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        if (entity.getPosRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPosRole());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIpAddress());
        }
        statement.bindLong(6, entity.getPort());
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBAvailability(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        final int _tmp_3 = entity.isFirstSync() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        // Same WHERE binding at position 11 as the replacing update. Without it the statement
        // would run with an unbound key and match nothing.
        if (entity.getDeviceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDeviceId());
        }
      }
    };
    // Builds the upsert from a plain INSERT and a plain UPDATE. The adapter runs the insert first
    // and, when it fails on a uniqueness conflict, runs the update for the same entity. An
    // existing row is then overwritten in place instead of being deleted and reinserted as INSERT
    // OR REPLACE would do.
    this.__upsertAdapterOfDBNetworkDevice = new EntityUpsertAdapter<DBNetworkDevice>(new EntityInsertAdapter<DBNetworkDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The insert has no conflict clause, so a duplicate key raises the uniqueness error that
        // makes the adapter switch to the update statement.
        return "INSERT INTO `network_device` (`deviceId`,`serialNumber`,`posName`,`posRole`,`ipAddress`,`port`,`createdAt`,`updatedAt`,`status`,`isFirstSync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBNetworkDevice entity) {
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
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        if (entity.getPosRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPosRole());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIpAddress());
        }
        statement.bindLong(6, entity.getPort());
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBAvailability(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        final int _tmp_3 = entity.isFirstSync() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
      }
    }, new EntityDeleteOrUpdateAdapter<DBNetworkDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert. It matches on deviceId at position 11, the same key the
        // insert collided on, and overwrites all ten columns.
        return "UPDATE `network_device` SET `deviceId` = ?,`serialNumber` = ?,`posName` = ?,`posRole` = ?,`ipAddress` = ?,`port` = ?,`createdAt` = ?,`updatedAt` = ?,`status` = ?,`isFirstSync` = ? WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBNetworkDevice entity) {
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
        if (entity.getPosName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPosName());
        }
        if (entity.getPosRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPosRole());
        }
        if (entity.getIpAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIpAddress());
        }
        statement.bindLong(6, entity.getPort());
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBAvailability(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        final int _tmp_3 = entity.isFirstSync() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        if (entity.getDeviceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDeviceId());
        }
      }
    });
  }

  // Returns an empty list, so no converter object needs to be supplied from outside. The
  // Converters field is created directly by this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns a POSRole into the text stored in posRole by naming each constant. A constant without a
  // case here throws IllegalArgumentException, and a null role fails at the switch with
  // NullPointerException. For example, POSRole.PAY yields "PAY", the same literal that
  // getPayDeviceBySerial and deleteDeviceNetworkBySerialNumber match on.
  @NonNull
  private String __POSRole_enumToString(@NonNull final POSRole _value) {
    switch (_value) {
      case MAIN: return "MAIN";
      case SECONDARY: return "SECONDARY";
      case PAY: return "PAY";
      case KDS: return "KDS";
      case SUPPORT: return "SUPPORT";
      case UNDEFINED: return "UNDEFINED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Fills the given map in place. The keys are network deviceIds collected by
  // getAllFullNetworkDevices, and their values start as null. Each value is replaced with the
  // kds_device row that has the same deviceId, and keys without such a row stay mapped to null.
  private void __fetchRelationshipkdsDeviceAsioDradazoParrotPosDatabaseModelsDBKdsDevice(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, DBKdsDevice> _map) {
    final Set<String> _keySet = _map.keySet();
    // Nothing needs loading when the caller found no non-null deviceIds. Returning here also
    // avoids preparing a query with an empty IN list.
    if (_keySet.isEmpty()) {
      return;
    }
    // More than 999 keys would exceed SQLite's bound-parameter limit. The map is split into chunks
    // of at most 999, this method runs again for each chunk, and each chunk's values are written
    // back into the full map. For example, 2,500 keys run as three queries of 999, 999 and 502
    // keys.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipkdsDeviceAsioDradazoParrotPosDatabaseModelsDBKdsDevice(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds SELECT ... WHERE deviceId IN (?,...) with one placeholder per key. With three keys
    // the tail reads IN (?,?,?).
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT `deviceId`,`serialNumber`,`kitchenAreas`,`isExpo` FROM `kds_device` WHERE `deviceId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Placeholders are numbered from 1 in the key set's iteration order. That order does not
    // affect the result, because each row is matched back to its entry by key rather than by
    // position.
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Finds deviceId in the result so each row can be routed to its map entry. If the column is
      // missing, the map keeps its null values, and the finally block still closes the statement
      // on that early return.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "deviceId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Only requested keys are filled, and rows whose deviceId is null or not in the map are
        // skipped. If two rows shared one deviceId, the later row would overwrite the earlier one
        // in the map.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final String _tmpDeviceId;
          if (_stmt.isNull(0)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(0);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(1)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(1);
          }
          final List<String> _tmpKitchenAreas;
          final String _tmp;
          if (_stmt.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(2);
          }
          // kitchenAreas is stored as one text value and expanded to a list by
          // Converters.fromString. A NULL column passes null into that converter.
          _tmpKitchenAreas = __converters.fromString(_tmp);
          final boolean _tmpIsExpo;
          final int _tmp_1;
          // isExpo is read as an integer, and any non-zero value means true. A NULL column reads
          // as 0 and therefore as false.
          _tmp_1 = (int) (_stmt.getLong(3));
          _tmpIsExpo = _tmp_1 != 0;
          final DBKdsDevice _item_1 = new DBKdsDevice(_tmpDeviceId,_tmpSerialNumber,_tmpKitchenAreas,_tmpIsExpo);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally releases the statement whether the loop finishes, returns early or
      // throws during decoding.
      _stmt.close();
    }
  }

  // Uses the same chunking and fill-in-place scheme as the KDS fetch, but over pay_device with six
  // columns. Keys without a pay_device row stay mapped to null, and the caller passes that null on
  // as a missing pay device.
  private void __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, DBPayDevice> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT `deviceId`,`terminalId`,`serialNumber`,`serviceAreaId`,`isQuickPayment`,`shouldReceiveQuickPayment` FROM `pay_device` WHERE `deviceId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // If deviceId is absent from the result columns, the method exits and leaves every value
      // null.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "deviceId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Same filter as the KDS fetch: rows with a null or unrequested deviceId are ignored, and
        // a repeated deviceId overwrites the earlier entry.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final String _tmpDeviceId;
          if (_stmt.isNull(0)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(0);
          }
          final String _tmpTerminalId;
          if (_stmt.isNull(1)) {
            _tmpTerminalId = null;
          } else {
            _tmpTerminalId = _stmt.getText(1);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(2)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(2);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(3)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(3);
          }
          // Both flags use the 0/1 convention, so any non-zero integer is true and NULL reads as
          // false.
          final boolean _tmpIsQuickPayment;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(4));
          _tmpIsQuickPayment = _tmp != 0;
          final boolean _tmpShouldReceiveQuickPayment;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(5));
          _tmpShouldReceiveQuickPayment = _tmp_1 != 0;
          // Constructor arguments follow the SELECT list order: deviceId, terminalId,
          // serialNumber, serviceAreaId, then the two flags.
          final DBPayDevice _item_1 = new DBPayDevice(_tmpDeviceId,_tmpTerminalId,_tmpSerialNumber,_tmpServiceAreaId,_tmpIsQuickPayment,_tmpShouldReceiveQuickPayment);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // One-to-many fetch. Each key maps to an empty list created by the caller, and every matching
  // quick-payment row is appended to it. Quick payments are reached through pay_device, which
  // supplies the owning deviceId and is joined to pay_device_quick_payment on serialNumber.
  private void __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>> _map) {
    final Set<String> _keySet = _map.keySet();
    if (_keySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Passing true tells the chunking helper that the values are lists. Each chunk of at most
      // 999 keys then fills the lists of the full map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = new StringBuilder();
    // The junction's deviceId is selected last, so it sits at column 4 and is read from there
    // rather than by name. For example, a device d1 whose pay_device row has serialNumber S
    // collects every pay_device_quick_payment row with serialNumber S.
    _sb.append("SELECT `pay_device_quick_payment`.`serialNumber` AS `serialNumber`,`pay_device_quick_payment`.`posId` AS `posId`,`pay_device_quick_payment`.`posName` AS `posName`,`pay_device_quick_payment`.`isEnabled` AS `isEnabled`,_junction.`deviceId` FROM `pay_device` AS _junction INNER JOIN `pay_device_quick_payment` ON (_junction.`serialNumber` = `pay_device_quick_payment`.`serialNumber`) WHERE _junction.`deviceId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      while (_stmt.step()) {
        final String _tmpKey;
        // Column 4 holds the owning deviceId. A row whose owner is null, or whose owner has no
        // list in the map, is dropped.
        if (_stmt.isNull(4)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(4);
        }
        if (_tmpKey != null) {
          // The caller created every list beforehand, so a non-null result here means the key was
          // requested. Rows are appended in the order SQLite returns them, because the query has
          // no ORDER BY.
          final ArrayList<DBPayDeviceQuickPayment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            // isEnabled follows the 0/1 convention, so NULL reads as false.
            _tmp = (int) (_stmt.getLong(3));
            _tmpIsEnabled = _tmp != 0;
            final DBPayDeviceQuickPayment _item_1 = new DBPayDeviceQuickPayment(_tmpSerialNumber,_tmpPosId,_tmpPosName,_tmpIsEnabled);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Deletes by deviceId inside a write transaction and returns how many rows went. A null deviceId
  // binds NULL, which matches nothing, so the result is 0.
  @Override
  public int deleteDeviceNetwork(final String deviceId) {
    final String _sql = "DELETE FROM network_device WHERE deviceId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _stmt.step();
        // Asks the connection how many rows the DELETE just stepped removed. With deviceId as the
        // match column this is 0 or 1 per key.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes only rows whose role is PAY or KDS and whose serialNumber matches, so rows with other
  // roles and the same serial survive. Returns the number of deleted rows, which is 0 when the
  // serial is null or not found.
  @Override
  public int deleteDeviceNetworkBySerialNumber(final String serialNumber) {
    // The parentheses matter. Without them AND would bind tighter than OR, and the PAY branch
    // would match every PAY row whatever its serial.
    final String _sql = "DELETE FROM network_device WHERE (posRole = 'PAY' OR posRole = 'KDS') and serialNumber = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns devices whose role is in posRoles and whose updatedAt is at or after the given date.
  // The SQL text is built before the database call because its length depends on how many roles
  // are passed.
  @Override
  public List<DBNetworkDevice> filterByUpdatedAtGTE(final Date updatedAt,
      final List<String> posRoles) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM network_device WHERE posRole in (");
    // One placeholder is appended per role, and a null list throws here before any query runs. An
    // empty list produces IN (), which SQLite accepts and treats as false, so the result is then
    // empty.
    final int _inputSize = posRoles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND updatedAt >= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : posRoles) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The date comes after the role placeholders. For example, roles [MAIN, KDS] take
        // positions 1 and 2, and the timestamp goes to 1 + 2 = 3.
        _argIndex = 1 + _inputSize;
        // The date passes through the same converter used when rows are written, so both sides of
        // the >= compare in one unit. If the converter returns null, NULL is bound, and updatedAt
        // >= NULL is never true.
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        // SELECT * gives no fixed column order, so each index is looked up by name. A missing
        // column throws here instead of reading the wrong field later.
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
        final List<DBNetworkDevice> _result = new ArrayList<DBNetworkDevice>();
        // Rows come back in no guaranteed order, because this query has no ORDER BY.
        while (_stmt.step()) {
          final DBNetworkDevice _item_1;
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
          // port is stored as an integer and narrowed with a cast, so the stored value is expected
          // to fit in an int.
          _tmpPort = (int) (_stmt.getLong(_columnIndexOfPort));
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // A NULL timestamp is passed to fromTimestamp as null, and Converters decides what Date
          // comes back for it.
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
          // Status text goes back through toDBAvailability, the inverse of the fromDBAvailability
          // call used when binding.
          _tmpStatus = __converters.toDBAvailability(_tmp_3);
          final boolean _tmpIsFirstSync;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsFirstSync));
          _tmpIsFirstSync = _tmp_4 != 0;
          _item_1 = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads every row with the newest createdAt first. Rows with NULL createdAt sort last, because
  // SQLite treats NULL as the smallest value in a descending sort.
  @Override
  public List<DBNetworkDevice> getAll() {
    // The columns are listed explicitly in table order, so the loop below reads them at fixed
    // positions 0 to 9 without looking up names.
    final String _sql = "SELECT `network_device`.`deviceId` AS `deviceId`, `network_device`.`serialNumber` AS `serialNumber`, `network_device`.`posName` AS `posName`, `network_device`.`posRole` AS `posRole`, `network_device`.`ipAddress` AS `ipAddress`, `network_device`.`port` AS `port`, `network_device`.`createdAt` AS `createdAt`, `network_device`.`updatedAt` AS `updatedAt`, `network_device`.`status` AS `status`, `network_device`.`isFirstSync` AS `isFirstSync` FROM network_device ORDER BY createdAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBNetworkDevice> _result = new ArrayList<DBNetworkDevice>();
        while (_stmt.step()) {
          final DBNetworkDevice _item;
          final String _tmpDeviceId;
          if (_stmt.isNull(0)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(0);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(1)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(1);
          }
          final String _tmpPosName;
          if (_stmt.isNull(2)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(2);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(3)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(3);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(4)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(4);
          }
          final int _tmpPort;
          _tmpPort = (int) (_stmt.getLong(5));
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(6)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(6);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(7)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(7);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final DBAvailability _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(8)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(8);
          }
          _tmpStatus = __converters.toDBAvailability(_tmp_2);
          final boolean _tmpIsFirstSync;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(9));
          _tmpIsFirstSync = _tmp_3 != 0;
          _item = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Suspending read that returns every device with its pay device, KDS device and quick-payment
  // list. It runs read-only inside one transaction, so the main query and the three relation
  // queries see the same data. The one statement is stepped twice: first to collect deviceIds,
  // then again to build the results.
  @Override
  public Object getAllFullNetworkDevices(final Continuation<? super List<DBFullNetworkDevice>> $completion) {
    final String _sql = "SELECT `network_device`.`deviceId` AS `deviceId`, `network_device`.`serialNumber` AS `serialNumber`, `network_device`.`posName` AS `posName`, `network_device`.`posRole` AS `posRole`, `network_device`.`ipAddress` AS `ipAddress`, `network_device`.`port` AS `port`, `network_device`.`createdAt` AS `createdAt`, `network_device`.`updatedAt` AS `updatedAt`, `network_device`.`status` AS `status`, `network_device`.`isFirstSync` AS `isFirstSync` FROM network_device";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The indexes are constants because the SELECT lists the ten columns explicitly in this
        // order.
        final int _columnIndexOfDeviceId = 0;
        final int _columnIndexOfSerialNumber = 1;
        final int _columnIndexOfPosName = 2;
        final int _columnIndexOfPosRole = 3;
        final int _columnIndexOfIpAddress = 4;
        final int _columnIndexOfPort = 5;
        final int _columnIndexOfCreatedAt = 6;
        final int _columnIndexOfUpdatedAt = 7;
        final int _columnIndexOfStatus = 8;
        final int _columnIndexOfIsFirstSync = 9;
        // Three key maps shared with the relation fetchers. The two single-valued maps start with
        // null values and the quick-payment map with empty lists, and the fetchers fill them in
        // place.
        final ArrayMap<String, DBPayDevice> _collectionPayDevice = new ArrayMap<String, DBPayDevice>();
        final ArrayMap<String, DBKdsDevice> _collectionKdsDevice = new ArrayMap<String, DBKdsDevice>();
        final ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>> _collectionPayDeviceQuickPayment = new ArrayMap<String, ArrayList<DBPayDeviceQuickPayment>>();
        // The first pass only gathers keys. No DBNetworkDevice is built until the relations are
        // loaded.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfDeviceId);
          }
          // A null deviceId never becomes a key, so such a row later gets no pay or KDS device and
          // an empty quick-payment list. The containsKey checks store each key once even when
          // deviceIds repeat.
          if (_tmpKey != null) {
            if (!_collectionPayDevice.containsKey(_tmpKey)) {
              _collectionPayDevice.put(_tmpKey, null);
            }
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionKdsDevice.containsKey(_tmpKey_1)) {
              _collectionKdsDevice.put(_tmpKey_1, null);
            }
          }
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_2 != null) {
            if (!_collectionPayDeviceQuickPayment.containsKey(_tmpKey_2)) {
              _collectionPayDeviceQuickPayment.put(_tmpKey_2, new ArrayList<DBPayDeviceQuickPayment>());
            }
          }
        }
        // Rewinds the prepared statement so the second loop reads the rows again from the first
        // one. Both passes reuse the same bindings and SQL.
        _stmt.reset();
        // Relations load only after all keys are known. Each relation then costs one IN query, or
        // one per 999-key chunk, instead of one query per device.
        __fetchRelationshippayDeviceAsioDradazoParrotPosDatabaseModelsDBPayDevice(_connection, _collectionPayDevice);
        __fetchRelationshipkdsDeviceAsioDradazoParrotPosDatabaseModelsDBKdsDevice(_connection, _collectionKdsDevice);
        __fetchRelationshippayDeviceQuickPaymentAsioDradazoParrotPosDatabaseModelsDBPayDeviceQuickPayment(_connection, _collectionPayDeviceQuickPayment);
        final List<DBFullNetworkDevice> _result = new ArrayList<DBFullNetworkDevice>();
        // The second pass rebuilds each DBNetworkDevice and attaches the relation values that the
        // fetchers stored under its deviceId.
        while (_stmt.step()) {
          final DBFullNetworkDevice _item;
          final DBNetworkDevice _tmpGetNetworkDevice;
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
          _tmpGetNetworkDevice = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          final DBPayDevice _tmpPayDevice;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfDeviceId);
          }
          // Looks up the pay device loaded earlier. The value is null both for a null key and for
          // a device with no pay_device row.
          if (_tmpKey_3 != null) {
            _tmpPayDevice = _collectionPayDevice.get(_tmpKey_3);
          } else {
            _tmpPayDevice = null;
          }
          final DBKdsDevice _tmpKdsDevice;
          final String _tmpKey_4;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_4 != null) {
            _tmpKdsDevice = _collectionKdsDevice.get(_tmpKey_4);
          } else {
            _tmpKdsDevice = null;
          }
          final ArrayList<DBPayDeviceQuickPayment> _tmpPayQuickPaymentsList;
          final String _tmpKey_5;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _stmt.getText(_columnIndexOfDeviceId);
          }
          if (_tmpKey_5 != null) {
            // Always yields a list, never null. A missing key or a missing map entry falls back to
            // a new empty list, and the list found in the map is used directly.
            final ArrayList<DBPayDeviceQuickPayment> _tmpRelation = _collectionPayDeviceQuickPayment.get(_tmpKey_5);
            if (_tmpRelation != null) {
              _tmpPayQuickPaymentsList = _tmpRelation;
            } else {
              _tmpPayQuickPaymentsList = new ArrayList<DBPayDeviceQuickPayment>();
            }
          } else {
            _tmpPayQuickPaymentsList = new ArrayList<DBPayDeviceQuickPayment>();
          }
          // Combines the base row with its three relations. The result follows the main query's
          // row order, which has no ORDER BY.
          _item = new DBFullNetworkDevice(_tmpGetNetworkDevice,_tmpPayDevice,_tmpKdsDevice,_tmpPayQuickPaymentsList);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns rows whose status text equals 'AVAILABLE', so it depends on
  // Converters.fromDBAvailability writing exactly that string for the available state. No ordering
  // is applied, and the fixed column positions follow the explicit SELECT list.
  @Override
  public List<DBNetworkDevice> getAvailableDevices() {
    final String _sql = "SELECT `network_device`.`deviceId` AS `deviceId`, `network_device`.`serialNumber` AS `serialNumber`, `network_device`.`posName` AS `posName`, `network_device`.`posRole` AS `posRole`, `network_device`.`ipAddress` AS `ipAddress`, `network_device`.`port` AS `port`, `network_device`.`createdAt` AS `createdAt`, `network_device`.`updatedAt` AS `updatedAt`, `network_device`.`status` AS `status`, `network_device`.`isFirstSync` AS `isFirstSync` FROM network_device WHERE status = 'AVAILABLE'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBNetworkDevice> _result = new ArrayList<DBNetworkDevice>();
        while (_stmt.step()) {
          final DBNetworkDevice _item;
          final String _tmpDeviceId;
          if (_stmt.isNull(0)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(0);
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(1)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(1);
          }
          final String _tmpPosName;
          if (_stmt.isNull(2)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(2);
          }
          final String _tmpPosRole;
          if (_stmt.isNull(3)) {
            _tmpPosRole = null;
          } else {
            _tmpPosRole = _stmt.getText(3);
          }
          final String _tmpIpAddress;
          if (_stmt.isNull(4)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _stmt.getText(4);
          }
          final int _tmpPort;
          _tmpPort = (int) (_stmt.getLong(5));
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(6)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(6);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(7)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(7);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final DBAvailability _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(8)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(8);
          }
          _tmpStatus = __converters.toDBAvailability(_tmp_2);
          final boolean _tmpIsFirstSync;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(9));
          _tmpIsFirstSync = _tmp_3 != 0;
          _item = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // COUNT(deviceId) counts only rows with a non-null deviceId. An aggregate query yields one row,
  // so the else branch that returns 0 covers only a step that yields nothing.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(deviceId) FROM network_device";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count arrives as a long and is narrowed to int for the return type.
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

  // Returns the first row for this deviceId, or null when none matches. With ORDER BY updatedAt
  // DESC, the most recently updated row wins if more than one row carries the key.
  @Override
  public DBNetworkDevice getDevice(final String deviceId) {
    final String _sql = "SELECT * FROM network_device WHERE deviceId = ? ORDER BY updatedAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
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
        final DBNetworkDevice _result;
        // Only the first row is read, and any further rows are ignored.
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
          _result = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking list of devices with the given role text, most recently updated first. The role is
  // matched as stored text such as "KDS" rather than through POSRole, and a null role matches
  // nothing.
  @Override
  public List<DBNetworkDevice> getDevicesByRole(final String posRole) {
    final String _sql = "SELECT * FROM network_device WHERE posRole = ? ORDER BY updatedAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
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
        final List<DBNetworkDevice> _result = new ArrayList<DBNetworkDevice>();
        while (_stmt.step()) {
          final DBNetworkDevice _item;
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
          _item = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a Flow that runs this query when collected and again whenever network_device changes,
  // emitting a fresh list each time. Its results are ordered by createdAt, while the blocking
  // getDevicesByRole orders by updatedAt.
  @Override
  public Flow<List<DBNetworkDevice>> getDevicesByRoleFlow(final String posRole) {
    final String _sql = "SELECT * FROM network_device WHERE posRole = ? ORDER BY createdAt DESC";
    // The table-name array tells Room which tables to watch for changes. The query block is the
    // same prepare, bind, decode and close sequence as the blocking readers, and it runs outside a
    // transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"network_device"}, (_connection) -> {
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
        final List<DBNetworkDevice> _result = new ArrayList<DBNetworkDevice>();
        while (_stmt.step()) {
          final DBNetworkDevice _item;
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
          _item = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Selects devices with the given role that were updated at or after filterTime, newest first.
  // Unlike filterByUpdatedAtGTE, the time is bound as a raw long without Converters, so the caller
  // must pass it in the unit that dateToTimestamp stores.
  @Override
  public List<DBNetworkDevice> getDevicesToBroadcast(final POSRole role, final long filterTime) {
    final String _sql = "SELECT * FROM network_device WHERE posRole = ? AND updatedAt >= ? ORDER BY updatedAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The role goes through __POSRole_enumToString, so a null role or an unmapped constant
        // throws before the query runs. For example, POSRole.KDS binds "KDS" at position 1, and
        // filterTime goes to position 2.
        _stmt.bindText(_argIndex, __POSRole_enumToString(role));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, filterTime);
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
        final List<DBNetworkDevice> _result = new ArrayList<DBNetworkDevice>();
        while (_stmt.step()) {
          final DBNetworkDevice _item;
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
          _item = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first row with role KDS and this serial, or null. There is no ORDER BY, so when
  // several rows match, SQLite decides which one comes first.
  @Override
  public DBNetworkDevice getKdsDeviceBySerial(final String serialNumber) {
    final String _sql = "SELECT * FROM network_device WHERE posRole = 'KDS' and serialNumber = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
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
        final DBNetworkDevice _result;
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
          _result = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns available devices whose role is in posRoles. Only one group of placeholders is
  // appended, so argument positions run from 1 to the list size. For example, [MAIN, SECONDARY]
  // gives IN (?,?) bound at positions 1 and 2, and an empty list returns nothing.
  @Override
  public List<DBNetworkDevice> getPOSAvailableDevices(final List<String> posRoles) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM network_device WHERE status = 'AVAILABLE' AND posRole in (");
    final int _inputSize = posRoles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : posRoles) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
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
        final List<DBNetworkDevice> _result = new ArrayList<DBNetworkDevice>();
        while (_stmt.step()) {
          final DBNetworkDevice _item_1;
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
          _item_1 = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counterpart of getKdsDeviceBySerial for role PAY. It returns the first matching row, or null
  // when none exists, and a null serial matches nothing.
  @Override
  public DBNetworkDevice getPayDeviceBySerial(final String serialNumber) {
    final String _sql = "SELECT * FROM network_device WHERE posRole = 'PAY' and serialNumber = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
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
        final DBNetworkDevice _result;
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
          _result = new DBNetworkDevice(_tmpDeviceId,_tmpSerialNumber,_tmpPosName,_tmpPosRole,_tmpIpAddress,_tmpPort,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpIsFirstSync);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes only posName, ipAddress and updatedAt of the row with this deviceId and leaves the
  // other seven columns as they are. It runs in a write transaction and returns nothing, so
  // callers cannot tell whether any row matched.
  @Override
  public void updateDeviceNetwork(final String deviceId, final String posName,
      final String ipAddress, final Date updatedAt) {
    final String _sql = "UPDATE network_device SET posName = ?, ipAddress = ?, updatedAt = ? WHERE deviceId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (posName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, posName);
        }
        // Positions follow the order of the SET list, with the key last for the WHERE clause.
        // Reordering the SQL without renumbering these would write values into the wrong columns.
        _argIndex = 2;
        if (ipAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ipAddress);
        }
        _argIndex = 3;
        // The Date goes through the same converter used when rows are inserted, so the value stays
        // comparable with the filters on updatedAt.
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 4;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _stmt.step();
        // The interface method is void, but the DBUtil block must return a value, so it returns
        // null.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Delegates to the body written on the NetworkDeviceDao interface through its DefaultImpls
  // holder. Whatever that body does is defined there, not in this class.
  @Override
  public void drop() {
    NetworkDeviceDao.DefaultImpls.drop(NetworkDeviceDao_Impl.this);
  }

  // Rejects a null entity before touching the database, then deletes by its deviceId in a write
  // transaction. Returns the number of rows removed.
  @Override
  public int delete(final DBNetworkDevice networkDevice) {
    Intrinsics.checkNotNullParameter(networkDevice, "networkDevice");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfDBNetworkDevice.handle(_connection, networkDevice);
      return _result;
    });
  }

  // handleMultiple runs the keyed DELETE once per entity inside one transaction and adds up the
  // counts. An entity whose deviceId is not stored adds 0.
  @Override
  public int deleteAll(final DBNetworkDevice... networkDevices) {
    Intrinsics.checkNotNullParameter(networkDevices, "networkDevices");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfDBNetworkDevice.handleMultiple(_connection, networkDevices);
      return _result;
    });
  }

  // Replace-on-conflict insert that returns the row id. An existing row with the same key is
  // removed first, so its old values are lost rather than merged.
  @Override
  public long insert(final DBNetworkDevice networkDevice) {
    Intrinsics.checkNotNullParameter(networkDevice, "networkDevice");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _result = __insertAdapterOfDBNetworkDevice.insertAndReturnId(_connection, networkDevice);
      return _result;
    });
  }

  // Insert that raises an error on a key conflict. A caller can detect a duplicate by that failure
  // instead of by the returned id.
  @Override
  public long insertAbort(final DBNetworkDevice networkDevice) {
    Intrinsics.checkNotNullParameter(networkDevice, "networkDevice");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _result = __insertAdapterOfDBNetworkDevice_2.insertAndReturnId(_connection, networkDevice);
      return _result;
    });
  }

  // Inserts each entity with replace-on-conflict in one transaction and returns their row ids in
  // argument order. An exception part-way through rolls back the whole batch.
  @Override
  public List<Long> insertAll(final DBNetworkDevice... networkDevices) {
    Intrinsics.checkNotNullParameter(networkDevices, "networkDevices");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBNetworkDevice.insertAndReturnIdsList(_connection, networkDevices);
      return _result;
    });
  }

  // Returns the new row id, or -1 when a conflict made SQLite skip the row and leave the existing
  // one untouched.
  @Override
  public long insertIgnore(final DBNetworkDevice networkDevice) {
    Intrinsics.checkNotNullParameter(networkDevice, "networkDevice");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _result = __insertAdapterOfDBNetworkDevice_1.insertAndReturnId(_connection, networkDevice);
      return _result;
    });
  }

  // Batch form of insertIgnore in one transaction. The returned list holds -1 at the position of
  // each skipped entity.
  @Override
  public List<Long> insertIgnoreAll(final DBNetworkDevice... networkDevices) {
    Intrinsics.checkNotNullParameter(networkDevices, "networkDevices");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBNetworkDevice_1.insertAndReturnIdsList(_connection, networkDevices);
      return _result;
    });
  }

  // Rewrites all columns of the row matching the entity's deviceId. Returns the number of updated
  // rows, which is 0 when no row has that key.
  @Override
  public int update(final DBNetworkDevice networkDevice) {
    Intrinsics.checkNotNullParameter(networkDevice, "networkDevice");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfDBNetworkDevice.handle(_connection, networkDevice);
      return _result;
    });
  }

  // Same full-row update, but a unique-constraint conflict leaves the row unchanged and the count
  // at 0 instead of deleting the other row.
  @Override
  public int updateIgnore(final DBNetworkDevice networkDevice) {
    Intrinsics.checkNotNullParameter(networkDevice, "networkDevice");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfDBNetworkDevice_1.handle(_connection, networkDevice);
      return _result;
    });
  }

  // Inserts the row or, on a key conflict, updates it in place. The returned value comes from
  // upsertAndReturnId and is a new row id only when the insert path was taken.
  @Override
  public long upsert(final DBNetworkDevice networkDevice) {
    Intrinsics.checkNotNullParameter(networkDevice, "networkDevice");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _result = __upsertAdapterOfDBNetworkDevice.upsertAndReturnId(_connection, networkDevice);
      return _result;
    });
  }

  // List overload of insertAll with the same replace-on-conflict behaviour and one id per list
  // element, in list order.
  @Override
  public List<Long> insertAll(final List<? extends DBNetworkDevice> networkDevices) {
    Intrinsics.checkNotNullParameter(networkDevices, "networkDevices");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBNetworkDevice.insertAndReturnIdsList(_connection, networkDevices);
      return _result;
    });
  }

  // List overload of insertIgnoreAll. Skipped elements appear as -1 at their positions in the
  // returned list.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBNetworkDevice> networkDevices) {
    Intrinsics.checkNotNullParameter(networkDevices, "networkDevices");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBNetworkDevice_1.insertAndReturnIdsList(_connection, networkDevices);
      return _result;
    });
  }
}
