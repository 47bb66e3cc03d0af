/*
 * Holds seven composable lambdas that draw button and slot contents: six show a Text looked up by
 * string resource ID and one shows an Icon. Four take a RowScope receiver to fit button content
 * slots, and the other three take none. Each is created once in the object, so every read returns
 * the same instance.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import I.b_2
import K.c_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Shared button contents and labels used by the card reward screen.
object `ComposableSingletons$CardRewardScreenKt` {
    // OutlinedButton label
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017183))
    }
        private set

    // Button label
    internal var lambda_2: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017209))
    }
        private set

    internal var lambda_3: @Composable () -> Unit = {
        Text(stringResource(2132017323))
    }
        private set

    /**
     * The string cleanButton is passed as the icon's content description, which accessibility
     * services read out.
     */
    internal var lambda_4: @Composable () -> Unit = {
        Icon(c_2.a(b_2.a.a()), "cleanButton")
    }
        private set

    // FilledTonalButton label
    internal var lambda_5: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017332))
    }
        private set

    internal var lambda_6: @Composable () -> Unit = {
        Text(stringResource(2132017319))
    }
        private set

    // Button label
    internal var lambda_7: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017317))
    }
        private set
}
