/*
 * Shows a modal dialog that lists each cash register with its order count and offers one button to
 * close the session. CloseSessionDialog only hosts the dialog window and passes its dismiss
 * callback to CloseSessionContent as the accept action, so tapping outside, pressing back and
 * pressing the button all run the same callback. CloseSessionContent lays out a title, a subtitle,
 * a two-column header, a scrollable list of registers and the button, with the list taking
 * whatever height is left.
 */
package io.dradazo.parrot_pos.ui.cashier.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.greenBullet
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashRegisterWithOrders
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton

@Composable
fun CloseSessionDialog(
    cashRegistersWithOrders: List<CashRegisterWithOrders>,
    onDismissRequest: () -> Unit
) {

    // Turning off the platform default width lets the card below span the full window width
    // instead of the narrow standard dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true
        )
    ) {
        // The button and dismissal share one callback, so the caller cannot tell them apart.
        CloseSessionContent(
            cashRegisters = cashRegistersWithOrders,
            onAccept = onDismissRequest
        )

    }
}

@Composable
fun CloseSessionContent(cashRegisters: List<CashRegisterWithOrders>, onAccept: () -> Unit) {

    // The same shape is read once and applied to the card outline.
    val shape = ParrotTheme.shapes.medium
    // The card takes the full width but only 70% of the height, so on a 600dp-tall window it is
    // about 420dp before padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f),
        shape = shape, colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),

        ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(ParrotTheme.dimens.xxlargeSpacing),
            contentAlignment = Alignment.Center
        ) {


            // Each child is separated by the same extra-large gap, including the list and the
            // button row.
            Column(
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing)
            ) {

                ParrotH3Text(
                    text = stringResource(id = R.string.msg_close_session),
                    textAlign = TextAlign.Center,
                )

                ParrotSubtitle1Text(
                    text = stringResource(R.string.msg_close_session_sub_title),
                    textAlign = TextAlign.Center
                )

                // The header spans 0.8 of the width, split into two equal halves by the matching
                // weights.
                Row(
                    modifier = Modifier.fillMaxWidth(0.8f)
                ) {
                    ParrotH6Text(
                        text = stringResource(id = R.string.label_cajas),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center
                    )

                    ParrotH6Text(
                        text = stringResource(id = R.string.label_orders),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center

                    )

                }
                // Using the same 0.8 width and equal-weight halves as the header keeps each name
                // and count under its heading. The weight lets the list take only the height left
                // after the title, header and button, so it scrolls when the registers overflow
                // and the button stays on screen.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .weight(1f),
                ) {

                    // Every register produces a spacer, a row, a spacer and a divider, so a
                    // divider also follows the last entry; an empty list shows only the header and
                    // button.
                    items(
                        cashRegisters,
                    ) { cashRegister ->
                        Spacer(
                            modifier = Modifier.height(ParrotTheme.dimens.largeSpacing)
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {

                            // The icon and name sit together in the left half, vertically centred
                            // against each other.
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Only the main register gets the green icon; other names start at
                                // the left edge of their half without a gap.
                                if (cashRegister.isMain) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_main_cashier),
                                        contentDescription = "icMainCashier",
                                        modifier = Modifier.size(ParrotTheme.dimens.iconSize),
                                        tint = greenBullet
                                    )
                                }
                                ParrotSubtitle1Text(
                                    text = cashRegister.name,
                                    textAlign = TextAlign.Center
                                )
                            }

                            // The count is turned into text with a string template and centred in
                            // the right half under the orders heading.
                            ParrotH6Text(
                                text = "${cashRegister.ordersCount}",
                                textAlign = TextAlign.Center,
                                modifier = Modifier.weight(1f)
                            )

                        }
                        Spacer(
                            modifier = Modifier.height(ParrotTheme.dimens.largeSpacing)
                        )
                        HorizontalDivider()

                    }
                }

                // The button is centred across the full width rather than the 0.8 width used for
                // the list.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    PosFilledButton(
                        onClick = onAccept,
                        text = stringResource(R.string.cd_close_session)
                    )
                }

            }
        }
    }
}

/**
 * The preview uses an expanded width class at tablet size with no registers, so it renders only
 * the fixed text, empty list area and button.
 */
@Preview(widthDp = 1024, heightDp = 600, name = "PC")
@Composable
private fun CloseSessionDialogPreview() {
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        CloseSessionDialog(cashRegistersWithOrders = emptyList(), onDismissRequest = {})

    }
}
