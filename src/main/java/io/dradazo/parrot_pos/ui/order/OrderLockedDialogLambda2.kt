/*
 * Composable body of the order locked dialog: a wrap-content Box that centers OrderLockedContent
 * with the literal title "Order locked".
 */
package io.dradazo.parrot_pos.ui.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object OrderLockedDialogLambda2 {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            OrderLockedContent(title = "Order locked")
        }
    }
}
