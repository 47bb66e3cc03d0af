package io.dradazo.parrot_pos.ui.permission.alert

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.ui.permission.LocationPermission
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

/**
 * Holds composable lambdas as fixed values so they are created once and reused across
 * recompositions.
 */
object ComposableSingletonsPermissionAlertDialog {
    // Content of the dialog's text button
    internal val lambda1: @Composable RowScope.() -> Unit = {
        ParrotButtonText(text = stringResource(id = 2132017214))
    }

    /**
     * Shows the dialog for fine location, not yet declined, with all actions left as no-ops, centered
     * across the full width.
     */
    internal val lambda2: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center)
        {
            PermissionAlertDialog(
                locationPermission = LocationPermission.ACCESS_FINE_LOCATION,
                isPermissionDeclined = false,
                actions = PermissionAlertActions())
        }
    }
}
