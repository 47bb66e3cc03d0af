/*
 * Holds shared helpers for the printers UI: a menu table that pairs R.id values with R.string
 * labels, a composable status chip, three lookups from connection type to drawable, and builders
 * of sample printer and kitchen-area values. The chip crossfades between cards chosen by
 * PrinterStatus and the expo flag, timed by the private duration constant at the end. The two
 * String lookups parse an enum name first and fall back on different drawables, while the third
 * takes the enum itself. The sample builders fill every field with fixed values except the flags
 * passed in.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.InvoicingExpirationType
import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.pos_printers.domain.PrinterConnectionType
import java.util.Date
import java.util.UUID

/**
 * Each pair holds an R.id value first and the R.string label for it second; the list has five
 * entries and keeps this order.
 */
val PrinterItemMenu: List<Pair<Int, Int>> = listOf(
    Pair(R.id.edit_printer, R.string.edit_label),
    Pair(R.id.test_printer, R.string.test),
    Pair(R.id.expo_menu, R.string.expo_label),
    Pair(R.id.local_menu, R.string.local_label),
    Pair(R.id.disconnect, R.string.disconnect_label),

    )

/**
 * Renders a card for LOADING, DISCONNECTED and CONNECTED, while any other PrinterStatus leaves the
 * faded layer empty. The content lambda destructures the pair and shadows isExpo, so each layer
 * draws from the state it was given and the outgoing card keeps its old icon and label until the
 * fade ends.
 */
