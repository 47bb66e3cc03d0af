/*
 * Lazily builds the aws package's shared Moshi converter once, on first use; Date fields use RFC
 * 3339 strings, and null dates pass through.
 */
package io.dradazo.pos_services.aws

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

internal val moshiFactory by lazy {
	MoshiConverterFactory.create(
		Moshi.Builder()
			.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
			.add(KotlinJsonAdapterFactory())
			.build()
	)
}
