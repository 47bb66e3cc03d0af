/*
 * Holds one shared lambda that renders OrderDetailBottomContent with fixed sample values.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList

object `ComposableSingletons$OrderDetailBottomContentKt` {
  /**
   * Every isShow flag passed here is true and charges is an empty list; amounts go in as
   * preformatted strings, not numbers.
   */
  internal val lambda_1: @Composable () -> Unit = {
    OrderDetailBottomContent(isShowCharges = true, charges = emptyList(), degustationInformation = "Salsa roja", degustationInformationValue = "$75.00", discounts = "Descuentos", discountsValue = "-$10.00", isShowTaxValue = true, taxValue = "$5.00", subTotalValue = "$60.00", tipValue = "$9.66", isShowTipValue = true, roundingValue = "$0.34", isShowTotalValue = true, totalValue = "$70.00", totalPaidValue = "Pago faltante", isShowValuePending = true, valuePendingValue = "$70.00")
  }
}
