/*
 * Sets the fragment's loggerManager field from a LoggerManager provider each time injectMembers
 * runs. create and the constructor only store the provider, so no logger is fetched until
 * injection happens.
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
public final class CloseCashierFragment_MembersInjector implements MembersInjector<CloseCashierFragment> {
  private final Provider<LoggerManager> loggerManagerProvider;

  public CloseCashierFragment_MembersInjector(Provider<LoggerManager> loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static MembersInjector<CloseCashierFragment> create(
      Provider<LoggerManager> loggerManagerProvider) {
    return new CloseCashierFragment_MembersInjector(loggerManagerProvider);
  }

  @Override
  public void injectMembers(CloseCashierFragment instance) {
    injectLoggerManager(instance, loggerManagerProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierFragment.loggerManager")
  public static void injectLoggerManager(CloseCashierFragment instance,
      LoggerManager loggerManager) {
    // Assigns the field directly from this package, which requires loggerManager in
    // CloseCashierFragment to be non-private.
    instance.loggerManager = loggerManager;
  }
}
