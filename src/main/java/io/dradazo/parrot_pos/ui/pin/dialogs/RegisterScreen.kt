/*
 * Renders the Compose content of a registration dialog that moves through authentication,
 * fingerprint and result steps. RegisterScreen reads a RegisterViewModel, collects its fingerprint
 * flow, and hands plain values and callbacks to RegisterContent. RegisterContent picks one layout
 * per RegisterScreenState and builds it from the shared pieces below: TextViewSection for
 * headings, ImageView or ImageAnimationView for the icon, and ButtonViewSection or its variants
 * for the actions. Each button only forwards its click to a callback, and the state changes that
 * follow are left to the view model. The previews call RegisterContent directly with fixed
 * arguments, so they need no view model.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.Red
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.fingerprint.RegisterScreenState
import io.dradazo.parrot_pos.managers.FingerprintDisconnectedType
import io.dradazo.parrot_pos.managers.FingerprintState
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

/**
 * Lays out three actions for a user who has access: a full-width Continue button on top, then a
 * row with Cancel and "without registration". The whole column takes 80% of the parent width.
 */
@Composable
fun ButtonConfirmationViewSection(
    onClickConfirm: () -> Unit,
    onClickDismiss: () -> Unit,
    onClickWithoutRegistration: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(0.8f)
    ) {
        ButtonView(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = ParrotTheme.dimens.spacing8)
                .testTag("buttonConfirm"),
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = Black,
                contentColor = Color.Unspecified,
                disabledContentColor = Color.Unspecified
            ),
            contentColor = Black,
            text = stringResource(R.string.twofold_authentication_dialog_continue),
            buttonActionClick = onClickConfirm
        )
        // ButtonViewSection's own default width of 80% is replaced with weight(1f), so the pair
        // fills this row instead of shrinking again inside the 80% column.
        Row {
            // Only buttonColorsSecondary is overridden here. Cancel keeps the default primary
            // colors, a transparent background with black content, and the second button gets the
            // same transparent look.
            ButtonViewSection(
                textPrimary = stringResource(id = R.string.dialog_cancel_button),
                textSecondary = stringResource(id = R.string.dialog_withoutRegistration_button),
                buttonColorsSecondary = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Unspecified,
                    contentColor = Black,
                    disabledContentColor = Color.Unspecified
                ),
                modifier = Modifier.weight(1f),
                onClickPrimary = onClickDismiss,
                onClickSecondary = onClickWithoutRegistration
            )
        }
    }
}

/**
 * Draws a Material button that is always enabled, with a thin 0.5 dp border and a single line of
 * styled text. By default the text is padded horizontally by PosStaticDimens.Margin_XLarge.
 */
@Composable
fun ButtonView(
    modifier: Modifier = Modifier,
    buttonColors: ButtonColors,
    // Drawn as the button's border color
    contentColor: Color,
    buttonActionClick: () -> Unit,
    text: String,
    textModifier: Modifier = Modifier.padding(horizontal = PosStaticDimens.Margin_XLarge),
    textStyle: TextStyle = ParrotTheme.typography.button
) {
    Button(
        modifier = modifier,
        onClick = buttonActionClick,
        enabled = true,
        border = BorderStroke(0.5.dp, contentColor),
        colors = buttonColors,
    ) {
        Text(
            modifier = textModifier,
            text = text,
            style = textStyle
        )
    }
}

/**
 * Shows up to two buttons side by side, and any button whose text is null is not drawn. Each
 * default is chosen so that a call passing only texts and clicks gets a transparent primary button
 * and a black secondary button.
 */
@Composable
fun ButtonViewSection(
    textPrimary: String? = null,
    textSecondary: String? = null,
    buttonColorsPrimary: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Unspecified,
        contentColor = Black,
        disabledContentColor = Color.Unspecified
    ),
    buttonColorsSecondary: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = Black,
        contentColor = Color.Unspecified,
        disabledContentColor = Color.Unspecified
    ),
    primaryContentColor: Color = Black,
    secondaryContentColor: Color = Black,
    modifier: Modifier = Modifier.fillMaxWidth(0.8f),
    onClickPrimary: () -> Unit = {},
    onClickSecondary: () -> Unit = {}
) {
    Row(
        modifier = modifier
    ) {
        // Both buttons share this weight(1f) modifier, so two buttons split the row equally and a
        // single button takes the whole row.
        val modifierButton = Modifier
            .weight(1f)
            .padding(horizontal = ParrotTheme.dimens.spacing8)
        // The tags "buttonDismiss" and "buttonNext" depend on position, not on meaning. A caller
        // that puts an Accept action in the primary slot still gets "buttonDismiss".
        textPrimary?.let {
            ButtonView(
                modifier = modifierButton.testTag("buttonDismiss"),
                buttonColors = buttonColorsPrimary,
                text = it,
                contentColor = primaryContentColor,
                buttonActionClick = onClickPrimary
            )
        }
        textSecondary?.let {
            ButtonView(
                modifier = modifierButton.testTag("buttonNext"),
                buttonColors = buttonColorsSecondary,
                text = it,
                contentColor = secondaryContentColor,
                buttonActionClick = onClickSecondary
            )
        }
    }
}

