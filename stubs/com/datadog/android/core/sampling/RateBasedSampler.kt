// Stand-in for the Datadog Android SDK 2.x samplers (com.datadog.android.core.sampling; only 3.x
// is served): keeps an item with the given percentage chance.
package com.datadog.android.core.sampling

import kotlin.random.Random

fun interface Sampler<T : Any> {
    fun sample(item: T): Boolean
}

open class RateBasedSampler<T : Any>(private val sampleRate: Float) : Sampler<T> {
    override fun sample(item: T): Boolean = sampleRate >= 100f || (sampleRate > 0f && Random.nextFloat() * 100f < sampleRate)
}
