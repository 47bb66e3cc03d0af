/*
 * Maps an API integration item into a brand integration that holds one ProviderIntegration for
 * each of four delivery providers, each carrying the item's id as brandId. The extension at the
 * end forwards to this mapper under its own JvmName, because both would otherwise compile to the
 * same static method.
 */
package io.dradazo.parrot_pos.mappers.domain

import io.dradazo.parrot_pos.domain.integrations.BrandIntegrationItem
import io.dradazo.parrot_pos.domain.integrations.ProviderIntegration
import io.dradazo.pos_services.parrot_api.entities.APIIntegrationItem
import io.dradazo.pos_services.parrot_api.entities.ProviderStatus

internal fun mapIntegration(input: APIIntegrationItem): BrandIntegrationItem {
	// Each provider is looked up by a fixed key, and a missing key yields
	// ProviderStatus.UNDEFINED. All four integrations are built even when the providers map is
	// empty.
	return BrandIntegrationItem(
		id = input.id,
		name = input.name,
		logo = input.logo,
		uberIntegration = ProviderIntegration.UberEatsIntegration(
			brandId = input.id,
			providerStatus = input.providers["UBER_EATS"] ?: ProviderStatus.UNDEFINED
		),
		didiFoodIntegration = ProviderIntegration.DidiFoodIntegration(
			brandId = input.id,
			providerStatus = input.providers["DIDI_FOOD"] ?: ProviderStatus.UNDEFINED
		),
		rappiIntegration = ProviderIntegration.RappiIntegration(
			brandId = input.id,
			providerStatus = input.providers["RAPPI"] ?: ProviderStatus.UNDEFINED
		),
		onlineIntegration = ProviderIntegration.OnlineIntegration(
			brandId = input.id,
			providerStatus = input.providers["ONLINE"] ?: ProviderStatus.UNDEFINED
		)
	)
}

// The same mappers called on the mapped value itself.
@JvmName("mapIntegrationFromAPIIntegrationItem")
internal fun APIIntegrationItem.mapIntegration() = mapIntegration(this)
