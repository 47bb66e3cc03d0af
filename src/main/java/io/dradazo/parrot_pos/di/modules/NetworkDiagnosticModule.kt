/*
 * Supplies one app-wide coroutine scope under the diagnostic-scope qualifier, so every site
 * injecting it shares the same instance.
 */
package io.dradazo.parrot_pos.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object NetworkDiagnosticModule {
    /**
     * SupervisorJob keeps a failed child coroutine from cancelling the scope or its siblings, and
     * work runs on the IO dispatcher.
     */
    @Provides
    @Singleton
    @NetworkDiagnosticScope
    fun providesNetworkDiagnosticScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
