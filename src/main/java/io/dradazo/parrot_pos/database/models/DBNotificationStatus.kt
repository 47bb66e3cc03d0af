/*
 * Enumerates notification states: PENDING, SENT and READY_FOR_PICKUP.
 */
package io.dradazo.parrot_pos.database.models

enum class DBNotificationStatus {
    PENDING,
    SENT,
    READY_FOR_PICKUP
}
