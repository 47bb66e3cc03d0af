/*
 * Lists the three kinds a PosNotificationModel's posNotificationType can take.
 */
package io.dradazo.parrot_pos.ui.theme.components.notification

enum class PosNotificationType {
    PRINTER,
    ORDER,
    INFO,
}
