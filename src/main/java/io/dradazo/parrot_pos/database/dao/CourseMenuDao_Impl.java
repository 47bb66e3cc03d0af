package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBCourseMenu;
import java.lang.Class;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class CourseMenuDao_Impl implements CourseMenuDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBCourseMenu> __insertAdapterOfDBCourseMenu;

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBCourseMenu> __insertAdapterOfDBCourseMenu_1;

  private final EntityInsertAdapter<DBCourseMenu> __insertAdapterOfDBCourseMenu_2;

  private final EntityDeleteOrUpdateAdapter<DBCourseMenu> __deleteAdapterOfDBCourseMenu;

  private final EntityDeleteOrUpdateAdapter<DBCourseMenu> __updateAdapterOfDBCourseMenu;

  private final EntityDeleteOrUpdateAdapter<DBCourseMenu> __updateAdapterOfDBCourseMenu_1;

  private final EntityUpsertAdapter<DBCourseMenu> __upsertAdapterOfDBCourseMenu;

  public CourseMenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBCourseMenu = new EntityInsertAdapter<DBCourseMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `course_menu` (`id`,`orderId`,`time`,`orderItemIds`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCourseMenu entity) {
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
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTime());
        }
        final String _tmp = __converters.toDBJson(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
      }
    };
    this.__insertAdapterOfDBCourseMenu_1 = new EntityInsertAdapter<DBCourseMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `course_menu` (`id`,`orderId`,`time`,`orderItemIds`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCourseMenu entity) {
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
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTime());
        }
        final String _tmp = __converters.toDBJson(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
      }
    };
    this.__insertAdapterOfDBCourseMenu_2 = new EntityInsertAdapter<DBCourseMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `course_menu` (`id`,`orderId`,`time`,`orderItemIds`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCourseMenu entity) {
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
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTime());
        }
        final String _tmp = __converters.toDBJson(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
      }
    };
    this.__deleteAdapterOfDBCourseMenu = new EntityDeleteOrUpdateAdapter<DBCourseMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `course_menu` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCourseMenu entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBCourseMenu = new EntityDeleteOrUpdateAdapter<DBCourseMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `course_menu` SET `id` = ?,`orderId` = ?,`time` = ?,`orderItemIds` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCourseMenu entity) {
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
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTime());
        }
        final String _tmp = __converters.toDBJson(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBCourseMenu_1 = new EntityDeleteOrUpdateAdapter<DBCourseMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `course_menu` SET `id` = ?,`orderId` = ?,`time` = ?,`orderItemIds` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCourseMenu entity) {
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
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTime());
        }
        final String _tmp = __converters.toDBJson(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBCourseMenu = new EntityUpsertAdapter<DBCourseMenu>(new EntityInsertAdapter<DBCourseMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `course_menu` (`id`,`orderId`,`time`,`orderItemIds`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCourseMenu entity) {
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
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTime());
        }
        final String _tmp = __converters.toDBJson(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBCourseMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `course_menu` SET `id` = ?,`orderId` = ?,`time` = ?,`orderItemIds` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCourseMenu entity) {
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
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTime());
        }
        final String _tmp = __converters.toDBJson(entity.getOrderItemIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBCourseMenu obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCourseMenu.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBCourseMenu obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCourseMenu_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBCourseMenu obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCourseMenu_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBCourseMenu... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCourseMenu_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBCourseMenu> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCourseMenu_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBCourseMenu... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCourseMenu.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBCourseMenu> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBCourseMenu.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBCourseMenu obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBCourseMenu.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBCourseMenu... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBCourseMenu.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBCourseMenu obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBCourseMenu.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBCourseMenu obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBCourseMenu_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBCourseMenu obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBCourseMenu.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBCourseMenu> filterByOrder(final String orderId) {
    final String _sql = "SELECT * FROM course_menu WHERE orderId = ?";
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
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfOrderItemIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemIds");
        final List<DBCourseMenu> _result = new ArrayList<DBCourseMenu>();
        while (_stmt.step()) {
          final DBCourseMenu _item;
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
          final String _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime);
          }
          final List<String> _tmpOrderItemIds;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderItemIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderItemIds);
          }
          _tmpOrderItemIds = __converters.fromString(_tmp);
          _item = new DBCourseMenu(_tmpId,_tmpOrderId,_tmpTime,_tmpOrderItemIds);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBCourseMenu> filterByOrderIds(final List<String> orderIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM course_menu WHERE orderId IN (");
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
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfOrderItemIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderItemIds");
        final List<DBCourseMenu> _result = new ArrayList<DBCourseMenu>();
        while (_stmt.step()) {
          final DBCourseMenu _item_1;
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
          final String _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime);
          }
          final List<String> _tmpOrderItemIds;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderItemIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderItemIds);
          }
          _tmpOrderItemIds = __converters.fromString(_tmp);
          _item_1 = new DBCourseMenu(_tmpId,_tmpOrderId,_tmpTime,_tmpOrderItemIds);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    CourseMenuDao.DefaultImpls.drop(CourseMenuDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
