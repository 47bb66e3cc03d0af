/*
 * Maps any string to one "?" mark, ignoring the value itself.
 */
package io.dradazo.parrot_pos.database.dao

internal object CashierIdAndAreaNameKitchenAreaPlaceholder : (String) -> CharSequence {
    override operator fun invoke(it: String): CharSequence = "?"
}
