/*
 * Draws a cashier session screen in Compose. CashierContent looks up the session's register in the
 * list by id and picks the open or closed card body from the session state. It turns the caller's
 * callbacks into the button actions of that body and, when the session is closed, adds a prompt
 * and an open button below the card. CashierEmptyContent draws a similar header, card and open
 * button from nothing but a register name. getCashierType supplies the main or sub title for both.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.greenBullet
import io.dradazo.compose.theme.lightGreen
import io.dradazo.compose.theme.lightRed
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text
import io.dradazo.parrot_pos.utils.POSFormats

/**
 * Lays out a header row, a bordered card and, for closed sessions only, a prompt with an open
 * button. The callbacks run only when the user presses buttons, never during composition.
 * onCloseCashier reaches the open-state body with this session already bound, so that body does
 * not have to pass the session back.
 */
@Composable
fun CashierContent(
    modifier: Modifier = Modifier,
    posRole: POSRole,
    cashierSession: CashierSession,
    cashRegisters: List<CashRegister>,
    isMultiCashierEnabled: Boolean,
    onOpenCashier: () -> Unit,
    onCloseCashier: (CashierSession) -> Unit,
    onCashMovement: (CashierSession, CashMovementType) -> Unit,
    onPrintCashierReport: (CashierSession) -> Unit,
    onPrintCashierReportConsolidated: () -> Unit = {},
) {
    // The card border is green for OPEN and gray for CLOSED. Because this when is used as a value
    // over the enum, it must cover every state, so a new CashierSessionState will not compile
    // until it gets a colour here.
    val colorByState = when (cashierSession.state) {
        CashierSessionState.OPEN -> greenBullet
        CashierSessionState.CLOSED -> grayInactive
    }

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
    ) {
        // The row height is fixed to the icon size, so the header keeps the same height whether or
        // not the main-session icon is drawn.
        Row(
            modifier = Modifier.height(ParrotTheme.dimens.iconSize),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only main sessions get the icon; sub sessions show just the title text.
            if (cashierSession.isMain) {
                Image(
                    painterResource(R.drawable.ic_action_swap_down),
                    contentDescription = "icPosType",
                    modifier = Modifier.size(ParrotTheme.dimens.iconSize),
                )
            }
            ParrotH5Text(text = getCashierType(cashierSession.isMain))
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = ParrotTheme.shapes.small,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(1.dp, colorByState)
        ) {
            // Each branch finds the register whose id equals the session's cashRegisterId. If no
            // register matches, firstOrNull returns null and `?.isDeleted == true` gives false, so
            // the plain name is shown. For example, the preview passes an empty list, which gives
            // null, then false, then no deleted message.
            when (cashierSession.state) {
                CashierSessionState.OPEN -> {
                    val cashRegister = cashRegisters.firstOrNull { it.id == cashierSession.cashRegisterId }
                    // The open body gets a no-argument close action that already holds this
                    // session. onCashMovement is passed through unchanged because the body
                    // supplies the session and the movement type itself.
                    CashierOpenStateContent(
                        cashierSession = cashierSession,
                        isRegisterDeleted = cashRegister?.isDeleted == true,
                        onCloseCashier = { onCloseCashier(cashierSession) },
                        onCashMovement = onCashMovement,
                    )
                }
                CashierSessionState.CLOSED -> {
                    val cashRegister = cashRegisters.firstOrNull { it.id == cashierSession.cashRegisterId }
                    // isMultiCashierEnabled matters only here, where it decides whether the
                    // consolidated report button is shown.
                    CashierCloseStateContent(
                        cashierSession = cashierSession,
                        isMultiCashierEnabled = isMultiCashierEnabled,
                        isRegisterDeleted = cashRegister?.isDeleted == true,
                        onPrintCashierReport = onPrintCashierReport,
                        onPrintCashierReportConsolidated = onPrintCashierReportConsolidated,
                    )
                }
            }
        }
        // The area below the card exists only for closed sessions. It holds a title that includes
        // the register name, a caption, and a full-width button that calls onOpenCashier. Open
        // sessions end at the card.
        if (cashierSession.state == CashierSessionState.CLOSED) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ParrotH5Text(
                    text = stringResource(
                        R.string.cashier_ter_shift_content_title,
                        cashierSession.cashRegisterName
                    )
                )
                ParrotBody1Text(text = stringResource(R.string.cashier_enter_shift_btn_caption))
            }
            Button(
                onClick = onOpenCashier,
                modifier = Modifier.fillMaxWidth(),
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
            ) { ParrotBody1Text(text = stringResource(R.string.open_cashier), color = Color.White) }
        }
    }
}

