/*
 * Renders the fingerprint assignment flow in Jetpack Compose. AssignScreen collects the view
 * model's flows into state and hands plain values and callbacks to AssignContent, which never
 * touches the view model, so previews can drive it directly. AssignContent stacks three parts: a
 * step progress bar, a weighted middle column chosen by AssignScreenState, and a footer showing
 * either the user's name or an Exit button. The middle column is built from small helpers: an
 * animation or spinner, a fingerprint image with a quality border, text blocks and a row of up to
 * two buttons. User actions flow back up only through the lambdas passed into AssignContent, which
 * AssignScreen binds to view model methods.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign

import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.darkBlue
import io.dradazo.compose.theme.greenBullet
import io.dradazo.compose.theme.parrotRed
import io.dradazo.compose.theme.red
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.fingerprint.AssignScreenState
import io.dradazo.parrot_pos.domain.fingerprint.Fingerprint
import io.dradazo.parrot_pos.managers.CompareResult
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosLinearProgressIndicator
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Bridges the view model to AssignContent. The three flows are collected with collectAsState, so
 * each new emission recomposes this screen. state, showExit, user and stepProgress are read
 * directly from the view model rather than collected here. Each callback is wrapped in a lambda
 * that calls the matching view model method.
 */
@Composable
internal fun AssignScreen(windowSize: WindowWidthSizeClass, viewModel: AssignViewModel,) {
    POSThemeV2(windowSize) {
        val stepProgress = viewModel.stepProgress

        // Formats the progress label resource with the current step and then the total, in that
        // order; for step 2 of 6 the resource receives 2, then 6.
        val textStatus = stringResource(
            R.string.progress_indicator_label,
            stepProgress.currentStep,
            stepProgress.numberOfSteps
        )

        // These hold the latest capture, comparison result and enabled flag. fingerprintEnabled is
        // passed on as match, which only picks the Lottie animation over the spinner.
        val fingerprintCaptured by viewModel.imageCapture.collectAsState()
        val compareResult by viewModel.compareResult.collectAsState()
        val fingerprintEnabled by viewModel.fingerprintEnabled.collectAsState()

        // This is null when the view model has no user; the footer then falls back to an empty
        // name.
        val title = viewModel.user?.getFullName()

        AssignContent(
            title = title,
            fingerprint = fingerprintCaptured,
            state = viewModel.state,
            numberOfSteps = stepProgress.numberOfSteps,
            labelProgress = textStatus,
            currentStep = stepProgress.currentStep,
            match = fingerprintEnabled,
            showExit = viewModel.showExit,
            result = compareResult,
            onRestart = { viewModel.onRestart() },
            onVerification = { viewModel.onVerification() },
            onFinish = { viewModel.onFinish() },
            onRegistration = { viewModel.onRegistration() },
            onCancelOrExit = { viewModel.onCancelOrExit() }
        )
    }
}

/**
 * Lays out the whole screen from plain values. The progress bar, the state-driven middle and the
 * footer sit in one Column. The middle takes weight 1f, so it absorbs whatever height the other
 * two leave. match is read only in the CAPTURE and VERIFICATION states, and result only in
 * VERIFICATION_RESULT.
 */
