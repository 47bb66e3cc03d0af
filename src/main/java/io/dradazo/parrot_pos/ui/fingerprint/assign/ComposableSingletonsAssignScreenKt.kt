/*
 * Holds fixed composable lambdas as fields of a singleton object. One lambda is row content: it
 * shows red failure text and a red-tinted help icon. The others each render AssignContent with
 * literal demo arguments, one fixed combination of AssignScreenState and counters per lambda.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.red
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.fingerprint.AssignScreenState
import io.dradazo.parrot_pos.domain.fingerprint.Fingerprint
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * Every field is a val, so each lambda is built once when the object initializes and the same
 * instance is reused on every access.
 */
public object `ComposableSingletons$AssignScreenKt` {
  // Button content: red failure text followed by a red-tinted help icon.
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    ParrotH3Text(
      text = stringResource(R.string.assignscreen_device_failure),
      color = red,
    )
    val icon: Painter = painterResource(R.drawable.ic_help)
    val tint: ColorFilter = ColorFilter.tint(red)
    Image(
      painter = icon,
      contentDescription = "",
      modifier = Modifier.padding(ParrotTheme.dimens.spacing8),
      colorFilter = tint,
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    AssignContent("Usuario Demo", null, AssignScreenState.CAPTURE, 4, "1 de 4", false, 1)
  }

  /**
   * This is the only lambda that passes a Fingerprint rather than null; lambda_4 uses the same
   * CAPTURE_RESULT state with null, so the two cover both cases.
   */
  internal val lambda_3: @Composable () -> Unit = {
    AssignContent("Usuario Demo", Fingerprint(null, 1, ""), AssignScreenState.CAPTURE_RESULT, 4, "1 de 4", false, 1)
  }

  internal val lambda_4: @Composable () -> Unit = {
    AssignContent("Usuario Demo", null, AssignScreenState.CAPTURE_RESULT, 4, "1 de 4", false, 1)
  }

  /**
   * The "2 de 4" label agrees with the trailing 2, as the other lambdas' labels agree with their
   * last argument.
   */
  internal val lambda_5: @Composable () -> Unit = {
    AssignContent("Usuario Demo", null, AssignScreenState.VERIFICATION, 4, "2 de 4", false, 2)
  }

  internal val lambda_6: @Composable () -> Unit = {
    AssignContent("Usuario Demo", null, AssignScreenState.VERIFICATION_RESULT, 4, "4 de 4", false, 4)
  }

  internal val lambda_7: @Composable () -> Unit = {
    AssignContent("Usuario Demo", null, AssignScreenState.VERIFICATION_RESULT, 4, "4 de 4", false, 4)
  }

  /**
   * This is the only lambda with the flag set to true and a total of 3; its label "0 de 3" differs
   * from the trailing 3.
   */
  internal val lambda_8: @Composable () -> Unit = {
    AssignContent("Usuario Demo", null, AssignScreenState.REGISTER_ERROR, 3, "0 de 3", true, 3)
  }
}
