/*
 * Maps DBPaymentTypeName objects to and from rows of the payment_type_name table through Room's
 * SQLite driver API. The constructor builds one insert, delete, update or upsert adapter per SQL
 * conflict policy, and each binds the entity's eleven properties to numbered placeholders in the
 * same column order. The write methods pick an adapter and run it inside DBUtil.performBlocking
 * with a write transaction. The read methods prepare a SELECT, bind any arguments, step through
 * the rows and rebuild each entity field by field, closing the statement in a finally block. One
 * DBOrderPaymentConverters instance is shared by every adapter and query: it turns the payment
 * type into text on the way in and back into DBOrderPaymentType on the way out, while booleans
 * travel as 0 or 1 integers.
 */
package io.dradazo.parrot_pos.database.dao.catalogs;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.models.DBOrderPaymentConverters;
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType;
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentTypeNameDao_Impl implements PaymentTypeNameDao {
  // Database handle that every method passes to DBUtil.performBlocking, which supplies the
  // connection each adapter and query runs on; it is the constructor's only argument.
  private final RoomDatabase __db;

  // One converter instance shared by all the adapters and every read method, so the text written
  // for a payment type and the text parsed back go through the same object; it is created here
  // rather than taken from the database, which is why getRequiredConverters reports none.
  private final DBOrderPaymentConverters __dBOrderPaymentConverters = new DBOrderPaymentConverters();

  // Insert with OR REPLACE: a row that clashes with an existing key or unique value replaces the
  // old row. Used by insert and by both insertAll overloads.
  private final EntityInsertAdapter<DBPaymentTypeName> __insertAdapterOfDBPaymentTypeName;

  // Insert with OR IGNORE: a clashing row is skipped without error and the existing row stays as
  // it was. Used by insertIgnore and by both insertIgnoreAll overloads.
  private final EntityInsertAdapter<DBPaymentTypeName> __insertAdapterOfDBPaymentTypeName_1;

  // Insert with OR ABORT: a clash makes the statement fail with a constraint error that reaches
  // the caller of insertAbort, the only method that uses it.
  private final EntityInsertAdapter<DBPaymentTypeName> __insertAdapterOfDBPaymentTypeName_2;

  // Delete keyed on id alone; the other properties of the passed entity are not bound, so an
  // entity with only its id set is enough to remove a row.
  private final EntityDeleteOrUpdateAdapter<DBPaymentTypeName> __deleteAdapterOfDBPaymentTypeName;

  // Full-row update with OR REPLACE, used by update; if the new values clash with a unique value
  // held by a different row, that other row is removed to make room.
  private final EntityDeleteOrUpdateAdapter<DBPaymentTypeName> __updateAdapterOfDBPaymentTypeName;

  // Full-row update with OR IGNORE, used by updateIgnore; a clashing update is skipped and counts
  // as zero changed rows.
  private final EntityDeleteOrUpdateAdapter<DBPaymentTypeName> __updateAdapterOfDBPaymentTypeName_1;

  // Pairs a plain INSERT with a plain UPDATE, so upsert can add a new row or, when the insert hits
  // a key conflict, update the existing row by id.
  private final EntityUpsertAdapter<DBPaymentTypeName> __upsertAdapterOfDBPaymentTypeName;

  // Builds every adapter once, up front; they keep no per-call state, so later calls reuse the
  // same instances. The column list in each SQL string and the bind order in each bind method must
  // stay in step: placeholder 1 is id and placeholder 11 is includeTipInAmount.
  public PaymentTypeNameDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBPaymentTypeName = new EntityInsertAdapter<DBPaymentTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes the placeholder numbers used by the bind method below, so adding
        // or moving a column means renumbering the bind calls in every adapter that writes the
        // full row.
        return "INSERT OR REPLACE INTO `payment_type_name` (`id`,`name`,`paymentType`,`isEnabled`,`isParrotPay`,`enabledForReport`,`enableForAssignment`,`sortingPosition`,`exchangeRate`,`currencyCode`,`includeTipInAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity. Nullable text properties are bound as SQL NULL instead of being
      // passed through, because bindText takes a non-null String.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaymentTypeName entity) {
        // id goes to placeholder 1, the first column of the INSERT list.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // The payment type is turned into its stored text first; whenever the converter returns
        // null, the column gets NULL.
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // read methods turn any non-zero value back into true.
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isParrotPay() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getEnabledForReport() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        // sortingPosition is bound as a 64-bit integer; the filtering readers sort their results
        // ascending on this column.
        statement.bindLong(8, entity.getSortingPosition());
        // exchangeRate is stored as a REAL and read back with getDouble, so it round-trips as a
        // double.
        statement.bindDouble(9, entity.getExchangeRate());
        // currencyCode may be null and is then stored as NULL; the readers map NULL back to null,
        // not to an empty string.
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        // includeTipInAmount takes the eleventh and last placeholder, so its index must match the
        // final column in the INSERT list.
        final int _tmp_5 = entity.getIncludeTipInAmount() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
      }
    };
    // Same bindings as the REPLACE adapter above; only the conflict clause in the SQL differs.
    this.__insertAdapterOfDBPaymentTypeName_1 = new EntityInsertAdapter<DBPaymentTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row whose key already exists is left unchanged and no error is raised.
        return "INSERT OR IGNORE INTO `payment_type_name` (`id`,`name`,`paymentType`,`isEnabled`,`isParrotPay`,`enabledForReport`,`enableForAssignment`,`sortingPosition`,`exchangeRate`,`currencyCode`,`includeTipInAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaymentTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isParrotPay() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getEnabledForReport() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.getSortingPosition());
        statement.bindDouble(9, entity.getExchangeRate());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        final int _tmp_5 = entity.getIncludeTipInAmount() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
      }
    };
    // Same bindings again, paired with the OR ABORT clause.
    this.__insertAdapterOfDBPaymentTypeName_2 = new EntityInsertAdapter<DBPaymentTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash throw instead of replacing or skipping, so insertAbort
        // reports the clash as an exception.
        return "INSERT OR ABORT INTO `payment_type_name` (`id`,`name`,`paymentType`,`isEnabled`,`isParrotPay`,`enabledForReport`,`enableForAssignment`,`sortingPosition`,`exchangeRate`,`currencyCode`,`includeTipInAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaymentTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isParrotPay() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getEnabledForReport() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.getSortingPosition());
        statement.bindDouble(9, entity.getExchangeRate());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        final int _tmp_5 = entity.getIncludeTipInAmount() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
      }
    };
    this.__deleteAdapterOfDBPaymentTypeName = new EntityDeleteOrUpdateAdapter<DBPaymentTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only; deleting an entity whose id has no row changes nothing and counts as
        // zero.
        return "DELETE FROM `payment_type_name` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaymentTypeName entity) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, such an entity
        // deletes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // This update binds twelve placeholders: the eleven SET values, then the id again for the
    // WHERE clause.
    this.__updateAdapterOfDBPaymentTypeName = new EntityDeleteOrUpdateAdapter<DBPaymentTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        // SET includes id itself, but the WHERE id is taken from the same entity, so the row keeps
        // the id it was found by.
        return "UPDATE OR REPLACE `payment_type_name` SET `id` = ?,`name` = ?,`paymentType` = ?,`isEnabled` = ?,`isParrotPay` = ?,`enabledForReport` = ?,`enableForAssignment` = ?,`sortingPosition` = ?,`exchangeRate` = ?,`currencyCode` = ?,`includeTipInAmount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaymentTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isParrotPay() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getEnabledForReport() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.getSortingPosition());
        statement.bindDouble(9, entity.getExchangeRate());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        final int _tmp_5 = entity.getIncludeTipInAmount() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        // Placeholder 12 feeds the WHERE clause and repeats the id from placeholder 1. Example: an
        // entity with id X rewrites only the row with id X and yields a count of 1 if that row
        // exists, 0 otherwise.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    };
    // Same bindings as the update above; only the conflict clause differs.
    this.__updateAdapterOfDBPaymentTypeName_1 = new EntityDeleteOrUpdateAdapter<DBPaymentTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips the change when it would break a uniqueness rule, so updateIgnore
        // returns 0 for that row instead of failing.
        return "UPDATE OR IGNORE `payment_type_name` SET `id` = ?,`name` = ?,`paymentType` = ?,`isEnabled` = ?,`isParrotPay` = ?,`enabledForReport` = ?,`enableForAssignment` = ?,`sortingPosition` = ?,`exchangeRate` = ?,`currencyCode` = ?,`includeTipInAmount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaymentTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isParrotPay() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getEnabledForReport() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.getSortingPosition());
        statement.bindDouble(9, entity.getExchangeRate());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        final int _tmp_5 = entity.getIncludeTipInAmount() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    };
    // The upsert adapter is built from an insert adapter and an update adapter. The insert is
    // tried first; if it fails on a unique or primary-key conflict, the update runs for the same
    // entity.
    this.__upsertAdapterOfDBPaymentTypeName = new EntityUpsertAdapter<DBPaymentTypeName>(new EntityInsertAdapter<DBPaymentTypeName>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a clash raises the error the upsert adapter
        // catches before it falls back to the update below.
        return "INSERT INTO `payment_type_name` (`id`,`name`,`paymentType`,`isEnabled`,`isParrotPay`,`enabledForReport`,`enableForAssignment`,`sortingPosition`,`exchangeRate`,`currencyCode`,`includeTipInAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaymentTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isParrotPay() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getEnabledForReport() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.getSortingPosition());
        statement.bindDouble(9, entity.getExchangeRate());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        final int _tmp_5 = entity.getIncludeTipInAmount() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
      }
    }, new EntityDeleteOrUpdateAdapter<DBPaymentTypeName>() {
      // Fallback update for upsert: a plain UPDATE with no conflict clause and the same
      // twelve-placeholder layout as the other updates.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `payment_type_name` SET `id` = ?,`name` = ?,`paymentType` = ?,`isEnabled` = ?,`isParrotPay` = ?,`enabledForReport` = ?,`enableForAssignment` = ?,`sortingPosition` = ?,`exchangeRate` = ?,`currencyCode` = ?,`includeTipInAmount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPaymentTypeName entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __dBOrderPaymentConverters.fromDBOrderPaymentType(entity.getPaymentType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final int _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isParrotPay() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getEnabledForReport() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.getSortingPosition());
        statement.bindDouble(9, entity.getExchangeRate());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        final int _tmp_5 = entity.getIncludeTipInAmount() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        // The WHERE id comes last again, as placeholder 12, so after a failed insert the update
        // targets the row that has the entity's id.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    });
  }

  // Forwards to the body declared on the PaymentTypeNameDao interface through its DefaultImpls
  // holder, passing this instance so that body can call back into the methods here.
  @Override
  public void drop() {
    PaymentTypeNameDao.DefaultImpls.drop(PaymentTypeNameDao_Impl.this);
  }

  @Override
  public void dropAll() {
    // Runs with read-only false and a transaction; the lambda returns null because performBlocking
    // needs a value even though dropAll returns nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every row of payment_type_name is deleted while the table
      // itself remains.
      final String _sql = "DELETE FROM payment_type_name";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no rows, so a single step runs it to completion.
        _stmt.step();
      } finally {
        // Closing in finally frees the prepared statement even when the step throws.
        _stmt.close();
      }
      return null;
    });
  }

  // Returns the rows whose flags match the given value, read inside a read-only call with no
  // transaction.
  @Override
  public List<DBPaymentTypeName> filterByEnabled(final boolean isEnabled) {
    // SQL gives AND higher precedence than OR, so the filter reads as (isEnabled = flag AND
    // enableForAssignment = flag) OR (isEnabled = flag AND isParrotPay = 1). With flag true it
    // returns enabled rows that are either assignable or isParrotPay; with flag false it returns
    // disabled rows that are either not assignable or isParrotPay.
    final String _sql = "SELECT * FROM payment_type_name WHERE isEnabled = ? AND enableForAssignment = ? OR (isEnabled = ? AND isParrotPay = 1) ORDER BY sortingPosition ASC";
    // The arguments true and false mean a read-only connection and no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // All three placeholders take the same flag as 1 or 0. An unbound placeholder would stay
        // NULL, and a comparison with NULL never matches.
        int _argIndex = 1;
        final long _tmp = isEnabled ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final long _tmp_1 = isEnabled ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final long _tmp_2 = isEnabled ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp_2);
        // SELECT * leaves the column order to the table definition, so each index is looked up by
        // name; getColumnIndexOrThrow throws for a missing column before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsParrotPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isParrotPay");
        final int _columnIndexOfEnabledForReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabledForReport");
        final int _columnIndexOfEnableForAssignment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableForAssignment");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfIncludeTipInAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "includeTipInAmount");
        // Starts empty, so when no row matches the caller gets an empty list, not null.
        final List<DBPaymentTypeName> _result = new ArrayList<DBPaymentTypeName>();
        // step returns true while a row is available and false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final DBPaymentTypeName _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPaymentType;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null;
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType);
          }
          // The stored text goes back through the same converter that wrote it; a NULL column
          // reaches the converter as null.
          final DBOrderPaymentType _tmpPaymentType_1 = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmpPaymentType);
          final boolean _tmpIsEnabled;
          final int _tmp_3;
          // Flags are read as integers and any non-zero value counts as true: a stored 2 reads
          // back as true, and only 0 reads as false.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_3 != 0;
          final boolean _tmpIsParrotPay;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsParrotPay));
          _tmpIsParrotPay = _tmp_4 != 0;
          final boolean _tmpEnabledForReport;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfEnabledForReport));
          _tmpEnabledForReport = _tmp_5 != 0;
          final boolean _tmpEnableForAssignment;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_6 != 0;
          final int _tmpSortingPosition;
          // The column is read as a long and narrowed to int for the entity constructor.
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final boolean _tmpIncludeTipInAmount;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIncludeTipInAmount));
          _tmpIncludeTipInAmount = _tmp_7 != 0;
          // The constructor takes the values in table column order, with id first and
          // includeTipInAmount last.
          _item = new DBPaymentTypeName(_tmpId,_tmpName,_tmpPaymentType_1,_tmpIsEnabled,_tmpIsParrotPay,_tmpEnabledForReport,_tmpEnableForAssignment,_tmpSortingPosition,_tmpExchangeRate,_tmpCurrencyCode,_tmpIncludeTipInAmount);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so the statement is freed even if mapping a row throws.
        _stmt.close();
      }
    });
  }

  // Binds the two flags separately and combines them with AND. For example, isEnabled true with
  // enabledForReport false returns the enabled rows that are kept out of reports, in
  // sortingPosition order.
  @Override
  public List<DBPaymentTypeName> filterByEnabledForReport(final boolean isEnabled,
      final boolean enabledForReport) {
    final String _sql = "SELECT * FROM payment_type_name WHERE isEnabled = ? AND enabledForReport = ? ORDER BY sortingPosition ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final long _tmp = isEnabled ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The second placeholder takes enabledForReport, independent of isEnabled.
        final long _tmp_1 = enabledForReport ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsParrotPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isParrotPay");
        final int _columnIndexOfEnabledForReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabledForReport");
        final int _columnIndexOfEnableForAssignment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableForAssignment");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfIncludeTipInAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "includeTipInAmount");
        final List<DBPaymentTypeName> _result = new ArrayList<DBPaymentTypeName>();
        while (_stmt.step()) {
          final DBPaymentTypeName _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPaymentType;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null;
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType_1 = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmpPaymentType);
          final boolean _tmpIsEnabled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_2 != 0;
          final boolean _tmpIsParrotPay;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsParrotPay));
          _tmpIsParrotPay = _tmp_3 != 0;
          final boolean _tmpEnabledForReport;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEnabledForReport));
          _tmpEnabledForReport = _tmp_4 != 0;
          final boolean _tmpEnableForAssignment;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_5 != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final boolean _tmpIncludeTipInAmount;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIncludeTipInAmount));
          _tmpIncludeTipInAmount = _tmp_6 != 0;
          _item = new DBPaymentTypeName(_tmpId,_tmpName,_tmpPaymentType_1,_tmpIsEnabled,_tmpIsParrotPay,_tmpEnabledForReport,_tmpEnableForAssignment,_tmpSortingPosition,_tmpExchangeRate,_tmpCurrencyCode,_tmpIncludeTipInAmount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Takes no arguments and returns the enabled, assignable rows whose paymentType text is exactly
  // FOREIGN_CURRENCY, in sortingPosition order.
  @Override
  public List<DBPaymentTypeName> filterByForeignTypes() {
    // The filter compares stored text, so it finds only rows whose converter output is that exact
    // literal. The select list names every column in a fixed order, which is what allows the
    // hard-coded indices below.
    final String _sql = "SELECT `payment_type_name`.`id` AS `id`, `payment_type_name`.`name` AS `name`, `payment_type_name`.`paymentType` AS `paymentType`, `payment_type_name`.`isEnabled` AS `isEnabled`, `payment_type_name`.`isParrotPay` AS `isParrotPay`, `payment_type_name`.`enabledForReport` AS `enabledForReport`, `payment_type_name`.`enableForAssignment` AS `enableForAssignment`, `payment_type_name`.`sortingPosition` AS `sortingPosition`, `payment_type_name`.`exchangeRate` AS `exchangeRate`, `payment_type_name`.`currencyCode` AS `currencyCode`, `payment_type_name`.`includeTipInAmount` AS `includeTipInAmount` FROM payment_type_name WHERE isEnabled = 1 AND enableForAssignment = 1 AND paymentType = 'FOREIGN_CURRENCY' ORDER BY sortingPosition ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The indices follow the select list above, from 0 for id to 10 for includeTipInAmount;
        // reordering that list means changing these numbers too.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfName = 1;
        final int _columnIndexOfPaymentType = 2;
        final int _columnIndexOfIsEnabled = 3;
        final int _columnIndexOfIsParrotPay = 4;
        final int _columnIndexOfEnabledForReport = 5;
        final int _columnIndexOfEnableForAssignment = 6;
        final int _columnIndexOfSortingPosition = 7;
        final int _columnIndexOfExchangeRate = 8;
        final int _columnIndexOfCurrencyCode = 9;
        final int _columnIndexOfIncludeTipInAmount = 10;
        final List<DBPaymentTypeName> _result = new ArrayList<DBPaymentTypeName>();
        while (_stmt.step()) {
          final DBPaymentTypeName _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPaymentType;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null;
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType_1 = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmpPaymentType);
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp != 0;
          final boolean _tmpIsParrotPay;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsParrotPay));
          _tmpIsParrotPay = _tmp_1 != 0;
          final boolean _tmpEnabledForReport;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEnabledForReport));
          _tmpEnabledForReport = _tmp_2 != 0;
          final boolean _tmpEnableForAssignment;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_3 != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final boolean _tmpIncludeTipInAmount;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIncludeTipInAmount));
          _tmpIncludeTipInAmount = _tmp_4 != 0;
          _item = new DBPaymentTypeName(_tmpId,_tmpName,_tmpPaymentType_1,_tmpIsEnabled,_tmpIsParrotPay,_tmpEnabledForReport,_tmpEnableForAssignment,_tmpSortingPosition,_tmpExchangeRate,_tmpCurrencyCode,_tmpIncludeTipInAmount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Builds the SQL on each call, because the number of IN placeholders depends on the size of the
  // list.
  @Override
  public List<DBPaymentTypeName> filterByPaymentTypes(final boolean isEnable,
      final List<String> types) {
    // The statement text is assembled before performBlocking, so the lambda only prepares, binds
    // and reads.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM payment_type_name WHERE paymentType in(");
    final int _inputSize = types.size();
    // Adds one comma-separated placeholder per list element; a list of 3 types yields `in(?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The isEnable argument is bound to the enableForAssignment column; the isEnabled column is
    // not part of this filter.
    _stringBuilder.append(") AND enableForAssignment = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY sortingPosition ASC");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Types are bound from index 1 in list order; a null element binds NULL, which no stored
        // value equals inside an IN list.
        for (String _item : types) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The flag always follows the last type: with 2 types it is placeholder 3, and with an
        // empty list it is placeholder 1.
        _argIndex = 1 + _inputSize;
        final long _tmp = isEnable ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsParrotPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isParrotPay");
        final int _columnIndexOfEnabledForReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabledForReport");
        final int _columnIndexOfEnableForAssignment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableForAssignment");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfIncludeTipInAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "includeTipInAmount");
        final List<DBPaymentTypeName> _result = new ArrayList<DBPaymentTypeName>();
        while (_stmt.step()) {
          final DBPaymentTypeName _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPaymentType;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null;
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType_1 = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmpPaymentType);
          final boolean _tmpIsEnabled;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_1 != 0;
          final boolean _tmpIsParrotPay;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsParrotPay));
          _tmpIsParrotPay = _tmp_2 != 0;
          final boolean _tmpEnabledForReport;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfEnabledForReport));
          _tmpEnabledForReport = _tmp_3 != 0;
          final boolean _tmpEnableForAssignment;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_4 != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final boolean _tmpIncludeTipInAmount;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIncludeTipInAmount));
          _tmpIncludeTipInAmount = _tmp_5 != 0;
          _item_1 = new DBPaymentTypeName(_tmpId,_tmpName,_tmpPaymentType_1,_tmpIsEnabled,_tmpIsParrotPay,_tmpEnabledForReport,_tmpEnableForAssignment,_tmpSortingPosition,_tmpExchangeRate,_tmpCurrencyCode,_tmpIncludeTipInAmount);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows that are both isParrotPay and enabled, in sortingPosition order; the
  // assignment and report flags are not checked.
  @Override
  public List<DBPaymentTypeName> filterForPay() {
    // Uses the same explicit select list as getAll, so the fixed indices 0 to 10 below line up
    // with it.
    final String _sql = "SELECT `payment_type_name`.`id` AS `id`, `payment_type_name`.`name` AS `name`, `payment_type_name`.`paymentType` AS `paymentType`, `payment_type_name`.`isEnabled` AS `isEnabled`, `payment_type_name`.`isParrotPay` AS `isParrotPay`, `payment_type_name`.`enabledForReport` AS `enabledForReport`, `payment_type_name`.`enableForAssignment` AS `enableForAssignment`, `payment_type_name`.`sortingPosition` AS `sortingPosition`, `payment_type_name`.`exchangeRate` AS `exchangeRate`, `payment_type_name`.`currencyCode` AS `currencyCode`, `payment_type_name`.`includeTipInAmount` AS `includeTipInAmount` FROM payment_type_name WHERE isParrotPay = 1 AND isEnabled = 1 ORDER BY sortingPosition ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfName = 1;
        final int _columnIndexOfPaymentType = 2;
        final int _columnIndexOfIsEnabled = 3;
        final int _columnIndexOfIsParrotPay = 4;
        final int _columnIndexOfEnabledForReport = 5;
        final int _columnIndexOfEnableForAssignment = 6;
        final int _columnIndexOfSortingPosition = 7;
        final int _columnIndexOfExchangeRate = 8;
        final int _columnIndexOfCurrencyCode = 9;
        final int _columnIndexOfIncludeTipInAmount = 10;
        final List<DBPaymentTypeName> _result = new ArrayList<DBPaymentTypeName>();
        while (_stmt.step()) {
          final DBPaymentTypeName _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPaymentType;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null;
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType_1 = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmpPaymentType);
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp != 0;
          final boolean _tmpIsParrotPay;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsParrotPay));
          _tmpIsParrotPay = _tmp_1 != 0;
          final boolean _tmpEnabledForReport;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEnabledForReport));
          _tmpEnabledForReport = _tmp_2 != 0;
          final boolean _tmpEnableForAssignment;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_3 != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final boolean _tmpIncludeTipInAmount;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIncludeTipInAmount));
          _tmpIncludeTipInAmount = _tmp_4 != 0;
          _item = new DBPaymentTypeName(_tmpId,_tmpName,_tmpPaymentType_1,_tmpIsEnabled,_tmpIsParrotPay,_tmpEnabledForReport,_tmpEnableForAssignment,_tmpSortingPosition,_tmpExchangeRate,_tmpCurrencyCode,_tmpIncludeTipInAmount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row. There is no filter and no ORDER BY, so the row order is whatever SQLite
  // produces and should not be relied on.
  @Override
  public List<DBPaymentTypeName> getAll() {
    // Explicit aliased columns in a known order, which is why the indices below are constants
    // rather than name lookups.
    final String _sql = "SELECT `payment_type_name`.`id` AS `id`, `payment_type_name`.`name` AS `name`, `payment_type_name`.`paymentType` AS `paymentType`, `payment_type_name`.`isEnabled` AS `isEnabled`, `payment_type_name`.`isParrotPay` AS `isParrotPay`, `payment_type_name`.`enabledForReport` AS `enabledForReport`, `payment_type_name`.`enableForAssignment` AS `enableForAssignment`, `payment_type_name`.`sortingPosition` AS `sortingPosition`, `payment_type_name`.`exchangeRate` AS `exchangeRate`, `payment_type_name`.`currencyCode` AS `currencyCode`, `payment_type_name`.`includeTipInAmount` AS `includeTipInAmount` FROM payment_type_name";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfName = 1;
        final int _columnIndexOfPaymentType = 2;
        final int _columnIndexOfIsEnabled = 3;
        final int _columnIndexOfIsParrotPay = 4;
        final int _columnIndexOfEnabledForReport = 5;
        final int _columnIndexOfEnableForAssignment = 6;
        final int _columnIndexOfSortingPosition = 7;
        final int _columnIndexOfExchangeRate = 8;
        final int _columnIndexOfCurrencyCode = 9;
        final int _columnIndexOfIncludeTipInAmount = 10;
        final List<DBPaymentTypeName> _result = new ArrayList<DBPaymentTypeName>();
        while (_stmt.step()) {
          final DBPaymentTypeName _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPaymentType;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null;
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType_1 = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmpPaymentType);
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp != 0;
          final boolean _tmpIsParrotPay;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsParrotPay));
          _tmpIsParrotPay = _tmp_1 != 0;
          final boolean _tmpEnabledForReport;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEnabledForReport));
          _tmpEnabledForReport = _tmp_2 != 0;
          final boolean _tmpEnableForAssignment;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_3 != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final boolean _tmpIncludeTipInAmount;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIncludeTipInAmount));
          _tmpIncludeTipInAmount = _tmp_4 != 0;
          _item = new DBPaymentTypeName(_tmpId,_tmpName,_tmpPaymentType_1,_tmpIsEnabled,_tmpIsParrotPay,_tmpEnabledForReport,_tmpEnableForAssignment,_tmpSortingPosition,_tmpExchangeRate,_tmpCurrencyCode,_tmpIncludeTipInAmount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up a single row by id and returns null when none matches.
  @Override
  public DBPaymentTypeName getById(final String paymentTypeId) {
    // SELECT * again, so the column indices below are found by name.
    final String _sql = "SELECT * FROM payment_type_name WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and `id = NULL` is never true, so getById(null) always returns
        // null.
        if (paymentTypeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, paymentTypeId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsParrotPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isParrotPay");
        final int _columnIndexOfEnabledForReport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabledForReport");
        final int _columnIndexOfEnableForAssignment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableForAssignment");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfIncludeTipInAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "includeTipInAmount");
        final DBPaymentTypeName _result;
        // Only the first row, if any, is read; there is no second step, so any further matches
        // would go unread.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPaymentType;
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null;
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType);
          }
          final DBOrderPaymentType _tmpPaymentType_1 = __dBOrderPaymentConverters.toDBOrderPaymentType(_tmpPaymentType);
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp != 0;
          final boolean _tmpIsParrotPay;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsParrotPay));
          _tmpIsParrotPay = _tmp_1 != 0;
          final boolean _tmpEnabledForReport;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEnabledForReport));
          _tmpEnabledForReport = _tmp_2 != 0;
          final boolean _tmpEnableForAssignment;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_3 != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final double _tmpExchangeRate;
          _tmpExchangeRate = _stmt.getDouble(_columnIndexOfExchangeRate);
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final boolean _tmpIncludeTipInAmount;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIncludeTipInAmount));
          _tmpIncludeTipInAmount = _tmp_4 != 0;
          _result = new DBPaymentTypeName(_tmpId,_tmpName,_tmpPaymentType_1,_tmpIsEnabled,_tmpIsParrotPay,_tmpEnabledForReport,_tmpEnableForAssignment,_tmpSortingPosition,_tmpExchangeRate,_tmpCurrencyCode,_tmpIncludeTipInAmount);
        } else {
          // With no matching row the method returns null rather than throwing.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts the rows that have a non-null id.
  @Override
  public int getCount() {
    // COUNT(id) skips rows whose id is NULL, unlike COUNT(*).
    final String _sql = "SELECT COUNT(id) FROM payment_type_name";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query returns one row even on an empty table, where COUNT gives 0; the else
        // branch returns the same 0 if no row comes back.
        if (_stmt.step()) {
          final int _tmp;
          // The count arrives as a long and is narrowed to int.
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

  // Runs the id-keyed delete in a write transaction and returns the number of rows removed.
  @Override
  public int delete(final DBPaymentTypeName item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __deleteAdapterOfDBPaymentTypeName.handle(_connection, item));
  }

  // Deletes each entity in turn inside one transaction and returns the total count; an empty
  // varargs array deletes nothing and returns 0.
  @Override
  public int deleteAll(final DBPaymentTypeName... item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __deleteAdapterOfDBPaymentTypeName.handleMultiple(_connection, item));
  }

  // REPLACE insert that returns the row id the adapter reports. Because a row with a clashing key
  // is replaced, calling this twice with the same id leaves one row holding the second call's
  // values.
  @Override
  public long insert(final DBPaymentTypeName item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __insertAdapterOfDBPaymentTypeName.insertAndReturnId(_connection, item));
  }

  // ABORT insert: a clash throws out of performBlocking, and the transaction it opened is not
  // committed.
  @Override
  public long insertAbort(final DBPaymentTypeName item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __insertAdapterOfDBPaymentTypeName_2.insertAndReturnId(_connection, item));
  }

  // Inserts every element with REPLACE in one transaction and returns one row id per element, in
  // argument order.
  @Override
  public List<Long> insertAll(final DBPaymentTypeName... item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __insertAdapterOfDBPaymentTypeName.insertAndReturnIdsList(_connection, item));
  }

  // IGNORE insert: an existing row with a clashing key stays unchanged and the new values are
  // dropped.
  @Override
  public long insertIgnore(final DBPaymentTypeName item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __insertAdapterOfDBPaymentTypeName_1.insertAndReturnId(_connection, item));
  }

  // IGNORE version of insertAll: all elements go in one transaction, with one returned id per
  // element.
  @Override
  public List<Long> insertIgnoreAll(final DBPaymentTypeName... item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __insertAdapterOfDBPaymentTypeName_1.insertAndReturnIdsList(_connection, item));
  }

  // OR REPLACE update matched by id; returns the number of rows changed, so 0 means no row had
  // that id.
  @Override
  public int update(final DBPaymentTypeName item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __updateAdapterOfDBPaymentTypeName.handle(_connection, item));
  }

  // OR IGNORE update: a row whose new values would break a uniqueness rule is left as it was.
  @Override
  public int updateIgnore(final DBPaymentTypeName item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __updateAdapterOfDBPaymentTypeName_1.handle(_connection, item));
  }

  // Inserts, or on a key clash updates by id, inside one write transaction, and returns the id
  // value the upsert adapter reports.
  @Override
  public long upsert(final DBPaymentTypeName item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __upsertAdapterOfDBPaymentTypeName.upsertAndReturnId(_connection, item));
  }

  // List overload of insertAll: same REPLACE adapter and single transaction, with one id per
  // element in list order.
  @Override
  public List<Long> insertAll(final List<? extends DBPaymentTypeName> item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __insertAdapterOfDBPaymentTypeName.insertAndReturnIdsList(_connection, item));
  }

  // List overload of insertIgnoreAll, using the IGNORE adapter in one transaction.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBPaymentTypeName> item) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> __insertAdapterOfDBPaymentTypeName_1.insertAndReturnIdsList(_connection, item));
  }

  // Returns an empty list because the only converter used here is created by this class itself, so
  // the database has none to supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
