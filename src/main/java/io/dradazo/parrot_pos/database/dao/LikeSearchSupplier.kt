/*
 * Returns the stored string on each call; never null despite String?.
 */
package io.dradazo.parrot_pos.database.dao

internal class LikeSearchSupplier(private val likeSearch: String) : () -> String? {
    override operator fun invoke(): String? = likeSearch
}
