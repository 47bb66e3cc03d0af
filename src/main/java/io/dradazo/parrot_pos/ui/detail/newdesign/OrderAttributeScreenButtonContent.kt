/*
 * Draws the payment button's text as white H3 text with extra-large horizontal padding. The
 * wording comes from string resources and depends only on whether the list it is given is empty.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import androidx.compose.ui.res.stringResource

/**
 * Payment button label: "add payment" while no payments exist, "add change" once any are
 * present.
 */
@Composable
fun PaymentButtonLabel(
    orderPaymentWithChange: List<Any>,
) {
      // An empty list, such as an order with no payments yet, selects the add-payment string. Any
      // list with one or more entries selects the add-change string.
      val input = if (orderPaymentWithChange.isEmpty()) {
          stringResource(R.string.order__add_payment)
      } else {
          stringResource(R.string.order__add_change)
      }
      val text = input
      val color = Color.White
      ParrotH3Text(
          text = text,
          color = color,
          modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
      )
    }
