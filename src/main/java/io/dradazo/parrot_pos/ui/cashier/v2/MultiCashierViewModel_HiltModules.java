/*
 * Declares the Dagger modules that register the multi-cashier view model with Hilt. KeyModule, in
 * the activity-retained component, adds a flag keyed by the view model class to the key set.
 * BindsModule, in the view model component, binds the class as a ViewModel into the view model map
 * under the same lazy class key.
 */
package io.dradazo.parrot_pos.ui.cashier.v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MultiCashierViewModel.class
)
public final class MultiCashierViewModel_HiltModules {
  private MultiCashierViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultiCashierViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; it is the key's presence that registers the class.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultiCashierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MultiCashierViewModel vm);
  }
}
