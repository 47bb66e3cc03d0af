/*
 * Lays out a printer's setting switches inside a caller's flow row, with each switch in an equally
 * weighted box. Receipts and cash-drawer support always appear. Exactly one of kitchen or expo
 * appears, chosen by `useLegacyKitchen`, so the row always holds three switches. No state is kept
 * here: each switch reads its value from `printer.printer`, and each change goes to a callback
 * along with the printer.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.PosRightLabelledSwitch

/**
 * A switch shows a new value only after the caller applies the change and recomposes this with an
 * updated `printer`.
 */
class PrinterSwitchesContent(
    private val printer: PrinterWithBrands,
    private val onReceiptsSwitchChanged: (PrinterWithBrands, Boolean) -> Unit,
    private val onKitchenSwitchChanged: (PrinterWithBrands, Boolean) -> Unit,
    private val onSupportDrawerSwitchChanged: (PrinterWithBrands, Boolean) -> Unit,
    private val onExpoSwitchChanged: (PrinterWithBrands, Boolean) -> Unit,
    private val onExpoSwitchTouched: () -> Unit
) {

    @Composable
    operator fun invoke(flowRowScope: FlowRowScope) {
        // `weight` is an extension only available inside `FlowRowScope`, which is why the boxes
        // are built within `apply` on the passed scope.
        flowRowScope.apply {
            // A weight of 1 with `fill` true splits a line's width equally among the boxes placed
            // on it. With two boxes on a line, each gets half.
            Box(
                modifier = Modifier.weight(1f, true),
                contentAlignment = Alignment.CenterStart
            ) {
                PosRightLabelledSwitch(
                    checked = printer.printer.printReceipt,
                    onCheckedChange = {
                        onReceiptsSwitchChanged(
                            printer,
                            it
                        )
                    },
                    modifier = Modifier
                        .testTag("rightLabelledSwitchPrintTicket")
                        .layoutId("rightLabelledSwitchPrintTicket"),
                    label = stringResource(R.string.general_print_tickets)
                )
            }
            // This shows only for legacy-kitchen printers. The expo switch below takes its place
            // otherwise.
            if (printer.useLegacyKitchen) {
                Box(
                    modifier = Modifier.weight(1f, true),
                    contentAlignment = Alignment.CenterStart
                ) {
                    PosRightLabelledSwitch(
                        checked = printer.printer.printKitchen,
                        onCheckedChange = {
                            onKitchenSwitchChanged(
                                printer,
                                it
                            )
                        },
                        modifier = Modifier
                            .testTag("rightLabelledSwitchPrintKitchen")
                            .layoutId("rightLabelledSwitchPrintKitchen"),
                        label = stringResource(R.string.general_kitchen)
                    )
                }
            }
            Box(
                modifier = Modifier.weight(1f, true),
                contentAlignment = Alignment.CenterStart
            ) {
                PosRightLabelledSwitch(
                    checked = printer.printer.supportDrawer,
                    onCheckedChange = {
                        onSupportDrawerSwitchChanged(
                            printer,
                            it
                        )
                    },
                    modifier = Modifier
                        .testTag("rightLabelledSwitchSupportDrawer")
                        .layoutId("rightLabelledSwitchSupportDrawer"),
                    label = stringResource(R.string.general_support_drawer)
                )
            }
            // This is the exact opposite of the kitchen condition, so the kitchen and expo
            // switches never appear together.
            if (!printer.useLegacyKitchen) {
                Box(
                    modifier = Modifier.weight(1f, true),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // For local printers the expo switch is disabled. Touches still go to
                    // `onExpoSwitchTouched` through `onTouchable`, separate from value changes.
                    PosRightLabelledSwitch(
                        checked = printer.printer.isExpo,
                        onCheckedChange = {
                            onExpoSwitchChanged(
                                printer,
                                it
                            )
                        },
                        onTouchable = { onExpoSwitchTouched() },
                        modifier = Modifier
                            .testTag("rightLabelledSwitchUseAsExpo")
                            .layoutId("rightLabelledSwitchUseAsExpo"),
                        label = stringResource(R.string.use_as_expo),
                        enabled = !printer.printer.isLocal
                    )
                }
            }
        }
    }
}
