/*
 * Renders a screen of network devices as a three-column grid of status cards.
 * DevicesOverviewScreen calls the view model's initFlow once when it enters composition, picks a
 * theme from the window width class and hands the view model's device list to
 * DevicesOverviewContent. That content composable is stateless: it shows a title and then either
 * an empty-state message or the grid, with one NetworkDeviceItem per device. Each card picks its
 * colours and icon from the device's availability. DevicesOverviewPreview feeds four sample
 * devices into the same content under a separate theme wrapper.
 */
package io.dradazo.parrot_pos.ui.devicesoverview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.LightGreenBG
import io.dradazo.compose.theme.LightYellowBG
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.YellowBullet
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

import java.util.Date
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Entry point that ties the view model to the stateless content, so the rest of the screen never
 * touches the view model directly.
 */
@Composable
fun DevicesOverviewScreen(
    viewModel: DevicesOverviewViewModel, themeId: WindowWidthSizeClass
) {
    // The Unit key makes the effect run once per entry into composition, not on every
    // recomposition. If the screen leaves composition and comes back, initFlow is called again.
    LaunchedEffect(Unit) {
        viewModel.initFlow()
    }
    // The width size class passed in as themeId decides which theme variant wraps the content.
    POSThemeV2(themeId) {
        // The list is read when this composable runs, so the content only changes when this
        // function recomposes and reads a new value.
        DevicesOverviewContent(viewModel.networkDevices)
    }
}

/**
 * Takes a plain list so the preview can call it with fixed data and no view model.
 */
@Composable
fun DevicesOverviewContent(networkDevices: List<NetworkDevice>) {
    ParrotScaffold {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ParrotTheme.dimens.xxxlargeSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title text is passed as a string resource id
            ParrotH2Text(
                Modifier.testTag("devicesOverviewTitle"), R.string.devices_overview_title
            )
            // An empty list shows only the title and a subtitle, and no grid is composed. The test
            // tags let UI tests check which branch was taken.
            if (networkDevices.isEmpty()) {
                ParrotSubtitle1Text(
                    text = stringResource(R.string.devices_overview_empty),
                    color = DarkGray,
                    modifier = Modifier.testTag("devicesOverviewSubtitle")
                )
            } else {
                // The column count is fixed at 3 whatever the screen width. For example, 4 devices
                // fill a row of 3 and then a row of 1.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .padding(top = ParrotTheme.dimens.normalSpacing),
                    verticalArrangement = Arrangement.spacedBy(
                        ParrotTheme.dimens.xlargeSpacing
                    ),
                    horizontalArrangement = Arrangement.spacedBy(
                        ParrotTheme.dimens.xlargeSpacing
                    )
                ) {
                    // The test tag comes from list position, not from deviceId, so "posItem0"
                    // always marks whichever device is first. Reordering the list moves the tags
                    // to other devices.
                    itemsIndexed(networkDevices) { index, networkDevice ->
                        NetworkDeviceItem(
                            networkDevice = networkDevice, modifier = Modifier
                                .testTag("posItem$index")
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds four sample devices, three AVAILABLE and one UNAVAILABLE, so both card styles appear. It
 * wraps them in ProvideParrotMaterialTheme because no window size class is available here.
 */
@Composable
fun DevicesOverviewPreview() {
    val networkDevices = listOf(
        NetworkDevice(
            deviceId = "1q2w3e4r",
            posName = "Principal",
            posRole = "MAIN",
            ipAddress = "192.168.1.66",
            createdAt = Date(),
            updatedAt = Date(),
            status = Availability.AVAILABLE,
            port = 8080
        ),
        NetworkDevice(
            deviceId = "0p9o8i7u",
            posName = "Mesas",
            posRole = "SECONDARY",
            ipAddress = "192.168.1.76",
            createdAt = Date(),
            updatedAt = Date(),
            status = Availability.AVAILABLE,
            port = 8080
        ),
        NetworkDevice(
            deviceId = "1q0p2w9o",
            posName = "Terraza",
            posRole = "SECONDARY",
            ipAddress = "192.168.1.86",
            createdAt = Date(),
            updatedAt = Date(),
            status = Availability.UNAVAILABLE,
            port = 8080
        ),
        NetworkDevice(
            deviceId = "3e8i4r7u",
            posName = "Patio",
            posRole = "SECONDARY",
            ipAddress = "192.168.1.96",
            createdAt = Date(),
            updatedAt = Date(),
            status = Availability.AVAILABLE,
            port = 8080
        )
    )
    ProvideParrotMaterialTheme {
        DevicesOverviewContent(networkDevices = networkDevices)
    }
}

/**
 * Background, icon and border colour, and icon all come from the same test. Any status other than
 * AVAILABLE falls into the yellow, no-connection style, not just UNAVAILABLE.
 */
@Composable
fun NetworkDeviceItem(modifier: Modifier = Modifier, networkDevice: NetworkDevice) {
    val color = if (networkDevice.status == Availability.AVAILABLE) {
        LightGreenBG
    } else {
        LightYellowBG
    }
    val iconAndBorderColor = if (networkDevice.status == Availability.AVAILABLE) {
        GreenBullet
    } else {
        YellowBullet
    }
    val drawable = if (networkDevice.status == Availability.AVAILABLE) {
        R.drawable.outline__status_24
    } else {
        R.drawable.outline_no_connection_24
    }

    // The caller's modifier, which carries the grid's test tag, is applied to the outer surface,
    // so the tag covers the whole card.
    Surface(
        shape = ParrotTheme.shapes.small,
        color = color,
        border = BorderStroke(1.dp, iconAndBorderColor),
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .padding(ParrotTheme.dimens.largeSpacing)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(
                    ParrotTheme.dimens.normalSpacing
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The content description is the same fixed text for both icons, so it does not
                // tell available and unavailable devices apart.
                Image(
                    painter = painterResource(id = drawable),
                    contentDescription = "networkDeviceIcon",
                    modifier = Modifier.size(ParrotTheme.dimens.iconSize)
                )

                ParrotH5Text(
                    text = networkDevice.posName
                )
            }

            // This top padding adds to the column's largeSpacing gap, which sets the role apart
            // from the icon and name row.
            ParrotBody1Text(
                modifier = Modifier.padding(
                    top = ParrotTheme.dimens.normalSpacing
                ), text = networkDevice.posRole, color = DarkGray
            )

            ParrotBody1Text(
                text = networkDevice.ipAddress
            )

            // Shows the enum constant's name as written in code, such as "AVAILABLE", not a
            // localized string.
            ParrotBody1Text(
                text = networkDevice.status.name
            )
        }
    }
}
