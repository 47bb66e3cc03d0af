/*
 * Holds a composable that renders PrinterNotification with a fixed sample warning: a PRINTER model
 * with an empty id, a Spanish title and an annotated description, plus a no-op alarm callback.
 */
package io.dradazo.parrot_pos.ui.theme.components.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import io.dradazo.parrot_pos.managers.NotificationType

object PrinterNotificationSingletons {
    var lambda1: @Composable () -> Unit = {
        PrinterNotification(
            modifier = Modifier,
            posNotificationModel = PosNotificationModel(
                id = "",
                posNotificationType = PosNotificationType.PRINTER,
                customDescription = buildAnnotatedString {
                    // Goes into customDescription, which equals compares by text alongside id, so
                    // only its text matters for equality.
                    append("La impresora Caja fallo. Si deseas volver a conectarla, accede al POS con tu PIN y dirígete a Configuración > Impresoras.")
                },
                notificationType = NotificationType.WARNING,
                title = "Error de impresion",
            ),
            onAlarm = {},
        )
    }

}
