/*
 * Holds one applied discount as a parcelable value, with two derived flags: whether it is tied to
 * a card reward and whether it is cancelled. It can also be reduced to a smaller comparable form
 * built from four of its fields.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountUsage (
    val id: String,
    val discountId: String,
    val discountAmountType: DiscountAmountType,
    val discountAmount: Float,
    val appliedToId: String,
    val appliedById: String,
    val appliedByName: String,
    val authorizedById: String?,
    val authorizedByName: String?,
    val scope: DiscountScope,
    val amount: Int,
    val updatedAt: Date,
    val createdAt: Date,
    val title: String,
    val state: DBDiscountState,
    val isRestricted: Boolean,
    val cardRewardId: String?,
    val cardRewardMovementId: String?,
    val comment: String?
) : Parcelable {

    /**
     * True only when both reward ids are non-null and contain a non-whitespace character, so a
     * single id alone yields false.
     */
    val hasReward: Boolean
        get() = !cardRewardId.isNullOrBlank() && !cardRewardMovementId.isNullOrBlank()

    /**
     * Cancellation is read solely from state; no other field affects it.
     */
    val isCanceled: Boolean
        get() = state == DBDiscountState.CANCELED

    /**
     * Copies only discountId, amount, discountAmountType and title, dropping ids, dates, state,
     * people and comment.
     */
    fun mapToComparable(): ComparableDiscountUsage {
        return ComparableDiscountUsage(
            discountId = discountId,
            amount = amount,
            discountAmountType = discountAmountType,
            title = title
        )
    }
}
