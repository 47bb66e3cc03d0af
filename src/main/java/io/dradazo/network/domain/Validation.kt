/*
 * Pairs two nullable lists of errors, labelled type and provider.
 */
package io.dradazo.network.domain

/**
 * Either list may be null, which differs from an empty list.
 */
data class Validation(val type: List<Error>?, val provider: List<Error>?)
