/*
 * This Factory supplies the NTP host list, bound under a @Named qualifier and with no scope. Each
 * get() therefore calls TrueTimeModule.providesNtpHostPool again and may return a new list, and a
 * null result from the module throws.
 */
package io.dradazo.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TrueTimeModule_ProvidesNtpHostPoolFactory implements Factory<ArrayList<String>> {
  private final TrueTimeModule module;

  public TrueTimeModule_ProvidesNtpHostPoolFactory(TrueTimeModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return providesNtpHostPool(module);
  }

  public static TrueTimeModule_ProvidesNtpHostPoolFactory create(TrueTimeModule module) {
    return new TrueTimeModule_ProvidesNtpHostPoolFactory(module);
  }

  public static ArrayList<String> providesNtpHostPool(TrueTimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNtpHostPool());
  }
}
