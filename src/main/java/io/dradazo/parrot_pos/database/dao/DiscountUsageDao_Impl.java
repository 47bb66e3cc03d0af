/*
 * Stores and reads DBDiscountUsage records in the discount_usage SQLite table through Room's
 * connection helpers. Writes to whole entities go through adapters built once in the constructor.
 * Each adapter pairs one SQL statement with a binder that puts the entity's twenty fields at fixed
 * positions. The query methods instead prepare their own SQL, bind their arguments, step through
 * the result rows and rebuild entities column by column. Every call runs against the shared
 * RoomDatabase through DBUtil.performBlocking, or through FlowUtil.createFlow for the two
 * observable queries; writes run in a transaction and reads on a read-only connection. Two
 * converter instances, shared by every adapter and query, turn enums, dates and sync statuses into
 * stored text or numbers and back.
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
import io.dradazo.parrot_pos.database.models.DBDiscountUsage;
import io.dradazo.parrot_pos.database.models.DBDiscountWithAmount;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountAmountType;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountConverters;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope;
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the DiscountUsageDao interface on top of one RoomDatabase. Every public method is
 * blocking except the two that return a Flow, so callers must not invoke the others on a thread
 * that may not wait for disk I/O. The adapters and converters are final fields set once, and no
 * method changes them afterwards. Concurrent calls therefore share only the database object, which
 * hands out the connections.
 */
@SuppressWarnings({"unchecked", "deprecation", "SpellCheckingInspection"})
public final class DiscountUsageDao_Impl implements DiscountUsageDao {
  // The database that every method passes to performBlocking or createFlow. Those helpers pick a
  // reader or writer connection and open a transaction when asked, so this class never holds a
  // connection between calls.
  private final RoomDatabase __db;

  // Insert adapter that uses INSERT OR REPLACE. It is used by insert and by both insertAll
  // overloads, so saving an entity whose key already exists replaces the stored row instead of
  // failing.
  private final EntityInsertAdapter<DBDiscountUsage> __insertAdapterOfDBDiscountUsage;

  // Insert adapter that uses INSERT OR IGNORE. It backs insertIgnore and both insertIgnoreAll
  // overloads, which leave an existing row untouched when the key is already taken.
  private final EntityInsertAdapter<DBDiscountUsage> __insertAdapterOfDBDiscountUsage_1;

  // Insert adapter that uses INSERT OR ABORT. It backs insertAbort alone, where a key conflict
  // surfaces as an exception instead of being silently resolved.
  private final EntityInsertAdapter<DBDiscountUsage> __insertAdapterOfDBDiscountUsage_2;

  // Delete adapter that binds only the entity's id. The other nineteen fields of the passed entity
  // play no part in deciding which row goes.
  private final EntityDeleteOrUpdateAdapter<DBDiscountUsage> __deleteAdapterOfDBDiscountUsage;

  // Update adapter with the OR REPLACE conflict rule, used by update(). It rewrites all twenty
  // columns of the row whose id matches the entity's id.
  private final EntityDeleteOrUpdateAdapter<DBDiscountUsage> __updateAdapterOfDBDiscountUsage;

  // Update adapter with the OR IGNORE conflict rule, used by updateIgnore(). Apart from the
  // conflict rule it binds exactly what the OR REPLACE update adapter binds.
  private final EntityDeleteOrUpdateAdapter<DBDiscountUsage> __updateAdapterOfDBDiscountUsage_1;

  // Upsert adapter that combines a plain INSERT with a plain UPDATE. upsert() uses it to insert a
  // new row or, on a key conflict, overwrite the existing row in place.
  private final EntityUpsertAdapter<DBDiscountUsage> __upsertAdapterOfDBDiscountUsage;

  // One shared instance that maps the discount amount type, scope and state enums to stored text
  // and back. Every binder and every row reader calls it, so its text forms define what the table
  // holds and what the WHERE clauses compare against.
  private final DBDiscountConverters __dbDiscountConverters = new DBDiscountConverters();

  // One shared instance that maps Date values to Long timestamps and DBSyncStatus values to text
  // and back. The timestamp unit it writes is the unit that filterUpdatedGTE and the range updates
  // must be given.
  private final Converters __converters = new Converters();