/**
 * Picks the action layout for the AUTH_USER step from hasAccess. Only the access branch shows the
 * tertiary "without registration" action.
 */
@Composable
fun ButtonViewSectionByAccess(
    hasAccess: Boolean,
    onClickPrimary: () -> Unit = {},
    onClickSecondary: () -> Unit = {},
    onClickTertiary: () -> Unit = {}
) {
    if (hasAccess) {
        ButtonConfirmationViewSection(
            onClickConfirm = onClickPrimary,
            onClickDismiss = onClickSecondary,
            onClickWithoutRegistration = onClickTertiary
        )
    } else {
        // Without access, the callbacks are swapped into the slots: the left Cancel button runs
        // onClickSecondary and the right Continue button runs onClickPrimary. Callers still get
        // the same meaning as in the access branch. onClickTertiary is not reachable here.
        ButtonViewSection(
            textPrimary = stringResource(id = R.string.dialog_cancel_button),
            textSecondary = stringResource(id = R.string.twofold_authentication_dialog_continue),
            onClickPrimary = onClickSecondary,
            onClickSecondary = onClickPrimary,
        )
    }
}

/**
 * Maps the fingerprint reader state to a layout: a spinner while it starts, a looping scan
 * animation with Cancel once connected, or an error with Cancel and Retry when disconnected.
 * onClickPrimary always drives Cancel, and onClickSecondary is only used for Retry.
 */
@Composable
fun FingerprintScreenContent(
    fingerprintState: FingerprintState,
    onClickPrimary: () -> Unit = {},
    onClickSecondary: () -> Unit = {}
) {
    // Initializing is matched by type while Idle is matched by equality, and both show the same
    // 100 dp spinner.
    when (fingerprintState) {
        is FingerprintState.Initializing,
        FingerprintState.Idle -> {
            CircularProgressIndicator(
                modifier = Modifier
                    .testTag("progressRegister")
                    .layoutId("progressRegister")
                    .width(100.dp)
                    .height(100.dp),
                color = ParrotRed
            )
        }
        is FingerprintState.Connected -> {
            ImageAnimationView(true)
            TextViewSection(
                title = stringResource(id = R.string.fingerprint_connected),
                subtitle = stringResource(id = R.string.fingerprint_scan)
            )
            // Only the primary button is shown here. It has a red fill and a red border at half
            // width and runs onClickPrimary.
            ButtonViewSection(
                textPrimary = stringResource(id = R.string.dialog_cancel_button),
                buttonColorsPrimary = ButtonDefaults.buttonColors(
                    backgroundColor = Red,
                    contentColor = Color.Unspecified,
                    disabledContentColor = Color.Unspecified
                ),
                primaryContentColor = Red,
                modifier = Modifier.fillMaxWidth(0.5f),
                onClickPrimary = onClickPrimary
            )
        }
        is FingerprintState.Disconnected -> {
            ImageView(painterResource(io.dradazo.parrot_pos.R.drawable.ic_fingerprint_white))
            TextViewSection(
                title = stringResource(id = R.string.fingerprint_disconnected),
                subtitle = stringResource(id = R.string.fingerprint_connect_device),
                body = getFingerprintDisconnectedError(fingerprintState.type, fingerprintState.error)
            )
            ButtonViewSection(
                textPrimary = stringResource(id = R.string.dialog_cancel_button),
                textSecondary = stringResource(id = R.string.twofold_authentication_dialog_again),
                onClickPrimary = onClickPrimary,
                onClickSecondary = onClickSecondary,
            )
        }
    }
}

