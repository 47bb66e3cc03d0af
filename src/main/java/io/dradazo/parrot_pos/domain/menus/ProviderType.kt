/*
 * Parcelable enum of provider kinds: three named ones and OTHER.
 */
package io.dradazo.parrot_pos.domain.menus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProviderType: Parcelable {
    UBER_EATS,
    DIDI_FOOD,
    RAPPI,
    OTHER
}
