/*
 * Declares one multipart POST that sends a file and its signed form fields to a URL the caller
 * gives.
 */
package io.dradazo.pos_services.aws

import io.dradazo.network.BaseApiService
import kotlin.Unit
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface UploadService : BaseApiService {

	/**
	 * Parts are written in parameter order, so the file part, which carries its own name, follows
	 * the four named text fields.
	 */
	@Multipart
	@POST
	suspend fun uploadFile(
		@Url url: String,
		@Part("key") key: RequestBody,
		@Part("AwsAccessKeyId") awsAccessKeyId: RequestBody,
		@Part("policy") policy: RequestBody,
		@Part("signature") signature: RequestBody,
		@Part file: MultipartBody.Part
	): Response<Unit>?

}
