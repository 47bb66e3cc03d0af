/*
 * Reads dining-area data from the Room database: service areas, the area tables inside them, and
 * the dine-in orders placed on those tables. One-shot reads run as suspending calls. One change
 * feed emits order ids and update times again whenever order_table changes. The two nested reads
 * (area with tables, and table with orders) each scan their parent rows twice. The first scan
 * collects parent ids into an ArrayMap of empty lists. A private relation fetch fills those lists
 * with one IN query per level. The second scan then builds the result objects and attaches the
 * filled lists.
 */
package io.dradazo.parrot_pos.database.dao.views;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.models.DBOrderState;
import io.dradazo.parrot_pos.database.models.sync.DBChangeObject;
import io.dradazo.parrot_pos.database.views.DBAreaTableDataView;
import io.dradazo.parrot_pos.database.views.DBAreaWithTable;
import io.dradazo.parrot_pos.database.views.DBOrderTableDataView;
import io.dradazo.parrot_pos.database.views.DBServiceAreaDataView;
import io.dradazo.parrot_pos.database.views.DBTableWithOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements AreaTableViewDao against a RoomDatabase. Each query prepares its own SQLiteStatement
 * on the connection Room hands in and closes it in a finally block, so a statement never outlives
 * the call that made it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaTableViewDao_Impl implements AreaTableViewDao {
  // Database every query and the change flow run against; supplied once through the constructor
  // and never reassigned.
  private final RoomDatabase __db;

  // Created by this class itself and shared by every method that turns a stored timestamp column
  // into a Date.
  private final Converters __converters = new Converters();

  public AreaTableViewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns every row of DBServiceAreaDataView ordered by sortingPosition ascending, as a list
  // that is empty rather than null when the view has no rows.
  @Override
  public Object getAllServiceArea(final Continuation<? super List<DBServiceAreaDataView>> $completion) {
    // The column list is spelled out, so the reads below can use the fixed indexes 0 to 3 in this
    // order instead of looking columns up by name.
    final String _sql = "SELECT `id`, `name`, `isDefault`, `sortingPosition` FROM DBServiceAreaDataView ORDER BY sortingPosition ASC";
    // The two flags mark the work as read-only and run it inside a transaction. The lambda runs on
    // the connection Room provides, and its return value becomes the suspending call's result.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<DBServiceAreaDataView> _result = new ArrayList<DBServiceAreaDataView>();
        while (_stmt.step()) {
          final DBServiceAreaDataView _item;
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
          // SQLite has no boolean type: any nonzero integer reads as true. For example, 1 or 2
          // gives true and 0 gives false.
          final boolean _tmpIsDefault;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(2));
          _tmpIsDefault = _tmp != 0;
          final int _tmpSortingPosition;
          // The stored 64-bit integer is narrowed to int by the cast, so only values within int
          // range come back unchanged.
          _tmpSortingPosition = (int) (_stmt.getLong(3));
          _item = new DBServiceAreaDataView(_tmpId,_tmpName,_tmpIsDefault,_tmpSortingPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up one service area by id and returns it with all its tables, each table with its
  // orders. Returns null when no row matches.
  @Override
  public Object getServiceArea(final String serviceAreaId,
      final Continuation<? super DBAreaWithTable> $completion) {
    final String _sql = "SELECT * FROM DBServiceAreaDataView WHERE id=?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds SQL NULL. Because id=NULL is never true in SQL, that case matches no row
        // and the method returns null.
        if (serviceAreaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serviceAreaId);
        }
        // SELECT * leaves column order to the view, so each index is resolved by name. A missing
        // column throws rather than reading the wrong slot.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final int _cursorIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        // Maps each area id to the list that will receive its tables. It is filled with empty
        // lists now and populated by the relation fetch before the result is built.
        final ArrayMap<String, ArrayList<DBTableWithOrder>> _collectionDbTableWithOrders = new ArrayMap<String, ArrayList<DBTableWithOrder>>();
        // First pass reads only the id column to learn which area ids need their tables loaded.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            // The containsKey guard keeps the first list when the same id appears on several rows,
            // so each id ends up with exactly one list.
            if (!_collectionDbTableWithOrders.containsKey(_tmpKey)) {
              _collectionDbTableWithOrders.put(_tmpKey, new ArrayList<DBTableWithOrder>());
            }
          }
        }
        // Rewinds the statement so the same rows can be stepped again after the child query has
        // run on the same connection.
        _stmt.reset();
        // Must run between the two passes: it fills each area id's list in the map before the
        // second pass hands those lists to the result.
        __fetchRelationshipDBAreaTableDataViewAsioDradazoParrotPosDatabaseViewsDBTableWithOrder(_connection, _collectionDbTableWithOrders);
        final DBAreaWithTable _result;
        // Only the first row becomes the result, even if several rows shared the id and all their
        // keys were collected above.
        if (_stmt.step()) {
          final DBServiceAreaDataView _tmpDBServiceAreaDataView;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final boolean _tmpIsDefault;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDefault));
          _tmpIsDefault = _tmp != 0;
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_cursorIndexOfSortingPosition));
          _tmpDBServiceAreaDataView = new DBServiceAreaDataView(_tmpId,_tmpName,_tmpIsDefault,_tmpSortingPosition);
          final ArrayList<DBTableWithOrder> _tmpDbTableWithOrdersCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          // A row with a null id cannot be a map key, so it gets a fresh empty table list instead
          // of a lookup.
          if (_tmpKey_1 != null) {
            _tmpDbTableWithOrdersCollection = _collectionDbTableWithOrders.get(_tmpKey_1);
          } else {
            _tmpDbTableWithOrdersCollection = new ArrayList<DBTableWithOrder>();
          }
          _result = new DBAreaWithTable(_tmpDBServiceAreaDataView,_tmpDbTableWithOrdersCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Emits the id and updatedAt of every dine-in order that has a non-empty areaTableId and one of
  // the given states. The query reruns and emits a new list each time order_table is invalidated.
  @Override
  public Flow<List<DBChangeObject>> getOrderTableFlow(final List<? extends DBOrderState> state) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The dine-in and table filters are fixed in the SQL text. Only the state list is bound as
    // parameters.
    _stringBuilder.append("SELECT id,updatedAt FROM order_table WHERE orderType = 'DINE_IN' AND (areaTableId IS NOT NULL AND areaTableId != '') AND state in (");
    final int _inputSize = state.size();
    // Writes one placeholder per state, separated by commas. For example, three states give
    // "?,?,?" inside the IN list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Watches only order_table, so changes to other tables do not re-emit. The false flag runs
    // each query without a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"order_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds states in list order to the placeholders starting at index 1, storing each as the
        // text of its enum constant.
        for (DBOrderState _item : state) {
          _stmt.bindText(_argIndex, __DBOrderState_enumToString(_item));
          _argIndex++;
        }
        final List<DBChangeObject> _result = new ArrayList<DBChangeObject>();
        while (_stmt.step()) {
          final DBChangeObject _item_1;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(1)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(1);
          }
          // The nullable Long is passed straight to the shared converter, which produces the Date
          // kept on the change object.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          _item_1 = new DBChangeObject(_tmpId,_tmpUpdatedAt);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up one area table by id and returns it with its orders from DBOrderTableDataView, or
  // null when no row matches. It uses the same two-pass scheme as getServiceArea, one level
  // shallower.
  @Override
  public Object getDBTableView(final String tableId,
      final Continuation<? super DBTableWithOrder> $completion) {
    final String _sql = "SELECT * FROM DBAreaTableDataView WHERE id=?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tableId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final int _cursorIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        // Maps each table id to the list its orders will be appended to by the order relation
        // fetch.
        final ArrayMap<String, ArrayList<DBOrderTableDataView>> _collectionDbOrderTableDataViews = new ArrayMap<String, ArrayList<DBOrderTableDataView>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionDbOrderTableDataViews.containsKey(_tmpKey)) {
              _collectionDbOrderTableDataViews.put(_tmpKey, new ArrayList<DBOrderTableDataView>());
            }
          }
        }
        _stmt.reset();
        // Loads the orders for every collected table id in one IN query before the second pass
        // reads the list for the returned table.
        __fetchRelationshipDBOrderTableDataViewAsioDradazoParrotPosDatabaseViewsDBOrderTableDataView(_connection, _collectionDbOrderTableDataViews);
        final DBTableWithOrder _result;
        // Only the first matching row is turned into the result. A row whose id is null gets an
        // empty order list below.
        if (_stmt.step()) {
          final DBAreaTableDataView _tmpDBAreaTableDataView;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_cursorIndexOfSortingPosition));
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_cursorIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_cursorIndexOfServiceAreaId);
          }
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          _tmpDBAreaTableDataView = new DBAreaTableDataView(_tmpId,_tmpName,_tmpServiceAreaId,_tmpSortingPosition,_tmpIsDeleted);
          final ArrayList<DBOrderTableDataView> _tmpDbOrderTableDataViewsCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpDbOrderTableDataViewsCollection = _collectionDbOrderTableDataViews.get(_tmpKey_1);
          } else {
            _tmpDbOrderTableDataViewsCollection = new ArrayList<DBOrderTableDataView>();
          }
          _result = new DBTableWithOrder(_tmpDBAreaTableDataView,_tmpDbOrderTableDataViewsCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every order row whose areaTableId equals the argument, with no nested relations. A
  // null argument binds NULL, which matches no row.
  @Override
  public Object getDBOrderTableDataViewList(final String areaTableId,
      final Continuation<? super List<DBOrderTableDataView>> $completion) {
    final String _sql = "SELECT * FROM DBOrderTableDataView where areaTableId =? ";
    // Read-only like the others, but the false flag runs it outside a transaction, since it issues
    // a single query.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (areaTableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, areaTableId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _cursorIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _cursorIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _cursorIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _cursorIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _cursorIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _cursorIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final List<DBOrderTableDataView> _result = new ArrayList<DBOrderTableDataView>();
        while (_stmt.step()) {
          final DBOrderTableDataView _item;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpOrderReference;
          if (_stmt.isNull(_cursorIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_cursorIndexOfOrderReference);
          }
          final int _tmpTotal;
          // total is narrowed from the stored 64-bit integer to int by the cast.
          _tmpTotal = (int) (_stmt.getLong(_cursorIndexOfTotal));
          final boolean _tmpReceiptPrinted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp != 0;
          final String _tmpAreaTableId;
          if (_stmt.isNull(_cursorIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_cursorIndexOfAreaTableId);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId);
          }
          // customersCount is the only numeric field kept nullable. NULL stays null instead of
          // becoming 0.
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_cursorIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_cursorIndexOfCustomersCount));
          }
          final String _tmpTabName;
          if (_stmt.isNull(_cursorIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_cursorIndexOfTabName);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          final DBOrderState _tmpState;
          final String _tmp_2;
          // state is read as text with no null check and mapped back to the enum. Text that
          // matches none of the known constants throws IllegalArgumentException.
          _tmp_2 = _stmt.getText(_cursorIndexOfState);
          _tmpState = __DBOrderState_stringToEnum(_tmp_2);
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
          }
          _item = new DBOrderTableDataView(_tmpId,_tmpOrderReference,_tmpTotal,_tmpReceiptPrinted,_tmpAreaTableId,_tmpOwnerId,_tmpCustomersCount,_tmpTabName,_tmpUpdatedAt,_tmpState,_tmpCashRegisterId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Fills the caller's map, keyed by service area id, with the tables of those areas, each
  // carrying its orders. It appends to the lists already in the map and returns nothing.
  private void __fetchRelationshipDBAreaTableDataViewAsioDradazoParrotPosDatabaseViewsDBTableWithOrder(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBTableWithOrder>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no parent ids there is nothing to query, and an empty IN list is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys, the map is split into smaller maps and this method is called again on each.
    // Each IN query therefore binds no more than that many parameters. For example, 2,500 area ids
    // are handled as several separate queries.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDBAreaTableDataViewAsioDradazoParrotPosDatabaseViewsDBTableWithOrder(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The explicit column list fixes the positions that the constant indexes below rely on.
    _stringBuilder.append("SELECT `id`,`name`,`serviceAreaId`,`sortingPosition`,`isDeleted` FROM `DBAreaTableDataView` WHERE `serviceAreaId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order, one per placeholder, so the number of bound
    // values equals the number of placeholders written above.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // column that links each row back to its parent key
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "serviceAreaId");
      // If the link column is absent, the parent lists are left as the caller made them, empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 4 follow the SELECT list above. serviceAreaId is also found by name as the
      // link column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfServiceAreaId = 2;
      final int _cursorIndexOfSortingPosition = 3;
      final int _cursorIndexOfIsDeleted = 4;
      // Second-level map keyed by table id. It collects the tables' orders before the tables
      // themselves are built.
      final ArrayMap<String, ArrayList<DBOrderTableDataView>> _collectionDbOrderTableDataViews = new ArrayMap<String, ArrayList<DBOrderTableDataView>>();
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionDbOrderTableDataViews.containsKey(_tmpKey)) {
            _collectionDbOrderTableDataViews.put(_tmpKey, new ArrayList<DBOrderTableDataView>());
          }
        }
      }
      _stmt.reset();
      // Fetches orders for all tables found in this batch. It must come before the next loop so
      // each table's order list is already complete when attached.
      __fetchRelationshipDBOrderTableDataViewAsioDradazoParrotPosDatabaseViewsDBOrderTableDataView(_connection, _collectionDbOrderTableDataViews);
      // Second pass over the rewound statement builds one table per row and appends it to its
      // parent area's list.
      while (_stmt.step()) {
        final String _tmpKey_1;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_itemKeyIndex);
        }
        // Rows with a null area id, or an area id that is not a key of this map, are skipped
        // rather than added.
        if (_tmpKey_1 == null) {
          continue;
        }
        final ArrayList<DBTableWithOrder> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation == null) {
          continue;
        }
        final DBTableWithOrder _item_1;
        final DBAreaTableDataView _tmpDBAreaTableDataView;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_stmt.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_cursorIndexOfName);
        }
        final String _tmpServiceAreaId;
        if (_stmt.isNull(_cursorIndexOfServiceAreaId)) {
          _tmpServiceAreaId = null;
        } else {
          _tmpServiceAreaId = _stmt.getText(_cursorIndexOfServiceAreaId);
        }
        final int _tmpSortingPosition;
        _tmpSortingPosition = (int) (_stmt.getLong(_cursorIndexOfSortingPosition));
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
        _tmpIsDeleted = _tmp_1 != 0;
        _tmpDBAreaTableDataView = new DBAreaTableDataView(_tmpId,_tmpName,_tmpServiceAreaId,_tmpSortingPosition,_tmpIsDeleted);
        final ArrayList<DBOrderTableDataView> _tmpDbOrderTableDataViewsCollection;
        final String _tmpKey_2;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_cursorIndexOfId);
        }
        // A table row with a null id cannot have orders in the map, so it gets an empty list
        // instead.
        if (_tmpKey_2 != null) {
          _tmpDbOrderTableDataViewsCollection = _collectionDbOrderTableDataViews.get(_tmpKey_2);
        } else {
          _tmpDbOrderTableDataViewsCollection = new ArrayList<DBOrderTableDataView>();
        }
        _item_1 = new DBTableWithOrder(_tmpDBAreaTableDataView,_tmpDbOrderTableDataViewsCollection);
        // Adds to the list the caller placed in the map; the caller sees the new entries through
        // its own reference.
        _tmpRelation.add(_item_1);
      }
    } finally {
      _stmt.close();
    }
  }

  // Fills the caller's map, keyed by area table id, with the matching order rows. It uses the same
  // empty-map check, the same split above 999 keys, and the same IN query on areaTableId as the
  // table fetch above.
  private void __fetchRelationshipDBOrderTableDataViewAsioDradazoParrotPosDatabaseViewsDBOrderTableDataView(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBOrderTableDataView>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDBOrderTableDataViewAsioDradazoParrotPosDatabaseViewsDBOrderTableDataView(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`orderReference`,`total`,`receiptPrinted`,`areaTableId`,`ownerId`,`customersCount`,`tabName`,`updatedAt`,`state`,`cashRegisterId` FROM `DBOrderTableDataView` WHERE `areaTableId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // column that links each row back to its parent key
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "areaTableId");
      // Without the link column nothing can be matched to a parent, so all lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 10 follow the column order of the SELECT text above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderReference = 1;
      final int _cursorIndexOfTotal = 2;
      final int _cursorIndexOfReceiptPrinted = 3;
      final int _cursorIndexOfAreaTableId = 4;
      final int _cursorIndexOfOwnerId = 5;
      final int _cursorIndexOfCustomersCount = 6;
      final int _cursorIndexOfTabName = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfState = 9;
      final int _cursorIndexOfCashRegisterId = 10;
      // A single pass is enough here because orders have no further relation to load.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        // Orders whose areaTableId is not among the requested keys are skipped.
        final ArrayList<DBOrderTableDataView> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation == null) {
          continue;
        }
        final DBOrderTableDataView _item_1;
        final String _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_cursorIndexOfId);
        }
        final String _tmpOrderReference;
        if (_stmt.isNull(_cursorIndexOfOrderReference)) {
          _tmpOrderReference = null;
        } else {
          _tmpOrderReference = _stmt.getText(_cursorIndexOfOrderReference);
        }
        final int _tmpTotal;
        _tmpTotal = (int) (_stmt.getLong(_cursorIndexOfTotal));
        final boolean _tmpReceiptPrinted;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfReceiptPrinted));
        _tmpReceiptPrinted = _tmp_1 != 0;
        final String _tmpAreaTableId;
        if (_stmt.isNull(_cursorIndexOfAreaTableId)) {
          _tmpAreaTableId = null;
        } else {
          _tmpAreaTableId = _stmt.getText(_cursorIndexOfAreaTableId);
        }
        final String _tmpOwnerId;
        if (_stmt.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId);
        }
        final Integer _tmpCustomersCount;
        if (_stmt.isNull(_cursorIndexOfCustomersCount)) {
          _tmpCustomersCount = null;
        } else {
          // Narrows the stored count to int before boxing it as an Integer.
          _tmpCustomersCount = (int) (_stmt.getLong(_cursorIndexOfCustomersCount));
        }
        final String _tmpTabName;
        if (_stmt.isNull(_cursorIndexOfTabName)) {
          _tmpTabName = null;
        } else {
          _tmpTabName = _stmt.getText(_cursorIndexOfTabName);
        }
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2);
        final DBOrderState _tmpState;
        final String _tmp_3;
        // Uses the same text-to-enum mapping as the single-table query, so an unknown state text
        // throws here too.
        _tmp_3 = _stmt.getText(_cursorIndexOfState);
        _tmpState = __DBOrderState_stringToEnum(_tmp_3);
        final String _tmpCashRegisterId;
        if (_stmt.isNull(_cursorIndexOfCashRegisterId)) {
          _tmpCashRegisterId = null;
        } else {
          _tmpCashRegisterId = _stmt.getText(_cursorIndexOfCashRegisterId);
        }
        _item_1 = new DBOrderTableDataView(_tmpId,_tmpOrderReference,_tmpTotal,_tmpReceiptPrinted,_tmpAreaTableId,_tmpOwnerId,_tmpCustomersCount,_tmpTabName,_tmpUpdatedAt,_tmpState,_tmpCashRegisterId);
        _tmpRelation.add(_item_1);
      }
    } finally {
      _stmt.close();
    }
  }

  // Reports no converter classes that must be supplied from outside; the Converters instance above
  // is created by this class itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the eight listed states to its constant name, the text stored in the state column
  // and bound in the IN list of the change flow.
  private String __DBOrderState_enumToString(@NonNull final DBOrderState _value) {
    switch (_value) {
      case CREATED: return "CREATED";
      case ACCEPTED: return "ACCEPTED";
      case DENIED: return "DENIED";
      case FINISHED: return "FINISHED";
      case CANCELED: return "CANCELED";
      case OPEN: return "OPEN";
      case PAID: return "PAID";
      case VOIDED: return "VOIDED";
      // Reached only by a DBOrderState constant not listed above; that state then cannot be bound
      // as a query argument.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Exact, case-sensitive inverse of the enum-to-string mapping. For example, "PAID" gives PAID,
  // while "paid" falls through to the exception.
  private DBOrderState __DBOrderState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CREATED": return DBOrderState.CREATED;
      case "ACCEPTED": return DBOrderState.ACCEPTED;
      case "DENIED": return DBOrderState.DENIED;
      case "FINISHED": return DBOrderState.FINISHED;
      case "CANCELED": return DBOrderState.CANCELED;
      case "OPEN": return DBOrderState.OPEN;
      case "PAID": return DBOrderState.PAID;
      case "VOIDED": return DBOrderState.VOIDED;
      // Any other text, including a value written outside these eight names, makes the row being
      // read fail with this exception.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
