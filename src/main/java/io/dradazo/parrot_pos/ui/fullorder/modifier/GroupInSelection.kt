/*
 * Holds a group's id, name and rules text together with its list of options.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier

data class GroupInSelection(
    val id: String,
    val name: String,
    val rules: String,
    val options: List<OptionInSelection>
)
