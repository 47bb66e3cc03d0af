package io.dradazo.parrot_pos.database.dao.catalogs;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge;
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeConverters;
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeType;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ServiceChargeDao_Impl implements ServiceChargeDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBServiceCharge> __insertAdapterOfDBServiceCharge;

  private final DBServiceChargeConverters __dBServiceChargeConverters = new DBServiceChargeConverters();

  private final EntityInsertAdapter<DBServiceCharge> __insertAdapterOfDBServiceCharge_1;

  private final EntityInsertAdapter<DBServiceCharge> __insertAdapterOfDBServiceCharge_2;

  private final EntityDeleteOrUpdateAdapter<DBServiceCharge> __deleteAdapterOfDBServiceCharge;

  private final EntityDeleteOrUpdateAdapter<DBServiceCharge> __updateAdapterOfDBServiceCharge;

  private final EntityDeleteOrUpdateAdapter<DBServiceCharge> __updateAdapterOfDBServiceCharge_1;

  private final EntityUpsertAdapter<DBServiceCharge> __upsertAdapterOfDBServiceCharge;

  public ServiceChargeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBServiceCharge = new EntityInsertAdapter<DBServiceCharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `service_charge` (`id`,`name`,`description`,`orderTypes`,`type`,`chargeAmount`,`isEnabled`,`taxes`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceCharge entity) {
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        final String _tmp = __dBServiceChargeConverters.fromListString(entity.getOrderTypes());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChargeAmount());
        }
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final String _tmp_3 = __dBServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
      }
    };
    this.__insertAdapterOfDBServiceCharge_1 = new EntityInsertAdapter<DBServiceCharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `service_charge` (`id`,`name`,`description`,`orderTypes`,`type`,`chargeAmount`,`isEnabled`,`taxes`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceCharge entity) {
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        final String _tmp = __dBServiceChargeConverters.fromListString(entity.getOrderTypes());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChargeAmount());
        }
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final String _tmp_3 = __dBServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
      }
    };
    this.__insertAdapterOfDBServiceCharge_2 = new EntityInsertAdapter<DBServiceCharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_charge` (`id`,`name`,`description`,`orderTypes`,`type`,`chargeAmount`,`isEnabled`,`taxes`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceCharge entity) {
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        final String _tmp = __dBServiceChargeConverters.fromListString(entity.getOrderTypes());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChargeAmount());
        }
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final String _tmp_3 = __dBServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
      }
    };
    this.__deleteAdapterOfDBServiceCharge = new EntityDeleteOrUpdateAdapter<DBServiceCharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_charge` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceCharge entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBServiceCharge = new EntityDeleteOrUpdateAdapter<DBServiceCharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `service_charge` SET `id` = ?,`name` = ?,`description` = ?,`orderTypes` = ?,`type` = ?,`chargeAmount` = ?,`isEnabled` = ?,`taxes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceCharge entity) {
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        final String _tmp = __dBServiceChargeConverters.fromListString(entity.getOrderTypes());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChargeAmount());
        }
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final String _tmp_3 = __dBServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBServiceCharge_1 = new EntityDeleteOrUpdateAdapter<DBServiceCharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `service_charge` SET `id` = ?,`name` = ?,`description` = ?,`orderTypes` = ?,`type` = ?,`chargeAmount` = ?,`isEnabled` = ?,`taxes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceCharge entity) {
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        final String _tmp = __dBServiceChargeConverters.fromListString(entity.getOrderTypes());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChargeAmount());
        }
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final String _tmp_3 = __dBServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBServiceCharge = new EntityUpsertAdapter<DBServiceCharge>(new EntityInsertAdapter<DBServiceCharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `service_charge` (`id`,`name`,`description`,`orderTypes`,`type`,`chargeAmount`,`isEnabled`,`taxes`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceCharge entity) {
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        final String _tmp = __dBServiceChargeConverters.fromListString(entity.getOrderTypes());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChargeAmount());
        }
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final String _tmp_3 = __dBServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBServiceCharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `service_charge` SET `id` = ?,`name` = ?,`description` = ?,`orderTypes` = ?,`type` = ?,`chargeAmount` = ?,`isEnabled` = ?,`taxes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceCharge entity) {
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        final String _tmp = __dBServiceChargeConverters.fromListString(entity.getOrderTypes());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dBServiceChargeConverters.fromDBServiceChargeType(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getChargeAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChargeAmount());
        }
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final String _tmp_3 = __dBServiceChargeConverters.fromListString(entity.getTaxes());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBServiceCharge obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceCharge.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBServiceCharge obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceCharge_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBServiceCharge obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceCharge_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBServiceCharge... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceCharge_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBServiceCharge> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceCharge_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBServiceCharge... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceCharge.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBServiceCharge> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceCharge.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBServiceCharge obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBServiceCharge.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBServiceCharge... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBServiceCharge.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBServiceCharge obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBServiceCharge.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBServiceCharge obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBServiceCharge_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBServiceCharge obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBServiceCharge.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public DBServiceCharge getById(final String id) {
    final String _sql = "SELECT * FROM service_charge WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfOrderTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypes");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfChargeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeAmount");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final DBServiceCharge _result;
        if (_stmt.step()) {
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
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final List<String> _tmpOrderTypes;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderTypes)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderTypes);
          }
          _tmpOrderTypes = __dBServiceChargeConverters.toListString(_tmp);
          final DBServiceChargeType _tmpType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __dBServiceChargeConverters.toDBServiceChargeType(_tmp_1);
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final boolean _tmpIsEnabled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_2 != 0;
          final List<String> _tmpTaxes;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = __dBServiceChargeConverters.toListString(_tmp_3);
          _result = new DBServiceCharge(_tmpId,_tmpName,_tmpDescription,_tmpOrderTypes,_tmpType,_tmpChargeAmount,_tmpIsEnabled,_tmpTaxes);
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
  public List<DBServiceCharge> filterByEnabled(final boolean isEnabled) {
    final String _sql = "SELECT * FROM service_charge WHERE isEnabled = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfOrderTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypes");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfChargeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeAmount");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final List<DBServiceCharge> _result = new ArrayList<DBServiceCharge>();
        while (_stmt.step()) {
          final DBServiceCharge _item;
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
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final List<String> _tmpOrderTypes;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfOrderTypes)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfOrderTypes);
          }
          _tmpOrderTypes = __dBServiceChargeConverters.toListString(_tmp_1);
          final DBServiceChargeType _tmpType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __dBServiceChargeConverters.toDBServiceChargeType(_tmp_2);
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final boolean _tmpIsEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_3 != 0;
          final List<String> _tmpTaxes;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = __dBServiceChargeConverters.toListString(_tmp_4);
          _item = new DBServiceCharge(_tmpId,_tmpName,_tmpDescription,_tmpOrderTypes,_tmpType,_tmpChargeAmount,_tmpIsEnabled,_tmpTaxes);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBServiceCharge> filterByEnabledAndOrderType(final boolean isEnabled,
      final String orderType) {
    final String _sql = "SELECT * FROM service_charge WHERE isEnabled = ? AND orderTypes LIKE ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (orderType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderType);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfOrderTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypes");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfChargeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chargeAmount");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final List<DBServiceCharge> _result = new ArrayList<DBServiceCharge>();
        while (_stmt.step()) {
          final DBServiceCharge _item;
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
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final List<String> _tmpOrderTypes;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfOrderTypes)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfOrderTypes);
          }
          _tmpOrderTypes = __dBServiceChargeConverters.toListString(_tmp_1);
          final DBServiceChargeType _tmpType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __dBServiceChargeConverters.toDBServiceChargeType(_tmp_2);
          final String _tmpChargeAmount;
          if (_stmt.isNull(_columnIndexOfChargeAmount)) {
            _tmpChargeAmount = null;
          } else {
            _tmpChargeAmount = _stmt.getText(_columnIndexOfChargeAmount);
          }
          final boolean _tmpIsEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_3 != 0;
          final List<String> _tmpTaxes;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = __dBServiceChargeConverters.toListString(_tmp_4);
          _item = new DBServiceCharge(_tmpId,_tmpName,_tmpDescription,_tmpOrderTypes,_tmpType,_tmpChargeAmount,_tmpIsEnabled,_tmpTaxes);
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
    final String _sql = "DELETE FROM service_charge";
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
