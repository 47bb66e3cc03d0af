/*
 * Holds a category's id, name, availability, sort position, product count and optional color.
 */
package io.dradazo.local_comm.domain.entities

data class Category(
     val id: String,
     val name: String,
     val availability: Availability,
     val sortingPosition: Int,
     val productsCount: Int,
     val color: String?,
)
