/*
 * Holds string constants grouped by concern. Log, Device, Store and Network hold
 * "PARROT_"-prefixed attribute keys. State holds lower-case values for the state argument of the
 * logging calls.
 */
package io.dradazo.logkit.core

object ParrotLogKeys {
    object Log {
        const val MESSAGE = "PARROT_MESSAGE"
        const val METHOD = "PARROT_METHOD"
        const val STATE = "PARROT_STATE"
        /**
         * ParrotLoggerManager places every custom attribute outside the domain and subdomain keys
         * into one nested map under this key.
         */
        const val EXTRA = "PARROT_EXTRA"
    }

    /**
     * These are values, not keys. A state passed to parrotError, parrotInfo or parrotWarn is
     * stored under Log.STATE.
     */
    object State {
        const val START = "start"
        const val END = "end"
        const val SUCCESS = "success"
        const val ERROR = "error"
        const val RETRY = "retry"
        const val WARNING = "warning"
        const val INVALID = "invalid"
        const val TIMEOUT = "timeout"
        const val CANCELED = "canceled"
        const val NOT_FOUND = "not_found"
        const val CONNECTED = "connected"
        const val EMPTY = "empty"
        const val DISCONNECTED = "disconnected"
        const val UNAVAILABLE = "unavailable"
    }

    object Device {
        const val ROLE = "PARROT_DEVICE_ROLE"
        const val NAME = "PARROT_DEVICE_NAME"
        const val SERIAL_NUMBER = "PARROT_DEVICE_SN"
        const val BATTERY = "PARROT_DEVICE_BATTERY"
        /**
         * Set on each log call to Date().toString(), which gives the device's local time in text
         * form.
         */
        const val DATE = "PARROT_DEVICE_DATE"
    }

    object Store {
        const val NAME = "PARROT_STORE_NAME"
        const val ID = "PARROT_STORE_ID"
    }
    object Network{
        const val LOGS_SERVICE_NAME_KEY = "PARROT_SERVICE_NAME"
    }
}
