/*
 * Registers MultiCashierMigrationViewModel with Hilt through two nested Dagger modules. KeyModule
 * puts the class into the view model key set, and BindsModule maps the same class key to the
 * instance that Hilt's view model factory hands out.
 */
package io.dradazo.parrot_pos.ui.cashier.migration;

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
    topLevelClass = MultiCashierMigrationViewModel.class
)
public final class MultiCashierMigrationViewModel_HiltModules {
  private MultiCashierMigrationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data. Having the class key in this KeySet-qualified map is what
     * marks the view model as one Hilt can inject.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        MultiCashierMigrationViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body. Dagger supplies the injected view model, typed as ViewModel, under
     * the lazy class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        MultiCashierMigrationViewModel.class
    )
    public abstract ViewModel binds(MultiCashierMigrationViewModel vm);
  }
}
