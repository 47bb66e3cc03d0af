/*
 * Sets the chosen category, then refreshes the view for it.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.CategoryView

private fun MenuViewModel.selectCategory(category: CategoryView) {
    selectedCategory = category
    updateCategorySelection()
}
