/*
 * Stores and reads categories and their product links in a Room database. Inserts go through two
 * insert adapters that use INSERT OR REPLACE. Deletes and reads run SQL statements built in each
 * method. Every method hands its work to DBUtil.performBlocking on the shared RoomDatabase, so the
 * caller's thread waits until the connection lambda returns. Writes pass false for read-only and
 * true for a transaction, and reads pass the reverse. Methods that take a list of ids write one
 * placeholder per element before preparing the statement, then bind the elements in list order.
 */
package io.dradazo.parrot_pos.database.dao.menus;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.cross_entities.DBCategoryProductsCrossRef;
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryCrossRef;
import io.dradazo.parrot_pos.database.models.menus.DBCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Every method borrows its connection from this database, including the inserts made through
  // both adapters.
  private final RoomDatabase __db;

  // Writes DBCategory rows; because of OR REPLACE, a row that clashes on a unique or primary key
  // replaces the stored row instead of failing.
  private final EntityInsertAdapter<DBCategory> __insertAdapterOfDBCategory;

  // Writes rows of the category-to-product link table, with the same replace-on-conflict rule.
  private final EntityInsertAdapter<DBCategoryProductsCrossRef> __insertAdapterOfDBCategoryProductsCrossRef;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBCategory = new EntityInsertAdapter<DBCategory>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here sets bind indexes 1 to 7 in bind below, so a column added or moved
        // must change both places.
        return "INSERT OR REPLACE INTO `category_table` (`categoryId`,`name`,`availability`,`sortingPosition`,`productsCount`,`color`,`sku`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCategory entity) {
        // Each nullable text getter is checked first, so a null value is stored as SQL NULL rather
        // than handed to bindText.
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
        if (entity.getAvailability() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailability());
        }
        // sortingPosition and productsCount are primitives bound as 64-bit integers, so these two
        // columns never receive NULL from this adapter.
        statement.bindLong(4, entity.getSortingPosition());
        statement.bindLong(5, entity.getProductsCount());
        if (entity.getColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getColor());
        }
        if (entity.getSku() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSku());
        }
      }
    };
    this.__insertAdapterOfDBCategoryProductsCrossRef = new EntityInsertAdapter<DBCategoryProductsCrossRef>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The three placeholders are bound in the order category id, product id, sorting position.
        return "INSERT OR REPLACE INTO `category_product_cross` (`categoryId`,`productId`,`sortingPosition`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBCategoryProductsCrossRef entity) {
        if (entity.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCategoryId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        statement.bindLong(3, entity.getSortingPosition());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column handled here is plain text or integer.
    return Collections.emptyList();
  }

  @Override
  public void addCategories(final List<DBCategory> categories) {
    // The whole list is inserted inside one write transaction on a single connection.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBCategory.insert(_connection, categories);
      return null;
    });
  }

  @Override
  public void addCategoriesProductsCrossRef(
      final List<DBCategoryProductsCrossRef> categoryProductsCrossRef) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBCategoryProductsCrossRef.insert(_connection, categoryProductsCrossRef);
      return null;
    });
  }

  @Override
  public void addCategory(final DBCategory category) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Single-entity form of addCategories, with the same replace-on-conflict behaviour.
      __insertAdapterOfDBCategory.insert(_connection, category);
      return null;
    });
  }

  @Override
  public void addCategoryProductCrossRef(
      final DBCategoryProductsCrossRef categoryProductsCrossRef) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBCategoryProductsCrossRef.insert(_connection, categoryProductsCrossRef);
      return null;
    });
  }

  @Override
  public void deleteAllCategories() {
    // Has no WHERE clause, so every category row goes; link rows are cleared by
    // deleteAllCategoriesProductsCross.
    final String _sql = "DELETE FROM category_table";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE, and the finally block closes the statement even if step
        // throws.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllCategoriesProductsCross() {
    final String _sql = "DELETE FROM category_product_cross";
    // Same pattern as deleteAllCategories, but it empties only the link table.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteCategoryByIds(final List<String> categories) {
    final StringBuilder _sb = new StringBuilder();
    // The SQL is built before a connection is taken because the number of placeholders depends on
    // the list size; three ids give "IN (?,?,?)" and an empty list gives "IN ()", which in SQLite
    // matches no rows.
    _sb.append("DELETE FROM category_table WHERE categoryId IN (");
    final int _inputSize = categories.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite bind indexes start at 1 and follow placeholder order; a null id binds NULL, which
        // an IN test never matches.
        int _argIndex = 1;
        for (String _item : categories) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteCategoryProductsCrossRefByIds(final List<String> categoryIds) {
    final StringBuilder _sb = new StringBuilder();
    // Removes links by their category side only, so product rows and other categories' links stay.
    _sb.append("DELETE FROM category_product_cross WHERE categoryId IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : categoryIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<DBCategory> getCategories(final List<String> categoryId) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * from category_table WHERE categoryId in (");
    final int _inputSize = categoryId.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Runs as a read-only call with no transaction and returns the list built inside the lambda.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : categoryId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Columns are found by name because SELECT * returns them in table-schema order; a column
        // missing from the result throws.
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAvailability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availability");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _columnIndexOfProductsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productsCount");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final List<DBCategory> _result = new ArrayList<DBCategory>();
        // Each step moves to the next matching row and stops when none are left, so no matches
        // give an empty list; without ORDER BY the row order is not fixed.
        while (_stmt.step()) {
          final DBCategory _item_1;
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpAvailability;
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmpAvailability = null;
          } else {
            _tmpAvailability = _stmt.getText(_columnIndexOfAvailability);
          }
          final int _tmpSortingPosition;
          // Integer columns are read as long and cast to int, which keeps only the low 32 bits.
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          final int _tmpProductsCount;
          _tmpProductsCount = (int) (_stmt.getLong(_columnIndexOfProductsCount));
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          // Arguments are passed in the same order as the columns in the insert query above.
          _item_1 = new DBCategory(_tmpCategoryId,_tmpName,_tmpAvailability,_tmpSortingPosition,_tmpProductsCount,_tmpColor,_tmpSku);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBMenuCategoryCrossRef> getCategoriesByMenu(final String menuId) {
    // Returns menu-to-category link rows for one menu, not the categories themselves.
    final String _sql = "SELECT * from menu_category_cross WHERE menuId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null menuId binds NULL, and "menuId = NULL" is never true in SQL, so the result is
        // then empty.
        if (menuId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuId);
        }
        // Found by name for the same reason as in getCategories, since the query also uses SELECT
        // *.
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuId");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final List<DBMenuCategoryCrossRef> _result = new ArrayList<DBMenuCategoryCrossRef>();
        while (_stmt.step()) {
          final DBMenuCategoryCrossRef _item;
          final String _tmpMenuId;
          if (_stmt.isNull(_columnIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_columnIndexOfMenuId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final int _tmpSortingPosition;
          // Cast to int from the 64-bit column value, as in getCategories.
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _item = new DBMenuCategoryCrossRef(_tmpMenuId,_tmpCategoryId,_tmpSortingPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getCategoryProductsCrossRefByIds(final List<String> categoryIds) {
    final StringBuilder _sb = new StringBuilder();
    // Only productId is selected, so each row is read from column 0 without a name lookup; with no
    // DISTINCT, a product linked to two requested categories appears twice.
    _sb.append("Select productId FROM category_product_cross WHERE categoryId IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : categoryIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item_1;
          // A NULL productId becomes a null entry in the list rather than being skipped.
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
}
