/*
 * Builds the top menu buttons of an order detail screen as a callable object. The constructor
 * fixes every visibility flag, enabled flag, click callback and label text, and invoke() turns
 * them into up to eight buttons in a fixed order. Each button gets the same string as its testTag
 * and its layoutId, so tests and a parent layout that reads layoutId can find each one. The print
 * ticket button is the only one always shown. It writes its own measured height into the
 * caller-owned heightButtonReprint state, converted with localDensity.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.topmenu

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.red

/**
 * All properties are read-only values captured at construction, so invoke() cannot see a later
 * change to any flag or text. A new instance must be built for the buttons to change.
 * heightButtonReprint is the one shared, mutable input, and this class only writes to it.
 */
internal class TopMenuButtonsLambda(
    private val restoreButtonIsVisible: Boolean,
    private val restoreButtonOnClick: () -> Unit,
    private val isRestoreButtonEnabled: Boolean,
    private val orderDetailCancelButtonIsVisible: Boolean,
    private val orderDetailCancelButtonOnClick: () -> Unit,
    private val editButtonIsVisible: Boolean,
    private val editButtonIsEnable: Boolean,
    private val editButtonOnClick: () -> Unit,
    private val isEnableReprint: Boolean,
    private val enableReprintButtonOnClick: () -> Unit,
    private val localDensity: Density,
    private val printTicketButtonOnClick: () -> Unit,
    private val readyForPickUpButtonIsVisible: Boolean,
    private val readyForPickUpButtonOnClick: () -> Unit,
    private val orderCloseForceButtonIsVisible: Boolean,
    private val orderCloseForceButtonOnClick: () -> Unit,
    private val orderCloseForceButtonIsEnabled: Boolean,
    private val orderOpenButtonIsVisible: Boolean,
    private val orderOpenButtonOnClick: () -> Unit,
    private val orderOpenButtonIsEnabled: Boolean,
    private val heightButtonReprint: MutableState<Dp>,
    private val printTicketButtonText: String,
    private val orderOpenButtonText: String
) {
/**
 * As an operator, invoke lets an instance be called like a function inside another composable. Its
 * buttons are emitted as siblings into the caller's layout scope, one after another in source
 * order.
 */
@Composable
operator fun invoke() {
    // The restore button is drawn only when its visibility flag is true and is clickable only when
    // isRestoreButtonEnabled is true. The background modifier paints the theme background behind
    // the outlined shape.
    if (restoreButtonIsVisible) {
        // Most buttons here take a height of xxxlargeSpacing times 2.7. For example, if
        // xxxlargeSpacing were 16.dp, the height would be 43.2.dp. defaultMinSize then adds only a
        // 150.dp width floor.
        OutlinedButton(
            onClick = restoreButtonOnClick,
            modifier =  Modifier
                .height(ParrotTheme.dimens.xxxlargeSpacing * 2.7f)
                .defaultMinSize(minWidth = 150.dp)
                .background(ParrotTheme.colors.background)
                .testTag("btnOrderRestore")
                .layoutId("btnOrderRestore"),
            enabled = isRestoreButtonEnabled,
            shape = ParrotTheme.shapes.medium,
            border = BorderStroke(width = 0.5.dp, color = Color.White),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = ParrotTheme.colors.background
            ),
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = ParrotTheme.dimens.spacing8,
            ),
            content = { RestoreButtonLabel() }
        )
    }

    // Cancel is a filled button with a red background and no enabled argument, so it is clickable
    // whenever it is visible.
    if (orderDetailCancelButtonIsVisible) {
        Button(
            onClick = orderDetailCancelButtonOnClick,
            modifier = Modifier
                .height(ParrotTheme.dimens.xxxlargeSpacing * 2.7f)
                .defaultMinSize(minWidth = 150.dp)
                .testTag("btnOrderDetailCancel")
                .layoutId("btnOrderDetailCancel"),
            shape = ParrotTheme.shapes.medium,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = red
            ),
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = ParrotTheme.dimens.spacing8,
            ),
            content = { OrderDetailCancelButtonLabel() }
        )
    }

    // The edit button uses a 2.5 multiplier instead of 2.7, so it is slightly shorter than its
    // neighbours. It also uses mediumSpacing as vertical padding instead of spacing8.
    if (editButtonIsVisible) {
        OutlinedButton(
            onClick = editButtonOnClick,
            modifier = Modifier
                .height(ParrotTheme.dimens.xxxlargeSpacing * 2.5f)
                .defaultMinSize(minWidth = 150.dp)
                .testTag("btnOrderEdit")
                .layoutId("btnOrderEdit"),
            enabled = editButtonIsEnable,
            shape = ParrotTheme.shapes.medium,
            border = BorderStroke(
                width = 0.5.dp,
                color = if (editButtonIsEnable) {
                    // The border colour follows editButtonIsEnable in the same way as
                    // disabledContentColor below. This makes the border and the label turn grey
                    // together when editing is disabled.
                    Color.White
                } else {
                    grayInactive
                }
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = ParrotTheme.colors.background,
                disabledContentColor = grayInactive
            ),
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = ParrotTheme.dimens.mediumSpacing,
            ),
            content = { EditButtonLabel() }
        )
    }

    // Reprint appears only when isEnableReprint is true and has no enabled argument. It uses zero
    // vertical padding, so its label gets the full button height.
    if (isEnableReprint) {
        OutlinedButton(
            modifier = Modifier
                .height(ParrotTheme.dimens.xxxlargeSpacing * 2.7f)
                .defaultMinSize(minWidth = 150.dp, minHeight = 38.dp)
                .testTag("btnOrderReprintKitchenTicket")
                .layoutId("btnOrderReprintKitchenTicket"),
            shape = ParrotTheme.shapes.medium,
            border = BorderStroke(width = 0.5.dp, color = Color.White),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = ParrotTheme.colors.background
            ),
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = 0.dp,
            ),
            onClick = enableReprintButtonOnClick,
            content = { ReprintButtonLabel() }
        )

    }

    // This button is emitted on every call, whatever the flags say. Because of that,
    // heightButtonReprint is refreshed on every layout pass even when the reprint button is
    // hidden.
    OutlinedButton(
        onClick = printTicketButtonOnClick,
        modifier = Modifier
            .height(ParrotTheme.dimens.xxxlargeSpacing * 2.7f)
            .defaultMinSize(minWidth = 150.dp)
            .background(ParrotTheme.colors.background)
            .testTag("btnOrderPrintTicket")
            .layoutId("btnOrderPrintTicket")
            .onGloballyPositioned {
                // Stores the measured height of this button in dp
                heightButtonReprint.value = with(localDensity) { it.size.height.toDp() }
            },
        shape = ParrotTheme.shapes.medium,
        border = BorderStroke(width = 0.5.dp, color = Color.White),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = ParrotTheme.colors.background
        ),
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = ParrotTheme.dimens.spacing8
        ),
        content = {PrintTicketButtonLabel(
            printTicketButtonText = printTicketButtonText
        )}
    )
    // Ready for pickup has no enabled argument, so it is clickable whenever it is visible.
    if (readyForPickUpButtonIsVisible) {
        OutlinedButton(
            onClick = readyForPickUpButtonOnClick,
            modifier = Modifier
                .height(ParrotTheme.dimens.xxxlargeSpacing * 2.7f)
                .defaultMinSize(minWidth = 150.dp)
                .background(ParrotTheme.colors.background)
                .testTag("btnReadyForPickup")
                .layoutId("btnReadyForPickup"),
            shape = ParrotTheme.shapes.medium,
            border = BorderStroke(width = 0.5.dp, color = Color.White),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = ParrotTheme.colors.background
            ),
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = ParrotTheme.dimens.spacing8,
            ),
            content = { ReadyForPickUpButtonLabel() }
        )
    }
    // Force close can be disabled through orderCloseForceButtonIsEnabled. Unlike the edit button,
    // its border stays white in the disabled state.
    if (orderCloseForceButtonIsVisible) {
        OutlinedButton(
            onClick = orderCloseForceButtonOnClick,
            modifier = Modifier
                .height(ParrotTheme.dimens.xxxlargeSpacing * 2.7f)
                .defaultMinSize(minWidth = 150.dp)
                .background(ParrotTheme.colors.background)
                .testTag("btnOrderForceClose")
                .layoutId("btnOrderForceClose"),
            enabled = orderCloseForceButtonIsEnabled,
            shape = ParrotTheme.shapes.medium,
            border = BorderStroke(width = 0.5.dp, color = Color.White),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = ParrotTheme.colors.background
            ),
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = ParrotTheme.dimens.spacing8,
            ),
            content = { OrderCloseForceButtonLabel() }
        )
    }
    // Open is a filled button that keeps ButtonDefaults colours, and its label text comes from
    // orderOpenButtonText.
    if (orderOpenButtonIsVisible) {
        Button(
            onClick = orderOpenButtonOnClick,
            modifier = Modifier
                .height(ParrotTheme.dimens.xxxlargeSpacing * 2.7f)
                .defaultMinSize(minWidth = 150.dp)
                .testTag("btnOrderOpen")
                .layoutId("btnOrderOpen"),
            enabled = orderOpenButtonIsEnabled,
            shape = ParrotTheme.shapes.medium,
            contentPadding = PaddingValues(
                horizontal = 0.dp,
                vertical = ParrotTheme.dimens.spacing8,
            ),
            content = { OrderOpenButtonLabel(
                orderOpenButtonText
            ) },
        )
    }
}
}
