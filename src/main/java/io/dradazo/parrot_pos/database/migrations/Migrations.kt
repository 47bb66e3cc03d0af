/*
 * Defines the chain of Room schema migrations for the app's local SQLite database, plus a creation
 * callback and a helper that adds sync columns. Each migration object moves the schema from one
 * version number to the next. Room runs them in sequence when an installed database is older than
 * the current version, so an upgrade from 5 to 10 executes 5→6, 6→7, 7→8, 8→9 and 9→10 in that
 * order, and each step sees the schema left by the one before. After the last step Room checks the
 * resulting tables against its entity definitions, so column names, types and nullability here
 * must match them. Most steps are plain DDL, while 12→13, 17→18, 29→30 and 43→44 also copy or
 * rewrite existing rows, and a freshly created database skips all of them and goes through
 * CREATE_TRIGGERS_CALLBACK instead.
 */
package io.dradazo.parrot_pos.database.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import io.dradazo.parrot_pos.database.createSyncTriggers
import io.dradazo.parrot_pos.database.models.sync.SyncTrigger

/**
 * Version 1 to 2 adds the alreadySeen flag to orders and creates the device table. SQLite lets
 * ALTER TABLE ADD COLUMN add a NOT NULL column only when it has a non-null default, and each NOT
 * NULL column added in this file carries one. Here every order already stored gets alreadySeen =
 * 1.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE order_table ADD COLUMN alreadySeen INTEGER DEFAULT 1 NOT NULL")

        // device uses an AUTOINCREMENT integer key, so SQLite assigns the ids and does not reuse
        // them after deletes.
        database.execSQL(
            "CREATE TABLE `device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`deviceId` TEXT NOT NULL, `name` TEXT NOT NULL, `role` TEXT NOT NULL, " +
                    "`lastConnected` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)"
        )
    }
}

/**
 * Version 2 to 3: existing products get an empty string in prices, since the column is NOT NULL.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE product_table ADD COLUMN prices TEXT NOT NULL DEFAULT '' ")
    }
}

/**
 * Version 3 to 4: every discount usage already recorded gets state 'APPLIED'.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE discount_usage ADD COLUMN state TEXT NOT NULL DEFAULT 'APPLIED' ")
    }
}

/**
 * Version 4 to 5 creates the cashier session and cash movement tables. Both are keyed by a text id
 * rather than a generated integer, so inserts must supply the id. The finishing columns of
 * cashier_session are nullable, so a session can be stored with them left NULL.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE  `cashier_session` (`id` TEXT NOT NULL," +
                "`sessionNumber` INTEGER NOT NULL, " +
                "`startedById` TEXT NOT NULL, " +
                "`startedByName` TEXT NOT NULL, " +
                "`finishedById` TEXT, " +
                "`finishedByName` TEXT, " +
                "`startedAt` INTEGER NOT NULL, " +
                "`finishedAt` INTEGER, " +
                "`startingAmount` INTEGER NOT NULL, " +
                "`finishingAmount` INTEGER, " +
                "`expectedAmount` INTEGER NOT NULL, " +
                "`state` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))")

        // cashierSessionId refers to a cashier_session row by value only. No foreign key is
        // declared, so SQLite neither checks nor cascades it.
        database.execSQL("CREATE TABLE  `cash_movement` (`id` TEXT NOT NULL," +
                "`cashierSessionId` TEXT NOT NULL, " +
                "`movementType` TEXT NOT NULL, " +
                "`movementReason` TEXT NOT NULL, " +
                "`amount` INTEGER NOT NULL, " +
                "`currencyCode` TEXT NOT NULL, " +
                "`cashierId` TEXT NOT NULL, " +
                "`cashierName` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))")
    }
}

/**
 * Version 5 to 6: existing order types become enabled and non-default, and existing payment types
 * become enabled.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE order_type_name ADD COLUMN isEnabled INTEGER DEFAULT 1 NOT NULL")
        database.execSQL("ALTER TABLE order_type_name ADD COLUMN isDefault INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE payment_type_name ADD COLUMN isEnabled INTEGER DEFAULT 1 NOT NULL")
    }
}

/**
 * Version 6 to 7: every stored discount starts out enabled.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE discount ADD COLUMN isEnabled INTEGER DEFAULT 1 NOT NULL")
    }
}

/**
 * Version 7 to 8: the new brand text columns are nullable and start as NULL, the two brand
 * timestamps start at 0, and printInvoice starts at 0 for every existing printer.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE brand ADD COLUMN slug TEXT")
        database.execSQL("ALTER TABLE brand ADD COLUMN printerLogo TEXT")
        database.execSQL("ALTER TABLE brand ADD COLUMN printerLogoPath TEXT")
        database.execSQL("ALTER TABLE brand ADD COLUMN footer TEXT")
        database.execSQL("ALTER TABLE brand ADD COLUMN header TEXT")
        database.execSQL("ALTER TABLE brand ADD COLUMN createdAt INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE brand ADD COLUMN updatedAt INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE printer_table ADD COLUMN printInvoice INTEGER DEFAULT 0 NOT NULL")
    }
}

/**
 * Version 8 to 9: supportDrawer starts at 0 for existing printers.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE printer_table ADD COLUMN supportDrawer INTEGER DEFAULT 0 NOT NULL")
    }
}

/**
 * Version 9 to 10 renames the three cross-reference tables first and then adds sortingPosition
 * under the new names. Reversing the two groups would make the ALTER statements fail, because the
 * tables would not yet exist under those names. Every existing row gets position 0, so existing
 * rows all share the same position until new values are written.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE DBMenuCategoryCrossRef RENAME to menu_category_cross")
        database.execSQL("ALTER TABLE DBCategoryProductsCrossRef RENAME to category_product_cross")
        database.execSQL("ALTER TABLE DBProductModifierCrossRef RENAME to product_modifier_cross")

        database.execSQL("ALTER TABLE menu_category_cross ADD COLUMN sortingPosition INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE category_product_cross ADD COLUMN sortingPosition INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE product_modifier_cross ADD COLUMN sortingPosition INTEGER DEFAULT 0 NOT NULL")

        // Products and modifier options also get a sortingPosition that starts at 0.
        database.execSQL("ALTER TABLE product_table ADD COLUMN sortingPosition INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE modifier_option_table ADD COLUMN sortingPosition INTEGER DEFAULT 0 NOT NULL")
    }
}

/**
 * Version 10 to 11 creates the user action log table. authorizedById is its only nullable column,
 * so every other field must be given on insert.
 */
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `user_action_logs` " +
                    "(`id` TEXT NOT NULL," + "" +
                    "`objectId` TEXT NOT NULL, " +
                    "`userId` TEXT NOT NULL, " +
                    "`authorizedById` TEXT, " +
                    "`objectType` TEXT NOT NULL, " +
                    "`action` TEXT NOT NULL, " +
                    "`actionResult` TEXT NOT NULL, " +
                    "`details` TEXT NOT NULL, " +
                    "`pinUsed` TEXT NOT NULL, " +
                    "`createdAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

