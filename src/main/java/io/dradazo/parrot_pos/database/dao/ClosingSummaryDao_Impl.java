/*
 * Stores and reads rows of the closing_summary table through a RoomDatabase, turning
 * DBClosingSummary entities into bound SQL parameters and query rows back into DBClosingSummary,
 * ClosingSummary or StatusCount objects. The constructor builds one prepared-statement adapter per
 * write strategy, and each write method hands a borrowed connection to the matching adapter. Most
 * reads and writes go through DBUtil.performBlocking, which blocks the calling thread until the
 * block returns. getDBSyncStatusList and notifySync instead return Flows from FlowUtil.createFlow
 * that re-run their query whenever closing_summary is written. One Converters instance, shared by
 * every adapter and query, maps Date and DBSyncStatus to and from the stored column values.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;
import io.dradazo.parrot_pos.domain.ClosingSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Every full-row write binds the same 19 columns in the same order, id at position 1 through
 * dbSyncStatus at position 19. Every full-row read rebuilds the entity from those same 19 columns.
 * A new or renamed column therefore has to be changed in each adapter's query text, in its bind
 * method and in each reading method, or the positions stop lining up.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClosingSummaryDao_Impl implements ClosingSummaryDao {
  // Database whose connections each method borrows for the length of one performBlocking or
  // createFlow block; no connection or statement is kept between calls.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter behind insert and both insertAll overloads: a row that clashes with
  // the new one on a uniqueness constraint is deleted first, then the new row is written whole.
  private final EntityInsertAdapter<DBClosingSummary> __insertAdapterOfDBClosingSummary;

  // INSERT OR IGNORE adapter behind insertIgnore and both insertIgnoreAll overloads: on a clash
  // the stored row stays as it was and the new row is dropped without an exception.
  private final EntityInsertAdapter<DBClosingSummary> __insertIgnoreAdapterOfDBClosingSummary;

  // INSERT OR ABORT adapter used only by insertAbort: a clash makes the statement fail with an
  // exception instead of replacing or skipping.
  private final EntityInsertAdapter<DBClosingSummary> __insertAbortAdapterOfDBClosingSummary;

  // Delete adapter keyed on the id column alone, so only the entity's id matters to delete and
  // deleteAll; every other field is ignored.
  private final EntityDeleteOrUpdateAdapter<DBClosingSummary> __deleteAdapterOfDBClosingSummary;

  // UPDATE OR REPLACE adapter behind update: finds the row by id and overwrites all 19 columns
  // with the entity's values.
  private final EntityDeleteOrUpdateAdapter<DBClosingSummary> __updateAdapterOfDBClosingSummary;

  // UPDATE OR IGNORE adapter behind updateIgnore: if the new values would clash with another row's
  // unique value, the change is skipped rather than failing.
  private final EntityDeleteOrUpdateAdapter<DBClosingSummary> __updateIgnoreAdapterOfDBClosingSummary;

  // Pairs a plain INSERT with a plain UPDATE; upsert tries the insert first and falls back to the
  // update only when the insert fails on a uniqueness conflict.
  private final EntityUpsertAdapter<DBClosingSummary> __upsertAdapterOfDBClosingSummary;

  // Created here rather than passed in, which is why getRequiredConverters returns an empty list.
  // It turns Date into a Long timestamp and DBSyncStatus into text on writes, and back again on
  // reads.
  private final Converters __converters = new Converters();

  // Builds every adapter once, up front. Each createQuery returns fixed text, and each bind fills
  // that text's placeholders from one entity, so a query string and its bind method must always
  // change together.
  public ClosingSummaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBClosingSummary = new EntityInsertAdapter<DBClosingSummary>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The 19 placeholders match the 19 listed columns one for one. With REPLACE, a clashing
        // old row is removed before the new one is written, so no column of the old row survives;
        // each value comes from the entity passed in.
        return "INSERT OR REPLACE INTO `closing_summary` (`id`,`cashierSessionId`,`paymentTypeNameId`,`paymentTypeName`,`reportedAmount`,`expectedAmount`,`differenceAmount`,`count`,`sortPosition`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignReportedAmount`,`foreignExpectedAmount`,`foreignDifferenceAmount`,`amountIncludesTip`,`createAt`,`updateAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // SQLite parameter positions start at 1, so position n here is the nth column named in the
      // INSERT above: 1 is id, 4 is paymentTypeName, 19 is dbSyncStatus.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBClosingSummary entity) {
        // Each nullable text field gets an explicit bindNull, because bindText takes a String
        // value and cannot carry null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPaymentTypeNameId());
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPaymentTypeName());
        }
        // Amounts, count and sortPosition are stored as SQLite integers. The query methods below
        // read them back with an (int) cast, which keeps only the low 32 bits of the stored value.
        statement.bindLong(5, entity.getReportedAmount());
        statement.bindLong(6, entity.getExpectedAmount());
        statement.bindLong(7, entity.getDifferenceAmount());
        statement.bindLong(8, (long) entity.getCount());
        statement.bindLong(9, (long) entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        // exchangeRate is the only floating-point field; bindDouble stores it as a REAL with the
        // full double value.
        statement.bindDouble(11, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getForeignCurrencyCode());
        }
        statement.bindLong(13, entity.getForeignReportedAmount());
        statement.bindLong(14, entity.getForeignExpectedAmount());
        statement.bindLong(15, entity.getForeignDifferenceAmount());
        // SQLite has no boolean type, so amountIncludesTip is stored as 1 for true and 0 for
        // false. Every reader maps any nonzero value back to true.
        final int _tmp = entity.getAmountIncludesTip() ? 1 : 0;
        statement.bindLong(16, _tmp);
        // Dates go through Converters.dateToTimestamp. When the converter yields null, SQL NULL is
        // bound; otherwise the Long is stored as an integer.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        // Sync status is stored as whatever text fromDBSyncStatus returns. getSyncRequiredList and
        // notifySync compare that text with the literal 'SYNC_REQUIRED', and updateAllSyncRequired
        // writes the literal 'DONE', so these must agree with the converter's output.
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
      }
    };
    // Binds exactly as the replace adapter does; only the conflict clause in its query text
    // differs.
    this.__insertIgnoreAdapterOfDBClosingSummary = new EntityInsertAdapter<DBClosingSummary>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a uniqueness clash leaves the table unchanged and raises no error, so
        // insertIgnore can be called again with the same entity without throwing.
        return "INSERT OR IGNORE INTO `closing_summary` (`id`,`cashierSessionId`,`paymentTypeNameId`,`paymentTypeName`,`reportedAmount`,`expectedAmount`,`differenceAmount`,`count`,`sortPosition`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignReportedAmount`,`foreignExpectedAmount`,`foreignDifferenceAmount`,`amountIncludesTip`,`createAt`,`updateAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 19 must stay identical to the replace adapter's bind, because all three
      // insert statements share the same column list.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBClosingSummary entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPaymentTypeNameId());
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPaymentTypeName());
        }
        statement.bindLong(5, entity.getReportedAmount());
        statement.bindLong(6, entity.getExpectedAmount());
        statement.bindLong(7, entity.getDifferenceAmount());
        statement.bindLong(8, (long) entity.getCount());
        statement.bindLong(9, (long) entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        statement.bindDouble(11, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getForeignCurrencyCode());
        }
        statement.bindLong(13, entity.getForeignReportedAmount());
        statement.bindLong(14, entity.getForeignExpectedAmount());
        statement.bindLong(15, entity.getForeignDifferenceAmount());
        // Same 1 or 0 encoding as in the replace adapter, so rows written by either adapter read
        // back the same way.
        final int _tmp = entity.getAmountIncludesTip() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
      }
    };
    // Third insert adapter; it differs from the other two only in the conflict clause.
    this.__insertAbortAdapterOfDBClosingSummary = new EntityInsertAdapter<DBClosingSummary>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT undoes this statement's own changes and throws when a constraint fails, so the
        // exception reaches the caller of insertAbort.
        return "INSERT OR ABORT INTO `closing_summary` (`id`,`cashierSessionId`,`paymentTypeNameId`,`paymentTypeName`,`reportedAmount`,`expectedAmount`,`differenceAmount`,`count`,`sortPosition`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignReportedAmount`,`foreignExpectedAmount`,`foreignDifferenceAmount`,`amountIncludesTip`,`createAt`,`updateAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same 19 bindings again, in the same positions as the other two insert adapters.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBClosingSummary entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPaymentTypeNameId());
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPaymentTypeName());
        }
        statement.bindLong(5, entity.getReportedAmount());
        statement.bindLong(6, entity.getExpectedAmount());
        statement.bindLong(7, entity.getDifferenceAmount());
        statement.bindLong(8, (long) entity.getCount());
        statement.bindLong(9, (long) entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        statement.bindDouble(11, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getForeignCurrencyCode());
        }
        statement.bindLong(13, entity.getForeignReportedAmount());
        statement.bindLong(14, entity.getForeignExpectedAmount());
        statement.bindLong(15, entity.getForeignDifferenceAmount());
        final int _tmp = entity.getAmountIncludesTip() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
      }
    };
    // Drives delete and deleteAll; its single placeholder is the row id.
    this.__deleteAdapterOfDBClosingSummary = new EntityDeleteOrUpdateAdapter<DBClosingSummary>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the WHERE clause is bound, so two entities with the same id delete the same row
        // whatever their other fields hold.
        return "DELETE FROM `closing_summary` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBClosingSummary entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing and delete reports 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Drives update; its query needs 20 bindings, one more than the inserts, because the id
    // appears twice.
    this.__updateAdapterOfDBClosingSummary = new EntityDeleteOrUpdateAdapter<DBClosingSummary>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 19 fill the SET list and placeholder 20 fills the WHERE clause. OR
        // REPLACE means that if the new values clash with another row's unique value, that other
        // row is removed so the update can go through.
        return "UPDATE OR REPLACE `closing_summary` SET `id` = ?,`cashierSessionId` = ?,`paymentTypeNameId` = ?,`paymentTypeName` = ?,`reportedAmount` = ?,`expectedAmount` = ?,`differenceAmount` = ?,`count` = ?,`sortPosition` = ?,`currencyCode` = ?,`exchangeRate` = ?,`foreignCurrencyCode` = ?,`foreignReportedAmount` = ?,`foreignExpectedAmount` = ?,`foreignDifferenceAmount` = ?,`amountIncludesTip` = ?,`createAt` = ?,`updateAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Binds the full row at positions 1 to 19 in the insert adapters' order, then the key at
      // position 20.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBClosingSummary entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPaymentTypeNameId());
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPaymentTypeName());
        }
        statement.bindLong(5, entity.getReportedAmount());
        statement.bindLong(6, entity.getExpectedAmount());
        statement.bindLong(7, entity.getDifferenceAmount());
        statement.bindLong(8, (long) entity.getCount());
        statement.bindLong(9, (long) entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        statement.bindDouble(11, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getForeignCurrencyCode());
        }
        statement.bindLong(13, entity.getForeignReportedAmount());
        statement.bindLong(14, entity.getForeignExpectedAmount());
        statement.bindLong(15, entity.getForeignDifferenceAmount());
        final int _tmp = entity.getAmountIncludesTip() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
        // Position 20 repeats the entity's id for the WHERE clause. Since SET id also takes getId,
        // update cannot change a row's id: for an entity with id "A", "A" is bound at both 1 and
        // 20.
        if (entity.getId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getId());
        }
      }
    };
    // Drives updateIgnore; same 20 bindings as the replace update.
    this.__updateIgnoreAdapterOfDBClosingSummary = new EntityDeleteOrUpdateAdapter<DBClosingSummary>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips the row when its new values would break a uniqueness constraint, so the
        // row keeps its old values and updateIgnore reports 0 for it.
        return "UPDATE OR IGNORE `closing_summary` SET `id` = ?,`cashierSessionId` = ?,`paymentTypeNameId` = ?,`paymentTypeName` = ?,`reportedAmount` = ?,`expectedAmount` = ?,`differenceAmount` = ?,`count` = ?,`sortPosition` = ?,`currencyCode` = ?,`exchangeRate` = ?,`foreignCurrencyCode` = ?,`foreignReportedAmount` = ?,`foreignExpectedAmount` = ?,`foreignDifferenceAmount` = ?,`amountIncludesTip` = ?,`createAt` = ?,`updateAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBClosingSummary entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPaymentTypeNameId());
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPaymentTypeName());
        }
        statement.bindLong(5, entity.getReportedAmount());
        statement.bindLong(6, entity.getExpectedAmount());
        statement.bindLong(7, entity.getDifferenceAmount());
        statement.bindLong(8, (long) entity.getCount());
        statement.bindLong(9, (long) entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        statement.bindDouble(11, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getForeignCurrencyCode());
        }
        statement.bindLong(13, entity.getForeignReportedAmount());
        statement.bindLong(14, entity.getForeignExpectedAmount());
        statement.bindLong(15, entity.getForeignDifferenceAmount());
        final int _tmp = entity.getAmountIncludesTip() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
        // Key for the WHERE clause, bound the same way as at position 1.
        if (entity.getId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getId());
        }
      }
    };
    // The first adapter passed in is the insert half of the upsert and the second is the update
    // half.
    this.__upsertAdapterOfDBClosingSummary = new EntityUpsertAdapter<DBClosingSummary>(new EntityInsertAdapter<DBClosingSummary>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause, so SQLite's default ABORT applies: a clash throws, and that
        // exception is what makes the upsert adapter run the UPDATE below.
        return "INSERT INTO `closing_summary` (`id`,`cashierSessionId`,`paymentTypeNameId`,`paymentTypeName`,`reportedAmount`,`expectedAmount`,`differenceAmount`,`count`,`sortPosition`,`currencyCode`,`exchangeRate`,`foreignCurrencyCode`,`foreignReportedAmount`,`foreignExpectedAmount`,`foreignDifferenceAmount`,`amountIncludesTip`,`createAt`,`updateAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBClosingSummary entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPaymentTypeNameId());
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPaymentTypeName());
        }
        // The values are the same as in the other insert adapters; the (long) casts only widen
        // before binding.
        statement.bindLong(5, (long) entity.getReportedAmount());
        statement.bindLong(6, (long) entity.getExpectedAmount());
        statement.bindLong(7, (long) entity.getDifferenceAmount());
        statement.bindLong(8, (long) entity.getCount());
        statement.bindLong(9, (long) entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        statement.bindDouble(11, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getForeignCurrencyCode());
        }
        statement.bindLong(13, (long) entity.getForeignReportedAmount());
        statement.bindLong(14, (long) entity.getForeignExpectedAmount());
        statement.bindLong(15, (long) entity.getForeignDifferenceAmount());
        final int _tmp = entity.getAmountIncludesTip() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBClosingSummary>() {
      // Update half of the upsert; it runs only after the insert above has failed on a uniqueness
      // conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE without a conflict clause, so a clash raised by the update itself
        // propagates out of upsert as an exception.
        return "UPDATE `closing_summary` SET `id` = ?,`cashierSessionId` = ?,`paymentTypeNameId` = ?,`paymentTypeName` = ?,`reportedAmount` = ?,`expectedAmount` = ?,`differenceAmount` = ?,`count` = ?,`sortPosition` = ?,`currencyCode` = ?,`exchangeRate` = ?,`foreignCurrencyCode` = ?,`foreignReportedAmount` = ?,`foreignExpectedAmount` = ?,`foreignDifferenceAmount` = ?,`amountIncludesTip` = ?,`createAt` = ?,`updateAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Binds the full row at positions 1 to 19, then the entity's id at position 20 for the WHERE
      // clause.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBClosingSummary entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCashierSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCashierSessionId());
        }
        if (entity.getPaymentTypeNameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPaymentTypeNameId());
        }
        if (entity.getPaymentTypeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPaymentTypeName());
        }
        statement.bindLong(5, (long) entity.getReportedAmount());
        statement.bindLong(6, (long) entity.getExpectedAmount());
        statement.bindLong(7, (long) entity.getDifferenceAmount());
        statement.bindLong(8, (long) entity.getCount());
        statement.bindLong(9, (long) entity.getSortPosition());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCurrencyCode());
        }
        statement.bindDouble(11, entity.getExchangeRate());
        if (entity.getForeignCurrencyCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getForeignCurrencyCode());
        }
        statement.bindLong(13, (long) entity.getForeignReportedAmount());
        statement.bindLong(14, (long) entity.getForeignExpectedAmount());
        statement.bindLong(15, (long) entity.getForeignDifferenceAmount());
        final int _tmp = entity.getAmountIncludesTip() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreateAt());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
        // The WHERE id takes the same entity id as the insert attempt, so the fallback overwrites
        // the row stored under that id.
        if (entity.getId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getId());
        }
      }
    });
  }

  // The parameter is named date, but it is compared with the cashierSessionId column, so callers
  // must pass a session id.
  @Override
  public void deleteAllByCashierSessionId(final String date) {
    // The arguments false and true ask for a writable connection and a transaction, so the delete
    // is committed as a unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from closing_summary where cashierSessionId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL; `cashierSessionId = NULL` matches no row, so null deletes
        // nothing.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        // step() runs the DELETE once. Its result isn't read, so this method gives the caller no
        // count of removed rows.
        _stmt.step();
        return null;
      } finally {
        // The statement is closed in finally so that it is released even when step throws.
        _stmt.close();
      }
    });
  }

  // Builds the SQL before entering the database block because the placeholder count depends on the
  // list. For ["a","b","c"] the text becomes "DELETE FROM closing_summary WHERE id IN (?,?,?)". A
  // null list throws at size() before any database work.
  @Override
  public int deleteByIds(final List<String> objectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM closing_summary WHERE id IN (");
    final int _inputSize = objectList.size();
    // appendPlaceholders writes one "?" per element, separated by commas. An empty list yields "IN
    // ()", which SQLite accepts and matches no row, so the method returns 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds in list order from position 1, so the nth element fills the nth placeholder. Both
        // counts come from the same list, so they always agree; a null element binds NULL and
        // matches nothing.
        for (String _item : objectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // The count read back from the connection after step() is returned as the number of rows
        // this DELETE removed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Forwards to the interface's default body in ClosingSummaryDao.DefaultImpls, passing this so
  // that body can call back into the methods of this class.
  @Override
  public void drop() {
    ClosingSummaryDao.DefaultImpls.drop(this);
  }

  // pattern is matched with "=", not LIKE, so only rows whose cashierSessionId is exactly equal
  // are returned. The rows come back as ClosingSummary objects, which carry no id, session id,
  // dates or sync status.
  @Override
  public List<ClosingSummary> filterByCashier(final String pattern) {
    final String _sql = "SELECT * FROM closing_summary WHERE cashierSessionId = ?";
    // The arguments true and false ask for a read-only connection with no transaction, which is
    // enough for a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pattern == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pattern);
        }
        // Column positions are looked up by name because SELECT * fixes no order in the code.
        // getColumnIndexOrThrow throws when a column is missing, so a renamed column fails here
        // instead of reading the wrong data. id, cashierSessionId, createAt, updateAt and
        // dbSyncStatus are fetched but never looked up.
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportedAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differenceAmount");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignReportedAmount");
        final int _columnIndexOfForeignExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignExpectedAmount");
        final int _columnIndexOfForeignDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignDifferenceAmount");
        final int _columnIndexOfAmountIncludesTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountIncludesTip");
        // Rows are added in the order SQLite steps through them; with no ORDER BY in the query,
        // that order is not fixed.
        final List<ClosingSummary> _result = new ArrayList<ClosingSummary>();
        while (_stmt.step()) {
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final int _tmpReportedAmount;
          // The (int) cast keeps the low 32 bits of the stored value: 5000000000 would read as
          // 705032704, because 5000000000 − 4294967296 = 705032704.
          _tmpReportedAmount = (int) (_stmt.getLong(_columnIndexOfReportedAmount));
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final int _tmpDifferenceAmount;
          _tmpDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfDifferenceAmount));
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = (double) (_stmt.getDouble(_columnIndexOfExchangeRate));
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          // The foreign amounts are nullable Integer here: a NULL column stays null instead of
          // going through getLong.
          final Integer _tmpForeignReportedAmount;
          if (_stmt.isNull(_columnIndexOfForeignReportedAmount)) {
            _tmpForeignReportedAmount = null;
          } else {
            _tmpForeignReportedAmount = (int) (_stmt.getLong(_columnIndexOfForeignReportedAmount));
          }
          final Integer _tmpForeignExpectedAmount;
          if (_stmt.isNull(_columnIndexOfForeignExpectedAmount)) {
            _tmpForeignExpectedAmount = null;
          } else {
            _tmpForeignExpectedAmount = (int) (_stmt.getLong(_columnIndexOfForeignExpectedAmount));
          }
          final Integer _tmpForeignDifferenceAmount;
          if (_stmt.isNull(_columnIndexOfForeignDifferenceAmount)) {
            _tmpForeignDifferenceAmount = null;
          } else {
            _tmpForeignDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfForeignDifferenceAmount));
          }
          // Decodes the 1 or 0 written by the adapters; any nonzero value counts as true.
          final boolean _tmpAmountIncludesTip;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAmountIncludesTip));
          _tmpAmountIncludesTip = _tmp != 0;
          // The ClosingSummary constructor takes amountIncludesTip right after differenceAmount,
          // ahead of count, which is not the table's column order. Argument positions here follow
          // the constructor, not the column list.
          final ClosingSummary _item = new ClosingSummary(_tmpPaymentTypeNameId,_tmpPaymentTypeName,_tmpReportedAmount,_tmpExpectedAmount,_tmpDifferenceAmount,_tmpAmountIncludesTip,_tmpCount,_tmpSortPosition,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignReportedAmount,_tmpForeignExpectedAmount,_tmpForeignDifferenceAmount);
          _result.add(_item);
        }
        // An empty list, not null, is returned when no row matches.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns full entities for several sessions at once. The list is joined into an IN clause, and
  // the rows come back in no fixed order because the query has no ORDER BY.
  @Override
  public List<DBClosingSummary> filterByCashierSessionId(final List<String> objectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM closing_summary WHERE cashierSessionId in(");
    final int _inputSize = objectList.size();
    // One placeholder per list element. ["s1","s2"] gives "... cashierSessionId in(?,?)", and an
    // empty list gives "in()", which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds each element in list order from position 1; a null element binds NULL, which
        // matches no row.
        for (String _item : objectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // All 19 columns are looked up by name so the entity can be rebuilt whole. A missing
        // column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportedAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differenceAmount");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignReportedAmount");
        final int _columnIndexOfForeignExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignExpectedAmount");
        final int _columnIndexOfForeignDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignDifferenceAmount");
        final int _columnIndexOfAmountIncludesTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountIncludesTip");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createAt");
        final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBClosingSummary> _result = new ArrayList<DBClosingSummary>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final int _tmpReportedAmount;
          _tmpReportedAmount = (int) (_stmt.getLong(_columnIndexOfReportedAmount));
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final int _tmpDifferenceAmount;
          _tmpDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfDifferenceAmount));
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = (double) (_stmt.getDouble(_columnIndexOfExchangeRate));
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          // The foreign amounts are read straight into int here with no isNull branch, unlike the
          // Integer reads in filterByCashier.
          final int _tmpForeignReportedAmount;
          _tmpForeignReportedAmount = (int) (_stmt.getLong(_columnIndexOfForeignReportedAmount));
          final int _tmpForeignExpectedAmount;
          _tmpForeignExpectedAmount = (int) (_stmt.getLong(_columnIndexOfForeignExpectedAmount));
          final int _tmpForeignDifferenceAmount;
          _tmpForeignDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfForeignDifferenceAmount));
          final boolean _tmpAmountIncludesTip;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAmountIncludesTip));
          _tmpAmountIncludesTip = _tmp != 0;
          final Long _tmpCreateAt;
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null;
          } else {
            _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt);
          }
          // fromTimestamp receives the Long read above, which is null when the column is NULL, and
          // turns it back into a Date.
          final Date _tmpCreateAt_1 = __converters.fromTimestamp(_tmpCreateAt);
          final Long _tmpUpdateAt;
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _stmt.getLong(_columnIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1 = __converters.fromTimestamp(_tmpUpdateAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          // toDBSyncStatus maps the stored text, or null when the column is NULL, back to the
          // enum.
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          // Constructor arguments follow the table's column order, ending with createAt, updateAt
          // and dbSyncStatus.
          final DBClosingSummary _item_1 = new DBClosingSummary(_tmpId,_tmpCashierSessionId,_tmpPaymentTypeNameId,_tmpPaymentTypeName,_tmpReportedAmount,_tmpExpectedAmount,_tmpDifferenceAmount,_tmpCount,_tmpSortPosition,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignReportedAmount,_tmpForeignExpectedAmount,_tmpForeignDifferenceAmount,_tmpAmountIncludesTip,_tmpCreateAt_1,_tmpUpdateAt_1,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Adds up closing figures per payment type across several cashier sessions, for example to total
  // a set of sessions. Two sessions each holding a cash row with reportedAmount 500 and 700
  // produce one cash row with reportedAmount 1200.
  @Override
  public List<ClosingSummary> filterByCashierSessionIds(final List<String> objectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Six columns are summed: the three local amounts, count and the three foreign amounts.
    // Columns not wrapped in SUM, such as paymentTypeName, sortPosition and exchangeRate, take
    // their value from one row of each group, as SQLite allows for bare columns.
    _stringBuilder.append("SELECT paymentTypeNameId, paymentTypeName, SUM(reportedAmount) as reportedAmount, SUM(expectedAmount) as expectedAmount, SUM(differenceAmount) as differenceAmount, amountIncludesTip, SUM(count) as count, sortPosition, currencyCode, exchangeRate, foreignCurrencyCode, SUM(foreignReportedAmount) as foreignReportedAmount, SUM(foreignExpectedAmount) as foreignExpectedAmount, SUM(foreignDifferenceAmount) as foreignDifferenceAmount FROM closing_summary WHERE cashierSessionId in(");
    final int _inputSize = objectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY paymentTypeNameId merges the rows of one payment type, and rows with a NULL
    // paymentTypeNameId form a single group of their own. The groups are then ordered by createAt,
    // newest first.
    _stringBuilder.append(") GROUP BY paymentTypeNameId ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are bound in list order starting at position 1; the query has no other
        // parameters.
        int _argIndex = 1;
        for (String _item : objectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // No name lookup is needed because the explicit select list fixes each column's position.
        // Reads use 0 to 13, in the order written in the query text above.
        final List<ClosingSummary> _result = new ArrayList<ClosingSummary>();
        while (_stmt.step()) {
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(0)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(0);
          }
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(1)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(1);
          }
          final int _tmpReportedAmount;
          // The sums are integers and are narrowed with (int), so a total above 2147483647 keeps
          // only its low 32 bits.
          _tmpReportedAmount = (int) (_stmt.getLong(2));
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(3));
          final int _tmpDifferenceAmount;
          _tmpDifferenceAmount = (int) (_stmt.getLong(4));
          final boolean _tmpAmountIncludesTip;
          final int _tmp;
          // Position 5 is amountIncludesTip, which sits among the amounts in the select list;
          // moving it there means moving this index too.
          _tmp = (int) (_stmt.getLong(5));
          _tmpAmountIncludesTip = _tmp != 0;
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(6));
          final int _tmpSortPosition;
          // Position 7 is sortPosition, taken from one row of the group rather than summed.
          _tmpSortPosition = (int) (_stmt.getLong(7));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(8)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(8);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = (double) (_stmt.getDouble(9));
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(10)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(10);
          }
          // SUM ignores NULLs and returns NULL only when every value in the group is NULL, so
          // these three stay Integer. Values NULL and NULL give null; NULL and 300 give 300.
          final Integer _tmpForeignReportedAmount;
          if (_stmt.isNull(11)) {
            _tmpForeignReportedAmount = null;
          } else {
            _tmpForeignReportedAmount = (int) (_stmt.getLong(11));
          }
          final Integer _tmpForeignExpectedAmount;
          if (_stmt.isNull(12)) {
            _tmpForeignExpectedAmount = null;
          } else {
            _tmpForeignExpectedAmount = (int) (_stmt.getLong(12));
          }
          final Integer _tmpForeignDifferenceAmount;
          if (_stmt.isNull(13)) {
            _tmpForeignDifferenceAmount = null;
          } else {
            _tmpForeignDifferenceAmount = (int) (_stmt.getLong(13));
          }
          // Same constructor order as in filterByCashier, with amountIncludesTip sixth.
          final ClosingSummary _item_1 = new ClosingSummary(_tmpPaymentTypeNameId,_tmpPaymentTypeName,_tmpReportedAmount,_tmpExpectedAmount,_tmpDifferenceAmount,_tmpAmountIncludesTip,_tmpCount,_tmpSortPosition,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignReportedAmount,_tmpForeignExpectedAmount,_tmpForeignDifferenceAmount);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The boundary is inclusive: a row whose updateAt equals the argument is returned. The argument
  // must be in the same unit that Converters.dateToTimestamp writes, and rows with a NULL updateAt
  // never match.
  @Override
  public List<DBClosingSummary> filterUpdatedGTE(final long updateAt) {
    final String _sql = "SELECT * FROM closing_summary WHERE updateAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A primitive long cannot be null, so there is no bindNull branch here.
        _stmt.bindLong(_argIndex, updateAt);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportedAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differenceAmount");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignReportedAmount");
        final int _columnIndexOfForeignExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignExpectedAmount");
        final int _columnIndexOfForeignDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignDifferenceAmount");
        final int _columnIndexOfAmountIncludesTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountIncludesTip");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createAt");
        final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBClosingSummary> _result = new ArrayList<DBClosingSummary>();
        // Each matching row becomes one DBClosingSummary, mapped field by field as in
        // filterByCashierSessionId.
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final int _tmpReportedAmount;
          _tmpReportedAmount = (int) (_stmt.getLong(_columnIndexOfReportedAmount));
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final int _tmpDifferenceAmount;
          _tmpDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfDifferenceAmount));
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = (double) (_stmt.getDouble(_columnIndexOfExchangeRate));
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignReportedAmount;
          _tmpForeignReportedAmount = (int) (_stmt.getLong(_columnIndexOfForeignReportedAmount));
          final int _tmpForeignExpectedAmount;
          _tmpForeignExpectedAmount = (int) (_stmt.getLong(_columnIndexOfForeignExpectedAmount));
          final int _tmpForeignDifferenceAmount;
          _tmpForeignDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfForeignDifferenceAmount));
          final boolean _tmpAmountIncludesTip;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAmountIncludesTip));
          _tmpAmountIncludesTip = _tmp != 0;
          final Long _tmpCreateAt;
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null;
          } else {
            _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt);
          }
          // A NULL createAt reaches fromTimestamp as null.
          final Date _tmpCreateAt_1 = __converters.fromTimestamp(_tmpCreateAt);
          final Long _tmpUpdateAt;
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _stmt.getLong(_columnIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1 = __converters.fromTimestamp(_tmpUpdateAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          final DBClosingSummary _item = new DBClosingSummary(_tmpId,_tmpCashierSessionId,_tmpPaymentTypeNameId,_tmpPaymentTypeName,_tmpReportedAmount,_tmpExpectedAmount,_tmpDifferenceAmount,_tmpCount,_tmpSortPosition,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignReportedAmount,_tmpForeignExpectedAmount,_tmpForeignDifferenceAmount,_tmpAmountIncludesTip,_tmpCreateAt_1,_tmpUpdateAt_1,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads the whole table into memory in one list, with no filter and no ORDER BY.
  @Override
  public List<DBClosingSummary> getAll() {
    // Every column is listed and aliased explicitly, so its position in the result is known
    // without SELECT *.
    final String _sql = "SELECT `closing_summary`.`id` AS `id`, `closing_summary`.`cashierSessionId` AS `cashierSessionId`, `closing_summary`.`paymentTypeNameId` AS `paymentTypeNameId`, `closing_summary`.`paymentTypeName` AS `paymentTypeName`, `closing_summary`.`reportedAmount` AS `reportedAmount`, `closing_summary`.`expectedAmount` AS `expectedAmount`, `closing_summary`.`differenceAmount` AS `differenceAmount`, `closing_summary`.`count` AS `count`, `closing_summary`.`sortPosition` AS `sortPosition`, `closing_summary`.`currencyCode` AS `currencyCode`, `closing_summary`.`exchangeRate` AS `exchangeRate`, `closing_summary`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `closing_summary`.`foreignReportedAmount` AS `foreignReportedAmount`, `closing_summary`.`foreignExpectedAmount` AS `foreignExpectedAmount`, `closing_summary`.`foreignDifferenceAmount` AS `foreignDifferenceAmount`, `closing_summary`.`amountIncludesTip` AS `amountIncludesTip`, `closing_summary`.`createAt` AS `createAt`, `closing_summary`.`updateAt` AS `updateAt`, `closing_summary`.`dbSyncStatus` AS `dbSyncStatus` FROM closing_summary";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The indices are fixed constants matching the order of the select list above; reordering
        // that list means renumbering them.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfCashierSessionId = 1;
        final int _columnIndexOfPaymentTypeNameId = 2;
        final int _columnIndexOfPaymentTypeName = 3;
        final int _columnIndexOfReportedAmount = 4;
        final int _columnIndexOfExpectedAmount = 5;
        final int _columnIndexOfDifferenceAmount = 6;
        final int _columnIndexOfCount = 7;
        final int _columnIndexOfSortPosition = 8;
        final int _columnIndexOfCurrencyCode = 9;
        final int _columnIndexOfExchangeRate = 10;
        final int _columnIndexOfForeignCurrencyCode = 11;
        final int _columnIndexOfForeignReportedAmount = 12;
        final int _columnIndexOfForeignExpectedAmount = 13;
        final int _columnIndexOfForeignDifferenceAmount = 14;
        final int _columnIndexOfAmountIncludesTip = 15;
        final int _columnIndexOfCreateAt = 16;
        final int _columnIndexOfUpdateAt = 17;
        final int _columnIndexOfDbSyncStatus = 18;
        final List<DBClosingSummary> _result = new ArrayList<DBClosingSummary>();
        // Each row is mapped exactly as in filterUpdatedGTE; only the index source differs.
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final int _tmpReportedAmount;
          _tmpReportedAmount = (int) (_stmt.getLong(_columnIndexOfReportedAmount));
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final int _tmpDifferenceAmount;
          _tmpDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfDifferenceAmount));
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = (double) (_stmt.getDouble(_columnIndexOfExchangeRate));
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignReportedAmount;
          _tmpForeignReportedAmount = (int) (_stmt.getLong(_columnIndexOfForeignReportedAmount));
          final int _tmpForeignExpectedAmount;
          _tmpForeignExpectedAmount = (int) (_stmt.getLong(_columnIndexOfForeignExpectedAmount));
          final int _tmpForeignDifferenceAmount;
          _tmpForeignDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfForeignDifferenceAmount));
          final boolean _tmpAmountIncludesTip;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAmountIncludesTip));
          _tmpAmountIncludesTip = _tmp != 0;
          final Long _tmpCreateAt;
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null;
          } else {
            _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt);
          }
          final Date _tmpCreateAt_1 = __converters.fromTimestamp(_tmpCreateAt);
          final Long _tmpUpdateAt;
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _stmt.getLong(_columnIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1 = __converters.fromTimestamp(_tmpUpdateAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          final DBClosingSummary _item = new DBClosingSummary(_tmpId,_tmpCashierSessionId,_tmpPaymentTypeNameId,_tmpPaymentTypeName,_tmpReportedAmount,_tmpExpectedAmount,_tmpDifferenceAmount,_tmpCount,_tmpSortPosition,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignReportedAmount,_tmpForeignExpectedAmount,_tmpForeignDifferenceAmount,_tmpAmountIncludesTip,_tmpCreateAt_1,_tmpUpdateAt_1,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the row whose id equals the argument, or null when none does. A null argument binds
  // NULL, which never matches, so the result is null.
  @Override
  public DBClosingSummary getById(final String id) {
    final String _sql = "SELECT * FROM closing_summary WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Looked up by name because the query uses SELECT *.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportedAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differenceAmount");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignReportedAmount");
        final int _columnIndexOfForeignExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignExpectedAmount");
        final int _columnIndexOfForeignDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignDifferenceAmount");
        final int _columnIndexOfAmountIncludesTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountIncludesTip");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createAt");
        final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBClosingSummary _result;
        // step() is called once, so only the first matching row is mapped even if several rows
        // shared the id.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final int _tmpReportedAmount;
          _tmpReportedAmount = (int) (_stmt.getLong(_columnIndexOfReportedAmount));
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final int _tmpDifferenceAmount;
          _tmpDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfDifferenceAmount));
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = (double) (_stmt.getDouble(_columnIndexOfExchangeRate));
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignReportedAmount;
          _tmpForeignReportedAmount = (int) (_stmt.getLong(_columnIndexOfForeignReportedAmount));
          final int _tmpForeignExpectedAmount;
          _tmpForeignExpectedAmount = (int) (_stmt.getLong(_columnIndexOfForeignExpectedAmount));
          final int _tmpForeignDifferenceAmount;
          _tmpForeignDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfForeignDifferenceAmount));
          final boolean _tmpAmountIncludesTip;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAmountIncludesTip));
          _tmpAmountIncludesTip = _tmp != 0;
          final Long _tmpCreateAt;
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null;
          } else {
            _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt);
          }
          final Date _tmpCreateAt_1 = __converters.fromTimestamp(_tmpCreateAt);
          final Long _tmpUpdateAt;
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _stmt.getLong(_columnIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1 = __converters.fromTimestamp(_tmpUpdateAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          _result = new DBClosingSummary(_tmpId,_tmpCashierSessionId,_tmpPaymentTypeNameId,_tmpPaymentTypeName,_tmpReportedAmount,_tmpExpectedAmount,_tmpDifferenceAmount,_tmpCount,_tmpSortPosition,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignReportedAmount,_tmpForeignExpectedAmount,_tmpForeignDifferenceAmount,_tmpAmountIncludesTip,_tmpCreateAt_1,_tmpUpdateAt_1,_tmpDbSyncStatus);
        } else {
          // No row matched, so null is returned rather than an exception being thrown.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // COUNT(id) counts only rows whose id is not NULL.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM closing_summary";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate without GROUP BY always yields exactly one row, so the 0 fallback is
        // reached only if step() returns false.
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

  // Produces one StatusCount per distinct stored status value. Rows with a NULL status form one
  // group, whose status is passed to toDBSyncStatus as null.
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // DBSyncStatus differs in case from the dbSyncStatus column, but SQLite matches identifiers
    // without regard to case. The aliases status and count fix result positions 0 and 1.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM closing_summary GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // COUNT(*) counts every row in the group, including rows with NULL fields.
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final StatusCount _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same query as getDBSyncStatus, but delivered as a Flow: the query runs when the Flow is
  // collected and again after each change to closing_summary, not when this method is called.
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM closing_summary GROUP BY DBSyncStatus";
    // false means the query runs outside a transaction. The table array names what to watch: a
    // write to closing_summary triggers a fresh list.
    return FlowUtil.createFlow(__db, false, new String[] {"closing_summary"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final StatusCount _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Forwards to the interface's default body in ClosingSummaryDao.DefaultImpls with this as the
  // receiver.
  @Override
  public List<DBClosingSummary> getSyncObjectsById(final List<String> objectList) {
    return ClosingSummaryDao.DefaultImpls.getSyncObjectsById(this, objectList);
  }

  // Returns only rows waiting to be synced, chosen by comparing the stored status text with the
  // literal 'SYNC_REQUIRED'.
  @Override
  public List<DBClosingSummary> getSyncRequiredList() {
    // The literal must equal the text fromDBSyncStatus writes for that status; any other spelling
    // matches no row.
    final String _sql = "SELECT `closing_summary`.`id` AS `id`, `closing_summary`.`cashierSessionId` AS `cashierSessionId`, `closing_summary`.`paymentTypeNameId` AS `paymentTypeNameId`, `closing_summary`.`paymentTypeName` AS `paymentTypeName`, `closing_summary`.`reportedAmount` AS `reportedAmount`, `closing_summary`.`expectedAmount` AS `expectedAmount`, `closing_summary`.`differenceAmount` AS `differenceAmount`, `closing_summary`.`count` AS `count`, `closing_summary`.`sortPosition` AS `sortPosition`, `closing_summary`.`currencyCode` AS `currencyCode`, `closing_summary`.`exchangeRate` AS `exchangeRate`, `closing_summary`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `closing_summary`.`foreignReportedAmount` AS `foreignReportedAmount`, `closing_summary`.`foreignExpectedAmount` AS `foreignExpectedAmount`, `closing_summary`.`foreignDifferenceAmount` AS `foreignDifferenceAmount`, `closing_summary`.`amountIncludesTip` AS `amountIncludesTip`, `closing_summary`.`createAt` AS `createAt`, `closing_summary`.`updateAt` AS `updateAt`, `closing_summary`.`dbSyncStatus` AS `dbSyncStatus` FROM closing_summary WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fixed positions taken from the explicit select list, as in getAll.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfCashierSessionId = 1;
        final int _columnIndexOfPaymentTypeNameId = 2;
        final int _columnIndexOfPaymentTypeName = 3;
        final int _columnIndexOfReportedAmount = 4;
        final int _columnIndexOfExpectedAmount = 5;
        final int _columnIndexOfDifferenceAmount = 6;
        final int _columnIndexOfCount = 7;
        final int _columnIndexOfSortPosition = 8;
        final int _columnIndexOfCurrencyCode = 9;
        final int _columnIndexOfExchangeRate = 10;
        final int _columnIndexOfForeignCurrencyCode = 11;
        final int _columnIndexOfForeignReportedAmount = 12;
        final int _columnIndexOfForeignExpectedAmount = 13;
        final int _columnIndexOfForeignDifferenceAmount = 14;
        final int _columnIndexOfAmountIncludesTip = 15;
        final int _columnIndexOfCreateAt = 16;
        final int _columnIndexOfUpdateAt = 17;
        final int _columnIndexOfDbSyncStatus = 18;
        final List<DBClosingSummary> _result = new ArrayList<DBClosingSummary>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final int _tmpReportedAmount;
          _tmpReportedAmount = (int) (_stmt.getLong(_columnIndexOfReportedAmount));
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final int _tmpDifferenceAmount;
          _tmpDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfDifferenceAmount));
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = (double) (_stmt.getDouble(_columnIndexOfExchangeRate));
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignReportedAmount;
          _tmpForeignReportedAmount = (int) (_stmt.getLong(_columnIndexOfForeignReportedAmount));
          final int _tmpForeignExpectedAmount;
          _tmpForeignExpectedAmount = (int) (_stmt.getLong(_columnIndexOfForeignExpectedAmount));
          final int _tmpForeignDifferenceAmount;
          _tmpForeignDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfForeignDifferenceAmount));
          final boolean _tmpAmountIncludesTip;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAmountIncludesTip));
          _tmpAmountIncludesTip = _tmp != 0;
          final Long _tmpCreateAt;
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null;
          } else {
            _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt);
          }
          final Date _tmpCreateAt_1 = __converters.fromTimestamp(_tmpCreateAt);
          final Long _tmpUpdateAt;
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _stmt.getLong(_columnIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1 = __converters.fromTimestamp(_tmpUpdateAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          final DBClosingSummary _item = new DBClosingSummary(_tmpId,_tmpCashierSessionId,_tmpPaymentTypeNameId,_tmpPaymentTypeName,_tmpReportedAmount,_tmpExpectedAmount,_tmpDifferenceAmount,_tmpCount,_tmpSortPosition,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignReportedAmount,_tmpForeignExpectedAmount,_tmpForeignDifferenceAmount,_tmpAmountIncludesTip,_tmpCreateAt_1,_tmpUpdateAt_1,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Flow version of getSyncRequiredList. It re-runs after any write to closing_summary, including
  // writes to rows outside the filter, so it can emit a list equal to the previous one.
  @Override
  public Flow<List<DBClosingSummary>> notifySync() {
    final String _sql = "SELECT `closing_summary`.`id` AS `id`, `closing_summary`.`cashierSessionId` AS `cashierSessionId`, `closing_summary`.`paymentTypeNameId` AS `paymentTypeNameId`, `closing_summary`.`paymentTypeName` AS `paymentTypeName`, `closing_summary`.`reportedAmount` AS `reportedAmount`, `closing_summary`.`expectedAmount` AS `expectedAmount`, `closing_summary`.`differenceAmount` AS `differenceAmount`, `closing_summary`.`count` AS `count`, `closing_summary`.`sortPosition` AS `sortPosition`, `closing_summary`.`currencyCode` AS `currencyCode`, `closing_summary`.`exchangeRate` AS `exchangeRate`, `closing_summary`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `closing_summary`.`foreignReportedAmount` AS `foreignReportedAmount`, `closing_summary`.`foreignExpectedAmount` AS `foreignExpectedAmount`, `closing_summary`.`foreignDifferenceAmount` AS `foreignDifferenceAmount`, `closing_summary`.`amountIncludesTip` AS `amountIncludesTip`, `closing_summary`.`createAt` AS `createAt`, `closing_summary`.`updateAt` AS `updateAt`, `closing_summary`.`dbSyncStatus` AS `dbSyncStatus` FROM closing_summary WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // Invalidation is tracked per table, so the filter on status does not narrow which writes
    // cause a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"closing_summary"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfCashierSessionId = 1;
        final int _columnIndexOfPaymentTypeNameId = 2;
        final int _columnIndexOfPaymentTypeName = 3;
        final int _columnIndexOfReportedAmount = 4;
        final int _columnIndexOfExpectedAmount = 5;
        final int _columnIndexOfDifferenceAmount = 6;
        final int _columnIndexOfCount = 7;
        final int _columnIndexOfSortPosition = 8;
        final int _columnIndexOfCurrencyCode = 9;
        final int _columnIndexOfExchangeRate = 10;
        final int _columnIndexOfForeignCurrencyCode = 11;
        final int _columnIndexOfForeignReportedAmount = 12;
        final int _columnIndexOfForeignExpectedAmount = 13;
        final int _columnIndexOfForeignDifferenceAmount = 14;
        final int _columnIndexOfAmountIncludesTip = 15;
        final int _columnIndexOfCreateAt = 16;
        final int _columnIndexOfUpdateAt = 17;
        final int _columnIndexOfDbSyncStatus = 18;
        final List<DBClosingSummary> _result = new ArrayList<DBClosingSummary>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final int _tmpReportedAmount;
          _tmpReportedAmount = (int) (_stmt.getLong(_columnIndexOfReportedAmount));
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final int _tmpDifferenceAmount;
          _tmpDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfDifferenceAmount));
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = (double) (_stmt.getDouble(_columnIndexOfExchangeRate));
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignReportedAmount;
          _tmpForeignReportedAmount = (int) (_stmt.getLong(_columnIndexOfForeignReportedAmount));
          final int _tmpForeignExpectedAmount;
          _tmpForeignExpectedAmount = (int) (_stmt.getLong(_columnIndexOfForeignExpectedAmount));
          final int _tmpForeignDifferenceAmount;
          _tmpForeignDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfForeignDifferenceAmount));
          final boolean _tmpAmountIncludesTip;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAmountIncludesTip));
          _tmpAmountIncludesTip = _tmp != 0;
          final Long _tmpCreateAt;
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null;
          } else {
            _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt);
          }
          final Date _tmpCreateAt_1 = __converters.fromTimestamp(_tmpCreateAt);
          final Long _tmpUpdateAt;
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _stmt.getLong(_columnIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1 = __converters.fromTimestamp(_tmpUpdateAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          // Each emission is a new list built from the rows that match at the time it runs.
          final DBClosingSummary _item = new DBClosingSummary(_tmpId,_tmpCashierSessionId,_tmpPaymentTypeNameId,_tmpPaymentTypeName,_tmpReportedAmount,_tmpExpectedAmount,_tmpDifferenceAmount,_tmpCount,_tmpSortPosition,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignReportedAmount,_tmpForeignExpectedAmount,_tmpForeignDifferenceAmount,_tmpAmountIncludesTip,_tmpCreateAt_1,_tmpUpdateAt_1,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Has no WHERE clause, so every row in the table is set to 'DONE', whatever its current status,
  // inside one write transaction.
  @Override
  public void updateAllSyncRequired() {
    final String _sql = "UPDATE closing_summary SET dbSyncStatus = 'DONE'";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step() runs the UPDATE once; the number of changed rows is not returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets one status on the rows whose ids are listed. For ["x","y"] the text is "UPDATE
  // closing_summary SET dbSyncStatus=? WHERE id in (?,?)", with the status at position 1, x at 2
  // and y at 3. An empty list changes nothing; a null list throws at size().
  @Override
  public void updateSyncRequiredById(final List<String> objectList, final DBSyncStatus status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE closing_summary SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    final int _inputSize = objectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The status passes through the same converter the adapters use; a null result stores NULL
        // in dbSyncStatus.
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // The ids start at position 2 because the status took position 1.
        _argIndex = 2;
        for (String _item : objectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Runs once for the whole list, inside the transaction opened by performBlocking.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Forwards to the interface's default body with this as the receiver.
  @Override
  public void updateSyncRequiredByRange(final long from, final long to, final DBSyncStatus status) {
    ClosingSummaryDao.DefaultImpls.updateSyncRequiredByRange(this, from, to, status);
  }

  // Forwards to the interface's default body and returns whatever count it computes.
  @Override
  public int updateSyncStatusByRange(final long from, final long to, final DBSyncStatus status,
      final DBSyncStatus newStatus) {
    return ClosingSummaryDao.DefaultImpls.updateSyncStatusByRange(this, from, to, status, newStatus);
  }

  // Returns the number of rows removed: 1 when a row with the entity's id existed, 0 otherwise.
  @Override
  public int delete(final DBClosingSummary obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle binds the entity into the delete statement, runs it and returns the rows it
      // changed.
      _result += __deleteAdapterOfDBClosingSummary.handle(_connection, obj);
      return _result;
    });
  }

  // Deletes each entity by id within one transaction and sums the per-entity counts. Three
  // entities of which two exist in the table return 2.
  @Override
  public int deleteAll(final DBClosingSummary... objList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBClosingSummary.handleMultiple(_connection, objList);
      return _result;
    });
  }

  // Returns SQLite's rowid for the written row. The id column holds text, so this long is not the
  // entity's id.
  @Override
  public long insert(final DBClosingSummary obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBClosingSummary.insertAndReturnId(_connection, obj));
  }

  // A conflict surfaces as an exception here instead of replacing or skipping the row.
  @Override
  public long insertAbort(final DBClosingSummary obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAbortAdapterOfDBClosingSummary.insertAndReturnId(_connection, obj));
  }

  // Writes the entities in argument order within one transaction and returns one rowid per entity
  // in the same order.
  @Override
  public List<Long> insertAll(final DBClosingSummary... objList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBClosingSummary.insertAndReturnIdsList(_connection, objList));
  }

  // Uses the IGNORE adapter, so a clashing row leaves the table as it was without throwing.
  @Override
  public long insertIgnore(final DBClosingSummary obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertIgnoreAdapterOfDBClosingSummary.insertAndReturnId(_connection, obj));
  }

  // Varargs form of insertIgnore, run within a single transaction.
  @Override
  public List<Long> insertIgnoreAll(final DBClosingSummary... objList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertIgnoreAdapterOfDBClosingSummary.insertAndReturnIdsList(_connection, objList));
  }

  // Returns the number of rows changed: 0 when no row has the entity's id.
  @Override
  public int update(final DBClosingSummary obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBClosingSummary.handle(_connection, obj);
      return _result;
    });
  }

  // Returns 0 both when no row has the id and when the change was skipped over a conflict.
  @Override
  public int updateIgnore(final DBClosingSummary obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateIgnoreAdapterOfDBClosingSummary.handle(_connection, obj);
      return _result;
    });
  }

  // Returns the id from upsertAndReturnId: an insert when the id is new, the UPDATE path when the
  // insert clashes.
  @Override
  public long upsert(final DBClosingSummary obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfDBClosingSummary.upsertAndReturnId(_connection, obj));
  }

  // List overload of insertAll; the behaviour is the same as the varargs form, using the REPLACE
  // adapter.
  @Override
  public List<Long> insertAll(final List<? extends DBClosingSummary> obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBClosingSummary.insertAndReturnIdsList(_connection, obj));
  }

  // List overload of insertIgnoreAll, using the IGNORE adapter within one transaction.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBClosingSummary> objList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertIgnoreAdapterOfDBClosingSummary.insertAndReturnIdsList(_connection, objList));
  }

  // Same WHERE clause as filterByCashier, but it returns full DBClosingSummary entities with id,
  // dates and sync status. A null argument matches no row.
  @Override
  public List<DBClosingSummary> filterByCashierSessionId(final String cashierSessionId) {
    final String _sql = "SELECT * FROM closing_summary WHERE cashierSessionId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        // All 19 columns are resolved by name, as in the other SELECT * readers.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfPaymentTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeNameId");
        final int _columnIndexOfPaymentTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentTypeName");
        final int _columnIndexOfReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportedAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differenceAmount");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfSortPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortPosition");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfExchangeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
        final int _columnIndexOfForeignCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignCurrencyCode");
        final int _columnIndexOfForeignReportedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignReportedAmount");
        final int _columnIndexOfForeignExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignExpectedAmount");
        final int _columnIndexOfForeignDifferenceAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignDifferenceAmount");
        final int _columnIndexOfAmountIncludesTip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountIncludesTip");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createAt");
        final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBClosingSummary> _result = new ArrayList<DBClosingSummary>();
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(_columnIndexOfCashierSessionId)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(_columnIndexOfCashierSessionId);
          }
          final String _tmpPaymentTypeNameId;
          if (_stmt.isNull(_columnIndexOfPaymentTypeNameId)) {
            _tmpPaymentTypeNameId = null;
          } else {
            _tmpPaymentTypeNameId = _stmt.getText(_columnIndexOfPaymentTypeNameId);
          }
          final String _tmpPaymentTypeName;
          if (_stmt.isNull(_columnIndexOfPaymentTypeName)) {
            _tmpPaymentTypeName = null;
          } else {
            _tmpPaymentTypeName = _stmt.getText(_columnIndexOfPaymentTypeName);
          }
          final int _tmpReportedAmount;
          _tmpReportedAmount = (int) (_stmt.getLong(_columnIndexOfReportedAmount));
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final int _tmpDifferenceAmount;
          _tmpDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfDifferenceAmount));
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final int _tmpSortPosition;
          _tmpSortPosition = (int) (_stmt.getLong(_columnIndexOfSortPosition));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpExchangeRate;
          _tmpExchangeRate = (double) (_stmt.getDouble(_columnIndexOfExchangeRate));
          final String _tmpForeignCurrencyCode;
          if (_stmt.isNull(_columnIndexOfForeignCurrencyCode)) {
            _tmpForeignCurrencyCode = null;
          } else {
            _tmpForeignCurrencyCode = _stmt.getText(_columnIndexOfForeignCurrencyCode);
          }
          final int _tmpForeignReportedAmount;
          _tmpForeignReportedAmount = (int) (_stmt.getLong(_columnIndexOfForeignReportedAmount));
          final int _tmpForeignExpectedAmount;
          _tmpForeignExpectedAmount = (int) (_stmt.getLong(_columnIndexOfForeignExpectedAmount));
          final int _tmpForeignDifferenceAmount;
          _tmpForeignDifferenceAmount = (int) (_stmt.getLong(_columnIndexOfForeignDifferenceAmount));
          final boolean _tmpAmountIncludesTip;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAmountIncludesTip));
          _tmpAmountIncludesTip = _tmp != 0;
          final Long _tmpCreateAt;
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null;
          } else {
            _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt);
          }
          final Date _tmpCreateAt_1 = __converters.fromTimestamp(_tmpCreateAt);
          final Long _tmpUpdateAt;
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _stmt.getLong(_columnIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1 = __converters.fromTimestamp(_tmpUpdateAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_3);
          // Collects one entity per row, in the order SQLite returns them.
          final DBClosingSummary _item = new DBClosingSummary(_tmpId,_tmpCashierSessionId,_tmpPaymentTypeNameId,_tmpPaymentTypeName,_tmpReportedAmount,_tmpExpectedAmount,_tmpDifferenceAmount,_tmpCount,_tmpSortPosition,_tmpCurrencyCode,_tmpExchangeRate,_tmpForeignCurrencyCode,_tmpForeignReportedAmount,_tmpForeignExpectedAmount,_tmpForeignDifferenceAmount,_tmpAmountIncludesTip,_tmpCreateAt_1,_tmpUpdateAt_1,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because the Converters instance is created by this class itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
