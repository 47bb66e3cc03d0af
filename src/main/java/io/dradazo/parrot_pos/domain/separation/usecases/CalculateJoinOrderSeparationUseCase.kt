package io.dradazo.parrot_pos.domain.separation.usecases

import javax.inject.Inject

/**
 * Calcula el nombre de separación para una orden de unión
 * Basado en las separaciones existentes en la orden destino
 */
class CalculateJoinOrderSeparationUseCase @Inject constructor() {
    
    /**
     * Returns null when the destination is null or has no active item with a separation.
     */
    operator fun invoke(
        destinationOrder: io.dradazo.parrot_pos.domain.Order?,
    ): String? {
        // Verificar si la orden destino tiene separaciones activas
        val hasSeparations = destinationOrder?.items?.any { item ->
            item.state == io.dradazo.parrot_pos.domain.OrderItemState.ACTIVE && 
            item.separationName != null
        } == true
        
        return if (hasSeparations) {
            // Encontrar el número de separación más alto existente en la orden destino
            val maxSeparationNumber = getMaxSeparationNumber(destinationOrder)
            // La nueva separación para la orden origen debe ser una más que la máxima existente
            (maxSeparationNumber + 1).toString()
        } else {
            null
        }
    }
    
    /**
     * Digits in each name are joined into one number, so "Cuenta 2" gives 2 and "A1B2" gives 12.
     * With names "1" and "Cuenta 3", the caller returns "4". Names with no digits, or whose digits
     * overflow Int, are skipped. Inactive items are ignored, and the result is 0 when no name
     * yields a number.
     */
    private fun getMaxSeparationNumber(destinationOrder: io.dradazo.parrot_pos.domain.Order?): Int {
        val separationNumbers = destinationOrder?.items
            ?.filter { it.state == io.dradazo.parrot_pos.domain.OrderItemState.ACTIVE }
            ?.mapNotNull { it.separationName }
            ?.distinct()
            ?.mapNotNull { name ->
                // Extraer el número formado por los dígitos del nombre
                name.filter { it.isDigit() }.toIntOrNull()
            }
            ?.maxOrNull() ?: 0
        
        return separationNumbers
    }
}
