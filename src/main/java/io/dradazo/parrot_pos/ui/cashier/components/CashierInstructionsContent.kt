/*
 * Lays out a two-pane instruction screen: the left half shows a title above a subtitle, and the
 * right half shows a scrollable numbered list of instructions followed by an action button. Each
 * instruction gets its number from its one-based position in the list, drawn by NumberCircle. The
 * button only forwards taps to the caller's onClick, which does nothing by default. A preview
 * renders the screen inside POSThemeV2 with sample strings.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

@Composable
fun CashierInstructionsContent(
    title: String,
    subtitle: String,
    instructions: List<String>,
    buttonText: String,
    onClick: () -> Unit = {},
) {
    // Padding comes before fillMaxSize, so the two panes fill the space left inside the padding.
    Row(
        modifier = Modifier.padding(ParrotTheme.dimens.xxlargeSpacing).fillMaxSize()
    ) {
        // Both columns take weight 1f, so each gets half the row width whatever its content.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
        ) {
            ParrotH1Text(text = title)
            ParrotH4Text(text = subtitle)
        }
        // Only this column scrolls, so a long list pushes the button down without moving the title
        // pane.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
        ) {
            // An empty list draws no rows, leaving only the spacer and the button.
            instructions.forEachIndexed { index, instruction ->
                Row(
                    modifier = Modifier.padding(vertical = ParrotTheme.dimens.mediumSpacing)
                ) {
                    // The index starts at zero, so the first instruction shows 1.
                    NumberCircle(index + 1)
                    // weight(1f) gives the text the width left after the circle, so long
                    // instructions wrap instead of overflowing the row.
                    ParrotH4Text(
                        modifier = Modifier.padding(start = ParrotTheme.dimens.mediumSpacing)
                            .weight(1f),
                        text = instruction,
                        style = ParrotTheme.typography.h4,
                        textAlign = TextAlign.Start
                    )
                }
            }

            Spacer(Modifier.height(ParrotTheme.dimens.spacing24))

            // fillMaxWidth(.3f) sizes the button to 30% of this column, for example 150 dp of a
            // 500 dp column.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth(.3f),
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
                contentPadding = PaddingValues(
                    horizontal = ParrotTheme.dimens.xlargeSpacing,
                    vertical = ParrotTheme.dimens.mediumSpacing
                )
            ) {
                // WhiteSmoke text contrasts with the black container color set above.
                ParrotButtonText(text = buttonText, color = WhiteSmoke)
            }
        }
    }
}

/**
 * No onClick is passed here, so the default no-op handler is used.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
fun CashierInstructionsContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierInstructionsContent(
            title = "Title",
            subtitle = "Subtitle",
            instructions = listOf("Instruction 1", "Instruction 2", "Instruction 3"),
            buttonText = "Continue",
        )
    }
}

@Composable
fun NumberCircle(number: Int) {
    // Clipping comes before background, so the black fill is drawn as a circle rather than a
    // square.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(ParrotTheme.dimens.iconSize)
            .clip(CircleShape)
            .background(Color.Black)
    ) {
        // A number with too many digits for iconSize is cut off with an ellipsis rather than
        // wrapped.
        ParrotBody2Text(
            text = "$number",
            textAlign = TextAlign.Center,
            color = Color.White,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
