/*
 * Holds a product's editable price, optional note, quantity, modifier total and modifier validity
 * flag, all mutable after creation.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier

data class ProductMutableData(var price: Int,
                              var specialInstruction: String?,
                              var qty: Int,
                              var totalModifiers: Int,
                              var validModifiers: Boolean)
