/*
 * Holds shared values as compile-time constants in a companion object, so callers read them as
 * POSConstants.NAME without an instance.
 */
package io.dradazo.parrot_pos

class POSConstants {
    companion object {
        const val AMOUNT_INIT = -1
        const val INIT_COUNT = 1
        const val VALUE_ZERO = 0
        const val AREA_CODE_PREFIX = "+52"
        const val CONNECTION_ERROR_MESSAGE = "CONNECTION_ERROR"
        const val INTERNAL_SERVER_MESSAGE = "INTERNAL_SERVER"
        const val CODE_PERMISSION_ERROR = "401"
        const val DEFAULT_AMOUNT_SYMBOL = "$"
        const val MXN = "MXN"
        const val FAVORITES_CATEGORY_ID = "favoritesCategoryId"
        const val EMPTY_STRING = ""
        const val MAIN_HOST = "127.0.0.1"
        const val HTTP_PORT = 8080
        const val HTTPS_PORT = 8443
        const val INITIAL_SERVICE_NAME = "Parrot POS"
    }
}
