/*
 * Plays a Lottie animation loaded from a raw resource at the theme's icon size. By default it
 * plays once; it loops when infinite is true.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R

@Composable
fun PosSyncIcon(
    modifier: Modifier = Modifier,
    @RawRes rawRes: Int = R.raw.rotating_dots,
    infinite: Boolean = false,
) {
    // composition.value stays null until the resource is parsed, and both calls below accept that
    // null.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // When infinite is false, iterations is 1, so progress runs from 0 to 1 a single time.
    val progress by animateLottieCompositionAsState(
        composition.value,
        iterations = if (infinite) LottieConstants.IterateForever else 1
    )
    // The caller's modifier comes first in the chain, so a size it sets takes precedence over
    // iconSize.
    LottieAnimation(
        composition = composition.value,
        progress = progress,
        modifier = modifier.size(ParrotTheme.dimens.iconSize)
    )
}
