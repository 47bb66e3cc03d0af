package io.dradazo.parrot_pos.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dradazo.parrot_pos.database.models.DBPrinter;
import io.dradazo.parrot_pos.database.models.DBPrinterStatus;
import io.dradazo.parrot_pos.database.models.PrinterConverters;
import io.dradazo.parrot_pos.domain.PrinterStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for `printer_table`. Each write runs in its own transaction, and each Flow query
 * re-runs whenever `printer_table` changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintersDao_Impl implements PrintersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBPrinter> __insertionAdapterOfDBPrinter;

  private final EntityInsertionAdapter<DBPrinter> __insertionAdapterOfDBPrinter_1;

  private final EntityInsertionAdapter<DBPrinter> __insertionAdapterOfDBPrinter_2;

  private final EntityDeletionOrUpdateAdapter<DBPrinter> __deletionAdapterOfDBPrinter;

  private final EntityDeletionOrUpdateAdapter<DBPrinter> __updateAdapterOfDBPrinter;

  private final EntityDeletionOrUpdateAdapter<DBPrinter> __updateAdapterOfDBPrinter_1;

  private final EntityDeletionOrUpdateAdapter<DBPrinter> __updateAdapterOfDBPrinter_2;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeletePrinter;

  private final PrinterConverters __printerConverters = new PrinterConverters();

  // Every adapter and shared statement is built once here and reused for the life of this DAO.
  public PrintersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBPrinter = new EntityInsertionAdapter<DBPrinter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE removes any row that clashes on a unique or primary key and then inserts the new
        // one. A re-sent printer therefore overwrites the stored row.
        return "INSERT OR REPLACE INTO `printer_table` (`id`,`name`,`printerConnection`,`status`,`brandsIds`,`kitchenAreasIds`,`printReceipt`,`printKitchen`,`printInvoice`,`supportDrawer`,`isExpo`,`isLocal`,`dpi`,`widthMM`,`charsPerLine`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBPrinter entity) {
        // Nullable strings are bound as NULL explicitly, because `bindString` rejects a null
        // value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrinterConnection());
        }
        // Status is stored as the converter's string. A null result is stored as SQL NULL.
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // Kitchen-area ids use the same list-to-string encoding as brand ids, so reads decode both
        // lists with `toBrandsList`.
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        // Booleans are stored as 1 or 0. On read, any nonzero value counts as true.
        final int _tmp_3 = entity.getPrintReceipt() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getPrintKitchen() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.getPrintInvoice() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.getSupportDrawer() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.isExpo() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final int _tmp_8 = entity.isLocal() ? 1 : 0;
        statement.bindLong(12, _tmp_8);
        statement.bindLong(13, entity.getDpi());
        // Width is bound as a double but read back with `getFloat`, so it round-trips only to
        // float precision.
        statement.bindDouble(14, entity.getWidthMM());
        statement.bindLong(15, entity.getCharsPerLine());
      }
    };
    this.__insertionAdapterOfDBPrinter_1 = new EntityInsertionAdapter<DBPrinter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // IGNORE skips the row on a clash. `insertAndReturnId` then yields -1 and the existing row
        // stays as it is.
        return "INSERT OR IGNORE INTO `printer_table` (`id`,`name`,`printerConnection`,`status`,`brandsIds`,`kitchenAreasIds`,`printReceipt`,`printKitchen`,`printInvoice`,`supportDrawer`,`isExpo`,`isLocal`,`dpi`,`widthMM`,`charsPerLine`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBPrinter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final int _tmp_3 = entity.getPrintReceipt() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getPrintKitchen() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.getPrintInvoice() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.getSupportDrawer() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.isExpo() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final int _tmp_8 = entity.isLocal() ? 1 : 0;
        statement.bindLong(12, _tmp_8);
        statement.bindLong(13, entity.getDpi());
        statement.bindDouble(14, entity.getWidthMM());
        statement.bindLong(15, entity.getCharsPerLine());
      }
    };
    this.__insertionAdapterOfDBPrinter_2 = new EntityInsertionAdapter<DBPrinter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // ABORT throws a constraint exception on a clash. Because the caller's transaction is then
        // never marked successful, it rolls back.
        return "INSERT OR ABORT INTO `printer_table` (`id`,`name`,`printerConnection`,`status`,`brandsIds`,`kitchenAreasIds`,`printReceipt`,`printKitchen`,`printInvoice`,`supportDrawer`,`isExpo`,`isLocal`,`dpi`,`widthMM`,`charsPerLine`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBPrinter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final int _tmp_3 = entity.getPrintReceipt() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getPrintKitchen() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.getPrintInvoice() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.getSupportDrawer() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.isExpo() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final int _tmp_8 = entity.isLocal() ? 1 : 0;
        statement.bindLong(12, _tmp_8);
        statement.bindLong(13, entity.getDpi());
        statement.bindDouble(14, entity.getWidthMM());
        statement.bindLong(15, entity.getCharsPerLine());
      }
    };
    this.__deletionAdapterOfDBPrinter = new EntityDeletionOrUpdateAdapter<DBPrinter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `printer_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBPrinter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBPrinter = new EntityDeletionOrUpdateAdapter<DBPrinter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column 16 binds the id again for the WHERE clause. An update changes only the row that
        // already has the entity's id, and matches none if that id is absent.
        return "UPDATE OR REPLACE `printer_table` SET `id` = ?,`name` = ?,`printerConnection` = ?,`status` = ?,`brandsIds` = ?,`kitchenAreasIds` = ?,`printReceipt` = ?,`printKitchen` = ?,`printInvoice` = ?,`supportDrawer` = ?,`isExpo` = ?,`isLocal` = ?,`dpi` = ?,`widthMM` = ?,`charsPerLine` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBPrinter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final int _tmp_3 = entity.getPrintReceipt() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getPrintKitchen() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.getPrintInvoice() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.getSupportDrawer() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.isExpo() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final int _tmp_8 = entity.isLocal() ? 1 : 0;
        statement.bindLong(12, _tmp_8);
        statement.bindLong(13, entity.getDpi());
        statement.bindDouble(14, entity.getWidthMM());
        statement.bindLong(15, entity.getCharsPerLine());
        // The WHERE-clause id is bound last, after the 15 SET values, matching the final `?` in
        // the query.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBPrinter_1 = new EntityDeletionOrUpdateAdapter<DBPrinter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `printer_table` SET `id` = ?,`name` = ?,`printerConnection` = ?,`status` = ?,`brandsIds` = ?,`kitchenAreasIds` = ?,`printReceipt` = ?,`printKitchen` = ?,`printInvoice` = ?,`supportDrawer` = ?,`isExpo` = ?,`isLocal` = ?,`dpi` = ?,`widthMM` = ?,`charsPerLine` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBPrinter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final int _tmp_3 = entity.getPrintReceipt() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getPrintKitchen() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.getPrintInvoice() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.getSupportDrawer() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.isExpo() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final int _tmp_8 = entity.isLocal() ? 1 : 0;
        statement.bindLong(12, _tmp_8);
        statement.bindLong(13, entity.getDpi());
        statement.bindDouble(14, entity.getWidthMM());
        statement.bindLong(15, entity.getCharsPerLine());
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBPrinter_2 = new EntityDeletionOrUpdateAdapter<DBPrinter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `printer_table` SET `id` = ?,`name` = ?,`printerConnection` = ?,`status` = ?,`brandsIds` = ?,`kitchenAreasIds` = ?,`printReceipt` = ?,`printKitchen` = ?,`printInvoice` = ?,`supportDrawer` = ?,`isExpo` = ?,`isLocal` = ?,`dpi` = ?,`widthMM` = ?,`charsPerLine` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DBPrinter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final int _tmp_3 = entity.getPrintReceipt() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getPrintKitchen() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.getPrintInvoice() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.getSupportDrawer() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.isExpo() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final int _tmp_8 = entity.isLocal() ? 1 : 0;
        statement.bindLong(12, _tmp_8);
        statement.bindLong(13, entity.getDpi());
        statement.bindDouble(14, entity.getWidthMM());
        statement.bindLong(15, entity.getCharsPerLine());
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM printer_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePrinter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM printer_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addPrinter(final DBPrinter printer) {
    // Throws if called inside a suspending transaction. Blocking calls must not run within
    // `withTransaction`.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBPrinter.insert(printer);
      // Without marking the transaction successful before `endTransaction`, the insert is rolled
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePrinter(final String id) {
    __db.assertNotSuspendingTransaction();
    // Shared statement. It must be released in the `finally` below so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrinter.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // If no row has this id, nothing is deleted and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePrinter.release(_stmt);
    }
  }

  @Override
  public void drop() {
    // Delegates to the interface's default `drop` implementation.
    PrintersDao.DefaultImpls.drop(this);
  }

  @Override
  public DBPrinter get(final String id) {
    final String _sql = "SELECT * FROM printer_table where id = ?";
    // Takes a pooled query object that must be released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrinterConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "printerConnection");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBrandsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandsIds");
      final int _cursorIndexOfKitchenAreasIds = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchenAreasIds");
      final int _cursorIndexOfPrintReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "printReceipt");
      final int _cursorIndexOfPrintKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "printKitchen");
      final int _cursorIndexOfPrintInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "printInvoice");
      final int _cursorIndexOfSupportDrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDrawer");
      final int _cursorIndexOfIsExpo = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpo");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
      final int _cursorIndexOfWidthMM = CursorUtil.getColumnIndexOrThrow(_cursor, "widthMM");
      final int _cursorIndexOfCharsPerLine = CursorUtil.getColumnIndexOrThrow(_cursor, "charsPerLine");
      final DBPrinter _result;
      // Only the first row is read. If no row matches, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPrinterConnection;
        if (_cursor.isNull(_cursorIndexOfPrinterConnection)) {
          _tmpPrinterConnection = null;
        } else {
          _tmpPrinterConnection = _cursor.getString(_cursorIndexOfPrinterConnection);
        }
        final DBPrinterStatus _tmpStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp);
        final List<String> _tmpBrandsIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBrandsIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBrandsIds);
        }
        _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_1);
        final List<String> _tmpKitchenAreasIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKitchenAreasIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKitchenAreasIds);
        }
        _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_2);
        final boolean _tmpPrintReceipt;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPrintReceipt);
        _tmpPrintReceipt = _tmp_3 != 0;
        final boolean _tmpPrintKitchen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPrintKitchen);
        _tmpPrintKitchen = _tmp_4 != 0;
        final boolean _tmpPrintInvoice;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPrintInvoice);
        _tmpPrintInvoice = _tmp_5 != 0;
        final boolean _tmpSupportDrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSupportDrawer);
        _tmpSupportDrawer = _tmp_6 != 0;
        final boolean _tmpIsExpo;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpo);
        _tmpIsExpo = _tmp_7 != 0;
        final boolean _tmpIsLocal;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp_8 != 0;
        final int _tmpDpi;
        _tmpDpi = _cursor.getInt(_cursorIndexOfDpi);
        final float _tmpWidthMM;
        _tmpWidthMM = _cursor.getFloat(_cursorIndexOfWidthMM);
        final int _tmpCharsPerLine;
        _tmpCharsPerLine = _cursor.getInt(_cursorIndexOfCharsPerLine);
        _result = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<DBPrinter> getFlowPrinter(final String id) {
    final String _sql = "SELECT * FROM printer_table where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Any write to `printer_table` re-emits, even when it does not touch the row with this id.
    // With no matching row, the emitted value is null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"printer_table"}, new Callable<DBPrinter>() {
      @Override
      @NonNull
      public DBPrinter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrinterConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "printerConnection");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBrandsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandsIds");
          final int _cursorIndexOfKitchenAreasIds = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchenAreasIds");
          final int _cursorIndexOfPrintReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "printReceipt");
          final int _cursorIndexOfPrintKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "printKitchen");
          final int _cursorIndexOfPrintInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "printInvoice");
          final int _cursorIndexOfSupportDrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDrawer");
          final int _cursorIndexOfIsExpo = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpo");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
          final int _cursorIndexOfWidthMM = CursorUtil.getColumnIndexOrThrow(_cursor, "widthMM");
          final int _cursorIndexOfCharsPerLine = CursorUtil.getColumnIndexOrThrow(_cursor, "charsPerLine");
          final DBPrinter _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPrinterConnection;
            if (_cursor.isNull(_cursorIndexOfPrinterConnection)) {
              _tmpPrinterConnection = null;
            } else {
              _tmpPrinterConnection = _cursor.getString(_cursorIndexOfPrinterConnection);
            }
            final DBPrinterStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp);
            final List<String> _tmpBrandsIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBrandsIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBrandsIds);
            }
            _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_1);
            final List<String> _tmpKitchenAreasIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfKitchenAreasIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfKitchenAreasIds);
            }
            _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_2);
            final boolean _tmpPrintReceipt;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPrintReceipt);
            _tmpPrintReceipt = _tmp_3 != 0;
            final boolean _tmpPrintKitchen;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPrintKitchen);
            _tmpPrintKitchen = _tmp_4 != 0;
            final boolean _tmpPrintInvoice;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPrintInvoice);
            _tmpPrintInvoice = _tmp_5 != 0;
            final boolean _tmpSupportDrawer;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSupportDrawer);
            _tmpSupportDrawer = _tmp_6 != 0;
            final boolean _tmpIsExpo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpo);
            _tmpIsExpo = _tmp_7 != 0;
            final boolean _tmpIsLocal;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_8 != 0;
            final int _tmpDpi;
            _tmpDpi = _cursor.getInt(_cursorIndexOfDpi);
            final float _tmpWidthMM;
            _tmpWidthMM = _cursor.getFloat(_cursorIndexOfWidthMM);
            final int _tmpCharsPerLine;
            _tmpCharsPerLine = _cursor.getInt(_cursorIndexOfCharsPerLine);
            _result = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection rather than after each call, because every table change re-runs
      // this same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DBPrinter>> getFlowPrinters() {
    // Every column is aliased explicitly, so the reader below uses the fixed indices 0 to 14.
    // Reordering this column list breaks that mapping.
    final String _sql = "SELECT `printer_table`.`id` AS `id`, `printer_table`.`name` AS `name`, `printer_table`.`printerConnection` AS `printerConnection`, `printer_table`.`status` AS `status`, `printer_table`.`brandsIds` AS `brandsIds`, `printer_table`.`kitchenAreasIds` AS `kitchenAreasIds`, `printer_table`.`printReceipt` AS `printReceipt`, `printer_table`.`printKitchen` AS `printKitchen`, `printer_table`.`printInvoice` AS `printInvoice`, `printer_table`.`supportDrawer` AS `supportDrawer`, `printer_table`.`isExpo` AS `isExpo`, `printer_table`.`isLocal` AS `isLocal`, `printer_table`.`dpi` AS `dpi`, `printer_table`.`widthMM` AS `widthMM`, `printer_table`.`charsPerLine` AS `charsPerLine` FROM printer_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"printer_table"}, new Callable<List<DBPrinter>>() {
      @Override
      @NonNull
      public List<DBPrinter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is presized from the row count. An empty table gives an empty list, never
          // null.
          final List<DBPrinter> _result = new ArrayList<DBPrinter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBPrinter _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpPrinterConnection;
            if (_cursor.isNull(2)) {
              _tmpPrinterConnection = null;
            } else {
              _tmpPrinterConnection = _cursor.getString(2);
            }
            final DBPrinterStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(3);
            }
            _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp);
            final List<String> _tmpBrandsIds;
            final String _tmp_1;
            if (_cursor.isNull(4)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(4);
            }
            _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_1);
            final List<String> _tmpKitchenAreasIds;
            final String _tmp_2;
            if (_cursor.isNull(5)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(5);
            }
            _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_2);
            final boolean _tmpPrintReceipt;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(6);
            _tmpPrintReceipt = _tmp_3 != 0;
            final boolean _tmpPrintKitchen;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(7);
            _tmpPrintKitchen = _tmp_4 != 0;
            final boolean _tmpPrintInvoice;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(8);
            _tmpPrintInvoice = _tmp_5 != 0;
            final boolean _tmpSupportDrawer;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(9);
            _tmpSupportDrawer = _tmp_6 != 0;
            final boolean _tmpIsExpo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(10);
            _tmpIsExpo = _tmp_7 != 0;
            final boolean _tmpIsLocal;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(11);
            _tmpIsLocal = _tmp_8 != 0;
            final int _tmpDpi;
            _tmpDpi = _cursor.getInt(12);
            final float _tmpWidthMM;
            _tmpWidthMM = _cursor.getFloat(13);
            final int _tmpCharsPerLine;
            _tmpCharsPerLine = _cursor.getInt(14);
            _item = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DBPrinter> getPrinters() {
    // Same fixed column order as the Flow query; the reader relies on indices 0 to 14.
    final String _sql = "SELECT `printer_table`.`id` AS `id`, `printer_table`.`name` AS `name`, `printer_table`.`printerConnection` AS `printerConnection`, `printer_table`.`status` AS `status`, `printer_table`.`brandsIds` AS `brandsIds`, `printer_table`.`kitchenAreasIds` AS `kitchenAreasIds`, `printer_table`.`printReceipt` AS `printReceipt`, `printer_table`.`printKitchen` AS `printKitchen`, `printer_table`.`printInvoice` AS `printInvoice`, `printer_table`.`supportDrawer` AS `supportDrawer`, `printer_table`.`isExpo` AS `isExpo`, `printer_table`.`isLocal` AS `isLocal`, `printer_table`.`dpi` AS `dpi`, `printer_table`.`widthMM` AS `widthMM`, `printer_table`.`charsPerLine` AS `charsPerLine` FROM printer_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DBPrinter> _result = new ArrayList<DBPrinter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBPrinter _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpPrinterConnection;
        if (_cursor.isNull(2)) {
          _tmpPrinterConnection = null;
        } else {
          _tmpPrinterConnection = _cursor.getString(2);
        }
        final DBPrinterStatus _tmpStatus;
        final String _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(3);
        }
        _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp);
        final List<String> _tmpBrandsIds;
        final String _tmp_1;
        if (_cursor.isNull(4)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(4);
        }
        _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_1);
        final List<String> _tmpKitchenAreasIds;
        final String _tmp_2;
        if (_cursor.isNull(5)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(5);
        }
        _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_2);
        final boolean _tmpPrintReceipt;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(6);
        _tmpPrintReceipt = _tmp_3 != 0;
        final boolean _tmpPrintKitchen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(7);
        _tmpPrintKitchen = _tmp_4 != 0;
        final boolean _tmpPrintInvoice;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(8);
        _tmpPrintInvoice = _tmp_5 != 0;
        final boolean _tmpSupportDrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(9);
        _tmpSupportDrawer = _tmp_6 != 0;
        final boolean _tmpIsExpo;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(10);
        _tmpIsExpo = _tmp_7 != 0;
        final boolean _tmpIsLocal;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(11);
        _tmpIsLocal = _tmp_8 != 0;
        final int _tmpDpi;
        _tmpDpi = _cursor.getInt(12);
        final float _tmpWidthMM;
        _tmpWidthMM = _cursor.getFloat(13);
        final int _tmpCharsPerLine;
        _tmpCharsPerLine = _cursor.getInt(14);
        _item = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<DBPrinter>> getPrintersWithError(final List<? extends PrinterStatus> statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SQLite accepts an empty `NOT IN ()` list, and then no row is excluded. Rows whose `status`
    // is NULL never match `NOT IN`, so they are never returned.
    _stringBuilder.append("SELECT * FROM printer_table WHERE status NOT IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended at 943, or binding fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each status by its enum constant name, in list order, so the arguments line up with
    // the placeholders appended above.
    for (PrinterStatus _item : statuses) {
      _statement.bindString(_argIndex, __PrinterStatus_enumToString(_item));
      _argIndex++;
    }
    // The query is bound once here and re-run on every change to `printer_table`, so the statement
    // has to outlive each single call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"printer_table"}, new Callable<List<DBPrinter>>() {
      @Override
      @NonNull
      public List<DBPrinter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrinterConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "printerConnection");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBrandsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "brandsIds");
          final int _cursorIndexOfKitchenAreasIds = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchenAreasIds");
          final int _cursorIndexOfPrintReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "printReceipt");
          final int _cursorIndexOfPrintKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "printKitchen");
          final int _cursorIndexOfPrintInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "printInvoice");
          final int _cursorIndexOfSupportDrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "supportDrawer");
          final int _cursorIndexOfIsExpo = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpo");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
          final int _cursorIndexOfWidthMM = CursorUtil.getColumnIndexOrThrow(_cursor, "widthMM");
          final int _cursorIndexOfCharsPerLine = CursorUtil.getColumnIndexOrThrow(_cursor, "charsPerLine");
          final List<DBPrinter> _result = new ArrayList<DBPrinter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBPrinter _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPrinterConnection;
            if (_cursor.isNull(_cursorIndexOfPrinterConnection)) {
              _tmpPrinterConnection = null;
            } else {
              _tmpPrinterConnection = _cursor.getString(_cursorIndexOfPrinterConnection);
            }
            final DBPrinterStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp_1);
            final List<String> _tmpBrandsIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBrandsIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBrandsIds);
            }
            _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_2);
            final List<String> _tmpKitchenAreasIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfKitchenAreasIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfKitchenAreasIds);
            }
            _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_3);
            final boolean _tmpPrintReceipt;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPrintReceipt);
            _tmpPrintReceipt = _tmp_4 != 0;
            final boolean _tmpPrintKitchen;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPrintKitchen);
            _tmpPrintKitchen = _tmp_5 != 0;
            final boolean _tmpPrintInvoice;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPrintInvoice);
            _tmpPrintInvoice = _tmp_6 != 0;
            final boolean _tmpSupportDrawer;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSupportDrawer);
            _tmpSupportDrawer = _tmp_7 != 0;
            final boolean _tmpIsExpo;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsExpo);
            _tmpIsExpo = _tmp_8 != 0;
            final boolean _tmpIsLocal;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_9 != 0;
            final int _tmpDpi;
            _tmpDpi = _cursor.getInt(_cursorIndexOfDpi);
            final float _tmpWidthMM;
            _tmpWidthMM = _cursor.getFloat(_cursorIndexOfWidthMM);
            final int _tmpCharsPerLine;
            _tmpCharsPerLine = _cursor.getInt(_cursorIndexOfCharsPerLine);
            _item_1 = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, because the Flow keeps
      // re-running it for as long as it is observed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAllPrinters(final List<DBPrinter> printers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction with REPLACE. If any row fails, none of them
      // are kept.
      __insertionAdapterOfDBPrinter.insert(printers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePrinter(final DBPrinter printer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter, so a constraint clash throws instead of replacing or skipping.
      __updateAdapterOfDBPrinter_2.handle(printer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updatePrinterIP(final String id, final String ip,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default `updatePrinterIP` inside one suspending transaction, so every
    // write it makes commits together or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PrintersDao.super.updatePrinterIP(id, ip, __cont), $completion);
  }

  @Override
  public int delete(final DBPrinter printer) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted: 0 if no row has the printer's id, otherwise 1.
      _total +=__deletionAdapterOfDBPrinter.handle(printer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final DBPrinter... printer) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds up the deletions across all the given printers. An empty argument returns 0.
      _total +=__deletionAdapterOfDBPrinter.handleMultiple(printer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DBPrinter printer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. With REPLACE, a clashing row is deleted first, so the rowid
      // can differ from the one it had before.
      final long _result = __insertionAdapterOfDBPrinter.insertAndReturnId(printer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAbort(final DBPrinter printer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDBPrinter_2.insertAndReturnId(printer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final DBPrinter... printer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the same order as the input.
      final List<Long> _result = __insertionAdapterOfDBPrinter.insertAndReturnIdsList(printer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final DBPrinter printer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when the row is skipped because of a clash.
      final long _result = __insertionAdapterOfDBPrinter_1.insertAndReturnId(printer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnoreAll(final DBPrinter... printer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each skipped row yields -1 at its position in the returned list.
      final List<Long> _result = __insertionAdapterOfDBPrinter_1.insertAndReturnIdsList(printer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DBPrinter printer) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, 0 when the id is not present. REPLACE removes any
      // other row the new values would clash with.
      _total +=__updateAdapterOfDBPrinter.handle(printer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateIgnore(final DBPrinter printer) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A clash leaves the row unchanged, and the count does not include it.
      _total +=__updateAdapterOfDBPrinter_1.handle(printer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every printer in one statement inside a transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DBPrinter> printer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDBPrinter.insertAndReturnIdsList(printer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBPrinter> printer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDBPrinter_1.insertAndReturnIdsList(printer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Maps each enum constant to its exact name. A constant not listed here throws instead of
  // binding an unknown string.
  private String __PrinterStatus_enumToString(@NonNull final PrinterStatus _value) {
    switch (_value) {
      case CONNECTED: return "CONNECTED";
      case DISCONNECTED: return "DISCONNECTED";
      case ERROR: return "ERROR";
      case PERMISSIONS: return "PERMISSIONS";
      case LOADING: return "LOADING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters need to be supplied, because `PrinterConverters` is created directly in this
    // class.
    return Collections.emptyList();
  }
}