/**
 * Renders one preview for each session the parameter provider supplies. With an empty register
 * list the deleted flag is always false, and every callback does nothing.
 */
@Composable
@Preview
fun CashierContentPreview(
    @PreviewParameter(CashierContentParameterProvider::class) cashierSession: CashierSession,
) {
    // Wraps the content in the app theme with a Medium window width class, so the preview uses the
    // dimensions of that size class.
    POSThemeV2(androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Medium) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            CashierContent(
                posRole = POSRole.MAIN,
                cashierSession = cashierSession,
                cashRegisters = emptyList(),
                isMultiCashierEnabled = false,
                onOpenCashier = {},
                onCloseCashier = {},
                onCashMovement = { _, _ -> },
                onPrintCashierReport = {},
                onPrintCashierReportConsolidated = {},
            )
        }
    }
}

/**
 * Used when there is only a register name and no session to show. The header always uses the main
 * icon and the main title, and the card always has the gray border used for closed sessions. The
 * button below calls onOpenCashier.
 */
@Composable
fun CashierEmptyContent(
    modifier: Modifier = Modifier,
    cashRegisterName: String,
    onOpenCashier: () -> Unit,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
    ) {
        Row(
            modifier = Modifier.height(ParrotTheme.dimens.iconSize),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_action_swap_down),
                contentDescription = "icPosType",
                modifier = Modifier.size(ParrotTheme.dimens.iconSize),
            )
            // The value true is passed directly, so this layout always shows the main-cashier
            // title.
            ParrotH5Text(text = getCashierType(true))
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = ParrotTheme.shapes.small,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(1.dp, grayInactive)
        ) {
            // The padded, centered box gives the inner content xxlargeSpacing on every side inside
            // the card.
            Box(
                modifier = Modifier.fillMaxWidth().padding(ParrotTheme.dimens.xxlargeSpacing),
                contentAlignment = Alignment.Center,
            ) {
                // showButton is false because this layout draws its own open button under the
                // card.
                CashierClosedContent(
                    modifier = modifier,
                    userName = cashRegisterName,
                    showButton = false,
                )
            }
        }
        Button(
            onClick = onOpenCashier,
            modifier = Modifier.fillMaxWidth(),
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
        ) { ParrotBody1Text(text = stringResource(R.string.open_cashier), color = Color.White) }
    }
}

/**
 * Has to be composable because stringResource reads resources from the current composition. true
 * gives the main title and false gives the sub title.
 */
@Composable
fun getCashierType(main: Boolean) = if (main) {
    stringResource(R.string.main_caja_title)
} else {
    stringResource(R.string.sub_caja_title)
}

/**
 * Body of the card for an open session: the name, starting amount and opening time, a green status
 * dot, deposit and withdraw buttons, then a divider and the close banner. The session is read only
 * for display and is sent back unchanged through onCashMovement.
 */
@Composable
fun CashierOpenStateContent(
    modifier: Modifier = Modifier,
    cashierSession: CashierSession,
    isRegisterDeleted: Boolean,
    onCloseCashier: () -> Unit,
    onCashMovement: (CashierSession, CashMovementType) -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = modifier.padding(ParrotTheme.dimens.largeSpacing).wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            ) {
                // weight(1f) makes this column take all width the chip does not use, so the chip
                // keeps its own size at the row's end.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // When the register is marked deleted, its name is placed inside the
                    // deleted-register message string. Otherwise the bare name is shown.
                    ParrotH3Text(
                        text = if (isRegisterDeleted) stringResource(
                            R.string.cashier_register_deleted_message,
                            cashierSession.cashRegisterName
                        ) else cashierSession.cashRegisterName
                    )
                    Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    ) {
                        // The two columns have equal weights, so they split the row's width in
                        // half: the starting amount on the left and the opening time on the right.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                        ) {
                            ParrotSubtitle1Text(text = stringResource(R.string.cashier_open_content_item2))
                            // The starting amount is shown as text formatted by
                            // POSFormats.toPrice.
                            ParrotH6Text(text = POSFormats.toPrice(cashierSession.startingAmount))
                        }
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                        ) {
                            ParrotSubtitle1Text(text = stringResource(R.string.cashier_open_content_item3))
                            // createdAt is formatted with POSFormats.to12HoursDateTime and shown
                            // as the session's opening time.
                            ParrotH6Text(text = POSFormats.to12HoursDateTime(cashierSession.createdAt))
                        }
                    }
                }
                // The chip only shows the green dot for the open state. Its onClick and label are
                // empty, so pressing it does nothing.
                AssistChip(
                    onClick = {},
                    label = {},
                    leadingIcon = {
                        Box(
                            modifier = Modifier
                                .size(ParrotTheme.dimens.spacing10)
                                .clip(CircleShape)
                                .background(greenBullet)
                                .align(Alignment.CenterVertically)
                        )
                    },
                    shape = ParrotTheme.shapes.rounded,
                    colors = AssistChipDefaults.assistChipColors(containerColor = lightGreen),
                    border = BorderStroke(1.dp, lightGreen)
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            ) {
                // Both buttons send the same session. They differ only in the movement type:
                // MONEY_IN for the deposit button and MONEY_OUT for the withdraw button. Equal
                // weights give each button half of the row.
                Button(
                    onClick = { onCashMovement(cashierSession, CashMovementType.MONEY_IN) },
                    modifier = Modifier.weight(1f),
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                    border = BorderStroke(0.5.dp, Color.Black)
                ) { ParrotBody1Text(text = stringResource(R.string.cashier_deposit_title), color = Color.Black) }
                Button(
                    onClick = { onCashMovement(cashierSession, CashMovementType.MONEY_OUT) },
                    modifier = Modifier.weight(1f),
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                    border = BorderStroke(0.5.dp, Color.Black)
                ) { ParrotBody1Text(text = stringResource(R.string.cashier_withdraw_title), color = Color.Black) }
            }
            ParrotDashedDivider(color = grayInactive)
            // The banner receives the close action that CashierContent built with the session
            // already bound.
            CashierShiftCloseBanner(onCloseCashier)
        }
    }
}

