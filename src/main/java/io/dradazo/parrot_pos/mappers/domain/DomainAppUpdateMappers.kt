/*
 * Converts version-update responses from the version_update API types into domain objects, field
 * by field. Each update mapper gets its nested version from the version mapper of the same family.
 * The V2Flag pair reads V2 API input but produces the older AppUpdate and AppVersion types, so V2
 * data can reach code still typed on those.
 */
package io.dradazo.parrot_pos.mappers.domain

import io.dradazo.version_update.domain.APIAppUpdate
import io.dradazo.version_update.domain.APIAppUpdateV2
import io.dradazo.version_update.domain.APIAppVersion
import io.dradazo.version_update.domain.APIAppVersionV2
import io.dradazo.version_update.domain.AppUpdate
import io.dradazo.version_update.domain.AppUpdateV2
import io.dradazo.version_update.domain.AppVersion
import io.dradazo.version_update.domain.AppVersionV2

/**
 * Builds the V2 result around the version from mapAppVersionV2; both flags are copied unchanged.
 */
internal fun mapAppUpdateV2(input: APIAppUpdateV2): AppUpdateV2 {
	return AppUpdateV2(
		version = mapAppVersionV2(input.version),
		optionalUpdate = input.optionalUpdate,
		forceUpdate = input.forceUpdate
	)
}

internal fun mapAppVersionV2(input: APIAppVersionV2): AppVersionV2 {
	return AppVersionV2(
		uuid = input.uuid,
		versionName = input.versionName,
		versionCode = input.versionCode,
		apkLink = input.apkLink,
		minVersionCodePos = input.minVersionCodePos,
	)
}

/**
 * The suggested replacement takes APIAppUpdateV2 and returns AppUpdateV2, so a migrated call site
 * also needs V2 input.
 */
@Deprecated("Use mapAppUpdateV2", ReplaceWith("mapAppUpdateV2"))
internal fun mapAppUpdate(input: APIAppUpdate): AppUpdate {
	return AppUpdate(
		version = mapAppVersion(input.version),
		requiredUpdate = input.requiredUpdate,
		forceUpdate = input.forceUpdate
	)
}

@Deprecated("Use mapAppVersionV2", ReplaceWith("mapAppVersionV2"))
internal fun mapAppVersion(input: APIAppVersion): AppVersion {
	return AppVersion(
		uuid = input.uuid,
		versionName = input.versionName,
		versionCode = input.versionCode,
		apkLink = input.apkLink,
		minVersionCodePos = input.minVersionCodePos,
	)
}

/**
 * The V2 input's optionalUpdate is stored in the older type's requiredUpdate field, while
 * forceUpdate keeps its name.
 */
@Deprecated("Use mapAppUpdateV2", ReplaceWith("mapAppUpdateV2"))
internal fun mapAppUpdateV2Flag(input: APIAppUpdateV2): AppUpdate {
	return AppUpdate(
		version = mapAppVersionV2Flag(input.version),
		requiredUpdate = input.optionalUpdate,
		forceUpdate = input.forceUpdate
	)
}


@Deprecated("Use mapAppVersionV2", ReplaceWith("mapAppVersionV2"))
internal fun mapAppVersionV2Flag(input: APIAppVersionV2): AppVersion {
	return AppVersion(
		uuid = input.uuid,
		versionName = input.versionName,
		versionCode = input.versionCode,
		apkLink = input.apkLink,
		minVersionCodePos = input.minVersionCodePos,
	)
}
