/*
 * The object's invoke operator forwards to a composable that calls L_2.c with colors derived from
 * grayAccent.
 */
package io.dradazo.parrot_pos.ui.theme.components

import H.H_2
import H.L_2
import androidx.compose.runtime.Composable
import io.dradazo.compose.theme.grayAccent

internal object ParrotMenuLambda2 {

    @Composable
    operator fun invoke(content: () -> Unit) {
        ParrotMenuLambda2Composable(content)
    }
}

@Composable
internal fun ParrotMenuLambda2Composable(content: () -> Unit) {
    val containerColor = H_2.a.a(grayAccent)
    // The parameter named content becomes onClick, and the displayed body is always the same
    // shared lambda.
    L_2.c(
        onClick = content,
        colors = containerColor,
        content = `ComposableSingletons$ParrotMenuKt`.lambda_1
    )
}
