package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBTaskExecution;
import io.dradazo.parrot_pos.database.models.DBTaskStatus;
import java.lang.Class;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TaskExecutionDao_Impl implements TaskExecutionDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBTaskExecution> __insertAdapterOfDBTaskExecution;

  private final Converters __converters = new Converters();

  public TaskExecutionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBTaskExecution = new EntityInsertAdapter<DBTaskExecution>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `task_execution_table` (`name`,`nextExecution`,`lastExecution`,`lastMessage`,`lastStatus`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBTaskExecution entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getNextExecution());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getLastExecution());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getLastMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastMessage());
        }
        final String _tmp_2 = __converters.fromDBTaskStatus(entity.getLastStatus());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insert(final DBTaskExecution taskExecution) {
    if (taskExecution == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBTaskExecution.insert(_connection, taskExecution);
      return null;
    });
  }

  @Override
  public void insertAll(final List<DBTaskExecution> taskExecution) {
    if (taskExecution == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBTaskExecution.insert(_connection, taskExecution);
      return null;
    });
  }

  @Override
  public List<DBTaskExecution> selectNextExecutionLTE(final long time) {
    final String _sql = "SELECT * FROM task_execution_table where nextExecution <= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNextExecution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextExecution");
        final int _columnIndexOfLastExecution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastExecution");
        final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessage");
        final int _columnIndexOfLastStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatus");
        final List<DBTaskExecution> _result = new ArrayList<DBTaskExecution>();
        while (_stmt.step()) {
          final DBTaskExecution _item;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Date _tmpNextExecution;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfNextExecution)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfNextExecution);
          }
          _tmpNextExecution = __converters.fromTimestamp(_tmp);
          final Date _tmpLastExecution;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfLastExecution)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfLastExecution);
          }
          _tmpLastExecution = __converters.fromTimestamp(_tmp_1);
          final String _tmpLastMessage;
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage);
          }
          final DBTaskStatus _tmpLastStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfLastStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastStatus);
          }
          _tmpLastStatus = __converters.toDBTaskStatus(_tmp_2);
          _item = new DBTaskExecution(_tmpName,_tmpNextExecution,_tmpLastExecution,_tmpLastMessage,_tmpLastStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTaskExecution> getAll() {
    final String _sql = "SELECT * FROM task_execution_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNextExecution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextExecution");
        final int _columnIndexOfLastExecution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastExecution");
        final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessage");
        final int _columnIndexOfLastStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastStatus");
        final List<DBTaskExecution> _result = new ArrayList<DBTaskExecution>();
        while (_stmt.step()) {
          final DBTaskExecution _item;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Date _tmpNextExecution;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfNextExecution)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfNextExecution);
          }
          _tmpNextExecution = __converters.fromTimestamp(_tmp);
          final Date _tmpLastExecution;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfLastExecution)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfLastExecution);
          }
          _tmpLastExecution = __converters.fromTimestamp(_tmp_1);
          final String _tmpLastMessage;
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage);
          }
          final DBTaskStatus _tmpLastStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfLastStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastStatus);
          }
          _tmpLastStatus = __converters.toDBTaskStatus(_tmp_2);
          _item = new DBTaskExecution(_tmpName,_tmpNextExecution,_tmpLastExecution,_tmpLastMessage,_tmpLastStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getAllNames() {
    final String _sql = "SELECT name FROM task_execution_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByNameIn(final List<String> nameList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM task_execution_table where name in (");
    final int _inputSize = nameList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : nameList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM task_execution_table";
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
