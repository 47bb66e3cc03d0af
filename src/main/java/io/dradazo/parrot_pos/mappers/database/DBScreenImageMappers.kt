package io.dradazo.parrot_pos.mappers.database

import io.dradazo.local_comm.domain.entities.DualScreenConfig
import io.dradazo.local_comm.domain.entities.ScreenImage
import io.dradazo.local_comm.domain.entities.ScreenImageWithConfiguration
import io.dradazo.parrot_pos.database.models.DBImageSection
import io.dradazo.parrot_pos.database.models.DBScreenImage
import io.dradazo.pos_services.parrot_api.entities.APIScreenImageSection

/**
 * Maps an API screen image section to a DB screen image record.
 *
 * @param input The API screen image section.
 * @param localUrlPath The local URL path.
 * @param localPath The local file path.
 * @return A [DBScreenImage] record.
 */
fun mapDBScreenImage(
    input: APIScreenImageSection,
    localUrlPath: String,
    localPath: String
): DBScreenImage = DBScreenImage(
    id = input.id,
    sortPosition = input.sortPosition,
    section = try {
        // valueOf throws for a section string that is unrecognised or differs in case. Such images
        // are kept as NOT_CONFIGURED, so the whole mapping does not fail.
        DBImageSection.valueOf(input.section)
    } catch (ex: Exception) {
        DBImageSection.NOT_CONFIGURED
    },
    url = input.url,
    localUrlPath = localUrlPath,
    localPath = localPath
)

/**
 * The enum name is passed through as the section string. An image whose API section was unknown
 * therefore reads back as "NOT_CONFIGURED".
 */
fun mapScreenImage(input: DBScreenImage): ScreenImage = ScreenImage(
    id = input.id,
    sortPosition = input.sortPosition,
    section = input.section.name,
    url = input.url,
    localUrlPath = input.localUrlPath,
    localPath = input.localPath
)

fun mapScreenImageWithConfiguration(
    config: DualScreenConfig,
    dbScreenImages: List<DBScreenImage>
): ScreenImageWithConfiguration {
    // An empty image list yields the configuration with no images.
    return ScreenImageWithConfiguration(
        dualScreenConfig = config,
        screenImages = dbScreenImages.map { mapScreenImage(it) }
    )
}
