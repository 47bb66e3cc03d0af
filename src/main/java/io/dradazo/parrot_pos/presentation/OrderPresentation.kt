/*
 * Shows an order on the given display: an image flipper beside an order detail listing items,
 * service charges and discounts. setOrder collects a Flow of PreOrder in the presentation's
 * lifecycle scope, debounces it, and pushes each order into the data binding and three Epoxy
 * controllers, then posts a scroll to the last item. Methods that read binding throw through
 * checkNotNull while _binding is null, so initBinding has to run first. unBind cancels the
 * collector, detaches adapters and drops the binding, after which order updates are skipped.
 */
package io.dradazo.parrot_pos.presentation

import android.animation.ObjectAnimator
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import io.dradazo.arch.presentation.BasePresentation
import io.dradazo.arch.presentation.PresentationLifecycleOwner
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.PresentationOrderBinding
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.presentation.discount.DiscountUsageEpoxyController
import io.dradazo.parrot_pos.presentation.servicecharge.OrderItemInDetailEpoxyController
import io.dradazo.parrot_pos.presentation.servicecharge.ServiceChargeFixedEpoxyController
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class OrderPresentation(
    context: Context,
    display: Display,
    private val images: List<String>,
    private val duration: Int,
    private val loggerManager: LoggerManager
) :
    BasePresentation(context, display, R.style.PresentationTheme) {

    /**
     * Null before initBinding and after unBind; notifyOrderHasChanged checks it to skip updates
     * that arrive once the views are gone.
     */
    private var _binding: PresentationOrderBinding? = null

    val binding: PresentationOrderBinding
        get() = checkNotNull(_binding)

    /**
     * Serves as the binding's lifecycle owner and supplies the coroutine scope used by setOrder.
     */
    private val lifeCycleOwner: PresentationLifecycleOwner by lazy { PresentationLifecycleOwner() }

    private val orderItemsEpoxyController: OrderItemInDetailEpoxyController by lazy { OrderItemInDetailEpoxyController() }

    private val servicesChargesEpoxyController: ServiceChargeFixedEpoxyController by lazy { ServiceChargeFixedEpoxyController() }

    private val discountUsageEpoxyController: DiscountUsageEpoxyController by lazy { DiscountUsageEpoxyController() }

    /**
     * Holds the collector started by setOrder so unBind can cancel it.
     */
    private var jobOrder: Job? = null

    /**
     * True while the scroll runnable runs; while it is set, notifyOrderHasChanged posts no new
     * scroll.
     */
    private var isScrollingInProgress = false

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        // Inflates with the presentation's own layoutInflater rather than the inflater parameter.
        _binding = PresentationOrderBinding.inflate(layoutInflater)
        binding.lifecycleOwner = lifeCycleOwner
        return binding
    }

    override fun initViews() {
        binding.viewOrderDetail.recyclerQuickOrderOrderItems.adapter =
            orderItemsEpoxyController.adapter
        binding.viewOrderDetail.recyclerServicesCharges.adapter =
            servicesChargesEpoxyController.adapter
        binding.viewOrderDetail.recyclerDiscountUsages.adapter =
            discountUsageEpoxyController.adapter
        // The displayImageDefault variable is true only when there are no images; the flipper
        // still gets an adapter, with zero items, in that case.
        binding.setDisplayImageDefault(images.isEmpty())
        with(images) {
            binding.constraintImages.adapterViewFlipper.adapter = FlipperAdapter(context, this)
            // New images slide in from 180 px to the right of their place and old ones slide out
            // to 180 px on the left.
            binding.constraintImages.adapterViewFlipper.inAnimation = ObjectAnimator.ofFloat(
                binding.constraintImages.adapterViewFlipper,
                View.TRANSLATION_X,
                180f,
                0f
            )
            binding.constraintImages.adapterViewFlipper.outAnimation = ObjectAnimator.ofFloat(
                binding.constraintImages.adapterViewFlipper,
                View.TRANSLATION_X,
                0f,
                -180f
            )
            // duration is in seconds and flipInterval in milliseconds, so a duration of 5 gives
            // 5000.
            binding.constraintImages.adapterViewFlipper.flipInterval =
                TimeUnit.SECONDS.toMillis(duration.toLong()).toInt()

        }
        binding.setDisplayImageDefault(images.isEmpty())
    }

    /**
     * Four cases: area name and customer count give the combined service_area_customers string,
     * the name alone is returned as is, the count alone gives customers_count, and neither gives
     * an empty string.
     */
    private fun formatAreaLabel(order: PreOrder): String {
        with(order) {
            return when {
                serviceAreaName != null && customerCount != null -> resources.getString(
                    R.string.service_area_customers,
                    serviceAreaName,
                    customerCount
                )
                serviceAreaName != null -> serviceAreaName!!
                customerCount != null -> resources.getString(
                    R.string.customers_count,
                    customerCount
                )
                else -> ""
            }
        }
    }

    /*Dont called method directly*/
    private fun notifyOrderHasChanged(order: PreOrder) {
        try {
            if (_binding != null) {
                // Built fresh for each order: the single discountUsage comes first when present,
                // then every card reward.
                val discountUsages = mutableListOf<DiscountUsage>()
                binding.preOrder = order
                binding.displayTableInfo =
                    order.serviceAreaId != null || order.customerCount != null
                binding.formatAreaLabel = formatAreaLabel(order)
                orderItemsEpoxyController.orderItems = order.items
                servicesChargesEpoxyController.servicesCharges = order.servicesCharges
                order.discountUsage?.let { discountUsages.add(it) }
                discountUsages.addAll(order.cardRewards)
                discountUsageEpoxyController.discountUsages = discountUsages
                // Scrolls the detail view down to the last order item
                val scrollRunnable = Runnable {
                    runCatching {
                        isScrollingInProgress = true
                        val recyclerView = binding.viewOrderDetail.recyclerQuickOrderOrderItems
                        val scrollView = binding.viewOrderDetail.nestedScrollView
                        // Uses the last item index as a child index; with no items it is -1, and
                        // when that child is not laid out getChildAt gives null, and no scroll
                        // happens.
                        val lastItemView = recyclerView.getChildAt(order.items.lastIndex)
                        lastItemView?.let {
                            // The recycler's offset inside the scroll content plus the child's
                            // offset inside the recycler; a recycler at 200 px with the child at
                            // 340 px scrolls to 540.
                            val scrollY = recyclerView.y + lastItemView.y
                            scrollView.smoothScrollTo(0, scrollY.toInt())
                        }
                        isScrollingInProgress = false
                    }
                }
                if (!isScrollingInProgress) {
                    // View.postDelayed runs the scroll on the main thread 100 ms later, not on the
                    // IO collector.
                    binding.viewOrderDetail.recyclerQuickOrderOrderItems.postDelayed(
                        scrollRunnable,
                        SCROLL_DELAYED
                    )
                }
            }
        } catch (e: Exception) {
            // Failures are logged under PRESENTATION_UPDATE_ORDER with an empty message when the
            // exception has none.
            loggerManager.parrotError(PRESENTATION_UPDATE_ORDER, "ERROR", e.message ?: "")
        }
    }

    fun setOrder(orderFlow: Flow<PreOrder>) {
        // Runs in lifeCycleOwner's scope so the collector ends with that scope as well as when
        // unBind cancels jobOrder.
        jobOrder = lifeCycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Only the last value of a burst goes through: orders at 0 ms and 50 ms deliver just
            // the second, at 150 ms.
            orderFlow.debounce(SCROLL_DELAYED).collect {
                notifyOrderHasChanged(it)
            }
        }
    }

    override fun unBind() {
        // The collector is cancelled before the binding is cleared, so no new order is collected
        // against a released layout.
        jobOrder?.cancel()
        binding.constraintImages.adapterViewFlipper.adapter = null
        binding.viewOrderDetail.recyclerServicesCharges.adapter = null
        binding.viewOrderDetail.recyclerQuickOrderOrderItems.adapter = null
        _binding = null
    }


    companion object {
        /**
         * Serves both as the debounce window for order updates and as the delay before scrolling.
         */
        const val SCROLL_DELAYED = 100L
        const val PRESENTATION_UPDATE_ORDER = "PRESENTATION_UPDATE_ORDER"
    }


}
