/*
 * Exposes integer addition as a function value, so calling it with a and b returns a + b.
 */
package io.dradazo.parrot_pos.data.repositories.cashier

internal val drawerSectionPlus: (Int, Int) -> Int = Int::plus
