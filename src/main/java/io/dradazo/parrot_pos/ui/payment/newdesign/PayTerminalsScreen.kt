/*
 * Renders the payment-terminal settings screen from a PayTerminalsState and reports every user
 * action upward as a PayTerminalEvent, without changing state itself. PayTerminalsScreen collects
 * the view model's state, and PayTerminalsContent picks one of four bodies from it: loading, error
 * with retry, an empty sync prompt, or the terminal list. On the list, each terminal is a card in
 * a four-column grid, and whether it is marked as this POS's terminal depends on a quick-payment
 * entry whose posId matches the current POS. Picking a terminal first opens a confirmation dialog,
 * and only confirming it sends the selection event.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.GreenBG
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.LightRed
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.payment.PayTerminalEvent
import io.dradazo.parrot_pos.ui.settings.EmptyDevicesState
import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsState
import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsViewModel
import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsViewState
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosLoading
import io.dradazo.parrot_pos.ui.theme.components.PosStateChip
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosRefreshButton

/**
 * Draws one terminal card and reports its radio row and delete icon through onSelected and
 * onRemoved. It is "selected" for this POS only when the first quickPayments entry whose posId
 * equals posId is enabled. If no entry matches, payDevice is null and the card counts as not
 * selected. For example, entries [(A, false), (B, true)] with posId B give a red border, and with
 * posId C a gray one.
 */
@Composable
private fun PayTerminal(
    modifier: Modifier = Modifier,
    terminal: PayNetworkDevice,
    posId: String,
    onSelected: (PayNetworkDevice) -> Unit,
    onRemoved: (PayNetworkDevice) -> Unit
) {
    // Only the first matching entry is used here. The radio row further down checks every matching
    // entry with any, so the two results can differ when one posId appears more than once.
    val payDevice =
        terminal.quickPayments.firstOrNull { it.posId == posId }
    val isSelected = payDevice?.isEnabled ?: false

    // The border is highlighted when this terminal is enabled for the current POS
    Card(
        modifier = modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(ParrotTheme.dimens.normalSpacing))
            .border(
                Dp.Hairline,
                ParrotRed.takeIf { isSelected } ?: Color.LightGray,
                RoundedCornerShape(ParrotTheme.dimens.normalSpacing)
            ),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = ParrotTheme.dimens.xlargeSpacing,
                    top = ParrotTheme.dimens.xlargeSpacing,
                    end = ParrotTheme.dimens.xlargeSpacing,
                    bottom = ParrotTheme.dimens.largeSpacing
                )
        ) {
            // Header row: icon, name, status chip and delete button. Only the name has a weight,
            // so it takes whatever width is left and stays on one line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_terminal),
                    contentDescription = null,
                    modifier = Modifier
                        .width(ParrotTheme.dimens.iconSize)
                        .height(ParrotTheme.dimens.iconSize)
                )
                // lineHeight is twice the h6 font size, which gives the single line a fixed height
                // that does not depend on the button style's own line height.
                Text(
                    text = terminal.posName,
                    modifier = Modifier.weight(1f),
                    color = Black,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                    style = ParrotTheme.typography.button.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = ParrotTheme.typography.h6.fontSize * 2
                    )
                )
                // The chip text and both colours come from terminal.isActive. That is the device's
                // own status, separate from isSelected, which is tied to this POS.
                PosStateChip(
                    stringResource(if (terminal.isActive) R.string.pay_terminal_active else R.string.pay_terminal_inactive),
                    GreenBullet.takeIf { terminal.isActive } ?: ParrotRed,
                    GreenBG.takeIf { terminal.isActive } ?: LightRed,
                    modifier
                )
                // Removing only passes the terminal up. This card asks for no confirmation and
                // changes no state.
                IconButton(
                    onClick = { onRemoved(terminal) },
                    modifier = Modifier.size(ParrotTheme.dimens.xlargeSpacing)
                ) {
                    // Delete is shown as an icon only, with no content description.
                    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
            HorizontalDivider(thickness = Dp.Hairline)
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
            // Each TextInformation line fills a label string resource with the raw value, such as
            // the serial number or IP address.
            TextInformation(R.string.serial_number_label, terminal.serialNumber)
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.mediumSpacing))
            TextInformation(R.string.ip_address_label, terminal.ipAddress)
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
            Text(
                text = stringResource(R.string.pay_terminal_associated_hint),
                color = DarkGray,
                textAlign = TextAlign.Left,
                style = ParrotTheme.typography.body1
            )
            // Shows chips for all quick-payment entries of the terminal. isSelected is passed so
            // the chips can reflect whether this POS has it enabled.
            QuickPaymentsChipsContent(terminal.quickPayments, isSelected)
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
            HorizontalDivider(thickness = Dp.Hairline)
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
            // The whole row is a single selectable target with the radio button role. Tapping the
            // label or the radio calls the same onSelected.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = terminal.quickPayments.any { it.posId == posId && it.isEnabled },
                        role = Role.RadioButton,
                        onClick = { onSelected(terminal) }
                    ),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Turning off the minimum touch size stops the RadioButton from padding itself to
                // the default interactive size. It can sit tight against the label because the
                // enclosing row already handles clicks.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    RadioButton(
                        selected = terminal.quickPayments.any { it.posId == posId && it.isEnabled },
                        onClick = { onSelected(terminal) }
                    )
                }
                Text(
                    text = stringResource(R.string.pay_terminals_title),
                    style = ParrotTheme.typography.h7.copy(
                        color = Color.Black,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
    }
}

