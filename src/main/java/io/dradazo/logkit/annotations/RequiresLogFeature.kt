/*
 * Marker annotation with no members that applies to classes and is kept at runtime.
 */
package io.dradazo.logkit.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiresLogFeature
