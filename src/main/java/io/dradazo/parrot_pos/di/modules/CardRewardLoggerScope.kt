package io.dradazo.parrot_pos.di.modules

import javax.inject.Qualifier

/**
 * Qualifier annotation for the card reward logger.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CardRewardLoggerScope
