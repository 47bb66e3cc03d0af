/*
 * Maps DBBrand objects to and from rows of the SQLite `brand` table through Room. Each write
 * policy has its own statement adapter, and each query has its own row reader. The constructor
 * builds every adapter once. Each write method then opens a blocking write transaction on the
 * shared RoomDatabase and hands the connection to one adapter. Reads run as blocking read-only
 * blocks or, for getBrands, as a Flow that re-runs when the table changes. Every insert, update
 * and upsert statement binds the same 26 columns in one fixed order, and every reader rebuilds
 * DBBrand in that order, so a column that is added or moved must change in all of them together.
 */
package io.dradazo.parrot_pos.database.dao.menus;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.local_comm.domain.entities.InvoicingExpirationType;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBBrand;
import io.dradazo.parrot_pos.database.models.money.DBMoneyConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Besides the database handle, the class holds only final adapters and converter objects, all set
 * up at construction and never reassigned, so a call leaves no state behind for the next one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  // Every read and write borrows a connection from this database through DBUtil or FlowUtil for
  // the length of one call; no connection is kept open between calls.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: when a row with the same unique key already exists, SQLite deletes
  // it and writes the new one in its place. Used by insert and by both insertAll overloads.
  private final EntityInsertAdapter<DBBrand> __insertAdapterOfDBBrand;

  // INSERT OR IGNORE adapter: a conflicting row already in the table is kept, and the new one is
  // skipped without raising an error. Used by insertIgnore and by both insertIgnoreAll overloads.
  private final EntityInsertAdapter<DBBrand> __insertAdapterOfDBBrand_1;

  // INSERT OR ABORT adapter, used only by insertAbort: a key conflict raises an error instead of
  // replacing or skipping the existing row.
  private final EntityInsertAdapter<DBBrand> __insertAdapterOfDBBrand_2;

  // Delete adapter keyed on id alone; no other field of the DBBrand passed in is ever read.
  private final EntityDeleteOrUpdateAdapter<DBBrand> __deleteAdapterOfDBBrand;

  // UPDATE OR REPLACE adapter behind update(); the target row is found by the id bound at the last
  // position.
  private final EntityDeleteOrUpdateAdapter<DBBrand> __updateAdapterOfDBBrand;

  // UPDATE OR IGNORE adapter behind updateIgnore(); a constraint conflict leaves the row untouched
  // and counts as zero rows changed.
  private final EntityDeleteOrUpdateAdapter<DBBrand> __updateAdapterOfDBBrand_1;

  // Turns invoicingExpirationType and the sections list into TEXT for writing and back again for
  // reading. Every adapter and every reader in this class uses this same instance.
  private final DBMoneyConverters __dBMoneyConverters = new DBMoneyConverters();

  // Turns createdAt and updatedAt from Date into the Long stored in the table, and back again
  // through fromTimestamp when reading.
  private final Converters __converters = new Converters();

  // Pairs a plain INSERT with a plain UPDATE for upsert(). The insert is tried first, and the
  // update runs when the insert fails on a unique-key conflict.
  private final EntityUpsertAdapter<DBBrand> __upsertAdapterOfDBBrand;

  // Assigns seven adapter fields; the last one wraps its own insert and update pair. Only
  // anonymous adapter objects are created here; no SQL is prepared or run until one of the DAO
  // methods is called.
  public BrandDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBBrand = new EntityInsertAdapter<DBBrand>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the order of the placeholders: bind() must fill position n with
        // the value for the n-th column named here, or values land in the wrong columns with no
        // error reported.
        return "INSERT OR REPLACE INTO `brand` (`id`,`name`,`logo`,`slug`,`printerLogo`,`printerLogoPath`,`footer`,`header`,`isInvoicingEnabled`,`invoicingExpirationType`,`invoicingExpirationDays`,`phone`,`address`,`latitude`,`longitude`,`createdAt`,`updatedAt`,`sections`,`sortingPosition`,`newLineEnabled`,`isPromotionalImgEnabled`,`promotionalImg`,`promotionalImgPath`,`isPromotionalQrEnabled`,`promotionalQr`,`promotionalDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBBrand entity) {
        // Nullable text fields bind SQL NULL when absent, so bindText is never handed a null; the
        // readers turn NULL back into null.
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
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLogo());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSlug());
        }
        if (entity.getPrinterLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPrinterLogo());
        }
        if (entity.getPrinterLogoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPrinterLogoPath());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFooter());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getHeader());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers treat any nonzero
        // value as true, so a stored 2 would also read as true.
        final int _tmp = entity.isInvoicingEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // The enum is stored as whatever String the money converter returns for it; a null result
        // is written as SQL NULL, not as an empty string.
        final String _tmp_1 = __dBMoneyConverters.fromDBInvoicingExpirationType(entity.getInvoicingExpirationType());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        // invoicingExpirationDays is a nullable Integer. When present it is unboxed and widened
        // for bindLong, so 30 is stored as 30; when absent the column gets NULL rather than 0.
        if (entity.getInvoicingExpirationDays() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInvoicingExpirationDays());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPhone());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAddress());
        }
        // Latitude and longitude are nullable Doubles bound as REAL. A missing one stays NULL
        // instead of becoming 0.0, and the readers restore it as null.
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        // createdAt goes through dateToTimestamp before binding. If the converter gives back null,
        // the column is set to NULL, and fromTimestamp receives that null on the way back.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        // The whole sections list becomes a single TEXT value through the converter.
        // toSectionsList in the readers must understand the same format, or reads will not match
        // writes.
        final String _tmp_4 = __dBMoneyConverters.fromSectionsList(entity.getSections());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_4);
        }
        // sortingPosition is a primitive int, so this column is always bound and never NULL;
        // getAll sorts by it.
        statement.bindLong(19, entity.getSortingPosition());
        final int _tmp_5 = entity.getNewLineEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.isPromotionalImgEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getPromotionalImg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPromotionalImg());
        }
        if (entity.getPromotionalImgPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPromotionalImgPath());
        }
        // The QR flag follows the same 1/0 encoding as the other two boolean columns above.
        final int _tmp_7 = entity.isPromotionalQrEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_7);
        if (entity.getPromotionalQr() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPromotionalQr());
        }
        if (entity.getPromotionalDescription() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getPromotionalDescription());
        }
      }
    };
    // The binding is identical to the REPLACE adapter's, position for position; only the conflict
    // clause in the SQL differs, so a column change has to be made in both.
    this.__insertAdapterOfDBBrand_1 = new EntityInsertAdapter<DBBrand>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: on a key or unique conflict the statement completes without writing, so the
        // stored row wins over the object passed in.
        return "INSERT OR IGNORE INTO `brand` (`id`,`name`,`logo`,`slug`,`printerLogo`,`printerLogoPath`,`footer`,`header`,`isInvoicingEnabled`,`invoicingExpirationType`,`invoicingExpirationDays`,`phone`,`address`,`latitude`,`longitude`,`createdAt`,`updatedAt`,`sections`,`sortingPosition`,`newLineEnabled`,`isPromotionalImgEnabled`,`promotionalImg`,`promotionalImgPath`,`isPromotionalQrEnabled`,`promotionalQr`,`promotionalDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBBrand entity) {
        // Position 1 is the id here as well; it decides whether the row collides with an existing
        // one and is therefore ignored.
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
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLogo());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSlug());
        }
        if (entity.getPrinterLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPrinterLogo());
        }
        if (entity.getPrinterLogoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPrinterLogoPath());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFooter());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getHeader());
        }
        // Same boolean-to-integer mapping as in the other insert adapters, so rows written through
        // insertIgnore read back the same way.
        final int _tmp = entity.isInvoicingEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final String _tmp_1 = __dBMoneyConverters.fromDBInvoicingExpirationType(entity.getInvoicingExpirationType());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        if (entity.getInvoicingExpirationDays() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInvoicingExpirationDays());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPhone());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAddress());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final String _tmp_4 = __dBMoneyConverters.fromSectionsList(entity.getSections());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_4);
        }
        // Even when the row is ignored, every one of the 26 values is still bound first; the
        // conflict is only detected when the statement runs.
        statement.bindLong(19, entity.getSortingPosition());
        final int _tmp_5 = entity.getNewLineEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.isPromotionalImgEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getPromotionalImg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPromotionalImg());
        }
        if (entity.getPromotionalImgPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPromotionalImgPath());
        }
        final int _tmp_7 = entity.isPromotionalQrEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_7);
        if (entity.getPromotionalQr() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPromotionalQr());
        }
        if (entity.getPromotionalDescription() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getPromotionalDescription());
        }
      }
    };
    // Third copy of the same 26-column binding, this one paired with an OR ABORT clause.
    this.__insertAdapterOfDBBrand_2 = new EntityInsertAdapter<DBBrand>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: on a conflict SQLite undoes this statement's changes and reports an error. The
        // error propagates out of insertAbort, and the transaction opened by performBlocking does
        // not commit.
        return "INSERT OR ABORT INTO `brand` (`id`,`name`,`logo`,`slug`,`printerLogo`,`printerLogoPath`,`footer`,`header`,`isInvoicingEnabled`,`invoicingExpirationType`,`invoicingExpirationDays`,`phone`,`address`,`latitude`,`longitude`,`createdAt`,`updatedAt`,`sections`,`sortingPosition`,`newLineEnabled`,`isPromotionalImgEnabled`,`promotionalImg`,`promotionalImgPath`,`isPromotionalQrEnabled`,`promotionalQr`,`promotionalDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBBrand entity) {
        // A null id binds SQL NULL here too; whether the table accepts that depends on the table's
        // own definition, not on this adapter.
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
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLogo());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSlug());
        }
        if (entity.getPrinterLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPrinterLogo());
        }
        if (entity.getPrinterLogoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPrinterLogoPath());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFooter());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getHeader());
        }
        final int _tmp = entity.isInvoicingEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final String _tmp_1 = __dBMoneyConverters.fromDBInvoicingExpirationType(entity.getInvoicingExpirationType());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        if (entity.getInvoicingExpirationDays() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInvoicingExpirationDays());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPhone());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAddress());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final String _tmp_4 = __dBMoneyConverters.fromSectionsList(entity.getSections());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_4);
        }
        statement.bindLong(19, entity.getSortingPosition());
        final int _tmp_5 = entity.getNewLineEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.isPromotionalImgEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getPromotionalImg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPromotionalImg());
        }
        if (entity.getPromotionalImgPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPromotionalImgPath());
        }
        final int _tmp_7 = entity.isPromotionalQrEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_7);
        if (entity.getPromotionalQr() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPromotionalQr());
        }
        if (entity.getPromotionalDescription() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getPromotionalDescription());
        }
      }
    };
    // Delete adapter. Its bind fills a single placeholder, so nothing else about the entity
    // matters.
    this.__deleteAdapterOfDBBrand = new EntityDeleteOrUpdateAdapter<DBBrand>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only. With a null id, the test id = NULL is never true in SQL, so no row
        // is deleted and the count is 0.
        return "DELETE FROM `brand` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBBrand entity) {
        // Only getId() is consulted; two DBBrand objects with the same id delete the same row,
        // whatever their other fields hold.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // Update adapter. It binds 27 values: the 26 SET values in column order, then the id again for
    // the WHERE clause.
    this.__updateAdapterOfDBBrand = new EntityDeleteOrUpdateAdapter<DBBrand>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET clause writes id back as the same id: positions 1 and 27 both come from getId(),
        // so the key never moves. OR REPLACE means that if another row conflicts on a unique
        // column, SQLite deletes that other row to make room.
        return "UPDATE OR REPLACE `brand` SET `id` = ?,`name` = ?,`logo` = ?,`slug` = ?,`printerLogo` = ?,`printerLogoPath` = ?,`footer` = ?,`header` = ?,`isInvoicingEnabled` = ?,`invoicingExpirationType` = ?,`invoicingExpirationDays` = ?,`phone` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`createdAt` = ?,`updatedAt` = ?,`sections` = ?,`sortingPosition` = ?,`newLineEnabled` = ?,`isPromotionalImgEnabled` = ?,`promotionalImg` = ?,`promotionalImgPath` = ?,`isPromotionalQrEnabled` = ?,`promotionalQr` = ?,`promotionalDescription` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBBrand entity) {
        // Positions 1 to 26 follow the SET list exactly as the insert adapters follow their column
        // list, so the same field-to-column mapping holds for updates.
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
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLogo());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSlug());
        }
        if (entity.getPrinterLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPrinterLogo());
        }
        if (entity.getPrinterLogoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPrinterLogoPath());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFooter());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getHeader());
        }
        final int _tmp = entity.isInvoicingEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final String _tmp_1 = __dBMoneyConverters.fromDBInvoicingExpirationType(entity.getInvoicingExpirationType());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        if (entity.getInvoicingExpirationDays() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInvoicingExpirationDays());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPhone());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAddress());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final String _tmp_4 = __dBMoneyConverters.fromSectionsList(entity.getSections());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_4);
        }
        statement.bindLong(19, entity.getSortingPosition());
        final int _tmp_5 = entity.getNewLineEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.isPromotionalImgEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getPromotionalImg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPromotionalImg());
        }
        if (entity.getPromotionalImgPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPromotionalImgPath());
        }
        final int _tmp_7 = entity.isPromotionalQrEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_7);
        if (entity.getPromotionalQr() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPromotionalQr());
        }
        if (entity.getPromotionalDescription() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getPromotionalDescription());
        }
        // Position 27 feeds the WHERE clause; it must be the same value as position 1 for the row
        // to be found and keep its key.
        if (entity.getId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getId());
        }
      }
    };
    // Same 27-value binding as the REPLACE update adapter; only the conflict clause differs.
    this.__updateAdapterOfDBBrand_1 = new EntityDeleteOrUpdateAdapter<DBBrand>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a unique conflict leaves the matched row as it was and reports 0 rows
        // changed, the same count as when no row has this id, so a caller cannot tell the two
        // cases apart.
        return "UPDATE OR IGNORE `brand` SET `id` = ?,`name` = ?,`logo` = ?,`slug` = ?,`printerLogo` = ?,`printerLogoPath` = ?,`footer` = ?,`header` = ?,`isInvoicingEnabled` = ?,`invoicingExpirationType` = ?,`invoicingExpirationDays` = ?,`phone` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`createdAt` = ?,`updatedAt` = ?,`sections` = ?,`sortingPosition` = ?,`newLineEnabled` = ?,`isPromotionalImgEnabled` = ?,`promotionalImg` = ?,`promotionalImgPath` = ?,`isPromotionalQrEnabled` = ?,`promotionalQr` = ?,`promotionalDescription` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBBrand entity) {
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
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLogo());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSlug());
        }
        if (entity.getPrinterLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPrinterLogo());
        }
        if (entity.getPrinterLogoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPrinterLogoPath());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFooter());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getHeader());
        }
        final int _tmp = entity.isInvoicingEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final String _tmp_1 = __dBMoneyConverters.fromDBInvoicingExpirationType(entity.getInvoicingExpirationType());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        if (entity.getInvoicingExpirationDays() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInvoicingExpirationDays());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPhone());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAddress());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final String _tmp_4 = __dBMoneyConverters.fromSectionsList(entity.getSections());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_4);
        }
        statement.bindLong(19, entity.getSortingPosition());
        final int _tmp_5 = entity.getNewLineEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.isPromotionalImgEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getPromotionalImg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPromotionalImg());
        }
        if (entity.getPromotionalImgPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPromotionalImgPath());
        }
        final int _tmp_7 = entity.isPromotionalQrEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_7);
        if (entity.getPromotionalQr() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPromotionalQr());
        }
        if (entity.getPromotionalDescription() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getPromotionalDescription());
        }
        // As in the other update adapter, the WHERE id at position 27 repeats position 1.
        if (entity.getId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getId());
        }
      }
    };
    // The upsert's insert half has no conflict clause, so a duplicate key raises a constraint
    // error. EntityUpsertAdapter catches that case and runs the update half below with the same
    // entity.
    this.__upsertAdapterOfDBBrand = new EntityUpsertAdapter<DBBrand>(new EntityInsertAdapter<DBBrand>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with the same 26 columns as the other insert adapters. Unlike OR REPLACE,
        // it never deletes an existing row, which is what lets the update half keep the row in
        // place.
        return "INSERT INTO `brand` (`id`,`name`,`logo`,`slug`,`printerLogo`,`printerLogoPath`,`footer`,`header`,`isInvoicingEnabled`,`invoicingExpirationType`,`invoicingExpirationDays`,`phone`,`address`,`latitude`,`longitude`,`createdAt`,`updatedAt`,`sections`,`sortingPosition`,`newLineEnabled`,`isPromotionalImgEnabled`,`promotionalImg`,`promotionalImgPath`,`isPromotionalQrEnabled`,`promotionalQr`,`promotionalDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBBrand entity) {
        // Binding matches the other insert adapters, so an upserted row is stored exactly as an
        // inserted one would be.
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
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLogo());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSlug());
        }
        if (entity.getPrinterLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPrinterLogo());
        }
        if (entity.getPrinterLogoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPrinterLogoPath());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFooter());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getHeader());
        }
        final int _tmp = entity.isInvoicingEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final String _tmp_1 = __dBMoneyConverters.fromDBInvoicingExpirationType(entity.getInvoicingExpirationType());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        if (entity.getInvoicingExpirationDays() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInvoicingExpirationDays());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPhone());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAddress());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final String _tmp_4 = __dBMoneyConverters.fromSectionsList(entity.getSections());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_4);
        }
        statement.bindLong(19, entity.getSortingPosition());
        final int _tmp_5 = entity.getNewLineEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.isPromotionalImgEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getPromotionalImg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPromotionalImg());
        }
        if (entity.getPromotionalImgPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPromotionalImgPath());
        }
        final int _tmp_7 = entity.isPromotionalQrEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_7);
        if (entity.getPromotionalQr() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPromotionalQr());
        }
        if (entity.getPromotionalDescription() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getPromotionalDescription());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBBrand>() {
      // Update half of the upsert, run only after the insert half has hit a conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE keyed on id with no conflict clause. The binding below matches the other
        // update adapters, with id at both position 1 and position 27.
        return "UPDATE `brand` SET `id` = ?,`name` = ?,`logo` = ?,`slug` = ?,`printerLogo` = ?,`printerLogoPath` = ?,`footer` = ?,`header` = ?,`isInvoicingEnabled` = ?,`invoicingExpirationType` = ?,`invoicingExpirationDays` = ?,`phone` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`createdAt` = ?,`updatedAt` = ?,`sections` = ?,`sortingPosition` = ?,`newLineEnabled` = ?,`isPromotionalImgEnabled` = ?,`promotionalImg` = ?,`promotionalImgPath` = ?,`isPromotionalQrEnabled` = ?,`promotionalQr` = ?,`promotionalDescription` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBBrand entity) {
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
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLogo());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSlug());
        }
        if (entity.getPrinterLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPrinterLogo());
        }
        if (entity.getPrinterLogoPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPrinterLogoPath());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFooter());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getHeader());
        }
        final int _tmp = entity.isInvoicingEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final String _tmp_1 = __dBMoneyConverters.fromDBInvoicingExpirationType(entity.getInvoicingExpirationType());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        if (entity.getInvoicingExpirationDays() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInvoicingExpirationDays());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPhone());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAddress());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final String _tmp_4 = __dBMoneyConverters.fromSectionsList(entity.getSections());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_4);
        }
        statement.bindLong(19, entity.getSortingPosition());
        final int _tmp_5 = entity.getNewLineEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        final int _tmp_6 = entity.isPromotionalImgEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getPromotionalImg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPromotionalImg());
        }
        if (entity.getPromotionalImgPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPromotionalImgPath());
        }
        final int _tmp_7 = entity.isPromotionalQrEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_7);
        if (entity.getPromotionalQr() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPromotionalQr());
        }
        if (entity.getPromotionalDescription() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getPromotionalDescription());
        }
        // Position 27 selects the existing row that collided during the insert attempt; it is the
        // same id that caused that conflict.
        if (entity.getId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getId());
        }
      }
    });
  }

  // Runs the body that BrandDao supplies as its default, with this instance as the receiver. What
  // that body does, including which of this class's methods it calls, is decided in BrandDao, not
  // here.
  @Override
  public void drop() {
    BrandDao.DefaultImpls.drop(BrandDao_Impl.this);
  }

  // Deletes every row of brand in one write transaction; the two flags mean not read-only and
  // inside a transaction. Nothing is returned, so the caller does not learn how many rows were
  // removed.
  @Override
  public void dropAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM brand";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so a single step runs it to completion; the boolean
        // that step returns is not needed.
        _stmt.step();
        return null;
      } finally {
        // The statement is closed in finally, so it is released even when step throws.
        _stmt.close();
      }
    });
  }

  // Reads every brand in a blocking read-only call, ordered by sortingPosition from smallest to
  // largest. An empty table gives an empty list, never null. Rows that share a sortingPosition
  // come back in an order SQL does not fix.
  @Override
  public List<DBBrand> getAll() {
    // The columns are listed in the same order as DBBrand's constructor parameters, which is why
    // the loop reads them by fixed index 0 to 25 instead of looking up names.
    final String _sql = "SELECT `brand`.`id` AS `id`, `brand`.`name` AS `name`, `brand`.`logo` AS `logo`, `brand`.`slug` AS `slug`, `brand`.`printerLogo` AS `printerLogo`, `brand`.`printerLogoPath` AS `printerLogoPath`, `brand`.`footer` AS `footer`, `brand`.`header` AS `header`, `brand`.`isInvoicingEnabled` AS `isInvoicingEnabled`, `brand`.`invoicingExpirationType` AS `invoicingExpirationType`, `brand`.`invoicingExpirationDays` AS `invoicingExpirationDays`, `brand`.`phone` AS `phone`, `brand`.`address` AS `address`, `brand`.`latitude` AS `latitude`, `brand`.`longitude` AS `longitude`, `brand`.`createdAt` AS `createdAt`, `brand`.`updatedAt` AS `updatedAt`, `brand`.`sections` AS `sections`, `brand`.`sortingPosition` AS `sortingPosition`, `brand`.`newLineEnabled` AS `newLineEnabled`, `brand`.`isPromotionalImgEnabled` AS `isPromotionalImgEnabled`, `brand`.`promotionalImg` AS `promotionalImg`, `brand`.`promotionalImgPath` AS `promotionalImgPath`, `brand`.`isPromotionalQrEnabled` AS `isPromotionalQrEnabled`, `brand`.`promotionalQr` AS `promotionalQr`, `brand`.`promotionalDescription` AS `promotionalDescription` FROM brand ORDER BY sortingPosition ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBBrand> _result = new ArrayList<DBBrand>();
        // step() returns true once for each row and false after the last, so each pass through the
        // loop builds exactly one DBBrand.
        while (_stmt.step()) {
          final DBBrand _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            // Index 0 is id because it is the first column named in the SELECT; the remaining
            // indices follow the same count.
            _tmpId = _stmt.getText(0);
          }
          final String _tmpName;
          if (_stmt.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(1);
          }
          final String _tmpLogo;
          if (_stmt.isNull(2)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(2);
          }
          final String _tmpSlug;
          if (_stmt.isNull(3)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(3);
          }
          final String _tmpPrinterLogo;
          if (_stmt.isNull(4)) {
            _tmpPrinterLogo = null;
          } else {
            _tmpPrinterLogo = _stmt.getText(4);
          }
          final String _tmpPrinterLogoPath;
          if (_stmt.isNull(5)) {
            _tmpPrinterLogoPath = null;
          } else {
            _tmpPrinterLogoPath = _stmt.getText(5);
          }
          final String _tmpFooter;
          if (_stmt.isNull(6)) {
            _tmpFooter = null;
          } else {
            _tmpFooter = _stmt.getText(6);
          }
          final String _tmpHeader;
          if (_stmt.isNull(7)) {
            _tmpHeader = null;
          } else {
            _tmpHeader = _stmt.getText(7);
          }
          final boolean _tmpIsInvoicingEnabled;
          final int _tmp;
          // Non-null integer columns are read without an isNull check. In SQLite an integer read
          // of NULL gives 0, so such a value would become false here.
          _tmp = (int) (_stmt.getLong(8));
          _tmpIsInvoicingEnabled = _tmp != 0;
          final InvoicingExpirationType _tmpInvoicingExpirationType;
          final String _tmp_1;
          if (_stmt.isNull(9)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(9);
          }
          // The converter receives null when the column is NULL, and the converter decides what
          // enum value, if any, that becomes.
          _tmpInvoicingExpirationType = __dBMoneyConverters.toDBInvoicingExpirationType(_tmp_1);
          final Integer _tmpInvoicingExpirationDays;
          if (_stmt.isNull(10)) {
            _tmpInvoicingExpirationDays = null;
          } else {
            // Narrowing to int keeps only the low 32 bits: a stored 30 reads back as 30, but a
            // value beyond Integer.MAX_VALUE would wrap around.
            _tmpInvoicingExpirationDays = (int) (_stmt.getLong(10));
          }
          final String _tmpPhone;
          if (_stmt.isNull(11)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(11);
          }
          final String _tmpAddress;
          if (_stmt.isNull(12)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(12);
          }
          final Double _tmpLatitude;
          if (_stmt.isNull(13)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getDouble(13);
          }
          final Double _tmpLongitude;
          if (_stmt.isNull(14)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getDouble(14);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(15)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(15);
          }
          // A NULL timestamp reaches fromTimestamp as null, and the converter decides what Date,
          // if any, comes back.
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(16)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(16);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final List<String> _tmpSections;
          final String _tmp_4;
          if (_stmt.isNull(17)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(17);
          }
          // toSectionsList is given the raw TEXT, or null for NULL, and turns it back into the
          // list that fromSectionsList stored.
          _tmpSections = __dBMoneyConverters.toSectionsList(_tmp_4);
          final int _tmpSortingPosition;
          // Read with the same long-to-int narrowing. Values written through this class came from
          // an int, so they fit without loss.
          _tmpSortingPosition = (int) (_stmt.getLong(18));
          final boolean _tmpNewLineEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(19));
          _tmpNewLineEnabled = _tmp_5 != 0;
          final boolean _tmpIsPromotionalImgEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(20));
          _tmpIsPromotionalImgEnabled = _tmp_6 != 0;
          final String _tmpPromotionalImg;
          if (_stmt.isNull(21)) {
            _tmpPromotionalImg = null;
          } else {
            _tmpPromotionalImg = _stmt.getText(21);
          }
          final String _tmpPromotionalImgPath;
          if (_stmt.isNull(22)) {
            _tmpPromotionalImgPath = null;
          } else {
            _tmpPromotionalImgPath = _stmt.getText(22);
          }
          final boolean _tmpIsPromotionalQrEnabled;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(23));
          _tmpIsPromotionalQrEnabled = _tmp_7 != 0;
          final String _tmpPromotionalQr;
          if (_stmt.isNull(24)) {
            _tmpPromotionalQr = null;
          } else {
            _tmpPromotionalQr = _stmt.getText(24);
          }
          final String _tmpPromotionalDescription;
          if (_stmt.isNull(25)) {
            _tmpPromotionalDescription = null;
          } else {
            _tmpPromotionalDescription = _stmt.getText(25);
          }
          // The arguments follow the constructor's parameter order, which matches the SELECT
          // order. Swapping two fields of the same type, such as logo and slug, would compile and
          // quietly mix them up.
          _item = new DBBrand(_tmpId,_tmpName,_tmpLogo,_tmpSlug,_tmpPrinterLogo,_tmpPrinterLogoPath,_tmpFooter,_tmpHeader,_tmpIsInvoicingEnabled,_tmpInvoicingExpirationType,_tmpInvoicingExpirationDays,_tmpPhone,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSections,_tmpSortingPosition,_tmpNewLineEnabled,_tmpIsPromotionalImgEnabled,_tmpPromotionalImg,_tmpPromotionalImgPath,_tmpIsPromotionalQrEnabled,_tmpPromotionalQr,_tmpPromotionalDescription);
          _result.add(_item);
        }
        // A new list is built on every call, so callers never share a result.
        return _result;
      } finally {
        // Closing in finally frees the prepared statement even if building a DBBrand throws
        // partway through the rows.
        _stmt.close();
      }
    });
  }

  // Returns a cold Flow: the query runs when the Flow is collected and runs again whenever Room
  // sees a write to the brand table, emitting a fresh list each time. Unlike getAll, this SELECT
  // has no ORDER BY, so the rows come in whatever order SQLite yields.
  @Override
  public Flow<List<DBBrand>> getBrands() {
    final String _sql = "SELECT `brand`.`id` AS `id`, `brand`.`name` AS `name`, `brand`.`logo` AS `logo`, `brand`.`slug` AS `slug`, `brand`.`printerLogo` AS `printerLogo`, `brand`.`printerLogoPath` AS `printerLogoPath`, `brand`.`footer` AS `footer`, `brand`.`header` AS `header`, `brand`.`isInvoicingEnabled` AS `isInvoicingEnabled`, `brand`.`invoicingExpirationType` AS `invoicingExpirationType`, `brand`.`invoicingExpirationDays` AS `invoicingExpirationDays`, `brand`.`phone` AS `phone`, `brand`.`address` AS `address`, `brand`.`latitude` AS `latitude`, `brand`.`longitude` AS `longitude`, `brand`.`createdAt` AS `createdAt`, `brand`.`updatedAt` AS `updatedAt`, `brand`.`sections` AS `sections`, `brand`.`sortingPosition` AS `sortingPosition`, `brand`.`newLineEnabled` AS `newLineEnabled`, `brand`.`isPromotionalImgEnabled` AS `isPromotionalImgEnabled`, `brand`.`promotionalImg` AS `promotionalImg`, `brand`.`promotionalImgPath` AS `promotionalImgPath`, `brand`.`isPromotionalQrEnabled` AS `isPromotionalQrEnabled`, `brand`.`promotionalQr` AS `promotionalQr`, `brand`.`promotionalDescription` AS `promotionalDescription` FROM brand";
    // The table-name array is what Room watches for invalidation, so only writes to brand cause a
    // new emission. The false flag means the query body runs outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"brand"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBBrand> _result = new ArrayList<DBBrand>();
        // This row mapping repeats getAll's, fixed indices included; a schema change must update
        // both loops the same way.
        while (_stmt.step()) {
          final DBBrand _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpName;
          if (_stmt.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(1);
          }
          final String _tmpLogo;
          if (_stmt.isNull(2)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(2);
          }
          final String _tmpSlug;
          if (_stmt.isNull(3)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(3);
          }
          final String _tmpPrinterLogo;
          if (_stmt.isNull(4)) {
            _tmpPrinterLogo = null;
          } else {
            _tmpPrinterLogo = _stmt.getText(4);
          }
          final String _tmpPrinterLogoPath;
          if (_stmt.isNull(5)) {
            _tmpPrinterLogoPath = null;
          } else {
            _tmpPrinterLogoPath = _stmt.getText(5);
          }
          final String _tmpFooter;
          if (_stmt.isNull(6)) {
            _tmpFooter = null;
          } else {
            _tmpFooter = _stmt.getText(6);
          }
          final String _tmpHeader;
          if (_stmt.isNull(7)) {
            _tmpHeader = null;
          } else {
            _tmpHeader = _stmt.getText(7);
          }
          final boolean _tmpIsInvoicingEnabled;
          final int _tmp;
          // The same zero-or-nonzero test as getAll, so both queries agree on every boolean
          // column.
          _tmp = (int) (_stmt.getLong(8));
          _tmpIsInvoicingEnabled = _tmp != 0;
          final InvoicingExpirationType _tmpInvoicingExpirationType;
          final String _tmp_1;
          if (_stmt.isNull(9)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(9);
          }
          _tmpInvoicingExpirationType = __dBMoneyConverters.toDBInvoicingExpirationType(_tmp_1);
          final Integer _tmpInvoicingExpirationDays;
          if (_stmt.isNull(10)) {
            _tmpInvoicingExpirationDays = null;
          } else {
            _tmpInvoicingExpirationDays = (int) (_stmt.getLong(10));
          }
          final String _tmpPhone;
          if (_stmt.isNull(11)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(11);
          }
          final String _tmpAddress;
          if (_stmt.isNull(12)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(12);
          }
          final Double _tmpLatitude;
          if (_stmt.isNull(13)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getDouble(13);
          }
          final Double _tmpLongitude;
          if (_stmt.isNull(14)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getDouble(14);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(15)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(15);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(16)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(16);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final List<String> _tmpSections;
          final String _tmp_4;
          if (_stmt.isNull(17)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(17);
          }
          // Sections are decoded again for every emission, so each emitted DBBrand holds its own
          // list rather than one from an earlier run.
          _tmpSections = __dBMoneyConverters.toSectionsList(_tmp_4);
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(18));
          final boolean _tmpNewLineEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(19));
          _tmpNewLineEnabled = _tmp_5 != 0;
          final boolean _tmpIsPromotionalImgEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(20));
          _tmpIsPromotionalImgEnabled = _tmp_6 != 0;
          final String _tmpPromotionalImg;
          if (_stmt.isNull(21)) {
            _tmpPromotionalImg = null;
          } else {
            _tmpPromotionalImg = _stmt.getText(21);
          }
          final String _tmpPromotionalImgPath;
          if (_stmt.isNull(22)) {
            _tmpPromotionalImgPath = null;
          } else {
            _tmpPromotionalImgPath = _stmt.getText(22);
          }
          final boolean _tmpIsPromotionalQrEnabled;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(23));
          _tmpIsPromotionalQrEnabled = _tmp_7 != 0;
          final String _tmpPromotionalQr;
          if (_stmt.isNull(24)) {
            _tmpPromotionalQr = null;
          } else {
            _tmpPromotionalQr = _stmt.getText(24);
          }
          final String _tmpPromotionalDescription;
          if (_stmt.isNull(25)) {
            _tmpPromotionalDescription = null;
          } else {
            _tmpPromotionalDescription = _stmt.getText(25);
          }
          // Built from the same 26 values in the same order as in getAll; the Flow emits the
          // finished list only after the loop ends.
          _item = new DBBrand(_tmpId,_tmpName,_tmpLogo,_tmpSlug,_tmpPrinterLogo,_tmpPrinterLogoPath,_tmpFooter,_tmpHeader,_tmpIsInvoicingEnabled,_tmpInvoicingExpirationType,_tmpInvoicingExpirationDays,_tmpPhone,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSections,_tmpSortingPosition,_tmpNewLineEnabled,_tmpIsPromotionalImgEnabled,_tmpPromotionalImg,_tmpPromotionalImgPath,_tmpIsPromotionalQrEnabled,_tmpPromotionalQr,_tmpPromotionalDescription);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up a single brand by id and returns null when no row matches. A null id binds NULL,
  // which id = ? can never equal, so that also returns null.
  @Override
  public DBBrand getById(final String id) {
    // SELECT * leaves the column order to the table definition, so the indices below are found by
    // name rather than fixed.
    final String _sql = "SELECT * FROM brand WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // There is only one placeholder, so the argument index stays at 1.
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // getColumnIndexOrThrow throws at once if a column DBBrand needs is missing from the
        // result, instead of reading a wrong index. These lookups happen once, before the
        // statement is stepped.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfPrinterLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerLogo");
        final int _columnIndexOfPrinterLogoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerLogoPath");
        final int _columnIndexOfFooter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "footer");
        final int _columnIndexOfHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "header");
        final int _columnIndexOfIsInvoicingEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInvoicingEnabled");
        final int _columnIndexOfInvoicingExpirationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicingExpirationType");
        final int _columnIndexOfInvoicingExpirationDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicingExpirationDays");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sections");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfNewLineEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newLineEnabled");
        final int _columnIndexOfIsPromotionalImgEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromotionalImgEnabled");
        final int _columnIndexOfPromotionalImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotionalImg");
        final int _columnIndexOfPromotionalImgPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotionalImgPath");
        final int _columnIndexOfIsPromotionalQrEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromotionalQrEnabled");
        final int _columnIndexOfPromotionalQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotionalQr");
        final int _columnIndexOfPromotionalDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotionalDescription");
        final DBBrand _result;
        // Only the first row is read; if several rows shared an id, the others would be ignored.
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
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpPrinterLogo;
          if (_stmt.isNull(_columnIndexOfPrinterLogo)) {
            _tmpPrinterLogo = null;
          } else {
            _tmpPrinterLogo = _stmt.getText(_columnIndexOfPrinterLogo);
          }
          final String _tmpPrinterLogoPath;
          if (_stmt.isNull(_columnIndexOfPrinterLogoPath)) {
            _tmpPrinterLogoPath = null;
          } else {
            _tmpPrinterLogoPath = _stmt.getText(_columnIndexOfPrinterLogoPath);
          }
          final String _tmpFooter;
          if (_stmt.isNull(_columnIndexOfFooter)) {
            _tmpFooter = null;
          } else {
            _tmpFooter = _stmt.getText(_columnIndexOfFooter);
          }
          final String _tmpHeader;
          if (_stmt.isNull(_columnIndexOfHeader)) {
            _tmpHeader = null;
          } else {
            _tmpHeader = _stmt.getText(_columnIndexOfHeader);
          }
          final boolean _tmpIsInvoicingEnabled;
          final int _tmp;
          // Uses the looked-up index but the same 1/0 rule as the fixed-index readers.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsInvoicingEnabled));
          _tmpIsInvoicingEnabled = _tmp != 0;
          final InvoicingExpirationType _tmpInvoicingExpirationType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfInvoicingExpirationType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfInvoicingExpirationType);
          }
          _tmpInvoicingExpirationType = __dBMoneyConverters.toDBInvoicingExpirationType(_tmp_1);
          final Integer _tmpInvoicingExpirationDays;
          if (_stmt.isNull(_columnIndexOfInvoicingExpirationDays)) {
            _tmpInvoicingExpirationDays = null;
          } else {
            _tmpInvoicingExpirationDays = (int) (_stmt.getLong(_columnIndexOfInvoicingExpirationDays));
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final Double _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
          final List<String> _tmpSections;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSections)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSections);
          }
          // Same decoding path as the other readers, so a brand read by id matches the one
          // returned by getAll.
          _tmpSections = __dBMoneyConverters.toSectionsList(_tmp_4);
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final boolean _tmpNewLineEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfNewLineEnabled));
          _tmpNewLineEnabled = _tmp_5 != 0;
          final boolean _tmpIsPromotionalImgEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPromotionalImgEnabled));
          _tmpIsPromotionalImgEnabled = _tmp_6 != 0;
          final String _tmpPromotionalImg;
          if (_stmt.isNull(_columnIndexOfPromotionalImg)) {
            _tmpPromotionalImg = null;
          } else {
            _tmpPromotionalImg = _stmt.getText(_columnIndexOfPromotionalImg);
          }
          final String _tmpPromotionalImgPath;
          if (_stmt.isNull(_columnIndexOfPromotionalImgPath)) {
            _tmpPromotionalImgPath = null;
          } else {
            _tmpPromotionalImgPath = _stmt.getText(_columnIndexOfPromotionalImgPath);
          }
          final boolean _tmpIsPromotionalQrEnabled;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsPromotionalQrEnabled));
          _tmpIsPromotionalQrEnabled = _tmp_7 != 0;
          final String _tmpPromotionalQr;
          if (_stmt.isNull(_columnIndexOfPromotionalQr)) {
            _tmpPromotionalQr = null;
          } else {
            _tmpPromotionalQr = _stmt.getText(_columnIndexOfPromotionalQr);
          }
          final String _tmpPromotionalDescription;
          if (_stmt.isNull(_columnIndexOfPromotionalDescription)) {
            _tmpPromotionalDescription = null;
          } else {
            _tmpPromotionalDescription = _stmt.getText(_columnIndexOfPromotionalDescription);
          }
          _result = new DBBrand(_tmpId,_tmpName,_tmpLogo,_tmpSlug,_tmpPrinterLogo,_tmpPrinterLogoPath,_tmpFooter,_tmpHeader,_tmpIsInvoicingEnabled,_tmpInvoicingExpirationType,_tmpInvoicingExpirationDays,_tmpPhone,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpSections,_tmpSortingPosition,_tmpNewLineEnabled,_tmpIsPromotionalImgEnabled,_tmpPromotionalImg,_tmpPromotionalImgPath,_tmpIsPromotionalQrEnabled,_tmpPromotionalQr,_tmpPromotionalDescription);
        } else {
          // No matching row means the caller receives null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows whose id is not NULL, because COUNT(id) skips NULL values. For example, three
  // rows, one of them with a null id, give 2.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM brand";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query without GROUP BY always returns exactly one row, so the else branch
        // only guards and would return 0.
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

  // Removes the row with brand's id inside a write transaction and returns the number of rows
  // removed: 1 when exactly one row matches, 0 when none does or when the id is null.
  @Override
  public int delete(final DBBrand brand) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfDBBrand.handle(_connection, brand);
      return _total;
    });
  }

  // All the deletions share one transaction, so an exception partway through leaves none of them
  // applied.
  @Override
  public int deleteAll(final DBBrand... brands) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // handleMultiple runs the delete once for each element and adds up the rows changed. Passing
      // the same brand twice counts it once, because the second run finds nothing left to delete.
      _total += __deleteAdapterOfDBBrand.handleMultiple(_connection, brands);
      return _total;
    });
  }

  // Writes brand with REPLACE semantics and returns the rowid that SQLite reports for the written
  // row. That number is the internal rowid, not the String id.
  @Override
  public long insert(final DBBrand brand) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBBrand.insertAndReturnId(_connection, brand);
    });
  }

  // Writes brand only if no row conflicts. A conflict throws out of this call instead of returning
  // a value.
  @Override
  public long insertAbort(final DBBrand brand) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBBrand_2.insertAndReturnId(_connection, brand);
    });
  }

  // Inserts each brand in array order with REPLACE semantics inside one transaction, and returns
  // their rowids in the same order. When two elements share an id, the later one replaces the
  // earlier.
  @Override
  public List<Long> insertAll(final DBBrand... brands) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBBrand.insertAndReturnIdsList(_connection, brands);
    });
  }

  // Writes brand unless its id, or another unique column, is already present; in that case the
  // stored row is kept unchanged.
  @Override
  public long insertIgnore(final DBBrand brand) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBBrand_1.insertAndReturnId(_connection, brand);
    });
  }

  // Varargs form of the ignoring insert. Elements are tried in order within one transaction, so an
  // earlier element wins over a later one with the same id.
  @Override
  public List<Long> insertIgnoreAll(final DBBrand... brands) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBBrand_1.insertAndReturnIdsList(_connection, brands);
    });
  }

  // Overwrites every column of the row whose id matches and returns the number of rows changed.
  // The count is 0 when no row has that id, because an UPDATE never creates a row.
  @Override
  public int update(final DBBrand brand) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfDBBrand.handle(_connection, brand);
      return _total;
    });
  }

  // Like update, but a unique conflict leaves the row unchanged instead of removing the
  // conflicting one; the count is then 0.
  @Override
  public int updateIgnore(final DBBrand brand) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfDBBrand_1.handle(_connection, brand);
      return _total;
    });
  }

  // Inserts brand, or updates the existing row when its key is already present, all in one write
  // transaction. The long returned comes straight from upsertAndReturnId.
  @Override
  public long upsert(final DBBrand brand) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBBrand.upsertAndReturnId(_connection, brand);
    });
  }

  // List form of the varargs insertAll, using the same REPLACE adapter. An empty list writes
  // nothing and gives back an empty list of ids.
  @Override
  public List<Long> insertAll(final List<? extends DBBrand> brand) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBBrand.insertAndReturnIdsList(_connection, brand);
    });
  }

  // List form of insertIgnoreAll, with the same skip-on-conflict rule applied to each element in
  // turn.
  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBBrand> brand) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBBrand_1.insertAndReturnIdsList(_connection, brand);
    });
  }

  // Reports no converters that must be supplied from outside; both converter objects this class
  // uses are created in its own field initializers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
