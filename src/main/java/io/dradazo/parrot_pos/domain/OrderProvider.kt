/*
 * Order origins with flags and display labels.
 */
package io.dradazo.parrot_pos.domain

import androidx.annotation.StringRes
import io.dradazo.parrot_pos.R

enum class OrderProvider {
    UBER_EATS,
    RAPPI,
    DIDI_FOOD,
    PARROT,
    SIN_DELANTAL,
    ONLINE;

    val fromOnline: Boolean get() = this == ONLINE
    val fromParrot: Boolean get() = this == PARROT
    /**
     * Every provider except PARROT counts as an integration, ONLINE included.
     */
    val fromIntegration: Boolean get() = this != PARROT

    /**
     * PARROT and SIN_DELANTAL both reach else and share the Parrot label.
     */
    @StringRes
    fun getText(): Int {
        return when(this) {
          UBER_EATS -> R.string.order_provider_uber_eats
          RAPPI -> R.string.order_provider_rappi
          DIDI_FOOD -> R.string.order_provider_didi_food
          ONLINE -> R.string.order_provider_parrot_online
          else -> R.string.order_provider_parrot
        }
    }
}