@Composable
fun AssignContent(
    title: String?,
    fingerprint: Fingerprint? = null,
    state: AssignScreenState = AssignScreenState.CAPTURE,
    numberOfSteps: Int,
    labelProgress: String,
    showExit: Boolean = false,
    currentStep: Int,
    match: Boolean = false,
    result: CompareResult? = null,
    onRestart: () -> Unit = {},
    onVerification: () -> Unit = {},
    onFinish: () -> Unit = {},
    onRegistration: () -> Unit = {},
    onCancelOrExit: () -> Unit = {},
) {

    Column {

        // The registration error state drops the step indicator entirely, so the weighted middle
        // column grows into its space.
        if (state != AssignScreenState.REGISTER_ERROR) {
            // The indicator takes 35% of the width and is centred; layoutId and testTag share one
            // name so layout lookups and UI tests can find it.
            IndicatorSection(
                currentStep,
                numberOfSteps,
                labelProgress,
                Modifier
                    .fillMaxWidth(0.35f)
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        vertical = ParrotTheme.dimens.xxlargeSpacing,
                        horizontal = 0.dp
                    )
                    .layoutId("progressIndicatorContainer")
                    .testTag("progressIndicatorContainer")
            )
        }


        // spacedBy with CenterVertically both spaces the children evenly and centres the group
        // vertically. isTraversalGroup makes accessibility focus move through these children as
        // one block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .fillMaxHeight(0.8f)
                .semantics { isTraversalGroup = true },
            verticalArrangement = Arrangement.spacedBy(
                ParrotTheme.dimens.largeSpacing,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Every AssignScreenState value has its own branch, so the when is exhaustive and a
            // new state needs a branch here.
            when (state) {
                AssignScreenState.CAPTURE -> {
                    ImageAnimationView(match)
                    TextViewSection(
                        stringResource(id = R.string.title_scan_fingerprint),
                        stringResource(id = R.string.loading_message),
                        stringResource(id = R.string.warning_notice)
                    )
                }

                AssignScreenState.CAPTURE_RESULT -> {
                    // When no fingerprint has been captured the branch draws nothing, leaving the
                    // middle empty. getScoreQuality drives three choices: the border colour, the
                    // status text and which buttons follow.
                    fingerprint?.let { fingerprintCaptured ->
                        FingerprintView(
                            if (fingerprintCaptured.getScoreQuality()) greenBullet else red,
                            stringResource(
                                id = if (fingerprintCaptured.getScoreQuality()) R.string.fingerprint_quality_good
                                else R.string.fingerprint_quality_bad
                            ),
                            fingerprintCaptured.bitmap
                        )

                        // A poor capture offers Cancel and Retry, where Retry restarts capture
                        // through onRestart instead of moving on to verification.
                        if (fingerprintCaptured.getScoreQuality().not()) {
                            TextViewSection(
                                stringResource(id = R.string.enable_fingerprint),
                                stringResource(id = R.string.types_use_fingerprint),
                            )

                            ButtonViewSection(
                                stringResource(id = R.string.cancel),
                                stringResource(id = R.string.retry),
                                onCancelOrExit, onRestart
                            )
                        } else {
                            // A good capture offers Cancel and a verification action calling
                            // onVerification, plus an underlined link that restarts capture
                            // through onRestart.
                            TextViewSection(
                                stringResource(id = R.string.title_continue_verification),
                                stringResource(id = R.string.loading_message_no_verification),
                            )

                            ButtonViewSection(
                                stringResource(id = R.string.cancel),
                                stringResource(id = R.string.action_verification),
                                onCancelOrExit, onVerification
                            )

                            TextButtonView(
                                R.string.try_again,
                                onRestart,
                                textStyle = TextStyle(textDecoration = TextDecoration.Underline)
                            )
                        }
                    }
                }

                AssignScreenState.VERIFICATION -> {
                    ImageAnimationView(match)
                    TextViewSection(
                        stringResource(id = R.string.verifying_user),
                        stringResource(id = R.string.loading_message),
                        stringResource(id = R.string.verify_hint),
                    )
                }

                AssignScreenState.VERIFICATION_RESULT -> {

                    // Without a comparison result nothing is drawn; the image, texts and buttons
                    // all follow resultCaptured.match.
                    result?.let { resultCaptured ->

                        ImageView(
                            painterResource(
                                id = if (resultCaptured.match) R.drawable.ic_fp_successfully else R.drawable.ic_fp_unsuccessfully
                            )
                        )

                        if (resultCaptured.match) {
                            TextViewSection(
                                stringResource(id = R.string.verify_success_title),
                                stringResource(id = R.string.verify_success_message),
                            )

                            // Only message is passed, so ButtonViewSection draws a single dark
                            // button that calls onFinish.
                            ButtonViewSection(
                                message = stringResource(id = R.string.action_registration),
                                onNext = onFinish
                            )
                        } else {
                            TextViewSection(
                                stringResource(id = R.string.unsuccessful_verification),
                                stringResource(id = R.string.unsuccessful_verification_message),
                            )

                            // On a failed match Retry repeats verification through onVerification,
                            // while the underlined link below calls onRestart.
                            ButtonViewSection(
                                stringResource(id = R.string.cancel),
                                stringResource(id = R.string.retry),
                                onCancelOrExit, onVerification
                            )

                            TextButtonView(
                                R.string.try_again,
                                onRestart,
                                textStyle = TextStyle(textDecoration = TextDecoration.Underline)
                            )
                        }
                    }
                }

                AssignScreenState.REGISTER_ERROR -> {
                    ImageView(painterResource(id = R.drawable.ic_fp_registry_error))

                    TextViewSection(
                        stringResource(id = R.string.finger_degradation),
                        stringResource(id = R.string.finger_registry_error),
                    )

                    // Here the light left-hand button is Retry, calling onRegistration, and the
                    // dark right-hand button is Cancel, calling onCancelOrExit. ButtonViewSection
                    // always maps its first text to onClick and its second to onNext.
                    ButtonViewSection(
                        stringResource(id = R.string.retry),
                        stringResource(id = R.string.cancel),
                        onRegistration, onCancelOrExit
                    )

                    // This gap separates the buttons from the hint text below; the column's own
                    // spacing also applies around the Spacer.
                    Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))

                    ParrotH3Text(
                        modifier = Modifier.padding(
                            vertical = 0.dp,
                            horizontal = PosStaticDimens.Margin_XLarge
                        ),
                        text = stringResource(id = R.string.scan_fingers_title)
                    )
                }
            }
        }

        // When showExit is false the footer shows the user icon and name; otherwise it shows only
        // a right-aligned Exit button calling onCancelOrExit.
        Column(modifier = Modifier.padding(ParrotTheme.dimens.xxlargeSpacing)) {
            if (!showExit) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_user),
                        modifier = Modifier.padding(ParrotTheme.dimens.spacing8),
                        contentDescription = "ic_user",
                        colorFilter = ColorFilter.tint(black)
                    )

                    // A null title falls back to an empty string, so the row still renders with
                    // just the icon.
                    ParrotH4Text(text = title ?: "")
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(
                        onClick = onCancelOrExit,
                        modifier = Modifier.padding(
                            end = ParrotTheme.dimens.largeSpacing,
                            bottom = ParrotTheme.dimens.largeSpacing
                        )
                    ) {
                        Text(text = "Exit")
                    }
                }
            }
        }
    }
}

