/*
 * Holds one item's availability row: its category, menu and brand lists, a SpannableStringItem for
 * each of those selections, its integration entries, and whether it is clickable.
 */
package io.dradazo.parrot_pos.domain.menu_item

import io.dradazo.parrot_pos.domain.SpannableStringItem

data class AvailabilityItem(
    var id: String,
    var name: String,
    var category: List<String>,
    var menu: List<String>,
    var brand: List<String>,
    var categorySelected: SpannableStringItem,
    var menuSelected: SpannableStringItem,
    var brandSelected: SpannableStringItem,
    var integrationItem: List<IntegrationItem>,
    var isClickable: Boolean
)
