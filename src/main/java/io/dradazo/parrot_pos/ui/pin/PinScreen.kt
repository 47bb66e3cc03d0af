/*
 * Draws the PIN screen in Compose and connects its controls to the view models behind it.
 * PinScreen collects flows and LiveData from PinViewModel, MainConnectivityBannerViewModel and
 * MaintenanceViewModel, then passes the values and a set of callbacks to
 * PinContentConstraintLayout. After that it layers the timeout, IP address and maintenance dialogs
 * on top, each only while its flag is set. PinPadContent builds the number pad and turns every
 * digit tap into text for the PIN. The smaller composables draw the confirm key, the sync icon and
 * the update button. shouldShowMainConnectivityBanner lets the connectivity banner show only when
 * wrongVersionMessage is -1 and the banner state is not None.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import io.dradazo.arch.ext.appVersion
import io.dradazo.compose.components.ParrotNumberPadButton
import io.dradazo.compose.components.ParrotPadRow
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.parrotRed
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.ipAddress.IPAddressDialog
import io.dradazo.parrot_pos.ui.ipAddress.IPAddressViewModel
import io.dradazo.parrot_pos.ui.main_pos.alerts.MainConnectivityBannerState
import io.dradazo.parrot_pos.ui.main_pos.alerts.MainConnectivityBannerViewModel
import io.dradazo.parrot_pos.ui.pin.alerts.PinNetworkAlertActions
import io.dradazo.parrot_pos.ui.pin.dialogs.TimeoutDialog
import io.dradazo.parrot_pos.ui.pin.logout.LogoutViewModel
import io.dradazo.parrot_pos.ui.pin.maintenance.MaintenanceDialog
import io.dradazo.parrot_pos.ui.pin.maintenance.MaintenanceViewModel
import io.dradazo.parrot_pos.ui.support.displayHelpCenter
import io.dradazo.parrot_pos.ui.support.sendMail
import io.dradazo.parrot_pos.ui.support.triggerSupportCall
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text

/**
 * The PIN screen: reads the shared [PinViewModel] and the fragment's helper view models and lays
 * the screen out with [PinContentConstraintLayout]; the timeout notice, the IP address dialog and
 * the maintenance dialog open over it when their view models ask for them.
 */
