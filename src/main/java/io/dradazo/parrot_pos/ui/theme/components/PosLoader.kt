/*
 * Plays a Lottie animation from a raw resource in an endless loop at the ParrotTheme icon size.
 * The caller's modifier is applied before that size.
 */
package io.dradazo.parrot_pos.ui.theme.components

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
fun PosSimpleLoader(modifier: Modifier = Modifier) {
    // The composition loads asynchronously. Until it is ready its value is null and
    // LottieAnimation draws nothing, so the first frames are blank.
    val preloaderLottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.anim_transaction_success),
    )
    // Progress is a separate animated state that loops forever. Reading it through the delegate
    // here recomposes this function as it changes.
    val preloaderProgress by animateLottieCompositionAsState(
        composition = preloaderLottieComposition.value,
        iterations = LottieConstants.IterateForever,
    )

    LottieAnimation(
        composition = preloaderLottieComposition.value,
        progress = preloaderProgress,
        modifier = modifier
            .size(ParrotTheme.dimens.iconSize)
    )
}
