package io.dradazo.parrot_pos.di.modules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.dradazo.parrot_pos.domain.tickets.factory.CashierPosTicketFactory
import io.dradazo.parrot_pos.domain.tickets.factory.CashierPosTicketFactoryImpl
import io.dradazo.parrot_pos.domain.tickets.factory.CashierProviderReportTicketFactory
import io.dradazo.parrot_pos.domain.tickets.factory.CashierProviderTicketFactoryImpl

/**
 * Módulo Hilt responsável por vincular as interfaces das fábricas de tickets de impressão às suas
 * implementações concretas.
 *
 * As funções `abstract` definem "bindings" (vínculos). Não é possível instanciar
 * `TicketStrategyModule` diretamente.
 *
 * Anotações: - @Module: Diz ao Hilt que esta classe contém configurações de injeção de dependência.
 * - @InstallIn(SingletonComponent::class): Indica que os bindings definidos aqui estarão disponíveis
 * no componente de nível de aplicação.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TicketStrategyModule {
    /**
     * Diz ao Hilt que, sempre que uma classe precisar de uma instância de [CashierPosTicketFactory],
     * ela deve fornecer uma instância da implementação [CashierPosTicketFactoryImpl].
     */
    @Binds abstract fun bindCashierPosTicketFactory(cashierPosTicketFactoryImpl: CashierPosTicketFactoryImpl): CashierPosTicketFactory

    /**
     * Diz ao Hilt que, sempre que uma classe precisar de uma instância de [CashierProviderReportTicketFactory],
     * ela deve fornecer uma instância da implementação [CashierProviderTicketFactoryImpl].
     */
    @Binds abstract fun bindCashierProviderTicketFactory(cashierProviderTicketFactoryImpl: CashierProviderTicketFactoryImpl): CashierProviderReportTicketFactory
}
