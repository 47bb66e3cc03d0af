/*
 * Shows a horizontally scrolling row with one chip per enabled quick payment, or a centered
 * placeholder message when none are enabled, and colors the chip text by the single isSelected
 * flag.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.concrete
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.local_comm.domain.entities.PayDeviceQuickPayment
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.PosChip

@Composable
fun QuickPaymentsChipsContent(
    quickPayments: List<PayDeviceQuickPayment>,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    rowHeight: Dp = 48.dp
) {
    // Disabled entries are dropped before layout, so a list whose entries are all disabled shows
    // the same placeholder as an empty list.
    val enabledQuickPayments = quickPayments.filter { it.isEnabled }

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing)
    ) {
        // The empty case still emits one item, a Box fixed at rowHeight, so the row keeps its
        // height instead of showing nothing.
        if (enabledQuickPayments.isEmpty()) {
            item {
                Box(
                    modifier = Modifier.height(rowHeight),
                    contentAlignment = Alignment.Center
                ) {
                    ParrotBody1Text(
                        text = stringResource(R.string.msg_no_information),
                        color = concrete
                    )
                }
            }
        } else {
            // No key is given, so chips are tracked by their position in the filtered list and
            // keep the order of quickPayments.
            items(enabledQuickPayments) { quickPayment ->
                PosChip(
                    text = quickPayment.posName,
                    textColor = if (isSelected) veryLightBlue else whiteSmoke
                )
            }
        }
    }
}
