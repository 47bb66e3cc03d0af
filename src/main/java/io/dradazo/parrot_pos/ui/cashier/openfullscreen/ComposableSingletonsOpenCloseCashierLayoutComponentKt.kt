/*
 * Holds prebuilt composable lambdas for OpenCloseCashierLayoutComponent: a padded cancel-button
 * label, a full-width row with an initial-amount caption, and a sample "Abrir Caja" layout. The
 * sample passes lambda2 as its bottomContent, so the caption row renders below the layout's own
 * content. The callbacks in that sample do nothing, so pressing accept or back has no effect
 * there.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

object ComposableSingletonsOpenCloseCashierLayoutComponentKt {

    /**
     * The RowScope receiver means it can only be invoked inside a Row-scoped slot, such as button
     * content. The theme's xlargeSpacing pads it on both sides.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {

          ParrotButtonText(
              Modifier
                  .padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
              R.string.action_cancel
          )

    }


    /**
     * The row fills the available width and takes largeSpacing above it. CenterVertically centres
     * the caption inside the row.
     */
    internal val lambda2: @Composable () -> Unit = {

          Row(
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(top = ParrotTheme.dimens.largeSpacing),
              verticalAlignment = Alignment.CenterVertically
          ) {
            // The caption text is fixed, so it always reads $0.00 whatever amount is entered.
            ParrotSubtitle1Text(
                text = "Monto inicial: $0.00",
                color = Color.Black
            )
          }

    }


    // Sample layout with placeholder callbacks
    internal val lambda3: @Composable () -> Unit = {

          OpenCloseCashierLayoutComponent(
              title = "Abrir Caja",
              description = "Ingresa el monto inicial con el que comenzar\u00e1s tu turno",
              acceptActionEnabled = true,
              acceptActionText = "Abrir Caja",
              onAccept = { },
              onBack = { },
              bottomContent = lambda2
          )

    }

}
