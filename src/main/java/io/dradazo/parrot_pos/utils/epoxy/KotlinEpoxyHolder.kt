package io.dradazo.parrot_pos.utils.epoxy

import com.airbnb.epoxy.EpoxyHolder

/**
 * Base holder of the app's Epoxy models written in Kotlin: each subclass takes its binding and
 * views from the item view in bindView.
 */
abstract class KotlinEpoxyHolder : EpoxyHolder()
