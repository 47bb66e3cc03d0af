/*
 * Holds an identifier with an optional name and optional string items.
 */
package io.dradazo.parrot_pos.domain

class Setting(
    val uuid: String,
    val name: String?,
    val items: List<String>?
) {
}
