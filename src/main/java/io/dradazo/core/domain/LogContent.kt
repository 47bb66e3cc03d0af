/*
 * Holds nothing but compile-time string constants in one object, with no functions, no mutable
 * state and no required order of use. The values are fixed identifiers, grouped under short doc
 * headings into tags, method and event names, states and property keys, so callers use one
 * symbolic name instead of repeating a literal. Because each member is a const val, the compiler
 * copies its literal into every place that reads it, so a changed value reaches other modules only
 * once they are recompiled. Several names in different groups hold the same string, and any
 * comparison sees only the string, never the name.
 */
package io.dradazo.core.domain

/**
 * Being an object, this has a single instance, and members are reached as LogContent.NAME. Since
 * every member is const, each read is replaced by its literal at compile time and does not need
 * that instance to be initialized. Values mix upper snake, lower snake and camel case and are
 * case-sensitive, so a lookup must use the exact constant rather than a retyped spelling.
 */
object LogContent {
    /** ERROR */
    const val ERROR = "ERROR"

    /** KDS_NOTIFICATION_RECEIVER_TAG */
    const val KDS_NOTIFICATION_RECEIVER_TAG = "kdsNotificationReceiver"

    /** Fingerprint tag */
    const val FINGERPRINT_TAG = "fingerprint_v2"
    /**
     * FINGERPRINT_TAG above ends in _v2, while this key is the unrelated camelCase fingerPrintLogs
     * with a capital P, so the two are separate strings and cannot stand in for each other.
     */
    const val FINGERPRINT_TAG_KEY = "fingerPrintLogs"

    /** Cashier session */
    const val CASHIER_SESSION_ID = "cashierSessionId"

    /** Cashier session tag */
    const val CASHIER_TAG = "cashier"
    /**
     * CASHIER_TAG, CASHIER_SESSION and CASHIER_SESSION_ID are three distinct strings.
     * cashierSession is a prefix of cashierSessionId, so a startsWith test on the shorter value
     * also matches the longer one.
     */
    const val CASHIER_SESSION = "cashierSession"

    /** Cashier tag message */
    const val MULTI_CASHIER_MESSAGE = "multiCashier"

    /** App Version */
    const val APP_VERSION = "APP_VERSION"
    /**
     * APP_VERSION and BUILD_TYPE hold their own names in upper snake case, the same form as
     * SDK_VERSION and SDK_PERMISSIONS further down, unlike the camelCase keys that make up most of
     * this object.
     */
    const val BUILD_TYPE = "BUILD_TYPE"

    /** Notifications */
    const val PN_NOTIFICATION_METHOD = "pubnub_notification"
    /**
     * The two notification method values differ only in their first word, pubnub_ or firebase_,
     * and share the _notification ending. An endsWith test on _notification therefore accepts
     * both, and also PUSH_NOTIFICATION_TAG below, so only an exact or prefix comparison tells the
     * channels apart.
     */
    const val FIREBASE_NOTIFICATION_METHOD = "firebase_notification"
    const val NOTIFICATION = "NOTIFICATION"

    /** Provider tag */
    const val PROVIDER_TAG = "provider"

    /** Tags */
    const val AUTO_REFRESH_TAG = "autoRefresh"
    const val CARD_REWARD_TAG = "cardRewards"
    const val LOCK_ORDERS_TAG = "lockOrders"
    const val ORDER_TRANSFER_TAG_KEY = "orderTransfer"
    const val PUSH_NOTIFICATION_TAG = "pos_notification"
    /**
     * The flag value is the tag value on the line above plus _flag. A check such as
     * startsWith(PUSH_NOTIFICATION_TAG) is therefore true for both pos_notification and
     * pos_notification_flag, and an exact equals is needed to separate them.
     */
    const val PUSH_NOTIFICATION_FLAG = "pos_notification_flag"

    /** SDK versions */
    const val SDK_VERSION = "SDK_VERSION"
    const val SDK_VERSION_NAME = "sdkVersion"
    const val BILLPOCKET_SDK = "BILLPOCKET"
    const val OEL_SDK = "OEL"
    const val SDK_PERMISSIONS = "SDK_PERMISSIONS"

    /** EVENT STATUS */
    const val ERROR_INVALID_CLOSING_TYPE = "invalidClosingType"

    /** Force exit app */
    const val FORCE_EXIT = "forceExit"

    /** Valid registration responses */
    const val VALUE_PERMISSIONS_SCREEN = "permissions_screen"
    const val VALUE_REGISTER_SCREEN = "register_screen"
    const val REGISTER_TYPE = "registerType"

    /** Cashier responses */
    const val OPEN_CASHIER_SUCCESS = "openCashierSuccess"
    /**
     * These two values are camelCase, while METHOD_OPEN_CASHIER_ERROR below is snake_case.
     * openCashierError and open_cashier_error never compare equal, even though the names read
     * alike.
     */
    const val OPEN_CASHIER_ERROR = "openCashierError"

    /** Server message properties */
    const val MESSAGE_TYPE_PROPERTY = "type"
    /**
     * MESSAGE_TYPE_PROPERTY shares the value type with PROPERTY_TYPE and DB_MAINTENANCE_TYPE, and
     * MESSAGE_EVENT_PROPERTY shares event with EVENT, so reading a map by any name in such a pair
     * reaches the same entry.
     */
    const val MESSAGE_ID_PROPERTY = "id"
    const val MESSAGE_EVENT_PROPERTY = "event"
    const val MESSAGE_BODY_PROPERTY = "body"
    const val MESSAGE_PAYLOAD_PROPERTY = "payload"
    const val MESSAGE_TITLE_PROPERTY = "tile"
    /**
     * MESSAGE_TIMEZONE equals KEY_TIMEZONE, and MESSAGE_ORDER_TRACKING equals KEY_ORDER_TRACKING,
     * both further down. Editing one member of a pair changes only that name's value, and the two
     * then stop matching.
     */
    const val MESSAGE_TIMEZONE = "timezone"
    const val MESSAGE_ORDER_TRACKING = "orderTracking"

    /** Message types */
    const val MESSAGE_ERROR = "message_error"

    /** Catalog tag message */
    const val CATALOG_VERSION_TAG = "catalogVersion"

