package io.dradazo.parrot_pos.database.dao.views;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryProductCrossRef;
import io.dradazo.parrot_pos.database.models.DBOrderType;
import io.dradazo.parrot_pos.database.models.menus.DBMenuPrice;
import io.dradazo.parrot_pos.database.views.DBBrandView;
import io.dradazo.parrot_pos.database.views.DBBrandWithMenu;
import io.dradazo.parrot_pos.database.views.DBCategoryView;
import io.dradazo.parrot_pos.database.views.DBCategoryWithProduct;
import io.dradazo.parrot_pos.database.views.DBMenuOrderTypeWithEnabledView;
import io.dradazo.parrot_pos.database.views.DBMenuView;
import io.dradazo.parrot_pos.database.views.DBMenuWithCategory;
import io.dradazo.parrot_pos.database.views.DBProductView;
import java.lang.Class;
import java.lang.Double;
import java.lang.IllegalArgumentException;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class MenuViewDao_Impl implements MenuViewDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBMenuCategoryProductCrossRef> __insertAdapterOfDBMenuCategoryProductCrossRef;

  private final Converters __converters = new Converters();

  public MenuViewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBMenuCategoryProductCrossRef = new EntityInsertAdapter<DBMenuCategoryProductCrossRef>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `menu_fav_product_user_cross` (`menuId`,`productId`,`userId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DBMenuCategoryProductCrossRef entity) {
        if (entity.getMenuId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMenuId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserId());
        }
      }
    };
  }

  @Override
  public void addFavByMenuCategoryProductId(
      final DBMenuCategoryProductCrossRef dbMenuCategoryProductCrossRef) {
    if (dbMenuCategoryProductCrossRef == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDBMenuCategoryProductCrossRef.insert(_connection, dbMenuCategoryProductCrossRef);
      return null;
    });
  }

  @Override
  public Object getAllBrands(final Continuation<? super List<DBBrandView>> $completion) {
    final String _sql = "SELECT * FROM DBBrandView";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final List<DBBrandView> _result = new ArrayList<DBBrandView>();
        while (_stmt.step()) {
          final DBBrandView _item;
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
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _item = new DBBrandView(_tmpId,_tmpName,_tmpSortingPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getFullMenu(final String brandId,
      final Continuation<? super DBBrandWithMenu> $completion) {
    final String _sql = "SELECT * FROM DBBrandView WHERE id=?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (brandId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, brandId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSortingPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortingPosition");
        final ArrayMap<String, ArrayList<DBMenuWithCategory>> _collectionMenuView = new ArrayMap<String, ArrayList<DBMenuWithCategory>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionMenuView.containsKey(_tmpKey)) {
              _collectionMenuView.put(_tmpKey, new ArrayList<DBMenuWithCategory>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshipDBMenuViewAsioDradazoParrotPosDatabaseViewsDBMenuWithCategory(_connection, _collectionMenuView);
        final DBBrandWithMenu _result;
        if (_stmt.step()) {
          final DBBrandView _tmpBrandView;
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
          final int _tmpSortingPosition;
          _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
          _tmpBrandView = new DBBrandView(_tmpId,_tmpName,_tmpSortingPosition);
          final ArrayList<DBMenuWithCategory> _tmpMenuViewCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpMenuViewCollection = _collectionMenuView.get(_tmpKey_1);
          } else {
            _tmpMenuViewCollection = new ArrayList<DBMenuWithCategory>();
          }
          _result = new DBBrandWithMenu(_tmpBrandView,_tmpMenuViewCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getFavByMenuId(final String menuId, final String userId,
      final Continuation<? super List<DBMenuCategoryProductCrossRef>> $completion) {
    final String _sql = "SELECT * FROM menu_fav_product_user_cross WHERE menuId = ? AND userId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (menuId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final List<DBMenuCategoryProductCrossRef> _result = new ArrayList<DBMenuCategoryProductCrossRef>();
        while (_stmt.step()) {
          final DBMenuCategoryProductCrossRef _item;
          final String _tmpMenuId;
          if (_stmt.isNull(_columnIndexOfMenuId)) {
            _tmpMenuId = null;
          } else {
            _tmpMenuId = _stmt.getText(_columnIndexOfMenuId);
          }
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item = new DBMenuCategoryProductCrossRef(_tmpMenuId,_tmpProductId,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public int deleteFavByMenuCategoryProductId(final String menuId, final String productId,
      final String userId) {
    final String _sql = "DELETE FROM menu_fav_product_user_cross WHERE menuId = ? AND productId = ? AND userId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (menuId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuId);
        }
        _argIndex = 2;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipDBProductViewAsioDradazoParrotPosDatabaseViewsDBProductView(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBProductView>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDBProductViewAsioDradazoParrotPosDatabaseViewsDBProductView(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `categoryId`,`productId`,`name`,`description`,`color`,`price`,`prices`,`sortingPosition`,`posName`,`servingUnit`,`serving`,`sku`,`taxes`,`availability`,`barcode` FROM `DBProductView` WHERE `categoryId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfCategoryId = 0;
      final int _columnIndexOfProductId = 1;
      final int _columnIndexOfName = 2;
      final int _columnIndexOfDescription = 3;
      final int _columnIndexOfColor = 4;
      final int _columnIndexOfPrice = 5;
      final int _columnIndexOfPrices = 6;
      final int _columnIndexOfSortingPosition = 7;
      final int _columnIndexOfPosName = 8;
      final int _columnIndexOfServingUnit = 9;
      final int _columnIndexOfServing = 10;
      final int _columnIndexOfSku = 11;
      final int _columnIndexOfTaxes = 12;
      final int _columnIndexOfAvailability = 13;
      final int _columnIndexOfBarcode = 14;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DBProductView> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DBProductView _item_1;
            final String _tmpCategoryId;
            if (_stmt.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
            }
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
            final String _tmpDescription;
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription);
            }
            final String _tmpColor;
            if (_stmt.isNull(_columnIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfColor);
            }
            final int _tmpPrice;
            _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
            final List<DBMenuPrice> _tmpPrices;
            final String _tmp;
            if (_stmt.isNull(_columnIndexOfPrices)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_columnIndexOfPrices);
            }
            _tmpPrices = __converters.menuPriceFromDB(_tmp);
            final int _tmpSortingPosition;
            _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
            final String _tmpPosName;
            if (_stmt.isNull(_columnIndexOfPosName)) {
              _tmpPosName = null;
            } else {
              _tmpPosName = _stmt.getText(_columnIndexOfPosName);
            }
            final String _tmpServingUnit;
            if (_stmt.isNull(_columnIndexOfServingUnit)) {
              _tmpServingUnit = null;
            } else {
              _tmpServingUnit = _stmt.getText(_columnIndexOfServingUnit);
            }
            final BigDecimal _tmpServing;
            final Double _tmp_1;
            if (_stmt.isNull(_columnIndexOfServing)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getDouble(_columnIndexOfServing);
            }
            _tmpServing = __converters.toBigDecimal(_tmp_1);
            final String _tmpSku;
            if (_stmt.isNull(_columnIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _stmt.getText(_columnIndexOfSku);
            }
            final List<String> _tmpTaxes;
            final String _tmp_2;
            if (_stmt.isNull(_columnIndexOfTaxes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfTaxes);
            }
            _tmpTaxes = __converters.fromString(_tmp_2);
            final String _tmpAvailability;
            if (_stmt.isNull(_columnIndexOfAvailability)) {
              _tmpAvailability = null;
            } else {
              _tmpAvailability = _stmt.getText(_columnIndexOfAvailability);
            }
            final String _tmpBarcode;
            if (_stmt.isNull(_columnIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _stmt.getText(_columnIndexOfBarcode);
            }
            _item_1 = new DBProductView(_tmpCategoryId,_tmpProductId,_tmpName,_tmpDescription,_tmpColor,_tmpPrice,_tmpPrices,_tmpSortingPosition,_tmpPosName,_tmpServingUnit,_tmpServing,_tmpSku,_tmpTaxes,_tmpAvailability,_tmpBarcode);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  private void __fetchRelationshipDBCategoryViewAsioDradazoParrotPosDatabaseViewsDBCategoryWithProduct(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBCategoryWithProduct>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDBCategoryViewAsioDradazoParrotPosDatabaseViewsDBCategoryWithProduct(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `menuId`,`categoryId`,`name`,`sortingPosition`,`color`,`availability` FROM `DBCategoryView` WHERE `menuId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "menuId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfMenuId = 0;
      final int _columnIndexOfCategoryId = 1;
      final int _columnIndexOfName = 2;
      final int _columnIndexOfSortingPosition = 3;
      final int _columnIndexOfColor = 4;
      final int _columnIndexOfAvailability = 5;
      final ArrayMap<String, ArrayList<DBProductView>> _collectionProductList = new ArrayMap<String, ArrayList<DBProductView>>();
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfCategoryId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfCategoryId);
        }
        if (_tmpKey != null) {
          if (!_collectionProductList.containsKey(_tmpKey)) {
            _collectionProductList.put(_tmpKey, new ArrayList<DBProductView>());
          }
        }
      }
      _stmt.reset();
      __fetchRelationshipDBProductViewAsioDradazoParrotPosDatabaseViewsDBProductView(_connection, _collectionProductList);
      while (_stmt.step()) {
        final String _tmpKey_1;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          final ArrayList<DBCategoryWithProduct> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final DBCategoryWithProduct _item_1;
            final DBCategoryView _tmpCategoryView;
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
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName);
            }
            final int _tmpSortingPosition;
            _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
            final String _tmpColor;
            if (_stmt.isNull(_columnIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfColor);
            }
            final String _tmpAvailability;
            if (_stmt.isNull(_columnIndexOfAvailability)) {
              _tmpAvailability = null;
            } else {
              _tmpAvailability = _stmt.getText(_columnIndexOfAvailability);
            }
            _tmpCategoryView = new DBCategoryView(_tmpMenuId,_tmpCategoryId,_tmpName,_tmpSortingPosition,_tmpColor,_tmpAvailability);
            final ArrayList<DBProductView> _tmpProductListCollection;
            final String _tmpKey_2;
            if (_stmt.isNull(_columnIndexOfCategoryId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _stmt.getText(_columnIndexOfCategoryId);
            }
            if (_tmpKey_2 != null) {
              _tmpProductListCollection = _collectionProductList.get(_tmpKey_2);
            } else {
              _tmpProductListCollection = new ArrayList<DBProductView>();
            }
            _item_1 = new DBCategoryWithProduct(_tmpCategoryView,_tmpProductListCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  private DBOrderType __DBOrderType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PICK_UP": return DBOrderType.PICK_UP;
      case "DINE_IN": return DBOrderType.DINE_IN;
      case "DELIVERY": return DBOrderType.DELIVERY;
      case "TAKE_OUT": return DBOrderType.TAKE_OUT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private void __fetchRelationshipDBMenuOrderTypeWithEnabledViewAsioDradazoParrotPosDatabaseViewsDBMenuOrderTypeWithEnabledView(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBMenuOrderTypeWithEnabledView>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDBMenuOrderTypeWithEnabledViewAsioDradazoParrotPosDatabaseViewsDBMenuOrderTypeWithEnabledView(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `menuId`,`orderTypeId`,`isEnabled`,`orderTypeName`,`orderType`,`isDefault` FROM `DBMenuOrderTypeWithEnabledView` WHERE `menuId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "menuId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfMenuId = 0;
      final int _columnIndexOfOrderTypeId = 1;
      final int _columnIndexOfIsEnabled = 2;
      final int _columnIndexOfOrderTypeName = 3;
      final int _columnIndexOfOrderType = 4;
      final int _columnIndexOfIsDefault = 5;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DBMenuOrderTypeWithEnabledView> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DBMenuOrderTypeWithEnabledView _item_1;
            final String _tmpMenuId;
            if (_stmt.isNull(_columnIndexOfMenuId)) {
              _tmpMenuId = null;
            } else {
              _tmpMenuId = _stmt.getText(_columnIndexOfMenuId);
            }
            final String _tmpOrderTypeId;
            if (_stmt.isNull(_columnIndexOfOrderTypeId)) {
              _tmpOrderTypeId = null;
            } else {
              _tmpOrderTypeId = _stmt.getText(_columnIndexOfOrderTypeId);
            }
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnabled));
            _tmpIsEnabled = _tmp != 0;
            final String _tmpOrderTypeName;
            if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
              _tmpOrderTypeName = null;
            } else {
              _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
            }
            final DBOrderType _tmpOrderType;
            _tmpOrderType = __DBOrderType_stringToEnum(_stmt.getText(_columnIndexOfOrderType));
            final boolean _tmpIsDefault;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefault));
            _tmpIsDefault = _tmp_1 != 0;
            _item_1 = new DBMenuOrderTypeWithEnabledView(_tmpMenuId,_tmpOrderTypeId,_tmpIsEnabled,_tmpOrderTypeName,_tmpOrderType,_tmpIsDefault);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  private void __fetchRelationshipDBMenuViewAsioDradazoParrotPosDatabaseViewsDBMenuWithCategory(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBMenuWithCategory>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipDBMenuViewAsioDradazoParrotPosDatabaseViewsDBMenuWithCategory(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `brandId`,`menuId`,`name`,`sortingPosition`,`availability`,`providers` FROM `DBMenuView` WHERE `brandId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "brandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfBrandId = 0;
      final int _columnIndexOfMenuId = 1;
      final int _columnIndexOfName = 2;
      final int _columnIndexOfSortingPosition = 3;
      final int _columnIndexOfAvailability = 4;
      final int _columnIndexOfProviders = 5;
      final ArrayMap<String, ArrayList<DBCategoryWithProduct>> _collectionCategoryList = new ArrayMap<String, ArrayList<DBCategoryWithProduct>>();
      final ArrayMap<String, ArrayList<DBMenuOrderTypeWithEnabledView>> _collectionOrderTypeRestrictions = new ArrayMap<String, ArrayList<DBMenuOrderTypeWithEnabledView>>();
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfMenuId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfMenuId);
        }
        if (_tmpKey != null) {
          if (!_collectionCategoryList.containsKey(_tmpKey)) {
            _collectionCategoryList.put(_tmpKey, new ArrayList<DBCategoryWithProduct>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(_columnIndexOfMenuId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(_columnIndexOfMenuId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionOrderTypeRestrictions.containsKey(_tmpKey_1)) {
            _collectionOrderTypeRestrictions.put(_tmpKey_1, new ArrayList<DBMenuOrderTypeWithEnabledView>());
          }
        }
      }
      _stmt.reset();
      __fetchRelationshipDBCategoryViewAsioDradazoParrotPosDatabaseViewsDBCategoryWithProduct(_connection, _collectionCategoryList);
      __fetchRelationshipDBMenuOrderTypeWithEnabledViewAsioDradazoParrotPosDatabaseViewsDBMenuOrderTypeWithEnabledView(_connection, _collectionOrderTypeRestrictions);
      while (_stmt.step()) {
        final String _tmpKey_2;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey_2 != null) {
          final ArrayList<DBMenuWithCategory> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final DBMenuWithCategory _item_1;
            final DBMenuView _tmpMenu;
            final String _tmpBrandId;
            if (_stmt.isNull(_columnIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
            }
            final String _tmpMenuId;
            if (_stmt.isNull(_columnIndexOfMenuId)) {
              _tmpMenuId = null;
            } else {
              _tmpMenuId = _stmt.getText(_columnIndexOfMenuId);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName);
            }
            final int _tmpSortingPosition;
            _tmpSortingPosition = (int) (_stmt.getLong(_columnIndexOfSortingPosition));
            final String _tmpAvailability;
            if (_stmt.isNull(_columnIndexOfAvailability)) {
              _tmpAvailability = null;
            } else {
              _tmpAvailability = _stmt.getText(_columnIndexOfAvailability);
            }
            final List<String> _tmpProviders;
            final String _tmp;
            if (_stmt.isNull(_columnIndexOfProviders)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_columnIndexOfProviders);
            }
            _tmpProviders = __converters.fromString(_tmp);
            _tmpMenu = new DBMenuView(_tmpBrandId,_tmpMenuId,_tmpName,_tmpSortingPosition,_tmpAvailability,_tmpProviders);
            final ArrayList<DBCategoryWithProduct> _tmpCategoryListCollection;
            final String _tmpKey_3;
            if (_stmt.isNull(_columnIndexOfMenuId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _stmt.getText(_columnIndexOfMenuId);
            }
            if (_tmpKey_3 != null) {
              _tmpCategoryListCollection = _collectionCategoryList.get(_tmpKey_3);
            } else {
              _tmpCategoryListCollection = new ArrayList<DBCategoryWithProduct>();
            }
            final ArrayList<DBMenuOrderTypeWithEnabledView> _tmpOrderTypeRestrictionsCollection;
            final String _tmpKey_4;
            if (_stmt.isNull(_columnIndexOfMenuId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _stmt.getText(_columnIndexOfMenuId);
            }
            if (_tmpKey_4 != null) {
              _tmpOrderTypeRestrictionsCollection = _collectionOrderTypeRestrictions.get(_tmpKey_4);
            } else {
              _tmpOrderTypeRestrictionsCollection = new ArrayList<DBMenuOrderTypeWithEnabledView>();
            }
            _item_1 = new DBMenuWithCategory(_tmpMenu,_tmpCategoryListCollection,_tmpOrderTypeRestrictionsCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
