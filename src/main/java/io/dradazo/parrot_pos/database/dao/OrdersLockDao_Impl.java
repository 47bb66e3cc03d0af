package io.dradazo.parrot_pos.database.dao;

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
import io.dradazo.parrot_pos.database.models.lock.DBOrdersLock;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class OrdersLockDao_Impl implements OrdersLockDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBOrdersLock> __insertAdapterOfDBOrdersLock;

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBOrdersLock> __insertAdapterOfDBOrdersLock_1;

  private final EntityInsertAdapter<DBOrdersLock> __insertAdapterOfDBOrdersLock_2;

  private final EntityDeleteOrUpdateAdapter<DBOrdersLock> __deleteAdapterOfDBOrdersLock;

  private final EntityDeleteOrUpdateAdapter<DBOrdersLock> __updateAdapterOfDBOrdersLock;

  private final EntityDeleteOrUpdateAdapter<DBOrdersLock> __updateAdapterOfDBOrdersLock_1;

  private final EntityUpsertAdapter<DBOrdersLock> __upsertAdapterOfDBOrdersLock;

  public OrdersLockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBOrdersLock = new EntityInsertAdapter<DBOrdersLock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `order_lock` (`id`,`orderId`,`deviceId`,`deviceName`,`lockedAt`,`lockExpiry`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrdersLock entity) {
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
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeviceName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLockedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLockExpiry());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfDBOrdersLock_1 = new EntityInsertAdapter<DBOrdersLock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `order_lock` (`id`,`orderId`,`deviceId`,`deviceName`,`lockedAt`,`lockExpiry`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrdersLock entity) {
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
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeviceName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLockedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLockExpiry());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfDBOrdersLock_2 = new EntityInsertAdapter<DBOrdersLock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `order_lock` (`id`,`orderId`,`deviceId`,`deviceName`,`lockedAt`,`lockExpiry`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrdersLock entity) {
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
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeviceName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLockedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLockExpiry());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfDBOrdersLock = new EntityDeleteOrUpdateAdapter<DBOrdersLock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `order_lock` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrdersLock entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBOrdersLock = new EntityDeleteOrUpdateAdapter<DBOrdersLock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `order_lock` SET `id` = ?,`orderId` = ?,`deviceId` = ?,`deviceName` = ?,`lockedAt` = ?,`lockExpiry` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrdersLock entity) {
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
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeviceName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLockedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLockExpiry());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBOrdersLock_1 = new EntityDeleteOrUpdateAdapter<DBOrdersLock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `order_lock` SET `id` = ?,`orderId` = ?,`deviceId` = ?,`deviceName` = ?,`lockedAt` = ?,`lockExpiry` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrdersLock entity) {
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
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeviceName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLockedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLockExpiry());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBOrdersLock = new EntityUpsertAdapter<DBOrdersLock>(new EntityInsertAdapter<DBOrdersLock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `order_lock` (`id`,`orderId`,`deviceId`,`deviceName`,`lockedAt`,`lockExpiry`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrdersLock entity) {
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
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeviceName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLockedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLockExpiry());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBOrdersLock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `order_lock` SET `id` = ?,`orderId` = ?,`deviceId` = ?,`deviceName` = ?,`lockedAt` = ?,`lockExpiry` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrdersLock entity) {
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
        if (entity.getDeviceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeviceName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLockedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLockExpiry());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBOrdersLock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrdersLock.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBOrdersLock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrdersLock_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBOrdersLock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrdersLock_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBOrdersLock... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrdersLock_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBOrdersLock> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrdersLock_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBOrdersLock... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrdersLock.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBOrdersLock> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrdersLock.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBOrdersLock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBOrdersLock.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBOrdersLock... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBOrdersLock.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBOrdersLock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBOrdersLock.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBOrdersLock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBOrdersLock_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBOrdersLock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBOrdersLock.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public DBOrdersLock getByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM order_lock WHERE orderId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceName");
        final int _columnIndexOfLockedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lockedAt");
        final int _columnIndexOfLockExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lockExpiry");
        final DBOrdersLock _result;
        if (_stmt.step()) {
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
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpDeviceName;
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName);
          }
          final Date _tmpLockedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLockedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLockedAt);
          }
          _tmpLockedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpLockExpiry;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfLockExpiry)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfLockExpiry);
          }
          _tmpLockExpiry = __converters.fromTimestamp(_tmp_1);
          _result = new DBOrdersLock(_tmpId,_tmpOrderId,_tmpDeviceId,_tmpDeviceName,_tmpLockedAt,_tmpLockExpiry);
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
  public int countActiveLocksByOtherDevices(final List<String> orderIds, final String deviceId,
      final Date currentDate) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM order_lock WHERE orderId IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND deviceId != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND lockExpiry > ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _argIndex = 2 + _inputSize;
        final Long _tmp = __converters.dateToTimestamp(currentDate);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public void deleteByDeviceId(final String deviceId) {
    final String _sql = "DELETE FROM order_lock WHERE deviceId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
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
    OrdersLockDao.DefaultImpls.drop(OrdersLockDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
