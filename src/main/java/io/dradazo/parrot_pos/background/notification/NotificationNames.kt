/*
 * Maps each push event type to the string sent under the message's event key.
 */
package io.dradazo.parrot_pos.background.notification

enum class NotificationNames(val event: String) {
    NOTIFICATION(event = "NOTIFICATION"),
    SYNC_EVENTS(event = "SYNC"),
    RESTART_FIRESTORE(event = "RESTART_FIRESTORE")
}
