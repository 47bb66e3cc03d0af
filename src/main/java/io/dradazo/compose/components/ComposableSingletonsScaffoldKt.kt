/*
 * Holds four shared composable instances for scaffold slots. Three take no arguments and emit
 * nothing; the fourth shows a SnackbarHost for the host state it is handed. The empty ones let a
 * slot be filled without drawing anything. Because the object builds them once, the same instances
 * are reused rather than recreated.
 */
package io.dradazo.compose.components

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$ScaffoldKt` {
    /**
     * The body is empty, so composing this adds no UI.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        -1518027384,
        false,
        @Composable {

        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        1628124824,
        false,
        @Composable {

        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Unlike the others, this takes the SnackbarHostState as its first argument and passes it
     * straight to SnackbarHost, so snackbars shown through that state appear here.
     */
    internal val lambda_3: Function3<SnackbarHostState, Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        1280387685,
        false,
        @Composable { hostState: SnackbarHostState ->
            SnackbarHost(hostState)
        }
    ) as Function3<SnackbarHostState, Composer, Int, Unit>

    /**
     * The body is empty, like lambda_1 and lambda_2.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        -170431368,
        false,
        @Composable {

        }
    ) as Function2<Composer, Int, Unit>
}
