/*
 * Keeps at most the three newest SNTP results in memory, newest at the front, so fetchLatest reads
 * the head and fetchAll returns a newest-first copy.
 */
package io.dradazo.truetime

import io.dradazo.truetime.sntp.SntpResult

internal class BasicCacheProvider : CacheProvider {

    private val cache: ArrayDeque<SntpResult> = ArrayDeque(MAX_SIZE)

    override fun hasAnyEntries(): Boolean {
        return cache.isNotEmpty()
    }

    override fun fetchAll(): Iterable<SntpResult> {
        return cache.toList()
    }

    override fun fetchLatest(): SntpResult? {
        return cache.firstOrNull()
    }

    override fun insert(result: SntpResult) {
        // At capacity, the oldest entry at the tail is dropped before the new one is prepended.
        if (cache.size == MAX_SIZE) {
            cache.removeLast()
        }
        cache.addFirst(result)
    }

    override fun invalidate() {
        cache.clear()
    }

    companion object {
        private const val MAX_SIZE = 3
    }

}
