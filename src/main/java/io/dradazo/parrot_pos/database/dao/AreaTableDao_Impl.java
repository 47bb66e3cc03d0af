package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.AreaTableConverters;
import io.dradazo.parrot_pos.database.models.DBAreaTable;
import io.dradazo.parrot_pos.database.models.DBTableType;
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
public final class AreaTableDao_Impl implements AreaTableDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBAreaTable> __insertAdapterOfDBAreaTable;

  private final AreaTableConverters __areaTableConverters = new AreaTableConverters();

  private final EntityInsertAdapter<DBAreaTable> __insertAdapterOfDBAreaTable_1;

  private final EntityInsertAdapter<DBAreaTable> __insertAdapterOfDBAreaTable_2;

  private final EntityDeleteOrUpdateAdapter<DBAreaTable> __deleteAdapterOfDBAreaTable;

  private final EntityDeleteOrUpdateAdapter<DBAreaTable> __updateAdapterOfDBAreaTable;

  private final EntityDeleteOrUpdateAdapter<DBAreaTable> __updateAdapterOfDBAreaTable_1;

  private final EntityUpsertAdapter<DBAreaTable> __upsertAdapterOfDBAreaTable;

  public AreaTableDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBAreaTable = new EntityInsertAdapter<DBAreaTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `area_table` (`id`,`name`,`capacity`,`tableType`,`description`,`isEnable`,`isDeleted`,`serviceAreaId`,`status`,`sortingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAreaTable entity) {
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
        statement.bindLong(3, entity.getCapacity());
        final String _tmp = __areaTableConverters.fromDBTableType(entity.getTableType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        final int _tmp_1 = entity.isEnable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getServiceAreaId());
        }
        final int _tmp_3 = entity.getStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        statement.bindLong(10, entity.getSortingPosition());
      }
    };
    this.__insertAdapterOfDBAreaTable_1 = new EntityInsertAdapter<DBAreaTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `area_table` (`id`,`name`,`capacity`,`tableType`,`description`,`isEnable`,`isDeleted`,`serviceAreaId`,`status`,`sortingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAreaTable entity) {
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
        statement.bindLong(3, entity.getCapacity());
        final String _tmp = __areaTableConverters.fromDBTableType(entity.getTableType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        final int _tmp_1 = entity.isEnable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getServiceAreaId());
        }
        final int _tmp_3 = entity.getStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        statement.bindLong(10, entity.getSortingPosition());
      }
    };
    this.__insertAdapterOfDBAreaTable_2 = new EntityInsertAdapter<DBAreaTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `area_table` (`id`,`name`,`capacity`,`tableType`,`description`,`isEnable`,`isDeleted`,`serviceAreaId`,`status`,`sortingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAreaTable entity) {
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
        statement.bindLong(3, entity.getCapacity());
        final String _tmp = __areaTableConverters.fromDBTableType(entity.getTableType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        final int _tmp_1 = entity.isEnable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getServiceAreaId());
        }
        final int _tmp_3 = entity.getStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        statement.bindLong(10, entity.getSortingPosition());
      }
    };
    this.__deleteAdapterOfDBAreaTable = new EntityDeleteOrUpdateAdapter<DBAreaTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `area_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAreaTable entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBAreaTable = new EntityDeleteOrUpdateAdapter<DBAreaTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `area_table` SET `id` = ?,`name` = ?,`capacity` = ?,`tableType` = ?,`description` = ?,`isEnable` = ?,`isDeleted` = ?,`serviceAreaId` = ?,`status` = ?,`sortingPosition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAreaTable entity) {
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
        statement.bindLong(3, entity.getCapacity());
        final String _tmp = __areaTableConverters.fromDBTableType(entity.getTableType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        final int _tmp_1 = entity.isEnable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getServiceAreaId());
        }
        final int _tmp_3 = entity.getStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        statement.bindLong(10, entity.getSortingPosition());
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBAreaTable_1 = new EntityDeleteOrUpdateAdapter<DBAreaTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `area_table` SET `id` = ?,`name` = ?,`capacity` = ?,`tableType` = ?,`description` = ?,`isEnable` = ?,`isDeleted` = ?,`serviceAreaId` = ?,`status` = ?,`sortingPosition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAreaTable entity) {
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
        statement.bindLong(3, entity.getCapacity());
        final String _tmp = __areaTableConverters.fromDBTableType(entity.getTableType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        final int _tmp_1 = entity.isEnable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getServiceAreaId());
        }
        final int _tmp_3 = entity.getStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        statement.bindLong(10, entity.getSortingPosition());
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBAreaTable = new EntityUpsertAdapter<DBAreaTable>(new EntityInsertAdapter<DBAreaTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `area_table` (`id`,`name`,`capacity`,`tableType`,`description`,`isEnable`,`isDeleted`,`serviceAreaId`,`status`,`sortingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAreaTable entity) {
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
        statement.bindLong(3, entity.getCapacity());
        final String _tmp = __areaTableConverters.fromDBTableType(entity.getTableType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        final int _tmp_1 = entity.isEnable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getServiceAreaId());
        }
        final int _tmp_3 = entity.getStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        statement.bindLong(10, entity.getSortingPosition());
      }
    }, new EntityDeleteOrUpdateAdapter<DBAreaTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `area_table` SET `id` = ?,`name` = ?,`capacity` = ?,`tableType` = ?,`description` = ?,`isEnable` = ?,`isDeleted` = ?,`serviceAreaId` = ?,`status` = ?,`sortingPosition` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBAreaTable entity) {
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
        statement.bindLong(3, entity.getCapacity());
        final String _tmp = __areaTableConverters.fromDBTableType(entity.getTableType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        final int _tmp_1 = entity.isEnable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getServiceAreaId());
        }
        final int _tmp_3 = entity.getStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        statement.bindLong(10, entity.getSortingPosition());
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBAreaTable obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBAreaTable.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBAreaTable obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBAreaTable_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBAreaTable obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBAreaTable_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBAreaTable... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBAreaTable_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBAreaTable> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBAreaTable_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBAreaTable... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBAreaTable.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBAreaTable> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBAreaTable.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBAreaTable obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBAreaTable.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBAreaTable... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBAreaTable.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBAreaTable obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBAreaTable.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBAreaTable obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBAreaTable_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBAreaTable obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBAreaTable.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBAreaTable> findByServiceAreaId(final String serviceAreaId) {
    final String _sql = "SELECT * FROM area_table WHERE serviceAreaId = ? AND isEnable = 1 AND isDeleted = 0 ORDER BY sortingPosition";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (serviceAreaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serviceAreaId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capacity");
        final int _columnIndexOfTableType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableType");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfIsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnable");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final List<DBAreaTable> _result = new ArrayList<DBAreaTable>();
        while (_stmt.step()) {
          final DBAreaTable _item;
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
          final int _tmpCapacity;
          _tmpCapacity = (int) (_stmt.getLong(_columnIndexOfCapacity));
          final DBTableType _tmpTableType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTableType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTableType);
          }
          _tmpTableType = __areaTableConverters.toDBTableType(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final boolean _tmpIsEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEnable));
          _tmpIsEnable = _tmp_1 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_2 != 0;
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final boolean _tmpStatus;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp_3 != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _item = new DBAreaTable(_tmpId,_tmpName,_tmpCapacity,_tmpTableType,_tmpDescription,_tmpIsEnable,_tmpIsDeleted,_tmpServiceAreaId,_tmpStatus,_tmpSortingPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBAreaTable> getAllEnableTables() {
    final String _sql = "SELECT * FROM area_table WHERE isEnable = 1 AND isDeleted = 0 ORDER BY sortingPosition";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capacity");
        final int _columnIndexOfTableType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableType");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfIsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnable");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final List<DBAreaTable> _result = new ArrayList<DBAreaTable>();
        while (_stmt.step()) {
          final DBAreaTable _item;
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
          final int _tmpCapacity;
          _tmpCapacity = (int) (_stmt.getLong(_columnIndexOfCapacity));
          final DBTableType _tmpTableType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTableType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTableType);
          }
          _tmpTableType = __areaTableConverters.toDBTableType(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final boolean _tmpIsEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEnable));
          _tmpIsEnable = _tmp_1 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_2 != 0;
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final boolean _tmpStatus;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp_3 != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _item = new DBAreaTable(_tmpId,_tmpName,_tmpCapacity,_tmpTableType,_tmpDescription,_tmpIsEnable,_tmpIsDeleted,_tmpServiceAreaId,_tmpStatus,_tmpSortingPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBAreaTable> getAllSortByPosition() {
    final String _sql = "SELECT * FROM area_table ORDER BY sortingPosition";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCapacity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capacity");
        final int _columnIndexOfTableType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableType");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfIsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnable");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final List<DBAreaTable> _result = new ArrayList<DBAreaTable>();
        while (_stmt.step()) {
          final DBAreaTable _item;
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
          final int _tmpCapacity;
          _tmpCapacity = (int) (_stmt.getLong(_columnIndexOfCapacity));
          final DBTableType _tmpTableType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTableType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTableType);
          }
          _tmpTableType = __areaTableConverters.toDBTableType(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final boolean _tmpIsEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEnable));
          _tmpIsEnable = _tmp_1 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_2 != 0;
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final boolean _tmpStatus;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp_3 != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _item = new DBAreaTable(_tmpId,_tmpName,_tmpCapacity,_tmpTableType,_tmpDescription,_tmpIsEnable,_tmpIsDeleted,_tmpServiceAreaId,_tmpStatus,_tmpSortingPosition);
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
    final String _sql = "DELETE FROM area_table";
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
    final String _sql = "DELETE FROM area_table";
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
