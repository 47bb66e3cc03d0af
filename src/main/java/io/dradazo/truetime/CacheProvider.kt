package io.dradazo.truetime

import io.dradazo.truetime.sntp.SntpResult

/**
 * Represents a cache of [SntpResult]s.
 */
interface CacheProvider {

    /**
     * Return whether or not there are entries in the cache.
     */
    fun hasAnyEntries(): Boolean

    /**
     * Returns all the cached results, latest first.
     */
    fun fetchAll(): Iterable<SntpResult>

    /**
     * Returns the latest cached result or null if there are no cached results.
     */
    fun fetchLatest(): SntpResult?

    /**
     * Inserts a new result to the front of the list.
     */
    fun insert(result: SntpResult)

    /**
     * Invalidates all cached entries.
     */
    fun invalidate()

}
