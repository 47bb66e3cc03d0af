/*
 * Draws the header bar of an order detail screen as a Jetpack Compose row, with an information
 * group at the start and an action group at the end. Every text, drawable, color, visibility flag,
 * enabled flag and click callback comes from the caller, and clicks are only passed back through
 * those lambdas. The one piece of internal state is the measured height of the print-ticket
 * button, which is written back during layout and applied to the lock icon button next to it. Most
 * children carry a matching testTag and layoutId so UI tests and layout code can find them by the
 * same string.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.topmenu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.LightYellow
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

/**
 * Only textOrderIndexIsVisible and textOrderNumberIsVisible lack defaults, so every caller must
 * pass them. An IsVisible flag removes its element from composition entirely, while an enabled
 * flag only changes whether a shown button reacts to clicks. With the defaults, the cancel, edit
 * and open buttons are shown, and the open button is disabled because orderOpenButtonIsEnabled
 * defaults to false. The lock and print buttons have no visibility flag and are always shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopMenu(
    modifier: Modifier = Modifier,
    @DrawableRes iconBrand: Int = R.drawable.ic_logo_default,
    textOrderIndex: String = "",
    textOrderIndexIsVisible: Boolean,
    textOrderNumber: String = "",
    textOrderNumberIsVisible: Boolean,
    @DrawableRes imgNotification: Int = R.drawable.ic_order_notification,
    imgNotificationIsVisible: Boolean = false,
    onClickImgNotification: () -> Unit = {},
    iconOrderType: Int = R.drawable.ic_order_type_default,
    textOrderType: String = "",
    colorOrderState: Color = LightYellow,
    textOrderState: String = "",
    detailPickUpIsVisible: Boolean = false,
    detailPickUpTime: String = "",
    detailReadyPickUpIsVisible: Boolean = false,
    orderDetailTimeElapseIsVisible: Boolean = false,
    orderDetailTimeElapse: String = "",
    restoreButtonIsVisible: Boolean = false,
    restoreButtonOnClick: () -> Unit = {},
    isRestoreButtonEnabled: Boolean = true,
    orderDetailCancelButtonIsVisible: Boolean = true,
    orderDetailCancelButtonOnClick: () -> Unit = {},
    editButtonIsVisible: Boolean = true,
    editButtonIsEnable: Boolean = true,
    editButtonOnClick: () -> Unit = {},
    isEnableReprint: Boolean = true,
    enableReprintButtonOnClick: () -> Unit = {},
    printTicketButtonOnClick: () -> Unit = {},
    printTicketButtonText: String = "",
    readyForPickUpButtonIsVisible: Boolean = false,
    readyForPickUpButtonOnClick: () -> Unit = {},
    orderCloseForceButtonIsVisible: Boolean = false,
    orderCloseForceButtonOnClick: () -> Unit = {},
    orderCloseForceButtonIsEnabled: Boolean = false,
    orderOpenButtonIsVisible: Boolean = true,
    orderOpenButtonOnClick: () -> Unit = {},
    orderOpenButtonIsEnabled: Boolean = false,
    orderOpenButtonText: String = ""
) {
    // Starts at 1.dp because the print button has not been measured yet, so on the first frame the
    // lock button is drawn 1.dp tall. After the print button is placed, this holds its height
    // converted to dp, for example 144 px at density 3.0 becomes 48.dp. Writing an equal Dp value
    // again does not trigger another recomposition.
    var heightButtonReprint by remember { mutableStateOf(1.dp) }
    // Read here during composition because the onGloballyPositioned callback below is not a
    // composable scope and cannot read LocalDensity itself.
    val localDensity = LocalDensity.current
    // Used only as the Surface elevation below, not as padding on any child.
    val padding = 8.dp

    // The Surface provides the elevation shadow under the bar. The inner Row paints the same
    // background color again over the Surface's own color.
    Surface(
        modifier = modifier
            .background(ParrotTheme.colors.background)
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = padding
    ) {
        // SpaceBetween pushes the information group to the start and the action group to the end,
        // and any free width falls between them. The theme spacings pad the whole bar on both
        // axes.
        Row(
            modifier = Modifier
                .background(ParrotTheme.colors.background)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = ParrotTheme.dimens.mediumSpacing,
                    vertical = ParrotTheme.dimens.largeSpacing
                )
                .testTag("viewOrderDetailBar")
                .layoutId("viewOrderDetailBar"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Holds the brand, order identity, order type/state and the optional pickup or
            // elapsed-time blocks, with mediumSpacing between each of them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Sized at 1.5 times the theme's icon button size, so the logo scales with that
                // dimension. For example, a 32.dp icon button size would give a 48.dp logo.
                Image(
                    modifier = Modifier
                        .size(ParrotTheme.dimens.iconButtonSize * 1.5f)
                        .testTag("imgOrderBrand")
                        .layoutId("imgOrderBrand"),
                    painter = painterResource(id = iconBrand),
                    contentDescription = ""
                )
                // wrapContentWidth keeps this cluster only as wide as the index, number and
                // notification it currently shows.
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The index and number are toggled independently, so either one, both or
                    // neither can appear before the notification icon.
                    if (textOrderIndexIsVisible) {
                        ParrotH2Text(
                            modifier = Modifier
                                .testTag("textOrderIndex")
                                .layoutId("textOrderIndex"),
                            text = textOrderIndex
                        )
                    }
                    if (textOrderNumberIsVisible) {
                        ParrotH2Text(
                            modifier = Modifier
                                .testTag("textOrderNumber")
                                .layoutId("textOrderNumber"),
                            text = textOrderNumber,
                        )
                    }
                    // The notification drawable is wrapped in an IconButton so it gets a click
                    // handler and ripple. With the default flag of false it is not composed at
                    // all.
                    if (imgNotificationIsVisible) {
                        IconButton(
                            onClick = onClickImgNotification
                        ) {
                            Image(
                                painter = painterResource(id = imgNotification),
                                contentDescription = ""
                            )
                        }
                    }
                }
                // Turns off Material's enlargement of interactive components to the minimum touch
                // size for everything inside this block, so the type icon and labels keep their
                // natural size.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = iconOrderType),
                            contentDescription = ""
                        )
                        ParrotH4Text(
                            modifier = Modifier,
                            text = textOrderType,
                            style = ParrotTheme.typography.h4
                        )
                        // Only the state label gets a colored background, taken from
                        // colorOrderState, so the order state reads as a tag next to the plain
                        // order type text.
                        ParrotH4Text(
                            modifier = Modifier.background(colorOrderState),
                            text = textOrderState,
                            style = ParrotTheme.typography.h4
                        )
                    }
                }
                // The pickup block stacks a fixed bold "pick up" label over the caller's time
                // string, with both placed to the right of the pickup icon.
                if (detailPickUpIsVisible) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .testTag("viewOrderDetailPickUp")
                            .layoutId("viewOrderDetailPickUp"),
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier
                                .testTag("imageDetailPickup")
                                .layoutId("imageDetailPickup"),
                            painter = painterResource(id = R.drawable.ic_order_pick_up),
                            contentDescription = ""
                        )
                        Column(
                            modifier = Modifier.wrapContentWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            ParrotH4Text(
                                modifier = Modifier
                                    .testTag("labelDetailPickup")
                                    .layoutId("labelDetailPickup"),
                                text = stringResource(R.string.OrdersFragment_pick_up),
                                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
                            )
                            ParrotH4Text(
                                modifier = Modifier
                                    .testTag("valueDetailPickup")
                                    .layoutId("valueDetailPickup"),
                                text = detailPickUpTime,
                                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
                // Uses the same pickup drawable as the block above but shows only a fixed label
                // with no time value. This Row sets no verticalAlignment, so its children use
                // Row's default top alignment instead of being centered.
                if (detailReadyPickUpIsVisible) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .testTag("viewOrderDetailReadyForPickup")
                            .layoutId("viewOrderDetailReadyForPickup"),
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
                    ) {
                        Image(
                            modifier = Modifier
                                .testTag("imageDetailReadyForPickup")
                                .layoutId("imageDetailReadyForPickup"),
                            painter = painterResource(id = R.drawable.ic_order_pick_up),
                            contentDescription = ""
                        )
                        ParrotH4Text(
                            modifier = Modifier
                                .testTag("labelDetailReadyForPickup")
                                .layoutId("labelDetailReadyForPickup"),
                            text = stringResource(R.string.OrdersFragment_ready_for_pick_up),
                            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
                // This block carries the same tag and layout id, viewOrderDetailPickUp, as the
                // pickup row, so a lookup by that string finds whichever of the two is shown. If
                // both are visible, the lookup can match either one.
                if (orderDetailTimeElapseIsVisible) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .testTag("viewOrderDetailPickUp")
                            .layoutId("viewOrderDetailPickUp"),
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The clock icon, a fixed "time elapsed" label and the caller's elapsed
                        // string are laid out in one line, and all three are vertically centered.
                        Image(
                            modifier = Modifier
                                .testTag("imageOrderDetailTimeElapsed")
                                .layoutId("imageOrderDetailTimeElapsed"),
                            painter = painterResource(id = R.drawable.ic_time),
                            contentDescription = ""
                        )
                        ParrotH4Text(
                            modifier = Modifier
                                .testTag("labelOrderDetailTimeElapsed")
                                .layoutId("labelOrderDetailTimeElapsed"),
                            text = stringResource(R.string.app_time_elapsed_colon),
                            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
                        )
                        ParrotH4Text(
                            modifier = Modifier
                                .testTag("valueOrderDetailTimeElapsed")
                                .layoutId("valueOrderDetailTimeElapsed"),
                            text = orderDetailTimeElapse,
                            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }
            // With minimum touch-size enforcement off, the IconButtons and Buttons here are sized
            // by their content, which keeps the action row compact. The buttons appear in a fixed
            // order: restore, cancel, edit, lock, print, ready, force close and open.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (restoreButtonIsVisible) {
                        // Restore can be shown but disabled, for example while
                        // isRestoreButtonEnabled is false.
                        IconButton(onClick = restoreButtonOnClick, enabled = isRestoreButtonEnabled) {
                            Icon(imageVector = Icons.Default.Refresh, contentDescription = "")
                        }
                    }
                    if (orderDetailCancelButtonIsVisible) {
                        // Cancel has no enabled parameter, so whenever it is visible it always
                        // accepts clicks.
                        IconButton(onClick = orderDetailCancelButtonOnClick) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = "")
                        }
                    }
                    if (editButtonIsVisible) {
                        // Edit is visible by default, and editButtonIsEnable controls whether it
                        // responds to clicks.
                        IconButton(onClick = editButtonOnClick, enabled = editButtonIsEnable) {
                            Icon(imageVector = Icons.Default.Edit, contentDescription = "")
                        }
                    }
                    // Matches the height measured from the print ticket button
                    IconButton(
                        modifier = Modifier.height(heightButtonReprint),
                        onClick = enableReprintButtonOnClick,
                        enabled = isEnableReprint
                    ) {
                        // When isEnableReprint is false the icon is drawn disabled and
                        // enableReprintButtonOnClick is not invoked.
                        Icon(imageVector = Icons.Default.Lock, contentDescription = "")
                    }
                    // On every placement this writes the button's pixel height, converted through
                    // the captured density, into heightButtonReprint. The changed state then
                    // recomposes the lock button above, so the lock button's height follows the
                    // print button one frame later.
                    Button(
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            heightButtonReprint = with(localDensity) { coordinates.size.height.toDp() }
                        },
                        onClick = printTicketButtonOnClick
                    ) {
                        // An empty printTicketButtonText, which is the default, still renders a
                        // labelless button whose measured height drives the lock button.
                        Text(text = printTicketButtonText)
                    }
                    // The ready-for-pickup action is hidden by default and, when shown, always
                    // accepts clicks.
                    if (readyForPickUpButtonIsVisible) {
                        IconButton(onClick = readyForPickUpButtonOnClick) {
                            Icon(imageVector = Icons.Default.Check, contentDescription = "")
                        }
                    }
                    // Force close defaults to both hidden and disabled, so a caller must turn on
                    // both flags to get a clickable button.
                    if (orderCloseForceButtonIsVisible) {
                        IconButton(
                            onClick = orderCloseForceButtonOnClick,
                            enabled = orderCloseForceButtonIsEnabled
                        ) {
                            Icon(imageVector = Icons.Default.Done, contentDescription = "")
                        }
                    }
                    // Shown by default but disabled by default, so a caller that only passes the
                    // label gets a greyed-out button.
                    if (orderOpenButtonIsVisible) {
                        Button(onClick = orderOpenButtonOnClick, enabled = orderOpenButtonIsEnabled) {
                            Text(text = orderOpenButtonText)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders TopMenu inside ProvideParrotMaterialTheme with only the two required flags set. Every
 * other argument takes its default: the index and number texts are empty, and the cancel, edit,
 * lock, labelless print and disabled open buttons make up the action row.
 */
@Composable
private fun TopMenuPreview() {
    ProvideParrotMaterialTheme {
        TopMenu(
            textOrderIndexIsVisible = true,
            textOrderNumberIsVisible = true
        )
    }
}
