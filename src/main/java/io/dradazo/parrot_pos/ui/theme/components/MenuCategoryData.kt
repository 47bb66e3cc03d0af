package io.dradazo.parrot_pos.ui.theme.components

/**
 * Sample menu categories the menu card previews pass as the card's item.
 */
enum class MenuCategoryData {
    POPULAR,
    STARTER,
    MAIN,
}
