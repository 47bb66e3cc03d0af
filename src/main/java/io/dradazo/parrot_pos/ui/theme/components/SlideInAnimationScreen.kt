/*
 * Switches between two full-screen panes with a horizontal slide, driven by one remembered
 * boolean. Each pane gets a callback that flips that boolean, so the panes decide when to switch.
 * Both AnimatedVisibility blocks sit in one Box and overlap, so for 300 ms the outgoing and
 * incoming panes are drawn together.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.grayBackground
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@Composable
fun SlideInAnimationScreen(
    firstContent: @Composable (onSwitch: () -> Unit) -> Unit,
    secondContent: @Composable (onSwitch: () -> Unit) -> Unit,
) {
    // Starts false, so the first pane shows on entry; remember keeps it across recompositions but
    // not across configuration changes.
    var showNextView by remember { mutableStateOf(false) }

    // Only the first pane uses this color: once the switch starts, it fades from white to
    // grayBackground over the same 300 ms as the slide, and fades back on return.
    val color by animateColorAsState(
        if (showNextView) {
            grayBackground
        } else {
            Color.White
        }, animationSpec = tween(durationMillis = 300)
    )

    // Wrap everything in a Box for animated transitions
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Shown while the flag is false; its offset is a fixed 500 pixels to the left, not its
        // width, so on wider screens it moves only part way before it is removed after 300 ms.
        AnimatedVisibility(
            visible = !showNextView,
            modifier = Modifier.fillMaxSize(),
            enter = slideInHorizontally(initialOffsetX = { -500 }, animationSpec = tween(300)),
            exit = slideOutHorizontally(targetOffsetX = { -500 }, animationSpec = tween(300))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color),
                contentAlignment = Alignment.Center
            ) {
                // The onSwitch passed here sets the flag, hiding this pane and showing the second.
                firstContent {
                    showNextView = true
                }
            }
        }
        // Slides in from and out to the right by its full width, so it starts fully off-screen;
        // declared second, it draws on top where the panes overlap.
        AnimatedVisibility(
            visible = showNextView,
            modifier = Modifier.fillMaxSize(),
            enter = slideInHorizontally(initialOffsetX = { it }, animationSpec = tween(300)),
            exit = slideOutHorizontally(targetOffsetX = { it }, animationSpec = tween(300))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                secondContent {
                    // Clearing the flag returns to the first pane.
                    showNextView = false
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SlideInAnimationScreenPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        SlideInAnimationScreen(
            firstContent = { onSwitch ->
                // Your first view content here (e.g., a screen with a button to switch)
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.LightGray),
                    contentAlignment = Alignment.Center
                ) {
                    // Each sample button forwards the callback it was handed, so the preview
                    // exercises both directions of the switch.
                    Button(onClick = onSwitch) {
                        Text("Go to Second View")
                    }
                }
            },
            secondContent = { onSwitch ->
                // Your second view content here (e.g., a screen with a button to go back)
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Button(onClick = onSwitch) {
                        Text("Go Back to First View")
                    }
                }
            }
        )
    }
}
