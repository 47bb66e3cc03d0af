package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.DBServiceArea;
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
public final class ServiceAreaDao_Impl implements ServiceAreaDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBServiceArea> __insertAdapterOfDBServiceArea;

  private final EntityInsertAdapter<DBServiceArea> __insertAdapterOfDBServiceArea_1;

  private final EntityInsertAdapter<DBServiceArea> __insertAdapterOfDBServiceArea_2;

  private final EntityDeleteOrUpdateAdapter<DBServiceArea> __deleteAdapterOfDBServiceArea;

  private final EntityDeleteOrUpdateAdapter<DBServiceArea> __updateAdapterOfDBServiceArea;

  private final EntityDeleteOrUpdateAdapter<DBServiceArea> __updateAdapterOfDBServiceArea_1;

  private final EntityUpsertAdapter<DBServiceArea> __upsertAdapterOfDBServiceArea;

  public ServiceAreaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBServiceArea = new EntityInsertAdapter<DBServiceArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `service_area` (`id`,`name`,`isDefault`,`sortingPosition`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceArea entity) {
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
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortingPosition());
      }
    };
    this.__insertAdapterOfDBServiceArea_1 = new EntityInsertAdapter<DBServiceArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `service_area` (`id`,`name`,`isDefault`,`sortingPosition`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceArea entity) {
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
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortingPosition());
      }
    };
    this.__insertAdapterOfDBServiceArea_2 = new EntityInsertAdapter<DBServiceArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `service_area` (`id`,`name`,`isDefault`,`sortingPosition`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceArea entity) {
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
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortingPosition());
      }
    };
    this.__deleteAdapterOfDBServiceArea = new EntityDeleteOrUpdateAdapter<DBServiceArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `service_area` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceArea entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBServiceArea = new EntityDeleteOrUpdateAdapter<DBServiceArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `service_area` SET `id` = ?,`name` = ?,`isDefault` = ?,`sortingPosition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceArea entity) {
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
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortingPosition());
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBServiceArea_1 = new EntityDeleteOrUpdateAdapter<DBServiceArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `service_area` SET `id` = ?,`name` = ?,`isDefault` = ?,`sortingPosition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceArea entity) {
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
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortingPosition());
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBServiceArea = new EntityUpsertAdapter<DBServiceArea>(new EntityInsertAdapter<DBServiceArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `service_area` (`id`,`name`,`isDefault`,`sortingPosition`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceArea entity) {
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
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortingPosition());
      }
    }, new EntityDeleteOrUpdateAdapter<DBServiceArea>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `service_area` SET `id` = ?,`name` = ?,`isDefault` = ?,`sortingPosition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBServiceArea entity) {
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
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSortingPosition());
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBServiceArea obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceArea.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBServiceArea obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceArea_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBServiceArea obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceArea_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBServiceArea... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceArea_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBServiceArea> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceArea_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBServiceArea... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceArea.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBServiceArea> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBServiceArea.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBServiceArea obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBServiceArea.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBServiceArea... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBServiceArea.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBServiceArea obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBServiceArea.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBServiceArea obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBServiceArea_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBServiceArea obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBServiceArea.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBServiceArea> getAllSortByPosition() {
    final String _sql = "SELECT * FROM service_area ORDER BY sortingPosition";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final List<DBServiceArea> _result = new ArrayList<DBServiceArea>();
        while (_stmt.step()) {
          final DBServiceArea _item;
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
          final boolean _tmpIsDefault;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDefault));
          _tmpIsDefault = _tmp != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _item = new DBServiceArea(_tmpId,_tmpName,_tmpIsDefault,_tmpSortingPosition);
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
    final String _sql = "DELETE FROM service_area";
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
    final String _sql = "DELETE FROM service_area";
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
