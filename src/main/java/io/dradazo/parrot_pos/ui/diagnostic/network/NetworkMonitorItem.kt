/*
 * Draws one network interface as a bordered card. The header row shows the connection name on the
 * left and a colored status pill on the right. Below it are label/value rows built with ItemPos.
 * NetworkMonitorItem reads only the NetworkStatus passed in, and its colors and texts switch on
 * isConnected alone.
 */
package io.dradazo.parrot_pos.ui.diagnostic.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.LightGreen
import io.dradazo.compose.theme.LightRedStatus
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

/**
 * Label/value row whose two texts each take weight 1f, so they split the row width equally. The
 * label is left-aligned in DarkGray and the value is right-aligned against the card's edge.
 */
@Composable
fun ItemPos(
    label: String,
    value: String,
) {
    // This is the bare Modifier companion, so each use below starts a fresh chain and no modifiers
    // are shared between children.
    val commonModifier = Modifier
    Row(
        commonModifier,
        horizontalArrangement = Arrangement
            .Start,
        verticalAlignment = Alignment
            .Top,
    ) {
        ParrotSubtitle1Text(
            commonModifier
                .weight(1.0f),
            text = label,
            textAlign = TextAlign
                .Start,
            color = DarkGray,
        )
        // A long value wraps inside its half of the row rather than pushing into the label's half,
        // because both halves have equal weight.
        ParrotH4Text(
            commonModifier
                .weight(1.0f)
                .fillMaxWidth(),
            text = value,
            textAlign = TextAlign
                .End,
        )
    }
}

/**
 * The card takes the parent's width constraints, since its outer Box sets no size of its own.
 */
@Composable
fun NetworkMonitorItem(networkStatus: NetworkStatus) {
    // The status text and the three colors below are picked together. Connected gives a green
    // border, a light green pill and a green dot. Disconnected gives a gray border, a light red
    // pill and a red dot.
    val status =
        if (networkStatus.isConnected)
            stringResource(R.string.connected)
        else
            stringResource(R.string.disconnected)

    val borderColor =
        if (networkStatus.isConnected)
            GreenBullet
        else
            GrayInactive
    val backgroundColor =
        if (networkStatus.isConnected)
            LightGreen
        else
            LightRedStatus
    val contentColor =
        if (networkStatus.isConnected)
            GreenBullet
        else
            ParrotRed

    val commonModifier = Modifier

    // The border is drawn on the outer Box, and the padding sits on the inner Column, so the
    // content stays inset from the border by largeSpacing.
    Box(
        modifier = commonModifier.border(
            1.dp,
            borderColor, shape = ParrotTheme.shapes.medium
        ),
        contentAlignment = Alignment
            .TopStart,
    ) {
        // spacedBy adds normalSpacing between every child, including the Spacer below.
        Column(
            modifier = commonModifier.padding(
                ParrotTheme.dimens.largeSpacing
            ),
            verticalArrangement = Arrangement.spacedBy(
                ParrotTheme.dimens.normalSpacing
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the connection name to the start and the status pill to the end
            // of the full-width row.
            Row(
                modifier = commonModifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement
                    .SpaceBetween,
                verticalAlignment = Alignment
                    .CenterVertically,
            ) {
                ParrotH6Text(
                    text = networkStatus.type.connection,
                )
                // The background is applied before the padding, so the pill color fills the padded
                // area behind the dot and the text.
                Row(
                    modifier = commonModifier
                        .background(
                            color = backgroundColor,
                            shape = ParrotTheme.shapes.rounded
                        )
                        .padding(
                            ParrotTheme.dimens.mediumSpacing,
                            ParrotTheme.dimens.smallSpacing
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A circular dot whose size is normalSpacing, in the same color as the border
                    // when connected, or red when not.
                    Box(
                        modifier = commonModifier
                            .size(ParrotTheme.dimens.normalSpacing)
                            .background(
                                color = contentColor,
                                shape = CircleShape,
                            ),
                    )
                    Spacer(
                        modifier = commonModifier
                            .width(
                                ParrotTheme.dimens.normalSpacing
                            ),
                    )
                    Text(
                        text = status,
                        style = ParrotTheme.typography.body1
                    )
                }
            }
            // Extra gap before the detail rows. With spacedBy on each side, the total gap is
            // largeSpacing plus two normalSpacing.
            Spacer(
                modifier = commonModifier
                    .size(
                        ParrotTheme.dimens.largeSpacing
                    ),
            )
            // Both the label and the value come from resources, so this row does not change with
            // networkStatus.
            ItemPos(
                stringResource(R.string.interface_name),
                stringResource(R.string.eth0)
            )
            // A null ip shows the no_ip_address text instead of leaving the value empty.
            ItemPos(
                label = stringResource(R.string.ip_address),
                value = networkStatus
                    .ip
                    ?: stringResource(
                        R.string.no_ip_address
                    ),
            )
            ItemPos(
                stringResource(R.string.sub_net),
                networkStatus
                    .subnetMask
                    ?: stringResource(
                        R.string.no_gateway
                    )
            )
            // A null gateway falls back to the no_gateway text.
            ItemPos(
                stringResource(R.string.gate_way),
                networkStatus
                    .gateway ?: stringResource(R.string.no_gateway),
            )
        }
    }
}
