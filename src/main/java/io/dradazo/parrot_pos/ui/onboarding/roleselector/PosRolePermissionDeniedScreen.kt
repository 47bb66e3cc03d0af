/*
 * Shows a prompt asking for fine location permission, with one button that requests it and one
 * that skips it. An Accompanist permission state tracks the grant. A granted result, or finding
 * the permission already granted when the screen starts or when the request button is pressed,
 * calls actions.onPermissionGranted. A refused result opens the app's system settings instead.
 * Each lambda is wrapped in remember with the values it captures as keys, so it keeps the same
 * identity across recompositions until one of those keys changes.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import android.Manifest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

import io.dradazo.arch.ext.openAppSettings
import io.dradazo.compose.components.OnLifecycleActions
import io.dradazo.compose.components.OnLifecycleEvents
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.permission.PermissionActions
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermissionDeniedScreen(
    modifier: Modifier = Modifier,
    actions: PermissionActions = PermissionActions(),
) {
    val context = LocalContext.current

    // Keyed on context and actions because the lambda captures both; a stale context or actions
    // object would otherwise be used after either changes.
    val onLocationPermissionResult = remember(context, actions) {
        { granted: Boolean ->
            if (!granted) {
                // cancelled / denied -> send to App Settings
                context.openAppSettings()
            } else {
                actions.onPermissionGranted()
            }
            // The explicit Unit fixes the lambda's type as (Boolean) -> Unit whatever
            // openAppSettings or onPermissionGranted return, which is what the permission state
            // expects for its result callback.
            Unit
        }
    }

    // The result callback is passed positionally as the second argument and fires once the system
    // dialog closes.
    val locationPermissionState = rememberPermissionState(
        permission = Manifest.permission.ACCESS_FINE_LOCATION,
        onLocationPermissionResult
    )
    // Passed to OnLifecycleEvents as its onStart action, so if the user granted the permission
    // elsewhere, for example in App Settings, the flow continues without another tap.
    val onLocationPermissionStarted = remember(locationPermissionState, actions) {
        { ->
            // if it's ALREADY granted, continue; do NOT open settings
            if (locationPermissionState.status.isGranted) {
                actions.onPermissionGranted()
            }
            Unit
        }
    }
    OnLifecycleEvents(
        actions = OnLifecycleActions(
            onStart = onLocationPermissionStarted
        )
    )

    // Handler for the share button: when the permission is already granted it skips the system
    // dialog; otherwise the outcome of the request reaches onLocationPermissionResult.
    val onLocationPermissionRequested = remember(locationPermissionState, actions) {
        { ->
            if (locationPermissionState.status.isGranted) {
                // Safety: already granted
                actions.onPermissionGranted()
            } else {
                locationPermissionState.launchPermissionRequest()
            }
            Unit
        }
    }

    // The caller's modifier goes only on this Column; children are centred vertically with medium
    // spacing between them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative image with a null content description, so accessibility services skip it; it
        // reuses the order-type empty-state icon dimensions.
        Image(
            painter = painterResource(id = R.drawable.ic_security_alert),
            contentDescription = null,
            modifier = Modifier
                .padding(ParrotTheme.dimens.largeSpacing)
                .size(
                    width = PosTheme.dimens.orderTypeEmptyStateIconWidth,
                    height = PosTheme.dimens.orderTypeEmptyStateIconHeight
                )
        )

        ParrotH1Text(text = stringResource(R.string.ParrotLocationPermissionHeaderLabel))
        ParrotH3Text(text = stringResource(R.string.ParrotLocationPermissionDescriptionLabel))
        ParrotH4Text(text = stringResource(R.string.ParrotLocationPermissionDescriptionBottomLabel))

        Row(
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            // Skipping calls actions.onSkipPermission directly, with no permission check or
            // request.
            OutlinedButton(
                onClick = actions.onSkipPermission,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(containerColor = Color.White)
            ) {
                Text(text = stringResource(R.string.ParrotNotNowLabel))
            }
            // This is the only path that starts a permission request from the UI.
            Button(
                onClick = onLocationPermissionRequested,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black,
                    contentColor = Color.White,
                    disabledContainerColor = GrayInactive,
                    disabledContentColor = Color.White
                )
            ) {
                Text(text = stringResource(R.string.ParrotShareLocationLabel))
            }
        }
    }
}

/**
 * Renders the screen inside the medium-width theme using the default modifier and a default
 * PermissionActions.
 */
@Preview(showBackground = true)
@Composable
fun LocationPermissionDeniedScreenPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        LocationPermissionDeniedScreen()
    }
}