/**
 * Version 11 to 12: payment types get sortingPosition 0 and enableForAssignment 1 by default.
 */
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE payment_type_name ADD COLUMN sortingPosition INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE payment_type_name ADD COLUMN enableForAssignment INTEGER DEFAULT 1 NOT NULL")
    }
}

/**
 * Version 12 to 13 creates four tables and adds columns to orders, brands, cash movements, payment
 * types and cashier sessions. It then walks every order to clamp its total and derive
 * discountsAmount.
 */
@Suppress("LocalVariableName")
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // chargeAmount is stored as TEXT in both service charge tables, unlike the INTEGER amounts
        // used by the cash tables.
        database.execSQL(
            "CREATE TABLE  `service_charge` (`id` TEXT NOT NULL," + "" +
                    "`name` TEXT NOT NULL, " +
                    "`description` TEXT, " +
                    "`orderTypes` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`chargeAmount` TEXT NOT NULL, " +
                    "`isEnabled` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        database.execSQL("CREATE TABLE  `service_charge_usage` (`id` TEXT NOT NULL," + "" +
                "`orderId` TEXT NOT NULL," +
                "`serviceChargeId` TEXT NOT NULL," +
                "`serviceChargeName` TEXT NOT NULL, " +
                "`chargeAmount` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`appliedById` TEXT NOT NULL, " +
                "`authorizedById` TEXT, " +
                "`state` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))")

        // movement_reason and closing_summary spell their timestamp columns createAt and updateAt,
        // and entity field names must use the same spellings for Room's schema check to pass.
        database.execSQL(
            "CREATE TABLE `movement_reason` " +
                    "(`id` TEXT NOT NULL," +
                    "`name` TEXT NOT NULL," +
                    "`movementType` TEXT NOT NULL," +
                    "`createAt` INTEGER NOT NULL," +
                    "`updateAt` INTEGER NOT NULL," +
                    "PRIMARY KEY(`id`))"
        )

        database.execSQL(
            "CREATE TABLE `closing_summary` " +
                    "(`id` TEXT NOT NULL," +
                    "`cashierSessionId` TEXT NOT NULL," +
                    "`paymentTypeNameId` TEXT NOT NULL," +
                    "`paymentTypeName` TEXT NOT NULL," +
                    "`reportedAmount` INTEGER NOT NULL," +
                    "`expectedAmount` INTEGER NOT NULL," +
                    "`differenceAmount` INTEGER NOT NULL," +
                    "`count` INTEGER NOT NULL," +
                    "`sortPosition` INTEGER NOT NULL," +
                    "`currencyCode` TEXT NOT NULL," +
                    "`createAt` INTEGER NOT NULL," +
                    "`updateAt` INTEGER NOT NULL," +
                    "PRIMARY KEY(`id`))"
        )
        // Indexes usage rows by orderId, so looking up the charges of one order does not scan the
        // whole table. IF NOT EXISTS keeps the statement from failing if the index already exists.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_service_charge_usage_orderId`" +
                " ON `service_charge_usage` (`orderId`)")

        // Order Table
        database.execSQL("ALTER TABLE order_table ADD COLUMN discountsAmount INTEGER DEFAULT 0 NOT NULL")
        // Both new order amounts start at 0. The loop below then fills in discountsAmount, while
        // serviceChargesAmount stays 0 for existing orders.
        database.execSQL("ALTER TABLE order_table ADD COLUMN serviceChargesAmount INTEGER DEFAULT 0 NOT NULL")

        // Brand Table
        database.execSQL("ALTER TABLE brand ADD COLUMN isInvoicingEnabled INTEGER DEFAULT 0 NOT NULL")
        // Existing brands get invoicing off (0) and expiration type 'NOT_CONFIGURED', and
        // invoicingExpirationDays stays NULL.
        database.execSQL("ALTER TABLE brand ADD COLUMN invoicingExpirationType TEXT NOT NULL DEFAULT 'NOT_CONFIGURED'")
        database.execSQL("ALTER TABLE brand ADD COLUMN invoicingExpirationDays INTEGER")

        // Cash Movement Table
        database.execSQL("ALTER TABLE cash_movement ADD COLUMN storeReasonId TEXT NOT NULL DEFAULT ''")
        // The three new cash movement columns default to an empty string, so older movements hold
        // '' rather than NULL for reason id, comment and payment type id.
        database.execSQL("ALTER TABLE cash_movement ADD COLUMN comment TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE cash_movement ADD COLUMN paymentTypeNameId TEXT NOT NULL DEFAULT ''")

        // Existing payment types start with enabledForReport = 0.
        database.execSQL("ALTER TABLE payment_type_name ADD COLUMN enabledForReport INTEGER DEFAULT 0 NOT NULL")

        // closingType is nullable, so sessions created before this version keep NULL.
        database.execSQL("ALTER TABLE cashier_session ADD COLUMN closingType TEXT")

        // Update OrderTables
        val query = "SELECT * FROM order_table"
        // Reads every order with all its columns. This has to run after discountsAmount was added
        // above, because the update below writes to that column.
        val cursor = database.query(query)
        while (cursor.moveToNext()) {
            val orderId = cursor.getString(cursor.getColumnIndexOrThrow("id"))
            // Both amounts are read with getInt, so they are taken as 32-bit integers.
            val itemsTotal = cursor.getInt(cursor.getColumnIndexOrThrow("itemsTotal"))
            var total = cursor.getInt(cursor.getColumnIndexOrThrow("total"))
            // A negative total is clamped to 0, and the clamped value is written back with the
            // update below.
            if (total < 0) {
                total = 0
            }
            // discountsAmount is the gap between itemsTotal and the clamped total. For example,
            // itemsTotal 500 with total 450 gives 50, and itemsTotal 500 with total -20 first
            // clamps total to 0 and gives 500. If total exceeds itemsTotal, the result is negative
            // and is stored as it is.
            val discountsAmount = itemsTotal - total

            val values = ContentValues()
            values.put("total", total)
            values.put("discountsAmount", discountsAmount)
            // Updates only the row with this id. CONFLICT_REPLACE matters only if the write
            // violates a constraint, in which case SQLite removes the conflicting row and goes on.
            database.update("order_table", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?", arrayOf(orderId))
        }
        // The cursor is closed only after every row has been walked and updated.
        cursor.close()
    }
}

