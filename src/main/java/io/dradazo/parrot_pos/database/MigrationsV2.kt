/*
 * Room Migration objects step the local SQLite schema one version at a time, from 44 up to 76, and
 * each one issues raw SQL through execSQL. Room chains them by their start and end versions. A
 * database at version 50 opened by a build at 76 runs 50 to 51, then 51 to 52, and so on, so each
 * step assumes the schema the previous one left. Views change by being dropped and recreated, and
 * order_item_table is rebuilt through a temporary copy. Steps 60 to 61 through 74 to 75 wrap their
 * statements in defaultMigration, which calls createSyncTriggers after them.
 */
package io.dradazo.parrot_pos.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds a per-brand flag, a nullable forcedCloseId on time clock rows, the user_fingerprint table
 * and a per-session order counter. SQLite requires a non-null default for any NOT NULL column
 * added by ALTER TABLE, so the NOT NULL columns here carry DEFAULT 0 and existing rows read 0
 * after the upgrade.
 */
val MIGRATION_44_45 = object: Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add newLineEnabled column to brand table
        database.execSQL("ALTER TABLE brand ADD COLUMN newLineEnabled INTEGER DEFAULT 0 NOT NULL")
        // Nullable with no default, so every time clock row that predates the upgrade has
        // forcedCloseId NULL.
        database.execSQL("ALTER TABLE time_clock ADD COLUMN forcedCloseId TEXT")
        // IF NOT EXISTS keeps this statement from failing when the table is already present;
        // authorizedById and deletedAt are the only nullable columns, and both timestamps are
        // stored as INTEGER.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_fingerprint` (`id` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `url` TEXT NOT NULL, `localPath` TEXT NOT NULL, `fmd64` TEXT NOT NULL, `authorizedById` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY (`id`) )")
        // Existing sessions start with ordersCount 0 rather than a count of their actual orders,
        // since the default is a constant.
        database.execSQL("ALTER TABLE cashier_session ADD COLUMN ordersCount INTEGER DEFAULT 0 NOT NULL")
    }
}


/**
 * Recreates DBProductView and rebuilds order_item_table so it gains the serving and totalUnits
 * columns; SQLite's ALTER TABLE cannot reshape an existing table, so the rebuild goes through a
 * copy.
 */
val MIGRATION_45_46 = object : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite has no ALTER VIEW, so the view is dropped before its new definition is created
        // under the same name.
        database.execSQL("DROP VIEW DBProductView")
        // Joins each category to its products through category_product_cross. Grouping on
        // productId and categoryId yields one row per product in each category, even if the cross
        // table holds duplicate links. sortingPosition comes from the cross row, so the same
        // product can sort differently in different categories.
        database.execSQL("CREATE VIEW `DBProductView` AS SELECT c.categoryId, p.productId,  p.name, p.description, p.color, p.price, p.prices, cp.sortingPosition, p.posName, p.servingUnit, p.serving, p.taxes, p.sku, p.availability FROM category_table c INNER JOIN category_product_cross cp ON c.categoryId = cp.categoryId INNER JOIN product_table p ON p.productId = cp.productId GROUP BY p.productId, c.categoryId")

        // The copy follows four steps: build the new layout under a temporary name, copy the rows,
        // drop the old table, then rename. serving and totalUnits are left out of the INSERT
        // column list, so every copied row takes their DEFAULT 0.0, while id and the other listed
        // columns carry over unchanged.
        database.execSQL("""
                    CREATE TABLE IF NOT EXISTS order_item_table_temp (
                        id TEXT NOT NULL,
                        orderId TEXT NOT NULL,
                        parentId TEXT,
                        parentSku TEXT,
                        productId TEXT,
                        optionId TEXT,
                        name TEXT NOT NULL,
                        state TEXT NOT NULL,
                        itemType TEXT NOT NULL,
                        sectionTitle TEXT,
                        serving REAL NOT NULL DEFAULT 0.0,
                        servingUnit TEXT NOT NULL,
                        quantity REAL NOT NULL,
                        totalUnits REAL NOT NULL DEFAULT 0.0,
                        totalPrice INTEGER NOT NULL,
                        currencyCode TEXT NOT NULL,
                        specialInstructions TEXT,
                        taxes TEXT NOT NULL,
                        sku TEXT NOT NULL,
                        transferCount INTEGER NOT NULL,
                        menuId TEXT,
                        dbSyncStatus TEXT NOT NULL,
                        updatedAt INTEGER NOT NULL,
                        createdAt INTEGER NOT NULL,
                        PRIMARY KEY(`id`))
                    """.trimIndent()
        )
        // insert the data into the temp
        database.execSQL("""
                INSERT INTO order_item_table_temp (id, orderId, parentId, parentSku, productId, 
                optionId, name, state, itemType, sectionTitle, servingUnit, quantity, totalPrice, 
                currencyCode, specialInstructions, taxes, sku, transferCount, menuId, dbSyncStatus, 
                updatedAt, createdAt)
                SELECT id, orderId, parentId, parentSku, productId, 
                optionId, name, state, itemType, sectionTitle, servingUnit, quantity, totalPrice, 
                currencyCode, specialInstructions, taxes, sku, transferCount, menuId, dbSyncStatus, 
                updatedAt, createdAt FROM order_item_table
                """.trimIndent()
        )
        // drop the current table without the serving columns
        database.execSQL("DROP TABLE order_item_table")
        // change the name of the temp table to the corresponding order_item_table
        database.execSQL("ALTER TABLE order_item_table_temp RENAME TO order_item_table")

        // Add indices to the table
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_order_item_table_orderId` ON order_item_table (`orderId`)")
        // Dropping order_item_table also drops its indices, so both are recreated on the renamed
        // table; they must come after the rename because they name order_item_table.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_order_item_table_parentId` ON order_item_table (`parentId`)")
    }
}

