/*
 * Holds one lazily built Moshi converter for Retrofit that handles Date as RFC 3339 strings,
 * allowing nulls, and falls back to reflection-based adapters for Kotlin classes.
 */
@file:JvmName("PayApiKt")

package io.dradazo.pay_services

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.Date

import kotlin.lazy

import retrofit2.converter.moshi.MoshiConverterFactory

internal val moshiFactory by lazy {
    MoshiConverterFactory.create(
        Moshi.Builder()
            .add(
                Date::class.java,
                Rfc3339DateJsonAdapter().nullSafe(),
            )
            .add(KotlinJsonAdapterFactory())
            .build(),
    )
}
