package io.dradazo.parrot_pos.managers

import io.dradazo.core.domain.FeatureConfig

/**
 * FeatureConfigManager
 * Interface for managing feature configurations.
 */
interface FeatureConfigManager {
    /**
     * The current feature configuration.
     */
    val featureConfig: FeatureConfig

    /**
     * Initialize the feature configuration.
     */
    fun initFeatureConfig()

    /**
     * Fetch the latest feature configuration.
     */
    fun fetchFeatureConfig()
}
