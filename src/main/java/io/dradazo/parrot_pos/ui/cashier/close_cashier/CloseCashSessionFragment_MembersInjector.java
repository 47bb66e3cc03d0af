/*
 * Sets the loggerManager field of a CloseCashSessionFragment from a LoggerManager provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectLoggerManager. That method writes the field directly and can also be called on its own.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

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
    "rawtypes"
})
public final class CloseCashSessionFragment_MembersInjector implements MembersInjector<CloseCashSessionFragment> {
  private final Provider<LoggerManager> loggerManagerProvider;

  public CloseCashSessionFragment_MembersInjector(Provider<LoggerManager> loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static MembersInjector<CloseCashSessionFragment> create(
      Provider<LoggerManager> loggerManagerProvider) {
    return new CloseCashSessionFragment_MembersInjector(loggerManagerProvider);
  }

  @Override
  public void injectMembers(CloseCashSessionFragment instance) {
    injectLoggerManager(instance, loggerManagerProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashSessionFragment.loggerManager")
  public static void injectLoggerManager(CloseCashSessionFragment instance,
      LoggerManager loggerManager) {
    // A direct field write, so loggerManager must remain non-private and reachable from this
    // package.
    instance.loggerManager = loggerManager;
  }
}
