/*
 * Supplies ApplySeparationSnapshotUseCase objects, which need no dependencies, through a single
 * shared factory. create hands out that one factory, and get builds a fresh use case on each call
 * via newInstance.
 */
package io.dradazo.parrot_pos.domain.separation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplySeparationSnapshotUseCase_Factory implements Factory<ApplySeparationSnapshotUseCase> {
  @Override
  public ApplySeparationSnapshotUseCase get() {
    return newInstance();
  }

  public static ApplySeparationSnapshotUseCase_Factory create() {
    // The JVM initialises the holder class on first access, giving lazy, thread-safe creation of
    // the single factory without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ApplySeparationSnapshotUseCase newInstance() {
    return new ApplySeparationSnapshotUseCase();
  }

  private static final class InstanceHolder {
    static final ApplySeparationSnapshotUseCase_Factory INSTANCE = new ApplySeparationSnapshotUseCase_Factory();
  }
}