/**
 * Adds a nullable color to modifier options; existing options read NULL.
 */
val MIGRATION_46_47 = object : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE modifier_option_table ADD COLUMN color TEXT")
    }
}

/**
 * Adds two nullable address fields to eater and creates delivery_payment_information keyed by id,
 * with the amount stored as TEXT rather than a number.
 */
val MIGRATION_47_48 = object : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE eater ADD COLUMN inBetweenStreets TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE eater ADD COLUMN reference TEXT DEFAULT NULL")

        database.execSQL("CREATE TABLE IF NOT EXISTS `delivery_payment_information` (`id` TEXT NOT NULL, `deliveryPaymentType` TEXT DEFAULT NULL, `deliveryPaymentAmount` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
    }
}

val MIGRATION_48_49 = object : Migration(48, 49)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        // status is NOT NULL with DEFAULT 'AVAILABLE', so every device already in network_device
        // reads 'AVAILABLE' after the upgrade.
        database.execSQL("ALTER TABLE network_device ADD COLUMN status TEXT DEFAULT 'AVAILABLE' NOT NULL")
        // brand_provider holds one row per brandUuid, its primary key; both code timestamps are
        // required INTEGER columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS `brand_provider` (`brandUuid` TEXT NOT NULL, `code` TEXT NOT NULL, `codeExpiredAt` INTEGER NOT NULL, `codeUpdatedAt` INTEGER NOT NULL, PRIMARY KEY (`brandUuid`) )")
    }
}

/**
 * Adds product barcodes and refreshes the product view to expose them, then creates two further
 * views.
 */
val MIGRATION_49_50 = object: Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing products get an empty barcode instead of NULL, which keeps the new column NOT
        // NULL.
        database.execSQL("ALTER TABLE product_table ADD COLUMN barcode TEXT NOT NULL DEFAULT ''")

        // The view is dropped and rebuilt again because its column list can't be altered; the new
        // definition matches the earlier one with p.barcode added at the end.
        database.execSQL("DROP VIEW DBProductView")
        database.execSQL("CREATE VIEW `DBProductView` AS SELECT c.categoryId, p.productId, p.name, p.description, p.color, p.price, p.prices, cp.sortingPosition, p.posName, p.servingUnit, p.serving, p.taxes, p.sku, p.availability, p.barcode FROM category_table c INNER JOIN category_product_cross cp ON c.categoryId = cp.categoryId INNER JOIN product_table p ON p.productId = cp.productId GROUP BY p.productId, c.categoryId")

        // onTime is computed each time the view is read, from the device's local clock, by
        // comparing HH:MM:SS text. An endHour of '23:59:00' is pushed to '23:59:59' so the last
        // minute of the day counts. Example: at 23:59:30 with startHour '08:00:00', endHour
        // '23:59:00' becomes '23:59:59' and onTime is 1; with endHour '22:00:00' it is 0.
        database.execSQL("CREATE VIEW `DBOperationTimeWithOnTimeView` AS SELECT *, (time('now', 'localtime') >= startHour AND time('now', 'localtime') <= CASE WHEN endHour = '23:59:00' THEN time(endHour, '+59 seconds') ELSE endHour END) AS onTime FROM operation_time_table")
        // LEFT JOIN keeps movements that have no storeReasonId or whose reason row is absent; for
        // those rows storeReason is NULL.
        database.execSQL("CREATE VIEW `DBCashMovementView` AS SELECT cm.cashierSessionId, cm.movementType, cm.movementReason, cm.provider, cm.amount, mr.name as 'storeReason', cm.paymentTypeNameId FROM cash_movement cm LEFT JOIN movement_reason mr ON cm.storeReasonId = mr.id")
    }
}