@Composable
fun PinScreen(
    viewModel: PinViewModel,
    ipViewModel: IPAddressViewModel,
    logoutViewModel: LogoutViewModel,
    maintenanceViewModel: MaintenanceViewModel,
    height: WindowHeightSizeClass,
    mainConnectivityViewModel: MainConnectivityBannerViewModel,
) {
    // The context is captured once here for the help centre, phone and mail actions, and to read
    // the app version.
    val context = LocalContext.current
    // posNotificationModel is collected from a Flow, so it needs an initial value; until the first
    // emission the layout gets an empty list.
    val posNotificationModel by viewModel.posNotificationModel.collectAsState(initial = emptyList())
    // StateFlow collection: a change to any of these recomposes the screen with the new value.
    val networkState by viewModel.state.collectAsState()
    val showSyncDevices by viewModel.showSyncDevices.collectAsState()
    val mainConnectivityState by mainConnectivityViewModel.bannerState.collectAsState()
    // LiveData has no value until it first emits, so the IP shows as "" until then.
    val ip by viewModel.ipAddress.observeAsState("")
    // Only the maintenance dialog reads this progress; it is collected here so the dialog
    // recomposes while the cleanup runs.
    val cleanupProgress by maintenanceViewModel.cleanupProgress.collectAsState()

    // The theme takes a width class, but it is chosen from the height class. A Compact height
    // gives the Compact width set, and any taller height gives Medium. For example, a phone held
    // sideways (Compact height) gets the compact dimens even though it is wide.
    POSThemeV2(
        if (height == WindowHeightSizeClass.Compact) WindowWidthSizeClass.Compact
        else WindowWidthSizeClass.Medium
    ) {
        // Read inside POSThemeV2 so the spacing comes from the width class chosen above; it is
        // passed on as a raw value.
        val largeSpacing = ParrotTheme.dimens.largeSpacing
        // The root fills the screen; the "pinScreen" tag is what UI tests look for.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteSmoke)
                .testTag("pinScreen")
        ) {
            // The layout object is built with this ConstraintLayout scope and then invoked to draw
            // into it. Three different callbacks (configure main network, the network alert's
            // settings, and the IP config click) all open the same IP address dialog by setting
            // showIPAddressDialog. Both the test sync and the normal sync call startSync. The
            // loader shows while either the PIN view model or the logout view model is busy.
            PinContentConstraintLayout(
                scope = this,
                changed = 0,
                onHelpersChanged = {},
                largeSpacing = largeSpacing.value,
                onDiagnosticClick = { viewModel.onDiagnosticClick() },
                posNotificationModel = posNotificationModel,
                onAlarm = { viewModel.onAlarm() },
                wrongVersionMessage = viewModel.wrongVersionMessage,
                mainConnectivityState = mainConnectivityState,
                onConfigureMainNetwork = { viewModel.showIPAddressDialog = true },
                networkState = networkState,
                networkAlertActions = PinNetworkAlertActions(
                    onOpenSettings = { viewModel.showIPAddressDialog = true },
                    onDismiss = { viewModel.hideNetworkAlert() },
                    onDiagnose = { viewModel.onDiagnosticClick() }
                ),
                role = viewModel.role,
                pinLength = viewModel.pinLength,
                onAddPinValue = { viewModel.addPinValue(it) },
                onDropPinValue = { viewModel.dropPinValue() },
                onConfirmPinClick = { viewModel.onPinConfirmed() },
                onHelpCenterClick = { displayHelpCenter(context) },
                onPhoneClick = { triggerSupportCall(context) },
                onEmailClick = { sendMail(context) },
                ip = ip,
                showTestSyncButton = viewModel.showTestSyncButton,
                onTestSync = { viewModel.startSync() },
                showDebugTools = viewModel.showDebugTools,
                onDebugToolsClick = { viewModel.navigateToEvent(PinNavigationEvent.NavigateToDebugTools) },
                onMaintenanceClick = { maintenanceViewModel.performMaintenance(showLoader = true) },
                isMain = viewModel.isMain,
                configIPClick = { viewModel.showIPAddressDialog = true },
                showPOSInfo = viewModel.showPosInfo,
                showBanner = viewModel.requiredUpdate,
                onUpdateClick = { viewModel.confirmUpdate() },
                enabledRegister = viewModel.enabledRegister,
                version = context.appVersion(),
                showLoading = viewModel.showLoading || logoutViewModel.showLoading,
                showSyncDevices = showSyncDevices,
                onSyncDevicesClick = { viewModel.syncDevices() },
                onSyncClick = { viewModel.startSync() },
                onDevicesOverviewClick = { viewModel.onDevicesOverviewClick() },
                onClickFingerprint = { viewModel.verifyReader() },
            ).invoke()
        }

        // Ticking the box only reports the choice through onUpdateTimeoutState. The dialog goes
        // away through onTimeoutDone.
        if (viewModel.showTimeoutDialog) {
            TimeoutDialog(
                onCheckedChange = { viewModel.onUpdateTimeoutState(it) },
                onDismiss = { viewModel.onTimeoutDone() }
            )
        }

        // Closing the IP dialog clears the same flag that the three open paths set.
        if (viewModel.showIPAddressDialog) {
            IPAddressDialog(
                viewModel = ipViewModel,
                onDismissRequest = { viewModel.showIPAddressDialog = false },
                cancelButtonEnabled = true
            )
        }

        // "Continue" reruns performMaintenance with the loader, the same call as the maintenance
        // button. Finishing and dismissing go through two separate view-model methods.
        if (maintenanceViewModel.showMaintenanceDialog) {
            MaintenanceDialog(
                success = maintenanceViewModel.success,
                showError = maintenanceViewModel.showError,
                showLoading = maintenanceViewModel.showLoading,
                showDeterminateProgress = maintenanceViewModel.showDeterminateProgress,
                cleanupProgress = cleanupProgress,
                onContinue = { maintenanceViewModel.performMaintenance(showLoader = true) },
                onFinish = { maintenanceViewModel.closeDialog() },
                onDismissRequest = { maintenanceViewModel.onDismissDialog() }
            )
        }
    }
}

/**
 * The connectivity banner of the main POS takes the banner slot only when no version message
 * does and it has something to say.
 */
internal fun shouldShowMainConnectivityBanner(
    wrongVersionMessage: Int,
    state: MainConnectivityBannerState
): Boolean = wrongVersionMessage == -1 && state != MainConnectivityBannerState.None

