/*
 * Stores, reads and deletes screen image rows in the SQLite table `screen_image` through Room,
 * mapping each row to and from a DBScreenImage with six columns. The constructor builds one
 * statement adapter for each write strategy: insert with replace, ignore or abort on conflict,
 * delete by id, update with replace or ignore, and upsert. The public methods pick the matching
 * adapter and run it on a borrowed connection through DBUtil.performBlocking. Reads build SQL
 * directly and turn rows back into objects. The DBImageSection value is stored as its constant
 * name by two private helpers, and reads depend on that same text form.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.models.DBImageSection;
import io.dradazo.parrot_pos.database.models.DBScreenImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenImageDao_Impl implements ScreenImageDao {
  // Database that every method runs against; each call borrows a connection only for the lambda
  // passed to DBUtil.performBlocking.
  private final RoomDatabase __db;

  // Backs insert and both insertAll overloads; with REPLACE, a row whose key already exists is
  // deleted and the new values are written in its place.
  private final EntityInsertAdapter<DBScreenImage> __insertAdapterOfDBScreenImage;

  // Backs insertIgnore and both insertIgnoreAll overloads; with IGNORE, an entity whose key
  // already exists is skipped and the stored row stays as it was.
  private final EntityInsertAdapter<DBScreenImage> __insertAdapterOfDBScreenImage_1;

  // Used only by insertAbort; with ABORT, a key conflict ends the statement with a constraint
  // error that reaches the caller.
  private final EntityInsertAdapter<DBScreenImage> __insertAdapterOfDBScreenImage_2;

  // Delete adapter that matches on id alone, shared by delete and deleteAll.
  private final EntityDeleteOrUpdateAdapter<DBScreenImage> __deleteAdapterOfDBScreenImage;

  // Backs update; REPLACE lets the update remove other rows that would break a uniqueness
  // constraint.
  private final EntityDeleteOrUpdateAdapter<DBScreenImage> __updateAdapterOfDBScreenImage;

  // Backs updateIgnore; IGNORE skips the row update instead of raising on a constraint conflict.
  private final EntityDeleteOrUpdateAdapter<DBScreenImage> __updateAdapterOfDBScreenImage_1;

  // Backs upsert by pairing a plain INSERT with a plain UPDATE, both built below.
  private final EntityUpsertAdapter<DBScreenImage> __upsertAdapterOfDBScreenImage;

  // Builds all seven adapters once, and every DAO call reuses them; each adapter supplies its SQL
  // text and a bind routine whose slot numbers must match that SQL's placeholders.
  public ScreenImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBScreenImage = new EntityInsertAdapter<DBScreenImage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order is id, sortPosition, section, url, localUrlPath, localPath; the bind
        // method below fills slots 1 to 6 in exactly that order.
        return "INSERT OR REPLACE INTO `screen_image` (`id`,`sortPosition`,`section`,`url`,`localUrlPath`,`localPath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBScreenImage entity) {
        // id, url, localUrlPath and localPath can be null and are bound as SQL NULL; sortPosition
        // and section are always bound with a value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSortPosition());
        // The section is stored as its constant name, for example WAITING_MODE, which is the text
        // the read helpers expect; a null section fails in the switch of the helper before any row
        // is written.
        statement.bindText(3, __DBImageSection_enumToString(entity.getSection()));
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getLocalUrlPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocalUrlPath());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalPath());
        }
      }
    };
    this.__insertAdapterOfDBScreenImage_1 = new EntityInsertAdapter<DBScreenImage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `screen_image` (`id`,`sortPosition`,`section`,`url`,`localUrlPath`,`localPath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBScreenImage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSortPosition());
        statement.bindText(3, __DBImageSection_enumToString(entity.getSection()));
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getLocalUrlPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocalUrlPath());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalPath());
        }
      }
    };
    this.__insertAdapterOfDBScreenImage_2 = new EntityInsertAdapter<DBScreenImage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same binding again, with ABORT, so a duplicate key raises an error instead of being
        // replaced or skipped.
        return "INSERT OR ABORT INTO `screen_image` (`id`,`sortPosition`,`section`,`url`,`localUrlPath`,`localPath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBScreenImage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSortPosition());
        statement.bindText(3, __DBImageSection_enumToString(entity.getSection()));
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getLocalUrlPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocalUrlPath());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalPath());
        }
      }
    };
    this.__deleteAdapterOfDBScreenImage = new EntityDeleteOrUpdateAdapter<DBScreenImage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound and the other fields of the entity are ignored; with a null id the
        // condition `id` = NULL is never true in SQL, so nothing is deleted and the count is 0.
        return "DELETE FROM `screen_image` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBScreenImage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBScreenImage = new EntityDeleteOrUpdateAdapter<DBScreenImage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders: six SET values and the WHERE key. Slots 1 and 7 both take the
        // entity's id, so the row is found by its id and keeps it; for an entity with id "a" and
        // sortPosition 3, the row with id "a" gets sortPosition 3.
        return "UPDATE OR REPLACE `screen_image` SET `id` = ?,`sortPosition` = ?,`section` = ?,`url` = ?,`localUrlPath` = ?,`localPath` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBScreenImage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSortPosition());
        statement.bindText(3, __DBImageSection_enumToString(entity.getSection()));
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getLocalUrlPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocalUrlPath());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalPath());
        }
        // Second binding of the id, this time for the WHERE clause; a null id matches no row and
        // the update count is 0.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBScreenImage_1 = new EntityDeleteOrUpdateAdapter<DBScreenImage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With IGNORE, an update that would break a constraint leaves the row unchanged, and it is
        // not counted in the result.
        return "UPDATE OR IGNORE `screen_image` SET `id` = ?,`sortPosition` = ?,`section` = ?,`url` = ?,`localUrlPath` = ?,`localPath` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBScreenImage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSortPosition());
        statement.bindText(3, __DBImageSection_enumToString(entity.getSection()));
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getLocalUrlPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocalUrlPath());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalPath());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
    // The upsert adapter runs the INSERT first and switches to the UPDATE when the insert fails on
    // a uniqueness conflict, so either a new row is added or the existing row with that id is
    // overwritten.
    this.__upsertAdapterOfDBScreenImage = new EntityUpsertAdapter<DBScreenImage>(new EntityInsertAdapter<DBScreenImage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, so a duplicate key raises the error that makes the upsert
        // adapter fall back to the update below.
        return "INSERT INTO `screen_image` (`id`,`sortPosition`,`section`,`url`,`localUrlPath`,`localPath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBScreenImage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSortPosition());
        statement.bindText(3, __DBImageSection_enumToString(entity.getSection()));
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getLocalUrlPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocalUrlPath());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalPath());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBScreenImage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE matched by id, bound with the same seven slots as the other update
        // adapters.
        return "UPDATE `screen_image` SET `id` = ?,`sortPosition` = ?,`section` = ?,`url` = ?,`localUrlPath` = ?,`localPath` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBScreenImage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSortPosition());
        statement.bindText(3, __DBImageSection_enumToString(entity.getSection()));
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getLocalUrlPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocalUrlPath());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalPath());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    });
  }

  // Maps each of the three DBImageSection constants to its name; any constant not listed in the
  // switch throws, so a new constant must be added here and in the reverse helper before such rows
  // can be stored.
  private String __DBImageSection_enumToString(@NonNull final DBImageSection _value) {
    switch (_value) {
      case NOT_CONFIGURED: return "NOT_CONFIGURED";
      case WAITING_MODE: return "WAITING_MODE";
      case KITCHEN_MODE: return "KITCHEN_MODE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the helper above, matching case exactly: stored text "waiting_mode" or any unlisted
  // text throws IllegalArgumentException, and that stops the whole read that hit the row.
  private DBImageSection __DBImageSection_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NOT_CONFIGURED": return DBImageSection.NOT_CONFIGURED;
      case "WAITING_MODE": return DBImageSection.WAITING_MODE;
      case "KITCHEN_MODE": return DBImageSection.KITCHEN_MODE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Empty list because the only non-primitive column, section, is converted by the private helpers
  // in this class and needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void drop() {
    // Passes this instance to the interface's default body, so any DAO methods that body calls run
    // through the implementations in this class.
    ScreenImageDao.DefaultImpls.drop(this);
  }

  @Override
  public void dropAll() {
    // Runs on a writable connection inside a transaction; the lambda returns null because the
    // DELETE has no result to hand back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM screen_image";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE with no WHERE clause, which removes every row from the table.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<DBScreenImage> filterBySection(final DBImageSection section) {
    // Read-only connection with no transaction, as in the other queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM screen_image WHERE section = ? ORDER BY sortPosition ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the section in the same name form used on insert, so only rows written with that
        // name are matched.
        _stmt.bindText(_argIndex, __DBImageSection_enumToString(section));
        // Column positions are looked up by name because SELECT * follows the table's column
        // order; getColumnIndexOrThrow fails fast if a column is missing.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfSection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "section");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfLocalUrlPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localUrlPath");
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
        final List<DBScreenImage> _result = new ArrayList<DBScreenImage>();
        // Each step moves to the next row in ascending sortPosition order; if no rows match, the
        // result is an empty list, not null.
        while (_stmt.step()) {
          final DBScreenImage _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSortPosition;
          // sortPosition is read as a long and narrowed to int, so a stored value outside int
          // range would wrap.
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final DBImageSection _tmpSection;
          // The section column is read with getText, without a null check, and converted by the
          // strict helper, so an unknown stored name aborts this call.
          _tmpSection = __DBImageSection_stringToEnum(_stmt.getText(_columnIndexOfSection));
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpLocalUrlPath;
          if (_stmt.isNull(_columnIndexOfLocalUrlPath)) {
            _tmpLocalUrlPath = null;
          } else {
            _tmpLocalUrlPath = _stmt.getText(_columnIndexOfLocalUrlPath);
          }
          final String _tmpLocalPath;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
          }
          _item = new DBScreenImage(_tmpId,_tmpSortPosition,_tmpSection,_tmpUrl,_tmpLocalUrlPath,_tmpLocalPath);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    // Read-only count of all rows in the table.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(*) FROM screen_image";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // COUNT(*) returns one row even for an empty table, so an empty table takes the first
        // branch and yields 0.
        if (_stmt.step()) {
          final int _result;
          _result = (int) (_stmt.getLong(0));
          return _result;
        } else {
          return 0;
        }
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBScreenImage> getScreenImages() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Every column is aliased in a fixed order, which lets the loop below read positions 0 to 5
      // directly without looking up column indexes.
      final String _sql = "SELECT `screen_image`.`id` AS `id`, `screen_image`.`sortPosition` AS `sortPosition`, `screen_image`.`section` AS `section`, `screen_image`.`url` AS `url`, `screen_image`.`localUrlPath` AS `localUrlPath`, `screen_image`.`localPath` AS `localPath` FROM screen_image";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBScreenImage> _result = new ArrayList<DBScreenImage>();
        // Unlike filterBySection this query has no ORDER BY, so the order of the returned rows is
        // not fixed by the query.
        while (_stmt.step()) {
          final DBScreenImage _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final int _tmpSortPosition;
          // Same int narrowing of sortPosition as in filterBySection.
          _tmpSortPosition = (int) (_stmt.getLong(1));
          final DBImageSection _tmpSection;
          _tmpSection = __DBImageSection_stringToEnum(_stmt.getText(2));
          final String _tmpUrl;
          if (_stmt.isNull(3)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(3);
          }
          final String _tmpLocalUrlPath;
          if (_stmt.isNull(4)) {
            _tmpLocalUrlPath = null;
          } else {
            _tmpLocalUrlPath = _stmt.getText(4);
          }
          final String _tmpLocalPath;
          if (_stmt.isNull(5)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(5);
          }
          _item = new DBScreenImage(_tmpId,_tmpSortPosition,_tmpSection,_tmpUrl,_tmpLocalUrlPath,_tmpLocalPath);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final DBScreenImage screenImage) {
    // Returns the number of rows the DELETE removed; the transaction flag wraps the single
    // statement.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBScreenImage.handle(_connection, screenImage));
  }

  @Override
  public int deleteAll(final DBScreenImage... screenImage) {
    // handleMultiple runs the delete once for each entity in the array and adds up the removed-row
    // counts; all deletes share one transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBScreenImage.handleMultiple(_connection, screenImage));
  }

  @Override
  public long insert(final DBScreenImage screenImage) {
    // Returns SQLite's row id for the written row, which is a separate integer from the text id
    // column.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBScreenImage.insertAndReturnId(_connection, screenImage));
  }

  @Override
  public long insertAbort(final DBScreenImage screenImage) {
    // Returns the row id like insert; on a duplicate key the abort error propagates out of
    // performBlocking instead of returning.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBScreenImage_2.insertAndReturnId(_connection, screenImage));
  }

  @Override
  public List<Long> insertAll(final DBScreenImage... screenImage) {
    // One row id for each entity, in array order, and all inserts run in one transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBScreenImage.insertAndReturnIdsList(_connection, screenImage));
  }

  @Override
  public long insertIgnore(final DBScreenImage screenImage) {
    // On a duplicate key nothing is written, and the returned value reflects that no row was
    // inserted.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBScreenImage_1.insertAndReturnId(_connection, screenImage));
  }

  @Override
  public List<Long> insertIgnoreAll(final DBScreenImage... screenImage) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBScreenImage_1.insertAndReturnIdsList(_connection, screenImage));
  }

  @Override
  public int update(final DBScreenImage screenImage) {
    // Returns the number of rows changed: 1 when a row with this id exists, 0 when no row matches.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBScreenImage.handle(_connection, screenImage));
  }

  @Override
  public int updateIgnore(final DBScreenImage screenImage) {
    // Same count as update, but a constraint conflict leaves the row as it was and counts 0
    // instead of replacing.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBScreenImage_1.handle(_connection, screenImage));
  }

  @Override
  public long upsert(final DBScreenImage screenImage) {
    // Inserts a new row or overwrites the row with the same id, both in one transaction, returning
    // the upsert adapter's id result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfDBScreenImage.upsertAndReturnId(_connection, screenImage));
  }

  @Override
  public List<Long> insertAll(final List<? extends DBScreenImage> items) {
    // List form of insertAll using the same REPLACE adapter, so it behaves the same as the varargs
    // overload.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBScreenImage.insertAndReturnIdsList(_connection, items));
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBScreenImage> items) {
    // List form of insertIgnoreAll using the IGNORE adapter; entities whose keys already exist are
    // skipped while the others are inserted.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBScreenImage_1.insertAndReturnIdsList(_connection, items));
  }
}
