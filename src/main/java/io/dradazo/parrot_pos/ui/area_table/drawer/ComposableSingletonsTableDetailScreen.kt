/*
 * Holds three fixed pieces of button content as composable lambdas: a plain join label, then close
 * and bill buttons that each put an icon before their label. Each is a val in an object, so each
 * lambda is built once when the object is first used and shared by every caller.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

// Button contents used by the table detail drawer
internal object `ComposableSingletons$TableDetailScreenKt` {
  /**
   * The RowScope receiver lets this be passed wherever row content is expected, such as a Material
   * button's content slot.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    ParrotH6Text(id = R.string.join)
  }

  /**
   * The inner Row keeps the icon and label centered together inside the outer row.
   */
  internal val `lambda-2`: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // The end padding keeps the label away from the icon. The description is a literal string,
      // not a resource, so it is never translated.
      Image(
          painter = painterResource(id = R.drawable.close_order_48),
          contentDescription = "closeOrderButton",
          modifier = Modifier
              .padding(end = ParrotTheme.dimens.normalSpacing)
              .size(PosTheme.dimens.iconSize),
      )
      ParrotH6Text(id = R.string.close)
    }
  }

  internal val `lambda-3`: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // This matches the close button except for its icon, description and label.
      Image(
          painter = painterResource(id = R.drawable.invoice_48),
          contentDescription = "payButton",
          modifier = Modifier
              .padding(end = ParrotTheme.dimens.normalSpacing)
              .size(PosTheme.dimens.iconSize),
      )
      ParrotH6Text(id = R.string.bill)
    }
  }
}
