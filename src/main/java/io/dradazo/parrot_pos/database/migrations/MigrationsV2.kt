/*
 * Defines the Room schema migrations that carry the local SQLite database one version at a time
 * from 44 to 86, each object a Migration whose migrate method runs raw SQL against the open
 * database. Room chains Migration objects by their start and end numbers, so upgrading from an
 * older version runs every step in between in ascending order, and each step relies on the schema
 * the previous step left. Most steps add columns, create tables and indexes, or drop and recreate
 * views, because SQLite has no statement that alters a view in place. From version 60 on, most
 * steps wrap their SQL in defaultMigration, which runs the block and then, only when asked, calls
 * createSyncTriggers on the same database.
 */
package io.dradazo.parrot_pos.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import io.dradazo.parrot_pos.database.createSyncTriggers

/**
 * SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so both NOT NULL
 * columns in this step carry DEFAULT 0, and every existing brand and cashier_session row reads 0
 * after the upgrade.
 */
val MIGRATION_44_45 = object : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE brand ADD COLUMN newLineEnabled INTEGER DEFAULT 0 NOT NULL")
        // Added without a default, so every time_clock row that exists before the upgrade has NULL
        // forcedCloseId.
        database.execSQL("ALTER TABLE time_clock ADD COLUMN forcedCloseId TEXT")
        // IF NOT EXISTS lets this statement succeed when the table is already present; deletedAt
        // and authorizedById are the only nullable columns, and id is the sole key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_fingerprint` (`id` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `url` TEXT NOT NULL, `localPath` TEXT NOT NULL, `fmd64` TEXT NOT NULL, `authorizedById` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY (`id`) )")
        database.execSQL("ALTER TABLE cashier_session ADD COLUMN ordersCount INTEGER DEFAULT 0 NOT NULL")

    }
}

/**
 * Rebuilds DBProductView and order_item_table; the table is recreated under a temporary name,
 * filled, and swapped in, and its two indexes are rebuilt afterwards because dropping a table
 * drops its indexes.
 */