    /** Generic keys and states */
    const val SUCCESS = "SUCCESS"
    /**
     * SUCCESS is upper case, unlike the lower-case success held by PROPERTY_SUCCESS and
     * STATE_GENERIC_SUCCESS. CODE and STATE share their values with PROPERTY_CARD_REWARD_CODE and
     * PROPERTY_ORDER_STATE.
     */
    const val CODE = "code"
    const val STATE = "state"
    const val TERMINAL = "terminal"
    const val STARTED = "STARTED"
    /**
     * Among this object's values, a case-sensitive startsWith("SYNC_") matches exactly the
     * fourteen step names from SYNC_START through SYNC_VOID_EVENTS. It misses SYNC_VERSION_1 and
     * SYNC_VERSION_2, which hold SyncV1 and SyncV2, and every lower-case sync_ value.
     */
    const val SYNC_START = "SYNC_START"
    const val SYNC_CASHIERS = "SYNC_CASHIERS"
    const val SYNC_EATERS = "SYNC_EATERS"
    const val SYNC_ORDERS = "SYNC_ORDERS"
    const val SYNC_PAYMENTS = "SYNC_PAYMENTS"
    const val SYNC_PRINT_TICKET = "SYNC_PRINT_TICKET"
    const val SYNC_SPLIT_CHECKS = "SYNC_SPLIT_CHECKS"
    const val SYNC_TIME_CLOCK = "SYNC_TIME_CLOCK"
    const val SYNC_SERV_CHARGES_USAGE = "SYNC_SERV_CHARGES_USAGE"
    const val SYNC_DISCOUNTS_USAGE = "SYNC_DISCOUNTS_USAGE"
    const val SYNC_COPY_DB = "SYNC_COPY_DB"
    const val SYNC_USER_ACTIONS = "SYNC_USER_ACTIONS"
    const val SYNC_TRANSFER_ITEMS = "SYNC_TRANSFER_ITEMS"
    const val SYNC_VOID_EVENTS = "SYNC_VOID_EVENTS"
    const val SYNC_VERSION_1 = "SyncV1"
    const val SYNC_VERSION_2 = "SyncV2"
    const val COMPLETED = "COMPLETED"
    const val CASHIER_OPEN = "CASHIER_OPEN"
    const val CASHIER_CLOSE = "CASHIER_CLOSE"
    const val CASHIER_MOVEMENT = "CASHIER_MOVEMENT"
    const val PRINTER_CASH_MOVEMENT = "PRINTER_CASH_MOVEMENT"
    const val CASHIER_GET_REPORT = "CASHIER_GET_REPORT"
    const val CASHIER_TIME_OUT = "CASHIER_TIME_OUT"

    /** Order states */
    const val STATE_ORDER_CREATED = "ORDER_CREATED"
    const val STATE_ORDER_UPDATED = "ORDER_UPDATED"
    const val STATE_ORDER_DUPLICATED = "ORDER_DUPLICATED"
    const val STATE_ORDER_REPEATED = "ORDER_REPEATED"
    const val STATE_ORDER_ERROR_VERSION = "ERROR_VERSION"
    /**
     * ORDER_CREATED and ORDER_UPDATED hold the same strings as STATE_ORDER_CREATED and
     * STATE_ORDER_UPDATED above, so either name matches the same value. STATE_ORDER_ERROR_VERSION,
     * by contrast, is ERROR_VERSION, with no ORDER_ prefix.
     */
    const val ORDER_CREATED = "ORDER_CREATED"
    const val ORDER_FORCE_CLOSE = "ORDER_FORCE_CLOSE"
    const val ORDER_UPDATED = "ORDER_UPDATED"
    const val ORDER_SHARED = "ORDER_SHARED"

    /** Additional Log methods */
    const val METHOD_SHOW_HELP = "showHelp"
    /**
     * Method labels here mix camelCase, such as showHelp, with snake_case, such as
     * finish_transfer. Each must be used as written, because a converted spelling is a different
     * string.
     */
    const val METHOD_FINISH_TRANSFER = "finish_transfer"
    const val METHOD_INTERCEPTOR = "method_interceptor"
    const val METHOD_RETRY_CONNECT = "retry_connect"
    /**
     * retry_connect is the tail of finish_retry_connect, so an endsWith or contains test on
     * METHOD_RETRY_CONNECT also accepts METHOD_FINISH_RETRY_CONNECT.
     */
    const val METHOD_FINISH_RETRY_CONNECT = "finish_retry_connect"
    const val METHOD_LICENSE_CANCELED = "license_canceled"
    const val METHOD_CREATE_MOVEMENT = "create_movement"
    const val METHOD_GET_PENDING_ORDERS = "getPendingOrders"
    const val METHOD_GET_UNASSIGNED_ORDERS = "getUnassignedOrders"
    const val METHOD_GET_LATEST_CASH_SESSION = "getLatestCashSession"
    const val METHOD_ORDER_CREATE_SERVICE_CHARGE = "createServiceCharge"
    const val METHOD_ORDER_REMOVE_DISCOUNT = "removeDiscount"
    const val METHOD_ORDER_CREATE_DISCOUNT = "createDiscount"
    const val METHOD_CLOSE_CASHIER_ERROR = "close_cashier_error"
    const val METHOD_OPEN_CASHIER_ERROR = "open_cashier_error"
    const val METHOD_FETCH_DATA = "fetch_data"
    const val METHOD_DELETE_QUEUED = "delete_queued"
    const val METHOD_PRINT_REPORT = "print_report"
    const val METHOD_ORDER_REFRESH = "order_refresh"
    const val METHOD_PRINT_WORKER = "print_worker"
    const val METHOD_PRINT_ROUTE_ENQUEUE = "print_route_enqueue"
    const val METHOD_PRINT_ROUTE_COMM = "print_route_comm"
    const val METHOD_WRONG_POS_DATE = "wrongPosDate"
    const val METHOD_WRONG_TIMEZONE = "wrong_timezone"
    const val METHOD_MULTI_CASHIER_MIGRATION = "multiCashierMigration"
    const val METHOD_MULTI_CASHIER_MIGRATED = "multiCashierMigrated"
    const val METHOD_NOTIFY_REFRESH = "notifyRefresh"
    const val METHOD_SHOW_MULTI_CASHIER_MIGRATION = "showMultiCashierMigration"
    const val METHOD_GET_CASHIER_SETTINGS = "getCashierSettings"
    const val METHOD_TEST_SYNC = "testSync"
    const val METHOD_UPDATE_VERSION = "updateVersion"

