package io.dradazo.parrot_pos.ui.theme.components

/**
 * Represents an item of a menu.
 *
 * @property stringId String resource id of the item's label, or -1 when unset.
 * @property text Label text, empty when unset.
 * @property iconId Drawable resource id of the item's icon, or -1 when unset.
 * @property value Value carried by the item.
 */
class MenuItem<T>(
    val stringId: Int = -1,
    val text: String = "",
    val iconId: Int = -1,
    val value: T
)
