/*
 * Holds a tip retention's type and amount, both kept as strings rather than numbers.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APITipRetention(
    val retentionType: String,
    val retentionAmount: String
)