    /** Oel methods */
    const val METHOD_OPEN_CASHIER = "openCashier"
    const val METHOD_CLOSE_CASHIER = "closeCashier"
    const val METHOD_CLOSE_DRAWER_BY_TIME = "closeDrawerByTime"
    const val METHOD_STOP_READER = "stopReader"
    const val METHOD_CLOSE_READER_SAFETY = "closeReaderSafety"
    const val METHOD_INITIALIZE_SDK = "initializeSDK"
    const val METHOD_UPDATE_LICENSE = "update_license"
    /**
     * update_license is a prefix of update_license_offline, so a startsWith test on
     * METHOD_UPDATE_LICENSE also matches the offline variant.
     */
    const val METHOD_UPDATE_LICENSE_OFFLINE = "update_license_offline"
    const val METHOD_GET_DELIVERY_CODE = "getDeliveryCode"
    /**
     * METHOD_UPDATE_STATE holds updateState, the same string as PROPERTY_UPDATE_STATE further
     * down.
     */
    const val METHOD_UPDATE_STATE = "updateState"
    const val METHOD_CREATE_ORDER_TABLE = "createOrderTable"
    const val METHOD_GET_CASHIER_REPORT = "getCashierReport"
    const val METHOD_PRINT_CASHIER_REPORT = "printCashierReport"
    const val METHOD_GET_CASHIER_CLOSING_SUMMARIES = "getCashierClosingSummaries"
    const val METHOD_GET_BRANDS = "getBrands"
    const val METHOD_SYNC_VERSION_MANAGER = "syncVersionManager"
    const val METHOD_POS_TRANSFER_ITEMS = "posTransferItems"
    /**
     * Despite the heading, these three are PROPERTY_ names that hold the field keys newState,
     * message and providerStatus.
     */
    const val PROPERTY_NEW_STATE = "newState"
    const val PROPERTY_MESSAGE = "message"
    const val PROPERTY_PROVIDER_STATUS = "providerStatus"
    const val METHOD_ORDER_CANCEL = "cancelOrder"
    /**
     * Most order actions come in a local and a pos form whose values differ only in that first
     * word, for example localVoidItem and posVoidItem. METHOD_ORDER_LOCAL_UPDATE_STATE and
     * METHOD_ORDER_POS_UPDATE_PAYMENT are the only two with no partner of the other form in this
     * object.
     */
    const val METHOD_ORDER_LOCAL_CREATE = "localCreate"
    const val METHOD_ORDER_POS_CREATE = "posCreate"
    const val METHOD_ORDER_LOCAL_UPDATE = "localUpdate"
    const val METHOD_ORDER_POS_UPDATE = "posUpdate"
    const val METHOD_ORDER_LOCAL_UPDATE_STATE = "localUpdateState"
    const val METHOD_ORDER_LOCAL_UPDATE_TRANSFER_ITEMS = "localUpdateTransferItems"
    const val METHOD_ORDER_POS_UPDATE_TRANSFER_ITEMS = "posUpdateTransferItems"
    const val METHOD_ORDER_LOCAL_ADD_PAYMENT = "localAddPayment"
    const val METHOD_ORDER_POS_ADD_PAYMENT = "posAddPayment"
    const val METHOD_ORDER_POS_UPDATE_PAYMENT = "posUpdatePayment"
    const val METHOD_ORDER_LOCAL_VOID_PAYMENT = "localVoidPayment"
    const val METHOD_ORDER_POS_VOID_PAYMENT = "posVoidPayment"
    const val METHOD_ORDER_LOCAL_VOID_ITEM = "localVoidItem"
    const val METHOD_ORDER_POS_VOID_ITEM = "posVoidItem"
    const val METHOD_ORDER_LOCAL_VOID_ORDER = "localVoidOrder"
    const val METHOD_ORDER_POS_VOID_ORDER = "posVoidOrder"
    const val METHOD_ORDER_CREATE_VOID = "createVoid"
    const val METHOD_ORDER_LOCAL_VOID_SERVICE_CHARGE = "localVoidServiceCharge"
    const val METHOD_ORDER_POS_VOID_SERVICE_CHARGE = "posVoidServiceCharge"
    const val METHOD_CHECK_ORDER_TOTAL = "checkOrderTotal"
    const val METHOD_RECALCULATE_TOTAL = "recalculateTotal"
    const val METHOD_CREATE_PAYMENT = "createPayment"
    /**
     * UPDATE_INTEGRATION_STATUS, UPDATE_ITEMS_AVAILABILITY and the two CANCEL_..._MSG constants
     * below sit among the method labels without the METHOD_ prefix, so a search for METHOD_ names
     * alone misses them.
     */
    const val UPDATE_INTEGRATION_STATUS = "updateIntegrationStatus"
    const val METHOD_OPEN_CASH_SESSION = "openCashSession"
    const val METHOD_CLOSE_CASH_SESSION = "closeCashSession"
    const val METHOD_GET_CASH_REGISTERS = "getCashRegisters"
    const val METHOD_UPDATE_FINGERPRINT = "updateFingerprint"
    const val METHOD_GET_DISCOUNT = "getDiscount"
    const val UPDATE_ITEMS_AVAILABILITY = "updateItemsAvailability"
    const val CANCEL_FINISHED_ORDER_MSG = "cancelFinishedOrder"
    const val CANCEL_PAYMENT_FINISHED_ORDER_MSG = "cancelPaymentFinishedOrder"
    const val METHOD_VALIDATE_CLOSE_SESSION = "validateCloseSession"
    const val METHOD_CREATE_FINGERPRINT = "createFingerprint"
    const val METHOD_VALIDATE_FINGERPRINT = "validateFingerprint"
    const val METHOD_COMPARE_FINGERPRINT = "compareFingerprint"
    const val METHOD_UPDATE_FINGERPRINT_STATE = "updateFingerprintState"
    const val METHOD_GET_CONSOLIDATED_REPORT = "getConsolidatedReport"
    const val METHOD_PRINT_CONSOLIDATED_REPORT = "printConsolidatedReport"
    const val METHOD_GET_CATALOG_VERSION = "getCatalogVersion"
    const val METHOD_VALIDATE_CATALOG = "validateCatalog"
    const val METHOD_UPDATE_TIMESTAMP_SYNC = "updateTimestampSync"
    const val METHOD_VALIDATE_CATALOGS = "validateCatalogs"
    const val METHOD_FINGERPRINT_READY = "fingerprintReady"
    const val METHOD_FINGERPRINT_CONFIGURED = "fingerprintConfigured"
    const val METHOD_FINGERPRINT_NOT_CONFIGURED = "fingerprintNotConfigured"
    const val METHOD_UPDATE_USER_FINGERPRINT = "updateUserFingerprint"
    const val METHOD_DOWNLOAD_USER_FINGERPRINT = "downloadUserFingerprint"
    const val METHOD_VALIDATE_CARD_REWARD = "validateCardReward"
    const val METHOD_BULK_CARD_REWARD = "bulkCardReward"
    const val METHOD_CREATE_CASH_MOVEMENT = "createCashMovement"
    const val METHOD_PRINT_CASH_MOVEMENT = "printCashMovement"
    const val METHOD_CAPTURE = "captured"
    const val METHOD_GET_CASH_SESSION_REPORT = "getCashSessionReport"
    const val METHOD_PRINT_CASH_SESSION_REPORT = "printCashSessionReport"
    const val METHOD_UNLOCK_ORDER = "unlockOrder"
    const val METHOD_LOCK_ORDER = "lockOrder"
    const val METHOD_SAVE_CARD_REWARD = "saveCardReward"
    const val METHOD_LINK_CASH_REGISTER = "linkCashRegister"
    const val METHOD_UNLINK_CASH_REGISTER = "unlinkCashRegister"
    const val METHOD_DELETE_CASH_REGISTER = "deleteCashRegister"
    /**
     * METHOD_CASH_REGISTER_DELETED holds cashRegisterDeleted, the same string as
     * CASH_REGISTER_DELETE further down.
     */
    const val METHOD_CASH_REGISTER_DELETED = "cashRegisterDeleted"
    const val METHOD_GET_CASH_MOVEMENT_REASONS = "getCashMovementReasons"
    const val METHOD_GET_CASH_REGISTER = "getCashRegister"
    const val METHOD_RECLAIM_ORPHAN_INTEGRATION_ORDERS = "reclaimOrphanIntegrationOrders"