val MIGRATION_45_46 = object : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Drop the DBProductView view
        database.execSQL("DROP VIEW DBProductView")

        // Joins each category to its products through category_product_cross; GROUP BY productId
        // and categoryId yields one row per product and category pair even if the cross table
        // holds duplicate links, and the non-grouped columns come from one row of each group.
        database.execSQL(
            "CREATE VIEW `DBProductView` AS " +
                    "SELECT c.categoryId, p.productId, " +
                    " p.name, p.description, p.color, p.price, p.prices, cp.sortingPosition, p.posName, p.servingUnit, p.serving, p.taxes, p.sku, p.availability " +
                    "FROM category_table c " +
                    "INNER JOIN category_product_cross cp ON c.categoryId = cp.categoryId " +
                    "INNER JOIN product_table p ON p.productId = cp.productId " +
                    "GROUP BY p.productId, c.categoryId"
        )

        // The replacement table adds serving and totalUnits as NOT NULL columns with DEFAULT 0.0;
        // building a new table and copying into it is needed because SQLite's ALTER TABLE cannot
        // change an existing table's column definitions.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS order_item_table_temp (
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
    PRIMARY KEY(`id`))""".trimIndent()
        )

        // Columns are named on both sides so values land by name rather than by position; serving
        // and totalUnits are left out of both lists, so every copied row receives their default
        // 0.0.
        database.execSQL(
            """INSERT INTO order_item_table_temp (id, orderId, parentId, parentSku, productId, 
optionId, name, state, itemType, sectionTitle, servingUnit, quantity, totalPrice, 
currencyCode, specialInstructions, taxes, sku, transferCount, menuId, dbSyncStatus, 
updatedAt, createdAt)
SELECT id, orderId, parentId, parentSku, productId, 
optionId, name, state, itemType, sectionTitle, servingUnit, quantity, totalPrice, 
currencyCode, specialInstructions, taxes, sku, transferCount, menuId, dbSyncStatus, 
updatedAt, createdAt FROM order_item_table""".trimIndent()
        )

        // Must run only after the copy above, otherwise every order item would be lost; dropping
        // the table also removes its indexes, which is why both indexes are recreated below.
        database.execSQL("DROP TABLE order_item_table")
        // After the rename the new table takes the old name, so code and later migrations refer to
        // order_item_table without knowing a swap happened.
        database.execSQL("ALTER TABLE order_item_table_temp RENAME TO order_item_table")
        // Create the index for orderId
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_order_item_table_orderId` ON order_item_table (`orderId`)")
        // Create the index for parentId
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_order_item_table_parentId` ON order_item_table (`parentId`)")

    }
}

/**
 * Nullable with no default, so options that exist before the upgrade have NULL color.
 */
val MIGRATION_46_47 = object : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE modifier_option_table ADD COLUMN color TEXT"
        )
    }
}

/**
 * Adds two nullable address columns to eater and creates delivery_payment_information; the new
 * table's columns other than id are nullable with NULL defaults.
 */
val MIGRATION_47_48 = object : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Delivery data
        database.execSQL(
            "ALTER TABLE eater ADD COLUMN inBetweenStreets TEXT DEFAULT NULL"
        )
        // DEFAULT NULL matches what SQLite would store with no default, so existing eater rows
        // read NULL reference.
        database.execSQL(
            "ALTER TABLE eater ADD COLUMN reference TEXT DEFAULT NULL"
        )
        // deliveryPaymentAmount is declared TEXT, so amounts are stored as strings in this table
        // and compare as text in SQL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `delivery_payment_information` (`id` TEXT NOT NULL, `deliveryPaymentType` TEXT DEFAULT NULL, `deliveryPaymentAmount` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
    }
}

/**
 * Adds a status column to network_device and creates brand_provider keyed by brandUuid, so each
 * brand holds at most one code row.
 */
val MIGRATION_48_49 = object : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Status for the network device availability state
        database.execSQL(
            "ALTER TABLE network_device ADD COLUMN status TEXT DEFAULT 'AVAILABLE' NOT NULL"
        )
        // Create the brand provider table
        database.execSQL("CREATE TABLE IF NOT EXISTS `brand_provider` (`brandUuid` TEXT NOT NULL, `code` TEXT NOT NULL, `codeExpiredAt` INTEGER NOT NULL, `codeUpdatedAt` INTEGER NOT NULL, PRIMARY KEY (`brandUuid`) )")
    }
}

/**
 * Adds product_table.barcode, then rebuilds DBProductView so the view exposes it, and creates two
 * new views for operation times and cash movements.
 */
val MIGRATION_49_50 = object : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add new DB column for the barcode
        database.execSQL(
            "ALTER TABLE product_table ADD COLUMN barcode TEXT NOT NULL DEFAULT ''"
        )

        // Drop the DBProductView view
        database.execSQL("DROP VIEW DBProductView")

        // Same join and grouping as the view built in 45 to 46, with p.barcode appended; the DROP
        // above is required because CREATE VIEW without IF NOT EXISTS fails while a view of that
        // name exists.
        database.execSQL(
            "CREATE VIEW `DBProductView` AS " +
                    "SELECT c.categoryId, p.productId, p.name, p.description, p.color, p.price, p.prices, cp.sortingPosition, p.posName, p.servingUnit, p.serving, p.taxes, p.sku, p.availability, p.barcode " +
                    "FROM category_table c " +
                    "INNER JOIN category_product_cross cp ON c.categoryId = cp.categoryId " +
                    "INNER JOIN product_table p ON p.productId = cp.productId " +
                    "GROUP BY p.productId, c.categoryId"
        )
        // onTime is computed when the view is queried, comparing the device's local time as
        // 'HH:MM:SS' text against startHour and endHour, which assumes both are stored zero-padded
        // in that same format; an endHour of '23:59:00' is widened by 59 seconds to '23:59:59', so
        // at 23:59:30 the row reads onTime 1, where the plain comparison '23:59:30' <= '23:59:00'
        // would give 0.
        database.execSQL(
            "CREATE VIEW `DBOperationTimeWithOnTimeView` AS " +
                    "SELECT *, " +
                    "(time('now', 'localtime') >= startHour AND time('now', 'localtime') <= " +
                    "CASE WHEN endHour = '23:59:00' THEN time(endHour, '+59 seconds') ELSE endHour END" +
                    ") AS onTime " +
                    "FROM operation_time_table"
        )
        // The LEFT JOIN keeps movements that have no matching movement_reason row, giving them
        // NULL storeReason instead of dropping them.
        database.execSQL(
            "CREATE VIEW `DBCashMovementView` AS " +
                    "SELECT cm.cashierSessionId, cm.movementType, cm.movementReason, cm.provider, cm.amount, mr.name as 'storeReason', cm.paymentTypeNameId " +
                    "FROM cash_movement cm LEFT JOIN movement_reason mr ON cm.storeReasonId = mr.id"
        )
    }
}

/**
 * dbSyncStatus defaults to 'DONE', so rows inserted without that column start in that state.
 */
val MIGRATION_50_51 = object : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `cashier_conciliation` (`cashierUuid` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `dbSyncStatus` TEXT DEFAULT 'DONE' NOT NULL, PRIMARY KEY (`cashierUuid`) )"
        )
    }
}

/**
 * openCashBox defaults to 0, and message is the only nullable column in the new print task table.
 */
val MIGRATION_51_52 = object : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `print_task_table` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `printerId` TEXT NOT NULL, `openCashBox` INTEGER NOT NULL DEFAULT 0, `message` TEXT, `status` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY (`id`) )"
        )
    }
}

/**
 * Adds retention settings to user_table and creates order_retention with an index on orderId.
 */
val MIGRATION_52_53 = object : Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add retention configuration fields to user_table
        database.execSQL(
            "ALTER TABLE user_table ADD COLUMN retentionType TEXT NOT NULL DEFAULT 'NO_RETENTION'"
        )
        // REAL column with default 0.0, paired with retentionType defaulting to 'NO_RETENTION', so
        // existing users start with no retention and a zero amount.
        database.execSQL(
            "ALTER TABLE user_table ADD COLUMN retentionAmount REAL NOT NULL DEFAULT 0.0"
        )
        // Money fields total, tip, retention and tipToPay are INTEGER while retentionAmount is
        // REAL, and ownerId is the only nullable column.
        database.execSQL(
            """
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
                PRIMARY KEY(`id`))
        """.trimIndent()
        )

        // Not unique, so one order can have several retention rows; the index only speeds lookups
        // by orderId.
        database.execSQL(
            """
              CREATE INDEX IF NOT EXISTS index_order_retention_orderId ON order_retention(orderId)
              """
        )
    }
}

/**
 * Existing network devices get isFirstSync 0 from the NOT NULL default.
 */
val MIGRATION_53_54 = object : Migration(53, 54) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE network_device ADD COLUMN isFirstSync INTEGER DEFAULT 0 NOT NULL"
        )
    }
}

/**
 * Existing discounts get enableForAssignment 1 from the default, while the three discount_usage
 * columns are nullable and start NULL.
 */
val MIGRATION_54_55 = object : Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE discount ADD column enableForAssignment INTEGER DEFAULT 1 NOT NULL"
        )
        database.execSQL(
            "ALTER TABLE discount_usage ADD COLUMN comment TEXT"
        )
        database.execSQL(
            "ALTER TABLE discount_usage ADD COLUMN cardRewardId TEXT"
        )
        database.execSQL(
            "ALTER TABLE discount_usage ADD COLUMN cardRewardMovementId TEXT"
        )
    }
}

/**
 * Makes no change but must exist so Room finds a path from 55 to 56; without it an upgrade across
 * this version has no migration for that step.
 */
val MIGRATION_55_56 = object : Migration(55, 56) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes in this version
    }
}

/**
 * Without IF EXISTS, this fails if user_action_logs is not present, aborting the upgrade.
 */
val MIGRATION_56_57 = object : Migration(56, 57) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Remove the user action logs table
        database.execSQL("DROP TABLE user_action_logs")
    }
}
/**
 * Adds foreign-currency columns to three tables through a local helper that always adds NOT NULL
 * columns with a default.
 */
val MIGRATION_57_58 = object : Migration(57, 58) {
    // Private to this migration object, so only the step from 57 to 58 can call it.
    private fun SupportSQLiteDatabase.alterTableAddColumn(
        tableName: String,
        columnName: String,
        columnType: String,
        defaultValue: String
    ) {
        // Builds the statement by plain interpolation, so defaultValue is inserted as raw SQL:
        // text defaults must carry their own quotes, as in "'MXN'", while numbers pass bare; for
        // example ("payment_type_name", "exchangeRate", "REAL", "1.0") yields ALTER TABLE
        // payment_type_name ADD column exchangeRate REAL NOT NULL DEFAULT 1.0.
        this.execSQL("ALTER TABLE $tableName ADD column $columnName $columnType NOT NULL DEFAULT $defaultValue")
    }

    // Existing rows end with exchangeRate 1.0, currency code 'MXN' and zero foreign amounts, so
    // historical payments and summaries read as single-currency.
    override fun migrate(database: SupportSQLiteDatabase) {

        // PaymentTypeName
        database.alterTableAddColumn("payment_type_name", "exchangeRate", "REAL", "1.0")
        // Quoted because the helper pastes the default unchanged; without the quotes SQLite would
        // not take MXN as a string literal.
        database.alterTableAddColumn("payment_type_name", "currencyCode", "TEXT", "'MXN'")

        // OrderPaymentTable
        database.alterTableAddColumn("order_payment_table", "exchangeRate", "REAL", "1.0")
        // order_payment_table names the column foreignCurrencyCode, unlike currencyCode in
        // payment_type_name, so queries must use the name for each table.
        database.alterTableAddColumn("order_payment_table", "foreignCurrencyCode", "TEXT", "'MXN'")
        database.alterTableAddColumn("order_payment_table", "foreignAmount", "INTEGER", "0")

        // ClosingSummary
        database.alterTableAddColumn("closing_summary", "exchangeRate", "REAL", "1.0")
        database.alterTableAddColumn("closing_summary", "foreignCurrencyCode", "TEXT", "'MXN'")
        database.alterTableAddColumn("closing_summary", "foreignReportedAmount", "INTEGER", "0")
        database.alterTableAddColumn("closing_summary", "foreignExpectedAmount", "INTEGER", "0")
        database.alterTableAddColumn("closing_summary", "foreignDifferenceAmount", "INTEGER", "0")
    }
}

/**
 * Creates three views over service areas, area tables and dine-in orders, then adds tip flags to
 * payment_type_name and closing_summary.
 */
val MIGRATION_58_59 = object : Migration(58, 59) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create the service area view
        database.execSQL(
            "CREATE VIEW `DBServiceAreaDataView` AS " +
                    "SELECT id, name, isDefault, sortingPosition " +
                    "FROM service_area " +
                    "ORDER BY sortingPosition ASC"
        )

        // Create the area tables view
        database.execSQL(
            "CREATE VIEW `DBAreaTableDataView` AS " +
                    "SELECT id, name, sortingPosition, serviceAreaId, isDeleted " +
                    "FROM area_table " +
                    "ORDER BY sortingPosition ASC"
        )

        // Create the order tables view
        database.execSQL(
            "CREATE VIEW `DBOrderTableDataView` AS " +
                    "SELECT id, orderReference, total, receiptPrinted, areaTableId, ownerId, customersCount, tabName, updatedAt, state " +
                    "FROM order_table " +
                    "WHERE state IN ('CREATED','OPEN','PAID','ACCEPTED') AND orderType = 'DINE_IN' " +
                    "AND (areaTableId IS NOT NULL AND areaTableId != '')"
        )

        // PaymentTypeName
        database.execSQL(
            "ALTER TABLE payment_type_name ADD column includeTipInAmount INTEGER DEFAULT 0 NOT NULL"
        )

        // ClosingSummary
        database.execSQL(
            "ALTER TABLE closing_summary ADD column amountIncludesTip INTEGER DEFAULT 0 NOT NULL"
        )

    }
}

/**
 * Nullable with no default, so orders that exist before the upgrade have NULL finishedAt.
 */
val MIGRATION_59_60 = object : Migration(59, 60) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE order_table ADD column finishedAt INTEGER "
        )
    }
}

/**
 * The empty lambda makes this a no-op step kept so Room has a path from 60 to 61;
 * shouldCreateSyncTriggers is false by default, so no triggers are created.
 */
val MIGRATION_60_61 = object : Migration(60, 61) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // With no flag passed, defaultMigration runs only the empty block.
        database.defaultMigration { /* No schema changes */ }
    }
}

/**
 * Adds the type column to print tasks with default 'NOT_DEFINED'.
 */
val MIGRATION_61_62 = object : Migration(61, 62) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The block uses the captured database, which is the same object defaultMigration
        // receives, so both refer to one connection.
        database.defaultMigration {
            // Add type column to print_task_table
            database.execSQL(
                "ALTER TABLE print_task_table ADD column type TEXT DEFAULT 'NOT_DEFINED' NOT NULL"
            )
        }
    }
}

/**
 * Adds kitchen-printing flags to user_table and printer_table and two command fields to
 * order_item_table.
 */
val MIGRATION_62_63 = object : Migration(62, 63) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            database.execSQL(
                "ALTER TABLE user_table ADD column endSessionOnKitchenOrder INTEGER DEFAULT 0 NOT NULL"
            )
            database.execSQL(
                "ALTER TABLE printer_table ADD COLUMN isExpo INTEGER DEFAULT 0 NOT NULL"
            )
            database.execSQL(
                "ALTER TABLE printer_table ADD COLUMN isLocal INTEGER DEFAULT 0 NOT NULL"
            )
            // Add command timestamp to order_item_table
            database.execSQL(
                "ALTER TABLE order_item_table ADD column commandAt INTEGER"
            )
            // productPrice is REAL with default 0, while order_item_table.totalPrice is INTEGER.
            database.execSQL(
                "ALTER TABLE order_item_table ADD column productPrice REAL NOT NULL DEFAULT 0"
            )
        }
    }
}

/**
 * Both command fields are nullable with NULL defaults.
 */
val MIGRATION_63_64 = object : Migration(63, 64) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            database.execSQL(
                "ALTER TABLE order_item_table ADD column commandBy TEXT DEFAULT NULL"
            )
            database.execSQL(
                "ALTER TABLE order_item_table ADD column commandByName TEXT DEFAULT NULL"
            )
        }
    }
}

/**
 * Adds an item category column and creates the tables, indexes and view used to track items sent
 * to kitchen display devices.
 */
val MIGRATION_64_65 = object : Migration(64, 65) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Order matters: course_menu, order_kds_command and order_kds_item_table are created
        // before DBKdsOrderItemWithDetailsView, which joins them. The foreign keys with ON DELETE
        // CASCADE on course_menu and kds_device remove child rows when the parent is deleted only
        // while SQLite foreign-key enforcement is on. order_kds_item_table references
        // order_kds_command, order_table and order_item_table without cascade.
        database.defaultMigration {
            // Following statements in this block have no separate numbered lines. In the view,
            // each KDS item row needs a matching order item, command and order, since those are
            // INNER JOINs, while course_menu is LEFT JOINed. A course matches when its
            // orderItemIds text contains the item id, and an item gets one row per matching
            // course. For pickup and delivery orders, areaFilterName maps four provider values to
            // display names and falls back to '#' plus the last four characters of orderReference,
            // so 'A1B2C3D4' becomes '#C3D4'.
            database.execSQL(
                "ALTER TABLE order_item_table ADD column category TEXT DEFAULT NULL"
            )
            // Create course_menu table
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `course_menu` (
                    `id` TEXT NOT NULL,
                    `orderId` TEXT NOT NULL,
                    `time` TEXT NOT NULL,
                    `orderItemIds` TEXT NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`orderId`) REFERENCES `order_table`(`id`) ON DELETE CASCADE
                    )
            """.trimIndent()
            )

            // Create index for course_menu
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_course_menu_orderId` ON course_menu (`orderId`)"
            )

            // Create KDS device table
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `kds_device` (" +
                        "`deviceId` TEXT NOT NULL ," +
                        "serialNumber TEXT NOT NULL, " +
                        "`kitchenAreas` TEXT, " +
                        "PRIMARY KEY(`deviceId`), " +
                        "FOREIGN KEY(`deviceId`) REFERENCES `network_device`(`deviceId`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE" +
                        ")"
            )

            // Create order_kds_command table for tracking orders sent to KDS
            database.execSQL(
                """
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
                """.trimIndent()
            )

            // Create index for orderId + cashierId
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_order_kds_command_orderId_cashierId` ON order_kds_command (`orderId`, `cashierId`)"
            )

            // Create order_kds_item_table for tracking order items sent to KDS
            database.execSQL(
                """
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
                """.trimIndent()
            )

            // Create index for orderId + orderItemId + commandId
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_order_kds_item_table_orderId_orderItemId_commandId` ON order_kds_item_table (`orderId`, `orderItemId`, `commandId`)"
            )

            // Create KDS view
            database.execSQL(
                """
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
 * Adds createKdsCommand to order items and a per-KDS-item quantity, then rebuilds the KDS view to
 * read it.
 */
val MIGRATION_65_66 = object : Migration(65, 66) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // createKdsCommand defaults to 1, so every existing order item is marked to create a KDS
        // command.
        database.defaultMigration {
            // Add createKdsCommand flag to order_item_table
            database.execSQL(
                "ALTER TABLE order_item_table ADD column createKdsCommand INTEGER DEFAULT 1 NOT NULL"
            )

            // Add quantity column to order_kds_item_table
            database.execSQL(
                "ALTER TABLE order_kds_item_table ADD column quantity REAL DEFAULT NULL"
            )

            // Recreate the KDS view to surface the new quantity column
            database.execSQL("DROP VIEW IF EXISTS DBKdsOrderItemWithDetailsView")

            // COALESCE prefers the KDS row's own quantity and falls back to the order item's: with
            // kds.quantity NULL and oi.quantity 3 the view shows 3, with kds.quantity 1 it shows
            // 1; the DROP above must run first because this CREATE VIEW has no IF NOT EXISTS.
            database.execSQL(
                """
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
 * Adds promotional image and QR settings to brand, a deliveryCode on orders, an eater_last_order
 * table, and rebuilds the KDS view with the item state.
 */
val MIGRATION_66_67 = object : Migration(66, 67) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Both enable flags default to 0 and every other promotional column defaults to NULL, so
        // existing brands start with promotions off.
        database.defaultMigration {
            // Add promotional image fields to brand table
            database.execSQL(
                "ALTER TABLE brand ADD column isPromotionalImgEnabled INTEGER DEFAULT 0 NOT NULL"
            )
            database.execSQL(
                "ALTER TABLE brand ADD column promotionalImg TEXT DEFAULT NULL"
            )
            database.execSQL(
                "ALTER TABLE brand ADD column promotionalImgPath TEXT DEFAULT NULL"
            )

            // Add promotional QR field to brand table
            database.execSQL(
                "ALTER TABLE brand ADD column isPromotionalQrEnabled INTEGER DEFAULT 0 NOT NULL"
            )
            database.execSQL(
                "ALTER TABLE brand ADD column promotionalQr TEXT DEFAULT NULL"
            )
            database.execSQL(
                "ALTER TABLE brand ADD column promotionalDescription TEXT DEFAULT NULL"
            )

            // Add deliveryCode field to order_table
            database.execSQL(
                "ALTER TABLE order_table ADD column deliveryCode TEXT NOT NULL DEFAULT ''"
            )

            // Create eater_last_order table for tracking last orders by eater and category
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `eater_last_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `eaterId` TEXT NOT NULL, `category` TEXT NOT NULL, FOREIGN KEY(`eaterId`) REFERENCES `eater`(`id`) ON DELETE CASCADE)"
            )
            // Not unique, so an eater can have many last-order rows; rows in eater_last_order are
            // removed with their eater when foreign-key enforcement is on.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_eater_last_order_eaterId` ON `eater_last_order`(`eaterId`)"
            )

            // Recreate KDS view with orderItemState field
            database.execSQL("DROP VIEW IF EXISTS DBKdsOrderItemWithDetailsView")

            // Same as the view from 65 to 66 with oi.state exposed as orderItemState; the view
            // must be dropped first since SQLite cannot alter a view.
            database.execSQL(
                """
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
        AND cm.orderItemIds LIKE '%' || kds.orderItemId || '%'"""
            )
        }
    }
}

