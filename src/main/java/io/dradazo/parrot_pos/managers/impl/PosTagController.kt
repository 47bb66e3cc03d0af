/*
 * Serves the log level and per-tag switches from featureConfig.posLogFlag, reading the config
 * again on every access.
 */
package io.dradazo.parrot_pos.managers.impl

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.core.LogLevel
import javax.inject.Inject

class PosTagController @Inject constructor(
    private val featureConfig: FeatureConfig,
) : TagController {

    override val logLevel: LogLevel
        get() = featureConfig.posLogFlag.logLevel

    override fun isTagEnabled(tagKey: String): Boolean {
        // Tags missing from the map count as enabled, yet enabledTags lists only keys explicitly
        // set to true.
        return featureConfig.posLogFlag.logTags[tagKey] ?: true
    }

    override val enabledTags: Set<String>
        get() = featureConfig.posLogFlag.logTags.filter { it.value }.keys
}
