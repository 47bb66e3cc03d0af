/*
 * Injects a LoggerManager into a RegisterDialogFragment. create wraps a provider in a new
 * injector, and injectMembers is the per-instance entry point. The static injectLoggerManager does
 * the actual assignment, so a caller that already holds a LoggerManager can set the field without
 * a provider.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.logkit.core.LoggerManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterDialogFragment_MembersInjector implements MembersInjector<RegisterDialogFragment> {
  private final Provider<LoggerManager> loggerManagerProvider;

  public RegisterDialogFragment_MembersInjector(Provider<LoggerManager> loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static MembersInjector<RegisterDialogFragment> create(
      Provider<LoggerManager> loggerManagerProvider) {
    return new RegisterDialogFragment_MembersInjector(loggerManagerProvider);
  }

  @Override
  public void injectMembers(RegisterDialogFragment instance) {
    // The provider is asked on every injection, so whether fragments share one LoggerManager
    // depends only on how that provider is bound.
    injectLoggerManager(instance, loggerManagerProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.pin.dialogs.RegisterDialogFragment.loggerManager")
  public static void injectLoggerManager(RegisterDialogFragment instance,
      LoggerManager loggerManager) {
    // This is a direct field write, so the field must be visible to this package, and no null
    // check is made.
    instance.loggerManager = loggerManager;
  }
}
