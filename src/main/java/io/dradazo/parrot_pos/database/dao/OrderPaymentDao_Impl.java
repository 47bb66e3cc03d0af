/*
 * Maps DBOrderPayment rows of order_payment_table to and from SQLite for the OrderPaymentDao
 * interface. Every statement runs through DBUtil.performBlocking on the RoomDatabase held in __db,
 * except the two observable queries, which use FlowUtil.createFlow. Whole-entity writes go through
 * adapter fields built once in the constructor; each adapter pairs a fixed SQL string with a bind
 * routine that fills the 21 column placeholders in table order, and the update adapters add a 22nd
 * slot that repeats the id for the WHERE clause. Queries build their SQL, bind arguments from
 * index 1, step row by row and decode each column back into Java values, using the two converter
 * instances and the private source switches. Read queries run read-only outside a transaction,
 * while writes run writable inside one, and every prepared statement is closed in a finally block.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBOrderPayment;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentConverters;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentLogic;
import androidx.annotation.Nullable;
import androidx.room.coroutines.FlowUtil;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;
import kotlinx.coroutines.flow.Flow;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentToClose;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentWithOrderId;
import io.dradazo.parrot_pos.domain.cashier.OrderPaymentSummary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderPaymentDao_Impl implements OrderPaymentDao {
  // Turns order-payment state, payment type and the BigDecimal change amount into column values
  // and back. One instance is shared by every adapter and query in this class, so every statement
  // stores these three kinds of value in the same form. That is what lets a state bound as a query
  // argument match the state text an adapter wrote earlier.
  @NonNull
  private final DBOrderPaymentConverters __dBOrderPaymentConverters = new DBOrderPaymentConverters();

  // Turns Date values into long timestamps and DBSyncStatus values into text, and back. It serves
  // the updatedAt, createdAt and dbSyncStatus columns in both the adapters and the queries.
  @NonNull
  private final Converters __converters = new Converters();

  // Database whose connections every method borrows for the span of one call, through
  // performBlocking or createFlow. The adapter objects below never hold a connection; each call
  // receives one here.
  @NonNull
  private final RoomDatabase __db;

  // Insert adapter with INSERT OR REPLACE, used by insert and by both insertAll overloads. When a
  // new row collides with an existing row on a unique key, SQLite deletes the old row and writes
  // the new one in its place, so no error reaches the caller.
  @NonNull
  private final EntityInsertAdapter<DBOrderPayment> __insertAdapterOfDBOrderPayment;

  // Insert adapter with INSERT OR IGNORE, used by insertIgnore and by both insertIgnoreAll
  // overloads. A row that would break a uniqueness constraint is skipped, the stored row is left
  // exactly as it was, and no exception is raised.
  @NonNull
  private final EntityInsertAdapter<DBOrderPayment> __insertAdapterOfDBOrderPayment_1;

  // Insert adapter with INSERT OR ABORT, used only by insertAbort. A constraint violation stops
  // the statement and surfaces as an exception, instead of the row being replaced or skipped.
  @NonNull
  private final EntityInsertAdapter<DBOrderPayment> __insertAdapterOfDBOrderPayment_2;

  // Delete adapter that matches rows by id alone, used by delete and deleteAll. None of the
  // entity's other fields take part in choosing which row goes.
  @NonNull
  private final EntityDeleteOrUpdateAdapter<DBOrderPayment> __deleteAdapterOfDBOrderPayment;

  // Full-row update adapter with UPDATE OR REPLACE, used by update. It finds the row by id and
  // overwrites all 21 columns from the entity.
  @NonNull
  private final EntityDeleteOrUpdateAdapter<DBOrderPayment> __updateAdapterOfDBOrderPayment;

  // Full-row update adapter with UPDATE OR IGNORE, used by updateIgnore. If the new values would
  // violate a constraint, the row is skipped silently rather than causing an error.
  @NonNull
  private final EntityDeleteOrUpdateAdapter<DBOrderPayment> __updateAdapterOfDBOrderPayment_1;

  // Upsert adapter that pairs a plain INSERT with a plain UPDATE by id, used by upsert. The update
  // is tried only when the insert fails on a uniqueness conflict.
  @NonNull
  private final EntityUpsertAdapter<DBOrderPayment> __upsertAdapterOfDBOrderPayment;

  // Builds the Room insert, delete, update and upsert adapters for order payments.
  public OrderPaymentDao_Impl(@NonNull final RoomDatabase __db) {
    // Keeps the database handle for the methods further down. The adapters built next only
    // describe their SQL and bindings; each one gets a live connection when a write method calls
    // it.
    this.__db = __db;
    // Every bind routine in this constructor numbers its placeholders from 1, in the same column
    // order as the SQL column list. If the list and the binds are reordered separately, values
    // land in the wrong columns without any error, so a change to one bind routine has to be
    // copied to the other six.
    this.__insertAdapterOfDBOrderPayment = new EntityInsertAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // These 21 column names and 21 question marks must stay in step with the binds below and
        // with the 21-argument DBOrderPayment constructor call that the read queries use.
        return "INSERT OR REPLACE INTO `order_payment_table` (`id`,`referenceId`,`orderId`,`splitCheckId`,`ownerId`,`state`,`source`,`paymentType`,`paymentTypeName`,`paymentTypeNameId`,`amount`,`tip`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignAmount`,`updatedAt`,`createdAt`,`change`,`parrotPayTransactionUuid`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 21 slots from the entity. Nullable text columns receive bindNull when their
      // getter returns null. Numeric columns are bound directly, with no null branch.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        // The id goes to slot 1. A null id is written as SQL NULL here instead of raising an
        // exception; whether the table accepts it depends on its schema.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReferenceId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getSplitCheckId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSplitCheckId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOwnerId());
        }
        // The state is first turned into text by the payment converter. If the converter returns
        // null, slot 6 receives NULL, so the state column can hold NULL.
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        // The source has no null branch. The private switch returns PAY or POS, throws
        // IllegalArgumentException for any other constant, and throws NullPointerException when
        // the source is null, because Java cannot switch on a null enum.
        statement.bindText(7, __DBOrderPaymentSource_enumToString(entity.getSource()));
        // The payment type follows the same path as the state: converter first, then a null check,
        // landing in slot 8.
        final String _tmp_1 = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaymentTypeName());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentTypeNameId());
        }
        // Amount and tip are bound as integers with no null branch. The readers later take them
        // back with an int cast, so any int value makes the round trip unchanged.
        statement.bindLong(11, entity.getAmount());
        statement.bindLong(12, entity.getTip());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrencyCode());
        }
        // The exchange rate is always stored as a REAL; this slot has no NULL path.
        statement.bindDouble(14, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getForeignCurrencyCode());
        }
        // The foreign amount is stored as an integer, as amount and tip are, and narrowed back to
        // int on read.
        statement.bindLong(16, entity.getForeignAmount());
        // Dates pass through dateToTimestamp. A null result is stored as NULL, and a row whose
        // timestamp is NULL never satisfies the >= and <= comparisons that the range queries and
        // range updates use.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        // createdAt takes the same timestamp path into slot 18. NULL here keeps the row out of
        // filterCreatedAtBetween and out of the createdAt half of filterUpdateAtCreatedAtBetween.
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        // Change is a BigDecimal on the entity but is stored as a double through fromBigDecimal,
        // with no null branch. The column therefore carries only double precision, and the readers
        // rebuild a BigDecimal from that double.
        final double _tmp_4 = __dBOrderPaymentConverters.fromBigDecimal(entity.getChange());
        statement.bindDouble(19, _tmp_4);
        // The transaction UUID is optional text in slot 20. searchOrderPaymentsByTransaction
        // matches against this column.
        if (entity.getParrotPayTransactionUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getParrotPayTransactionUuid());
        }
        // The sync status goes last, into slot 21. NULL is stored when the converter yields null,
        // and getDBSyncStatus then reports such rows as a group of their own.
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
      }
    };
    // Same column list and binding as the REPLACE adapter; only the conflict clause is different.
    this.__insertAdapterOfDBOrderPayment_1 = new EntityInsertAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, insertAndReturnId returns -1 for a skipped row instead of a row id. That
        // is how a caller can tell that the existing payment was kept.
        return "INSERT OR IGNORE INTO `order_payment_table` (`id`,`referenceId`,`orderId`,`splitCheckId`,`ownerId`,`state`,`source`,`paymentType`,`paymentTypeName`,`paymentTypeNameId`,`amount`,`tip`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignAmount`,`updatedAt`,`createdAt`,`change`,`parrotPayTransactionUuid`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds slot for slot like the REPLACE routine, so any later column change has to be made
      // here as well.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReferenceId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getSplitCheckId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSplitCheckId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOwnerId());
        }
        // State in slot 6 and source in slot 7 carry the same null rules as in the REPLACE
        // routine: state may be NULL, source may not.
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindText(7, __DBOrderPaymentSource_enumToString(entity.getSource()));
        final String _tmp_1 = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaymentTypeName());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentTypeNameId());
        }
        statement.bindLong(11, entity.getAmount());
        statement.bindLong(12, entity.getTip());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrencyCode());
        }
        statement.bindDouble(14, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getForeignCurrencyCode());
        }
        statement.bindLong(16, entity.getForeignAmount());
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final double _tmp_4 = __dBOrderPaymentConverters.fromBigDecimal(entity.getChange());
        statement.bindDouble(19, _tmp_4);
        if (entity.getParrotPayTransactionUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getParrotPayTransactionUuid());
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
      }
    };
    // The ABORT variant differs from the two adapters above only in its conflict clause.
    this.__insertAdapterOfDBOrderPayment_2 = new EntityInsertAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT undoes only this statement when a conflict occurs and then throws. Because
        // insertAbort runs inside the transaction that performBlocking opens, the exception also
        // stops that transaction from committing.
        return "INSERT OR ABORT INTO `order_payment_table` (`id`,`referenceId`,`orderId`,`splitCheckId`,`ownerId`,`state`,`source`,`paymentType`,`paymentTypeName`,`paymentTypeNameId`,`amount`,`tip`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignAmount`,`updatedAt`,`createdAt`,`change`,`parrotPayTransactionUuid`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same 21-slot binding as the other insert adapters.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReferenceId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getSplitCheckId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSplitCheckId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOwnerId());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindText(7, __DBOrderPaymentSource_enumToString(entity.getSource()));
        final String _tmp_1 = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaymentTypeName());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentTypeNameId());
        }
        statement.bindLong(11, entity.getAmount());
        statement.bindLong(12, entity.getTip());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrencyCode());
        }
        statement.bindDouble(14, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getForeignCurrencyCode());
        }
        statement.bindLong(16, entity.getForeignAmount());
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        // The change amount again goes in as a double, so a payment written through insertAbort
        // reads back exactly like one written through insert.
        final double _tmp_4 = __dBOrderPaymentConverters.fromBigDecimal(entity.getChange());
        statement.bindDouble(19, _tmp_4);
        if (entity.getParrotPayTransactionUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getParrotPayTransactionUuid());
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
      }
    };
    // Only the id is bound, so any entity that carries the same id deletes the stored row, even
    // when its other fields differ.
    this.__deleteAdapterOfDBOrderPayment = new EntityDeleteOrUpdateAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL. Such an entity deletes
        // nothing, and handle reports 0.
        return "DELETE FROM `order_payment_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Binds 22 slots: the 21 SET values in table order, then the id again for the WHERE clause.
    this.__updateAdapterOfDBOrderPayment = new EntityDeleteOrUpdateAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique key, SQLite
        // deletes that other row so that this update can complete.
        return "UPDATE OR REPLACE `order_payment_table` SET `id` = ?,`referenceId` = ?,`orderId` = ?,`splitCheckId` = ?,`ownerId` = ?,`state` = ?,`source` = ?,`paymentType` = ?,`paymentTypeName` = ?,`paymentTypeNameId` = ?,`amount` = ?,`tip` = ?,`currencyCode` = ?,`exchangeRate` = ?,`foreignCurrencyCode` = ?,`foreignAmount` = ?,`updatedAt` = ?,`createdAt` = ?,`change` = ?,`parrotPayTransactionUuid` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Slot 1 and slot 22 both come from getId. This update therefore never changes a row's id:
      // it rewrites the row that already has that id, and changes nothing when no such row exists.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReferenceId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getSplitCheckId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSplitCheckId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOwnerId());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindText(7, __DBOrderPaymentSource_enumToString(entity.getSource()));
        final String _tmp_1 = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaymentTypeName());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentTypeNameId());
        }
        statement.bindLong(11, entity.getAmount());
        statement.bindLong(12, entity.getTip());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrencyCode());
        }
        statement.bindDouble(14, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getForeignCurrencyCode());
        }
        statement.bindLong(16, entity.getForeignAmount());
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final double _tmp_4 = __dBOrderPaymentConverters.fromBigDecimal(entity.getChange());
        statement.bindDouble(19, _tmp_4);
        if (entity.getParrotPayTransactionUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getParrotPayTransactionUuid());
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
        // Slot 22 feeds WHERE id = ?. If it were left unbound, SQLite would treat it as NULL and
        // the update would match no row.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    };
    // Same 22-slot binding as the REPLACE update; only the conflict clause is different.
    this.__updateAdapterOfDBOrderPayment_1 = new EntityDeleteOrUpdateAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row whose update would violate a constraint, so handle can return 0
        // even when the id exists.
        return "UPDATE OR IGNORE `order_payment_table` SET `id` = ?,`referenceId` = ?,`orderId` = ?,`splitCheckId` = ?,`ownerId` = ?,`state` = ?,`source` = ?,`paymentType` = ?,`paymentTypeName` = ?,`paymentTypeNameId` = ?,`amount` = ?,`tip` = ?,`currencyCode` = ?,`exchangeRate` = ?,`foreignCurrencyCode` = ?,`foreignAmount` = ?,`updatedAt` = ?,`createdAt` = ?,`change` = ?,`parrotPayTransactionUuid` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReferenceId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getSplitCheckId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSplitCheckId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOwnerId());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindText(7, __DBOrderPaymentSource_enumToString(entity.getSource()));
        final String _tmp_1 = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaymentTypeName());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentTypeNameId());
        }
        statement.bindLong(11, entity.getAmount());
        statement.bindLong(12, entity.getTip());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrencyCode());
        }
        statement.bindDouble(14, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getForeignCurrencyCode());
        }
        statement.bindLong(16, entity.getForeignAmount());
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final double _tmp_4 = __dBOrderPaymentConverters.fromBigDecimal(entity.getChange());
        statement.bindDouble(19, _tmp_4);
        if (entity.getParrotPayTransactionUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getParrotPayTransactionUuid());
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
        // As in the REPLACE update, the trailing id selects the row to rewrite and is taken from
        // the same getter as the SET value in slot 1.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    };
    // Wraps a plain INSERT and a plain UPDATE. If the insert fails on a uniqueness conflict, the
    // adapter runs the update with the same entity; any other failure propagates to the caller.
    this.__upsertAdapterOfDBOrderPayment = new EntityUpsertAdapter<DBOrderPayment>(new EntityInsertAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This INSERT has no conflict clause, so a duplicate key raises the error that sends the
        // upsert down its update path.
        return "INSERT INTO `order_payment_table` (`id`,`referenceId`,`orderId`,`splitCheckId`,`ownerId`,`state`,`source`,`paymentType`,`paymentTypeName`,`paymentTypeNameId`,`amount`,`tip`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignAmount`,`updatedAt`,`createdAt`,`change`,`parrotPayTransactionUuid`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 21 slots as the other insert routines, so an upsert that inserts stores
      // exactly what insert would store.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReferenceId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getSplitCheckId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSplitCheckId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOwnerId());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindText(7, __DBOrderPaymentSource_enumToString(entity.getSource()));
        final String _tmp_1 = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaymentTypeName());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentTypeNameId());
        }
        statement.bindLong(11, entity.getAmount());
        statement.bindLong(12, entity.getTip());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrencyCode());
        }
        statement.bindDouble(14, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getForeignCurrencyCode());
        }
        statement.bindLong(16, entity.getForeignAmount());
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final double _tmp_4 = __dBOrderPaymentConverters.fromBigDecimal(entity.getChange());
        statement.bindDouble(19, _tmp_4);
        if (entity.getParrotPayTransactionUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getParrotPayTransactionUuid());
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBOrderPayment>() {
      // Fallback UPDATE with no conflict clause, reached only after the insert has failed on a
      // uniqueness conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // A constraint error raised by this UPDATE itself is not caught by the upsert adapter and
        // propagates out of upsert.
        return "UPDATE `order_payment_table` SET `id` = ?,`referenceId` = ?,`orderId` = ?,`splitCheckId` = ?,`ownerId` = ?,`state` = ?,`source` = ?,`paymentType` = ?,`paymentTypeName` = ?,`paymentTypeNameId` = ?,`amount` = ?,`tip` = ?,`currencyCode` = ?,`exchangeRate` = ?,`foreignCurrencyCode` = ?,`foreignAmount` = ?,`updatedAt` = ?,`createdAt` = ?,`change` = ?,`parrotPayTransactionUuid` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReferenceId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderId());
        }
        if (entity.getSplitCheckId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSplitCheckId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOwnerId());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindText(7, __DBOrderPaymentSource_enumToString(entity.getSource()));
        final String _tmp_1 = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaymentTypeName());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPaymentTypeNameId());
        }
        statement.bindLong(11, entity.getAmount());
        statement.bindLong(12, entity.getTip());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrencyCode());
        }
        statement.bindDouble(14, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getForeignCurrencyCode());
        }
        statement.bindLong(16, entity.getForeignAmount());
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final double _tmp_4 = __dBOrderPaymentConverters.fromBigDecimal(entity.getChange());
        statement.bindDouble(19, _tmp_4);
        if (entity.getParrotPayTransactionUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getParrotPayTransactionUuid());
        }
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
        // Slot 22 repeats the id, so the fallback rewrites the row that has this entity's id.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    });
  }

  // Stores the payment source as its constant name. The switch lists only PAY and POS, so if
  // DBOrderPaymentSource gains a constant with no case added here, every write of that value
  // throws IllegalArgumentException.
  private @NonNull String __DBOrderPaymentSource_enumToString(@NonNull final DBOrderPaymentSource value) {
    switch (value) {
      case PAY: return "PAY";
      case POS: return "POS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  // Inverse of the switch above, used on every read of the source column. The match is exact and
  // case-sensitive: stored text such as "pay" throws IllegalArgumentException, and that aborts the
  // whole query, not just one row.
  private @NonNull DBOrderPaymentSource __DBOrderPaymentSource_stringToEnum(@NonNull final String value) {
    switch (value) {
      case "PAY": return DBOrderPaymentSource.PAY;
      case "POS": return DBOrderPaymentSource.POS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  // Reports no converter classes that must be supplied from outside. Both converters this class
  // needs are created directly in its own fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes every row whose id is in the list and returns how many rows went. For example, ids [a,
  // b, x] where only a and b exist give 2, and [a, a] gives 1, because a row can be deleted only
  // once.
  @Override
  public int deleteByIds(final List<String> ids) {
    // The SQL is built before a connection is taken, because the number of placeholders depends on
    // the list size: three ids give IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM order_payment_table WHERE id IN (");
    // A null list fails here with NullPointerException before any database work. An empty list
    // produces IN (), which SQLite accepts and which deletes nothing. Each id is one host
    // parameter, so the list length counts toward SQLite's per-statement parameter limit.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Runs writable and inside a transaction on a single connection, so the change count read
    // after step() belongs to this DELETE.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds the ids in list order starting at slot 1, one per placeholder. A null element
        // binds NULL, which matches no id.
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // step() runs the DELETE once. The count has to be read straight after it, because a later
        // write on this connection would replace it.
        _stmt.step();
        // Returns the number of rows this DELETE removed, not a running total across calls.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  // Delegates to the body declared on the OrderPaymentDao interface; this class holds no SQL for
  // it.
  @Override
  public void drop() {
    OrderPaymentDao.DefaultImpls.drop(this);
  }

  // Returns full rows that match all three values: order id, state and source. Which state and
  // source count is decided entirely by the caller's arguments; nothing in the SQL fixes them.
  @Override
  public List<DBOrderPayment> filterActivePayPaymentsByOrderId(final String orderId,
      final DBOrderPaymentState activeState, final DBOrderPaymentSource paySource) {
    // Equality on all three columns means that a null orderId, or a state the converter maps to
    // null, binds NULL and matches no row, giving an empty list.
    final String _sql = "SELECT * FROM order_payment_table WHERE orderId = ? AND state = ? AND source = ?";
    // Read-only and outside a transaction, like every query here. The whole result is collected
    // into a list before the statement closes, so the caller never holds an open cursor.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // Slots are set to 1, 2 and 3 explicitly, following the order of the ? marks in the SQL.
        _argIndex = 2;
        final String _tmp = this.__dBOrderPaymentConverters.fromDBOrderPaymentState(activeState);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 3;
        // The source is bound through the private switch, so a null source throws before the query
        // runs.
        _stmt.bindText(_argIndex, __DBOrderPaymentSource_enumToString(paySource));
        // SELECT * returns columns in table order, so positions are looked up by name once per
        // call. getColumnIndexOrThrow fails at once if a column is missing, before any row is
        // decoded.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // Rows are appended in the order SQLite returns them. The SQL has no ORDER BY, so no
        // particular order is promised.
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        // Each step() moves to the next row and returns false after the last one. A query with no
        // matches therefore returns an empty list, never null.
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          // Text columns are checked with isNull first, so SQL NULL becomes Java null rather than
          // a string.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          // The state text, which may be null, goes to the payment converter, and the converter
          // alone decides what null or unrecognised text becomes.
          _tmpState = this.__dBOrderPaymentConverters.toDBOrderPaymentState(_tmp_1);
          final DBOrderPaymentSource _tmpSource;
          final String _tmp_2;
          // The source is read without a null check and decoded by the private switch. Any text
          // other than PAY or POS throws, and the whole call fails.
          _tmp_2 = _stmt.getText(_columnIndexOfSource);
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_tmp_2);
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = this.__dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_3);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          // Amount is read as a long and cast to int. A stored value outside the int range would
          // keep only its low 32 bits.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          // The exchange rate is read as a double with no null check. SQLite reads a NULL REAL as
          // 0.0.
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          // Timestamps are held as boxed Long, so a NULL column reaches fromTimestamp as null
          // instead of as 0.
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmp_5 = this.__converters.fromTimestamp(_tmp_4);
          if (_tmp_5 == null) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _tmp_5;
          }
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmp_7 = this.__converters.fromTimestamp(_tmp_6);
          if (_tmp_7 == null) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _tmp_7;
          }
          final BigDecimal _tmpChange;
          final double _tmp_8;
          // Change is read as a double and rebuilt as a BigDecimal by the payment converter. With
          // no null check, a NULL column reaches the converter as 0.0.
          _tmp_8 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = this.__dBOrderPaymentConverters.toBigDecimal(_tmp_8);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // The sync status text, which may be null, is decoded by the shared Converters instance,
          // the same one that encoded it on write.
          _tmpDbSyncStatus = this.__converters.toDBSyncStatus(_tmp_9);
          // Constructor arguments follow the table's column order. The same 21-argument call
          // appears in every full-row reader, so a new column has to be added in each of them.
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every payment row of one order, in any state and from any source.
  @Override
  public List<DBOrderPayment> filterByOrder(final String orderId) {
    // A null orderId binds NULL and matches nothing, so the result is empty rather than the list
    // of payments that have no order.
    final String _sql = "SELECT * FROM order_payment_table WHERE orderId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // Looking up names keeps the mapping correct even if the table's column order differs from
        // the order the code assumes, at the cost of 21 lookups per call.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        // Builds one DBOrderPayment per matching row, with the same decoding rules as
        // filterActivePayPaymentsByOrderId.
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = this.__dBOrderPaymentConverters.toDBOrderPaymentState(_tmp_1);
          final DBOrderPaymentSource _tmpSource;
          final String _tmp_2;
          // A stored source other than PAY or POS makes the private switch throw, so one bad row
          // fails the whole list.
          _tmp_2 = _stmt.getText(_columnIndexOfSource);
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_tmp_2);
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = this.__dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_3);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          // Amount and tip are both narrowed from long to int, as in every full-row reader.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmp_5 = this.__converters.fromTimestamp(_tmp_4);
          if (_tmp_5 == null) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _tmp_5;
          }
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmp_7 = this.__converters.fromTimestamp(_tmp_6);
          if (_tmp_7 == null) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _tmp_7;
          }
          final BigDecimal _tmpChange;
          final double _tmp_8;
          _tmp_8 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = this.__dBOrderPaymentConverters.toBigDecimal(_tmp_8);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // The decoded status is passed to the constructor unchanged, so a row with NULL status
          // may carry whatever value the converter gives for null.
          _tmpDbSyncStatus = this.__converters.toDBSyncStatus(_tmp_9);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the payments of any of the given orders. For example, ids [o1, o2] return the rows of
  // both orders together in one flat list, with no grouping and no ordering.
  @Override
  public List<DBOrderPayment> filterByOrders(final List<String> orderIds) {
    // The placeholder list is sized from orderIds before the connection is taken. The list must
    // not change between building the SQL and binding it, or the number of bound values will
    // differ from the number of ? marks.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_payment_table WHERE orderId in (");
    // Each order id takes one host parameter, so the list length counts toward SQLite's
    // per-statement parameter limit. An empty list gives IN () and returns no rows.
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds in iteration order from slot 1, walking the same list that sized the placeholders.
        int _argIndex = 1;
        for (String _item : orderIds) {
          // A null order id binds NULL, which matches no row, so it adds nothing to the result.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        // Decoding per row matches filterByOrder; each row keeps its own orderId, so callers can
        // split the result by order.
        while (_stmt.step()) {
          final DBOrderPayment _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = this.__dBOrderPaymentConverters.toDBOrderPaymentState(_tmp_1);
          final DBOrderPaymentSource _tmpSource;
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfSource);
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_tmp_2);
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = this.__dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_3);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmp_5 = this.__converters.fromTimestamp(_tmp_4);
          if (_tmp_5 == null) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _tmp_5;
          }
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmp_7 = this.__converters.fromTimestamp(_tmp_6);
          if (_tmp_7 == null) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _tmp_7;
          }
          final BigDecimal _tmpChange;
          final double _tmp_8;
          _tmp_8 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = this.__dBOrderPaymentConverters.toBigDecimal(_tmp_8);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = this.__converters.toDBSyncStatus(_tmp_9);
          _item_1 = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns all payments recorded against one split check. A null splitCheckId matches nothing, so
  // payments without a split check cannot be found through this method.
  @Override
  public List<DBOrderPayment> filterBySplitCheck(final String splitCheckId) {
    // Read-only connection and no transaction. The SQL string is declared inside the block, which
    // makes no difference to the query.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM order_payment_table WHERE splitCheckId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (splitCheckId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, splitCheckId);
        }
        // Name lookups again, because SELECT * is used; a missing column makes the call throw
        // before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          // From here the decoding matches the other full-row readers column for column; only the
          // temporary names differ.
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          final String _tmp_1;
          // The source column is read straight into the switch with no isNull test.
          _tmp_1 = _stmt.getText(_columnIndexOfSource);
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_tmp_1);
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_2);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // fromTimestamp receives null for a NULL column, and its result is used as the Date
          // directly.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_5;
          _tmp_5 = _stmt.getDouble(_columnIndexOfChange);
          // The change value is rebuilt as a BigDecimal from the stored double.
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows whose updatedAt or createdAt falls in the closed range [from, to]. For example,
  // from 100 to 200 matches a row with updatedAt 50 and createdAt 150 through its createdAt, and
  // that row appears once even when both columns fall in range.
  @Override
  public List<DBOrderPayment> filterUpdateAtCreatedAtBetween(final long updatedAtCreatedAtFrom,
      final long updatedAtCreatedAtTo) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Both bounds are inclusive on both columns, and a row cannot match through a column that
      // holds NULL. The bounds must use the same units as the timestamps stored by the Converters
      // instance.
      final String _sql = "SELECT * FROM order_payment_table WHERE (updatedAt >= ? AND updatedAt <= ?) OR (createdAt >= ? AND createdAt <= ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Each bound is bound twice, lower in slots 1 and 3 and upper in slots 2 and 4, because
        // SQLite treats every ? as a separate parameter.
        _stmt.bindLong(_argIndex, updatedAtCreatedAtFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAtCreatedAtTo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedAtCreatedAtFrom);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, updatedAtCreatedAtTo);
        // Column positions are resolved by name after binding; binding and lookup do not depend on
        // each other.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        // If from is larger than to, no row can match, and the loop adds nothing.
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          final String _tmp_1;
          _tmp_1 = _stmt.getText(_columnIndexOfSource);
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_tmp_1);
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_2);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          // Amount, tip and foreign amount all pass through the same long-to-int cast.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_5;
          _tmp_5 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads only six columns per payment of one order into the lighter DBOrderPaymentLogic. It skips
  // the converters for payment type, dates, change and sync status, and the source switch, so a
  // row with an unknown source does not make this method throw.
  @Override
  public List<DBOrderPaymentLogic> filterLogicByOrder(final String orderId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Columns are read by position, so the order of the SELECT list fixes the indices 0 to 5
      // used below. Reordering it means renumbering every read.
      final String _sql = "SELECT id, orderId, state, amount, currencyCode, paymentTypeNameId FROM order_payment_table WHERE orderId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final List<DBOrderPaymentLogic> _result = new ArrayList<DBOrderPaymentLogic>();
        while (_stmt.step()) {
          final DBOrderPaymentLogic _item;
          final String _tmpId;
          // Index 0 is id and index 1 is orderId, matching the first two names in the SELECT.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(1)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(1);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(2);
          }
          // Index 2 carries the state text and goes through the same state converter as the
          // full-row readers.
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final int _tmpAmount;
          // Index 3 is amount, cast from long to int. Index 4 is the currency code, and index 5 is
          // paymentTypeNameId.
          _tmpAmount = (int) (_stmt.getLong(3));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(4)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(4);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(5)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(5);
          }
          // The constructor order differs from the SELECT order: paymentTypeNameId, read from
          // index 5, comes before amount and currencyCode here.
          _item = new DBOrderPaymentLogic(_tmpId,_tmpOrderId,_tmpState,_tmpPaymentTypeNameId,_tmpAmount,_tmpCurrencyCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows created within the closed range [createdAtFrom, createdAtTo] and ignores
  // updatedAt. For example, from 100 to 200 includes createdAt values 100 and 200 but not 201, and
  // excludes rows with NULL createdAt.
  @Override
  public List<DBOrderPayment> filterCreatedAtBetween(final long createdAtFrom,
      final long createdAtTo) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM order_payment_table WHERE createdAt >= ? AND createdAt <= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Lower bound in slot 1 and upper bound in slot 2, in the order of the ? marks.
        _stmt.bindLong(_argIndex, createdAtFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, createdAtTo);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        // Each matching row is decoded in full; a range that matches no row gives an empty list.
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          final String _tmp_1;
          _tmp_1 = _stmt.getText(_columnIndexOfSource);
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_tmp_1);
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_2);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_5;
          _tmp_5 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows updated at or after the given timestamp, with no upper bound. Rows whose
  // updatedAt is NULL never qualify.
  @Override
  public @NonNull List<DBOrderPayment> filterUpdateAtGTE(final long updatedAt) {
    final String _sql = "SELECT * FROM order_payment_table WHERE updatedAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The bound is a raw long, so it has to use the same units the Converters write into
        // updatedAt.
        _stmt.bindLong(_argIndex, updatedAt);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          // The source text is passed straight into the switch without a temporary; the decoding
          // is otherwise the same as in the other readers.
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_6;
          _tmp_6 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_6);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row of the table as DBOrderPayment objects, all loaded into memory at once, with
  // no filter and no ordering.
  @Override
  public @NonNull List<DBOrderPayment> getAll() {
    // Every column is selected and aliased explicitly, so each position is fixed and the loop can
    // read by index 0 to 20 without looking up names.
    final String _sql = "SELECT `order_payment_table`.`id` AS `id`, `order_payment_table`.`referenceId` AS `referenceId`, `order_payment_table`.`orderId` AS `orderId`, `order_payment_table`.`splitCheckId` AS `splitCheckId`, `order_payment_table`.`ownerId` AS `ownerId`, `order_payment_table`.`state` AS `state`, `order_payment_table`.`source` AS `source`, `order_payment_table`.`paymentType` AS `paymentType`, `order_payment_table`.`paymentTypeName` AS `paymentTypeName`, `order_payment_table`.`paymentTypeNameId` AS `paymentTypeNameId`, `order_payment_table`.`amount` AS `amount`, `order_payment_table`.`tip` AS `tip`, `order_payment_table`.`currencyCode` AS `currencyCode`, `order_payment_table`.`exchangeRate` AS `exchangeRate`, `order_payment_table`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `order_payment_table`.`foreignAmount` AS `foreignAmount`, `order_payment_table`.`updatedAt` AS `updatedAt`, `order_payment_table`.`createdAt` AS `createdAt`, `order_payment_table`.`change` AS `change`, `order_payment_table`.`parrotPayTransactionUuid` AS `parrotPayTransactionUuid`, `order_payment_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_payment_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          // Index 0 is id; the indices that follow step through the SELECT list one at a time, up
          // to dbSyncStatus at 20.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(1)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(1);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(2)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(2);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(3)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(3);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(4)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(4);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(5)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(5);
          }
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          // Index 6 is source and, unlike its neighbours, is read with no NULL check before the
          // switch decodes it.
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(6));
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_1;
          if (_stmt.isNull(7)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(7);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(8)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(8);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(9)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(9);
          }
          final int _tmpAmount;
          // Indices 10, 11 and 15 hold amount, tip and foreignAmount, each narrowed from long to
          // int.
          _tmpAmount = (int) (_stmt.getLong(10));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(11));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(12)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(12);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(13);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(14)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(14);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(15));
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(16)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(16);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(17)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(17);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_6;
          // Index 18 is change, rebuilt as a BigDecimal from its double value.
          _tmp_6 = _stmt.getDouble(18);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_6);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(19)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(19);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(20)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(20);
          }
          // Index 20 is the sync status, the last column in the SELECT list.
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up one payment by id and returns null when none exists. A null id also yields null,
  // because id = NULL matches nothing.
  @Override
  public @Nullable DBOrderPayment getById(final String orderPaymentId) {
    final String _sql = "SELECT * FROM order_payment_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderPaymentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderPaymentId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // If several rows shared the id, only the first one stepped would be returned; no check is
        // made for more.
        final DBOrderPayment _result;
        // A single step() decides between a decoded row and null, and no loop is needed.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_6;
          _tmp_6 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_6);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
          _result = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows whose id is not NULL. COUNT(column) skips NULLs, so this can be lower than the row
  // count if any id is NULL.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM order_payment_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT returns one row, which is read from column 0 and narrowed to int.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one StatusCount per distinct sync status, with the number of rows in it. For example,
  // five rows, three SYNC_REQUIRED and two DONE, give two entries with counts 3 and 2.
  @Override
  public @NonNull List<StatusCount> getDBSyncStatus() {
    // DBSyncStatus in the SQL names the dbSyncStatus column, because SQLite column names are
    // case-insensitive. Rows with NULL status form a group of their own.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_payment_table GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          // Column 0 is the status alias and may be NULL for that group; the converter decides
          // what null text becomes.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // Column 1 is COUNT(*), which counts every row in the group whatever it contains,
          // narrowed to int.
          _tmpCount = (int) (_stmt.getLong(1));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Observable form of getDBSyncStatus. The same grouped query is run again, and its result
  // emitted again, whenever order_payment_table is written.
  @Override
  public @NonNull Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_payment_table GROUP BY DBSyncStatus";
    // The table-name array tells Room which table's changes trigger a new emission; writes to any
    // other table do not rerun this query.
    return FlowUtil.createFlow(__db, false, new String[] {"order_payment_table"}, (_connection) -> {
      // The block runs once per emission, on a connection the flow supplies, outside a
      // transaction.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(1));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches full rows for a list of ids. Ids with no row are simply missing from the result, and
  // the result order follows SQLite, not the input list.
  @Override
  public List<DBOrderPayment> getOrderPaymentByIDs(final List<String> ids) {
    // Placeholders are sized from ids before the query runs: two ids produce IN (?,?), and an
    // empty list produces IN () and no rows.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_payment_table WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null element binds NULL and matches no row, so it cannot bring anything back.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          // Here the values are declared and assigned in one step; the decoding rules are the same
          // as in the other full-row readers.
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final double _tmp_4;
          _tmp_4 = _stmt.getDouble(_columnIndexOfChange);
          final BigDecimal _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_4);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          // The row is built and added in one expression; the argument order is still the table's
          // column order.
          _result.add(new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Totals amount per order over payments whose state text is exactly CHARGED. For example, an
  // order A with charged payments of 300 and 200, plus a third payment in another state, gives one
  // entry (A, 500).
  @Override
  public List<DBOrderPaymentToClose> getOrdersWithPaymentCharged() {
    // The state is a literal in the SQL rather than a parameter, so it matches only when the state
    // converter writes exactly that text.
    final String _sql = "SELECT orderId, SUM(amount) as total FROM order_payment_table WHERE state = 'CHARGED' GROUP BY orderId";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The indices are fixed because the SELECT names exactly two columns: orderId at 0 and the
        // SUM alias total at 1.
        final int _columnIndexOfOrderId = 0;
        final int _columnIndexOfTotal = 1;
        final List<DBOrderPaymentToClose> _result = new ArrayList<DBOrderPaymentToClose>();
        while (_stmt.step()) {
          final String _tmpOrderId;
          // Payments with a NULL orderId are grouped together and come back as one entry whose
          // order id is null.
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final int _tmpAmount;
          // SUM is read as a long and narrowed to int, so a total beyond the int range keeps only
          // its low 32 bits.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfTotal));
          _result.add(new DBOrderPaymentToClose(_tmpOrderId,_tmpAmount));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Adds up amount over every payment of one order, in any state. For example, payments of 150,
  // 250 and 100 give 500.
  @Override
  public int getSumAmountByOrder(final String orderId) {
    // SUM over no matching rows produces NULL, not 0.
    final String _sql = "SELECT SUM(amount) FROM order_payment_table WHERE orderId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _result;
        // SUM always returns exactly one row. When that row holds NULL because no payment matched,
        // SQLite reads it as 0, so an order with no payments, or a null orderId, sums to 0.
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

  // Same query as getOrderPaymentByIDs apart from spacing in the SQL text: full rows for the
  // listed ids, in whatever order SQLite returns them.
  @Override
  public List<DBOrderPayment> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_payment_table WHERE id IN(");
    // One placeholder per id, so an empty list gives IN () and an empty result.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in list order from slot 1, and a null element binds NULL.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final double _tmp_4;
          _tmp_4 = _stmt.getDouble(_columnIndexOfChange);
          final BigDecimal _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_4);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _result.add(new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose sync status text is exactly SYNC_REQUIRED. That is the value
  // updateChange, updateState and updateStateAllPaymentsByOrderId write when they change a
  // payment.
  @Override
  public List<DBOrderPayment> getSyncRequiredList() {
    // The explicit, aliased column list fixes each position, so the indices assigned below are
    // constants rather than lookups.
    final String _sql = "SELECT `order_payment_table`.`id` AS `id`, `order_payment_table`.`referenceId` AS `referenceId`, `order_payment_table`.`orderId` AS `orderId`, `order_payment_table`.`splitCheckId` AS `splitCheckId`, `order_payment_table`.`ownerId` AS `ownerId`, `order_payment_table`.`state` AS `state`, `order_payment_table`.`source` AS `source`, `order_payment_table`.`paymentType` AS `paymentType`, `order_payment_table`.`paymentTypeName` AS `paymentTypeName`, `order_payment_table`.`paymentTypeNameId` AS `paymentTypeNameId`, `order_payment_table`.`amount` AS `amount`, `order_payment_table`.`tip` AS `tip`, `order_payment_table`.`currencyCode` AS `currencyCode`, `order_payment_table`.`exchangeRate` AS `exchangeRate`, `order_payment_table`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `order_payment_table`.`foreignAmount` AS `foreignAmount`, `order_payment_table`.`updatedAt` AS `updatedAt`, `order_payment_table`.`createdAt` AS `createdAt`, `order_payment_table`.`change` AS `change`, `order_payment_table`.`parrotPayTransactionUuid` AS `parrotPayTransactionUuid`, `order_payment_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_payment_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These constants must follow the SELECT list: id comes first at 0 and dbSyncStatus last
        // at 20.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfReferenceId = 1;
        final int _columnIndexOfOrderId = 2;
        final int _columnIndexOfSplitCheckId = 3;
        final int _columnIndexOfOwnerId = 4;
        final int _columnIndexOfState = 5;
        final int _columnIndexOfSource = 6;
        final int _columnIndexOfPaymentType = 7;
        final int _columnIndexOfPaymentTypeName = 8;
        final int _columnIndexOfPaymentTypeNameId = 9;
        final int _columnIndexOfAmount = 10;
        final int _columnIndexOfTip = 11;
        final int _columnIndexOfCurrencyCode = 12;
        final int _columnIndexOfExchangeRate = 13;
        final int _columnIndexOfForeignCurrencyCode = 14;
        final int _columnIndexOfForeignAmount = 15;
        final int _columnIndexOfUpdatedAt = 16;
        final int _columnIndexOfCreatedAt = 17;
        final int _columnIndexOfChange = 18;
        final int _columnIndexOfParrotPayTransactionUuid = 19;
        final int _columnIndexOfDbSyncStatus = 20;
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final double _tmp_4;
          _tmp_4 = _stmt.getDouble(_columnIndexOfChange);
          final BigDecimal _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_4);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _result.add(new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns only the id and order id of one payment, or null when the id is absent or null.
  @Override
  public DBOrderPaymentWithOrderId getWithOrderId(final String id) {
    final String _sql = "SELECT id, orderId FROM order_payment_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Positions come from the two-column SELECT: id at 0, orderId at 1.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderId = 1;
        final DBOrderPaymentWithOrderId _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          _result = new DBOrderPaymentWithOrderId(_tmpId,_tmpOrderId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds the payment of an order that has the given reference id. Returns the first matching row,
  // or null when either argument is null or nothing matches.
  @Override
  public DBOrderPayment getWithOrderIdByReferenceId(final String orderId, final String referenceId) {
    final String _sql = "SELECT * FROM order_payment_table WHERE orderId = ? AND referenceId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // referenceId goes to slot 2, after orderId in slot 1, in the order of the ? marks.
        _argIndex = 2;
        if (referenceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, referenceId);
        }
        // Names are resolved because of SELECT *; the readers use _cursorIndexOf and
        // _columnIndexOf prefixes for the same purpose.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _cursorIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _cursorIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _cursorIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _cursorIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _cursorIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _cursorIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _cursorIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _cursorIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _cursorIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _cursorIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _cursorIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _cursorIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBOrderPayment _result;
        // Only the first matching row is decoded; if an order had several payments with the same
        // reference id, the rest are ignored.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_cursorIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_cursorIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_cursorIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_cursorIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId);
          }
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfState);
          }
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_cursorIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_cursorIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_cursorIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_cursorIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_cursorIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_cursorIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          // The exchange rate passes through a temporary but is the same double read directly in
          // the other readers.
          final double _tmp_2;
          _tmp_2 = _stmt.getDouble(_cursorIndexOfExchangeRate);
          _tmpExchangeRate = _tmp_2;
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_cursorIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_cursorIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_5;
          _tmp_5 = _stmt.getDouble(_cursorIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_cursorIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_cursorIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _result = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Flow that emits the full list of SYNC_REQUIRED rows when collected, and again after each
  // change to order_payment_table.
  @Override
  public Flow<List<DBOrderPayment>> notifySync() {
    final String _sql = "SELECT `order_payment_table`.`id` AS `id`, `order_payment_table`.`referenceId` AS `referenceId`, `order_payment_table`.`orderId` AS `orderId`, `order_payment_table`.`splitCheckId` AS `splitCheckId`, `order_payment_table`.`ownerId` AS `ownerId`, `order_payment_table`.`state` AS `state`, `order_payment_table`.`source` AS `source`, `order_payment_table`.`paymentType` AS `paymentType`, `order_payment_table`.`paymentTypeName` AS `paymentTypeName`, `order_payment_table`.`paymentTypeNameId` AS `paymentTypeNameId`, `order_payment_table`.`amount` AS `amount`, `order_payment_table`.`tip` AS `tip`, `order_payment_table`.`currencyCode` AS `currencyCode`, `order_payment_table`.`exchangeRate` AS `exchangeRate`, `order_payment_table`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `order_payment_table`.`foreignAmount` AS `foreignAmount`, `order_payment_table`.`updatedAt` AS `updatedAt`, `order_payment_table`.`createdAt` AS `createdAt`, `order_payment_table`.`change` AS `change`, `order_payment_table`.`parrotPayTransactionUuid` AS `parrotPayTransactionUuid`, `order_payment_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_payment_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // Passing false runs each query outside a transaction. The block decodes rows the same way
    // getSyncRequiredList does.
    return FlowUtil.createFlow(__db, false, new String[] {"order_payment_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Constant positions match the aliased SELECT list above, id at 0 through dbSyncStatus at
        // 20.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfReferenceId = 1;
        final int _cursorIndexOfOrderId = 2;
        final int _cursorIndexOfSplitCheckId = 3;
        final int _cursorIndexOfOwnerId = 4;
        final int _cursorIndexOfState = 5;
        final int _cursorIndexOfSource = 6;
        final int _cursorIndexOfPaymentType = 7;
        final int _cursorIndexOfPaymentTypeName = 8;
        final int _cursorIndexOfPaymentTypeNameId = 9;
        final int _cursorIndexOfAmount = 10;
        final int _cursorIndexOfTip = 11;
        final int _cursorIndexOfCurrencyCode = 12;
        final int _cursorIndexOfExchangeRate = 13;
        final int _cursorIndexOfForeignCurrencyCode = 14;
        final int _cursorIndexOfForeignAmount = 15;
        final int _cursorIndexOfUpdatedAt = 16;
        final int _cursorIndexOfCreatedAt = 17;
        final int _cursorIndexOfChange = 18;
        final int _cursorIndexOfParrotPayTransactionUuid = 19;
        final int _cursorIndexOfDbSyncStatus = 20;
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_cursorIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_cursorIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_cursorIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_cursorIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId);
          }
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfState);
          }
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_cursorIndexOfSource));
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_cursorIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_cursorIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_cursorIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_cursorIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_cursorIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          final double _tmp_2;
          _tmp_2 = _stmt.getDouble(_cursorIndexOfExchangeRate);
          _tmpExchangeRate = _tmp_2;
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_cursorIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_cursorIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final BigDecimal _tmpChange;
          final double _tmp_5;
          _tmp_5 = _stmt.getDouble(_cursorIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_5);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_cursorIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_cursorIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns payments that belong to any of the listed orders and are in the given state. For
  // example, orders [o1, o2, o3] with state S bind o1 to o3 into slots 1 to 3 and S into slot 4.
  @Override
  public List<DBOrderPayment> searchOrderPayments(final List<String> orderIds,
      final DBOrderPaymentState state) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from order_payment_table WHERE orderId in (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The state placeholder comes after the IN list, so its slot number depends on how many ids
    // come before it.
    _stringBuilder.append(") AND state = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The state goes to slot _inputSize + 1, the first slot after the ids. With an empty order
        // list it goes to slot 1, and the query matches nothing.
        final int _tmp_1 = _inputSize + 1;
        // A state that the converter maps to null binds NULL, and state = NULL matches no row.
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(state);
        if (_tmp == null) {
          _stmt.bindNull(_tmp_1);
        } else {
          _stmt.bindText(_tmp_1, _tmp);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _cursorIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _cursorIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _cursorIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _cursorIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _cursorIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _cursorIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _cursorIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _cursorIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _cursorIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _cursorIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _cursorIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _cursorIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _cursorIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item_1;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_cursorIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_cursorIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_cursorIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_cursorIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId);
          }
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          // Each returned row's state equals the requested one, decoded by the same converter that
          // encoded the argument.
          final DBOrderPaymentState _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp_2);
          final DBOrderPaymentSource _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_cursorIndexOfSource));
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfPaymentType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_3);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_cursorIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_cursorIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_cursorIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_cursorIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_cursorIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_cursorIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          final double _tmp_4;
          _tmp_4 = _stmt.getDouble(_cursorIndexOfExchangeRate);
          _tmpExchangeRate = _tmp_4;
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_cursorIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_cursorIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_cursorIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final BigDecimal _tmpChange;
          final double _tmp_7;
          _tmp_7 = _stmt.getDouble(_cursorIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_7);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_cursorIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_cursorIndexOfParrotPayTransactionUuid);
          }
          final String _tmp_8;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          _item_1 = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets one payment's change amount and updatedAt, and marks the row SYNC_REQUIRED, in a single
  // statement, so getSyncRequiredList and notifySync will pick it up.
  @Override
  public void updateChange(final String id, final BigDecimal change, final Date updatedAt) {
    // Only these three columns change. A missing or null id updates nothing, and no count is
    // returned to tell the caller.
    final String _sql = "UPDATE order_payment_table SET change = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    // Writable and inside a transaction, so the single UPDATE either commits as a whole or is
    // rolled back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Change is bound as a double with no null branch, the same way the entity adapters store
        // it.
        _stmt.bindDouble(_argIndex, __dBOrderPaymentConverters.fromBigDecimal(change));
        _argIndex = 2;
        // A null timestamp from the converter stores NULL, which then keeps the row out of the
        // updatedAt range queries.
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // step() executes the UPDATE; the block returns null because the method returns nothing.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Moves one payment to a new state, stamps updatedAt and flags the row SYNC_REQUIRED, leaving
  // every other column untouched.
  @Override
  public void updateState(final String id, final DBOrderPaymentState newState,
      final Date updatedAt) {
    final String _sql = "UPDATE order_payment_table SET state = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The state is stored in the same text form the entity adapters write, so later queries
        // that compare state read it consistently.
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(newState);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = __converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // A null id binds NULL and updates no row.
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

  // Applies one state, one updatedAt and the SYNC_REQUIRED flag to every payment of an order at
  // once. For example, an order with three payments has all three rewritten by a single UPDATE.
  @Override
  public void updateStateAllPaymentsByOrderId(final String orderId,
      final DBOrderPaymentState newState, final Date updatedAt) {
    final String _sql = "UPDATE order_payment_table SET state = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(newState);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = __converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // Matching on orderId instead of id is the only difference from updateState. A null
        // orderId changes nothing.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns payments whose transaction UUID is in the given list. Payments with a NULL UUID never
  // match, and an empty list returns no rows.
  @Override
  public List<DBOrderPayment> searchOrderPaymentsByTransaction(
      final List<String> parrotPayTransactionUuids) {
    final StringBuilder _sb = new StringBuilder();
    // One placeholder per UUID, joined with commas by appendPlaceholders; the list length counts
    // toward SQLite's parameter limit.
    _sb.append("SELECT * from order_payment_table WHERE parrotPayTransactionUuid in (");
    final int _inputSize = parrotPayTransactionUuids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // UUIDs are bound in list order, and a null element binds NULL and matches nothing.
        for (String _item : parrotPayTransactionUuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfSplitCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitCheckId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignAmount");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "change");
        final int _columnIndexOfParrotPayTransactionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parrotPayTransactionUuid");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBOrderPayment> _result = new ArrayList<DBOrderPayment>();
        while (_stmt.step()) {
          final DBOrderPayment _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpSplitCheckId;
          if (_stmt.isNull(_columnIndexOfSplitCheckId)) {
            _tmpSplitCheckId = null;
          } else {
            _tmpSplitCheckId = _stmt.getText(_columnIndexOfSplitCheckId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderPaymentState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          // The full row is decoded, so the caller gets the order id and state of each matched
          // transaction.
          _tmpState = __dBOrderPaymentConverters.toDBOrderPaymentState(_tmp);
          final DBOrderPaymentSource _tmpSource;
          _tmpSource = __DBOrderPaymentSource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final DBOrderPaymentType _tmpPaymentType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPaymentType);
          }
          _tmpPaymentType = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmp_1);
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final int _tmpTip;
          _tmpTip = (int) (_stmt.getLong(_columnIndexOfTip));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignAmount;
          _tmpForeignAmount = (int) (_stmt.getLong(_columnIndexOfForeignAmount));
          final Date _tmpUpdatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final BigDecimal _tmpChange;
          final double _tmp_4;
          _tmp_4 = _stmt.getDouble(_columnIndexOfChange);
          _tmpChange = __dBOrderPaymentConverters.toBigDecimal(_tmp_4);
          final String _tmpParrotPayTransactionUuid;
          if (_stmt.isNull(_columnIndexOfParrotPayTransactionUuid)) {
            _tmpParrotPayTransactionUuid = null;
          } else {
            _tmpParrotPayTransactionUuid = _stmt.getText(_columnIndexOfParrotPayTransactionUuid);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_5);
          _item_1 = new DBOrderPayment(_tmpId,_tmpReferenceId,_tmpOrderId,_tmpSplitCheckId,_tmpOwnerId,_tmpState,_tmpSource,_tmpPaymentType,_tmpPaymentTypeName,_tmpPaymentTypeNameId,_tmpAmount,_tmpTip,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignAmount,_tmpUpdatedAt,_tmpCreatedAt,_tmpChange,_tmpParrotPayTransactionUuid,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Uses the same filter as searchOrderPayments but returns only paymentTypeNameId and
  // exchangeRate for each matching payment. There is one OrderPaymentSummary per row, with no
  // grouping and no removal of duplicates.
  @Override
  public List<OrderPaymentSummary> searchOrderPaymentsSummary(final List<String> orderIds,
      final DBOrderPaymentState state) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT paymentTypeNameId, exchangeRate from order_payment_table WHERE orderId in (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND state = ");
    _sb.append("?");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The state slot is 1 + _inputSize, the slot right after the last order id. For example,
        // two orders put the state in slot 3.
        _argIndex = 1 + _inputSize;
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Fixed positions from the two-column SELECT: paymentTypeNameId at 0, exchangeRate at 1.
        final int _columnIndexOfPaymentTypeNameId = 0;
        final int _columnIndexOfExchangeRate = 1;
        final List<OrderPaymentSummary> _result = new ArrayList<OrderPaymentSummary>();
        while (_stmt.step()) {
          final OrderPaymentSummary _item_1;
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final double _tmpExchangeRate;
          // The exchange rate is read as a double without a NULL check.
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          _item_1 = new OrderPaymentSummary(_tmpPaymentTypeNameId,_tmpExchangeRate);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the sync status of the listed payments to the given value. The status written is whatever
  // the caller passes, not a fixed one.
  @Override
  public void updateSyncRequiredById(final List<String> orderPaymentKeys,
      final DBSyncStatus dBSyncStatus) {
    final StringBuilder _sb = new StringBuilder();
    // The status placeholder comes before the IN list, the opposite of the layout in
    // searchOrderPayments.
    _sb.append("UPDATE order_payment_table SET dbSyncStatus=");
    _sb.append("?");
    _sb.append(" WHERE id in (");
    final int _inputSize = orderPaymentKeys.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The status binds to slot 1 and the ids start at slot 2. For example, ids [a, b] go to
        // slots 2 and 3.
        final String _tmp = __converters.fromDBSyncStatus(dBSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (String _item : orderPaymentKeys) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step updates every listed row; no count of updated rows is returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the sync status of every payment whose updatedAt lies in the closed range [startDate,
  // endDate], whatever status it had before.
  @Override
  public void updateSyncRequiredByRange(final long startDate, final long endDate,
      final DBSyncStatus dBSyncStatus) {
    // Only updatedAt is tested, unlike filterUpdateAtCreatedAtBetween, so a row with NULL
    // updatedAt is never changed here.
    final String _sql = "UPDATE order_payment_table SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(dBSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The bounds go to slots 2 and 3, after the status in slot 1.
        _stmt.bindLong(_argIndex, startDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endDate);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes status from old to new only for rows that currently hold the old status and fall
  // inside the closed updatedAt range, and returns how many changed. For example, with the range
  // 100 to 200, a row at 150 in the old status and a row at 180 in another status give 1.
  @Override
  public int updateSyncStatusByRange(final long startDate, final long endDate,
      final DBSyncStatus dBSyncStatusOld, final DBSyncStatus dBSyncStatusNew) {
    // The new status is the first placeholder and the old status the second, the reverse of the
    // method's argument order, so the binds below take dBSyncStatusNew first.
    final String _sql = "UPDATE order_payment_table SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(dBSyncStatusNew);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // If the old status converts to null, dbSyncStatus = NULL matches nothing and the method
        // returns 0.
        final String _tmp_1 = __converters.fromDBSyncStatus(dBSyncStatusOld);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startDate);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endDate);
        _stmt.step();
        // The change count is read on the same connection right after step(), so it reflects this
        // UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes DONE into dbSyncStatus on every row in the table, whatever its current status; the
  // statement has no WHERE clause.
  @Override
  public void updateAllSyncRequired() {
    final String _sql = "UPDATE order_payment_table SET dbSyncStatus = 'DONE'";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // After this runs, getSyncRequiredList returns an empty list until some row is flagged
        // SYNC_REQUIRED again.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the row with the entity's id and returns the number of rows removed, 0 when no row has
  // that id.
  @Override
  public int delete(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares, binds and runs its DELETE on the connection that performBlocking
      // hands in.
      int _result = __deleteAdapterOfDBOrderPayment.handle(_connection, entity);
      return _result;
    });
  }

  // Deletes each entity's row by id inside one transaction and returns the total removed. For
  // example, three entities of which two exist give 2.
  @Override
  public int deleteAll(final DBOrderPayment... entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // handleMultiple runs the same DELETE once for each entity and adds up the change counts.
      _total += __deleteAdapterOfDBOrderPayment.handleMultiple(_connection, entities);
      return _total;
    });
  }

  // Writes the entity with INSERT OR REPLACE and returns its row id. An existing row with the same
  // key is replaced rather than causing an error.
  @Override
  public long insert(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _result = __insertAdapterOfDBOrderPayment.insertAndReturnId(_connection, entity);
      return _result;
    });
  }

  // Inserts with INSERT OR ABORT, so a duplicate key throws instead of overwriting, and the
  // transaction opened by performBlocking is not committed.
  @Override
  public long insertAbort(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _result = __insertAdapterOfDBOrderPayment_2.insertAndReturnId(_connection, entity);
      return _result;
    });
  }

  // Inserts each entity with OR REPLACE inside one transaction and returns their row ids in
  // argument order. For example, three entities give a list of three ids.
  @Override
  public List<Long> insertAll(final DBOrderPayment... entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A row that throws while the batch is running ends the transaction, so none of the batch is
      // kept.
      List<Long> _result = __insertAdapterOfDBOrderPayment.insertAndReturnIdsList(_connection, entities);
      return _result;
    });
  }

  // Inserts unless the key already exists, returning the new row id or -1 when the row was
  // skipped.
  @Override
  public long insertIgnore(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _result = __insertAdapterOfDBOrderPayment_1.insertAndReturnId(_connection, entity);
      return _result;
    });
  }

  // Batch form of insertIgnore. The returned list has one entry per entity, with -1 for each one
  // skipped; for example, [new, existing] gives [rowId, -1].
  @Override
  public List<Long> insertIgnoreAll(final DBOrderPayment... entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBOrderPayment_1.insertAndReturnIdsList(_connection, entities);
      return _result;
    });
  }

  // Rewrites every column of the row that has the entity's id and returns how many rows changed, 0
  // when the id is absent.
  @Override
  public int update(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfDBOrderPayment.handle(_connection, entity);
      return _result;
    });
  }

  // The same full-row rewrite with UPDATE OR IGNORE. A constraint clash leaves the row as it was
  // and returns 0 instead of throwing.
  @Override
  public int updateIgnore(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfDBOrderPayment_1.handle(_connection, entity);
      return _result;
    });
  }

  // Inserts the entity or, when its key already exists, updates that row. The result is the new
  // row id after an insert and -1 when the update path was taken.
  @Override
  public long upsert(final DBOrderPayment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _result = __upsertAdapterOfDBOrderPayment.upsertAndReturnId(_connection, entity);
      return _result;
    });
  }

  // List overload of the varargs insertAll. It uses the same OR REPLACE adapter and returns ids in
  // list order.
  @Override
  public List<Long> insertAll(final List<? extends DBOrderPayment> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBOrderPayment.insertAndReturnIdsList(_connection, list);
      return _result;
    });
  }

  // List overload of insertIgnoreAll. Skipped rows appear as -1 at their positions in the returned
  // ids.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBOrderPayment> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      List<Long> _result = __insertAdapterOfDBOrderPayment_1.insertAndReturnIdsList(_connection, list);
      return _result;
    });
  }

}
