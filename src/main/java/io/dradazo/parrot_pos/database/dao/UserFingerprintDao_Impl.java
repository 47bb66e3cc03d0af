package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBUserFingerprint;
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
public final class UserFingerprintDao_Impl implements UserFingerprintDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBUserFingerprint> __insertAdapterOfDBUserFingerprint;

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBUserFingerprint> __insertAdapterOfDBUserFingerprint_1;

  private final EntityInsertAdapter<DBUserFingerprint> __insertAdapterOfDBUserFingerprint_2;

  private final EntityDeleteOrUpdateAdapter<DBUserFingerprint> __deleteAdapterOfDBUserFingerprint;

  private final EntityDeleteOrUpdateAdapter<DBUserFingerprint> __updateAdapterOfDBUserFingerprint;

  private final EntityDeleteOrUpdateAdapter<DBUserFingerprint> __updateAdapterOfDBUserFingerprint_1;

  private final EntityUpsertAdapter<DBUserFingerprint> __upsertAdapterOfDBUserFingerprint;

  public UserFingerprintDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBUserFingerprint = new EntityInsertAdapter<DBUserFingerprint>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_fingerprint` (`id`,`ownerId`,`url`,`localPath`,`fmd64`,`authorizedById`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBUserFingerprint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLocalPath());
        }
        if (entity.getFmd64() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmd64());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedById());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    this.__insertAdapterOfDBUserFingerprint_1 = new EntityInsertAdapter<DBUserFingerprint>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `user_fingerprint` (`id`,`ownerId`,`url`,`localPath`,`fmd64`,`authorizedById`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBUserFingerprint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLocalPath());
        }
        if (entity.getFmd64() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmd64());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedById());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    this.__insertAdapterOfDBUserFingerprint_2 = new EntityInsertAdapter<DBUserFingerprint>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `user_fingerprint` (`id`,`ownerId`,`url`,`localPath`,`fmd64`,`authorizedById`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBUserFingerprint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLocalPath());
        }
        if (entity.getFmd64() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmd64());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedById());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    this.__deleteAdapterOfDBUserFingerprint = new EntityDeleteOrUpdateAdapter<DBUserFingerprint>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `user_fingerprint` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBUserFingerprint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBUserFingerprint = new EntityDeleteOrUpdateAdapter<DBUserFingerprint>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `user_fingerprint` SET `id` = ?,`ownerId` = ?,`url` = ?,`localPath` = ?,`fmd64` = ?,`authorizedById` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBUserFingerprint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLocalPath());
        }
        if (entity.getFmd64() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmd64());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedById());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBUserFingerprint_1 = new EntityDeleteOrUpdateAdapter<DBUserFingerprint>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `user_fingerprint` SET `id` = ?,`ownerId` = ?,`url` = ?,`localPath` = ?,`fmd64` = ?,`authorizedById` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBUserFingerprint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLocalPath());
        }
        if (entity.getFmd64() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmd64());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedById());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBUserFingerprint = new EntityUpsertAdapter<DBUserFingerprint>(new EntityInsertAdapter<DBUserFingerprint>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `user_fingerprint` (`id`,`ownerId`,`url`,`localPath`,`fmd64`,`authorizedById`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBUserFingerprint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLocalPath());
        }
        if (entity.getFmd64() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmd64());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedById());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBUserFingerprint>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `user_fingerprint` SET `id` = ?,`ownerId` = ?,`url` = ?,`localPath` = ?,`fmd64` = ?,`authorizedById` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBUserFingerprint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOwnerId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLocalPath());
        }
        if (entity.getFmd64() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmd64());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAuthorizedById());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBUserFingerprint obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBUserFingerprint.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBUserFingerprint obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBUserFingerprint_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBUserFingerprint obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBUserFingerprint_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBUserFingerprint... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBUserFingerprint_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBUserFingerprint> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBUserFingerprint_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBUserFingerprint... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBUserFingerprint.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBUserFingerprint> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBUserFingerprint.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBUserFingerprint obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBUserFingerprint.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBUserFingerprint... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBUserFingerprint.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBUserFingerprint obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBUserFingerprint.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBUserFingerprint obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBUserFingerprint_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBUserFingerprint obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBUserFingerprint.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<DBUserFingerprint> allNotDeleted() {
    final String _sql = "SELECT * FROM user_fingerprint WHERE deletedAt IS NULL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
        final int _columnIndexOfFmd64 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fmd64");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
        final List<DBUserFingerprint> _result = new ArrayList<DBUserFingerprint>();
        while (_stmt.step()) {
          final DBUserFingerprint _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpLocalPath;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
          }
          final String _tmpFmd64;
          if (_stmt.isNull(_columnIndexOfFmd64)) {
            _tmpFmd64 = null;
          } else {
            _tmpFmd64 = _stmt.getText(_columnIndexOfFmd64);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpDeletedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          _tmpDeletedAt = __converters.fromTimestamp(_tmp_2);
          _item = new DBUserFingerprint(_tmpId,_tmpOwnerId,_tmpUrl,_tmpLocalPath,_tmpFmd64,_tmpAuthorizedById,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countNotDeleted() {
    final String _sql = "SELECT COUNT(id) FROM user_fingerprint WHERE deletedAt IS NULL";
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
  public void dropAll() {
    final String _sql = "DELETE FROM user_fingerprint";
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
    UserFingerprintDao.DefaultImpls.drop(UserFingerprintDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
