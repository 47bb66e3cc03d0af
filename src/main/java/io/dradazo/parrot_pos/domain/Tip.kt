/*
 * Parcelable tip amount whose type reuses the discount amount kind.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tip(
    val amount: Float,
    val tipType: DiscountAmountType,
) : Parcelable
