package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelated;
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelatedType;
import io.dradazo.parrot_pos.database.models.kitchen.KitchenRelatedConverters;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class KitchenRelatedDao_Impl implements KitchenRelatedDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBKitchenRelated> __insertAdapterOfDBKitchenRelated;

  private final KitchenRelatedConverters __kitchenRelatedConverters = new KitchenRelatedConverters();

  private final EntityInsertAdapter<DBKitchenRelated> __insertAdapterOfDBKitchenRelated_1;

  private final EntityInsertAdapter<DBKitchenRelated> __insertAdapterOfDBKitchenRelated_2;

  private final EntityDeleteOrUpdateAdapter<DBKitchenRelated> __deleteAdapterOfDBKitchenRelated;

  private final EntityDeleteOrUpdateAdapter<DBKitchenRelated> __updateAdapterOfDBKitchenRelated;

  private final EntityDeleteOrUpdateAdapter<DBKitchenRelated> __updateAdapterOfDBKitchenRelated_1;

  private final EntityUpsertAdapter<DBKitchenRelated> __upsertAdapterOfDBKitchenRelated;

  public KitchenRelatedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBKitchenRelated = new EntityInsertAdapter<DBKitchenRelated>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kitchen_related` (`id`,`kitchenAreaId`,`canPrint`,`type`,`name`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenRelated entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKitchenAreaId());
        }
        final int _tmp = entity.getCanPrint() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __kitchenRelatedConverters.fromDBKitchenRelatedType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUuid());
        }
      }
    };
    this.__insertAdapterOfDBKitchenRelated_1 = new EntityInsertAdapter<DBKitchenRelated>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `kitchen_related` (`id`,`kitchenAreaId`,`canPrint`,`type`,`name`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenRelated entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKitchenAreaId());
        }
        final int _tmp = entity.getCanPrint() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __kitchenRelatedConverters.fromDBKitchenRelatedType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUuid());
        }
      }
    };
    this.__insertAdapterOfDBKitchenRelated_2 = new EntityInsertAdapter<DBKitchenRelated>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `kitchen_related` (`id`,`kitchenAreaId`,`canPrint`,`type`,`name`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenRelated entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKitchenAreaId());
        }
        final int _tmp = entity.getCanPrint() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __kitchenRelatedConverters.fromDBKitchenRelatedType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUuid());
        }
      }
    };
    this.__deleteAdapterOfDBKitchenRelated = new EntityDeleteOrUpdateAdapter<DBKitchenRelated>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `kitchen_related` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenRelated entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDBKitchenRelated = new EntityDeleteOrUpdateAdapter<DBKitchenRelated>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `kitchen_related` SET `id` = ?,`kitchenAreaId` = ?,`canPrint` = ?,`type` = ?,`name` = ?,`uuid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenRelated entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKitchenAreaId());
        }
        final int _tmp = entity.getCanPrint() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __kitchenRelatedConverters.fromDBKitchenRelatedType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUuid());
        }
        statement.bindLong(7, entity.getId());
      }
    };
    this.__updateAdapterOfDBKitchenRelated_1 = new EntityDeleteOrUpdateAdapter<DBKitchenRelated>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `kitchen_related` SET `id` = ?,`kitchenAreaId` = ?,`canPrint` = ?,`type` = ?,`name` = ?,`uuid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenRelated entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKitchenAreaId());
        }
        final int _tmp = entity.getCanPrint() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __kitchenRelatedConverters.fromDBKitchenRelatedType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUuid());
        }
        statement.bindLong(7, entity.getId());
      }
    };
    this.__upsertAdapterOfDBKitchenRelated = new EntityUpsertAdapter<DBKitchenRelated>(new EntityInsertAdapter<DBKitchenRelated>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `kitchen_related` (`id`,`kitchenAreaId`,`canPrint`,`type`,`name`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenRelated entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKitchenAreaId());
        }
        final int _tmp = entity.getCanPrint() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __kitchenRelatedConverters.fromDBKitchenRelatedType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUuid());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBKitchenRelated>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `kitchen_related` SET `id` = ?,`kitchenAreaId` = ?,`canPrint` = ?,`type` = ?,`name` = ?,`uuid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBKitchenRelated entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKitchenAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKitchenAreaId());
        }
        final int _tmp = entity.getCanPrint() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __kitchenRelatedConverters.fromDBKitchenRelatedType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUuid());
        }
        statement.bindLong(7, entity.getId());
      }
    });
  }

  @Override
  public long insert(final DBKitchenRelated obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenRelated.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBKitchenRelated obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenRelated_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBKitchenRelated obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenRelated_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBKitchenRelated... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenRelated_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBKitchenRelated> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenRelated_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBKitchenRelated... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenRelated.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBKitchenRelated> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBKitchenRelated.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBKitchenRelated obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBKitchenRelated.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBKitchenRelated... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBKitchenRelated.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBKitchenRelated obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBKitchenRelated.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBKitchenRelated obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBKitchenRelated_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBKitchenRelated obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBKitchenRelated.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBKitchenRelated> getAreaForCategoryThatCanPrint(final String categoryId) {
    final String _sql = "SELECT * FROM kitchen_related WHERE type = 'CATEGORIES' AND canPrint = 1 AND uuid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfCanPrint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canPrint");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final List<DBKitchenRelated> _result = new ArrayList<DBKitchenRelated>();
        while (_stmt.step()) {
          final DBKitchenRelated _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final boolean _tmpCanPrint;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCanPrint));
          _tmpCanPrint = _tmp != 0;
          final DBKitchenRelatedType _tmpType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __kitchenRelatedConverters.toDBKitchenRelatedType(_tmp_1);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item = new DBKitchenRelated(_tmpId,_tmpKitchenAreaId,_tmpCanPrint,_tmpType,_tmpName,_tmpUuid);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBKitchenRelated> getAreaForCategoriesThatCanPrint(final List<String> categoryIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM kitchen_related WHERE type = 'CATEGORIES' AND canPrint = 1 AND uuid IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : categoryIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfCanPrint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canPrint");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final List<DBKitchenRelated> _result = new ArrayList<DBKitchenRelated>();
        while (_stmt.step()) {
          final DBKitchenRelated _item_1;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final boolean _tmpCanPrint;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCanPrint));
          _tmpCanPrint = _tmp != 0;
          final DBKitchenRelatedType _tmpType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __kitchenRelatedConverters.toDBKitchenRelatedType(_tmp_1);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item_1 = new DBKitchenRelated(_tmpId,_tmpKitchenAreaId,_tmpCanPrint,_tmpType,_tmpName,_tmpUuid);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBKitchenRelated> getAreaForProductThatCanPrint(final String productId) {
    final String _sql = "SELECT * FROM kitchen_related WHERE type = 'PRODUCTS' AND canPrint = 1 AND uuid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfCanPrint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canPrint");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final List<DBKitchenRelated> _result = new ArrayList<DBKitchenRelated>();
        while (_stmt.step()) {
          final DBKitchenRelated _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final boolean _tmpCanPrint;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCanPrint));
          _tmpCanPrint = _tmp != 0;
          final DBKitchenRelatedType _tmpType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __kitchenRelatedConverters.toDBKitchenRelatedType(_tmp_1);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item = new DBKitchenRelated(_tmpId,_tmpKitchenAreaId,_tmpCanPrint,_tmpType,_tmpName,_tmpUuid);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBKitchenRelated> getAreaForProductsThatCanPrint(final List<String> productIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM kitchen_related WHERE type = 'PRODUCTS' AND canPrint = 1 AND uuid IN (");
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : productIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfKitchenAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreaId");
        final int _columnIndexOfCanPrint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canPrint");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final List<DBKitchenRelated> _result = new ArrayList<DBKitchenRelated>();
        while (_stmt.step()) {
          final DBKitchenRelated _item_1;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpKitchenAreaId;
          if (_stmt.isNull(_columnIndexOfKitchenAreaId)) {
            _tmpKitchenAreaId = null;
          } else {
            _tmpKitchenAreaId = _stmt.getText(_columnIndexOfKitchenAreaId);
          }
          final boolean _tmpCanPrint;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCanPrint));
          _tmpCanPrint = _tmp != 0;
          final DBKitchenRelatedType _tmpType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __kitchenRelatedConverters.toDBKitchenRelatedType(_tmp_1);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item_1 = new DBKitchenRelated(_tmpId,_tmpKitchenAreaId,_tmpCanPrint,_tmpType,_tmpName,_tmpUuid);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM kitchen_related";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
  public Flow<Integer> getCountFlow() {
    final String _sql = "SELECT COUNT(id) FROM kitchen_related";
    return FlowUtil.createFlow(__db, false, new String[] {"kitchen_related"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public void drop() {
    final String _sql = "DELETE FROM kitchen_related";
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
}
