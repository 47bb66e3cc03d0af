/*
 * Stores and loads payment sessions in the SQLite table pay_session_table through Room, mapping
 * each DBPaySession field to one of eleven columns. The constructor builds every statement adapter
 * once: three inserts that differ only in their conflict clause, a delete by id, two full-row
 * updates, and an upsert that pairs a plain insert with a plain update. Each DAO method picks one
 * adapter or one fixed SQL string and runs it through DBUtil.performBlocking, which blocks the
 * calling thread. Both readers build a DBPaySession from the first matching row, converting
 * timestamps, status text and decimal amounts through the shared converter fields. Every write
 * method runs inside a transaction, and the status-only updates write status text through
 * statusToString instead of the converter.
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

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBPaySession;
import io.dradazo.parrot_pos.database.models.DBPaySessionConverters;
import io.dradazo.parrot_pos.database.models.DBPaySessionStatus;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaySessionDao_Impl implements PaySessionDao {
  // The database behind every method; performBlocking takes a connection from it per call, and
  // each query method prepares and closes its statement within that one call.
  private final RoomDatabase __db;

  // Shared converter for Date-to-Long timestamps and BigDecimal-to-Double amounts. Every bind
  // method and both readers use it, so its output decides what the createdAt, updatedAt, amount
  // and tip columns hold.
  private final Converters __converters = new Converters();

  // Converts the status column for full-row writes and for reads. The status-only updates bypass
  // it and use statusToString, so toDBPaySessionStatus must accept those constant names for rows
  // changed by them to read back.
  private final DBPaySessionConverters __dBPaySessionConverters = new DBPaySessionConverters();

  // INSERT OR REPLACE adapter behind insert and both insertAll overloads: a row whose id already
  // exists is deleted and replaced, so the newest object wins whole, null fields included.
  private final EntityInsertAdapter<DBPaySession> __insertAdapterOfDBPaySession;

  // INSERT OR IGNORE adapter behind insertIgnore and both insertIgnoreAll overloads: on a conflict
  // the existing row stays untouched and the new object is dropped without an error.
  private final EntityInsertAdapter<DBPaySession> __insertAdapterOfDBPaySession_1;

  // INSERT OR ABORT adapter behind insertAbort: a conflict raises a constraint error, which
  // propagates out of performBlocking so the surrounding transaction is rolled back.
  private final EntityInsertAdapter<DBPaySession> __insertAdapterOfDBPaySession_2;

  // Deletes by id only; the other fields of the passed object are ignored, so a stale copy still
  // removes the current row.
  private final EntityDeleteOrUpdateAdapter<DBPaySession> __deleteAdapterOfDBPaySession;

  // Full-row UPDATE OR REPLACE behind update. Rows are matched on id, and if the new values clash
  // with another row's uniqueness rule SQLite deletes that other row instead of failing.
  private final EntityDeleteOrUpdateAdapter<DBPaySession> __updateAdapterOfDBPaySession;

  // Full-row UPDATE OR IGNORE behind updateIgnore; a row whose new values would break a constraint
  // is skipped instead of raising an error.
  private final EntityDeleteOrUpdateAdapter<DBPaySession> __updateAdapterOfDBPaySession_1;

  // Upsert adapter behind upsert: it runs the plain INSERT first and, when that fails on a
  // uniqueness conflict, runs the plain UPDATE matched on id. The existing row is therefore
  // changed in place, not deleted and re-inserted as with REPLACE.
  private final EntityUpsertAdapter<DBPaySession> __upsertAdapterOfDBPaySession;

  // Builds every adapter eagerly. The anonymous adapters capture this instance's converter fields,
  // and field initialisers run before the constructor body, so those converters already exist when
  // any adapter is created.
  public PaySessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its placeholders; both must list the eleven
    // columns in the same order.
    this.__insertAdapterOfDBPaySession = new EntityInsertAdapter<DBPaySession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder n takes column n of this list: 1 id, 2 createdAt, 3 updatedAt, through 11
        // error. Adding a column means extending this list, every bind method below and both
        // readers.
        return "INSERT OR REPLACE INTO `pay_session_table` (`id`,`createdAt`,`updatedAt`,`terminalId`,`orderId`,`status`,`amount`,`tip`,`transactionId`,`paymentId`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field and writes SQL NULL wherever the value or its converted form is null, so
      // the column's stored value never falls back to a table default.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaySession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // The converted Long is tested for null, not the Date itself, so whatever the converter
        // returns for a null Date decides what is stored.
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTerminalId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOrderId());
        }
        // Status is stored as the converter's text; if the converter returns null the column gets
        // NULL.
        final String _tmp_2 = __dBPaySessionConverters.fromDBPaySessionStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        // Amount and tip are bound as doubles, so the stored value is limited to double precision.
        // For example, a BigDecimal with twenty significant digits cannot be kept exactly.
        final Double _tmp_3 = __converters.fromBigDecimal(entity.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getTip());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _tmp_4);
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTransactionId());
        }
        if (entity.getPaymentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentId());
        }
        if (entity.getError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getError());
        }
      }
    };
    // Same binding as the replace adapter; only the conflict clause in the SQL differs.
    this.__insertAdapterOfDBPaySession_1 = new EntityInsertAdapter<DBPaySession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: on a key or constraint clash the statement completes without writing the row.
        return "INSERT OR IGNORE INTO `pay_session_table` (`id`,`createdAt`,`updatedAt`,`terminalId`,`orderId`,`status`,`amount`,`tip`,`transactionId`,`paymentId`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaySession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTerminalId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOrderId());
        }
        final String _tmp_2 = __dBPaySessionConverters.fromDBPaySessionStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        final Double _tmp_3 = __converters.fromBigDecimal(entity.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getTip());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _tmp_4);
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTransactionId());
        }
        if (entity.getPaymentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentId());
        }
        if (entity.getError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getError());
        }
      }
    };
    // Same binding again, paired with abort-on-conflict.
    this.__insertAdapterOfDBPaySession_2 = new EntityInsertAdapter<DBPaySession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a clash throw, undoing this statement's changes, and the enclosing
        // transaction then rolls back as well.
        return "INSERT OR ABORT INTO `pay_session_table` (`id`,`createdAt`,`updatedAt`,`terminalId`,`orderId`,`status`,`amount`,`tip`,`transactionId`,`paymentId`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaySession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTerminalId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOrderId());
        }
        final String _tmp_2 = __dBPaySessionConverters.fromDBPaySessionStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        final Double _tmp_3 = __converters.fromBigDecimal(entity.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getTip());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _tmp_4);
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTransactionId());
        }
        if (entity.getPaymentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentId());
        }
        if (entity.getError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getError());
        }
      }
    };
    // Binds only the id; the transaction comes from performBlocking in delete and deleteAll.
    this.__deleteAdapterOfDBPaySession = new EntityDeleteOrUpdateAdapter<DBPaySession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so an object with a null id
        // deletes nothing and counts as 0.
        return "DELETE FROM `pay_session_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaySession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Full-row update that uses the REPLACE conflict clause.
    this.__updateAdapterOfDBPaySession = new EntityDeleteOrUpdateAdapter<DBPaySession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice: position 1 sets it to itself and position 12 matches it in the
        // WHERE, so the same object value fills both and the row keeps its key.
        return "UPDATE OR REPLACE `pay_session_table` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`terminalId` = ?,`orderId` = ?,`status` = ?,`amount` = ?,`tip` = ?,`transactionId` = ?,`paymentId` = ?,`error` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaySession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTerminalId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOrderId());
        }
        final String _tmp_2 = __dBPaySessionConverters.fromDBPaySessionStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        final Double _tmp_3 = __converters.fromBigDecimal(entity.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getTip());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _tmp_4);
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTransactionId());
        }
        if (entity.getPaymentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentId());
        }
        if (entity.getError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getError());
        }
        // Position 12 feeds the WHERE clause; with a null id no row matches and the count is 0.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    };
    // Same full-row binding as the previous adapter, with the IGNORE conflict clause.
    this.__updateAdapterOfDBPaySession_1 = new EntityDeleteOrUpdateAdapter<DBPaySession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a row whose new values would break a constraint is left as it was.
        return "UPDATE OR IGNORE `pay_session_table` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`terminalId` = ?,`orderId` = ?,`status` = ?,`amount` = ?,`tip` = ?,`transactionId` = ?,`paymentId` = ?,`error` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaySession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTerminalId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOrderId());
        }
        final String _tmp_2 = __dBPaySessionConverters.fromDBPaySessionStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        final Double _tmp_3 = __converters.fromBigDecimal(entity.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getTip());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _tmp_4);
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTransactionId());
        }
        if (entity.getPaymentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentId());
        }
        if (entity.getError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getError());
        }
        // The WHERE binding must stay last because its placeholder is the twelfth.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    };
    // The upsert is given an insert half and an update half. The insert has no conflict clause, so
    // a duplicate raises the constraint error that triggers the update.
    this.__upsertAdapterOfDBPaySession = new EntityUpsertAdapter<DBPaySession>(new EntityInsertAdapter<DBPaySession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with no conflict clause lets a duplicate surface as an exception rather
        // than being replaced or ignored.
        return "INSERT INTO `pay_session_table` (`id`,`createdAt`,`updatedAt`,`terminalId`,`orderId`,`status`,`amount`,`tip`,`transactionId`,`paymentId`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaySession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTerminalId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOrderId());
        }
        final String _tmp_2 = __dBPaySessionConverters.fromDBPaySessionStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        final Double _tmp_3 = __converters.fromBigDecimal(entity.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getTip());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _tmp_4);
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTransactionId());
        }
        if (entity.getPaymentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentId());
        }
        if (entity.getError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getError());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBPaySession>() {
      // The update half, used only after the insert fails on a duplicate.
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE matched on id, with the same twelve-placeholder layout as the other
        // full-row updates.
        return "UPDATE `pay_session_table` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`terminalId` = ?,`orderId` = ?,`status` = ?,`amount` = ?,`tip` = ?,`transactionId` = ?,`paymentId` = ?,`error` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaySession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTerminalId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOrderId());
        }
        final String _tmp_2 = __dBPaySessionConverters.fromDBPaySessionStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        final Double _tmp_3 = __converters.fromBigDecimal(entity.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_3);
        }
        final Double _tmp_4 = __converters.fromBigDecimal(entity.getTip());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _tmp_4);
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTransactionId());
        }
        if (entity.getPaymentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentId());
        }
        if (entity.getError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getError());
        }
        // The twelfth placeholder feeds the WHERE; it matches the row the failed insert collided
        // with, provided that clash was on id.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    });
  }

  // Returns an empty list, so no converter has to be handed to the database builder; both
  // converters are created as fields above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // drop has no SQL of its own here. It calls the default body declared on PaySessionDao and
  // passes this instance, so that body can call back into the methods below.
  @Override
  public void drop() {
    PaySessionDao.DefaultImpls.drop(PaySessionDao_Impl.this);
  }

  // Maps a status to its constant name, e.g. PROVIDER_PAID gives "PROVIDER_PAID". A null argument
  // makes the switch throw NullPointerException before any SQL runs, so the status updates need a
  // non-null status.
  private String statusToString(@NonNull final DBPaySessionStatus _value) {
    switch (_value) {
      case SENT -> {
        return "SENT";
      }
      case PAYING -> {
        return "PAYING";
      }
      case STARTED -> {
        return "STARTED";
      }
      case PROVIDER_PAID -> {
        return "PROVIDER_PAID";
      }
      case ORDER_PAYMENT -> {
        return "ORDER_PAYMENT";
      }
      case ABORTED -> {
        return "ABORTED";
      }
      case PROVIDER_ERROR -> {
        return "PROVIDER_ERROR";
      }
      case FINISH -> {
        return "FINISH";
      }
      case RETRY -> {
        return "RETRY";
      }
      case TIMEOUT -> {
        return "TIMEOUT";
      }
      case CONFIRM_CANCEL -> {
        return "CONFIRM_CANCEL";
      }
      case CLOSE_AFTER_CANCEL -> {
        return "CLOSE_AFTER_CANCEL";
      }
      case UNKNOWN -> {
        return "UNKNOWN";
      }
      case SIGNING -> {
        return "SIGNING";
      }
      case PAID -> {
        return "PAID";
      }
      // A constant not listed in the cases above reaches this branch, so any status update that
      // uses it throws IllegalArgumentException.
      default -> {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Loads one session by id, read-only and outside a transaction, and returns null when no row
  // matches. A null id binds NULL, which matches nothing, so it also returns null.
  @Override
  public DBPaySession getById(final String id) {
    final String _sql = "SELECT * FROM pay_session_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Column positions are looked up by name because SELECT * returns table order;
        // getColumnIndexOrThrow throws if the table lacks any of these columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfTerminalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionId");
        final int _columnIndexOfPaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentId");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error");
        final DBPaySession _result;
        // step() is called once, so only the first row is read and any further matches are
        // ignored.
        if (_stmt.step()) {
          final String _tmpId;
          // Each column is null-checked before reading because SQLite's getters do not return Java
          // null; getLong on a NULL would give 0, for example.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // A null Long is passed on unchanged, and the converter decides what a missing timestamp
          // becomes.
          final Date _tmp_1 = __converters.fromTimestamp(_tmp);
          _tmpCreatedAt = _tmp_1;
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmp_3 = __converters.fromTimestamp(_tmp_2);
          _tmpUpdatedAt = _tmp_3;
          final String _tmpTerminalId;
          if (_stmt.isNull(_columnIndexOfTerminalId)) {
            _tmpTerminalId = null;
          } else {
            _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final DBPaySessionStatus _tmpStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfStatus);
          }
          // The stored text may come from the converter or from statusToString, and this decode
          // has to handle both.
          final DBPaySessionStatus _tmp_5 = __dBPaySessionConverters.toDBPaySessionStatus(_tmp_4);
          _tmpStatus = _tmp_5;
          final BigDecimal _tmpAmount;
          final Double _tmp_6;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_6 = null;
          } else {
            // The amount comes back as a double, and toBigDecimal builds a new BigDecimal from it
            // rather than restoring the object that was written.
            _tmp_6 = _stmt.getDouble(_columnIndexOfAmount);
          }
          final BigDecimal _tmp_7 = __converters.toBigDecimal(_tmp_6);
          _tmpAmount = _tmp_7;
          final BigDecimal _tmpTip;
          final Double _tmp_8;
          if (_stmt.isNull(_columnIndexOfTip)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getDouble(_columnIndexOfTip);
          }
          final BigDecimal _tmp_9 = __converters.toBigDecimal(_tmp_8);
          _tmpTip = _tmp_9;
          final String _tmpTransactionId;
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          }
          final String _tmpPaymentId;
          if (_stmt.isNull(_columnIndexOfPaymentId)) {
            _tmpPaymentId = null;
          } else {
            _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId);
          }
          final String _tmpError;
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null;
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError);
          }
          // Constructor arguments follow the column order used everywhere else in this class.
          _result = new DBPaySession(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTerminalId,_tmpOrderId,_tmpStatus,_tmpAmount,_tmpTip,_tmpTransactionId,_tmpPaymentId,_tmpError);
        } else {
          // No matching row gives null, not an exception.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally even when a conversion throws; the returned object
        // holds no reference to it.
        _stmt.close();
      }
    });
  }

  // Same mapping as getById, keyed on paymentId. With no ORDER BY, SQLite decides which row comes
  // first when several sessions share a paymentId.
  @Override
  public DBPaySession getByPaymentId(final String paymentId) {
    final String _sql = "SELECT * FROM pay_session_table WHERE paymentId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null paymentId binds NULL, which matches no row, not even rows whose paymentId is
        // NULL, so the result is null.
        if (paymentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, paymentId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfTerminalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionId");
        final int _columnIndexOfPaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentId");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error");
        final DBPaySession _result;
        // As in getById, only the first row is converted.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmp_1 = __converters.fromTimestamp(_tmp);
          _tmpCreatedAt = _tmp_1;
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmp_3 = __converters.fromTimestamp(_tmp_2);
          _tmpUpdatedAt = _tmp_3;
          final String _tmpTerminalId;
          if (_stmt.isNull(_columnIndexOfTerminalId)) {
            _tmpTerminalId = null;
          } else {
            _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final DBPaySessionStatus _tmpStatus;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfStatus);
          }
          final DBPaySessionStatus _tmp_5 = __dBPaySessionConverters.toDBPaySessionStatus(_tmp_4);
          _tmpStatus = _tmp_5;
          final BigDecimal _tmpAmount;
          final Double _tmp_6;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getDouble(_columnIndexOfAmount);
          }
          final BigDecimal _tmp_7 = __converters.toBigDecimal(_tmp_6);
          _tmpAmount = _tmp_7;
          final BigDecimal _tmpTip;
          final Double _tmp_8;
          if (_stmt.isNull(_columnIndexOfTip)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getDouble(_columnIndexOfTip);
          }
          final BigDecimal _tmp_9 = __converters.toBigDecimal(_tmp_8);
          _tmpTip = _tmp_9;
          final String _tmpTransactionId;
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          }
          final String _tmpPaymentId;
          if (_stmt.isNull(_columnIndexOfPaymentId)) {
            _tmpPaymentId = null;
          } else {
            _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId);
          }
          final String _tmpError;
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null;
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError);
          }
          // Builds the result with the same argument order as getById.
          _result = new DBPaySession(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTerminalId,_tmpOrderId,_tmpStatus,_tmpAmount,_tmpTip,_tmpTransactionId,_tmpPaymentId,_tmpError);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes cutoffTime straight into updatedAt for the row with this id; nothing is compared
  // against it. The raw long skips the converter, so it must be in the unit fromTimestamp reads.
  @Override
  public void refreshSession(final String id, final long cutoffTime) {
    final String _sql = "UPDATE pay_session_table SET updatedAt = ? WHERE id = ?";
    // Runs writable and in a transaction; the method returns nothing, so callers cannot tell
    // whether any row matched.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cutoffTime);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        // The block has to yield a value and this method is void, so it returns null.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes only status and updatedAt; every other column keeps its value. A non-matching or null
  // id changes nothing and raises no error.
  @Override
  public void updateStatus(final String id, final DBPaySessionStatus status, final long updatedAt) {
    final String _sql = "UPDATE pay_session_table SET status = ?, updatedAt = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Status text comes from statusToString, not from the converter used by the full-row
        // adapters.
        final String _tmp = statusToString(status);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets status, updatedAt and error together in one statement, so a reader never sees the new
  // status without the new error text.
  @Override
  public void updateStatusWithError(final String id, final DBPaySessionStatus status,
      final String error, final long updatedAt) {
    final String _sql = "UPDATE pay_session_table SET status = ?, updatedAt = ?, error = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = statusToString(status);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        // A null error binds NULL, which clears any earlier error text on the row.
        if (error == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, error);
        }
        _argIndex = 4;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets status, updatedAt and paymentId together; once paymentId is set, getByPaymentId can find
  // the row.
  @Override
  public void updateStatusWithPaymentId(final String id, final DBPaySessionStatus status,
      final String paymentId, final long updatedAt) {
    final String _sql = "UPDATE pay_session_table SET status = ?, updatedAt = ?, paymentId = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = statusToString(status);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        // A null paymentId clears the column, after which getByPaymentId can no longer reach this
        // row.
        if (paymentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, paymentId);
        }
        _argIndex = 4;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets status, updatedAt and transactionId in one statement.
  @Override
  public void updateStatusWithTransactionId(final String id, final DBPaySessionStatus status,
      final String transactionId, final long updatedAt) {
    final String _sql = "UPDATE pay_session_table SET status = ?, updatedAt = ?, transactionId = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = statusToString(status);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        // A null transactionId binds NULL, clearing any value stored before.
        if (transactionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, transactionId);
        }
        _argIndex = 4;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // requireNonNull throws NullPointerException before a transaction opens. Returns the number of
  // rows removed, which is 0 when no row has that id.
  @Override
  public int delete(final DBPaySession paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBPaySession.handle(_connection, paySessionTable));
  }

  // handleMultiple deletes each element in turn within one transaction and returns the total. For
  // example, three sessions with one already gone give 2.
  @Override
  public int deleteAll(final DBPaySession... paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBPaySession.handleMultiple(_connection, paySessionTable));
  }

  // Returns SQLite's rowid for the written row, not the text id of the session.
  @Override
  public long insert(final DBPaySession paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBPaySession.insertAndReturnId(_connection, paySessionTable));
  }

  // A duplicate id throws instead of returning, and the transaction is rolled back.
  @Override
  public long insertAbort(final DBPaySession paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBPaySession_2.insertAndReturnId(_connection, paySessionTable));
  }

  // All elements go in one transaction, so an exception part-way rolls back the earlier ones too.
  // The list holds one rowid per element, in argument order.
  @Override
  public List<Long> insertAll(final DBPaySession... paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBPaySession.insertAndReturnIdsList(_connection, paySessionTable));
  }

  // Returns a long from the ignore adapter; on a conflict no row is written, so callers should not
  // read it as the rowid of a new row.
  @Override
  public long insertIgnore(final DBPaySession paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBPaySession_1.insertAndReturnId(_connection, paySessionTable));
  }

  // Ignores conflicts element by element within one transaction, so the non-conflicting elements
  // are still written.
  @Override
  public List<Long> insertIgnoreAll(final DBPaySession... paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBPaySession_1.insertAndReturnIdsList(_connection, paySessionTable));
  }

  // Returns the number of rows changed, which is 0 when no row has the object's id.
  @Override
  public int update(final DBPaySession paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBPaySession.handle(_connection, paySessionTable));
  }

  // Returns the number of rows changed; a row skipped by the ignore clause is not written.
  @Override
  public int updateIgnore(final DBPaySession paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBPaySession_1.handle(_connection, paySessionTable));
  }

  // Insert or update by id in one transaction; the returned long comes from the upsert adapter.
  @Override
  public long upsert(final DBPaySession paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfDBPaySession.upsertAndReturnId(_connection, paySessionTable));
  }

  // List overload of insertAll, using the same replace adapter and giving one rowid per element in
  // list order.
  @Override
  public List<Long> insertAll(final List<? extends DBPaySession> paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBPaySession.insertAndReturnIdsList(_connection, paySessionTable));
  }

  // List overload of insertIgnoreAll, sharing the ignore adapter with the varargs form.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBPaySession> paySessionTable) {
    Objects.requireNonNull(paySessionTable);
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBPaySession_1.insertAndReturnIdsList(_connection, paySessionTable));
  }
}