/**
 * Passes the step counts and the preformatted label to PosLinearProgressIndicator; the caller's
 * modifier sets width, position and tags.
 */
@Composable
fun IndicatorSection(
    currentStep: Int,
    numberOfSteps: Int,
    labelProgress: String,
    modifier: Modifier
) {
    PosLinearProgressIndicator(
        modifier = modifier,
        totalSteps = numberOfSteps,
        currentStep = currentStep,
        text = labelProgress
    )
}

/**
 * Shows the capture in a fixed 150 by 160 dp box whose 1 dp rounded border takes color, so the
 * frame itself signals quality. The image gets 85% of the column height and is scaled to fit, with
 * the status text under it in the same colour. If bitmap is null, only the empty bordered box
 * appears and the status text is skipped too.
 */
@Composable
fun FingerprintView(color: Color, status: String, bitmap: Bitmap?) {

    Box(
        modifier = Modifier
            .border(BorderStroke(1.dp, color), RoundedCornerShape(4.dp))
            .width(150.dp)
            .height(160.dp)
    ) {
        Column(modifier = Modifier.wrapContentHeight()) {
            bitmap?.let {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.85f)
                        .padding(4.dp),
                    contentScale = ContentScale.Fit,
                )

                ParrotBody2Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = ParrotTheme.dimens.largeSpacing,
                            vertical = 0.dp
                        ),
                    text = status,
                    color = color
                )
            }
        }
    }
}

@Composable
fun ImageAnimationView(loading: Boolean = false) {

    // The composition is loaded and its progress advances endlessly on every call, even when
    // loading is false and the spinner is shown instead.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.load))
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // A fixed 82 dp square keeps the layout the same size whichever indicator is shown.
    Column(
        modifier = Modifier
            .width(82.dp)
            .height(82.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // When loading is true, the Lottie animation from R.raw.load plays. When it is false, an
        // indeterminate red CircularProgressIndicator fills the square.
        if (loading)
            LottieAnimation(
                composition,
                progress
            )
        else
            CircularProgressIndicator(
                modifier = Modifier
                    .testTag("progressRegister")
                    .layoutId("progressRegister")
                    .fillMaxWidth()
                    .fillMaxHeight(),
                color = parrotRed
            )
    }
}

/**
 * fillMaxSize(0.2f) takes 20% of both the available width and height; on a 1000 by 600 dp area the
 * image gets a 200 by 120 dp box.
 */
@Composable
fun ImageView(painterResource: Painter) {
    Image(
        painter = painterResource,
        contentDescription = "",
        modifier = Modifier.fillMaxSize(0.2f),
    )
}

/**
 * A text-only button whose label comes from a string resource. The label is padded horizontally by
 * Margin_XLarge and styled by textStyle, which callers here use for an underline.
 */
@Composable
fun TextButtonView(
    @StringRes textId: Int,
    onClick: () -> Unit,
    color: Color = darkBlue,
    textStyle: TextStyle = TextStyle()
) {
    TextButton(onClick = { onClick() }) {
        Text(
            text = stringResource(id = textId),
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = PosStaticDimens.Margin_XLarge
                )
                .testTag("textLik"),
            color = color,
            style = textStyle
        )
    }
}

/**
 * Shared button shell: always enabled and outlined with a 0.5 dp black border. Colours come from
 * the caller, so ButtonViewSection can build light and dark variants.
 */
@Composable
fun ButtonView(
    modifier: Modifier = Modifier,
    buttonColors: ButtonColors,
    buttonActionClick: () -> Unit,
    text: String,
    textModifier: Modifier = Modifier,
    textStyle: TextStyle = ParrotTheme.typography.button
) = Button(
    onClick = buttonActionClick,
    modifier = modifier,
    colors = buttonColors,
    border = BorderStroke(0.5.dp, black),
    enabled = true
){
    Text(
        text = text,
        style = textStyle,
        modifier = textModifier,
    )
}

