package io.dradazo.parrot_pos.ui.license

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.designsystem.theme.ParrotMaterialTheme

// Shared composable lambdas used by LicenseCanceledContent
internal object ComposableSingletonsLicenseCanceledContent {
  // Label shown inside a button
  val buttonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2132018145),
        style = ParrotMaterialTheme.typography.headlineSmall,
    )
  }

  // Content rendered with no-op callbacks
  val contentPreview: @Composable () -> Unit = {
    LicenseCanceledContent({}, {}, {}, {})
  }
}
