/*
 * Models a brand's link to one delivery provider as a sealed Parcelable hierarchy. Each subclass
 * fixes its Provider constant and hands brandId and a mutable providerStatus to the base. The base
 * adds a loading flag and derives switch visibility from the status and that flag.
 */
package io.dradazo.parrot_pos.domain.integrations

import android.os.Parcelable
import io.dradazo.pos_services.parrot_api.entities.ProviderStatus
import io.dradazo.pos_services.parrot_api.requests.Provider
import kotlinx.parcelize.Parcelize

sealed class ProviderIntegration(
    open val brandId: String,
    val provider: Provider,
    open var providerStatus: ProviderStatus
) : Parcelable {
    /**
     * Parcelize writes only constructor properties, so isLoading is not carried through a parcel
     * and comes back false.
     */
    @Parcelize
    class UberEatsIntegration(
        override val brandId: String,
        override var providerStatus: ProviderStatus
    ) : ProviderIntegration(
        brandId,
        Provider.UBER_EATS,
        providerStatus
    )

    @Parcelize
    class DidiFoodIntegration(
        override val brandId: String,
        override var providerStatus: ProviderStatus
    ) : ProviderIntegration(
        brandId,
        Provider.DIDI_FOOD,
        providerStatus
    )

    @Parcelize
    class RappiIntegration(
        override val brandId: String,
        override var providerStatus: ProviderStatus
    ) : ProviderIntegration(
        brandId,
        Provider.RAPPI,
        providerStatus
    )

    @Parcelize
    class OnlineIntegration(
        override val brandId: String,
        override var providerStatus: ProviderStatus
    ) : ProviderIntegration(
        brandId,
        Provider.ONLINE,
        providerStatus
    )

    var isLoading: Boolean = false

    /**
     * The switch is visible only when the status is defined and nothing is loading; a defined
     * status with isLoading true hides it.
     */
    val isSwitchVisible get() = !this.providerStatus.isUndefined && isLoading.not()
}
