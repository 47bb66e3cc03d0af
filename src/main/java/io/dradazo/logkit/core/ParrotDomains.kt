/*
 * Lists the business and technical areas a FeatureLogger can declare in its @LogFeature
 * annotation. Each entry pairs a short code with a readable label, and FeatureLogger.domain
 * returns the entry taken from that annotation.
 */
package io.dradazo.logkit.core

/**
 * code is a three-letter upper-case abbreviation, unique among the entries. domainName is the
 * human-readable label and can contain spaces and ampersands.
 */
enum class ParrotDomains(
    val code: String,
    val domainName: String
) {
    ORDER_MANAGEMENT("ORD", "Order Management"),
    PAYMENT_PROCESSING("PAY", "Payment Processing"),
    CASHIER_MANAGEMENT("CSH", "Cashier Management"),
    STORE_MANAGEMENT("STR", "Store Management"),
    INVENTORY_MANAGEMENT("INV", "Inventory Management"),
    CLIENT_ONBOARDING("ONB", "Client Onboarding"),

    CATALOG_MANAGEMENT("CAT", "Catalog Management"),
    MENU_PUBLISHING("MEN", "Menu Publishing"),
    RECIPE_MANAGEMENT("RCP", "Recipe Management"),
    KITCHEN_OPERATIONS("KIT", "Kitchen Operations"),
    TABLE_MANAGEMENT("TBL", "Table Management"),
    CUSTOMER_MANAGEMENT("CUS", "Customer Management"),
    SUBSCRIPTIONS("SUB", "Subscriptions"),
    PERSONNEL_MANAGEMENT("PER", "Personnel Management"),
    LEGAL_COMPLIANCE("LGL", "Legal & Compliance"),
    IDENTITY_ACCESS("IAM", "Identity & Access"),
    FISCAL_INVOICING("FIS", "Fiscal & Invoicing"),
    REPORTING_ANALYTICS("REP", "Reporting & Analytics"),
    INTEGRATIONS_ACL("INT", "Integrations ACL"),

    SYNCHRONIZATION("SYN", "Synchronization"),
    PRINTING("PRN", "Printing"),
    NETWORK("NET", "Network"),
    CONFIGURATION("CFG", "Configuration")
}
