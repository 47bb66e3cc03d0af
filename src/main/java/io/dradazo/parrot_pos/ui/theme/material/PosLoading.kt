/*
 * Draws a small looping Lottie loading animation from a raw resource. PosFullLoading places it on
 * a full-screen, dimmed black surface so it covers and darkens whatever is behind it.
 */
package io.dradazo.parrot_pos.ui.theme.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import io.dradazo.parrot_pos.R

@Composable
fun PosFullLoading(transparency: Float = 0.3f) {
    // The surface fills the whole screen and uses transparency as the alpha of the black fill.
    // With the default 0.3 the content behind shows through at about 70%, 0 leaves it undimmed and
    // 1 hides it.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Black.copy(alpha = transparency),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        PosLoading()
    }
}

@Composable
fun PosLoading(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    propagateMinConstraints: Boolean = false
) {
    Box(
        modifier, contentAlignment,
        propagateMinConstraints
    ) {
        // The delegated value stays null until the raw resource has been parsed, so the animation
        // starts drawing only after that.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_loading))
        // Passing Int.MAX_VALUE as iterations makes the animation loop for as long as it stays in
        // composition.
        LottieAnimation(
            composition,
            modifier = Modifier
                .size(40.dp),
            isPlaying = true,
            iterations = Int.MAX_VALUE,
            restartOnPlay = true
        )
    }
}
