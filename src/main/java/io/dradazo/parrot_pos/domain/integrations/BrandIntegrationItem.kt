/*
 * Represents one brand with its provider integrations and gives it value equality over chosen
 * fields. equals and hashCode read the same fields: id, name, logo, and the isLoading flag and
 * providerStatus of the Uber Eats, DiDi Food and Rappi integrations. Because they read the same
 * fields, items that are equal also hash alike.
 */
package io.dradazo.parrot_pos.domain.integrations

data class BrandIntegrationItem(
    val id: String,
    val name: String,
    val logo: String?,
    val uberIntegration: ProviderIntegration.UberEatsIntegration,
    val didiFoodIntegration: ProviderIntegration.DidiFoodIntegration,
    val rappiIntegration: ProviderIntegration.RappiIntegration,
    val onlineIntegration: ProviderIntegration.OnlineIntegration
) {
    // Compares loading state and status of each provider; onlineIntegration is not compared
    override fun equals(other: Any?): Boolean {
        // Null and any other type fall through to the else branch and compare unequal.
        if (other is BrandIntegrationItem) {
            if (this.id != other.id || this.name != other.name || this.logo != other.logo)
                return false
            // The integration objects are compared field by field because ProviderIntegration
            // defines no equals, so == on them would compare identity.
            if (this.uberIntegration.isLoading != other.uberIntegration.isLoading
                || this.uberIntegration.providerStatus != other.uberIntegration.providerStatus) {
                return false
            }

            if (this.didiFoodIntegration.isLoading != other.didiFoodIntegration.isLoading
                || this.didiFoodIntegration.providerStatus != other.didiFoodIntegration.providerStatus) {
                return false
            }

            if (this.rappiIntegration.isLoading != other.rappiIntegration.isLoading
                || this.rappiIntegration.providerStatus != other.rappiIntegration.providerStatus) {
                return false
            }
        } else {
            return false
        }
        return true
    }

    // onlineIntegration is left out of the hash as well
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (logo?.hashCode() ?: 0)
        // Each provider adds 31 times its loading hash plus its status hash, matching the two
        // fields that equals checks.
        result = 31 * result + (31 * uberIntegration.isLoading.hashCode() + uberIntegration.providerStatus.hashCode())
        result = 31 * result + (31 * didiFoodIntegration.isLoading.hashCode() + didiFoodIntegration.providerStatus.hashCode())
        result = 31 * result + (31 * rappiIntegration.isLoading.hashCode() + rappiIntegration.providerStatus.hashCode())
        return result
    }
}
