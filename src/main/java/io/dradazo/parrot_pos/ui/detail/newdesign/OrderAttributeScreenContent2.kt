package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
 * Composable body for the order detail list: item rows, service charges, then totals. Plain values
 * are fixed when the instance is built, while the State fields are read on each recomposition, so
 * only those refresh.
 */
internal class OrderAttributeScreenContent2(
    private val orderSpecialInstructions: String,
    private val orderItemsTotalValue: String,
    private val orderDiscountLabel: String,
    private val orderDiscountsTotalValue: String,
    private val orderServicesChargesTotalValue: String,
    private val orderSubtotalValue: String,
    private val orderTaxesValue: String,
    private val orderIEPSValue: String,
    private val orderTotalValue: String,
    private val paymentExceededText: String,
    private val rem: String,
    private val orderItems: State<List<OrderItem>>,
    private val serviceCharges: State<List<ServiceChargeUsage>>,
    private val isOrderDiscountUsage: State<Boolean>,
    private val orderDiscountUsages: State<Any?>,
    private val isOrderIntegration: State<Boolean>,
    private val displayTaxes: State<Boolean>,
    private val displayIEPS: State<Boolean>,
    private val isFinishedOrderPaymentIncomplete: Boolean,
    private val isMissingPayEnable: State<Boolean>,
) : @Composable () -> Unit {
    @Override
    @Composable
    override fun invoke() {
      // Remembered across recompositions but never read or changed in this body.
      var taxesWidth by remember { mutableStateOf(1.dp) }
      // Copies each field into a local of the same name so the named arguments below read the same
      // values.
      val orderSpecialInstructions = this@OrderAttributeScreenContent2.orderSpecialInstructions
      val orderItemsTotalValue = this@OrderAttributeScreenContent2.orderItemsTotalValue
      val orderDiscountLabel = this@OrderAttributeScreenContent2.orderDiscountLabel
      val orderDiscountsTotalValue = this@OrderAttributeScreenContent2.orderDiscountsTotalValue
      val orderServicesChargesTotalValue =
          this@OrderAttributeScreenContent2.orderServicesChargesTotalValue
      val orderSubtotalValue = this@OrderAttributeScreenContent2.orderSubtotalValue
      val orderTaxesValue = this@OrderAttributeScreenContent2.orderTaxesValue
      val orderIEPSValue = this@OrderAttributeScreenContent2.orderIEPSValue
      val orderTotalValue = this@OrderAttributeScreenContent2.orderTotalValue
      val paymentExceededText = this@OrderAttributeScreenContent2.paymentExceededText
      val rem = this@OrderAttributeScreenContent2.rem
      Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ParrotTheme.dimens.largeSpacing, 
                vertical = ParrotTheme.dimens.xlargeSpacing)
            .wrapContentHeight(),
      ) {
        Column(modifier = Modifier.fillMaxWidth()) {
          // Reading State.value here subscribes this composable, so a new item list triggers
          // recomposition.
          val items = orderItems.value
          items.forEachIndexed { index, item ->
            val isLast = index == items.lastIndex
            ItemOrder(
                orderItem = item,
                isLast = isLast,
                isFav = false
            )
            // Items except the last get a thin solid divider. The last gets a dashed one that
            // separates the items from the charges and totals. With no items, no divider is drawn
            // at all.
            if (index != items.lastIndex) {
              Divider(
                  color = grayAccent,
                  thickness = 0.5.dp,
                  modifier = Modifier
                      .fillMaxWidth()
              )
            } else {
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
        val serviceChargeUsages = serviceCharges.value
        // The spacer and charge column appear only when there is at least one service charge, so
        // an empty list adds no extra gap.
        if (serviceChargeUsages.isNotEmpty()) {
          Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing))
          Column(modifier = Modifier.fillMaxWidth()) {
            serviceChargeUsages.forEach { chargeUsage ->
                OrderChargeItem(serviceChargeUsage = chargeUsage)
            }
          }
        }
        // Totals and flags are always rendered, even with no items or charges. The missing-payment
        // flag combines the fixed finished-order flag with the live State.
        OrderDetailBottomContent(
            showDiscounts = isOrderDiscountUsage.value,
            orderDiscountUsages = orderDiscountUsages.value,
            orderSpecialInstructions = orderSpecialInstructions,
            orderItemsTotalValue = orderItemsTotalValue,
            orderDiscountLabel = orderDiscountLabel,
            orderDiscountsTotalValue = orderDiscountsTotalValue,
            isOrderIntegration = isOrderIntegration.value,
            orderServicesChargesTotalValue = orderServicesChargesTotalValue,
            orderSubtotalValue = orderSubtotalValue,
            orderTaxesValue = orderTaxesValue,
            displayTaxes = displayTaxes.value,
            orderIEPSValue = orderIEPSValue,
            displayIEPS = displayIEPS.value,
            orderTotalValue = orderTotalValue,
            paymentExceededText = paymentExceededText,
            missingPaymentEnabled = verifyIsMissingPayEnable(isFinishedOrderPaymentIncomplete, isMissingPayEnable),
            remaining = rem,
        )
      }
    }
}