/**
 * Lays the devices out in a lazy grid with exactly four columns whatever the width. For example,
 * six devices fill one row of four and a second row of two. An empty list draws nothing inside the
 * padded box.
 */
@Composable
private fun PayTerminalSelector(
    devices: List<PayNetworkDevice>,
    posId: String,
    onSelected: (PayNetworkDevice) -> Unit,
    onRemoved: (PayNetworkDevice) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = ParrotTheme.dimens.largeSpacing)
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            // Each cell gets the same posId and callbacks, so selection and removal are identified
            // by the PayNetworkDevice passed back, not by its position in the grid.
            items(devices) { deviceSelector ->
                PayTerminal(
                    terminal = deviceSelector,
                    posId = posId,
                    onSelected = onSelected,
                    onRemoved = onRemoved
                )
            }
        }
    }
}

/**
 * Chooses the body from state.terminals. The when covers Loading, Success, Error and Idle, and
 * each branch turns taps into events for onEvent. Only the Loading branch uses the given modifier.
 */
@Composable
fun PayTerminalsContent(
    modifier: Modifier = Modifier,
    state: PayTerminalsState,
    onEvent: (PayTerminalEvent) -> Unit
) {

    when (state.terminals) {
        is PayTerminalsViewState.Loading -> {
            PosLoading(
                modifier = modifier.fillMaxSize()
            )
        }

        is PayTerminalsViewState.Success -> {
            // Inside this branch state.terminals is smart-cast to Success, so data can be read
            // directly. The data may be null, which PayTerminalsSuccessContent handles.
            PayTerminalsSuccessContent(
                terminals = state.terminals.data,
                ipAddress = state.ipAddress,
                posId = state.posId,
                onEvent = onEvent
            )
        }

        is PayTerminalsViewState.Error -> {
            // Retry sends the same ReloadTerminals event as the refresh button on the list.
            PayTerminalsErrorContent(
                onRetry = {
                    onEvent(PayTerminalEvent.ReloadTerminals)
                }
            )
        }

        is PayTerminalsViewState.Idle -> {
            // Idle means no search has run yet, so the prompt's button starts a sync rather than a
            // reload. The advice strings are passed in the order 3, 2, 1.
            EmptyDevicesState(
                onButtonClick = { onEvent(PayTerminalEvent.SyncPayTerminalEvent) },
                adviceStrings = listOf(
                    R.string.sync_pay_terminals_message_3,
                    R.string.sync_pay_terminals_message_2,
                    R.string.sync_pay_terminals_message_1
                ),
                buttonTextResId = R.string.sync_pay_terminals_button_title,
                titleRes = R.string.sync_pay_terminals_message_title,
                descriptionRes = R.string.sync_pay_terminals_message_subtitle,
                iconRes = R.drawable.ic_connection
            )
        }
    }
}

/**
 * Centred error layout: image, title, subtitle and a black retry button, spaced evenly and centred
 * vertically. onRetry defaults to doing nothing, so calling it with no arguments gives a button
 * that does not react.
 */
