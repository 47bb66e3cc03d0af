/*
 * Holds fixed composable lambdas in one object so the debug tools screen can reuse its title, back
 * icon and labels. Each lambda is created once with the object and holds no state. The ones with a
 * RowScope receiver are for slots that take RowScope content.
 */
package io.dradazo.parrot_pos.ui.debug

import android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text

// Shared composable lambdas used by the debug tools screen.
object ComposableSingletonsDebugToolsContentKt {
    internal val lambda1: @Composable () -> Unit = {
        ParrotH2Text(text = "Debug Tools")
    }

    /**
     * The tint is fixed white rather than taken from the theme.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = Color.White
        )
    }

    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017614))
    }

    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017612))
    }

    /**
     * R here is android.R, so this label comes from the platform's own strings, not the app's.
     */
    internal val lambda5: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }

    internal val lambda6: @Composable () -> Unit = {
        Text(stringResource(2132017615))
    }

    internal val lambda7: @Composable () -> Unit = {
        Text(stringResource(2132017616))
    }

    /**
     * The 2000 is only display text; nothing here enforces that cap.
     */
    internal val lambda8: @Composable () -> Unit = {
        Text("Total Orders (max 2000)")
    }

    internal val lambda9: @Composable () -> Unit = {
        Text("Cashier Sessions")
    }

    internal val lambda10: @Composable () -> Unit = {
        Text("Items/Order")
    }

    internal val lambda11: @Composable () -> Unit = {
        Text("KDS Cmds/Order")
    }

    internal val lambda12: @Composable () -> Unit = {
        Text("Taxes/Item")
    }

    internal val lambda13: @Composable () -> Unit = {
        Text("Days Old")
    }

    /**
     * The text color is set to white here, while the other RowScope labels keep the default color.
     */
    internal val lambda14: @Composable RowScope.() -> Unit = {
        Text("Seed KDS Orphans", color = Color.White)
    }
}
