/*
 * Holds one provider's availability status with sync and retry flags; updateDate defaults to the
 * construction time.
 */
package io.dradazo.parrot_pos.domain.menus

import android.os.Parcelable
import io.dradazo.local_comm.domain.entities.Availability
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderAvailability(
    val providerType: ProviderType,
    val status: Availability,
    val isUpdated: Boolean = false,
    val syncItem: Boolean = false,
    val isRetry: Boolean = false,
    val retryNumber: Int = 0,
    val updateDate: Date = Date()
) : Parcelable
