/*
 * Supplies SelectStoreUseCase instances to the injector from six providers: POS configuration, the
 * crash-reporting manager, Firebase Analytics, Firebase Auth, the Firebase repository and a
 * ScopedLogger typed by OnboardingLogger.Method. create builds the factory from those providers.
 * get resolves each one and passes the results to newInstance, which calls the constructor. No
 * scope is declared, so every get constructs a new use case.
 */
package io.dradazo.parrot_pos.domain.usecases.onboarding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository;
import io.dradazo.parrot_pos.managers.CrashlyticsManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.ui.onboarding.logging.OnboardingLogger;

/**
 * Records the OnboardingLoggerScope qualifier used by this binding's dependencies. A binding
 * carrying that same qualifier therefore has to exist in the component for the qualified
 * dependency to be supplied.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.OnboardingLoggerScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SelectStoreUseCase_Factory implements Factory<SelectStoreUseCase> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  // The logger is requested as a generic ScopedLogger parameterized with OnboardingLogger.Method,
  // so only a binding for exactly that parameterized type satisfies it.
  private final Provider<ScopedLogger<OnboardingLogger.Method>> loggerProvider;

  public SelectStoreUseCase_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<ScopedLogger<OnboardingLogger.Method>> loggerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SelectStoreUseCase get() {
    // Providers are resolved in constructor order, from POS configuration through to the logger.
    // An exception from any of them stops resolution, and no use case is built.
    return newInstance(posConfigManagerProvider.get(), crashlyticsManagerProvider.get(), firebaseAnalyticsProvider.get(), firebaseAuthProvider.get(), firebaseRepositoryProvider.get(), loggerProvider.get());
  }

  public static SelectStoreUseCase_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<ScopedLogger<OnboardingLogger.Method>> loggerProvider) {
    return new SelectStoreUseCase_Factory(posConfigManagerProvider, crashlyticsManagerProvider, firebaseAnalyticsProvider, firebaseAuthProvider, firebaseRepositoryProvider, loggerProvider);
  }

  // Static entry point for callers that already hold all six dependencies, bypassing the
  // providers.
  public static SelectStoreUseCase newInstance(POSConfigManager posConfigManager,
      CrashlyticsManager crashlyticsManager, FirebaseAnalytics firebaseAnalytics,
      FirebaseAuth firebaseAuth, FirebaseRepository firebaseRepository,
      ScopedLogger<OnboardingLogger.Method> logger) {
    return new SelectStoreUseCase(posConfigManager, crashlyticsManager, firebaseAnalytics, firebaseAuth, firebaseRepository, logger);
  }
}
