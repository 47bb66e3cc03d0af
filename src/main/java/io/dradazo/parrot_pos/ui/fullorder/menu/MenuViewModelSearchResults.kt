package io.dradazo.parrot_pos.ui.fullorder.menu

/**
 * The resetState flag plays no part in the returned value.
 */
data class MenuViewModelSearchResults(
    val newResults: String,
    val resetState: Boolean,
) {
    // The flag is ignored; only the search text is passed on.
    suspend operator fun invoke(): String = newResults
}