/**
 * Nullable with NULL default, so retentions recorded before the upgrade have no linked cash
 * movement.
 */
val MIGRATION_67_68 = object : Migration(67, 68) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            // Add cashMovementId to order_retention table
            database.execSQL(
                "ALTER TABLE order_retention ADD column cashMovementId TEXT DEFAULT NULL"
            )
        }
    }
}

/**
 * Existing KDS devices get isExpo 0 from the NOT NULL default.
 */
val MIGRATION_68_69 = object : Migration(68, 69) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.defaultMigration {
            db.execSQL(
                "ALTER TABLE kds_device ADD column isExpo INTEGER DEFAULT 0 NOT NULL"
            )
        }
    }
}

/**
 * Existing print tasks start with retries 0.
 */
val MIGRATION_69_70 = object : Migration(69, 70) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.defaultMigration {
            db.execSQL(
                "ALTER TABLE print_task_table ADD column retries INTEGER DEFAULT 0 NOT NULL"
            )
        }
    }
}

/**
 * Existing print tasks have NULL orderId.
 */
val MIGRATION_70_71 = object : Migration(70, 71) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.defaultMigration {
            db.execSQL(
                "ALTER TABLE print_task_table ADD column orderId TEXT DEFAULT NULL"
            )
        }
    }
}

