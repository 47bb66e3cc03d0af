package io.dradazo.parrot_pos.database.dao;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import io.dradazo.parrot_pos.database.Converters;
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus;
import io.dradazo.parrot_pos.database.models.DBEater;
import io.dradazo.parrot_pos.database.models.DBEaterLastOrder;
import io.dradazo.parrot_pos.database.models.DBEaterWithLastOrder;
import io.dradazo.parrot_pos.database.models.sync.StatusCount;
import java.lang.Class;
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
import java.util.Set;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class EaterDao_Impl implements EaterDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DBEater> __insertAdapterOfDBEater;

  private final Converters __converters = new Converters();

  private final EntityInsertAdapter<DBEater> __insertAdapterOfDBEater_1;

  private final EntityInsertAdapter<DBEater> __insertAdapterOfDBEater_2;

  private final EntityDeleteOrUpdateAdapter<DBEater> __deleteAdapterOfDBEater;

  private final EntityDeleteOrUpdateAdapter<DBEater> __updateAdapterOfDBEater;

  private final EntityDeleteOrUpdateAdapter<DBEater> __updateAdapterOfDBEater_1;

  private final EntityUpsertAdapter<DBEater> __upsertAdapterOfDBEater;

  public EaterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDBEater = new EntityInsertAdapter<DBEater>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `eater` (`id`,`email`,`firstName`,`lastName`,`phoneNumber`,`street`,`externalNum`,`interiorNumber`,`zipCode`,`district`,`inBetweenStreets`,`reference`,`updatedAt`,`createdAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBEater entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStreet());
        }
        if (entity.getExternalNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExternalNum());
        }
        if (entity.getInteriorNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getInteriorNumber());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getZipCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDistrict());
        }
        if (entity.getInBetweenStreets() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInBetweenStreets());
        }
        if (entity.getReference() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getReference());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
      }
    };
    this.__insertAdapterOfDBEater_1 = new EntityInsertAdapter<DBEater>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `eater` (`id`,`email`,`firstName`,`lastName`,`phoneNumber`,`street`,`externalNum`,`interiorNumber`,`zipCode`,`district`,`inBetweenStreets`,`reference`,`updatedAt`,`createdAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBEater entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStreet());
        }
        if (entity.getExternalNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExternalNum());
        }
        if (entity.getInteriorNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getInteriorNumber());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getZipCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDistrict());
        }
        if (entity.getInBetweenStreets() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInBetweenStreets());
        }
        if (entity.getReference() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getReference());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
      }
    };
    this.__insertAdapterOfDBEater_2 = new EntityInsertAdapter<DBEater>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `eater` (`id`,`email`,`firstName`,`lastName`,`phoneNumber`,`street`,`externalNum`,`interiorNumber`,`zipCode`,`district`,`inBetweenStreets`,`reference`,`updatedAt`,`createdAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBEater entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStreet());
        }
        if (entity.getExternalNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExternalNum());
        }
        if (entity.getInteriorNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getInteriorNumber());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getZipCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDistrict());
        }
        if (entity.getInBetweenStreets() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInBetweenStreets());
        }
        if (entity.getReference() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getReference());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
      }
    };
    this.__deleteAdapterOfDBEater = new EntityDeleteOrUpdateAdapter<DBEater>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `eater` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBEater entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBEater = new EntityDeleteOrUpdateAdapter<DBEater>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `eater` SET `id` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`phoneNumber` = ?,`street` = ?,`externalNum` = ?,`interiorNumber` = ?,`zipCode` = ?,`district` = ?,`inBetweenStreets` = ?,`reference` = ?,`updatedAt` = ?,`createdAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBEater entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStreet());
        }
        if (entity.getExternalNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExternalNum());
        }
        if (entity.getInteriorNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getInteriorNumber());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getZipCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDistrict());
        }
        if (entity.getInBetweenStreets() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInBetweenStreets());
        }
        if (entity.getReference() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getReference());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDBEater_1 = new EntityDeleteOrUpdateAdapter<DBEater>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `eater` SET `id` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`phoneNumber` = ?,`street` = ?,`externalNum` = ?,`interiorNumber` = ?,`zipCode` = ?,`district` = ?,`inBetweenStreets` = ?,`reference` = ?,`updatedAt` = ?,`createdAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBEater entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStreet());
        }
        if (entity.getExternalNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExternalNum());
        }
        if (entity.getInteriorNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getInteriorNumber());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getZipCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDistrict());
        }
        if (entity.getInBetweenStreets() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInBetweenStreets());
        }
        if (entity.getReference() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getReference());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getId());
        }
      }
    };
    this.__upsertAdapterOfDBEater = new EntityUpsertAdapter<DBEater>(new EntityInsertAdapter<DBEater>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `eater` (`id`,`email`,`firstName`,`lastName`,`phoneNumber`,`street`,`externalNum`,`interiorNumber`,`zipCode`,`district`,`inBetweenStreets`,`reference`,`updatedAt`,`createdAt`,`dbSyncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBEater entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStreet());
        }
        if (entity.getExternalNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExternalNum());
        }
        if (entity.getInteriorNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getInteriorNumber());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getZipCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDistrict());
        }
        if (entity.getInBetweenStreets() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInBetweenStreets());
        }
        if (entity.getReference() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getReference());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<DBEater>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `eater` SET `id` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`phoneNumber` = ?,`street` = ?,`externalNum` = ?,`interiorNumber` = ?,`zipCode` = ?,`district` = ?,`inBetweenStreets` = ?,`reference` = ?,`updatedAt` = ?,`createdAt` = ?,`dbSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DBEater entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStreet());
        }
        if (entity.getExternalNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExternalNum());
        }
        if (entity.getInteriorNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getInteriorNumber());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getZipCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDistrict());
        }
        if (entity.getInBetweenStreets() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInBetweenStreets());
        }
        if (entity.getReference() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getReference());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDBSyncStatus(entity.getDbSyncStatus());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getId());
        }
      }
    });
  }

  @Override
  public long insert(final DBEater obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEater.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertAbort(final DBEater obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEater_1.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public long insertIgnore(final DBEater obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEater_2.insertAndReturnId(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final DBEater... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEater_2.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertIgnoreAll(final List<? extends DBEater> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEater_2.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public List<Long> insertAll(final DBEater... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEater.insertAndReturnIdsList(_connection, obj);
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends DBEater> objects) {
    if (objects == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDBEater.insertAndReturnIdsList(_connection, objects);
    });
  }

  @Override
  public int delete(final DBEater obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBEater.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int deleteAll(final DBEater... obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDBEater.handleMultiple(_connection, obj);
      return _result;
    });
  }

  @Override
  public int update(final DBEater obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBEater.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public int updateIgnore(final DBEater obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDBEater_1.handle(_connection, obj);
      return _result;
    });
  }

  @Override
  public long upsert(final DBEater obj) {
    if (obj == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __upsertAdapterOfDBEater.upsertAndReturnId(_connection, obj);
    });
  }

  @Override
  public Flow<List<DBEater>> notifySync() {
    final String _sql = "SELECT * FROM eater WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return FlowUtil.createFlow(__db, false, new String[] {"eater"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfExternalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalNum");
        final int _columnIndexOfInteriorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interiorNumber");
        final int _columnIndexOfZipCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zipCode");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfInBetweenStreets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inBetweenStreets");
        final int _columnIndexOfReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBEater> _result = new ArrayList<DBEater>();
        while (_stmt.step()) {
          final DBEater _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          final String _tmpExternalNum;
          if (_stmt.isNull(_columnIndexOfExternalNum)) {
            _tmpExternalNum = null;
          } else {
            _tmpExternalNum = _stmt.getText(_columnIndexOfExternalNum);
          }
          final String _tmpInteriorNumber;
          if (_stmt.isNull(_columnIndexOfInteriorNumber)) {
            _tmpInteriorNumber = null;
          } else {
            _tmpInteriorNumber = _stmt.getText(_columnIndexOfInteriorNumber);
          }
          final String _tmpZipCode;
          if (_stmt.isNull(_columnIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _stmt.getText(_columnIndexOfZipCode);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final String _tmpInBetweenStreets;
          if (_stmt.isNull(_columnIndexOfInBetweenStreets)) {
            _tmpInBetweenStreets = null;
          } else {
            _tmpInBetweenStreets = _stmt.getText(_columnIndexOfInBetweenStreets);
          }
          final String _tmpReference;
          if (_stmt.isNull(_columnIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _stmt.getText(_columnIndexOfReference);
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_2);
          _item = new DBEater(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpStreet,_tmpExternalNum,_tmpInteriorNumber,_tmpZipCode,_tmpDistrict,_tmpInBetweenStreets,_tmpReference,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBEater> getSyncRequiredList() {
    final String _sql = "SELECT * FROM eater WHERE dbSyncStatus = 'SYNC_REQUIRED'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfExternalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalNum");
        final int _columnIndexOfInteriorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interiorNumber");
        final int _columnIndexOfZipCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zipCode");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfInBetweenStreets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inBetweenStreets");
        final int _columnIndexOfReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBEater> _result = new ArrayList<DBEater>();
        while (_stmt.step()) {
          final DBEater _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          final String _tmpExternalNum;
          if (_stmt.isNull(_columnIndexOfExternalNum)) {
            _tmpExternalNum = null;
          } else {
            _tmpExternalNum = _stmt.getText(_columnIndexOfExternalNum);
          }
          final String _tmpInteriorNumber;
          if (_stmt.isNull(_columnIndexOfInteriorNumber)) {
            _tmpInteriorNumber = null;
          } else {
            _tmpInteriorNumber = _stmt.getText(_columnIndexOfInteriorNumber);
          }
          final String _tmpZipCode;
          if (_stmt.isNull(_columnIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _stmt.getText(_columnIndexOfZipCode);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final String _tmpInBetweenStreets;
          if (_stmt.isNull(_columnIndexOfInBetweenStreets)) {
            _tmpInBetweenStreets = null;
          } else {
            _tmpInBetweenStreets = _stmt.getText(_columnIndexOfInBetweenStreets);
          }
          final String _tmpReference;
          if (_stmt.isNull(_columnIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _stmt.getText(_columnIndexOfReference);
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_2);
          _item = new DBEater(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpStreet,_tmpExternalNum,_tmpInteriorNumber,_tmpZipCode,_tmpDistrict,_tmpInBetweenStreets,_tmpReference,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DBEater> getSyncObjectsById(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM eater WHERE id IN (");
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
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfExternalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalNum");
        final int _columnIndexOfInteriorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interiorNumber");
        final int _columnIndexOfZipCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zipCode");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfInBetweenStreets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inBetweenStreets");
        final int _columnIndexOfReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBEater> _result = new ArrayList<DBEater>();
        while (_stmt.step()) {
          final DBEater _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          final String _tmpExternalNum;
          if (_stmt.isNull(_columnIndexOfExternalNum)) {
            _tmpExternalNum = null;
          } else {
            _tmpExternalNum = _stmt.getText(_columnIndexOfExternalNum);
          }
          final String _tmpInteriorNumber;
          if (_stmt.isNull(_columnIndexOfInteriorNumber)) {
            _tmpInteriorNumber = null;
          } else {
            _tmpInteriorNumber = _stmt.getText(_columnIndexOfInteriorNumber);
          }
          final String _tmpZipCode;
          if (_stmt.isNull(_columnIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _stmt.getText(_columnIndexOfZipCode);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final String _tmpInBetweenStreets;
          if (_stmt.isNull(_columnIndexOfInBetweenStreets)) {
            _tmpInBetweenStreets = null;
          } else {
            _tmpInBetweenStreets = _stmt.getText(_columnIndexOfInBetweenStreets);
          }
          final String _tmpReference;
          if (_stmt.isNull(_columnIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _stmt.getText(_columnIndexOfReference);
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_2);
          _item_1 = new DBEater(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpStreet,_tmpExternalNum,_tmpInteriorNumber,_tmpZipCode,_tmpDistrict,_tmpInBetweenStreets,_tmpReference,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM eater GROUP BY dbSyncStatus";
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
    final String _sql = "SELECT dbSyncStatus AS status, COUNT(*) AS count FROM eater GROUP BY dbSyncStatus";
    return FlowUtil.createFlow(__db, false, new String[] {"eater"}, (_connection) -> {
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
  public DBEater getById(final String id) {
    final String _sql = "SELECT * FROM eater WHERE id = ?";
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
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfExternalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalNum");
        final int _columnIndexOfInteriorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interiorNumber");
        final int _columnIndexOfZipCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zipCode");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfInBetweenStreets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inBetweenStreets");
        final int _columnIndexOfReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final DBEater _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          final String _tmpExternalNum;
          if (_stmt.isNull(_columnIndexOfExternalNum)) {
            _tmpExternalNum = null;
          } else {
            _tmpExternalNum = _stmt.getText(_columnIndexOfExternalNum);
          }
          final String _tmpInteriorNumber;
          if (_stmt.isNull(_columnIndexOfInteriorNumber)) {
            _tmpInteriorNumber = null;
          } else {
            _tmpInteriorNumber = _stmt.getText(_columnIndexOfInteriorNumber);
          }
          final String _tmpZipCode;
          if (_stmt.isNull(_columnIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _stmt.getText(_columnIndexOfZipCode);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final String _tmpInBetweenStreets;
          if (_stmt.isNull(_columnIndexOfInBetweenStreets)) {
            _tmpInBetweenStreets = null;
          } else {
            _tmpInBetweenStreets = _stmt.getText(_columnIndexOfInBetweenStreets);
          }
          final String _tmpReference;
          if (_stmt.isNull(_columnIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _stmt.getText(_columnIndexOfReference);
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_2);
          _result = new DBEater(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpStreet,_tmpExternalNum,_tmpInteriorNumber,_tmpZipCode,_tmpDistrict,_tmpInBetweenStreets,_tmpReference,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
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
  public List<DBEater> getEatersByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM eater WHERE id IN (");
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
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfExternalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalNum");
        final int _columnIndexOfInteriorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interiorNumber");
        final int _columnIndexOfZipCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zipCode");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfInBetweenStreets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inBetweenStreets");
        final int _columnIndexOfReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final List<DBEater> _result = new ArrayList<DBEater>();
        while (_stmt.step()) {
          final DBEater _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          final String _tmpExternalNum;
          if (_stmt.isNull(_columnIndexOfExternalNum)) {
            _tmpExternalNum = null;
          } else {
            _tmpExternalNum = _stmt.getText(_columnIndexOfExternalNum);
          }
          final String _tmpInteriorNumber;
          if (_stmt.isNull(_columnIndexOfInteriorNumber)) {
            _tmpInteriorNumber = null;
          } else {
            _tmpInteriorNumber = _stmt.getText(_columnIndexOfInteriorNumber);
          }
          final String _tmpZipCode;
          if (_stmt.isNull(_columnIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _stmt.getText(_columnIndexOfZipCode);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final String _tmpInBetweenStreets;
          if (_stmt.isNull(_columnIndexOfInBetweenStreets)) {
            _tmpInBetweenStreets = null;
          } else {
            _tmpInBetweenStreets = _stmt.getText(_columnIndexOfInBetweenStreets);
          }
          final String _tmpReference;
          if (_stmt.isNull(_columnIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _stmt.getText(_columnIndexOfReference);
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_2);
          _item_1 = new DBEater(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpStreet,_tmpExternalNum,_tmpInteriorNumber,_tmpZipCode,_tmpDistrict,_tmpInBetweenStreets,_tmpReference,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DBEaterWithLastOrder getEaterWithLastOrder(final String eaterId) {
    final String _sql = "SELECT * FROM eater WHERE id = ?";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (eaterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eaterId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfExternalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalNum");
        final int _columnIndexOfInteriorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interiorNumber");
        final int _columnIndexOfZipCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zipCode");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfInBetweenStreets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inBetweenStreets");
        final int _columnIndexOfReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final ArrayMap<String, ArrayList<DBEaterLastOrder>> _collectionLastOrder = new ArrayMap<String, ArrayList<DBEaterLastOrder>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionLastOrder.containsKey(_tmpKey)) {
              _collectionLastOrder.put(_tmpKey, new ArrayList<DBEaterLastOrder>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshipeaterLastOrderAsioDradazoParrotPosDatabaseModelsDBEaterLastOrder(_connection, _collectionLastOrder);
        final DBEaterWithLastOrder _result;
        if (_stmt.step()) {
          final DBEater _tmpEater;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          final String _tmpExternalNum;
          if (_stmt.isNull(_columnIndexOfExternalNum)) {
            _tmpExternalNum = null;
          } else {
            _tmpExternalNum = _stmt.getText(_columnIndexOfExternalNum);
          }
          final String _tmpInteriorNumber;
          if (_stmt.isNull(_columnIndexOfInteriorNumber)) {
            _tmpInteriorNumber = null;
          } else {
            _tmpInteriorNumber = _stmt.getText(_columnIndexOfInteriorNumber);
          }
          final String _tmpZipCode;
          if (_stmt.isNull(_columnIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _stmt.getText(_columnIndexOfZipCode);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final String _tmpInBetweenStreets;
          if (_stmt.isNull(_columnIndexOfInBetweenStreets)) {
            _tmpInBetweenStreets = null;
          } else {
            _tmpInBetweenStreets = _stmt.getText(_columnIndexOfInBetweenStreets);
          }
          final String _tmpReference;
          if (_stmt.isNull(_columnIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _stmt.getText(_columnIndexOfReference);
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_2);
          _tmpEater = new DBEater(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpStreet,_tmpExternalNum,_tmpInteriorNumber,_tmpZipCode,_tmpDistrict,_tmpInBetweenStreets,_tmpReference,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          final ArrayList<DBEaterLastOrder> _tmpLastOrderCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpLastOrderCollection = _collectionLastOrder.get(_tmpKey_1);
          } else {
            _tmpLastOrderCollection = new ArrayList<DBEaterLastOrder>();
          }
          _result = new DBEaterWithLastOrder(_tmpEater,_tmpLastOrderCollection);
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
  public DBEaterWithLastOrder getUniqueByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT * FROM eater WHERE phoneNumber = ?";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneNumber);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfExternalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalNum");
        final int _columnIndexOfInteriorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interiorNumber");
        final int _columnIndexOfZipCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zipCode");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfInBetweenStreets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inBetweenStreets");
        final int _columnIndexOfReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfDbSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbSyncStatus");
        final ArrayMap<String, ArrayList<DBEaterLastOrder>> _collectionLastOrder = new ArrayMap<String, ArrayList<DBEaterLastOrder>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionLastOrder.containsKey(_tmpKey)) {
              _collectionLastOrder.put(_tmpKey, new ArrayList<DBEaterLastOrder>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshipeaterLastOrderAsioDradazoParrotPosDatabaseModelsDBEaterLastOrder(_connection, _collectionLastOrder);
        final DBEaterWithLastOrder _result;
        if (_stmt.step()) {
          final DBEater _tmpEater;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          final String _tmpExternalNum;
          if (_stmt.isNull(_columnIndexOfExternalNum)) {
            _tmpExternalNum = null;
          } else {
            _tmpExternalNum = _stmt.getText(_columnIndexOfExternalNum);
          }
          final String _tmpInteriorNumber;
          if (_stmt.isNull(_columnIndexOfInteriorNumber)) {
            _tmpInteriorNumber = null;
          } else {
            _tmpInteriorNumber = _stmt.getText(_columnIndexOfInteriorNumber);
          }
          final String _tmpZipCode;
          if (_stmt.isNull(_columnIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _stmt.getText(_columnIndexOfZipCode);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final String _tmpInBetweenStreets;
          if (_stmt.isNull(_columnIndexOfInBetweenStreets)) {
            _tmpInBetweenStreets = null;
          } else {
            _tmpInBetweenStreets = _stmt.getText(_columnIndexOfInBetweenStreets);
          }
          final String _tmpReference;
          if (_stmt.isNull(_columnIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _stmt.getText(_columnIndexOfReference);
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
          final DBSyncStatus _tmpDbSyncStatus;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfDbSyncStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDbSyncStatus);
          }
          _tmpDbSyncStatus = __converters.toDBSyncStatus(_tmp_2);
          _tmpEater = new DBEater(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpStreet,_tmpExternalNum,_tmpInteriorNumber,_tmpZipCode,_tmpDistrict,_tmpInBetweenStreets,_tmpReference,_tmpUpdatedAt,_tmpCreatedAt,_tmpDbSyncStatus);
          final ArrayList<DBEaterLastOrder> _tmpLastOrderCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpLastOrderCollection = _collectionLastOrder.get(_tmpKey_1);
          } else {
            _tmpLastOrderCollection = new ArrayList<DBEaterLastOrder>();
          }
          _result = new DBEaterWithLastOrder(_tmpEater,_tmpLastOrderCollection);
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
  public void updateSyncRequiredById(final List<String> ids, final DBSyncStatus status) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE eater SET dbSyncStatus = ");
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
    final String _sql = "UPDATE eater SET dbSyncStatus = 'DONE'";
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
    final String _sql = "UPDATE eater SET dbSyncStatus = ? WHERE updatedAt >= ? AND updatedAt <= ?";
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
    final String _sql = "UPDATE eater SET dbSyncStatus = ? WHERE dbSyncStatus = ? AND updatedAt >= ? AND updatedAt <= ?";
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
  public void drop() {
    EaterDao.DefaultImpls.drop(EaterDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipeaterLastOrderAsioDradazoParrotPosDatabaseModelsDBEaterLastOrder(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<DBEaterLastOrder>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipeaterLastOrderAsioDradazoParrotPosDatabaseModelsDBEaterLastOrder(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`productId`,`eaterId`,`category` FROM `eater_last_order` WHERE `eaterId` IN (");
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
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "eaterId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfId = 0;
      final int _columnIndexOfProductId = 1;
      final int _columnIndexOfEaterId = 2;
      final int _columnIndexOfCategory = 3;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DBEaterLastOrder> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DBEaterLastOrder _item_1;
            final long _tmpId;
            _tmpId = _stmt.getLong(_columnIndexOfId);
            final String _tmpProductId;
            if (_stmt.isNull(_columnIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _stmt.getText(_columnIndexOfProductId);
            }
            final String _tmpEaterId;
            if (_stmt.isNull(_columnIndexOfEaterId)) {
              _tmpEaterId = null;
            } else {
              _tmpEaterId = _stmt.getText(_columnIndexOfEaterId);
            }
            final String _tmpCategory;
            if (_stmt.isNull(_columnIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _stmt.getText(_columnIndexOfCategory);
            }
            _item_1 = new DBEaterLastOrder(_tmpId,_tmpProductId,_tmpEaterId,_tmpCategory);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