@Composable
private fun getFingerprintDisconnectedError(type: FingerprintDisconnectedType, error: String?): String? {
    return when (type) {
        FingerprintDisconnectedType.NOT_FOUND -> {
            stringResource(id = R.string.fingerprint_not_found)
        }
        FingerprintDisconnectedType.PERMISSION_REQUIRED -> {
            stringResource(id = R.string.fingerprint_permission_denied)
        }
        FingerprintDisconnectedType.USB_PERMISSION_REQUIRED -> {
            stringResource(id = R.string.fingerprint_usb_permission_required)
        }
        FingerprintDisconnectedType.ERROR -> {
            // A null error is formatted as an empty string, so the placeholder is still filled and
            // the message renders without the detail.
            stringResource(id = R.string.fingerprint_error_detail, error.orEmpty())
        }
        else -> {
            // Any other type yields null, and the disconnected layout then shows no body text.
            null
        }
    }
}

/**
 * Shows either the looping fingerprint scan animation or a spinner in a fixed 82 dp square,
 * depending on playing.
 */
@Composable
fun ImageAnimationView(
    playing: Boolean = false
) {
    // The composition loads from the raw resource. Its value stays null until loading finishes,
    // and the progress below begins once it is available.
    val lottieRaw: LottieCompositionResult =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.fingerscan))
    // IterateForever makes progress loop from 0 to 1 without end for as long as this stays in
    // composition.
    val progress by animateLottieCompositionAsState(
        lottieRaw.value,
        iterations = LottieConstants.IterateForever
    )
    Column(
        modifier = Modifier
            .width(82.dp)
            .height(82.dp),
        verticalArrangement = Arrangement.Center
    ) {
        if (playing)
            LottieAnimation(composition = lottieRaw.value, progress = progress)
        else
            CircularProgressIndicator(
                modifier = Modifier
                    .testTag("progressRegister")
                    .layoutId("progressRegister")
                    .fillMaxWidth()
                    .fillMaxHeight(),
                color = ParrotRed
            )
    }
}

/**
 * Draws a static icon at the same 82 dp size as ImageAnimationView, so status screens line up with
 * the animated fingerprint step.
 */
@Composable
fun ImageView(
    painterResource: Painter
) {
    Image(
        painter = painterResource,
        contentDescription = "",
        modifier = Modifier
            .width(82.dp)
            .height(82.dp)
    )
}

