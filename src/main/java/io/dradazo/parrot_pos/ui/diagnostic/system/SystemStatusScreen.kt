/*
 * Builds a diagnostic screen that shows the POS device's details beside a card for testing its
 * connection, with state coming from a Hilt-provided SystemStatusViewModel. The entry composable
 * collects the view model's state, starts info loading and a first connection test once, and hands
 * the state and a retest callback to the stateless content. The content lays out a row of three
 * weighted parts: the device info column, or a loading or error placeholder, chosen from
 * posFullInfo; the connection card, driven by ping; and an empty spacer. Both posFullInfo and ping
 * are SystemStatusViewState values, and each of their Loading, Success and Error cases is handled
 * separately.
 */
package io.dradazo.parrot_pos.ui.diagnostic.system

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.gray
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.greenBullet
import io.dradazo.compose.theme.lightGreen
import io.dradazo.compose.theme.lightRedStatus
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.DiagnosticErrorComponent
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.PosLoading
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.ButtonDefaults

/**
 * Stateful entry point; viewModel defaults to hiltViewModel(), so a caller can pass its own
 * instance instead of the injected one.
 */
@Composable
fun SystemStatusScreen(
    viewModel: SystemStatusViewModel = hiltViewModel(),
) {
    // The app's package name is the only argument of every connection test, both the first one and
    // each retest from the button.
    val context = LocalContext.current
    // collectAsState recomposes the screen each time the view model emits a new SystemStatusState.
    val state by viewModel.state.collectAsState()
    // Loads the POS info and runs a first connection test when the screen opens
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once when the screen enters composition, not on
        // recomposition, and getPosInfo is called before the first test.
        viewModel.getPosInfo()
        viewModel.onTestConnection(context.packageName)
    }
    // The content receives only the state and a callback, which lets the preview below render it
    // without a view model.
    SystemStatusContent(
        state = state,
        onTestConnection = {
            viewModel.onTestConnection(context.packageName)
        },
    )
}

/**
 * Row weights are 1.5, 1.5 and 1.0, so from the width left after the two gaps the info part and
 * the card each get 1.5/4 = 37.5% and the spacer gets 25%.
 */
@Composable
fun SystemStatusContent(
    state: SystemStatusState,
    onTestConnection: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = ParrotTheme.dimens.largeSpacing)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xxxlargeSpacing),
    ) {
        // Every branch uses weight(1.5f), so this slot keeps the same width whether the info is
        // loading, failed or loaded.
        when (val result = state.posFullInfo) {
            is SystemStatusViewState.Loading -> {
                PosLoading(
                    modifier = Modifier
                        .padding(ParrotTheme.dimens.xxxlargeSpacing)
                        .fillMaxWidth()
                        .weight(1.5f),
                )
            }

            is SystemStatusViewState.Error -> {
                DiagnosticErrorComponent(
                    modifier = Modifier
                        .padding(
                            vertical = ParrotTheme.dimens.xxxlargeSpacing,
                            horizontal = ParrotTheme.dimens.largeSpacing,
                        )
                        .weight(1.5f),
                )
            }

            is SystemStatusViewState.Success -> {
                val posObject = result.data
                Column(
                    modifier = Modifier.weight(1.5f),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xxlargeSpacing),
                ) {
                    // The role is shown through its label text, not the role value itself.
                    PosInfoTable(posObject.info.name, posObject.info.role.label, posObject.model)
                    // The version string gets a leading "v" here, so PosStatusTable shows it as
                    // given.
                    PosStatusTable(
                        posObject.ip,
                        posObject.storage,
                        posObject.ram,
                        "v${posObject.posVersionName}",
                    )
                    // storedOrders is nullable; when it is null no orders table is drawn,
                    // otherwise it is converted with toInt before display.
                    posObject.storedOrders?.let { PosOrdersTable(it.toInt()) }
                }
            }
        }

        // The card reads only state.ping, so a connection test can show its result while the info
        // column is still loading or has failed.
        ParrotConnectionCard(
            modifier = Modifier.weight(1.5f),
            state = state,
            onTestConnection = onTestConnection,
        )

        // The empty weighted spacer takes the last quarter of the row, keeping the two parts from
        // stretching to the right edge.
        Spacer(modifier = Modifier.weight(1.0f))
    }
}

/**
 * Renders a given state under POSThemeV2 at the Medium width class, with a retest callback that
 * does nothing.
 */
@Composable
fun SystemStatusContentPreview(
    state: SystemStatusState,
) {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        SystemStatusContent(
            state = state,
            onTestConnection = {},
        )
    }
}

/**
 * IP and version rows are always present, while the storage and RAM rows are added only when their
 * values are non-null, so the table has two to four rows.
 */
@Composable
fun PosStatusTable(
    ip: String,
    storage: String?,
    ram: String?,
    version: String,
) {
    LazyColumn {
        item {
            ParrotPosItem(
                color = Color.White,
                label = stringResource(R.string.system_status_item_text_ip),
                value = ip,
            )
        }
        // The item call sits inside let, so a null storage adds no row at all rather than an empty
        // one.
        storage?.let {
            item {
                ParrotPosItem(
                    color = gray,
                    label = stringResource(R.string.system_status_item_text_disk_usage),
                    value = it,
                )
            }
        }
        ram?.let {
            item {
                ParrotPosItem(
                    color = Color.White,
                    label = stringResource(R.string.system_status_item_text_ram_usage),
                    value = it,
                )
            }
        }
        item {
            ParrotPosItem(
                color = Color.White,
                label = stringResource(R.string.system_status_item_text_pos_version),
                value = version,
            )
        }
    }
}

/**
 * Single-row table holding the stored ticket count as decimal text.
 */
