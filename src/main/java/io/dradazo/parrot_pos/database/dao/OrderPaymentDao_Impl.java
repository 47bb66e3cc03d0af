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

/**
 * Room data access for the order_payment_table. Every adapter here writes the whole row, apart
 * from delete, which binds only the id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderPaymentDao_Impl implements OrderPaymentDao {
  // Converts payment state, payment type and the BigDecimal change amount to column values; one
  // instance is shared by every adapter below.
  @NonNull
  private final DBOrderPaymentConverters __dBOrderPaymentConverters = new DBOrderPaymentConverters();

  // Shared converter for dates to timestamps and for the sync status.
  @NonNull
  private final Converters __converters = new Converters();

  @NonNull
  private final RoomDatabase __db;

  @NonNull
  private final EntityInsertAdapter<DBOrderPayment> __insertAdapterOfDBOrderPayment;

  // Used for inserts that skip rows already present.
  @NonNull
  private final EntityInsertAdapter<DBOrderPayment> __insertAdapterOfDBOrderPayment_1;

  // Used for inserts that must fail on a conflict.
  @NonNull
  private final EntityInsertAdapter<DBOrderPayment> __insertAdapterOfDBOrderPayment_2;

  @NonNull
  private final EntityDeleteOrUpdateAdapter<DBOrderPayment> __deleteAdapterOfDBOrderPayment;

  @NonNull
  private final EntityDeleteOrUpdateAdapter<DBOrderPayment> __updateAdapterOfDBOrderPayment;

  // Used for updates that leave the row unchanged on a constraint conflict.
  @NonNull
  private final EntityDeleteOrUpdateAdapter<DBOrderPayment> __updateAdapterOfDBOrderPayment_1;

  // Pairs a plain insert with a plain update so the insert can fall back to updating an existing
  // row.
  @NonNull
  private final EntityUpsertAdapter<DBOrderPayment> __upsertAdapterOfDBOrderPayment;

  // Builds the Room insert, delete, update and upsert adapters for order payments.
  public OrderPaymentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Every insert and update adapter below binds the same 21 columns in the same order. A column
    // added to the table has to be added to each of them, or the adapters write different columns.
    this.__insertAdapterOfDBOrderPayment = new EntityInsertAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict with an existing row, SQLite deletes that row and inserts this one, so
        // every column is overwritten, including createdAt and dbSyncStatus.
        return "INSERT OR REPLACE INTO `order_payment_table` (`id`,`referenceId`,`orderId`,`splitCheckId`,`ownerId`,`state`,`source`,`paymentType`,`paymentTypeName`,`paymentTypeNameId`,`amount`,`tip`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignAmount`,`updatedAt`,`createdAt`,`change`,`parrotPayTransactionUuid`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        // Placeholders are bound by position and must follow the column order in the query above:
        // 1 is id through 21 is dbSyncStatus. Moving a column in the query without moving its bind
        // here writes values into the wrong columns.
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
        // A null from the state converter is stored as NULL, so an entity with no mapped state
        // still inserts.
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        // Column 7 always gets text from the enum-to-string helper and never gets NULL, unlike the
        // state and payment type converters above. A payment's source value therefore has to map
        // to a string.
        statement.bindText(7, __DBOrderPaymentSource_enumToString(entity.getSource()));
        // A payment type the converter maps to null is stored as NULL rather than as text.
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
        // Amount and tip are bound as integers with no null branch, so both columns always hold a
        // number, zero when the entity holds zero.
        statement.bindLong(11, entity.getAmount());
        statement.bindLong(12, entity.getTip());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCurrencyCode());
        }
        // The exchange rate is always bound as a double; the column never gets NULL from this
        // adapter.
        statement.bindDouble(14, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getForeignCurrencyCode());
        }
        // The foreign amount is bound as an integer like amount and tip, and never as NULL.
        statement.bindLong(16, entity.getForeignAmount());
        // Dates go through the shared converter as Long timestamps; a null result, such as from a
        // missing date, is stored as NULL.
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
        // The change amount is always bound as a double, with no null branch, so column 19 always
        // gets a number; fromBigDecimal must give a value for every entity, including one with no
        // change set.
        final double _tmp_4 = __dBOrderPaymentConverters.fromBigDecimal(entity.getChange());
        statement.bindDouble(19, _tmp_4);
        if (entity.getParrotPayTransactionUuid() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getParrotPayTransactionUuid());
        }
        // A sync status the converter returns as null is stored as NULL.
        final String _tmp_5 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
      }
    };
    this.__insertAdapterOfDBOrderPayment_1 = new EntityInsertAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict, the row is skipped silently and the stored row stays as it was; the
        // caller cannot tell a skip from a write through this statement.
        return "INSERT OR IGNORE INTO `order_payment_table` (`id`,`referenceId`,`orderId`,`splitCheckId`,`ownerId`,`state`,`source`,`paymentType`,`paymentTypeName`,`paymentTypeNameId`,`amount`,`tip`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignAmount`,`updatedAt`,`createdAt`,`change`,`parrotPayTransactionUuid`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
      }
    };
    this.__insertAdapterOfDBOrderPayment_2 = new EntityInsertAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict, the statement is aborted with a constraint error, and changes already
        // made by this statement are undone.
        return "INSERT OR ABORT INTO `order_payment_table` (`id`,`referenceId`,`orderId`,`splitCheckId`,`ownerId`,`state`,`source`,`paymentType`,`paymentTypeName`,`paymentTypeNameId`,`amount`,`tip`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignAmount`,`updatedAt`,`createdAt`,`change`,`parrotPayTransactionUuid`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
      }
    };
    // Binds only the key; the other fields of the entity passed in play no part in which row is
    // deleted.
    this.__deleteAdapterOfDBOrderPayment = new EntityDeleteOrUpdateAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `order_payment_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBOrderPayment entity) {
        // `id` = NULL is never true in SQL, so deleting an entity whose id is null removes no row
        // rather than failing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Placeholders 1 to 21 set the columns in the SET list order, and 22 is the WHERE key.
    this.__updateAdapterOfDBOrderPayment = new EntityDeleteOrUpdateAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // If setting these values would break a uniqueness constraint against another row, SQLite
        // deletes that other row so the update can go through.
        return "UPDATE OR REPLACE `order_payment_table` SET `id` = ?,`referenceId` = ?,`orderId` = ?,`splitCheckId` = ?,`ownerId` = ?,`state` = ?,`source` = ?,`paymentType` = ?,`paymentTypeName` = ?,`paymentTypeNameId` = ?,`amount` = ?,`tip` = ?,`currencyCode` = ?,`exchangeRate` = ?,`foreignCurrencyCode` = ?,`foreignAmount` = ?,`updatedAt` = ?,`createdAt` = ?,`change` = ?,`parrotPayTransactionUuid` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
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
        // Placeholder 22 is the WHERE `id` = ? key and takes the same id already bound to
        // placeholder 1. A row is found by the entity's current id, so this statement can never
        // rename a row's id. If the id is null, `id` = NULL is never true in SQL, so no row is
        // updated.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    };
    // Same 22-placeholder layout as the replace-on-conflict update above.
    this.__updateAdapterOfDBOrderPayment_1 = new EntityDeleteOrUpdateAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // If the update would break a uniqueness constraint, that row is left unchanged, with no
        // error.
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
        // Same key rule as the replace-on-conflict update: placeholder 22 repeats the id, and a
        // null id updates nothing.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    };
    // With no conflict clause, this insert fails on a unique conflict; Room's upsert adapter then
    // runs the paired UPDATE for that entity. The existing row keeps its identity and is not
    // deleted and re-inserted as with INSERT OR REPLACE.
    this.__upsertAdapterOfDBOrderPayment = new EntityUpsertAdapter<DBOrderPayment>(new EntityInsertAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `order_payment_table` (`id`,`referenceId`,`orderId`,`splitCheckId`,`ownerId`,`state`,`source`,`paymentType`,`paymentTypeName`,`paymentTypeNameId`,`amount`,`tip`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignAmount`,`updatedAt`,`createdAt`,`change`,`parrotPayTransactionUuid`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
      }
    }, new EntityDeleteOrUpdateAdapter<DBOrderPayment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE with no conflict clause, used only as the upsert's fallback after its
        // insert hits a conflict.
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
        // The upsert's update half also keys on the entity's own id at placeholder 22; a null id
        // matches no row.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    });
  }

}
