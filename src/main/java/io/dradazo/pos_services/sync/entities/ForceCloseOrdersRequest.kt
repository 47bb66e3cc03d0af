/*
 * Wraps the list of order uuids sent in a force-close request.
 */
package io.dradazo.pos_services.sync.entities

data class ForceCloseOrdersRequest(
    val uuids: List<String>
)
