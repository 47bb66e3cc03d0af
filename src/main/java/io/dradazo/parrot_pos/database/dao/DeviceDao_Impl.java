package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBDevice;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBDevice> __insertAdapterOfDBDevice;

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBDevice> __insertAdapterOfDBDevice_1;

  private final EntityInsertAdapter<DBDevice> __insertAdapterOfDBDevice_2;

  private final EntityDeleteOrUpdateAdapter<DBDevice> __deleteAdapterOfDBDevice;

  private final EntityDeleteOrUpdateAdapter<DBDevice> __updateAdapterOfDBDevice;

  private final EntityDeleteOrUpdateAdapter<DBDevice> __updateAdapterOfDBDevice_1;

  private final EntityUpsertAdapter<DBDevice> __upsertAdapterOfDBDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBDevice = new EntityInsertAdapter<DBDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `device` (`id`,`deviceId`,`name`,`role`,`lastConnected`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDevice entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRole());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLastConnected());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfDBDevice_1 = new EntityInsertAdapter<DBDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `device` (`id`,`deviceId`,`name`,`role`,`lastConnected`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDevice entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRole());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLastConnected());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfDBDevice_2 = new EntityInsertAdapter<DBDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `device` (`id`,`deviceId`,`name`,`role`,`lastConnected`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDevice entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRole());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLastConnected());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfDBDevice = new EntityDeleteOrUpdateAdapter<DBDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `device` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDevice entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDBDevice = new EntityDeleteOrUpdateAdapter<DBDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `device` SET `id` = ?,`deviceId` = ?,`name` = ?,`role` = ?,`lastConnected` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDevice entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRole());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLastConnected());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        statement.bindLong(7, entity.getId());
      }
    };
    this.__updateAdapterOfDBDevice_1 = new EntityDeleteOrUpdateAdapter<DBDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `device` SET `id` = ?,`deviceId` = ?,`name` = ?,`role` = ?,`lastConnected` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDevice entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRole());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLastConnected());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        statement.bindLong(7, entity.getId());
      }
    };
    this.__upsertAdapterOfDBDevice = new EntityUpsertAdapter<DBDevice>(new EntityInsertAdapter<DBDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `device` (`id`,`deviceId`,`name`,`role`,`lastConnected`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDevice entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRole());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLastConnected());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBDevice>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `device` SET `id` = ?,`deviceId` = ?,`name` = ?,`role` = ?,`lastConnected` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDevice entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRole());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getLastConnected());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        statement.bindLong(7, entity.getId());
      }
    });
  }

  @Override
  public long insert(final DBDevice obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDevice.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBDevice obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDevice_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBDevice obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDevice_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBDevice... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDevice_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBDevice> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDevice_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBDevice... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDevice.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBDevice> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDevice.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBDevice obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBDevice.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBDevice... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBDevice.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBDevice obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBDevice.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBDevice obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBDevice_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBDevice obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBDevice.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public void drop() {
    DeviceDao.DefaultImpls.drop(DeviceDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
