/*
 * Holds reusable composable lambdas for the IP address dialog: a semibold subtitle from a string
 * resource, a black button label for a RowScope, and a preview layout. Because they are created
 * once in this object, callers share the same lambda instances instead of building new ones on
 * each recomposition.
 */
package io.dradazo.parrot_pos.ui.ipAddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import io.dradazo.compose.theme.black
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text

internal object ComposableSingletonsIPAddressDialogKt {
    internal val ipAddressSubtitle: @Composable () -> Unit = {
        ParrotSubtitle2Text(
            text = stringResource(R.string.this_device_hw),
            fontWeight = FontWeight.SemiBold
        )
    }

    internal val buttonText: @Composable RowScope.() -> Unit = {
        ParrotButtonText(textRes = R.string.parrot_button_text, color = black)
    }

    internal val ipAddressContentPreview: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize().
        background(color = Color(0x80000000)), verticalArrangement =
        Arrangement.Center, horizontalAlignment =
        Alignment.CenterHorizontally) {
            // The preview shows the content centred over a tinted full-screen background, in the
            // Success state, with an empty address, sample title and description text, and no-op
            // callbacks.
            IPAddressContent("", true, "Ingresar IP", "Descripcion IP",
                IPAddressState.Success, {}, {}, {})
        }
    }
}
