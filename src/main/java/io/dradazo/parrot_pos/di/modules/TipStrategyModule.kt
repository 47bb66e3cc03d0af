package io.dradazo.parrot_pos.di.modules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import io.dradazo.parrot_pos.domain.tips.factory.TipProcessingStrategyFactory
import io.dradazo.parrot_pos.domain.tips.factory.TipProcessingStrategyFactoryImpl

/**
 * Módulo Hilt para fornecer as dependências relacionadas às estratégias de processamento de gorjeta.
 *
 * Vincula a interface [TipProcessingStrategyFactory] à sua implementação concreta,
 * [TipProcessingStrategyFactoryImpl], no escopo de ViewModel.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class TipStrategyModule {

    /**
     * Vincula a interface [TipProcessingStrategyFactory] à sua implementação padrão.
     *
     * Dessa forma, sempre que uma classe (por exemplo, um ViewModel) solicitar uma instância de
     * [TipProcessingStrategyFactory], o Hilt fornecerá uma instância de [TipProcessingStrategyFactoryImpl].
     */
    @Binds abstract fun bindTipProcessingStrategyFactory(impl: TipProcessingStrategyFactoryImpl): TipProcessingStrategyFactory
}
