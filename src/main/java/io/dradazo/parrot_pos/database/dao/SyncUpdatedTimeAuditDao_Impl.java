package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.DBSyncTimeAudit;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SyncUpdatedTimeAuditDao_Impl implements SyncUpdatedTimeAuditDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBSyncTimeAudit> __insertAdapterOfDBSyncTimeAudit;

  public SyncUpdatedTimeAuditDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBSyncTimeAudit = new EntityInsertAdapter<DBSyncTimeAudit>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `sync_updated_time_audit` (`id`,`tableName`,`rowId`,`triggeredAt`,`retries`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBSyncTimeAudit entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTableName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTableName());
        }
        if (entity.getRowId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRowId());
        }
        statement.bindLong(4, entity.getTriggeredAt());
        statement.bindLong(5, entity.getRetries());
      }
    };
  }

  @Override
  public void insert(final DBSyncTimeAudit item) {
    if (item == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBSyncTimeAudit.insert(_connection, item);
      return null;
    });
  }

  @Override
  public List<DBSyncTimeAudit> fetchSyncTimeItems() {
    final String _sql = "SELECT * FROM sync_updated_time_audit ORDER BY triggeredAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableName");
        final int _columnIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rowId");
        final int _columnIndexOfTriggeredAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "triggeredAt");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final List<DBSyncTimeAudit> _result = new ArrayList<DBSyncTimeAudit>();
        while (_stmt.step()) {
          final DBSyncTimeAudit _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpTableName;
          if (_stmt.isNull(_columnIndexOfTableName)) {
            _tmpTableName = null;
          } else {
            _tmpTableName = _stmt.getText(_columnIndexOfTableName);
          }
          final String _tmpRowId;
          if (_stmt.isNull(_columnIndexOfRowId)) {
            _tmpRowId = null;
          } else {
            _tmpRowId = _stmt.getText(_columnIndexOfRowId);
          }
          final long _tmpTriggeredAt;
          _tmpTriggeredAt = _stmt.getLong(_columnIndexOfTriggeredAt);
          final int _tmpRetries;
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          _item = new DBSyncTimeAudit(_tmpId,_tmpTableName,_tmpRowId,_tmpTriggeredAt,_tmpRetries);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<Integer> notifyVerifySyncCount() {
    final String _sql = "SELECT COUNT(*) FROM sync_updated_time_audit";
    return FlowUtil.createFlow(__db, false, new String[] {"sync_updated_time_audit"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public Object deleteByIds(final List<Long> ids, final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM sync_updated_time_audit WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
