package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.parrot_pos.domain.repositories.pay.StoreConfigRepository
import javax.inject.Inject

/**
 * Use case for retrieving the tip values offered at payment.
 *
 * @property storeConfigRepository Repository for accessing store configuration data.
 */

class TipAmountsUseCase @Inject constructor(
    private val storeConfigRepository: StoreConfigRepository
) {
    /**
     * Returns the default tip values.
     *
     * @return [TipsValues] with the default small, medium, large and custom values.
     */
    operator fun invoke(): TipsValues {
        // The store configuration repository is not consulted, so the fixed defaults from
        // TipsValues are always returned.
        return TipsValues()
    }
    companion object {
        /**
         * This constant is not used by the shown code of this use case.
         */
        private const val CONVERSION_FACTOR = 100
    }
}