/**
 * Version 13 to 14: existing printers get dpi 203, widthMM 80 and charsPerLine 40.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE printer_table ADD COLUMN dpi INTEGER DEFAULT 203 NOT NULL")
        database.execSQL("ALTER TABLE printer_table ADD COLUMN widthMM REAL DEFAULT 80 NOT NULL")
        database.execSQL("ALTER TABLE printer_table ADD COLUMN charsPerLine INTEGER DEFAULT 40 NOT NULL")
    }
}

/**
 * Version 14 to 15 adds kitchenAreasIds without NOT NULL, so it defaults to '' but can still hold
 * NULL. The same step creates the network device, kitchen area and kitchen related tables.
 */
val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE printer_table ADD COLUMN kitchenAreasIds TEXT DEFAULT ''")

        // network_device is keyed by deviceId, so a second insert with the same deviceId conflicts
        // instead of adding a row.
        database.execSQL(
            "CREATE TABLE `network_device` " +
                    "(`deviceId` TEXT NOT NULL," +
                    "`posName` TEXT NOT NULL, " +
                    "`posRole` TEXT NOT NULL, " +
                    "`ipAddress` TEXT NOT NULL, " +
                    "`createdAt` INTEGER NOT NULL, " +
                    "`updatedAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`deviceId`))"
        )

        database.execSQL(
            "CREATE TABLE `kitchen_area` " +
                    "(`id` TEXT NOT NULL," +
                    "`name` TEXT NOT NULL, " +
                    "`isEnabled` INTEGER DEFAULT 0 NOT NULL, " +
                    "`isDefault` INTEGER DEFAULT 0 NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        // kitchen_related rows point to a kitchen area only through the kitchenAreaId value, and
        // SQLite does not check that the area exists.
        database.execSQL(
            "CREATE TABLE `kitchen_related` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`kitchenAreaId` TEXT NOT NULL," +
                    "`canPrint` INTEGER NOT NULL," +
                    "`type` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`uuid` TEXT NOT NULL)"
        )
    }
}

/**
 * Version 15 to 16 adds a non-unique index on orderNumber. Without IF NOT EXISTS, the statement
 * fails if an index of that name already exists. 32→33 later drops this index.
 */
val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE INDEX `index_order_table_orderNumber` " +
                    "ON `order_table`(`orderNumber`)"
        )
    }
}

/**
 * Version 16 to 17: the new order columns are nullable except receiptPrinted, which starts at 0.
 * service_area and area_table are created empty.
 */
val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE order_table ADD COLUMN areaTableId TEXT")
        database.execSQL("ALTER TABLE order_table ADD COLUMN areaTableName TEXT")
        database.execSQL("ALTER TABLE order_table ADD COLUMN serviceAreaId TEXT")
        database.execSQL("ALTER TABLE order_table ADD COLUMN serviceAreaName TEXT")
        database.execSQL("ALTER TABLE order_table ADD COLUMN customersCount INTEGER")
        database.execSQL("ALTER TABLE order_table ADD COLUMN receiptPrinted INTEGER DEFAULT 0 NOT NULL")

        database.execSQL("CREATE TABLE `service_area` " +
                "(`id` TEXT NOT NULL," +
                "`name` TEXT NOT NULL," +
                "`isDefault` INTEGER NOT NULL," +
                "PRIMARY KEY(`id`))")

        database.execSQL("CREATE TABLE `area_table` " +
                "(`id` TEXT NOT NULL," +
                "`name` TEXT NOT NULL," +
                "`capacity` INTEGER NOT NULL," +
                "`tableType` TEXT NOT NULL," +
                "`description` TEXT NOT NULL," +
                "`isEnable` INTEGER NOT NULL," +
                "`serviceAreaId` TEXT NOT NULL," +
                "`status` INTEGER NOT NULL," +
                "PRIMARY KEY(`id`))")
    }
}

/**
 * Version 17 to 18 adds orderReference and fills it from each order's number.
 */
val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is NOT NULL with default '', which lets the ALTER succeed. The loop below
        // then overwrites that '' in every existing row.
        database.execSQL("ALTER TABLE order_table ADD COLUMN orderReference TEXT DEFAULT '' NOT NULL")

        // Update OrderTables
        val query = "SELECT * FROM order_table"
        val cursor = database.query(query)
        while (cursor.moveToNext()) {
            val orderId = cursor.getString(cursor.getColumnIndexOrThrow("id"))
            val orderNumber = cursor.getInt(cursor.getColumnIndexOrThrow("orderNumber"))
            val values = ContentValues()
            // orderReference becomes the decimal text of orderNumber, so order number 42 gives
            // '42'.
            values.put("orderReference", orderNumber.toString())
            database.update("order_table", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?", arrayOf(orderId))
        }
        cursor.close()
    }
}