/**
 * Keyed by name, so each catalog name holds one version row; version is REAL.
 */
val MIGRATION_71_72 = object : Migration(71, 72) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.defaultMigration {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `catalog_version_table` (`name` TEXT NOT NULL, `version` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY (`name`) )",
            )
        }
    }
}

/**
 * Creates the audit table with one row per table and row id, enforced both by the UNIQUE
 * constraint and the unique index below.
 */
val MIGRATION_72_73 = object : Migration(72, 73) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.defaultMigration {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS sync_updated_time_audit (" +
                        "  id INTEGER NOT NULL " +
                        " PRIMARY KEY AUTOINCREMENT," +
                        "  tableName TEXT NOT NULL," +
                        "  rowId TEXT NOT NULL," +
                        "  retries INTEGER DEFAULT 0 NOT NULL," +
                        "  triggeredAt INTEGER NOT NULL," +
                        "  UNIQUE(tableName, rowId) " +
                        ")"
            )

            // No IF NOT EXISTS, so this fails if an index with this name already exists, aborting
            // the step.
            db.execSQL(
                "CREATE UNIQUE INDEX index_sync_updated_time_audit ON sync_updated_time_audit(tableName, rowId)"
            )
        }
    }
}

/**
 * Replaces diagnostic_table with a new definition; every existing diagnostic row is discarded, not
 * copied.
 */
