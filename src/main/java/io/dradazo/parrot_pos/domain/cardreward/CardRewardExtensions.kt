/*
 * Field-by-field mappers into domain and local types; JvmName makes Java callers see them as
 * static methods of CardRewardKt.
 */
@file:JvmName("CardRewardKt")

package io.dradazo.parrot_pos.domain.cardreward

import io.dradazo.local_comm.domain.entities.LocalAPICardRewardUsage
import io.dradazo.pos_services.parrot_api.entities.APICardReward

fun APICardReward.toCardReward(): CardReward {
    return CardReward(
            this.id,
            this.keyReward,
            this.balanceAmount,
            this.expiredAt,
            this.comment
    )
}

/**
 * Passes status as its enum name, so APPLIED becomes the string APPLIED.
 */
fun CardRewardUsage.toLocalAPICardRewardUsage(): LocalAPICardRewardUsage{
    return LocalAPICardRewardUsage(
            this.id,
            this.amount,
            this.orderId,
            this.status.name,
            this.movementId
    )
}