@Composable
fun PosOrdersTable(totalOrders: Int) {
    LazyColumn {
        item {
            ParrotPosItem(
                color = Color.White,
                label = stringResource(R.string.system_status_item_text_stored_tickets),
                value = totalOrders.toString(),
            )
        }
    }
}

/**
 * Three fixed rows; the middle one has a gray background and is labelled with the zone string
 * while showing the role label passed in.
 */
@Composable
fun PosInfoTable(
    posName: String,
    posRole: String,
    posModel: String,
) {
    LazyColumn {
        item {
            ParrotPosItem(
                color = Color.White,
                label = stringResource(R.string.system_status_item_text_pos_name),
                value = posName,
            )
        }
        item {
            ParrotPosItem(
                color = gray,
                label = stringResource(R.string.system_status_item_text_pos_zone),
                value = posRole,
            )
        }
        item {
            ParrotPosItem(
                color = Color.White,
                label = stringResource(R.string.system_status_item_text_pos_model),
                value = posModel,
            )
        }
    }
}

/**
 * The label keeps its natural width in darkGray, while the value takes the remaining width through
 * weight(1f) and is end-aligned, which pushes it to the right edge of the row.
 */
@Composable
fun ParrotPosItem(
    color: Color,
    label: String,
    value: String,
) {
    Row(
        modifier = Modifier.background(color),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
    ) {
        ParrotH3Text(text = label, color = darkGray, textAlign = TextAlign.Start)
        ParrotH4Text(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            text = value,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Derives every visual from state.ping: Success gives a green border, bullet and badge; Error
 * gives red ones; Loading gives a gray border and a spinner in place of the badge. The bullet and
 * badge colors depend only on isSucceeded, so Loading would map to red, but the badge is not drawn
 * in that case.
 */
@Composable
fun ParrotConnectionCard(
    modifier: Modifier,
    state: SystemStatusState,
    onTestConnection: () -> Unit,
) {
    val isSucceeded = state.ping is SystemStatusViewState.Success
    val bulletStatus = if (isSucceeded) {
        stringResource(R.string.system_status_bullet_text_ping)
    } else {
        stringResource(R.string.system_status_bullet_text_select_option)
    }
    // Used as an expression with no else branch, this when must cover all three view states to
    // compile.
    val borderColor = when (state.ping) {
        is SystemStatusViewState.Loading -> grayInactive
        is SystemStatusViewState.Success -> greenBullet
        is SystemStatusViewState.Error -> parrotRed
    }
    // The test button is disabled while a ping is loading, so a retest can only start after the
    // current one finishes.
    val isEnabled = state.ping !is SystemStatusViewState.Loading
    val bulletColor = if (isSucceeded) greenBullet else parrotRed
    val boxColor = if (isSucceeded) lightGreen else lightRedStatus
    Column(modifier = modifier) {
        // The top-rounded bordered box and the bottom-rounded button below it are stacked to look
        // like one card.
        Box(
            modifier = Modifier.border(
                width = 1.dp,
                color = borderColor,
                shape = ParrotTheme.shapes.topRounded,
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ParrotTheme.dimens.largeSpacing,
                        vertical = ParrotTheme.dimens.xlargeSpacing,
                    ),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ParrotH6Text(text = stringResource(R.string.system_status_text_connection_card_title))
                    // The spinner carries the same "progressPrinter" string as both testTag and
                    // layoutId, so tests and layouts can find it under one name.
                    if (state.ping is SystemStatusViewState.Loading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(
                                    horizontal = ParrotTheme.dimens.mediumSpacing,
                                    vertical = ParrotTheme.dimens.smallSpacing,
                                )
                                .testTag("progressPrinter")
                                .layoutId("progressPrinter")
                                .size(ParrotTheme.dimens.iconSize),
                            color = parrotRed,
                        )
                    } else {
                        Row(
                            modifier = Modifier
                                .background(
                                    boxColor,
                                    shape = ParrotTheme.shapes.rounded,
                                )
                                .padding(
                                    horizontal = ParrotTheme.dimens.mediumSpacing,
                                    vertical = ParrotTheme.dimens.smallSpacing,
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(ParrotTheme.dimens.normalSpacing)
                                    .background(
                                        bulletColor,
                                        shape = CircleShape,
                                    ),
                            )
                            Spacer(modifier = Modifier.width(ParrotTheme.dimens.normalSpacing))
                            Text(text = bulletStatus, style = ParrotTheme.typography.body1)
                        }
                    }
                }
                // While loading, an empty body text is drawn so the card still has a text line
                // below its title.
                when (val result = state.ping) {
                    is SystemStatusViewState.Loading -> {
                        ParrotBody1Text(text = "")
                    }
                    is SystemStatusViewState.Success -> {
                        // result.data is passed as the format argument of the success string.
                        ParrotBody1Text(
                            text = stringResource(R.string.system_status_text_connection_card_status_success, result.data),
                            color = bulletColor,
                        )
                    }
                    is SystemStatusViewState.Error -> {
                        // An Error carries a string resource id in result.error, which is resolved
                        // to text here and drawn in red.
                        ParrotBody1Text(
                            text = stringResource(result.error),
                            color = bulletColor,
                        )
                    }
                }
            }
        }
        // The minimum height is the default button height plus the icon size, leaving room for the
        // refresh icon next to the label.
        PosFilledButton(
            onClick = onTestConnection,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = ButtonDefaults.MinHeight + ButtonDefaults.IconSize),
            enabled = isEnabled,
            contentPadding = ButtonDefaults.ContentPadding,
            text = stringResource(R.string.system_status_button_text_test_connection),
            icon = painterResource(R.drawable.ic_refresh_rounded),
            shape = ParrotTheme.shapes.bottomRounded,
        )
    }
}
