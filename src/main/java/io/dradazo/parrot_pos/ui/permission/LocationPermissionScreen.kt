/*
 * Shows a scrollable screen that asks for fine location access and reports the outcome through
 * PermissionActions callbacks. LocationPermissionContent keeps an Accompanist permission state and
 * a snapshot list of permissions whose alert dialog should be shown. Both the permission-result
 * callback and the button click either call a callback directly or, when permissionGranted is
 * true, add the permission to that list so a PermissionAlertDialog appears. Each dialog action
 * first removes its entry from the list, then retries the request, skips, or opens app settings.
 */
package io.dradazo.parrot_pos.ui.permission

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import io.dradazo.arch.ext.openAppSettings
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.grayInactive
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.permission.alert.PermissionAlertActions
import io.dradazo.parrot_pos.ui.permission.alert.PermissionAlertDialog
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotInfoComponent

/**
 * The opt-in is needed because rememberPermissionState and shouldShowRationale are experimental
 * Accompanist APIs.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermissionContent(
    permissionGranted: Boolean,
    permissionActions: PermissionActions,
) {
    // The context is read here during composition so the settings action below can use it later,
    // since a click lambda cannot read LocalContext.
    val context = LocalContext.current
    // Permissions whose alert dialog is currently shown
    val missingPermissions: SnapshotStateList<LocationPermission> = remember { mutableStateListOf() }
    // The map image is sized from this width, so on a 1280dp-wide screen it becomes a 230.4dp
    // square.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Only ACCESS_FINE_LOCATION is requested here, and its Android permission string is passed to
    // the state holder.
    val permissionLabel = LocationPermission.ACCESS_FINE_LOCATION.permission
    // onPermissionResult runs once the system permission dialog returns, with true for granted and
    // false for denied.
    val permissionState = rememberPermissionState(
        permission = permissionLabel,
        onPermissionResult = { result ->
            if (!result) {
                // When permissionGranted is true, a denial opens the in-app alert instead of
                // reporting the missing permission. The early return keeps onMissingPermission
                // from firing as well.
                if (permissionGranted) {
                    missingPermissions.add(LocationPermission.ACCESS_FINE_LOCATION)
                    return@rememberPermissionState
                }
                permissionActions.onMissingPermission()
            } else {
                // A granted result goes straight to the callback, with nothing added to the alert
                // list.
                permissionActions.onPermissionGranted()
            }
        },
    )

    // The horizontal padding is twice xxxlargeSpacing. The vertical scroll lets the whole screen
    // remain reachable on short displays.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(
                horizontal = ParrotTheme.dimens.xxxlargeSpacing + ParrotTheme.dimens.xxxlargeSpacing,
                vertical = ParrotTheme.dimens.xxxlargeSpacing,
            ),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading is bold h3, while the inner column below uses h4 text in darkGray.
        ParrotH1Text(
            text = stringResource(id = R.string.location_permission_heading),
            style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Bold),
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth makes the title span the column, so its start alignment matches the
            // caption under it.
            ParrotH4Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.location_permission_title),
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                color = darkGray,
            )

            ParrotH4Text(
                text = stringResource(id = R.string.location_permission_caption),
                color = darkGray,
            )

        }

        // A null contentDescription makes the image decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_location_map),
            contentDescription = null,
            modifier = Modifier.size(screenWidth * 0.18f),
        )

        // Each of the three info components has weight 1f, so they split the row width equally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                ParrotTheme.dimens.xxlargeSpacing,
                Alignment.CenterHorizontally,
            ),
        ) {
            ParrotInfoComponent(
                modifier = Modifier.weight(1f),
                titleRes = R.string.location_permission_background_title,
                subtitleRes = R.string.location_permission_background_caption,
                iconRes = R.drawable.ic_location_info,
            )

            ParrotInfoComponent(
                modifier = Modifier.weight(1f),
                titleRes = R.string.location_permission_online_title,
                subtitleRes = R.string.location_permission_online_caption,
                iconRes = R.drawable.ic_internet_24,
            )

            ParrotInfoComponent(
                modifier = Modifier.weight(1f),
                titleRes = R.string.location_permission_transparency_title,
                subtitleRes = R.string.location_permission_transparency_caption,
                iconRes = R.drawable.ic_receipt_24,
            )
        }
        // UI tests use this tag to find the button.
        Button(
            modifier = Modifier
                .padding(vertical = ParrotTheme.dimens.xlargeSpacing)
                .testTag("btnNextStep_wifiPermission"),
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black,
                contentColor = Color.White,
                disabledContainerColor = grayInactive,
                disabledContentColor = Color.White,
            ),
            onClick = {
                if (permissionState.status.isGranted) {
                    // If the permission is already granted, no request is launched and the flow
                    // moves on at once.
                    permissionActions.onPermissionGranted()
                    return@Button
                } else if (permissionState.status.shouldShowRationale) {
                    // shouldShowRationale is true after an earlier denial when the system still
                    // allows asking again. In that case, permissionGranted chooses between the
                    // in-app alert and onMissingPermission.
                    if (permissionGranted) {
                        missingPermissions.add(LocationPermission.ACCESS_FINE_LOCATION)
                        return@Button
                    }
                    permissionActions.onMissingPermission()
                } else {
                    // In the remaining case (neither granted nor rationale), the system request is
                    // launched, and its answer arrives in onPermissionResult above.
                    permissionState.launchPermissionRequest()
                }
            },
        ) {
            Text(text = stringResource(id = R.string.grant_access))
        }
    }

    // Each list entry renders its own dialog. Because every action removes its entry, the dialog
    // goes away on the next recomposition.
    missingPermissions.forEach { permission ->
        val actions = PermissionAlertActions(
            onDismiss = { missingPermissions.remove(permission) },
            onAccept = {
                missingPermissions.remove(permission)
                permissionState.launchPermissionRequest()
            },
            onSkip = {
                missingPermissions.remove(permission)
                permissionActions.onSkipPermission()
            },
            onClickSettings = {
                missingPermissions.remove(permission)
                context.openAppSettings()
            },
        )
        // isPermissionDeclined is recomputed from the current status on each recomposition, so it
        // is true whenever rationale is not allowed.
        PermissionAlertDialog(
            locationPermission = permission,
            isPermissionDeclined = !permissionState.status.shouldShowRationale,
            actions = actions,
        )
    }
}

@Composable
fun LocationPermissionScreen(
    permissionGranted: Boolean = true,
    permissionActions: PermissionActions,
) {
    // This wrapper only forwards its arguments, with permissionGranted defaulting to true so that
    // denials open the alert dialog.
    LocationPermissionContent(permissionGranted, permissionActions)
}

/**
 * The preview uses light mode on a tablet-sized device.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true,
    device = "id:Nexus 10",
)
@Composable
fun LocationPermissionScreenPreview() {
    // The Expanded width class matches the tablet preview device, and EmptyPermissionActions
    // supplies callbacks for the preview.
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        LocationPermissionContent(permissionGranted = true, permissionActions = EmptyPermissionActions)
    }
}
