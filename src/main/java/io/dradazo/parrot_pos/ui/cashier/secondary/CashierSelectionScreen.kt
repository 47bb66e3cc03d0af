/*
 * Lets the user pick one cash register from a list and then confirm that choice.
 * CashierSelectionScreen takes its subtitle from string resources and passes the caller's callback
 * on to CashierSelectionContent. CashierSelectionContent keeps the tentative pick in its own
 * remembered state. Tapping a chip only changes that state, and the caller's callback runs only
 * when the arrow button is pressed. A preview function renders the content with two sample
 * registers inside the POS theme.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.ui.cashier.components.CashierChip
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

import java.util.Date

@Composable
fun CashierSelectionScreen(
    cashRegisterList: List<CashRegister>,
    setSelectedItem: (CashRegister) -> Unit = {},
) {
    // Only adds the pairing-instructions subtitle; the selection state and the confirm logic live
    // in CashierSelectionContent.
    CashierSelectionContent(
        subtitle = stringResource(id = R.string.cashier_pairing_instructions_title),
        cashiers = cashRegisterList,
        onCashierSelected = setSelectedItem
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CashierSelectionContent(
    subtitle: String,
    cashiers: List<CashRegister>,
    onCashierSelected: (CashRegister) -> Unit = {}
) {
    // The selection starts as null, so the confirm button is disabled until a chip is tapped.
    // Because this uses remember rather than rememberSaveable, the pick is kept across
    // recompositions but is lost if the composition is recreated, for example on a configuration
    // change.
    val (selectedItem, setSelectedItem) = remember { mutableStateOf<CashRegister?>(null) }

    Column(
        modifier = Modifier.Companion.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        ParrotH1Text(
            text = stringResource(id = R.string.cashier_selection_title),
            color = Color.Black
        )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
        ParrotH4Text(
            text = subtitle,
            color = Color.Black
        )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))

        FlowRow(
            modifier = Modifier.padding(ParrotTheme.dimens.smallSpacing),
            horizontalArrangement = Arrangement.spacedBy(
                ParrotTheme.dimens.largeSpacing,
                Alignment.CenterHorizontally
            ),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xxlargeSpacing)
        ) {
            // Draws one chip per register, in list order, and highlights registers whose isMain is
            // true. A chip's checked state comes from ==, so it depends on how CashRegister
            // defines equality. Tapping a chip replaces the previous pick rather than adding to
            // it. With an empty list no chips appear and the button stays disabled.
            cashiers.forEach { cashier ->
                CashierChip(
                    highlighted = cashier.isMain,
                    checked = cashier == selectedItem,
                    text = cashier.name,
                    onChecked = {
                        setSelectedItem(cashier)
                    })
            }
        }

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
        // The button is enabled only when a register is picked, and the null-safe let skips the
        // callback if selectedItem is somehow null on click.
        Button(
            onClick = {
                selectedItem?.let {
                    onCashierSelected(it)
                }
            },
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black,
                contentColor = Color.Unspecified,
                disabledContainerColor = GrayInactive,
                disabledContentColor = Color.Unspecified
            ),
            enabled = selectedItem != null
        ) {
            // The icon has no content description, so screen readers have no label for this
            // button.
            Icon(
                Icons.Rounded.ArrowForward,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}


/**
 * Builds one main register and one non-main register, so the preview shows both the highlighted
 * and the plain chip styles.
 */
@Composable
fun CashierSelectionContentPreview() {
    val cashiers = listOf(
        CashRegister(
            "",
            "Principal",
            true,
            0,
            false,
            Date(),
            Date()
        ),
        CashRegister(
            "",
            "Bar",
            false,
            0,
            false,
            Date(),
            Date()
        ),
    )
    // Uses the Medium width size class to preview the layout at that size.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierSelectionContent(
            stringResource(id = R.string.cashier_pairing_instructions_title),
            cashiers
        )
    }
}
