/*
 * Declares three javax.inject qualifier annotations nested in Dispatcher, which mark otherwise
 * same-typed injected values as default, IO or main.
 */
package io.dradazo.core.domain

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class Dispatcher {
    /**
     * BINARY retention keeps the annotation in class files but hides it from runtime reflection.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DefaultDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IoDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MainDispatcher
}
