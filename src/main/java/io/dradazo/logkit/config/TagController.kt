package io.dradazo.logkit.config

import io.dradazo.logkit.core.LogLevel

/**
 * Interface for controlling logging based on configuration.
 */
interface TagController {
    /**
     * Checks if a particular tag is enabled for logging based on the provided tag key.
     *
     * @param tagKey The key of the tag.
     * @return True if the tag is enabled, false otherwise.
     */
    fun isTagEnabled(tagKey: String): Boolean

    /**
     * Gets the set of enabled tags.
     */
    val enabledTags: Set<String>

    /**
     * Gets the configured log level.
     */
    val logLevel: LogLevel
}
