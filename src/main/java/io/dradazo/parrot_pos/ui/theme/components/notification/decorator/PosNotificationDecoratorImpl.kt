/*
 * Builds notification models from printers, orders and messages, and resolves every user-facing
 * word through the injected resource converter. Each printer method returns an empty list when
 * given no printers, or otherwise one sticky error notification whose text mixes plain and bold
 * spans. These methods switch between singular and plural strings based on the printer count. The
 * order method first picks a table or order label, then shapes the message by status, and keys the
 * model by the order's id. The class holds no mutable state, so its methods can be called in any
 * order.
 */
package io.dradazo.parrot_pos.ui.theme.components.notification.decorator

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.managers.NotificationType
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType
import java.util.UUID

class PosNotificationDecoratorImpl(
    private val resourceConverter: ResourceConverter
) : PosNotificationDecorator {
    companion object {
        private val PRINTER_NOTIFICATION_ID = UUID.randomUUID().toString()
    }

    /**
     * Uses a fresh random id on each call, so repeated calls for the same printers produce models
     * with distinct ids, unlike createPrinterNotification, which derives its id from the printer
     * ids.
     */
    override fun createPrinterPinNotification(printers: List<Printer>): List<PosNotificationModel> =
        if (printers.isNotEmpty()) {
            // Exactly one printer selects the singular label and pin text, and any larger count
            // selects the plural pair. For two printers named A and B, the text reads: printers
            // label, bold A,B, the printing_pins text, then a bold try-again phrase.
            val (printingPin, isWaiting) = if (printers.size == 1)
                resourceConverter.convertString(R.string.printer) to
                        resourceConverter.convertString(R.string.printing_pin)
            else
                resourceConverter.convertString(R.string.printers) to
                        resourceConverter.convertString(R.string.printing_pins)

            listOf(
                PosNotificationModel(
                    id = UUID.randomUUID().toString(),
                    posNotificationType = PosNotificationType.PRINTER,
                    title = resourceConverter.convertString(R.string.printing),
                    customDescription = buildAnnotatedString {

                        append("$printingPin ")

                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // Names are joined with a bare comma and no space.
                            append(printers.joinToString(separator = ",") { it.name })
                        }

                        // The spaces on both sides keep the bold names and the bold retry phrase
                        // from running into this text.
                        append(" $isWaiting ")

                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(resourceConverter.convertString(R.string.try_again))
                        }
                    },
                    notificationType = NotificationType.ERROR,
                    isSticky = true
                )
            )
        } else listOf()

    override fun createPrinterNotification(printers: List<Printer>): List<PosNotificationModel> =
        if (printers.isNotEmpty()) {
            val (printingPin, isWaiting) = if (printers.size == 1)
                resourceConverter.convertString(R.string.printer) to
                        resourceConverter.convertString(R.string.is_waiting)
            else
                resourceConverter.convertString(R.string.printers) to
                        resourceConverter.convertString(R.string.are_waiting)

            listOf(
                PosNotificationModel(
                    id = printers.joinToString { it.id },
                    posNotificationType = PosNotificationType.PRINTER,
                    title = resourceConverter.convertString(R.string.printing),
                    customDescription = buildAnnotatedString {

                        append("$printingPin ")

                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(printers.joinToString(separator = ",") { it.name })
                        }

                        // Unlike the pin variant, the text ends here with no trailing space and no
                        // retry phrase.
                        append(" $isWaiting")

                    },
                    notificationType = NotificationType.ERROR,
                    isSticky = true
                )
            )
        } else listOf()

    override fun createOrderNotification(orderStatus: OrderStatus, order: Order): PosNotificationModel {


        // A non-null area table name is used in preference to the order reference. The chosen
        // value is padded with a space on each side so it sits apart from the label before it and
        // the status text after it. For example, a table named 5 yields the table label, a bold "
        // 5 ", then the status phrase. This local id is display text only and is separate from
        // order.id.
        val (venue, id) = if (order.areaTableName != null) {
            resourceConverter.convertString(R.string.table) to
                    " ${order.areaTableName} "
        } else {
            resourceConverter.convertString(R.string.order) to
                    " ${order.orderReference} "
        }

        // Every branch keys the model by order.id, and fields not passed here, such as
        // notificationType and isSticky, take the model's defaults.
        return when (orderStatus) {
            OrderStatus.CREATED -> {
                PosNotificationModel(
                    id = order.id,
                    posNotificationType = PosNotificationType.ORDER,
                    description = resourceConverter.convertString(R.string.created_order),
                    customDescription = buildAnnotatedString {
                        append(venue)
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(id)
                        }
                        append(resourceConverter.convertString(R.string.was_created_successfully))
                    }
                )
            }

            OrderStatus.MODIFIED -> {
                PosNotificationModel(
                    id = order.id,
                    posNotificationType = PosNotificationType.ORDER,
                    description = resourceConverter.convertString(R.string.modified_order),
                    customDescription = buildAnnotatedString {
                        append(venue)
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(id)
                        }
                        append(resourceConverter.convertString(R.string.was_modified_successfully))
                    }
                )
            }

            // Split, transferred and joined orders get an empty plain description and rely on the
            // styled text alone.
            OrderStatus.SPLITTED -> {
                PosNotificationModel(
                    id = order.id,
                    posNotificationType = PosNotificationType.ORDER,
                    description = "",
                    customDescription = buildAnnotatedString {
                        append(venue)
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(id)
                        }
                        append(resourceConverter.convertString(R.string.was_splitted))
                    }
                )
            }

            // Ignores the table-or-order label chosen above and shows the area table name
            // directly. A null name becomes an empty string, which leaves only the transferred_to
            // text and a bold space.
            OrderStatus.TRANSFERRED, OrderStatus.JOINED -> {
                PosNotificationModel(
                    id = order.id,
                    posNotificationType = PosNotificationType.ORDER,
                    description = "",
                    customDescription = buildAnnotatedString {
                        append(resourceConverter.convertString(R.string.transferred_to))
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(" ${order.areaTableName.orEmpty()}")
                        }
                    }
                )
            }

            else -> PosNotificationModel(
                id = order.id,
                posNotificationType = PosNotificationType.ORDER,
                description = ""
            )
        }


    }

    /**
     * Each call gets a new random id, so two identical messages still yield models with distinct
     * ids. The model pairs the INFO display type with the SUCCESS notification type.
     */
    override fun createSuccessNotification(message: String): PosNotificationModel {
        return PosNotificationModel(
            id = UUID.randomUUID().toString(),
            posNotificationType = PosNotificationType.INFO,
            description = message,
            notificationType = NotificationType.SUCCESS
        )
    }
}
