/*
 * Wraps model.forceBrandSelected() as a suspending invokable object that does only that one call.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

data class MenuViewModelResetBrandLambda(
    val model: MenuViewModel,
) {
    suspend operator fun invoke() {
        model.forceBrandSelected()
    }
}
