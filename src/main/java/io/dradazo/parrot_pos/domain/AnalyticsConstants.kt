/*
 * Defines the string constants for analytics: event names, the property keys sent with them, and
 * the fixed values those properties can take, grouped by feature area such as orders, printers,
 * payments, sync and login. Every entry is a const val String on a companion object, so callers
 * read it as AnalyticsConstants.NAME without creating an instance. Nothing here computes anything
 * or keeps changing state. What counts is the text of each value, because that is what ends up in
 * analytics records. The Kotlin name is only a handle in source code, so renaming a constant is
 * harmless, but editing a string changes the recorded data.
 */
package io.dradazo.parrot_pos.domain

/**
 * Only the companion object has members, so an instance of this class carries nothing.
 */
class AnalyticsConstants {
    /**
     * Because each entry is a const val, the compiler copies its string into every place that uses
     * it. A module built against an old value keeps emitting that old value until it is
     * recompiled.
     */
    companion object {
        //analytics generalities
        const val EVENT_TYPE = "event"
        /**
         * NAME_CHANGED has no EVENT_ or PROPERTY_ prefix, so its name alone does not show whether
         * it is used as an event or as a key.
         */
        const val NAME_CHANGED = "name_changed"

        //analytics appearance for end users
        //events
        const val EVENT_BRAND_SELECTION = "menu_brand_selection"
        /**
         * The Kotlin names in this group do not always match their values word for word.
         * EVENT_BRAND_SELECTION records "menu_brand_selection", for example. When searching
         * analytics data, use the string value, not the constant name.
         */
        const val EVENT_MENU_SELECTION = "menu_menu_selection"
        const val EVENT_CASHIER_OPENED = "cashier_opened"
        const val EVENT_VIEW_PREVIOUS_REPORTS = "view_previous_reports"
        /**
         * EVENT_CASHIER_HELPER_VIEWED records just "helper_viewed", with no cashier prefix in the
         * string.
         */
        const val EVENT_CASHIER_HELPER_VIEWED = "helper_viewed"
        const val EVENT_CASHIER_MIGRATION_STARTED = "cashier_migration_started"
        const val EVENT_CASHIER_MIGRATION_FINISHED = "cashier_migration_finished"

        //events for availability
        const val EVENT_AVAILABILITY_START = "availability_start"
        const val EVENT_AVAILABILITY_SENT = "availability_sent"
        const val EVENT_AVAILABILITY_FILTER_COLLAPSE = "availability_filter_collapse"

        //events for availability properties
        const val PROPERTY_TYPE = "type"
        /**
         * Keys in this group and the value strings in the next group are separate constants. A
         * value such as "created" means something only under whichever key the caller pairs it
         * with.
         */
        const val PROPERTY_CHANNEL = "channel"
        const val PROPERTY_STATUS = "status"

        //events for availability values
        const val VALUE_AVAILABILITY = "availability"
        const val VALUE_CASHIER = "cashier"
        const val VALUE_CREATED = "created"
        const val VALUE_EDITED = "edited"

        //analytics appearance for daily reports
        //events
        const val EVENT_CASHIER_CLOSED = "cashier_closed"
        const val EVENT_CASH_SESSION_STARTED = "cash_session_started"
        const val EVENT_CASH_SESSION_FINISHED = "cash_session_finished"
        const val EVENT_CASH_SESSION_REJECTED = "cash_session_rejected"
        const val EVENT_CASHIER_CLOSED_REPRINTED = "cashier_closed_reprinted"
        const val EVENT_CASH_SESSION_REPRINTED = "cash_session_reprinted"
        const val EVENT_TIP_REPORT_PRINTED = "tip_report_printed"
        /**
         * EVENT_TIP_REPORT_REPRINTED records "report_reprinted", without the tip prefix that its
         * name and EVENT_TIP_REPORT_PRINTED suggest. The other reprint events keep their own
         * prefixes, such as "cashier_closed_reprinted".
         */
        const val EVENT_TIP_REPORT_REPRINTED = "report_reprinted"
        const val EVENT_CASHIER_DEPOSIT = "deposit"
        const val EVENT_CASHIER_WITHDRAWAL = "withdrawal"
        const val EVENT_DATE_PICKER_SELECTED = "date_picker_selected"
        const val EVENT_CASHIER_AND_DAILY_CLOSED = "cashier_and_daily_closed"
        /**
         * EVENT_CASHIER_CONSOLIDATED_PRINTED records "session_grouped_printed". The name and the
         * value share only the word printed.
         */
        const val EVENT_CASHIER_CONSOLIDATED_PRINTED = "session_grouped_printed"

        //events properties
        const val PROPERTY_REPORT_ID = "report_id"
        const val PROPERTY_SETUP = "setup"
        const val PROPERTY_AMOUNT = "amount"
        const val PROPERTY_REASON = "reason"
        const val PROPERTY_DOWNLOAD = "download"
        const val PROPERTY_DATE_SELECTED = "date_selected"
        const val PROPERTY_OPERATION_MODE = "operation_mode"
        const val PROPERTY_PRINT_DAILY_CLOSING = "print_daily_closing"
        const val PROPERTY_PRINT_SHIFT_CLOSING = "print_shift_closing"

        //values for events properties
        const val VALUE_COMPLETE_MODE = "complete"
        const val VALUE_KITCHEN_MODE = "kitchen"
        /**
         * "success" is also the value of PROPERTY_SUCCESS in the login group. The same string is
         * used as a value here and as a key there, through two separate constants.
         */
        const val VALUE_SUCCESS = "success"
        const val VALUE_FAILED = "failed"
        const val VALUE_ACCEPTED = "accepted"
        const val VALUE_OMITTED = "omitted"



        //analytics appearance for sync
        //events
        const val EVENT_SYNC_WORKER = "sync_worker"
        const val EVENT_SYNC_WORKER_START = "sync_worker_start"
        /**
         * The prefixes in these values differ. EVENT_SYNC_WORKER and EVENT_SYNC_WORKER_START begin
         * with "sync_worker", while the upload, force-upload and error events begin with
         * "worker_sync". A filter on either prefix alone catches only part of the group.
         */
        const val EVENT_SYNC_WORKER_UPLOAD = "worker_sync_upload"
        const val EVENT_SYNC_WORKER_FORCE_UPLOAD = "worker_sync_force_upload"
        const val EVENT_SYNC_WORKER_ERROR = "worker_sync_error"
        const val EVENT_ENABLE_SYNC_API = "enable_sync_api"

        //events for sync properties
        const val PROPERTY_UPLOAD = "upload"
        const val PROPERTY_DELETE = "delete"
        const val PROPERTY_FORCE_DOWNLOAD = "force_download"
        const val PROPERTY_ERROR = "error"
        const val PROPERTY_ERROR_TYPE = "error_type"



        //analytics appearance for orders
        //events
        const val EVENT_ORDER_OPEN = "order_open"
        const val EVENT_ORDER_START = "order_start"
        const val EVENT_ORDER_START_EDIT = "order_start_edit"
        const val EVENT_ORDER_ABORTED = "order_aborted"
        const val EVENT_ORDER_CREATED = "order_created"
        const val EVENT_ORDER_EDITED = "order_edited"
        const val EVENT_ORDER_CAPTURED = "order_captured"
        /**
         * EVENT_ORDER_LOCKED records "order_edition_blocked", not a string containing "locked".
         */
        const val EVENT_ORDER_LOCKED = "order_edition_blocked"
        const val EVENT_ORDER_FORCE_CLOSE = "order_force_close"
        const val EVENT_ORDER_CLOSED = "order_closed"
        const val EVENT_ORDER_TRANSFERRED = "order_transferred"
        const val EVENT_ORDER_SPLITTED = "order_splitted"
        const val EVENT_ORDER_KITCHEN_SENT = "order_kitchen_sent"
        const val EVENT_ORDER_ITEM_ADDED = "order_item_added"
        const val EVENT_ORDER_DISCOUNT_ADDED = "order_discount_added"
        const val EVENT_ORDER_DISCOUNT_REMOVED = "order_discount_removed"
        const val EVENT_ORDER_NOTE_ADDED = "order_note_added"
        const val EVENT_ORDER_NOTE_REMOVED = "order_note_removed"
        const val EVENT_ORDER_CANCEL = "order_cancel"
        const val EVENT_ORDER_ITEMS_PRINTED = "order_items_printed"
        const val EVENT_ORDER_CONFIRMATION_DIALOG_OPEN = "order_confirmation_dialog_open"
        const val EVENT_ORDER_ITEMS_PAGE_VIEWED = "order_items_page_viewed"
        const val EVENT_ORDER_PROCESS_TIME = "order_process_time"
        /**
         * The split, transfer and join events put "order_" first, so their values group with the
         * other order events. EVENT_SEPARATION_CHANGED starts with "item_" instead.
         */
        const val EVENT_SPLIT_STARTED = "order_split_started"
        const val EVENT_TRANSFER_STARTED = "order_transfer_started"
        const val EVENT_SEPARATION_CHANGED = "item_separation_changed"
        const val EVENT_JOIN_ORDER_STARTED = "order_join_started"
        const val EVENT_JOIN_ORDER_SELECTED = "order_join_selected"
        const val EVENT_JOIN_ORDER_FINISHED = "order_join_finished"
        const val EVENT_JOIN_ORDER_CANCELED = "order_join_canceled"

        //events properties for orders
        const val PROPERTY_NAME = "pos_name"
        const val PROPERTY_NAME_STORE = "name_store"
        const val PROPERTY_ORDER_TYPE = "order_type"
        /**
         * PROPERTY_ORDER_ID is the camelCase key "orderId", while PROPERTY_ORDER_ID_PAYMENT is
         * "order_id". These are two distinct keys, so swapping one constant for the other moves
         * the data under a different key.
         */
        const val PROPERTY_ORDER_ID = "orderId"
        const val PROPERTY_ORDER_ITEM_ID = "order_item_id"
        const val PROPERTY_COURSING = "coursing"
        const val PROPERTY_PREVIOUS_ORDER_ITEM = "previous_order_item_added"
        const val PROPERTY_IS_MAIN = "is_main"
        const val PROPERTY_SECTION = "section"
        const val PROPERTY_ORDER_ID_PAYMENT = "order_id"
        /**
         * PROPERTY_ORDER_TIME_MILLIS is "time_millis". PROPERTY_TIME_MILLIS in the payments group
         * is a different key, "time_millis_payment".
         */
        const val PROPERTY_ORDER_TIME_MILLIS = "time_millis"
        const val PROPERTY_ORDER_IS_PAY = "order_is_pay"
        const val PROPERTY_ORDER_IS_AUTO_CLOSE = "order_is_auto_close"
        const val PROPERTY_ORDER_IS_QUICK_SERVICE = "order_is_quick_service"
        const val PROPERTY_SPLIT_STATUS = "split_status"
        const val PROPERTY_SPLIT_ERROR_TYPE = "split_error_type"
        const val PROPERTY_TRANSFER_STATUS = "transfer_status"
        const val PROPERTY_TRANSFER_ERROR_TYPE = "transfer_error_type"
        const val PROPERTY_TRANSFER_PRODUCT_COUNTER = "product_counter"
        const val PROPERTY_TRANSFER_TO_SPLIT_TABLE = "split"
        const val PROPERTY_JOIN_TABLE_TYPE = "table_type"

        //values for order events properties
        const val VALUE_PIN = "pin"
        const val VALUE_RAPPI_HANDOFF = "handoff"
        const val VALUE_RAPPI_RT = "rt"
        const val VALUE_JOIN_ORIGIN = "origin"
        /**
         * VALUE_JOIN_ORIGIN and VALUE_JOIN_DESTINY form a pair of strings, "origin" and "destiny".
         * They are kept exactly as written, since the stored data matches on the literal text.
         */
        const val VALUE_JOIN_DESTINY = "destiny"



        //analytics appearance for sync orders worker
        const val DELIVERY_WORKER_START = "delivery_worker_start"
        const val CLEAR_DONE_EVENTS_WORKER_START = "clear_done_events_worker_start"



        //analytics appearance for sync transition between firestore and apis
        //events
        const val EVENT_SYNC_OPEN = "sync_open"
        const val EVENT_SYNC_MIGRATION = "migration_sync"

        //events for sync firestore process properties
        const val EVENT_SYNC_NO_EVENT = "sync_no_event"
        const val EVENT_SYNC_FORCE_START = "sync_force_start"
        const val EVENT_SYNC_FIRESTORE = "sync_firestore"
        const val EVENT_SYNC_ORDER_FILTER = "sync_order_filter"
        const val EVENT_SYNC_DELIVERY = "sync_delivery"
        const val EVENT_SYNC_API = "sync_api"
        const val EVENT_SYNC_FORCE_FINISH = "sync_force_finish"
        /**
         * EVENT_SYNC_FORCE_UPLOAD records "migration_sync_force_upload". This is a different
         * string from EVENT_SYNC_WORKER_FORCE_UPLOAD's "worker_sync_force_upload", even though the
         * names are close.
         */
        const val EVENT_SYNC_FORCE_UPLOAD = "migration_sync_force_upload"



        //analytics appearance for printers
        //events
        const val EVENT_PRINTER_CREATED_EXPO = "printer_expo_created"
        const val EVENT_PRINTER_REMOVED_EXPO = "printer_expo_removed"
        const val EVENT_PRINTER_NOTIFICATION_SHOWED = "printer_notification_showed"
        const val EVENT_PRINTER_NOTIFICATION_CLICKED = "printer_notification_clicked"
        const val EVENT_PRINTER_CONFIG = "printers_configuration_clicked"
        /**
         * EVENT_PRINTER_ON_CONNECT records "printer_troubleshooting_clicked". Only the value shows
         * that it is a click event.
         */
        const val EVENT_PRINTER_ON_CONNECT = "printer_troubleshooting_clicked"
        const val EVENT_PRINTS_PENDING_ACCEPTED = "prints_pending_accepted"
        const val EVENT_PRINTS_PENDING_OMITTED = "prints_pending_omitted"
        /**
         * The retry, exit, accepted, omitted and finished events share the "printer_connection_"
         * prefix, so the whole set can be selected by that prefix.
         */
        const val EVENT_PRINTER_CONNECTION_RETRY = "printer_connection_retry"
        const val EVENT_PRINTER_CONNECTION_EXIT = "printer_connection_exit"
        const val EVENT_PRINTER_CONNECTION_ACCEPTED = "printer_connection_accepted"
        const val EVENT_PRINTER_CONNECTION_OMITTED = "printer_connection_omitted"
        const val EVENT_PRINTER_CONNECTION_FINISHED = "printer_connection_finished"
        const val EVENT_PRINTER_START_ADDED = "printer_start_added"

        //events for printers properties
        const val PROPERTY_PRINTER_MODEL = "printer_model"
        const val PROPERTY_PRINTER_NOTIFICATION_DISPLAYED = "notification_displayed"
        const val PROPERTY_PRINTER_ID = "printer_id"
        const val PROPERTY_PRINTER_TYPE = "printer_type"
        const val PROPERTY_PRINTER_CONNECTION_STATUS = "connection_status"
        const val PROPERTY_COURSE_AMT = "course_amount"
        const val PROPERTY_PRINT_TYPE = "print_type"

        //values for printers events
        const val VALUE_PRINTER_DISCONNECTED_ERROR = "disconnected"
        /**
         * PROPERTY_PRINTER_ERROR is a key string, even though it sits among the VALUE_ error
         * strings. Those VALUE_ strings are values, and "disconnected", "pending_prints" and
         * "without_permissions" are distinct from one another.
         */
        const val PROPERTY_PRINTER_ERROR = "printer_error"
        const val VALUE_PRINTER_PENDING_ERROR = "pending_prints"
        const val VALUE_PRINTER_PERMISSIONS_ERROR = "without_permissions"

        //values for printers properties
        const val VALUE_PRINTER_NOTIFICATION_OPERATION = "operation"
        /**
         * VALUE_PRINTER_NOTIFICATION_OPERATION and VALUE_PRINTER_NOTIFICATION_PIN are values,
         * presumably for PROPERTY_PRINTER_NOTIFICATION_DISPLAYED, given the grouping. The "pin"
         * string is shared with VALUE_PIN.
         */
        const val VALUE_PRINTER_NOTIFICATION_PIN = "pin"



        //analytics appearance for payments
        //events
        const val EVENT_PAYMENT_OPEN = "payment_open"
        const val EVENT_PAYMENT_SAVED = "payment_saved"
        const val EVENT_PAYMENT_REMOVED = "payment_removed"
        const val EVENT_PAYMENT_WITH_SPLIT_OPEN = "payment_with_split_open"
        const val EVENT_DELIVERY_CODE_RETRIED = "delivery_code_retried"
        const val EVENT_PAYMENT_CREATED = "payment_created"

        //events for payments properties
        const val PROPERTY_PAYMENTS = "payments"
        const val PROPERTY_QUICK_PAYMENT = "pay_quick_payment"
        const val PROPERTY_PAYMENT_TYPE = "payment_type"
        const val PROPERTY_PROVIDER = "provider"
        /**
         * PROPERTY_PAYMENT's string "payment" is also the value of VALUE_LICENSE_PAYMENT_ERROR.
         * PROPERTY_PAYMENTS differs from it only by a trailing s, so a one-letter slip picks the
         * other key.
         */
        const val PROPERTY_PAYMENT = "payment"
        const val PROPERTY_TIME_MILLIS = "time_millis_payment"
        /**
         * PROPERTY_EVENT_ID uses the camelCase key "eventId", unlike the snake_case keys around
         * it.
         */
        const val PROPERTY_EVENT_ID = "eventId"



        //analytics appearance for settings
        //events
        const val EVENT_CONFIG_DUAL_SCREEN = "config_dual_screen"
        const val EVENT_CONFIG_ALARM = "config_alarm"
        const val EVENT_CONFIG_INTEGRATIONS = "config_integrations"
        const val EVENT_CONFIG_PAY_TERMINALS = "config_pay_terminals"
        const val EVENT_CONFIG_FINGERPRINT = "config_fingerprint"
        const val EVENT_CONFIG_KDS_DEVICES = "config_kds_devices"
        const val EVENT_CONFIG_KITCHEN = "config_kitchen"
        const val EVENT_CONFIG_MORE_SETTINGS = "config_more_settings"
        /**
         * EVENT_SETTINGS_CONFIGURED does not use the "config_" prefix that the other events in
         * this group share.
         */
        const val EVENT_SETTINGS_CONFIGURED = "settings_configured"



        //analytics appearance for timezone
        //events
        const val EVENT_TIMEZONE_CLICKED = "timezone_clicked"
        const val EVENT_TIMEZONE_DISPLAYED = "timezone_displayed"



        //analytics appearance for login
        //events
        const val EVENT_PIN_SUCCESS = "user_login"
        /**
         * The PIN success and fail events record "user_login" and "user_login_error", with no
         * "pin" in the strings. Only the fingerprint failure names its method, as
         * "user_login_fingerprint_error".
         */
        const val EVENT_FINGERPRINT_FAIL = "user_login_fingerprint_error"
        const val EVENT_PIN_FAIL = "user_login_error"
        const val EVENT_LOGIN = "pos_login"
        const val EVENT_LOGOUT = "user_logout"
        const val EVENT_LOGIN_FAIL = "pos_login_fail"
        /**
         * These two event values are camelCase, "registerTimeClockWithPin" and
         * "registerTimeClockWithFingerprint", unlike the snake_case events in the same group.
         */
        const val EVENT_REGISTER_TIME_CLOCK_WITH_PIN = "registerTimeClockWithPin"
        const val EVENT_REGISTER_TIME_CLOCK_WITH_FINGERPRINT = "registerTimeClockWithFingerprint"

        //events for login properties
        const val PROPERTY_ROLE = "pos_role"
        /**
         * PROPERTY_ROLE ("pos_role") and PROPERTY_POS_ROLE ("PosRole") are two different keys
         * despite their similar names. A role stored under one will not appear under the other.
         */
        const val PROPERTY_POS_ROLE = "PosRole"
        const val PROPERTY_SUCCESS = "success"
        const val PROPERTY_STORE = "store"
        const val PROPERTY_STORE_ID = "store_id"
        const val PROPERTY_EMAIL = "email"
        /**
         * PROPERTY_TIMEOUT_CHECKED records the bare key "checked". Only its sibling keys carry the
         * "timeout_" prefix.
         */
        const val PROPERTY_TIMEOUT_CHECKED = "checked"
        const val PROPERTY_TIMEOUT_ENABLED = "timeout_enabled"
        const val PROPERTY_TIMEOUT_TIME = "timeout_time"



        //analytics appearance for worker
        //events
        const val EVENT_WORKER = "worker"
        const val EVENT_TIMEOUT_INFORMED = "timeout_informed"

        //events for worker properties
        const val PROPERTY_WORKER_TYPE = "workerType"
        /**
         * The worker keys are camelCase, "workerType" and "workerIds". The "Ids" suffix marks a
         * plural key.
         */
        const val PROPERTY_WORKER_IDS = "workerIds"



        //analytics appearance for fcm
        //events
        const val EVENT_FIRESTORE_UPDATE_EVENT = "firestore_update_event"
        const val EVENT_FIRESTORE_NEW_EVENTS = "firestore_new_events"
        /**
         * EVENT_ONBOARDING_SUCCESS sits with the Firestore events but shares neither their prefix
         * nor their naming pattern.
         */
        const val EVENT_ONBOARDING_SUCCESS = "onboarding_success"



        //analytics appearance for optimization
        //events
        const val EVENT_CLICK_ACCEPT_MAINTENANCE = "optimization_accepted"
        /**
         * These constants are named MAINTENANCE, but three of the recorded values say
         * "optimization". EVENT_SHOW_MAINTENANCE_DIALOG is the one that keeps "maintenance" in its
         * string.
         */
        const val EVENT_CLICK_DISMISS_MAINTENANCE = "optimization_omitted"
        const val EVENT_SHOW_MAINTENANCE_DIALOG = "show_maintenance_dialog"
        const val EVENT_MAINTENANCE_FINISHED = "optimization_finished"

        //values for optimization properties
        const val PROPERTY_MAINTENANCE_STATUS = "optimization_status"



        //analytics appearance for license
        //events
        const val EVENT_LICENSE_SUSPENDED = "license_suspended"
        const val EVENT_LICENSE_REACTIVATED = "license_reactivated"
        const val EVENT_LICENSE_PAYMENT_RETRIED = "license_payment_retried"
        /**
         * EVENT_LICENSE_REACTIVATION_FAILED sits next to the two VALUE_LICENSE_ error values
         * further down.
         */
        const val EVENT_LICENSE_REACTIVATION_FAILED = "license_reactivation_failed"

        //events for license properties
        const val PROPERTY_LICENSE_DAYS_LEFT = "license_days_left"

        //values for license properties
        const val VALUE_LICENSE_PAYMENT_ERROR = "payment"
        /**
         * "payment" and "network" are the two license error values defined here. "payment" is the
         * same string as PROPERTY_PAYMENT.
         */
        const val VALUE_LICENSE_NETWORK_ERROR = "network"



        //analytics on cash register shifts
        //events
        const val EVENT_CASH_REGISTER_ASSIGNED = "cash_register_assigned"
        const val EVENT_CASH_REGISTER_DISABLED = "cash_register_disabled"

        //events for cash register shifts properties
        const val PROPERTY_EDITION_ORDER = "editionOrderIds"
        /**
         * Both cash register keys are camelCase and plural, "editionOrderIds" and
         * "originalOrderIds". They are kept as separate keys, so edited and original order ids
         * stay apart.
         */
        const val PROPERTY_ORIGINAL_ORDER = "originalOrderIds"



        //analytics on card reward
        //events
        const val EVENT_CARD_REWARD_ADDED = "card_reward_added"
        const val EVENT_CARD_REWARD_SAVED = "card_reward_saved"
        const val EVENT_CARD_REWARD_VALIDATED = "card_reward_validated"
        const val EVENT_CARD_REWARD_CANCELED = "card_reward_canceled"
        const val EVENT_CARD_REWARD_DELETED = "card_reward_deleted"
        /**
         * All six card reward events share the "card_reward_" prefix, with the action as a
         * past-tense suffix.
         */
        const val EVENT_CARD_REWARD_VIEWED = "card_reward_viewed"


        //analytics on discounts and tips
        //events
        const val EVENT_TIP_PAID = "tip_paid"

        //properties for discounts and tips properties
        const val PROPERTY_TIP_REPORT_TICKETS_PRINTED = "tip_reports_tickets_printed"
        /**
         * PROPERTY_TICKETS_PRINTED, PROPERTY_TIP_REPORT_TICKETS_PRINTED and
         * PROPERTY_KITCHEN_TICKETS_PRINTED are three separate keys. Their strings differ only in
         * their prefixes.
         */
        const val PROPERTY_TICKETS_PRINTED = "tickets_printed"
        const val PROPERTY_SEPARATIONS = "separations"
        const val PROPERTY_SEPARATIONS_AMOUNT = "separations_amount"
        const val PROPERTY_KITCHEN_TICKETS_PRINTED = "kitchen_tickets_printed"
        const val PROPERTY_OLD_SEPARATION_NAME = "old_separation_name"
        /**
         * The old and new separation names use separate keys, so both names can be sent side by
         * side without one overwriting the other.
         */
        const val PROPERTY_NEW_SEPARATION_NAME = "new_separation_name"



        //analytics on cash register shifts
        //properties for user rules
        const val PROPERTY_ENABLED = "enabled"
        /**
         * PROPERTY_ENABLED and PROPERTY_START are plain generic words with no group prefix. Any
         * event that uses them shares these exact key strings with every other user.
         */
        const val PROPERTY_START = "start"



        //analytics on notifications
        //events
        const val EVENT_SHOW_FLOAT_NOTIFICATION = "show_float_notification"
        const val EVENT_CLICK_FLOAT_NOTIFICATION = "click_float_notification"
        /**
         * EVENT_PREPARE_NOTIFICATION_SENT does not follow the "float_notification" suffix shared
         * by the two events above it.
         */
        const val EVENT_PREPARE_NOTIFICATION_SENT = "prepare_notification_sent"



        //analytics on inputs
        //events
        const val EVENT_CLICK_BUTTON_TO_EDIT = "click_button_to_edit"
        const val EVENT_CLICK_CARD_TO_EDIT = "click_card_to_edit"
        const val EVENT_DOUBLE_CLICK_CARD_TO_EDIT = "double_click_card_to_edit"
        /**
         * EVENT_EATER_EDITED ends with "edited", unlike the three "click..._to_edit" values in
         * this group.
         */
        const val EVENT_EATER_EDITED = "eater_edited"



        //analytics on diagnostic
        //events
        const val EVENT_DIAGNOSTIC_VIEWED = "diagnostic_viewed"
        const val EVENT_DIAGNOSTIC_CONNECTION_VIEWED = "diagnostic_connection_viewed"
        /**
         * The connection and printer test events end with "_tested", while the others in this
         * group end with "_viewed". All keep the "diagnostic_" prefix.
         */
        const val EVENT_DIAGNOSTIC_CONNECTION_TESTED = "diagnostic_connection_tested"
        const val EVENT_DIAGNOSTIC_PRINTERS_VIEWED = "diagnostic_printers_viewed"
        const val EVENT_DIAGNOSTIC_PRINTER_TESTED = "diagnostic_printer_tested"
        const val EVENT_DIAGNOSTIC_SYSTEM_VIEWED = "diagnostic_system_viewed"
        const val EVENT_DIAGNOSTIC_DEVICES_VIEWED = "diagnostic_devices_viewed"
        const val EVENT_DIAGNOSTIC_ERRORS_VIEWED = "diagnostic_errors_viewed"
    }
}
