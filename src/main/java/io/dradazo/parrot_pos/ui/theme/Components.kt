/*
 * Shared Jetpack Compose pieces for the point-of-sale screens, plus two plain Kotlin helpers. The
 * pieces are status messages, a bordered card, a step progress bar with a label, and a text field
 * with an error caption. Sizes come from ParrotTheme.dimens and PosTheme.dimens, and colors from
 * the io.dradazo.compose.theme palette. The messages nest: the informative message can include a
 * warning box, and that box is a preset of the generic bordered icon message. Of the helpers,
 * parseBold turns <b> markers into an AnnotatedString, and findActivity looks for an Activity by
 * unwrapping a Context.
 */
package io.dradazo.parrot_pos.ui.theme

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.Blue
import io.dradazo.compose.theme.BlueSky
import io.dradazo.compose.theme.GrayBackground
import io.dradazo.compose.theme.LightRed
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.Red
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotOverlineText
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text

/**
 * Stacks a red spinner, the localized searching heading and the caller's message, all centred
 * horizontally. wrapContentSize lets the column take only the space its children need. With the
 * default empty message, the last text is still composed with empty text, so the second spacer
 * stays.
 */
@Composable
fun PosSearchingMessage(message: String = "", modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = ParrotRed,
            modifier = Modifier.size( PosTheme.dimens.circularProgressIndicatorSize)
        )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        ParrotH1Text(
            text = stringResource(R.string.parrot_searching)
        )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        ParrotH4Text(
            text = message
        )
    }
}

/**
 * The icon and text sit side by side with normalSpacing between them. The modifier chain paints
 * the background, then draws a 1dp border in the given shape. Padding is added last, so it becomes
 * inner space between the border and the content.
 */
@Composable
fun PosCustomMessage(
    modifier: Modifier = Modifier,
description: String,
iconRes: Int = R.drawable.ic_warning_24,
borderColor: Color,
backgroundColor: Color,
textColor : Color = Color.Unspecified,
shape: Shape = RectangleShape,
contentDescription:String? = null
) {
    Row(
        modifier = modifier
            .background(backgroundColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = (shape),
            )
            .padding(
                horizontal = ParrotTheme.dimens.largeSpacing,
                vertical = ParrotTheme.dimens.normalSpacing,
            ),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the default null contentDescription, accessibility services treat the icon as
        // decorative.
        Image(
            painter = painterResource(iconRes),
            contentDescription = contentDescription
        )

        ParrotBody1Text(
            text = description,
            textAlign = TextAlign.Left,
            color = textColor
        )
    }
}

/**
 * Shows a large icon, a title and a description. When a non-empty warning is given, it also shows
 * a warning box below them.
 */
@Composable
fun PosInformativeMessage(
    @DrawableRes iconRes: Int,
    title: String,
    description: String = "",
    warning: String = "",
    modifier: Modifier = Modifier
) {
    // The column takes 70% of the width its parent offers.
    Column(
        modifier = modifier.fillMaxWidth(0.7f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxSize(0.2f) takes 20% of both the maximum width and the maximum height the column
        // passes down.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(0.2f)
        )
        ParrotH1Text(text = title)
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))

        // The description is composed even when empty, so the spacer above it always remains.
        ParrotH4Text(text = description)

        // An empty warning skips both the extra spacer and the box, so no blank gap is left.
        if (warning.length > 0) {
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
            // The 40% is taken from the column, which is already 70% wide, so the box is about 28%
            // of the parent's width. For example, a 1000dp parent gives a 700dp column and a 280dp
            // box.
            PosWarningMessage(
                modifier = Modifier.fillMaxWidth(0.4f),
                description = warning
            )
        }
    }
}

/**
 * A preset of PosCustomMessage with a blue border, a sky-blue background, the default warning
 * icon, a rectangular shape and "icWarning" as its content description.
 */
@Composable
fun PosWarningMessage(
    modifier: Modifier = Modifier,
    description: String,
) {
    PosCustomMessage(
        modifier = modifier,
        description = description,
        borderColor = Blue,
        backgroundColor = BlueSky,
        contentDescription = "icWarning"
    )
}

/**
 * The color is set both as a modifier background and as the Card's own backgroundColor. The border
 * is Red when isRed is true and GrayBackground otherwise, with corners of spacing8 radius.
 */
@Composable
fun PosCard(
    isRed:Boolean = false,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    borderWidth: Dp = 1.dp,
    content: @Composable () -> Unit)
{
    // The clip comes after the border in the chain, so the border is drawn unclipped and only the
    // card itself is clipped to the rounded corners.
    Card(
    modifier = modifier
        .background(
            color = color,
            ParrotTheme.shapes.small
        )
        .border(
            width = borderWidth,
            color = if (isRed) Red else GrayBackground,
            shape = RoundedCornerShape(ParrotTheme.dimens.spacing8)
        )
        .clip(RoundedCornerShape(ParrotTheme.dimens.spacing8)),
        shape = RoundedCornerShape(ParrotTheme.dimens.spacing8),
        backgroundColor = color,
    ) {
        content()
    }
}

