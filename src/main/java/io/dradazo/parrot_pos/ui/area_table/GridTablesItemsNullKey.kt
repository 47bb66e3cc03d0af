/*
 * Key function that ignores its item and always returns null.
 */
package io.dradazo.parrot_pos.ui.area_table

val GridTablesItemsNullKey = { _: Any? -> null }