    /** Local Database */
    const val DATABASE_SIZE = "DataBaseSize"
    /**
     * The DATABASE_ size, order and report keys spell DataBase with an upper-case B, so a match on
     * Database or database misses them.
     */
    const val DATABASE_CACHE_SIZE = "DataBaseCacheSize"
    const val DATABASE_TOTAL_ORDERS = "DataBaseTotalOrders"
    const val DATABASE_MAINTENANCE = "DataBaseMaintenance"
    /**
     * For empty, validate and start, the force-delete value is the plain value plus _force_delete;
     * for example, empty_maintenance becomes empty_maintenance_force_delete. The plain value is
     * therefore a prefix of its counterpart, while finish_maintenance has no force-delete form.
     */
    const val DATABASE_MAINTENANCE_EMPTY = "empty_maintenance"
    const val DATABASE_MAINTENANCE_EMPTY_FORCE_DELETE = "empty_maintenance_force_delete"
    const val DATABASE_MAINTENANCE_VALIDATE_FORCE_DELETE = "validate_maintenance_force_delete"
    const val DATABASE_MAINTENANCE_START_FORCE_DELETE = "start_maintenance_force_delete"
    const val DATABASE_MAINTENANCE_CASHIER_SESSION_FORCE_DELETE = "cashier_session_maintenance_force_delete"
    const val DATABASE_MAINTENANCE_ORDER_FORCE_DELETE = "order_maintenance_force_delete"
    const val DATABASE_MAINTENANCE_CASH_SESSION_FORCE_DELETE = "cash_session_maintenance_force_delete"
    const val DATABASE_MAINTENANCE_START = "start_maintenance"
    const val DATABASE_MAINTENANCE_VALIDATE = "validate_maintenance"
    const val DATABASE_MAINTENANCE_FINISH = "finish_maintenance"
    const val DATABASE_OLDER_ORDER = "DataBaseOlderOrder"
    const val DATABASE_REPORT = "DataBaseReport"
    const val DATABASE_REPORT_START = "Start"
    const val DATABASE_REPORT_EVENT = "Event"
    const val DATABASE_REPORT_END = "End"
    const val DB_MAINTENANCE_DATE = "backupDataSince"
    const val DB_MAINTENANCE_FORCE_DELETE_DATE = "forceDeleteDataSince"
    const val DB_MAINTENANCE_NOT_DONE_IDS = "DataNotSyncedIds"
    const val DB_MAINTENANCE_NOT_DONE_NUMBER = "DataNotSyncedNumber"
    const val DB_MAINTENANCE_NOT_DONE_STATUS = "DataNotSyncedStatus"
    const val DB_MAINTENANCE_NOT_DONE_TABLE = "DataTableFrom"
    const val DB_MAINTENANCE_TIME = "time"
    /**
     * time and type are generic single words, and type is also held by MESSAGE_TYPE_PROPERTY and
     * PROPERTY_TYPE.
     */
    const val DB_MAINTENANCE_TYPE = "type"

    /** Events */
    const val EVENT = "event"
    const val EVENT_POS_VERSION = "pos_version"
    const val EVENT_LICENSE = "license_event"
    const val EVENT_WRONG_POS_TYPE = "wrong_pos_type_event"
    const val EVENT_CANCELED_LICENSE = "canceled_license_event"
    const val EVENT_REPEATED_CASH_MOVEMENT = "repeated_cash_movement"
    const val EVENT_REGISTER_TOPIC = "register_topic"
    const val EVENT_REGISTER_POS = "register_pos"
    const val EVENT_ORDER_TABLE_DRAWER = "order_table_drawer"
    const val EVENT_ORDER_JOIN = "order_join"
    const val EVENT_ORDER_SPLIT = "order_split"
    const val EVENT_ORDER_TRANSFER = "order_transfer"
    const val EVENT_COURSE_MENU_SELECTED = "course_menu_selected"
    const val EVENT_DELAY_TIME = "sync_delay_time"
    const val EVENT_DELAY_TIME_INCREMENT = "sync_delay_time_increment"
    const val EVENT_SYNC_API = "sync_api_v2"
    const val EVENT_SYNC_MIGRATION = "migration_sync"
    const val EVENT_ENABLE_SYNC_API = "enable_sync_api"
    const val EVENT_FORCE_CLOSE_ALL = "force_close_all"
    const val EVENT_WORKER = "worker"
    const val EVENT_ALL_PRINTER_LOGS = "all_printer_logs"
    /**
     * The on_ family pairs plain and force variants, such as on_upload with on_force_upload.
     * Because force_ comes right after on_, a plain value is not a prefix of its forced one, so a
     * startsWith test keeps them apart.
     */
    const val EVENT_ON_SUCCESS = "on_success"
    const val EVENT_ON_ERROR = "on_error"
    const val EVENT_ON_UPLOAD = "on_upload"
    const val EVENT_ON_FORCE_UPLOAD = "on_force_upload"
    const val EVENT_ON_DOWNLOAD = "on_download"
    const val EVENT_ON_FORCE_DOWNLOAD = "on_force_download"
    const val EVENT_ON_DELETE = "on_deleted"
    const val EVENT_ON_REPORT = "on_report"
    /**
     * worker_sync_success and worker_sync_error both start with EVENT_WORKER's value, worker, so a
     * startsWith test on EVENT_WORKER also accepts them.
     */
    const val EVENT_SYNC_WORKER_SUCCESS = "worker_sync_success"
    const val EVENT_SYNC_WORKER_ERROR = "worker_sync_error"
    const val EVENT_SEND_CONCILIATION = "send_conciliation"

