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
import io.dradazo.parrot_pos.database.models.DBKitchenTicket;
import io.dradazo.parrot_pos.database.models.DBKitchenTicketConverters;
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
public final class KitchenTicketDao_Impl implements KitchenTicketDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBKitchenTicket> __insertAdapterOfDBKitchenTicket;

  private final DBKitchenTicketConverters __dBKitchenTicketConverters = new DBKitchenTicketConverters();

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBKitchenTicket> __insertAdapterOfDBKitchenTicket_1;

  private final EntityInsertAdapter<DBKitchenTicket> __insertAdapterOfDBKitchenTicket_2;

  private final EntityDeleteOrUpdateAdapter<DBKitchenTicket> __deleteAdapterOfDBKitchenTicket;

  private final EntityDeleteOrUpdateAdapter<DBKitchenTicket> __updateAdapterOfDBKitchenTicket;

  private final EntityDeleteOrUpdateAdapter<DBKitchenTicket> __updateAdapterOfDBKitchenTicket_1;

  private final EntityUpsertAdapter<DBKitchenTicket> __upsertAdapterOfDBKitchenTicket;

  public KitchenTicketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBKitchenTicket = new EntityInsertAdapter<DBKitchenTicket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kitchen_ticket` (`id`,`ownerId`,`orderId`,`cashierId`,`orderItemIds`,`isReprint`,`syncRequired`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenTicket entity) {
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
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierId());
        }
        final String _tmp = __dBKitchenTicketConverters.fromOrderItemIds(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final int _tmp_1 = entity.isReprint() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
      }
    };
    this.__insertAdapterOfDBKitchenTicket_1 = new EntityInsertAdapter<DBKitchenTicket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `kitchen_ticket` (`id`,`ownerId`,`orderId`,`cashierId`,`orderItemIds`,`isReprint`,`syncRequired`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenTicket entity) {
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
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierId());
        }
        final String _tmp = __dBKitchenTicketConverters.fromOrderItemIds(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final int _tmp_1 = entity.isReprint() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
      }
    };
    this.__insertAdapterOfDBKitchenTicket_2 = new EntityInsertAdapter<DBKitchenTicket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `kitchen_ticket` (`id`,`ownerId`,`orderId`,`cashierId`,`orderItemIds`,`isReprint`,`syncRequired`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenTicket entity) {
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
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierId());
        }
        final String _tmp = __dBKitchenTicketConverters.fromOrderItemIds(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final int _tmp_1 = entity.isReprint() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
      }
    };
    this.__deleteAdapterOfDBKitchenTicket = new EntityDeleteOrUpdateAdapter<DBKitchenTicket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `kitchen_ticket` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenTicket entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBKitchenTicket = new EntityDeleteOrUpdateAdapter<DBKitchenTicket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `kitchen_ticket` SET `id` = ?,`ownerId` = ?,`orderId` = ?,`cashierId` = ?,`orderItemIds` = ?,`isReprint` = ?,`syncRequired` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenTicket entity) {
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
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierId());
        }
        final String _tmp = __dBKitchenTicketConverters.fromOrderItemIds(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final int _tmp_1 = entity.isReprint() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBKitchenTicket_1 = new EntityDeleteOrUpdateAdapter<DBKitchenTicket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `kitchen_ticket` SET `id` = ?,`ownerId` = ?,`orderId` = ?,`cashierId` = ?,`orderItemIds` = ?,`isReprint` = ?,`syncRequired` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenTicket entity) {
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
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierId());
        }
        final String _tmp = __dBKitchenTicketConverters.fromOrderItemIds(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final int _tmp_1 = entity.isReprint() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBKitchenTicket = new EntityUpsertAdapter<DBKitchenTicket>(new EntityInsertAdapter<DBKitchenTicket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `kitchen_ticket` (`id`,`ownerId`,`orderId`,`cashierId`,`orderItemIds`,`isReprint`,`syncRequired`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenTicket entity) {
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
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierId());
        }
        final String _tmp = __dBKitchenTicketConverters.fromOrderItemIds(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final int _tmp_1 = entity.isReprint() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBKitchenTicket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `kitchen_ticket` SET `id` = ?,`ownerId` = ?,`orderId` = ?,`cashierId` = ?,`orderItemIds` = ?,`isReprint` = ?,`syncRequired` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenTicket entity) {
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
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getCashierId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierId());
        }
        final String _tmp = __dBKitchenTicketConverters.fromOrderItemIds(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final int _tmp_1 = entity.isReprint() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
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
  public long insert(final DBKitchenTicket obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenTicket.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBKitchenTicket obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenTicket_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBKitchenTicket obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenTicket_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBKitchenTicket... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenTicket_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBKitchenTicket> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenTicket_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBKitchenTicket... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenTicket.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBKitchenTicket> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenTicket.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBKitchenTicket obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBKitchenTicket.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBKitchenTicket... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBKitchenTicket.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBKitchenTicket obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBKitchenTicket.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBKitchenTicket obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBKitchenTicket_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBKitchenTicket obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBKitchenTicket.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public Flow<List<DBKitchenTicket>> notifySync() {
    final String _sql = "SELECT * FROM kitchen_ticket WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"kitchen_ticket"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderItemIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemIds");
        final int _columnIndexOfIsReprint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isReprint");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKitchenTicket> _result = new ArrayList<DBKitchenTicket>();
        while (_stmt.step()) {
          final DBKitchenTicket _item;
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
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final List<String> _tmpOrderItemIds;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderItemIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderItemIds);
          }
          _tmpOrderItemIds = __dBKitchenTicketConverters.toOrderItemIds(_tmp);
          final boolean _tmpIsReprint;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsReprint));
          _tmpIsReprint = _tmp_1 != 0;
          final boolean _tmpSyncRequired;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_2 != 0;
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKitchenTicket(_tmpId,_tmpOwnerId,_tmpOrderId,_tmpCashierId,_tmpOrderItemIds,_tmpIsReprint,_tmpSyncRequired,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBKitchenTicket> getSyncRequiredList() {
    final String _sql = "SELECT * FROM kitchen_ticket WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderItemIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemIds");
        final int _columnIndexOfIsReprint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isReprint");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKitchenTicket> _result = new ArrayList<DBKitchenTicket>();
        while (_stmt.step()) {
          final DBKitchenTicket _item;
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
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final List<String> _tmpOrderItemIds;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderItemIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderItemIds);
          }
          _tmpOrderItemIds = __dBKitchenTicketConverters.toOrderItemIds(_tmp);
          final boolean _tmpIsReprint;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsReprint));
          _tmpIsReprint = _tmp_1 != 0;
          final boolean _tmpSyncRequired;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_2 != 0;
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKitchenTicket(_tmpId,_tmpOwnerId,_tmpOrderId,_tmpCashierId,_tmpOrderItemIds,_tmpIsReprint,_tmpSyncRequired,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBKitchenTicket> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM kitchen_ticket WHERE id IN (");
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
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderItemIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemIds");
        final int _columnIndexOfIsReprint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isReprint");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKitchenTicket> _result = new ArrayList<DBKitchenTicket>();
        while (_stmt.step()) {
          final DBKitchenTicket _item_1;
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
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final List<String> _tmpOrderItemIds;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderItemIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderItemIds);
          }
          _tmpOrderItemIds = __dBKitchenTicketConverters.toOrderItemIds(_tmp);
          final boolean _tmpIsReprint;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsReprint));
          _tmpIsReprint = _tmp_1 != 0;
          final boolean _tmpSyncRequired;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_2 != 0;
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item_1 = new DBKitchenTicket(_tmpId,_tmpOwnerId,_tmpOrderId,_tmpCashierId,_tmpOrderItemIds,_tmpIsReprint,_tmpSyncRequired,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM kitchen_ticket GROUP BY dbSyncStatus";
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM kitchen_ticket GROUP BY dbSyncStatus";
    return FlowUtil.createFlow(__db, false, new String[] {"kitchen_ticket"}, (_connection) -> {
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
  public List<DBKitchenTicket> getKitchenTicketsByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM kitchen_ticket WHERE orderId = ? ORDER BY createdAt";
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
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfOrderItemIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemIds");
        final int _columnIndexOfIsReprint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isReprint");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBKitchenTicket> _result = new ArrayList<DBKitchenTicket>();
        while (_stmt.step()) {
          final DBKitchenTicket _item;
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
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final List<String> _tmpOrderItemIds;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderItemIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderItemIds);
          }
          _tmpOrderItemIds = __dBKitchenTicketConverters.toOrderItemIds(_tmp);
          final boolean _tmpIsReprint;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsReprint));
          _tmpIsReprint = _tmp_1 != 0;
          final boolean _tmpSyncRequired;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_2 != 0;
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item = new DBKitchenTicket(_tmpId,_tmpOwnerId,_tmpOrderId,_tmpCashierId,_tmpOrderItemIds,_tmpIsReprint,_tmpSyncRequired,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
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
    _stringBuilder.append("UPDATE kitchen_ticket SET dbSyncStatus = ");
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
    final String _sql = "UPDATE kitchen_ticket SET dbSyncStatus = 'DONE'";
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
    final String _sql = "UPDATE kitchen_ticket SET dbSyncStatus = ? WHERE updatedAt >= ? AND updatedAt <= ?";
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
    final String _sql = "UPDATE kitchen_ticket SET dbSyncStatus = ? WHERE dbSyncStatus = ? AND updatedAt >= ? AND updatedAt <= ?";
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
    KitchenTicketDao.DefaultImpls.drop(KitchenTicketDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
