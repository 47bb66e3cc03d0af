/*
 * Fixed set of cancellation reasons. Each constant's value repeats its own name, which gives its
 * string form.
 */
package io.dradazo.pos_services.parrot_api.requests

enum class APICancelReason(val value: String) {
    OUT_OF_ITEMS("OUT_OF_ITEMS"),
    KITCHEN_CLOSED("KITCHEN_CLOSED"),
    CUSTOMER_CALLED_TO_CANCEL("CUSTOMER_CALLED_TO_CANCEL"),
    RESTAURANT_TOO_BUSY("RESTAURANT_TOO_BUSY"),
    CANNOT_COMPLETE_CUSTOMER_NOTE("CANNOT_COMPLETE_CUSTOMER_NOTE"),
    OTHER("OTHER"),
}
