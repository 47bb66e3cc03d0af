/*
 * Draws one printer card for a diagnostics screen: a bordered box with the printer's icon, name,
 * type label, IP, status, error line and kitchen areas, plus a full-width button under it that
 * requests a connection test. PrinterConnectionItem picks the border colour from the printer's
 * loading flag and status. It wraps PrinterConnectionItemContent in that border and passes the
 * same printer back through onTestConnection when the button is tapped. The content works out its
 * error text and type label from the same status and flags. Depending on showDetails, it shows
 * either a fixed kitchen-area text or hands the kitchen areas, loadState and onAction on to
 * PosPrinterChipsSection. No state is kept here, so every value is recomputed from the printer on
 * each recomposition.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printers

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.Concrete
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.Orange
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.ui.printers.LoadState
import io.dradazo.parrot_pos.ui.printers.PosPrinterChipsSection
import io.dradazo.parrot_pos.ui.printers.PrinterWithBrands
import io.dradazo.parrot_pos.ui.printers.configurePrinterStatus
import io.dradazo.parrot_pos.ui.printers.setIconForPrinterType
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton

/**
 * The caller's modifier is applied only to the bordered box, not to the button. The box's
 * top-rounded border and the button's bottom-rounded shape join so the two read as one card.
 */
@Composable
fun PrinterConnectionItem(
    modifier: Modifier = Modifier,
    printer: PrinterWithBrands,
    showDetails: Boolean,
    loadState: LoadState? = LoadState.Loaded, // State to handle printer configuration
    onAction: (() -> Unit)? = null,
    onTestConnection: (PrinterWithBrands) -> Unit,
) {
    // isLoading is checked before status, so a loading printer whose status is CONNECTED still
    // gets the GrayInactive border. Any status other than LOADING, CONNECTED or PERMISSIONS falls
    // through to ParrotRed.
    val borderColor = when {
        printer.printer.isLoading -> GrayInactive
        else -> when(printer.printer.status){
            PrinterStatus.LOADING -> GrayInactive
            PrinterStatus.CONNECTED -> GreenBullet
            PrinterStatus.PERMISSIONS -> Orange
            else -> ParrotRed
        }
    }
    Column {
        Box(
            modifier = modifier
                .heightIn(min = 145.dp)
                .border(1.dp, borderColor, ParrotTheme.shapes.topRounded)
        ) {
            PrinterConnectionItemContent(
                printer = printer,
                showDetails = showDetails,
                loadState = loadState,
                onAction = onAction
            )
        }
        // The button is disabled while the printer is loading, so a test cannot be started during
        // loading. Its minimum height adds the icon size to the default button height to leave
        // room for the icon.
        PosFilledButton(
            onClick = { onTestConnection.invoke(printer) },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = ButtonDefaults.MinHeight + ButtonDefaults.IconSize),
            enabled = !printer.printer.isLoading,
            contentPadding = ButtonDefaults.ContentPadding,
            text = stringResource(R.string.test_connection),
            icon = painterResource(R.drawable.ic_test_connection),
            shape = ParrotTheme.shapes.bottomRounded
        )
    }
}

/**
 * loadState and onAction are used only when showDetails is false, where they are passed to the
 * chips section.
 */
