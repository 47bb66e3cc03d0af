package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBTimeClock;
import io.dradazo.parrot_pos.database.models.DBTimeClockAction;
import io.dradazo.parrot_pos.database.models.DBTimeClockConverters;
import io.dradazo.parrot_pos.database.models.DBTimeClockRegisterType;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TimeClockDao_Impl implements TimeClockDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBTimeClock> __insertAdapterOfDBTimeClock;

  private final DBTimeClockConverters __dBTimeClockConverters = new DBTimeClockConverters();

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBTimeClock> __insertAdapterOfDBTimeClock_1;

  private final EntityInsertAdapter<DBTimeClock> __insertAdapterOfDBTimeClock_2;

  private final EntityDeleteOrUpdateAdapter<DBTimeClock> __deleteAdapterOfDBTimeClock;

  private final EntityDeleteOrUpdateAdapter<DBTimeClock> __updateAdapterOfDBTimeClock;

  private final EntityDeleteOrUpdateAdapter<DBTimeClock> __updateAdapterOfDBTimeClock_1;

  private final EntityUpsertAdapter<DBTimeClock> __upsertAdapterOfDBTimeClock;

  public TimeClockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBTimeClock = new EntityInsertAdapter<DBTimeClock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `time_clock` (`id`,`ownerId`,`managedAction`,`registerType`,`createdAt`,`updatedAt`,`syncRequired`,`dbSyncStatus`,`forcedCloseId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTimeClock entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        final String _tmp = __dBTimeClockConverters.fromDBAction(entity.getManagedAction());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTimeClockConverters.fromDBRegisterType(entity.getRegisterType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final int _tmp_4 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_5);
        }
        if (entity.getForcedCloseId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getForcedCloseId());
        }
      }
    };
    this.__insertAdapterOfDBTimeClock_1 = new EntityInsertAdapter<DBTimeClock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `time_clock` (`id`,`ownerId`,`managedAction`,`registerType`,`createdAt`,`updatedAt`,`syncRequired`,`dbSyncStatus`,`forcedCloseId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTimeClock entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        final String _tmp = __dBTimeClockConverters.fromDBAction(entity.getManagedAction());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTimeClockConverters.fromDBRegisterType(entity.getRegisterType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final int _tmp_4 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_5);
        }
        if (entity.getForcedCloseId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getForcedCloseId());
        }
      }
    };
    this.__insertAdapterOfDBTimeClock_2 = new EntityInsertAdapter<DBTimeClock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `time_clock` (`id`,`ownerId`,`managedAction`,`registerType`,`createdAt`,`updatedAt`,`syncRequired`,`dbSyncStatus`,`forcedCloseId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTimeClock entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        final String _tmp = __dBTimeClockConverters.fromDBAction(entity.getManagedAction());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTimeClockConverters.fromDBRegisterType(entity.getRegisterType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final int _tmp_4 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_5);
        }
        if (entity.getForcedCloseId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getForcedCloseId());
        }
      }
    };
    this.__deleteAdapterOfDBTimeClock = new EntityDeleteOrUpdateAdapter<DBTimeClock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `time_clock` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTimeClock entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTimeClock = new EntityDeleteOrUpdateAdapter<DBTimeClock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `time_clock` SET `id` = ?,`ownerId` = ?,`managedAction` = ?,`registerType` = ?,`createdAt` = ?,`updatedAt` = ?,`syncRequired` = ?,`dbSyncStatus` = ?,`forcedCloseId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTimeClock entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        final String _tmp = __dBTimeClockConverters.fromDBAction(entity.getManagedAction());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTimeClockConverters.fromDBRegisterType(entity.getRegisterType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final int _tmp_4 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_5);
        }
        if (entity.getForcedCloseId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getForcedCloseId());
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTimeClock_1 = new EntityDeleteOrUpdateAdapter<DBTimeClock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `time_clock` SET `id` = ?,`ownerId` = ?,`managedAction` = ?,`registerType` = ?,`createdAt` = ?,`updatedAt` = ?,`syncRequired` = ?,`dbSyncStatus` = ?,`forcedCloseId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTimeClock entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        final String _tmp = __dBTimeClockConverters.fromDBAction(entity.getManagedAction());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTimeClockConverters.fromDBRegisterType(entity.getRegisterType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final int _tmp_4 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_5);
        }
        if (entity.getForcedCloseId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getForcedCloseId());
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBTimeClock = new EntityUpsertAdapter<DBTimeClock>(new EntityInsertAdapter<DBTimeClock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `time_clock` (`id`,`ownerId`,`managedAction`,`registerType`,`createdAt`,`updatedAt`,`syncRequired`,`dbSyncStatus`,`forcedCloseId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTimeClock entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        final String _tmp = __dBTimeClockConverters.fromDBAction(entity.getManagedAction());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTimeClockConverters.fromDBRegisterType(entity.getRegisterType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final int _tmp_4 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_5);
        }
        if (entity.getForcedCloseId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getForcedCloseId());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBTimeClock>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `time_clock` SET `id` = ?,`ownerId` = ?,`managedAction` = ?,`registerType` = ?,`createdAt` = ?,`updatedAt` = ?,`syncRequired` = ?,`dbSyncStatus` = ?,`forcedCloseId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTimeClock entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        final String _tmp = __dBTimeClockConverters.fromDBAction(entity.getManagedAction());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTimeClockConverters.fromDBRegisterType(entity.getRegisterType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final int _tmp_4 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_5);
        }
        if (entity.getForcedCloseId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getForcedCloseId());
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBTimeClock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTimeClock.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBTimeClock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTimeClock_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBTimeClock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTimeClock_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBTimeClock... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTimeClock_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBTimeClock> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTimeClock_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBTimeClock... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTimeClock.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBTimeClock> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTimeClock.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBTimeClock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBTimeClock.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBTimeClock... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBTimeClock.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBTimeClock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBTimeClock.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBTimeClock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBTimeClock_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBTimeClock obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBTimeClock.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public Flow<List<DBTimeClock>> notifySync() {
    final String _sql = "SELECT * FROM time_clock WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"time_clock"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfRegisterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registerType");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfForcedCloseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forcedCloseId");
        final List<DBTimeClock> _result = new ArrayList<DBTimeClock>();
        while (_stmt.step()) {
          final DBTimeClock _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBTimeClockAction _tmpManagedAction;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __dBTimeClockConverters.toDBAction(_tmp);
          final DBTimeClockRegisterType _tmpRegisterType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRegisterType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRegisterType);
          }
          _tmpRegisterType = __dBTimeClockConverters.toDBRegisterType(_tmp_1);
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final boolean _tmpSyncRequired;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_4 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          final String _tmpForcedCloseId;
          if (_stmt.isNull(_columnIndexOfForcedCloseId)) {
            _tmpForcedCloseId = null;
          } else {
            _tmpForcedCloseId = _stmt.getText(_columnIndexOfForcedCloseId);
          }
          _item = new DBTimeClock(_tmpId,_tmpOwnerId,_tmpManagedAction,_tmpRegisterType,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpForcedCloseId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTimeClock> getSyncRequiredList() {
    final String _sql = "SELECT * FROM time_clock WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfRegisterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registerType");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfForcedCloseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forcedCloseId");
        final List<DBTimeClock> _result = new ArrayList<DBTimeClock>();
        while (_stmt.step()) {
          final DBTimeClock _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBTimeClockAction _tmpManagedAction;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __dBTimeClockConverters.toDBAction(_tmp);
          final DBTimeClockRegisterType _tmpRegisterType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRegisterType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRegisterType);
          }
          _tmpRegisterType = __dBTimeClockConverters.toDBRegisterType(_tmp_1);
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final boolean _tmpSyncRequired;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_4 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          final String _tmpForcedCloseId;
          if (_stmt.isNull(_columnIndexOfForcedCloseId)) {
            _tmpForcedCloseId = null;
          } else {
            _tmpForcedCloseId = _stmt.getText(_columnIndexOfForcedCloseId);
          }
          _item = new DBTimeClock(_tmpId,_tmpOwnerId,_tmpManagedAction,_tmpRegisterType,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpForcedCloseId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTimeClock> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM time_clock WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfRegisterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registerType");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfForcedCloseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forcedCloseId");
        final List<DBTimeClock> _result = new ArrayList<DBTimeClock>();
        while (_stmt.step()) {
          final DBTimeClock _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBTimeClockAction _tmpManagedAction;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __dBTimeClockConverters.toDBAction(_tmp);
          final DBTimeClockRegisterType _tmpRegisterType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRegisterType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRegisterType);
          }
          _tmpRegisterType = __dBTimeClockConverters.toDBRegisterType(_tmp_1);
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final boolean _tmpSyncRequired;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_4 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          final String _tmpForcedCloseId;
          if (_stmt.isNull(_columnIndexOfForcedCloseId)) {
            _tmpForcedCloseId = null;
          } else {
            _tmpForcedCloseId = _stmt.getText(_columnIndexOfForcedCloseId);
          }
          _item_1 = new DBTimeClock(_tmpId,_tmpOwnerId,_tmpManagedAction,_tmpRegisterType,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpForcedCloseId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<StatusCount> getDBSyncStatus() {
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM time_clock GROUP BY dbSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM time_clock GROUP BY dbSyncStatus";
    return FlowUtil.createFlow(__db, false, new String[] {"time_clock"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBTimeClock getLastCreatedAtByOwnerId(final String ownerId) {
    final String _sql = "SELECT * FROM time_clock WHERE ownerId = ? ORDER BY createdAt DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (ownerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ownerId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfRegisterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registerType");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfForcedCloseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forcedCloseId");
        final DBTimeClock _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBTimeClockAction _tmpManagedAction;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __dBTimeClockConverters.toDBAction(_tmp);
          final DBTimeClockRegisterType _tmpRegisterType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRegisterType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRegisterType);
          }
          _tmpRegisterType = __dBTimeClockConverters.toDBRegisterType(_tmp_1);
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final boolean _tmpSyncRequired;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_4 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          final String _tmpForcedCloseId;
          if (_stmt.isNull(_columnIndexOfForcedCloseId)) {
            _tmpForcedCloseId = null;
          } else {
            _tmpForcedCloseId = _stmt.getText(_columnIndexOfForcedCloseId);
          }
          _result = new DBTimeClock(_tmpId,_tmpOwnerId,_tmpManagedAction,_tmpRegisterType,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpForcedCloseId);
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
  public List<DBTimeClock> getLastRecordsOfAllUsers() {
    final String _sql = "SELECT t.* FROM time_clock t WHERE t.createdAt = (SELECT MAX(createdAt) FROM time_clock WHERE ownerId = t.ownerId)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfRegisterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registerType");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfForcedCloseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forcedCloseId");
        final List<DBTimeClock> _result = new ArrayList<DBTimeClock>();
        while (_stmt.step()) {
          final DBTimeClock _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBTimeClockAction _tmpManagedAction;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __dBTimeClockConverters.toDBAction(_tmp);
          final DBTimeClockRegisterType _tmpRegisterType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRegisterType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRegisterType);
          }
          _tmpRegisterType = __dBTimeClockConverters.toDBRegisterType(_tmp_1);
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final boolean _tmpSyncRequired;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_4 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          final String _tmpForcedCloseId;
          if (_stmt.isNull(_columnIndexOfForcedCloseId)) {
            _tmpForcedCloseId = null;
          } else {
            _tmpForcedCloseId = _stmt.getText(_columnIndexOfForcedCloseId);
          }
          _item = new DBTimeClock(_tmpId,_tmpOwnerId,_tmpManagedAction,_tmpRegisterType,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpForcedCloseId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE time_clock SET dbSyncStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateAllSyncRequired() {
    final String _sql = "UPDATE time_clock SET dbSyncStatus = 'DONE'";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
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
  public void updateSyncRequiredByRange(final long from, final long to, final DBSyncStatus status) {
    final String _sql = "UPDATE time_clock SET dbSyncStatus = ? WHERE updatedAt >= ? AND updatedAt <= ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateSyncStatusByRange(final long from, final long to,
      final DBSyncStatus currentStatus, final DBSyncStatus newStatus) {
    final String _sql = "UPDATE time_clock SET dbSyncStatus = ? WHERE dbSyncStatus = ? AND updatedAt >= ? AND updatedAt <= ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(newStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromDBSyncStatus(currentStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    TimeClockDao.DefaultImpls.drop(TimeClockDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
