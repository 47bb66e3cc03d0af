/*
 * Maps rows of the tip_report table to DBTipReport objects and back, and offers blocking insert,
 * update, upsert, delete and query operations on them. The constructor builds one statement
 * adapter per conflict policy. Each adapter binds the eight columns in the same fixed order, and
 * the entity methods hand an object to the matching adapter. Query methods prepare SQL on a
 * connection, bind arguments, step through the result rows and rebuild each DBTipReport with the
 * shared converter instances. Every operation runs through DBUtil.performBlocking on the held
 * database: writes run in a transaction and reads are marked read-only.
 */
package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBTipReport;
import io.dradazo.parrot_pos.database.models.DBTipReportConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements TipReportDao against one RoomDatabase. Its only state is the adapters and converter
 * instances set up once in the constructor, so each call works only through the connection it is
 * given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TipReportDao_Impl implements TipReportDao {
  // Database that every method runs its work against; set once in the constructor.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter used by insert and by both insertAll overloads; a row whose key
  // already exists is replaced rather than causing an error.
  private final EntityInsertAdapter<DBTipReport> __insertAdapterOfDBTipReport;

  // INSERT OR IGNORE adapter behind insertIgnore and both insertIgnoreAll overloads; a conflicting
  // row is skipped and the existing one is left unchanged.
  private final EntityInsertAdapter<DBTipReport> __insertAdapterOfDBTipReport_1;

  // INSERT OR ABORT adapter used only by insertAbort; a constraint conflict aborts the statement
  // and reaches the caller as an exception.
  private final EntityInsertAdapter<DBTipReport> __insertAdapterOfDBTipReport_2;

  // Deletes by id alone; the other fields of the passed object are not bound.
  private final EntityDeleteOrUpdateAdapter<DBTipReport> __deleteAdapterOfDBTipReport;

  // UPDATE OR REPLACE adapter for update. It matches the row by id, and if the new values clash
  // with another row's unique key, SQLite deletes that other row.
  private final EntityDeleteOrUpdateAdapter<DBTipReport> __updateAdapterOfDBTipReport;

  // UPDATE OR IGNORE adapter for updateIgnore; an update that would break a constraint is skipped
  // for that row.
  private final EntityDeleteOrUpdateAdapter<DBTipReport> __updateAdapterOfDBTipReport_1;

  // Pairs a plain INSERT with a plain UPDATE so upsert can insert new rows and update existing
  // ones keyed by id.
  private final EntityUpsertAdapter<DBTipReport> __upsertAdapterOfDBTipReport;

  // Turns the order id list to and from the single text column orderIds.
  private final DBTipReportConverters __dBTipReportConverters = new DBTipReportConverters();

  // Turns the Date createdAt to and from a Long timestamp column.
  private final Converters __converters = new Converters();

  // Builds every adapter up front. All of them bind the DBTipReport fields in the column order id,
  // cashierSessionId, ownerId, tipToPay, retentions, orderIds, retired, createdAt. Changing the
  // column list in one SQL string therefore means changing its bind positions too.
  public TipReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBTipReport = new EntityInsertAdapter<DBTipReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight placeholders, numbered 1 to 8 in the column order above; bind must fill each one.
        return "INSERT OR REPLACE INTO `tip_report` (`id`,`cashierSessionId`,`ownerId`,`tipToPay`,`retentions`,`orderIds`,`retired`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTipReport entity) {
        // A nullable text field binds SQL NULL rather than text; id, cashierSessionId and ownerId
        // all follow this pattern.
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
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        // tipToPay and retentions come from primitive getters and are always bound as numbers,
        // never NULL.
        statement.bindLong(4, entity.getTipToPay());
        statement.bindLong(5, entity.getRetentions());
        // The converter serialises the order id list into one string; if it yields null, the
        // column is stored as NULL rather than as empty text.
        final String _tmp = __dBTipReportConverters.fromOrderIds(entity.getOrderIds());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        // Booleans are stored as 1 or 0, so retired true binds 1; readers treat any nonzero value
        // as true.
        final int _tmp_1 = entity.getRetired() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // createdAt is stored as a Long timestamp; a null converter result becomes NULL.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
      }
    };
    this.__insertAdapterOfDBTipReport_1 = new EntityInsertAdapter<DBTipReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same bind layout as the replace adapter; only the conflict policy differs.
        return "INSERT OR IGNORE INTO `tip_report` (`id`,`cashierSessionId`,`ownerId`,`tipToPay`,`retentions`,`orderIds`,`retired`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTipReport entity) {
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
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        statement.bindLong(4, entity.getTipToPay());
        statement.bindLong(5, entity.getRetentions());
        final String _tmp = __dBTipReportConverters.fromOrderIds(entity.getOrderIds());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final int _tmp_1 = entity.getRetired() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
      }
    };
    this.__insertAdapterOfDBTipReport_2 = new EntityInsertAdapter<DBTipReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns; with ABORT, a duplicate key stops this statement and undoes its changes.
        return "INSERT OR ABORT INTO `tip_report` (`id`,`cashierSessionId`,`ownerId`,`tipToPay`,`retentions`,`orderIds`,`retired`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTipReport entity) {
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
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        statement.bindLong(4, entity.getTipToPay());
        statement.bindLong(5, entity.getRetentions());
        final String _tmp = __dBTipReportConverters.fromOrderIds(entity.getOrderIds());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final int _tmp_1 = entity.getRetired() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
      }
    };
    this.__deleteAdapterOfDBTipReport = new EntityDeleteOrUpdateAdapter<DBTipReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so two objects with the same id delete the same row.
        return "DELETE FROM `tip_report` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTipReport entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTipReport = new EntityDeleteOrUpdateAdapter<DBTipReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Nine placeholders: eight for the SET list, plus the WHERE id at position 9.
        return "UPDATE OR REPLACE `tip_report` SET `id` = ?,`cashierSessionId` = ?,`ownerId` = ?,`tipToPay` = ?,`retentions` = ?,`orderIds` = ?,`retired` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTipReport entity) {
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
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        statement.bindLong(4, entity.getTipToPay());
        statement.bindLong(5, entity.getRetentions());
        final String _tmp = __dBTipReportConverters.fromOrderIds(entity.getOrderIds());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final int _tmp_1 = entity.getRetired() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        // Position 9 is the key that finds the row. It is bound from the same getId as position 1,
        // so the id column is rewritten with its current value. A null id binds NULL here, and id
        // = NULL never matches, so nothing is updated.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBTipReport_1 = new EntityDeleteOrUpdateAdapter<DBTipReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET and WHERE layout as the replace update; on a constraint clash the row is left
        // as it was.
        return "UPDATE OR IGNORE `tip_report` SET `id` = ?,`cashierSessionId` = ?,`ownerId` = ?,`tipToPay` = ?,`retentions` = ?,`orderIds` = ?,`retired` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTipReport entity) {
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
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        statement.bindLong(4, entity.getTipToPay());
        statement.bindLong(5, entity.getRetentions());
        final String _tmp = __dBTipReportConverters.fromOrderIds(entity.getOrderIds());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final int _tmp_1 = entity.getRetired() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        // As in the replace update, position 9 repeats the id to select the row.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getId());
        }
      }
    };
    // The first adapter inserts, and the second updates by id when the insert meets an existing
    // key. Neither SQL string carries a conflict clause, so the upsert adapter itself chooses
    // between the two paths.
    this.__upsertAdapterOfDBTipReport = new EntityUpsertAdapter<DBTipReport>(new EntityInsertAdapter<DBTipReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR clause: a duplicate key raises a constraint error, and that error is what lets the
        // update path take over.
        return "INSERT INTO `tip_report` (`id`,`cashierSessionId`,`ownerId`,`tipToPay`,`retentions`,`orderIds`,`retired`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTipReport entity) {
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
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        statement.bindLong(4, entity.getTipToPay());
        statement.bindLong(5, entity.getRetentions());
        final String _tmp = __dBTipReportConverters.fromOrderIds(entity.getOrderIds());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final int _tmp_1 = entity.getRetired() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBTipReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed by id, used when the row already exists.
        return "UPDATE `tip_report` SET `id` = ?,`cashierSessionId` = ?,`ownerId` = ?,`tipToPay` = ?,`retentions` = ?,`orderIds` = ?,`retired` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBTipReport entity) {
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
        if (entity.getOwnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOwnerId());
        }
        statement.bindLong(4, entity.getTipToPay());
        statement.bindLong(5, entity.getRetentions());
        final String _tmp = __dBTipReportConverters.fromOrderIds(entity.getOrderIds());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final int _tmp_1 = entity.getRetired() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getId());
        }
      }
    });
  }

  @Override
  public int deleteByCashierSessionId(final String cashierSessionId) {
    // Runs as a write inside a transaction and returns how many rows the delete removed; a session
    // with three reports returns 3. A null session id binds NULL, and = NULL matches no row, so 0
    // is returned.
    return DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM tip_report WHERE cashierSessionId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        _stmt.step();
        // The change count is read on the same connection right after step, before another
        // statement on it could change that count.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteByIds(final List<String> ids) {
    // Builds the IN list with one placeholder per id, then binds the ids at those positions in
    // list order; for example, three ids give id IN (?,?,?) bound at positions 1 to 3. The SQL is
    // assembled before the blocking call because its shape depends only on the list size.
    final StringBuilder _sb = new StringBuilder();
    _sb.append("DELETE FROM tip_report WHERE id IN ");
    _sb.append("(");
    // ids must not be null, because its size is read while the SQL is built.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The bind index advances once per item, so placeholders and items stay aligned even when
        // an item is null. A null item binds NULL and matches no row.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void drop() {
    // Delegates to the interface's default body, passing this DAO so that body can call back into
    // the methods here.
    TipReportDao.DefaultImpls.drop(this);
  }

  @Override
  public void dropAll() {
    // Deletes every row in tip_report in one transaction and returns no count.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM tip_report";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The block must return a value, so it returns null when there is no result.
      return null;
    });
  }

  @Override
  public List<DBTipReport> filterByCashierSessionId(final String cashierSessionId) {
    // SELECT * does not fix the column order in this code, so the column positions are looked up
    // by name below.
    final String _sql = "SELECT * FROM tip_report where cashierSessionId = ?";
    // The arguments true and false mark this as a read-only call outside a transaction.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        // getColumnIndexOrThrow fails at once if a column is missing from the result, rather than
        // reading the wrong position.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfTipToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipToPay");
        final int _columnIndexOfRetentions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentions");
        final int _columnIndexOfOrderIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIds");
        final int _columnIndexOfRetired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final List<DBTipReport> _result = new ArrayList<DBTipReport>();
        // Each step moves to the next row; an unmatched session id yields an empty list, never
        // null.
        while (_stmt.step()) {
          final DBTipReport _item;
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
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final int _tmpTipToPay;
          // Read as a long and narrowed to int by the cast, matching the int values the adapters
          // write.
          _tmpTipToPay = (int) (_stmt.getLong(_columnIndexOfTipToPay));
          final int _tmpRetentions;
          _tmpRetentions = (int) (_stmt.getLong(_columnIndexOfRetentions));
          final List<String> _tmpOrderIds;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderIds);
          }
          // The raw text goes to the converter, or null when the column is NULL; the converter
          // decides what list a null becomes.
          _tmpOrderIds = __dBTipReportConverters.toOrderIds(_tmp);
          final boolean _tmpRetired;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRetired));
          // Any nonzero stored value reads as true, and 0 reads as false.
          _tmpRetired = _tmp_1 != 0;
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          // A NULL createdAt passes null to the converter.
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          // The values are passed in column order, so this argument order must match DBTipReport's
          // constructor parameters.
          _item = new DBTipReport(_tmpId,_tmpCashierSessionId,_tmpOwnerId,_tmpTipToPay,_tmpRetentions,_tmpOrderIds,_tmpRetired,_tmpCreatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns reports whose session id is in the list and whose retired flag equals the argument; a
  // row must pass both filters.
  @Override
  public List<DBTipReport> filterByCashierSessionIds(final List<String> cashierSessionId,
      final boolean retired) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM tip_report WHERE cashierSessionId IN ");
    _sb.append("(");
    // One placeholder per session id; the retired placeholder comes after all of them.
    final int _inputSize = cashierSessionId.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append(" AND retired = ");
    _sb.append("?");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : cashierSessionId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // retired always sits right after the list; for example, 3 session ids fill positions 1 to
        // 3 and retired binds at 4. Setting the index here makes that position independent of the
        // loop's final counter.
        _argIndex = 1 + _inputSize;
        // retired is compared as 1 or 0, the same encoding the adapters write.
        final int _tmp = retired ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierSessionId");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfTipToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipToPay");
        final int _columnIndexOfRetentions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retentions");
        final int _columnIndexOfOrderIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIds");
        final int _columnIndexOfRetired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retired");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final List<DBTipReport> _result = new ArrayList<DBTipReport>();
        while (_stmt.step()) {
          final DBTipReport _item_1;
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
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(_columnIndexOfTipToPay));
          final int _tmpRetentions;
          _tmpRetentions = (int) (_stmt.getLong(_columnIndexOfRetentions));
          final List<String> _tmpOrderIds;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfOrderIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfOrderIds);
          }
          _tmpOrderIds = __dBTipReportConverters.toOrderIds(_tmp_1);
          final boolean _tmpRetired;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfRetired));
          _tmpRetired = _tmp_2 != 0;
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_3);
          // Each matching row becomes a new DBTipReport, built the same way as in
          // filterByCashierSessionId.
          _item_1 = new DBTipReport(_tmpId,_tmpCashierSessionId,_tmpOwnerId,_tmpTipToPay,_tmpRetentions,_tmpOrderIds,_tmpRetired,_tmpCreatedAt);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBTipReport> getAll() {
    // The columns are listed explicitly in a fixed order, so the reader below can use positions 0
    // to 7 directly without looking up names.
    final String _sql = "SELECT `tip_report`.`id` AS `id`, `tip_report`.`cashierSessionId` AS `cashierSessionId`, `tip_report`.`ownerId` AS `ownerId`, `tip_report`.`tipToPay` AS `tipToPay`, `tip_report`.`retentions` AS `retentions`, `tip_report`.`orderIds` AS `orderIds`, `tip_report`.`retired` AS `retired`, `tip_report`.`createdAt` AS `createdAt` FROM tip_report";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBTipReport> _result = new ArrayList<DBTipReport>();
        while (_stmt.step()) {
          final DBTipReport _item;
          final String _tmpId;
          // Position 0 is id, 1 cashierSessionId, 2 ownerId, 3 tipToPay, 4 retentions, 5 orderIds,
          // 6 retired and 7 createdAt, matching the SELECT list; reordering that list means
          // changing these indexes.
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpCashierSessionId;
          if (_stmt.isNull(1)) {
            _tmpCashierSessionId = null;
          } else {
            _tmpCashierSessionId = _stmt.getText(1);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(2)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(2);
          }
          final int _tmpTipToPay;
          _tmpTipToPay = (int) (_stmt.getLong(3));
          final int _tmpRetentions;
          _tmpRetentions = (int) (_stmt.getLong(4));
          final List<String> _tmpOrderIds;
          final String _tmp;
          if (_stmt.isNull(5)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(5);
          }
          _tmpOrderIds = __dBTipReportConverters.toOrderIds(_tmp);
          final boolean _tmpRetired;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(6));
          _tmpRetired = _tmp_1 != 0;
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(7)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(7);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          _item = new DBTipReport(_tmpId,_tmpCashierSessionId,_tmpOwnerId,_tmpTipToPay,_tmpRetentions,_tmpOrderIds,_tmpRetired,_tmpCreatedAt);
          _result.add(_item);
        }
        // An empty table gives an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    // COUNT(id) counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM tip_report";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // An aggregate query returns one row, so the else branch is a guard that yields 0.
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

  @Override
  public void updateRetired(final String cashierSessionId, final boolean retired) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "UPDATE tip_report SET retired = ? WHERE cashierSessionId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bound first because retired is the first placeholder in the SQL, before the WHERE value
        // at position 2.
        final int _tmp = retired ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public int delete(@NonNull final DBTipReport obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBTipReport.handle(_connection, obj);
    });
  }

  @Override
  public int deleteAll(@NonNull final DBTipReport... obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfDBTipReport.handleMultiple(_connection, obj);
    });
  }

  @Override
  public long insert(@NonNull final DBTipReport obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTipReport.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(@NonNull final DBTipReport obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTipReport_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  @NonNull
  public List<Long> insertAll(@NonNull final DBTipReport... obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTipReport.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(@NonNull final DBTipReport obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTipReport_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  @NonNull
  public List<Long> insertIgnoreAll(@NonNull final DBTipReport... obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTipReport_1.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public int update(@NonNull final DBTipReport obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBTipReport.handle(_connection, obj);
    });
  }

  @Override
  public int updateIgnore(@NonNull final DBTipReport obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfDBTipReport_1.handle(_connection, obj);
    });
  }

  @Override
  public long upsert(@NonNull final DBTipReport obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBTipReport.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  @NonNull
  public List<Long> insertAll(@NonNull final List<? extends DBTipReport> obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTipReport.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  @NonNull
  public List<Long> insertIgnoreAll(@NonNull final List<? extends DBTipReport> obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBTipReport_1.insertAndReturnIdsList(_connection, obj);
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
