package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBRetentionType;
import io.dradazo.parrot_pos.database.models.DBUser;
import io.dradazo.parrot_pos.database.models.DBUserConverters;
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
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBUser> __insertAdapterOfDBUser;

  private final DBUserConverters __dBUserConverters = new DBUserConverters();

  private final Converters __converters = new Converters();

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBUser = new EntityInsertAdapter<DBUser>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_table` (`id`,`email`,`firstName`,`lastName`,`phoneNumber`,`hashedPin`,`isAdmin`,`retentionType`,`retentionAmount`,`endSessionOnKitchenOrder`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBUser entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getHashedPin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getHashedPin());
        }
        final int _tmp = entity.isAdmin() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final String _tmp_1 = __dBUserConverters.fromDBRetentionType(entity.getRetentionType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        statement.bindDouble(9, entity.getRetentionAmount());
        final int _tmp_2 = entity.getEndSessionOnKitchenOrder() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<DBUser> users) {
    if (users == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBUser.insert(_connection, users);
      return null;
    });
  }

  @Override
  public List<DBUser> getAllUsers() {
    final String _sql = "SELECT * FROM user_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfHashedPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashedPin");
        final int _columnIndexOfIsAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdmin");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfEndSessionOnKitchenOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endSessionOnKitchenOrder");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final List<DBUser> _result = new ArrayList<DBUser>();
        while (_stmt.step()) {
          final DBUser _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpHashedPin;
          if (_stmt.isNull(_columnIndexOfHashedPin)) {
            _tmpHashedPin = null;
          } else {
            _tmpHashedPin = _stmt.getText(_columnIndexOfHashedPin);
          }
          final boolean _tmpIsAdmin;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdmin));
          _tmpIsAdmin = _tmp != 0;
          final DBRetentionType _tmpRetentionType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRetentionType);
          }
          _tmpRetentionType = __dBUserConverters.toDBRetentionType(_tmp_1);
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final boolean _tmpEndSessionOnKitchenOrder;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEndSessionOnKitchenOrder));
          _tmpEndSessionOnKitchenOrder = _tmp_2 != 0;
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          _item = new DBUser(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpHashedPin,_tmpIsAdmin,_tmpRetentionType,_tmpRetentionAmount,_tmpEndSessionOnKitchenOrder,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBUser getByHashedPin(final String hashedPin) {
    final String _sql = "SELECT * FROM user_table WHERE hashedPin = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (hashedPin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hashedPin);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfHashedPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashedPin");
        final int _columnIndexOfIsAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdmin");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfEndSessionOnKitchenOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endSessionOnKitchenOrder");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final DBUser _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpHashedPin;
          if (_stmt.isNull(_columnIndexOfHashedPin)) {
            _tmpHashedPin = null;
          } else {
            _tmpHashedPin = _stmt.getText(_columnIndexOfHashedPin);
          }
          final boolean _tmpIsAdmin;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdmin));
          _tmpIsAdmin = _tmp != 0;
          final DBRetentionType _tmpRetentionType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRetentionType);
          }
          _tmpRetentionType = __dBUserConverters.toDBRetentionType(_tmp_1);
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final boolean _tmpEndSessionOnKitchenOrder;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEndSessionOnKitchenOrder));
          _tmpEndSessionOnKitchenOrder = _tmp_2 != 0;
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          _result = new DBUser(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpHashedPin,_tmpIsAdmin,_tmpRetentionType,_tmpRetentionAmount,_tmpEndSessionOnKitchenOrder,_tmpUpdatedAt);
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
  public DBUser getById(final String id) {
    final String _sql = "SELECT * FROM user_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfHashedPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashedPin");
        final int _columnIndexOfIsAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdmin");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfEndSessionOnKitchenOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endSessionOnKitchenOrder");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final DBUser _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpHashedPin;
          if (_stmt.isNull(_columnIndexOfHashedPin)) {
            _tmpHashedPin = null;
          } else {
            _tmpHashedPin = _stmt.getText(_columnIndexOfHashedPin);
          }
          final boolean _tmpIsAdmin;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdmin));
          _tmpIsAdmin = _tmp != 0;
          final DBRetentionType _tmpRetentionType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRetentionType);
          }
          _tmpRetentionType = __dBUserConverters.toDBRetentionType(_tmp_1);
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final boolean _tmpEndSessionOnKitchenOrder;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEndSessionOnKitchenOrder));
          _tmpEndSessionOnKitchenOrder = _tmp_2 != 0;
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          _result = new DBUser(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpHashedPin,_tmpIsAdmin,_tmpRetentionType,_tmpRetentionAmount,_tmpEndSessionOnKitchenOrder,_tmpUpdatedAt);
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
  public List<DBUser> getUsersByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM user_table WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfHashedPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashedPin");
        final int _columnIndexOfIsAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdmin");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfEndSessionOnKitchenOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endSessionOnKitchenOrder");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final List<DBUser> _result = new ArrayList<DBUser>();
        while (_stmt.step()) {
          final DBUser _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpHashedPin;
          if (_stmt.isNull(_columnIndexOfHashedPin)) {
            _tmpHashedPin = null;
          } else {
            _tmpHashedPin = _stmt.getText(_columnIndexOfHashedPin);
          }
          final boolean _tmpIsAdmin;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdmin));
          _tmpIsAdmin = _tmp != 0;
          final DBRetentionType _tmpRetentionType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRetentionType);
          }
          _tmpRetentionType = __dBUserConverters.toDBRetentionType(_tmp_1);
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final boolean _tmpEndSessionOnKitchenOrder;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEndSessionOnKitchenOrder));
          _tmpEndSessionOnKitchenOrder = _tmp_2 != 0;
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          _item_1 = new DBUser(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpHashedPin,_tmpIsAdmin,_tmpRetentionType,_tmpRetentionAmount,_tmpEndSessionOnKitchenOrder,_tmpUpdatedAt);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBUser> getUsersByPermissionNames(final List<String> permissions) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT DISTINCT user_table.* FROM user_table INNER JOIN permission_table ON permission_table.userId = user_table.id WHERE permission_table.name IN (");
    final int _inputSize = permissions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : permissions) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfHashedPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashedPin");
        final int _columnIndexOfIsAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdmin");
        final int _columnIndexOfRetentionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionType");
        final int _columnIndexOfRetentionAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentionAmount");
        final int _columnIndexOfEndSessionOnKitchenOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endSessionOnKitchenOrder");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final List<DBUser> _result = new ArrayList<DBUser>();
        while (_stmt.step()) {
          final DBUser _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpHashedPin;
          if (_stmt.isNull(_columnIndexOfHashedPin)) {
            _tmpHashedPin = null;
          } else {
            _tmpHashedPin = _stmt.getText(_columnIndexOfHashedPin);
          }
          final boolean _tmpIsAdmin;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdmin));
          _tmpIsAdmin = _tmp != 0;
          final DBRetentionType _tmpRetentionType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfRetentionType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRetentionType);
          }
          _tmpRetentionType = __dBUserConverters.toDBRetentionType(_tmp_1);
          final double _tmpRetentionAmount;
          _tmpRetentionAmount = _stmt.getDouble(_columnIndexOfRetentionAmount);
          final boolean _tmpEndSessionOnKitchenOrder;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEndSessionOnKitchenOrder));
          _tmpEndSessionOnKitchenOrder = _tmp_2 != 0;
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          _item_1 = new DBUser(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpHashedPin,_tmpIsAdmin,_tmpRetentionType,_tmpRetentionAmount,_tmpEndSessionOnKitchenOrder,_tmpUpdatedAt);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM user_table";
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
  public void deleteAll() {
    final String _sql = "DELETE FROM user_table";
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
