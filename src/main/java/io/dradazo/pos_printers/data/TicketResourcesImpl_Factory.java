/*
 * Builds TicketResourcesImpl objects for dependency injection; the factory keeps only a Context
 * provider, and get() resolves a Context from it at call time and passes it to the static
 * newInstance constructor wrapper.
 */
package io.dradazo.pos_printers.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketResourcesImpl_Factory implements Factory<TicketResourcesImpl> {
  private final Provider<Context> contextProvider;

  public TicketResourcesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketResourcesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TicketResourcesImpl_Factory create(Provider<Context> contextProvider) {
    return new TicketResourcesImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build an instance directly, without going through a
   * provider.
   */
  public static TicketResourcesImpl newInstance(Context context) {
    return new TicketResourcesImpl(context);
  }
}
