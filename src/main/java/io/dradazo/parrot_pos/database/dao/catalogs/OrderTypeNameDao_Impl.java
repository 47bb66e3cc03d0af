package io.dradazo.parrot_pos.database.dao.catalogs;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.DBOrderType;
import io.dradazo.parrot_pos.database.models.OrderConverters;
import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName;
import io.dradazo.parrot_pos.domain.OrderType;
import java.lang.Class;
import java.lang.IllegalArgumentException;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class OrderTypeNameDao_Impl implements OrderTypeNameDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBOrderTypeName> __insertAdapterOfDBOrderTypeName;

  private final OrderConverters __orderConverters = new OrderConverters();

  private final EntityInsertAdapter<DBOrderTypeName> __insertAdapterOfDBOrderTypeName_1;

  private final EntityInsertAdapter<DBOrderTypeName> __insertAdapterOfDBOrderTypeName_2;

  private final EntityDeleteOrUpdateAdapter<DBOrderTypeName> __deleteAdapterOfDBOrderTypeName;

  private final EntityDeleteOrUpdateAdapter<DBOrderTypeName> __updateAdapterOfDBOrderTypeName;

  private final EntityDeleteOrUpdateAdapter<DBOrderTypeName> __updateAdapterOfDBOrderTypeName_1;

  private final EntityUpsertAdapter<DBOrderTypeName> __upsertAdapterOfDBOrderTypeName;

  public OrderTypeNameDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBOrderTypeName = new EntityInsertAdapter<DBOrderTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `order_type_name` (`id`,`name`,`orderType`,`isEnabled`,`isDefault`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isDefault() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__insertAdapterOfDBOrderTypeName_1 = new EntityInsertAdapter<DBOrderTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `order_type_name` (`id`,`name`,`orderType`,`isEnabled`,`isDefault`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isDefault() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__insertAdapterOfDBOrderTypeName_2 = new EntityInsertAdapter<DBOrderTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `order_type_name` (`id`,`name`,`orderType`,`isEnabled`,`isDefault`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isDefault() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__deleteAdapterOfDBOrderTypeName = new EntityDeleteOrUpdateAdapter<DBOrderTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `order_type_name` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBOrderTypeName = new EntityDeleteOrUpdateAdapter<DBOrderTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `order_type_name` SET `id` = ?,`name` = ?,`orderType` = ?,`isEnabled` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isDefault() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBOrderTypeName_1 = new EntityDeleteOrUpdateAdapter<DBOrderTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `order_type_name` SET `id` = ?,`name` = ?,`orderType` = ?,`isEnabled` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isDefault() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBOrderTypeName = new EntityUpsertAdapter<DBOrderTypeName>(new EntityInsertAdapter<DBOrderTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `order_type_name` (`id`,`name`,`orderType`,`isEnabled`,`isDefault`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isDefault() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    }, new EntityDeleteOrUpdateAdapter<DBOrderTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `order_type_name` SET `id` = ?,`name` = ?,`orderType` = ?,`isEnabled` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isDefault() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBOrderTypeName obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderTypeName.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBOrderTypeName obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderTypeName_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBOrderTypeName obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderTypeName_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBOrderTypeName... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderTypeName_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBOrderTypeName> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderTypeName_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBOrderTypeName... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderTypeName.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBOrderTypeName> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrderTypeName.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBOrderTypeName obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBOrderTypeName.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBOrderTypeName... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBOrderTypeName.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBOrderTypeName obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBOrderTypeName.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBOrderTypeName obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBOrderTypeName_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBOrderTypeName obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBOrderTypeName.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBOrderTypeName> getAll() {
    final String _sql = "SELECT * FROM order_type_name";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final List<DBOrderTypeName> _result = new ArrayList<DBOrderTypeName>();
        while (_stmt.step()) {
          final DBOrderTypeName _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBOrderType _tmpOrderType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp);
          final boolean _tmpIsEnabled;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_1 != 0;
          final boolean _tmpIsDefault;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDefault));
          _tmpIsDefault = _tmp_2 != 0;
          _item = new DBOrderTypeName(_tmpId,_tmpName,_tmpOrderType,_tmpIsEnabled,_tmpIsDefault);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderTypeName> filterByEnabled(final boolean isEnabled) {
    final String _sql = "SELECT * FROM order_type_name WHERE isEnabled = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final List<DBOrderTypeName> _result = new ArrayList<DBOrderTypeName>();
        while (_stmt.step()) {
          final DBOrderTypeName _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBOrderType _tmpOrderType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_1);
          final boolean _tmpIsEnabled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_2 != 0;
          final boolean _tmpIsDefault;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDefault));
          _tmpIsDefault = _tmp_3 != 0;
          _item = new DBOrderTypeName(_tmpId,_tmpName,_tmpOrderType,_tmpIsEnabled,_tmpIsDefault);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderTypeName> filterByOrderType(final OrderType orderType) {
    final String _sql = "SELECT * FROM order_type_name WHERE orderType = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __OrderType_enumToString(orderType));
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final List<DBOrderTypeName> _result = new ArrayList<DBOrderTypeName>();
        while (_stmt.step()) {
          final DBOrderTypeName _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final DBOrderType _tmpOrderType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp);
          final boolean _tmpIsEnabled;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_1 != 0;
          final boolean _tmpIsDefault;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDefault));
          _tmpIsDefault = _tmp_2 != 0;
          _item = new DBOrderTypeName(_tmpId,_tmpName,_tmpOrderType,_tmpIsEnabled,_tmpIsDefault);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    final String _sql = "DELETE FROM order_type_name";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __OrderType_enumToString(@NonNull final OrderType _value) {
    switch (_value) {
      case PICK_UP: return "PICK_UP";
      case DINE_IN: return "DINE_IN";
      case DELIVERY: return "DELIVERY";
      case TAKE_OUT: return "TAKE_OUT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
