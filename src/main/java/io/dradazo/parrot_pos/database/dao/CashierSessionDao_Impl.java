/*
 * Stores DBCashierSession records in the cashier_session table and reads them back through Room's
 * connection-level API. The constructor builds seven statement adapters: three inserts that differ
 * only in conflict handling, a delete by id, two full-row updates, and an insert-then-update
 * upsert. The short write methods near the end of the class each run one of these adapters on a
 * borrowed connection. Reads run fixed SQL, step through the rows and rebuild each entity from 21
 * columns, turning stored longs and text back into Date, DBCashierSessionState and DBSyncStatus
 * through the two converter instances held as fields. Blocking work goes through
 * DBUtil.performBlocking, with reads flagged read-only and outside a transaction and writes
 * flagged writable and inside one, while the two Flow methods re-run their query whenever the
 * table changes. Bind positions, column positions and constructor arguments all follow one column
 * order, so a new entity field has to be added in that order in every place.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.money.DBCashierSession;
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import androidx.room.coroutines.FlowUtil;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;
import kotlinx.coroutines.flow.Flow;

/**
 * Each public method opens its own short unit of work on the database and closes its prepared
 * statement before returning, so calls do not depend on one another and nothing is carried between
 * them beyond the final fields set up in the constructor.
 */
public final class CashierSessionDao_Impl implements CashierSessionDao {
  /**
   * Every method borrows a connection from this database through DBUtil or FlowUtil for the length
   * of one call and never keeps it. Room's blocking path checks the calling thread, so callers
   * must stay off the main thread unless the database was built to allow main-thread queries.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE-mode insert adapter behind insert and both insertAll overloads. When the new row
   * collides with a primary-key or unique constraint, SQLite deletes the stored row and writes the
   * new one, so every column is overwritten rather than merged.
   */
  private final EntityInsertAdapter<DBCashierSession> __insertAdapterOfDBCashierSession;

  /**
   * IGNORE-mode insert adapter behind insertIgnore and both insertIgnoreAll overloads. A colliding
   * row is skipped without an error, and the row already stored keeps all of its values.
   */
  private final EntityInsertAdapter<DBCashierSession> __insertAdapterOfDBCashierSession_1;

  /**
   * ABORT-mode insert adapter used only by insertAbort. A collision stops the statement and comes
   * back to the caller as an exception, so an existing row is never overwritten or silently kept.
   */
  private final EntityInsertAdapter<DBCashierSession> __insertAdapterOfDBCashierSession_2;

  /**
   * Delete adapter whose WHERE clause uses only id. None of the other fields of the entity passed
   * in are compared, so a stale copy of a session still deletes the current row with that id.
   */
  private final EntityDeleteOrUpdateAdapter<DBCashierSession> __deleteAdapterOfDBCashierSession;

  /**
   * Full-row update adapter behind update. Its REPLACE conflict clause means that if the new
   * values would break a unique constraint held by a different row, SQLite removes that other row
   * so this one can be written.
   */
  private final EntityDeleteOrUpdateAdapter<DBCashierSession> __updateAdapterOfDBCashierSession;

  /**
   * Full-row update adapter behind updateIgnore. When the new values would break a constraint, the
   * row is left as it was and the call reports zero changed rows instead of throwing.
   */
  private final EntityDeleteOrUpdateAdapter<DBCashierSession> __updateAdapterOfDBCashierSession_1;

  /**
   * Upsert adapter used by upsert. It runs a plain INSERT first and, when that insert fails on a
   * uniqueness conflict, runs a plain UPDATE keyed by id for the same entity.
   */
  private final EntityUpsertAdapter<DBCashierSession> __upsertAdapterOfDBCashierSession;

  /**
   * Shared by every adapter and query here for Date fields and DBSyncStatus. Whatever long or text
   * it produces is what the range and literal comparisons in the SQL below work against.
   */
  private final Converters __converters = new Converters();

  /**
   * Used only for the state column, in both directions. Its text output is what the queries below
   * compare with the literals 'OPEN' and 'CLOSED'.
   */
  private final DBMoneyConverters __dBMoneyConverters = new DBMoneyConverters();

