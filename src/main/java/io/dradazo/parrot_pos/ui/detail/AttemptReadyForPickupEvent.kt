package io.dradazo.parrot_pos.ui.detail

/**
 * Event signaling an attempt to mark the order as ready for pickup.
 */
object AttemptReadyForPickupEvent