    /** FireStore Event (remote) */
    const val EVENT_FIREBASE_AUTH = "sync_firebase_auth"
    /**
     * The first four values here start with sync_, the next six with firestore_, and
     * FETCH_EVENT_WORKER_METHOD is camelCase, so no single prefix selects the whole group.
     */
    const val EVENT_GET_FIREBASE_TOKEN = "sync_get_firebase_token"
    const val EVENT_SYNC_API_SUPPORT = "sync_api_support"
    const val EVENT_FIRESTORE_GET_EVENTS = "sync_firestore_get_events"
    const val EVENT_FIRESTORE_PARSE_EVENTS = "firestore_parse_event"
    const val EVENT_FIRESTORE_UPDATE_EVENTS = "firestore_update_events"
    const val EVENT_FIRESTORE_WORKER = "firestore_worker"
    const val EVENT_FIRESTORE_NEW_EVENTS = "firestore_new_events"
    const val EVENT_FIRESTORE_FETCH_SERVICE_EVENTS = "firestore_fetch_service_events"
    const val EVENT_FIRESTORE_UPDATE_SERVICE_EVENTS = "firestore_update_service_events"
    const val FETCH_EVENT_WORKER_METHOD = "fetchEventsWorker"

    /** Printer information */
    const val PRINTER_CONNECTION_TYPE = "connection_type"
    const val PRINTER_ID = "printer_id"
    /**
     * PRINTER_NAME shares printer_name with KEY_PRINT_ROUTE_PRINTER_NAME, while PRINTER_ID's
     * printer_id differs from KEY_PRINT_ROUTE_DEVICE_ID's device_id.
     */
    const val PRINTER_NAME = "printer_name"

