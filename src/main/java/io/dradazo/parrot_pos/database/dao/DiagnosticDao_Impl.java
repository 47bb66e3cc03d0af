/*
 * Stores, prunes and watches rows of diagnostic_table, which holds per-device error records,
 * through Room's SQLite connection API. Inserts go through a prebuilt insert adapter that binds
 * the nine entity fields in column order. Deletions and inserts run as blocking write transactions
 * on the caller's thread. Reads return a Flow that runs the query again whenever diagnostic_table
 * changes. All date handling goes through one shared Converters instance, so stored createdAt
 * values and query bounds use the same numeric form.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBDiagnostic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"deprecation", "removal"})
public final class DiagnosticDao_Impl implements DiagnosticDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; its bind method and createQuery must
  // keep the same nine-column order.
  private final EntityInsertAdapter<DBDiagnostic> __insertAdapterOfDBDiagnostic;

  // Shared by the insert adapter, the delete and the query, so dates are written and compared in
  // one format.
  private final Converters __converters = new Converters();

  public DiagnosticDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBDiagnostic = new EntityInsertAdapter<DBDiagnostic>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiagnostic entity) {
        // Bound as a plain long; the query's nullif turns an id of 0 into NULL instead of storing
        // 0.
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceName());
        }
        // createdAt is stored as the Long from the converter; a null Long is written as SQL NULL
        // rather than a number.
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getErrorCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getErrorCategory());
        }
        if (entity.getConnectionType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getConnectionType());
        }
        if (entity.getErrorType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getErrorType());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getMessage());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDetail());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions 1 to 9 match the bind indexes above. OR REPLACE makes a row that
        // conflicts on a unique key overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `diagnostic_table` (`id`,`deviceId`,`deviceName`,`createdAt`,`errorCategory`,`connectionType`,`errorType`,`message`,`detail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insert(final DBDiagnostic problem) {
    // Blocks the calling thread and runs as a write (not read-only) inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBDiagnostic.insert(_connection, problem);
      return null;
    });
  }

  @Override
  public void deleteOlderThan(final Date date) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Strict less-than keeps rows stamped exactly at the cutoff; the query below uses >=, so
      // with cutoff T a row at T survives deletion and is still returned.
      final String _sql = "DELETE FROM diagnostic_table WHERE createdAt < ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Long _tmp = __converters.dateToTimestamp(date);
        // A null bound makes the comparison NULL in SQL, so no rows match and nothing is deleted.
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        // One step runs the DELETE; there are no result rows to read.
        _stmt.step();
        return null;
      } finally {
        // Closed in finally so the statement is released even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<DBDiagnostic>> getPrinterErrors(final Date date) {
    // Returns every diagnostic at or after the date, with no filter on category or type, newest
    // first.
    final String _sql = "SELECT * FROM diagnostic_table WHERE createdAt >= ? ORDER BY createdAt DESC";
    // Room watches the listed table, so any insert or delete above makes this block run again and
    // emit a new list.
    return FlowUtil.createFlow(__db, false, new String[] {"diagnostic_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Long _tmp = __converters.dateToTimestamp(date);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        // Indexes are looked up by name once before the loop; a missing column throws rather than
        // reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceName");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfErrorCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorCategory");
        final int _columnIndexOfConnectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectionType");
        final int _columnIndexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorType");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail");
        final List<DBDiagnostic> _result = new ArrayList<DBDiagnostic>();
        while (_stmt.step()) {
          final DBDiagnostic _item;
          final long _tmpId;
          // Read without a null check because the id is a primitive long.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpDeviceName;
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // The converter turns the nullable Long back into a Date, which undoes dateToTimestamp
          // used on insert.
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final String _tmpErrorCategory;
          if (_stmt.isNull(_columnIndexOfErrorCategory)) {
            _tmpErrorCategory = null;
          } else {
            _tmpErrorCategory = _stmt.getText(_columnIndexOfErrorCategory);
          }
          final String _tmpConnectionType;
          if (_stmt.isNull(_columnIndexOfConnectionType)) {
            _tmpConnectionType = null;
          } else {
            _tmpConnectionType = _stmt.getText(_columnIndexOfConnectionType);
          }
          final String _tmpErrorType;
          if (_stmt.isNull(_columnIndexOfErrorType)) {
            _tmpErrorType = null;
          } else {
            _tmpErrorType = _stmt.getText(_columnIndexOfErrorType);
          }
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final String _tmpDetail;
          if (_stmt.isNull(_columnIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _stmt.getText(_columnIndexOfDetail);
          }
          // Argument order must match the DBDiagnostic constructor, which uses the same order as
          // the insert columns.
          _item = new DBDiagnostic(_tmpId,_tmpDeviceId,_tmpDeviceName,_tmpCreatedAt,_tmpErrorCategory,_tmpConnectionType,_tmpErrorType,_tmpMessage,_tmpDetail);
          _result.add(_item);
        }
        // An empty list is emitted when no rows match, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Converters is created directly in this class rather than supplied by the database, so no
    // converter classes are listed.
    return Collections.emptyList();
  }
}
