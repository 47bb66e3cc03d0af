package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.DBEaterLastOrder;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class EaterLastOrderDao_Impl implements EaterLastOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBEaterLastOrder> __insertAdapterOfDBEaterLastOrder;

  private final EntityInsertAdapter<DBEaterLastOrder> __insertAdapterOfDBEaterLastOrder_1;

  private final EntityInsertAdapter<DBEaterLastOrder> __insertAdapterOfDBEaterLastOrder_2;

  private final EntityDeleteOrUpdateAdapter<DBEaterLastOrder> __deleteAdapterOfDBEaterLastOrder;

  private final EntityDeleteOrUpdateAdapter<DBEaterLastOrder> __updateAdapterOfDBEaterLastOrder;

  private final EntityDeleteOrUpdateAdapter<DBEaterLastOrder> __updateAdapterOfDBEaterLastOrder_1;

  private final EntityUpsertAdapter<DBEaterLastOrder> __upsertAdapterOfDBEaterLastOrder;

  public EaterLastOrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBEaterLastOrder = new EntityInsertAdapter<DBEaterLastOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `eater_last_order` (`id`,`productId`,`eaterId`,`category`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBEaterLastOrder entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEaterId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
      }
    };
    this.__insertAdapterOfDBEaterLastOrder_1 = new EntityInsertAdapter<DBEaterLastOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `eater_last_order` (`id`,`productId`,`eaterId`,`category`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBEaterLastOrder entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEaterId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
      }
    };
    this.__insertAdapterOfDBEaterLastOrder_2 = new EntityInsertAdapter<DBEaterLastOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `eater_last_order` (`id`,`productId`,`eaterId`,`category`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBEaterLastOrder entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEaterId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
      }
    };
    this.__deleteAdapterOfDBEaterLastOrder = new EntityDeleteOrUpdateAdapter<DBEaterLastOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `eater_last_order` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBEaterLastOrder entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDBEaterLastOrder = new EntityDeleteOrUpdateAdapter<DBEaterLastOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `eater_last_order` SET `id` = ?,`productId` = ?,`eaterId` = ?,`category` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBEaterLastOrder entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEaterId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__updateAdapterOfDBEaterLastOrder_1 = new EntityDeleteOrUpdateAdapter<DBEaterLastOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `eater_last_order` SET `id` = ?,`productId` = ?,`eaterId` = ?,`category` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBEaterLastOrder entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEaterId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__upsertAdapterOfDBEaterLastOrder = new EntityUpsertAdapter<DBEaterLastOrder>(new EntityInsertAdapter<DBEaterLastOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `eater_last_order` (`id`,`productId`,`eaterId`,`category`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBEaterLastOrder entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEaterId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBEaterLastOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `eater_last_order` SET `id` = ?,`productId` = ?,`eaterId` = ?,`category` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBEaterLastOrder entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEaterId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
        statement.bindLong(5, entity.getId());
      }
    });
  }

  @Override
  public long insert(final DBEaterLastOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEaterLastOrder.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBEaterLastOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEaterLastOrder_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBEaterLastOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEaterLastOrder_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBEaterLastOrder... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEaterLastOrder_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBEaterLastOrder> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEaterLastOrder_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBEaterLastOrder... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEaterLastOrder.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBEaterLastOrder> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEaterLastOrder.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public void insertLastOrder(final List<DBEaterLastOrder> items) {
    if (items == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBEaterLastOrder.insert(_connection, items);
      return null;
    });
  }

  @Override
  public int delete(final DBEaterLastOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBEaterLastOrder.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBEaterLastOrder... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBEaterLastOrder.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBEaterLastOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBEaterLastOrder.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBEaterLastOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBEaterLastOrder_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public void replaceLastOrderForEater(final String eaterId, final List<DBEaterLastOrder> items) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EaterLastOrderDao.super.replaceLastOrderForEater(eaterId, items);
      return Unit.INSTANCE;
    });
  }

  @Override
  public long upsert(final DBEaterLastOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBEaterLastOrder.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBEaterLastOrder> getLastOrderByEaterId(final String eaterId) {
    final String _sql = "SELECT * FROM eater_last_order WHERE eaterId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (eaterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eaterId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final List<DBEaterLastOrder> _result = new ArrayList<DBEaterLastOrder>();
        while (_stmt.step()) {
          final DBEaterLastOrder _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          _item = new DBEaterLastOrder(_tmpId,_tmpProductId,_tmpEaterId,_tmpCategory);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByEaterId(final String eaterId) {
    final String _sql = "DELETE FROM eater_last_order WHERE eaterId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (eaterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eaterId);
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
    EaterLastOrderDao.DefaultImpls.drop(EaterLastOrderDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