/**
 * The PIN pad: three rows of digits and a last row with delete, zero and confirm
 * ([PinPadRowButtons]). Each key hands its digit to [onAddPinValue] as text.
 */
@Composable
fun PinPadContent(
    onAddPinValue: (String) -> Unit,
    onDropPinValue: () -> Unit,
    onConfirmPinClick: () -> Unit,
    activateConfirmButton: Boolean,
    showActiveButton: Boolean,
    modifier: Modifier = Modifier,
) {
    // The pad buttons report an Int, but the PIN is text, so each digit is turned into a string
    // here. For example, a tap on 7 appends "7". The last row uses the same lambda, so 0 takes the
    // same path.
    val onNumber: (Int) -> Unit = { onAddPinValue(it.toString()) }
    // The rows are spaced by the theme's normal spacing; "pinPad" is the test tag for the whole
    // pad.
    Column(
        modifier = modifier.testTag("pinPad"),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
    ) {
        // Three rows of three, laid out top to bottom as 1-3, 4-6 and 7-9.
        listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9)).forEach { row ->
            ParrotPadRow(modifier = Modifier.fillMaxWidth()) {
                // Each key gets its own test tag from its digit, such as "pinPadButton5".
                row.forEach { number ->
                    ParrotNumberPadButton(
                        number = number,
                        onClick = onNumber,
                        modifier = Modifier.testTag("pinPadButton$number"),
                        numberTextStyle = ParrotTheme.typography.h1
                    )
                }
            }
        }
        // The fourth row holds delete, zero and confirm.
        ParrotPadRow(modifier = Modifier.fillMaxWidth()) {
            // The row's buttons are built from the pad's callbacks and drawn by invoking them with
            // this row's scope.
            PinPadRowButtons(
                onDropPinValue = onDropPinValue,
                onAddPinValue = onNumber,
                onConfirmPinClick = onConfirmPinClick,
                activateConfirmButton = activateConfirmButton,
                showActiveButton = showActiveButton
            ).invoke(this)
        }
    }
}

/**
 * The confirm key of the pad: enabled once [activateButton] is true (a PIN of three digits or
 * more), drawn in the brand colour when [showActiveButton] is set as well.
 */
@Composable
fun ContinueButton(
    onConfirmPinClick: () -> Unit,
    activateButton: Boolean,
    showActiveButton: Boolean,
) {
    // Colour needs both flags, while being clickable needs only activateButton. So with
    // activateButton true and showActiveButton false, the key works but stays grey.
    val active = activateButton && showActiveButton
    // A 64 dp circle whose background changes between the brand red and grey.
    IconButton(
        onClick = onConfirmPinClick,
        enabled = activateButton,
        modifier = Modifier
            .size(64.dp)
            .background(if (active) parrotRed else grayInactive, CircleShape)
            .testTag("pinPadButtonConfirm")
    ) {
        // The arrow is always white; its content description gives the key an accessible "accept"
        // label.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = stringResource(R.string.action_accept),
            tint = Color.White
        )
    }
}

/** The sync icon of the sync button; a spinner while a sync runs. */
@Composable
fun SyncIcon(isLoading: Boolean) {
    // The spinner and the icon are both 20 dp, so switching between them does not resize the
    // button around them.
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(20.dp)
                .testTag("syncLoading"),
            strokeWidth = 2.dp
        )
    } else {
        // Decorative icon with no content description, since the surrounding button carries the
        // meaning.
        Icon(
            painter = painterResource(R.drawable.ic_sync_arrows_alt),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}

/** Tells that a new version of the app is available; a tap opens the update prompt. */
@Composable
fun UpdateBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outlined button carries the "updateBanner" test tag and the theme's small shape.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.testTag("updateBanner"),
        shape = ParrotTheme.shapes.small
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Decorative icon, left without a description; the text next to it says what the
            // button does.
            Icon(
                painter = painterResource(R.drawable.ic_download),
                contentDescription = null,
                tint = parrotRed
            )
            // Padded from the icon by the normal spacing and drawn in the same red as the icon.
            ParrotBody2Text(
                modifier = Modifier.padding(start = ParrotTheme.dimens.normalSpacing),
                text = stringResource(R.string.required_update_title),
                color = parrotRed
            )
        }
    }
}
