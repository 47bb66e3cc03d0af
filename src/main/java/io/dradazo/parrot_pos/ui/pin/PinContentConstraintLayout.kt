/*
 * Lays out the PIN login screen inside a ConstraintLayoutScope supplied by the caller, using only
 * the state values and callbacks passed to the constructor. The screen has a status banner at the
 * top, a vertically stacked title, PIN dots card and PIN pad in the middle, and a sync button,
 * overflow menu and version text at the bottom. Calling invoke from a composable resets the scope,
 * creates guidelines and references, and then emits each element with constraints that point at
 * the others. User actions are not handled here: every click is forwarded to one of the
 * constructor lambdas, so the caller owns all state changes and recomposition.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.main_pos.alerts.MainConnectivityBanner
import io.dradazo.parrot_pos.ui.main_pos.alerts.MainConnectivityBannerState
import io.dradazo.parrot_pos.ui.pin.alerts.PinNetworkAlertActions
import io.dradazo.parrot_pos.ui.pin.alerts.PinNetworkAlertBanner
import io.dradazo.parrot_pos.ui.pin.alerts.PinNetworkAlertState
import io.dradazo.parrot_pos.ui.theme.components.AlertBanner
import io.dradazo.parrot_pos.ui.theme.components.MenuItem
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotMenu
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PrinterNotification

/**
 * Holds a snapshot of the screen state and its event callbacks; a new instance is expected per
 * composition, because invoke reads these values directly and does not track any state of its own.
 */
class PinContentConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val largeSpacing: Float,
    private val onDiagnosticClick: () -> Unit,
    private val posNotificationModel: List<PosNotificationModel>,
    private val onAlarm: () -> Unit,
    private val wrongVersionMessage: Int,
    private val mainConnectivityState: MainConnectivityBannerState,
    private val onConfigureMainNetwork: () -> Unit,
    private val networkState: PinNetworkAlertState,
    private val networkAlertActions: PinNetworkAlertActions,
    private val role: String,
    private val pinLength: Int,
    private val onAddPinValue: (String) -> Unit,
    private val onDropPinValue: () -> Unit,
    private val onConfirmPinClick: () -> Unit,
    private val onHelpCenterClick: () -> Unit,
    private val onPhoneClick: () -> Unit,
    private val onEmailClick: () -> Unit,
    private val ip: String,
    private val showTestSyncButton: Boolean,
    private val onTestSync: () -> Unit,
    private val showDebugTools: Boolean,
    private val onDebugToolsClick: () -> Unit,
    private val onMaintenanceClick: () -> Unit,
    private val isMain: Boolean,
    private val configIPClick: () -> Unit,
    private val showPOSInfo: Boolean,
    private val showBanner: Boolean,
    private val onUpdateClick: () -> Unit,
    private val enabledRegister: Boolean,
    private val version: String,
    private val showLoading: Boolean,
    private val showSyncDevices: Boolean,
    private val onSyncDevicesClick: () -> Unit,
    private val onSyncClick: () -> Unit,
    private val onDevicesOverviewClick: () -> Unit,
    private val onClickFingerprint: () -> Unit,
) {

    // Must be called from within the content of the ConstraintLayout that owns scope, since every
    // element is placed with constrainAs on references created from that scope.
    @Composable
    operator fun invoke() {
        // Clears the references and helpers made on the previous pass, so each recomposition
        // recreates the guidelines and the twelve references from a clean scope instead of adding
        // to old ones.
        scope.reset()

        with(scope) {
            // Fractions are of the parent's width: the title, the PIN card and the PIN pad sit
            // between 30% and 70%, and the logo sits in the narrower 35% to 65% band between the
            // grid guidelines.
            val startGuideline = scope.createGuidelineFromStart(0.3f)
            val endGuideline = scope.createGuidelineFromStart(0.7f)
            val gridGuidelineStart = scope.createGuidelineFromStart(0.35f)
            val gridGuidelineEnd = scope.createGuidelineFromStart(0.65f)
            // Horizontal guideline at half the parent's height; the PIN pad's top is tied to it,
            // and the title and card above it hang from the pad, so the middle block is anchored
            // at the vertical center.
            val centerTopGuideline = scope.createGuidelineFromTop(0.5f)

            // Twelve references; printerNotification, posInfo and updateBanner are constrained
            // only when their conditions hold, while alertBanner always gets a composable because
            // one of the three banner branches always runs.
            val (updateBanner, alertBanner, roleText, logo, titleColumn, pinCard,
                pinPad, buttonsColumn, fingerprintBox, posInfo, printerNotification, diagnosticTool) = scope.createRefs()

            // Tinted transparent, so the icon is invisible but still takes space and receives
            // clicks; it is placed below the alert banner at the end edge, inset by largeSpacing
            // dp.
            Icon(
                painter = painterResource(R.drawable.ic_parrot_pos_icon),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(diagnosticTool) {
                        top.linkTo(alertBanner.bottom, margin = largeSpacing.dp)
                        end.linkTo(parent.end, margin = largeSpacing.dp)
                    }
                    .clickable(onClick = onDiagnosticClick)
                    .testTag("onDiagnosticTool"),
                tint = Color.Transparent
            )

            // Only the first notification in the list is shown, to the left of the diagnostic
            // icon; with an empty list nothing is emitted and the printerNotification reference
            // stays unused.
            if (posNotificationModel.isNotEmpty()) {
                PrinterNotification(
                    posNotificationModel = posNotificationModel.first(),
                    modifier = Modifier.constrainAs(printerNotification) {
                        top.linkTo(alertBanner.bottom, margin = largeSpacing.dp)
                        end.linkTo(diagnosticTool.start, margin = largeSpacing.dp)
                    },
                    onAlarm = onAlarm
                )
            }

            val iconAlarm = painterResource(R.drawable.ic_power)
            // Logo at half the available width, centered between the grid guidelines, with its
            // bottom tied to the title column's top so that it stacks above the title.
            Image(
                painter = iconAlarm,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .constrainAs(logo) {
                        start.linkTo(gridGuidelineStart)
                        end.linkTo(gridGuidelineEnd)
                        bottom.linkTo(titleColumn.top)
                    }
            )

            // A value of -1 means no version message; any other value is used as a string resource
            // id. The version alert takes priority, the main connectivity banner comes second, and
            // the network alert banner is the fallback.
            if (wrongVersionMessage != -1) {
                AlertBanner(
                    modifier = Modifier.constrainAs(alertBanner) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    alertText = stringResource(wrongVersionMessage)
                )
            } else if (shouldShowMainConnectivityBanner(wrongVersionMessage, mainConnectivityState)) {
                MainConnectivityBanner(
                    state = mainConnectivityState,
                    modifier = Modifier.constrainAs(alertBanner) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    onClick = onConfigureMainNetwork,
                )
            } else {
                PinNetworkAlertBanner(
                    networkState = networkState,
                    actions = networkAlertActions,
                    modifier = Modifier.constrainAs(alertBanner) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                )
            }

            // Sits directly above the PIN card: with registration enabled it shows the register
            // heading and the biometric prompt, otherwise only the enter-PIN heading.
            Column(
                modifier = Modifier.constrainAs(titleColumn) {
                    start.linkTo(startGuideline)
                    end.linkTo(endGuideline)
                    bottom.linkTo(pinCard.top)
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (enabledRegister) {
                    val register = stringResource(R.string.register)
                    ParrotH1Text(
                        modifier = Modifier.padding(bottom = ParrotTheme.dimens.normalSpacing),
                        text = register
                    )
                    val biometric = stringResource(R.string.biometric_required_message)
                    ParrotH2Text(
                        modifier = Modifier.padding(bottom = ParrotTheme.dimens.normalSpacing),
                        text = biometric
                    )
                } else {
                    val enterPin = stringResource(R.string.enter_pin)
                    ParrotH1Text(
                        modifier = Modifier.padding(bottom = ParrotTheme.dimens.normalSpacing),
                        text = enterPin
                    )
                }
            }

            // The card repeats one bullet character per entered digit, so a pinLength of 4 shows
            // four dots and 0 shows empty text; the card's bottom is tied to the PIN pad's top.
            Card(
                modifier = Modifier
                    .constrainAs(pinCard) {
                        start.linkTo(startGuideline)
                        end.linkTo(endGuideline)
                        bottom.linkTo(pinPad.top)
                    },
                shape = ParrotTheme.shapes.small,
                content = {
                    ParrotH1Text(
                        modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing),
                        text = "\u2022".repeat(pinLength)
                    )
                }
            )

            // Shows the role text at the start edge, directly below whichever alert banner was
            // composed.
            ParrotH3Text(
                modifier = Modifier
                    .padding(ParrotTheme.dimens.normalSpacing)
                    .constrainAs(roleText) {
                        top.linkTo(alertBanner.bottom)
                        start.linkTo(parent.start)
                    }
                    .testTag("rolText"),
                text = role,
            )

            // The arguments are passed by position. The first flag is pinLength >= 3, so it is
            // false at 2 entered digits and becomes true at 3; the second is always true. The
            // pad's top is at the center guideline and its bottom is tied to the fingerprint box.
            PinPadContent(
                onAddPinValue,
                onDropPinValue,
                onConfirmPinClick,
                pinLength >= 3,
                true,
                Modifier
                    .padding(top = ParrotTheme.dimens.normalSpacing)
                    .constrainAs(pinPad) {
                        top.linkTo(centerTopGuideline)
                        start.linkTo(startGuideline)
                        end.linkTo(endGuideline)
                        bottom.linkTo(fingerprintBox.top)
                    }
            )

            // Each MenuItem stores its action as its value, and ParrotMenu's onItemSelected runs
            // it. The IP address entry stores an empty lambda, so choosing it does nothing.
            val serviceTools = mutableListOf<MenuItem<() -> Unit>>(
                MenuItem(
                    stringId = R.string.help_center,
                    iconId = R.drawable.ic_question,
                    value = { onHelpCenterClick() }
                ),
                MenuItem(
                    stringId = R.string.phone,
                    iconId = R.drawable.ic_whatsapp,
                    value = { onPhoneClick() }
                ),
                MenuItem(
                    stringId = R.string.email,
                    iconId = R.drawable.ic_email,
                    value = { onEmailClick() }
                ),
                MenuItem(
                    text = stringResource(R.string.ip_address, ip),
                    iconId = R.drawable.ic_info,
                    value = {}
                )
            )
            // Optional entries are appended after the four fixed ones, in this order: test sync,
            // the two debug entries, then IP configuration. For example, with test sync and debug
            // tools shown and isMain false, the menu has 4 + 1 + 2 + 1 = 8 items.
            if (showTestSyncButton) {
                serviceTools.add(
                    MenuItem(
                        text = stringResource(R.string.test_sync),
                        iconId = R.drawable.ic_sync_arrows_alt,
                        value = { onTestSync() }
                    )
                )
            }
            if (showDebugTools) {
                serviceTools.add(
                    MenuItem(
                        text = "[Debug] Tools",
                        iconId = R.drawable.ic_sync_arrows_alt,
                        value = { onDebugToolsClick() }
                    )
                )
                serviceTools.add(
                    MenuItem(
                        text = "[Debug] Maintenance",
                        iconId = R.drawable.ic_sync_arrows_alt,
                        value = { onMaintenanceClick() }
                    )
                )
            }
            // The IP configuration entry is added only when this device is not the main one, and
            // it has no icon.
            if (!isMain) {
                serviceTools.add(
                    MenuItem(
                        text = stringResource(R.string.config_ip_address),
                        value = { configIPClick() }
                    )
                )
            }

            // Full-width bottom bar anchored to the parent's bottom-start. The fingerprint box is
            // also anchored to the parent's bottom, centered, so the two can overlap.
            Column(
                modifier = Modifier
                    .constrainAs(buttonsColumn) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One button serves both actions: a click calls onSyncDevicesClick when
                    // showSyncDevices is set, otherwise onSyncClick. It is disabled while
                    // showLoading is set.
                    Button(
                        onClick = {
                            if (showSyncDevices) onSyncDevicesClick() else onSyncClick()
                        },
                        modifier = Modifier.testTag("syncButton"),
                        enabled = !showLoading,
                        shape = ParrotTheme.shapes.rounded,
                        colors = ButtonDefaults.buttonColors(
                            colorResource(R.color.pin_sync_button_background),
                            colorResource(R.color.pin_sync_button_content),
                            colorResource(R.color.pin_sync_button_background),
                            colorResource(R.color.pin_sync_button_content),
                        )
                    ) {
                        // A progress spinner replaces the icon while loading, and the icon and its
                        // description follow the same showSyncDevices choice as the click action.
                        if (showLoading) {
                            CircularProgressIndicator()
                        } else {
                            Icon(
                                painter = painterResource(if (showSyncDevices) R.drawable.ic_alternate_devices else R.drawable.ic_refresh),
                                contentDescription = if (showSyncDevices) "Sync devices" else "Refresh icon"
                            )
                        }
                    }
                    if (showSyncDevices || isMain) {

                    }

                    // The menu opens from the overflow icon button, which calls the openMenu
                    // lambda provided by ParrotMenu.
                    ParrotMenu(
                        items = serviceTools,
                        menuIconTint = Color.Unspecified,
                        button = { openMenu ->
                            IconButton(onClick = openMenu) {
                                Icon(Icons.Default.MoreVert, contentDescription = null)
                            }
                        },
                        onItemSelected = { it() },
                    )
                }
                // The version text has double the normal horizontal padding and sits under the
                // button row.
                ParrotBody2Text(
                    modifier = Modifier
                        .testTag("versionText")
                        .padding(horizontal = ParrotTheme.dimens.normalSpacing * 2),
                    text = version
                )
            }

            // Placed at the end edge directly above the bottom bar; the text comes from a string
            // resource passed by position, and a tap calls onDevicesOverviewClick.
            if (showPOSInfo) {
                Column(
                    modifier = Modifier
                        .constrainAs(posInfo) {
                            bottom.linkTo(buttonsColumn.top)
                            end.linkTo(parent.end)
                        },
                    horizontalAlignment = Alignment.End
                ) {
                    ParrotH3Text(
                        Modifier
                            .testTag("posInfo")
                            .padding(horizontal = ParrotTheme.dimens.normalSpacing * 2)
                            .clickable { onDevicesOverviewClick() },
                        R.string.label_pos_name_access_all_link
                    )
                }
            }

            // The box is always composed so that the PIN pad's bottom constraint has a target; it
            // stays empty, with no fingerprint image, unless registration is enabled.
            Box(
                modifier = Modifier
                    .constrainAs(fingerprintBox) {
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    }
            ) {
                if (enabledRegister) {
                    // The fingerprint image is drawn at 80% opacity and calls onClickFingerprint
                    // when tapped.
                    Image(
                        painter = painterResource(R.drawable.ic_login_finger),
                        contentDescription = "menuImage",
                        modifier = Modifier
                            .padding(bottom = ParrotTheme.dimens.normalSpacing)
                            .alpha(0.8f)
                            .clickable(onClick = onClickFingerprint)
                            .testTag("fingerprintButton")
                    )
                }
            }

            // The update banner spans the full width below the alert banner, offset by medium
            // spacing, and it is placed in the same area as the role text and the diagnostic icon.
            if (showBanner) {
                UpdateBanner(
                    onClick = onUpdateClick,
                    modifier = Modifier
                        .padding(top = ParrotTheme.dimens.mediumSpacing)
                        .constrainAs(updateBanner) {
                            top.linkTo(alertBanner.bottom)
                            end.linkTo(parent.end)
                            start.linkTo(parent.start)
                        }
                )
            }
        }
    }
}
