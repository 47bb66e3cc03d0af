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
import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons;
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters;
import io.dradazo.parrot_pos.database.models.money.DBMovementType;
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
public final class CashMovementReasonDao_Impl implements CashMovementReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBMovementReasons> __insertAdapterOfDBMovementReasons;

  private final DBMoneyConverters __dBMoneyConverters = new DBMoneyConverters();

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBMovementReasons> __insertAdapterOfDBMovementReasons_1;

  private final EntityInsertAdapter<DBMovementReasons> __insertAdapterOfDBMovementReasons_2;

  private final EntityDeleteOrUpdateAdapter<DBMovementReasons> __deleteAdapterOfDBMovementReasons;

  private final EntityDeleteOrUpdateAdapter<DBMovementReasons> __updateAdapterOfDBMovementReasons;

  private final EntityDeleteOrUpdateAdapter<DBMovementReasons> __updateAdapterOfDBMovementReasons_1;

  private final EntityUpsertAdapter<DBMovementReasons> __upsertAdapterOfDBMovementReasons;

  public CashMovementReasonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBMovementReasons = new EntityInsertAdapter<DBMovementReasons>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `movement_reason` (`id`,`name`,`movementType`,`enableForAssignment`,`createAt`,`updateAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMovementReasons entity) {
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
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
      }
    };
    this.__insertAdapterOfDBMovementReasons_1 = new EntityInsertAdapter<DBMovementReasons>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `movement_reason` (`id`,`name`,`movementType`,`enableForAssignment`,`createAt`,`updateAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMovementReasons entity) {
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
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
      }
    };
    this.__insertAdapterOfDBMovementReasons_2 = new EntityInsertAdapter<DBMovementReasons>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `movement_reason` (`id`,`name`,`movementType`,`enableForAssignment`,`createAt`,`updateAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMovementReasons entity) {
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
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
      }
    };
    this.__deleteAdapterOfDBMovementReasons = new EntityDeleteOrUpdateAdapter<DBMovementReasons>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `movement_reason` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMovementReasons entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBMovementReasons = new EntityDeleteOrUpdateAdapter<DBMovementReasons>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `movement_reason` SET `id` = ?,`name` = ?,`movementType` = ?,`enableForAssignment` = ?,`createAt` = ?,`updateAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMovementReasons entity) {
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
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBMovementReasons_1 = new EntityDeleteOrUpdateAdapter<DBMovementReasons>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `movement_reason` SET `id` = ?,`name` = ?,`movementType` = ?,`enableForAssignment` = ?,`createAt` = ?,`updateAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMovementReasons entity) {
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
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBMovementReasons = new EntityUpsertAdapter<DBMovementReasons>(new EntityInsertAdapter<DBMovementReasons>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `movement_reason` (`id`,`name`,`movementType`,`enableForAssignment`,`createAt`,`updateAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMovementReasons entity) {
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
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBMovementReasons>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `movement_reason` SET `id` = ?,`name` = ?,`movementType` = ?,`enableForAssignment` = ?,`createAt` = ?,`updateAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMovementReasons entity) {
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
        final String _tmp = __dBMoneyConverters.fromDBMovementType(entity.getMovementType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBMovementReasons obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMovementReasons.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBMovementReasons obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMovementReasons_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBMovementReasons obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMovementReasons_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBMovementReasons... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMovementReasons_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBMovementReasons> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMovementReasons_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBMovementReasons... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMovementReasons.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBMovementReasons> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBMovementReasons.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBMovementReasons obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBMovementReasons.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBMovementReasons... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBMovementReasons.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBMovementReasons obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBMovementReasons.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBMovementReasons obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBMovementReasons_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBMovementReasons obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBMovementReasons.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBMovementReasons> getAll() {
    final String _sql = "SELECT * FROM movement_reason";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfEnableForAssignment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableForAssignment");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createAt");
        final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateAt");
        final List<DBMovementReasons> _result = new ArrayList<DBMovementReasons>();
        while (_stmt.step()) {
          final DBMovementReasons _item;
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
          final DBMovementType _tmpMovementType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMovementType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMovementType);
          }
          _tmpMovementType = __dBMoneyConverters.toDBMovementType(_tmp);
          final boolean _tmpEnableForAssignment;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_1 != 0;
          final Date _tmpCreateAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreateAt);
          }
          _tmpCreateAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdateAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdateAt);
          }
          _tmpUpdateAt = __converters.fromTimestamp(_tmp_3);
          _item = new DBMovementReasons(_tmpId,_tmpName,_tmpMovementType,_tmpEnableForAssignment,_tmpCreateAt,_tmpUpdateAt);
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
    final String _sql = "DELETE FROM movement_reason";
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
    final String _sql = "DELETE FROM movement_reason";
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
