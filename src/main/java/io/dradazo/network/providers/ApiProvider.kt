/*
 * Bundles a base URL with Retrofit converter factories, which default to none.
 */
package io.dradazo.network.providers

import retrofit2.Converter

class ApiProvider(
    val baseUrl: String,
    val converters: List<Converter.Factory> = emptyList(),
)
