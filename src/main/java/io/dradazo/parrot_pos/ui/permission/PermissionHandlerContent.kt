/*
 * Shows the location permission screen until it reports a grant, then renders the granted content
 * in its place.
 */
package io.dradazo.parrot_pos.ui.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun PermissionHandler(
    initialPermissionState: PermissionScreenState,
    onGranted: @Composable () -> Unit,
) {
    // Remembered, so only the first initialPermissionState counts; a grant sets it to
    // GrantedPermission and recomposes.
    val screenState = remember { mutableStateOf(initialPermissionState) }
    when (screenState.value) {
        PermissionScreenState.GrantedPermission -> {
            onGranted()
        }

        PermissionScreenState.MissingPermission -> {
            LocationPermissionScreen(
                permissionActions = PermissionActions(
                    onPermissionGranted = { screenState.value = PermissionScreenState.GrantedPermission }
                )
            )
        }
    }
}