// Text between <b> and </b> markers is rendered bold; segments alternate plain/bold.
fun CharSequence.parseBold(): AnnotatedString {
    // Both markers are passed as one delimiter set, so they are treated alike and the style flips
    // at every marker, whatever its kind. For example, "a <b>b</b> c" splits into "a ", "b" and "
    // c", which come out plain, bold and plain. A stray "x</b>y" makes "y" bold. Nested markers
    // are not recognised.
    val parts = split("<b>", "</b>")
    // Starting at false makes the text before the first marker plain. An input with no markers
    // becomes one plain segment, even when it is empty.
    var boldFlag = false
    return buildAnnotatedString {
        parts.forEach {
            if (boldFlag) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(it)
                }
            } else {
                append(it)
            }
            // The flip happens after each segment is appended, so segments at odd indexes come out
            // bold.
            boldFlag = !boldFlag
        }
    }
}

/**
 * The Activity branch must be tested before the ContextWrapper branch, because Activity is itself
 * a ContextWrapper. The recursion follows baseContext until it reaches an Activity, or a context
 * that is neither, and then returns null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Draws a progress bar and its label in one row, splitting the width 80/20 between them.
 */
@Composable
fun PosLinearProgressIndicator(
    totalSteps: Int = 0,
    currentStep: Int = 0,
    text: String = "",
    color: Color = ParrotRed,
    modifier: Modifier = Modifier,
) {

    // With totalSteps left at its default of 0 there are no steps, so the target stays at 0. For
    // example, step 2 of 6 targets about 0.333.
    val progress by animateFloatAsState(
        targetValue = if (totalSteps > 0) currentStep * (1f / totalSteps.toFloat()) else 0f,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )

    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip(CircleShape) rounds the ends of the bar. The layoutId and testTag let layouts and
        // UI tests find the bar.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .weight(0.8f)
                .fillMaxWidth()
                .height(PosTheme.dimens.progressIndicatorHeight)
                .clip(CircleShape)
                .layoutId("progressStepNumber")
                .testTag("progressStepNumber"),
            color = color
        )

        // The label is coloured Black and fills the remaining 20% weight.
        ParrotOverlineText(
            modifier = Modifier
                .weight(0.2f)
                .fillMaxWidth()
                .layoutId("textStepNumber")
                .testTag("textStepNumber"),
            text = text,
            color = Black
        )
    }
}


/**
 * The outer modifier goes to the wrapping column, and fieldModifier goes to the text field itself.
 * isError defaults to true whenever errorLabel is non-empty, so a caller can pass only a label to
 * get the error styling. A caller can also set isError on its own. The default trailing icon is a
 * button whose click does nothing; pass null to remove it. The default interactionSource is
 * remembered for each call site.
 */
@Composable
fun PosOutlinedTextFieldWithErrorLabel(
    value: String,
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    errorLabel: String = "",
    isError: Boolean = errorLabel.length > 0,
    trailingIcon: @Composable (() -> Unit)? = { IconButton(onClick = { }) { Icon(
        painter = (painterResource(R.drawable.ic_android_background)),
        contentDescription = null) } },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = ParrotTheme.shapes.small,
) {

    Column (
        modifier = Modifier.then(modifier)
    ) {
        // The background turns LightRed on error and is WhiteSmoke otherwise. It is drawn with the
        // theme's small shape, which is also the default field shape, so the corners match.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            textStyle = textStyle,
            modifier = fieldModifier
                .background(if (isError) LightRed else WhiteSmoke, shape = ParrotTheme.shapes.small),
            enabled = enabled,
            readOnly = readOnly,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
        )
        // The caption depends only on errorLabel, not on isError. Passing isError = true with an
        // empty label gives a red field with no caption.
        if (errorLabel.isNotEmpty()) {
            ParrotSubtitle2Text(
                modifier = Modifier.layoutId("textErrorLabel").testTag("textErrorLabel"),
                text = errorLabel,
                textAlign = TextAlign.Start,
                color = ParrotRed
            )
        }
    }
}


/**
 * Composes one sample of each component inside POSThemeV2 with a Medium width class, spaced 16dp
 * apart.
 */
@Composable
fun ComponentsPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            PosLinearProgressIndicator(
                totalSteps = 6,
                currentStep = 2,
                text = "2 de 6"
            )
            // The description is handed over as a plain string, so the <b> markers in it are shown
            // as typed.
            PosInformativeMessage(
                iconRes = R.drawable.ic_abc_vector_test,
                title = "Punto de venta configurado",
                description = "Ahora este será el principal y la sincronización de tu restaurante \n" +
                        "se realizará desde aquí. <b>Recuerda tenerlo siempre conectado a la \n" +
                        "            red para evitar problemas con tu operación.</b>",
                warning = "Si es posible, haz clic en el botón de Sync del otro dispositivo antes de continuar, así te aseguraras de no perder información."
            )
            // Uses all defaults: a white card with a 1dp GrayBackground border and no content.
            PosCard(
                modifier = Modifier,
                content = {}
            )
            PosSearchingMessage(
                message = "Estamos verificando que no exista otro dispositivo en tu red"
            )
            // There is no error label, so the field has the WhiteSmoke background, no caption and
            // the default trailing icon.
            PosOutlinedTextFieldWithErrorLabel(
                value="Hola",
            )
        }
    }
}