val MIGRATION_50_51 = object: Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // One row per cashierUuid; rows inserted without dbSyncStatus get 'DONE'.
        database.execSQL("CREATE TABLE IF NOT EXISTS `cashier_conciliation` (`cashierUuid` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT DEFAULT 'DONE' NOT NULL, PRIMARY KEY (`cashierUuid`) )")
    }
}

val MIGRATION_51_52 = object: Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // print_task_table stores each job by id with its content and printerId; openCashBox is a
        // 0/1 flag defaulting to 0, and message is the only nullable column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `print_task_table` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `printerId` TEXT NOT NULL, `openCashBox` INTEGER NOT NULL DEFAULT 0, `message` TEXT, `status` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY (`id`) )")
    }
}

/**
 * Adds retention settings to users and an order_retention table indexed on orderId. Existing users
 * get retentionType 'NO_RETENTION' and retentionAmount 0.0 through the column defaults. In
 * order_retention, total, tip, retention and tipToPay are INTEGER while retentionAmount is REAL.
 */
val MIGRATION_52_53 = object: Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // User
        database.execSQL("ALTER TABLE user_table ADD COLUMN retentionType TEXT NOT NULL DEFAULT 'NO_RETENTION'")
        database.execSQL("ALTER TABLE user_table ADD COLUMN retentionAmount REAL NOT NULL DEFAULT 0.0")

        // OrderRetention
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `order_retention` (
                id TEXT NOT NULL,
                cashierId TEXT NOT NULL,
                orderId TEXT NOT NULL,
                ownerId TEXT,
                paymentTypeId TEXT NOT NULL,
                total INTEGER NOT NULL,
                tip INTEGER NOT NULL,
                retention INTEGER NOT NULL,
                tipToPay INTEGER NOT NULL,
                state TEXT NOT NULL,
                retentionType TEXT NOT NULL,
                retentionAmount REAL NOT NULL,
                dbSyncStatus TEXT NOT NULL,
                updatedAt INTEGER NOT NULL,
                createdAt INTEGER NOT NULL,
                PRIMARY KEY(`id`))""".trimIndent()
        )

        // The index lets lookups by orderId avoid scanning order_retention. This string is passed
        // without trimIndent, which SQLite accepts because surrounding whitespace is ignored.
        database.execSQL("""
              CREATE INDEX IF NOT EXISTS index_order_retention_orderId ON order_retention(orderId)
              """
        )
    }
}

val MIGRATION_53_54 = object: Migration(53, 54) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // isFirstSync is a 0/1 flag; every existing device starts at 0.
        database.execSQL("ALTER TABLE network_device ADD COLUMN isFirstSync INTEGER DEFAULT 0 NOT NULL")
    }
}

val MIGRATION_54_55 = object: Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // enableForAssignment defaults to 1, so existing discounts read 1, while the three
        // discount_usage columns are nullable and start NULL.
        database.execSQL("ALTER TABLE discount ADD column enableForAssignment INTEGER DEFAULT 1 NOT NULL")
        database.execSQL("ALTER TABLE discount_usage ADD COLUMN comment TEXT")
        database.execSQL("ALTER TABLE discount_usage ADD COLUMN cardRewardId TEXT")
        database.execSQL("ALTER TABLE discount_usage ADD COLUMN cardRewardMovementId TEXT")
    }
}

/**
 * Advances the version from 55 to 56 without running any statement, so the schema is unchanged by
 * this step; Room still needs a migration covering 55 to 56 to find a path across it.
 */
val MIGRATION_55_56 = object: Migration(55, 56) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}

val MIGRATION_56_57 = object: Migration(56, 57) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Removes user_action_logs together with all its rows.
        database.execSQL("DROP TABLE user_action_logs")
    }
}

/**
 * Adds exchange-rate and foreign-currency columns to payment types, order payments and closing
 * summaries through a local extension helper.
 */
val MIGRATION_57_58: Migration = object : Migration(57, 58) {
    // defaultValue is inserted into the SQL as written, so TEXT defaults must carry their own
    // quotes, as in "'MXN'", while numbers go in bare. The column is always NOT NULL, which SQLite
    // accepts only because a default is supplied.
    private fun SupportSQLiteDatabase.alterTableAddColumn(
        tableName: String,
        columnName: String,
        columnType: String,
        defaultValue: String
    ) {
        execSQL("ALTER TABLE $tableName ADD column $columnName $columnType NOT NULL DEFAULT $defaultValue")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing payment types get a rate of 1.0 and the code 'MXN', the ISO 4217 code for the
        // Mexican peso.
        database.alterTableAddColumn("payment_type_name", "exchangeRate", "REAL", "1.0")
        database.alterTableAddColumn("payment_type_name", "currencyCode", "TEXT", "'MXN'")

        // Existing payments read exchangeRate 1.0, foreignCurrencyCode 'MXN' and foreignAmount 0.
        database.alterTableAddColumn("order_payment_table", "exchangeRate", "REAL", "1.0")
        database.alterTableAddColumn("order_payment_table", "foreignCurrencyCode", "TEXT", "'MXN'")
        database.alterTableAddColumn("order_payment_table", "foreignAmount", "INTEGER", "0")

        // All three foreign amount columns on closing_summary start at 0 for summaries written
        // before the upgrade.
        database.alterTableAddColumn("closing_summary", "exchangeRate", "REAL", "1.0")
        database.alterTableAddColumn("closing_summary", "foreignCurrencyCode", "TEXT", "'MXN'")
        database.alterTableAddColumn("closing_summary", "foreignReportedAmount", "INTEGER", "0")
        database.alterTableAddColumn("closing_summary", "foreignExpectedAmount", "INTEGER", "0")
        database.alterTableAddColumn("closing_summary", "foreignDifferenceAmount", "INTEGER", "0")
    }
}

/**
 * Creates three read-only views and two tip flags.
 */
val MIGRATION_58_59 = object : Migration(58, 59) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Areas come out ordered by sortingPosition ascending; rows with equal positions come back
        // in whatever order SQLite returns them.
        val viewSql =
            "CREATE VIEW `DBServiceAreaDataView` AS SELECT id, name, isDefault, sortingPosition " +
                    "FROM service_area " +
                    "ORDER BY sortingPosition ASC"

        database.execSQL(viewSql)
        // isDeleted is selected rather than filtered on, so deleted tables still appear and
        // readers must check the column.
        val areaTableViewSql =
            "CREATE VIEW `DBAreaTableDataView` AS SELECT id, name, sortingPosition, serviceAreaId, isDeleted " +
                    "FROM area_table " +
                    "ORDER BY sortingPosition ASC"

        database.execSQL(areaTableViewSql)

        // Only dine-in orders that are in one of the four listed states and point at a table
        // appear; both NULL and empty areaTableId are excluded. Example: a DINE_IN order in state
        // 'PAID' with areaTableId 'T1' appears, but the same order with areaTableId '' or
        // orderType 'PICK_UP' does not.
        val orderTableViewSql =
            "CREATE VIEW `DBOrderTableDataView` AS SELECT id, orderReference, total, receiptPrinted, areaTableId, ownerId, customersCount, tabName, updatedAt, state " +
                    "FROM order_table " +
                    "WHERE state IN ('CREATED','OPEN','PAID','ACCEPTED') AND orderType = 'DINE_IN' " +
                    "AND (areaTableId IS NOT NULL AND areaTableId != '')"
        database.execSQL(orderTableViewSql)

        // Both tip flags default to 0 for existing rows.
        database.execSQL("ALTER TABLE payment_type_name ADD column includeTipInAmount INTEGER DEFAULT 0 NOT NULL")

        database.execSQL("ALTER TABLE closing_summary ADD column amountIncludesTip INTEGER DEFAULT 0 NOT NULL")
    }

}

val MIGRATION_59_60 = object : Migration(59, 60) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // finishedAt is nullable with no default, so orders that predate the upgrade have NULL.
        database.execSQL("ALTER TABLE order_table ADD column finishedAt INTEGER ")
    }
}

/**
 * Carries no schema change of its own: the empty block means defaultMigration only calls
 * createSyncTriggers.
 */
val MIGRATION_60_61 = object : Migration(60, 61) {
    override fun migrate(database: SupportSQLiteDatabase) {
        defaultMigration(database) {

        }
    }
}

/**
 * From here through 74 to 75, each step wraps its statements in defaultMigration, so
 * createSyncTriggers runs after them.
 */
val MIGRATION_61_62 = object : Migration(61, 62) {
    override fun migrate(database: SupportSQLiteDatabase) {
        defaultMigration(database) {
            // Existing print tasks read type 'NOT_DEFINED'.
            database.execSQL("ALTER TABLE print_task_table ADD column type TEXT DEFAULT 'NOT_DEFINED' NOT NULL")
        }
    }
}

val MIGRATION_62_63 = object : Migration(62, 63) {
    override fun migrate(database: SupportSQLiteDatabase) {
        defaultMigration(database) {
            // The three flags default to 0, commandAt is nullable, and productPrice starts at 0
            // for existing order items.
            database.execSQL("ALTER TABLE user_table ADD column endSessionOnKitchenOrder INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE printer_table ADD COLUMN isExpo INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE printer_table ADD COLUMN isLocal INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE order_item_table ADD column commandAt INTEGER")
            database.execSQL("ALTER TABLE order_item_table ADD column productPrice REAL NOT NULL DEFAULT 0")
        }
    }
}

val MIGRATION_63_64 = object : Migration(63, 64) {
    override fun migrate(database: SupportSQLiteDatabase) {
        defaultMigration(database) {
            // Both columns start NULL on existing order items.
            database.execSQL("ALTER TABLE order_item_table ADD column commandBy TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE order_item_table ADD column commandByName TEXT DEFAULT NULL")
        }
    }
}

val MIGRATION_64_65 = object : Migration(64, 65) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds course and kitchen display tables, their indices and a joined view of kitchen
        // items.
        defaultMigration(database) {
            // OrderItem
            database.execSQL("ALTER TABLE order_item_table ADD column category TEXT DEFAULT NULL")

            // Each course row belongs to one order, and ON DELETE CASCADE removes it with its
            // order when SQLite foreign key enforcement is on. orderItemIds is a single TEXT value
            // that the view below searches for item ids.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `course_menu` (
                    `id` TEXT NOT NULL,
                    `orderId` TEXT NOT NULL,
                    `time` TEXT NOT NULL,
                    `orderItemIds` TEXT NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`orderId`) REFERENCES `order_table`(`id`) ON DELETE CASCADE
                    )
            """.trimIndent())

            // The orderId index on course_menu backs the view's left join. That join matches a
            // course row by order and then requires the item id to appear inside orderItemIds;
            // when none matches, courseMenuId and courseMenuTime are NULL.
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_course_menu_orderId` ON course_menu (`orderId`)
                """.trimIndent())

            // deviceId is both the primary key and a foreign key to network_device, so each
            // kds_device row belongs to exactly one network device and is deleted with it.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `kds_device` (`deviceId` TEXT NOT NULL ,serialNumber TEXT NOT NULL, `kitchenAreas` TEXT, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `network_device`(`deviceId`) ON UPDATE NO ACTION ON DELETE CASCADE)
            """.trimIndent())

            // Each command belongs to an order; position is a required INTEGER, and finishedAt is
            // nullable.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS order_kds_command (
                    id TEXT PRIMARY KEY NOT NULL,
                    orderId TEXT NOT NULL,
                    position INTEGER NOT NULL,
                    cashierId TEXT NOT NULL, 
                    updatedAt INTEGER NOT NULL,
                    createdAt INTEGER NOT NULL,
                    finishedAt INTEGER,
                    dbSyncStatus TEXT NOT NULL,
                    FOREIGN KEY(orderId) REFERENCES order_table(id)
                )
            """.trimIndent())

            // The composite index serves lookups by orderId alone or by orderId and cashierId
            // together, since SQLite can use its leading column on its own.
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_order_kds_command_orderId_cashierId` ON order_kds_command (`orderId`, `cashierId`)
            """.trimIndent())

            // Each kitchen item ties one order item to a command, an order and a kitchen area;
            // rows inserted without kdsState start as 'ITEM_CREATED_POS'. None of its foreign keys
            // cascade.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS order_kds_item_table (
                    id TEXT PRIMARY KEY NOT NULL,
                    commandId TEXT NOT NULL,
                    orderId TEXT NOT NULL,
                    orderItemId TEXT NOT NULL,
                    kitchenAreaId TEXT NOT NULL,
                    kdsState TEXT NOT NULL DEFAULT 'ITEM_CREATED_POS',
                    updatedAt INTEGER NOT NULL,
                    createdAt INTEGER NOT NULL,
                    finishedAt INTEGER,
                    dbSyncStatus TEXT NOT NULL,
                    FOREIGN KEY(commandId) REFERENCES order_kds_command(id),
                    FOREIGN KEY(orderId) REFERENCES order_table(id),
                    FOREIGN KEY(orderItemId) REFERENCES order_item_table(id)
                )
            """.trimIndent())

            // The view created next inner-joins each kitchen item to its order item, command and
            // order, so an item whose referenced row is absent drops out. areaFilterName maps four
            // known provider codes to fixed labels for pickup and delivery, uses areaTableName for
            // DINE_IN, and otherwise gives '#' plus the last four characters of orderReference.
            // Example: a PICK_UP order with provider 'OTHER' and reference 'ORD-48213' gives
            // '#8213'.
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_order_kds_item_table_orderId_orderItemId_commandId` ON order_kds_item_table (`orderId`, `orderItemId`, `commandId`)
            """.trimIndent())
            // CREATE a new database view
            database.execSQL("""
    CREATE VIEW `DBKdsOrderItemWithDetailsView` AS SELECT kds.id, kds.commandId, cs.cashierId, cs.createdAt,
            oi.name, oi.quantity, oi.specialInstructions,
            cs.position, kds.kitchenAreaId, kds.orderItemId,
            ord.orderTypeName, ord.ownerName, ord.areaTableName,
            oi.serving, oi.servingUnit,
            ord.orderReference, kds.kdsState, ord.orderType,
            ord.provider, cm.id AS courseMenuId, cm.time AS courseMenuTime,
            CASE
                WHEN ord.orderType = 'PICK_UP' OR ord.orderType = 'DELIVERY' THEN
                    CASE
                        WHEN ord.provider = 'UBER_EATS' THEN 'Uber Eats'
                        WHEN ord.provider = 'RAPPI' THEN 'Rappi'
                        WHEN ord.provider = 'DIDI_FOOD' THEN 'DiDi Food'
                        WHEN ord.provider = 'ONLINE' THEN 'Pedidos online'
                        ELSE '#' || SUBSTR(ord.orderReference, -4)
                    END
                WHEN ord.orderType = 'DINE_IN' THEN ord.areaTableName
                ELSE '#' || SUBSTR(ord.orderReference, -4)
            END AS areaFilterName
        FROM order_kds_item_table kds
        INNER JOIN order_item_table oi ON kds.orderItemId = oi.id
        INNER JOIN order_kds_command cs ON kds.commandId = cs.id
        INNER JOIN order_table ord ON kds.orderId = ord.id
        LEFT JOIN course_menu cm ON kds.orderId = cm.orderId
        AND cm.orderItemIds LIKE '%' || kds.orderItemId || '%'"""
            )
        }
    }
}

/**
 * Adds a per-item switch for kitchen commands and a per-kitchen-item quantity, then redefines the
 * kitchen view to use that quantity.
 */
val MIGRATION_65_66 = object : Migration(65, 66) {
    override fun migrate(database: SupportSQLiteDatabase) {
        defaultMigration(database) {
            // Existing order items read createKdsCommand 1.
            database.execSQL("ALTER TABLE order_item_table ADD column createKdsCommand INTEGER DEFAULT 1 NOT NULL")
            // The recreated view reads COALESCE(kds.quantity, oi.quantity), so a NULL kitchen
            // quantity falls back to the order item's. Example: kds.quantity NULL with oi.quantity
            // 3.0 gives 3.0, and kds.quantity 1.0 gives 1.0 whatever oi.quantity is. IF EXISTS on
            // the drop lets it succeed when the view is absent.
            database.execSQL("ALTER TABLE order_kds_item_table ADD column quantity REAL DEFAULT NULL")
            // Drop old view
            database.execSQL("DROP VIEW IF EXISTS DBKdsOrderItemWithDetailsView")

            // CREATE a new database view
            database.execSQL("""
    CREATE VIEW `DBKdsOrderItemWithDetailsView` AS SELECT kds.id, kds.commandId, cs.cashierId, cs.createdAt,
            oi.name, COALESCE(kds.quantity, oi.quantity) AS quantity, oi.specialInstructions,
            cs.position, kds.kitchenAreaId, kds.orderItemId,
            ord.orderTypeName, ord.ownerName, ord.areaTableName,
            oi.serving, oi.servingUnit,
            ord.orderReference, kds.kdsState, ord.orderType,
            ord.provider, cm.id AS courseMenuId, cm.time AS courseMenuTime,
            CASE
                WHEN ord.orderType = 'PICK_UP' OR ord.orderType = 'DELIVERY' THEN
                    CASE
                        WHEN ord.provider = 'UBER_EATS' THEN 'Uber Eats'
                        WHEN ord.provider = 'RAPPI' THEN 'Rappi'
                        WHEN ord.provider = 'DIDI_FOOD' THEN 'DiDi Food'
                        WHEN ord.provider = 'ONLINE' THEN 'Pedidos online'
                        ELSE '#' || SUBSTR(ord.orderReference, -4)
                    END
                WHEN ord.orderType = 'DINE_IN' THEN ord.areaTableName
                ELSE '#' || SUBSTR(ord.orderReference, -4)
            END AS areaFilterName
        FROM order_kds_item_table kds
        INNER JOIN order_item_table oi ON kds.orderItemId = oi.id
        INNER JOIN order_kds_command cs ON kds.commandId = cs.id
        INNER JOIN order_table ord ON kds.orderId = ord.id
        LEFT JOIN course_menu cm ON kds.orderId = cm.orderId
        AND cm.orderItemIds LIKE '%' || kds.orderItemId || '%'"""
            )
        }
    }
}

/**
 * Adds promotional fields to brand and a deliveryCode on orders, creates eater_last_order, and
 * rebuilds the kitchen view with the order item's state.
 */
val MIGRATION_66_67 = object : Migration(66, 67) {
    override fun migrate(database: SupportSQLiteDatabase) {
        defaultMigration(database) {
            // The two enable flags default to 0, and the content columns start NULL.
            database.execSQL("ALTER TABLE brand ADD column isPromotionalImgEnabled INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE brand ADD column promotionalImg TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE brand ADD column promotionalImgPath TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE brand ADD column isPromotionalQrEnabled INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE brand ADD column promotionalQr TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE brand ADD column promotionalDescription TEXT DEFAULT NULL")

            // Existing orders get an empty deliveryCode, keeping the column NOT NULL.
            database.execSQL("ALTER TABLE order_table ADD column deliveryCode TEXT NOT NULL DEFAULT ''")
            // id is an AUTOINCREMENT integer, so SQLite assigns it and never reuses a value; rows
            // go with their eater through ON DELETE CASCADE when foreign keys are enforced.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `eater_last_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `eaterId` TEXT NOT NULL, `category` TEXT NOT NULL, FOREIGN KEY(`eaterId`) REFERENCES `eater`(`id`) ON DELETE CASCADE)
            """.trimIndent())

            // The index on eaterId matches the foreign key column, so lookups by eater and
            // cascading deletes from eater avoid a full scan.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_eater_last_order_eaterId` ON `eater_last_order`(`eaterId`)")

            // The new definition is the one from 65 to 66 plus oi.state exposed as orderItemState;
            // its joins and the areaFilterName logic are unchanged.
            database.execSQL("DROP VIEW IF EXISTS DBKdsOrderItemWithDetailsView")

            // CREATE a new database view with orderItemState
            database.execSQL("""
    CREATE VIEW `DBKdsOrderItemWithDetailsView` AS SELECT kds.id, kds.commandId, cs.cashierId, cs.createdAt,
            oi.name, COALESCE(kds.quantity, oi.quantity) AS quantity, oi.specialInstructions,
            cs.position, kds.kitchenAreaId, kds.orderItemId,
            ord.orderTypeName, ord.ownerName, ord.areaTableName,
            oi.serving, oi.servingUnit, oi.state as orderItemState,
            ord.orderReference, kds.kdsState, ord.orderType,
            ord.provider, cm.id AS courseMenuId, cm.time AS courseMenuTime,
            CASE
                WHEN ord.orderType = 'PICK_UP' OR ord.orderType = 'DELIVERY' THEN
                    CASE
                        WHEN ord.provider = 'UBER_EATS' THEN 'Uber Eats'
                        WHEN ord.provider = 'RAPPI' THEN 'Rappi'
                        WHEN ord.provider = 'DIDI_FOOD' THEN 'DiDi Food'
                        WHEN ord.provider = 'ONLINE' THEN 'Pedidos online'
                        ELSE '#' || SUBSTR(ord.orderReference, -4)
                    END
                WHEN ord.orderType = 'DINE_IN' THEN ord.areaTableName
                ELSE '#' || SUBSTR(ord.orderReference, -4)
            END AS areaFilterName
        FROM order_kds_item_table kds
        INNER JOIN order_item_table oi ON kds.orderItemId = oi.id
        INNER JOIN order_kds_command cs ON kds.commandId = cs.id
        INNER JOIN order_table ord ON kds.orderId = ord.id
        LEFT JOIN course_menu cm ON kds.orderId = cm.orderId
        AND cm.orderItemIds LIKE '%' || kds.orderItemId || '%'""")
        }
    }
}

val MIGRATION_67_68 = object : Migration(67, 68) {
    override fun migrate(database: SupportSQLiteDatabase) {
        defaultMigration(database) {
            // A nullable link from a retention to a cash movement; existing retentions read NULL.
            database.execSQL("ALTER TABLE order_retention ADD column cashMovementId TEXT DEFAULT NULL")
        }
    }
}

val MIGRATION_68_69 = object : Migration(68, 69) {
    override fun migrate(db: SupportSQLiteDatabase) {
        defaultMigration(db) {
            // Existing kitchen devices read isExpo 0.
            db.execSQL("ALTER TABLE kds_device ADD column isExpo INTEGER DEFAULT 0 NOT NULL")
        }
    }
}

val MIGRATION_69_70 = object : Migration(69, 70) {
    override fun migrate(db: SupportSQLiteDatabase) {
        defaultMigration(db) {
            // retries starts at 0 for existing print tasks.
            db.execSQL("ALTER TABLE print_task_table ADD column retries INTEGER DEFAULT 0 NOT NULL")
        }
    }
}

val MIGRATION_70_71 = object : Migration(70, 71) {
    override fun migrate(db: SupportSQLiteDatabase) {
        defaultMigration(db) {
            // orderId is nullable, so existing print tasks have no order link.
            db.execSQL("ALTER TABLE print_task_table ADD column orderId TEXT DEFAULT NULL")
        }
    }
}

val MIGRATION_71_72 = object : Migration(71, 72) {
    override fun migrate(db: SupportSQLiteDatabase) {
        defaultMigration(db) {
            // catalog_version_table keeps one row per name, its primary key, and version is REAL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_version_table` (`name` TEXT NOT NULL, `version` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY (`name`) )")
        }
    }
}

/**
 * Creates an audit table with one row per tableName and rowId pair, enforced by the UNIQUE
 * constraint, plus a named unique index on the same two columns.
 */
val MIGRATION_72_73 = object : Migration(72, 73) {
    override fun migrate(db: SupportSQLiteDatabase) {
        defaultMigration(db) {
            // SQLite assigns id through AUTOINCREMENT, and retries defaults to 0.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS sync_updated_time_audit (  id INTEGER NOT NULL  PRIMARY KEY AUTOINCREMENT,  tableName TEXT NOT NULL,  rowId TEXT NOT NULL,  retries INTEGER DEFAULT 0 NOT NULL,  triggeredAt INTEGER NOT NULL,  UNIQUE(tableName, rowId) )"
            )

            // Add unique index
            db.execSQL(
                "CREATE UNIQUE INDEX index_sync_updated_time_audit ON sync_updated_time_audit(tableName, rowId)"
            )
        }
    }
}
/**
 * Recreates diagnostic_table from scratch, so dropping it discards every row it held; the new
 * layout applies to rows written afterwards.
 */
val MIGRATION_73_74 = object : Migration(73, 74) {
    override fun migrate(db: SupportSQLiteDatabase) {
        defaultMigration(db) {
            db.execSQL("DROP TABLE diagnostic_table")

            // Only detail may be NULL, so every other field must be supplied on insert.
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS diagnostic_table (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    deviceId TEXT NOT NULL,
                    deviceName TEXT NOT NULL,
                    createdAt INTEGER NOT NULL,
                    errorCategory TEXT NOT NULL,
                    connectionType TEXT NOT NULL,
                    errorType TEXT NOT NULL,
                    message TEXT NOT NULL,
                    detail TEXT
                )
            """.trimIndent())

        }
    }
}
/**
 * Like 60 to 61, this step only runs createSyncTriggers through an empty defaultMigration block.
 */
