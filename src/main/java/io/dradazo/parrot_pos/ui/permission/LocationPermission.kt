/*
 * Maps each location permission to its Android manifest permission name and the string resource
 * ids that explain it.
 */
package io.dradazo.parrot_pos.ui.permission

import io.dradazo.parrot_pos.R

enum class LocationPermission(
	val permission: String,
	val title: Int,
	val description: Int,
	val permanentlyDeniedDescription: Int
) {

	ACCESS_FINE_LOCATION(
		permission = android.Manifest.permission.ACCESS_FINE_LOCATION,
		title = R.string.location_title,
		description = R.string.location_description,
		permanentlyDeniedDescription = R.string.location_permanent_denied_description
	);

	fun permissionTextProvider(
		isPermanentDenied: Boolean
	): Int {
		// The result is a resource id, not text. For example, true gives
		// location_permanent_denied_description.
		return when (isPermanentDenied) {
			true -> permanentlyDeniedDescription
			false -> description
		}

	}

}
