/*
 * Stores and reads restaurant modifier data in SQLite through the Room database passed to the
 * constructor. The constructor builds three insert adapters, for modifier groups, modifier options
 * and menus. Each write method passes an entity or a list to one of these adapters, or runs a
 * DELETE or UPDATE statement. Each read method prepares a SELECT, binds its arguments, copies each
 * result row into a new entity and closes the statement in a finally block. Every method goes
 * through DBUtil.performBlocking, which blocks the calling thread until the database work
 * finishes. The shared Converters instance turns list fields into a text column and dates into a
 * numeric column on the way in, and turns the text back into lists on the way out.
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
import io.dradazo.parrot_pos.database.cross_entities.DBProductModifierCrossRef;
import io.dradazo.parrot_pos.database.models.menus.DBMenu;
import io.dradazo.parrot_pos.database.models.menus.DBModifierGroup;
import io.dradazo.parrot_pos.database.models.menus.DBModifierOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state of its own besides the database handle, one converter instance and three
 * insert adapters, all assigned once in the constructor. Because of this, every method call is
 * independent and there is no required call order. A statement opened inside a method is always
 * closed before that method returns, whether it returns normally or throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModifierGroupDao_Impl implements ModifierGroupDao {
  // The database that every method runs against. Each call borrows a connection from it inside
  // DBUtil.performBlocking rather than keeping a connection open between calls.
  private final RoomDatabase __db;

  // A single converter instance shared by the bind code and the row-reading code. List fields
  // (group options, option conditionals, menu providers) pass through toDBJson before they are
  // stored as text, and stored text passes back through fromModifierOption. Menu dates pass
  // through dateToTimestamp before they are stored as a Long.
  private final Converters __converters = new Converters();

  // Writes DBModifierGroup entities into modifier_group_table. It is used by both the
  // single-entity and the list insert methods.
  private final EntityInsertAdapter<DBModifierGroup> __insertAdapterOfDBModifierGroup;

  // Writes DBModifierOption entities into modifier_option_table.
  private final EntityInsertAdapter<DBModifierOption> __insertAdapterOfDBModifierOption;

  // Writes DBMenu entities into menu_table.
  private final EntityInsertAdapter<DBMenu> __insertAdapterOfDBMenu;

  // Creates all three adapters up front, so later inserts only prepare and bind statements. In
  // each adapter, createQuery supplies the SQL and bind fills its placeholders from one entity.
  // The order of the bind calls must match the order of the column list in that SQL.
  public ModifierGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBModifierGroup = new EntityInsertAdapter<DBModifierGroup>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Because the statement is INSERT OR REPLACE, a row that conflicts with a stored row on a
        // unique or primary key is deleted and the new row is written in its place. Inserting the
        // same group twice therefore leaves a single row, not an error.
        return "INSERT OR REPLACE INTO `modifier_group_table` (`modifierGroupId`,`name`,`description`,`rules`,`options`,`conditionalGroup`,`sortingPosition`,`sku`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 8 in the same order as the column list above. A text getter that
      // returns null is bound as SQL NULL rather than as text. For example, a group with a null
      // description gets NULL at position 3, and its other fields are bound normally.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBModifierGroup entity) {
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        if (entity.getRules() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRules());
        }
        // Stores the whole options list as one text value produced by the converter. If the
        // converter returns null, the column is set to NULL.
        final String _tmp = __converters.toDBJson(entity.getOptions());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        if (entity.getConditionalGroup() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getConditionalGroup());
        }
        // The sorting position is bound directly with no null check. The getter's value is widened
        // to a long for SQLite.
        statement.bindLong(7, entity.getSortingPosition());
        if (entity.getSku() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSku());
        }
      }
    };
    this.__insertAdapterOfDBModifierOption = new EntityInsertAdapter<DBModifierOption>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Writes 13 columns. The bind method below must fill positions 1 to 13 in this exact
        // column order.
        return "INSERT OR REPLACE INTO `modifier_option_table` (`modifierOptionId`,`name`,`description`,`servingUnit`,`additionalPrice`,`availability`,`conditionalOption`,`finalGroup`,`conditionals`,`modifierGroupOptionId`,`sortingPosition`,`sku`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBModifierOption entity) {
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        if (entity.getServingUnit() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getServingUnit());
        }
        // The additional price is bound as an integer with no null branch, so a stored option
        // always has a numeric price.
        statement.bindLong(5, entity.getAdditionalPrice());
        if (entity.getAvailability() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAvailability());
        }
        if (entity.getConditionalOption() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getConditionalOption());
        }
        if (entity.getFinalGroup() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFinalGroup());
        }
        // The conditionals list goes through the same toDBJson converter as the group options
        // list. When it is read back, fromModifierOption turns it into a list of DBModifierOption.
        final String _tmp = __converters.toDBJson(entity.getConditionals());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        if (entity.getModifierGroupOptionId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getModifierGroupOptionId());
        }
        // Position 11 must stay sortingPosition; the column list above puts modifierGroupOptionId
        // at 10 and sku at 12.
        statement.bindLong(11, entity.getSortingPosition());
        if (entity.getSku() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSku());
        }
        if (entity.getColor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getColor());
        }
      }
    };
    this.__insertAdapterOfDBMenu = new EntityInsertAdapter<DBMenu>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Writes 9 columns. The two date columns are stored as numbers, and the providers column
        // is stored as text.
        return "INSERT OR REPLACE INTO `menu_table` (`menuId`,`updatedAt`,`availability`,`name`,`providers`,`sortingPosition`,`brandId`,`lastPublishDate`,`sku`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMenu entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // Converts the update date with dateToTimestamp and binds it as a long. A null result is
        // bound as NULL.
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAvailability() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailability());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        // The providers collection is serialized to text by the converter, and a null result is
        // bound as NULL.
        final String _tmp_1 = __converters.toDBJson(entity.getProviders());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        statement.bindLong(6, entity.getSortingPosition());
        if (entity.getBrandId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrandId());
        }
        // The last publish date uses the same date-to-long conversion as updatedAt and is bound at
        // position 8.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getLastPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSku());
        }
      }
    };
  }

  // Returns an empty list because this class creates its Converters instance itself in a field
  // initializer instead of receiving one from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addModifierGroup(final DBModifierGroup modifierGroup) {
    // Calling getClass on the argument throws NullPointerException for a null group before any
    // database work starts.
    modifierGroup.getClass();
    // The flags passed here mean the work is not read-only and runs inside a transaction. Each
    // insert call goes through the adapter's INSERT OR REPLACE statement.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBModifierGroup.insert(_connection, modifierGroup);
      return null;
    });
  }

  @Override
  public void addModifierGroups(final List<DBModifierGroup> listItem) {
    // A null list fails here with NullPointerException, before a connection is taken.
    listItem.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter inserts every element of the list, and the whole batch runs inside the one
      // transaction opened by performBlocking.
      __insertAdapterOfDBModifierGroup.insert(_connection, listItem);
      return null;
    });
  }

  @Override
  public void addModifierOption(final DBModifierOption modifierOption) {
    // Rejects a null option with NullPointerException before the transaction starts.
    modifierOption.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Uses the option adapter's INSERT OR REPLACE statement, so an option that conflicts on a
      // key overwrites the stored row.
      __insertAdapterOfDBModifierOption.insert(_connection, modifierOption);
      return null;
    });
  }

  @Override
  public void addModifierOptions(final List<DBMenu> listItem) {
    listItem.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBMenu.insert(_connection, listItem);
      return null;
    });
  }

  @Override
  public void deleteAllModifierGroup() {
    // Removes every row of modifier_group_table, because there is no WHERE clause. The delete runs
    // in a write transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM modifier_group_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. The finally block closes the statement even if step
        // throws.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllModifierOptions() {
    // Same pattern as deleteAllModifierGroup, but applied to modifier_option_table. Group rows are
    // left untouched.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM modifier_option_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteModifierGroupByIds(final List<String> ids) {
    // Builds the SQL before entering performBlocking so that the lambda captures a finished,
    // effectively final string. The number of placeholders equals the list size, so three ids
    // produce "... IN (?,?,?)". A null list throws NullPointerException at the size call.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM modifier_group_table WHERE modifierGroupId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds each id at its 1-based position, in list order. A null element is bound as NULL,
        // and because NULL never compares equal in SQL, that element matches no row.
        for (String _item : ids) {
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
  public void deleteModifierOptionByIds(final List<String> ids) {
    // Same construction as deleteModifierGroupByIds, but it matches modifierOptionId in
    // modifier_option_table.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM modifier_option_table WHERE modifierOptionId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Fills placeholders 1 to n with the ids in list order. This must stay in step with the
        // placeholder count appended from the same list's size.
        for (String _item : ids) {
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
  public List<DBModifierGroup> getAll() {
    // The flags passed here mean a read-only connection with no transaction. The method returns a
    // new list, which is empty when the table has no rows.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The columns are listed explicitly in a fixed order, so the loop below reads them by
      // position 0 to 7 instead of looking the positions up by name. Reordering this list requires
      // changing those indices.
      final String _sql = "SELECT `modifier_group_table`.`modifierGroupId` AS `modifierGroupId`, `modifier_group_table`.`name` AS `name`, `modifier_group_table`.`description` AS `description`, `modifier_group_table`.`rules` AS `rules`, `modifier_group_table`.`options` AS `options`, `modifier_group_table`.`conditionalGroup` AS `conditionalGroup`, `modifier_group_table`.`sortingPosition` AS `sortingPosition`, `modifier_group_table`.`sku` AS `sku` FROM modifier_group_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBModifierGroup> _result = new ArrayList<DBModifierGroup>();
        // Each successful step exposes one row. The loop ends when step returns false. No ORDER BY
        // is given, so the order of the rows is not defined.
        while (_stmt.step()) {
          final DBModifierGroup _item;
          final String _tmpModifierGroupId;
          if (_stmt.isNull(0)) {
            _tmpModifierGroupId = null;
          } else {
            _tmpModifierGroupId = _stmt.getText(0);
          }
          final String _tmpName;
          if (_stmt.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(1);
          }
          final String _tmpDescription;
          if (_stmt.isNull(2)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(2);
          }
          final String _tmpRules;
          if (_stmt.isNull(3)) {
            _tmpRules = null;
          } else {
            _tmpRules = _stmt.getText(3);
          }
          final List<DBModifierOption> _tmpOptions;
          final String _tmp;
          if (_stmt.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(4);
          }
          // The stored options text, or null when the column is NULL, is handed to
          // fromModifierOption to rebuild the options list.
          _tmpOptions = __converters.fromModifierOption(_tmp);
          final String _tmpConditionalGroup;
          if (_stmt.isNull(5)) {
            _tmpConditionalGroup = null;
          } else {
            _tmpConditionalGroup = _stmt.getText(5);
          }
          final int _tmpSortingPosition;
          // The sorting column is read as a long and narrowed to int. A NULL value reads as 0, and
          // a value outside the int range wraps around when it is narrowed.
          _tmpSortingPosition = (int) (_stmt.getLong(6));
          final String _tmpSku;
          if (_stmt.isNull(7)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(7);
          }
          // The constructor arguments follow the same column order that the insert adapter uses
          // for modifier groups.
          _item = new DBModifierGroup(_tmpModifierGroupId,_tmpName,_tmpDescription,_tmpRules,_tmpOptions,_tmpConditionalGroup,_tmpSortingPosition,_tmpSku);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBModifierGroup> getModifierGroup(final String id) {
    // Returns a list rather than a single entity. The list is empty when no group has this id, and
    // with a matching id it holds the matching row.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Because the query uses SELECT *, the column positions are not fixed in the SQL. They are
      // resolved by name right after binding.
      final String _sql = "SELECT * from modifier_group_table WHERE modifierGroupId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL. Since "= NULL" is never true in SQL, a null id always
        // returns an empty list.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // getColumnIndexOrThrow throws if the table has no column with this name, so a schema that
        // lacks any expected column fails here, before any row is read.
        final int _cursorIndexOfModifierGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifierGroupId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rules");
        final int _cursorIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final int _cursorIndexOfConditionalGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionalGroup");
        final int _cursorIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _cursorIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final List<DBModifierGroup> _result = new ArrayList<DBModifierGroup>();
        while (_stmt.step()) {
          final DBModifierGroup _item;
          final String _tmpModifierGroupId;
          if (_stmt.isNull(_cursorIndexOfModifierGroupId)) {
            _tmpModifierGroupId = null;
          } else {
            _tmpModifierGroupId = _stmt.getText(_cursorIndexOfModifierGroupId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final String _tmpRules;
          if (_stmt.isNull(_cursorIndexOfRules)) {
            _tmpRules = null;
          } else {
            _tmpRules = _stmt.getText(_cursorIndexOfRules);
          }
          final List<DBModifierOption> _tmpOptions;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfOptions)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfOptions);
          }
          // The same conversion as in getAll: the options text becomes a list through
          // fromModifierOption.
          _tmpOptions = __converters.fromModifierOption(_tmp);
          final String _tmpConditionalGroup;
          if (_stmt.isNull(_cursorIndexOfConditionalGroup)) {
            _tmpConditionalGroup = null;
          } else {
            _tmpConditionalGroup = _stmt.getText(_cursorIndexOfConditionalGroup);
          }
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_cursorIndexOfSortingPosition));
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          _item = new DBModifierGroup(_tmpModifierGroupId,_tmpName,_tmpDescription,_tmpRules,_tmpOptions,_tmpConditionalGroup,_tmpSortingPosition,_tmpSku);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBModifierGroup> getModifierGroupByProductAndMenuV2(final String productId,
      final String menuId) {
    // Joins the product-to-modifier-group link table with the group table and keeps only the links
    // for one product in one menu.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The sortingPosition column is taken from the link row (pc), not from the group row. The
      // returned groups therefore carry their position for this product and menu, and they are
      // ordered by it. For example, links G1 at 2 and G2 at 1 give the list [G2, G1], with
      // positions 1 and 2. A group linked twice appears twice.
      final String _sql = "SELECT m.modifierGroupId, m.name, m.description, m.rules, m.options, m.conditionalGroup,pc.sortingPosition, m.sku FROM product_modifier_cross pc INNER JOIN modifier_group_table m ON pc.modifierGroupId = m.modifierGroupId WHERE pc.productId = ? AND pc.menuId = ? ORDER BY pc.sortingPosition";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        // The menu id always goes to the second placeholder. If either id is null, NULL is bound,
        // and the equality test then matches nothing.
        _argIndex = 2;
        if (menuId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuId);
        }
        final List<DBModifierGroup> _result = new ArrayList<DBModifierGroup>();
        while (_stmt.step()) {
          final DBModifierGroup _item;
          final String _tmpModifierGroupId;
          if (_stmt.isNull(0)) {
            _tmpModifierGroupId = null;
          } else {
            _tmpModifierGroupId = _stmt.getText(0);
          }
          final String _tmpName;
          if (_stmt.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(1);
          }
          final String _tmpDescription;
          if (_stmt.isNull(2)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(2);
          }
          final String _tmpRules;
          if (_stmt.isNull(3)) {
            _tmpRules = null;
          } else {
            _tmpRules = _stmt.getText(3);
          }
          final List<DBModifierOption> _tmpOptions;
          final String _tmp;
          if (_stmt.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(4);
          }
          _tmpOptions = __converters.fromModifierOption(_tmp);
          final String _tmpConditionalGroup;
          if (_stmt.isNull(5)) {
            _tmpConditionalGroup = null;
          } else {
            _tmpConditionalGroup = _stmt.getText(5);
          }
          final int _tmpSortingPosition;
          // Column 6 holds the position read from the link table. It replaces the group's own
          // stored sortingPosition in the returned entity.
          _tmpSortingPosition = (int) (_stmt.getLong(6));
          final String _tmpSku;
          if (_stmt.isNull(7)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(7);
          }
          _item = new DBModifierGroup(_tmpModifierGroupId,_tmpName,_tmpDescription,_tmpRules,_tmpOptions,_tmpConditionalGroup,_tmpSortingPosition,_tmpSku);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBModifierOption> getModifierOption(final String id) {
    // Looks up option rows by modifierOptionId. Like getModifierGroup, it returns a list that is
    // empty when there is no match or the id is null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * from modifier_option_table WHERE modifierOptionId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _cursorIndexOfModifierOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifierOptionId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfServingUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servingUnit");
        final int _cursorIndexOfAdditionalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalPrice");
        final int _cursorIndexOfAvailability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availability");
        final int _cursorIndexOfConditionalOption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionalOption");
        final int _cursorIndexOfFinalGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalGroup");
        final int _cursorIndexOfConditionals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionals");
        final int _cursorIndexOfModifierGroupOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifierGroupOptionId");
        final int _cursorIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _cursorIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _cursorIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final List<DBModifierOption> _result = new ArrayList<DBModifierOption>();
        while (_stmt.step()) {
          final DBModifierOption _item;
          final String _tmpModifierOptionId;
          if (_stmt.isNull(_cursorIndexOfModifierOptionId)) {
            _tmpModifierOptionId = null;
          } else {
            _tmpModifierOptionId = _stmt.getText(_cursorIndexOfModifierOptionId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final String _tmpServingUnit;
          if (_stmt.isNull(_cursorIndexOfServingUnit)) {
            _tmpServingUnit = null;
          } else {
            _tmpServingUnit = _stmt.getText(_cursorIndexOfServingUnit);
          }
          final int _tmpAdditionalPrice;
          // The stored price comes back as a long and is narrowed to int, so a NULL value reads as
          // 0.
          _tmpAdditionalPrice = (int) (_stmt.getLong(_cursorIndexOfAdditionalPrice));
          final String _tmpAvailability;
          if (_stmt.isNull(_cursorIndexOfAvailability)) {
            _tmpAvailability = null;
          } else {
            _tmpAvailability = _stmt.getText(_cursorIndexOfAvailability);
          }
          final String _tmpConditionalOption;
          if (_stmt.isNull(_cursorIndexOfConditionalOption)) {
            _tmpConditionalOption = null;
          } else {
            _tmpConditionalOption = _stmt.getText(_cursorIndexOfConditionalOption);
          }
          final String _tmpFinalGroup;
          if (_stmt.isNull(_cursorIndexOfFinalGroup)) {
            _tmpFinalGroup = null;
          } else {
            _tmpFinalGroup = _stmt.getText(_cursorIndexOfFinalGroup);
          }
          final List<DBModifierOption> _tmpConditionals;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfConditionals)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfConditionals);
          }
          // The conditionals text is converted back into a list of options, using the same
          // converter method as group options.
          _tmpConditionals = __converters.fromModifierOption(_tmp);
          final String _tmpModifierGroupOptionId;
          if (_stmt.isNull(_cursorIndexOfModifierGroupOptionId)) {
            _tmpModifierGroupOptionId = null;
          } else {
            _tmpModifierGroupOptionId = _stmt.getText(_cursorIndexOfModifierGroupOptionId);
          }
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_cursorIndexOfSortingPosition));
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          final String _tmpColor;
          if (_stmt.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_cursorIndexOfColor);
          }
          // The constructor arguments follow the 13-column order that the option insert adapter
          // uses, which keeps writing and reading these rows symmetric.
          _item = new DBModifierOption(_tmpModifierOptionId,_tmpName,_tmpDescription,_tmpServingUnit,_tmpAdditionalPrice,_tmpAvailability,_tmpConditionalOption,_tmpFinalGroup,_tmpConditionals,_tmpModifierGroupOptionId,_tmpSortingPosition,_tmpSku,_tmpColor);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBModifierGroup> getModifierOptionByModifierGroupIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from modifier_group_table WHERE modifierGroupId IN (");
    // One placeholder is appended per list element. For example, ids [a, b] produce "... IN
    // (?,?)". A null list throws NullPointerException here.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds every id at consecutive positions starting from 1. A null element is bound as NULL
        // and matches no row.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The column positions are looked up after binding and before the first step, and are then
        // reused for every row.
        final int _cursorIndexOfModifierGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifierGroupId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rules");
        final int _cursorIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final int _cursorIndexOfConditionalGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionalGroup");
        final int _cursorIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _cursorIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final List<DBModifierGroup> _result = new ArrayList<DBModifierGroup>();
        while (_stmt.step()) {
          final DBModifierGroup _item_1;
          final String _tmpModifierGroupId;
          if (_stmt.isNull(_cursorIndexOfModifierGroupId)) {
            _tmpModifierGroupId = null;
          } else {
            _tmpModifierGroupId = _stmt.getText(_cursorIndexOfModifierGroupId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final String _tmpRules;
          if (_stmt.isNull(_cursorIndexOfRules)) {
            _tmpRules = null;
          } else {
            _tmpRules = _stmt.getText(_cursorIndexOfRules);
          }
          final List<DBModifierOption> _tmpOptions;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfOptions)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfOptions);
          }
          // Rebuilds the options list of each group from its stored text.
          _tmpOptions = __converters.fromModifierOption(_tmp);
          final String _tmpConditionalGroup;
          if (_stmt.isNull(_cursorIndexOfConditionalGroup)) {
            _tmpConditionalGroup = null;
          } else {
            _tmpConditionalGroup = _stmt.getText(_cursorIndexOfConditionalGroup);
          }
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_cursorIndexOfSortingPosition));
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          _item_1 = new DBModifierGroup(_tmpModifierGroupId,_tmpName,_tmpDescription,_tmpRules,_tmpOptions,_tmpConditionalGroup,_tmpSortingPosition,_tmpSku);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBModifierGroup> getModifiers(final List<String> modifierIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from modifier_group_table WHERE modifierGroupId in (");
    final int _inputSize = modifierIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The number of ids bound must equal the placeholder count appended above. Both are taken
        // from modifierIds.
        for (String _item : modifierIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _cursorIndexOfModifierGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifierGroupId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rules");
        final int _cursorIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final int _cursorIndexOfConditionalGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionalGroup");
        final int _cursorIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _cursorIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final List<DBModifierGroup> _result = new ArrayList<DBModifierGroup>();
        while (_stmt.step()) {
          final DBModifierGroup _item_1;
          final String _tmpModifierGroupId;
          if (_stmt.isNull(_cursorIndexOfModifierGroupId)) {
            _tmpModifierGroupId = null;
          } else {
            _tmpModifierGroupId = _stmt.getText(_cursorIndexOfModifierGroupId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final String _tmpRules;
          if (_stmt.isNull(_cursorIndexOfRules)) {
            _tmpRules = null;
          } else {
            _tmpRules = _stmt.getText(_cursorIndexOfRules);
          }
          final List<DBModifierOption> _tmpOptions;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfOptions)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfOptions);
          }
          // Converts the options text of each matched group back into a list of DBModifierOption.
          _tmpOptions = __converters.fromModifierOption(_tmp);
          final String _tmpConditionalGroup;
          if (_stmt.isNull(_cursorIndexOfConditionalGroup)) {
            _tmpConditionalGroup = null;
          } else {
            _tmpConditionalGroup = _stmt.getText(_cursorIndexOfConditionalGroup);
          }
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_cursorIndexOfSortingPosition));
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          _item_1 = new DBModifierGroup(_tmpModifierGroupId,_tmpName,_tmpDescription,_tmpRules,_tmpOptions,_tmpConditionalGroup,_tmpSortingPosition,_tmpSku);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBProductModifierCrossRef> getModifiersByProduct(final String productId) {
    // Returns every link row for the product across all menus, in no defined order. It returns the
    // link rows themselves, not the groups they point to.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * from product_modifier_cross WHERE productId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        // The four link-table columns are resolved by name because the query uses SELECT *.
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _cursorIndexOfModifierGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifierGroupId");
        final int _cursorIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuId");
        final List<DBProductModifierCrossRef> _result = new ArrayList<DBProductModifierCrossRef>();
        while (_stmt.step()) {
          final DBProductModifierCrossRef _item;
          final String _tmpProductId;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
          }
          final String _tmpModifierGroupId;
          if (_stmt.isNull(_cursorIndexOfModifierGroupId)) {
            _tmpModifierGroupId = null;
          } else {
            _tmpModifierGroupId = _stmt.getText(_cursorIndexOfModifierGroupId);
          }
          final int _tmpSortingPosition;
          // The position stored on the link row is narrowed to int, and NULL reads as 0.
          _tmpSortingPosition = (int) (_stmt.getLong(_cursorIndexOfSortingPosition));
          final String _tmpMenuId;
          if (_stmt.isNull(_cursorIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_cursorIndexOfMenuId);
          }
          // Builds each link entity in the order product id, group id, position, menu id.
          _item = new DBProductModifierCrossRef(_tmpProductId,_tmpModifierGroupId,_tmpSortingPosition,_tmpMenuId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBProductModifierCrossRef> getModifiersByProductAndMenu(final String productId,
      final String menuId) {
    // Narrows getModifiersByProduct to a single menu. Unlike getModifierGroupByProductAndMenuV2,
    // it does not sort the rows or join the group table.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * from product_modifier_cross WHERE productId = ? AND menuId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        // The menu id is bound at position 2 to match the second placeholder. A null menu id
        // matches no row.
        _argIndex = 2;
        if (menuId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuId);
        }
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _cursorIndexOfModifierGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifierGroupId");
        final int _cursorIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _cursorIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuId");
        final List<DBProductModifierCrossRef> _result = new ArrayList<DBProductModifierCrossRef>();
        while (_stmt.step()) {
          final DBProductModifierCrossRef _item;
          final String _tmpProductId;
          if (_stmt.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
          }
          final String _tmpModifierGroupId;
          if (_stmt.isNull(_cursorIndexOfModifierGroupId)) {
            _tmpModifierGroupId = null;
          } else {
            _tmpModifierGroupId = _stmt.getText(_cursorIndexOfModifierGroupId);
          }
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_cursorIndexOfSortingPosition));
          final String _tmpMenuId;
          if (_stmt.isNull(_cursorIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_cursorIndexOfMenuId);
          }
          _item = new DBProductModifierCrossRef(_tmpProductId,_tmpModifierGroupId,_tmpSortingPosition,_tmpMenuId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateModifierGroupOptions(final String id, final List<DBModifierOption> options) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE modifier_group_table SET options = ? WHERE modifierGroupId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The new options list is serialized with the same converter that the insert adapter uses,
        // so getAll and the other reads can decode it. A null result is stored as NULL.
        final String _tmp = __converters.toDBJson(options);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // The group id fills the WHERE placeholder at position 2. A null id is bound as NULL and
        // updates no row.
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // A single step runs the UPDATE inside the write transaction opened by performBlocking.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
