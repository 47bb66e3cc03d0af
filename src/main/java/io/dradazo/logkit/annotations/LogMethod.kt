/*
 * Class annotation, kept at runtime, that holds a description and a name that defaults to an empty
 * string.
 */
package io.dradazo.logkit.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class LogMethod(
    val description: String,
    val name: String = "",
)
