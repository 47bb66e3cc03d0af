/*
 * Stores print jobs as rows of the SQLite table print_task_table through Room, and queries them
 * back. Each DBPrintTask maps to fourteen columns. The constructor builds one statement adapter
 * per write style: replace, ignore, abort, delete, update, update-ignore and upsert. The public
 * methods run those adapters or their own SQL inside DBUtil.performBlocking,
 * DBUtil.performSuspending or FlowUtil.createFlow. Entity rows convert type and status through
 * PrintConverter and dates through Converters, while query parameters turn enums into text with
 * the private switch helpers, so both must produce the same names for filters to match stored
 * rows. Many queries take a task's effective time as userRequestedAt when set, else createdAt.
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
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus;
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatusCount;
import io.dradazo.parrot_pos.database.models.DBPrintTask;
import io.dradazo.parrot_pos.database.models.DBPrintTaskType;
import io.dradazo.parrot_pos.database.models.PrintConverter;
import io.dradazo.parrot_pos.database.models.print.DBPrintTypeCount;
import io.dradazo.parrot_pos.database.models.print.DBPrinterWithErrorsCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PrintTaskDao on top of a RoomDatabase. It holds only the database handle, the
 * prebuilt adapters and two converter instances, and every method opens its work through the
 * database handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintTaskDao_Impl implements PrintTaskDao {
  // Database handle that each method passes to DBUtil or FlowUtil to obtain a connection for the
  // duration of one call.
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE and backs insert and insertAll, so a task whose primary key already
  // exists replaces the stored row instead of failing.
  private final EntityInsertAdapter<DBPrintTask> __insertAdapterOfDBPrintTask;

  // Runs INSERT OR IGNORE and backs insertIgnore and insertIgnoreAll, so a task whose primary key
  // already exists is skipped and the stored row is kept as it was.
  private final EntityInsertAdapter<DBPrintTask> __insertIgnoreAdapterOfDBPrintTask;

  // Runs INSERT OR ABORT and backs only insertAbort, where a key conflict raises an error instead
  // of changing any data.
  private final EntityInsertAdapter<DBPrintTask> __insertAbortAdapterOfDBPrintTask;

  // Deletes by the id column alone and backs delete and deleteAll.
  private final EntityDeleteOrUpdateAdapter<DBPrintTask> __deleteAdapterOfDBPrintTask;

  // Runs UPDATE OR REPLACE matched by id and backs update.
  private final EntityDeleteOrUpdateAdapter<DBPrintTask> __updateAdapterOfDBPrintTask;

  // Runs UPDATE OR IGNORE matched by id and backs updateIgnore.
  private final EntityDeleteOrUpdateAdapter<DBPrintTask> __updateIgnoreAdapterOfDBPrintTask;

  // Pairs a plain INSERT with an UPDATE by id and backs upsert.
  private final EntityUpsertAdapter<DBPrintTask> __upsertAdapterOfDBPrintTask;

  // Converts the type and status fields of whole rows to and from text. Every adapter and every
  // full-row read below uses it, while query parameters use the private switch helpers instead.
  private final PrintConverter __printConverter = new PrintConverter();

  // Converts Date fields and Date query arguments to and from Long timestamps, and back again when
  // rows are read.
  private final Converters __converters = new Converters();

  // Builds all seven adapters once, so later calls only bind values. Each bind method must fill
  // its placeholders in exactly the column order of its SQL: id, content, printerId, type,
  // openCashBox, message, status, updatedAt, createdAt, retries, orderId, printRequestId, source,
  // userRequestedAt. Reordering one side without the other would write values into the wrong
  // columns without any error.
  public PrintTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind insert and insertAll. Its SQL lists the fourteen columns in the same order
    // that bind fills placeholders 1 through 14.
    this.__insertAdapterOfDBPrintTask = new EntityInsertAdapter<DBPrintTask>() {
      @Override
      protected @NonNull String createQuery() {
        // With REPLACE, SQLite removes the row that holds the same key and inserts this one in its
        // place, so every column takes the new task's values.
        return "INSERT OR REPLACE INTO `print_task_table` (`id`,`content`,`printerId`,`type`,`openCashBox`,`message`,`status`,`updatedAt`,`createdAt`,`retries`,`orderId`,`printRequestId`,`source`,`userRequestedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrintTask entity) {
        // Each nullable String is bound as SQL NULL when absent rather than as empty text, so
        // reads map it back to null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getPrinterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterId());
        }
        // Type is stored as whatever text PrintConverter returns for it, and a null result stores
        // NULL.
        final String _tmp = __printConverter.fromDBPrintTaskType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        // openCashBox is a primitive boolean, so it is always bound, as 1 or 0 and never NULL.
        // Reads turn any nonzero value back into true.
        final int _tmp_1 = entity.getOpenCashBox() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        final String _tmp_2 = __printConverter.fromDBPrintStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        // Dates become Long timestamps via Converters. A null result stores NULL, which makes
        // COALESCE fall back to createdAt and makes any date comparison against this column fail
        // to match.
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        // retries is a primitive number and is bound directly with no null branch.
        statement.bindLong(10, entity.getRetries());
        if (entity.getOrderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrderId());
        }
        if (entity.getPrintRequestId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPrintRequestId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSource());
        }
        // userRequestedAt is the first choice in every COALESCE(userRequestedAt, createdAt) filter
        // below, so leaving it NULL makes those filters judge the task by createdAt.
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUserRequestedAt());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
      }
    };
    // Same bindings as the replace adapter; only the conflict clause differs, so a repeated key
    // leaves the existing row untouched.
    this.__insertIgnoreAdapterOfDBPrintTask = new EntityInsertAdapter<DBPrintTask>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR IGNORE INTO `print_task_table` (`id`,`content`,`printerId`,`type`,`openCashBox`,`message`,`status`,`updatedAt`,`createdAt`,`retries`,`orderId`,`printRequestId`,`source`,`userRequestedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrintTask entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getPrinterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterId());
        }
        final String _tmp = __printConverter.fromDBPrintTaskType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final int _tmp_1 = entity.getOpenCashBox() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        final String _tmp_2 = __printConverter.fromDBPrintStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        statement.bindLong(10, entity.getRetries());
        if (entity.getOrderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrderId());
        }
        if (entity.getPrintRequestId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPrintRequestId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSource());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUserRequestedAt());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
      }
    };
    // Same bindings again with OR ABORT: a key conflict fails the statement with an exception
    // rather than altering the stored row.
    this.__insertAbortAdapterOfDBPrintTask = new EntityInsertAdapter<DBPrintTask>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `print_task_table` (`id`,`content`,`printerId`,`type`,`openCashBox`,`message`,`status`,`updatedAt`,`createdAt`,`retries`,`orderId`,`printRequestId`,`source`,`userRequestedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrintTask entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getPrinterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterId());
        }
        final String _tmp = __printConverter.fromDBPrintTaskType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final int _tmp_1 = entity.getOpenCashBox() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        final String _tmp_2 = __printConverter.fromDBPrintStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        statement.bindLong(10, entity.getRetries());
        if (entity.getOrderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrderId());
        }
        if (entity.getPrintRequestId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPrintRequestId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSource());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUserRequestedAt());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
      }
    };
    // Delete adapter. It binds only the id, so the other fields of the passed task need not match
    // the stored row.
    this.__deleteAdapterOfDBPrintTask = new EntityDeleteOrUpdateAdapter<DBPrintTask>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `print_task_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrintTask entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a task deletes nothing
        // and counts as 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Update adapter with fifteen placeholders: the fourteen SET columns followed by the id again
    // for the WHERE clause. Every column of the row is overwritten with the task's values, not
    // only the changed ones.
    this.__updateAdapterOfDBPrintTask = new EntityDeleteOrUpdateAdapter<DBPrintTask>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique key, SQLite
        // deletes that other row so this update can go through.
        return "UPDATE OR REPLACE `print_task_table` SET `id` = ?,`content` = ?,`printerId` = ?,`type` = ?,`openCashBox` = ?,`message` = ?,`status` = ?,`updatedAt` = ?,`createdAt` = ?,`retries` = ?,`orderId` = ?,`printRequestId` = ?,`source` = ?,`userRequestedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrintTask entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getPrinterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterId());
        }
        final String _tmp = __printConverter.fromDBPrintTaskType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final int _tmp_1 = entity.getOpenCashBox() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        final String _tmp_2 = __printConverter.fromDBPrintStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        statement.bindLong(10, entity.getRetries());
        if (entity.getOrderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrderId());
        }
        if (entity.getPrintRequestId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPrintRequestId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSource());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUserRequestedAt());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
        // Placeholder 15 is the WHERE id. Binding the same id in SET and WHERE means the row is
        // found and rewritten under its own key, so this adapter cannot change a task's id.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId());
        }
      }
    };
    // Like the update adapter, but with OR IGNORE: a row whose new values would break a constraint
    // is left unchanged and does not count as updated.
    this.__updateIgnoreAdapterOfDBPrintTask = new EntityDeleteOrUpdateAdapter<DBPrintTask>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR IGNORE `print_task_table` SET `id` = ?,`content` = ?,`printerId` = ?,`type` = ?,`openCashBox` = ?,`message` = ?,`status` = ?,`updatedAt` = ?,`createdAt` = ?,`retries` = ?,`orderId` = ?,`printRequestId` = ?,`source` = ?,`userRequestedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrintTask entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getPrinterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterId());
        }
        final String _tmp = __printConverter.fromDBPrintTaskType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final int _tmp_1 = entity.getOpenCashBox() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        final String _tmp_2 = __printConverter.fromDBPrintStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        statement.bindLong(10, entity.getRetries());
        if (entity.getOrderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrderId());
        }
        if (entity.getPrintRequestId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPrintRequestId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSource());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUserRequestedAt());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
        // Same WHERE binding as the update adapter, repeating the id as placeholder 15.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId());
        }
      }
    };
    // Upsert pairs an insert adapter with an update adapter. Room's EntityUpsertAdapter runs the
    // insert first and, when it fails on a unique-key conflict, runs the update for the same task
    // instead.
    this.__upsertAdapterOfDBPrintTask = new EntityUpsertAdapter<DBPrintTask>(new EntityInsertAdapter<DBPrintTask>() {
      @Override
      protected @NonNull String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key raises the constraint error
        // that sends the upsert down its update path.
        return "INSERT INTO `print_task_table` (`id`,`content`,`printerId`,`type`,`openCashBox`,`message`,`status`,`updatedAt`,`createdAt`,`retries`,`orderId`,`printRequestId`,`source`,`userRequestedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrintTask entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getPrinterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterId());
        }
        final String _tmp = __printConverter.fromDBPrintTaskType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final int _tmp_1 = entity.getOpenCashBox() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        final String _tmp_2 = __printConverter.fromDBPrintStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        statement.bindLong(10, entity.getRetries());
        if (entity.getOrderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrderId());
        }
        if (entity.getPrintRequestId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPrintRequestId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSource());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUserRequestedAt());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBPrintTask>() {
      // Update half of the upsert: a plain UPDATE by id with all fifteen placeholders, reached
      // only after the insert hit a duplicate key.
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE `print_task_table` SET `id` = ?,`content` = ?,`printerId` = ?,`type` = ?,`openCashBox` = ?,`message` = ?,`status` = ?,`updatedAt` = ?,`createdAt` = ?,`retries` = ?,`orderId` = ?,`printRequestId` = ?,`source` = ?,`userRequestedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrintTask entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getPrinterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterId());
        }
        final String _tmp = __printConverter.fromDBPrintTaskType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final int _tmp_1 = entity.getOpenCashBox() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        final String _tmp_2 = __printConverter.fromDBPrintStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        statement.bindLong(10, entity.getRetries());
        if (entity.getOrderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrderId());
        }
        if (entity.getPrintRequestId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPrintRequestId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSource());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUserRequestedAt());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_5);
        }
        // Placeholder 15 again repeats the id for the WHERE clause.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId());
        }
      }
    });
  }

  // Turns a status into the text bound for query parameters. These names must equal what
  // PrintConverter stores in the status column, or filters such as status IN (...) match nothing.
  // Any constant not listed throws IllegalArgumentException, and a null argument throws when the
  // switch runs.
  private String __DBPrintStatus_enumToString(@NonNull final DBPrintStatus _value) {
    switch (_value) {
      case IDLE: return "IDLE";
      case QUEUED: return "QUEUED";
      case PRINTING: return "PRINTING";
      case RETRYING: return "RETRYING";
      case SUCCESS: return "SUCCESS";
      case ERROR: return "ERROR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Turns a task type into the text bound for type filters, with the same rule: the nine names
  // must match what PrintConverter stores, and a constant without a case throws
  // IllegalArgumentException.
  private String __DBPrintTaskType_enumToString(@NonNull final DBPrintTaskType _value) {
    switch (_value) {
      case COMMAND: return "COMMAND";
      case ORDER_RECEIPT: return "ORDER_RECEIPT";
      case CASHIER_REPORT: return "CASHIER_REPORT";
      case CASH_MOVEMENT: return "CASH_MOVEMENT";
      case TIP_REPORT: return "TIP_REPORT";
      case RETENTION_REPORT: return "RETENTION_REPORT";
      case SPLIT_RECEIPT: return "SPLIT_RECEIPT";
      case NOT_DEFINED: return "NOT_DEFINED";
      case PING: return "PING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the status helper, used when reading grouped counts. Text other than the six exact
  // names, including a different letter case, throws IllegalArgumentException and fails the whole
  // query.
  private DBPrintStatus __DBPrintStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "IDLE": return DBPrintStatus.IDLE;
      case "QUEUED": return DBPrintStatus.QUEUED;
      case "PRINTING": return DBPrintStatus.PRINTING;
      case "RETRYING": return DBPrintStatus.RETRYING;
      case "SUCCESS": return DBPrintStatus.SUCCESS;
      case "ERROR": return DBPrintStatus.ERROR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverse of the type helper, used when reading grouped type counts. Any text outside the nine
  // exact names throws IllegalArgumentException.
  private DBPrintTaskType __DBPrintTaskType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "COMMAND": return DBPrintTaskType.COMMAND;
      case "ORDER_RECEIPT": return DBPrintTaskType.ORDER_RECEIPT;
      case "CASHIER_REPORT": return DBPrintTaskType.CASHIER_REPORT;
      case "CASH_MOVEMENT": return DBPrintTaskType.CASH_MOVEMENT;
      case "TIP_REPORT": return DBPrintTaskType.TIP_REPORT;
      case "RETENTION_REPORT": return DBPrintTaskType.RETENTION_REPORT;
      case "SPLIT_RECEIPT": return DBPrintTaskType.SPLIT_RECEIPT;
      case "NOT_DEFINED": return DBPrintTaskType.NOT_DEFINED;
      case "PING": return DBPrintTaskType.PING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inserts unless the primary key already exists, blocking the calling thread inside a writable
  // transaction (performBlocking with read-only false, transaction true). It returns the SQLite
  // rowid from insertAndReturnId, not the text id.
  @Override
  public long insertIgnore(final DBPrintTask task) {
    // Calling getClass on the argument throws NullPointerException at once for a null task, before
    // any connection is taken.
    task.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfDBPrintTask.insertAndReturnId(_connection, task);
    });
  }

  // Varargs form of insertIgnore. All tasks go through one transaction, and the returned list
  // holds one value per task in argument order.
  @Override
  public List<Long> insertIgnoreAll(final DBPrintTask... tasks) {
    tasks.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfDBPrintTask.insertAndReturnIdsList(_connection, tasks);
    });
  }

  // List form of insertIgnoreAll, with the same single transaction and one returned value per
  // element.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBPrintTask> tasks) {
    tasks.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfDBPrintTask.insertAndReturnIdsList(_connection, tasks);
    });
  }

  // Rewrites the stored row whose id equals the task's id. _result starts at 0 and takes the
  // adapter's count of changed rows, so it is 0 when no row has that id.
  @Override
  public int update(final DBPrintTask task) {
    task.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBPrintTask.handle(_connection, task);
      return _result;
    });
  }

  // Like update, but a constraint clash leaves the row untouched and the result is 0 for it.
  @Override
  public int updateIgnore(final DBPrintTask task) {
    task.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateIgnoreAdapterOfDBPrintTask.handle(_connection, task);
      return _result;
    });
  }

  // Inserts the task or, on a duplicate key, updates the existing row. Both steps run in one
  // transaction, and the result is whatever upsertAndReturnId reports.
  @Override
  public long upsert(final DBPrintTask task) {
    task.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBPrintTask.upsertAndReturnId(_connection, task);
    });
  }

  // Inserts the task or replaces the row with the same primary key, returning the rowid of the
  // written row.
  @Override
  public long insert(final DBPrintTask task) {
    task.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrintTask.insertAndReturnId(_connection, task);
    });
  }

  // Insert that throws when the primary key already exists. The exception leaves the transaction
  // uncommitted, so nothing is written.
  @Override
  public long insertAbort(final DBPrintTask task) {
    task.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAbortAdapterOfDBPrintTask.insertAndReturnId(_connection, task);
    });
  }

  // Inserts or replaces each task in one transaction and returns the rowids in argument order.
  @Override
  public List<Long> insertAll(final DBPrintTask... tasks) {
    tasks.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrintTask.insertAndReturnIdsList(_connection, tasks);
    });
  }

  // List form of insertAll, with the same one-transaction behaviour.
  @Override
  public List<Long> insertAll(final List<? extends DBPrintTask> tasks) {
    tasks.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrintTask.insertAndReturnIdsList(_connection, tasks);
    });
  }

  // Deletes the row matching the task's id and returns 0 or the number of rows removed.
  @Override
  public int delete(final DBPrintTask task) {
    task.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBPrintTask.handle(_connection, task);
      return _result;
    });
  }

  // Deletes each task by id in one transaction. handleMultiple returns the sum of rows removed, so
  // a task whose id is not stored adds 0.
  @Override
  public int deleteAll(final DBPrintTask... tasks) {
    tasks.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBPrintTask.handleMultiple(_connection, tasks);
      return _result;
    });
  }

  // Counts one printer's tasks whose type is in the list and whose effective time
  // (userRequestedAt, else createdAt) is at or before lastWindowDate. The IN list gets one
  // placeholder per element, so the SQL is rebuilt on each call. Placeholders: printerId is 1,
  // types are 2 to 1+n, and lastWindowDate is 2+n. With three types they fill 2, 3 and 4, and the
  // date goes to 5.
  @Override
  public int countTasksByPrinterAndTypeBeforeWindow(final String printerId,
      final List<? extends DBPrintTaskType> type, final long lastWindowDate) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT COUNT(*) FROM print_task_table WHERE printerId =");
    _sb.append("?");
    _sb.append(" AND type in (");
    final int _inputSize = type.size();
    // Appends n comma-separated question marks; the binding loop below must bind exactly n values
    // to match.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND COALESCE(userRequestedAt, createdAt) <= ");
    _sb.append("?");
    final String _sql = _sb.toString();
    // Runs as a read-only query without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null printerId binds NULL, and printerId = NULL never matches, so the count is then 0.
        if (printerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, printerId);
        }
        _argIndex = 2;
        for (DBPrintTaskType _item : type) {
          final String _tmp = __DBPrintTaskType_enumToString(_item);
          _stmt.bindText(_argIndex, _tmp);
          _argIndex++;
        }
        // Places the date right after the last type placeholder, the same index the loop stopped
        // at.
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, lastWindowDate);
        final int _result;
        // COUNT(*) without GROUP BY yields one row, so the else branch only guards an empty
        // result. The long count is narrowed to int.
        if (_stmt.step()) {
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(0));
          _result = _tmp_1;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every task of one printer whatever its status, in a write transaction. Nothing is
  // returned, so callers cannot tell how many rows went, and a null printerId deletes nothing.
  @Override
  public void deleteByPrinter(final String printerId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM print_task_table WHERE printerId =? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (printerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, printerId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes one printer's tasks that have exactly the given status. The status passes through the
  // private helper, so a null status throws before the delete runs.
  @Override
  public void deleteByPrinterAndStatus(final String printerId, final DBPrintStatus status) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM print_task_table WHERE printerId =? AND status=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (printerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, printerId);
        }
        _argIndex = 2;
        final String _tmp = __DBPrintStatus_enumToString(status);
        _stmt.bindText(_argIndex, _tmp);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes tasks with the given status whose stored createdAt is strictly before date;
  // userRequestedAt plays no part here. A date that converts to null binds NULL, and createdAt <
  // NULL is never true, so nothing is deleted.
  @Override
  public int deletePrintTasksByStatusAndDate(final DBPrintStatus status, final Date date) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM print_task_table WHERE status= ? AND createdAt<?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __DBPrintStatus_enumToString(status);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        final Long _tmp_1 = __converters.dateToTimestamp(date);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _stmt.step();
        // Read on the same connection right after step, so the count reported is the one for this
        // DELETE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes two groups of tasks in one statement. One group has a status in oldStatus and an
  // effective time before threshold; the other has recentErrorStatus and an effective time before
  // retentionThreshold. The SQL binds threshold with the list and retentionThreshold with the
  // single status, not in argument order. With oldStatus [SUCCESS, ERROR], placeholders 1 and 2
  // take the names, 3 takes threshold, 4 recentErrorStatus and 5 retentionThreshold.
  @Override
  public int deleteTasksByStatusesAndDate(final List<? extends DBPrintStatus> oldStatus,
      final Date threshold, final Date retentionThreshold, final DBPrintStatus recentErrorStatus) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("DELETE FROM print_task_table WHERE (status IN (");
    final int _inputSize = oldStatus.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND COALESCE(userRequestedAt, createdAt) < ");
    _sb.append("?");
    _sb.append(") OR (status = ");
    _sb.append("?");
    _sb.append(" AND COALESCE(userRequestedAt, createdAt) < ");
    _sb.append("?");
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (DBPrintStatus _item : oldStatus) {
          final String _tmp = __DBPrintStatus_enumToString(_item);
          _stmt.bindText(_argIndex, _tmp);
          _argIndex++;
        }
        // Index 1+n is the slot right after the last list placeholder.
        _argIndex = 1 + _inputSize;
        final Long _tmp_1 = __converters.dateToTimestamp(threshold);
        // A null threshold binds NULL and turns off the first group, since a comparison with NULL
        // is never true. The second group can still delete rows.
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 2 + _inputSize;
        // recentErrorStatus must be non-null; the switch helper throws on null.
        final String _tmp_2 = __DBPrintStatus_enumToString(recentErrorStatus);
        _stmt.bindText(_argIndex, _tmp_2);
        _argIndex = 3 + _inputSize;
        final Long _tmp_3 = __converters.dateToTimestamp(retentionThreshold);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_3);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Delegates to the default body declared in the PrintTaskDao interface, reached through its
  // DefaultImpls class; this method issues no SQL of its own.
  @Override
  public void drop() {
    PrintTaskDao.DefaultImpls.drop(PrintTaskDao_Impl.this);
  }

  // Reads every row into new DBPrintTask objects, in no defined order since the query has no ORDER
  // BY. Columns are listed explicitly, so their positions are fixed at 0 to 13 and are read by
  // index without name lookups.
  @Override
  public List<DBPrintTask> getAllPrintTask() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT `print_task_table`.`id` AS `id`, `print_task_table`.`content` AS `content`, `print_task_table`.`printerId` AS `printerId`, `print_task_table`.`type` AS `type`, `print_task_table`.`openCashBox` AS `openCashBox`, `print_task_table`.`message` AS `message`, `print_task_table`.`status` AS `status`, `print_task_table`.`updatedAt` AS `updatedAt`, `print_task_table`.`createdAt` AS `createdAt`, `print_task_table`.`retries` AS `retries`, `print_task_table`.`orderId` AS `orderId`, `print_task_table`.`printRequestId` AS `printRequestId`, `print_task_table`.`source` AS `source`, `print_task_table`.`userRequestedAt` AS `userRequestedAt` FROM print_task_table ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBPrintTask> _result = new ArrayList<DBPrintTask>();
        // Each step moves to the next row and returns false after the last one, so an empty table
        // yields an empty list.
        while (_stmt.step()) {
          final DBPrintTask _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpContent;
          if (_stmt.isNull(1)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(1);
          }
          final String _tmpPrinterId;
          if (_stmt.isNull(2)) {
            _tmpPrinterId = null;
          } else {
            _tmpPrinterId = _stmt.getText(2);
          }
          final DBPrintTaskType _tmpType;
          final String _tmp;
          if (_stmt.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(3);
          }
          // The converter also receives null for a NULL type column and decides what that becomes.
          _tmpType = __printConverter.toDBPrintTaskType(_tmp);
          final boolean _tmpOpenCashBox;
          final int _tmp_1;
          // openCashBox and retries are read without a null check, as the insert adapters always
          // bind numbers for them.
          _tmp_1 = (int) (_stmt.getLong(4));
          _tmpOpenCashBox = _tmp_1 != 0;
          final String _tmpMessage;
          if (_stmt.isNull(5)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(5);
          }
          final DBPrintStatus _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(6)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(6);
          }
          // Status text goes through PrintConverter here, unlike the grouped-count queries, which
          // use the private switch helper.
          _tmpStatus = __printConverter.toDBPrintStatus(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(7)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(7);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(8)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(8);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_4);
          final int _tmpRetries;
          _tmpRetries = (int) (_stmt.getLong(9));
          final String _tmpOrderId;
          if (_stmt.isNull(10)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(10);
          }
          final String _tmpPrintRequestId;
          if (_stmt.isNull(11)) {
            _tmpPrintRequestId = null;
          } else {
            _tmpPrintRequestId = _stmt.getText(11);
          }
          final String _tmpSource;
          if (_stmt.isNull(12)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(12);
          }
          final Date _tmpUserRequestedAt;
          final Long _tmp_5;
          if (_stmt.isNull(13)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(13);
          }
          _tmpUserRequestedAt = __converters.fromTimestamp(_tmp_5);
          // Constructor arguments follow the column order of the SELECT. Swapping two arguments of
          // the same type would still compile but mix up fields.
          _item = new DBPrintTask(_tmpId,_tmpContent,_tmpPrinterId,_tmpType,_tmpOpenCashBox,_tmpMessage,_tmpStatus,_tmpUpdatedAt,_tmpCreatedAt,_tmpRetries,_tmpOrderId,_tmpPrintRequestId,_tmpSource,_tmpUserRequestedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up one task by id and returns it, or null when no row matches. A null id binds NULL and
  // also gives null. SELECT * leaves column positions to the table layout, so each index is first
  // looked up by name, and getColumnIndexOrThrow throws if a column is missing.
  @Override
  public DBPrintTask getPrintTask(final String id) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM print_task_table WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Indexes are resolved once before stepping and reused to read the row.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfPrinterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfOpenCashBox = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openCashBox");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfPrintRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printRequestId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfUserRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userRequestedAt");
        final DBPrintTask _result;
        // Only the first row is mapped; a primary-key match cannot produce a second.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final String _tmpPrinterId;
          if (_stmt.isNull(_columnIndexOfPrinterId)) {
            _tmpPrinterId = null;
          } else {
            _tmpPrinterId = _stmt.getText(_columnIndexOfPrinterId);
          }
          final DBPrintTaskType _tmpType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __printConverter.toDBPrintTaskType(_tmp);
          final boolean _tmpOpenCashBox;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfOpenCashBox));
          _tmpOpenCashBox = _tmp_1 != 0;
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final DBPrintStatus _tmpStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __printConverter.toDBPrintStatus(_tmp_2);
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
          final int _tmpRetries;
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpPrintRequestId;
          if (_stmt.isNull(_columnIndexOfPrintRequestId)) {
            _tmpPrintRequestId = null;
          } else {
            _tmpPrintRequestId = _stmt.getText(_columnIndexOfPrintRequestId);
          }
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          final Date _tmpUserRequestedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUserRequestedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUserRequestedAt);
          }
          _tmpUserRequestedAt = __converters.fromTimestamp(_tmp_5);
          _result = new DBPrintTask(_tmpId,_tmpContent,_tmpPrinterId,_tmpType,_tmpOpenCashBox,_tmpMessage,_tmpStatus,_tmpUpdatedAt,_tmpCreatedAt,_tmpRetries,_tmpOrderId,_tmpPrintRequestId,_tmpSource,_tmpUserRequestedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one entry per distinct stored status with the number of tasks holding it, in no
  // guaranteed order. Status text goes straight into the private stringToEnum helper, so a stored
  // name outside the six known ones throws IllegalArgumentException.
  @Override
  public List<DBPrintStatusCount> getPrintStatusCount() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT status, COUNT(*) AS count FROM print_task_table GROUP BY status";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBPrintStatusCount> _result = new ArrayList<DBPrintStatusCount>();
        while (_stmt.step()) {
          final DBPrintStatusCount _item;
          final DBPrintStatus _tmpStatus;
          final String _tmp;
          _tmp = _stmt.getText(0);
          _tmpStatus = __DBPrintStatus_stringToEnum(_tmp);
          final long _tmpCount;
          // The count is kept as a long here, unlike the int counts of the flow queries.
          _tmpCount = _stmt.getLong(1);
          _item = new DBPrintStatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits, per printer, how many tasks have the given status, optionally only those whose
  // effective time is after recentThreshold. FlowUtil.createFlow runs the query when collected and
  // again each time print_task_table is invalidated by a write. The threshold is bound twice
  // because the SQL tests ? IS NULL and then compares with ?: null counts all matching tasks,
  // while 5000 counts only tasks whose effective time exceeds 5000.
  @Override
  public Flow<List<DBPrinterWithErrorsCount>> getPrintersWithErrorsFlow(
      final DBPrintStatus status, final Long recentThreshold) {
    // The SQL is fixed text, prepared again on every re-run of the block.
    final String _sql = "SELECT printerId, COUNT(*) AS count FROM print_task_table WHERE status =? AND (? IS NULL OR COALESCE(userRequestedAt, createdAt) > ?) GROUP BY printerId";
    return FlowUtil.createFlow(__db, false, new String[] {"print_task_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Conversion happens inside the query block, so a null status throws when the query runs,
        // not when the Flow is created.
        final String _tmp = __DBPrintStatus_enumToString(status);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        if (recentThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, recentThreshold);
        }
        _argIndex = 3;
        if (recentThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, recentThreshold);
        }
        final List<DBPrinterWithErrorsCount> _result = new ArrayList<DBPrinterWithErrorsCount>();
        while (_stmt.step()) {
          final DBPrinterWithErrorsCount _item;
          final String _tmpPrinterId;
          // Tasks with a NULL printerId fall into one group of their own and come back with a null
          // printer id.
          if (_stmt.isNull(0)) {
            _tmpPrinterId = null;
          } else {
            _tmpPrinterId = _stmt.getText(0);
          }
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(1));
          _item = new DBPrinterWithErrorsCount(_tmpPrinterId,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits, for one printer and status, the number of tasks per type. It has the same optional
  // recentThreshold window and the same re-run on table changes as getPrintersWithErrorsFlow.
  // Placeholders: printerId 1, status 2, threshold 3 and 4.
  @Override
  public Flow<List<DBPrintTypeCount>> getPrintTypeCountFlow(final String printerId,
      final DBPrintStatus status, final Long recentThreshold) {
    final String _sql = "SELECT type, COUNT(*) AS count FROM print_task_table WHERE printerId =? AND status=? AND (? IS NULL OR COALESCE(userRequestedAt, createdAt) > ?) GROUP BY type";
    return FlowUtil.createFlow(__db, false, new String[] {"print_task_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (printerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, printerId);
        }
        _argIndex = 2;
        final String _tmp = __DBPrintStatus_enumToString(status);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 3;
        if (recentThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, recentThreshold);
        }
        _argIndex = 4;
        if (recentThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, recentThreshold);
        }
        final List<DBPrintTypeCount> _result = new ArrayList<DBPrintTypeCount>();
        while (_stmt.step()) {
          final DBPrintTypeCount _item;
          final DBPrintTaskType _tmpType;
          final String _tmp_1;
          // Type text goes straight into the private type helper; an unknown name throws
          // IllegalArgumentException, which reaches the collector as an error.
          _tmp_1 = _stmt.getText(0);
          _tmpType = __DBPrintTaskType_stringToEnum(_tmp_1);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(1));
          _item = new DBPrintTypeCount(_tmpType,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Claims a task by moving it to QUEUED and stamping updatedAt, only if it is still IDLE or
  // RETRYING. The check and the change sit in one UPDATE in a write transaction, so two callers
  // racing for the same task cannot both get 1. The result is 1 when claimed, or 0 when the id is
  // unknown or null or the task has another status. As a Kotlin suspend function it takes a
  // Continuation, and the changed-row count arrives through it as an Integer.
  @Override
  public Object tryUpdateToQueued(final String id, final Date now,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The status names are literals, not bound values, so they must match the text
      // PrintConverter stores for those statuses.
      final String _sql = "\n"
              + "        UPDATE print_task_table \n"
              + "        SET status = 'QUEUED', updatedAt = ?\n"
              + "        WHERE id = ? \n"
              + "        AND status IN ('IDLE', 'RETRYING')\n"
              + "        ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Long _tmp = __converters.dateToTimestamp(now);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        // The change count taken here is what tells the caller whether the claim succeeded.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Emits all tasks whose status is in the given list and queries again after every change to
  // print_task_table. Rows are ranked IDLE first, RETRYING second and every other status third.
  // Rows of the same rank come in no defined order. The SQL is rebuilt per call because the IN
  // list has one placeholder per status.
  @Override
  public Flow<List<DBPrintTask>> notifyPrintTask(final List<? extends DBPrintStatus> status) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("\n");
    _sb.append("    SELECT * FROM print_task_table ");
    _sb.append("\n");
    _sb.append("    WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append("    ORDER BY ");
    _sb.append("\n");
    _sb.append("        CASE status ");
    _sb.append("\n");
    // Literal status names in the ranking must match the stored text for IDLE and RETRYING, or
    // those tasks fall into rank 3.
    _sb.append("            WHEN 'IDLE' THEN 1 ");
    _sb.append("\n");
    _sb.append("            WHEN 'RETRYING' THEN 2 ");
    _sb.append("\n");
    _sb.append("            ELSE 3 ");
    _sb.append("\n");
    _sb.append("        END");
    _sb.append("\n");
    final String _sql = _sb.toString();
    return FlowUtil.createFlow(__db, false, new String[] {"print_task_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Statuses fill placeholders 1 through n, in list order.
        for (DBPrintStatus _item : status) {
          final String _tmp = __DBPrintStatus_enumToString(_item);
          _stmt.bindText(_argIndex, _tmp);
          _argIndex++;
        }
        // SELECT * again, so column positions are resolved by name on every run of the query.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfPrinterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfOpenCashBox = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openCashBox");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfPrintRequestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printRequestId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfUserRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userRequestedAt");
        final List<DBPrintTask> _result = new ArrayList<DBPrintTask>();
        while (_stmt.step()) {
          final DBPrintTask _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final String _tmpPrinterId;
          if (_stmt.isNull(_columnIndexOfPrinterId)) {
            _tmpPrinterId = null;
          } else {
            _tmpPrinterId = _stmt.getText(_columnIndexOfPrinterId);
          }
          final DBPrintTaskType _tmpType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = __printConverter.toDBPrintTaskType(_tmp_1);
          final boolean _tmpOpenCashBox;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfOpenCashBox));
          _tmpOpenCashBox = _tmp_2 != 0;
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final DBPrintStatus _tmpStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __printConverter.toDBPrintStatus(_tmp_3);
          final Date _tmpUpdatedAt;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_4);
          final Date _tmpCreatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_5);
          final int _tmpRetries;
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final String _tmpPrintRequestId;
          if (_stmt.isNull(_columnIndexOfPrintRequestId)) {
            _tmpPrintRequestId = null;
          } else {
            _tmpPrintRequestId = _stmt.getText(_columnIndexOfPrintRequestId);
          }
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          final Date _tmpUserRequestedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfUserRequestedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfUserRequestedAt);
          }
          _tmpUserRequestedAt = __converters.fromTimestamp(_tmp_6);
          _item_1 = new DBPrintTask(_tmpId,_tmpContent,_tmpPrinterId,_tmpType,_tmpOpenCashBox,_tmpMessage,_tmpStatus,_tmpUpdatedAt,_tmpCreatedAt,_tmpRetries,_tmpOrderId,_tmpPrintRequestId,_tmpSource,_tmpUserRequestedAt);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Moves a printer's tasks whose status is in the list and whose createdAt is strictly after the
  // given value to newStatus. It also resets retries to 0 and overwrites source. The cutoff
  // compares the raw createdAt column, not userRequestedAt, in the unit Converters uses for stored
  // dates. Placeholders: newStatus 1, source 2, printerId 3, createdAt 4, statuses from 5, so two
  // statuses take 5 and 6. The result is the number of rows changed.
  @Override
  public int retryPendingTaskByTime(final String printerId, final long createdAt,
      final DBPrintStatus newStatus, final List<? extends DBPrintStatus> status,
      final String source) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("UPDATE print_task_table SET status=");
    _sb.append("?");
    _sb.append(", retries=0, source=");
    _sb.append("?");
    _sb.append(" WHERE printerId =");
    _sb.append("?");
    _sb.append(" AND createdAt > ");
    _sb.append("?");
    _sb.append(" AND status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // newStatus goes through the switch helper, so a null value throws before the update runs.
        final String _tmp = __DBPrintStatus_enumToString(newStatus);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        if (source == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, source);
        }
        _argIndex = 3;
        if (printerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, printerId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, createdAt);
        _argIndex = 5;
        for (DBPrintStatus _item : status) {
          final String _tmp_1 = __DBPrintStatus_enumToString(_item);
          _stmt.bindText(_argIndex, _tmp_1);
          _argIndex++;
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets newStatus, resets retries and writes source on one printer's tasks of the listed types,
  // without checking their current status. It can be limited to tasks whose effective time is
  // after recentThreshold. Placeholders: newStatus 1, source 2, printerId 3, types 4 to 3+n, and
  // the threshold at 4+n and 5+n. With two types these are 4 and 5 for the types, then 6 and 7 for
  // the threshold.
  @Override
  public int updateStatusByPrinterAndType(final String printerId,
      final List<? extends DBPrintTaskType> type, final DBPrintStatus newStatus,
      final String source, final Long recentThreshold) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("UPDATE print_task_table SET status=");
    _sb.append("?");
    _sb.append(", retries=0, source=");
    _sb.append("?");
    _sb.append(" WHERE printerId =");
    _sb.append("?");
    _sb.append(" AND type in (");
    final int _inputSize = type.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND (");
    _sb.append("?");
    _sb.append(" IS NULL OR COALESCE(userRequestedAt, createdAt) > ");
    _sb.append("?");
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __DBPrintStatus_enumToString(newStatus);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        if (source == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, source);
        }
        _argIndex = 3;
        if (printerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, printerId);
        }
        _argIndex = 4;
        for (DBPrintTaskType _item : type) {
          final String _tmp_1 = __DBPrintTaskType_enumToString(_item);
          _stmt.bindText(_argIndex, _tmp_1);
          _argIndex++;
        }
        // Both threshold slots take the same value: one for the IS NULL test that turns the filter
        // off, one for the comparison.
        _argIndex = 4 + _inputSize;
        if (recentThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, recentThreshold);
        }
        _argIndex = 5 + _inputSize;
        if (recentThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, recentThreshold);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Reassigns every task of printer oldId to newId and sets source on them, whatever their status,
  // and returns the number of rows moved. The SQL binds newId, then newSource, then oldId. A null
  // oldId matches nothing, and a null newId stores NULL as the printer.
  @Override
  public int updatePendingPrints(final String oldId, final String newId, final String newSource) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE print_task_table SET printerId=?,source=? WHERE printerId =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newId);
        }
        _argIndex = 2;
        if (newSource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newSource);
        }
        _argIndex = 3;
        if (oldId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, oldId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Tells Room that no converter instances have to be supplied when building the database; both
  // converters used here are created as fields of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