val MIGRATION_73_74 = object : Migration(73, 74) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.defaultMigration {
            // No IF EXISTS, so this requires diagnostic_table to exist before the step runs.
            db.execSQL(
                "DROP TABLE diagnostic_table"
            )
            // AUTOINCREMENT key, with detail the only nullable column.
            db.execSQL(
                """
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
                """.trimIndent()
            )
        }
    }
}

/**
 * Empty step kept so Room can upgrade across version 74 to 75.
 */
val MIGRATION_74_75 = object : Migration(74, 75) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.defaultMigration {

        }
    }
}

/**
 * Calls execSQL directly without defaultMigration, which has the same effect as defaultMigration
 * without sync triggers. The new view inner-joins order_type_name, so restriction rows whose
 * orderTypeId has no matching order type are left out of the view.
 */
val MIGRATION_75_76 = object : Migration(75, 76) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create menu_order_type_restriction_table
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS menu_order_type_restriction_table (
                menuId TEXT NOT NULL,
                orderTypeId TEXT NOT NULL,
                PRIMARY KEY(menuId, orderTypeId)
            )
            """.trimIndent()
        )

        // Create index for orderTypeId lookups
        db.execSQL(
            """
            CREATE INDEX IF NOT EXISTS index_menu_order_type_orderTypeId 
            ON menu_order_type_restriction_table(orderTypeId)
            """.trimIndent()
        )

        // Create view to get menus by order type with enabled status
        db.execSQL(
            """CREATE VIEW `DBMenuOrderTypeWithEnabledView` AS SELECT 
        mor.menuId,
        mor.orderTypeId,
        otn.isEnabled,
        otn.name as orderTypeName,
        otn.orderType,
        otn.isDefault
    FROM menu_order_type_restriction_table mor
    INNER JOIN order_type_name otn ON mor.orderTypeId = otn.id""".trimIndent()
        )

        // Discount table: add expiration date fields
        db.execSQL("ALTER TABLE discount ADD COLUMN expirationStart INTEGER DEFAULT NULL")
        // Both expiration columns are nullable, so existing discounts have no expiration window.
        db.execSQL("ALTER TABLE discount ADD COLUMN expirationEnd INTEGER DEFAULT NULL")

        // Discount operation time table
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

        // Index for discountId lookups
        db.execSQL(
            """
                CREATE INDEX IF NOT EXISTS index_discount_operation_time_discountId 
                ON discount_operation_time(discountId)
            """.trimIndent()
        )
    }
}

/**
 * Creates order_lock, whose rows are removed with their order when foreign-key enforcement is on,
 * and rebuilds the KDS view.
 */
val MIGRATION_76_77 = object : Migration(76, 77) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.defaultMigration {
            // One lock row per id; nothing in this table stops two locks on the same orderId,
            // since orderId is neither unique nor indexed here.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `order_lock` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `lockedAt` INTEGER NOT NULL, `lockExpiry` INTEGER NOT NULL, PRIMARY KEY (`id`)" +
                        "FOREIGN KEY(orderId) REFERENCES order_table(id) ON UPDATE NO ACTION ON DELETE CASCADE " +
                        ")"
            )

            // IF EXISTS lets the drop succeed even when the view is absent, unlike the plain DROP
            // VIEW used in earlier steps.
            db.execSQL("DROP VIEW IF EXISTS DBKdsOrderItemWithDetailsView")

            // For dine-in orders, NULLIF turns an empty areaTableName into NULL and IFNULL then
            // falls back to '#' plus the last four characters of orderReference, so a table name
            // '' and reference 'A1B2C3D4' show '#C3D4'.
            db.execSQL(
                """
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
                WHEN ord.orderType = 'DINE_IN' THEN IFNULL(NULLIF(ord.areaTableName, ''), '#' || SUBSTR(ord.orderReference, -4))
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
 * Creates cash register and cash session tables, links cashier sessions, cash movements and orders
 * to a register, rebuilds DBOrderTableDataView, and then creates sync triggers.
 */
