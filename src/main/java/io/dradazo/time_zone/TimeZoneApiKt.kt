/*
 * Builds a shared Moshi converter once, on first access: Dates use RFC 3339 with nulls passed
 * through, and other Kotlin classes use reflection.
 */
@file:JvmName("TimeZoneApiKt")

package io.dradazo.time_zone

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import retrofit2.converter.moshi.MoshiConverterFactory

internal val moshiFactory: MoshiConverterFactory by lazy {
    MoshiConverterFactory.create(
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory())
            .build()
    )
}