    /** Log properties */
    const val PROPERTY_PRINT_DISPATCHER = "printDispatcher"
    /**
     * delay_time is the tail of EVENT_DELAY_TIME's sync_delay_time and a substring of
     * sync_delay_time_increment, so only exact equality keeps the three apart.
     */
    const val PROPERTY_DELAY_TIME = "delay_time"
    const val PROPERTY_UPLOAD_TASK = "upload_task"
    const val PROPERTY_SYNC_REPORT = "sync_report"
    const val PROPERTY_FORCE_UPLOAD = "force_upload"
    const val PROPERTY_FORCE_DOWNLOAD = "force_download"
    const val PROPERTY_DOWNLOAD_TASK = "download_task"
    const val PROPERTY_DELETE_TASK = "delete_task"
    const val PROPERTY_CASHIER_CONCILIATION_TASK = "cashier_conciliation_task"
    const val PROPERTY_SEND_CONCILIATION_SUPPORT = "send_conciliation_support"
    const val PROPERTY_ORDER_RETENTION_TASK = "order_retention_task"
    const val PROPERTY_BRAND_PROVIDER_TASK = "brand_provider_task"
    const val PROPERTY_UPLOAD = "upload"
    const val PROPERTY_UPLOAD_SUPPORT = "upload_support"
    const val PROPERTY_DOWNLOAD = "download"
    const val PROPERTY_DELETE = "delete"
    const val PROPERTY_START = "start"
    /**
     * pending_orders is the tail of validate_pending_orders and of fetch_pending_orders further
     * down, so an endsWith test on PROPERTY_PENDING_ORDERS matches all three.
     */
    const val PROPERTY_PENDING_ORDERS = "pending_orders"
    const val PROPERTY_VALIDATE_PENDING_ORDERS = "validate_pending_orders"
    const val PROPERTY_DELIVERY_TASK = "delivery_task"
    const val PROPERTY_EVENT = "event_type"
    const val PROPERTY_EVENT_ID = "event_id"
    const val PROPERTY_ERROR_DETAIL = "error_detail"
    const val PROPERTY_ERROR_TYPE = "error_type"
    const val PROPERTY_SEND_TO_PRINT_ALARM = "send_to_print_and_alarm"
    const val PROPERTY_PRINT_TIME = "print_time"
    const val PROPERTY_OBJECT_IDS = "object_id"
    const val PROPERTY_DEVICE_ID = "device_id"
    const val PROPERTY_POS_ROLE = "pos_role"
    const val PROPERTY_POS_ROLE_SERVER = "pos_role_server"
    const val PROPERTY_ORIGIN_ORDERS = "origin_orders"
    const val PROPERTY_MAIN_POS_VERSION = "main_pos_version"
    const val PROPERTY_LAST_VERSION = "lastVersion"
    const val PROPERTY_SECONDARY_POS_VERSION = "secondary_pos_version"
    const val PROPERTY_STATUS_COUNT = "count"
    const val PROPERTY_OBJECTS_UPDATED = "objects_updated"
    const val PROPERTY_PROVIDER_FORCE_CLOSE_ALL = "provider_force_close_all"
    const val PROPERTY_SYNC_VERSION = "sync_version"
    const val PROPERTY_WORKER_TYPE = "worker_type"
    const val PROPERTY_WORKER_ATTEMPT = "worker_attempt"
    const val PROPERTY_WORKER_ID = "worker_id"
    /**
     * PROPERTY_ORDER_ID's value is upper snake case, unlike the camelCase originalOrderId and
     * parentId that follow it.
     */
    const val PROPERTY_ORDER_ID = "PARROT_ORDER_ID"
    const val PROPERTY_ORIGINAL_ORDER_ID = "originalOrderId"
    const val PROPERTY_PARENT_ID = "parentId"
    const val PROPERTY_STORES_EMPTY = "stores_empty"
    const val PROPERTY_STORE_DEVICES = "store_devices"
    const val PROPERTY_CATALOGS_TO_UPDATE = "catalogsToUpdate"
    const val PROPERTY_ORDERS = "orders"
    const val PROPERTY_ERROR = "error"
    const val PROPERTY_ENABLED = "enabled"
    const val PROPERTY_SELECTED_ORDER_ID = "selectedOrderId"
    const val PROPERTY_DESTINY_ORDER = "destiny_order"
    const val PROPERTY_DESTINY_TABLE = "destiny_table"
    const val PROPERTY_POS_TIME_ZONE = "posTimeZone"
    const val PROPERTY_POS_DATE = "posDate"
    const val PROPERTY_TOPIC = "topic"
    const val PROPERTY_TYPE = "type"
    const val PROPERTY_CREATION_SOURCE = "creationSource"
    const val PROPERTY_DATA = "data"
    const val PROPERTY_IS_NEW_ORDER = "isNewOrder"
    const val PROPERTY_IS_ORDER_UPDATE = "isOrderUpdate"
    const val PROPERTY_AMOUNT = "amount"
    const val PROPERTY_CUTOFF_DATE = "cutoffDate"
    /**
     * The four availability keys vary on two axes: TurnOn or TurnOff, and with or without
     * WithBrand. For example, startsWith("itemsTurn") picks only itemsTurnOn and itemsTurnOff, the
     * two keys without the brand part.
     */
    const val PROPERTY_AVAILABILITY_ITEMS_TURN_ON = "itemsTurnOn"
    const val PROPERTY_AVAILABILITY_ITEMS_WITH_BRAND_TURN_ON = "itemsWithBrandTurnOn"
    const val PROPERTY_AVAILABILITY_ITEMS_TURN_OFF = "itemsTurnOff"
    const val PROPERTY_AVAILABILITY_ITEMS_WITH_BRAND_TURN_OFF = "itemsWithBrandTurnOff"
    const val PROPERTY_BAD_CREDENTIALS = "bad_credentials"
    const val PROPERTY_PATH = "path"
    const val PROPERTY_SUCCESS = "success"
    /**
     * PROPERTY_COURSE_MENU and PROPERTY_ORDER_COURSE_MENU further down both hold courseMenu, so
     * either name reads the same entry.
     */
    const val PROPERTY_COURSE_MENU = "courseMenu"
    const val PROPERTY_CATALOG_NAME = "catalogName"
    const val PROPERTY_CHANNEL = "channel"
    const val PROPERTY_KITCHEN_AREAS = "kitchenAreas"
    const val PROPERTY_PRODUCT_COUNT_TAXES = "productCountWithTaxes"
    const val PROPERTY_SERVICE_CHARGES_COUNT_TAXES = "serviceChargesCountTaxes"
    /**
     * PROPERTY_PERMISSIONS is the lower-case invalid_permissions, while SDK_PERMISSIONS near the
     * top is upper case, so the two never compare equal.
     */
    const val PROPERTY_PERMISSIONS = "invalid_permissions"
    const val PROPERTY_ORDER_ITEMS_TOTAL = "orderItemsTotal"
    const val PROPERTY_ORDER_PAYMENTS_TOTAL = "paymentsTotal"
    const val PROPERTY_ORDER_SERVICE_CHARGE = "serviceCharge"
    const val PROPERTY_ORDER_DISCOUNT = "orderDiscount"
    const val PROPERTY_ORDER_TAXES = "orderTaxes"
    /**
     * Several order keys are plain words: state, total, remaining and version. state and version
     * are also held by STATE and PROPERTY_VERSION, so a map mixing these groups keeps only one
     * entry per word, the last one put.
     */
    const val PROPERTY_ORDER_STATE = "state"
    const val PROPERTY_ORDER_REMAINING = "remaining"
    const val PROPERTY_ORDER_TOTAL = "total"
    const val PROPERTY_ORDER_TOTAL_TAXES_ACTIVE = "orderTaxesActive"
    const val PROPERTY_ORDER_TOTAL_TAXES_VOIDED = "orderTaxesVoided"
    const val PROPERTY_ORDER_COURSE_MENU = "courseMenu"
    const val PROPERTY_ORDER_ITEMS = "orderItems"
    const val PROPERTY_ORDER_ITEM_ID = "orderItemId"
    /**
     * ORDER_PAYMENT_ID is orderPaymentId, while PROPERTY_ORDER_PAYMENT_ID two lines down is
     * paymentId, so the two are distinct keys despite their similar names.
     */
    const val ORDER_PAYMENT_ID = "orderPaymentId"
    const val PROPERTY_ORDER_PAYMENTS = "payments"
    const val PROPERTY_ORDER_PAYMENT_ID = "paymentId"
    const val PROPERTY_ORDER_SERVICE_CHARGE_ID = "serviceChargeId"
    const val PROPERTY_ORDER_DISCOUNT_ITEM = "orderDiscountItem"
    const val PROPERTY_DISCOUNT_USAGE_ID = "discountUsageId"
    const val PROPERTY_ORDER_EDIT_STATE = "editState"
    const val PROPERTY_ORDER_VERSION = "version"
    const val PROPERTY_ORDER_OLD_VERSION = "oldVersion"
    const val PROPERTY_ORDER_NEW_VERSION = "newVersion"
    const val PROPERTY_PAYMENT_METHOD_NAME = "paymentMethodName"
    /**
     * PROPERTY_CARD_REWARDS equals CARD_REWARD_TAG, both cardRewards, and
     * PROPERTY_CARD_REWARD_CODE is plain code, the same as CODE.
     */
    const val PROPERTY_CARD_REWARDS = "cardRewards"
    const val PROPERTY_CARD_REWARD_CODE = "code"
    const val PROPERTY_CARD_REWARD_STATE = "cardRewardState"
    const val PROPERTY_CARD_REWARD_ID = "cardRewardId"
    const val PROPERTY_CARD_REWARD_MOVEMENT_ID = "cardRewardMovementId"
    const val PROPERTY_MIGRATION_TIME = "migrationTime"
    const val PROPERTY_CURRENT_STATUS = "currentStatus"
    const val PROPERTY_CREATION_TIME = "creationTime"
    const val PROPERTY_DELIVERED_TIME = "deliveredTime"
    const val PROPERTY_CURRENT_DATE = "currentDate"
    /**
     * Each COPY_DB_ value is upper snake case and equal to its own name, and SYNC_COPY_DB above is
     * a separate value.
     */
    const val COPY_DB_CREATING_FILES = "COPY_DB_CREATING_FILES"
    const val COPY_DB_FILES_FOUND = "COPY_DB_FILES_FOUND"
    const val COPY_DB_FILES_NOT_FOUND = "COPY_DB_FILES_NOT_FOUND"
    const val COPY_DB_STARTED = "COPY_DB_STARTED"
    const val COPY_DB_ZIP_CREATED = "COPY_DB_ZIP_CREATED"
    const val COPY_DB_CONTENT_CREATED = "COPY_DB_CONTENT_CREATED"
    const val COPY_DB_STORE_ID = "COPY_DB_STORE_ID"
    const val COPY_DB_MESSAGE = "COPY_DB_MESSAGE"
    const val COPY_DB_ENDED = "COPY_DB_ENDED"
    const val PROPERTY_VERSION = "version"
    /**
     * PROPERTY_STATUS, STATUS and PROPERTY_SCREEN_STATUS further down all hold status.
     */
    const val PROPERTY_STATUS = "status"
    const val PROPERTY_ORDER_ACTION = "action"
    const val PROPERTY_ORDER_EDITION_STATE = "orderEditionState"
    const val PROPERTY_SERVER_DATE = "serverDate"
    const val PROPERTY_TRUE_TIME_DATE = "trueTimeDate"
    const val PROPERTY_CAPTURE_STATE = "captureState"
    const val PROPERTY_OPEN_CASHIER_ID = "openCashierId"
    const val PROPERTY_READER_NAME = "readerName"
    const val PROPERTY_EXTENSION_POS = "extensionPOS"
    /**
     * PROPERTY_PROVIDER holds provider, the same as PROVIDER_TAG near the top.
     */
    const val PROPERTY_PROVIDER = "provider"
    const val PROPERTY_UPDATE_STATE = "updateState"
    const val PROPERTY_REASON = "reason"
    const val PROPERTY_RECOMMENDED_TIME_ZONE = "recommendedTimeZone"
    const val PROPERTY_LICENSE_DAYS_LEFT = "licenseDaysLeft"
    const val PROPERTY_LAST_LICENSE_CHECK = "lastLicenseCheck"
    const val PROPERTY_STORE_NAME = "storeName"
    const val PROPERTY_REGISTER_DEVICE = "register_device"
    const val PROPERTY_REGISTER_MIGRATION = "register_migration"
    const val PROPERTY_REGISTER_LOGOUT = "register_logout"
    /**
     * PROPERTY_CASH_REGISTER_ID and CASH_REGISTER_ID below both hold cashRegisterId.
     * PROPERTY_CASH_SESSION_ID and PROPERTY_CASH_SESSION_IDS differ only by a trailing s, and
     * CASHIER_SESSION_ID's cashierSessionId is yet another string.
     */
    const val PROPERTY_CASH_REGISTER_ID = "cashRegisterId"
    const val PROPERTY_USER_ID = "userId"
    const val PROPERTY_CASH_SESSION_ID = "cashSessionId"
    const val PROPERTY_CASH_SESSION_IDS = "cashSessionIds"
    const val PROPERTY_EXCHANGE_RATE = "exchangeRate"
    const val STATUS = "status"
    const val STATE_SDK_VERSION = "PARROT_SDK_VERSION"
    const val STATE_ENABLED_NETWORK = "enableNetwork"
    const val STATE_GENERIC_ERROR = "error"
    const val STATE_GENERIC_SUCCESS = "success"
    /**
     * Both force-close states end in force_close_all, the value of EVENT_FORCE_CLOSE_ALL, as does
     * PROPERTY_PROVIDER_FORCE_CLOSE_ALL. An endsWith test on that event value therefore matches
     * the value itself and these three others.
     */
    const val STATE_INITIAL_FORCE_CLOSE_ALL = "initial_force_close_all"
    const val STATE_RETRY_FORCE_CLOSE_ALL = "retry_force_close_all"
    const val STATE_START = "start"
    const val STATE_READ_DOCUMENT = "readDocument"
    const val STATE_WRITE_DOCUMENT = "writeDocument"
    const val PAYMENT_INIT_STATE = "init"
    /**
     * KEY_TERMINAL_SN, TERMINAL_IP and TERMINAL_NAME hold upper-snake strings equal to their names
     * without any KEY_ prefix, and none of them equals TERMINAL's lower-case terminal.
     */
    const val KEY_TERMINAL_SN = "TERMINAL_SN"
    const val KEY_TIMEZONE = "timezone"
    const val TERMINAL_IP = "TERMINAL_IP"
    const val TERMINAL_NAME = "TERMINAL_NAME"
    const val SDK_PROCESSOR = "PROCESSOR"
    const val READER = "reader"
    const val NAME_STORE = "name_store"
    const val STORE_ID = "store_id"
    const val TRANSACTION = "transaction"
    const val PROPERTY_NEW_ORDERS_COUNT = "newOrdersCount"
    const val PROPERTY_OPEN_ORDERS_COUNT = "openOrdersCount"
    const val PROPERTY_SEPARATIONS_AMOUNT = "separationsAmount"
    const val CASH_REGISTER_ID = "cashRegisterId"
    const val CASH_REGISTER_DELETE = "cashRegisterDeleted"
    const val DISCOUNTS = "discounts"
    /**
     * SOURCE holds source, the same as PROPERTY_SOURCE further down.
     */
    const val SOURCE = "source"
    const val MATCH = "match"
    const val SCORE = "score"

