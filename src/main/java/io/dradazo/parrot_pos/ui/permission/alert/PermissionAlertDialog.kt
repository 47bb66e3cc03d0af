/*
 * Shows a location-permission request as a modal dialog with a title, an explanation and two
 * buttons. The public composable wraps the private content in a BasicAlertDialog and splits
 * PermissionAlertActions into separate callbacks. Inside the content, one flag,
 * isPermissionDeclined, picks the body text, the confirm button's label and its callback. The
 * preview renders only the content, without the dialog window.
 */
package io.dradazo.parrot_pos.ui.permission.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.permission.LocationPermission
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionAlertDialog(
  locationPermission: LocationPermission,
  isPermissionDeclined: Boolean,
  actions: PermissionAlertActions
) {
  // A dismiss request from the dialog goes to actions.onDismiss, a separate callback from the Skip
  // button's onSkip.
  BasicAlertDialog(
    onDismissRequest = actions.onDismiss,
  ) {
    PermissionAlertDialogContent(
      locationPermission = locationPermission,
      isPermissionDeclined = isPermissionDeclined,
      onAccept = actions.onAccept,
      onSkip = actions.onSkip,
      onClickSettings = actions.onClickSettings
    )
  }
}

/**
 * onAccept defaults to a no-op, so a caller may leave it out, but PermissionAlertDialog always
 * passes actions.onAccept.
 */
@Composable
private fun PermissionAlertDialogContent(
  locationPermission: LocationPermission,
  isPermissionDeclined: Boolean,
  onAccept: () -> Unit = {},
  onSkip: () -> Unit,
  onClickSettings: () -> Unit
) {
  Surface(
    shape = ParrotTheme.shapes.medium,
    shadowElevation = ParrotTheme.dimens.smallSpacing,
  ) {
    Column(
      modifier = Modifier
        .padding(
          start = ParrotTheme.dimens.xxlargeSpacing,
          top = ParrotTheme.dimens.xxlargeSpacing,
          end = ParrotTheme.dimens.xxlargeSpacing,
          bottom = ParrotTheme.dimens.mediumSpacing,
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ParrotH2Text(
        text = stringResource(locationPermission.title),
        textAlign = TextAlign.Start
      )

      // The body string resource comes from the permission itself, given the declined flag. The
      // preview passes false, for example, so it shows the text for the not-declined case.
      ParrotBody1Text(
        modifier = Modifier.padding(
          top = ParrotTheme.dimens.mediumSpacing
        ),
        text = stringResource(locationPermission.permissionTextProvider(isPermissionDeclined)),
        textAlign = TextAlign.Start
      )

      Row(
        modifier = Modifier
          .padding(
            top = ParrotTheme.dimens.normalSpacing
          )
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Each button has weight(1f), so Skip and the confirm button split the row's width
        // equally.
        TextButton(
          onClick = onSkip,
          modifier = Modifier.weight(1f)
        ) {
          ParrotButtonText(text = stringResource(R.string.skip))
        }

        // A declined permission sends the confirm button to onClickSettings instead of onAccept.
        // This check and the label choice below test the same flag, so both must change together.
        TextButton(
          onClick = if (isPermissionDeclined) onClickSettings else onAccept,
          modifier = Modifier.weight(1f)
        ) {

          // The label reads "grant permission" when declined and "accept" otherwise, matching the
          // callback chosen above.
          val buttonText = if (isPermissionDeclined) {
            stringResource(R.string.grant_permission)
          } else {
            stringResource(R.string.accept)
          }

          ParrotButtonText(
            text = buttonText
          )
        }
      }
    }
  }
}

@Preview(
  showBackground = true,
  backgroundColor = 0xFFFFFF
)
@Composable
private fun PermissionAlertDialogPreview() {
  ProvideParrotMaterialTheme {
    // The preview shows the not-declined state with no-op callbacks.
    PermissionAlertDialogContent(
      locationPermission = LocationPermission.ACCESS_FINE_LOCATION,
      isPermissionDeclined = false,
      onAccept = {},
      onSkip = {},
      onClickSettings = {}
    )
  }
}