val MIGRATION_77_78 = object : Migration(77, 78) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The flag makes defaultMigration call createSyncTriggers after the block, so it sees the
        // tables and columns this step creates.
        database.defaultMigration(shouldCreateSyncTriggers = true) {
            // Unlike the other new tables here, cash_register_table has no dbSyncStatus column.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `cash_register_table` " +
                        "(`id` TEXT PRIMARY KEY NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`isMain` INTEGER NOT NULL, " +
                        "`sortPosition` INTEGER NOT NULL, " +
                        "`isDeleted` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, " +
                        "`updatedAt` INTEGER NOT NULL) "
            )

            // CashSessionTable
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `cash_session_table` (" +
                        "`id` TEXT PRIMARY KEY NOT NULL, " +
                        "`sessionNumber` REAL NOT NULL, " +
                        "`startedById` TEXT NOT NULL, " +
                        "`startedByName` TEXT NOT NULL, " +
                        "`finishedById` TEXT, " +
                        "`finishedByName` TEXT, " +
                        "`state` TEXT NOT NULL, " +
                        "`finishedAt` INTEGER, " +
                        "`createdAt` INTEGER NOT NULL, " +
                        "`updatedAt` INTEGER NOT NULL, " +
                        "`dbSyncStatus` TEXT DEFAULT 'DONE' NOT NULL " +
                        ")"
            )

            // CashierSessionConciliationTable
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `cash_session_conciliation_table` (" +
                        "`cashSessionId` TEXT PRIMARY KEY NOT NULL, " +
                        "`updatedAt` INTEGER NOT NULL, " +
                        "`dbSyncStatus` TEXT DEFAULT 'DONE' NOT NULL " +
                        ")"
            )

            // Register name, register id and cash session id all default to '', so sessions from
            // before the upgrade are linked to no register or cash session.
            database.execSQL(
                "ALTER TABLE cashier_session ADD column cashRegisterName TEXT NOT NULL DEFAULT ''"
            )
            database.execSQL(
                "ALTER TABLE cashier_session ADD column cashRegisterId TEXT NOT NULL DEFAULT ''"
            )

            database.execSQL(
                "ALTER TABLE cashier_session ADD column cashSessionId TEXT NOT NULL DEFAULT ''"
            )

            // Defaults to 1, so every cashier session that exists before the upgrade is marked
            // main.
            database.execSQL(
                "ALTER TABLE cashier_session ADD column isMain INTEGER NOT NULL DEFAULT 1"
            )

            // Existing cash movements get an empty cashRegisterId.
            database.execSQL(
                "ALTER TABLE cash_movement ADD column cashRegisterId TEXT NOT NULL DEFAULT ''"
            )

            // Existing orders get an empty cashRegisterId; DBOrderTableDataView below exposes this
            // column.
            database.execSQL(
                "ALTER TABLE order_table ADD column cashRegisterId TEXT NOT NULL DEFAULT ''"
            )

            // No IF EXISTS, so this depends on the view created in the step from 58 to 59 being
            // present.
            database.execSQL("DROP VIEW DBOrderTableDataView")

            // Create the order tables view
            database.execSQL(
                "CREATE VIEW `DBOrderTableDataView` AS " +
                        "SELECT id, orderReference, total, receiptPrinted, areaTableId, ownerId, customersCount, tabName, updatedAt, state, cashRegisterId " +
                        "FROM order_table " +
                        "WHERE state IN ('CREATED','OPEN','PAID','ACCEPTED') AND orderType = 'DINE_IN' " +
                        "AND (areaTableId IS NOT NULL AND areaTableId != '')"
            )
        }
    }

}