    /** Log tags and keys */
    const val MULTI_CASHIER_KEY = "multiCashier"
    /**
     * MULTI_CASHIER_KEY on the line above holds multiCashier, the same as MULTI_CASHIER_MESSAGE
     * near the top.
     */
    const val LOG_TRACKER_TAG = "printerLogsTracker"
    const val ORDERS_PROVIDER = "ordersProvider"
    const val CALCULATE_SUMMARY = "calculateSummary"
    const val SERVICES_CHARGES = "servicesCharges"
    /**
     * PRINT_ERROR_TYPE is the camelCase errorType, while PROPERTY_ERROR_TYPE is the snake_case
     * error_type, so the two keys differ.
     */
    const val PRINT_ERROR_TYPE = "errorType"
    const val PRINT_TASK_STATUS = "print_task_status"
    /**
     * PRINT_TASK_ID holds print_task_id, the same as KEY_PRINT_ROUTE_PRINT_TASK_ID below.
     */
    const val PRINT_TASK_ID = "print_task_id"
    const val PRINT_TASK_RETRIES = "print_task_retries"
    const val FINGERPRINT_CHECK = "FINGERPRINT_CHECK"
    const val LOGIN_CHECK = "LOGIN_CHECK"
    const val LOGIN_PROFILE = "LOGIN_PROFILE"
    const val PIN_CHECK = "PIN_CHECK"
    const val LICENSE_CHECK = "LICENSE_CHECK"
    const val AVAILABILITY_STORE = "AVAILABILITY_STORE"
    const val AVAILABILITY_SENT = "AVAILABILITY_SENT"
    /**
     * LICENSE_CHECK_OFFLINE extends LICENSE_CHECK's value, so a startsWith test on LICENSE_CHECK
     * matches both.
     */
    const val LICENSE_CHECK_OFFLINE = "LICENSE_CHECK_OFFLINE"
    const val CATALOG_DOWNLOAD = "CATALOG_DOWNLOAD"
    const val TRANSFER_ITEMS = "TRANSFER_ITEMS"
    const val DUAL_SCREEN = "DUAL_SCREEN"
    const val DOWNLOAD_APK = "DOWNLOAD_APK"
    const val TIP_PAYMENT = "TIP_PAYMENT"
    const val ORDER_NOTIFICATION_STATUS_UPDATED = "ORDER_NOTIFICATION_STATUS_UPDATED"

    /** Report */
    const val GROSS_SALES = "grossSales"
    const val NET_SALES = "netSales"
    const val TOTAL_SALES = "totalSales"
    const val TOTAL_TAXES = "totalTaxes"

    /** Fingerprint state */
    const val PROPERTY_FINGERPRINT_STATE = "fingerprintState"

    /** KDS */
    const val METHOD_KDS_COMMAND_CREATED = "kdsCommandCreated"
    const val METHOD_KDS_COMMAND_UPDATED = "kdsCommandUpdated"

