/*
 * Wraps a composable function in an object whose invoke operator lets callers write
 * ParrotMenuLambda1(content).
 */
package io.dradazo.parrot_pos.ui.theme.components

import H.v4
import K0.h_2
import androidx.compose.runtime.Composable
import k.x0_2

@Composable
internal fun ParrotMenuLambda1Composable(content: x0_2) {
    v4.l(h_2.c(2132017338))
}

internal object ParrotMenuLambda1 {

    @Composable
    operator fun invoke(content: x0_2) {
        ParrotMenuLambda1Composable(content)
    }
}
