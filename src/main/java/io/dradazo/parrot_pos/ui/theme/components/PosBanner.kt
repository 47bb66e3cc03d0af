/*
 * Draws a dismissible point-of-sale banner: a white, elevated card holding an icon, a message and
 * up to two text-only buttons, with a close icon beside the card. PosBanner gets all of its
 * content and callbacks from parameters. The only state it keeps is two remembered interaction
 * sources, which change a button label's color while it is pressed. Each button appears only when
 * its label is non-empty. The icon, title, buttons and close control each carry a test tag and a
 * layout id of the same name, so tests can find them.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme

/**
 * Width of the border drawn around the card, in the banner's backgroundColor.
 */
private val PosBannerBorderWidth = 1.dp
/**
 * Passed to defaultMinSize for both buttons. Touch-target enforcement is switched off below, so
 * this tiny minimum lets each button shrink to the size of its label.
 */
private val PosBannerMinimumButtonSize = 1.dp

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is experimental in
 * Material. The empty-string defaults hide both buttons, and the callbacks default to doing
 * nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PosBanner(
    @DrawableRes icon: Int,
    text: CharSequence,
    buttonText1: CharSequence = "",
    buttonText2: CharSequence = "",
    backgroundColor: Color = Gray,
    onClickButton1: () -> Unit = {},
    onClickButton2: () -> Unit = {},
    onClose: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and then the banner takes a third of the width it is
    // given. For example, a 1200dp-wide parent gives a banner about 400dp wide.
    val bannerModifier = modifier.fillMaxWidth(0.33f)

    Row(
        modifier = bannerModifier
    ) {

        // The weights split the row 0.95 to 0.05 between the card and the close button. The top
        // padding pushes the card below the close button, which keeps the Row's default top
        // alignment.
        Surface(
            modifier = Modifier.padding(
                top = ParrotTheme.dimens.normalSpacing
            ).border(
                PosBannerBorderWidth,
                backgroundColor,
                RectangleShape
            ).weight(
                0.95f
            ).wrapContentHeight(),
            shape = ParrotTheme.shapes.rounded,
            color = Color.White,
            elevation = ParrotTheme.dimens.spacing8
        ) {
            // Large padding on the left and right and normal padding above and below separate the
            // content from the card's edges. Children are centered vertically, so the icon lines
            // up with the middle of the text column.
            Row(
                modifier = Modifier.padding(
                    horizontal = ParrotTheme.dimens.largeSpacing
                ).padding(
                    top = ParrotTheme.dimens.normalSpacing,
                    bottom = ParrotTheme.dimens.normalSpacing
                ).wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is kept at a fixed iconButtonSize, however large the drawable is.
                Image(
                    painter = painterResource(icon),
                    contentDescription = "bannerIcon",
                    modifier = Modifier.size(
                        ParrotTheme.dimens.iconButtonSize
                    ).testTag("imageBanner").layoutId("imageBanner")
                )

                Spacer(Modifier.size(ParrotTheme.dimens.normalSpacing))

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The CharSequence is turned into a String, so only its plain characters are
                    // shown.
                    ParrotBody2Text(
                        modifier = Modifier.testTag("textTitleBanner").layoutId("textTitleBanner"),
                        text = text.toString(),
                        textAlign = TextAlign.Start
                    )

                    // Each button has its own remembered source, so pressing one button recolors
                    // only its own label. isPressed is true while a press is held and goes back to
                    // false on release or cancel.
                    val interactionSource1 = remember {
                        MutableInteractionSource()
                    }
                    val isPressedButton1 by interactionSource1.collectIsPressedAsState()

                    val interactionSource2 = remember {
                        MutableInteractionSource()
                    }
                    val isPressedButton2 by interactionSource2.collectIsPressedAsState()

                    Spacer(Modifier.size(ParrotTheme.dimens.smallSpacing))

                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Lets the buttons shrink below the default minimum touch target size
                        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                            // With an empty label the button is left out entirely. If both labels
                            // are empty, this row draws nothing.
                            if (buttonText1.isNotEmpty()) {
                                val button1Modifier = Modifier.testTag("button1Banner").layoutId(
                                    "button1Banner"
                                ).defaultMinSize(
                                    PosBannerMinimumButtonSize,
                                    PosBannerMinimumButtonSize
                                )

                                // A transparent background and zero content padding make the
                                // button look like plain text. The Text sets its own color, so the
                                // transparent contentColor does not hide the label.
                                Button(
                                    onClick = onClickButton1,
                                    modifier = button1Modifier,
                                    interactionSource = interactionSource1,
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color.Transparent,
                                        contentColor = Color.Transparent
                                    ),
                                    contentPadding = PaddingValues()
                                ) {
                                    // The label is Gray while held down and black otherwise.
                                    Text(
                                        text = buttonText1.toString(),
                                        color = if (isPressedButton1) Gray else Color.Black
                                    )
                                }
                            }

                            if (buttonText2.isNotEmpty()) {
                                // This spacer goes with button 2, not between the two buttons. If
                                // only buttonText2 is set, it still comes before the second
                                // button, leaving a normalSpacing gap at the start of the row.
                                Spacer(Modifier.width(ParrotTheme.dimens.normalSpacing))

                                val button2Modifier = Modifier.testTag("button2Banner").layoutId(
                                    "button2Banner"
                                ).defaultMinSize(
                                    PosBannerMinimumButtonSize,
                                    PosBannerMinimumButtonSize
                                )

                                Button(
                                    onClick = onClickButton2,
                                    modifier = button2Modifier,
                                    interactionSource = interactionSource2,
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color.Transparent,
                                        contentColor = Color.Transparent
                                    ),
                                    contentPadding = PaddingValues()
                                ) {
                                    Text(
                                        text = buttonText2.toString(),
                                        color = if (isPressedButton2) Gray else Color.Black
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // The close button only calls onClose; hiding the banner is up to the caller. The null
        // contentDescription gives the icon no spoken label.
        IconButton(
            onClick = onClose,
            modifier = Modifier.weight(
                0.05f
            ).size(
                ParrotTheme.dimens.iconSize
            ).testTag("buttonCloseBanner").layoutId("buttonCloseBanner")
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }
}

/**
 * The preview wraps the banner in the theme provider so the ParrotTheme values are available. It
 * uses a platform drawable and sets both labels, so both buttons render.
 */
@Preview
@Composable
internal fun PosBannerPreview() {
    ProvideParrotMaterialTheme(
        content = {
            PosBanner(
                icon = android.R.drawable.ic_dialog_info,
                text = "Preview",
                buttonText1 = "Button 1",
                buttonText2 = "Button 2",
                backgroundColor = Gray,
                onClickButton1 = { },
                onClickButton2 = { },
                onClose = { }
            )
        }
    )
}
