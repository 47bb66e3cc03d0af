/*
 * Declares how the Datadog SDK is set up from credentials and a sample rate, and how store and
 * device identity are attached to its data.
 */
package io.dradazo.core.managers

import android.content.Context

interface DataDogManager {
    fun initialize(
        appContext: Context,
        token: String,
        env: String,
        variant: String,
        appId: String,
        sessionSampleRate: Float = 100f
    )

    fun setTags(storeId: String, storeName: String, posRole: String, posName: String)

}
