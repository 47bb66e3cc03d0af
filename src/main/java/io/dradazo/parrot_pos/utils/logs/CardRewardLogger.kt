/*
 * Defines the card-reward logging feature for the payment-processing domain as a singleton
 * FeatureLogger whose sealed Method subtypes each name one loggable event and carry its payload as
 * data-class fields. The annotations attach the feature name, tag and per-event descriptions as
 * metadata. Being data classes, the events get value equality and a generated toString that lists
 * their fields.
 */
package io.dradazo.parrot_pos.utils.logs

import io.dradazo.logkit.annotations.LogFeature
import io.dradazo.logkit.annotations.LogMethod
import io.dradazo.logkit.core.FeatureLogger
import io.dradazo.logkit.core.ParrotDomains

@LogFeature(
    name = "Card Rewards",
    description = "Handles card reward application and validation",
    tag = "cardRewards",
    domain = ParrotDomains.PAYMENT_PROCESSING,
    tagKey = "cardRewards",
)
object CardRewardLogger : FeatureLogger {

    /**
     * Sealed, so the set of events is closed to this file and a when over Method can be exhaustive
     * without an else branch.
     */
    sealed class Method : FeatureLogger.Method {

        @LogMethod(
            description = "Logs when discount is fetched for card rewards",
        )
        data class GetDiscount(
            val discountTitle: String,
        ) : Method()

        @LogMethod(
            description = "Logs when bulk card reward operations are performed",
        )
        data class BulkCardReward(
            val orderId: String,
            val cardRewards: List<CardRewardLoggingData>,
        ) : Method()

        @LogMethod(
            description = "Logs when card reward is saved to an order",
        )
        data class SaveCardReward(
            val orderId: String,
            val isOrderUpdate: Boolean,
            val cardRewards: List<CardRewardLoggingData>,
        ) : Method()

        @LogMethod(
            description = "Logs when card reward is updated in an order",
        )
        data class UpdateCardReward(
            val orderId: String,
            val cardRewards: List<CardRewardLoggingData>,
        ) : Method()

        @LogMethod(
            description = "Logs when card reward validation fails",
        )
        /**
         * The code is nullable, so a failed validation can still be logged when no code was
         * supplied.
         */
        data class ValidateCardReward(
            val cardRewardCode: String?,
        ) : Method()

        @LogMethod(
            description = "Logs when card reward creation fails",
        )
        data class CreateCardReward(
            val cardRewardId: String?,
        ) : Method()

        @LogMethod(
            description = "Logs when discount usage cancellation fails",
        )
        data class CancelDiscountUsage(
            val discountUsageId: String,
        ) : Method()
    }
}
