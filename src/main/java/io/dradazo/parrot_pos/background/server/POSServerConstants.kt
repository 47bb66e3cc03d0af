/*
 * Constants for the POS server: a date-time pattern and the names of three custom "X-" headers.
 */
package io.dradazo.parrot_pos.background.server

object POSServerConstants {

    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    const val POS_HEADER_X_ROLE = "X-Role"
    const val POS_HEADER_X_USER = "X-User"
    const val POS_HEADER_X_AUTHORIZED_BY = "X-Authorized-By"
}
