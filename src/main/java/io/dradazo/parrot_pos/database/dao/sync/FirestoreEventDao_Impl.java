/*
 * Stores and reads sync events in the firestore_event table through Room, one row per
 * DBFirestoreEvent with seven columns: eventId, channel, status, timestamp, type, range and uuids.
 * The constructor builds one statement adapter per conflict policy (insert with replace, ignore or
 * abort; update with replace or ignore; delete by eventId; and an insert/update pair for upsert),
 * and each write method hands one of them to DBUtil.performBlocking inside a transaction. Entity
 * fields become column values through the two shared converter objects, while status, channel and
 * type query parameters are written by the private enum-to-string switches. One-shot reads return
 * lists or a single row; the Flow variants go through FlowUtil.createFlow so their query runs
 * again when firestore_event changes. The remaining overrides forward to
 * FirestoreEventDao.DefaultImpls with this instance.
 */
package io.dradazo.parrot_pos.database.dao.sync;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.sync.DBChannel;
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent;
import io.dradazo.parrot_pos.database.models.sync.DBRange;
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventConverters;
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventStatus;
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventType;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The class holds no mutable state besides the database handle and the adapters built once in the
 * constructor, so one instance can serve all calls for the lifetime of its RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FirestoreEventDao_Impl implements FirestoreEventDao {
  // Database every statement runs against; it is also handed to FlowUtil.createFlow so the Flow
  // queries can observe writes to firestore_event.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR REPLACE; insert and both insertAll overloads use it, so a new
  // row that collides on a unique or primary-key constraint removes the existing row first.
  private final EntityInsertAdapter<DBFirestoreEvent> __insertAdapterOfDBFirestoreEvent;

  // Insert adapter using INSERT OR IGNORE; insertIgnore and both insertIgnoreAll overloads use it,
  // leaving an existing conflicting row unchanged.
  private final EntityInsertAdapter<DBFirestoreEvent> __insertAdapterOfDBFirestoreEvent_1;

  // Insert adapter using INSERT OR ABORT; only insertAbort uses it, so a constraint conflict there
  // surfaces to the caller as an exception.
  private final EntityInsertAdapter<DBFirestoreEvent> __insertAdapterOfDBFirestoreEvent_2;

  // Delete adapter that identifies the row solely by eventId; the other fields of the passed
  // entity play no part in the match.
  private final EntityDeleteOrUpdateAdapter<DBFirestoreEvent> __deleteAdapterOfDBFirestoreEvent;

  // Update adapter using UPDATE OR REPLACE; used by update.
  private final EntityDeleteOrUpdateAdapter<DBFirestoreEvent> __updateAdapterOfDBFirestoreEvent;

  // Update adapter using UPDATE OR IGNORE; used by updateIgnore.
  private final EntityDeleteOrUpdateAdapter<DBFirestoreEvent> __updateAdapterOfDBFirestoreEvent_1;

  // Upsert adapter pairing a plain INSERT with a plain UPDATE keyed by eventId; only upsert uses
  // it.
  private final EntityUpsertAdapter<DBFirestoreEvent> __upsertAdapterOfDBFirestoreEvent;

  // Converter shared by all adapters and all row readers: it turns channel, status, type, range
  // and the uuid list into text and back, so the stored text format is whatever this object
  // produces.
  private final DBSyncEventConverters dbSyncEventConverters = new DBSyncEventConverters();

  // Converter used only for the timestamp column, mapping Date to a Long on write and the Long
  // back to a Date on read.
  private final Converters converters = new Converters();

  // All adapter SQL and binding code is fixed here at construction; later calls only choose which
  // adapter to run, so a change to the column set has to be made in every binder below.
  public FirestoreEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With REPLACE, SQLite resolves a uniqueness conflict by deleting the rows that conflict and
    // then inserting the new row, so the returned row id refers to the new row.
    this.__insertAdapterOfDBFirestoreEvent = new EntityInsertAdapter<DBFirestoreEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list order fixes the parameter indexes: 1 eventId, 2 channel, 3 status, 4
        // timestamp, 5 type, 6 range, 7 uuids; the binder below must keep the same order.
        return "INSERT OR REPLACE INTO `firestore_event` (`eventId`,`channel`,`status`,`timestamp`,`type`,`range`,`uuids`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBFirestoreEvent entity) {
        // A null eventId is bound as SQL NULL rather than rejected; whether the table accepts it
        // depends on the table definition.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        // Each converted value follows the same rule: a null result from the converter is bound as
        // NULL, otherwise its text or number is bound at the column's index.
        final String _tmp = dbSyncEventConverters.fromDBChannel(entity.getChannel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        // Status goes through the converter method fromDBSyncEventStatue, not through the local
        // enum switch, so the stored text is what that converter writes.
        final String _tmp_1 = dbSyncEventConverters.fromDBSyncEventStatue(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        // Timestamp is stored as an integer column; dateToTimestamp returns a Long, so a null Date
        // or null result becomes NULL.
        final Long _tmp_2 = converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final String _tmp_3 = dbSyncEventConverters.fromDBSyncEventType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
        // The range object is flattened to one text value by fromDBCustomSync and rebuilt on read
        // by toDBRange.
        final String _tmp_4 = dbSyncEventConverters.fromDBCustomSync(entity.getRange());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        // The whole uuid list is stored in one text column; the read side rebuilds it with
        // toUUIDS.
        final String _tmp_5 = dbSyncEventConverters.fromUUIDS(entity.getUuids());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_5);
        }
      }
    };
    // With IGNORE, a conflicting row is skipped without an error; Room's insert methods then
    // report -1 for that entity instead of a row id.
    this.__insertAdapterOfDBFirestoreEvent_1 = new EntityInsertAdapter<DBFirestoreEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same seven columns in the same order as the REPLACE adapter, so the binder below is
        // identical to it.
        return "INSERT OR IGNORE INTO `firestore_event` (`eventId`,`channel`,`status`,`timestamp`,`type`,`range`,`uuids`) VALUES (?,?,?,?,?,?,?)";
      }

      // This binder duplicates the REPLACE binder; if a column is added or reordered, every
      // seven-column binder in this constructor needs the same change.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBFirestoreEvent entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        final String _tmp = dbSyncEventConverters.fromDBChannel(entity.getChannel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = dbSyncEventConverters.fromDBSyncEventStatue(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final String _tmp_3 = dbSyncEventConverters.fromDBSyncEventType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
        final String _tmp_4 = dbSyncEventConverters.fromDBCustomSync(entity.getRange());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        final String _tmp_5 = dbSyncEventConverters.fromUUIDS(entity.getUuids());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_5);
        }
      }
    };
    // With ABORT, a constraint conflict stops the statement, undoes its own changes and raises an
    // exception; as insertAbort runs inside a transaction, the caller sees the failure.
    this.__insertAdapterOfDBFirestoreEvent_2 = new EntityInsertAdapter<DBFirestoreEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders again, in the same column order as the other insert adapters.
        return "INSERT OR ABORT INTO `firestore_event` (`eventId`,`channel`,`status`,`timestamp`,`type`,`range`,`uuids`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBFirestoreEvent entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        final String _tmp = dbSyncEventConverters.fromDBChannel(entity.getChannel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = dbSyncEventConverters.fromDBSyncEventStatue(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final String _tmp_3 = dbSyncEventConverters.fromDBSyncEventType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
        final String _tmp_4 = dbSyncEventConverters.fromDBCustomSync(entity.getRange());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        final String _tmp_5 = dbSyncEventConverters.fromUUIDS(entity.getUuids());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_5);
        }
      }
    };
    // Only the key is needed for deletion, so just one parameter is bound.
    this.__deleteAdapterOfDBFirestoreEvent = new EntityDeleteOrUpdateAdapter<DBFirestoreEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `firestore_event` WHERE `eventId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBFirestoreEvent entity) {
        // If eventId is null, the WHERE clause becomes eventId = NULL, which is never true in SQL,
        // so nothing is deleted and the count is 0.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
      }
    };
    // The statement rewrites all seven columns of the row whose eventId matches; with OR REPLACE,
    // if the new values collide with another row's unique constraint, that other row is deleted so
    // the update can go through.
    this.__updateAdapterOfDBFirestoreEvent = new EntityDeleteOrUpdateAdapter<DBFirestoreEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 7 are the SET values and parameter 8 is the WHERE key, so the same
        // eventId is bound twice.
        return "UPDATE OR REPLACE `firestore_event` SET `eventId` = ?,`channel` = ?,`status` = ?,`timestamp` = ?,`type` = ?,`range` = ?,`uuids` = ? WHERE `eventId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBFirestoreEvent entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        final String _tmp = dbSyncEventConverters.fromDBChannel(entity.getChannel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = dbSyncEventConverters.fromDBSyncEventStatue(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final String _tmp_3 = dbSyncEventConverters.fromDBSyncEventType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
        final String _tmp_4 = dbSyncEventConverters.fromDBCustomSync(entity.getRange());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        final String _tmp_5 = dbSyncEventConverters.fromUUIDS(entity.getUuids());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_5);
        }
        // Index 8 repeats the eventId from index 1, so the key itself is written back unchanged
        // and only the other six columns can actually change.
        if (entity.getEventId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEventId());
        }
      }
    };
    // With OR IGNORE, an update that would break a uniqueness constraint is skipped and reports
    // zero changed rows instead of failing.
    this.__updateAdapterOfDBFirestoreEvent_1 = new EntityDeleteOrUpdateAdapter<DBFirestoreEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET list and WHERE key as the REPLACE update; only the conflict clause differs.
        return "UPDATE OR IGNORE `firestore_event` SET `eventId` = ?,`channel` = ?,`status` = ?,`timestamp` = ?,`type` = ?,`range` = ?,`uuids` = ? WHERE `eventId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBFirestoreEvent entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        final String _tmp = dbSyncEventConverters.fromDBChannel(entity.getChannel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = dbSyncEventConverters.fromDBSyncEventStatue(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final String _tmp_3 = dbSyncEventConverters.fromDBSyncEventType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
        final String _tmp_4 = dbSyncEventConverters.fromDBCustomSync(entity.getRange());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        final String _tmp_5 = dbSyncEventConverters.fromUUIDS(entity.getUuids());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_5);
        }
        // Parameter 8 is the key in WHERE, taken from the same entity as the SET value at index 1.
        if (entity.getEventId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEventId());
        }
      }
    };
    // Room's upsert runs the insert first; if it fails with a unique-constraint error it runs the
    // update instead, and in that case upsertAndReturnId reports -1 rather than a row id.
    this.__upsertAdapterOfDBFirestoreEvent = new EntityUpsertAdapter<DBFirestoreEvent>(new EntityInsertAdapter<DBFirestoreEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The insert carries no conflict clause on purpose: a conflict must raise the constraint
        // error that makes the upsert switch to its update path.
        return "INSERT INTO `firestore_event` (`eventId`,`channel`,`status`,`timestamp`,`type`,`range`,`uuids`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBFirestoreEvent entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        final String _tmp = dbSyncEventConverters.fromDBChannel(entity.getChannel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = dbSyncEventConverters.fromDBSyncEventStatue(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final String _tmp_3 = dbSyncEventConverters.fromDBSyncEventType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
        final String _tmp_4 = dbSyncEventConverters.fromDBCustomSync(entity.getRange());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        final String _tmp_5 = dbSyncEventConverters.fromUUIDS(entity.getUuids());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_5);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBFirestoreEvent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed by eventId, reached only after the insert above hit a conflict.
        return "UPDATE `firestore_event` SET `eventId` = ?,`channel` = ?,`status` = ?,`timestamp` = ?,`type` = ?,`range` = ?,`uuids` = ? WHERE `eventId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBFirestoreEvent entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        final String _tmp = dbSyncEventConverters.fromDBChannel(entity.getChannel());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = dbSyncEventConverters.fromDBSyncEventStatue(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        final Long _tmp_2 = converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final String _tmp_3 = dbSyncEventConverters.fromDBSyncEventType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_3);
        }
        final String _tmp_4 = dbSyncEventConverters.fromDBCustomSync(entity.getRange());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_4);
        }
        final String _tmp_5 = dbSyncEventConverters.fromUUIDS(entity.getUuids());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_5);
        }
        // As in the other update binders, index 8 repeats the eventId used in the WHERE clause.
        if (entity.getEventId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEventId());
        }
      }
    });
  }

  // Turns a channel constant into the text bound as a query parameter, equal to the constant's
  // name; for example DBChannel.DELIVERY gives "DELIVERY". Rows only match if the converter stored
  // the same text when writing them. The result is never null, so the callers' bindNull branches
  // are never taken through this path.
  private String __DBSyncEvent_DBChannel_enumToString(@NonNull final DBChannel _value) {
    final String _result;
    // Java throws NullPointerException when switching on a null enum, so a null channel argument
    // fails here before any SQL runs.
    switch (_value) {
      case ORDER:_result = "ORDER";break;
      case ORDER_PAYMENT:_result = "ORDER_PAYMENT";break;
      case DISCOUNT:_result = "DISCOUNT";break;
      case DISCOUNT_USAGE:_result = "DISCOUNT_USAGE";break;
      case KITCHEN_AREA:_result = "KITCHEN_AREA";break;
      case KITCHEN_RELATED:_result = "KITCHEN_RELATED";break;
      case KITCHEN_SERVICE:_result = "KITCHEN_SERVICE";break;
      case SERVICE_CHARGE:_result = "SERVICE_CHARGE";break;
      case SERVICE_CHARGE_USAGE:_result = "SERVICE_CHARGE_USAGE";break;
      case VOID_REASON:_result = "VOID_REASON";break;
      case SPLIT_CHECK:_result = "SPLIT_CHECK";break;
      case ORDER_NOTIFICATION_STATUS:_result = "ORDER_NOTIFICATION_STATUS";break;
      case VOID_EVENT:_result = "VOID_EVENT";break;
      case BRAND:_result = "BRAND";break;
      case SIMPLE_MENU:_result = "SIMPLE_MENU";break;
      case MENU:_result = "MENU";break;
      case ORDER_TYPE:_result = "ORDER_TYPE";break;
      case SETTINGS:_result = "SETTINGS";break;
      case PAYMENT_TYPE:_result = "PAYMENT_TYPE";break;
      case USER:_result = "USER";break;
      case TAXES:_result = "TAXES";break;
      case MOVEMENT_REASON:_result = "MOVEMENT_REASON";break;
      case ORDER_TRANSFER_LOGS:_result = "ORDER_TRANSFER_LOGS";break;
      case COMMAND_PRINTS_LOGS:_result = "COMMAND_PRINTS_LOGS";break;
      case EATER:_result = "EATER";break;
      case CASH_REGISTER_SESSION:_result = "CASH_REGISTER_SESSION";break;
      case DELIVERY:_result = "DELIVERY";break;
      case FULL_ORDER:_result = "FULL_ORDER";break;
      case DUAL_SCREEN:_result = "DUAL_SCREEN";break;
      case TIME_CLOCK:_result = "TIME_CLOCK";break;
      case FINGERPRINT:_result = "FINGERPRINT";break;
      case DATABASE:_result = "DATABASE";break;
      case BRAND_PROVIDER:_result = "BRAND_PROVIDER";break;
      case CASHIER_CONCILIATION:_result = "CASHIER_CONCILIATION";break;
      case ORDER_RETENTIONS:_result = "ORDER_RETENTIONS";break;
      case CASH_MOVEMENT:_result = "CASH_MOVEMENT";break;
      case CASH_REGISTER:_result = "CASH_REGISTER";break;
      case CASH_SESSION:_result = "CASH_SESSION";break;
      case NOT_DEFINED:_result = "NOT_DEFINED";break;
      // Reached only for a DBChannel constant not listed above, which ends the query with an
      // IllegalArgumentException instead of binding a wrong value.
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
    return _result;
  }

  // Maps the three listed status constants to their names, for example DONE to "DONE"; used by
  // every method that filters or sets status. A null argument throws NullPointerException at the
  // switch, and an unlisted constant throws IllegalArgumentException.
  private String __DBSyncEventStatus_enumToString(@NonNull final DBSyncEventStatus _value) {
    final String _result;
    switch (_value) {
      case PENDING:_result = "PENDING";break;
      case PENDING_TO_DOWNLOAD:_result = "PENDING_TO_DOWNLOAD";break;
      case DONE:_result = "DONE";break;
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
    return _result;
  }

  // Maps a sync event type to its name, for example UPLOAD_ERROR to "UPLOAD_ERROR"; only
  // getFirestoreEventsToDeleteByChannel uses it. Null and unlisted values fail in the same way as
  // the other two switches.
  private String __DBSyncEventType_enumToString(@NonNull final DBSyncEventType _value) {
    final String _result;
    switch (_value) {
      case DOWNLOAD:_result = "DOWNLOAD";break;
      case UPLOAD:_result = "UPLOAD";break;
      case UPLOAD_ERROR:_result = "UPLOAD_ERROR";break;
      case UPLOAD_SUCCESS:_result = "UPLOAD_SUCCESS";break;
      case DOWNLOAD_ERROR:_result = "DOWNLOAD_ERROR";break;
      case DOWNLOAD_SUCCESS:_result = "DOWNLOAD_SUCCESS";break;
      case FORCE_UPLOAD:_result = "FORCE_UPLOAD";break;
      case FORCE_DOWNLOAD:_result = "FORCE_DOWNLOAD";break;
      case DELETED:_result = "DELETED";break;
      case REPORT:_result = "REPORT";break;
      case CONCILIATION:_result = "CONCILIATION";break;
      case CONCILIATION_ERROR:_result = "CONCILIATION_ERROR";break;
      case CONCILIATION_SUCCESS:_result = "CONCILIATION_SUCCESS";break;
      case MAINTENANCE:_result = "MAINTENANCE";break;
      case NOT_DEFINED:_result = "NOT_DEFINED";break;
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
    return _result;
  }

  // Runs a blocking write (read-only false, in a transaction) and returns the row id of the
  // inserted row; because the adapter uses REPLACE, an existing conflicting row is replaced rather
  // than causing a failure.
  @Override
  public long insert(final DBFirestoreEvent dbSyncEvent) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBFirestoreEvent.insertAndReturnId(_connection, dbSyncEvent);
    });
  }

  // Inserts the whole list in one transaction and returns one row id per entity, in input order;
  // an empty list inserts nothing and returns an empty list.
  @Override
  public List<Long> insertAll(final List<? extends DBFirestoreEvent> dbSyncEvents) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBFirestoreEvent.insertAndReturnIdsList(_connection, dbSyncEvents);
    });
  }

  // Varargs form of insertAll with the same REPLACE behaviour and one transaction for all
  // entities.
  @Override
  public List<Long> insertAll(final DBFirestoreEvent... dbSyncEvents) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBFirestoreEvent.insertAndReturnIdsList(_connection, dbSyncEvents);
    });
  }

  // Inserts all events in one transaction with IGNORE; the returned list holds -1 at the position
  // of each event whose insert was skipped because of a conflict.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBFirestoreEvent> events) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBFirestoreEvent_1.insertAndReturnIdsList(_connection, events);
    });
  }

  // The SQL text is built on every call because the number of placeholders in the IN list depends
  // on ids.size(); for three ids it becomes UPDATE firestore_event SET status = ? WHERE eventId in
  // (?,?,?). A list longer than SQLite's host-parameter limit fails when the statement is
  // prepared.
  @Override
  public void updateStatus(final List<String> ids, final DBSyncEventStatus dbSyncEventStatus) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE firestore_event SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE eventId in (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The status placeholder comes first in the SQL, so it takes index 1 and the ids start at
        // index 2.
        final String _tmp = __DBSyncEventStatus_enumToString(dbSyncEventStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // Ids are bound at consecutive indexes: with three ids they take 2, 3 and 4; a null id is
        // bound as NULL and matches no row.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the update; the method returns nothing, so callers cannot tell how
        // many rows changed status.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the statement even if binding or execution throws, including
        // the exception from the enum switch.
        _stmt.close();
      }
    });
  }

  // Deletes every row whose status equals the argument, whatever that status is; passing PENDING
  // would remove pending rows as well. Runs in a write transaction and returns no count.
  @Override
  public void deleteDoneEvents(final DBSyncEventStatus status) {
    final String _sql = "DELETE FROM firestore_event WHERE status = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __DBSyncEventStatus_enumToString(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking read (read-only true, no transaction) of rows with the given status and channel;
  // status is bound to the first placeholder and channel to the second, following their order in
  // the SQL.
  @Override
  public List<DBFirestoreEvent> getDeliveryEvents(final DBChannel channel,
      final DBSyncEventStatus status) {
    final String _sql = "SELECT * from firestore_event WHERE status =? AND channel = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __DBSyncEventStatus_enumToString(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __DBSyncEvent_DBChannel_enumToString(channel);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        // Since the query uses SELECT *, column positions are looked up by name;
        // getColumnIndexOrThrow fails at once if the table lacks one of the seven columns.
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "range");
        final int _columnIndexOfUuids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuids");
        final List<DBFirestoreEvent> _result = new ArrayList<DBFirestoreEvent>();
        // Each step moves to the next matching row; with no matches the loop never runs and an
        // empty list, not null, is returned.
        while (_stmt.step()) {
          final String _tmpEventId;
          // Every column is checked for NULL before reading, so a NULL value reaches the converter
          // as null instead of as an empty string or zero.
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final DBChannel _tmpChannel;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfChannel);
          }
          _tmpChannel = this.dbSyncEventConverters.toDBChannel(_tmp_2);
          final DBSyncEventStatus _tmpStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = this.dbSyncEventConverters.toDBSyncEventStatus(_tmp_3);
          final Date _tmpTimestamp;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfTimestamp);
          }
          // A NULL timestamp column is passed to fromTimestamp as a null Long.
          _tmpTimestamp = this.converters.fromTimestamp(_tmp_4);
          final DBSyncEventType _tmpType;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = this.dbSyncEventConverters.toDBSyncEventType(_tmp_5);
          final DBRange _tmpRange;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRange);
          }
          _tmpRange = this.dbSyncEventConverters.toDBRange(_tmp_6);
          final List<String> _tmpUuids;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfUuids)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfUuids);
          }
          _tmpUuids = this.dbSyncEventConverters.toUUIDS(_tmp_7);
          // Constructor arguments follow the column order eventId, channel, status, timestamp,
          // type, range, uuids.
          _result.add(new DBFirestoreEvent(_tmpEventId,_tmpChannel,_tmpStatus,_tmpTimestamp,_tmpType,_tmpRange,_tmpUuids));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same filter as getDeliveryEvents, but returned as a Flow: the lambda below runs when the Flow
  // is collected and again after writes to firestore_event, each time with the channel and status
  // captured at this call.
  @Override
  public Flow<List<DBFirestoreEvent>> notifySyncForDelivery(final DBChannel channel,
      final DBSyncEventStatus status) {
    final String _sql = "SELECT * from firestore_event WHERE status = ? AND channel = ?";
    // The false argument means the query is not wrapped in a transaction; the table-name array
    // tells the Flow which table to watch.
    return FlowUtil.createFlow(__db, false, new String[]{"firestore_event"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __DBSyncEventStatus_enumToString(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __DBSyncEvent_DBChannel_enumToString(channel);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "range");
        final int _columnIndexOfUuids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuids");
        final List<DBFirestoreEvent> _result = new ArrayList<DBFirestoreEvent>();
        while (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final DBChannel _tmpChannel;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfChannel);
          }
          // The converter fields are reached through the enclosing instance here; it is the same
          // converter object the blocking readers use.
          _tmpChannel = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBChannel(_tmp_2);
          final DBSyncEventStatus _tmpStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBSyncEventStatus(_tmp_3);
          final Date _tmpTimestamp;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfTimestamp);
          }
          _tmpTimestamp = FirestoreEventDao_Impl.this.converters.fromTimestamp(_tmp_4);
          final DBSyncEventType _tmpType;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBSyncEventType(_tmp_5);
          final DBRange _tmpRange;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRange);
          }
          _tmpRange = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBRange(_tmp_6);
          final List<String> _tmpUuids;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfUuids)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfUuids);
          }
          _tmpUuids = FirestoreEventDao_Impl.this.dbSyncEventConverters.toUUIDS(_tmp_7);
          _result.add(new DBFirestoreEvent(_tmpEventId,_tmpChannel,_tmpStatus,_tmpTimestamp,_tmpType,_tmpRange,_tmpUuids));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Flow of every row on one channel, whatever its status; it emits again after any write to
  // firestore_event.
  @Override
  public Flow<List<DBFirestoreEvent>> getFirestoreEventByChannelFlow(final DBChannel channel) {
    final String _sql = "SELECT * from firestore_event WHERE channel = ? ";
    return FlowUtil.createFlow(__db, false, new String[]{"firestore_event"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The channel is the only parameter, so it takes index 1.
        final String _tmp = __DBSyncEvent_DBChannel_enumToString(channel);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column lookup by name, as in the other SELECT * readers.
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "range");
        final int _columnIndexOfUuids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuids");
        final List<DBFirestoreEvent> _result = new ArrayList<DBFirestoreEvent>();
        while (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final DBChannel _tmpChannel;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfChannel);
          }
          _tmpChannel = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBChannel(_tmp_1);
          final DBSyncEventStatus _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBSyncEventStatus(_tmp_2);
          final Date _tmpTimestamp;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfTimestamp);
          }
          _tmpTimestamp = FirestoreEventDao_Impl.this.converters.fromTimestamp(_tmp_3);
          final DBSyncEventType _tmpType;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBSyncEventType(_tmp_4);
          final DBRange _tmpRange;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfRange);
          }
          _tmpRange = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBRange(_tmp_5);
          final List<String> _tmpUuids;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfUuids)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfUuids);
          }
          _tmpUuids = FirestoreEventDao_Impl.this.dbSyncEventConverters.toUUIDS(_tmp_6);
          _result.add(new DBFirestoreEvent(_tmpEventId,_tmpChannel,_tmpStatus,_tmpTimestamp,_tmpType,_tmpRange,_tmpUuids));
        }
        // The whole list is rebuilt on each emission; rows are not reused between emissions.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking read of one row by key; only the first row produced by the step is read, and null is
  // returned when nothing matches.
  @Override
  public DBFirestoreEvent getFirestoreEventById(final String eventId) {
    final String _sql = "SELECT * from firestore_event WHERE eventId =? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null eventId becomes eventId = NULL, which matches nothing, so the result is null
        // rather than an error.
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "range");
        final int _columnIndexOfUuids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuids");
        final DBFirestoreEvent _result;
        // A single step is enough because the result is one entity; any further matching rows are
        // not read.
        if (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final DBChannel _tmpChannel;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfChannel);
          }
          _tmpChannel = this.dbSyncEventConverters.toDBChannel(_tmp);
          final DBSyncEventStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = this.dbSyncEventConverters.toDBSyncEventStatus(_tmp_1);
          final Date _tmpTimestamp;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfTimestamp);
          }
          _tmpTimestamp = this.converters.fromTimestamp(_tmp_2);
          final DBSyncEventType _tmpType;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = this.dbSyncEventConverters.toDBSyncEventType(_tmp_3);
          final DBRange _tmpRange;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRange);
          }
          _tmpRange = this.dbSyncEventConverters.toDBRange(_tmp_4);
          final List<String> _tmpUuids;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfUuids)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUuids);
          }
          _tmpUuids = this.dbSyncEventConverters.toUUIDS(_tmp_5);
          _result = new DBFirestoreEvent(_tmpEventId,_tmpChannel,_tmpStatus,_tmpTimestamp,_tmpType,_tmpRange,_tmpUuids);
        } else {
          // No matching row leaves the result null instead of throwing, so callers must check for
          // null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Unlike the other channel filters, the channel comes in as a raw String and is bound unchanged,
  // not through the enum switch, so it must equal the stored channel text exactly for rows to
  // match.
  @Override
  public List<DBFirestoreEvent> getFirestoreEventsByChannel(final String channelId,
      final DBSyncEventStatus status) {
    // Here channel is the first placeholder and status the second, the reverse of
    // getDeliveryEvents.
    final String _sql = "SELECT * from firestore_event WHERE channel = ? AND status = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null channelId binds NULL and the query returns an empty list.
        if (channelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, channelId);
        }
        _argIndex = 2;
        final String _tmp = __DBSyncEventStatus_enumToString(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "range");
        final int _columnIndexOfUuids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuids");
        final List<DBFirestoreEvent> _result = new ArrayList<DBFirestoreEvent>();
        while (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final DBChannel _tmpChannel;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfChannel);
          }
          _tmpChannel = this.dbSyncEventConverters.toDBChannel(_tmp_1);
          final DBSyncEventStatus _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = this.dbSyncEventConverters.toDBSyncEventStatus(_tmp_2);
          final Date _tmpTimestamp;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfTimestamp);
          }
          _tmpTimestamp = this.converters.fromTimestamp(_tmp_3);
          final DBSyncEventType _tmpType;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = this.dbSyncEventConverters.toDBSyncEventType(_tmp_4);
          final DBRange _tmpRange;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfRange);
          }
          _tmpRange = this.dbSyncEventConverters.toDBRange(_tmp_5);
          final List<String> _tmpUuids;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfUuids)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfUuids);
          }
          _tmpUuids = this.dbSyncEventConverters.toUUIDS(_tmp_6);
          _result.add(new DBFirestoreEvent(_tmpEventId,_tmpChannel,_tmpStatus,_tmpTimestamp,_tmpType,_tmpRange,_tmpUuids));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows with the given status on every channel except the given one. Because the
  // comparison is channel != ?, rows whose channel column is NULL are also left out, since a
  // comparison with NULL is never true.
  @Override
  public List<DBFirestoreEvent> getFirestoreEvents(final DBChannel channel,
      final DBSyncEventStatus status) {
    final String _sql = "SELECT * from firestore_event WHERE status =? AND channel != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __DBSyncEventStatus_enumToString(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The excluded channel is bound at index 2, after the status.
        final String _tmp_1 = __DBSyncEvent_DBChannel_enumToString(channel);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "range");
        final int _columnIndexOfUuids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuids");
        final List<DBFirestoreEvent> _result = new ArrayList<DBFirestoreEvent>();
        while (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final DBChannel _tmpChannel;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfChannel);
          }
          _tmpChannel = this.dbSyncEventConverters.toDBChannel(_tmp_2);
          final DBSyncEventStatus _tmpStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = this.dbSyncEventConverters.toDBSyncEventStatus(_tmp_3);
          final Date _tmpTimestamp;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfTimestamp);
          }
          _tmpTimestamp = this.converters.fromTimestamp(_tmp_4);
          final DBSyncEventType _tmpType;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = this.dbSyncEventConverters.toDBSyncEventType(_tmp_5);
          final DBRange _tmpRange;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRange);
          }
          _tmpRange = this.dbSyncEventConverters.toDBRange(_tmp_6);
          final List<String> _tmpUuids;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfUuids)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfUuids);
          }
          _tmpUuids = this.dbSyncEventConverters.toUUIDS(_tmp_7);
          _result.add(new DBFirestoreEvent(_tmpEventId,_tmpChannel,_tmpStatus,_tmpTimestamp,_tmpType,_tmpRange,_tmpUuids));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads, without deleting, the rows that match channel, status and type at once; the channel is
  // a raw String as in getFirestoreEventsByChannel, while status and type go through their enum
  // switches.
  @Override
  public List<DBFirestoreEvent> getFirestoreEventsToDeleteByChannel(final String channelId,
      final DBSyncEventStatus status, final DBSyncEventType type) {
    final String _sql = "SELECT * from firestore_event WHERE channel = ? AND status = ? AND type = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (channelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, channelId);
        }
        _argIndex = 2;
        final String _tmp = __DBSyncEventStatus_enumToString(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Type is the third placeholder; a null type throws NullPointerException in the switch
        // before the query runs.
        _argIndex = 3;
        final String _tmp_1 = __DBSyncEventType_enumToString(type);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "range");
        final int _columnIndexOfUuids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuids");
        final List<DBFirestoreEvent> _result = new ArrayList<DBFirestoreEvent>();
        while (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final DBChannel _tmpChannel;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfChannel);
          }
          _tmpChannel = this.dbSyncEventConverters.toDBChannel(_tmp_2);
          final DBSyncEventStatus _tmpStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = this.dbSyncEventConverters.toDBSyncEventStatus(_tmp_3);
          final Date _tmpTimestamp;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfTimestamp);
          }
          _tmpTimestamp = this.converters.fromTimestamp(_tmp_4);
          final DBSyncEventType _tmpType;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = this.dbSyncEventConverters.toDBSyncEventType(_tmp_5);
          final DBRange _tmpRange;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRange);
          }
          _tmpRange = this.dbSyncEventConverters.toDBRange(_tmp_6);
          final List<String> _tmpUuids;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfUuids)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfUuids);
          }
          _tmpUuids = this.dbSyncEventConverters.toUUIDS(_tmp_7);
          _result.add(new DBFirestoreEvent(_tmpEventId,_tmpChannel,_tmpStatus,_tmpTimestamp,_tmpType,_tmpRange,_tmpUuids));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // COUNT(eventId) counts only rows with a non-NULL eventId. The aggregate query yields one row
  // even for an empty table, giving 0; the else branch only covers a statement that yields no row.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(eventId) FROM firestore_event";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count is read as a long and narrowed to int; a count above Integer.MAX_VALUE would
          // wrap to a wrong value.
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

  // Flow form of getFirestoreEvents: rows with the given status on all channels but the given one,
  // re-emitted after writes to firestore_event; rows with a NULL channel are excluded here as
  // well.
  @Override
  public Flow<List<DBFirestoreEvent>> notifySyncForOthers(final DBChannel channel,
      final DBSyncEventStatus status) {
    final String _sql = "SELECT * from firestore_event WHERE status = ? AND channel != ?";
    return FlowUtil.createFlow(__db, false, new String[]{"firestore_event"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __DBSyncEventStatus_enumToString(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The excluded channel takes index 2, after the status at index 1.
        final String _tmp_1 = __DBSyncEvent_DBChannel_enumToString(channel);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "range");
        final int _columnIndexOfUuids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuids");
        final List<DBFirestoreEvent> _result = new ArrayList<DBFirestoreEvent>();
        while (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final DBChannel _tmpChannel;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfChannel);
          }
          _tmpChannel = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBChannel(_tmp_2);
          final DBSyncEventStatus _tmpStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBSyncEventStatus(_tmp_3);
          final Date _tmpTimestamp;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfTimestamp);
          }
          _tmpTimestamp = FirestoreEventDao_Impl.this.converters.fromTimestamp(_tmp_4);
          final DBSyncEventType _tmpType;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBSyncEventType(_tmp_5);
          final DBRange _tmpRange;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRange);
          }
          _tmpRange = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBRange(_tmp_6);
          final List<String> _tmpUuids;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfUuids)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfUuids);
          }
          _tmpUuids = FirestoreEventDao_Impl.this.dbSyncEventConverters.toUUIDS(_tmp_7);
          _result.add(new DBFirestoreEvent(_tmpEventId,_tmpChannel,_tmpStatus,_tmpTimestamp,_tmpType,_tmpRange,_tmpUuids));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Flow of all PENDING rows; the status literal is part of the SQL, so no parameters are bound,
  // and the stored status text must be exactly PENDING for a row to appear.
  @Override
  public Flow<List<DBFirestoreEvent>> notifySync() {
    // The columns are selected explicitly in a fixed order, which is what allows the fixed indexes
    // below instead of name lookups.
    final String _sql = "SELECT `firestore_event`.`eventId` AS `eventId`, `firestore_event`.`channel` AS `channel`, `firestore_event`.`status` AS `status`, `firestore_event`.`timestamp` AS `timestamp`, `firestore_event`.`type` AS `type`, `firestore_event`.`range` AS `range`, `firestore_event`.`uuids` AS `uuids` from firestore_event WHERE status = 'PENDING'";
    return FlowUtil.createFlow(__db, false, new String[]{"firestore_event"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These indexes mirror the SELECT list order 0 to 6; reordering that list without changing
        // these would read the wrong columns.
        final int _columnIndexOfEventId = 0;
        final int _columnIndexOfChannel = 1;
        final int _columnIndexOfStatus = 2;
        final int _columnIndexOfTimestamp = 3;
        final int _columnIndexOfType = 4;
        final int _columnIndexOfRange = 5;
        final int _columnIndexOfUuids = 6;
        final List<DBFirestoreEvent> _result = new ArrayList<DBFirestoreEvent>();
        while (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final DBChannel _tmpChannel;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfChannel);
          }
          _tmpChannel = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBChannel(_tmp);
          final DBSyncEventStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBSyncEventStatus(_tmp_1);
          final Date _tmpTimestamp;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfTimestamp);
          }
          _tmpTimestamp = FirestoreEventDao_Impl.this.converters.fromTimestamp(_tmp_2);
          final DBSyncEventType _tmpType;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBSyncEventType(_tmp_3);
          final DBRange _tmpRange;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRange);
          }
          _tmpRange = FirestoreEventDao_Impl.this.dbSyncEventConverters.toDBRange(_tmp_4);
          final List<String> _tmpUuids;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfUuids)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUuids);
          }
          _tmpUuids = FirestoreEventDao_Impl.this.dbSyncEventConverters.toUUIDS(_tmp_5);
          // Same row-building steps as the other readers, so this Flow yields the same entity
          // shape.
          _result.add(new DBFirestoreEvent(_tmpEventId,_tmpChannel,_tmpStatus,_tmpTimestamp,_tmpType,_tmpRange,_tmpUuids));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Single-entity form of the IGNORE insert: returns -1 when a conflicting row already exists and
  // leaves that row unchanged.
  @Override
  public long insertIgnore(final DBFirestoreEvent dbCommandPrints) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBFirestoreEvent_1.insertAndReturnId(_connection, dbCommandPrints);
    });
  }

  // Inserts with ABORT; a conflicting row makes this call throw instead of returning an id, and
  // nothing is written.
  @Override
  public long insertAbort(final DBFirestoreEvent dbCommandPrints) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBFirestoreEvent_2.insertAndReturnId(_connection, dbCommandPrints);
    });
  }

  // Returns the number of rows removed by key; 0 means no row had that eventId.
  @Override
  public int delete(final DBFirestoreEvent dbCommandPrints) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total +=__deleteAdapterOfDBFirestoreEvent.handle(_connection, dbCommandPrints);
      return _total;
    });
  }

  // Deletes all given entities in one transaction and returns the sum of rows removed; entities
  // whose eventId matches no row add 0.
  @Override
  public int deleteAll(final DBFirestoreEvent... dbCommandPrintsArray) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total +=__deleteAdapterOfDBFirestoreEvent.handleMultiple(_connection, dbCommandPrintsArray);
      return _total;
    });
  }

  // Rewrites the row matching the entity's eventId and returns the number of rows changed, 0 when
  // no row has that key.
  @Override
  public int update(final DBFirestoreEvent dbCommandPrints) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total +=__updateAdapterOfDBFirestoreEvent.handle(_connection, dbCommandPrints);
      return _total;
    });
  }

  // Like update but with OR IGNORE: returns 0 both when no row matches and when the update is
  // skipped because of a conflict.
  @Override
  public int updateIgnore(final DBFirestoreEvent dbCommandPrints) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBFirestoreEvent_1.handle(_connection, dbCommandPrints);
    });
  }

  // Varargs form of insertIgnoreAll: one transaction, -1 at the position of each skipped entity.
  @Override
  public List<Long> insertIgnoreAll(final DBFirestoreEvent... dbCommandPrintsArray) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBFirestoreEvent_1.insertAndReturnIdsList(_connection, dbCommandPrintsArray);
    });
  }

  // Inserts the entity or, on a key conflict, updates the existing row; the result is the new row
  // id for an insert and -1 when the update path was taken.
  @Override
  public long upsert(final DBFirestoreEvent dbCommandPrints) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBFirestoreEvent.upsertAndReturnId(_connection, dbCommandPrints);
    });
  }

  // This and the following overrides have no SQL of their own: each forwards to the static
  // FirestoreEventDao.DefaultImpls method with this instance as the first argument, so their
  // behaviour is defined there.
  @Override
  public void drop() {
    FirestoreEventDao.DefaultImpls.drop(this);
  }

  @Override
  public List<StatusCount> getDBSyncStatus() {
    return FirestoreEventDao.DefaultImpls.getDBSyncStatus(this);
  }

  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    return FirestoreEventDao.DefaultImpls.getDBSyncStatusList(this);
  }

  // The ids list is passed through unchanged to the default implementation.
  @Override
  public List<DBFirestoreEvent> getSyncObjectsById(final List<String> ids) {
    return FirestoreEventDao.DefaultImpls.getSyncObjectsById(this, ids);
  }

  @Override
  public List<DBFirestoreEvent> getSyncRequiredList() {
    return FirestoreEventDao.DefaultImpls.getSyncRequiredList(this);
  }

  @Override
  public void updateAllSyncRequired() {
    FirestoreEventDao.DefaultImpls.updateAllSyncRequired(this);
  }

  // These methods take DBSyncStatus, a different type from DBSyncEventStatus used by the queries
  // above; no conversion between them happens in this class.
  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus status) {
    FirestoreEventDao.DefaultImpls.updateSyncRequiredById(this, ids, status);
  }

  // The start and end bounds are passed through unchanged, with no range check here.
  @Override
  public void updateSyncRequiredByRange(final long start, final long end,
      final DBSyncStatus status) {
    FirestoreEventDao.DefaultImpls.updateSyncRequiredByRange(this, start, end, status);
  }

  // Returns whatever int the default implementation computes from the two statuses and the range.
  @Override
  public int updateSyncStatusByRange(final long start, final long end,
      final DBSyncStatus firstStatus, final DBSyncStatus secondStatus) {
    return FirestoreEventDao.DefaultImpls.updateSyncStatusByRange(this, start, end, firstStatus, secondStatus);
  }

  // Returns an empty list: both converter objects are constructed in the fields of this class, so
  // nothing has to be supplied to the database builder for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