val MIGRATION_74_75 = object : Migration(74, 75) {
    override fun migrate(db: SupportSQLiteDatabase) {
        defaultMigration(db) {
        }
    }

}
/**
 * Calls execSQL directly rather than through defaultMigration, so createSyncTriggers is not run in
 * this step.
 */
val MIGRATION_75_76 = object : Migration(75, 76) {
    // The composite key (menuId, orderTypeId) lets each pair appear once. The separate orderTypeId
    // index exists because the key leads with menuId and can't serve lookups by orderTypeId alone.
    // The view inner-joins order_type_name, so a restriction whose order type row is absent is
    // left out.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create MenuOrderTypeRestriction table
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS menu_order_type_restriction_table (
                menuId TEXT NOT NULL,
                orderTypeId TEXT NOT NULL,
                PRIMARY KEY(menuId, orderTypeId)
            )
        """.trimIndent()
        )

        // Create index on orderTypeId
        db.execSQL(
            """
            CREATE INDEX IF NOT EXISTS index_menu_order_type_orderTypeId 
            ON menu_order_type_restriction_table(orderTypeId)
        """.trimIndent()
        )

        // Create view for orderTypes with enabled and menuId
        db.execSQL(
            """
            CREATE VIEW `DBMenuOrderTypeWithEnabledView` AS SELECT 
                    mor.menuId,
                    mor.orderTypeId,
                    otn.isEnabled,
                    otn.name as orderTypeName,
                    otn.orderType,
                    otn.isDefault
                FROM menu_order_type_restriction_table mor
                INNER JOIN order_type_name otn ON mor.orderTypeId = otn.id
        """.trimIndent()
        )

        //Discount
        db.execSQL("ALTER TABLE discount ADD COLUMN expirationStart INTEGER DEFAULT NULL")
        // Both expiration bounds are nullable and start NULL for existing discounts.
        db.execSQL("ALTER TABLE discount ADD COLUMN expirationEnd INTEGER DEFAULT NULL")

        // Each time window is keyed by operationId, with days, startHour and endHour as TEXT; one
        // discount can own several windows through discountId.
        db.execSQL(
            """
                    CREATE TABLE IF NOT EXISTS discount_operation_time (
                        operationId TEXT NOT NULL,
                        discountId TEXT NOT NULL,
                        days TEXT NOT NULL,
                        startHour TEXT NOT NULL,
                        endHour TEXT NOT NULL,
                        PRIMARY KEY(operationId)
                    )
                """.trimIndent()
        )

        // The index on discountId serves fetching all the windows of one discount.
        db.execSQL("""
                CREATE INDEX IF NOT EXISTS index_discount_operation_time_discountId 
                ON discount_operation_time(discountId)
            """.trimIndent())
    }

}

// Runs the given migration, then recreates the sync triggers
fun defaultMigration(database: SupportSQLiteDatabase, migration: () -> Unit) {
    // The block runs first and createSyncTriggers second, so createSyncTriggers works against the
    // schema the block left; if the block throws, createSyncTriggers is not reached.
    migration()
    createSyncTriggers(database)
}