  // Builds all seven adapters once per DAO. In Java, field initializers run before the constructor
  // body, so both converter fields already exist when the anonymous adapters that read them are
  // created. The binders only touch the converters later, inside bind, when a write is executed.
  public DiscountUsageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The INSERT OR REPLACE adapter. Its bind method and the column list in its createQuery must
    // stay in the same order, because position n in bind fills the nth placeholder of that list.
    this.__insertAdapterOfDBDiscountUsage = new EntityInsertAdapter<DBDiscountUsage>() {
      // Fills positions 1 to 20 in the order id, discountId, discountAmount, discountAmountType,
      // appliedToId, appliedById, appliedByName, authorizedById, authorizedByName, scope, amount,
      // title, state, updatedAt, createdAt, syncRequired, dbSyncStatus, comment, cardRewardId,
      // cardRewardMovementId. Any field added to DBDiscountUsage must be added here, to the SQL
      // column list and to every other binder and row reader in this class.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscountUsage entity) {
        // Each nullable text field is checked first because bindText needs a real string, so a
        // Java null is written as SQL NULL through bindNull instead.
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
        // The discount amount is bound as a double. The row readers later narrow it back to float,
        // so a value written here round-trips exactly; for example 19.99f widens to about
        // 19.98999977 and narrows back to 19.99f.
        statement.bindDouble(3, entity.getDiscountAmount());
        // The enum goes through the shared converter first. Whatever text the converter returns is
        // stored, and a null result becomes SQL NULL rather than an empty string.
        final String _tmp = __dbDiscountConverters.fromDBDiscountAmountType(entity.getDiscountAmountType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorizedByName());
        }
        // Scope is stored the same way as the amount type: converter text, or NULL when the
        // converter returns null.
        final String _tmp_1 = __dbDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        // The amount is bound as a long without a null check, because the getter's value is bound
        // directly as a number. The readers cast it back to int.
        statement.bindLong(11, entity.getAmount());
        if (entity.getTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTitle());
        }
        // State is stored as converter text. The card-reward queries later compare this column
        // with the literal 'APPLIED', so that comparison only matches rows whose stored text is
        // exactly that string.
        final String _tmp_2 = __dbDiscountConverters.fromDBDiscountState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        // Dates become Long timestamps through the shared converter. A null result is stored as
        // NULL, which the readers keep apart from a zero timestamp.
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        // The boolean is stored as 1 or 0. The readers treat any non-zero value as true, so a
        // stored 2 would also read back as true.
        final int _tmp_5 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        // The sync status is stored as converter text. The literals 'SYNC_REQUIRED' and 'DONE'
        // used in later queries only match when they equal what this converter writes.
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_6);
        }
        if (entity.getComment() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getComment());
        }
        // The two card-reward columns are both checked for IS NOT NULL by the card-reward queries.
        // Storing null in either one keeps the row out of those results.
        if (entity.getCardRewardId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCardRewardId());
        }
        if (entity.getCardRewardMovementId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getCardRewardMovementId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: when the new row collides with an existing row on a unique or primary
        // key, SQLite deletes the old row and inserts the new one. No column value survives from
        // the old row.
        return "INSERT OR REPLACE INTO `discount_usage` (`id`,`discountId`,`discountAmount`,`discountAmountType`,`appliedToId`,`appliedById`,`appliedByName`,`authorizedById`,`authorizedByName`,`scope`,`amount`,`title`,`state`,`updatedAt`,`createdAt`,`syncRequired`,`dbSyncStatus`,`comment`,`cardRewardId`,`cardRewardMovementId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The INSERT OR IGNORE adapter. Its binder is identical to the REPLACE one, and any change to
    // the column order must be made in both.
    this.__insertAdapterOfDBDiscountUsage_1 = new EntityInsertAdapter<DBDiscountUsage>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscountUsage entity) {
        // Same twenty-position binding as the REPLACE adapter, starting with the id at position 1.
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
        statement.bindDouble(3, entity.getDiscountAmount());
        final String _tmp = __dbDiscountConverters.fromDBDiscountAmountType(entity.getDiscountAmountType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorizedByName());
        }
        final String _tmp_1 = __dbDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        statement.bindLong(11, entity.getAmount());
        if (entity.getTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTitle());
        }
        final String _tmp_2 = __dbDiscountConverters.fromDBDiscountState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        // Timestamps are bound as in the other binders: converter output, or NULL when the
        // converter yields null.
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        final int _tmp_5 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_6);
        }
        if (entity.getComment() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getComment());
        }
        if (entity.getCardRewardId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCardRewardId());
        }
        if (entity.getCardRewardMovementId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getCardRewardMovementId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR IGNORE: a row that would break a unique or primary key is silently skipped and
        // the stored row stays as it was. The insert then reports -1 to the caller instead of a
        // row id.
        return "INSERT OR IGNORE INTO `discount_usage` (`id`,`discountId`,`discountAmount`,`discountAmountType`,`appliedToId`,`appliedById`,`appliedByName`,`authorizedById`,`authorizedByName`,`scope`,`amount`,`title`,`state`,`updatedAt`,`createdAt`,`syncRequired`,`dbSyncStatus`,`comment`,`cardRewardId`,`cardRewardMovementId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The INSERT OR ABORT adapter, used only by insertAbort. Its binder again mirrors the other
    // insert binders.
    this.__insertAdapterOfDBDiscountUsage_2 = new EntityInsertAdapter<DBDiscountUsage>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscountUsage entity) {
        // Same binding order as the two other insert adapters.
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
        statement.bindDouble(3, entity.getDiscountAmount());
        final String _tmp = __dbDiscountConverters.fromDBDiscountAmountType(entity.getDiscountAmountType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorizedByName());
        }
        final String _tmp_1 = __dbDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        statement.bindLong(11, entity.getAmount());
        if (entity.getTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTitle());
        }
        final String _tmp_2 = __dbDiscountConverters.fromDBDiscountState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        final int _tmp_5 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_6);
        }
        if (entity.getComment() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getComment());
        }
        if (entity.getCardRewardId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCardRewardId());
        }
        if (entity.getCardRewardMovementId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getCardRewardMovementId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT: a key conflict stops this statement with a constraint error, the
        // statement's changes are undone, and the error propagates as an exception out of
        // insertAbort.
        return "INSERT OR ABORT INTO `discount_usage` (`id`,`discountId`,`discountAmount`,`discountAmountType`,`appliedToId`,`appliedById`,`appliedByName`,`authorizedById`,`authorizedByName`,`scope`,`amount`,`title`,`state`,`updatedAt`,`createdAt`,`syncRequired`,`dbSyncStatus`,`comment`,`cardRewardId`,`cardRewardMovementId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete adapter whose binder fills a single position with the entity's id.
    this.__deleteAdapterOfDBDiscountUsage = new EntityDeleteOrUpdateAdapter<DBDiscountUsage>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscountUsage entity) {
        // A null id is bound as NULL. Because NULL never equals anything in SQL, deleting such an
        // entity removes no row and reports 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by id only, so an entity that differs from the stored row in every other field
        // still deletes that row.
        return "DELETE FROM `discount_usage` WHERE `id` = ?";
      }
    };
    // Update adapter with twenty-one positions: twenty SET values in column order, then the id
    // again for the WHERE clause.
    this.__updateAdapterOfDBDiscountUsage = new EntityDeleteOrUpdateAdapter<DBDiscountUsage>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscountUsage entity) {
        // Positions 1 to 20 mirror the insert binders exactly, so the SET list in createQuery must
        // keep the same column order.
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
        statement.bindDouble(3, entity.getDiscountAmount());
        final String _tmp = __dbDiscountConverters.fromDBDiscountAmountType(entity.getDiscountAmountType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorizedByName());
        }
        final String _tmp_1 = __dbDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        // Amount is bound as a number, with no null check, exactly as in the insert binders.
        statement.bindLong(11, entity.getAmount());
        if (entity.getTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTitle());
        }
        final String _tmp_2 = __dbDiscountConverters.fromDBDiscountState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        final int _tmp_5 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_6);
        }
        if (entity.getComment() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getComment());
        }
        if (entity.getCardRewardId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCardRewardId());
        }
        if (entity.getCardRewardMovementId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getCardRewardMovementId());
        }
        // Position 21 fills the WHERE id placeholder with the same id that position 1 writes into
        // SET. An update therefore keeps each row's key and cannot move a row to a new id.
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE: if the new values collide with another row on a unique constraint,
        // SQLite deletes that other row and completes the update. The id cannot cause such a
        // collision here because it is set to its own value.
        return "UPDATE OR REPLACE `discount_usage` SET `id` = ?,`discountId` = ?,`discountAmount` = ?,`discountAmountType` = ?,`appliedToId` = ?,`appliedById` = ?,`appliedByName` = ?,`authorizedById` = ?,`authorizedByName` = ?,`scope` = ?,`amount` = ?,`title` = ?,`state` = ?,`updatedAt` = ?,`createdAt` = ?,`syncRequired` = ?,`dbSyncStatus` = ?,`comment` = ?,`cardRewardId` = ?,`cardRewardMovementId` = ? WHERE `id` = ?";
      }
    };
    // Update adapter with the OR IGNORE rule. Its binder again ends with the id at position 21 for
    // the WHERE clause.
    this.__updateAdapterOfDBDiscountUsage_1 = new EntityDeleteOrUpdateAdapter<DBDiscountUsage>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscountUsage entity) {
        // Same twenty-one-position binding as the OR REPLACE update adapter.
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
        statement.bindDouble(3, entity.getDiscountAmount());
        final String _tmp = __dbDiscountConverters.fromDBDiscountAmountType(entity.getDiscountAmountType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorizedByName());
        }
        final String _tmp_1 = __dbDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        statement.bindLong(11, entity.getAmount());
        if (entity.getTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTitle());
        }
        final String _tmp_2 = __dbDiscountConverters.fromDBDiscountState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        final int _tmp_5 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_6);
        }
        if (entity.getComment() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getComment());
        }
        if (entity.getCardRewardId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCardRewardId());
        }
        if (entity.getCardRewardMovementId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getCardRewardMovementId());
        }
        // The WHERE id binding, identical to the twenty-first position of the other update
        // binders.
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR IGNORE: a row whose new values would break a unique constraint is left
        // unchanged without an error. For that entity, handle then reports 0 changed rows.
        return "UPDATE OR IGNORE `discount_usage` SET `id` = ?,`discountId` = ?,`discountAmount` = ?,`discountAmountType` = ?,`appliedToId` = ?,`appliedById` = ?,`appliedByName` = ?,`authorizedById` = ?,`authorizedByName` = ?,`scope` = ?,`amount` = ?,`title` = ?,`state` = ?,`updatedAt` = ?,`createdAt` = ?,`syncRequired` = ?,`dbSyncStatus` = ?,`comment` = ?,`cardRewardId` = ?,`cardRewardMovementId` = ? WHERE `id` = ?";
      }
    };
    // The upsert adapter wraps an insert adapter and an update adapter. It tries the plain INSERT
    // first and, when that insert fails on a uniqueness conflict, runs the UPDATE for the same
    // entity instead.
    this.__upsertAdapterOfDBDiscountUsage = new EntityUpsertAdapter<DBDiscountUsage>(new EntityInsertAdapter<DBDiscountUsage>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscountUsage entity) {
        // The insert half binds the same twenty positions as every other insert binder.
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
        statement.bindDouble(3, entity.getDiscountAmount());
        final String _tmp = __dbDiscountConverters.fromDBDiscountAmountType(entity.getDiscountAmountType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorizedByName());
        }
        final String _tmp_1 = __dbDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        statement.bindLong(11, entity.getAmount());
        if (entity.getTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTitle());
        }
        final String _tmp_2 = __dbDiscountConverters.fromDBDiscountState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        final int _tmp_5 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_6);
        }
        if (entity.getComment() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getComment());
        }
        if (entity.getCardRewardId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCardRewardId());
        }
        if (entity.getCardRewardMovementId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getCardRewardMovementId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with SQLite's default ABORT rule. Its failure on a duplicate key is what
        // tells the upsert wrapper to fall back to the update.
        return "INSERT INTO `discount_usage` (`id`,`discountId`,`discountAmount`,`discountAmountType`,`appliedToId`,`appliedById`,`appliedByName`,`authorizedById`,`authorizedByName`,`scope`,`amount`,`title`,`state`,`updatedAt`,`createdAt`,`syncRequired`,`dbSyncStatus`,`comment`,`cardRewardId`,`cardRewardMovementId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<DBDiscountUsage>() {
      // The update half of the upsert. It binds twenty SET values plus the id for the WHERE
      // clause, like the other update binders.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBDiscountUsage entity) {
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
        statement.bindDouble(3, entity.getDiscountAmount());
        final String _tmp = __dbDiscountConverters.fromDBDiscountAmountType(entity.getDiscountAmountType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getAppliedToId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAppliedToId());
        }
        if (entity.getAppliedById() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAppliedById());
        }
        if (entity.getAppliedByName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAppliedByName());
        }
        if (entity.getAuthorizedById() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthorizedById());
        }
        if (entity.getAuthorizedByName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthorizedByName());
        }
        final String _tmp_1 = __dbDiscountConverters.fromDBDiscountScope(entity.getScope());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        statement.bindLong(11, entity.getAmount());
        if (entity.getTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTitle());
        }
        final String _tmp_2 = __dbDiscountConverters.fromDBDiscountState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        final int _tmp_5 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_6);
        }
        if (entity.getComment() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getComment());
        }
        if (entity.getCardRewardId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCardRewardId());
        }
        if (entity.getCardRewardMovementId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getCardRewardMovementId());
        }
        // Position 21 again targets the row by the entity's own id, which is the row whose insert
        // just collided.
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE keyed by id. With the default ABORT rule, a collision on a unique column
        // other than the id would surface as an exception.
        return "UPDATE `discount_usage` SET `id` = ?,`discountId` = ?,`discountAmount` = ?,`discountAmountType` = ?,`appliedToId` = ?,`appliedById` = ?,`appliedByName` = ?,`authorizedById` = ?,`authorizedByName` = ?,`scope` = ?,`amount` = ?,`title` = ?,`state` = ?,`updatedAt` = ?,`createdAt` = ?,`syncRequired` = ?,`dbSyncStatus` = ?,`comment` = ?,`cardRewardId` = ?,`cardRewardMovementId` = ? WHERE `id` = ?";
      }
    });
  }

  // Runs in a write transaction: performBlocking's arguments mean not read-only and in a
  // transaction. The returned long is SQLite's internal row id of the inserted row, not the text
  // id. For example, with rows holding row ids 1 to 4, a new row usually gets 5.
  @Override
  public long insert(@NonNull final DBDiscountUsage item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDiscountUsage.insertAndReturnId(_connection, item);
    });
  }

  // Inserts with the ABORT rule. A duplicate key throws out of this method, and no row is added or
  // replaced.
  @Override
  public long insertAbort(@NonNull final DBDiscountUsage value) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDiscountUsage_2.insertAndReturnId(_connection, value);
    });
  }

  // Inserts every item with the REPLACE rule inside one transaction. It returns one row id per
  // item in argument order. If any insert throws, the transaction is not committed, so none of the
  // items are saved.
  @Override
  public List<Long> insertAll(@NonNull final DBDiscountUsage... item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDiscountUsage.insertAndReturnIdsList(_connection, item);
    });
  }

  // Inserts with the IGNORE rule and returns the new row id, or -1 when the row was skipped
  // because its key was already taken.
  @Override
  public long insertIgnore(@NonNull final DBDiscountUsage value) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDiscountUsage_1.insertAndReturnId(_connection, value);
    });
  }

  // Batch version of insertIgnore in one transaction. Skipped items show up as -1 in the result;
  // for example, new, duplicate, new gives [r1, -1, r2].
  @Override
  public List<Long> insertIgnoreAll(@NonNull final DBDiscountUsage... item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDiscountUsage_1.insertAndReturnIdsList(_connection, item);
    });
  }

  // Deletes the row whose id equals the entity's id and returns how many rows were removed. The
  // result is 0 when no stored row has that id.
  @Override
  public int delete(@NonNull final DBDiscountUsage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBDiscountUsage.handle(_connection, entity);
    });
  }

  // Deletes each entity by id in one transaction. The result is the total number of rows removed
  // across all of them.
  @Override
  public int deleteAll(@NonNull final DBDiscountUsage... entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBDiscountUsage.handleMultiple(_connection, entity);
    });
  }

  // Overwrites all columns of the row matching the entity's id with the OR REPLACE rule. It
  // returns the number of changed rows, which is 0 when the id is not stored.
  @Override
  public int update(@NonNull final DBDiscountUsage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBDiscountUsage.handle(_connection, entity);
    });
  }

  // Same as update but with the OR IGNORE rule. An entity whose new values would conflict counts 0
  // and leaves its row as it was.
  @Override
  public int updateIgnore(@NonNull final DBDiscountUsage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBDiscountUsage_1.handle(_connection, entity);
    });
  }

  // Returns the new row id when the entity was inserted. When the insert collided and the update
  // ran instead, the upsert adapter returns -1.
  @Override
  public long upsert(@NonNull final DBDiscountUsage item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBDiscountUsage.upsertAndReturnId(_connection, item);
    });
  }

  // Runs the body that the DiscountUsageDao interface supplies for drop, through its DefaultImpls
  // holder. It passes this DAO, so any DAO calls made inside that body come back to this class.
  @Override
  public void drop() {
    DiscountUsageDao.DefaultImpls.drop(this);
  }

  // List overload of insertAll. It uses the same REPLACE adapter and the same single transaction,
  // with one row id per list element in list order.
  @Override
  public List<Long> insertAll(@NonNull final List<? extends DBDiscountUsage> item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDiscountUsage.insertAndReturnIdsList(_connection, item);
    });
  }

  // List overload of insertIgnoreAll, with -1 marking every element whose insert was skipped.
  @Override
  public List<Long> insertIgnoreAll(@NonNull final List<? extends DBDiscountUsage> item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBDiscountUsage_1.insertAndReturnIdsList(_connection, item);
    });
  }

  // Sets the boolean syncRequired column, not dbSyncStatus, for the listed ids and returns how
  // many rows changed. The SQL text is built before the database call, so it holds exactly one
  // placeholder per list element.
  @Override
  public int updateSyncRequired(final boolean status, final List<String> ids) {
    // For ids ["a", "b"] the built statement is UPDATE discount_usage SET syncRequired = ? WHERE
    // id in (?,?), with the flag at position 1 and the ids at positions 2 and 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE discount_usage SET syncRequired = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // The list must not be null, since size() is called before any database work. A very long list
    // can exceed SQLite's limit on bound parameters, in which case prepare fails.
    final int _inputSize = ids.size();
    // appendPlaceholders writes one ? per element, separated by commas, so the placeholder count
    // and the bound ids stay in step.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The work runs in a write transaction and the statement is closed in finally. A failed bind
    // or step therefore still releases the statement before the error leaves the method.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is stored as 1 or 0, the same encoding the binders use.
        final int _tmp = status ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The ids start at position 2 because position 1 holds the flag. Each id takes the next
        // position in list order.
        _argIndex = 2;
        for (String _item : ids) {
          // A null element is bound as NULL. NULL never matches in an IN list, so that element
          // updates nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step runs the whole UPDATE, since it returns no rows to iterate.
        _stmt.step();
        // changes() is read on the same connection immediately after the step and before any other
        // statement runs. That order is what makes the count belong to this UPDATE and not to some
        // other statement.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the dbSyncStatus text, not the syncRequired flag, for the listed ids, and reports no
  // count. The SQL is built the same way as in updateSyncRequired, with the status at position 1
  // and the ids from position 2 on.
  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE discount_usage SET dbSyncStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The status goes through the sync converter. A null result writes NULL into dbSyncStatus
        // for every matched row.
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // The lambda must return a value for performBlocking, so it returns null because this
        // method is void.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up one entity by its text id, or returns null when no row matches.
  @Override
  public DBDiscountUsage getById(final String id) {
    final String _sql = "SELECT * FROM discount_usage WHERE id = ?";
    // Runs as a read-only call without a transaction: the performBlocking flags are the reverse of
    // the writes'.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null id is bound as NULL. Since id = NULL is never true in SQL, that case always
        // yields a null result.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        // With SELECT * the column positions follow the table's definition, so every index is
        // looked up by name once before stepping. A missing column throws IllegalArgumentException
        // here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfDiscountAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmountType");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCardRewardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardId");
        final int _columnIndexOfCardRewardMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardMovementId");
        final DBDiscountUsage _result;
        // Only the first row is read. If several rows shared the id, the rest would be ignored.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          // The stored double is narrowed to float. A value written elsewhere with more precision
          // loses digits; for example 0.1234567891 reads back as about 0.12345679.
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          // The converter receives null for a NULL column, so what a missing amount type turns
          // into is decided by the converter.
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_1);
          final int _tmpAmount;
          // No NULL check here: SQLite's getLong returns 0 for NULL, so a NULL amount reads as 0.
          // The cast to int also wraps large values; for example 3000000000 becomes -1294967296.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          // Timestamps are checked for NULL before getLong, so a NULL date reaches the converter
          // as null rather than as 0, the value getLong would give for NULL.
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final boolean _tmpSyncRequired;
          final int _tmp_7;
          // syncRequired has no NULL check, so NULL reads as 0 and becomes false. Any non-zero
          // value becomes true.
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_7 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // The constructor arguments follow the same twenty-field order as the binders.
          // Reordering DBDiscountUsage's constructor parameters requires changing every such call
          // in this class.
          _result = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
        } else {
          // No matching row gives null, which callers must handle.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a light projection of four columns for every usage row whose appliedToId is in the
  // list. It binds the ids exactly as the IN-list methods above do.
  @Override
  public List<DBDiscountWithAmount> filterWithAmountByAppliedToIds(final List<String> orderIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The explicit column list fixes the result positions as id 0, appliedToId 1, amount 2, state
    // 3. That is why the indices below are constants rather than looked up.
    _stringBuilder.append("SELECT id, appliedToId, amount, state FROM discount_usage WHERE appliedToId in (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound from position 1 because this query has no other parameter. A null element
        // matches nothing.
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // These constant indices must change together with the SELECT list if a column is added or
        // reordered there.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfAppliedToId = 1;
        final int _columnIndexOfAmount = 2;
        final int _columnIndexOfState = 3;
        final List<DBDiscountWithAmount> _result = new ArrayList<DBDiscountWithAmount>();
        // One appliedToId can match several rows, and each one becomes its own entry. With no
        // ORDER BY, the order of the entries is whatever SQLite returns.
        while (_stmt.step()) {
          final DBDiscountWithAmount _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final int _tmpAmount;
          // As in the full reader, a NULL amount reads as 0 and large values wrap when cast to
          // int.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final DBDiscountState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp);
          // Builds the projection in the order id, appliedToId, amount, state, matching
          // DBDiscountWithAmount's constructor.
          _item_1 = new DBDiscountWithAmount(_tmpId,_tmpAppliedToId,_tmpAmount,_tmpState);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns full entities whose appliedToId is in the given list. An empty list produces an IN
  // list with no placeholders, which matches no rows.
  @Override
  public List<DBDiscountUsage> filterByAppliedToIds(final List<String> orderIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM discount_usage WHERE appliedToId in (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Read-only and outside a transaction, like every other SELECT in this class.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound from position 1 in list order, with null elements bound as NULL.
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // SELECT * again, so every column index is resolved by name as in getById.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfDiscountAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmountType");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCardRewardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardId");
        final int _columnIndexOfCardRewardMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardMovementId");
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Every row is decoded field by field exactly as getById decodes its single row, then
        // appended to the result.
        while (_stmt.step()) {
          final DBDiscountUsage _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          // The same float narrowing as in getById applies to each row.
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_1);
          final int _tmpAmount;
          // A NULL amount reads as 0 here too.
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final boolean _tmpSyncRequired;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_7 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // The same twenty-argument constructor order as in getById.
          _item_1 = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same SQL as filterByAppliedToIds, matching the order ids against the appliedToId
  // column, and returns full entities.
  @Override
  public List<DBDiscountUsage> filterByOrderIds(final List<String> orderIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The filter column is appliedToId; the order ids are compared with that column, not with id.
    _stringBuilder.append("SELECT * FROM discount_usage WHERE appliedToId in (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Each order id takes the next position from 1, and a null element matches nothing.
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column indices are looked up by name because of SELECT *.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfDiscountAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmountType");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCardRewardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardId");
        final int _columnIndexOfCardRewardMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardMovementId");
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Each matching row becomes one entity; no de-duplication is done across ids.
        while (_stmt.step()) {
          final DBDiscountUsage _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_1);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final boolean _tmpSyncRequired;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_7 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // Builds the entity with the shared field order.
          _item_1 = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows by the boolean syncRequired column. This flag is separate from the dbSyncStatus
  // text that getSyncRequiredList and notifySync filter on.
  @Override
  public List<DBDiscountUsage> filterBySyncRequired(final boolean value) {
    // A row whose syncRequired is NULL matches neither true nor false, since the comparison with
    // NULL is never true.
    final String _sql = "SELECT * FROM discount_usage WHERE syncRequired = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is encoded as 1 or 0 to match how the binders store the flag. Rows stored
        // with another non-zero value would read as true but would not match value = true here.
        final int _tmp = value ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Indices come from the column names, as with every SELECT * in this class.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfDiscountAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmountType");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCardRewardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardId");
        final int _columnIndexOfCardRewardMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardMovementId");
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Decodes each row as getById does.
        while (_stmt.step()) {
          final DBDiscountUsage _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp_1);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_2);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final boolean _tmpSyncRequired;
          final int _tmp_8;
          // A NULL flag reads as 0 and so as false.
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_8 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_9);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // The same constructor order as in every other reader.
          _item = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows whose updatedAt is at or after the given number. That number is compared directly
  // with the stored value, so it must be in the unit that dateToTimestamp writes.
  @Override
  public List<DBDiscountUsage> filterUpdatedGTE(final long updatedAt) {
    // Inclusive lower bound: a row stored with exactly the given value is returned. Rows with a
    // NULL updatedAt never match.
    final String _sql = "SELECT * FROM discount_usage WHERE updatedAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The bound is passed as a raw long, with no converter in between.
        _stmt.bindLong(_argIndex, updatedAt);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfDiscountAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmountType");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCardRewardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardId");
        final int _columnIndexOfCardRewardMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardMovementId");
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Each matching row is decoded as getById does, with no ORDER BY, so the result order is
        // not by time.
        while (_stmt.step()) {
          final DBDiscountUsage _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_1);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // The stored timestamp goes back through the converter, so the Date returned here is
          // whatever the converter makes of that number.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final boolean _tmpSyncRequired;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_7 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // Entity built in the shared field order.
          _item = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows per sync status. The result has one entry for each distinct dbSyncStatus value
  // stored in the table.
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // SQLite treats column names without regard to case, so DBSyncStatus names the dbSyncStatus
    // column. The aliases status and count give the positions 0 and 1 used below. For example, 3
    // rows marked with one status and 2 with another give two entries, counting 3 and 2.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM discount_usage GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The aliased SELECT list fixes the positions, so no name lookup is needed.
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          // Rows with a NULL status form their own group, and the converter receives null for it.
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // COUNT is never NULL, so no NULL check is needed. The cast to int only matters for
          // counts beyond the int range.
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Observable version of getDBSyncStatus. The same grouped query runs again each time the
  // discount_usage table is reported as changed.
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM discount_usage GROUP BY DBSyncStatus";
    // createFlow is told to watch the discount_usage table, and the false argument runs the query
    // outside a transaction. Writes made through this DAO change that table and so cause fresh
    // results to be emitted.
    return FlowUtil.createFlow(__db, false, new String[] {"discount_usage"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        // The row decoding matches getDBSyncStatus, giving one StatusCount per distinct status.
        while (_stmt.step()) {
          final StatusCount _item;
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
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets dbSyncStatus to the text 'DONE' on every row of the table, since there is no WHERE
  // clause. It reports no count.
  @Override
  public void updateAllSyncRequired() {
    // The literal 'DONE' is only read back as the intended status if it equals what
    // fromDBSyncStatus writes for that status.
    final String _sql = "UPDATE discount_usage SET dbSyncStatus = 'DONE'";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step applies the update to all rows inside the write transaction.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets dbSyncStatus on every row whose updatedAt lies between from and to, both ends included,
  // whatever the row's current status. It reports no count.
  @Override
  public void updateSyncRequiredByRange(final long from, final long to, final DBSyncStatus status) {
    // Both bounds are inclusive: with from 1000 and to 2000, rows at 1000 and at 2000 change and a
    // row at 2001 does not. When from is greater than to, no row matches.
    final String _sql = "UPDATE discount_usage SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The new status sits at position 1, ahead of the two bounds, following the order of the
        // placeholders in the SQL.
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // The bounds are raw longs in the stored timestamp unit, at positions 2 and 3.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes the status only for rows that currently hold currentStatus and whose updatedAt falls
  // within the inclusive range. It returns how many rows changed, so callers can tell whether any
  // row moved from the old status to the new one.
  @Override
  public int updateSyncStatusByRange(final long from, final long to,
      final DBSyncStatus currentStatus, final DBSyncStatus requestStatus) {
    // The SET placeholder comes first, so requestStatus is bound at position 1 and currentStatus
    // at position 2. Swapping the two bindings would reverse the meaning of the call.
    final String _sql = "UPDATE discount_usage SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(requestStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // If currentStatus converts to null, the condition dbSyncStatus = NULL is never true, so
        // nothing changes and 0 is returned.
        final String _tmp_1 = __converters.fromDBSyncStatus(currentStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        // Positions 3 and 4 hold the inclusive time bounds, as in updateSyncRequiredByRange.
        _argIndex = 3;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
        // changes() is read right after the step on the same connection, so the count covers only
        // this UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns full entities whose id is in the list, built with the same IN-list steps as the other
  // list queries.
  @Override
  public List<DBDiscountUsage> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The list of ids fixes the placeholder count when the SQL is built.
    _stringBuilder.append("SELECT * FROM discount_usage WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound from position 1, and a null element matches nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column indices are found by name, since the query uses SELECT *.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfDiscountAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmountType");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCardRewardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardId");
        final int _columnIndexOfCardRewardMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardMovementId");
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Rows come back in SQLite's order, not the order of the ids list, and ids with no row are
        // simply absent.
        while (_stmt.step()) {
          final DBDiscountUsage _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp_1);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_2);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final boolean _tmpSyncRequired;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_8 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_9);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // Entity built in the shared field order.
          _item_1 = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose dbSyncStatus text is 'SYNC_REQUIRED'. This is the status that
  // updateState and updateStateByAppliedToIds set.
  @Override
  public List<DBDiscountUsage> getSyncRequiredList() {
    // The SELECT lists all twenty columns with aliases in entity order, so positions 0 to 19 are
    // fixed. The status literal only matches rows whose stored text is exactly 'SYNC_REQUIRED'.
    final String _sql = "SELECT `discount_usage`.`id` AS `id`, `discount_usage`.`discountId` AS `discountId`, `discount_usage`.`discountAmount` AS `discountAmount`, `discount_usage`.`discountAmountType` AS `discountAmountType`, `discount_usage`.`appliedToId` AS `appliedToId`, `discount_usage`.`appliedById` AS `appliedById`, `discount_usage`.`appliedByName` AS `appliedByName`, `discount_usage`.`authorizedById` AS `authorizedById`, `discount_usage`.`authorizedByName` AS `authorizedByName`, `discount_usage`.`scope` AS `scope`, `discount_usage`.`amount` AS `amount`, `discount_usage`.`title` AS `title`, `discount_usage`.`state` AS `state`, `discount_usage`.`updatedAt` AS `updatedAt`, `discount_usage`.`createdAt` AS `createdAt`, `discount_usage`.`syncRequired` AS `syncRequired`, `discount_usage`.`dbSyncStatus` AS `dbSyncStatus`, `discount_usage`.`comment` AS `comment`, `discount_usage`.`cardRewardId` AS `cardRewardId`, `discount_usage`.`cardRewardMovementId` AS `cardRewardMovementId` FROM discount_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These constant indices must be kept in step with the aliased column list above.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfDiscountId = 1;
        final int _columnIndexOfDiscountAmount = 2;
        final int _columnIndexOfDiscountAmountType = 3;
        final int _columnIndexOfAppliedToId = 4;
        final int _columnIndexOfAppliedById = 5;
        final int _columnIndexOfAppliedByName = 6;
        final int _columnIndexOfAuthorizedById = 7;
        final int _columnIndexOfAuthorizedByName = 8;
        final int _columnIndexOfScope = 9;
        final int _columnIndexOfAmount = 10;
        final int _columnIndexOfTitle = 11;
        final int _columnIndexOfState = 12;
        final int _columnIndexOfUpdatedAt = 13;
        final int _columnIndexOfCreatedAt = 14;
        final int _columnIndexOfSyncRequired = 15;
        final int _columnIndexOfDbSyncStatus = 16;
        final int _columnIndexOfComment = 17;
        final int _columnIndexOfCardRewardId = 18;
        final int _columnIndexOfCardRewardMovementId = 19;
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Each row is decoded field by field as getById does, but using the fixed positions.
        while (_stmt.step()) {
          final DBDiscountUsage _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_1);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final boolean _tmpSyncRequired;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_7 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // Entity built in the shared field order.
          _item = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Observable version of getSyncRequiredList. It emits the full list of rows marked
  // 'SYNC_REQUIRED' and emits again whenever the discount_usage table changes.
  @Override
  public Flow<List<DBDiscountUsage>> notifySync() {
    final String _sql = "SELECT `discount_usage`.`id` AS `id`, `discount_usage`.`discountId` AS `discountId`, `discount_usage`.`discountAmount` AS `discountAmount`, `discount_usage`.`discountAmountType` AS `discountAmountType`, `discount_usage`.`appliedToId` AS `appliedToId`, `discount_usage`.`appliedById` AS `appliedById`, `discount_usage`.`appliedByName` AS `appliedByName`, `discount_usage`.`authorizedById` AS `authorizedById`, `discount_usage`.`authorizedByName` AS `authorizedByName`, `discount_usage`.`scope` AS `scope`, `discount_usage`.`amount` AS `amount`, `discount_usage`.`title` AS `title`, `discount_usage`.`state` AS `state`, `discount_usage`.`updatedAt` AS `updatedAt`, `discount_usage`.`createdAt` AS `createdAt`, `discount_usage`.`syncRequired` AS `syncRequired`, `discount_usage`.`dbSyncStatus` AS `dbSyncStatus`, `discount_usage`.`comment` AS `comment`, `discount_usage`.`cardRewardId` AS `cardRewardId`, `discount_usage`.`cardRewardMovementId` AS `cardRewardMovementId` FROM discount_usage WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // It watches only discount_usage and queries outside a transaction. Each emission is a new
    // list built by running the query again.
    return FlowUtil.createFlow(__db, false, new String[] {"discount_usage"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fixed positions from the aliased SELECT list, as in getSyncRequiredList.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfDiscountId = 1;
        final int _columnIndexOfDiscountAmount = 2;
        final int _columnIndexOfDiscountAmountType = 3;
        final int _columnIndexOfAppliedToId = 4;
        final int _columnIndexOfAppliedById = 5;
        final int _columnIndexOfAppliedByName = 6;
        final int _columnIndexOfAuthorizedById = 7;
        final int _columnIndexOfAuthorizedByName = 8;
        final int _columnIndexOfScope = 9;
        final int _columnIndexOfAmount = 10;
        final int _columnIndexOfTitle = 11;
        final int _columnIndexOfState = 12;
        final int _columnIndexOfUpdatedAt = 13;
        final int _columnIndexOfCreatedAt = 14;
        final int _columnIndexOfSyncRequired = 15;
        final int _columnIndexOfDbSyncStatus = 16;
        final int _columnIndexOfComment = 17;
        final int _columnIndexOfCardRewardId = 18;
        final int _columnIndexOfCardRewardMovementId = 19;
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Every row is decoded as in getSyncRequiredList.
        while (_stmt.step()) {
          final DBDiscountUsage _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_1);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final boolean _tmpSyncRequired;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_7 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // Entity built in the shared field order.
          _item = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row of the table as full entities, in no guaranteed order.
  @Override
  public List<DBDiscountUsage> getAll() {
    // An explicit aliased column list in entity order makes the positions 0 to 19 fixed, so no
    // name lookups are needed.
    final String _sql = "SELECT `discount_usage`.`id` AS `id`, `discount_usage`.`discountId` AS `discountId`, `discount_usage`.`discountAmount` AS `discountAmount`, `discount_usage`.`discountAmountType` AS `discountAmountType`, `discount_usage`.`appliedToId` AS `appliedToId`, `discount_usage`.`appliedById` AS `appliedById`, `discount_usage`.`appliedByName` AS `appliedByName`, `discount_usage`.`authorizedById` AS `authorizedById`, `discount_usage`.`authorizedByName` AS `authorizedByName`, `discount_usage`.`scope` AS `scope`, `discount_usage`.`amount` AS `amount`, `discount_usage`.`title` AS `title`, `discount_usage`.`state` AS `state`, `discount_usage`.`updatedAt` AS `updatedAt`, `discount_usage`.`createdAt` AS `createdAt`, `discount_usage`.`syncRequired` AS `syncRequired`, `discount_usage`.`dbSyncStatus` AS `dbSyncStatus`, `discount_usage`.`comment` AS `comment`, `discount_usage`.`cardRewardId` AS `cardRewardId`, `discount_usage`.`cardRewardMovementId` AS `cardRewardMovementId` FROM discount_usage";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These constant indices mirror the SELECT list and must change with it.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfDiscountId = 1;
        final int _columnIndexOfDiscountAmount = 2;
        final int _columnIndexOfDiscountAmountType = 3;
        final int _columnIndexOfAppliedToId = 4;
        final int _columnIndexOfAppliedById = 5;
        final int _columnIndexOfAppliedByName = 6;
        final int _columnIndexOfAuthorizedById = 7;
        final int _columnIndexOfAuthorizedByName = 8;
        final int _columnIndexOfScope = 9;
        final int _columnIndexOfAmount = 10;
        final int _columnIndexOfTitle = 11;
        final int _columnIndexOfState = 12;
        final int _columnIndexOfUpdatedAt = 13;
        final int _columnIndexOfCreatedAt = 14;
        final int _columnIndexOfSyncRequired = 15;
        final int _columnIndexOfDbSyncStatus = 16;
        final int _columnIndexOfComment = 17;
        final int _columnIndexOfCardRewardId = 18;
        final int _columnIndexOfCardRewardMovementId = 19;
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Loads the whole table into memory at once, one entity per row.
        while (_stmt.step()) {
          final DBDiscountUsage _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_1);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final boolean _tmpSyncRequired;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_7 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // Entity built in the shared field order.
          _item = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same id IN-list query as getSyncObjectsById and returns full entities.
  @Override
  public List<DBDiscountUsage> getDiscountUsageByIDs(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // One placeholder per id is appended after the opening parenthesis.
    _stringBuilder.append("SELECT * FROM discount_usage WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound from position 1, and a null element matches nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column indices are found by name, since the query uses SELECT *.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfDiscountAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmountType");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCardRewardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardId");
        final int _columnIndexOfCardRewardMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardMovementId");
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Each matching row is decoded as getById does.
        while (_stmt.step()) {
          final DBDiscountUsage _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_1);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final boolean _tmpSyncRequired;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_7 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // Entity built in the shared field order.
          _item_1 = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns full entities that have the given scope and whose appliedToId is in the list. The
  // scope is bound before the ids because its placeholder comes first in the SQL.
  @Override
  public List<DBDiscountUsage> filterByScopeAndAppliedTo(final DBDiscountScope scope,
      final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // For scope S and ids ["o1", "o2"], the statement is SELECT * FROM discount_usage WHERE scope
    // = ? AND appliedToId in (?,?), with S at position 1 and the ids at positions 2 and 3.
    _stringBuilder.append("SELECT * FROM discount_usage WHERE scope = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND appliedToId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The scope goes through the same converter the binders use, so it matches stored text. A
        // null result binds NULL, and no row matches.
        final String _tmp = __dbDiscountConverters.fromDBDiscountScope(scope);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // The ids start at position 2, right after the scope.
        _argIndex = 2;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column indices are found by name, since the query uses SELECT *.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfDiscountAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmountType");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCardRewardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardId");
        final int _columnIndexOfCardRewardMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardMovementId");
        final List<DBDiscountUsage> _result = new ArrayList<DBDiscountUsage>();
        // Each matching row is decoded as getById does.
        while (_stmt.step()) {
          final DBDiscountUsage _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp_1);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_2);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final boolean _tmpSyncRequired;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_8 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_9);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          // Entity built in the shared field order.
          _item_1 = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the number of rows whose id is not NULL. COUNT skips NULL values, so a row with a NULL
  // id is not counted.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM discount_usage";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query always yields one row, so the else branch that gives 0 is only a
        // fallback.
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

  // Sets the state and updatedAt, forces syncRequired to 1 and dbSyncStatus to SYNC_REQUIRED, so
  // the changed row is picked up by the sync filters.
  @Override
  public int updateState(final String usageId, final DBDiscountState state, final Date updatedAt) {
    // Rows whose id does not match are untouched, and a null usageId matches nothing. The returned
    // count is 0 or the number of rows with that id.
    final String _sql = "UPDATE discount_usage SET state = ?, updatedAt = ?, syncRequired = 1, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The state goes through the same converter as in the binders, so later reads and the
        // 'APPLIED' checks see the same text.
        final String _tmp = __dbDiscountConverters.fromDBDiscountState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The new updatedAt is stored in the converter's timestamp unit, so the range methods can
        // find this row by the time passed here.
        final Long _tmp_1 = __converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        // The id is bound last because its placeholder is the final one in the statement.
        _argIndex = 3;
        if (usageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usageId);
        }
        _stmt.step();
        // The count is read right after the step on the same connection, so it reflects only this
        // UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets state and updatedAt for every row whose appliedToId is in the list, and marks each with
  // syncRequired 1 and dbSyncStatus 'SYNC_REQUIRED', as updateState does. It returns the number of
  // rows changed.
  @Override
  public int updateStateByAppliedToIds(final List<String> orderIds, final DBDiscountState state,
      final Date updatedAt) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The two value placeholders come before the IN list, which fixes the binding order: state at
    // 1, updatedAt at 2, ids from 3 on.
    _stringBuilder.append("UPDATE discount_usage SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", syncRequired = 1, dbSyncStatus = 'SYNC_REQUIRED' WHERE appliedToId IN (");
    // The list must not be null, and its size fixes how many id placeholders are written.
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __dbDiscountConverters.fromDBDiscountState(state);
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
        // For orderIds ["o1", "o2"], the ids go to positions 3 and 4. A null element matches
        // nothing.
        _argIndex = 3;
        for (String _item : orderIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // One order id can match several usage rows, so the count can exceed the list size.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one usage row for the given appliedToId with state 'APPLIED' and both card-reward ids
  // present, or null when none matches. Only the first matching row is read.
  @Override
  public DBDiscountUsage filterCardRewardByAppliedToId(final String id) {
    // The three extra conditions keep out rows in any other state and rows missing either
    // card-reward id.
    final String _sql = "SELECT * FROM discount_usage WHERE appliedToId = ? AND state = 'APPLIED'"
            + "AND cardRewardId IS NOT NULL AND cardRewardMovementId IS NOT NULL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL, so the result is null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Column indices are found by name, since the query uses SELECT *.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfDiscountAmountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmountType");
        final int _columnIndexOfAppliedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedToId");
        final int _columnIndexOfAppliedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedById");
        final int _columnIndexOfAppliedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliedByName");
        final int _columnIndexOfAuthorizedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedById");
        final int _columnIndexOfAuthorizedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorizedByName");
        final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncRequired");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfCardRewardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardId");
        final int _columnIndexOfCardRewardMovementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardRewardMovementId");
        final DBDiscountUsage _result;
        // If several rows match, only the one SQLite returns first is decoded, and the order is
        // not defined without an ORDER BY.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _stmt.getText(_columnIndexOfDiscountId);
          }
          final float _tmpDiscountAmount;
          _tmpDiscountAmount = (float) (_stmt.getDouble(_columnIndexOfDiscountAmount));
          final DBDiscountAmountType _tmpDiscountAmountType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfDiscountAmountType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfDiscountAmountType);
          }
          _tmpDiscountAmountType = __dbDiscountConverters.toDBDiscountAmountType(_tmp);
          final String _tmpAppliedToId;
          if (_stmt.isNull(_columnIndexOfAppliedToId)) {
            _tmpAppliedToId = null;
          } else {
            _tmpAppliedToId = _stmt.getText(_columnIndexOfAppliedToId);
          }
          final String _tmpAppliedById;
          if (_stmt.isNull(_columnIndexOfAppliedById)) {
            _tmpAppliedById = null;
          } else {
            _tmpAppliedById = _stmt.getText(_columnIndexOfAppliedById);
          }
          final String _tmpAppliedByName;
          if (_stmt.isNull(_columnIndexOfAppliedByName)) {
            _tmpAppliedByName = null;
          } else {
            _tmpAppliedByName = _stmt.getText(_columnIndexOfAppliedByName);
          }
          final String _tmpAuthorizedById;
          if (_stmt.isNull(_columnIndexOfAuthorizedById)) {
            _tmpAuthorizedById = null;
          } else {
            _tmpAuthorizedById = _stmt.getText(_columnIndexOfAuthorizedById);
          }
          final String _tmpAuthorizedByName;
          if (_stmt.isNull(_columnIndexOfAuthorizedByName)) {
            _tmpAuthorizedByName = null;
          } else {
            _tmpAuthorizedByName = _stmt.getText(_columnIndexOfAuthorizedByName);
          }
          final DBDiscountScope _tmpScope;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfScope)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfScope);
          }
          _tmpScope = __dbDiscountConverters.toDBDiscountScope(_tmp_1);
          final int _tmpAmount;
          _tmpAmount = (int) (_stmt.getLong(_columnIndexOfAmount));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final DBDiscountState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dbDiscountConverters.toDBDiscountState(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final boolean _tmpSyncRequired;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfSyncRequired));
          _tmpSyncRequired = _tmp_7 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_8);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final String _tmpCardRewardId;
          if (_stmt.isNull(_columnIndexOfCardRewardId)) {
            _tmpCardRewardId = null;
          } else {
            _tmpCardRewardId = _stmt.getText(_columnIndexOfCardRewardId);
          }
          final String _tmpCardRewardMovementId;
          if (_stmt.isNull(_columnIndexOfCardRewardMovementId)) {
            _tmpCardRewardMovementId = null;
          } else {
            _tmpCardRewardMovementId = _stmt.getText(_columnIndexOfCardRewardMovementId);
          }
          _result = new DBDiscountUsage(_tmpId,_tmpDiscountId,_tmpDiscountAmount,_tmpDiscountAmountType,_tmpAppliedToId,_tmpAppliedById,_tmpAppliedByName,_tmpAuthorizedById,_tmpAuthorizedByName,_tmpScope,_tmpAmount,_tmpTitle,_tmpState,_tmpUpdatedAt,_tmpCreatedAt,_tmpSyncRequired,_tmpDbSyncStatus,_tmpComment,_tmpCardRewardId,_tmpCardRewardMovementId);
        } else {
          // No match gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Tells whether any row passes the same filter that filterCardRewardByAppliedToId uses, without
  // loading the row itself.
  @Override
  public boolean cardRewardByAppliedToIdExists(final String id) {
    // COUNT(id) > 0 yields 1 or 0, so the query always returns exactly one row holding that flag.
    final String _sql = "SELECT COUNT(id) > 0 FROM discount_usage WHERE appliedToId = ? AND state = 'APPLIED'"
            + "AND cardRewardId IS NOT NULL AND cardRewardMovementId IS NOT NULL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // The flag is read as a number; non-zero means at least one matching row exists.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // Fallback for a missing row, which the aggregate query is not expected to produce.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows with the given scope and appliedToId. A null scope or null id gives 0, since
  // comparisons with NULL never hold.
  @Override
  public int countByScopeAndAppliedTo(final DBDiscountScope scope, final String id) {
    final String _sql = "SELECT COUNT(id) FROM discount_usage WHERE scope = ? AND appliedToId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The scope is converted to its stored text at position 1, and the id follows at position
        // 2.
        final String _tmp = __dbDiscountConverters.fromDBDiscountScope(scope);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _result;
        // The aggregate returns one row whose first column is the count, cast to int.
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

  // Deletes every row whose id is in the list and returns how many were removed. Ids with no
  // matching row add nothing to the count.
  @Override
  public int deleteByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The placeholder count is fixed from the list size when the SQL is built.
    _stringBuilder.append("DELETE FROM discount_usage WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound from position 1 in list order, and a null element removes nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // changes() is read right after the step, so it gives the number of rows this DELETE
        // removed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list: the converters used here are created with new in this class's own
  // fields, so no converter class has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