    /** Print route */
    const val KEY_PRINT_ROUTE_PRINT_TASK_ID = "print_task_id"
    /**
     * The print-route keys are snake_case. print_task_id, printer_name and device_id here repeat
     * PRINT_TASK_ID, PRINTER_NAME and PROPERTY_DEVICE_ID, so entries from those groups land on the
     * same key.
     */
    const val KEY_PRINT_ROUTE_ORDER_ID = "order_id"
    const val KEY_PRINT_ROUTE_ORDER_STAGE = "order_stage"
    const val KEY_PRINT_ROUTE_PRINT_TYPE = "print_type"
    const val KEY_PRINT_ROUTE_TICKET_SOURCE = "ticket_source"
    const val KEY_PRINT_ROUTE_AREAS = "areas"
    const val KEY_PRINT_ROUTE_DEVICES_COUNT = "devices_count"
    const val KEY_PRINT_ROUTE_PRINTER_NAME = "printer_name"
    const val KEY_PRINT_ROUTE_DEVICE_ID = "device_id"
    const val KEY_PRINT_ROUTE_DEVICE_NAME = "device_name"
    const val KEY_PRINT_ROUTE_DEVICE_IP = "device_ip"
    const val KEY_PRINT_ROUTE_DEVICE_INDEX = "device_index"
    const val KEY_PRINT_ROUTE_ORDER_COUNT = "order_count"
    const val KEY_PRINT_ROUTE_ITEMS = "items"
    /**
     * The three printer-set keys share the _printers ending, so endsWith("_printers") accepts
     * all_printers, expo_printers and valid_printers and no other value in this object.
     */
    const val KEY_PRINT_ROUTE_ALL = "all_printers"
    const val KEY_PRINT_ROUTE_EXPO = "expo_printers"
    const val KEY_PRINT_ROUTE_VALID = "valid_printers"

    /** KDS commands */
    const val PROPERTY_COMMAND_UPDATED_AT = "commandUpdatedAt"
    /**
     * kdsCommandCreatedAt keeps the kds prefix, while commandUpdatedAt does not, so the two
     * timestamp keys do not share a common prefix.
     */
    const val PROPERTY_COMMAND_CREATED_AT = "kdsCommandCreatedAt"
    const val PROPERTY_KDS_ITEMS_ID = "kdsItemsId"
    const val PROPERTY_KDS_IDENTIFIER_ID = "identifierId"
    const val PROPERTY_TOTAL_COMMANDS_UPDATE = "totalCommandsUpdate"
    const val PROPERTY_KDS_STATE = "kdsState"
    const val PROPERTY_KDS_COMMAND_ID = "kdsCommandId"

    /** Use case tags */
    const val TAG_KDS_USE_CASE = "KDS_USE_CASE"
    /**
     * TAG_KDS_USE_CASE is upper snake case, and the other two tags are lower snake case.
     */
    const val TAG_AREA_TABLE = "area_table"
    const val TAG_ORDER_HEALTH = "order_health"

    const val PROPERTY_SOURCE = "source"

    /** Fetch pending orders */
    const val PROPERTY_FETCH_PENDING_ORDERS = "fetch_pending_orders"

    /** Retention logs */
    const val RETENTION_TAG_KEY = "retention"
    const val RETENTION_PAYMENT = "RETENTION_PAYMENT"

    /** Sync tags */
    const val SYNC_API_TAG_KEY = "syncApi"
    /**
     * syncApi and syncFirestore are camelCase tags, distinct from the snake_case sync_api_v2 and
     * the other sync_ event values.
     */
    const val SYNC_FIRESTORE_TAG = "syncFirestore"

    /** Multi cashier */
    const val PROPERTY_CASHIERS_TO_MIGRATE = "cashiersToMigrate"
    const val PROPERTY_CASHIER_ID = "cashierId"
    /**
     * PROPERTY_CASHIER_IDS differs from PROPERTY_CASHIER_ID only by a trailing s, so a prefix test
     * on cashierId matches both.
     */
    const val PROPERTY_CASHIER_IDS = "cashierIds"
    const val PROPERTY_CASHIER_DATE = "cashierDate"
    const val PROPERTY_SCREEN = "screen"
    const val PROPERTY_SCREEN_PIN = "pin"
    const val PROPERTY_SCREEN_STATUS = "status"
    const val PROPERTY_CASHIER_CLOSING_TYPE = "closingType"
    /**
     * ORDERS_ID and KEY_ORDER_TRACKING lack the PROPERTY_ prefix that their neighbours carry.
     */
    const val ORDERS_ID = "ordersId"
    const val KEY_ORDER_TRACKING = "orderTracking"
    const val PROPERTY_RANGE = "range"
    const val PROPERTY_CASH_GROUPS_PAYMENTS = "cashGroupPayments"
    const val PROPERTY_STARTING_AMOUNT = "startingAmount"
    const val PROPERTY_EXPECTED_AMOUNT = "expectedAmount"
    const val PROPERTY_REPORTED_AMOUNT = "reportedAmount"
    const val PROPERTY_TOTAL_REPORTED_AMOUNT = "totalReportedAmount"
    const val PROPERTY_ENTERED_AMOUNT = "enteredAmount"
    const val PROPERTY_AUTHORIZED_BY = "authorizedById"
    /**
     * The cash-movement keys are snake_case, unlike the camelCase amount keys just above, such as
     * startingAmount and enteredAmount.
     */
    const val PROPERTY_CASH_MOVEMENT_AMOUNT = "cash_movement_amount"
    const val PROPERTY_CASH_MOVEMENT_TYPE = "cash_movement_type"
    const val PROPERTY_SCREEN_ONBOARDING = "onboarding"
    const val PROPERTY_SELECTED_MENU = "selectedMenu"
    /**
     * The key states its unit, minutes, in the string itself.
     */
    const val PROPERTY_DRIFT_IN_MINUTES = "driftInMinutes"
    const val PAYMENT_TYPE_NAME = "paymentTypeName"
    const val PROPERTY_LATEST_FINISHED_AT = "latestFinishedAt"
    const val PROPERTY_OPEN_ORDERS = "openOrders"
    const val PROPERTY_CONCILIATION = "conciliation"
    const val PROPERTY_CLOSING_WITH_OPEN_ORDERS = "closing_with_open_orders"
    const val PROPERTY_ADD_CASHIER_SESSION = "addCashierSession"
    const val DELETED_COUNT = "deleted_count"
    /**
     * DELETED_COUNT above is snake_case with no PROPERTY_ prefix, while this key is camelCase.
     * PROPERTY_KDS_DURATION_MILLIS after it holds just duration: the millisecond unit appears only
     * in its name and heading, not in the value.
     */
    const val PROPERTY_RECLAIMED_COUNT = "reclaimedCount"

    /** Duration in milliseconds */
    const val PROPERTY_KDS_DURATION_MILLIS = "duration"
}
