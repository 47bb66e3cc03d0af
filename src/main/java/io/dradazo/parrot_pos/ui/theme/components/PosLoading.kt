/*
 * Provides loading indicators built on looping Lottie animations. PosIconLoading and PosLoading
 * each wrap one animation in a Box that takes the caller's modifier, alignment and min-constraint
 * flag; they differ only in raw resource and PosTheme dimension. PosFullLoading covers the screen
 * with translucent black and centers PosLoading on it. Playback here is driven inside
 * LottieAnimation by isPlaying and iterations rather than by a separate progress state.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme

/**
 * Renders under POSThemeV2 with a fixed Medium width class, showing PosLoading centered in an
 * otherwise empty full-size column.
 */
@ThemeAndDevicesPreviews
@Composable
private fun LoadingPreview(){
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PosLoading()
        }
    }
}

/**
 * alpha is the scrim opacity, from 0 (transparent) to 1 (opaque); at the default 0.3 the content
 * behind stays visible but dimmed.
 */
@Composable
fun PosFullLoading(alpha: Float = 0.3F){
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = Color.Black.copy(
            alpha = alpha
        )
    ){
        // Surface passes its full-screen minimum size down to its child, so this Box fills the
        // screen and the animation sits in its middle.
        PosLoading(
            contentAlignment = Alignment.Center
        )
    }
}
@Composable
fun PosIconLoading(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    propagateMinConstraints: Boolean = false
){
    // The modifier goes on the outer Box, not on the animation, so callers size and place the
    // container while the animation keeps the theme's icon size.
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
        propagateMinConstraints = propagateMinConstraints
    ) {
        val preloaderLottieComposition = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.anim_transaction_success),
        )
        // The composition is null until the resource is parsed, so nothing shows at first; once
        // loaded, playback starts from the beginning and loops without end.
        LottieAnimation(
            composition = preloaderLottieComposition.value,
            modifier = Modifier
                .size(PosTheme.dimens.iconSize),
            isPlaying = true,
            restartOnPlay = true,
            iterations = LottieConstants.IterateForever
        )
    }
}

@Composable
fun PosLoading(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    propagateMinConstraints: Boolean = false
){
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
        propagateMinConstraints = propagateMinConstraints
    ) {
        // Follows the same pattern as PosIconLoading, but with its own animation resource and the
        // loaderSize dimension instead of iconSize.
        val preloaderLottieComposition = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.anim_tap),
        )
        LottieAnimation(
            composition = preloaderLottieComposition.value,
            modifier = Modifier
                .size(PosTheme.dimens.loaderSize),
            isPlaying = true,
            restartOnPlay = true,
            iterations = LottieConstants.IterateForever
        )
    }
}
