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
import io.dradazo.parrot_pos.database.models.DBTransferItem;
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
public final class TransferItemDao_Impl implements TransferItemDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBTransferItem> __insertAdapterOfDBTransferItem;

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBTransferItem> __insertAdapterOfDBTransferItem_1;

  private final EntityInsertAdapter<DBTransferItem> __insertAdapterOfDBTransferItem_2;

  private final EntityDeleteOrUpdateAdapter<DBTransferItem> __deleteAdapterOfDBTransferItem;

  private final EntityDeleteOrUpdateAdapter<DBTransferItem> __updateAdapterOfDBTransferItem;

  private final EntityDeleteOrUpdateAdapter<DBTransferItem> __updateAdapterOfDBTransferItem_1;

  private final EntityUpsertAdapter<DBTransferItem> __upsertAdapterOfDBTransferItem;

  public TransferItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBTransferItem = new EntityInsertAdapter<DBTransferItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `transfer_item` (`id`,`cashierId`,`ownerId`,`ownerName`,`productCounter`,`total`,`syncRequired`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTransferItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerName());
        }
        statement.bindLong(5, entity.getProductCounter());
        statement.bindLong(6, entity.getTotal());
        final int _tmp = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_3);
        }
      }
    };
    this.__insertAdapterOfDBTransferItem_1 = new EntityInsertAdapter<DBTransferItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `transfer_item` (`id`,`cashierId`,`ownerId`,`ownerName`,`productCounter`,`total`,`syncRequired`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTransferItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerName());
        }
        statement.bindLong(5, entity.getProductCounter());
        statement.bindLong(6, entity.getTotal());
        final int _tmp = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_3);
        }
      }
    };
    this.__insertAdapterOfDBTransferItem_2 = new EntityInsertAdapter<DBTransferItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `transfer_item` (`id`,`cashierId`,`ownerId`,`ownerName`,`productCounter`,`total`,`syncRequired`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTransferItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerName());
        }
        statement.bindLong(5, entity.getProductCounter());
        statement.bindLong(6, entity.getTotal());
        final int _tmp = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_3);
        }
      }
    };
    this.__deleteAdapterOfDBTransferItem = new EntityDeleteOrUpdateAdapter<DBTransferItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `transfer_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTransferItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTransferItem = new EntityDeleteOrUpdateAdapter<DBTransferItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `transfer_item` SET `id` = ?,`cashierId` = ?,`ownerId` = ?,`ownerName` = ?,`productCounter` = ?,`total` = ?,`syncRequired` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTransferItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerName());
        }
        statement.bindLong(5, entity.getProductCounter());
        statement.bindLong(6, entity.getTotal());
        final int _tmp = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTransferItem_1 = new EntityDeleteOrUpdateAdapter<DBTransferItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `transfer_item` SET `id` = ?,`cashierId` = ?,`ownerId` = ?,`ownerName` = ?,`productCounter` = ?,`total` = ?,`syncRequired` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTransferItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerName());
        }
        statement.bindLong(5, entity.getProductCounter());
        statement.bindLong(6, entity.getTotal());
        final int _tmp = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBTransferItem = new EntityUpsertAdapter<DBTransferItem>(new EntityInsertAdapter<DBTransferItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `transfer_item` (`id`,`cashierId`,`ownerId`,`ownerName`,`productCounter`,`total`,`syncRequired`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTransferItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerName());
        }
        statement.bindLong(5, entity.getProductCounter());
        statement.bindLong(6, entity.getTotal());
        final int _tmp = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_3);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBTransferItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `transfer_item` SET `id` = ?,`cashierId` = ?,`ownerId` = ?,`ownerName` = ?,`productCounter` = ?,`total` = ?,`syncRequired` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTransferItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOwnerName());
        }
        statement.bindLong(5, entity.getProductCounter());
        statement.bindLong(6, entity.getTotal());
        final int _tmp = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBTransferItem obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTransferItem.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBTransferItem obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTransferItem_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBTransferItem obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTransferItem_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBTransferItem... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTransferItem_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBTransferItem> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTransferItem_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBTransferItem... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTransferItem.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBTransferItem> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTransferItem.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBTransferItem obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBTransferItem.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBTransferItem... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBTransferItem.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBTransferItem obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBTransferItem.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBTransferItem obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBTransferItem_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBTransferItem obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBTransferItem.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public Flow<List<DBTransferItem>> notifySync() {
    final String _sql = "SELECT * FROM transfer_item WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"transfer_item"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfProductCounter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productCounter");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTransferItem> _result = new ArrayList<DBTransferItem>();
        while (_stmt.step()) {
          final DBTransferItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final int _tmpProductCounter;
          _tmpProductCounter = (int) (_stmt.getLong(_columnIndexOfProductCounter));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final boolean _tmpSyncRequired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp != 0;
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item = new DBTransferItem(_tmpId,_tmpCashierId,_tmpOwnerId,_tmpOwnerName,_tmpProductCounter,_tmpTotal,_tmpSyncRequired,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTransferItem> getSyncRequiredList() {
    final String _sql = "SELECT * FROM transfer_item WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfProductCounter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productCounter");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTransferItem> _result = new ArrayList<DBTransferItem>();
        while (_stmt.step()) {
          final DBTransferItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final int _tmpProductCounter;
          _tmpProductCounter = (int) (_stmt.getLong(_columnIndexOfProductCounter));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final boolean _tmpSyncRequired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp != 0;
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item = new DBTransferItem(_tmpId,_tmpCashierId,_tmpOwnerId,_tmpOwnerName,_tmpProductCounter,_tmpTotal,_tmpSyncRequired,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTransferItem> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM transfer_item WHERE id IN (");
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
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfProductCounter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productCounter");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTransferItem> _result = new ArrayList<DBTransferItem>();
        while (_stmt.step()) {
          final DBTransferItem _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final int _tmpProductCounter;
          _tmpProductCounter = (int) (_stmt.getLong(_columnIndexOfProductCounter));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final boolean _tmpSyncRequired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp != 0;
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item_1 = new DBTransferItem(_tmpId,_tmpCashierId,_tmpOwnerId,_tmpOwnerName,_tmpProductCounter,_tmpTotal,_tmpSyncRequired,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM transfer_item GROUP BY dbSyncStatus";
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM transfer_item GROUP BY dbSyncStatus";
    return FlowUtil.createFlow(__db, false, new String[] {"transfer_item"}, (_connection) -> {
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
  public List<DBTransferItem> getTransferItemsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM transfer_item WHERE id IN (");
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
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfProductCounter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productCounter");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTransferItem> _result = new ArrayList<DBTransferItem>();
        while (_stmt.step()) {
          final DBTransferItem _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final int _tmpProductCounter;
          _tmpProductCounter = (int) (_stmt.getLong(_columnIndexOfProductCounter));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final boolean _tmpSyncRequired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp != 0;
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item_1 = new DBTransferItem(_tmpId,_tmpCashierId,_tmpOwnerId,_tmpOwnerName,_tmpProductCounter,_tmpTotal,_tmpSyncRequired,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTransferItem> getTransfersByOwner(final String cashierId, final String ownerId) {
    final String _sql = "SELECT * FROM transfer_item WHERE cashierId = ? AND ownerId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 2;
        if (ownerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ownerId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfProductCounter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productCounter");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTransferItem> _result = new ArrayList<DBTransferItem>();
        while (_stmt.step()) {
          final DBTransferItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final int _tmpProductCounter;
          _tmpProductCounter = (int) (_stmt.getLong(_columnIndexOfProductCounter));
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final boolean _tmpSyncRequired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp != 0;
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _item = new DBTransferItem(_tmpId,_tmpCashierId,_tmpOwnerId,_tmpOwnerName,_tmpProductCounter,_tmpTotal,_tmpSyncRequired,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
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
    _stringBuilder.append("UPDATE transfer_item SET dbSyncStatus = ");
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
    final String _sql = "UPDATE transfer_item SET dbSyncStatus = 'DONE'";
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
    final String _sql = "UPDATE transfer_item SET dbSyncStatus = ? WHERE updatedAt >= ? AND updatedAt <= ?";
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
    final String _sql = "UPDATE transfer_item SET dbSyncStatus = ? WHERE dbSyncStatus = ? AND updatedAt >= ? AND updatedAt <= ?";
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
    TransferItemDao.DefaultImpls.drop(TransferItemDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
