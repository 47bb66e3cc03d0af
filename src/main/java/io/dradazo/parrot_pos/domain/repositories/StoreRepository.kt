/*
 * Declares the upload of a backup File for a store, returning a RepositoryResult with an open
 * payload type.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import java.io.File

interface StoreRepository {
    suspend fun uploadBackup(
        storeId: String,
        storeName: String,
        file: File
    ): RepositoryResult<*>
}
