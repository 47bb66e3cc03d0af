package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.DBDeliveryPaymentOrderInformation;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DeliveryPaymentOrderInformationDao_Impl implements DeliveryPaymentOrderInformationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBDeliveryPaymentOrderInformation> __insertAdapterOfDBDeliveryPaymentOrderInformation;

  public DeliveryPaymentOrderInformationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBDeliveryPaymentOrderInformation = new EntityInsertAdapter<DBDeliveryPaymentOrderInformation>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `delivery_payment_information` (`id`,`deliveryPaymentType`,`deliveryPaymentAmount`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDeliveryPaymentOrderInformation entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getDeliveryPaymentType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeliveryPaymentType());
        }
        if (entity.getDeliveryPaymentAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeliveryPaymentAmount());
        }
      }
    };
  }

  @Override
  public void updateDeliveryPaymentOrderInformation(
      final DBDeliveryPaymentOrderInformation deliveryPaymentOrderInformation) {
    if (deliveryPaymentOrderInformation == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBDeliveryPaymentOrderInformation.insert(_connection, deliveryPaymentOrderInformation);
      return null;
    });
  }

  @Override
  public DBDeliveryPaymentOrderInformation getByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM delivery_payment_information WHERE id = ?";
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
        final int _columnIndexOfDeliveryPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPaymentType");
        final int _columnIndexOfDeliveryPaymentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryPaymentAmount");
        final DBDeliveryPaymentOrderInformation _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDeliveryPaymentType;
          if (_stmt.isNull(_columnIndexOfDeliveryPaymentType)) {
            _tmpDeliveryPaymentType = null;
          } else {
            _tmpDeliveryPaymentType = _stmt.getText(_columnIndexOfDeliveryPaymentType);
          }
          final String _tmpDeliveryPaymentAmount;
          if (_stmt.isNull(_columnIndexOfDeliveryPaymentAmount)) {
            _tmpDeliveryPaymentAmount = null;
          } else {
            _tmpDeliveryPaymentAmount = _stmt.getText(_columnIndexOfDeliveryPaymentAmount);
          }
          _result = new DBDeliveryPaymentOrderInformation(_tmpId,_tmpDeliveryPaymentType,_tmpDeliveryPaymentAmount);
        } else {
          _result = null;
        }
        return _result;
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
