/*
 * Registers the full-screen OpenCashierViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule, in ViewModelComponent, adds it to the HiltViewModelMap under its own class
 * key. KeyModule, in ActivityRetainedComponent, adds that key to the key set. Its class differs
 * from the same-named view model in the open package, so the two keys do not collide.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen;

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
    topLevelClass = OpenCashierViewModel.class
)
public final class OpenCashierViewModel_HiltModules {
  private OpenCashierViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the concrete view model as a ViewModel map value, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OpenCashierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OpenCashierViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; the entry's class key, not this boolean, is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OpenCashierViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {return true;}
  }
}
