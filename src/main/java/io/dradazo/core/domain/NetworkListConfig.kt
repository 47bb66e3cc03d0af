/*
 * Wraps one string list that defaults to empty when no list is given.
 */
package io.dradazo.core.domain

data class NetworkListConfig(
    val blackList: List<String> = emptyList()
)