/**
 * Body of the card for a closed session: the name, the finish time, a red status dot, a caption,
 * and report buttons. The consolidated report button is added only when multi-cashier is enabled.
 */
@Composable
fun CashierCloseStateContent(
    modifier: Modifier = Modifier,
    cashierSession: CashierSession,
    isMultiCashierEnabled: Boolean,
    isRegisterDeleted: Boolean,
    onPrintCashierReport: (CashierSession) -> Unit,
    onPrintCashierReportConsolidated: () -> Unit = {},
) {
    Column(
        modifier = modifier.padding(ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                ParrotH3Text(
                    text = if (isRegisterDeleted) stringResource(
                        R.string.cashier_register_deleted_message,
                        cashierSession.cashRegisterName
                    ) else cashierSession.cashRegisterName
                )
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
                // This row holds a single weighted column, so that column fills the width and
                // SpaceBetween has nothing to spread.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                    ) {
                        ParrotSubtitle1Text(text = stringResource(R.string.cashier_close_content_item1))
                        // finishedAt can be null. In that case the let is skipped and orEmpty
                        // turns the null into an empty string, so the label appears with a blank
                        // value and nothing crashes.
                        ParrotH6Text(
                            text = cashierSession.finishedAt?.let { POSFormats.to12HoursDateTime(it) }.orEmpty()
                        )
                    }
                }
            }
            // Same decorative chip as in the open state, but with a red dot on a light red
            // background. It does nothing when pressed.
            AssistChip(
                onClick = {},
                label = {},
                leadingIcon = {
                    Box(
                        modifier = Modifier
                            .size(ParrotTheme.dimens.spacing10)
                            .clip(CircleShape)
                            .background(parrotRed)
                            .align(Alignment.CenterVertically)
                    )
                },
                shape = ParrotTheme.shapes.rounded,
                colors = AssistChipDefaults.assistChipColors(containerColor = lightRed),
                border = BorderStroke(1.dp, lightRed)
            )
        }
        ParrotDashedDivider(color = grayInactive)
        ParrotSubtitle2Text(text = stringResource(R.string.cashier_close_content_caption))
        Row(
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        ) {
            // Prints the report for this session by passing it to onPrintCashierReport.
            Button(
                onClick = {
                    onPrintCashierReport(cashierSession)
                },
                modifier = Modifier.weight(1f),
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                border = BorderStroke(0.5.dp, Color.Black)
            ) { ParrotBody1Text(text = stringResource(R.string.layout_button_print_report), color = Color.Black) }
            // The consolidated button receives no session, so the caller decides what it covers.
            // When it is shown, both buttons have equal weights and share the row in halves. Its
            // smaller contentPadding leaves more space for its longer label.
            if (isMultiCashierEnabled) {
                Button(
                    onClick = { onPrintCashierReportConsolidated() },
                    modifier = Modifier.weight(1f),
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                    border = BorderStroke(0.5.dp, Color.Black),
                    contentPadding = PaddingValues(ParrotTheme.dimens.smallSpacing),
                ) { ParrotBody1Text(text = stringResource(R.string.cashier_print_report_consolidated), color = Color.Black) }
            }
        }
    }
}
