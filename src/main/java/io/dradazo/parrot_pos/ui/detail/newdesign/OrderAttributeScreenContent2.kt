/*
 * Lays out the order summary as one padded, full-width column in three parts: a nested column of
 * item rows, an optional service-charge block and a totals section. The rows, charges and totals
 * are drawn by composables from the orderdetail package. This function only sets their order,
 * chooses the dividers and forwards its preformatted strings and flags. Every amount arrives as a
 * ready-made string, so no arithmetic happens here.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.domain.DiscountUsage
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.dashedBorder
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayAccent
import io.dradazo.compose.theme.grayInactive
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.ItemOrder
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.OrderChargeItem
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.OrderDetailBottomContent

/**
 * Body of the order detail summary card: item rows, service charges, then totals.
 */
@Composable
fun OrderSummaryContent(
    orderSpecialInstructions: String,
    orderItemsTotalValue: String,
    orderDiscountLabel: String,
    orderDiscountsTotalValue: String,
    orderServicesChargesTotalValue: String,
    orderSubtotalValue: String,
    orderTaxesValue: String,
    orderIEPSValue: String,
    orderTotalValue: String,
    paymentExceededText: String,
    rem: String,
    orderItems: List<OrderItem>,
    serviceCharges: List<ServiceChargeUsage>,
    isOrderDiscountUsage: Boolean,
    orderDiscountUsages: List<DiscountUsage>,
    isOrderIntegration: Boolean,
    displayTaxes: Boolean,
    displayIEPS: Boolean,
    missingPaymentEnabled: Boolean,
) {
      var taxesWidth by remember { mutableStateOf(1.dp) }
      Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ParrotTheme.dimens.largeSpacing, 
                vertical = ParrotTheme.dimens.xlargeSpacing)
            .wrapContentHeight(),
      ) {
        Column(modifier = Modifier.fillMaxWidth()) {
          val items = orderItems
          // A divider follows every item row. isLast tells ItemOrder which row closes the list,
          // and modifyValues is always passed as false from this screen.
          items.forEachIndexed { index, item ->
            val isLast = index == items.lastIndex
            ItemOrder(
                orderItem = item,
                modifyValues = false,
                isLastItem = isLast
            )
            // Each row except the last gets a thin, solid gray divider. With three items, indices
            // 0 and 1 get it and index 2 gets the dashed divider below. An empty list draws no
            // rows and no dividers.
            if (index != items.lastIndex) {
              Divider(
                  color = grayAccent,
                  thickness = 0.5.dp,
                  modifier = Modifier
                      .fillMaxWidth()
              )
            } else {
                // The dashed divider after the last row marks the end of the item list, before the
                // charges and totals that follow.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .dashedBorder(
                            color = grayInactive
                        )
                )
            }
          }
        }
        val serviceChargeUsages = serviceCharges
        // The spacer and the charges column are skipped together when there are no service
        // charges, so no blank gap is left above the totals.
        if (serviceChargeUsages.isNotEmpty()) {
          Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing))
          Column(modifier = Modifier.fillMaxWidth()) {
            serviceChargeUsages.forEach { chargeUsage ->
                OrderChargeItem(serviceChargeUsage = chargeUsage)
            }
          }
        }
        // Several arguments are renamed on the way in: isOrderIntegration feeds
        // hideServicesCharges while the other flags feed show* parameters, and
        // missingPaymentEnabled together with rem feeds the remaining-amount pair. Because every
        // argument is named, reordering them here is harmless.
        OrderDetailBottomContent(
            showDiscounts = isOrderDiscountUsage,
            orderDiscountUsages = orderDiscountUsages,
            orderSpecialInstructions = orderSpecialInstructions,
            orderItemsTotalValue = orderItemsTotalValue,
            orderDiscountLabel = orderDiscountLabel,
            orderDiscountsTotalValue = orderDiscountsTotalValue,
            hideServicesCharges = isOrderIntegration,
            orderServicesChargesTotalValue = orderServicesChargesTotalValue,
            orderSubtotalValue = orderSubtotalValue,
            orderTaxesValue = orderTaxesValue,
            showTaxes = displayTaxes,
            orderIEPSValue = orderIEPSValue,
            showIEPS = displayIEPS,
            orderTotalValue = orderTotalValue,
            paymentExceededText = paymentExceededText,
            showRemaining = missingPaymentEnabled,
            remaining = rem,
        )
      }
}