/**
 * Emits a large title, a message and an optional smaller subtitle as direct children of the
 * caller's Column, so the caller's spacing applies between them. The trailing spacer is added only
 * when a subtitle is present.
 */
@Composable
fun TextViewSection(
    title: String,
    message: String,
    subtitle: String? = null
) {
    ParrotH1Text(text = title)

    ParrotH4Text(text = message)

    subtitle?.let {
        ParrotH3Text(text = subtitle)
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
    }
}

/**
 * Draws up to two 200 dp buttons side by side, and each appears only when its text is non-null.
 * The first is light with black text and calls onClick. The second is dark with white text and
 * calls onNext, so passing only message yields a single dark button. The tags buttonCancel and
 * buttonNext follow position, not the label shown.
 */
@Composable
fun ButtonViewSection(
    title: String? = null,
    message: String? = null,
    onClick: () -> Unit = {},
    onNext: () -> Unit = {}
) = Row {
    title?.let {
        ButtonView(
            buttonActionClick = onClick,
            modifier = Modifier
                .width(200.dp)
                .padding(vertical = 0.dp, horizontal = ParrotTheme.dimens.spacing8)
                .testTag("buttonCancel"),
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                contentColor = black,
                disabledContentColor = Color.White
            ),
            text = title,
            textModifier = Modifier.padding(
                vertical = 0.dp,
                horizontal = PosStaticDimens.Margin_XLarge
            )
        )
    }

    message?.let {
        ButtonView(
            buttonActionClick = onNext,
            modifier = Modifier
                .width(200.dp)
                .padding(vertical = 0.dp, horizontal = ParrotTheme.dimens.spacing8)
                .testTag("buttonNext"),
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = black,
                contentColor = Color.White,
                disabledContentColor = Color.White
            ),
            text = message,
            textModifier = Modifier.padding(
                vertical = 0.dp,
                horizontal = PosStaticDimens.Margin_XLarge
            )
        )
    }
}


/**
 * The previews pass positional arguments in AssignContent's parameter order, with the trailing
 * lambda as onCancelOrExit. With fingerprint null, the CAPTURE_RESULT branch draws nothing in the
 * middle, so only the indicator and footer appear.
 */
@Composable
@Preview(name = "LightMode", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun AssignPreview(){
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AssignContent("Name User", null, AssignScreenState.CAPTURE_RESULT, 2, "2/6", false, 1, false, null, {}, {}, {}, {}) {

        }
    }
}

/**
 * match false selects the spinner rather than the Lottie animation in the capture state.
 */
@Composable
@Preview(name = "LightMode", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun AssignCapturePreview(){
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AssignContent("Name User", null, AssignScreenState.CAPTURE, 2, "2/6", false, 1, false, null, {}, {}, {}, {}) {

        }
    }
}

/**
 * match is not read in CAPTURE_RESULT, and with fingerprint null this draws the same empty middle
 * as AssignPreview.
 */
@Composable
@Preview(name = "LightMode", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun AssignCaptureSuccessPreview(){
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AssignContent("Name User", null, AssignScreenState.CAPTURE_RESULT, 2, "2/6", false, 1, true, null, {}, {}, {}, {}) {

        }
    }
}

/**
 * This passes the same arguments as AssignCaptureSuccessPreview, so both previews render the same
 * layout.
 */
@Composable
@Preview(name = "LightMode", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun AssignCaptureErrorPreview(){
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AssignContent("Name User", null, AssignScreenState.CAPTURE_RESULT, 2, "2/6", false, 1, true, null, {}, {}, {}, {}) {

        }
    }
}

/**
 * match false shows the spinner above the verifying texts.
 */
@Composable
@Preview(name = "LightMode", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun AssignVerificationPreview(){
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AssignContent("Name User", null, AssignScreenState.VERIFICATION, 2, "2/6", false, 1, false, null, {}, {}, {}, {}) {

        }
    }
}

/**
 * CompareResult(true) selects the success image, texts and single onFinish button; match is not
 * read in this state.
 */
@Composable
@Preview(name = "LightMode", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun AssignVerificationSuccessPreview(){
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AssignContent("Name User", null, AssignScreenState.VERIFICATION_RESULT, 2, "2/6", false, 1, true, CompareResult(true), {}, {}, {}, {}) {

        }
    }
}

/**
 * CompareResult(false) selects the failure branch, with Cancel, Retry and the underlined try-again
 * link.
 */
@Composable
@Preview(name = "LightMode", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun AssignVerificationErrorPreview(){
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AssignContent("Name User", null, AssignScreenState.VERIFICATION_RESULT, 2, "2/6", false, 1, true, CompareResult(false), {}, {}, {}, {}) {

        }
    }
}
