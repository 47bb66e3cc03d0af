/*
 * Builds the kitchen settings screen body from values fixed at construction: a header row holds
 * the title, a print-test button and an edit/save button, and below it two equal-width lists of
 * kitchen areas and printers sit either side of a vertical divider. The instance keeps no state of
 * its own, since every flag and list is a read-only val. Taps are only passed back out through the
 * constructor callbacks. Calling the instance like a function with padding values draws the
 * layout.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.VerticalDivider

/**
 * Each button takes its flags from here. enablePrint drives both the print-test button's enabled
 * state and its border colour. enableAction decides whether the save button can be tapped, while
 * enableEdit only picks its label.
 */
class KitchenAreaContentLambda(
    private val enablePrint: Boolean,
    private val onPrintTicketClicked: () -> Unit,
    private val onPrinterEditOrSaveClicked: () -> Unit,
    private val enableAction: Boolean,
    private val enableEdit: Boolean,
    private val kitchenAreas: List<SelectableArea>,
    private val onKitchenAreaSelected: (String) -> Unit,
    private val printers: List<SelectablePrinter>,
    private val enablePrinterEmptyView: Boolean,
    private val onPrinterSelected: (String) -> Unit,
) {
    /**
     * As an operator invoke, a caller composes this with instance(paddingValues) as if it were a
     * composable function.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ParrotTheme.dimens.spacing16)
        ) {

            // ----------------- Header Section -----------------
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = ParrotTheme.dimens.spacing16),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 0.6, 0.2 and 0.2 split the width left after the fixed spacer, so the
                // title takes 60% and each button 20%.
                ParrotH1Text(
                    Modifier
                        .testTag("kitchenSettingsTitleTag")
                        .weight(0.6f),
                    R.string.kitchen_area_title,
                    textAlign = TextAlign.Start
                )

                // With the row measured at IntrinsicSize.Min, fillMaxHeight makes both buttons as
                // tall as the tallest header child. When enablePrint is false, the border fades to
                // onSurface at 12% alpha.
                OutlinedButton(
                    modifier = Modifier
                        .testTag("kitchenPrintTestButtonTag")
                        .weight(0.2f)
                        .fillMaxHeight(),
                    border = BorderStroke(
                        ParrotTheme.dimens.xsmallSpacing,
                        if (enablePrint) Color.Black else ParrotTheme.colors.onSurface.copy(
                            alpha = 0.12f
                        )
                    ),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = ParrotTheme.colors.background,
                        contentColor = ParrotTheme.colors.onSurface
                    ),
                    onClick = onPrintTicketClicked,
                    enabled = enablePrint
                ) { ParrotBody1Text(text = stringResource(R.string.kitchen_print_test_label)) }

                // The spacer has a fixed width, so it is measured before the weighted children
                // share what is left.
                Spacer(modifier = Modifier.width(ParrotTheme.dimens.xlargeSpacing))

                // The label comes from EditButtonLabel built with enableEdit and invoked with this
                // RowScope.
                Button(
                    modifier = Modifier
                        .testTag("kitchenSaveButtonTag")
                        .weight(0.2f)
                        .fillMaxHeight(),
                    onClick = onPrinterEditOrSaveClicked,
                    enabled = enableAction,
                    colors = ButtonDefaults.buttonColors(disabledContentColor = Color.Unspecified)
                ) { EditButtonLabel(enableEdit)(this) }
            }

            // ----------------- Lists Section -----------------
            Row(
                Modifier
                    .padding(top = ParrotTheme.dimens.xxxlargeSpacing)
                    .fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) {
                // Both lists have weight 1f, so the two columns split the row evenly around the
                // divider.
                ItemList(
                    modifier = Modifier.weight(1f),
                    titleRes = R.string.kitchen_area_list_title,
                    titleTestTag = "kitchenAreaListTitleTag",
                    listTestTag = "kitchenAreaListTag",
                    areas = kitchenAreas,
                    onAreaSelected = onKitchenAreaSelected
                )
                VerticalDivider(color = ParrotTheme.colors.border)
                // Unlike the area list, the printer list also gets the empty flag from
                // enablePrinterEmptyView.
                ItemList(
                    modifier = Modifier.weight(1f),
                    titleRes = R.string.kitchen_printers_list_title,
                    titleTestTag = "kitchenPrintersListTitleTag",
                    listTestTag = "kitchenPrintersListTag",
                    areas = printers,
                    empty = enablePrinterEmptyView,
                    onPrinterSelected = onPrinterSelected
                )
            }
        }
    }
}
