package io.dradazo.parrot_pos.database.dao.catalogs;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.catalogs.DBAmountType;
import io.dradazo.parrot_pos.database.models.catalogs.DBTax;
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxConverters;
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxType;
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
public final class TaxDao_Impl implements TaxDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBTax> __insertAdapterOfDBTax;

  private final DBTaxConverters __dBTaxConverters = new DBTaxConverters();

  private final EntityInsertAdapter<DBTax> __insertAdapterOfDBTax_1;

  private final EntityInsertAdapter<DBTax> __insertAdapterOfDBTax_2;

  private final EntityDeleteOrUpdateAdapter<DBTax> __deleteAdapterOfDBTax;

  private final EntityDeleteOrUpdateAdapter<DBTax> __updateAdapterOfDBTax;

  private final EntityDeleteOrUpdateAdapter<DBTax> __updateAdapterOfDBTax_1;

  private final EntityUpsertAdapter<DBTax> __upsertAdapterOfDBTax;

  public TaxDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBTax = new EntityInsertAdapter<DBTax>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tax` (`id`,`name`,`taxType`,`amountType`,`amount`,`taxSortPosition`,`sortPosition`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTax entity) {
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
        final String _tmp = __dBTaxConverters.fromDBTaxType(entity.getTaxType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTaxConverters.fromDBAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindLong(6, entity.getTaxSortPosition());
        statement.bindLong(7, entity.getSortPosition());
      }
    };
    this.__insertAdapterOfDBTax_1 = new EntityInsertAdapter<DBTax>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `tax` (`id`,`name`,`taxType`,`amountType`,`amount`,`taxSortPosition`,`sortPosition`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTax entity) {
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
        final String _tmp = __dBTaxConverters.fromDBTaxType(entity.getTaxType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTaxConverters.fromDBAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindLong(6, entity.getTaxSortPosition());
        statement.bindLong(7, entity.getSortPosition());
      }
    };
    this.__insertAdapterOfDBTax_2 = new EntityInsertAdapter<DBTax>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tax` (`id`,`name`,`taxType`,`amountType`,`amount`,`taxSortPosition`,`sortPosition`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTax entity) {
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
        final String _tmp = __dBTaxConverters.fromDBTaxType(entity.getTaxType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTaxConverters.fromDBAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindLong(6, entity.getTaxSortPosition());
        statement.bindLong(7, entity.getSortPosition());
      }
    };
    this.__deleteAdapterOfDBTax = new EntityDeleteOrUpdateAdapter<DBTax>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tax` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTax entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTax = new EntityDeleteOrUpdateAdapter<DBTax>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `tax` SET `id` = ?,`name` = ?,`taxType` = ?,`amountType` = ?,`amount` = ?,`taxSortPosition` = ?,`sortPosition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTax entity) {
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
        final String _tmp = __dBTaxConverters.fromDBTaxType(entity.getTaxType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTaxConverters.fromDBAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindLong(6, entity.getTaxSortPosition());
        statement.bindLong(7, entity.getSortPosition());
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTax_1 = new EntityDeleteOrUpdateAdapter<DBTax>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `tax` SET `id` = ?,`name` = ?,`taxType` = ?,`amountType` = ?,`amount` = ?,`taxSortPosition` = ?,`sortPosition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTax entity) {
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
        final String _tmp = __dBTaxConverters.fromDBTaxType(entity.getTaxType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTaxConverters.fromDBAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindLong(6, entity.getTaxSortPosition());
        statement.bindLong(7, entity.getSortPosition());
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBTax = new EntityUpsertAdapter<DBTax>(new EntityInsertAdapter<DBTax>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `tax` (`id`,`name`,`taxType`,`amountType`,`amount`,`taxSortPosition`,`sortPosition`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTax entity) {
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
        final String _tmp = __dBTaxConverters.fromDBTaxType(entity.getTaxType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTaxConverters.fromDBAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindLong(6, entity.getTaxSortPosition());
        statement.bindLong(7, entity.getSortPosition());
      }
    }, new EntityDeleteOrUpdateAdapter<DBTax>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tax` SET `id` = ?,`name` = ?,`taxType` = ?,`amountType` = ?,`amount` = ?,`taxSortPosition` = ?,`sortPosition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTax entity) {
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
        final String _tmp = __dBTaxConverters.fromDBTaxType(entity.getTaxType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBTaxConverters.fromDBAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindLong(6, entity.getTaxSortPosition());
        statement.bindLong(7, entity.getSortPosition());
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBTax obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTax.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBTax obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTax_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBTax obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTax_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBTax... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTax_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBTax> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTax_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBTax... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTax.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBTax> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTax.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBTax obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBTax.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBTax... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBTax.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBTax obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBTax.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBTax obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBTax_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBTax obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBTax.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBTax> gelAll() {
    final String _sql = "SELECT * FROM tax ORDER BY sortPosition";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTaxType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxType");
        final int _columnIndexOfAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTaxSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxSortPosition");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final List<DBTax> _result = new ArrayList<DBTax>();
        while (_stmt.step()) {
          final DBTax _item;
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
          final DBTaxType _tmpTaxType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTaxType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTaxType);
          }
          _tmpTaxType = __dBTaxConverters.toDBTaxType(_tmp);
          final DBAmountType _tmpAmountType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAmountType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAmountType);
          }
          _tmpAmountType = __dBTaxConverters.toDBAmountType(_tmp_1);
          final double _tmpAmount;
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          final int _tmpTaxSortPosition;
          _tmpTaxSortPosition = (int) (_stmt.getLong(_columnIndexOfTaxSortPosition));
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          _item = new DBTax(_tmpId,_tmpName,_tmpTaxType,_tmpAmountType,_tmpAmount,_tmpTaxSortPosition,_tmpSortPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM tax";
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
  public void dropAll() {
    final String _sql = "DELETE FROM tax";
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
  public void drop() {
    TaxDao.DefaultImpls.drop(TaxDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
