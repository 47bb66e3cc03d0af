// Stand-in for the Datadog Android SDK 2.x Configuration (com.datadog.android.core.configuration;
// only 3.x is served): the SDK settings handed to the stand-in Datadog.initialize.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

/**
 * The builder keeps each setting as given, starting from crash reports on, no first-party hosts
 * and the US1 site.
 */
class Configuration private constructor(
    val clientToken: String,
    val env: String,
    val variant: String,
    val crashReportsEnabled: Boolean,
    val firstPartyHosts: List<String>,
    val site: DatadogSite
) {
    class Builder(
        private val clientToken: String,
        private val env: String,
        private val variant: String = ""
    ) {
        private var crashReportsEnabled = true
        private var firstPartyHosts: List<String> = emptyList()
        private var site = DatadogSite.US1

        fun setCrashReportsEnabled(crashReportsEnabled: Boolean): Builder = apply {
            this.crashReportsEnabled = crashReportsEnabled
        }

        fun setFirstPartyHosts(hosts: List<String>): Builder = apply { firstPartyHosts = hosts }

        fun useSite(site: DatadogSite): Builder = apply { this.site = site }

        fun build(): Configuration =
            Configuration(clientToken, env, variant, crashReportsEnabled, firstPartyHosts, site)
    }
}
