/*
 * Stores and reads menu products and their links to modifier groups in a Room-managed SQLite
 * database, implementing ProductDao. Two insert adapters are built once in the constructor and
 * turn DBProduct and DBProductModifierCrossRef objects into INSERT OR REPLACE statements. The
 * shared Converters instance turns a product's price list and tax list into text columns on the
 * way in, and back into lists when rows are read. Every method runs its SQL through
 * DBUtil.performBlocking: writes use a writable connection inside a transaction, and reads use a
 * read-only connection without one. Methods that take a list of ids build an IN clause with one
 * placeholder per id before borrowing a connection, then bind the ids in list order.
 */
package io.dradazo.parrot_pos.database.dao.menus;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.cross_entities.DBCategoryProductsCrossRef;
import io.dradazo.parrot_pos.database.cross_entities.DBProductModifierCrossRef;
import io.dradazo.parrot_pos.database.models.menus.DBMenuPrice;
import io.dradazo.parrot_pos.database.models.menus.DBProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no cached rows: every call goes to the database and blocks the calling thread until the
 * statement finishes, so each result reflects the table at that moment.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database whose connections every method borrows through DBUtil.performBlocking; it is set once
  // by the constructor and never replaced.
  private final RoomDatabase __db;

  // Shared by the single and list product inserts; its statement lists 19 columns in exactly the
  // order that bind fills them.
  private final EntityInsertAdapter<DBProduct> __insertAdapterOfDBProduct;

  // Shared by both cross-reference insert methods; it writes the four columns of
  // product_modifier_cross.
  private final EntityInsertAdapter<DBProductModifierCrossRef> __insertAdapterOfDBProductModifierCrossRef;

  // One converter instance per DAO, used both when binding the prices and taxes columns and when
  // rebuilding DBProduct from a row, so the written text must be something the read side can
  // parse.
  private final Converters __converters = new Converters();

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a product that clashes with an existing row on a unique or primary
    // key replaces that row instead of failing; updateAvailability is the only method here that
    // changes part of a row.
    this.__insertAdapterOfDBProduct = new EntityInsertAdapter<DBProduct>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `product_table` (`productId`,`name`,`imageUrl`,`description`,`alcoholCount`,`soldAlone`,`availability`,`prepTime`,`serving`,`servingUnit`,`color`,`posName`,`sku`,`legacyId`,`price`,`prices`,`sortingPosition`,`taxes`,`barcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBProduct entity) {
        // Placeholder positions are 1-based and follow the column list in createQuery: position 1
        // is productId and position 19 is barcode. Adding a column means changing both that list
        // and every later index here.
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImageUrl());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        // Primitive fields have no null case and are widened to long before binding, so an
        // alcoholCount of 3 binds as 3L.
        statement.bindLong(5, (long) (entity.getAlcoholCount()));
        // SQLite has no boolean type, so soldAlone is stored as 1 or 0; the readers turn any
        // nonzero value back into true.
        final int _tmp = entity.getSoldAlone() ? 1 : 0;
        statement.bindLong(6, (long) (_tmp));
        if (entity.getAvailability() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAvailability());
        }
        statement.bindLong(8, (long) (entity.getPrepTime()));
        // The float serving is widened to double for binding, and the readers narrow it back to
        // float, so a stored 0.5f comes back as 0.5f.
        statement.bindDouble(9, entity.getServing());
        if (entity.getServingUnit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getServingUnit());
        }
        if (entity.getColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getColor());
        }
        if (entity.getPosName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPosName());
        }
        if (entity.getSku() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSku());
        }
        if (entity.getLegacyId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLegacyId());
        }
        statement.bindLong(15, (long) (entity.getPrice()));
        // prices is stored as text produced by the converter; when the converter returns null the
        // column is stored as NULL, and the readers hand that null back to menuPriceFromDB.
        final String _tmp_1 = __converters.menuPriceToDB(entity.getPrices());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_1);
        }
        statement.bindLong(17, (long) (entity.getSortingPosition()));
        // taxes is written with toDBJson but read back with fromString, so those two converter
        // methods must share one text format for the list to survive a round trip.
        final String _tmp_2 = __converters.toDBJson(entity.getTaxes());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_2);
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getBarcode());
        }
      }
    };
    // Links between a product and a modifier group use the same replace-on-conflict insert; menuId
    // is stored as part of each link row.
    this.__insertAdapterOfDBProductModifierCrossRef = new EntityInsertAdapter<DBProductModifierCrossRef>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `product_modifier_cross` (`productId`,`modifierGroupId`,`sortingPosition`,`menuId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBProductModifierCrossRef entity) {
        // Positions 1 to 4 follow productId, modifierGroupId, sortingPosition and menuId. Only
        // sortingPosition is primitive, so it is the only one that is never NULL.
        if (entity.getProductId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getProductId());
        }
        if (entity.getModifierGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getModifierGroupId());
        }
        statement.bindLong(3, (long) (entity.getSortingPosition()));
        if (entity.getMenuId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMenuId());
        }
      }
    };
  }

  @Override
  public void addProduct(final DBProduct product) {
    // Calling getClass() on a null product throws NullPointerException before any connection is
    // taken, so nothing is written.
    product.getClass();
    // The arguments false, true request a writable connection inside a transaction, so the insert
    // commits as a unit or rolls back if it throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBProduct.insert(_connection, product);
      return null;
    });
  }

  @Override
  public void addProductsModifierGroupCrossRef(final List<DBProductModifierCrossRef> pmCrossRef) {
    // A null list fails here with NullPointerException before any connection is used.
    pmCrossRef.getClass();
    // The whole list goes in within one transaction, so if one row fails, none of the rows from
    // this call stay written.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBProductModifierCrossRef.insert(_connection, pmCrossRef);
      return null;
    });
  }

  @Override
  public void addProductModifierGroupCrossRef(final DBProductModifierCrossRef pmCrossRef) {
    // Single-link variant with the same null check and the same transactional write as the list
    // version.
    pmCrossRef.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBProductModifierCrossRef.insert(_connection, pmCrossRef);
      return null;
    });
  }

  @Override
  public void addProducts(final List<DBProduct> products) {
    products.getClass();
    // Rows are written in list order inside one transaction. A later entry with the same key as an
    // earlier one replaces it, so for [p1, p1'] sharing an id the stored row is p1'.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBProduct.insert(_connection, products);
      return null;
    });
  }

  @Override
  public void deleteAllProducts() {
    // The statement names only product_table; clearing the link table takes a separate call to
    // deleteAllProductsModifierGroupCross.
    final String _sql = "DELETE FROM product_table";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE because the statement returns no rows; the finally block
        // closes the statement even when step throws.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllProductsModifierGroupCross() {
    // Removes every product-to-modifier-group link, whatever its menuId.
    final String _sql = "DELETE FROM product_modifier_cross";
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
  public void deleteProductByIds(final List<String> productIds) {
    // The SQL text depends on the list size, so it is built on each call. For example, three ids
    // give DELETE FROM product_table WHERE productId IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM product_table WHERE productId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, productIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in list order starting at position 1. A null id binds NULL, and productId
        // IN (NULL) matches no row under SQL comparison rules, so null entries delete nothing.
        for (String _item : productIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Ids with no matching row are ignored, and an id repeated in the list still deletes its
        // single row once.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteProductModifierCrossRefByIds(final List<String> productIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // menuId is not part of the condition, so this removes a product's links from every menu at
    // once.
    _stringBuilder.append("DELETE FROM product_modifier_cross WHERE productId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, productIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : productIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBCategoryProductsCrossRef> getCategoriesByProduct(final String productId) {
    // Reads category_product_cross, which this class never writes. A null productId binds NULL and
    // so returns an empty list.
    final String _sql = "SELECT * FROM category_product_cross WHERE productId = ?";
    // The arguments true, false request a read-only connection with no transaction; a new list is
    // built on every call.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        // Columns are looked up by name because the query selects *; if a column is missing,
        // getColumnIndexOrThrow throws instead of reading the wrong position.
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final List<DBCategoryProductsCrossRef> _result = new ArrayList<DBCategoryProductsCrossRef>();
        // Each step advances one row. The query has no ORDER BY, so rows come back in whatever
        // order SQLite produces.
        while (_stmt.step()) {
          final String _item_1;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _item_2;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _item_2 = null;
          } else {
            _item_2 = _stmt.getText(_columnIndexOfProductId);
          }
          final int _item_3;
          // sortingPosition is read as a long and cast to int, so a stored value outside the int
          // range would wrap.
          _item_3 = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _result.add(new DBCategoryProductsCrossRef(_item_1,_item_2,_item_3));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBCategoryProductsCrossRef> getCategoriesByProductIds(final List<String> productIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM category_product_cross WHERE productId IN (");
    // There is one placeholder per id, so the list length is bounded by SQLite's limit on bound
    // parameters in a single statement.
    StringUtil.appendPlaceholders(_stringBuilder, productIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : productIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column positions are resolved once before the loop and reused for every row.
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final List<DBCategoryProductsCrossRef> _result = new ArrayList<DBCategoryProductsCrossRef>();
        while (_stmt.step()) {
          final String _item_1;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _item_2;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _item_2 = null;
          } else {
            _item_2 = _stmt.getText(_columnIndexOfProductId);
          }
          final int _item_3;
          _item_3 = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _result.add(new DBCategoryProductsCrossRef(_item_1,_item_2,_item_3));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBProduct getProduct(final String productId) {
    // Looks up one product by id; a null id binds NULL and finds nothing.
    final String _sql = "SELECT * from product_table WHERE productId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfAlcoholCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alcoholCount");
        final int _columnIndexOfSoldAlone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soldAlone");
        final int _columnIndexOfAvailability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availability");
        final int _columnIndexOfPrepTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepTime");
        final int _columnIndexOfServing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving");
        final int _columnIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacyId");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfPrices = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prices");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _columnIndexOfBarcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barcode");
        final DBProduct _result;
        // Only the first row is read. When nothing matches, the method returns null rather than
        // throwing, so callers must handle a missing product.
        if (_stmt.step()) {
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final int _tmpAlcoholCount;
          _tmpAlcoholCount = (int) (_stmt.getLong(_columnIndexOfAlcoholCount));
          final boolean _tmpSoldAlone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSoldAlone));
          // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
          _tmpSoldAlone = _tmp != 0;
          final String _tmpAvailability;
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmpAvailability = null;
          } else {
            _tmpAvailability = _stmt.getText(_columnIndexOfAvailability);
          }
          final int _tmpPrepTime;
          _tmpPrepTime = (int) (_stmt.getLong(_columnIndexOfPrepTime));
          final float _tmpServing;
          _tmpServing = (float) (_stmt.getDouble(_columnIndexOfServing));
          final String _tmpServingUnit;
          if (_stmt.isNull(_columnIndexOfServingUnit)) {
            _tmpServingUnit = null;
          } else {
            _tmpServingUnit = _stmt.getText(_columnIndexOfServingUnit);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_columnIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_columnIndexOfPosName);
          }
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final String _tmpLegacyId;
          if (_stmt.isNull(_columnIndexOfLegacyId)) {
            _tmpLegacyId = null;
          } else {
            _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId);
          }
          final int _tmpPrice;
          // price is stored as an integer and read back the same way; no scaling is applied in
          // this class.
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          final List<DBMenuPrice> _tmpPrices;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPrices)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPrices);
          }
          // The prices text, or null when the column is NULL, is passed to menuPriceFromDB; what
          // comes back for null depends on the converter.
          _tmpPrices = __converters.menuPriceFromDB(_tmp_1);
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          // taxes is parsed with fromString, which must match the format written by toDBJson in
          // the insert binding.
          _tmpTaxes = __converters.fromString(_tmp_2);
          final String _tmpBarcode;
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode);
          }
          // Constructor arguments follow the same field order as the insert column list.
          _result = new DBProduct(_tmpProductId,_tmpName,_tmpImageUrl,_tmpDescription,_tmpAlcoholCount,_tmpSoldAlone,_tmpAvailability,_tmpPrepTime,_tmpServing,_tmpServingUnit,_tmpColor,_tmpPosName,_tmpSku,_tmpLegacyId,_tmpPrice,_tmpPrices,_tmpSortingPosition,_tmpTaxes,_tmpBarcode);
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
  public List<String> getProductModifierCrossRefByIds(final List<String> productIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Selects only modifierGroupId, so the single result column is read at index 0 rather than
    // looked up by name.
    _stringBuilder.append("Select modifierGroupId FROM product_modifier_cross WHERE productId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, productIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : productIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<String> _result = new ArrayList<String>();
        // There is no DISTINCT, so a group linked to two of the given products, or to one product
        // in two menus, appears twice in the result.
        while (_stmt.step()) {
          final String _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getText(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBProduct> getProducts(final List<String> productIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Products come back in table order, not in the order of productIds. Ids with no row are
    // skipped, and a repeated id still matches its row only once, so [a, a, b] gives at most two
    // products.
    _stringBuilder.append("SELECT * from product_table WHERE productId in (");
    StringUtil.appendPlaceholders(_stringBuilder, productIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : productIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfAlcoholCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alcoholCount");
        final int _columnIndexOfSoldAlone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soldAlone");
        final int _columnIndexOfAvailability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availability");
        final int _columnIndexOfPrepTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepTime");
        final int _columnIndexOfServing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving");
        final int _columnIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfPosName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posName");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacyId");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfPrices = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prices");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfTaxes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxes");
        final int _columnIndexOfBarcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barcode");
        final List<DBProduct> _result = new ArrayList<DBProduct>();
        // Each row is rebuilt field by field exactly as in getProduct and then appended to the
        // list.
        while (_stmt.step()) {
          final DBProduct _item_1;
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final int _tmpAlcoholCount;
          _tmpAlcoholCount = (int) (_stmt.getLong(_columnIndexOfAlcoholCount));
          final boolean _tmpSoldAlone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSoldAlone));
          _tmpSoldAlone = _tmp != 0;
          final String _tmpAvailability;
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmpAvailability = null;
          } else {
            _tmpAvailability = _stmt.getText(_columnIndexOfAvailability);
          }
          final int _tmpPrepTime;
          _tmpPrepTime = (int) (_stmt.getLong(_columnIndexOfPrepTime));
          final float _tmpServing;
          _tmpServing = (float) (_stmt.getDouble(_columnIndexOfServing));
          final String _tmpServingUnit;
          if (_stmt.isNull(_columnIndexOfServingUnit)) {
            _tmpServingUnit = null;
          } else {
            _tmpServingUnit = _stmt.getText(_columnIndexOfServingUnit);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpPosName;
          if (_stmt.isNull(_columnIndexOfPosName)) {
            _tmpPosName = null;
          } else {
            _tmpPosName = _stmt.getText(_columnIndexOfPosName);
          }
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final String _tmpLegacyId;
          if (_stmt.isNull(_columnIndexOfLegacyId)) {
            _tmpLegacyId = null;
          } else {
            _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId);
          }
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          final List<DBMenuPrice> _tmpPrices;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPrices)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPrices);
          }
          _tmpPrices = __converters.menuPriceFromDB(_tmp_1);
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final List<String> _tmpTaxes;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTaxes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
          }
          _tmpTaxes = __converters.fromString(_tmp_2);
          final String _tmpBarcode;
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode);
          }
          _item_1 = new DBProduct(_tmpProductId,_tmpName,_tmpImageUrl,_tmpDescription,_tmpAlcoholCount,_tmpSoldAlone,_tmpAvailability,_tmpPrepTime,_tmpServing,_tmpServingUnit,_tmpColor,_tmpPosName,_tmpSku,_tmpLegacyId,_tmpPrice,_tmpPrices,_tmpSortingPosition,_tmpTaxes,_tmpBarcode);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBCategoryProductsCrossRef> getProductsByCategory(final String categoryId) {
    // Reverse lookup on the same cross table: all links for one category. A null categoryId
    // matches nothing and returns an empty list.
    final String _sql = "SELECT * from category_product_cross WHERE categoryId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final List<DBCategoryProductsCrossRef> _result = new ArrayList<DBCategoryProductsCrossRef>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _item = null;
          } else {
            _item = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _item_1;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getText(_columnIndexOfProductId);
          }
          final int _item_2;
          _item_2 = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _result.add(new DBCategoryProductsCrossRef(_item,_item_1,_item_2));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateAvailability(final String productId, final String availability) {
    // Changes only the availability column of one product and leaves its other columns as they
    // were.
    final String _sql = "UPDATE product_table SET availability = ?  WHERE productId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The SET placeholder comes before the WHERE placeholder, so availability takes position 1
        // and productId position 2; swapping them would write the id into availability.
        int _argIndex = 1;
        if (availability == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, availability);
        }
        _argIndex = 2;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        // An unknown or null productId matches no row, so the call finishes without changing
        // anything and without signalling it.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because this class creates its own Converters instance in a field instead of receiving
    // one from the database.
    return Collections.emptyList();
  }
}