/**
 * Version 18 to 19: payments gain a nullable splitCheckId, which is NULL for existing payments,
 * and split_check is created empty.
 */
val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE order_payment_table ADD COLUMN splitCheckId TEXT")

        database.execSQL("CREATE TABLE `split_check` " +
                "(`id` TEXT NOT NULL," +
                "`orderId` TEXT NOT NUll," +
                "`displayName` TEXT NOT NULL," +
                "`incrementalPosition` INTEGER NOT NULL," +
                "`total` INTEGER NOT NULL," +
                "`splitType` TEXT," +
                "`status` TEXT NOT NULL," +
                "`syncRequired` INTEGER NOT NULL," +
                "`currencyCode` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL," +
                "PRIMARY KEY(`id`))")
    }
}

/**
 * Version 19 to 20: existing cash movements get provider 'PARROT' and existing orders get
 * managedAction 'NOT_ACTION', while cashierId and reasonDetail start as NULL.
 */
val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE order_table ADD COLUMN cashierId TEXT")
        database.execSQL("ALTER TABLE cash_movement ADD COLUMN provider TEXT NOT NULL DEFAULT 'PARROT'")
        database.execSQL("ALTER TABLE order_table ADD COLUMN managedAction TEXT DEFAULT 'NOT_ACTION' NOT NULL")

        database.execSQL("ALTER TABLE void_reason ADD COLUMN allowedOtherText INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE void_event ADD COLUMN reasonDetail TEXT")

        // The sync event table is dropped and rebuilt rather than altered, so its existing rows
        // are discarded and the new table starts empty.
        database.execSQL("DROP TABLE sync_event_table")

        database.execSQL("CREATE TABLE `sync_event_table` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`lastSyncTime` INTEGER DEFAULT 0 NOT NULL, " +
                "`networkErrorType` TEXT, " +
                "`taskStatus` TEXT," +
                "`lastLogEventSent` INTEGER DEFAULT 0 NOT NULL)")

        // Allows at most one row per (name, type) pair. Because the table was just recreated
        // empty, building the index cannot run into duplicates.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_event_table_name_type` ON `sync_event_table` (`name`, `type`)")
    }
}

/**
 * Version 20 to 21: brand gets a nullable sections column.
 */
val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE brand ADD COLUMN sections TEXT")
    }
}

/**
 * Version 21 to 22 creates the order notification status table and adds delivery and contact
 * columns to orders and brands. Among the added columns, only deliveryEstimatedPickupTime is NOT
 * NULL, and it starts at 0.
 */
val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `order_notification_status` " +
                    "(`id` TEXT NOT NULL," +
                    "`orderId` TEXT NOT NULL," +
                    "`status` TEXT NOT NULL," +
                    "`createdAt` INTEGER NOT NULL, " +
                    "`updatedAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        database.execSQL("ALTER TABLE order_table ADD COLUMN deliveryEstimatedPickupTime INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE order_table ADD COLUMN deliveryLatitude REAL")
        database.execSQL("ALTER TABLE order_table ADD COLUMN deliveryLongitude REAL")
        database.execSQL("ALTER TABLE order_table ADD COLUMN eaterPhone TEXT")
        database.execSQL("ALTER TABLE brand ADD COLUMN phone TEXT")
        database.execSQL("ALTER TABLE brand ADD COLUMN address TEXT")
        database.execSQL("ALTER TABLE brand ADD COLUMN longitude REAL")
        database.execSQL("ALTER TABLE brand ADD COLUMN latitude REAL")
    }
}

/**
 * Version 22 to 23: menus get a nullable lastPublishDate, and service areas and area tables get
 * sortingPosition 0.
 */
val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE menu_table ADD COLUMN lastPublishDate INTEGER")
        database.execSQL("ALTER TABLE service_area ADD COLUMN sortingPosition INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE area_table ADD COLUMN sortingPosition INTEGER DEFAULT 0 NOT NULL")
    }
}

/**
 * Version 23 to 24: existing payment types get isParrotPay 0, and existing payments get source
 * 'POS'.
 */
val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE payment_type_name ADD COLUMN isParrotPay INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE order_payment_table ADD COLUMN source TEXT DEFAULT 'POS' NOT NULL")
    }
}

/**
 * Version 24 to 25: existing orders get paymentSpec 'NOT_DEFINED' and an empty deliveryIndex.
 */
val MIGRATION_24_25 = object : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE order_table ADD COLUMN paymentSpec TEXT NOT NULL DEFAULT 'NOT_DEFINED'")
        database.execSQL("ALTER TABLE order_table ADD COLUMN deliveryIndex TEXT DEFAULT '' NOT NULL")
    }
}

/**
 * Version 25 to 26 creates pay_command_table, where amount and tip are REAL rather than the
 * integer amounts used by order_table.
 */
val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `pay_command_table` " +
                "(" +
                "`id` TEXT PRIMARY KEY NOT NULL, " +
                "`orderId` TEXT NOT NULL, " +
                "`serviceAreaId` TEXT, " +
                "`terminalId` TEXT, " +
                "`status` TEXT NOT NULL, " +
                "`amount` REAL NOT NULL, " +
                "`tip` REAL NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL" +
                ")")
    }
}

/**
 * Version 26 to 27 adds a taxes text column defaulting to '' on service charges, their usages,
 * products and order items. It then creates the tax and tax usage tables.
 */
