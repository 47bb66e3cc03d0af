package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBOrder;
import io.dradazo.parrot_pos.database.models.DBOrderAction;
import io.dradazo.parrot_pos.database.models.DBOrderLogic;
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal;
import io.dradazo.parrot_pos.database.models.DBOrderOwnerType;
import io.dradazo.parrot_pos.database.models.DBOrderPending;
import io.dradazo.parrot_pos.database.models.DBOrderProvider;
import io.dradazo.parrot_pos.database.models.DBOrderSource;
import io.dradazo.parrot_pos.database.models.DBOrderState;
import io.dradazo.parrot_pos.database.models.DBOrderSyncLogic;
import io.dradazo.parrot_pos.database.models.DBOrderToClose;
import io.dradazo.parrot_pos.database.models.DBOrderType;
import io.dradazo.parrot_pos.database.models.DBPendingPaymentStatus;
import io.dradazo.parrot_pos.database.models.OrderConverters;
import io.dradazo.parrot_pos.database.models.money.DBCashierSession;
import io.dradazo.parrot_pos.database.models.sync.DBChangeObject;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;
import io.dradazo.pos_services.parrot_api.entities.PaymentSpec;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBOrder> __insertAdapterOfDBOrder;

  private final OrderConverters __orderConverters = new OrderConverters();

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBOrder> __insertAdapterOfDBOrder_1;

  private final EntityInsertAdapter<DBOrder> __insertAdapterOfDBOrder_2;

  private final EntityDeleteOrUpdateAdapter<DBOrder> __deleteAdapterOfDBOrder;

  private final EntityDeleteOrUpdateAdapter<DBOrder> __updateAdapterOfDBOrder;

  private final EntityDeleteOrUpdateAdapter<DBOrder> __updateAdapterOfDBOrder_1;

  private final EntityUpsertAdapter<DBOrder> __upsertAdapterOfDBOrder;

  public OrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBOrder = new EntityInsertAdapter<DBOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `order_table` (`id`,`orderNumber`,`orderReference`,`state`,`provider`,`orderType`,`orderTypeName`,`orderTypeNameId`,`source`,`tabName`,`ownerId`,`ownerName`,`eaterId`,`eaterName`,`eaterPhone`,`total`,`remaining`,`itemsTotal`,`currencyCode`,`deliveryAddress`,`specialInstructions`,`providerId`,`shortId`,`eta`,`updatedAt`,`createdAt`,`startedAt`,`finishedAt`,`brandId`,`alreadySeen`,`discountsAmount`,`serviceChargesAmount`,`areaTableId`,`areaTableName`,`serviceAreaId`,`serviceAreaName`,`customersCount`,`receiptPrinted`,`cashierId`,`cashRegisterId`,`managedAction`,`deliveryEstimatedPickupTime`,`deliveryLatitude`,`deliveryLongitude`,`paymentSpec`,`deliveryIndex`,`quickService`,`dbSyncStatus`,`deliveryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getOrderNumber());
        if (entity.getOrderReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderReference());
        }
        final String _tmp = __orderConverters.fromDBOrderState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __orderConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getOrderTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOrderTypeName());
        }
        if (entity.getOrderTypeNameId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOrderTypeNameId());
        }
        final String _tmp_3 = __orderConverters.fromDBOrderSource(entity.getSource());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        if (entity.getTabName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTabName());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOwnerName());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEaterId());
        }
        if (entity.getEaterName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEaterName());
        }
        if (entity.getEaterPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEaterPhone());
        }
        statement.bindLong(16, entity.getTotal());
        statement.bindLong(17, entity.getRemaining());
        statement.bindLong(18, entity.getItemsTotal());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCurrencyCode());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDeliveryAddress());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSpecialInstructions());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getProviderId());
        }
        if (entity.getShortId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getShortId());
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getEta());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_6);
        }
        statement.bindLong(27, entity.getStartedAt());
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_7);
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBrandId());
        }
        final int _tmp_8 = entity.getAlreadySeen() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        statement.bindLong(31, entity.getDiscountsAmount());
        statement.bindLong(32, entity.getServiceChargesAmount());
        if (entity.getAreaTableId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getAreaTableId());
        }
        if (entity.getAreaTableName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getAreaTableName());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getServiceAreaId());
        }
        if (entity.getServiceAreaName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getServiceAreaName());
        }
        if (entity.getCustomersCount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCustomersCount());
        }
        final int _tmp_9 = entity.getReceiptPrinted() ? 1 : 0;
        statement.bindLong(38, _tmp_9);
        if (entity.getCashierId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getCashierId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getCashRegisterId());
        }
        final String _tmp_10 = __orderConverters.fromDBManagedAction(entity.getManagedAction());
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmp_10);
        }
        final Long _tmp_11 = __converters.dateToTimestamp(entity.getDeliveryEstimatedPickupTime());
        if (_tmp_11 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_11);
        }
        if (entity.getDeliveryLatitude() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getDeliveryLatitude());
        }
        if (entity.getDeliveryLongitude() == null) {
          statement.bindNull(44);
        } else {
          statement.bindDouble(44, entity.getDeliveryLongitude());
        }
        final String _tmp_12 = __orderConverters.fromDBPaymentSpec(entity.getPaymentSpec());
        if (_tmp_12 == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, _tmp_12);
        }
        if (entity.getDeliveryIndex() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getDeliveryIndex());
        }
        final int _tmp_13 = entity.getQuickService() ? 1 : 0;
        statement.bindLong(47, _tmp_13);
        final String _tmp_14 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_14 == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, _tmp_14);
        }
        if (entity.getDeliveryCode() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getDeliveryCode());
        }
      }
    };
    this.__insertAdapterOfDBOrder_1 = new EntityInsertAdapter<DBOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `order_table` (`id`,`orderNumber`,`orderReference`,`state`,`provider`,`orderType`,`orderTypeName`,`orderTypeNameId`,`source`,`tabName`,`ownerId`,`ownerName`,`eaterId`,`eaterName`,`eaterPhone`,`total`,`remaining`,`itemsTotal`,`currencyCode`,`deliveryAddress`,`specialInstructions`,`providerId`,`shortId`,`eta`,`updatedAt`,`createdAt`,`startedAt`,`finishedAt`,`brandId`,`alreadySeen`,`discountsAmount`,`serviceChargesAmount`,`areaTableId`,`areaTableName`,`serviceAreaId`,`serviceAreaName`,`customersCount`,`receiptPrinted`,`cashierId`,`cashRegisterId`,`managedAction`,`deliveryEstimatedPickupTime`,`deliveryLatitude`,`deliveryLongitude`,`paymentSpec`,`deliveryIndex`,`quickService`,`dbSyncStatus`,`deliveryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getOrderNumber());
        if (entity.getOrderReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderReference());
        }
        final String _tmp = __orderConverters.fromDBOrderState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __orderConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getOrderTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOrderTypeName());
        }
        if (entity.getOrderTypeNameId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOrderTypeNameId());
        }
        final String _tmp_3 = __orderConverters.fromDBOrderSource(entity.getSource());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        if (entity.getTabName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTabName());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOwnerName());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEaterId());
        }
        if (entity.getEaterName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEaterName());
        }
        if (entity.getEaterPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEaterPhone());
        }
        statement.bindLong(16, entity.getTotal());
        statement.bindLong(17, entity.getRemaining());
        statement.bindLong(18, entity.getItemsTotal());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCurrencyCode());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDeliveryAddress());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSpecialInstructions());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getProviderId());
        }
        if (entity.getShortId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getShortId());
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getEta());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_6);
        }
        statement.bindLong(27, entity.getStartedAt());
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_7);
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBrandId());
        }
        final int _tmp_8 = entity.getAlreadySeen() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        statement.bindLong(31, entity.getDiscountsAmount());
        statement.bindLong(32, entity.getServiceChargesAmount());
        if (entity.getAreaTableId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getAreaTableId());
        }
        if (entity.getAreaTableName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getAreaTableName());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getServiceAreaId());
        }
        if (entity.getServiceAreaName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getServiceAreaName());
        }
        if (entity.getCustomersCount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCustomersCount());
        }
        final int _tmp_9 = entity.getReceiptPrinted() ? 1 : 0;
        statement.bindLong(38, _tmp_9);
        if (entity.getCashierId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getCashierId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getCashRegisterId());
        }
        final String _tmp_10 = __orderConverters.fromDBManagedAction(entity.getManagedAction());
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmp_10);
        }
        final Long _tmp_11 = __converters.dateToTimestamp(entity.getDeliveryEstimatedPickupTime());
        if (_tmp_11 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_11);
        }
        if (entity.getDeliveryLatitude() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getDeliveryLatitude());
        }
        if (entity.getDeliveryLongitude() == null) {
          statement.bindNull(44);
        } else {
          statement.bindDouble(44, entity.getDeliveryLongitude());
        }
        final String _tmp_12 = __orderConverters.fromDBPaymentSpec(entity.getPaymentSpec());
        if (_tmp_12 == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, _tmp_12);
        }
        if (entity.getDeliveryIndex() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getDeliveryIndex());
        }
        final int _tmp_13 = entity.getQuickService() ? 1 : 0;
        statement.bindLong(47, _tmp_13);
        final String _tmp_14 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_14 == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, _tmp_14);
        }
        if (entity.getDeliveryCode() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getDeliveryCode());
        }
      }
    };
    this.__insertAdapterOfDBOrder_2 = new EntityInsertAdapter<DBOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `order_table` (`id`,`orderNumber`,`orderReference`,`state`,`provider`,`orderType`,`orderTypeName`,`orderTypeNameId`,`source`,`tabName`,`ownerId`,`ownerName`,`eaterId`,`eaterName`,`eaterPhone`,`total`,`remaining`,`itemsTotal`,`currencyCode`,`deliveryAddress`,`specialInstructions`,`providerId`,`shortId`,`eta`,`updatedAt`,`createdAt`,`startedAt`,`finishedAt`,`brandId`,`alreadySeen`,`discountsAmount`,`serviceChargesAmount`,`areaTableId`,`areaTableName`,`serviceAreaId`,`serviceAreaName`,`customersCount`,`receiptPrinted`,`cashierId`,`cashRegisterId`,`managedAction`,`deliveryEstimatedPickupTime`,`deliveryLatitude`,`deliveryLongitude`,`paymentSpec`,`deliveryIndex`,`quickService`,`dbSyncStatus`,`deliveryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getOrderNumber());
        if (entity.getOrderReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderReference());
        }
        final String _tmp = __orderConverters.fromDBOrderState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __orderConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getOrderTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOrderTypeName());
        }
        if (entity.getOrderTypeNameId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOrderTypeNameId());
        }
        final String _tmp_3 = __orderConverters.fromDBOrderSource(entity.getSource());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        if (entity.getTabName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTabName());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOwnerName());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEaterId());
        }
        if (entity.getEaterName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEaterName());
        }
        if (entity.getEaterPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEaterPhone());
        }
        statement.bindLong(16, entity.getTotal());
        statement.bindLong(17, entity.getRemaining());
        statement.bindLong(18, entity.getItemsTotal());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCurrencyCode());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDeliveryAddress());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSpecialInstructions());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getProviderId());
        }
        if (entity.getShortId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getShortId());
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getEta());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_6);
        }
        statement.bindLong(27, entity.getStartedAt());
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_7);
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBrandId());
        }
        final int _tmp_8 = entity.getAlreadySeen() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        statement.bindLong(31, entity.getDiscountsAmount());
        statement.bindLong(32, entity.getServiceChargesAmount());
        if (entity.getAreaTableId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getAreaTableId());
        }
        if (entity.getAreaTableName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getAreaTableName());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getServiceAreaId());
        }
        if (entity.getServiceAreaName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getServiceAreaName());
        }
        if (entity.getCustomersCount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCustomersCount());
        }
        final int _tmp_9 = entity.getReceiptPrinted() ? 1 : 0;
        statement.bindLong(38, _tmp_9);
        if (entity.getCashierId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getCashierId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getCashRegisterId());
        }
        final String _tmp_10 = __orderConverters.fromDBManagedAction(entity.getManagedAction());
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmp_10);
        }
        final Long _tmp_11 = __converters.dateToTimestamp(entity.getDeliveryEstimatedPickupTime());
        if (_tmp_11 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_11);
        }
        if (entity.getDeliveryLatitude() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getDeliveryLatitude());
        }
        if (entity.getDeliveryLongitude() == null) {
          statement.bindNull(44);
        } else {
          statement.bindDouble(44, entity.getDeliveryLongitude());
        }
        final String _tmp_12 = __orderConverters.fromDBPaymentSpec(entity.getPaymentSpec());
        if (_tmp_12 == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, _tmp_12);
        }
        if (entity.getDeliveryIndex() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getDeliveryIndex());
        }
        final int _tmp_13 = entity.getQuickService() ? 1 : 0;
        statement.bindLong(47, _tmp_13);
        final String _tmp_14 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_14 == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, _tmp_14);
        }
        if (entity.getDeliveryCode() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getDeliveryCode());
        }
      }
    };
    this.__deleteAdapterOfDBOrder = new EntityDeleteOrUpdateAdapter<DBOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `order_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBOrder = new EntityDeleteOrUpdateAdapter<DBOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `order_table` SET `id` = ?,`orderNumber` = ?,`orderReference` = ?,`state` = ?,`provider` = ?,`orderType` = ?,`orderTypeName` = ?,`orderTypeNameId` = ?,`source` = ?,`tabName` = ?,`ownerId` = ?,`ownerName` = ?,`eaterId` = ?,`eaterName` = ?,`eaterPhone` = ?,`total` = ?,`remaining` = ?,`itemsTotal` = ?,`currencyCode` = ?,`deliveryAddress` = ?,`specialInstructions` = ?,`providerId` = ?,`shortId` = ?,`eta` = ?,`updatedAt` = ?,`createdAt` = ?,`startedAt` = ?,`finishedAt` = ?,`brandId` = ?,`alreadySeen` = ?,`discountsAmount` = ?,`serviceChargesAmount` = ?,`areaTableId` = ?,`areaTableName` = ?,`serviceAreaId` = ?,`serviceAreaName` = ?,`customersCount` = ?,`receiptPrinted` = ?,`cashierId` = ?,`cashRegisterId` = ?,`managedAction` = ?,`deliveryEstimatedPickupTime` = ?,`deliveryLatitude` = ?,`deliveryLongitude` = ?,`paymentSpec` = ?,`deliveryIndex` = ?,`quickService` = ?,`dbSyncStatus` = ?,`deliveryCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getOrderNumber());
        if (entity.getOrderReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderReference());
        }
        final String _tmp = __orderConverters.fromDBOrderState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __orderConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getOrderTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOrderTypeName());
        }
        if (entity.getOrderTypeNameId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOrderTypeNameId());
        }
        final String _tmp_3 = __orderConverters.fromDBOrderSource(entity.getSource());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        if (entity.getTabName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTabName());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOwnerName());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEaterId());
        }
        if (entity.getEaterName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEaterName());
        }
        if (entity.getEaterPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEaterPhone());
        }
        statement.bindLong(16, entity.getTotal());
        statement.bindLong(17, entity.getRemaining());
        statement.bindLong(18, entity.getItemsTotal());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCurrencyCode());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDeliveryAddress());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSpecialInstructions());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getProviderId());
        }
        if (entity.getShortId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getShortId());
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getEta());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_6);
        }
        statement.bindLong(27, entity.getStartedAt());
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_7);
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBrandId());
        }
        final int _tmp_8 = entity.getAlreadySeen() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        statement.bindLong(31, entity.getDiscountsAmount());
        statement.bindLong(32, entity.getServiceChargesAmount());
        if (entity.getAreaTableId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getAreaTableId());
        }
        if (entity.getAreaTableName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getAreaTableName());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getServiceAreaId());
        }
        if (entity.getServiceAreaName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getServiceAreaName());
        }
        if (entity.getCustomersCount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCustomersCount());
        }
        final int _tmp_9 = entity.getReceiptPrinted() ? 1 : 0;
        statement.bindLong(38, _tmp_9);
        if (entity.getCashierId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getCashierId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getCashRegisterId());
        }
        final String _tmp_10 = __orderConverters.fromDBManagedAction(entity.getManagedAction());
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmp_10);
        }
        final Long _tmp_11 = __converters.dateToTimestamp(entity.getDeliveryEstimatedPickupTime());
        if (_tmp_11 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_11);
        }
        if (entity.getDeliveryLatitude() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getDeliveryLatitude());
        }
        if (entity.getDeliveryLongitude() == null) {
          statement.bindNull(44);
        } else {
          statement.bindDouble(44, entity.getDeliveryLongitude());
        }
        final String _tmp_12 = __orderConverters.fromDBPaymentSpec(entity.getPaymentSpec());
        if (_tmp_12 == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, _tmp_12);
        }
        if (entity.getDeliveryIndex() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getDeliveryIndex());
        }
        final int _tmp_13 = entity.getQuickService() ? 1 : 0;
        statement.bindLong(47, _tmp_13);
        final String _tmp_14 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_14 == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, _tmp_14);
        }
        if (entity.getDeliveryCode() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getDeliveryCode());
        }
        if (entity.getId() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBOrder_1 = new EntityDeleteOrUpdateAdapter<DBOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `order_table` SET `id` = ?,`orderNumber` = ?,`orderReference` = ?,`state` = ?,`provider` = ?,`orderType` = ?,`orderTypeName` = ?,`orderTypeNameId` = ?,`source` = ?,`tabName` = ?,`ownerId` = ?,`ownerName` = ?,`eaterId` = ?,`eaterName` = ?,`eaterPhone` = ?,`total` = ?,`remaining` = ?,`itemsTotal` = ?,`currencyCode` = ?,`deliveryAddress` = ?,`specialInstructions` = ?,`providerId` = ?,`shortId` = ?,`eta` = ?,`updatedAt` = ?,`createdAt` = ?,`startedAt` = ?,`finishedAt` = ?,`brandId` = ?,`alreadySeen` = ?,`discountsAmount` = ?,`serviceChargesAmount` = ?,`areaTableId` = ?,`areaTableName` = ?,`serviceAreaId` = ?,`serviceAreaName` = ?,`customersCount` = ?,`receiptPrinted` = ?,`cashierId` = ?,`cashRegisterId` = ?,`managedAction` = ?,`deliveryEstimatedPickupTime` = ?,`deliveryLatitude` = ?,`deliveryLongitude` = ?,`paymentSpec` = ?,`deliveryIndex` = ?,`quickService` = ?,`dbSyncStatus` = ?,`deliveryCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getOrderNumber());
        if (entity.getOrderReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderReference());
        }
        final String _tmp = __orderConverters.fromDBOrderState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __orderConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getOrderTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOrderTypeName());
        }
        if (entity.getOrderTypeNameId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOrderTypeNameId());
        }
        final String _tmp_3 = __orderConverters.fromDBOrderSource(entity.getSource());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        if (entity.getTabName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTabName());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOwnerName());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEaterId());
        }
        if (entity.getEaterName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEaterName());
        }
        if (entity.getEaterPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEaterPhone());
        }
        statement.bindLong(16, entity.getTotal());
        statement.bindLong(17, entity.getRemaining());
        statement.bindLong(18, entity.getItemsTotal());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCurrencyCode());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDeliveryAddress());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSpecialInstructions());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getProviderId());
        }
        if (entity.getShortId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getShortId());
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getEta());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_6);
        }
        statement.bindLong(27, entity.getStartedAt());
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_7);
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBrandId());
        }
        final int _tmp_8 = entity.getAlreadySeen() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        statement.bindLong(31, entity.getDiscountsAmount());
        statement.bindLong(32, entity.getServiceChargesAmount());
        if (entity.getAreaTableId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getAreaTableId());
        }
        if (entity.getAreaTableName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getAreaTableName());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getServiceAreaId());
        }
        if (entity.getServiceAreaName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getServiceAreaName());
        }
        if (entity.getCustomersCount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCustomersCount());
        }
        final int _tmp_9 = entity.getReceiptPrinted() ? 1 : 0;
        statement.bindLong(38, _tmp_9);
        if (entity.getCashierId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getCashierId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getCashRegisterId());
        }
        final String _tmp_10 = __orderConverters.fromDBManagedAction(entity.getManagedAction());
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmp_10);
        }
        final Long _tmp_11 = __converters.dateToTimestamp(entity.getDeliveryEstimatedPickupTime());
        if (_tmp_11 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_11);
        }
        if (entity.getDeliveryLatitude() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getDeliveryLatitude());
        }
        if (entity.getDeliveryLongitude() == null) {
          statement.bindNull(44);
        } else {
          statement.bindDouble(44, entity.getDeliveryLongitude());
        }
        final String _tmp_12 = __orderConverters.fromDBPaymentSpec(entity.getPaymentSpec());
        if (_tmp_12 == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, _tmp_12);
        }
        if (entity.getDeliveryIndex() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getDeliveryIndex());
        }
        final int _tmp_13 = entity.getQuickService() ? 1 : 0;
        statement.bindLong(47, _tmp_13);
        final String _tmp_14 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_14 == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, _tmp_14);
        }
        if (entity.getDeliveryCode() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getDeliveryCode());
        }
        if (entity.getId() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBOrder = new EntityUpsertAdapter<DBOrder>(new EntityInsertAdapter<DBOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `order_table` (`id`,`orderNumber`,`orderReference`,`state`,`provider`,`orderType`,`orderTypeName`,`orderTypeNameId`,`source`,`tabName`,`ownerId`,`ownerName`,`eaterId`,`eaterName`,`eaterPhone`,`total`,`remaining`,`itemsTotal`,`currencyCode`,`deliveryAddress`,`specialInstructions`,`providerId`,`shortId`,`eta`,`updatedAt`,`createdAt`,`startedAt`,`finishedAt`,`brandId`,`alreadySeen`,`discountsAmount`,`serviceChargesAmount`,`areaTableId`,`areaTableName`,`serviceAreaId`,`serviceAreaName`,`customersCount`,`receiptPrinted`,`cashierId`,`cashRegisterId`,`managedAction`,`deliveryEstimatedPickupTime`,`deliveryLatitude`,`deliveryLongitude`,`paymentSpec`,`deliveryIndex`,`quickService`,`dbSyncStatus`,`deliveryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getOrderNumber());
        if (entity.getOrderReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderReference());
        }
        final String _tmp = __orderConverters.fromDBOrderState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __orderConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getOrderTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOrderTypeName());
        }
        if (entity.getOrderTypeNameId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOrderTypeNameId());
        }
        final String _tmp_3 = __orderConverters.fromDBOrderSource(entity.getSource());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        if (entity.getTabName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTabName());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOwnerName());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEaterId());
        }
        if (entity.getEaterName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEaterName());
        }
        if (entity.getEaterPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEaterPhone());
        }
        statement.bindLong(16, entity.getTotal());
        statement.bindLong(17, entity.getRemaining());
        statement.bindLong(18, entity.getItemsTotal());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCurrencyCode());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDeliveryAddress());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSpecialInstructions());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getProviderId());
        }
        if (entity.getShortId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getShortId());
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getEta());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_6);
        }
        statement.bindLong(27, entity.getStartedAt());
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_7);
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBrandId());
        }
        final int _tmp_8 = entity.getAlreadySeen() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        statement.bindLong(31, entity.getDiscountsAmount());
        statement.bindLong(32, entity.getServiceChargesAmount());
        if (entity.getAreaTableId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getAreaTableId());
        }
        if (entity.getAreaTableName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getAreaTableName());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getServiceAreaId());
        }
        if (entity.getServiceAreaName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getServiceAreaName());
        }
        if (entity.getCustomersCount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCustomersCount());
        }
        final int _tmp_9 = entity.getReceiptPrinted() ? 1 : 0;
        statement.bindLong(38, _tmp_9);
        if (entity.getCashierId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getCashierId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getCashRegisterId());
        }
        final String _tmp_10 = __orderConverters.fromDBManagedAction(entity.getManagedAction());
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmp_10);
        }
        final Long _tmp_11 = __converters.dateToTimestamp(entity.getDeliveryEstimatedPickupTime());
        if (_tmp_11 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_11);
        }
        if (entity.getDeliveryLatitude() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getDeliveryLatitude());
        }
        if (entity.getDeliveryLongitude() == null) {
          statement.bindNull(44);
        } else {
          statement.bindDouble(44, entity.getDeliveryLongitude());
        }
        final String _tmp_12 = __orderConverters.fromDBPaymentSpec(entity.getPaymentSpec());
        if (_tmp_12 == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, _tmp_12);
        }
        if (entity.getDeliveryIndex() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getDeliveryIndex());
        }
        final int _tmp_13 = entity.getQuickService() ? 1 : 0;
        statement.bindLong(47, _tmp_13);
        final String _tmp_14 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_14 == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, _tmp_14);
        }
        if (entity.getDeliveryCode() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getDeliveryCode());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `order_table` SET `id` = ?,`orderNumber` = ?,`orderReference` = ?,`state` = ?,`provider` = ?,`orderType` = ?,`orderTypeName` = ?,`orderTypeNameId` = ?,`source` = ?,`tabName` = ?,`ownerId` = ?,`ownerName` = ?,`eaterId` = ?,`eaterName` = ?,`eaterPhone` = ?,`total` = ?,`remaining` = ?,`itemsTotal` = ?,`currencyCode` = ?,`deliveryAddress` = ?,`specialInstructions` = ?,`providerId` = ?,`shortId` = ?,`eta` = ?,`updatedAt` = ?,`createdAt` = ?,`startedAt` = ?,`finishedAt` = ?,`brandId` = ?,`alreadySeen` = ?,`discountsAmount` = ?,`serviceChargesAmount` = ?,`areaTableId` = ?,`areaTableName` = ?,`serviceAreaId` = ?,`serviceAreaName` = ?,`customersCount` = ?,`receiptPrinted` = ?,`cashierId` = ?,`cashRegisterId` = ?,`managedAction` = ?,`deliveryEstimatedPickupTime` = ?,`deliveryLatitude` = ?,`deliveryLongitude` = ?,`paymentSpec` = ?,`deliveryIndex` = ?,`quickService` = ?,`dbSyncStatus` = ?,`deliveryCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBOrder entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getOrderNumber());
        if (entity.getOrderReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrderReference());
        }
        final String _tmp = __orderConverters.fromDBOrderState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __orderConverters.fromDBOrderProvider(entity.getProvider());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        final String _tmp_2 = __orderConverters.fromDBOrderType(entity.getOrderType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_2);
        }
        if (entity.getOrderTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOrderTypeName());
        }
        if (entity.getOrderTypeNameId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOrderTypeNameId());
        }
        final String _tmp_3 = __orderConverters.fromDBOrderSource(entity.getSource());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        if (entity.getTabName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTabName());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOwnerId());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOwnerName());
        }
        if (entity.getEaterId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEaterId());
        }
        if (entity.getEaterName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEaterName());
        }
        if (entity.getEaterPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEaterPhone());
        }
        statement.bindLong(16, entity.getTotal());
        statement.bindLong(17, entity.getRemaining());
        statement.bindLong(18, entity.getItemsTotal());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCurrencyCode());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDeliveryAddress());
        }
        if (entity.getSpecialInstructions() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSpecialInstructions());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getProviderId());
        }
        if (entity.getShortId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getShortId());
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getEta());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_5);
        }
        final Long _tmp_6 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_6);
        }
        statement.bindLong(27, entity.getStartedAt());
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_7);
        }
        if (entity.getBrandId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBrandId());
        }
        final int _tmp_8 = entity.getAlreadySeen() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        statement.bindLong(31, entity.getDiscountsAmount());
        statement.bindLong(32, entity.getServiceChargesAmount());
        if (entity.getAreaTableId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getAreaTableId());
        }
        if (entity.getAreaTableName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getAreaTableName());
        }
        if (entity.getServiceAreaId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getServiceAreaId());
        }
        if (entity.getServiceAreaName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getServiceAreaName());
        }
        if (entity.getCustomersCount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCustomersCount());
        }
        final int _tmp_9 = entity.getReceiptPrinted() ? 1 : 0;
        statement.bindLong(38, _tmp_9);
        if (entity.getCashierId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getCashierId());
        }
        if (entity.getCashRegisterId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getCashRegisterId());
        }
        final String _tmp_10 = __orderConverters.fromDBManagedAction(entity.getManagedAction());
        if (_tmp_10 == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, _tmp_10);
        }
        final Long _tmp_11 = __converters.dateToTimestamp(entity.getDeliveryEstimatedPickupTime());
        if (_tmp_11 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_11);
        }
        if (entity.getDeliveryLatitude() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, entity.getDeliveryLatitude());
        }
        if (entity.getDeliveryLongitude() == null) {
          statement.bindNull(44);
        } else {
          statement.bindDouble(44, entity.getDeliveryLongitude());
        }
        final String _tmp_12 = __orderConverters.fromDBPaymentSpec(entity.getPaymentSpec());
        if (_tmp_12 == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, _tmp_12);
        }
        if (entity.getDeliveryIndex() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getDeliveryIndex());
        }
        final int _tmp_13 = entity.getQuickService() ? 1 : 0;
        statement.bindLong(47, _tmp_13);
        final String _tmp_14 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_14 == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, _tmp_14);
        }
        if (entity.getDeliveryCode() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getDeliveryCode());
        }
        if (entity.getId() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrder.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrder_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrder_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBOrder... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrder_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBOrder> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrder_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBOrder... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrder.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBOrder> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBOrder.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBOrder.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBOrder... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBOrder.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBOrder.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBOrder_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public void migrateOrders(final List<DBCashierSession> cashierSessionsToMigrate,
      final String cashRegisterId, final Date latestFinishedAt, final Date currentDate) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      OrderDao.super.migrateOrders(cashierSessionsToMigrate, cashRegisterId, latestFinishedAt, currentDate);
      return Unit.INSTANCE;
    });
  }

  @Override
  public long upsert(final DBOrder obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBOrder.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public Flow<List<DBOrder>> notifySync() {
    final String _sql = "SELECT * FROM order_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"order_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrder> getSyncRequiredList() {
    final String _sql = "SELECT * FROM order_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrder> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_table WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item_1 = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<StatusCount> getDBSyncStatus() {
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM order_table GROUP BY dbSyncStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<StatusCount>> getDBSyncStatusList() {
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM order_table GROUP BY dbSyncStatus";
    return FlowUtil.createFlow(__db, false, new String[] {"order_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStatus = 0;
        final int _columnIndexOfCount = 1;
        final List<StatusCount> _result = new ArrayList<StatusCount>();
        while (_stmt.step()) {
          final StatusCount _item;
          final DBSyncStatus _tmpStatus;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toDBSyncStatus(_tmp);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          _item = new StatusCount(_tmpStatus,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBOrder getById(final String orderId) {
    final String _sql = "SELECT * FROM order_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final DBOrder _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _result = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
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
  public List<DBOrder> getOrderByIDs(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_table WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item_1 = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM order_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public DBOrderLogic getLogic(final String orderId) {
    final String _sql = "SELECT id, orderType, state, source, provider FROM order_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderType = 1;
        final int _columnIndexOfState = 2;
        final int _columnIndexOfSource = 3;
        final int _columnIndexOfProvider = 4;
        final DBOrderLogic _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final DBOrderType _tmpOrderType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp);
          final DBOrderState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp_1);
          final DBOrderSource _tmpSource;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_2);
          final DBOrderProvider _tmpProvider;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_3);
          _result = new DBOrderLogic(_tmpId,_tmpOrderType,_tmpState,_tmpSource,_tmpProvider);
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
  public DBOrderLogicWithTotal getLogicWithTotal(final String orderId) {
    final String _sql = "SELECT id, orderType, state, source, provider, total, itemsTotal, remaining, cashierId, startedAt, quickService FROM order_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderType = 1;
        final int _columnIndexOfState = 2;
        final int _columnIndexOfSource = 3;
        final int _columnIndexOfProvider = 4;
        final int _columnIndexOfTotal = 5;
        final int _columnIndexOfItemsTotal = 6;
        final int _columnIndexOfRemaining = 7;
        final int _columnIndexOfCashierId = 8;
        final int _columnIndexOfStartedAt = 9;
        final int _columnIndexOfQuickService = 10;
        final DBOrderLogicWithTotal _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final DBOrderType _tmpOrderType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp);
          final DBOrderState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp_1);
          final DBOrderSource _tmpSource;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_2);
          final DBOrderProvider _tmpProvider;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_3);
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final boolean _tmpQuickService;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_4 != 0;
          _result = new DBOrderLogicWithTotal(_tmpId,_tmpOrderType,_tmpState,_tmpSource,_tmpProvider,_tmpTotal,_tmpItemsTotal,_tmpRemaining,_tmpCashierId,_tmpStartedAt,_tmpQuickService);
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
  public DBOrderOwnerType findOwnerIdByOrderId(final String orderId) {
    final String _sql = "SELECT ownerId, orderType FROM order_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _columnIndexOfOwnerId = 0;
        final int _columnIndexOfOrderType = 1;
        final DBOrderOwnerType _result;
        if (_stmt.step()) {
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final DBOrderType _tmpOrderType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp);
          _result = new DBOrderOwnerType(_tmpOwnerId,_tmpOrderType);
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
  public String getCashierIdByOrderId(final String orderId) {
    final String _sql = "SELECT cashierId FROM order_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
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
  public int getLatestOrderNumber() {
    final String _sql = "SELECT IFNULL(MAX(orderNumber), 0) FROM order_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public int getLatestOrderReference(final long referenceTime, final String timeZoneOffset) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE date(createdAt / 1000, 'unixepoch', ?) = date(? / 1000, 'unixepoch', ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeZoneOffset == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeZoneOffset);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, referenceTime);
        _argIndex = 3;
        if (timeZoneOffset == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeZoneOffset);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public List<DBOrder> filterInRange(final long from, final long to) {
    final String _sql = "SELECT * FROM order_table WHERE createdAt >= ? AND createdAt <= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, to);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countOrdersCreatedSince(final long cutoff) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE createdAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cutoff);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public List<DBOrder> filterByCashierSessionId(final String cashierId) {
    final String _sql = "SELECT * FROM order_table WHERE cashierId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrder> filterByCashierSessionId(final List<String> cashierIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM order_table WHERE cashierId IN (");
    final int _inputSize = cashierIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : cashierIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item_1 = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrder> filterByCashierSessionIdAndOwnerId(final String cashierId,
      final String ownerId) {
    final String _sql = "SELECT * FROM order_table WHERE cashierId = ? AND ownerId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 2;
        if (ownerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ownerId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrder> filterByCashierIdWithoutRetention(final String cashierId) {
    final String _sql = "SELECT o.* FROM order_table o WHERE o.cashierId = ? AND NOT EXISTS (SELECT 1 FROM order_retention r WHERE r.orderId = o.id)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getOrderIdsByCashierSessionId(final String cashierId) {
    final String _sql = "SELECT id FROM order_table WHERE cashierId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countOrdersByCashierId(final String cashierId) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE cashierId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public long countOrdersByCashierIds(final List<String> cashierIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM order_table WHERE cashierId IN (");
    final int _inputSize = cashierIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : cashierIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countByTableAndStates(final String areaTableId,
      final List<? extends DBOrderState> states) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM order_table WHERE areaTableId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (areaTableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, areaTableId);
        }
        _argIndex = 2;
        for (DBOrderState _item : states) {
          _stmt.bindText(_argIndex, __DBOrderState_enumToString(_item));
          _argIndex++;
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public List<String> tablesWithOrderInStates(final List<? extends DBOrderState> states) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT DISTINCT areaTableId FROM order_table WHERE state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND areaTableId IS NOT NULL AND areaTableId != ''");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (DBOrderState _item : states) {
          _stmt.bindText(_argIndex, __DBOrderState_enumToString(_item));
          _argIndex++;
        }
        final List<String> _result = new ArrayList<String>();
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
  public List<DBOrder> getPayOrders(final String userId) {
    final String _sql = "SELECT * FROM order_table WHERE state IN ('CREATED','ACCEPTED','OPEN') AND (? IS NULL OR ownerId = ?) ORDER BY createdAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNumber");
        final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderReference");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeName");
        final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderTypeNameId");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tabName");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerId");
        final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerName");
        final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterId");
        final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterName");
        final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eaterPhone");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remaining");
        final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemsTotal");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress");
        final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialInstructions");
        final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
        final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortId");
        final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eta");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedAt");
        final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishedAt");
        final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
        final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadySeen");
        final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountsAmount");
        final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceChargesAmount");
        final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableId");
        final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaTableName");
        final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaId");
        final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceAreaName");
        final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customersCount");
        final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiptPrinted");
        final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId");
        final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashRegisterId");
        final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "managedAction");
        final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryEstimatedPickupTime");
        final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLatitude");
        final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryLongitude");
        final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentSpec");
        final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryIndex");
        final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quickService");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCode");
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final DBOrderType _tmpOrderType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
          final String _tmpOrderTypeName;
          if (_stmt.isNull(_columnIndexOfOrderTypeName)) {
            _tmpOrderTypeName = null;
          } else {
            _tmpOrderTypeName = _stmt.getText(_columnIndexOfOrderTypeName);
          }
          final String _tmpOrderTypeNameId;
          if (_stmt.isNull(_columnIndexOfOrderTypeNameId)) {
            _tmpOrderTypeNameId = null;
          } else {
            _tmpOrderTypeNameId = _stmt.getText(_columnIndexOfOrderTypeNameId);
          }
          final DBOrderSource _tmpSource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
          }
          final String _tmpOwnerName;
          if (_stmt.isNull(_columnIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName);
          }
          final String _tmpEaterId;
          if (_stmt.isNull(_columnIndexOfEaterId)) {
            _tmpEaterId = null;
          } else {
            _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpEaterPhone;
          if (_stmt.isNull(_columnIndexOfEaterPhone)) {
            _tmpEaterPhone = null;
          } else {
            _tmpEaterPhone = _stmt.getText(_columnIndexOfEaterPhone);
          }
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final String _tmpSpecialInstructions;
          if (_stmt.isNull(_columnIndexOfSpecialInstructions)) {
            _tmpSpecialInstructions = null;
          } else {
            _tmpSpecialInstructions = _stmt.getText(_columnIndexOfSpecialInstructions);
          }
          final String _tmpProviderId;
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null;
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final Date _tmpEta;
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEta);
          }
          _tmpEta = __converters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
          final Date _tmpCreatedAt;
          final Long _tmp_6;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final Date _tmpFinishedAt;
          final Long _tmp_7;
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfFinishedAt);
          }
          _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
          final String _tmpBrandId;
          if (_stmt.isNull(_columnIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _stmt.getText(_columnIndexOfBrandId);
          }
          final boolean _tmpAlreadySeen;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_8 != 0;
          final int _tmpDiscountsAmount;
          _tmpDiscountsAmount = (int) (_stmt.getLong(_columnIndexOfDiscountsAmount));
          final int _tmpServiceChargesAmount;
          _tmpServiceChargesAmount = (int) (_stmt.getLong(_columnIndexOfServiceChargesAmount));
          final String _tmpAreaTableId;
          if (_stmt.isNull(_columnIndexOfAreaTableId)) {
            _tmpAreaTableId = null;
          } else {
            _tmpAreaTableId = _stmt.getText(_columnIndexOfAreaTableId);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpServiceAreaId;
          if (_stmt.isNull(_columnIndexOfServiceAreaId)) {
            _tmpServiceAreaId = null;
          } else {
            _tmpServiceAreaId = _stmt.getText(_columnIndexOfServiceAreaId);
          }
          final String _tmpServiceAreaName;
          if (_stmt.isNull(_columnIndexOfServiceAreaName)) {
            _tmpServiceAreaName = null;
          } else {
            _tmpServiceAreaName = _stmt.getText(_columnIndexOfServiceAreaName);
          }
          final Integer _tmpCustomersCount;
          if (_stmt.isNull(_columnIndexOfCustomersCount)) {
            _tmpCustomersCount = null;
          } else {
            _tmpCustomersCount = (int) (_stmt.getLong(_columnIndexOfCustomersCount));
          }
          final boolean _tmpReceiptPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_9 != 0;
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpCashRegisterId;
          if (_stmt.isNull(_columnIndexOfCashRegisterId)) {
            _tmpCashRegisterId = null;
          } else {
            _tmpCashRegisterId = _stmt.getText(_columnIndexOfCashRegisterId);
          }
          final DBOrderAction _tmpManagedAction;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfManagedAction)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfManagedAction);
          }
          _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
          final Date _tmpDeliveryEstimatedPickupTime;
          final Long _tmp_11;
          if (_stmt.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
          }
          _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
          final Double _tmpDeliveryLatitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLatitude)) {
            _tmpDeliveryLatitude = null;
          } else {
            _tmpDeliveryLatitude = _stmt.getDouble(_columnIndexOfDeliveryLatitude);
          }
          final Double _tmpDeliveryLongitude;
          if (_stmt.isNull(_columnIndexOfDeliveryLongitude)) {
            _tmpDeliveryLongitude = null;
          } else {
            _tmpDeliveryLongitude = _stmt.getDouble(_columnIndexOfDeliveryLongitude);
          }
          final PaymentSpec _tmpPaymentSpec;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfPaymentSpec)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaymentSpec);
          }
          _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final boolean _tmpQuickService;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_13 != 0;
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
          final String _tmpDeliveryCode;
          if (_stmt.isNull(_columnIndexOfDeliveryCode)) {
            _tmpDeliveryCode = null;
          } else {
            _tmpDeliveryCode = _stmt.getText(_columnIndexOfDeliveryCode);
          }
          _item = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderToClose> getOrdersToForceClose() {
    final String _sql = "SELECT id, provider, total, remaining FROM order_table WHERE state IN ('CREATED','ACCEPTED','OPEN','PAID')";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfProvider = 1;
        final int _columnIndexOfTotal = 2;
        final int _columnIndexOfRemaining = 3;
        final List<DBOrderToClose> _result = new ArrayList<DBOrderToClose>();
        while (_stmt.step()) {
          final DBOrderToClose _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final DBOrderProvider _tmpProvider;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp);
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          _item = new DBOrderToClose(_tmpId,_tmpProvider,_tmpTotal,_tmpRemaining);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countMissingCashierNewOrders(final long lastFinishedAt) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE (cashierId IS NULL OR cashierId = '') AND createdAt > ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastFinishedAt);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public int countMissingCashierNewOrders(final String cashRegisterId, final long lastFinishedAt) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE (cashierId IS NULL OR cashierId = '') AND cashRegisterId = ? AND createdAt > ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastFinishedAt);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public int countMissingCashierOpenOrders(final long lastFinishedAt) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE (cashierId IS NULL OR cashierId = '') AND state IN ('CREATED','ACCEPTED','OPEN','PAID') AND createdAt <= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastFinishedAt);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public int countMissingCashierOpenOrders(final String cashRegisterId, final long lastFinishedAt) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE (cashierId IS NULL OR cashierId = '') AND state IN ('CREATED','ACCEPTED','OPEN','PAID') AND cashRegisterId = ? AND createdAt <= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastFinishedAt);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public int countUnassignedOpenOrders() {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE (cashierId IS NULL OR cashierId = '') AND state IN ('CREATED','ACCEPTED','OPEN')";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public int countUnassignedPaidOrders() {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE (cashierId IS NULL OR cashierId = '') AND state = 'PAID'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public List<DBOrderLogicWithTotal> getUnassignedOpenOrders() {
    final String _sql = "SELECT id, orderType, state, source, provider, total, itemsTotal, remaining, cashierId, startedAt, quickService FROM order_table WHERE (cashierId IS NULL OR cashierId = '') AND state IN ('CREATED','ACCEPTED','OPEN','PAID')";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderType = 1;
        final int _columnIndexOfState = 2;
        final int _columnIndexOfSource = 3;
        final int _columnIndexOfProvider = 4;
        final int _columnIndexOfTotal = 5;
        final int _columnIndexOfItemsTotal = 6;
        final int _columnIndexOfRemaining = 7;
        final int _columnIndexOfCashierId = 8;
        final int _columnIndexOfStartedAt = 9;
        final int _columnIndexOfQuickService = 10;
        final List<DBOrderLogicWithTotal> _result = new ArrayList<DBOrderLogicWithTotal>();
        while (_stmt.step()) {
          final DBOrderLogicWithTotal _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final DBOrderType _tmpOrderType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp);
          final DBOrderState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp_1);
          final DBOrderSource _tmpSource;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_2);
          final DBOrderProvider _tmpProvider;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_3);
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final boolean _tmpQuickService;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_4 != 0;
          _item = new DBOrderLogicWithTotal(_tmpId,_tmpOrderType,_tmpState,_tmpSource,_tmpProvider,_tmpTotal,_tmpItemsTotal,_tmpRemaining,_tmpCashierId,_tmpStartedAt,_tmpQuickService);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderLogicWithTotal> getUnassignedOpenOrdersByProvider(
      final DBOrderProvider provider, final List<? extends DBOrderState> paymentStates) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT id, orderType, state, source, provider, total, itemsTotal, remaining, cashierId, startedAt, quickService FROM order_table WHERE (cashierId IS NULL OR cashierId = '') AND provider = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    final int _inputSize = paymentStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __DBOrderProvider_enumToString(provider));
        _argIndex = 2;
        for (DBOrderState _item : paymentStates) {
          _stmt.bindText(_argIndex, __DBOrderState_enumToString(_item));
          _argIndex++;
        }
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderType = 1;
        final int _columnIndexOfState = 2;
        final int _columnIndexOfSource = 3;
        final int _columnIndexOfProvider = 4;
        final int _columnIndexOfTotal = 5;
        final int _columnIndexOfItemsTotal = 6;
        final int _columnIndexOfRemaining = 7;
        final int _columnIndexOfCashierId = 8;
        final int _columnIndexOfStartedAt = 9;
        final int _columnIndexOfQuickService = 10;
        final List<DBOrderLogicWithTotal> _result = new ArrayList<DBOrderLogicWithTotal>();
        while (_stmt.step()) {
          final DBOrderLogicWithTotal _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final DBOrderType _tmpOrderType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp);
          final DBOrderState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp_1);
          final DBOrderSource _tmpSource;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_2);
          final DBOrderProvider _tmpProvider;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_3);
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final boolean _tmpQuickService;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_4 != 0;
          _item_1 = new DBOrderLogicWithTotal(_tmpId,_tmpOrderType,_tmpState,_tmpSource,_tmpProvider,_tmpTotal,_tmpItemsTotal,_tmpRemaining,_tmpCashierId,_tmpStartedAt,_tmpQuickService);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderLogicWithTotal> getUnassignedOpenOrdersByProvider(final String cashRegisterId,
      final DBOrderProvider provider) {
    final String _sql = "SELECT id, orderType, state, source, provider, total, itemsTotal, remaining, cashierId, startedAt, quickService FROM order_table WHERE (cashierId IS NULL OR cashierId = '') AND provider = ? AND state IN ('CREATED','ACCEPTED','OPEN','PAID') AND (? = '' OR cashRegisterId = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __DBOrderProvider_enumToString(provider));
        _argIndex = 2;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        _argIndex = 3;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        final int _columnIndexOfId = 0;
        final int _columnIndexOfOrderType = 1;
        final int _columnIndexOfState = 2;
        final int _columnIndexOfSource = 3;
        final int _columnIndexOfProvider = 4;
        final int _columnIndexOfTotal = 5;
        final int _columnIndexOfItemsTotal = 6;
        final int _columnIndexOfRemaining = 7;
        final int _columnIndexOfCashierId = 8;
        final int _columnIndexOfStartedAt = 9;
        final int _columnIndexOfQuickService = 10;
        final List<DBOrderLogicWithTotal> _result = new ArrayList<DBOrderLogicWithTotal>();
        while (_stmt.step()) {
          final DBOrderLogicWithTotal _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final DBOrderType _tmpOrderType;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOrderType);
          }
          _tmpOrderType = __orderConverters.toDBOrderType(_tmp);
          final DBOrderState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp_1);
          final DBOrderSource _tmpSource;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_2);
          final DBOrderProvider _tmpProvider;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_3);
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final int _tmpItemsTotal;
          _tmpItemsTotal = (int) (_stmt.getLong(_columnIndexOfItemsTotal));
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final long _tmpStartedAt;
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt);
          final boolean _tmpQuickService;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfQuickService));
          _tmpQuickService = _tmp_4 != 0;
          _item = new DBOrderLogicWithTotal(_tmpId,_tmpOrderType,_tmpState,_tmpSource,_tmpProvider,_tmpTotal,_tmpItemsTotal,_tmpRemaining,_tmpCashierId,_tmpStartedAt,_tmpQuickService);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderPending> getPendingOrdersToCloseCashier(final Date createdAt) {
    final String _sql = "SELECT o.id, o.cashierId, o.tabName, o.eaterName, o.orderReference, o.areaTableName, o.shortId, o.remaining, o.state, o.provider, o.total, o.deliveryIndex, CASE WHEN o.state = 'FINISHED' THEN 'CLOSED_ORDER_WITH_PAYMENT_EDIT' WHEN o.state = 'ACCEPTED' THEN 'ACCEPTED_PAYMENT' WHEN IFNULL(p.paid, 0) = 0 THEN 'NOT_PAYMENT' WHEN p.paid < o.total THEN 'PARTIAL_PAYMENT' WHEN p.paid > o.total THEN 'EXCEEDING_PAYMENT' ELSE 'COMPLETED_PAYMENT' END AS paymentStatus FROM order_table o LEFT JOIN (SELECT orderId, SUM(amount) AS paid FROM order_payment_table WHERE state = 'CHARGED' GROUP BY orderId) p ON p.orderId = o.id WHERE (o.state IN ('CREATED','ACCEPTED','OPEN','PAID') OR (o.state = 'FINISHED' AND o.remaining != 0))  AND o.createdAt >= ? ORDER BY o.createdAt";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Long _tmp = __converters.dateToTimestamp(createdAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        final int _columnIndexOfId = 0;
        final int _columnIndexOfCashierId = 1;
        final int _columnIndexOfTabName = 2;
        final int _columnIndexOfEaterName = 3;
        final int _columnIndexOfOrderReference = 4;
        final int _columnIndexOfAreaTableName = 5;
        final int _columnIndexOfShortId = 6;
        final int _columnIndexOfRemaining = 7;
        final int _columnIndexOfState = 8;
        final int _columnIndexOfProvider = 9;
        final int _columnIndexOfTotal = 10;
        final int _columnIndexOfDeliveryIndex = 11;
        final int _columnIndexOfPaymentStatus = 12;
        final List<DBOrderPending> _result = new ArrayList<DBOrderPending>();
        while (_stmt.step()) {
          final DBOrderPending _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final DBOrderState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp_1);
          final DBOrderProvider _tmpProvider;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_2);
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final DBPendingPaymentStatus _tmpPaymentStatus;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfPaymentStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPaymentStatus);
          }
          _tmpPaymentStatus = __orderConverters.toDBPendingPaymentStatus(_tmp_3);
          _item = new DBOrderPending(_tmpId,_tmpCashierId,_tmpTabName,_tmpEaterName,_tmpOrderReference,_tmpAreaTableName,_tmpShortId,_tmpRemaining,_tmpState,_tmpProvider,_tmpPaymentStatus,_tmpTotal,_tmpDeliveryIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrderPending> getPendingOrdersToCloseCashier(final String cashierSessionId,
      final String cashRegisterId) {
    final String _sql = "SELECT o.id, o.cashierId, o.tabName, o.eaterName, o.orderReference, o.areaTableName, o.shortId, o.remaining, o.state, o.provider, o.total, o.deliveryIndex, CASE WHEN o.state = 'FINISHED' THEN 'CLOSED_ORDER_WITH_PAYMENT_EDIT' WHEN o.state = 'ACCEPTED' THEN 'ACCEPTED_PAYMENT' WHEN IFNULL(p.paid, 0) = 0 THEN 'NOT_PAYMENT' WHEN p.paid < o.total THEN 'PARTIAL_PAYMENT' WHEN p.paid > o.total THEN 'EXCEEDING_PAYMENT' ELSE 'COMPLETED_PAYMENT' END AS paymentStatus FROM order_table o LEFT JOIN (SELECT orderId, SUM(amount) AS paid FROM order_payment_table WHERE state = 'CHARGED' GROUP BY orderId) p ON p.orderId = o.id WHERE (o.state IN ('CREATED','ACCEPTED','OPEN','PAID') OR (o.state = 'FINISHED' AND o.remaining != 0))  AND (o.cashierId = ? OR (o.cashRegisterId = ? AND (o.cashierId IS NULL OR o.cashierId = ''))) ORDER BY o.createdAt";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        _argIndex = 2;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        final int _columnIndexOfId = 0;
        final int _columnIndexOfCashierId = 1;
        final int _columnIndexOfTabName = 2;
        final int _columnIndexOfEaterName = 3;
        final int _columnIndexOfOrderReference = 4;
        final int _columnIndexOfAreaTableName = 5;
        final int _columnIndexOfShortId = 6;
        final int _columnIndexOfRemaining = 7;
        final int _columnIndexOfState = 8;
        final int _columnIndexOfProvider = 9;
        final int _columnIndexOfTotal = 10;
        final int _columnIndexOfDeliveryIndex = 11;
        final int _columnIndexOfPaymentStatus = 12;
        final List<DBOrderPending> _result = new ArrayList<DBOrderPending>();
        while (_stmt.step()) {
          final DBOrderPending _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCashierId;
          if (_stmt.isNull(_columnIndexOfCashierId)) {
            _tmpCashierId = null;
          } else {
            _tmpCashierId = _stmt.getText(_columnIndexOfCashierId);
          }
          final String _tmpTabName;
          if (_stmt.isNull(_columnIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _stmt.getText(_columnIndexOfTabName);
          }
          final String _tmpEaterName;
          if (_stmt.isNull(_columnIndexOfEaterName)) {
            _tmpEaterName = null;
          } else {
            _tmpEaterName = _stmt.getText(_columnIndexOfEaterName);
          }
          final String _tmpOrderReference;
          if (_stmt.isNull(_columnIndexOfOrderReference)) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _stmt.getText(_columnIndexOfOrderReference);
          }
          final String _tmpAreaTableName;
          if (_stmt.isNull(_columnIndexOfAreaTableName)) {
            _tmpAreaTableName = null;
          } else {
            _tmpAreaTableName = _stmt.getText(_columnIndexOfAreaTableName);
          }
          final String _tmpShortId;
          if (_stmt.isNull(_columnIndexOfShortId)) {
            _tmpShortId = null;
          } else {
            _tmpShortId = _stmt.getText(_columnIndexOfShortId);
          }
          final int _tmpRemaining;
          _tmpRemaining = (int) (_stmt.getLong(_columnIndexOfRemaining));
          final DBOrderState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __orderConverters.toDBOrderState(_tmp);
          final DBOrderProvider _tmpProvider;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProvider);
          }
          _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          final String _tmpDeliveryIndex;
          if (_stmt.isNull(_columnIndexOfDeliveryIndex)) {
            _tmpDeliveryIndex = null;
          } else {
            _tmpDeliveryIndex = _stmt.getText(_columnIndexOfDeliveryIndex);
          }
          final DBPendingPaymentStatus _tmpPaymentStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfPaymentStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPaymentStatus);
          }
          _tmpPaymentStatus = __orderConverters.toDBPendingPaymentStatus(_tmp_2);
          _item = new DBOrderPending(_tmpId,_tmpCashierId,_tmpTabName,_tmpEaterName,_tmpOrderReference,_tmpAreaTableName,_tmpShortId,_tmpRemaining,_tmpState,_tmpProvider,_tmpPaymentStatus,_tmpTotal,_tmpDeliveryIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getPendingOrdersToCloseCashierCount(final Date createdAt) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE (state IN ('CREATED','ACCEPTED','OPEN','PAID') OR (state = 'FINISHED' AND remaining != 0)) AND createdAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Long _tmp = __converters.dateToTimestamp(createdAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public int getPendingOrdersToCloseCashierCount(final String cashierSessionId,
      final String cashRegisterId) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE (state IN ('CREATED','ACCEPTED','OPEN','PAID') OR (state = 'FINISHED' AND remaining != 0)) AND (cashierId = ? OR (cashRegisterId = ? AND (cashierId IS NULL OR cashierId = '')))";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierSessionId);
        }
        _argIndex = 2;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public int countPendingOrders(final Date createdAt) {
    final String _sql = "SELECT COUNT(id) FROM order_table WHERE state = 'FINISHED' AND remaining != 0 AND createdAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Long _tmp = __converters.dateToTimestamp(createdAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public Flow<List<DBChangeObject>> notifyAutoRefresh() {
    final String _sql = "SELECT id, updatedAt FROM order_table WHERE state IN ('CREATED','ACCEPTED','OPEN','PAID')";
    return FlowUtil.createFlow(__db, false, new String[] {"order_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfUpdatedAt = 1;
        final List<DBChangeObject> _result = new ArrayList<DBChangeObject>();
        while (_stmt.step()) {
          final DBChangeObject _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          _item = new DBChangeObject(_tmpId,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<DBOrderSyncLogic>> notifySyncLight() {
    final String _sql = "SELECT id, updatedAt, createdAt, source, alreadySeen, receiptPrinted FROM order_table WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"order_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = 0;
        final int _columnIndexOfUpdatedAt = 1;
        final int _columnIndexOfCreatedAt = 2;
        final int _columnIndexOfSource = 3;
        final int _columnIndexOfAlreadySeen = 4;
        final int _columnIndexOfReceiptPrinted = 5;
        final List<DBOrderSyncLogic> _result = new ArrayList<DBOrderSyncLogic>();
        while (_stmt.step()) {
          final DBOrderSyncLogic _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          final Date _tmpCreatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
          final DBOrderSource _tmpSource;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSource);
          }
          _tmpSource = __orderConverters.toDBOrderSource(_tmp_2);
          final boolean _tmpAlreadySeen;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAlreadySeen));
          _tmpAlreadySeen = _tmp_3 != 0;
          final boolean _tmpReceiptPrinted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfReceiptPrinted));
          _tmpReceiptPrinted = _tmp_4 != 0;
          _item = new DBOrderSyncLogic(_tmpId,_tmpUpdatedAt,_tmpCreatedAt,_tmpSource,_tmpAlreadySeen,_tmpReceiptPrinted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_table SET dbSyncStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (String _item : ids) {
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
  public void updateAllSyncRequired() {
    final String _sql = "UPDATE order_table SET dbSyncStatus = 'DONE'";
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
  public void updateSyncRequiredByRange(final long from, final long to, final DBSyncStatus status) {
    final String _sql = "UPDATE order_table SET dbSyncStatus = ? WHERE updatedAt >= ? AND updatedAt <= ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateSyncStatusByRange(final long from, final long to,
      final DBSyncStatus currentStatus, final DBSyncStatus newStatus) {
    final String _sql = "UPDATE order_table SET dbSyncStatus = ? WHERE dbSyncStatus = ? AND updatedAt >= ? AND updatedAt <= ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __converters.fromDBSyncStatus(newStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = __converters.fromDBSyncStatus(currentStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, to);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateMissingCashierIdOrders(final String cashierId, final long updatedAt,
      final long lastFinishedAt) {
    final String _sql = "UPDATE order_table SET cashierId = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE (cashierId IS NULL OR cashierId = '') AND createdAt > ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, lastFinishedAt);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateCashRegisterIdToOrdersWithoutCashier(final String newCashRegisterId,
      final String cashierId, final String lastCashRegisterId,
      final long lastCashierSessionClosedAt, final Date updatedAt) {
    final String _sql = "UPDATE order_table SET cashRegisterId = ?, cashierId = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE (cashierId IS NULL OR cashierId = '') AND cashRegisterId = ? AND createdAt > ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newCashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newCashRegisterId);
        }
        _argIndex = 2;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 3;
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 4;
        if (lastCashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lastCashRegisterId);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, lastCashierSessionClosedAt);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateCashierSessionIdToOrdersWithoutCashier(final String cashierId,
      final String cashRegisterId, final long lastCashierSessionClosedAt) {
    final String _sql = "UPDATE order_table SET cashierId = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE (cashierId IS NULL OR cashierId = '') AND cashRegisterId = ? AND createdAt > ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 2;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, lastCashierSessionClosedAt);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int assignOrphanIntegrationOrdersToLatestSession() {
    final String _sql = "UPDATE order_table SET cashierId = (SELECT id FROM cashier_session WHERE state = 'OPEN' ORDER BY createdAt DESC LIMIT 1), cashRegisterId = (SELECT cashRegisterId FROM cashier_session WHERE state = 'OPEN' ORDER BY createdAt DESC LIMIT 1), dbSyncStatus = 'SYNC_REQUIRED' WHERE provider != 'PARROT' AND (cashierId IS NULL OR cashierId = '') AND EXISTS (SELECT 1 FROM cashier_session WHERE state = 'OPEN')";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void removeCashierSessionFromOrders(final List<String> orderIds, final Date updatedAt) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_table SET cashierId = '', updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (String _item : orderIds) {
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
  public void updateState(final String id, final DBOrderState state, final Date updatedAt) {
    final String _sql = "UPDATE order_table SET state = ?, updatedAt = COALESCE(?, updatedAt), dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __DBOrderState_enumToString(state));
        _argIndex = 2;
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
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
  public void updateStateAndCashierId(final String id, final DBOrderState newState,
      final String cashierId, final Date timestamp, final Date updatedAt) {
    final String _sql = "UPDATE order_table SET state = ?, cashierId = ?, finishedAt = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __DBOrderState_enumToString(newState));
        _argIndex = 2;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 3;
        final Long _tmp = __converters.dateToTimestamp(timestamp);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 4;
        final Long _tmp_1 = __converters.dateToTimestamp(updatedAt);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 5;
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
  public void updateForceClose(final List<String> parrotUuids, final DBOrderState state,
      final String cashierId, final DBOrderAction localOrderAction,
      final Date updateTimestampForLocalAction) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_table SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", cashierId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", managedAction = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", finishedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (");
    final int _inputSize = parrotUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __DBOrderState_enumToString(state));
        _argIndex = 2;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 3;
        _stmt.bindText(_argIndex, __DBOrderAction_enumToString(localOrderAction));
        _argIndex = 4;
        final Long _tmp = __converters.dateToTimestamp(updateTimestampForLocalAction);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 5;
        final Long _tmp_1 = __converters.dateToTimestamp(updateTimestampForLocalAction);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 6;
        for (String _item : parrotUuids) {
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
  public void updateStateCashierAndAction(final List<String> parrotUuids, final DBOrderState state,
      final String cashierId, final DBOrderAction localOrderAction,
      final Date updateTimestampForLocalAction) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_table SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", cashierId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", managedAction = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", finishedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", dbSyncStatus = 'SYNC_REQUIRED' WHERE id IN (");
    final int _inputSize = parrotUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __DBOrderState_enumToString(state));
        _argIndex = 2;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 3;
        _stmt.bindText(_argIndex, __DBOrderAction_enumToString(localOrderAction));
        _argIndex = 4;
        final Long _tmp = __converters.dateToTimestamp(updateTimestampForLocalAction);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 5;
        final Long _tmp_1 = __converters.dateToTimestamp(updateTimestampForLocalAction);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 6;
        for (String _item : parrotUuids) {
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
  public void updateManagedAction(final String orderId, final DBOrderAction managedAction) {
    final String _sql = "UPDATE order_table SET managedAction = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __DBOrderAction_enumToString(managedAction));
        _argIndex = 2;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateTotal(final String orderId, final int total, final int discountsAmount,
      final int serviceChargesAmount, final int itemsTotal, final int remaining,
      final Date updatedAt) {
    final String _sql = "UPDATE order_table SET total = ?, discountsAmount = ?, serviceChargesAmount = ?, itemsTotal = ?, remaining = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, total);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, discountsAmount);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, serviceChargesAmount);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, itemsTotal);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, remaining);
        _argIndex = 6;
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 7;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateQuickService(final String orderId, final boolean quickService) {
    final String _sql = "UPDATE order_table SET quickService = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = quickService ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateReceiptPrinted(final String orderId, final boolean receiptPrinted) {
    final String _sql = "UPDATE order_table SET receiptPrinted = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = receiptPrinted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSeen(final String orderId, final boolean alreadySeen) {
    final String _sql = "UPDATE order_table SET alreadySeen = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = alreadySeen ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSeenAllItems(final String cashRegisterId, final boolean alreadySeen) {
    final String _sql = "UPDATE order_table SET alreadySeen = ? WHERE cashRegisterId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = alreadySeen ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateCommandAt(final List<String> orderIds, final Date commandAt) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_table SET updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = orderIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final Long _tmp = __converters.dateToTimestamp(commandAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        for (String _item : orderIds) {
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
  public void updateCashRegisterByCashierIds(final List<String> cashierIds,
      final String cashRegisterId, final Date updatedAt) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE order_table SET cashRegisterId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", updatedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", dbSyncStatus = 'SYNC_REQUIRED' WHERE cashierId IN (");
    final int _inputSize = cashierIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        _argIndex = 2;
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        for (String _item : cashierIds) {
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
  public void updateCashRegisterByCreatedAt(final String cashRegisterId, final String cashierId,
      final Date createdAfter, final Date updatedAt) {
    final String _sql = "UPDATE order_table SET cashRegisterId = ?, cashierId = ?, updatedAt = ?, dbSyncStatus = 'SYNC_REQUIRED' WHERE (cashierId IS NULL OR cashierId = '') AND createdAt > ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cashRegisterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashRegisterId);
        }
        _argIndex = 2;
        if (cashierId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierId);
        }
        _argIndex = 3;
        final Long _tmp = __converters.dateToTimestamp(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 4;
        final Long _tmp_1 = __converters.dateToTimestamp(createdAfter);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBOrder> searchOrders(final SupportSQLiteQuery query) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final List<DBOrder> _result = new ArrayList<DBOrder>();
        while (_stmt.step()) {
          final DBOrder _item;
          _item = __entityStatementConverter_ioDradazoParrotPosDatabaseModelsDBOrder(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countOrders(final SupportSQLiteQuery query) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public void drop() {
    OrderDao.DefaultImpls.drop(OrderDao_Impl.this);
  }

  @Override
  public int countBySeen(final String cashRegisterId, final boolean alreadySeen,
      final List<String> orderTypes) {
    return OrderDao.DefaultImpls.countBySeen(OrderDao_Impl.this, cashRegisterId, alreadySeen, orderTypes);
  }

  @Override
  public List<DBOrder> search(final String cashRegisterId, final String query,
      final List<String> providers, final List<String> brandIds,
      final List<String> orderTypeNameIds, final List<String> ownerIds,
      final List<String> sectionIds, final Boolean receiptPrinted, final List<String> orderTypes,
      final List<String> orderStates, final boolean hasTables, final int page, final int pageSize) {
    return OrderDao.DefaultImpls.search(OrderDao_Impl.this, cashRegisterId, query, providers, brandIds, orderTypeNameIds, ownerIds, sectionIds, receiptPrinted, orderTypes, orderStates, hasTables, page, pageSize);
  }

  @Override
  public List<DBOrder> searchOrderReport(final List<String> providers, final List<String> ownerIds,
      final List<String> orderTypeNameIds, final List<String> orderStates,
      final List<String> cashierIds, final int page, final int pageSize) {
    return OrderDao.DefaultImpls.searchOrderReport(OrderDao_Impl.this, providers, ownerIds, orderTypeNameIds, orderStates, cashierIds, page, pageSize);
  }

  @Override
  public int countOrderReport(final List<String> cashierIds, final List<String> providers,
      final List<String> ownerIds, final List<String> orderTypeNameIds,
      final List<String> orderStates) {
    return OrderDao.DefaultImpls.countOrderReport(OrderDao_Impl.this, cashierIds, providers, ownerIds, orderTypeNameIds, orderStates);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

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
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __DBOrderProvider_enumToString(@NonNull final DBOrderProvider _value) {
    switch (_value) {
      case PARROT: return "PARROT";
      case UBER_EATS: return "UBER_EATS";
      case RAPPI: return "RAPPI";
      case DIDI_FOOD: return "DIDI_FOOD";
      case SIN_DELANTAL: return "SIN_DELANTAL";
      case ONLINE: return "ONLINE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __DBOrderAction_enumToString(@NonNull final DBOrderAction _value) {
    switch (_value) {
      case NOT_ACTION: return "NOT_ACTION";
      case DENY_ORDER: return "DENY_ORDER";
      case VOID_ORDER: return "VOID_ORDER";
      case FORCE_CLOSE: return "FORCE_CLOSE";
      case PAYMENT_CLOSE: return "PAYMENT_CLOSE";
      case AUTOMATIC_CLOSE: return "AUTOMATIC_CLOSE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private DBOrder __entityStatementConverter_ioDradazoParrotPosDatabaseModelsDBOrder(
      @NonNull final SQLiteStatement statement) {
    final DBOrder _entity;
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(statement, "id");
    final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndex(statement, "orderNumber");
    final int _columnIndexOfOrderReference = SQLiteStatementUtil.getColumnIndex(statement, "orderReference");
    final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndex(statement, "state");
    final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndex(statement, "provider");
    final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndex(statement, "orderType");
    final int _columnIndexOfOrderTypeName = SQLiteStatementUtil.getColumnIndex(statement, "orderTypeName");
    final int _columnIndexOfOrderTypeNameId = SQLiteStatementUtil.getColumnIndex(statement, "orderTypeNameId");
    final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndex(statement, "source");
    final int _columnIndexOfTabName = SQLiteStatementUtil.getColumnIndex(statement, "tabName");
    final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndex(statement, "ownerId");
    final int _columnIndexOfOwnerName = SQLiteStatementUtil.getColumnIndex(statement, "ownerName");
    final int _columnIndexOfEaterId = SQLiteStatementUtil.getColumnIndex(statement, "eaterId");
    final int _columnIndexOfEaterName = SQLiteStatementUtil.getColumnIndex(statement, "eaterName");
    final int _columnIndexOfEaterPhone = SQLiteStatementUtil.getColumnIndex(statement, "eaterPhone");
    final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndex(statement, "total");
    final int _columnIndexOfRemaining = SQLiteStatementUtil.getColumnIndex(statement, "remaining");
    final int _columnIndexOfItemsTotal = SQLiteStatementUtil.getColumnIndex(statement, "itemsTotal");
    final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndex(statement, "currencyCode");
    final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndex(statement, "deliveryAddress");
    final int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndex(statement, "specialInstructions");
    final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndex(statement, "providerId");
    final int _columnIndexOfShortId = SQLiteStatementUtil.getColumnIndex(statement, "shortId");
    final int _columnIndexOfEta = SQLiteStatementUtil.getColumnIndex(statement, "eta");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(statement, "updatedAt");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(statement, "createdAt");
    final int _columnIndexOfStartedAt = SQLiteStatementUtil.getColumnIndex(statement, "startedAt");
    final int _columnIndexOfFinishedAt = SQLiteStatementUtil.getColumnIndex(statement, "finishedAt");
    final int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndex(statement, "brandId");
    final int _columnIndexOfAlreadySeen = SQLiteStatementUtil.getColumnIndex(statement, "alreadySeen");
    final int _columnIndexOfDiscountsAmount = SQLiteStatementUtil.getColumnIndex(statement, "discountsAmount");
    final int _columnIndexOfServiceChargesAmount = SQLiteStatementUtil.getColumnIndex(statement, "serviceChargesAmount");
    final int _columnIndexOfAreaTableId = SQLiteStatementUtil.getColumnIndex(statement, "areaTableId");
    final int _columnIndexOfAreaTableName = SQLiteStatementUtil.getColumnIndex(statement, "areaTableName");
    final int _columnIndexOfServiceAreaId = SQLiteStatementUtil.getColumnIndex(statement, "serviceAreaId");
    final int _columnIndexOfServiceAreaName = SQLiteStatementUtil.getColumnIndex(statement, "serviceAreaName");
    final int _columnIndexOfCustomersCount = SQLiteStatementUtil.getColumnIndex(statement, "customersCount");
    final int _columnIndexOfReceiptPrinted = SQLiteStatementUtil.getColumnIndex(statement, "receiptPrinted");
    final int _columnIndexOfCashierId = SQLiteStatementUtil.getColumnIndex(statement, "cashierId");
    final int _columnIndexOfCashRegisterId = SQLiteStatementUtil.getColumnIndex(statement, "cashRegisterId");
    final int _columnIndexOfManagedAction = SQLiteStatementUtil.getColumnIndex(statement, "managedAction");
    final int _columnIndexOfDeliveryEstimatedPickupTime = SQLiteStatementUtil.getColumnIndex(statement, "deliveryEstimatedPickupTime");
    final int _columnIndexOfDeliveryLatitude = SQLiteStatementUtil.getColumnIndex(statement, "deliveryLatitude");
    final int _columnIndexOfDeliveryLongitude = SQLiteStatementUtil.getColumnIndex(statement, "deliveryLongitude");
    final int _columnIndexOfPaymentSpec = SQLiteStatementUtil.getColumnIndex(statement, "paymentSpec");
    final int _columnIndexOfDeliveryIndex = SQLiteStatementUtil.getColumnIndex(statement, "deliveryIndex");
    final int _columnIndexOfQuickService = SQLiteStatementUtil.getColumnIndex(statement, "quickService");
    final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndex(statement, "dbSyncStatus");
    final int _columnIndexOfDeliveryCode = SQLiteStatementUtil.getColumnIndex(statement, "deliveryCode");
    final String _tmpId;
    if (_columnIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (statement.isNull(_columnIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = statement.getText(_columnIndexOfId);
      }
    }
    final int _tmpOrderNumber;
    if (_columnIndexOfOrderNumber == -1) {
      _tmpOrderNumber = 0;
    } else {
      _tmpOrderNumber = (int) (statement.getLong(_columnIndexOfOrderNumber));
    }
    final String _tmpOrderReference;
    if (_columnIndexOfOrderReference == -1) {
      _tmpOrderReference = null;
    } else {
      if (statement.isNull(_columnIndexOfOrderReference)) {
        _tmpOrderReference = null;
      } else {
        _tmpOrderReference = statement.getText(_columnIndexOfOrderReference);
      }
    }
    final DBOrderState _tmpState;
    if (_columnIndexOfState == -1) {
      _tmpState = null;
    } else {
      final String _tmp;
      if (statement.isNull(_columnIndexOfState)) {
        _tmp = null;
      } else {
        _tmp = statement.getText(_columnIndexOfState);
      }
      _tmpState = __orderConverters.toDBOrderState(_tmp);
    }
    final DBOrderProvider _tmpProvider;
    if (_columnIndexOfProvider == -1) {
      _tmpProvider = null;
    } else {
      final String _tmp_1;
      if (statement.isNull(_columnIndexOfProvider)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = statement.getText(_columnIndexOfProvider);
      }
      _tmpProvider = __orderConverters.toDBOrderProvider(_tmp_1);
    }
    final DBOrderType _tmpOrderType;
    if (_columnIndexOfOrderType == -1) {
      _tmpOrderType = null;
    } else {
      final String _tmp_2;
      if (statement.isNull(_columnIndexOfOrderType)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = statement.getText(_columnIndexOfOrderType);
      }
      _tmpOrderType = __orderConverters.toDBOrderType(_tmp_2);
    }
    final String _tmpOrderTypeName;
    if (_columnIndexOfOrderTypeName == -1) {
      _tmpOrderTypeName = null;
    } else {
      if (statement.isNull(_columnIndexOfOrderTypeName)) {
        _tmpOrderTypeName = null;
      } else {
        _tmpOrderTypeName = statement.getText(_columnIndexOfOrderTypeName);
      }
    }
    final String _tmpOrderTypeNameId;
    if (_columnIndexOfOrderTypeNameId == -1) {
      _tmpOrderTypeNameId = null;
    } else {
      if (statement.isNull(_columnIndexOfOrderTypeNameId)) {
        _tmpOrderTypeNameId = null;
      } else {
        _tmpOrderTypeNameId = statement.getText(_columnIndexOfOrderTypeNameId);
      }
    }
    final DBOrderSource _tmpSource;
    if (_columnIndexOfSource == -1) {
      _tmpSource = null;
    } else {
      final String _tmp_3;
      if (statement.isNull(_columnIndexOfSource)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = statement.getText(_columnIndexOfSource);
      }
      _tmpSource = __orderConverters.toDBOrderSource(_tmp_3);
    }
    final String _tmpTabName;
    if (_columnIndexOfTabName == -1) {
      _tmpTabName = null;
    } else {
      if (statement.isNull(_columnIndexOfTabName)) {
        _tmpTabName = null;
      } else {
        _tmpTabName = statement.getText(_columnIndexOfTabName);
      }
    }
    final String _tmpOwnerId;
    if (_columnIndexOfOwnerId == -1) {
      _tmpOwnerId = null;
    } else {
      if (statement.isNull(_columnIndexOfOwnerId)) {
        _tmpOwnerId = null;
      } else {
        _tmpOwnerId = statement.getText(_columnIndexOfOwnerId);
      }
    }
    final String _tmpOwnerName;
    if (_columnIndexOfOwnerName == -1) {
      _tmpOwnerName = null;
    } else {
      if (statement.isNull(_columnIndexOfOwnerName)) {
        _tmpOwnerName = null;
      } else {
        _tmpOwnerName = statement.getText(_columnIndexOfOwnerName);
      }
    }
    final String _tmpEaterId;
    if (_columnIndexOfEaterId == -1) {
      _tmpEaterId = null;
    } else {
      if (statement.isNull(_columnIndexOfEaterId)) {
        _tmpEaterId = null;
      } else {
        _tmpEaterId = statement.getText(_columnIndexOfEaterId);
      }
    }
    final String _tmpEaterName;
    if (_columnIndexOfEaterName == -1) {
      _tmpEaterName = null;
    } else {
      if (statement.isNull(_columnIndexOfEaterName)) {
        _tmpEaterName = null;
      } else {
        _tmpEaterName = statement.getText(_columnIndexOfEaterName);
      }
    }
    final String _tmpEaterPhone;
    if (_columnIndexOfEaterPhone == -1) {
      _tmpEaterPhone = null;
    } else {
      if (statement.isNull(_columnIndexOfEaterPhone)) {
        _tmpEaterPhone = null;
      } else {
        _tmpEaterPhone = statement.getText(_columnIndexOfEaterPhone);
      }
    }
    final int _tmpTotal;
    if (_columnIndexOfTotal == -1) {
      _tmpTotal = 0;
    } else {
      _tmpTotal = (int) (statement.getLong(_columnIndexOfTotal));
    }
    final int _tmpRemaining;
    if (_columnIndexOfRemaining == -1) {
      _tmpRemaining = 0;
    } else {
      _tmpRemaining = (int) (statement.getLong(_columnIndexOfRemaining));
    }
    final int _tmpItemsTotal;
    if (_columnIndexOfItemsTotal == -1) {
      _tmpItemsTotal = 0;
    } else {
      _tmpItemsTotal = (int) (statement.getLong(_columnIndexOfItemsTotal));
    }
    final String _tmpCurrencyCode;
    if (_columnIndexOfCurrencyCode == -1) {
      _tmpCurrencyCode = null;
    } else {
      if (statement.isNull(_columnIndexOfCurrencyCode)) {
        _tmpCurrencyCode = null;
      } else {
        _tmpCurrencyCode = statement.getText(_columnIndexOfCurrencyCode);
      }
    }
    final String _tmpDeliveryAddress;
    if (_columnIndexOfDeliveryAddress == -1) {
      _tmpDeliveryAddress = null;
    } else {
      if (statement.isNull(_columnIndexOfDeliveryAddress)) {
        _tmpDeliveryAddress = null;
      } else {
        _tmpDeliveryAddress = statement.getText(_columnIndexOfDeliveryAddress);
      }
    }
    final String _tmpSpecialInstructions;
    if (_columnIndexOfSpecialInstructions == -1) {
      _tmpSpecialInstructions = null;
    } else {
      if (statement.isNull(_columnIndexOfSpecialInstructions)) {
        _tmpSpecialInstructions = null;
      } else {
        _tmpSpecialInstructions = statement.getText(_columnIndexOfSpecialInstructions);
      }
    }
    final String _tmpProviderId;
    if (_columnIndexOfProviderId == -1) {
      _tmpProviderId = null;
    } else {
      if (statement.isNull(_columnIndexOfProviderId)) {
        _tmpProviderId = null;
      } else {
        _tmpProviderId = statement.getText(_columnIndexOfProviderId);
      }
    }
    final String _tmpShortId;
    if (_columnIndexOfShortId == -1) {
      _tmpShortId = null;
    } else {
      if (statement.isNull(_columnIndexOfShortId)) {
        _tmpShortId = null;
      } else {
        _tmpShortId = statement.getText(_columnIndexOfShortId);
      }
    }
    final Date _tmpEta;
    if (_columnIndexOfEta == -1) {
      _tmpEta = null;
    } else {
      final Long _tmp_4;
      if (statement.isNull(_columnIndexOfEta)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = statement.getLong(_columnIndexOfEta);
      }
      _tmpEta = __converters.fromTimestamp(_tmp_4);
    }
    final Date _tmpUpdatedAt;
    if (_columnIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp_5;
      if (statement.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = statement.getLong(_columnIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __converters.fromTimestamp(_tmp_5);
    }
    final Date _tmpCreatedAt;
    if (_columnIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      final Long _tmp_6;
      if (statement.isNull(_columnIndexOfCreatedAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = statement.getLong(_columnIndexOfCreatedAt);
      }
      _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
    }
    final long _tmpStartedAt;
    if (_columnIndexOfStartedAt == -1) {
      _tmpStartedAt = 0;
    } else {
      _tmpStartedAt = statement.getLong(_columnIndexOfStartedAt);
    }
    final Date _tmpFinishedAt;
    if (_columnIndexOfFinishedAt == -1) {
      _tmpFinishedAt = null;
    } else {
      final Long _tmp_7;
      if (statement.isNull(_columnIndexOfFinishedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = statement.getLong(_columnIndexOfFinishedAt);
      }
      _tmpFinishedAt = __converters.fromTimestamp(_tmp_7);
    }
    final String _tmpBrandId;
    if (_columnIndexOfBrandId == -1) {
      _tmpBrandId = null;
    } else {
      if (statement.isNull(_columnIndexOfBrandId)) {
        _tmpBrandId = null;
      } else {
        _tmpBrandId = statement.getText(_columnIndexOfBrandId);
      }
    }
    final boolean _tmpAlreadySeen;
    if (_columnIndexOfAlreadySeen == -1) {
      _tmpAlreadySeen = false;
    } else {
      final int _tmp_8;
      _tmp_8 = (int) (statement.getLong(_columnIndexOfAlreadySeen));
      _tmpAlreadySeen = _tmp_8 != 0;
    }
    final int _tmpDiscountsAmount;
    if (_columnIndexOfDiscountsAmount == -1) {
      _tmpDiscountsAmount = 0;
    } else {
      _tmpDiscountsAmount = (int) (statement.getLong(_columnIndexOfDiscountsAmount));
    }
    final int _tmpServiceChargesAmount;
    if (_columnIndexOfServiceChargesAmount == -1) {
      _tmpServiceChargesAmount = 0;
    } else {
      _tmpServiceChargesAmount = (int) (statement.getLong(_columnIndexOfServiceChargesAmount));
    }
    final String _tmpAreaTableId;
    if (_columnIndexOfAreaTableId == -1) {
      _tmpAreaTableId = null;
    } else {
      if (statement.isNull(_columnIndexOfAreaTableId)) {
        _tmpAreaTableId = null;
      } else {
        _tmpAreaTableId = statement.getText(_columnIndexOfAreaTableId);
      }
    }
    final String _tmpAreaTableName;
    if (_columnIndexOfAreaTableName == -1) {
      _tmpAreaTableName = null;
    } else {
      if (statement.isNull(_columnIndexOfAreaTableName)) {
        _tmpAreaTableName = null;
      } else {
        _tmpAreaTableName = statement.getText(_columnIndexOfAreaTableName);
      }
    }
    final String _tmpServiceAreaId;
    if (_columnIndexOfServiceAreaId == -1) {
      _tmpServiceAreaId = null;
    } else {
      if (statement.isNull(_columnIndexOfServiceAreaId)) {
        _tmpServiceAreaId = null;
      } else {
        _tmpServiceAreaId = statement.getText(_columnIndexOfServiceAreaId);
      }
    }
    final String _tmpServiceAreaName;
    if (_columnIndexOfServiceAreaName == -1) {
      _tmpServiceAreaName = null;
    } else {
      if (statement.isNull(_columnIndexOfServiceAreaName)) {
        _tmpServiceAreaName = null;
      } else {
        _tmpServiceAreaName = statement.getText(_columnIndexOfServiceAreaName);
      }
    }
    final Integer _tmpCustomersCount;
    if (_columnIndexOfCustomersCount == -1) {
      _tmpCustomersCount = null;
    } else {
      if (statement.isNull(_columnIndexOfCustomersCount)) {
        _tmpCustomersCount = null;
      } else {
        _tmpCustomersCount = (int) (statement.getLong(_columnIndexOfCustomersCount));
      }
    }
    final boolean _tmpReceiptPrinted;
    if (_columnIndexOfReceiptPrinted == -1) {
      _tmpReceiptPrinted = false;
    } else {
      final int _tmp_9;
      _tmp_9 = (int) (statement.getLong(_columnIndexOfReceiptPrinted));
      _tmpReceiptPrinted = _tmp_9 != 0;
    }
    final String _tmpCashierId;
    if (_columnIndexOfCashierId == -1) {
      _tmpCashierId = null;
    } else {
      if (statement.isNull(_columnIndexOfCashierId)) {
        _tmpCashierId = null;
      } else {
        _tmpCashierId = statement.getText(_columnIndexOfCashierId);
      }
    }
    final String _tmpCashRegisterId;
    if (_columnIndexOfCashRegisterId == -1) {
      _tmpCashRegisterId = null;
    } else {
      if (statement.isNull(_columnIndexOfCashRegisterId)) {
        _tmpCashRegisterId = null;
      } else {
        _tmpCashRegisterId = statement.getText(_columnIndexOfCashRegisterId);
      }
    }
    final DBOrderAction _tmpManagedAction;
    if (_columnIndexOfManagedAction == -1) {
      _tmpManagedAction = null;
    } else {
      final String _tmp_10;
      if (statement.isNull(_columnIndexOfManagedAction)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = statement.getText(_columnIndexOfManagedAction);
      }
      _tmpManagedAction = __orderConverters.toDBManagedAction(_tmp_10);
    }
    final Date _tmpDeliveryEstimatedPickupTime;
    if (_columnIndexOfDeliveryEstimatedPickupTime == -1) {
      _tmpDeliveryEstimatedPickupTime = null;
    } else {
      final Long _tmp_11;
      if (statement.isNull(_columnIndexOfDeliveryEstimatedPickupTime)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = statement.getLong(_columnIndexOfDeliveryEstimatedPickupTime);
      }
      _tmpDeliveryEstimatedPickupTime = __converters.fromTimestamp(_tmp_11);
    }
    final Double _tmpDeliveryLatitude;
    if (_columnIndexOfDeliveryLatitude == -1) {
      _tmpDeliveryLatitude = null;
    } else {
      if (statement.isNull(_columnIndexOfDeliveryLatitude)) {
        _tmpDeliveryLatitude = null;
      } else {
        _tmpDeliveryLatitude = statement.getDouble(_columnIndexOfDeliveryLatitude);
      }
    }
    final Double _tmpDeliveryLongitude;
    if (_columnIndexOfDeliveryLongitude == -1) {
      _tmpDeliveryLongitude = null;
    } else {
      if (statement.isNull(_columnIndexOfDeliveryLongitude)) {
        _tmpDeliveryLongitude = null;
      } else {
        _tmpDeliveryLongitude = statement.getDouble(_columnIndexOfDeliveryLongitude);
      }
    }
    final PaymentSpec _tmpPaymentSpec;
    if (_columnIndexOfPaymentSpec == -1) {
      _tmpPaymentSpec = null;
    } else {
      final String _tmp_12;
      if (statement.isNull(_columnIndexOfPaymentSpec)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = statement.getText(_columnIndexOfPaymentSpec);
      }
      _tmpPaymentSpec = __orderConverters.toDBPaymentSpec(_tmp_12);
    }
    final String _tmpDeliveryIndex;
    if (_columnIndexOfDeliveryIndex == -1) {
      _tmpDeliveryIndex = null;
    } else {
      if (statement.isNull(_columnIndexOfDeliveryIndex)) {
        _tmpDeliveryIndex = null;
      } else {
        _tmpDeliveryIndex = statement.getText(_columnIndexOfDeliveryIndex);
      }
    }
    final boolean _tmpQuickService;
    if (_columnIndexOfQuickService == -1) {
      _tmpQuickService = false;
    } else {
      final int _tmp_13;
      _tmp_13 = (int) (statement.getLong(_columnIndexOfQuickService));
      _tmpQuickService = _tmp_13 != 0;
    }
    final DBSyncStatus _tmpDbSyncStatus;
    if (_columnIndexOfDbSyncStatus == -1) {
      _tmpDbSyncStatus = null;
    } else {
      final String _tmp_14;
      if (statement.isNull(_columnIndexOfDbSyncStatus)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = statement.getText(_columnIndexOfDbSyncStatus);
      }
      _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_14);
    }
    final String _tmpDeliveryCode;
    if (_columnIndexOfDeliveryCode == -1) {
      _tmpDeliveryCode = null;
    } else {
      if (statement.isNull(_columnIndexOfDeliveryCode)) {
        _tmpDeliveryCode = null;
      } else {
        _tmpDeliveryCode = statement.getText(_columnIndexOfDeliveryCode);
      }
    }
    _entity = new DBOrder(_tmpId,_tmpOrderNumber,_tmpOrderReference,_tmpState,_tmpProvider,_tmpOrderType,_tmpOrderTypeName,_tmpOrderTypeNameId,_tmpSource,_tmpTabName,_tmpOwnerId,_tmpOwnerName,_tmpEaterId,_tmpEaterName,_tmpEaterPhone,_tmpTotal,_tmpRemaining,_tmpItemsTotal,_tmpCurrencyCode,_tmpDeliveryAddress,_tmpSpecialInstructions,_tmpProviderId,_tmpShortId,_tmpEta,_tmpUpdatedAt,_tmpCreatedAt,_tmpStartedAt,_tmpFinishedAt,_tmpBrandId,_tmpAlreadySeen,_tmpDiscountsAmount,_tmpServiceChargesAmount,_tmpAreaTableId,_tmpAreaTableName,_tmpServiceAreaId,_tmpServiceAreaName,_tmpCustomersCount,_tmpReceiptPrinted,_tmpCashierId,_tmpCashRegisterId,_tmpManagedAction,_tmpDeliveryEstimatedPickupTime,_tmpDeliveryLatitude,_tmpDeliveryLongitude,_tmpPaymentSpec,_tmpDeliveryIndex,_tmpQuickService,_tmpDbSyncStatus,_tmpDeliveryCode);
    return _entity;
  }
}
