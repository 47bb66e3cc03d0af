package io.dradazo.parrot_pos.database.dao.catalogs;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.cashier.DBCashRegister;
import io.dradazo.parrot_pos.database.cashier.DBCashRegisterWithOrders;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class CashRegisterDao_Impl implements CashRegisterDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBCashRegister> __insertAdapterOfDBCashRegister;

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBCashRegister> __insertAdapterOfDBCashRegister_1;

  private final EntityInsertAdapter<DBCashRegister> __insertAdapterOfDBCashRegister_2;

  private final EntityDeleteOrUpdateAdapter<DBCashRegister> __deleteAdapterOfDBCashRegister;

  private final EntityDeleteOrUpdateAdapter<DBCashRegister> __updateAdapterOfDBCashRegister;

  private final EntityDeleteOrUpdateAdapter<DBCashRegister> __updateAdapterOfDBCashRegister_1;

  private final EntityUpsertAdapter<DBCashRegister> __upsertAdapterOfDBCashRegister;

  public CashRegisterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBCashRegister = new EntityInsertAdapter<DBCashRegister>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cash_register_table` (`id`,`name`,`isMain`,`sortPosition`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashRegister entity) {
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
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortPosition());
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
      }
    };
    this.__insertAdapterOfDBCashRegister_1 = new EntityInsertAdapter<DBCashRegister>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `cash_register_table` (`id`,`name`,`isMain`,`sortPosition`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashRegister entity) {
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
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortPosition());
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
      }
    };
    this.__insertAdapterOfDBCashRegister_2 = new EntityInsertAdapter<DBCashRegister>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `cash_register_table` (`id`,`name`,`isMain`,`sortPosition`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashRegister entity) {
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
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortPosition());
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
      }
    };
    this.__deleteAdapterOfDBCashRegister = new EntityDeleteOrUpdateAdapter<DBCashRegister>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `cash_register_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashRegister entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBCashRegister = new EntityDeleteOrUpdateAdapter<DBCashRegister>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `cash_register_table` SET `id` = ?,`name` = ?,`isMain` = ?,`sortPosition` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashRegister entity) {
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
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortPosition());
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBCashRegister_1 = new EntityDeleteOrUpdateAdapter<DBCashRegister>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `cash_register_table` SET `id` = ?,`name` = ?,`isMain` = ?,`sortPosition` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashRegister entity) {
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
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortPosition());
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBCashRegister = new EntityUpsertAdapter<DBCashRegister>(new EntityInsertAdapter<DBCashRegister>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `cash_register_table` (`id`,`name`,`isMain`,`sortPosition`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashRegister entity) {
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
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortPosition());
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBCashRegister>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `cash_register_table` SET `id` = ?,`name` = ?,`isMain` = ?,`sortPosition` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashRegister entity) {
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
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortPosition());
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBCashRegister obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashRegister.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBCashRegister obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashRegister_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBCashRegister obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashRegister_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBCashRegister... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashRegister_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBCashRegister> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashRegister_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBCashRegister... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashRegister.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBCashRegister> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCashRegister.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBCashRegister obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBCashRegister.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBCashRegister... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBCashRegister.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBCashRegister obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBCashRegister.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBCashRegister obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBCashRegister_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBCashRegister obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBCashRegister.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBCashRegister> getAll() {
    final String _sql = "SELECT * FROM cash_register_table ORDER BY isMain DESC, sortPosition";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final List<DBCashRegister> _result = new ArrayList<DBCashRegister>();
        while (_stmt.step()) {
          final DBCashRegister _item;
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
          final boolean _tmpIsMain;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp != 0;
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_1 != 0;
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
          _item = new DBCashRegister(_tmpId,_tmpName,_tmpIsMain,_tmpSortPosition,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBCashRegister getById(final String id) {
    final String _sql = "SELECT * FROM cash_register_table WHERE id = ?";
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
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final DBCashRegister _result;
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
          final boolean _tmpIsMain;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp != 0;
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_1 != 0;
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
          _result = new DBCashRegister(_tmpId,_tmpName,_tmpIsMain,_tmpSortPosition,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt);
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
  public DBCashRegister getMainCashRegister() {
    final String _sql = "SELECT * FROM cash_register_table WHERE isMain = 1 LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final DBCashRegister _result;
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
          final boolean _tmpIsMain;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp != 0;
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_1 != 0;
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
          _result = new DBCashRegister(_tmpId,_tmpName,_tmpIsMain,_tmpSortPosition,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt);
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
  public List<DBCashRegisterWithOrders> getCashRegistersWithOpenOrders() {
    final String _sql = "SELECT cr.id, cr.name, cr.isMain, cr.sortPosition, COUNT(o.id) AS ordersCount FROM cash_register_table cr LEFT JOIN order_table o ON o.cashRegisterId = cr.id AND o.state IN ('CREATED','ACCEPTED','OPEN','PAID') WHERE cr.isDeleted = 0 GROUP BY cr.id";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfName = 1;
        final int _columnIndexOfIsMain = 2;
        final int _columnIndexOfSortPosition = 3;
        final int _columnIndexOfOrdersCount = 4;
        final List<DBCashRegisterWithOrders> _result = new ArrayList<DBCashRegisterWithOrders>();
        while (_stmt.step()) {
          final DBCashRegisterWithOrders _item;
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
          final boolean _tmpIsMain;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp != 0;
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final int _tmpOrdersCount;
          _tmpOrdersCount = (int) (_stmt.getLong(_columnIndexOfOrdersCount));
          _item = new DBCashRegisterWithOrders(_tmpId,_tmpName,_tmpIsMain,_tmpSortPosition,_tmpOrdersCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void dropAll() {
    final String _sql = "DELETE FROM cash_register_table";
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
    CashRegisterDao.DefaultImpls.drop(CashRegisterDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