/**
 * Builds the dialog body for one RegisterScreenState inside a centered column. The default values
 * let the previews render any step with no view model. Each callback is attached to the button
 * that needs it, and onClickCancel is shared by most steps.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RegisterContent(
    state: RegisterScreenState = RegisterScreenState.LOADING,
    action: String = "Entrada",
    messageRegister: String = "",
    userName: String = "Parrot User",
    hasAccess: Boolean = false,
    activeUsers: Int = 0,
    fingerprintState: FingerprintState = FingerprintState.Initializing,
    statusRegister: Boolean = false,
    onClickRestart: () -> Unit = {},
    onClickCancel: () -> Unit = {},
    onClickConfirmRegister: () -> Unit = {},
    onClickConfirmRegisterWithValidation: () -> Unit = {},
    onClickWithoutRegistration: () -> Unit = {},
    onClickSuccessfulRegistration: () -> Unit = {},
    onClickRestartFingerprint: () -> Unit = {},
    onClickRetryFingerprintValidation: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ParrotTheme.dimens.largeSpacing)
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (state) {
            RegisterScreenState.LOADING -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .testTag("progressRegister")
                        .layoutId("progressRegister")
                        .width(100.dp)
                        .height(100.dp),
                    color = ParrotRed
                )
            }

            RegisterScreenState.AUTH_USER -> {
                TextViewSection(
                    title = stringResource(R.string.twofold_authentication_dialog_welcome, userName),
                    subtitle = stringResource(R.string.twofold_authentication_dialog_title, action)
                )
                // onClickConfirmRegister goes in the primary slot, and ButtonViewSectionByAccess
                // wires it to Continue in both the access and no-access layouts.
                ButtonViewSectionByAccess(
                    hasAccess = hasAccess,
                    onClickPrimary = onClickConfirmRegister,
                    onClickSecondary = onClickCancel,
                    onClickTertiary = onClickWithoutRegistration
                )
            }

            RegisterScreenState.FINGERPRINT -> {
                FingerprintScreenContent(
                    fingerprintState = fingerprintState,
                    onClickPrimary = onClickCancel,
                    onClickSecondary = onClickRestartFingerprint
                )
            }

            RegisterScreenState.REGISTER_STATUS -> {
                // With statusRegister true, the step shows the check image and the success
                // message. Otherwise it shows the fingerprint image and the failure message, with
                // action formatted into either one.
                ImageView(getStatusPainterResource(statusRegister))
                TextViewSection(
                    title = getStatusMessage(statusRegister, action)
                )
                // Success offers a single Accept button that calls onClickSuccessfulRegistration.
                // Failure offers Cancel, plus Retry through onClickRestart.
                if (statusRegister)
                    ButtonViewSection(
                        textPrimary = stringResource(id = R.string.dialog_accept_button),
                        modifier = Modifier.fillMaxWidth(0.5f),
                        onClickPrimary = onClickSuccessfulRegistration
                    )
                else
                    ButtonViewSection(
                        textPrimary = stringResource(id = R.string.dialog_cancel_button),
                        textSecondary = stringResource(id = R.string.twofold_authentication_dialog_again),
                        onClickPrimary = onClickCancel,
                        onClickSecondary = onClickRestart
                    )
            }

            // messageRegister is shown as given. The Accept button calls onClickCancel, which
            // makes it the closing action for this step.
            RegisterScreenState.NOTIFICATION_SUCCESS -> {
                ImageView(painterResource(R.drawable.check_lottie_img))
                TextViewSection(
                    title = messageRegister
                )
                ButtonViewSection(
                    textPrimary = stringResource(id = R.string.dialog_accept_button),
                    modifier = Modifier.fillMaxWidth(0.5f),
                    onClickPrimary = onClickCancel
                )
            }

            RegisterScreenState.FINGERPRINT_VALIDATE_ERROR -> {
                ImageView(painterResource(id = R.drawable.ic_fingerprint_white))
                TextViewSection(
                    title = stringResource(id = R.string.twofold_authentication_fp_invalid),
                    subtitle = stringResource(id = R.string.twofold_authentication_fp_invalid_subtitle)
                )
                ButtonViewSection(
                    textPrimary = stringResource(id = R.string.dialog_cancel_button),
                    textSecondary = stringResource(id = R.string.twofold_authentication_dialog_again),
                    onClickPrimary = onClickCancel,
                    onClickSecondary = onClickRetryFingerprintValidation,
                )
            }

            // Same heading as AUTH_USER, but Continue calls onClickConfirmRegisterWithValidation
            // instead of the access-dependent buttons.
            RegisterScreenState.CHECK_OUT -> {
                TextViewSection(
                    title = stringResource(R.string.twofold_authentication_dialog_welcome, userName),
                    subtitle = stringResource(R.string.twofold_authentication_dialog_title, action)
                )
                ButtonViewSection(
                    textPrimary = stringResource(id = R.string.dialog_cancel_button),
                    textSecondary = stringResource(id = R.string.twofold_authentication_dialog_continue),
                    onClickPrimary = onClickCancel,
                    onClickSecondary = onClickConfirmRegisterWithValidation
                )
            }

            RegisterScreenState.CHECK_OUT_ALL -> {
                TextViewSection(
                    title = stringResource(R.string.twofold_authentication_dialog_welcome, userName),
                    subtitle = stringResource(R.string.twofold_authentication_dialog_title_all, activeUsers)
                )
                ButtonViewSection(
                    textPrimary = stringResource(id = R.string.dialog_cancel_button),
                    textSecondary = stringResource(id = R.string.twofold_authentication_dialog_continue),
                    onClickPrimary = onClickCancel,
                    onClickSecondary = onClickConfirmRegisterWithValidation
                )
            }
        }
    }
}

/**
 * Shows the 100 dp loading spinner with every other argument at its default.
 */
@PreviewMobile()
@Composable
fun RegisterPreviewLoading() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        RegisterContent(
            state = RegisterScreenState.LOADING
        )
    }
}

/**
 * With hasAccess false, shows the two-button Cancel and Continue row with the slots swapped as in
 * ButtonViewSectionByAccess.
 */
@PreviewMobile()
@Composable
fun RegisterPreviewPINWithOutAccess() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        RegisterContent(
            state = RegisterScreenState.AUTH_USER,
            hasAccess = false
        )
    }
}

/**
 * With hasAccess true, shows the three-action layout in landscape.
 */
@PreviewLandscape()
@Composable
fun RegisterPreviewPINWithAccess() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        RegisterContent(
            state = RegisterScreenState.AUTH_USER,
            hasAccess = true
        )
    }
}

/**
 * messageRegister keeps its default, so this shows the check image and Accept button with an empty
 * title.
 */
