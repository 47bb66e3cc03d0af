/*
 * Parcelable payload carried through authorization: the integration to change and the requested
 * switch value, with true meaning OPEN.
 */
package io.dradazo.parrot_pos.ui.integrations

import android.os.Parcelable
import io.dradazo.parrot_pos.domain.integrations.ProviderIntegration
import kotlinx.parcelize.Parcelize

@Parcelize
class UpdateIntegrationTarget(
    val providerIntegration: ProviderIntegration,
    val nextValue: Boolean,
) : Parcelable
