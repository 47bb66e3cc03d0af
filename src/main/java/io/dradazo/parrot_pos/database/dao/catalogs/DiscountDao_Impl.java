/*
 * Reads and writes discount rows in the `discount` table and their operating-hour rows in
 * `discount_operation_time`, on top of a Room database. The constructor builds one statement
 * adapter per write strategy: replace, ignore or abort inserts, delete by id, replace or ignore
 * updates, and an insert-then-update upsert. Each public method runs its work through
 * `DBUtil.performBlocking`, which supplies a connection and the read-only and transaction flags.
 * Reads turn each row back into a `DBDiscount`, using the same two converter objects the adapters
 * use for writing. `filterByScope` also attaches each discount's operation times, which the
 * private `fetchOperationTimes` loads in one batched `IN` query.
 */
package io.dradazo.parrot_pos.database.dao.catalogs;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountAmountType;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountConverters;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountType;
import io.dradazo.parrot_pos.database.views.DBDiscountWithOperationTimes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class DiscountDao_Impl implements DiscountDao {
  /**
   * The Room database that every method passes to `DBUtil.performBlocking`; this object does not
   * open or close it.
   */
  private final RoomDatabase __db;

  /**
   * Turns the discount type, amount type and scope values to text for binding, and back again when
   * rows are read. All adapters and queries share this one instance.
   */
  private final DBDiscountConverters __dBDiscountConverters = new DBDiscountConverters();

  /**
   * Turns the expiration dates to epoch-style `Long` values and back, and turns operation-time day
   * lists to text and back. All adapters and queries share this one instance.
   */
  private final Converters __converters = new Converters();

  /**
   * Insert with `OR REPLACE`. A row whose key clashes with an existing one replaces it. Used by
   * `insert` and both `insertAll` overloads.
   */
  private final EntityInsertAdapter<DBDiscount> __insertAdapterOfDBDiscount;

  /**
   * Insert with `OR IGNORE`. A clashing row is skipped and the existing row is left as it was.
   * Used by `insertIgnore` and both `insertIgnoreAll` overloads.
   */
  private final EntityInsertAdapter<DBDiscount> __insertAdapterOfDBDiscount_1;

  /**
   * Insert with `OR ABORT`. A clash fails the statement and raises an error. Used only by
   * `insertAbort`.
   */
  private final EntityInsertAdapter<DBDiscount> __insertAdapterOfDBDiscount_2;

  /**
   * Writes operation-time rows with `OR REPLACE`; used only by `addDiscountOperationTimes`.
   */
  private final EntityInsertAdapter<DBDiscountOperationTime> __insertAdapterOfDBDiscountOperationTime;

  /**
   * Deletes a discount by matching its id alone; no other field of the passed entity is read.
   */
  private final EntityDeleteOrUpdateAdapter<DBDiscount> __deleteAdapterOfDBDiscount;

  /**
   * Full-row update with `OR REPLACE` conflict handling, used by `update`.
   */
  private final EntityDeleteOrUpdateAdapter<DBDiscount> __updateAdapterOfDBDiscount;

  /**
   * Full-row update with `OR IGNORE` conflict handling, used by `updateIgnore`.
   */
  private final EntityDeleteOrUpdateAdapter<DBDiscount> __updateAdapterOfDBDiscount_1;

  /**
   * Pairs a plain insert with a plain update for `upsert`. The insert is tried first, and the
   * update runs when the insert hits a unique-key conflict.
   */
  private final EntityUpsertAdapter<DBDiscount> __upsertAdapterOfDBDiscount;

  /**
   * Builds every adapter once, up front. Each adapter's `bind` must fill the `?` slots in exactly
   * the column order of its `createQuery` text. Adding or reordering a column means changing every
   * copy of that binding below, and the read code as well.
   */
  public DiscountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBDiscount = new EntityInsertAdapter<DBDiscount>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscount entity) {
        // Slot 1 is the `id` column. A null id is bound as SQL NULL rather than dereferenced, and
        // the same null pattern repeats for every nullable text column.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        // Enum-like fields are stored as the converter's text. If the converter returns null for a
        // value, the column gets NULL.
        final String _tmp = __dBDiscountConverters.fromDBDiscountType(entity.getDiscountType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBDiscountConverters.fromDBDiscountAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        // The `float` amount is widened to `double` for binding. For example, 0.1f is stored as
        // 0.10000000149011612, and the read methods cast it back to 0.1f.
        statement.bindDouble(5, (double) entity.getAmount());
        // Booleans are stored as 1 for true and 0 for false. The readers treat any non-zero value
        // as true.
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(6, (long) _tmp_2);
        final int _tmp_3 = entity.isRestricted() ? 1 : 0;
        statement.bindLong(7, (long) _tmp_3);
        final String _tmp_4 = __dBDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_4);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        final int _tmp_5 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(10, (long) _tmp_5);
        // Dates go in as the `Long` that `dateToTimestamp` returns, and a null result becomes
        // NULL. The readers call `fromTimestamp` on the same column.
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getExpirationStart());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getExpirationEnd());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_7);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With `OR REPLACE`, SQLite deletes any existing row that breaks a uniqueness rule and
        // then inserts the new one.
        return "INSERT OR REPLACE INTO `discount` (`id`,`title`,`discountType`,`amountType`,`amount`,`isEnabled`,`isRestricted`,`scope`,`description`,`enableForAssignment`,`expirationStart`,`expirationEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds exactly like the replace adapter above; only the conflict clause in its query differs.
    this.__insertAdapterOfDBDiscount_1 = new EntityInsertAdapter<DBDiscount>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscount entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        final String _tmp = __dBDiscountConverters.fromDBDiscountType(entity.getDiscountType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBDiscountConverters.fromDBDiscountAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, (double) entity.getAmount());
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(6, (long) _tmp_2);
        final int _tmp_3 = entity.isRestricted() ? 1 : 0;
        statement.bindLong(7, (long) _tmp_3);
        final String _tmp_4 = __dBDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_4);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        final int _tmp_5 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(10, (long) _tmp_5);
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getExpirationStart());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getExpirationEnd());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_7);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With `OR IGNORE`, a row that would break a uniqueness rule is silently not inserted, and
        // the statement still succeeds.
        return "INSERT OR IGNORE INTO `discount` (`id`,`title`,`discountType`,`amountType`,`amount`,`isEnabled`,`isRestricted`,`scope`,`description`,`enableForAssignment`,`expirationStart`,`expirationEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same binding again. This copy exists only to carry the abort conflict clause.
    this.__insertAdapterOfDBDiscount_2 = new EntityInsertAdapter<DBDiscount>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscount entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        final String _tmp = __dBDiscountConverters.fromDBDiscountType(entity.getDiscountType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBDiscountConverters.fromDBDiscountAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, (double) entity.getAmount());
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(6, (long) _tmp_2);
        final int _tmp_3 = entity.isRestricted() ? 1 : 0;
        statement.bindLong(7, (long) _tmp_3);
        final String _tmp_4 = __dBDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_4);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        final int _tmp_5 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(10, (long) _tmp_5);
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getExpirationStart());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getExpirationEnd());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_7);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With `OR ABORT`, a conflict makes the statement fail with an error. Changes that
        // statement made so far are undone.
        return "INSERT OR ABORT INTO `discount` (`id`,`title`,`discountType`,`amountType`,`amount`,`isEnabled`,`isRestricted`,`scope`,`description`,`enableForAssignment`,`expirationStart`,`expirationEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds operation-time rows. The entity's id goes into the `operationId` column, and
    // `discountId` links the row to its discount.
    this.__insertAdapterOfDBDiscountOperationTime = new EntityInsertAdapter<DBDiscountOperationTime>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscountOperationTime entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getDiscountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDiscountId());
        }
        // The day list is stored as the text produced by `toDBJson`. `fetchOperationTimes` reads
        // it back with `fromString`, so those two converter methods must stay inverses.
        final String _tmp = __converters.toDBJson(entity.getDays());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getStartHour() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartHour());
        }
        if (entity.getEndHour() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEndHour());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Column order here is operationId, discountId, days, startHour, endHour, which matches
        // slots 1 to 5 above.
        return "INSERT OR REPLACE INTO `discount_operation_time` (`operationId`,`discountId`,`days`,`startHour`,`endHour`) VALUES (?,?,?,?,?)";
      }
    };
    // Only slot 1 is bound, so the delete matches on the primary key alone.
    this.__deleteAdapterOfDBDiscount = new EntityDeleteOrUpdateAdapter<DBDiscount>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscount entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Exactly one row matches at most, so `handle` reports 0 or 1 for each entity.
        return "DELETE FROM `discount` WHERE `id` = ?";
      }
    };
    // Binds 13 slots: slots 1 to 12 are the new column values and slot 13 is the id used to find
    // the row.
    this.__updateAdapterOfDBDiscount = new EntityDeleteOrUpdateAdapter<DBDiscount>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscount entity) {
        // The id is written back into the `SET id = ?` slot as well. Because it is the same value
        // as the `WHERE` id, the key itself never changes.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        final String _tmp = __dBDiscountConverters.fromDBDiscountType(entity.getDiscountType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBDiscountConverters.fromDBDiscountAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, (double) entity.getAmount());
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(6, (long) _tmp_2);
        final int _tmp_3 = entity.isRestricted() ? 1 : 0;
        statement.bindLong(7, (long) _tmp_3);
        final String _tmp_4 = __dBDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_4);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        final int _tmp_5 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(10, (long) _tmp_5);
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getExpirationStart());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getExpirationEnd());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_7);
        }
        // Slot 13 is the `WHERE id = ?` lookup. A null id here matches no row, because `= NULL` is
        // never true in SQL.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // On a uniqueness conflict while updating, `OR REPLACE` deletes the conflicting rows and
        // completes the update.
        return "UPDATE OR REPLACE `discount` SET `id` = ?,`title` = ?,`discountType` = ?,`amountType` = ?,`amount` = ?,`isEnabled` = ?,`isRestricted` = ?,`scope` = ?,`description` = ?,`enableForAssignment` = ?,`expirationStart` = ?,`expirationEnd` = ? WHERE `id` = ?";
      }
    };
    // Same 13-slot binding as the replace update; only the conflict clause differs.
    this.__updateAdapterOfDBDiscount_1 = new EntityDeleteOrUpdateAdapter<DBDiscount>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscount entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        final String _tmp = __dBDiscountConverters.fromDBDiscountType(entity.getDiscountType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBDiscountConverters.fromDBDiscountAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, (double) entity.getAmount());
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(6, (long) _tmp_2);
        final int _tmp_3 = entity.isRestricted() ? 1 : 0;
        statement.bindLong(7, (long) _tmp_3);
        final String _tmp_4 = __dBDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_4);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        final int _tmp_5 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(10, (long) _tmp_5);
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getExpirationStart());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getExpirationEnd());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_7);
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // On a uniqueness conflict, `OR IGNORE` leaves that row unchanged and does not raise an
        // error.
        return "UPDATE OR IGNORE `discount` SET `id` = ?,`title` = ?,`discountType` = ?,`amountType` = ?,`amount` = ?,`isEnabled` = ?,`isRestricted` = ?,`scope` = ?,`description` = ?,`enableForAssignment` = ?,`expirationStart` = ?,`expirationEnd` = ? WHERE `id` = ?";
      }
    };
    // The insert half of the upsert uses the same 12-slot binding as the other inserts.
    this.__upsertAdapterOfDBDiscount = new EntityUpsertAdapter<DBDiscount>(new EntityInsertAdapter<DBDiscount>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscount entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        final String _tmp = __dBDiscountConverters.fromDBDiscountType(entity.getDiscountType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBDiscountConverters.fromDBDiscountAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, (double) entity.getAmount());
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(6, (long) _tmp_2);
        final int _tmp_3 = entity.isRestricted() ? 1 : 0;
        statement.bindLong(7, (long) _tmp_3);
        final String _tmp_4 = __dBDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_4);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        final int _tmp_5 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(10, (long) _tmp_5);
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getExpirationStart());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getExpirationEnd());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_7);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // This insert has no conflict clause, so a duplicate key raises an error. That error is
        // the signal the upsert adapter uses to switch to its update half.
        return "INSERT INTO `discount` (`id`,`title`,`discountType`,`amountType`,`amount`,`isEnabled`,`isRestricted`,`scope`,`description`,`enableForAssignment`,`expirationStart`,`expirationEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<DBDiscount>() {
      // The update half binds the same 13 slots as the other updates, with the id repeated at slot
      // 13 for the `WHERE` clause.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscount entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        final String _tmp = __dBDiscountConverters.fromDBDiscountType(entity.getDiscountType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __dBDiscountConverters.fromDBDiscountAmountType(entity.getAmountType());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        statement.bindDouble(5, (double) entity.getAmount());
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(6, (long) _tmp_2);
        final int _tmp_3 = entity.isRestricted() ? 1 : 0;
        statement.bindLong(7, (long) _tmp_3);
        final String _tmp_4 = __dBDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_4);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        final int _tmp_5 = entity.getEnableForAssignment() ? 1 : 0;
        statement.bindLong(10, (long) _tmp_5);
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getExpirationStart());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getExpirationEnd());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_7);
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // This update has no conflict clause, so any other constraint failure during the update
        // still raises an error.
        return "UPDATE `discount` SET `id` = ?,`title` = ?,`discountType` = ?,`amountType` = ?,`amount` = ?,`isEnabled` = ?,`isRestricted` = ?,`scope` = ?,`description` = ?,`enableForAssignment` = ?,`expirationStart` = ?,`expirationEnd` = ? WHERE `id` = ?";
      }
    });
  }

  /**
   * Runs as a write inside a transaction, so an error partway through the list does not commit the
   * rows written before it.
   */
  @Override
  public void addDiscountOperationTimes(final List<DBDiscountOperationTime> operationTimes) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBDiscountOperationTime.insert(_connection, operationTimes);
      return null;
    });
  }

  @Override
  public void drop() {
    // Delegates to the interface's own default body for `drop`; nothing in this class adds to it.
    DiscountDao.DefaultImpls.drop(DiscountDao_Impl.this);
  }

  @Override
  public void dropAll() {
    // Deletes every discount row inside a write transaction. Operation-time rows are not touched
    // by this statement; `dropAllDiscountOperationTimes` clears those separately.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM discount";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void dropAllDiscountOperationTimes() {
    // Deletes every operation-time row, for all discounts at once, inside a write transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM discount_operation_time";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBDiscountWithOperationTimes> filterByScope(final DBDiscountScope scope) {
    // Read-only, but run inside a transaction so the discount query and the follow-up
    // operation-time query see the same database state.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      // Only discounts that are both enabled and open for assignment are returned, and only those
      // with the given scope.
      final String _sql = "SELECT * FROM discount WHERE scope = ? AND isEnabled = 1 AND enableForAssignment = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The scope is compared as the converter's text. If that text is null, NULL is bound, no
        // row matches, and the result is an empty list.
        final String _tmp = __dBDiscountConverters.fromDBDiscountScope(scope);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmp);
        }
        // Column positions are looked up by name because the query uses `*`. A missing column
        // makes the lookup throw before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDiscountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountType");
        final int _columnIndexOfAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsRestricted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRestricted");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfEnableForAssignment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableForAssignment");
        final int _columnIndexOfExpirationStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationStart");
        final int _columnIndexOfExpirationEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationEnd");
        // Maps each discount id to the list its operation times will be added to. The lists are
        // created before the relation query runs, so every id returned here has an entry.
        final ArrayMap<String, ArrayList<DBDiscountOperationTime>> _collectionOperationTimes = new ArrayMap<String, ArrayList<DBDiscountOperationTime>>();
        // First pass: reads only the ids, to collect the keys for one batched relation query
        // instead of one query per discount.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          // Rows with a NULL id get no entry. An id seen twice keeps its first list rather than
          // getting a new empty one.
          if (_tmpKey != null) {
            if (!_collectionOperationTimes.containsKey(_tmpKey)) {
              _collectionOperationTimes.put(_tmpKey, new ArrayList<DBDiscountOperationTime>());
            }
          }
        }
        // Rewinds the statement so the second loop reads the same rows again. SQLite keeps the
        // bound scope value across a reset.
        _stmt.reset();
        // Fills the lists in place. For example, ids A and B with three operation rows for A give
        // {A: [t1, t2, t3], B: []}.
        fetchOperationTimes(_connection, _collectionOperationTimes);
        final List<DBDiscountWithOperationTimes> _result = new ArrayList<DBDiscountWithOperationTimes>();
        // Second pass: builds each discount and pairs it with the list filled above. Results keep
        // the row order of the query.
        while (_stmt.step()) {
          final DBDiscount _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountType _tmpDiscountType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDiscountType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDiscountType);
          }
          _tmpDiscountType = __dBDiscountConverters.toDBDiscountType(_tmp_1);
          final DBDiscountAmountType _tmpAmountType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAmountType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAmountType);
          }
          _tmpAmountType = __dBDiscountConverters.toDBDiscountAmountType(_tmp_2);
          final float _tmpAmount;
          final double _tmp_3;
          // The stored `double` is narrowed back to `float`. This matches the widening done when
          // the value was bound.
          _tmp_3 = _stmt.getDouble(_columnIndexOfAmount);
          _tmpAmount = (float) _tmp_3;
          final boolean _tmpIsEnabled;
          final int _tmp_4;
          // A stored 0 reads as false and any other integer reads as true. A NULL in this column
          // reads as 0 and therefore as false.
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_4 != 0;
          final boolean _tmpIsRestricted;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsRestricted));
          _tmpIsRestricted = _tmp_5 != 0;
          final DBDiscountScope _tmpScope;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dBDiscountConverters.toDBDiscountScope(_tmp_6);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final boolean _tmpEnableForAssignment;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_7 != 0;
          final Date _tmpExpirationStart;
          final Long _tmp_8;
          // A NULL timestamp is passed to `fromTimestamp` as a null `Long`; otherwise the stored
          // long value is passed.
          if (_stmt.isNull(_columnIndexOfExpirationStart)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfExpirationStart);
          }
          _tmpExpirationStart = __converters.fromTimestamp(_tmp_8);
          final Date _tmpExpirationEnd;
          final Long _tmp_10;
          if (_stmt.isNull(_columnIndexOfExpirationEnd)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfExpirationEnd);
          }
          _tmpExpirationEnd = __converters.fromTimestamp(_tmp_10);
          // Constructor arguments follow the same 12-column order used when binding.
          _item = new DBDiscount(_tmpId,_tmpTitle,_tmpDiscountType,_tmpAmountType,_tmpAmount,_tmpIsEnabled,_tmpIsRestricted,_tmpScope,_tmpDescription,_tmpEnableForAssignment,_tmpExpirationStart,_tmpExpirationEnd);
          final ArrayList<DBDiscountOperationTime> _tmpOperationTimesCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          // A non-null id always finds the list created in the first pass. A row with a NULL id
          // gets a fresh empty list instead.
          if (_tmpKey_1 != null) {
            _tmpOperationTimesCollection = _collectionOperationTimes.get(_tmpKey_1);
          } else {
            _tmpOperationTimesCollection = new ArrayList<DBDiscountOperationTime>();
          }
          // The discount and its list are wrapped together. A discount with no operation times
          // still appears, with an empty list.
          _result.add(new DBDiscountWithOperationTimes(_item,_tmpOperationTimesCollection));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBDiscount filterByTitle(final String title) {
    // Read-only and without a transaction, because it is a single query with no relation to load.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM discount WHERE title = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding NULL makes `title = ?` never true, so a null title always returns null.
        if (title == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, title);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDiscountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountType");
        final int _columnIndexOfAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsRestricted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRestricted");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfEnableForAssignment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableForAssignment");
        final int _columnIndexOfExpirationStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationStart");
        final int _columnIndexOfExpirationEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationEnd");
        final DBDiscount _result;
        // Only the first matching row is used. If several discounts share a title, which one comes
        // back depends on the row order SQLite returns.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountType _tmpDiscountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountType);
          }
          _tmpDiscountType = __dBDiscountConverters.toDBDiscountType(_tmp);
          final DBDiscountAmountType _tmpAmountType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAmountType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAmountType);
          }
          _tmpAmountType = __dBDiscountConverters.toDBDiscountAmountType(_tmp_1);
          final float _tmpAmount;
          final double _tmp_2;
          _tmp_2 = _stmt.getDouble(_columnIndexOfAmount);
          _tmpAmount = (float) _tmp_2;
          final boolean _tmpIsEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_3 != 0;
          final boolean _tmpIsRestricted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRestricted));
          _tmpIsRestricted = _tmp_4 != 0;
          final DBDiscountScope _tmpScope;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dBDiscountConverters.toDBDiscountScope(_tmp_5);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final boolean _tmpEnableForAssignment;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_6 != 0;
          final Date _tmpExpirationStart;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfExpirationStart)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfExpirationStart);
          }
          _tmpExpirationStart = __converters.fromTimestamp(_tmp_7);
          final Date _tmpExpirationEnd;
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfExpirationEnd)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfExpirationEnd);
          }
          _tmpExpirationEnd = __converters.fromTimestamp(_tmp_9);
          _result = new DBDiscount(_tmpId,_tmpTitle,_tmpDiscountType,_tmpAmountType,_tmpAmount,_tmpIsEnabled,_tmpIsRestricted,_tmpScope,_tmpDescription,_tmpEnableForAssignment,_tmpExpirationStart,_tmpExpirationEnd);
        } else {
          // No matching row gives null rather than an exception, so callers must check the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBDiscount> getAll() {
    // Returns every discount without operation times, reading in a single pass.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Each column is listed and aliased explicitly, so its position is fixed. The loop below can
      // read by index 0 to 11 instead of looking columns up by name.
      final String _sql = "SELECT `discount`.`id` AS `id`, `discount`.`title` AS `title`, `discount`.`discountType` AS `discountType`, `discount`.`amountType` AS `amountType`, `discount`.`amount` AS `amount`, `discount`.`isEnabled` AS `isEnabled`, `discount`.`isRestricted` AS `isRestricted`, `discount`.`scope` AS `scope`, `discount`.`description` AS `description`, `discount`.`enableForAssignment` AS `enableForAssignment`, `discount`.`expirationStart` AS `expirationStart`, `discount`.`expirationEnd` AS `expirationEnd` FROM discount";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBDiscount> _result = new ArrayList<DBDiscount>();
        while (_stmt.step()) {
          final DBDiscount _item;
          final String _tmpId;
          // Index 0 is `id`, and the indices follow the select list in order, through 11 for
          // `expirationEnd`.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpTitle;
          if (_stmt.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(1);
          }
          final DBDiscountType _tmpDiscountType;
          final String _tmp;
          if (_stmt.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(2);
          }
          _tmpDiscountType = __dBDiscountConverters.toDBDiscountType(_tmp);
          final DBDiscountAmountType _tmpAmountType;
          final String _tmp_1;
          if (_stmt.isNull(3)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(3);
          }
          _tmpAmountType = __dBDiscountConverters.toDBDiscountAmountType(_tmp_1);
          final float _tmpAmount;
          final double _tmp_2;
          _tmp_2 = _stmt.getDouble(4);
          _tmpAmount = (float) _tmp_2;
          final boolean _tmpIsEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(5));
          _tmpIsEnabled = _tmp_3 != 0;
          final boolean _tmpIsRestricted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(6));
          _tmpIsRestricted = _tmp_4 != 0;
          final DBDiscountScope _tmpScope;
          final String _tmp_5;
          if (_stmt.isNull(7)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(7);
          }
          _tmpScope = __dBDiscountConverters.toDBDiscountScope(_tmp_5);
          final String _tmpDescription;
          if (_stmt.isNull(8)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(8);
          }
          final boolean _tmpEnableForAssignment;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(9));
          _tmpEnableForAssignment = _tmp_6 != 0;
          final Date _tmpExpirationStart;
          final Long _tmp_7;
          if (_stmt.isNull(10)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(10);
          }
          _tmpExpirationStart = __converters.fromTimestamp(_tmp_7);
          final Date _tmpExpirationEnd;
          final Long _tmp_9;
          if (_stmt.isNull(11)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(11);
          }
          _tmpExpirationEnd = __converters.fromTimestamp(_tmp_9);
          _item = new DBDiscount(_tmpId,_tmpTitle,_tmpDiscountType,_tmpAmountType,_tmpAmount,_tmpIsEnabled,_tmpIsRestricted,_tmpScope,_tmpDescription,_tmpEnableForAssignment,_tmpExpirationStart,_tmpExpirationEnd);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBDiscount getById(final String id) {
    // Looks up a single discount by primary key and returns it without operation times.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM discount WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null id binds NULL and so matches no row, which makes the method return null.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDiscountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountType");
        final int _columnIndexOfAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountType");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnabled");
        final int _columnIndexOfIsRestricted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRestricted");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfEnableForAssignment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableForAssignment");
        final int _columnIndexOfExpirationStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationStart");
        final int _columnIndexOfExpirationEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationEnd");
        final DBDiscount _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountType _tmpDiscountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountType);
          }
          _tmpDiscountType = __dBDiscountConverters.toDBDiscountType(_tmp);
          final DBDiscountAmountType _tmpAmountType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAmountType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAmountType);
          }
          _tmpAmountType = __dBDiscountConverters.toDBDiscountAmountType(_tmp_1);
          final float _tmpAmount;
          final double _tmp_2;
          _tmp_2 = _stmt.getDouble(_columnIndexOfAmount);
          _tmpAmount = (float) _tmp_2;
          final boolean _tmpIsEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
          _tmpIsEnabled = _tmp_3 != 0;
          final boolean _tmpIsRestricted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRestricted));
          _tmpIsRestricted = _tmp_4 != 0;
          final DBDiscountScope _tmpScope;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dBDiscountConverters.toDBDiscountScope(_tmp_5);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final boolean _tmpEnableForAssignment;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEnableForAssignment));
          _tmpEnableForAssignment = _tmp_6 != 0;
          final Date _tmpExpirationStart;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfExpirationStart)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfExpirationStart);
          }
          _tmpExpirationStart = __converters.fromTimestamp(_tmp_7);
          final Date _tmpExpirationEnd;
          final Long _tmp_9;
          if (_stmt.isNull(_columnIndexOfExpirationEnd)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfExpirationEnd);
          }
          _tmpExpirationEnd = __converters.fromTimestamp(_tmp_9);
          _result = new DBDiscount(_tmpId,_tmpTitle,_tmpDiscountType,_tmpAmountType,_tmpAmount,_tmpIsEnabled,_tmpIsRestricted,_tmpScope,_tmpDescription,_tmpEnableForAssignment,_tmpExpirationStart,_tmpExpirationEnd);
        } else {
          // An unknown id yields null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    // Counts discounts in a single read-only query.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // `COUNT(id)` counts only rows whose id is not NULL, so rows with a NULL id are left out of
      // the total.
      final String _sql = "SELECT COUNT(id) FROM discount";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The 64-bit count is cast to `int`. A total above `Integer.MAX_VALUE` would wrap
          // around.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // An aggregate query always returns one row, so this fallback of 0 covers only a
          // statement that yields no row.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final DBDiscount item) {
    // Returns how many rows were deleted: 0 if the id was not found, otherwise 1.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBDiscount.handle(_connection, item));
  }

  @Override
  public int deleteAll(final DBDiscount... item) {
    // Deletes each given discount by id in one transaction and returns the total number of rows
    // removed. An empty array returns 0.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBDiscount.handleMultiple(_connection, item));
  }

  @Override
  public long insert(final DBDiscount item) {
    // Uses the replace adapter and returns the row id SQLite assigned to the inserted row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBDiscount.insertAndReturnId(_connection, item));
  }

  @Override
  public long insertAbort(final DBDiscount item) {
    // Uses the abort adapter, so a duplicate key raises an error instead of replacing or skipping
    // the existing row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBDiscount_2.insertAndReturnId(_connection, item));
  }

  @Override
  public List<Long> insertAll(final DBDiscount... item) {
    // Replace-inserts every item in one transaction and returns one row id per item, in argument
    // order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBDiscount.insertAndReturnIdsList(_connection, item));
  }

  @Override
  public long insertIgnore(final DBDiscount item) {
    // Uses the ignore adapter, so an existing row with the same key is kept unchanged.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBDiscount_1.insertAndReturnId(_connection, item));
  }

  @Override
  public List<Long> insertIgnoreAll(final DBDiscount... item) {
    // Ignore-inserts every item in one transaction and returns one row id per item, in argument
    // order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBDiscount_1.insertAndReturnIdsList(_connection, item));
  }

  @Override
  public int update(final DBDiscount item) {
    // Returns the number of rows changed: 0 when no row has that id.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBDiscount.handle(_connection, item));
  }

  @Override
  public int updateIgnore(final DBDiscount item) {
    // Returns the number of rows changed. A conflicting update is skipped silently and counts as
    // 0.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBDiscount_1.handle(_connection, item));
  }

  @Override
  public long upsert(final DBDiscount item) {
    // Inserts the discount, or updates the existing row with the same key if the insert hits a
    // unique-key conflict, all in one transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfDBDiscount.upsertAndReturnId(_connection, item));
  }

  @Override
  public List<Long> insertAll(final List<? extends DBDiscount> item) {
    // `List` form of the replace `insertAll`; same adapter and same transaction behavior as the
    // varargs form.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBDiscount.insertAndReturnIdsList(_connection, item));
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBDiscount> item) {
    // `List` form of `insertIgnoreAll`; same adapter and same transaction behavior as the varargs
    // form.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBDiscount_1.insertAndReturnIdsList(_connection, item));
  }

  /**
   * Loads operation times for every discount id in the map's keys and appends each row to the list
   * under its `discountId`. It changes only the lists the caller already put in the map. The
   * caller must supply the connection and hold its transaction.
   */
  private void fetchOperationTimes(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBDiscountOperationTime>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    // No keys means no query at all. This also avoids building an invalid `IN ()` clause.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split into smaller maps that each re-enter this method, keeping
    // every `IN` list within 999 bound parameters. For example, 2500 keys are loaded in batches no
    // larger than 999.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchOperationTimes(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds one placeholder per key. With three keys the clause becomes `IN (?,?,?)`.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `operationId`,`discountId`,`days`,`startHour`,`endHour` FROM `discount_operation_time` WHERE `discountId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Binds keys in key-set order, starting at slot 1. The placeholder count was taken from the
    // same key set, so the counts always match.
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Finds the key column by name. If it is absent, the method returns and the lists stay
      // empty.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "discountId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the explicit select list built above: operationId, discountId,
      // days, startHour, endHour.
      final int _cursorIndexOfOperationId = 0;
      final int _cursorIndexOfDiscountId = 1;
      final int _cursorIndexOfDays = 2;
      final int _cursorIndexOfStartHour = 3;
      final int _cursorIndexOfEndHour = 4;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Rows with a NULL `discountId` cannot be matched to a discount and are skipped.
        if (_tmpKey != null) {
          final ArrayList<DBDiscountOperationTime> _tmpRelation = _map.get(_tmpKey);
          // A `discountId` not among this batch's keys has no list, so its row is skipped rather
          // than creating a new entry.
          if (_tmpRelation != null) {
            final DBDiscountOperationTime _item_1;
            final String _tmpOperationId;
            if (_stmt.isNull(_cursorIndexOfOperationId)) {
              _tmpOperationId = null;
            } else {
              _tmpOperationId = _stmt.getText(_cursorIndexOfOperationId);
            }
            final String _tmpDiscountId;
            if (_stmt.isNull(_cursorIndexOfDiscountId)) {
              _tmpDiscountId = null;
            } else {
              _tmpDiscountId = _stmt.getText(_cursorIndexOfDiscountId);
            }
            final List<String> _tmpDays;
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfDays)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_cursorIndexOfDays);
            }
            // Days come back through `fromString`, the counterpart of the `toDBJson` call used
            // when the row was written.
            _tmpDays = __converters.fromString(_tmp);
            final String _tmpStartHour;
            if (_stmt.isNull(_cursorIndexOfStartHour)) {
              _tmpStartHour = null;
            } else {
              _tmpStartHour = _stmt.getText(_cursorIndexOfStartHour);
            }
            final String _tmpEndHour;
            if (_stmt.isNull(_cursorIndexOfEndHour)) {
              _tmpEndHour = null;
            } else {
              _tmpEndHour = _stmt.getText(_cursorIndexOfEndHour);
            }
            _item_1 = new DBDiscountOperationTime(_tmpOperationId,_tmpDiscountId,_tmpDays,_tmpStartHour,_tmpEndHour);
            // Rows are appended in the order the query returns them; no sorting is applied here.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The statement is closed even when the column lookup returns early or reading a row fails.
      _stmt.close();
    }
  }

  /**
   * Returns an empty list, so no converter has to be supplied from outside. Both converter objects
   * this class uses are created in its own fields.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