@Composable
fun PayTerminalsErrorContent(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = { }
) {

    val dimens = ParrotTheme.dimens
    val shapes = ParrotTheme.shapes

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(dimens.largeSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_generic_error),
            contentDescription = null
        )

        ParrotH1Text(
            text = stringResource(R.string.error_connecting_terminal_title)
        )

        ParrotH3Text(
            text = stringResource(R.string.error_connecting_terminal_subtitle)
        )

        // The disabled colours only matter if the button is disabled, and this button is always
        // enabled here.
        Button(
            onClick = onRetry,
            shape = shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black,
                contentColor = Color.White,
                disabledContainerColor = GrayInactive,
                disabledContentColor = Color.White
            )
        ) {
            ParrotBody1Text(
                text = stringResource(id = R.string.retry)
            )
        }
    }

}

/**
 * Entry point that binds the view model to the stateless content. The view model is only read;
 * every action leaves through onEvent.
 */
@Composable
fun PayTerminalsScreen(
    viewModel: PayTerminalsViewModel,
    modifier: Modifier = Modifier,
    onEvent: (PayTerminalEvent) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops collecting while in the background. Each new state recomposes the content.
    val state by viewModel.state.collectAsStateWithLifecycle()
    PayTerminalsContent(
        modifier = modifier,
        state = state,
        onEvent = onEvent
    )

}

/**
 * Shows the loaded list and owns the only local state on the screen: the terminal waiting for
 * confirmation. A null list and an empty list are handled differently. Empty shows
 * TerminalNotFound, while null shows the full layout with an empty grid.
 */
@Composable
private fun PayTerminalsSuccessContent(
    modifier: Modifier = Modifier,
    terminals: List<PayNetworkDevice>?,
    ipAddress: String,
    posId: String,
    onEvent: (PayTerminalEvent) -> Unit,
) {

    // Holds the terminal whose dialog is open. Null means no dialog. It is remembered across
    // recompositions, so the dialog stays open when new state arrives.
    var selectedTerminal by remember {
        mutableStateOf<PayNetworkDevice?>(null)
    }


    // The early return comes after the remember call, so that state keeps its place in the
    // composition when the list changes between empty and non-empty.
    if (terminals != null && terminals.isEmpty()) {
        TerminalNotFound(onEvent)
        return
    }

    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ParrotTheme.dimens.xxlargeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Text(
                    text = stringResource(R.string.pay_terminals_list_title),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Black,
                    textAlign = TextAlign.Left,
                    style = ParrotTheme.typography.h1.copy(
                        fontWeight = FontWeight.Medium,
                        lineHeight = ParrotTheme.typography.h6.fontSize * 3.5f
                    )
                )
                // Aligned to the top end of the same Box as the title, so the buttons sit over the
                // title's row instead of taking a row of their own.
                Row(
                    modifier = Modifier.align(Alignment.TopEnd),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.bigSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Refresh sends ReloadTerminals, and search sends SyncPayTerminalEvent. These
                    // are the same two actions as on the empty-result screen.
                    PosRefreshButton(
                        text = stringResource(R.string.pay_terminals_refresh),
                        onClick = { onEvent(PayTerminalEvent.ReloadTerminals) }
                    )
                    PosFilledButton(
                        onClick = { onEvent(PayTerminalEvent.SyncPayTerminalEvent) },
                        text = stringResource(R.string.pay_terminals_search),
                        icon = painterResource(R.drawable.ic_sync_arrows_alt)
                    )
                }
            }
            ParrotSubtitle1Text(
                text = stringResource(R.string.pay_terminals_not_found)
            )
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The test tag lets UI tests find this icon. It shows no data itself.
                Icon(
                    painter = painterResource(R.drawable.ic_test_connection),
                    contentDescription = null,
                    modifier = Modifier.testTag("iconTest"),
                    tint = Color.Black
                )
                // ipAddress is inserted into the format string. Nothing here checks whether it is
                // empty.
                Text(
                    text = stringResource(R.string.pay_terminal_ip_address, ipAddress),
                    color = Black,
                    textAlign = TextAlign.Left,
                    style = ParrotTheme.typography.h6.copy(
                        fontWeight = FontWeight.Normal,
                        lineHeight = ParrotTheme.typography.h6.fontSize * 2
                    )
                )
            }
            // The divider's width is a multiple of a theme spacing, not the content width, so it
            // does not grow with the screen.
            HorizontalDivider(
                modifier = Modifier.width(ParrotTheme.dimens.xxxlargeSpacing * 4.3f),
                thickness = Dp.Hairline
            )
            // A null list becomes an empty grid here. Selecting only records the terminal locally
            // to open the dialog, while removing goes straight out as an event.
            PayTerminalSelector(
                devices = terminals ?: emptyList(),
                posId = posId,
                onSelected = { terminal -> selectedTerminal = terminal },
                onRemoved = { terminal -> onEvent(PayTerminalEvent.RemovePayTerminalEvent(terminal)) }
            )
        }
    }

    // Shown on top of the list whenever a terminal is pending. Its "already assigned" flag repeats
    // the first-match rule used for the card's border.
    selectedTerminal?.let { terminal ->
        val payDevice =
            terminal.quickPayments.firstOrNull { it.posId == posId }
        val alreadyAssigned = payDevice?.isEnabled ?: false
        // The same boolean goes to the dialog as isQuickPaymentDisconnected and to the event as
        // hasQuickPayment. A terminal with no entry for this POS gives false for both.
        PayTerminalConfirmSelectionDialog(
            isQuickPaymentDisconnected = alreadyAssigned,
            onDismiss = { selectedTerminal = null },
            onConfirm = {
                onEvent.invoke(
                    PayTerminalEvent.SelectPayTerminalEvent(
                        serialNumber = terminal.serialNumber,
                        hasQuickPayment = alreadyAssigned
                    )
                )
                selectedTerminal = null
            }
        )
    }

}

