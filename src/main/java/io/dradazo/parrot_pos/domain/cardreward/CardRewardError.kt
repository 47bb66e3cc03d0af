/*
 * Enumerates card reward errors, each pairing a code string with an Android string resource id for
 * its message.
 */
package io.dradazo.parrot_pos.domain.cardreward

import io.dradazo.parrot_pos.R

enum class CardRewardError(val code: String, val resourceError: Int) {

    CARD_REWARD_NOT_FOUND("money.CardRewardNotFound", R.string.card_reward_not_found),
    CARD_REWARD_REDEMPTION_AMOUNT_REQUIRED("parrot.redemption_amount_required", R.string.card_reward_redemption_amount_exceed_purchase_total),
    CARD_REWARD_REDEMPTION_AMOUNT_INVALID("parrot.redemption_amount_invalid", R.string.card_reward_redemption_amount_invalid),
    CARD_REWARD_REDEMPTION_AMOUNT_ZERO("parrot.redemption_amount_is_zero", R.string.card_reward_redemption_amount_is_zero),
    CARD_REWARD_REDEMPTION_UUID_REQUIRED("parrot.redemption_movement_uuid", R.string.card_reward_redemption_uuid_required),
    CARD_REWARD_REDEMPTION_EXPIRED("parrot.redemption_amount_required", R.string.card_reward_redemption_expired),
    CARD_REWARD_EXPIRED_AT_INVALID("parrot.redemption_card_expired",R.string.card_reward_redemption_expired);

    /**
     * Returns the code rather than the constant name, so concatenation or logging shows the code,
     * e.g. money.CardRewardNotFound for CARD_REWARD_NOT_FOUND.
     */
    override fun toString(): String {
        return code
    }

}
