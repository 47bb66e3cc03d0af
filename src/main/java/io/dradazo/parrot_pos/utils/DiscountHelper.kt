/*
 * Builds and adjusts discount usage records for orders and order items. Totals and usage amounts
 * are integers in minor units (hundredths). Each factory that computes an amount goes through
 * calculateDiscountedAmount, which turns a percentage or a fixed price into a minor-unit amount
 * capped at the total it applies to. A usage can be re-priced against an item total, marked
 * canceled, or turned back into a Discount whose amount reproduces what was applied. Every member
 * is a companion function, so calls share no state.
 */
package io.dradazo.parrot_pos.utils

import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.domain.catalogs.DiscountType
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt

class DiscountHelper {
    companion object {

        /**
         * Returns the minor-unit amount to take off total; toDiscount is a percent for PERCENTAGE
         * or a major-unit price for PRICE.
         */
        private fun calculateDiscountedAmount(
            amountType: DiscountAmountType,
            toDiscount: Float,
            total: Int
        ): Int {

            val discountAmount = when(amountType) {
                // Example: 15% of 2550 gives 382.5, which rounds to 383.
                DiscountAmountType.PERCENTAGE -> (total * (toDiscount) / 100f).roundToInt()
                // A price of 5.5 becomes 550 minor units.
                DiscountAmountType.PRICE -> (toDiscount * 100).roundToInt()
            }

            // Caps the discount so it never exceeds the total, e.g. a 550 price discount on a 300
            // total yields 300.
            return minOf(total, discountAmount)
        }

        /**
         * Builds an applied usage from an amount already in minor units: discountAmount stores
         * that amount divided by 100 and amount stores it rounded, so 1250.0 gives 12.5 and 1250;
         * null reference ids become empty strings.
         */
        fun createUsage(
            discount: Discount,
            user: POSUser,
            amount: Float,
            cardRewardId: String? = null,
            cardRewardMovementId: String? = null,
            appliedToId: String? = null,
            authorizedBy: String? = null,
            updatedAt: Date,
            createdAt: Date
        ): DiscountUsage {
            return DiscountUsage(
                id = UUID.randomUUID().toString(),
                discountId = discount.id,
                discountAmountType = discount.amountType,
                discountAmount = amount / 100f,
                appliedToId = appliedToId ?: "",
                appliedById = user.id,
                appliedByName = user.firstName,
                authorizedById = authorizedBy ?: "",
                authorizedByName = user.fullName ?: "",
                scope = discount.scope,
                amount = amount.roundToInt(),
                updatedAt = updatedAt,
                createdAt = createdAt,
                title = discount.title,
                state = DBDiscountState.APPLIED,
                isRestricted = discount.isRestricted,
                cardRewardId = cardRewardId,
                cardRewardMovementId = cardRewardMovementId,
                comment = discount.comment
            )
        }

        /**
         * Returns a canceled copy stamped with the current time; the usage passed in keeps its own
         * state.
         */
        fun cancelDiscountUsage(
            discountUsage: DiscountUsage
        ): DiscountUsage {
            return discountUsage.copy(
                state = DBDiscountState.CANCELED,
                updatedAt = Date()
            )
        }

        /**
         * Order-scope usage whose amount is computed from the discount's configured value against
         * applyToAmount, while discountAmount keeps that configured percent or price unchanged.
         */
        fun createUsage(
            discount: Discount,
            applyToAmount: Int,
            user: POSUser,
            createdAt: Date,
            updatedAt: Date
        ): DiscountUsage {
            val discountedAmount =
                calculateDiscountedAmount(discount.amountType, discount.amount, applyToAmount)

            return DiscountUsage(
                id = UUID.randomUUID().toString(),
                discountId = discount.id,
                discountAmountType = discount.amountType,
                discountAmount = discount.amount,
                appliedToId = "",
                appliedById = user.id,
                appliedByName = user.firstName,
                authorizedById = null,
                authorizedByName = null,
                scope = DiscountScope.ORDER,
                amount = discountedAmount,
                updatedAt = updatedAt,
                createdAt = createdAt,
                title = discount.title,
                state = DBDiscountState.APPLIED,
                isRestricted = discount.isRestricted,
                cardRewardId = null,
                cardRewardMovementId = null,
                comment = discount.comment
            )
        }

        /**
         * Re-prices an existing usage against one item's total, keeping its id and every other
         * field; a 10% usage on a 1999 item gives 199.9, rounded to 200.
         */
        fun createUsageForOrderItem(
            discountUsage: DiscountUsage,
            orderItemTotal: Int
        ): DiscountUsage {

            val newAmount = calculateDiscountedAmount(
                discountUsage.discountAmountType,
                discountUsage.discountAmount,
                orderItemTotal
            )

            return discountUsage.copy(
                amount = newAmount
            )
        }

        /**
         * Rebuilds a Discount whose amount, applied again, yields this usage; total is the amount
         * left after this usage was taken off.
         */
        fun DiscountUsage.recreateDiscount(
            discount: Discount,
            total: Int
        ): Discount {


            val newAmount =  when (this.discountAmountType) {
                DiscountAmountType.PERCENTAGE -> {
                    when(discount.discountType) {
                        // A fixed percentage is reused unchanged.
                        DiscountType.FIXED -> discount.amount
                        // Example: a 200 usage with 1800 remaining gives 200 * 100 / 2000 = 10
                        // percent; if both are zero the float division yields NaN.
                        DiscountType.OPEN -> {
                            // Percentage that the applied amount represents of the pre-discount total
                            val totalAmount = total + this.amount
                            ((this.amount.toFloat() * 100)) / totalAmount
                        }
                    }
                }
                DiscountAmountType.PRICE -> {
                    // Converts the minor-unit usage amount back to a major-unit price, e.g. 550 to
                    // 5.5.
                    this.amount / 100f
                }
            }

            return Discount(
                id = discount.id,
                title = discount.title,
                discountType = discount.discountType,
                amountType = discount.amountType,
                amount = newAmount,
                scope = discount.scope,
                isRestricted = discount.isRestricted,
                description = discount.description,
                comment = discount.comment
            )
        }

        /**
         * Item-scope counterpart of the order-level createUsage, computing the amount against the
         * item's totalPrice.
         */
        fun createUsageForOrderItem(
            discount: Discount,
            item: OrderItem,
            user: POSUser,
            updatedAt: Date,
            createdAt: Date
        ): DiscountUsage {

            val discountedAmount =
                calculateDiscountedAmount(discount.amountType, discount.amount, item.totalPrice)

            return DiscountUsage(
                id = UUID.randomUUID().toString(),
                discountId = discount.id,
                discountAmountType = discount.amountType,
                discountAmount = discount.amount,
                appliedToId = "",
                appliedById = user.id,
                appliedByName = user.firstName,
                authorizedById = null,
                authorizedByName = null,
                scope = DiscountScope.ORDER_ITEM,
                amount = discountedAmount,
                updatedAt = updatedAt,
                createdAt = createdAt,
                title = discount.title,
                state = DBDiscountState.APPLIED,
                isRestricted = discount.isRestricted,
                cardRewardId = null,
                cardRewardMovementId = null,
                comment = discount.comment
            )
        }
    }
}
