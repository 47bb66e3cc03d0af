/*
 * Holds reusable composable lambdas for the add-separation button: one lays out its row content,
 * the other renders the whole button. As read-only vals on an object, each lambda is built once
 * and shared by every caller. The label is held to one line and ends in an ellipsis when the row
 * is too narrow.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

object `ComposableSingletons$AddSeparationButtonKt` {
  // Button content: plus icon followed by the label
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_plus),
        contentDescription = "plus",
        modifier = Modifier.size(PosTheme.dimens.iconSize),
    )
    ParrotButtonText(modifier = Modifier.padding(start = ParrotTheme.dimens.smallSpacing), text = stringResource(R.string.add_separation), maxLines = 1, overflow = TextOverflow.Ellipsis)
  }

  /**
   * The onClick is empty, so tapping this button does nothing.
   */
  internal val lambda_2: @Composable () -> Unit = {
    AddSeparationButton(onClick = {})
  }
}
