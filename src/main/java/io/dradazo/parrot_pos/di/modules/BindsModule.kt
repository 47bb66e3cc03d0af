/*
 * Maps domain interfaces to their implementation classes in the app-wide Hilt component, so
 * callers inject the interface and Hilt builds the Impl through its own injectable constructor.
 * These @Binds methods have no bodies, so each Impl must be constructible by injection. Four
 * bindings carry @Singleton and share one instance across the app; the other three add no scope
 * here, so sharing for those depends on how the implementation class itself is annotated.
 */
package io.dradazo.parrot_pos.di.modules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.parrot_pos.data.validators.DiscountValidatorImpl
import io.dradazo.parrot_pos.database.TransactionProvider
import io.dradazo.parrot_pos.database.TransactionProviderImpl
import io.dradazo.parrot_pos.domain.validators.DiscountValidator
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor
import io.dradazo.parrot_pos.interactors.CacheImageryInteractorImpl
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.interactors.PrintInteractorImpl
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.managers.SettingsManagerImpl
import io.dradazo.parrot_pos.managers.TicketFormatter
import io.dradazo.parrot_pos.managers.TicketFormatterImpl
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecoratorImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BindsModule {

    @Singleton
    @Binds
    fun bindsTransactionProvider(transactionProviderImpl: TransactionProviderImpl): TransactionProvider

    @Singleton
    @Binds
    fun bindsPrintInteractor(printInteractorImpl: PrintInteractorImpl): PrintInteractor

    @Singleton
    @Binds
    fun bindsDiscountValidator(discountValidatorImpl: DiscountValidatorImpl): DiscountValidator

    @Binds
    fun bindsCacheImageryInteractor(cacheImageryInteractorImpl: CacheImageryInteractorImpl): CacheImageryInteractor

    @Singleton
    @Binds
    fun bindsSettingsManager(settingsManagerImpl: SettingsManagerImpl): SettingsManager
    /**
     * This binding is unscoped, so every TicketFormatter request may get its own
     * TicketFormatterImpl unless that class declares a scope.
     */
    @Binds
    fun providesTicketFormatter(ticketFormatterImpl: TicketFormatterImpl): TicketFormatter

    /**
     * This binding is also unscoped, so different screens can hold separate OrderDecorator
     * instances rather than one shared decorator.
     */
    @Binds
    fun bindsOrderDecorator(orderWrapperImpl: OrderDecoratorImpl): OrderDecorator
}
