/*
 * Provides Compose button building blocks: a full-width bottom button, a Material 3 button that
 * ignores repeat taps for a while after each click, and several pad buttons that extend RowScope.
 * The icon, bordered icon, number and text pad buttons each take a weight share of the enclosing
 * Row, so equal weights split its width evenly. They also stretch to the Row's height, or to its
 * full size for the bordered one. Most of them wrap Material's Button, TextButton or IconButton,
 * pass their parameters straight through, and take their shape, spacing and typography defaults
 * from ParrotTheme. The previews wrap their samples in ProvideParrotMaterialTheme so those theme
 * values resolve.
 */
package io.dradazo.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import io.dradazo.compose.R
import io.dradazo.compose.theme.GrayBorder
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import kotlinx.coroutines.delay

/**
 * Full-width action button with the theme's top-rounded shape and large spacing on every side. By
 * default its content stays white whether or not the button is enabled.
 */
@Composable
fun BottomButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        contentColor = Color.White,
        disabledContentColor = Color.White
    ),
    content: @Composable RowScope.() -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so the button always stretches across
    // the width its parent allows.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = ParrotTheme.shapes.topRounded,
        border = border,
        colors = colors,
        contentPadding = PaddingValues(ParrotTheme.dimens.largeSpacing),
        content = content
    )
}

/**
 * Disables itself as soon as it is clicked and stays disabled for debounceTime milliseconds (750
 * by default), so further taps in that window never reach onClick. After the window it returns to
 * whatever enabled value the caller passes at that moment.
 */
@Composable
fun DebouncedButton(
    onClick: () -> Unit,
    debounceTime: Long = 750,
    enabled: Boolean = true,
    shape: Shape = androidx.compose.material3.ButtonDefaults.shape,
    colors: androidx.compose.material3.ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(),
    content: @Composable () -> Unit
) {
    // This local flag, not the enabled argument, is what actually drives the button. It is seeded
    // once from enabled and then updated by the two effects below.
    var isEnabled by remember { mutableStateOf(enabled) }
    // Used as the key of the re-enable effect: switching it from false to true launches that
    // effect's delay.
    var hasBeenClicked by remember { mutableStateOf(false) }
    // Lets the delayed coroutine read the newest enabled argument instead of the value captured at
    // launch. For example, if the caller switches enabled to false during the 750 ms, the button
    // stays disabled once the wait ends.
    val currentEnabled by rememberUpdatedState(enabled)

    // Relaunches whenever the caller changes enabled and copies the new value into the local flag.
    LaunchedEffect(enabled) {
        isEnabled = enabled
    }

    // Re-enables the button once the debounce time after a click has passed
    LaunchedEffect(hasBeenClicked) {
        // The effect also relaunches when the flag drops back to false; this check turns that pass
        // into a no-op.
        if (hasBeenClicked) {
            // If the button leaves composition during the wait, the coroutine is cancelled and the
            // remembered state is discarded with it.
            delay(debounceTime)
            isEnabled = currentEnabled
            // Resetting the key matters for the next click. That click must turn it from false
            // back to true to relaunch the effect; otherwise writing true over true would start no
            // new wait.
            hasBeenClicked = false
        }
    }

    androidx.compose.material3.Button(
        onClick = {
            if (isEnabled) {
                // The button is disabled and the timer armed before onClick runs, so the debounce
                // state is already in place while the handler executes.
                isEnabled = false
                hasBeenClicked = true
                onClick()
            }
        },
        enabled = isEnabled,
        shape = shape,
        colors = colors
    ) {
        content()
    }
}


/**
 * Bordered pad cell: a white Surface that takes a weight share of the Row, fills its size, draws
 * the border in the given shape and reacts to clicks with a ripple. By default its content is an
 * icon loaded from the drawable resource and tinted with the current content color and alpha.
 */
