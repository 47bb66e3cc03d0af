/*
 * Lists the business sub-domains a log entry can be tagged with, each pairing a short machine code
 * with a readable name. ScopedLogger adds both as subdomain.code and subdomain.name attributes
 * unless the feature's sub-domain is NONE.
 */
package io.dradazo.logkit.core

/**
 * The text before the first hyphen in each code groups the entries, e.g. ord, pay or csh, and the
 * constants are ordered by those groups. code and subDomainName go straight into log attributes,
 * so changing either changes the values sent for that entry.
 */
enum class ParrotSubDomains(val code: String, val subDomainName: String) {
    /**
     * ScopedLogger compares against this entry and then leaves both subdomain attributes out, so
     * these values are never sent on that path.
     */
    NONE("", ""),
    ORDER_LIFECYCLE("ord-lifecycle", "Order Lifecycle"),
    ORDER_MODIFICATION("ord-modification", "Order Modification"),
    ORDER_PRICING("ord-pricing", "Order Pricing"),
    ORDER_SOURCE("ord-source", "Order Source"),
    PAYMENT_COLLECTION("pay-collection", "Payment Collection"),
    SPLIT_PAYMENTS("pay-split", "Split Payments"),
    TERMINAL_OPERATIONS("pay-terminal", "Terminal Operations"),
    REFUNDS("pay-refunds", "Refunds"),
    CASH_SESSIONS("csh-sessions", "Cash Sessions"),
    CASH_MOVEMENTS("csh-movements", "Cash Movements"),
    CASH_REPORTS("csh-reports", "Cash Reports"),
    DRAWER_MANAGEMENT("csh-drawer", "Drawer Management"),
    ORGANIZATION_HIERARCHY("str-hierarchy", "Organization Hierarchy"),
    STORE_CONFIGURATION("str-config", "Store Configuration"),
    LICENSING("str-licensing", "Licensing"),
    SUPPLIES("inv-supplies", "Supplies"),
    STOCK_CONTROL("inv-stock", "Stock Control"),
    STOCK_EVENTS("inv-events", "Stock Events"),
    PURCHASING("inv-purchasing", "Purchasing"),
    PRODUCTS("cat-products", "Products"),
    CATEGORIES("cat-categories", "Categories"),
    MODIFIERS("cat-modifiers", "Modifiers"),
    /**
     * This readable name has no group word, unlike ORDER_PRICING's "Order Pricing", so only the
     * cat- code places it in its group.
     */
    CATALOG_PRICING("cat-pricing", "Pricing"),
    AVAILABILITY("cat-availability", "Availability"),
    MENU_STRUCTURE("men-structure", "Menu Structure"),
    MENU_SCHEDULE("men-schedule", "Menu Schedule"),
    CHANNEL_PUBLISHING("men-channel", "Channel Publishing"),
    SYNC_STATUS("men-sync", "Sync Status"),
    RECIPES("rcp-recipes", "Recipes"),
    COST_CALCULATION("rcp-cost", "Cost Calculation"),
    YIELD_MANAGEMENT("rcp-yield", "Yield Management"),
    PRODUCT_LINK("rcp-product-link", "Product Link"),
    KITCHEN_TICKETS("kit-tickets", "Kitchen Tickets"),
    KITCHEN_AREAS("kit-areas", "Kitchen Areas"),
    PREPARATION("kit-preparation", "Preparation"),
    DISPLAY_QUEUE("kit-queue", "Display Queue"),
    SERVICE_AREAS("tbl-areas", "Service Areas"),
    TABLE_STATUS("tbl-status", "Table Status"),
    TABLE_OPERATIONS("tbl-operations", "Table Operations"),
    SERVER_ASSIGNMENT("tbl-assignment", "Server Assignment"),
    CUSTOMER_PROFILE("cus-profile", "Customer Profile"),
    /**
     * This entry belongs to the customer group by its cus- code, not to the ord- entries that its
     * constant name suggests.
     */
    ORDER_HISTORY("cus-history", "Order History"),
    LOYALTY("cus-loyalty", "Loyalty"),
    ONLINE_ORDERING("cus-online", "Online Ordering"),
    PLANS("sub-plans", "Plans"),
    SUBSCRIPTION_LIFECYCLE("sub-lifecycle", "Subscription Lifecycle"),
    BILLING("sub-billing", "Billing"),
    FEATURE_FLAGS("sub-flags", "Feature Flags"),
    EMPLOYEES("per-employees", "Employees"),
    STORE_ASSIGNMENT("per-assignment", "Store Assignment"),
    ROLES_POSITIONS("per-roles", "Roles & Positions"),
    TIME_ATTENDANCE("per-attendance", "Time & Attendance"),
    AUTHENTICATION("iam-auth", "Authentication"),
    AUTHORIZATION("iam-authz", "Authorization"),
    ACCESS_CONTROL("iam-access", "Access Control"),
    POS_AUTHENTICATION("iam-pos-auth", "POS Authentication"),
    FISCAL_PROFILES("fis-profiles", "Fiscal Profiles"),
    INVOICE_GENERATION("fis-generation", "Invoice Generation"),
    STAMPING("fis-stamping", "Stamping (PAC)"),
    /**
     * The name "Delivery" is close to DELIVERY_PLATFORMS's "Delivery Platforms" but not equal, and
     * the fis- and int- codes keep the two in separate groups.
     */
    INVOICE_DELIVERY("fis-delivery", "Delivery"),
    INVOICE_CANCELLATION("fis-cancellation", "Cancellation"),
    SALES_REPORTS("rep-sales", "Sales Reports"),
    OPERATIONS_REPORTS("rep-operations", "Operations Reports"),
    FINANCIAL_REPORTS("rep-financial", "Financial Reports"),
    EXPORTS("rep-exports", "Exports"),
    DELIVERY_PLATFORMS("int-delivery", "Delivery Platforms"),
    ORDER_INJECTION("int-injection", "Order Injection"),
    WEBHOOKS("int-webhooks", "Webhooks"),
    INTERNAL_TOOLS("int-tools", "Internal Tools"),
    QUEUE_MANAGEMENT("syn-queue", "Queue Management"),
    CONFLICT_RESOLUTION("syn-conflict", "Conflict Resolution"),
    DATA_TRANSFER("syn-transfer", "Data Transfer"),
    CONNECTIVITY("syn-connectivity", "Connectivity"),
    /**
     * The last entry has no trailing semicolon, so adding properties or functions to the enum body
     * requires one after it.
     */
    LOCAL_STORAGE("syn-storage", "Local Storage")
}
