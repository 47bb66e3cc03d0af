/*
 * Registers the TrueTimeEventWorker assisted factory in a singleton-scoped map of worker
 * factories, keyed by a string.
 */
package io.dradazo.parrot_pos.background.truetime;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TrueTimeEventWorker.class
)
public interface TrueTimeEventWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.truetime.TrueTimeEventWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TrueTimeEventWorker_AssistedFactory factory);
}