val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Service Charge
        database.execSQL("ALTER TABLE service_charge ADD COLUMN taxes TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE service_charge_usage ADD COLUMN taxes TEXT NOT NULL DEFAULT ''")

        // Product Table
        database.execSQL("ALTER TABLE product_table ADD COLUMN taxes TEXT NOT NULL DEFAULT ''")

        // Order Item Table
        database.execSQL("ALTER TABLE order_item_table ADD COLUMN taxes TEXT NOT NULL DEFAULT ''")

        // Taxes
        database.execSQL(
            "CREATE TABLE `tax` " +
                    "(" +
                    "`id` TEXT NOT NULL," +
                    "`name` TEXT NOT NULL," +
                    "`taxType` TEXT NOT NULL, " +
                    "`amountType` TEXT NOT NULL, " +
                    "`amount` REAL NOT NULL DEFAULT '', " +
                    "`taxSortPosition` INTEGER DEFAULT 0 NOT NULL, " +
                    "`sortPosition` INTEGER DEFAULT 0 NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
        )

        // Each tax_item_usage row carries the order, parent, item and tax ids as plain values with
        // no declared foreign keys, and the table is indexed by orderId below.
        database.execSQL(
            "CREATE TABLE `tax_item_usage` " +
                    "(" +
                    "`id` TEXT NOT NULL," +
                    "`orderId` TEXT NOT NULL," +
                    "`parentId` TEXT NOT NULL," +
                    "`itemId` TEXT NOT NULL," +
                    "`taxId` TEXT NOT NULL," +
                    "`name` TEXT NOT NULL," +
                    "`itemType` TEXT NOT NULL," +
                    "`amount` REAL NOT NULL, " +
                    "`state` TEXT NOT NULL," +
                    "`sortPosition` INTEGER NOT NULL, " +
                    "`currencyCode` TEXT NOT NULL," +
                    "`createdAt` INTEGER NOT NULL, " +
                    "`updatedAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
        )
        // The orderId index lets per-order queries avoid a full scan, and IF NOT EXISTS makes the
        // statement a no-op if the index is already there.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_tax_item_usage_orderId`" +
                " ON `tax_item_usage` (`orderId`)")
    }
}

/**
 * Version 27 to 28 creates pay_device and adds a port column to network devices, set to 8443 for
 * every existing row.
 */
val MIGRATION_27_28 = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // pay_device has a composite key (deviceId, terminalId), so a device id can appear with
        // several terminals but each pair appears only once. The foreign key deletes a network
        // device's pay devices when that device row is deleted, provided SQLite foreign key
        // enforcement is on for the connection.
        database.execSQL(
            "CREATE TABLE `pay_device` " +
                    "(" +
                    "`deviceId` TEXT NOT NULL, " +
                    "`terminalId` TEXT NOT NULL, " +
                    "`serialNumber` TEXT NOT NULL, " +
                    "`serviceAreaId` TEXT, " +
                    "`isQuickPayment` INTEGER NOT NULL, " +
                    "PRIMARY KEY (`deviceId`, `terminalId`), " +
                    "FOREIGN KEY(`deviceId`) REFERENCES `network_device`(`deviceId`) " +
                    " ON DELETE CASCADE" +
                    ")"
        )

        // network_device was created in 14→15, so it exists by the time this step runs.
        database.execSQL("ALTER TABLE network_device ADD COLUMN port INTEGER NOT NULL DEFAULT 8443")
    }
}

/**
 * Version 28 to 29: area tables get isDeleted, which is 0 for every existing row.
 */
val MIGRATION_28_29 = object : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE area_table ADD COLUMN isDeleted INTEGER DEFAULT 0 NOT NULL")
    }
}

/**
 * Version 29 to 30 rebuilds product_modifier_cross with menuId added to its primary key. SQLite
 * cannot change a primary key with ALTER TABLE, so the old table is renamed aside, the new one is
 * created, the rows are copied and the old table is dropped. The steps must run in that order.
 */
val MIGRATION_29_30 = object : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The rename frees the name for the new table, and the data stays in
        // product_modifier_cross_aux until the copy below.
        database.execSQL("ALTER TABLE product_modifier_cross RENAME TO product_modifier_cross_aux");

        database.execSQL("CREATE TABLE `product_modifier_cross` (" +
                "`productId` TEXT NOT NULL," +
                "`modifierGroupId` TEXT NOT NULL," +
                "`menuId` TEXT NOT NULL DEFAULT ''," +
                "`sortingPosition` INTEGER NOT NULL," +
                "PRIMARY KEY(`productId`,`modifierGroupId`,`menuId`))");

        // Creates one index per key column, so lookups by product, modifier group or menu alone
        // can each use an index.
        database.execSQL("CREATE INDEX `index_modifier_menu_product_cross_productId` " +
                "ON `product_modifier_cross` (`productId`)");
        database.execSQL("CREATE INDEX `index_modifier_menu_product_cross_modifierGroupId` " +
                "ON `product_modifier_cross` (`modifierGroupId`)");
        database.execSQL("CREATE INDEX `index_modifier_menu_product_cross_menuId`" +
                " ON `product_modifier_cross` (`menuId`)");

        // menuId is not listed here, so each copied row takes the column default ''. For example,
        // an old row with productId P, modifierGroupId G and sortingPosition 3 becomes (P, G, '',
        // 3).
        database.execSQL("INSERT INTO product_modifier_cross(productId, modifierGroupId, sortingPosition) " +
                "SELECT productId, modifierGroupId, sortingPosition from product_modifier_cross_aux");

        // The old table is dropped only after the copy, so its rows are already in the new table
        // by then.
        database.execSQL("DROP TABLE product_modifier_cross_aux");
    }
}

/**
 * Version 30 to 31: payments get a nullable referenceId.
 */
val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE order_payment_table ADD COLUMN referenceId TEXT")
    }
}

/**
 * Version 31 to 32: existing payments get change 0, and existing orders get startedAt 0 and
 * quickService 0. Menus, categories, modifier groups, options and order items get an empty sku,
 * and order items also get transferCount 0.
 */