@Composable
fun configurePrinterStatus(
    status: PrinterStatus,
    isExpo: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The chip animates whenever the status or the expo flag changes
    Crossfade(
        targetState = status to isExpo,
        modifier = modifier,
        animationSpec = tween(durationMillis = PRINTER_STATUS_ANIMATION_DURATION_MS),
        label = "printer-status-chip"
    ) { (printerStatus, isExpo) ->
        when (printerStatus) {
            // Loading shows a 20 dp spinner in place of an icon, and only the text changes with
            // the expo flag.
            PrinterStatus.LOADING -> {
                ParrotCard() {
                    Row {
                        ParrotLoading(modifier = Modifier.size(20.dp))
                        Text(
                            text = if (isExpo) {
                                stringResource(id = R.string.expo_printer_status_connecting)
                            } else {
                                stringResource(id = R.string.printer_status_connecting)
                            }
                        )
                    }
                }
            }

            // For an expo printer the error icon is tinted AppColors.ErrorRed, otherwise the
            // printer-off icon is gray. The content description is built from the enum name, for
            // example "Printer status DISCONNECTED", and is not a localized string.
            PrinterStatus.DISCONNECTED -> {
                ParrotCard() {
                    Row {
                        Icon(
                            imageVector = if (isExpo) {
                                ImageVector.vectorResource(id = R.drawable.ic_error)
                            } else {
                                ImageVector.vectorResource(id = R.drawable.ic_printer_off)
                            },
                            contentDescription = "Printer status ${printerStatus.name}",
                            tint = if (isExpo) AppColors.ErrorRed else Color.Gray,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        Text(
                            text =  if (isExpo) {
                                stringResource(id = R.string.expo_printer_status_disconnected)
                            } else {
                                stringResource(id = R.string.printer_status_disconnected)
                            }
                        )
                    }
                }
            }

            // Connected uses AppColors.SuccessGreen for both kinds, so only the icon and the text
            // depend on isExpo.
            PrinterStatus.CONNECTED -> {
                ParrotCard() {
                    Row {
                        Icon(
                            imageVector = if (isExpo) {
                                ImageVector.vectorResource(id = R.drawable.ic_chef_hat)
                            } else {
                                ImageVector.vectorResource(id = R.drawable.ic_printer_on)
                            },
                            contentDescription = "Printer status ${printerStatus.name}",
                            tint = AppColors.SuccessGreen,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        Text(
                            text = if (isExpo) {
                                stringResource(id = R.string.expo_printer_status_connected)
                            } else {
                                stringResource(id = R.string.printer_status_connected)

                            }
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Enum valueOf matches the constant name exactly and by case, so "TCP" gives the ethernet icon
 * while "tcp" throws IllegalArgumentException and ends in ic_broken_printer. The else arm covers
 * any constant other than these three.
 */
fun setPrinterConnectionTypeIcon(connectionType: String): Int {
    return try {
        val printerConnection = PrinterConnectionType.valueOf(connectionType)
        when (printerConnection) {
            PrinterConnectionType.BLUETOOTH -> R.drawable.ic_printer_bluetooth
            PrinterConnectionType.USB -> R.drawable.ic_printer_usb
            PrinterConnectionType.TCP -> R.drawable.ic_printer_ethernet
            else -> R.drawable.ic_broken_printer
        }
    } catch (e: IllegalArgumentException) {
        // Nombre no válido: retornar un icono predeterminado.
        R.drawable.ic_broken_printer
    }
}

/**
 * Maps the same three names as setPrinterConnectionTypeIcon and differs only in its fallback: an
 * unknown name such as "usb" yields baseline_print_24 instead of the broken-printer icon.
 */
fun setIconForPrinter(connectionType: String): Int {
    return try {
        val printerConnection = PrinterConnectionType.valueOf(connectionType)
        when (printerConnection) {
            PrinterConnectionType.BLUETOOTH -> R.drawable.ic_printer_bluetooth
            PrinterConnectionType.USB -> R.drawable.ic_printer_usb
            PrinterConnectionType.TCP -> R.drawable.ic_printer_ethernet
            else -> R.drawable.baseline_print_24
        }
    } catch (e: IllegalArgumentException) {
        // Nombre no válido: retornar un icono predeterminado.
        R.drawable.baseline_print_24
    }
}

/**
 * Needs no parsing because it takes the enum itself; its fallback matches
 * setPrinterConnectionTypeIcon, not setIconForPrinter.
 */
fun setIconForPrinterType(printerConnection: PrinterConnectionType): Int {
    return when (printerConnection) {
        PrinterConnectionType.BLUETOOTH -> R.drawable.ic_printer_bluetooth
        PrinterConnectionType.USB -> R.drawable.ic_printer_usb
        PrinterConnectionType.TCP -> R.drawable.ic_printer_ethernet
        else -> R.drawable.ic_broken_printer
    }
}

/**
 * Builds a TCP printer with a drawer, 203 dpi, 80 mm width and 40 characters per line, plus empty
 * brand and kitchen-area id lists, and only the parameters vary it. It attaches three fixed brands
 * whose Date fields take the current time on each call.
 */
fun mockPrinter(
    printerStatus: PrinterStatus = PrinterStatus.DISCONNECTED,
    useLegacyKitchen: Boolean = false,
    printReceipt: Boolean = true,
    printKitchen: Boolean = true,
    printInvoice: Boolean = true,
    isExpo: Boolean = false,
    isLocal: Boolean = false,
    hasErrors: Boolean = false,
    isLoading: Boolean = false,
    kitchenAreas: List<KitchenArea> = listOf(),
): PrinterWithBrands =
    PrinterWithBrands(
        printer = Printer(
            id = "192.168.1.256",
            name = "Epson",
            printerConnection = PrinterConnectionType.TCP,
            status = printerStatus,
            brandsIds = listOf(),
            kitchenAreasIds = listOf(),
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            printInvoice = printInvoice,
            supportDrawer = true,
            isExpo = isExpo,
            isLocal = isLocal,
            dpi = 203,
            widthMM = 80f,
            charsPerLine = 40,
            isLoading = isLoading,
            hasErrors = hasErrors,
        ),
        brands = listOf(
            Brand(
                "id",
                "Happy fries",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                InvoicingExpirationType.CURRENT_MONTH,
                24,
                "",
                "",
                0.0,
                0.0,
                Date(),
                Date(),
                listOf(),
                0,
                false,
                false,
                null,
                null,
                true,
                null,
                null,
            ),
            Brand(
                "id",
                "Asador Urbano",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                InvoicingExpirationType.CURRENT_MONTH,
                23,
                "",
                "",
                0.0,
                0.0,
                Date(),
                Date(),
                listOf(),
                1,
                false,
                false,
                null,
                null,
                true,
                null,
                null,
            ),
            Brand(
                "id",
                "Sushi To",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                InvoicingExpirationType.CURRENT_MONTH,
                23,
                "",
                "",
                0.0,
                0.0,
                Date(),
                Date(),
                listOf(),
                2,
                false,
                false,
                null,
                null,
                true,
                null,
                null,
            )
        ),
        kitchenAreas = kitchenAreas,
        useLegacyKitchen = useLegacyKitchen,
    )

/**
 * Returns a single KitchenArea that is enabled, default and not selected. Its id is a fresh random
 * UUID on each call, so two calls with the same name still give different ids.
 */
fun mockKitchenAreas(
    name: String = "Cocina",
): KitchenArea =
    KitchenArea(
        id = UUID.randomUUID().toString(),
        name = name,
        isEnabled = true,
        isDefault = true,
        isSelected = false
    )

/**
 * Drives the tween of the status crossfade; being private, it is visible only inside this file.
 */
private const val PRINTER_STATUS_ANIMATION_DURATION_MS = 300
