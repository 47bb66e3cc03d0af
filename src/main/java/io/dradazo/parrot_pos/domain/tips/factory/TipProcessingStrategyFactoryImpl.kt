/*
 * Picks a tip processing strategy from the tip amount and returns a new instance from the matching
 * assisted factory on each call.
 */
package io.dradazo.parrot_pos.domain.tips.factory

import io.dradazo.parrot_pos.domain.tips.strategy.DefaultTipProcessingStrategy
import io.dradazo.parrot_pos.domain.tips.strategy.TipProcessingStrategy
import io.dradazo.parrot_pos.domain.tips.strategy.ZeroTipProcessingStrategy
import javax.inject.Inject

class TipProcessingStrategyFactoryImpl @Inject constructor(
    private val zeroTipStrategyFactory: ZeroTipProcessingStrategy.Factory,
    private val defaultTipStrategyFactory: DefaultTipProcessingStrategy.Factory,
) : TipProcessingStrategyFactory {

    override fun create(tipAmount: Int): TipProcessingStrategy {
        // Only an exact 0 selects the zero strategy. Any other value, such as 150 or -5, selects
        // the default strategy.
        return if (tipAmount == 0) {
            zeroTipStrategyFactory.create()
        } else {
            defaultTipStrategyFactory.create()
        }
    }
}
