/*
 * Supplies one Retrofit converter factory backed by Moshi, mapping JSON to Kotlin objects and
 * back.
 */
package io.dradazo.network.converters

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Built on first access and reused after; Dates use RFC 3339 strings and a JSON null stays null.
 */
val defaultMoshiConverterFactory: MoshiConverterFactory by lazy {
    MoshiConverterFactory.create(
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory())
            .build()
    )
}
