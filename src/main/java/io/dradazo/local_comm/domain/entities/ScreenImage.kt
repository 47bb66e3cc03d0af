/*
 * Describes one screen image by id, sort position, section, remote url and local paths;
 * parcelable.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenImage(
	val id: String,
	val sortPosition: Int,
	val section: String,
	val url: String,
	val localUrlPath: String,
	val localPath: String,
): Parcelable
