package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for FullOrderUploadTask, the widest of these tasks with fourteen dependencies;
 * unscoped, so each get() builds a new task.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class FullOrderUploadTask_Factory implements Factory<FullOrderUploadTask> {
  /**
   * The ten local data source providers, from order items through KDS commands, are kept in
   * constructor order.
   */
  private final Provider<OrderItemDataSource> orderItemDataSourceProvider;

  private final Provider<OrderTaxDataSource> orderTaxDataSourceProvider;

  private final Provider<DiscountUsageDataSource> discountUsageDataSourceProvider;

  private final Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider;

  private final Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider;

  private final Provider<SplitCheckDataSource> splitCheckDataSourceProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  /**
   * The eater data source is also injected into EaterUploadTask; each task receives whatever
   * instance the binding's scope gives at creation.
   */
  private final Provider<EaterDataSource> eaterDataSourceProvider;

  private final Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider;

  private final Provider<KdsCommandDataSource> kdsCommandDataSourceProvider;

  /**
   * FeatureConfig, SyncApiDataSource and SyncManager follow the local sources, then the dispatcher
   * last, matching the other upload tasks.
   */
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Uses the IoDispatcher qualifier; an unqualified dispatcher binding will not be picked.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FullOrderUploadTask_Factory(Provider<OrderItemDataSource> orderItemDataSourceProvider,
      Provider<OrderTaxDataSource> orderTaxDataSourceProvider,
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<EaterDataSource> eaterDataSourceProvider,
      Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider,
      Provider<KdsCommandDataSource> kdsCommandDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.orderItemDataSourceProvider = orderItemDataSourceProvider;
    this.orderTaxDataSourceProvider = orderTaxDataSourceProvider;
    this.discountUsageDataSourceProvider = discountUsageDataSourceProvider;
    this.serviceChargeUsageDataSourceProvider = serviceChargeUsageDataSourceProvider;
    this.orderPaymentDataSourceProvider = orderPaymentDataSourceProvider;
    this.splitCheckDataSourceProvider = splitCheckDataSourceProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.eaterDataSourceProvider = eaterDataSourceProvider;
    this.kdsOrderItemDataSourceProvider = kdsOrderItemDataSourceProvider;
    this.kdsCommandDataSourceProvider = kdsCommandDataSourceProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calls all fourteen providers on each request in constructor order; a failure in any one means
   * no task is created.
   */
  @Override
  public FullOrderUploadTask get() {
    return newInstance(orderItemDataSourceProvider.get(), orderTaxDataSourceProvider.get(), discountUsageDataSourceProvider.get(), serviceChargeUsageDataSourceProvider.get(), orderPaymentDataSourceProvider.get(), splitCheckDataSourceProvider.get(), orderDataSourceProvider.get(), eaterDataSourceProvider.get(), kdsOrderItemDataSourceProvider.get(), kdsCommandDataSourceProvider.get(), featureConfigProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static FullOrderUploadTask_Factory create(
      Provider<OrderItemDataSource> orderItemDataSourceProvider,
      Provider<OrderTaxDataSource> orderTaxDataSourceProvider,
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<EaterDataSource> eaterDataSourceProvider,
      Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider,
      Provider<KdsCommandDataSource> kdsCommandDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FullOrderUploadTask_Factory(orderItemDataSourceProvider, orderTaxDataSourceProvider, discountUsageDataSourceProvider, serviceChargeUsageDataSourceProvider, orderPaymentDataSourceProvider, splitCheckDataSourceProvider, orderDataSourceProvider, eaterDataSourceProvider, kdsOrderItemDataSourceProvider, kdsCommandDataSourceProvider, featureConfigProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Several parameters are distinct data source types, so a reorder here fails to compile rather
   * than silently swapping, except among same-typed ones, of which there are none.
   */
  public static FullOrderUploadTask newInstance(OrderItemDataSource orderItemDataSource,
      OrderTaxDataSource orderTaxDataSource, DiscountUsageDataSource discountUsageDataSource,
      ServiceChargeUsageDataSource serviceChargeUsageDataSource,
      OrderPaymentDataSource orderPaymentDataSource, SplitCheckDataSource splitCheckDataSource,
      OrderDataSource orderDataSource, EaterDataSource eaterDataSource,
      KdsOrderItemDataSource kdsOrderItemDataSource, KdsCommandDataSource kdsCommandDataSource,
      FeatureConfig featureConfig, SyncApiDataSource syncApiDataSource, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new FullOrderUploadTask(orderItemDataSource, orderTaxDataSource, discountUsageDataSource, serviceChargeUsageDataSource, orderPaymentDataSource, splitCheckDataSource, orderDataSource, eaterDataSource, kdsOrderItemDataSource, kdsCommandDataSource, featureConfig, syncApiDataSource, syncManager, ioDispatcher);
  }
}