  /**
   * Builds all seven adapters once, with their SQL and binding rules. None of them touches the
   * database until a DAO method hands one a connection, so constructing the DAO does no I/O.
   */
  public CashierSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // An adapter pairs the SQL from createQuery with a bind method that fills the placeholders.
    // The adapter itself prepares, binds, steps and closes the statement for each entity it is
    // given.
    this.__insertAdapterOfDBCashierSession = new EntityInsertAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the bind positions used below: id is 1, sessionNumber 2, and so on
        // through dbSyncStatus at 21. Inserting a column anywhere in this list shifts every later
        // position in bind.
        return "INSERT OR REPLACE INTO `cashier_session` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`startedAt`,`finishedAt`,`startingAmount`,`finishingAmount`,`expectedAmount`,`closingType`,`state`,`createdAt`,`updatedAt`,`ordersCount`,`cashSessionId`,`cashRegisterName`,`cashRegisterId`,`isMain`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 21 placeholders in column-list order. Object fields that may be null become SQL
      // NULL. The primitive fields sessionNumber, startingAmount, expectedAmount, ordersCount and
      // isMain are always written as numbers.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        // A null id is not rejected here; it is bound as SQL NULL. Any later lookup that compares
        // id = ? with such a row will not find it, because NULL never equals anything in SQL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // sessionNumber is a primitive int, so rows written through this adapter always carry a
        // number here. The ORDER BY sessionNumber queries further down sort on this value.
        statement.bindLong(2, entity.getSessionNumber());
        // Both the starter and finisher id and name pairs are optional text. A row that has not
        // been finished yet can carry NULL in finishedById and finishedByName without any special
        // handling.
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        // Each Date goes through the shared converter, and the long it returns is what gets
        // stored. A null from the converter becomes SQL NULL. finishedAt, createdAt and updatedAt
        // are later compared and sorted as these longs, so all four timestamp columns share the
        // converter's units.
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // finishedAt is read back for the ordering in getLastFinishedAt and for the strict date
        // cut-off in getAllClosedAndDoneByDate.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        // startingAmount is a primitive int and is always bound. When read back it is narrowed
        // from long to int.
        statement.bindLong(9, entity.getStartingAmount());
        // finishingAmount is boxed, so it alone among the three amounts can be stored as NULL, and
        // readers restore that NULL as a null Integer rather than zero.
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        // expectedAmount is a primitive and is always written. Readers narrow it back to int just
        // like startingAmount.
        statement.bindLong(11, entity.getExpectedAmount());
        // closingType is free text. getShiftCashierSessionsByCashSessionOrdered only picks rows
        // whose value is exactly 'SHIFT_CLOSING', and getLastCashierSessionByClosingType matches
        // it by equality with its parameter.
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        // State goes through the money converter, and the result is stored as text. getLastOpened,
        // getLastFinishedAt and the CLOSED-only queries compare that text with 'OPEN' and
        // 'CLOSED', so the converter's output for those states has to be exactly those words.
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        // createdAt is what getCashiersSessionsByCreatedAtRange filters on and what getLastOpened
        // and getLastMainOpened sort on to find the newest row.
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        // updatedAt drives filterUpdatedGTE and both range updates of the sync status. Callers
        // passing long bounds to those methods must use the same units this converter writes.
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        // ordersCount is bound and read back as a full long, so unlike the int fields it is not
        // narrowed.
        statement.bindLong(16, entity.getOrdersCount());
        // The next three text columns tie a session to a cash session and a cash register.
        // updateCashSessionAndCashRegister rewrites all three together later, along with isMain.
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        // cashRegisterId is also the join key to cash_register_table in
        // getShiftCashierSessionsByCashSessionOrdered, where a value with no matching register
        // drops the row from that result.
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        // Booleans are stored as 1 or 0. Readers turn any non-zero value back into true, while
        // getLastMainOpened and getLatestMainByCashSession match the column against exactly 1 or
        // 0.
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        // Sync status is stored as text. getSyncRequiredList and notifySync match 'SYNC_REQUIRED',
        // and the getAllClosedAndDone queries match 'DONE', so the converter's text for those two
        // values has to equal those literals.
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
      }
    };
    // Same column list and bind order as the REPLACE adapter; only the conflict clause differs. A
    // change to the columns has to be made in all three insert adapters and in the upsert's insert
    // half as well.
    this.__insertAdapterOfDBCashierSession_1 = new EntityInsertAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, SQLite skips the conflicting row and reports no error. The stored copy
        // keeps its previous values, including its sync status.
        return "INSERT OR IGNORE INTO `cashier_session` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`startedAt`,`finishedAt`,`startingAmount`,`finishingAmount`,`expectedAmount`,`closingType`,`state`,`createdAt`,`updatedAt`,`ordersCount`,`cashSessionId`,`cashRegisterName`,`cashRegisterId`,`isMain`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding mirrors the REPLACE adapter position for position, so positions 1 to 21 mean the
      // same columns here.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        // isMain is again stored as 1 or 0, so a row inserted here can be found by the isMain = 0
        // filter in getSecondaryOpenCashiersBySession.
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        // A null from the sync-status converter is written as NULL. Such a row matches neither
        // 'SYNC_REQUIRED' nor 'DONE' in the filtering queries.
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
      }
    };
    // Third insert variant, identical apart from conflict handling. insertAbort is the only method
    // that uses it.
    this.__insertAdapterOfDBCashierSession_2 = new EntityInsertAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT backs out only this statement's change and raises an error. Because insertAbort
        // runs inside a transaction, the exception leaves performBlocking and reaches the caller.
        return "INSERT OR ABORT INTO `cashier_session` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`startedAt`,`finishedAt`,`startingAmount`,`finishingAmount`,`expectedAmount`,`closingType`,`state`,`createdAt`,`updatedAt`,`ordersCount`,`cashSessionId`,`cashRegisterName`,`cashRegisterId`,`isMain`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding mirrors the other insert adapters, so a row written here is indistinguishable from
      // one written by insert when no conflict occurs.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
      }
    };
    // Delete adapter that needs only the id from each entity, which keeps delete and deleteAll
    // independent of every other field's value.
    this.__deleteAdapterOfDBCashierSession = new EntityDeleteOrUpdateAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // One placeholder only. An entity whose id is not stored deletes nothing and adds zero to
        // the returned count.
        return "DELETE FROM `cashier_session` WHERE `id` = ?";
      }

      // Binds just position 1. The rest of the entity is never read, so its other fields may hold
      // anything.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        // A null id is bound as NULL. Since id = NULL is never true in SQL, such an entity deletes
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Full-row update: every column is written from the entity, not just the changed ones. Callers
    // must pass a complete object, or fields they left unset overwrite stored values.
    this.__updateAdapterOfDBCashierSession = new EntityDeleteOrUpdateAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list rewrites all 21 columns, including id itself, and the 22nd placeholder
        // picks the row by the entity's id. The same value goes into both places, so the matched
        // row keeps its key.
        return "UPDATE OR REPLACE `cashier_session` SET `id` = ?,`sessionNumber` = ?,`startedById` = ?,`startedByName` = ?,`finishedById` = ?,`finishedByName` = ?,`startedAt` = ?,`finishedAt` = ?,`startingAmount` = ?,`finishingAmount` = ?,`expectedAmount` = ?,`closingType` = ?,`state` = ?,`createdAt` = ?,`updatedAt` = ?,`ordersCount` = ?,`cashSessionId` = ?,`cashRegisterName` = ?,`cashRegisterId` = ?,`isMain` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Positions 1 to 21 follow the same order as the inserts. One extra position at the end
      // carries the id for the WHERE clause.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        // startedAt is rewritten on every update as well. Passing an entity whose startedAt is
        // null clears the stored start time.
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
        // Position 22 repeats the id for WHERE id = ?. If this is dropped or moved, the statement
        // has an unbound placeholder, and an unbound placeholder in SQLite is NULL, which matches
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    };
    // Same full-row update as above, but with IGNORE: a constraint clash leaves the row untouched
    // instead of removing a conflicting row.
    this.__updateAdapterOfDBCashierSession_1 = new EntityDeleteOrUpdateAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE here means handle returns zero for a row that clashed, which is the only
        // signal updateIgnore callers get that nothing was written.
        return "UPDATE OR IGNORE `cashier_session` SET `id` = ?,`sessionNumber` = ?,`startedById` = ?,`startedByName` = ?,`finishedById` = ?,`finishedByName` = ?,`startedAt` = ?,`finishedAt` = ?,`startingAmount` = ?,`finishingAmount` = ?,`expectedAmount` = ?,`closingType` = ?,`state` = ?,`createdAt` = ?,`updatedAt` = ?,`ordersCount` = ?,`cashSessionId` = ?,`cashRegisterName` = ?,`cashRegisterId` = ?,`isMain` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Binding is the same 22-position layout as the REPLACE update adapter.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
        // The trailing id selects the row. A null id makes the WHERE clause false, and the call
        // reports zero.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    };
    // The upsert adapter takes two adapters: the plain INSERT below, and the plain UPDATE after
    // it. It tries the first and falls back to the second when the insert breaks a uniqueness
    // constraint.
    this.__upsertAdapterOfDBCashierSession = new EntityUpsertAdapter<DBCashierSession>(new EntityInsertAdapter<DBCashierSession>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here on purpose. A duplicate id must raise the constraint error that
        // sends the upsert down its update path; an OR REPLACE insert would delete and re-create
        // the row instead.
        return "INSERT INTO `cashier_session` (`id`,`sessionNumber`,`startedById`,`startedByName`,`finishedById`,`finishedByName`,`startedAt`,`finishedAt`,`startingAmount`,`finishingAmount`,`expectedAmount`,`closingType`,`state`,`createdAt`,`updatedAt`,`ordersCount`,`cashSessionId`,`cashRegisterName`,`cashRegisterId`,`isMain`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding for the insert half follows the same 21 positions as the other inserts.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        // Sync status is bound like everywhere else, so an upserted row's status is whatever the
        // entity carries, not a value the DAO chooses.
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBCashierSession>() {
      // Update half of the upsert, used only after the insert has failed on a duplicate key.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE without a conflict clause. If the new values break a different constraint,
        // the error propagates out of upsert rather than removing or skipping rows.
        return "UPDATE `cashier_session` SET `id` = ?,`sessionNumber` = ?,`startedById` = ?,`startedByName` = ?,`finishedById` = ?,`finishedByName` = ?,`startedAt` = ?,`finishedAt` = ?,`startingAmount` = ?,`finishingAmount` = ?,`expectedAmount` = ?,`closingType` = ?,`state` = ?,`createdAt` = ?,`updatedAt` = ?,`ordersCount` = ?,`cashSessionId` = ?,`cashRegisterName` = ?,`cashRegisterId` = ?,`isMain` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      // Same 22-position layout as the two update adapters above: 21 columns, then the id again.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCashierSession entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        if (entity.getStartedById() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartedById());
        }
        if (entity.getStartedByName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartedByName());
        }
        if (entity.getFinishedById() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinishedById());
        }
        if (entity.getFinishedByName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFinishedByName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getStartingAmount());
        if (entity.getFinishingAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishingAmount());
        }
        statement.bindLong(11, entity.getExpectedAmount());
        if (entity.getClosingType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getClosingType());
        }
        final String _tmp_2 = __dBMoneyConverters.fromDBCashierSessionState(entity.getState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getOrdersCount());
        if (entity.getCashSessionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCashSessionId());
        }
        if (entity.getCashRegisterName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCashRegisterName());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCashRegisterId());
        }
        final int _tmp_5 = entity.isMain() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final String _tmp_6 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_6);
        }
        // Position 22 picks the existing row by id. This is the row that made the insert half
        // fail.
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId());
        }
      }
    });
  }

  /**
   * Both converters are created here with new, in the field initializers, so the database has
   * nothing to supply and the list of required converters is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes by id with SQL written out here rather than through the delete adapter, so the caller
   * needs only the id string. It runs writable and inside a transaction, and returns how many rows
   * the DELETE removed.
   */
  @Override
  public int deleteById(final String id) {
    // The flags false, true mean not read-only and inside a transaction. The lambda's return value
    // becomes the method's result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM cashier_session WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL. id = NULL never matches, so the method returns 0 instead of
        // throwing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Stepping a DELETE runs it to completion. No row comes back, so the boolean result is not
        // needed.
        _stmt.step();
        // changes() reports only the most recent INSERT, UPDATE or DELETE on this connection, so
        // it has to be read right after the step. Deleting one stored id gives 1; an unknown id
        // gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  /**
   * Has no SQL of its own. It hands the call to the body that the CashierSessionDao interface
   * defines for drop, passing this DAO so that body can call back into the methods here.
   */
  @Override
  public void drop() {
    CashierSessionDao.DefaultImpls.drop(this);
  }

  /**
   * Returns the stored sessions whose id is in the list. The SQL text is built per call because
   * the number of placeholders depends on the list size. Rows come back in whatever order SQLite
   * yields, since there is no ORDER BY.
   */
  @Override
  public List<DBCashierSession> filterByIds(final List<String> ids) {
    // Builds the statement text outside the connection block, so the same string is prepared once
    // the connection is available.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM cashier_session WHERE id in (");
    // A null list throws here before any database work. An empty list yields IN (), which SQLite
    // accepts and which matches no row, so the result is an empty list.
    final int _inputSize = ids.size();
    // Writes one ? per id, comma-separated: three ids produce ?,?,?. Every id is a separate host
    // parameter, so very long lists are bounded by SQLite's limit on parameters per statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Read-only and outside a transaction. The rows are read in one pass and copied into entities
    // before the statement is closed.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the ids in list order from position 1. A null item is bound as NULL and matches
        // nothing. A duplicated id still returns its row once, because IN tests membership.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          // The index moves once per id, so after the loop it is one past the last placeholder.
          // Nothing reads it afterwards.
          _argIndex++;
        }
        // SELECT * takes its column order from the table, so each index is looked up by name. Each
        // lookup throws if the result has no column with that name.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _cursorIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _cursorIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _cursorIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _cursorIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _cursorIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _cursorIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _cursorIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _cursorIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _cursorIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _cursorIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _cursorIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _cursorIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _cursorIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _cursorIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _cursorIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // Collects one entity per returned row; with no matching row the list stays empty, never
        // null.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        // Each call to step() moves to the next row and returns false after the last one, which
        // ends the loop.
        while (_stmt.step()) {
          final DBCashierSession _item_1;
          final String _tmpId;
          // Checks for NULL before reading text, so a NULL id becomes a null String instead of
          // whatever getText would return for NULL.
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          // sessionNumber is read as a long and narrowed to int. Values outside int range wrap: a
          // stored 2147483648 comes back as -2147483648.
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          // A NULL timestamp becomes a null Long, which is handed to the converter unchanged. What
          // Date comes out for null is the converter's decision.
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          // The converter turns the stored long back into a Date, the reverse of dateToTimestamp
          // used when writing.
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          // finishingAmount keeps NULL as null, unlike startingAmount and expectedAmount, which
          // are always read as numbers.
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          // State text goes back through the money converter. A NULL column hands it null, just as
          // with the dates.
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          // The result is passed straight into the entity, whatever the converter returns for
          // unknown or null text.
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          // Read as a full long with no NULL check. SQLite's long reader gives 0 for a NULL value,
          // so a NULL here would come back as 0.
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          // isMain has no NULL check. It is read as a number and narrowed to int before the test.
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          // Any non-zero value counts as true: a stored 2 reads as true, 0 as false.
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          // Sync status text goes back through the shared converter, mirroring fromDBSyncStatus
          // used by the adapters.
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // Arguments are positional and follow the table's column order. Several neighbours share
          // a type (the String ids and names, the Date fields), so a reordering in the constructor
          // would swap values without any compile error.
          _item_1 = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        // The list holds every matched row, already detached from the statement, so it stays valid
        // after the finally block closes it.
        return _result;
      } finally {
        // Runs after the result is built or after any exception, so the statement never outlives
        // the connection block.
        _stmt.close();
      }
    });
  }

  /**
   * Returns every session whose updatedAt is at or after the given value, for pulling rows changed
   * since a point in time. The bound is inclusive: from 1000 matches 1000 and 1500 but not 999.
   */
  @Override
  public List<DBCashierSession> filterUpdatedGTE(final long updatedAtFrom) {
    // Rows with NULL updatedAt never satisfy >=, so they are left out whatever the bound.
    final String _sql = "SELECT * FROM cashier_session WHERE updatedAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bound as a raw long, so it must use the same units the converter writes for updatedAt.
        _stmt.bindLong(_argIndex, updatedAtFrom);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _cursorIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _cursorIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _cursorIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _cursorIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _cursorIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _cursorIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _cursorIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _cursorIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _cursorIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _cursorIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _cursorIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _cursorIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _cursorIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _cursorIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _cursorIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // No ORDER BY, so callers that need rows in time order must sort the list themselves.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          // Same narrowing as elsewhere: sessionNumber is read as long and cast to int.
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          // startingAmount has no NULL check and is cast from long to int. A NULL would read as 0.
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // Builds the entity from the 21 temporaries in constructor order, the same order the
          // adapters bind.
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists only ids, not whole entities, for sessions that are closed, already synced and not
   * attached to any cash session, finished before a cut-off date, oldest finish first.
   */
  @Override
  public List<String> getAllClosedAndDoneByDate(final Date date) {
    // Each condition must hold: state 'CLOSED', sync status 'DONE', cashSessionId exactly '', and
    // finishedAt strictly before the bound. A row whose cashSessionId is NULL does not compare
    // equal to '' and is not returned.
    final String _sql = "\n        SELECT id FROM cashier_session \n        WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND cashSessionId ='' AND finishedAt<?\n        ORDER BY finishedAt\n        ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The cut-off goes through the same date converter as the stored finishedAt, so the two
        // sides of the < use the same units.
        final Long _tmp = __converters.dateToTimestamp(date);
        // If the converter gives null, NULL is bound. finishedAt < NULL is never true, so the
        // result is an empty list.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // Column 0 is the only column, the id. Its index is fixed because the SELECT list names
          // it explicitly.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          // Ids are added in ascending finishedAt order as the SQL sorts them.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Like the date variant, but it picks closed, synced sessions that belong to one given cash
   * session, with no date limit, oldest finish first.
   */
  @Override
  public List<String> getAllClosedAndDoneBySession(final String sessionId) {
    // cashSessionId must equal the bound value exactly. Sessions of other cash sessions, or with
    // NULL or empty cashSessionId, are not included.
    final String _sql = "\n        SELECT id FROM cashier_session \n        WHERE state = 'CLOSED' AND dbSyncStatus = 'DONE' AND cashSessionId =?\n        ORDER BY finishedAt\n        ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null sessionId binds NULL, which matches no row, so the result is empty.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // Reads the id from column 0. A NULL id is added to the list as null rather than
          // skipped.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Looks up one session by id and returns it, or null when no row matches. Only the first
   * returned row is read.
   */
  @Override
  public DBCashierSession getById(final String id) {
    // Plain SELECT * by id. The column order comes from the table, so the indices below are
    // resolved by name.
    final String _sql = "SELECT * FROM cashier_session WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL. id = NULL is never true, so the method returns null without an
        // error.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // These variables play the same role as the _cursorIndexOf ones in other methods; only the
        // prefix differs.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // Stays unassigned until one of the two branches runs, so every path sets it exactly once.
        final DBCashierSession _result;
        // One step only: the first matching row, if any, becomes the result, and any further rows
        // are never read.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          // The timestamp is read into a nullable Long before the converter turns it into a Date.
          // A NULL column reaches the converter as null.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          // finishingAmount may be null on the entity, mirroring the NULL the adapters write for a
          // missing value.
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          final DBCashierSessionState _tmpState;
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // The entity is built with the same positional argument order as in the list queries.
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
        } else {
          // No row means no session with that id, and null is returned.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns all sessions linked to one cash session, in any state and in no promised order, since
   * the SQL has no ORDER BY.
   */
  @Override
  public List<DBCashierSession> getCashierSessionsByCashSession(final String cashSessionId) {
    // Matches cashSessionId by equality only. Closed, open and secondary sessions are all returned
    // together.
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null cashSessionId binds NULL and returns an empty list; it does not pick up rows
        // whose column is NULL.
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // An empty list means no session is linked to that cash session.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        // Each iteration moves to the next row. Rows are read in whatever order SQLite produces.
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          final DBCashierSessionState _tmpState;
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // Each row becomes a separate entity; nothing is merged or removed, so the list length
          // equals the number of matching rows.
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the closed sessions for one cash session on one register, ordered by sessionNumber
   * from lowest to highest.
   */
  @Override
  public List<DBCashierSession> getCashierSessionsBySessionIdAndRegisterId(final String cashSessionId,
      final String cashRegisterId) {
    // All three conditions must hold: the cash session matches, the register matches, and the
    // state is 'CLOSED'. Sorting by sessionNumber ascending lists older sessions first when
    // numbers grow over time.
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ? AND cashRegisterId=? AND state = 'CLOSED' ORDER BY sessionNumber";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        // The second placeholder holds the register id. Positions are set explicitly rather than
        // counted up, matching the two ? marks in order.
        _argIndex = 2;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // Without a match on both ids the list is empty, even if either id alone has rows.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          // sessionNumber is narrowed from long to int, the same as in every other reader here.
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          final DBCashierSessionState _tmpState;
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          final DBSyncStatus _tmpDbSyncStatus;
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns sessions created strictly after the given value, oldest first. Only a lower bound is
   * applied; there is no upper limit on createdAt.
   */
  @Override
  public List<DBCashierSession> getCashiersSessionsByCreatedAtRange(final long createdAt) {
    // The > is strict: with 1000 passed in, a row created at exactly 1000 is left out and one at
    // 1001 is included. NULL createdAt rows never qualify.
    final String _sql = "SELECT * FROM cashier_session WHERE createdAt > ? ORDER BY createdAt ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The raw long must be in the same units the date converter writes for createdAt.
        _stmt.bindLong(_argIndex, createdAt);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _cursorIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _cursorIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _cursorIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _cursorIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _cursorIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _cursorIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _cursorIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _cursorIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _cursorIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _cursorIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _cursorIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _cursorIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _cursorIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _cursorIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _cursorIndexOfDBSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          // this.__converters is the same field used without the prefix in other methods. The
          // prefix changes nothing.
          _tmpStartedAt = this.__converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = this.__converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = this.__dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.__converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = this.__converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDBSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDBSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDBSyncStatus);
          }
          // Sync status text is turned back into DBSyncStatus with the shared converter, the same
          // as in every reader.
          _tmpDBSyncStatus = this.__converters.toDBSyncStatus(_tmp_6);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDBSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns how many stored sessions have a non-NULL id.
   */
  @Override
  public int getCount() {
    // COUNT(id) skips rows whose id is NULL, whereas COUNT(*) would count them. Three rows with
    // one NULL id give 2.
    final String _sql = "SELECT COUNT(id) FROM cashier_session";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate with no GROUP BY always yields one row, so this branch normally runs. The
        // else branch is a fallback that returns 0.
        if (_stmt.step()) {
          final int _tmp;
          // The long count is narrowed to int, which is only exact up to 2147483647 rows.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // Used only if the aggregate somehow returns no row; the method then reports zero.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts sessions per sync status and returns one StatusCount for each distinct status value
   * stored in the table.
   */
  @Override
  public List<StatusCount> getDBSyncStatus() {
    // DBSyncStatus in the SQL refers to the dbSyncStatus column, because SQLite compares
    // identifiers without regard to case. With three SYNC_REQUIRED rows and five DONE rows, two
    // items come back, (SYNC_REQUIRED, 3) and (DONE, 5), in no promised order.
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_session GROUP BY DBSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          // Column 0 is the aliased status text. All rows with NULL status fall into one group,
          // and that group's null is passed to the converter.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          // The group's text is turned back into a DBSyncStatus through the same converter the
          // adapters use for writing.
          _tmpStatus = this.__converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          // Column 1 is the aliased count, narrowed from long to int.
          _tmpCount = (int) (_stmt.getLong(1));
          // One StatusCount is built per group. A status with no rows does not appear at all,
          // rather than appearing with a count of zero.
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Same per-status counts as getDBSyncStatus, but as a Flow that emits a new list each time
   * cashier_session changes.
   */
  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT DBSyncStatus AS status, COUNT(*) AS count FROM cashier_session GROUP BY DBSyncStatus";
    // createFlow watches the tables named in the array and re-runs the block after each change to
    // them. The false means the query is not wrapped in a transaction. Nothing runs until the Flow
    // is collected.
    return FlowUtil.createFlow(__db, false, new String[] {"cashier_session"}, (_connection) -> {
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
          // Each emission builds fresh StatusCount objects, so earlier lists are not modified when
          // the table changes again.
          _tmpStatus = this.__converters.toDBSyncStatus(_tmp);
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

  /**
   * Returns the session with the highest sessionNumber among those whose closingType equals the
   * given text, or null when none match.
   */
  @Override
  public DBCashierSession getLastCashierSessionByClosingType(final String closingType) {
    // Sorting by sessionNumber descending and keeping one row selects the latest numbered session
    // of that closing type, regardless of its state.
    final String _sql = "SELECT * FROM cashier_session WHERE closingType = ? ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null closingType binds NULL. closingType = NULL never matches, so the method returns
        // null.
        if (closingType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, closingType);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _cursorIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _cursorIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _cursorIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _cursorIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _cursorIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _cursorIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _cursorIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _cursorIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _cursorIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _cursorIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _cursorIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _cursorIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _cursorIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _cursorIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _cursorIndexOfDBSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBCashierSession _result;
        // At most one row comes back because of LIMIT 1, so a single step is enough.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          _tmpStartedAt = this.__converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = this.__converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = this.__dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.__converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = this.__converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDBSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDBSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDBSyncStatus);
          }
          _tmpDBSyncStatus = this.__converters.toDBSyncStatus(_tmp_6);
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDBSyncStatus);
        } else {
          // No row means no session has that closing type.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the closed session with the latest finishedAt, or null when no closed session exists.
   */
  @Override
  public DBCashierSession getLastFinishedAt() {
    // The columns are named one by one in table order, so their positions in the result are known
    // and need no lookup. In SQLite, NULL sorts below every number, so under DESC a closed row
    // with NULL finishedAt is chosen only if every closed row has NULL there.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE state = 'CLOSED' ORDER BY finishedAt DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fixed positions 0 to 20 mirror the SELECT list above. Reordering that list without
        // changing these numbers would read every column from the wrong slot.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfSessionNumber = 1;
        final int _cursorIndexOfStartedById = 2;
        final int _cursorIndexOfStartedByName = 3;
        final int _cursorIndexOfFinishedById = 4;
        final int _cursorIndexOfFinishedByName = 5;
        final int _cursorIndexOfStartedAt = 6;
        final int _cursorIndexOfFinishedAt = 7;
        final int _cursorIndexOfStartingAmount = 8;
        final int _cursorIndexOfFinishingAmount = 9;
        final int _cursorIndexOfExpectedAmount = 10;
        final int _cursorIndexOfClosingType = 11;
        final int _cursorIndexOfState = 12;
        final int _cursorIndexOfCreatedAt = 13;
        final int _cursorIndexOfUpdatedAt = 14;
        final int _cursorIndexOfOrdersCount = 15;
        final int _cursorIndexOfCashSessionId = 16;
        final int _cursorIndexOfCashRegisterName = 17;
        final int _cursorIndexOfCashRegisterId = 18;
        final int _cursorIndexOfIsMain = 19;
        // The last position is dbSyncStatus, the 21st name in the SELECT list.
        final int _cursorIndexOfDBSyncStatus = 20;
        final DBCashierSession _result;
        // LIMIT 1 means at most one row, read with a single step.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          _tmpStartedAt = this.__converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          // finishedAt may still be NULL here if every closed row lacks one, in which case the
          // converter receives null.
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = this.__converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = this.__dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = this.__converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = this.__converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDBSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDBSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDBSyncStatus);
          }
          _tmpDBSyncStatus = this.__converters.toDBSyncStatus(_tmp_6);
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDBSyncStatus);
        } else {
          // No closed session exists, so there is nothing to return.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the newest open session, by createdAt, whose isMain flag equals the argument, or null
   * when there is none.
   */
  @Override
  public DBCashierSession getLastMainOpened(final boolean isMain) {
    // state must be 'OPEN', and isMain is compared with the bound 1 or 0. The newest createdAt
    // wins, so with two open main sessions the later-created one is returned.
    final String _sql = "SELECT * FROM cashier_session WHERE state = 'OPEN' AND isMain=? ORDER BY createdAt DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is bound as 1 or 0, the same encoding the adapters write. _tmp is used up here,
        // which is why the row temporaries below start at _tmp_1.
        final int _tmp = isMain ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBCashierSession _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          // Temporaries here are numbered _tmp_1 to _tmp_7 instead of _tmp to _tmp_6 because _tmp
          // already holds the bound flag; the columns they hold are the same as elsewhere.
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfStartedAt);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp_1);
          final Date _tmpFinishedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_2);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_6 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          // The test is written the other way round from the other readers, but the outcome is the
          // same: text when present, null when the column is NULL.
          if (!_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          } else {
            _tmp_7 = null;
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
        } else {
          // No open session with that flag exists.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the most recently created open session, main or not, or null when nothing is open.
   */
  @Override
  public DBCashierSession getLastOpened() {
    // Picks the newest createdAt among 'OPEN' rows. getLatestOpenCashierSession instead picks the
    // highest sessionNumber, so the two can return different rows when creation time and numbering
    // disagree.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE state = 'OPEN' ORDER BY createdAt DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions follow the explicit SELECT list, from id at 0 to dbSyncStatus at 20.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfSessionNumber = 1;
        final int _cursorIndexOfStartedById = 2;
        final int _cursorIndexOfStartedByName = 3;
        final int _cursorIndexOfFinishedById = 4;
        final int _cursorIndexOfFinishedByName = 5;
        final int _cursorIndexOfStartedAt = 6;
        final int _cursorIndexOfFinishedAt = 7;
        final int _cursorIndexOfStartingAmount = 8;
        final int _cursorIndexOfFinishingAmount = 9;
        final int _cursorIndexOfExpectedAmount = 10;
        final int _cursorIndexOfClosingType = 11;
        final int _cursorIndexOfState = 12;
        final int _cursorIndexOfCreatedAt = 13;
        final int _cursorIndexOfUpdatedAt = 14;
        final int _cursorIndexOfOrdersCount = 15;
        final int _cursorIndexOfCashSessionId = 16;
        final int _cursorIndexOfCashRegisterName = 17;
        final int _cursorIndexOfCashRegisterId = 18;
        final int _cursorIndexOfIsMain = 19;
        final int _cursorIndexOfDbSyncStatus = 20;
        final DBCashierSession _result;
        // A single step reads the one row that LIMIT 1 allows.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the session with the highest sessionNumber in the whole table, in any state, or null
   * when the table is empty.
   */
  @Override
  public DBCashierSession getLatestCashier() {
    // No WHERE clause, so open, closed, main and secondary sessions all compete. Only
    // sessionNumber decides.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfSessionNumber = 1;
        final int _cursorIndexOfStartedById = 2;
        final int _cursorIndexOfStartedByName = 3;
        final int _cursorIndexOfFinishedById = 4;
        final int _cursorIndexOfFinishedByName = 5;
        final int _cursorIndexOfStartedAt = 6;
        final int _cursorIndexOfFinishedAt = 7;
        final int _cursorIndexOfStartingAmount = 8;
        final int _cursorIndexOfFinishingAmount = 9;
        final int _cursorIndexOfExpectedAmount = 10;
        final int _cursorIndexOfClosingType = 11;
        final int _cursorIndexOfState = 12;
        final int _cursorIndexOfCreatedAt = 13;
        final int _cursorIndexOfUpdatedAt = 14;
        final int _cursorIndexOfOrdersCount = 15;
        final int _cursorIndexOfCashSessionId = 16;
        final int _cursorIndexOfCashRegisterName = 17;
        final int _cursorIndexOfCashRegisterId = 18;
        final int _cursorIndexOfIsMain = 19;
        final int _cursorIndexOfDbSyncStatus = 20;
        final DBCashierSession _result;
        // One step reads the top row. An empty table gives no row and leads to null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_cursorIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_cursorIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_cursorIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_cursorIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_cursorIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_cursorIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_cursorIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_cursorIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_cursorIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfStartedAt);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_cursorIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_cursorIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_cursorIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_cursorIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_cursorIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_cursorIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_cursorIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_cursorIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_cursorIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_cursorIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_cursorIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
        } else {
          // Reached only when cashier_session has no rows.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns a list holding at most one session: the highest sessionNumber for the given cash
   * session and register. An empty list means no match.
   */
  @Override
  public List<DBCashierSession> getLatestCashierByCashSessionAndCashRegister(
      final String cashSessionId, final String cashRegisterId) {
    // LIMIT 1 caps the list at one element, even though the return type is a list.
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ? AND cashRegisterId=? ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        // The register id fills the second placeholder. Both ids must match for a row to qualify,
        // and a null for either binds NULL and yields an empty list.
        _argIndex = 2;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // A list is built even though it can hold only one entry, so callers check for emptiness
        // rather than null.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        // The loop runs at most once because of LIMIT 1.
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns a list with at most one session: the highest sessionNumber recorded for the given
   * register, across all cash sessions and states.
   */
  @Override
  public List<DBCashierSession> getLatestCashierSessionByCashRegister(final String cashRegisterId) {
    // Only cashRegisterId is filtered, so the latest session of that register is found even if it
    // belongs to an older cash session.
    final String _sql = "SELECT * FROM cashier_session WHERE cashRegisterId=? ORDER BY sessionNumber DESC LIMIT 1";
    // Read-only, outside a transaction, like the other reads; this lambda is just written without
    // parentheses.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null register id binds NULL and gives an empty list.
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // Empty when the register has no sessions, otherwise a single element.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns a list with at most one session: the highest sessionNumber in the given cash session
   * whose isMain equals the argument.
   */
  @Override
  public List<DBCashierSession> getLatestMainByCashSession(final String cashSessionId,
      final boolean isMain) {
    // Both the cash session and the isMain flag must match. LIMIT 1 keeps only the top
    // sessionNumber.
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ? AND isMain =? ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        _argIndex = 2;
        // The flag is bound as 1 or 0, so only rows written with exactly that encoding match.
        final int _tmp = isMain ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          // As in getLastMainOpened, the row temporaries are numbered from _tmp_1 because _tmp
          // holds the bound flag.
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_2);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_6;
          // isMain is read back with the usual any-non-zero-is-true rule, independent of the value
          // bound for the filter.
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_6 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the open session with the highest sessionNumber, or null when none is open.
   */
  @Override
  public DBCashierSession getLatestOpenCashierSession() {
    // Same state filter as getLastOpened, but ordered by sessionNumber rather than createdAt.
    // Which one a caller uses decides which open row wins when several are open.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE state = 'OPEN' ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fixed positions match the explicit SELECT list. These variables use the _columnIndexOf
        // prefix but work the same as the _cursorIndexOf ones.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfSessionNumber = 1;
        final int _columnIndexOfStartedById = 2;
        final int _columnIndexOfStartedByName = 3;
        final int _columnIndexOfFinishedById = 4;
        final int _columnIndexOfFinishedByName = 5;
        final int _columnIndexOfStartedAt = 6;
        final int _columnIndexOfFinishedAt = 7;
        final int _columnIndexOfStartingAmount = 8;
        final int _columnIndexOfFinishingAmount = 9;
        final int _columnIndexOfExpectedAmount = 10;
        final int _columnIndexOfClosingType = 11;
        final int _columnIndexOfState = 12;
        final int _columnIndexOfCreatedAt = 13;
        final int _columnIndexOfUpdatedAt = 14;
        final int _columnIndexOfOrdersCount = 15;
        final int _columnIndexOfCashSessionId = 16;
        final int _columnIndexOfCashRegisterName = 17;
        final int _columnIndexOfCashRegisterId = 18;
        final int _columnIndexOfIsMain = 19;
        final int _columnIndexOfDbSyncStatus = 20;
        final DBCashierSession _result;
        // LIMIT 1 means at most one row, read with one step.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt;
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt;
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _result = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
        } else {
          // Nothing is open, so the result is null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the highest stored sessionNumber, or null when the table is empty. For stored numbers
   * 3, 7 and 5 it returns 7.
   */
  @Override
  public Integer getLatestSessionNumber() {
    // Only the one column is fetched and only the top row is kept, so no entity is built.
    final String _sql = "SELECT sessionNumber FROM cashier_session ORDER BY sessionNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // A row exists only if the table has at least one session.
        if (_stmt.step()) {
          final Integer _tmp;
          // The boxed return type lets a NULL in the top row come back as null. The adapters here
          // always write a number, so that happens only if another writer stored NULL.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          // Empty table: there is no session number yet, so null is returned instead of 0.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the sessions of one cash session that are in the given state and are not main. Despite
   * the name, any state can be passed, not only open.
   */
  @Override
  @NonNull
  public List<DBCashierSession> getSecondaryOpenCashiersBySession(@NonNull final String cashSessionId,
      @NonNull final DBCashierSessionState state) {
    // isMain = 0 is a fixed literal here, so main sessions are always excluded. The state comes
    // from the argument. There is no ORDER BY.
    final String _sql = "SELECT * FROM cashier_session WHERE cashSessionId = ? and state=? AND isMain = 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter is annotated @NonNull, but a null is still handled by binding NULL, which
        // matches no row.
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        _argIndex = 2;
        // The state goes through the same converter used when writing, so the comparison is text
        // against text in the same form.
        final String _tmp = __dBMoneyConverters.fromDBCashierSessionState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfStartedAt);
          }
          // The date temporaries here are declared and assigned in one step. The conversion is the
          // same as in the other readers.
          final Date _tmpStartedAt = __converters.fromTimestamp(_tmp_1);
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_2);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfState);
          }
          // State is converted back from text. The filter already fixed it to the requested state,
          // so every row here carries that state.
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_6 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_7);
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the SHIFT_CLOSING sessions of one cash session, joined to their cash register so they
   * can be ordered by the register's settings.
   */
  @Override
  @NonNull
  public List<DBCashierSession> getShiftCashierSessionsByCashSessionOrdered(
      @NonNull final String cashSessionId) {
    // The inner join drops any session whose cashRegisterId matches no id in cash_register_table,
    // including a NULL one. Rows come sorted by the register's isMain descending (main register
    // first), then its sortPosition ascending, then the session's own sessionNumber ascending.
    final String _sql = "SELECT cs.* FROM cashier_session AS cs INNER JOIN cash_register_table AS cr ON cs.cashRegisterId = cr.id WHERE cs.cashSessionId = ? AND cs.closingType = 'SHIFT_CLOSING' ORDER BY cr.isMain DESC, cr.sortPosition ASC, cs.sessionNumber ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null cashSessionId binds NULL and returns an empty list.
        if (cashSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashSessionId);
        }
        // Only cashier_session's columns are selected, so each name resolves to the session's own
        // column, not the register's.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        // This isMain is the session's flag. The register's isMain is used only for sorting and is
        // not read into the entity.
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        // The list keeps the order the SQL produced, so callers get main-register sessions first
        // without sorting.
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // Each entity is built from session columns alone. None of the joined register's fields
          // are copied into it.
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Fetches the sessions whose ids are in the list, the same as filterByIds, for use by sync code
   * that already holds the ids.
   */
  @Override
  @NonNull
  public List<DBCashierSession> getSyncObjectsById(@NonNull final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same IN query as filterByIds, apart from spacing. An empty list gives IN (), which matches
    // nothing.
    _stringBuilder.append("SELECT * FROM cashier_session WHERE id IN(");
    // A null list throws before the database is touched, despite the @NonNull annotation only
    // documenting the expectation.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in list order starting at position 1. Null items bind NULL and match
        // nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSessionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionNumber");
        final int _columnIndexOfStartedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedById");
        final int _columnIndexOfStartedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedByName");
        final int _columnIndexOfFinishedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedById");
        final int _columnIndexOfFinishedByName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedByName");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfStartingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingAmount");
        final int _columnIndexOfFinishingAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishingAmount");
        final int _columnIndexOfExpectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expectedAmount");
        final int _columnIndexOfClosingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closingType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfOrdersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ordersCount");
        final int _columnIndexOfCashSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSessionId");
        final int _columnIndexOfCashRegisterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterName");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMain");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          // The row variable is named _item_1 because _item is already the loop variable of the
          // bind loop above.
          final DBCashierSession _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          final Date _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          final Date _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionId;
          if (_stmt.isNull(_columnIndexOfCashSessionId)) {
            _tmpCashSessionId = null;
          } else {
            _tmpCashSessionId = _stmt.getText(_columnIndexOfCashSessionId);
          }
          final String _tmpCashRegisterName;
          if (_stmt.isNull(_columnIndexOfCashRegisterName)) {
            _tmpCashRegisterName = null;
          } else {
            _tmpCashRegisterName = _stmt.getText(_columnIndexOfCashRegisterName);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          _item_1 = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionId,_tmpCashRegisterName,_tmpCashRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every session whose sync status is 'SYNC_REQUIRED', meaning changes not yet synced, in
   * no promised order.
   */
  @Override
  public List<DBCashierSession> getSyncRequiredList() {
    // Explicit column list, so positions are fixed. The filter compares the stored text with
    // 'SYNC_REQUIRED' directly.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions follow the SELECT list from 0 to 20.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfSessionNumber = 1;
        final int _columnIndexOfStartedById = 2;
        final int _columnIndexOfStartedByName = 3;
        final int _columnIndexOfFinishedById = 4;
        final int _columnIndexOfFinishedByName = 5;
        final int _columnIndexOfStartedAt = 6;
        final int _columnIndexOfFinishedAt = 7;
        final int _columnIndexOfStartingAmount = 8;
        final int _columnIndexOfFinishingAmount = 9;
        final int _columnIndexOfExpectedAmount = 10;
        final int _columnIndexOfClosingType = 11;
        final int _columnIndexOfState = 12;
        final int _columnIndexOfCreatedAt = 13;
        final int _columnIndexOfUpdatedAt = 14;
        final int _columnIndexOfOrdersCount = 15;
        // Positions 16 to 18 are named CashSessionsOnInventoryId, RegisterName and RegisterId
        // here, but the SELECT list fills them with cashSessionId, cashRegisterName and
        // cashRegisterId.
        final int _columnIndexOfCashSessionsOnInventoryId = 16;
        final int _columnIndexOfRegisterName = 17;
        final int _columnIndexOfRegisterId = 18;
        final int _columnIndexOfIsMain = 19;
        final int _columnIndexOfDbSyncStatus = 20;
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          // Holds the value of cashSessionId, taken from position 16.
          final String _tmpCashSessionsOnInventoryId;
          if (_stmt.isNull(_columnIndexOfCashSessionsOnInventoryId)) {
            _tmpCashSessionsOnInventoryId = null;
          } else {
            _tmpCashSessionsOnInventoryId = _stmt.getText(_columnIndexOfCashSessionsOnInventoryId);
          }
          final String _tmpRegisterName;
          if (_stmt.isNull(_columnIndexOfRegisterName)) {
            _tmpRegisterName = null;
          } else {
            _tmpRegisterName = _stmt.getText(_columnIndexOfRegisterName);
          }
          final String _tmpRegisterId;
          if (_stmt.isNull(_columnIndexOfRegisterId)) {
            _tmpRegisterId = null;
          } else {
            _tmpRegisterId = _stmt.getText(_columnIndexOfRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // The renamed temporaries sit in the same constructor slots as cashSessionId,
          // cashRegisterName and cashRegisterId in the other readers, so the entity comes out the
          // same.
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionsOnInventoryId,_tmpRegisterName,_tmpRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Emits the list of 'SYNC_REQUIRED' sessions now and again after every change to
   * cashier_session, so a sync process can react to new pending rows.
   */
  @Override
  public Flow<List<DBCashierSession>> notifySync() {
    // Same SELECT and filter as getSyncRequiredList. Only the delivery differs.
    final String _sql = "SELECT `cashier_session`.`id` AS `id`, `cashier_session`.`sessionNumber` AS `sessionNumber`, `cashier_session`.`startedById` AS `startedById`, `cashier_session`.`startedByName` AS `startedByName`, `cashier_session`.`finishedById` AS `finishedById`, `cashier_session`.`finishedByName` AS `finishedByName`, `cashier_session`.`startedAt` AS `startedAt`, `cashier_session`.`finishedAt` AS `finishedAt`, `cashier_session`.`startingAmount` AS `startingAmount`, `cashier_session`.`finishingAmount` AS `finishingAmount`, `cashier_session`.`expectedAmount` AS `expectedAmount`, `cashier_session`.`closingType` AS `closingType`, `cashier_session`.`state` AS `state`, `cashier_session`.`createdAt` AS `createdAt`, `cashier_session`.`updatedAt` AS `updatedAt`, `cashier_session`.`ordersCount` AS `ordersCount`, `cashier_session`.`cashSessionId` AS `cashSessionId`, `cashier_session`.`cashRegisterName` AS `cashRegisterName`, `cashier_session`.`cashRegisterId` AS `cashRegisterId`, `cashier_session`.`isMain` AS `isMain`, `cashier_session`.`dbSyncStatus` AS `dbSyncStatus` FROM cashier_session WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    // Any write to cashier_session, including the status updates below, makes the Flow re-run the
    // query and emit a fresh list, possibly an empty one once everything is DONE.
    return FlowUtil.createFlow(__db, false, new String[] {"cashier_session"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfSessionNumber = 1;
        final int _columnIndexOfStartedById = 2;
        final int _columnIndexOfStartedByName = 3;
        final int _columnIndexOfFinishedById = 4;
        final int _columnIndexOfFinishedByName = 5;
        final int _columnIndexOfStartedAt = 6;
        final int _columnIndexOfFinishedAt = 7;
        final int _columnIndexOfStartingAmount = 8;
        final int _columnIndexOfFinishingAmount = 9;
        final int _columnIndexOfExpectedAmount = 10;
        final int _columnIndexOfClosingType = 11;
        final int _columnIndexOfState = 12;
        final int _columnIndexOfCreatedAt = 13;
        final int _columnIndexOfUpdatedAt = 14;
        final int _columnIndexOfOrdersCount = 15;
        // Position 16 is cashSessionId, under the same unusual local name as in
        // getSyncRequiredList.
        final int _columnIndexOfCashSessionsOnInventoryId = 16;
        final int _columnIndexOfRegisterName = 17;
        final int _columnIndexOfRegisterId = 18;
        final int _columnIndexOfIsMain = 19;
        final int _columnIndexOfDbSyncStatus = 20;
        final List<DBCashierSession> _result = new ArrayList<DBCashierSession>();
        while (_stmt.step()) {
          final DBCashierSession _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpSessionNumber;
          _tmpSessionNumber = (int) (_stmt.getLong(_columnIndexOfSessionNumber));
          final String _tmpStartedById;
          if (_stmt.isNull(_columnIndexOfStartedById)) {
            _tmpStartedById = null;
          } else {
            _tmpStartedById = _stmt.getText(_columnIndexOfStartedById);
          }
          final String _tmpStartedByName;
          if (_stmt.isNull(_columnIndexOfStartedByName)) {
            _tmpStartedByName = null;
          } else {
            _tmpStartedByName = _stmt.getText(_columnIndexOfStartedByName);
          }
          final String _tmpFinishedById;
          if (_stmt.isNull(_columnIndexOfFinishedById)) {
            _tmpFinishedById = null;
          } else {
            _tmpFinishedById = _stmt.getText(_columnIndexOfFinishedById);
          }
          final String _tmpFinishedByName;
          if (_stmt.isNull(_columnIndexOfFinishedByName)) {
            _tmpFinishedByName = null;
          } else {
            _tmpFinishedByName = _stmt.getText(_columnIndexOfFinishedByName);
          }
          final Date _tmpStartedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartedAt);
          }
          _tmpStartedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpFinishedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_1);
          final int _tmpStartingAmount;
          _tmpStartingAmount = (int) (_stmt.getLong(_columnIndexOfStartingAmount));
          final Integer _tmpFinishingAmount;
          if (_stmt.isNull(_columnIndexOfFinishingAmount)) {
            _tmpFinishingAmount = null;
          } else {
            _tmpFinishingAmount = (int) (_stmt.getLong(_columnIndexOfFinishingAmount));
          }
          final int _tmpExpectedAmount;
          _tmpExpectedAmount = (int) (_stmt.getLong(_columnIndexOfExpectedAmount));
          final String _tmpClosingType;
          if (_stmt.isNull(_columnIndexOfClosingType)) {
            _tmpClosingType = null;
          } else {
            _tmpClosingType = _stmt.getText(_columnIndexOfClosingType);
          }
          final DBCashierSessionState _tmpState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __dBMoneyConverters.toDBCashierSessionState(_tmp_2);
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final long _tmpOrdersCount;
          _tmpOrdersCount = _stmt.getLong(_columnIndexOfOrdersCount);
          final String _tmpCashSessionsOnInventoryId;
          if (_stmt.isNull(_columnIndexOfCashSessionsOnInventoryId)) {
            _tmpCashSessionsOnInventoryId = null;
          } else {
            _tmpCashSessionsOnInventoryId = _stmt.getText(_columnIndexOfCashSessionsOnInventoryId);
          }
          final String _tmpRegisterName;
          if (_stmt.isNull(_columnIndexOfRegisterName)) {
            _tmpRegisterName = null;
          } else {
            _tmpRegisterName = _stmt.getText(_columnIndexOfRegisterName);
          }
          final String _tmpRegisterId;
          if (_stmt.isNull(_columnIndexOfRegisterId)) {
            _tmpRegisterId = null;
          } else {
            _tmpRegisterId = _stmt.getText(_columnIndexOfRegisterId);
          }
          final boolean _tmpIsMain;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsMain));
          _tmpIsMain = _tmp_5 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_6);
          // The entity is built in the usual constructor order. The renamed temporaries fill the
          // cashSessionId, cashRegisterName and cashRegisterId slots.
          _item = new DBCashierSession(_tmpId,_tmpSessionNumber,_tmpStartedById,_tmpStartedByName,_tmpFinishedById,_tmpFinishedByName,_tmpStartedAt,_tmpFinishedAt,_tmpStartingAmount,_tmpFinishingAmount,_tmpExpectedAmount,_tmpClosingType,_tmpState,_tmpCreatedAt,_tmpUpdatedAt,_tmpOrdersCount,_tmpCashSessionsOnInventoryId,_tmpRegisterName,_tmpRegisterId,_tmpIsMain,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets every row's sync status to 'DONE', whatever it was before. There is no WHERE clause and
   * no row count is returned.
   */
  @Override
  public void updateAllSyncRequired() {
    // The literal 'DONE' is stored directly, without the converter, so it has to match the
    // converter's text for the done status.
    final String _sql = "UPDATE cashier_session SET dbSyncStatus = 'DONE'";
    // Writable and inside a transaction. Either every row is updated or, on failure, none is.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the UPDATE across the whole table.
        _stmt.step();
        // Returns null because the method is void; the lambda still has to produce a value.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Moves the listed sessions to a cash session and register in one statement, setting
   * cashSessionId, cashRegisterId, cashRegisterName and isMain to the same values for all of them.
   */
  @Override
  public void updateCashSessionAndCashRegister(final List<String> ids, final String cashId,
      final String registerId, final String registerName, final boolean isMain) {
    // The SQL is built per call because the number of id placeholders depends on the list. The
    // four SET placeholders always come first.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE cashier_session SET cashSessionId=");
    _stringBuilder.append("?");
    _stringBuilder.append(", cashRegisterId ");
    _stringBuilder.append("=");
    _stringBuilder.append("?");
    _stringBuilder.append(", cashRegisterName=");
    _stringBuilder.append("?");
    _stringBuilder.append(", isMain=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // A null list throws here. An empty list yields IN (), so no row changes.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Writable and inside a transaction, so all listed rows change together or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions 1 to 4 are fixed: cash session id, register id, register name, then the flag.
        // With ids [a, b], the ids take positions 5 and 6.
        int _argIndex = 1;
        if (cashId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashId);
        }
        _argIndex = 2;
        if (registerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, registerId);
        }
        _argIndex = 3;
        if (registerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, registerName);
        }
        _argIndex = 4;
        // isMain is stored as 1 or 0, the same encoding the adapters use.
        final int _tmp = isMain ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The ids start right after the four SET placeholders. If a SET column is added or
        // removed, this starting index must move with it.
        _argIndex = 5;
        // Each id gets its own position in list order. Null items bind NULL and match nothing.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step applies the update to every row in the IN list.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the sync status of the listed sessions to the given value, in one statement.
   */
  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus dbSyncStatus) {
    // The status placeholder comes first, then one placeholder per id. An empty list gives IN (),
    // so nothing changes.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE cashier_session SET dbSyncStatus=");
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
        // The status goes through the converter, so it is stored in the same text form the readers
        // and the literal filters expect.
        final String _tmp = __converters.fromDBSyncStatus(dbSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Ids start at position 2, right after the status.
        _argIndex = 2;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Runs the update. The row count is not returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the sync status of every session whose updatedAt lies between the two bounds, inclusive
   * on both ends, whatever its current status.
   */
  @Override
  public void updateSyncRequiredByRange(final long startUpdatedAt, final long endUpdatedAt,
      final DBSyncStatus dbSyncStatus) {
    // With start 100 and end 200, rows at 100, 150 and 200 change; 99 and 201 do not. If start is
    // greater than end, no row matches. NULL updatedAt rows never match.
    final String _sql = "UPDATE cashier_session SET dbSyncStatus=? WHERE updatedAt >= ? AND updatedAt<=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The new status is converted to text the same way the adapters do.
        final String _tmp = __converters.fromDBSyncStatus(dbSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The bounds are raw longs and must use the units the converter writes for updatedAt.
        _stmt.bindLong(_argIndex, startUpdatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endUpdatedAt);
        // One step updates every matching row. Nothing is returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Changes the sync status only for rows that currently hold prevDbSyncStatus and fall within the
   * inclusive updatedAt range. It returns how many rows changed, so callers can tell whether
   * anything moved.
   */
  @Override
  public int updateSyncStatusByRange(final long startUpdatedAt, final long endUpdatedAt,
      final DBSyncStatus prevDbSyncStatus, final DBSyncStatus dbSyncStatus) {
    // The extra dbSyncStatus=? condition makes this a compare-and-set: rows in any other status
    // are left alone even inside the range.
    final String _sql = "UPDATE cashier_session SET dbSyncStatus=? WHERE dbSyncStatus=? AND updatedAt >= ? AND updatedAt<=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Position 1 is the new status. It comes first because SET precedes WHERE in the SQL.
        final String _tmp = __converters.fromDBSyncStatus(dbSyncStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // Position 2 is the expected current status. A null converts to a bound NULL, and
        // dbSyncStatus = NULL never matches, so the call returns 0.
        final String _tmp_1 = __converters.fromDBSyncStatus(prevDbSyncStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startUpdatedAt);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endUpdatedAt);
        _stmt.step();
        // Read right after the step so it reflects this UPDATE. For example, 4 rows in range but
        // only 3 in the previous status gives 3.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes the row with the entity's id and returns how many rows were deleted, 0 or 1 when id is
   * the key.
   */
  @Override
  public int delete(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashierSession.handle(_connection, sessions));
  }

  /**
   * Deletes each entity by id in one transaction and returns the total removed. Entities that
   * match nothing add zero.
   */
  @Override
  public int deleteAll(final DBCashierSession... sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfDBCashierSession.handleMultiple(_connection, sessions));
  }

  /**
   * Inserts with REPLACE, so a stored row with the same id is replaced in full. The returned
   * number is SQLite's row id, not the text id column.
   */
  @Override
  public long insert(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession.insertAndReturnId(_connection, sessions));
  }

  /**
   * Inserts with ABORT. A duplicate id throws instead of changing the stored row.
   */
  @Override
  public long insertAbort(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession_2.insertAndReturnId(_connection, sessions));
  }

  /**
   * Inserts each entity with REPLACE in one transaction and returns one row id per entity, in
   * argument order. If one insert throws, the whole call is rolled back.
   */
  @Override
  public List<Long> insertAll(final DBCashierSession... sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession.insertAndReturnIdsList(_connection, sessions));
  }

  /**
   * Inserts with IGNORE. A duplicate id leaves the stored row as it was and raises no error.
   */
  @Override
  public long insertIgnore(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession_1.insertAndReturnId(_connection, sessions));
  }

  /**
   * IGNORE insert for several entities in one transaction. Collisions are skipped one by one,
   * while the rest are written.
   */
  @Override
  public List<Long> insertIgnoreAll(final DBCashierSession... sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession_1.insertAndReturnIdsList(_connection, sessions));
  }

  /**
   * Rewrites every column of the row with the entity's id and returns the number of rows changed,
   * 0 when no row has that id.
   */
  @Override
  public int update(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBCashierSession.handle(_connection, sessions));
  }

  /**
   * Like update, but a constraint clash leaves the row unchanged and reports 0 instead of removing
   * the clashing row.
   */
  @Override
  public int updateIgnore(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfDBCashierSession_1.handle(_connection, sessions));
  }

  /**
   * Inserts the entity, or updates the existing row when its id is already stored, all inside one
   * transaction.
   */
  @Override
  public long upsert(final DBCashierSession sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfDBCashierSession.upsertAndReturnId(_connection, sessions));
  }

  /**
   * List overload of insertAll. It uses the same REPLACE adapter and transaction as the varargs
   * version.
   */
  @Override
  public List<Long> insertAll(final List<? extends DBCashierSession> sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession.insertAndReturnIdsList(_connection, sessions));
  }

  /**
   * List overload of insertIgnoreAll. It uses the same IGNORE adapter, so duplicates in the list
   * or in the table are skipped.
   */
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBCashierSession> sessions) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfDBCashierSession_1.insertAndReturnIdsList(_connection, sessions));
  }
}
