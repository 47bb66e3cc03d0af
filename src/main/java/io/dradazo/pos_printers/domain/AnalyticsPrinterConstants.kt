/*
 * Holds the event names and property keys used when reporting printer search, connect, disconnect,
 * status and print to analytics. Being internal, these strings are visible only within this
 * module.
 */
package io.dradazo.pos_printers.domain

internal class AnalyticsPrinterConstants {

    companion object {
        const val EVENT_PRINTER_SEARCH = "printer_search"
        const val EVENT_PRINTER_CONNECT = "printer_connect"
        const val EVENT_PRINTER_DISCONNECT = "printer_disconnect"
        const val EVENT_PRINTER_STATUS = "printer_status"
        const val EVENT_PRINTER_PRINT = "printer_print"

        /**
         * Keys for properties attached to the events above. The last group below names error
         * details.
         */
        const val PROPERTY_MESSAGE = "message"
        const val PROPERTY_TYPE = "type"
        const val PROPERTY_PERMISSION_REQUIRED = "permissionRequired"
        const val PROPERTY_BLUETOOTH_PERMISSION_REQUIRED = "bluetoothPermissionRequired"
        const val PROPERTY_USB_PERMISSION_REQUIRED = "usbPermissionRequired"

        const val PROPERTY_CONNECTION_ERROR = "connectionError"
        const val PROPERTY_PRINT_ERROR = "printError"
    }

}
