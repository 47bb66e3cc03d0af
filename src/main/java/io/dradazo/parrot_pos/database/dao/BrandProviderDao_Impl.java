/*
 * Maps DBBrandProvider objects to rows of the brand_provider table and back, through the androidx
 * Room runtime on blocking connections. The constructor builds one statement adapter per SQL form:
 * three inserts that differ only in their conflict clause, one delete and two updates keyed by
 * brandUuid, and an upsert that pairs a plain insert with a plain update. Each insert, update,
 * delete and upsert method checks its argument for null, then hands a lambda to
 * DBUtil.performBlocking, which runs the chosen adapter on a connection from __db. Date columns
 * pass through one shared Converters instance in both directions, so binding and reading use the
 * same conversion pair.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBBrandProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BrandProviderDao_Impl implements BrandProviderDao {
  // Database handle that every query and write runs against; set once by the constructor.
  private final RoomDatabase __db;

  // REPLACE variant, used by insert and both insertAll overloads: a row whose key already exists
  // is replaced instead of raising an error.
  private final EntityInsertAdapter<DBBrandProvider> __insertAdapterOfDBBrandProvider;

  // IGNORE variant, used by insertIgnore and both insertIgnoreAll overloads: a conflicting row is
  // left as it is and the new values are dropped.
  private final EntityInsertAdapter<DBBrandProvider> __insertAdapterOfDBBrandProvider_1;

  // ABORT variant, used only by insertAbort: a conflict raises an error and the statement's
  // changes are undone.
  private final EntityInsertAdapter<DBBrandProvider> __insertAdapterOfDBBrandProvider_2;

  // Binds only brandUuid, so the other fields of the entity passed to delete have no effect on
  // which row goes.
  private final EntityDeleteOrUpdateAdapter<DBBrandProvider> __deleteAdapterOfDBBrandProvider;

  // Used by update; OR REPLACE means a constraint conflict during the update replaces the
  // conflicting row instead of failing.
  private final EntityDeleteOrUpdateAdapter<DBBrandProvider> __updateAdapterOfDBBrandProvider;

  // Used by updateIgnore; a constraint conflict skips the row, so the call can report zero changed
  // rows.
  private final EntityDeleteOrUpdateAdapter<DBBrandProvider> __updateAdapterOfDBBrandProvider_1;

  // Used only by upsert; holds an insert adapter and an update adapter for the same entity.
  private final EntityUpsertAdapter<DBBrandProvider> __upsertAdapterOfDBBrandProvider;

  // One instance shared by every adapter and by getAll, so dates are written and read with the
  // same converter.
  private final Converters __converters = new Converters();

  public BrandProviderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBBrandProvider = new EntityInsertAdapter<DBBrandProvider>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order is fixed: bind must fill positions 1 to 4 in exactly this column
        // order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `brand_provider` (`brandUuid`,`code`,`codeExpiredAt`,`codeUpdatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBBrandProvider entity) {
        // Null fields are bound as SQL NULL explicitly; whether the table accepts that is left to
        // its schema.
        if (entity.getBrandUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrandUuid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        // The converter yields a nullable Long; null binds NULL, any other value is stored as an
        // integer.
        final Long _tmp = __converters.dateToTimestamp(entity.getCodeExpiredAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCodeUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfDBBrandProvider_1 = new EntityInsertAdapter<DBBrandProvider>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the REPLACE form; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `brand_provider` (`brandUuid`,`code`,`codeExpiredAt`,`codeUpdatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBBrandProvider entity) {
        if (entity.getBrandUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrandUuid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCodeExpiredAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCodeUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfDBBrandProvider_2 = new EntityInsertAdapter<DBBrandProvider>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same binding again; ABORT makes a duplicate key an error rather than a silent replace or
        // skip.
        return "INSERT OR ABORT INTO `brand_provider` (`brandUuid`,`code`,`codeExpiredAt`,`codeUpdatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBBrandProvider entity) {
        if (entity.getBrandUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrandUuid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCodeExpiredAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCodeUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfDBBrandProvider = new EntityDeleteOrUpdateAdapter<DBBrandProvider>() {
      @Override
      @NonNull
      protected String createQuery() {
        // brandUuid is the only column matched, so it serves as the row key for deletes.
        return "DELETE FROM `brand_provider` WHERE `brandUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBBrandProvider entity) {
        if (entity.getBrandUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrandUuid());
        }
      }
    };
    this.__updateAdapterOfDBBrandProvider = new EntityDeleteOrUpdateAdapter<DBBrandProvider>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Five placeholders: the first four set the columns and the fifth is the key in the WHERE
        // clause.
        return "UPDATE OR REPLACE `brand_provider` SET `brandUuid` = ?,`code` = ?,`codeExpiredAt` = ?,`codeUpdatedAt` = ? WHERE `brandUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBBrandProvider entity) {
        if (entity.getBrandUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrandUuid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCodeExpiredAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCodeUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Position 5 binds the same brandUuid as position 1, so the row is found by its current
        // key and the key is rewritten to itself; an entity whose key matches no row changes
        // nothing and the call returns 0.
        if (entity.getBrandUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBrandUuid());
        }
      }
    };
    this.__updateAdapterOfDBBrandProvider_1 = new EntityDeleteOrUpdateAdapter<DBBrandProvider>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same five bindings as the REPLACE update; only the conflict clause differs.
        return "UPDATE OR IGNORE `brand_provider` SET `brandUuid` = ?,`code` = ?,`codeExpiredAt` = ?,`codeUpdatedAt` = ? WHERE `brandUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBBrandProvider entity) {
        if (entity.getBrandUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrandUuid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCodeExpiredAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCodeUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getBrandUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBrandUuid());
        }
      }
    };
    // The insert below has no conflict clause, so a duplicate key fails with a constraint error;
    // EntityUpsertAdapter handles that failure by running the update adapter for the same entity.
    this.__upsertAdapterOfDBBrandProvider = new EntityUpsertAdapter<DBBrandProvider>(new EntityInsertAdapter<DBBrandProvider>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `brand_provider` (`brandUuid`,`code`,`codeExpiredAt`,`codeUpdatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBBrandProvider entity) {
        if (entity.getBrandUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrandUuid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCodeExpiredAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCodeUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBBrandProvider>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed by brandUuid, reached only after the insert above has hit an existing
        // key.
        return "UPDATE `brand_provider` SET `brandUuid` = ?,`code` = ?,`codeExpiredAt` = ?,`codeUpdatedAt` = ? WHERE `brandUuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBBrandProvider entity) {
        if (entity.getBrandUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrandUuid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCodeExpiredAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCodeUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getBrandUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBrandUuid());
        }
      }
    });
  }

  // Empty because Converters is constructed directly in this class, so the database has no
  // converter instance to supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<DBBrandProvider> getAll() {
    // The aliases fix the result column order at brandUuid, code, codeExpiredAt, codeUpdatedAt,
    // which the hard-coded indices below rely on.
    final String _sql = "SELECT `brand_provider`.`brandUuid` AS `brandUuid`, `brand_provider`.`code` AS `code`, `brand_provider`.`codeExpiredAt` AS `codeExpiredAt`, `brand_provider`.`codeUpdatedAt` AS `codeUpdatedAt` FROM brand_provider";
    // Arguments true, false request a read-only connection and no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices match the SELECT list; changing the column order in the SQL requires changing
        // these four values.
        final int _cursorIndexOfBrandUuid = 0;
        final int _cursorIndexOfCode = 1;
        final int _cursorIndexOfCodeExpiredAt = 2;
        final int _cursorIndexOfCodeUpdatedAt = 3;
        final List<DBBrandProvider> _result = new ArrayList<DBBrandProvider>();
        // step returns false after the last row, so an empty table yields an empty list rather
        // than null.
        while (_stmt.step()) {
          final DBBrandProvider _item;
          final String _tmpBrandUuid;
          // Each column is checked for NULL first so that a missing value becomes a Java null
          // instead of whatever the typed getter returns.
          if (_stmt.isNull(_cursorIndexOfBrandUuid)) {
            _tmpBrandUuid = null;
          } else {
            _tmpBrandUuid = _stmt.getText(_cursorIndexOfBrandUuid);
          }
          final String _tmpCode;
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_cursorIndexOfCode);
          }
          final Long _tmp;
          // Without this check getLong would return 0 for a NULL cell, and the converter would
          // receive 0 as a real timestamp instead of null.
          if (_stmt.isNull(_cursorIndexOfCodeExpiredAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfCodeExpiredAt);
          }
          final Date _tmpCodeExpiredAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfCodeUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfCodeUpdatedAt);
          }
          final Date _tmpCodeUpdatedAt = __converters.fromTimestamp(_tmp_1);
          // Constructor arguments follow the same field order as the SELECT columns.
          _item = new DBBrandProvider(_tmpBrandUuid,_tmpCode,_tmpCodeExpiredAt,_tmpCodeUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading or converting a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final DBBrandProvider entity) {
    // The null check throws on the calling thread before any database work begins.
    if (entity == null) {
      throw new NullPointerException();
    }
    // Arguments false, true request a writable connection inside a transaction, so a failure
    // leaves nothing from this call committed.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows removed, 0 when no row has the entity's brandUuid.
      return __deleteAdapterOfDBBrandProvider.handle(_connection, entity);
    });
  }

  @Override
  public int deleteAll(final DBBrandProvider... entities) {
    if (entities == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the delete once per element within one transaction and returns the total rows
      // removed; an empty array removes nothing and returns 0.
      return __deleteAdapterOfDBBrandProvider.handleMultiple(_connection, entities);
    });
  }

  @Override
  public void drop() {
    // Delegates to the interface's default body, passing this DAO instance.
    BrandProviderDao.DefaultImpls.drop(BrandProviderDao_Impl.this);
  }

  @Override
  public long insert(final DBBrandProvider entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id reported for the insert; on a key conflict the old row is replaced
      // rather than kept.
      return __insertAdapterOfDBBrandProvider.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public long insertAbort(final DBBrandProvider entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A duplicate brandUuid makes this call throw instead of returning an id.
      return __insertAdapterOfDBBrandProvider_2.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final DBBrandProvider... entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Inserts each element in array order within one transaction and returns one id per element
      // in the same order; a failure on any element undoes the whole batch.
      return __insertAdapterOfDBBrandProvider.insertAndReturnIdsList(_connection, entity);
    });
  }

  @Override
  public long insertIgnore(final DBBrandProvider entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // On a key conflict nothing is written and the existing row stays unchanged.
      return __insertAdapterOfDBBrandProvider_1.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBBrandProvider... entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each conflicting element is skipped on its own while the rest of the batch is still
      // inserted.
      return __insertAdapterOfDBBrandProvider_1.insertAndReturnIdsList(_connection, entity);
    });
  }

  @Override
  public int update(final DBBrandProvider entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the count of rows changed, normally 0 or 1 since the match is on brandUuid.
      return __updateAdapterOfDBBrandProvider.handle(_connection, entity);
    });
  }

  @Override
  public int updateIgnore(final DBBrandProvider entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A constraint conflict skips the row, so 0 can mean either no matching key or an ignored
      // conflict.
      return __updateAdapterOfDBBrandProvider_1.handle(_connection, entity);
    });
  }

  @Override
  public long upsert(final DBBrandProvider entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Tries the insert first and falls back to the update on an existing key, all inside the
      // same transaction.
      return __upsertAdapterOfDBBrandProvider.upsertAndReturnId(_connection, entity);
    });
  }

  // List overload; shares the REPLACE adapter and transaction behaviour of the varargs insertAll.
  @Override
  public List<Long> insertAll(final List<? extends DBBrandProvider> entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBBrandProvider.insertAndReturnIdsList(_connection, entity);
    });
  }

  // List overload; uses the same IGNORE adapter as the varargs insertIgnoreAll, so conflicts are
  // skipped element by element.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBBrandProvider> entity) {
    if (entity == null) {
      throw new NullPointerException();
    }
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBBrandProvider_1.insertAndReturnIdsList(_connection, entity);
    });
  }
}
