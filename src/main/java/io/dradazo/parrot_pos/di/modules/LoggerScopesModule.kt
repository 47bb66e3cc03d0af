/*
 * Registers six Hilt bindings in the app-wide singleton component. Each one wraps a logger value
 * and the injected LoggerManager in a ScopedLogger typed by that logger's Method type. Each
 * binding is built once per component and reached only through its own qualifier annotation.
 */
package io.dradazo.parrot_pos.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.ui.diagnostic.logging.NetworkDiagnosticLogger
import io.dradazo.parrot_pos.ui.onboarding.logging.OnboardingLogger
import io.dradazo.parrot_pos.utils.logs.CardRewardLogger
import io.dradazo.parrot_pos.utils.logs.PrintLogger
import io.dradazo.parrot_pos.utils.logs.PrinterLogger
import io.dradazo.parrot_pos.utils.logs.QuickPaymentsLogger
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LoggerScopesModule {

    @Provides
    @CardRewardLoggerScope
    @Singleton
    fun provideCardRewardLogger(
        loggerManager: LoggerManager
    ): ScopedLogger<CardRewardLogger.Method> {
        // This is built on the first request only, and @Singleton then hands this same
        // ScopedLogger to every later injection.
        return ScopedLogger(CardRewardLogger, loggerManager)
    }

    @Provides
    @NetworkDiagnosticLoggerScope
    @Singleton
    fun provideNetworkDiagnosticLogger(
        loggerManager: LoggerManager
    ): ScopedLogger<NetworkDiagnosticLogger.Method> {
        return ScopedLogger(NetworkDiagnosticLogger, loggerManager)
    }

    @Provides
    @OnboardingLoggerScope
    @Singleton
    fun provideOnboardingLogger(
        loggerManager: LoggerManager
    ): ScopedLogger<OnboardingLogger.Method> {
        return ScopedLogger(OnboardingLogger, loggerManager)
    }

    @Provides
    @PrintLoggerScope
    @Singleton
    fun providePrintLogger(
        loggerManager: LoggerManager
    ): ScopedLogger<PrintLogger.Method> {
        return ScopedLogger(PrintLogger, loggerManager)
    }

    @Provides
    @PrinterLoggerScope
    @Singleton
    fun providePrinterLogger(
        loggerManager: LoggerManager
    ): ScopedLogger<PrinterLogger.Method> {
        // PrintLogger and PrinterLogger have separate qualifiers, so a mismatched qualifier and
        // Method type fails at compile time.
        return ScopedLogger(PrinterLogger, loggerManager)
    }

    @Provides
    @QuickPaymentsLoggerScope
    @Singleton
    fun provideQuickPaymentsLogger(
        loggerManager: LoggerManager
    ): ScopedLogger<QuickPaymentsLogger.Method> {
        return ScopedLogger(QuickPaymentsLogger, loggerManager)
    }
}