val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE order_payment_table ADD COLUMN change REAL DEFAULT 0 NOT NULL")

        database.execSQL("ALTER TABLE order_table ADD COLUMN startedAt INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE order_table ADD COLUMN quickService INTEGER DEFAULT 0 NOT NULL")

        database.execSQL("ALTER TABLE order_item_table ADD COLUMN sku TEXT NOT NULL DEFAULT ''")

        database.execSQL("ALTER TABLE category_table ADD COLUMN sku TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE modifier_group_table ADD COLUMN sku TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE menu_table ADD COLUMN sku TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE modifier_option_table ADD COLUMN sku TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE order_item_table ADD COLUMN transferCount INTEGER DEFAULT 0 NOT NULL")

        // Existing movement reasons start with enableForAssignment 1, and older cash movements get
        // an empty tip target id and name.
        database.execSQL("ALTER TABLE movement_reason ADD COLUMN enableForAssignment INTEGER DEFAULT 1 NOT NULL")
        database.execSQL("ALTER TABLE cash_movement ADD COLUMN tipTargetUuid TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE cash_movement ADD COLUMN tipTargetName TEXT NOT NULL DEFAULT ''")

        // tip_report keeps the orders it covers in a single TEXT column, orderIds, rather than in
        // a separate cross table.
        database.execSQL(
            "CREATE TABLE `tip_report` " +
                    "(`id` TEXT NOT NULL, " +
                    "`cashierSessionId` TEXT NOT NULL, " +
                    "`ownerId` TEXT NOT NULL, " +
                    "`tipToPay` INTEGER NOT NULL, " +
                    "`retentions` INTEGER NOT NULL, " +
                    "`orderIds` TEXT NOT NULL, " +
                    "`retired` INTEGER DEFAULT 0 NOT NULL, " +
                    "`createdAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
        )
    }
}

/**
 * Version 32 to 33 adds unique indexes and replaces the order number index with an order reference
 * index. It also creates four views over brands, menus, categories and products.
 */
val MIGRATION_32_33 = object : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Creating a unique index fails if the table already holds duplicate values in the indexed
        // columns, which aborts the migration. IF NOT EXISTS skips the statement only when an
        // index with that name already exists.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_discount_id_scope` " +
                "ON `discount` (`id`, `scope`)")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_service_charge_id` " +
                "ON `service_charge` (`id`)")
        // The index spans (id, email) together, so two rows may share an id or an email but not
        // both at once.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_table_id_email` " +
                "ON `user_table` (`id`, `email`)")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_modifier_group_table_modifierGroupId` " +
                "ON `modifier_group_table` (`modifierGroupId`)")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_void_event_id` " +
                "ON `void_event` (`id`)")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_table_categoryId` " +
                "ON `category_table` (`categoryId`)")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_table_productId` " +
                "ON `product_table` (`productId`)")

        // Drops the orderNumber index created in 15→16, and IF EXISTS keeps this from failing
        // where that index is absent.
        database.execSQL("DROP INDEX IF EXISTS `index_order_table_orderNumber`")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_order_table_orderReference` " +
                "ON `order_table`(`orderReference`)")

        // Views
        database.execSQL("CREATE VIEW `DBBrandView` AS " +
                "SELECT id, name " +
                "FROM brand")

        // DBMenuView exposes menu columns without a join, and 33→34 replaces it to add providers.
        database.execSQL("CREATE VIEW `DBMenuView` AS " +
                "SELECT m.brandId, m.menuId, m.name, m.sortingPosition, m.availability " +
                "FROM menu_table m")

        // DBCategoryView yields one row per menu and category link. It takes sortingPosition from
        // the cross table, so the same category can sit at a different position in each menu.
        database.execSQL("CREATE VIEW `DBCategoryView` AS " +
                "SELECT m.menuId, c.categoryId, c.name, mc.sortingPosition, c.color, c.availability " +
                "FROM menu_table m " +
                "INNER JOIN menu_category_cross mc ON m.menuId = mc.menuId " +
                "INNER JOIN category_table c ON c.categoryId = mc.categoryId")

        // DBProductView joins categories to products through category_product_cross. The GROUP BY
        // on productId and categoryId collapses repeated links for the same pair into one row, and
        // sortingPosition then comes from one of those links rather than from the product.
        database.execSQL("CREATE VIEW `DBProductView` AS " +
                "SELECT c.categoryId, p.productId,  p.name, p.description, p.color, p.price, " +
                "p.prices, cp.sortingPosition, p.posName, p.servingUnit, p.taxes, p.sku, " +
                "p.availability " +
                "FROM category_table c " +
                "INNER JOIN category_product_cross cp ON c.categoryId = cp.categoryId " +
                "INNER JOIN product_table p ON p.productId = cp.productId " +
                "GROUP BY p.productId, c.categoryId")
    }
}

/**
 * Version 33 to 34: SQLite cannot alter a view, so DBMenuView is dropped and recreated with the
 * extra providers column. The DROP has no IF EXISTS, so it fails unless the view exists from
 * 32→33.
 */
val MIGRATION_33_34 = object : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adding `providers` to DBMenuView
        database.execSQL("DROP VIEW `DBMenuView`")

        database.execSQL("CREATE VIEW `DBMenuView` AS " +
                "SELECT m.brandId, m.menuId, m.name, m.sortingPosition, m.availability, m.providers " +
                "FROM menu_table m")
    }
}

/**
 * Version 34 to 35 creates menu_fav_product_user_cross keyed by (menuId, productId, userId), so
 * each combination is stored at most once.
 */
val MIGRATION_34_35 = object : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `menu_fav_product_user_cross` " +
                    "(`menuId` TEXT NOT NULL, " +
                    "`productId` TEXT NOT NULL, " +
                    "`userId` TEXT NOT NULL, " +
                    "PRIMARY KEY(`menuId`, `productId`, `userId`)" +
                    ")"
        )

        // This index covers the same three columns, in the same order, as the primary key.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_menu_fav_product_user_cross_menuId_productId_userId` " +
                    "ON `menu_fav_product_user_cross` (`menuId`, `productId`, `userId`)"
        )
    }
}

