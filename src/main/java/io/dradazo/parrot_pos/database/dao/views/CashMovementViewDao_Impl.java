/*
 * Reads cash movement rows from the DBCashMovementView table of a Room database, keeping only rows
 * whose cashierSessionId is in a caller-supplied list. filterByCashier builds an IN clause with
 * one placeholder per id and runs it as a suspending call through the database passed to the
 * constructor. It then binds each id and maps every result row into a DBCashMovementView. Three
 * private switch helpers turn stored text back into the movement type, reason and provider enums.
 * Any unrecognized text throws, which fails the whole query rather than skipping the row.
 */
package io.dradazo.parrot_pos.database.dao.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.models.DBOrderProvider;
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView;
import io.dradazo.parrot_pos.database.models.money.DBMovementReason;
import io.dradazo.parrot_pos.database.models.money.DBMovementType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashMovementViewDao_Impl implements CashMovementViewDao {
  // The only state, used by every query for its connection.
  private final RoomDatabase __db;

  public CashMovementViewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @Nullable
  public Object filterByCashier(@NonNull final List<String> cashierIds,
      @NonNull final Continuation<? super List<DBCashMovementView>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The placeholder count tracks the list size, so three ids give "IN (?,?,?)"; the SQL string
    // is built before the lambda and captured by it.
    _stringBuilder.append("SELECT * FROM DBCashMovementView WHERE cashierSessionId IN (");
    final int _inputSize = cashierIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The flags run the block as a read-only call outside a transaction, and the list reaches the
    // caller through the continuation.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter indexes start at 1, so the nth id in iteration order fills the nth
        // placeholder. A null id binds SQL NULL, which an IN comparison never matches.
        int _argIndex = 1;
        for (String _item : cashierIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column positions are resolved by name once, before stepping, and this throws if the view
        // has no such column.
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfMovementType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementType");
        final int _columnIndexOfMovementReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movementReason");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfStoreReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeReason");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final List<DBCashMovementView> _result = new ArrayList<DBCashMovementView>();
        while (_stmt.step()) {
          final DBCashMovementView _item_1;
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final DBMovementType _tmpType;
          // Enum columns are read without a null check and decoded by name, so stored text must
          // exactly match a constant name.
          _tmpType = __DBMovementType_stringToEnum(_stmt.getText(_columnIndexOfMovementType));
          final DBMovementReason _tmpReason;
          _tmpReason = __DBMovementReason_stringToEnum(_stmt.getText(_columnIndexOfMovementReason));
          final DBOrderProvider _tmpProvider;
          _tmpProvider = __DBOrderProvider_stringToEnum(_stmt.getText(_columnIndexOfProvider));
          final int _tmpAmount;
          // The column is read as a long and narrowed to int, which keeps only the low 32 bits of
          // larger values.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpStoreReason;
          if (_stmt.isNull(_columnIndexOfStoreReason)) {
            _tmpStoreReason = null;
          } else {
            _tmpStoreReason = _stmt.getText(_columnIndexOfStoreReason);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          // The constructor order differs from the column order: paymentTypeNameId comes before
          // provider and amount.
          _item_1 = new DBCashMovementView(_tmpCashierSessionId,_tmpType,_tmpReason,_tmpPaymentTypeNameId,_tmpProvider,_tmpAmount,_tmpStoreReason);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because the enum columns are decoded by this class's own helpers rather
  // than by converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The match is case-sensitive, so "money_in" throws just like an unknown value.
  private DBMovementType __DBMovementType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MONEY_IN": return DBMovementType.MONEY_IN;
      case "MONEY_OUT": return DBMovementType.MONEY_OUT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private DBMovementReason __DBMovementReason_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DEPOSIT": return DBMovementReason.DEPOSIT;
      case "WITHDRAWAL": return DBMovementReason.WITHDRAWAL;
      case "OPEN_CASHIER_BOX": return DBMovementReason.OPEN_CASHIER_BOX;
      case "NEW_PAYMENT": return DBMovementReason.NEW_PAYMENT;
      case "CANCEL_PAYMENT": return DBMovementReason.CANCEL_PAYMENT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Any provider text outside these six names throws IllegalArgumentException, so a newly stored
  // provider name must be added here too.
  private DBOrderProvider __DBOrderProvider_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "ONLINE": return DBOrderProvider.ONLINE;
      case "PARROT": return DBOrderProvider.PARROT;
      case "DIDI_FOOD": return DBOrderProvider.DIDI_FOOD;
      case "SIN_DELANTAL": return DBOrderProvider.SIN_DELANTAL;
      case "UBER_EATS": return DBOrderProvider.UBER_EATS;
      case "RAPPI": return DBOrderProvider.RAPPI;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
