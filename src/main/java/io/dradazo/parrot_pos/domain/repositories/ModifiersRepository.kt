/*
 * Declares one lookup of the modifier groups for a product within a menu, returned in
 * RepositoryResult.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.ModifierGroup

interface ModifiersRepository {

    suspend fun getModifiers(productId: String, menuId: String):
            RepositoryResult<List<ModifierGroup>>

}
