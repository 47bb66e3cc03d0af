/*
 * Asks Epoxy to generate binding models for layouts whose names start with "epoxy_".
 */
package io.dradazo.parrot_pos

import com.airbnb.epoxy.EpoxyDataBindingPattern

@EpoxyDataBindingPattern(rClass = R::class, layoutPrefix = "epoxy_")
object EpoxyDataBindingPatterns {}
