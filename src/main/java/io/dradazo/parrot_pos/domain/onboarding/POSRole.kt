package io.dradazo.parrot_pos.domain.onboarding

enum class POSRole {
    MAIN, // Para POS Principal
    SECONDARY, // Para POS Secundario
    PAY, // Para POS Cobrador
    KDS, // Para KDS
    SUPPORT, // Caso especial para POS principal
    UNDEFINED; // Similar a ninguno

    /**
     * UNDEFINED falls to the else branch and gets LABEL_UNDEFINED; a new constant would too unless
     * added here.
     */
    val label: String
        get() = when (this) {
            MAIN -> LABEL_MAIN
            SECONDARY -> LABEL_SECONDARY
            SUPPORT -> LABEL_SUPPORT
            PAY -> LABEL_PAY
            KDS -> LABEL_KDS
            else -> LABEL_UNDEFINED
        }

    /**
     * SUPPORT counts as main here, though its label differs from MAIN.
     */
    fun isMain(): Boolean {
        return this == MAIN || this == SUPPORT
    }

    /**
     * Labels are fixed user-facing strings, not localized resources.
     */
    companion object {
        const val LABEL_MAIN = "Principal"
        const val LABEL_SECONDARY = "Secundario"
        const val LABEL_SUPPORT = "Soporte"
        const val LABEL_PAY = "Pay"
        const val LABEL_KDS = "Kds"
        const val LABEL_UNDEFINED = "Indefinido"
    }
}