@Composable
fun RowScope.ParrotBorderedIconPadButton(
    @DrawableRes drawable: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    weight: Float = 1f,
    enabled: Boolean = true,
    border: BorderStroke = BorderStroke(0.5.dp, GrayBorder),
    shape: Shape = ParrotTheme.shapes.medium,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(ParrotTheme.dimens.iconSize),
            tint = tint
        )
    },
) {
    Surface(
        modifier = modifier
            .weight(weight)
            .fillMaxSize()
            .border(border, shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = { onClick() }
            )
            .indication(interactionSource, ripple())
            .background(Color.White)
    ) {
        // Centers the content inside a white Box sized by the theme's iconSize.
        Box(
            modifier = Modifier
                .size(ParrotTheme.dimens.iconSize)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * Same weighted, full-height pad cell as the bordered variant, but built on IconButton, with no
 * border or background of its own.
 */
@Composable
fun RowScope.ParrotIconPadButton(
    @DrawableRes drawable: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    weight: Float = 1f,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(ParrotTheme.dimens.iconSize),
            tint = tint
        )
    },
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.weight(weight).fillMaxHeight(),
        enabled = enabled,
        interactionSource = interactionSource,
        content = content
    )
}


/**
 * Pad key that shows its digit and passes that digit back to onClick, so one handler can serve the
 * whole pad. For example, number = 7 calls onClick(7).
 */
@Composable
fun RowScope.ParrotNumberPadButton(
    number: Int,
    onClick: (number: Int) -> Unit,
    modifier: Modifier = Modifier,
    weight: Float = 1f,
    numberTextStyle: TextStyle = ParrotTheme.typography.h4,
    color: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = ParrotTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit = {
        Text(text = number.toString(), color = color, style = numberTextStyle)
    },
) {
    // The lambda captures number, so the callback always receives the digit this key was composed
    // with.
    TextButton(
        onClick = { onClick(number) },
        modifier = modifier.weight(weight).fillMaxHeight(),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * Three keys with the default weight of 1f, so each gets a third of the row width left after 32 dp
 * of padding on each side.
 */
@ThemePreviews
@Composable
fun ParrotNumberPadButtonPreview() {
    ProvideParrotMaterialTheme {
        Row(modifier = Modifier
            .padding(32.dp)
            .fillMaxWidth()) {
            listOf(1, 2, 3).forEach {
                ParrotNumberPadButton(
                    number = it,
                    onClick = { _ -> },
                )
            }
        }
    }
}

/**
 * Pad key showing text, uppercased when allCaps is true. An explicit fontSize takes precedence
 * over the style's size. By default the text therefore uses h4's other attributes but the size
 * from the button typography.
 */
@Composable
fun RowScope.ParrotTextPadButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    allCaps: Boolean = false,
    textSize: TextUnit = ParrotTheme.typography.button.fontSize,
    weight: Float = 1f,
    textStyle: TextStyle = ParrotTheme.typography.h4,
    textColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = ParrotTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit = {
        Text(
            text = if (allCaps) text.uppercase() else text,
            fontSize = textSize,
            color = textColor,
            style = textStyle
        )
    },
) {
    TextButton(
        onClick = onClick,
        modifier = modifier.weight(weight).fillMaxHeight(),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}


/**
 * A Row that is clickable as a whole, holding a circular icon button followed by a centered
 * caption of at most two lines. The Row and the inner IconButton both call onClick, and the
 * caption also serves as the icon's content description.
 */
@Composable
fun RowScope.ParrotRowIconButton(
    image: Painter,
    text: String,
    enabled: Boolean = true,
    textStyle: TextStyle = ParrotTheme.typography.caption,
    backgroundColor: Color = ParrotTheme.colors.surface,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    Row(
        modifier =
        Modifier
            .height(IntrinsicSize.Min)
            .clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.padding(horizontal = ParrotTheme.dimens.mediumSpacing)) {
            // The IconButton is sized by iconButtonSize and painted with backgroundColor in a
            // circle. The icon inside uses the smaller iconSize.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(ParrotTheme.dimens.iconButtonSize)
                    .background(backgroundColor, CircleShape),
                enabled = enabled
            ) {
                Icon(
                    painter = image,
                    contentDescription = text,
                    modifier = Modifier
                        .size(ParrotTheme.dimens.iconSize),
                    tint = tint
                )
            }
        }
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.smallSpacing))
        // A Row measures its children in order, so fillMaxWidth gives the caption whatever width
        // the icon section leaves over.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = textStyle,
        )
    }
}

/**
 * Shows a single enabled item with a sample payment-method icon and a short caption.
 */
@ThemePreviews
@Composable
fun ParrotRowIconButtonPreview() {
    ProvideParrotMaterialTheme {
        Row {
            ParrotRowIconButton(
                image = painterResource(id = R.drawable.ic_visa_payment_method),
                text = "Text",
                enabled = true
            ) {}
        }
    }
}
