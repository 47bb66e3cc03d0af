/*
 * Makes TransferViewModel creatable through Hilt. BindsModule puts the injected instance into the
 * view-model map under its class. KeyModule lists that class in the key set that marks Hilt view
 * models.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer;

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
    topLevelClass = TransferViewModel.class
)
public final class TransferViewModel_HiltModules {
  private TransferViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body: Dagger maps the injected TransferViewModel to the ViewModel type itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is only the entry's value; the class key alone records TransferViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TransferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
