/*
 * Renders one network interface as a bordered card whose border colour and status text come from
 * the connection state and an optional same-network flag.
 */
package io.dradazo.parrot_pos.ui.network

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

/**
 * One network interface of the main-network settings: its name (or its type when it has none),
 * its type, its address and whether it is connected. With [sameNetwork] given, the border tells
 * whether this device is on the store's main network (green) or not (red).
 */
@Composable
fun MainNetworkItem(
    item: NetworkStatus,
    modifier: Modifier = Modifier,
    sameNetwork: Boolean? = null,
) {
    // An explicit sameNetwork overrides the connection state. A connected interface with
    // sameNetwork false still gets a red border; with sameNetwork null it would be green, and a
    // disconnected one would be gray.
    val borderColor = when (sameNetwork) {
        true -> GreenBullet
        false -> ParrotRed
        null -> if (item.isConnected) GreenBullet else GrayInactive
    }
    // The border is applied before the padding, so the spacing sits inside the outline.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, ParrotTheme.shapes.medium)
            .padding(ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When name is null the heading shows the connection type, which the line below then
            // repeats.
            ParrotH6Text(text = item.name ?: item.type.connection)
            // Status text and colour depend on isConnected alone, independent of sameNetwork.
            ParrotBody1Text(
                text = stringResource(if (item.isConnected) R.string.connected else R.string.disconnected),
                color = if (item.isConnected) GreenBullet else ParrotRed
            )
        }
        ParrotBody1Text(text = item.type.connection, color = DarkGray)
        // The address line is left out entirely when ip is null, leaving two rows.
        item.ip?.let { ParrotBody1Text(text = it, color = DarkGray) }
    }
}