@PreviewMobile()
@Composable
fun RegisterPreviewStatusSuccess() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        RegisterContent(
            state = RegisterScreenState.NOTIFICATION_SUCCESS
        )
    }
}

/**
 * statusRegister is true, so this renders the success branch of REGISTER_STATUS: the check image
 * and a single Accept button.
 */
@PreviewLandscape()
@Composable
fun RegisterPreviewStatusError() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        RegisterContent(
            state = RegisterScreenState.REGISTER_STATUS,
            statusRegister = true
        )
    }
}

/**
 * Shows the checkout heading with the default user name and action.
 */
@PreviewMobile()
@Composable
fun RegisterPreviewCheckout() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        RegisterContent(
            state = RegisterScreenState.CHECK_OUT
        )
    }
}

/**
 * Shows the checkout-all heading with activeUsers at its default of 0.
 */
@PreviewLandscape()
@Composable
fun RegisterPreviewCheckoutAll() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        RegisterContent(
            state = RegisterScreenState.CHECK_OUT_ALL
        )
    }
}

/**
 * fingerprintState keeps its default of Initializing, so this preview shows only the fingerprint
 * spinner.
 */
@PreviewMobile()
@Composable
fun RegisterPreviewFP() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        RegisterContent(
            state = RegisterScreenState.FINGERPRINT
        )
    }
}

/**
 * The state is set to FINGERPRINT, so this preview shows the disconnected fingerprint content.
 */
@PreviewMobile()
@Composable
fun RegisterPreviewCFingerprintDisconnected() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // NOT_FOUND maps to the fingerprint_not_found body line under the disconnected title and
        // subtitle.
        RegisterContent(
            state = RegisterScreenState.FINGERPRINT,
            fingerprintState = FingerprintState.Disconnected(FingerprintDisconnectedType.NOT_FOUND)
        )
    }
}

/**
 * Connects a RegisterViewModel to RegisterContent under the theme chosen for the given window
 * width class.
 */
@Composable
fun RegisterScreen(
    viewModel: RegisterViewModel,
    theme: WindowWidthSizeClass
) {
    POSThemeV2(theme) {
        // fingerprintState is collected with collectAsState, so each new reader state recomposes
        // this screen. The other view model fields are read once per composition.
        val fingerprintState by viewModel.fingerprintState.collectAsState()
        RegisterContent(
            state = viewModel.state,
            action = viewModel.action,
            messageRegister = viewModel.messageRegister,
            userName = viewModel.userName,
            hasAccess = viewModel.hasAccess,
            activeUsers = viewModel.activeUsers,
            fingerprintState = fingerprintState,
            statusRegister = viewModel.statusRegister,
            onClickRestart = viewModel::onRestart,
            onClickCancel = viewModel::onCancel,
            onClickConfirmRegister = viewModel::onConfirmRegister,
            onClickConfirmRegisterWithValidation = viewModel::onConfirmRegisterWhitValidation,
            onClickWithoutRegistration = viewModel::onWithoutRegistration,
            onClickSuccessfulRegistration = viewModel::onSuccessfulRegistration,
            onClickRestartFingerprint = viewModel::onRestartFingerprint,
            onClickRetryFingerprintValidation = viewModel::onRetryFingerprintValidation,
        )
    }
}

/**
 * Emits up to three stacked texts directly into the caller's layout, with no container of its own.
 * They therefore pick up the caller's spacing and centering, and a null subtitle or body takes up
 * no space.
 */
@Composable
fun TextViewSection(title: String, subtitle: String? = null, body: String? = null) {
    ParrotH2Text(text = title)
    subtitle?.let { ParrotH4Text(text = it) }
    body?.let { ParrotH6Text(text = it) }
}

/**
 * Chooses the result icon: the check image for true, the fingerprint image for false. remember is
 * keyed on status, so the choice is worked out again only when status changes.
 */
@Composable
private fun getStatusPainterResource(status: Boolean): Painter {
    val drawable = remember(status) {
        if (status) R.drawable.check_lottie_img else R.drawable.ic_fingerprint_white
    }
    return painterResource(drawable)
}

/**
 * Formats action into the success or failure string. For example, the default action "Entrada"
 * fills the placeholder in twofold_authentication_failed when status is false.
 */
@Composable
private fun getStatusMessage(status: Boolean = false, action: String): String {
    return stringResource(
        if (status) R.string.twofold_authentication_success else R.string.twofold_authentication_failed,
        action
    )
}
