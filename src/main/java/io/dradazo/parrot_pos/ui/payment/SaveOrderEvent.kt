/*
 * Marker class with no fields or behaviour of its own.
 */
package io.dradazo.parrot_pos.ui.payment

class SaveOrderEvent