/**
 * Version 35 to 36 creates app_event, keyed by a text id with a single eventName column.
 */
val MIGRATION_35_36 = object : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `app_event` " +
                    "(`id` TEXT NOT NULL, " +
                    "`eventName` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
        )
    }
}

/**
 * Version 36 to 37 gives brand a sortingPosition column, 0 for existing rows, and rebuilds
 * DBBrandView to include it. The column must be added before the view is created, because the view
 * selects it.
 */
val MIGRATION_36_37 = object : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE brand " +
                    "ADD COLUMN `sortingPosition` INTEGER DEFAULT 0 NOT NULL"
        )

        database.execSQL(
            "DROP VIEW `DBBrandView`"
        )

        // The view sorts brands by sortingPosition in ascending order, and brands that share a
        // position come out in no guaranteed order.
        database.execSQL("CREATE VIEW `DBBrandView` AS " +
                "SELECT id, name, sortingPosition " +
                "FROM brand ORDER BY sortingPosition ASC")
    }
}

/**
 * Version 37 to 38: order items get a nullable parentSku defaulting to '', and transfer_item is
 * created.
 */
val MIGRATION_37_38 = object : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE order_item_table " +
                    "ADD COLUMN `parentSku` TEXT DEFAULT ''"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `transfer_item` (" +
                    "`id` TEXT NOT NULL, " +
                    "`cashierId` TEXT NOT NULL, " +
                    "`ownerId` TEXT NOT NULL, " +
                    "`ownerName` TEXT NOT NULL, " +
                    "`productCounter` INTEGER NOT NULL, " +
                    "`total` INTEGER NOT NULL, " +
                    "`syncRequired` INTEGER NOT NULL," +
                    "`createdAt` INTEGER NOT NULL," +
                    "PRIMARY KEY (`id`) )"
        )
    }
}

/**
 * Version 38 to 39: existing payments get an empty parrotPayTransactionUuid, and order items get a
 * nullable menuId defaulting to ''. kitchen_ticket is created, with orderItemIds held as one TEXT
 * value defaulting to ''.
 */
val MIGRATION_38_39 = object : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE order_payment_table " +
                    "ADD COLUMN parrotPayTransactionUuid TEXT NOT NULL DEFAULT ''"
        )

        database.execSQL(
            "ALTER TABLE order_item_table " +
                    "ADD COLUMN `menuId` TEXT DEFAULT ''"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `kitchen_ticket` (" +
                    "`id` TEXT NOT NULL, " +
                    "`orderId` TEXT NOT NULL, " +
                    "`ownerId` TEXT NOT NULL, " +
                    "`cashierId` TEXT NOT NULL, " +
                    "`orderItemIds` TEXT NOT NULL DEFAULT '', " +
                    "`isReprint` INTEGER NOT NULL, " +
                    "`syncRequired` INTEGER NOT NULL, " +
                    "`createdAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY (`id`) )"
        )
    }
}

/**
 * Version 39 to 40: discount usages get syncRequired 0.
 */
val MIGRATION_39_40 = object : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE discount_usage " +
                    "ADD COLUMN syncRequired INTEGER DEFAULT 0 NOT NULL"
        )
    }
}

/**
 * Version 40 to 41: existing pay devices get shouldReceiveQuickPayment 1. A separate table keyed
 * by serialNumber stores the same flag per serial number.
 */
val MIGRATION_40_41 = object : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE pay_device " +
                    "ADD COLUMN shouldReceiveQuickPayment INTEGER DEFAULT 1 NOT NULL"
        )
        database.execSQL("CREATE TABLE IF NOT EXISTS `pay_device_quick_payment` (" +
                "`serialNumber` TEXT NOT NULL, " +
                "`shouldReceiveQuickPayment` INTEGER NOT NULL, " +
                "PRIMARY KEY (`serialNumber`) )")
    }
}

/**
 * Version 41 to 42 creates time_clock, where managedAction defaults to 'NOT_ACTION' and
 * registerType to 'UNKNOWN' when an insert omits them.
 */
val MIGRATION_41_42 = object : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `time_clock` (" +
                "`id` TEXT NOT NULL, " +
                "`ownerId` TEXT NOT NULL, " +
                "`managedAction` TEXT DEFAULT 'NOT_ACTION' NOT NULL, " +
                "`registerType` TEXT DEFAULT 'UNKNOWN' NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, " +
                "`syncRequired` INTEGER NOT NULL, " +
                "PRIMARY KEY (`id`) )")
    }
}

/**
 * Version 42 to 43 creates pay_session_table and screen_image. In pay_session_table,
 * transactionId, paymentId and error are the only nullable columns.
 */
val MIGRATION_42_43 = object : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `pay_session_table` " +
                "(`id` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, " +
                "`terminalId` TEXT NOT NULL, " +
                "`orderId` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "`amount` REAL NOT NULL, " +
                "`tip` REAL NOT NULL, " +
                "`transactionId` TEXT, " +
                "`paymentId` TEXT, " +
                "`error` TEXT, " +
                "PRIMARY KEY (`id`))")

        database.execSQL("CREATE TABLE IF NOT EXISTS `screen_image` (" +
                "`id` TEXT NOT NULL, " +
                "`sortPosition` INTEGER NOT NULL, " +
                "`section` TEXT DEFAULT 'NOT_CONFIGURED' NOT NULL, " +
                "`url` TEXT NOT NULL, " +
                "`localUrlPath` TEXT NOT NULL, " +
                "`localPath` TEXT NOT NULL, " +
                "PRIMARY KEY (`id`) )")
    }
}

/**
 * Version 43 to 44 adds serialNumber to network devices, rebuilds eater with firstName and
 * lastName in place of name, and creates firestore_event. It then adds sync columns to the tables
 * listed at the end.
 */
