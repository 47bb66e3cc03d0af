/*
 * Contract for choosing a tip processing strategy from a tip amount.
 */
package io.dradazo.parrot_pos.domain.tips.factory

import io.dradazo.parrot_pos.domain.tips.strategy.TipProcessingStrategy

interface TipProcessingStrategyFactory {
    fun create(tipAmount: Int): TipProcessingStrategy
}
