/*
 * Holds composable lambdas as vals of one object: lambda_1 to lambda_4 render ParrotButtonText
 * inside a RowScope, while lambda_5 to lambda_10 each call MaintenanceDialogContent with fixed
 * arguments and empty callbacks.
 */
package io.dradazo.parrot_pos.ui.pin.maintenance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

internal object `ComposableSingletons$MaintenanceDialogKt` {
    // Content of the outlined button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        ParrotButtonText(text = 2132017214)
    }

    // Content of the filled buttons
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        ParrotButtonText(text = 2132017179, color = whiteSmoke)
    }

    /**
     * Identical to lambda_2 and lambda_4, but kept as a separate instance.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        ParrotButtonText(text = 2132017179, color = whiteSmoke)
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        ParrotButtonText(text = 2132017179, color = whiteSmoke)
    }

    /**
     * Passes false for all four flags, 0.0f for the float and no-op lambdas for the three
     * callbacks; lambda_6 and lambda_7 repeat exactly these arguments.
     */
    internal val lambda_5: @Composable () -> Unit = {
        MaintenanceDialogContent(false, false, false, false, 0.0f, {}, {}, {})
    }

    internal val lambda_6: @Composable () -> Unit = {
        MaintenanceDialogContent(false, false, false, false, 0.0f, {}, {}, {})
    }

    internal val lambda_7: @Composable () -> Unit = {
        MaintenanceDialogContent(false, false, false, false, 0.0f, {}, {}, {})
    }

    /**
     * Lambdas 8 to 10 each set exactly one of the first three flags to true, in order, and keep
     * the other arguments as in lambda_5.
     */
    internal val lambda_8: @Composable () -> Unit = {
        MaintenanceDialogContent(true, false, false, false, 0.0f, {}, {}, {})
    }

    internal val lambda_9: @Composable () -> Unit = {
        MaintenanceDialogContent(false, true, false, false, 0.0f, {}, {}, {})
    }

    internal val lambda_10: @Composable () -> Unit = {
        MaintenanceDialogContent(false, false, true, false, 0.0f, {}, {}, {})
    }
}