@Composable
fun PrinterConnectionItemContent(
    modifier: Modifier = Modifier,
    printer: PrinterWithBrands,
    showDetails: Boolean,
    loadState: LoadState? = LoadState.Loaded, // State to handle printer configuration
    onAction: (() -> Unit)? = null,
) {
    // Unlike the border colour, this ignores isLoading and looks only at status. LOADING and
    // CONNECTED give no message, PERMISSIONS gets the permissions text, and every other status
    // gets the finding error.
    val errorMessage = when(printer.printer.status){
        PrinterStatus.LOADING,
        PrinterStatus.CONNECTED -> null
        PrinterStatus.PERMISSIONS -> stringResource(R.string.printer_status_error_permissions)
        else -> stringResource(R.string.printer_status_error_finding)
    }
    // isExpo is tested first, so a printer flagged both expo and local is labelled expo. With
    // neither flag set the value is null and no label is drawn.
    val type = when {
        printer.printer.isExpo -> stringResource(R.string.printer_type_expo)
        printer.printer.isLocal -> stringResource(R.string.printer_type_local)
        else -> null
    }
    // The icon resource is chosen from the printer's connection type, not from its status.
    val icon = setIconForPrinterType(printer.printer.printerConnection)
    Column(
        modifier = Modifier
            .padding(
                start = ParrotTheme.dimens.largeSpacing,
                top = ParrotTheme.dimens.mediumSpacing,
                end = ParrotTheme.dimens.largeSpacing,
                bottom = ParrotTheme.dimens.smallSpacing
            ),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
    ) {
        // SpaceBetween keeps the icon, name and type group at the start and the status group at
        // the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = Modifier.size(ParrotTheme.dimens.iconSize),
                )
                ParrotH6Text(text = printer.printer.name, textAlign = TextAlign.Start)
                type?.let {
                    ParrotSubtitle1Text(text = it, textAlign = TextAlign.Start, color = DarkGray)
                }
            }
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While loading, a spinner takes the place of the status chip. The test tags let
                // UI tests tell which of the two is showing.
                if (printer.printer.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .testTag("progressPrinter")
                            .layoutId("progressPrinter")
                            .size(ParrotTheme.dimens.iconSize),
                        color = ParrotRed,
                    )
                } else{
                    // The chip is built from both status and hasErrors, so the chip and the red
                    // error line below can come from different inputs.
                    configurePrinterStatus(
                        printer.printer.status,
                        printer.printer.hasErrors,
                        Modifier.testTag("chipStatePrinter").layoutId("chipStatePrinter")
                    )
                }
            }
        }
        // A null IP becomes an empty string, so the text element is still placed in the spaced
        // column either way.
        ParrotBody1Text(
            modifier = Modifier,
            text = printer.printer.ip?.let {
                stringResource(R.string.printer_ip, it)
            }.orEmpty(),
            textAlign = TextAlign.Start
        )
        // The error line is limited to one line with an ellipsis. When there is no error it is
        // rendered empty rather than removed.
        ParrotBody1Text(
            modifier = Modifier,
            text = errorMessage.orEmpty(),
            textAlign = TextAlign.Start,
            color = ParrotRed,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // In details mode the section shows a fixed heading and the default-name string rather
        // than the printer's own kitchen areas.
        if (showDetails) {
            Column(verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)) {
                ParrotSubtitle2Text(
                    id = R.string.printer_kitchen_area,
                    textAlign = TextAlign.Start,
                    color = DarkGray
                )
                ParrotBody1Text(
                    modifier = Modifier.padding(bottom = ParrotTheme.dimens.largeSpacing),
                    text = stringResource(
                        R.string.printer_default_name,
                    ),
                    textAlign = TextAlign.Start,
                    color = Concrete
                )
            }
        } else {
            // The arguments are positional, so their order must match PosPrinterChipsSection's
            // parameter list. Only the area names are passed, together with the no-areas, retry
            // and error string ids, so the section can show those states itself.
            PosPrinterChipsSection(
                Modifier.padding(top = ParrotTheme.dimens.normalSpacing),
                printer.kitchenAreas.map { it.name },
                R.string.printer_kitchen_area,
                R.string.printer_no_kitchen_areas,
                Concrete,
                WhiteSmoke,
                false,
                ParrotTheme.dimens.xsmallSpacing,
                loadState,
                R.string.printer_kitchen_areas_retry,
                R.string.printer_kitchen_areas_error,
                onAction,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PrinterConnectionItemPreview() {
    POSThemeV2(WindowWidthSizeClass.Expanded) {
    }
}