val MIGRATION_78_79 = object : Migration(78, 79) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuilds pay_device_quick_payment from pay_device flags and then creates sync triggers.
        database.defaultMigration(shouldCreateSyncTriggers = true) {

            // Drops any earlier quick payment table so the CREATE below, guarded by IF NOT EXISTS,
            // builds it with this exact definition.
            database.execSQL("DROP TABLE IF EXISTS pay_device_quick_payment")

            // A unique index fails to build if pay_device already holds duplicate serial numbers,
            // so this step assumes they are distinct; the foreign key below references
            // serialNumber.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS index_pay_device_serialNumber ON pay_device(serialNumber)"
            )

            // Same uniqueness rule for terminalId: duplicates in existing rows make this statement
            // fail.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS index_pay_device_terminalId ON pay_device(terminalId)"
            )

            // posId is the primary key, so each POS device has at most one quick payment row;
            // deleting a pay device cascades to its rows when foreign-key enforcement is on.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS pay_device_quick_payment (\n" +
                        "    serialNumber TEXT NOT NULL,\n" +
                        "    posId TEXT NOT NULL,\n" +
                        "    posName TEXT NOT NULL DEFAULT '',\n" +
                        "    isEnabled INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(posId),\n" +
                        "    FOREIGN KEY(serialNumber) REFERENCES pay_device(serialNumber) ON DELETE CASCADE\n" +
                        ")"
            )

            // Speeds the lookup of rows by pay device serial number, which the foreign key relies
            // on for cascades.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_pay_device_quick_payment_serial_number ON pay_device_quick_payment(serialNumber)"
            )

            // Indexes the enabled flag for queries that filter on it.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_pay_device_quick_payment_is_enabled ON pay_device_quick_payment(isEnabled)"
            )

            // Seeds the table from every pay device flagged with shouldReceiveQuickPayment = 1,
            // pairing it with the one network device picked by LIMIT 1 among rows with posRole
            // 'MAIN'; if no main device exists the subquery is empty and nothing is inserted.
            database.execSQL(
                """INSERT INTO pay_device_quick_payment (serialNumber, posId, posName, isEnabled)
SELECT 
    pd.serialNumber,
    nd.deviceId,
    nd.posName,
    1 AS isEnabled
FROM pay_device pd
CROSS JOIN (
    SELECT deviceId, posName 
    FROM network_device 
    WHERE posRole = 'MAIN' 
    LIMIT 1
) nd
WHERE pd.shouldReceiveQuickPayment = 1"""
            )
        }
    }
}

/**
 * Adds separationName to order items and rebuilds the KDS view to expose it.
 */