val MIGRATION_43_44 = object : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The definition matches the one in 42→43. IF NOT EXISTS makes this do nothing on
        // databases that already ran that step, and creates the table otherwise.
        database.execSQL("CREATE TABLE IF NOT EXISTS `pay_session_table` (" +
                "`id` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, " +
                "`terminalId` TEXT NOT NULL, " +
                "`orderId` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "`amount` REAL NOT NULL, " +
                "`tip` REAL NOT NULL, " +
                "`transactionId` TEXT, " +
                "`paymentId` TEXT, " +
                "`error` TEXT, " +
                "PRIMARY KEY (`id`))")

        // serialNumber starts as NULL for existing network devices.
        database.execSQL("ALTER TABLE network_device ADD COLUMN serialNumber TEXT DEFAULT NULL")

        // Split `name` into `firstName` + `lastName` in the `eater` table.

        // Recreate table with new schema (firstName + lastName replace name)
        database.execSQL("CREATE TABLE `eater_temp` (" +
                "`id` TEXT NOT NULL, " +
                "`email` TEXT, " +
                "`firstName` TEXT NOT NULL, " +
                "`lastName` TEXT, " +
                "`phoneNumber` TEXT NOT NULL, " +
                "`street` TEXT NOT NULL, " +
                "`externalNum` TEXT NOT NULL, " +
                "`interiorNumber` TEXT, " +
                "`zipCode` TEXT NOT NULL, " +
                "`district` TEXT NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))")

        // Copy existing rows; old `name` value goes into firstName, lastName defaults to ''
        database.execSQL("INSERT INTO eater_temp (id, email, firstName, lastName, phoneNumber, street, externalNum, interiorNumber, zipCode, district, updatedAt, createdAt) " +
                "SELECT id, email, name, '', phoneNumber, street, externalNum, interiorNumber, zipCode, district, updatedAt, createdAt FROM eater")

        // Dropping eater also drops its indexes, which is why the phone number index is created
        // again after the rename.
        database.execSQL("DROP TABLE eater")
        // After the rename, eater_temp no longer exists and the rebuilt table carries the old
        // name.
        database.execSQL("ALTER TABLE eater_temp RENAME TO eater")
        // The index is unique on phoneNumber, so the migration fails here if two copied eaters
        // share a phone number.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_eater_phoneNumber` ON `eater` (`phoneNumber`)")

        // firestore_event is keyed by eventId, and range and uuids are its only nullable columns.
        database.execSQL("CREATE TABLE `firestore_event` (" +
                "`eventId` TEXT NOT NULL," +
                "`channel` TEXT NOT NULL," +
                "`status` TEXT NOT NULL," +
                "`timestamp` INTEGER NOT NULL," +
                "`type` TEXT NOT NULL," +
                "`range` TEXT ," +
                "`uuids` TEXT ," +
                "PRIMARY KEY(`eventId`))")


        // Each call adds updatedAt, dbSyncStatus, both or neither to one table, as that
        // SyncTrigger's flags select. These calls run after the eater rebuild, so EaterTable's
        // columns land on the new table. A flag set for a column the table already has makes the
        // ALTER fail and aborts the migration.
        addSyncFields(database, SyncTrigger.DiscountUsageTable)
        addSyncFields(database, SyncTrigger.ServiceChargeUsageTable)
        addSyncFields(database, SyncTrigger.VoidEventTable)
        addSyncFields(database, SyncTrigger.SplitCheckTable)
        addSyncFields(database, SyncTrigger.OrderNotificationTable)
        addSyncFields(database, SyncTrigger.TransferItemTable)
        addSyncFields(database, SyncTrigger.CashierSessionTable)
        addSyncFields(database, SyncTrigger.ClosingSummaryTable)
        addSyncFields(database, SyncTrigger.CashMovementTable)
        addSyncFields(database, SyncTrigger.OrderPaymentTable)
        addSyncFields(database, SyncTrigger.OrderTable)
        addSyncFields(database, SyncTrigger.OrderItemTable)
        addSyncFields(database, SyncTrigger.TaxItemTable)
        addSyncFields(database, SyncTrigger.KitchenTicketTable)
        addSyncFields(database, SyncTrigger.EaterTable)
        addSyncFields(database, SyncTrigger.TimeClockTable)
        addSyncFields(database, SyncTrigger.CashierConciliationTable)
        addSyncFields(database, SyncTrigger.OrderRetentionTable)
    }
}

/**
 * Room calls onCreate only when the database file is first created, after the schema is built.
 * Databases that reach the current version through the migrations above never pass through it.
 */
val CREATE_TRIGGERS_CALLBACK = object : RoomDatabase.Callback() {
    override fun onCreate(database: SupportSQLiteDatabase) {
        super.onCreate(database)
        // createSyncTriggers gets the same database handle after the base Callback.onCreate has
        // run.
        createSyncTriggers(database)
    }
}

/**
 * Adds sync bookkeeping columns to the table named by syncTrigger.table. The two flags are checked
 * separately: with both set it adds two columns, and with neither set it changes nothing.
 */
fun addSyncFields(
    database: SupportSQLiteDatabase,
    syncTrigger: SyncTrigger
) {
    // Existing rows get updatedAt 0. The ALTER fails if the table already has an updatedAt column,
    // so addUpdatedAt must be false for such tables.
    if (syncTrigger.addUpdatedAt) {
        database.execSQL(
            "ALTER TABLE ${syncTrigger.table} " +
                "ADD COLUMN updatedAt INTEGER DEFAULT 0 NOT NULL"
        )
    }

    // addSyncRequired adds a column named dbSyncStatus, and existing rows start with the value
    // 'DONE'.
    if (syncTrigger.addSyncRequired) {
        database.execSQL(
            "ALTER TABLE ${syncTrigger.table} " +
                "ADD COLUMN dbSyncStatus TEXT DEFAULT 'DONE' NOT NULL"
        )
    }
}
