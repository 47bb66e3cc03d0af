/*
 * Entry point installed in the activity component; Hilt_OrderActivity casts the component to this
 * type to fill an OrderActivity's fields.
 */
package io.dradazo.parrot_pos.ui.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderActivity.class)
@GeneratedEntryPoint
public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity activity);
}
