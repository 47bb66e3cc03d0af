package io.dradazo.network

/**
 * Marks a Retrofit service interface that a [BaseApi] builds.
 */
interface BaseApiService