/**
 * Wraps the content in the V2 theme at the medium width class with an event handler that does
 * nothing, so any PayTerminalsState can be drawn without a view model.
 */
@Composable
fun PreviewTerminals(
    state: PayTerminalsState
) {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Column {
            PayTerminalsContent(
                modifier = Modifier,
                state = state,
                onEvent = {}
            )
        }
    }

}

/**
 * Shown when the loaded list is empty. It offers a reload ("check again") and a new search, which
 * send the same events as the list's refresh and search buttons.
 */
@Composable
private fun TerminalNotFound(onEvent: (PayTerminalEvent) -> Unit) {
    // Converts the h3 font size from sp to dp with the current density. This makes the sync icon
    // as tall as the button's h3 label and keeps it matched if font scaling changes.
    val iconSize = with(LocalDensity.current) { ParrotTheme.typography.h3.fontSize.toDp() }
    val shapes = ParrotTheme.shapes

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_pay_terminals_loading),
            contentDescription = null,
            modifier = Modifier.wrapContentWidth()
        )
        ParrotH1Text(
            text = stringResource(R.string.pay_no_devices_title)
        )
        ParrotH3Text(
            text = stringResource(R.string.pay_no_devices_message_subtitle)
        )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.mediumSpacing))
        Row(
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.bigSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = { onEvent(PayTerminalEvent.ReloadTerminals) },
                shape = shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black
                ),
                border = BorderStroke(1.dp, Color.Black)
            ) {
                ParrotBody1Text(
                    text = stringResource(R.string.check_again)
                )
            }
            Button(
                onClick = { onEvent(PayTerminalEvent.SyncPayTerminalEvent) },
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black,
                    contentColor = Color.White,
                    disabledContainerColor = GrayInactive,
                    disabledContentColor = Color.White
                )
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_sync_arrows_alt),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = Color.White
                    )
                    // The extra padding on the label makes this button taller than the outlined
                    // "check again" button next to it.
                    ParrotH3Text(
                        modifier = Modifier.padding(
                            horizontal = ParrotTheme.dimens.smallSpacing,
                            vertical = ParrotTheme.dimens.normalSpacing
                        ),
                        text = stringResource(R.string.pay_terminals_search),
                        color = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Formats a label resource with one argument and shows it in h6 at normal weight. The resource
 * must have a placeholder for value to appear.
 */
@Composable
private fun TextInformation(
    @StringRes text: Int,
    value: String
) {
    Text(
        text = stringResource(text, value),
        color = Color.Black,
        textAlign = TextAlign.Left,
        style = ParrotTheme.typography.h6.copy(fontWeight = FontWeight.Normal)
    )
}