val MIGRATION_79_80 = object : Migration(79, 80) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            database.execSQL(
                "ALTER TABLE order_item_table ADD COLUMN separationName TEXT DEFAULT NULL"
            )

            // Dropped and recreated because the new column must appear in the view's column list.
            database.execSQL("DROP VIEW IF EXISTS DBKdsOrderItemWithDetailsView")

            // Same as the view from 76 to 77, with oi.separationName added after servingUnit.
            database.execSQL(
                """
    CREATE VIEW `DBKdsOrderItemWithDetailsView` AS SELECT kds.id, kds.commandId, cs.cashierId, cs.createdAt,
            oi.name, COALESCE(kds.quantity, oi.quantity) AS quantity, oi.specialInstructions,
            cs.position, kds.kitchenAreaId, kds.orderItemId,
            ord.orderTypeName, ord.ownerName, ord.areaTableName,
            oi.serving, oi.servingUnit,oi.separationName, oi.state as orderItemState,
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
                WHEN ord.orderType = 'DINE_IN' THEN IFNULL(NULLIF(ord.areaTableName, ''), '#' || SUBSTR(ord.orderReference, -4))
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
 * Existing printers have NULL macAddress.
 */
val MIGRATION_80_81 = object : Migration(80, 81) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            database.execSQL("ALTER TABLE printer_table ADD COLUMN macAddress TEXT DEFAULT NULL")
        }
    }
}

/**
 * Only rows with NULL type change; rerunning the update on the same data changes nothing further.
 */
val MIGRATION_81_82 = object : Migration(81, 82) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            database.execSQL("UPDATE print_task_table SET type = 'NOT_DEFINED' WHERE type IS NULL")
        }
    }
}

/**
 * Adds three nullable columns to print tasks; existing tasks have NULL in each.
 */
val MIGRATION_82_83 = object : Migration(82, 83) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            database.execSQL("ALTER TABLE print_task_table ADD COLUMN printRequestId TEXT")
            database.execSQL("ALTER TABLE print_task_table ADD COLUMN source TEXT")
            database.execSQL("ALTER TABLE print_task_table ADD COLUMN userRequestedAt INTEGER")
        }
    }
}

/**
 * Adds five nullable columns to void_event; existing events have NULL in each.
 */
val MIGRATION_83_84 = object : Migration(83, 84) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            database.execSQL("ALTER TABLE void_event ADD COLUMN amount REAL DEFAULT NULL")
            database.execSQL("ALTER TABLE void_event ADD COLUMN quantity REAL DEFAULT NULL")
            database.execSQL("ALTER TABLE void_event ADD COLUMN serving REAL DEFAULT NULL")
            database.execSQL("ALTER TABLE void_event ADD COLUMN servingUnit TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE void_event ADD COLUMN totalUnits REAL DEFAULT NULL")
        }
    }
}

/**
 * Adds four order_table indexes; IF NOT EXISTS keeps each statement from failing if the index
 * already exists.
 */
val MIGRATION_84_85 = object : Migration(84, 85) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_order_table_cashierId` ON `order_table`(`cashierId`)"
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_order_table_state` ON `order_table`(`state`)"
            )
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_order_table_createdAt` ON `order_table`(`createdAt`)"
            )
            // SQLite can use a composite index for queries filtering on its leading columns, so
            // this one serves cashierId alone, cashierId with state, and all three together.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_order_table_cashierId_state_createdAt` ON `order_table`(`cashierId`, `state`, `createdAt`)"
            )
        }
    }
}

/**
 * Rebuilds the KDS view so a tab name takes priority in areaFilterName.
 */
val MIGRATION_85_86 = object : Migration(85, 86) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.defaultMigration {
            database.execSQL("DROP VIEW IF EXISTS DBKdsOrderItemWithDetailsView")

            // The tabName case is tested first, so it applies to every order type: a tabName 'Bar'
            // with orderReference 'A1B2C3D4' yields 'Bar #C3D4', and provider or table names are
            // used only when tabName is NULL or ''.
            database.execSQL(
                """
    CREATE VIEW `DBKdsOrderItemWithDetailsView` AS SELECT kds.id, kds.commandId, cs.cashierId, cs.createdAt,
            oi.name, COALESCE(kds.quantity, oi.quantity) AS quantity, oi.specialInstructions,
            cs.position, kds.kitchenAreaId, kds.orderItemId,
            ord.orderTypeName, ord.ownerName, ord.areaTableName,
            oi.serving, oi.servingUnit,oi.separationName, oi.state as orderItemState,
            ord.orderReference, kds.kdsState, ord.orderType,
            ord.provider, cm.id AS courseMenuId, cm.time AS courseMenuTime,
            CASE
                WHEN ord.tabName IS NOT NULL AND ord.tabName != '' THEN ord.tabName || ' #' || SUBSTR(ord.orderReference, -4)
                WHEN ord.orderType = 'PICK_UP' OR ord.orderType = 'DELIVERY' THEN
                    CASE
                        WHEN ord.provider = 'UBER_EATS' THEN 'Uber Eats'
                        WHEN ord.provider = 'RAPPI' THEN 'Rappi'
                        WHEN ord.provider = 'DIDI_FOOD' THEN 'DiDi Food'
                        WHEN ord.provider = 'ONLINE' THEN 'Pedidos online'
                        ELSE '#' || SUBSTR(ord.orderReference, -4)
                    END
                WHEN ord.orderType = 'DINE_IN' THEN IFNULL(NULLIF(ord.areaTableName, ''), '#' || SUBSTR(ord.orderReference, -4))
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
 * Runs the migration block first and only afterwards, when shouldCreateSyncTriggers is true, calls
 * createSyncTriggers on this database, so it sees the schema the block produced. The flag defaults
 * to false, so only steps that pass true, as 77 to 78 and 78 to 79 do, get triggers. If the block
 * throws, createSyncTriggers is not reached.
 */
fun SupportSQLiteDatabase.defaultMigration(
    shouldCreateSyncTriggers: Boolean = false,
    migration: () -> Unit
) {
    migration()
    if (shouldCreateSyncTriggers) {
        createSyncTriggers(this)
    }
}
