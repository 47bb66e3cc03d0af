/*
 * Registers CashierLinkViewModel with Hilt's view model lookup in two parts that share one class
 * key. BindsModule maps that key to the view model inside the ViewModelComponent. KeyModule adds
 * the same key to a boolean map in the ActivityRetainedComponent, so the key is known there before
 * any view model component exists.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CashierLinkViewModel.class
)
public final class CashierLinkViewModel_HiltModules {
  /**
   * A private constructor keeps this holder of nested modules from being instantiated.
   */
  private CashierLinkViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashierLinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashierLinkViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashierLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present; the @LazyClassKey carries the information.
      return true;
    }
  }
}
