/*
 * Holds two shared composable instances that each draw one localized text label, cancel and
 * accept, from string resources. Each takes a RowScope first, so it fits a row content slot. Both
 * are built once, on the object's first use, and the same instances are reused on every
 * recomposition.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.R

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$AlertDialogKt` {
    /**
     * The RowScope argument is ignored and only the text is drawn. stringResource reads the string
     * during composition, so the label follows the current locale.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        -1620799943,
        false,
        @Composable { scope: RowScope ->
            Text(stringResource(R.string.action_cancel))
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        847702726,
        false,
        @Composable { scope: RowScope ->
            Text(stringResource(R.string.action_accept))
        }
    ) as Function3<RowScope, Composer, Int, Unit>
}
