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
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage;
import io.dradazo.parrot_pos.database.models.catalogs.DBItemType;
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxConverters;
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState;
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
public final class TaxItemUsageDao_Impl implements TaxItemUsageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBTaxItemUsage> __insertAdapterOfDBTaxItemUsage;

  private final DBTaxConverters __dBTaxConverters = new DBTaxConverters();

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBTaxItemUsage> __insertAdapterOfDBTaxItemUsage_1;

  private final EntityInsertAdapter<DBTaxItemUsage> __insertAdapterOfDBTaxItemUsage_2;

  private final EntityDeleteOrUpdateAdapter<DBTaxItemUsage> __deleteAdapterOfDBTaxItemUsage;

  private final EntityDeleteOrUpdateAdapter<DBTaxItemUsage> __updateAdapterOfDBTaxItemUsage;

  private final EntityDeleteOrUpdateAdapter<DBTaxItemUsage> __updateAdapterOfDBTaxItemUsage_1;

  private final EntityUpsertAdapter<DBTaxItemUsage> __upsertAdapterOfDBTaxItemUsage;

  public TaxItemUsageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBTaxItemUsage = new EntityInsertAdapter<DBTaxItemUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tax_item_usage` (`id`,`orderId`,`parentId`,`itemId`,`taxId`,`name`,`itemType`,`amount`,`state`,`sortPosition`,`currencyCode`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTaxItemUsage entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemId());
        }
        if (entity.getTaxId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTaxId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final String _tmp = __dBTaxConverters.fromDBItemType(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        statement.bindDouble(8, entity.getAmount());
        final String _tmp_1 = __dBTaxConverters.fromDBOrderTaxState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
      }
    };
    this.__insertAdapterOfDBTaxItemUsage_1 = new EntityInsertAdapter<DBTaxItemUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `tax_item_usage` (`id`,`orderId`,`parentId`,`itemId`,`taxId`,`name`,`itemType`,`amount`,`state`,`sortPosition`,`currencyCode`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTaxItemUsage entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemId());
        }
        if (entity.getTaxId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTaxId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final String _tmp = __dBTaxConverters.fromDBItemType(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        statement.bindDouble(8, entity.getAmount());
        final String _tmp_1 = __dBTaxConverters.fromDBOrderTaxState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
      }
    };
    this.__insertAdapterOfDBTaxItemUsage_2 = new EntityInsertAdapter<DBTaxItemUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tax_item_usage` (`id`,`orderId`,`parentId`,`itemId`,`taxId`,`name`,`itemType`,`amount`,`state`,`sortPosition`,`currencyCode`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTaxItemUsage entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemId());
        }
        if (entity.getTaxId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTaxId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final String _tmp = __dBTaxConverters.fromDBItemType(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        statement.bindDouble(8, entity.getAmount());
        final String _tmp_1 = __dBTaxConverters.fromDBOrderTaxState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
      }
    };
    this.__deleteAdapterOfDBTaxItemUsage = new EntityDeleteOrUpdateAdapter<DBTaxItemUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tax_item_usage` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTaxItemUsage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTaxItemUsage = new EntityDeleteOrUpdateAdapter<DBTaxItemUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `tax_item_usage` SET `id` = ?,`orderId` = ?,`parentId` = ?,`itemId` = ?,`taxId` = ?,`name` = ?,`itemType` = ?,`amount` = ?,`state` = ?,`sortPosition` = ?,`currencyCode` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTaxItemUsage entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemId());
        }
        if (entity.getTaxId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTaxId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final String _tmp = __dBTaxConverters.fromDBItemType(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        statement.bindDouble(8, entity.getAmount());
        final String _tmp_1 = __dBTaxConverters.fromDBOrderTaxState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTaxItemUsage_1 = new EntityDeleteOrUpdateAdapter<DBTaxItemUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `tax_item_usage` SET `id` = ?,`orderId` = ?,`parentId` = ?,`itemId` = ?,`taxId` = ?,`name` = ?,`itemType` = ?,`amount` = ?,`state` = ?,`sortPosition` = ?,`currencyCode` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTaxItemUsage entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemId());
        }
        if (entity.getTaxId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTaxId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final String _tmp = __dBTaxConverters.fromDBItemType(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        statement.bindDouble(8, entity.getAmount());
        final String _tmp_1 = __dBTaxConverters.fromDBOrderTaxState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBTaxItemUsage = new EntityUpsertAdapter<DBTaxItemUsage>(new EntityInsertAdapter<DBTaxItemUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `tax_item_usage` (`id`,`orderId`,`parentId`,`itemId`,`taxId`,`name`,`itemType`,`amount`,`state`,`sortPosition`,`currencyCode`,`createdAt`,`updatedAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTaxItemUsage entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemId());
        }
        if (entity.getTaxId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTaxId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final String _tmp = __dBTaxConverters.fromDBItemType(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        statement.bindDouble(8, entity.getAmount());
        final String _tmp_1 = __dBTaxConverters.fromDBOrderTaxState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBTaxItemUsage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tax_item_usage` SET `id` = ?,`orderId` = ?,`parentId` = ?,`itemId` = ?,`taxId` = ?,`name` = ?,`itemType` = ?,`amount` = ?,`state` = ?,`sortPosition` = ?,`currencyCode` = ?,`createdAt` = ?,`updatedAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTaxItemUsage entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemId());
        }
        if (entity.getTaxId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTaxId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final String _tmp = __dBTaxConverters.fromDBItemType(entity.getItemType());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        statement.bindDouble(8, entity.getAmount());
        final String _tmp_1 = __dBTaxConverters.fromDBOrderTaxState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCurrencyCode());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBTaxItemUsage obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTaxItemUsage.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBTaxItemUsage obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTaxItemUsage_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBTaxItemUsage obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTaxItemUsage_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBTaxItemUsage... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTaxItemUsage_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBTaxItemUsage> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTaxItemUsage_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBTaxItemUsage... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTaxItemUsage.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBTaxItemUsage> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTaxItemUsage.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBTaxItemUsage obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBTaxItemUsage.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBTaxItemUsage... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBTaxItemUsage.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBTaxItemUsage obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBTaxItemUsage.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBTaxItemUsage obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBTaxItemUsage_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateAll(final List<DBTaxItemUsage> items) {
    if (items == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBTaxItemUsage.handleMultiple(_connection, items);
      return _result;
    });
  }

  @Override
  public long upsert(final DBTaxItemUsage obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBTaxItemUsage.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public Flow<List<DBTaxItemUsage>> notifySync() {
    final String _sql = "SELECT * FROM tax_item_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"tax_item_usage"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfTaxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTaxItemUsage> _result = new ArrayList<DBTaxItemUsage>();
        while (_stmt.step()) {
          final DBTaxItemUsage _item;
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
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final String _tmpTaxId;
          if (_stmt.isNull(_columnIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBItemType _tmpItemType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfItemType);
          }
          _tmpItemType = __dBTaxConverters.toDBItemType(_tmp);
          final double _tmpAmount;
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          final DBTaxState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBTaxConverters.toDBOrderTaxState(_tmp_1);
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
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
          _item = new DBTaxItemUsage(_tmpId,_tmpOrderId,_tmpParentId,_tmpItemId,_tmpTaxId,_tmpName,_tmpItemType,_tmpAmount,_tmpState,_tmpSortPosition,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTaxItemUsage> getSyncRequiredList() {
    final String _sql = "SELECT * FROM tax_item_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfTaxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTaxItemUsage> _result = new ArrayList<DBTaxItemUsage>();
        while (_stmt.step()) {
          final DBTaxItemUsage _item;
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
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final String _tmpTaxId;
          if (_stmt.isNull(_columnIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBItemType _tmpItemType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfItemType);
          }
          _tmpItemType = __dBTaxConverters.toDBItemType(_tmp);
          final double _tmpAmount;
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          final DBTaxState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBTaxConverters.toDBOrderTaxState(_tmp_1);
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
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
          _item = new DBTaxItemUsage(_tmpId,_tmpOrderId,_tmpParentId,_tmpItemId,_tmpTaxId,_tmpName,_tmpItemType,_tmpAmount,_tmpState,_tmpSortPosition,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTaxItemUsage> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM tax_item_usage WHERE id IN (");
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
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfTaxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTaxItemUsage> _result = new ArrayList<DBTaxItemUsage>();
        while (_stmt.step()) {
          final DBTaxItemUsage _item_1;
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
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final String _tmpTaxId;
          if (_stmt.isNull(_columnIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBItemType _tmpItemType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfItemType);
          }
          _tmpItemType = __dBTaxConverters.toDBItemType(_tmp);
          final double _tmpAmount;
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          final DBTaxState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBTaxConverters.toDBOrderTaxState(_tmp_1);
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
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
          _item_1 = new DBTaxItemUsage(_tmpId,_tmpOrderId,_tmpParentId,_tmpItemId,_tmpTaxId,_tmpName,_tmpItemType,_tmpAmount,_tmpState,_tmpSortPosition,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM tax_item_usage GROUP BY dbSyncStatus";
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM tax_item_usage GROUP BY dbSyncStatus";
    return FlowUtil.createFlow(__db, false, new String[] {"tax_item_usage"}, (_connection) -> {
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
  public List<DBTaxItemUsage> filterByOrderIds(final List<String> orderIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM tax_item_usage WHERE orderId IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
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
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfTaxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTaxItemUsage> _result = new ArrayList<DBTaxItemUsage>();
        while (_stmt.step()) {
          final DBTaxItemUsage _item_1;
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
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final String _tmpTaxId;
          if (_stmt.isNull(_columnIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBItemType _tmpItemType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfItemType);
          }
          _tmpItemType = __dBTaxConverters.toDBItemType(_tmp);
          final double _tmpAmount;
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          final DBTaxState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBTaxConverters.toDBOrderTaxState(_tmp_1);
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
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
          _item_1 = new DBTaxItemUsage(_tmpId,_tmpOrderId,_tmpParentId,_tmpItemId,_tmpTaxId,_tmpName,_tmpItemType,_tmpAmount,_tmpState,_tmpSortPosition,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTaxItemUsage> getTaxItemsByOrder(final String orderId) {
    final String _sql = "SELECT * FROM tax_item_usage WHERE orderId = ?";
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
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfTaxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTaxItemUsage> _result = new ArrayList<DBTaxItemUsage>();
        while (_stmt.step()) {
          final DBTaxItemUsage _item;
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
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final String _tmpTaxId;
          if (_stmt.isNull(_columnIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBItemType _tmpItemType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfItemType);
          }
          _tmpItemType = __dBTaxConverters.toDBItemType(_tmp);
          final double _tmpAmount;
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          final DBTaxState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBTaxConverters.toDBOrderTaxState(_tmp_1);
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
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
          _item = new DBTaxItemUsage(_tmpId,_tmpOrderId,_tmpParentId,_tmpItemId,_tmpTaxId,_tmpName,_tmpItemType,_tmpAmount,_tmpState,_tmpSortPosition,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTaxItemUsage> getTaxesByOrderId(final List<String> orderIds,
      final DBTaxState state) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM tax_item_usage WHERE orderId IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY sortPosition");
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
        _stmt.bindText(_argIndex, __DBTaxState_enumToString(state));
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfTaxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTaxItemUsage> _result = new ArrayList<DBTaxItemUsage>();
        while (_stmt.step()) {
          final DBTaxItemUsage _item_1;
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
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final String _tmpTaxId;
          if (_stmt.isNull(_columnIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBItemType _tmpItemType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfItemType);
          }
          _tmpItemType = __dBTaxConverters.toDBItemType(_tmp);
          final double _tmpAmount;
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          final DBTaxState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBTaxConverters.toDBOrderTaxState(_tmp_1);
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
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
          _item_1 = new DBTaxItemUsage(_tmpId,_tmpOrderId,_tmpParentId,_tmpItemId,_tmpTaxId,_tmpName,_tmpItemType,_tmpAmount,_tmpState,_tmpSortPosition,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTaxItemUsage> getOrderTaxesByOrderId(final List<String> orderIds,
      final List<? extends DBItemType> itemTypes) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM tax_item_usage WHERE orderId IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND itemType IN (");
    final int _inputSize_1 = itemTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND state = 'ACTIVE' ORDER BY sortPosition");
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
        for (DBItemType _item_1 : itemTypes) {
          _stmt.bindText(_argIndex, __DBItemType_enumToString(_item_1));
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfTaxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBTaxItemUsage> _result = new ArrayList<DBTaxItemUsage>();
        while (_stmt.step()) {
          final DBTaxItemUsage _item_2;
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
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final String _tmpTaxId;
          if (_stmt.isNull(_columnIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _stmt.getText(_columnIndexOfTaxId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBItemType _tmpItemType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfItemType);
          }
          _tmpItemType = __dBTaxConverters.toDBItemType(_tmp);
          final double _tmpAmount;
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          final DBTaxState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBTaxConverters.toDBOrderTaxState(_tmp_1);
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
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
          _item_2 = new DBTaxItemUsage(_tmpId,_tmpOrderId,_tmpParentId,_tmpItemId,_tmpTaxId,_tmpName,_tmpItemType,_tmpAmount,_tmpState,_tmpSortPosition,_tmpCurrencyCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpDbSyncStatus);
          _result.add(_item_2);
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
    _stringBuilder.append("UPDATE tax_item_usage SET dbSyncStatus = ");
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
    final String _sql = "UPDATE tax_item_usage SET dbSyncStatus = 'DONE'";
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
    final String _sql = "UPDATE tax_item_usage SET dbSyncStatus = ? WHERE updatedAt >= ? AND updatedAt <= ?";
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
    final String _sql = "UPDATE tax_item_usage SET dbSyncStatus = ? WHERE dbSyncStatus = ? AND updatedAt >= ? AND updatedAt <= ?";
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
  public int updateStateByOrderId(final String orderId, final DBTaxState state, final Date date) {
    final String _sql = "UPDATE tax_item_usage SET state = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __DBTaxState_enumToString(state));
        _argIndex = 2;
        final Long _tmp = __converters.dateToTimestamp(date);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateStateByParentId(final String orderId, final List<String> parentId,
      final DBTaxState state, final Date date) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE tax_item_usage SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND parentId IN (");
    final int _inputSize = parentId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __DBTaxState_enumToString(state));
        _argIndex = 2;
        final Long _tmp = __converters.dateToTimestamp(date);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _argIndex = 4;
        for (String _item : parentId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    TaxItemUsageDao.DefaultImpls.drop(TaxItemUsageDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __DBTaxState_enumToString(@NonNull final DBTaxState _value) {
    switch (_value) {
      case ACTIVE: return "ACTIVE";
      case VOIDED: return "VOIDED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __DBItemType_enumToString(@NonNull final DBItemType _value) {
    switch (_value) {
      case PRODUCT: return "PRODUCT";
      case ADD_ON: return "ADD_ON";
      case SERVICE_CHARGE: return "SERVICE_CHARGE";
      case OTHER: return "OTHER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
