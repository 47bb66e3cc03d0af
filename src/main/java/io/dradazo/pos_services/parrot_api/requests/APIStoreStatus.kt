/*
 * Open or closed store status, with each value string equal to its name.
 */
package io.dradazo.pos_services.parrot_api.requests

enum class APIStoreStatus(val value: String) {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
}
