package io.dradazo.parrot_pos.ui.diagnostic.card

/** What the card's footer primary action means. */
enum class PrimaryCta { RETRY, OPEN_WIFI_SETTINGS }
