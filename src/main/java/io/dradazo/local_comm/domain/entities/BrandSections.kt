/*
 * Maps each brand section to the dotted key string it is identified by.
 */
package io.dradazo.local_comm.domain.entities

enum class BrandSections(val section: String) {
    GENERAL_MODIFIER_GROUPS("general.modifierGroups"),
    GENERAL_IVA_SECTION("general.ivaSection"),
    GENERAL_INVOICING_LINK("general.invoicingLink"),
    GENERAL_INVOICING_QR("general.invoicingQr"),
    GENERAL_NOTES("general.orderNotes");
}
