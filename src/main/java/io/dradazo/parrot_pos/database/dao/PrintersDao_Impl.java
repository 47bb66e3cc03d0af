package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.models.DBPrinter;
import io.dradazo.parrot_pos.database.models.DBPrinterStatus;
import io.dradazo.parrot_pos.database.models.PrinterConverters;
import io.dradazo.parrot_pos.domain.PrinterStatus;
import java.lang.Class;
import java.lang.IllegalArgumentException;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PrintersDao_Impl implements PrintersDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBPrinter> __insertAdapterOfDBPrinter;

  private final PrinterConverters __printerConverters = new PrinterConverters();

  private final EntityInsertAdapter<DBPrinter> __insertAdapterOfDBPrinter_1;

  private final EntityInsertAdapter<DBPrinter> __insertAdapterOfDBPrinter_2;

  private final EntityDeleteOrUpdateAdapter<DBPrinter> __deleteAdapterOfDBPrinter;

  private final EntityDeleteOrUpdateAdapter<DBPrinter> __updateAdapterOfDBPrinter;

  private final EntityDeleteOrUpdateAdapter<DBPrinter> __updateAdapterOfDBPrinter_1;

  private final EntityDeleteOrUpdateAdapter<DBPrinter> __updateAdapterOfDBPrinter_2;

  public PrintersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBPrinter = new EntityInsertAdapter<DBPrinter>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `printer_table` (`id`,`name`,`printerConnection`,`status`,`brandsIds`,`kitchenAreasIds`,`printReceipt`,`printKitchen`,`printInvoice`,`supportDrawer`,`isExpo`,`isLocal`,`dpi`,`widthMM`,`charsPerLine`,`macAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrinter entity) {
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
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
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
        if (entity.getMacAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMacAddress());
        }
      }
    };
    this.__insertAdapterOfDBPrinter_1 = new EntityInsertAdapter<DBPrinter>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `printer_table` (`id`,`name`,`printerConnection`,`status`,`brandsIds`,`kitchenAreasIds`,`printReceipt`,`printKitchen`,`printInvoice`,`supportDrawer`,`isExpo`,`isLocal`,`dpi`,`widthMM`,`charsPerLine`,`macAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrinter entity) {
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
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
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
        if (entity.getMacAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMacAddress());
        }
      }
    };
    this.__insertAdapterOfDBPrinter_2 = new EntityInsertAdapter<DBPrinter>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `printer_table` (`id`,`name`,`printerConnection`,`status`,`brandsIds`,`kitchenAreasIds`,`printReceipt`,`printKitchen`,`printInvoice`,`supportDrawer`,`isExpo`,`isLocal`,`dpi`,`widthMM`,`charsPerLine`,`macAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrinter entity) {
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
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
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
        if (entity.getMacAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMacAddress());
        }
      }
    };
    this.__deleteAdapterOfDBPrinter = new EntityDeleteOrUpdateAdapter<DBPrinter>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `printer_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrinter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBPrinter = new EntityDeleteOrUpdateAdapter<DBPrinter>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `printer_table` SET `id` = ?,`name` = ?,`printerConnection` = ?,`status` = ?,`brandsIds` = ?,`kitchenAreasIds` = ?,`printReceipt` = ?,`printKitchen` = ?,`printInvoice` = ?,`supportDrawer` = ?,`isExpo` = ?,`isLocal` = ?,`dpi` = ?,`widthMM` = ?,`charsPerLine` = ?,`macAddress` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrinter entity) {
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
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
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
        if (entity.getMacAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMacAddress());
        }
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBPrinter_1 = new EntityDeleteOrUpdateAdapter<DBPrinter>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `printer_table` SET `id` = ?,`name` = ?,`printerConnection` = ?,`status` = ?,`brandsIds` = ?,`kitchenAreasIds` = ?,`printReceipt` = ?,`printKitchen` = ?,`printInvoice` = ?,`supportDrawer` = ?,`isExpo` = ?,`isLocal` = ?,`dpi` = ?,`widthMM` = ?,`charsPerLine` = ?,`macAddress` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrinter entity) {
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
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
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
        if (entity.getMacAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMacAddress());
        }
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBPrinter_2 = new EntityDeleteOrUpdateAdapter<DBPrinter>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `printer_table` SET `id` = ?,`name` = ?,`printerConnection` = ?,`status` = ?,`brandsIds` = ?,`kitchenAreasIds` = ?,`printReceipt` = ?,`printKitchen` = ?,`printInvoice` = ?,`supportDrawer` = ?,`isExpo` = ?,`isLocal` = ?,`dpi` = ?,`widthMM` = ?,`charsPerLine` = ?,`macAddress` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBPrinter entity) {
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
        if (entity.getPrinterConnection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPrinterConnection());
        }
        final String _tmp = __printerConverters.fromDBPrinterStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __printerConverters.fromBrandsList(entity.getBrandsIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __printerConverters.fromBrandsList(entity.getKitchenAreasIds());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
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
        if (entity.getMacAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMacAddress());
        }
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getId());
        }
      }
    };
  }

  @Override
  public void addPrinter(final DBPrinter printer) {
    if (printer == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBPrinter.insert(_connection, printer);
      return null;
    });
  }

  @Override
  public void insertAllPrinters(final List<DBPrinter> printers) {
    if (printers == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBPrinter.insert(_connection, printers);
      return null;
    });
  }

  @Override
  public long insert(final DBPrinter printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrinter.insertAndReturnId(_connection, printer);
    });
  }

  @Override
  public long insertAbort(final DBPrinter printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrinter_1.insertAndReturnId(_connection, printer);
    });
  }

  @Override
  public List<Long> insertAll(final DBPrinter... printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrinter.insertAndReturnIdsList(_connection, printer);
    });
  }

  @Override
  public List<Long> insertAll(final List<DBPrinter> printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrinter.insertAndReturnIdsList(_connection, printer);
    });
  }

  @Override
  public long insertIgnore(final DBPrinter printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrinter_2.insertAndReturnId(_connection, printer);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBPrinter... printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrinter_2.insertAndReturnIdsList(_connection, printer);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<DBPrinter> printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBPrinter_2.insertAndReturnIdsList(_connection, printer);
    });
  }

  @Override
  public int delete(final DBPrinter printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBPrinter.handle(_connection, printer);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBPrinter... printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBPrinter.handleMultiple(_connection, printer);
      return _result;
    });
  }

  @Override
  public void updatePrinter(final DBPrinter printer) {
    if (printer == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfDBPrinter.handle(_connection, printer);
      return null;
    });
  }

  @Override
  public int update(final DBPrinter printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBPrinter_1.handle(_connection, printer);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBPrinter printer) {
    if (printer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBPrinter_2.handle(_connection, printer);
      return _result;
    });
  }

  @Override
  public Object updatePrinterIP(final String oldPrinterId, final String printerId,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return PrintersDao.super.updatePrinterIP(oldPrinterId, printerId, _cont);
    }, $completion);
  }

  @Override
  public Object updatePrinterIPAndStatus(final String oldPrinterId, final String printerId,
      final DBPrinterStatus status, final Continuation<? super DBPrinter> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return PrintersDao.super.updatePrinterIPAndStatus(oldPrinterId, printerId, status, _cont);
    }, $completion);
  }

  @Override
  public DBPrinter get(final String id) {
    final String _sql = "SELECT * FROM printer_table where id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPrinterConnection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerConnection");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfBrandsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandsIds");
        final int _columnIndexOfKitchenAreasIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreasIds");
        final int _columnIndexOfPrintReceipt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printReceipt");
        final int _columnIndexOfPrintKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printKitchen");
        final int _columnIndexOfPrintInvoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printInvoice");
        final int _columnIndexOfSupportDrawer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportDrawer");
        final int _columnIndexOfIsExpo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpo");
        final int _columnIndexOfIsLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocal");
        final int _columnIndexOfDpi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dpi");
        final int _columnIndexOfWidthMM = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widthMM");
        final int _columnIndexOfCharsPerLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charsPerLine");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        final DBPrinter _result;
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
          final String _tmpPrinterConnection;
          if (_stmt.isNull(_columnIndexOfPrinterConnection)) {
            _tmpPrinterConnection = null;
          } else {
            _tmpPrinterConnection = _stmt.getText(_columnIndexOfPrinterConnection);
          }
          final DBPrinterStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp);
          final List<String> _tmpBrandsIds;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBrandsIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBrandsIds);
          }
          _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_1);
          final List<String> _tmpKitchenAreasIds;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfKitchenAreasIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKitchenAreasIds);
          }
          _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_2);
          final boolean _tmpPrintReceipt;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPrintReceipt));
          _tmpPrintReceipt = _tmp_3 != 0;
          final boolean _tmpPrintKitchen;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPrintKitchen));
          _tmpPrintKitchen = _tmp_4 != 0;
          final boolean _tmpPrintInvoice;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPrintInvoice));
          _tmpPrintInvoice = _tmp_5 != 0;
          final boolean _tmpSupportDrawer;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfSupportDrawer));
          _tmpSupportDrawer = _tmp_6 != 0;
          final boolean _tmpIsExpo;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsExpo));
          _tmpIsExpo = _tmp_7 != 0;
          final boolean _tmpIsLocal;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsLocal));
          _tmpIsLocal = _tmp_8 != 0;
          final int _tmpDpi;
          _tmpDpi = (int) (_stmt.getLong(_columnIndexOfDpi));
          final float _tmpWidthMM;
          _tmpWidthMM = (float) (_stmt.getDouble(_columnIndexOfWidthMM));
          final int _tmpCharsPerLine;
          _tmpCharsPerLine = (int) (_stmt.getLong(_columnIndexOfCharsPerLine));
          final String _tmpMacAddress;
          if (_stmt.isNull(_columnIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress);
          }
          _result = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine,_tmpMacAddress);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<DBPrinter> getFlowPrinter(final String id) {
    final String _sql = "SELECT * FROM printer_table where id = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"printer_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPrinterConnection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerConnection");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfBrandsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandsIds");
        final int _columnIndexOfKitchenAreasIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreasIds");
        final int _columnIndexOfPrintReceipt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printReceipt");
        final int _columnIndexOfPrintKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printKitchen");
        final int _columnIndexOfPrintInvoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printInvoice");
        final int _columnIndexOfSupportDrawer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportDrawer");
        final int _columnIndexOfIsExpo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpo");
        final int _columnIndexOfIsLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocal");
        final int _columnIndexOfDpi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dpi");
        final int _columnIndexOfWidthMM = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widthMM");
        final int _columnIndexOfCharsPerLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charsPerLine");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        final DBPrinter _result;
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
          final String _tmpPrinterConnection;
          if (_stmt.isNull(_columnIndexOfPrinterConnection)) {
            _tmpPrinterConnection = null;
          } else {
            _tmpPrinterConnection = _stmt.getText(_columnIndexOfPrinterConnection);
          }
          final DBPrinterStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp);
          final List<String> _tmpBrandsIds;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBrandsIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBrandsIds);
          }
          _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_1);
          final List<String> _tmpKitchenAreasIds;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfKitchenAreasIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKitchenAreasIds);
          }
          _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_2);
          final boolean _tmpPrintReceipt;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPrintReceipt));
          _tmpPrintReceipt = _tmp_3 != 0;
          final boolean _tmpPrintKitchen;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPrintKitchen));
          _tmpPrintKitchen = _tmp_4 != 0;
          final boolean _tmpPrintInvoice;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPrintInvoice));
          _tmpPrintInvoice = _tmp_5 != 0;
          final boolean _tmpSupportDrawer;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfSupportDrawer));
          _tmpSupportDrawer = _tmp_6 != 0;
          final boolean _tmpIsExpo;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsExpo));
          _tmpIsExpo = _tmp_7 != 0;
          final boolean _tmpIsLocal;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsLocal));
          _tmpIsLocal = _tmp_8 != 0;
          final int _tmpDpi;
          _tmpDpi = (int) (_stmt.getLong(_columnIndexOfDpi));
          final float _tmpWidthMM;
          _tmpWidthMM = (float) (_stmt.getDouble(_columnIndexOfWidthMM));
          final int _tmpCharsPerLine;
          _tmpCharsPerLine = (int) (_stmt.getLong(_columnIndexOfCharsPerLine));
          final String _tmpMacAddress;
          if (_stmt.isNull(_columnIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress);
          }
          _result = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine,_tmpMacAddress);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<DBPrinter>> getFlowPrinters() {
    final String _sql = "SELECT * FROM printer_table";
    return FlowUtil.createFlow(__db, false, new String[] {"printer_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPrinterConnection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerConnection");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfBrandsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandsIds");
        final int _columnIndexOfKitchenAreasIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreasIds");
        final int _columnIndexOfPrintReceipt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printReceipt");
        final int _columnIndexOfPrintKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printKitchen");
        final int _columnIndexOfPrintInvoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printInvoice");
        final int _columnIndexOfSupportDrawer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportDrawer");
        final int _columnIndexOfIsExpo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpo");
        final int _columnIndexOfIsLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocal");
        final int _columnIndexOfDpi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dpi");
        final int _columnIndexOfWidthMM = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widthMM");
        final int _columnIndexOfCharsPerLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charsPerLine");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        final List<DBPrinter> _result = new ArrayList<DBPrinter>();
        while (_stmt.step()) {
          final DBPrinter _item;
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
          final String _tmpPrinterConnection;
          if (_stmt.isNull(_columnIndexOfPrinterConnection)) {
            _tmpPrinterConnection = null;
          } else {
            _tmpPrinterConnection = _stmt.getText(_columnIndexOfPrinterConnection);
          }
          final DBPrinterStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp);
          final List<String> _tmpBrandsIds;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBrandsIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBrandsIds);
          }
          _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_1);
          final List<String> _tmpKitchenAreasIds;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfKitchenAreasIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKitchenAreasIds);
          }
          _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_2);
          final boolean _tmpPrintReceipt;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPrintReceipt));
          _tmpPrintReceipt = _tmp_3 != 0;
          final boolean _tmpPrintKitchen;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPrintKitchen));
          _tmpPrintKitchen = _tmp_4 != 0;
          final boolean _tmpPrintInvoice;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPrintInvoice));
          _tmpPrintInvoice = _tmp_5 != 0;
          final boolean _tmpSupportDrawer;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfSupportDrawer));
          _tmpSupportDrawer = _tmp_6 != 0;
          final boolean _tmpIsExpo;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsExpo));
          _tmpIsExpo = _tmp_7 != 0;
          final boolean _tmpIsLocal;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsLocal));
          _tmpIsLocal = _tmp_8 != 0;
          final int _tmpDpi;
          _tmpDpi = (int) (_stmt.getLong(_columnIndexOfDpi));
          final float _tmpWidthMM;
          _tmpWidthMM = (float) (_stmt.getDouble(_columnIndexOfWidthMM));
          final int _tmpCharsPerLine;
          _tmpCharsPerLine = (int) (_stmt.getLong(_columnIndexOfCharsPerLine));
          final String _tmpMacAddress;
          if (_stmt.isNull(_columnIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress);
          }
          _item = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine,_tmpMacAddress);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBPrinter> getPrinters() {
    final String _sql = "SELECT * FROM printer_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPrinterConnection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerConnection");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfBrandsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandsIds");
        final int _columnIndexOfKitchenAreasIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreasIds");
        final int _columnIndexOfPrintReceipt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printReceipt");
        final int _columnIndexOfPrintKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printKitchen");
        final int _columnIndexOfPrintInvoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printInvoice");
        final int _columnIndexOfSupportDrawer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportDrawer");
        final int _columnIndexOfIsExpo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpo");
        final int _columnIndexOfIsLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocal");
        final int _columnIndexOfDpi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dpi");
        final int _columnIndexOfWidthMM = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widthMM");
        final int _columnIndexOfCharsPerLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charsPerLine");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        final List<DBPrinter> _result = new ArrayList<DBPrinter>();
        while (_stmt.step()) {
          final DBPrinter _item;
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
          final String _tmpPrinterConnection;
          if (_stmt.isNull(_columnIndexOfPrinterConnection)) {
            _tmpPrinterConnection = null;
          } else {
            _tmpPrinterConnection = _stmt.getText(_columnIndexOfPrinterConnection);
          }
          final DBPrinterStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp);
          final List<String> _tmpBrandsIds;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBrandsIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBrandsIds);
          }
          _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_1);
          final List<String> _tmpKitchenAreasIds;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfKitchenAreasIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKitchenAreasIds);
          }
          _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_2);
          final boolean _tmpPrintReceipt;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPrintReceipt));
          _tmpPrintReceipt = _tmp_3 != 0;
          final boolean _tmpPrintKitchen;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPrintKitchen));
          _tmpPrintKitchen = _tmp_4 != 0;
          final boolean _tmpPrintInvoice;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPrintInvoice));
          _tmpPrintInvoice = _tmp_5 != 0;
          final boolean _tmpSupportDrawer;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfSupportDrawer));
          _tmpSupportDrawer = _tmp_6 != 0;
          final boolean _tmpIsExpo;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsExpo));
          _tmpIsExpo = _tmp_7 != 0;
          final boolean _tmpIsLocal;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsLocal));
          _tmpIsLocal = _tmp_8 != 0;
          final int _tmpDpi;
          _tmpDpi = (int) (_stmt.getLong(_columnIndexOfDpi));
          final float _tmpWidthMM;
          _tmpWidthMM = (float) (_stmt.getDouble(_columnIndexOfWidthMM));
          final int _tmpCharsPerLine;
          _tmpCharsPerLine = (int) (_stmt.getLong(_columnIndexOfCharsPerLine));
          final String _tmpMacAddress;
          if (_stmt.isNull(_columnIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress);
          }
          _item = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine,_tmpMacAddress);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<DBPrinter>> getPrintersWithError(final List<? extends PrinterStatus> statuses) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM printer_table WHERE status NOT IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return FlowUtil.createFlow(__db, false, new String[] {"printer_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (PrinterStatus _item : statuses) {
          _stmt.bindText(_argIndex, __PrinterStatus_enumToString(_item));
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPrinterConnection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerConnection");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfBrandsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandsIds");
        final int _columnIndexOfKitchenAreasIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kitchenAreasIds");
        final int _columnIndexOfPrintReceipt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printReceipt");
        final int _columnIndexOfPrintKitchen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printKitchen");
        final int _columnIndexOfPrintInvoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printInvoice");
        final int _columnIndexOfSupportDrawer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportDrawer");
        final int _columnIndexOfIsExpo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpo");
        final int _columnIndexOfIsLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocal");
        final int _columnIndexOfDpi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dpi");
        final int _columnIndexOfWidthMM = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widthMM");
        final int _columnIndexOfCharsPerLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "charsPerLine");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        final List<DBPrinter> _result = new ArrayList<DBPrinter>();
        while (_stmt.step()) {
          final DBPrinter _item_1;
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
          final String _tmpPrinterConnection;
          if (_stmt.isNull(_columnIndexOfPrinterConnection)) {
            _tmpPrinterConnection = null;
          } else {
            _tmpPrinterConnection = _stmt.getText(_columnIndexOfPrinterConnection);
          }
          final DBPrinterStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __printerConverters.toDBPrinterStatus(_tmp);
          final List<String> _tmpBrandsIds;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBrandsIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBrandsIds);
          }
          _tmpBrandsIds = __printerConverters.toBrandsList(_tmp_1);
          final List<String> _tmpKitchenAreasIds;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfKitchenAreasIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfKitchenAreasIds);
          }
          _tmpKitchenAreasIds = __printerConverters.toBrandsList(_tmp_2);
          final boolean _tmpPrintReceipt;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPrintReceipt));
          _tmpPrintReceipt = _tmp_3 != 0;
          final boolean _tmpPrintKitchen;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPrintKitchen));
          _tmpPrintKitchen = _tmp_4 != 0;
          final boolean _tmpPrintInvoice;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPrintInvoice));
          _tmpPrintInvoice = _tmp_5 != 0;
          final boolean _tmpSupportDrawer;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfSupportDrawer));
          _tmpSupportDrawer = _tmp_6 != 0;
          final boolean _tmpIsExpo;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsExpo));
          _tmpIsExpo = _tmp_7 != 0;
          final boolean _tmpIsLocal;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsLocal));
          _tmpIsLocal = _tmp_8 != 0;
          final int _tmpDpi;
          _tmpDpi = (int) (_stmt.getLong(_columnIndexOfDpi));
          final float _tmpWidthMM;
          _tmpWidthMM = (float) (_stmt.getDouble(_columnIndexOfWidthMM));
          final int _tmpCharsPerLine;
          _tmpCharsPerLine = (int) (_stmt.getLong(_columnIndexOfCharsPerLine));
          final String _tmpMacAddress;
          if (_stmt.isNull(_columnIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress);
          }
          _item_1 = new DBPrinter(_tmpId,_tmpName,_tmpPrinterConnection,_tmpStatus,_tmpBrandsIds,_tmpKitchenAreasIds,_tmpPrintReceipt,_tmpPrintKitchen,_tmpPrintInvoice,_tmpSupportDrawer,_tmpIsExpo,_tmpIsLocal,_tmpDpi,_tmpWidthMM,_tmpCharsPerLine,_tmpMacAddress);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deletePrinter(final String id) {
    final String _sql = "DELETE FROM printer_table WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateStatus(final String printerId, final PrinterStatus status) {
    final String _sql = "UPDATE printer_table SET status = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __PrinterStatus_enumToString(status));
        _argIndex = 2;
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

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM printer_table";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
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
  public void drop() {
    PrintersDao.DefaultImpls.drop(PrintersDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __PrinterStatus_enumToString(@NonNull final PrinterStatus _value) {
    switch (_value) {
      case CONNECTED: return "CONNECTED";
      case DISCONNECTED: return "DISCONNECTED";
      case ERROR: return "ERROR";
      case PERMISSIONS: return "PERMISSIONS";
      case LOADING: return "LOADING";
      case AUTO_DISCOVERY: return "AUTO_DISCOVERY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
