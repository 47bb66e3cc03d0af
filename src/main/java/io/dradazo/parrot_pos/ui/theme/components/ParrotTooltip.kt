package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * Shows [tooltipText] in a plain tooltip at [tooltipPosition] of [content] when it is long-pressed
 * or hovered; with a [tooltipDelay] above zero (milliseconds) it also shows once by itself after
 * that delay.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParrotTooltip(
    tooltipText: String,
    modifier: Modifier = Modifier,
    tooltipPosition: TooltipAnchorPosition = TooltipAnchorPosition.Above,
    tooltipDelay: Long = 0L,
    content: @Composable () -> Unit,
) {
    val tooltipState = rememberTooltipState()
    if (tooltipDelay > 0L) {
        LaunchedEffect(tooltipText) {
            delay(tooltipDelay)
            tooltipState.show()
        }
    }
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(tooltipPosition),
        tooltip = { PlainTooltip { Text(tooltipText) } },
        state = tooltipState,
        modifier = modifier,
        content = content,
    )
}
