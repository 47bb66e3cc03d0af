package io.dradazo.parrot_pos.ui.pay.connect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.parrot_pos.R

public object ComposableSingletonsConnectPayTerminalScreenKt {

  /**
   * Button-style label slot on RowScope, with the connect-reader text styled as titleMedium so it
   * matches the theme's other headings.
   */
  internal val lambda_1: @Composable() (RowScope.() -> Unit) = {
    Text(text= stringResource(   R.string.connect_reader) ,style = ParrotMaterialTheme.typography.titleMedium)
  }

  /**
   * Renders the content with a no-op acknowledge callback, so tapping its button does nothing here.
   */
  internal val lambda_2: @Composable() (() -> Unit) = {
    ConnectPayTerminalContent(onAcknowledge = {})
  }
}
