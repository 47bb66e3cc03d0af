/*
 * Converts stored modifier groups and options into domain entities. A group maps its options
 * through toModifierOptionEntity and sorts them by sortingPosition. Each option in turn maps its
 * conditionals through toModifierConditionalEntity and sorts them by name. A group's rules column
 * holds JSON that is parsed by a Moshi adapter built once at file level and shared by every call.
 */
package io.dradazo.parrot_pos.domain.mappers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.LocalAPIRules
import io.dradazo.local_comm.domain.entities.ModifierGroup
import io.dradazo.local_comm.domain.entities.ModifierOption
import io.dradazo.local_comm.domain.entities.ModifierOptionConditional
import io.dradazo.local_comm.domain.entities.Rule
import io.dradazo.parrot_pos.database.models.menus.DBModifierGroup
import io.dradazo.parrot_pos.database.models.menus.DBModifierOption

private val moshiInMapper = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * Elements are decoded as the LocalAPIRules type passed to newParameterizedType.
 * KotlinJsonAdapterFactory lets Moshi build those Kotlin classes through reflection.
 */
private val localApiRuleJson: JsonAdapter<List<Rule>> = moshiInMapper.adapter(
    Types.newParameterizedType(List::class.java, LocalAPIRules::class.java)
)

/**
 * Produces the flat form used inside an option. Unlike toModifierOptionEntity, it passes no
 * sortingPosition, sku, color or nested conditionals.
 */
internal fun DBModifierOption.toModifierConditionalEntity(): ModifierOptionConditional {
    return ModifierOptionConditional(
        id = id,
        name = name,
        additionalPrice = additionalPrice,
        availability = Availability.valueOf(availability),
        conditionalOption = conditionalOption,
        description = description,
        servingUnit = servingUnit
    )
}

/**
 * A null parse result becomes an empty rule list, while malformed JSON makes fromJson throw and
 * aborts the whole group mapping.
 */
internal fun DBModifierGroup.toModifierGroupEntity(): ModifierGroup {
    return ModifierGroup(
        id = id,
        name = name,
        description = description,
        rules = localApiRuleJson.fromJson(rules).orEmpty(),
        options = options
            .map { it.toModifierOptionEntity() }
            .sortedBy { it.sortingPosition },
        conditionalGroup = conditionalGroup,
        sortingPosition = sortingPosition,
        sku = sku
    )
}

/**
 * sortedBy is stable, so conditionals with equal names keep their stored order.
 */
internal fun DBModifierOption.toModifierOptionEntity(): ModifierOption {
    return ModifierOption(
        id = id,
        name = name,
        description = description,
        servingUnit = servingUnit,
        additionalPrice = additionalPrice,
        availability = Availability.valueOf(availability),
        conditionalOption = conditionalOption,
        conditionals = this.conditionals.map { it.toModifierConditionalEntity() }
            .sortedBy { it.name },
        sortingPosition = sortingPosition,
        sku = sku,
        color = color
    )
}
