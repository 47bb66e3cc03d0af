/*
 * Builds the cart summary inside a ParrotHeader tagged "resumeContainer": a subtotal row, an
 * optional item-discount row, one editable row per service charge, then the order discount and
 * card rewards. Rows are separated by dashed dividers. Subtotal and item discount arrive as ready
 * strings, while discount and reward amounts go through POSFormats.toNegativePrice. The three
 * callbacks go straight to the service charge rows and to the order discount's clear action, and
 * the class keeps no state of its own.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.utils.POSFormats

private class ParrotCartContentResumeContent(
    private val subTotal: String,
    private val itemsDiscountTotal: String?,
    private val serviceChargeList: List<ServiceChargeUsage>,
    private val discountUsage: DiscountUsage?,
    private val cardRewardList: List<DiscountUsage>,
    private val onServiceChargeChange: (ServiceChargeUsage) -> Unit,
    private val onServiceChargeRemoved: (ServiceChargeUsage) -> Unit,
    private val onRemoveOrderDiscount: () -> Unit,
) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        val resumeContainerTag = Modifier
            .testTag("resumeContainer")
        ParrotHeader(
            modifier = resumeContainerTag,
            label = stringResource(2132017344),
            content = {
                ParrotSubjectAmount(
                    testTag = "subTotalContainer",
                    subject = stringResource(2132018140),
                    amount = subTotal
                )
                itemsDiscountTotal?.let { total ->
                    ParrotDashedDivider()
                    // This row appears only when itemsDiscountTotal is non-null, with a divider
                    // above it; a null total drops both.
                    ParrotSubjectAmount(
                        testTag = "itemsDiscountContainer",
                        subject = stringResource(2132017339),
                        amount = total
                    )
                }
                serviceChargeList.forEach { serviceCharge ->
                    // Keyed by id so each service charge row keeps its own composition state.
                    androidx.compose.runtime.key(serviceCharge.id) {
                        // Each service charge gets its own divider, so three charges produce three
                        // dividers and three rows.
                        ParrotDashedDivider()
                        ServiceChargeContent(
                            serviceCharge = serviceCharge,
                            onServiceChargeChange = onServiceChargeChange,
                            onServiceChargeRemoved = onServiceChargeRemoved
                        )
                    }
                }
                if (discountUsage != null || cardRewardList.isNotEmpty()) {
                    // One divider sits above the whole discount group; the group is skipped
                    // entirely when there is no order discount and the reward list is empty.
                    ParrotDashedDivider()
                    discountUsage?.let { usage ->
                        ParrotSubjectAmount(
                            testTag = "discountUsageContainer",
                            subject = usage.title,
                            amount = POSFormats.toNegativePrice(usage.amount),
                            showClear = true,
                            clearAction = onRemoveOrderDiscount
                        )
                    }
                    // Card rewards use showClear false, so unlike the order discount they offer no
                    // remove action here.
                    cardRewardList.forEach { reward ->
                        ParrotSubjectAmount(
                            testTag = "rewardDiscountUsageContainer",
                            subject = reward.title,
                            amount = POSFormats.toNegativePrice(reward.amount),
                            showClear = false
                        )
                    }
                }
            }
        )
    }
}
