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
import io.dradazo.parrot_pos.database.models.DBSplitCheck;
import io.dradazo.parrot_pos.database.models.SplitCheckConverters;
import io.dradazo.parrot_pos.database.models.SplitCheckStatus;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;
import java.lang.Class;
import java.lang.IllegalArgumentException;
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
public final class SplitCheckDao_Impl implements SplitCheckDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBSplitCheck> __insertAdapterOfDBSplitCheck;

  private final SplitCheckConverters __splitCheckConverters = new SplitCheckConverters();

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBSplitCheck> __insertAdapterOfDBSplitCheck_1;

  private final EntityInsertAdapter<DBSplitCheck> __insertAdapterOfDBSplitCheck_2;

  private final EntityDeleteOrUpdateAdapter<DBSplitCheck> __deleteAdapterOfDBSplitCheck;

  private final EntityDeleteOrUpdateAdapter<DBSplitCheck> __updateAdapterOfDBSplitCheck;

  private final EntityDeleteOrUpdateAdapter<DBSplitCheck> __updateAdapterOfDBSplitCheck_1;

  private final EntityUpsertAdapter<DBSplitCheck> __upsertAdapterOfDBSplitCheck;

  public SplitCheckDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBSplitCheck = new EntityInsertAdapter<DBSplitCheck>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `split_check` (`id`,`orderId`,`displayName`,`incrementalPosition`,`total`,`splitType`,`status`,`syncRequired`,`currencyCode`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSplitCheck entity) {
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
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        statement.bindLong(4, entity.getIncrementalPosition());
        statement.bindLong(5, entity.getTotal());
        if (entity.getSplitType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSplitType());
        }
        final String _tmp = __splitCheckConverters.fromDBSplitCheckStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final int _tmp_1 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_4);
        }
      }
    };
    this.__insertAdapterOfDBSplitCheck_1 = new EntityInsertAdapter<DBSplitCheck>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `split_check` (`id`,`orderId`,`displayName`,`incrementalPosition`,`total`,`splitType`,`status`,`syncRequired`,`currencyCode`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSplitCheck entity) {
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
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        statement.bindLong(4, entity.getIncrementalPosition());
        statement.bindLong(5, entity.getTotal());
        if (entity.getSplitType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSplitType());
        }
        final String _tmp = __splitCheckConverters.fromDBSplitCheckStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final int _tmp_1 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_4);
        }
      }
    };
    this.__insertAdapterOfDBSplitCheck_2 = new EntityInsertAdapter<DBSplitCheck>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `split_check` (`id`,`orderId`,`displayName`,`incrementalPosition`,`total`,`splitType`,`status`,`syncRequired`,`currencyCode`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSplitCheck entity) {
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
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        statement.bindLong(4, entity.getIncrementalPosition());
        statement.bindLong(5, entity.getTotal());
        if (entity.getSplitType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSplitType());
        }
        final String _tmp = __splitCheckConverters.fromDBSplitCheckStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final int _tmp_1 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_4);
        }
      }
    };
    this.__deleteAdapterOfDBSplitCheck = new EntityDeleteOrUpdateAdapter<DBSplitCheck>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `split_check` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSplitCheck entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBSplitCheck = new EntityDeleteOrUpdateAdapter<DBSplitCheck>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `split_check` SET `id` = ?,`orderId` = ?,`displayName` = ?,`incrementalPosition` = ?,`total` = ?,`splitType` = ?,`status` = ?,`syncRequired` = ?,`currencyCode` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSplitCheck entity) {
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
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        statement.bindLong(4, entity.getIncrementalPosition());
        statement.bindLong(5, entity.getTotal());
        if (entity.getSplitType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSplitType());
        }
        final String _tmp = __splitCheckConverters.fromDBSplitCheckStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final int _tmp_1 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_4);
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBSplitCheck_1 = new EntityDeleteOrUpdateAdapter<DBSplitCheck>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `split_check` SET `id` = ?,`orderId` = ?,`displayName` = ?,`incrementalPosition` = ?,`total` = ?,`splitType` = ?,`status` = ?,`syncRequired` = ?,`currencyCode` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSplitCheck entity) {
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
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        statement.bindLong(4, entity.getIncrementalPosition());
        statement.bindLong(5, entity.getTotal());
        if (entity.getSplitType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSplitType());
        }
        final String _tmp = __splitCheckConverters.fromDBSplitCheckStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final int _tmp_1 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_4);
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBSplitCheck = new EntityUpsertAdapter<DBSplitCheck>(new EntityInsertAdapter<DBSplitCheck>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `split_check` (`id`,`orderId`,`displayName`,`incrementalPosition`,`total`,`splitType`,`status`,`syncRequired`,`currencyCode`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSplitCheck entity) {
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
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        statement.bindLong(4, entity.getIncrementalPosition());
        statement.bindLong(5, entity.getTotal());
        if (entity.getSplitType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSplitType());
        }
        final String _tmp = __splitCheckConverters.fromDBSplitCheckStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final int _tmp_1 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_4);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBSplitCheck>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `split_check` SET `id` = ?,`orderId` = ?,`displayName` = ?,`incrementalPosition` = ?,`total` = ?,`splitType` = ?,`status` = ?,`syncRequired` = ?,`currencyCode` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSplitCheck entity) {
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
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        statement.bindLong(4, entity.getIncrementalPosition());
        statement.bindLong(5, entity.getTotal());
        if (entity.getSplitType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSplitType());
        }
        final String _tmp = __splitCheckConverters.fromDBSplitCheckStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final int _tmp_1 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_4);
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBSplitCheck obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBSplitCheck.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBSplitCheck obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBSplitCheck_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBSplitCheck obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBSplitCheck_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBSplitCheck... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBSplitCheck_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBSplitCheck> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBSplitCheck_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBSplitCheck... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBSplitCheck.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBSplitCheck> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBSplitCheck.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBSplitCheck obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBSplitCheck.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBSplitCheck... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBSplitCheck.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBSplitCheck obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBSplitCheck.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBSplitCheck obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBSplitCheck_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBSplitCheck obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBSplitCheck.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public Flow<List<DBSplitCheck>> notifySync() {
    final String _sql = "SELECT * FROM split_check WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"split_check"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfIncrementalPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "incrementalPosition");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSplitType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitType");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBSplitCheck> _result = new ArrayList<DBSplitCheck>();
        while (_stmt.step()) {
          final DBSplitCheck _item;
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
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final int _tmpIncrementalPosition;
          _tmpIncrementalPosition = (int) (_stmt.getLong(_columnIndexOfIncrementalPosition));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final String _tmpSplitType;
          if (_stmt.isNull(_columnIndexOfSplitType)) {
            _tmpSplitType = null;
          } else {
            _tmpSplitType = _stmt.getText(_columnIndexOfSplitType);
          }
          final SplitCheckStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __splitCheckConverters.toDBSplitCheckStatus(_tmp);
          final boolean _tmpSyncRequired;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_1 != 0;
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item = new DBSplitCheck(_tmpId,_tmpOrderId,_tmpDisplayName,_tmpIncrementalPosition,_tmpTotal,_tmpSplitType,_tmpStatus,_tmpSyncRequired,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBSplitCheck> getSyncRequiredList() {
    final String _sql = "SELECT * FROM split_check WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfIncrementalPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "incrementalPosition");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSplitType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitType");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBSplitCheck> _result = new ArrayList<DBSplitCheck>();
        while (_stmt.step()) {
          final DBSplitCheck _item;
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
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final int _tmpIncrementalPosition;
          _tmpIncrementalPosition = (int) (_stmt.getLong(_columnIndexOfIncrementalPosition));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final String _tmpSplitType;
          if (_stmt.isNull(_columnIndexOfSplitType)) {
            _tmpSplitType = null;
          } else {
            _tmpSplitType = _stmt.getText(_columnIndexOfSplitType);
          }
          final SplitCheckStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __splitCheckConverters.toDBSplitCheckStatus(_tmp);
          final boolean _tmpSyncRequired;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_1 != 0;
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item = new DBSplitCheck(_tmpId,_tmpOrderId,_tmpDisplayName,_tmpIncrementalPosition,_tmpTotal,_tmpSplitType,_tmpStatus,_tmpSyncRequired,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBSplitCheck> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM split_check WHERE id IN (");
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
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfIncrementalPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "incrementalPosition");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSplitType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitType");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBSplitCheck> _result = new ArrayList<DBSplitCheck>();
        while (_stmt.step()) {
          final DBSplitCheck _item_1;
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
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final int _tmpIncrementalPosition;
          _tmpIncrementalPosition = (int) (_stmt.getLong(_columnIndexOfIncrementalPosition));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final String _tmpSplitType;
          if (_stmt.isNull(_columnIndexOfSplitType)) {
            _tmpSplitType = null;
          } else {
            _tmpSplitType = _stmt.getText(_columnIndexOfSplitType);
          }
          final SplitCheckStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __splitCheckConverters.toDBSplitCheckStatus(_tmp);
          final boolean _tmpSyncRequired;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_1 != 0;
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item_1 = new DBSplitCheck(_tmpId,_tmpOrderId,_tmpDisplayName,_tmpIncrementalPosition,_tmpTotal,_tmpSplitType,_tmpStatus,_tmpSyncRequired,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM split_check GROUP BY dbSyncStatus";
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM split_check GROUP BY dbSyncStatus";
    return FlowUtil.createFlow(__db, false, new String[] {"split_check"}, (_connection) -> {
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
  public List<DBSplitCheck> getSplitCheckByIDs(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM split_check WHERE id IN (");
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
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfIncrementalPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "incrementalPosition");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSplitType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitType");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBSplitCheck> _result = new ArrayList<DBSplitCheck>();
        while (_stmt.step()) {
          final DBSplitCheck _item_1;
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
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final int _tmpIncrementalPosition;
          _tmpIncrementalPosition = (int) (_stmt.getLong(_columnIndexOfIncrementalPosition));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final String _tmpSplitType;
          if (_stmt.isNull(_columnIndexOfSplitType)) {
            _tmpSplitType = null;
          } else {
            _tmpSplitType = _stmt.getText(_columnIndexOfSplitType);
          }
          final SplitCheckStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __splitCheckConverters.toDBSplitCheckStatus(_tmp);
          final boolean _tmpSyncRequired;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_1 != 0;
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item_1 = new DBSplitCheck(_tmpId,_tmpOrderId,_tmpDisplayName,_tmpIncrementalPosition,_tmpTotal,_tmpSplitType,_tmpStatus,_tmpSyncRequired,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBSplitCheck> getSplitChecksByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM split_check WHERE orderId = ? ORDER BY incrementalPosition";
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
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfIncrementalPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "incrementalPosition");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSplitType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitType");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBSplitCheck> _result = new ArrayList<DBSplitCheck>();
        while (_stmt.step()) {
          final DBSplitCheck _item;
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
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final int _tmpIncrementalPosition;
          _tmpIncrementalPosition = (int) (_stmt.getLong(_columnIndexOfIncrementalPosition));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final String _tmpSplitType;
          if (_stmt.isNull(_columnIndexOfSplitType)) {
            _tmpSplitType = null;
          } else {
            _tmpSplitType = _stmt.getText(_columnIndexOfSplitType);
          }
          final SplitCheckStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __splitCheckConverters.toDBSplitCheckStatus(_tmp);
          final boolean _tmpSyncRequired;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_1 != 0;
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_4);
          _item = new DBSplitCheck(_tmpId,_tmpOrderId,_tmpDisplayName,_tmpIncrementalPosition,_tmpTotal,_tmpSplitType,_tmpStatus,_tmpSyncRequired,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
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
    _stringBuilder.append("UPDATE split_check SET dbSyncStatus = ");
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
    final String _sql = "UPDATE split_check SET dbSyncStatus = 'DONE'";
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
    final String _sql = "UPDATE split_check SET dbSyncStatus = ? WHERE updatedAt >= ? AND updatedAt <= ?";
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
    final String _sql = "UPDATE split_check SET dbSyncStatus = ? WHERE dbSyncStatus = ? AND updatedAt >= ? AND updatedAt <= ?";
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
  public void updateStatus(final boolean syncRequired, final SplitCheckStatus status,
      final Date updatedAt, final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE split_check SET syncRequired = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = syncRequired ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindText(_argIndex, __SplitCheckStatus_enumToString(status));
        _argIndex = 3;
        final Long _tmp_1 = __converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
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
  public void drop() {
    SplitCheckDao.DefaultImpls.drop(SplitCheckDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __SplitCheckStatus_enumToString(@NonNull final SplitCheckStatus _value) {
    switch (_value) {
      case ACTIVE: return "ACTIVE";
      case CANCELED: return "CANCELED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
