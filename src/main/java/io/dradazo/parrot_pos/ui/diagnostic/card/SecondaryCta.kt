package io.dradazo.parrot_pos.ui.diagnostic.card

/** What the card's footer secondary action means. */
enum class SecondaryCta { RETRY }
