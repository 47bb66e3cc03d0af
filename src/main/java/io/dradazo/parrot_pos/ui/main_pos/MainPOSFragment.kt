/*
 * Runs the main point-of-sale screen. It builds a tab pager from the sections that
 * MainPOSViewModel sends as view state, and wires the header buttons (logout, user menu, support,
 * sync, unlock) and an unseen-count badge on the order tab. State reaches the screen from the
 * activity-scoped view model through observe/collect into onViewState and binding flags, and user
 * actions are sent back to that model. Fragment results keyed SAVE_STATE_AMOUNT and
 * SAVE_STATE_CONFIRM are relayed to children matching the current tab, while "SAVE_STATE_REGISTER"
 * results lead to a logout or an error message. The adapter and mediator exist from
 * onViewCreated/setUpViews until unbind, which is handed to the binding holder, clears them.
 */
package io.dradazo.parrot_pos.ui.main_pos

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.design.hideKeyboard
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ViewDataBindingHolder
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.disabledClick
import io.dradazo.arch.ext.observe
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.databinding.FragmentMainPosBinding
import io.dradazo.parrot_pos.databinding.ViewTabWithBadgeBinding
import io.dradazo.parrot_pos.domain.fingerprint.RegisterAction
import io.dradazo.parrot_pos.domain.fingerprint.RegisterStatus
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.presentation.PresentationMode
import io.dradazo.parrot_pos.ui.pin.dialogs.RegisterDialogFragment
import io.dradazo.parrot_pos.ui.support.SupportMenu
import io.dradazo.parrot_pos.utils.getIpAddress
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainPOSFragment : Hilt_MainPOSFragment() {
    @Inject
    lateinit var presentationManager: PresentationFacadeManager
    /**
     * Scoped to the activity, so sibling screens share this instance; it also serves as the
     * authorization view model below.
     */
    private val parentViewModel: MainPOSViewModel by activityViewModels()
    override val authViewModel: BaseAuthorizationViewModel
        get() = parentViewModel
    private var mediator: TabLayoutMediator? = null
    /**
     * Set only by a UserMenuCheckOut state and read when the user menu is built; while it is
     * false, check-out-all is never offered.
     */
    private var checkoutAll = false
    @Inject lateinit var tracking: AnalyticsManager

    /**
     * Runs in lifecycleScope, so it is cancelled with the fragment lifecycle; it fetches the
     * waiting-mode presentation and then presents it.
     */
    private fun initPresentation() = lifecycleScope.launch {
        presentationManager.providePresentation(PresentationMode.WAITING_MODE).apply {
            presentationManager.present(this)
        }
    }

    /**
     * Forwards the result to the child fragments of the same class as the current tab
     */
    internal fun onResultListener(requestKey : String, bundle : Bundle){
        // Matching is by class, not instance, so every child of the visible tab's class gets the
        // result on its own childFragmentManager, where listeners that the child registered for
        // its own children receive it.
        val currentFragment = fragmentAdapter.getFragment(binding.pagerSections.currentItem)
        childFragmentManager.fragments.forEach {
            if (it.javaClass == currentFragment.javaClass) {
                it.childFragmentManager.setFragmentResult(requestKey, bundle)
            }
        }
    }

    internal fun onRegisterResultListener(requestKey : String, bundle : Bundle){
        // A missing key gives null, and toString turns it into "null"; valueOf rejects that, so
        // status stays NONE and nothing happens.
        val action = bundle.getString("SAVE_STATE_ACTION").toString()
        var status = RegisterStatus.NONE
        // Any string that is not an enum name throws, the exception is swallowed and status stays
        // NONE.
        try {
            status = RegisterStatus.valueOf(action)
        } catch (e: Exception) {
        }
        when(status){
            RegisterStatus.SUCCESS ->{
                onViewState(MainPOSState.Logout)
            }
            RegisterStatus.ERROR ->{
                // An ERROR result without a message is ignored entirely, including the status
                // refresh.
                bundle.getString("SAVE_STATE_MESSAGE")?.let {
                    onViewState(MainPOSState.Error(it))
                    parentViewModel.refreshUserRegisterStatus()
                }

            }
            else -> {}
        }
    }

    /**
     * One dispatcher for every view model state and for register results, so each screen reaction
     * goes through here.
     */
    private fun onViewState(viewState: MainPOSState) {
        when (viewState) {
            is MainPOSState.LoadMainTabSections -> setUpViews(viewState.sections)
            is MainPOSState.UpdateUserStatusIcon ->
                binding.isUserActive = viewState.isActive
            is MainPOSState.UpdateUserStatusVisibility ->
                binding.btnSyncMenuUser.visibility = if(viewState.visibility) View.VISIBLE else View.GONE
            is MainPOSState.UserMenuCheckOut ->  checkoutAll =  viewState.checkOutAll
            is MainPOSState.Logout ->
               requireActivity().finish()
            is MainPOSState.Error -> view?.showWarning(viewState.message)
            is MainPOSState.ShowRegisterDialog-> {
                RegisterDialogFragment.instance(
                   requestAction = viewState.action, requestAuthTypeRegister = authTypeRegister
                ).show(parentFragmentManager, "RegisterDialogFragment")
            }
            is MainPOSState.TimeClockSuccess -> {view?.showSuccess(viewState.message)}
        }
    }

    private var _fragmentAdapter: SectionFragmentAdapter? = null
    /**
     * Throws if read before onViewCreated creates the adapter or after unbind clears it.
     */
    private val fragmentAdapter get() = _fragmentAdapter!!

    private fun openTab(tabSection: TabSection?) {
        tabSection ?: return
        // Maps the section to its pager index and selects that tab, then tells the view model the
        // request has been handled.
        val position = fragmentAdapter.getTabSectionIndex(tabSection)
        val tab = binding.tabLayoutSections.getTabAt(position)
        binding.tabLayoutSections.selectTab(tab)
        parentViewModel.tabOpened()
    }

    private fun openUnlockMenu(){
            binding.apply {
                PopupMenu(requireContext(), imgUnlock).apply {
                    // MENU_GROUP is passed as the item id here; the listener ignores the id, so
                    // tapping the item unlocks orders.
                    menu.add(Menu.NONE, MENU_GROUP, Menu.NONE, getString(R.string.text_unlock_all))
                    show()
                    setOnMenuItemClickListener {
                        parentViewModel.unlockOrders()
                        true
                    }
                }
            }
    }

    private fun openUserMenu(userName: String, enableTimeClock: Boolean, isRegistered: Boolean) {
        binding.apply {
            PopupMenu(requireContext(), btnMenuUser).apply {
                // The user-name item gets item id MENU_GROUP, which matches no branch below, so
                // tapping it only closes the menu.
                menu.add(Menu.NONE, MENU_GROUP, Menu.NONE, userName)
                if (enableTimeClock) {
                    registerMenuItems(menu, isRegistered)
                    // To set dividers to menu version pie and above
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Group dividers need API 28; on older devices the items appear without
                        // them.
                        menu.setGroupDividerEnabled(true)
                    }
                }
                show()
                setOnMenuItemClickListener {
                    // Only the two check-out ids do anything; the name and check-in items fall
                    // through and still return true as handled.
                    when (it.itemId) {
                        MENU_ID_CHECK_OUT -> parentViewModel.requestRegisterPermission(RegisterAction.CHECK_OUT)
                        MENU_ID_CHECK_OUT_ALL -> parentViewModel.requestRegisterPermission(RegisterAction.CHECK_OUT_ALL)
                    }

                    true
                }
            }
        }
    }
    private fun registerMenuItems(menu: Menu, isRegistered: Boolean) {
        // Branches on the negation, so the true case is a user who is not registered and sees only
        // a check-in entry.
        when(!isRegistered){
            true -> {
                menu.add(Menu.NONE, MENU_ID_NO_REGISTERED_ENTRY, Menu.NONE, requireContext().getString(R.string.check_in)).apply {
                    title = SpannableString("${this.title}").apply {
                        // The span covers index 0 to length, so the whole title is shown in the
                        // error color.
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.secondary_error_color)), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
            else -> {
                menu.add(Menu.NONE, MENU_ID_CHECK_OUT, Menu.NONE, requireContext().getString(R.string.check_out))
                // For example, a registered user with checkoutAll true sees name, check out and a
                // red check out all; with false, only the first two.
                if(checkoutAll){
                    menu.add(Menu.NONE, MENU_ID_CHECK_OUT_ALL, Menu.NONE, requireContext().getString(R.string.check_out_all)).apply {
                        title = SpannableString("${this.title}").apply {
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.secondary_error_color)), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passing unbind means the adapter and mediator are cleared together with the main binding;
     * the tab binding holder has no such callback.
     */
    private val bindingHolder = ViewDataBindingHolder<FragmentMainPosBinding>(this::unbind)
    private val tabBindingHolder = ViewDataBindingHolder<ViewTabWithBadgeBinding>()

    private val binding
        get() = bindingHolder.requireBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentMainPosBinding.inflate(inflater).apply { bindingHolder.registerBinding(this, this@MainPOSFragment) }
        // Inflated without a parent because its root later becomes the order tab's custom view.
        ViewTabWithBadgeBinding.inflate(inflater).apply { tabBindingHolder.registerBinding(this, this@MainPOSFragment) }
        return binding.root
    }

    private fun setOrderTabCustomView() {
                // Tabs exist only after the mediator attaches, so this runs at the end of
                // setUpViews; if the index has no tab, the safe calls skip everything.
                val tab = binding.tabLayoutSections.getTabAt(fragmentAdapter.orderTabIndex)
                tabBindingHolder.requireBinding().isTestMode = parentViewModel.posConfigManager.testMode
                tab?.customView = tabBindingHolder.requireBinding().root
                tab?.customView?.findViewById<TextView>(R.id.textInfo)?.apply {
                    setText(R.string.text_order_type_REG)
                }
    }

    override fun onResume() {
        super.onResume()
        // Each resume clears the order type name, refreshes register status and unlocks orders.
        parentViewModel.orderTypeName = null
        parentViewModel.refreshUserRegisterStatus()
        parentViewModel.unlockOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the observers because setUpViews and updateOrderCount both
        // read it.
        _fragmentAdapter = SectionFragmentAdapter(this)
        observe(parentViewModel.viewState, ::onViewState)
        observe(parentViewModel.unseenOrdersCount, ::updateOrderCount)
        collect(parentViewModel.syncStatus){
            binding.isSyncSuccess = it }
        collect(parentViewModel.isOrderLockedFailed){
            Timber.d("isOrderLockedFailed: $it")
            binding.showUnlockButton = it }
        parentViewModel.openTab.observe(viewLifecycleOwner, ::openTab)
        setFragmentResultListener(SAVE_STATE_AMOUNT, ::onResultListener)
        setFragmentResultListener(SAVE_STATE_CONFIRM, ::onResultListener)
        // This key is a literal, unlike the two constants above, and its bundle is parsed by
        // onRegisterResultListener.
        setFragmentResultListener("SAVE_STATE_REGISTER", ::onRegisterResultListener)
        // Starts the view model flow only after every observer is registered, so its first states
        // are delivered here.
        parentViewModel.initFlow()
        initPresentation()
    }

    /**
     * Creates the tabs and their fragments
     */
    private fun setUpViews(sections: List<MainTabSection>) {
        fragmentAdapter.sections = sections
        binding.userName = parentViewModel.posConfigManager.user.fullName
        binding.isTestMode = parentViewModel.posConfigManager.testMode
        binding.showSyncButton = parentViewModel.showSyncButton
        binding.pagerSections.adapter = fragmentAdapter
        // With the limit equal to the section count, every page stays alive; with 4 sections, all
        // 4 fragments are kept. Swiping is disabled, so tabs change only through the tab strip or
        // openTab.
        binding.pagerSections.offscreenPageLimit = sections.size
        binding.pagerSections.isUserInputEnabled = false
        binding.tabLayoutSections.addOnTabSelectedListener(tabSelectedListener)
        binding.btnLogout.setOnClickListener {
                    parentViewModel.logout()
                    initPresentation()
                    // Logs out, shows the waiting presentation and then closes the activity.
                    requireActivity().finish()

        }
        binding.btnMenuUser.disabledClick {
            openUserMenu(parentViewModel.posConfigManager.user.fullName,parentViewModel.enableTimeClock,parentViewModel.isRegistered)
        }
        binding.btnSupport.setOnClickListener { v ->
            val ipAddress = requireContext().getIpAddress()
            SupportMenu().displayMenu(requireContext(), v){
                // The support entry shows the device IP address in its text, tinted with the
                // primary color.
                it.add(requireContext().getString(R.string.text_message_support, ipAddress)).icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_support)?.apply { setTint(resources.getColor(R.color.primary_color, requireActivity().theme)) }
            }
        }
        binding.layoutBtnSync.disabledClick {
            tracking.logEvent("sync_open")
            findNavController().ableToNavigate(
                MainPOSFragmentDirections.actionMainPOSFragmentToSyncStatusActivity()
            )
        }
        binding.layoutBtnUnlock.disabledClick {
            openUnlockMenu()
        }
        // The flags are autoRefresh true, so titles are rebuilt when the adapter changes, and
        // smoothScroll false, so tab taps jump to the page without animation.
        mediator = TabLayoutMediator(
                binding.tabLayoutSections,
                binding.pagerSections,
                true,
                false
            ) { tab, position ->
                tab.text = fragmentAdapter.getTabTitle(requireContext(), position)
            }
        // Attaching creates the tabs; setOrderTabCustomView depends on them existing.
        mediator!!.attach()
        setOrderTabCustomView()
    }
    /**
     * Updates the number of unseen orders available to unseen orders tab
     */
    private fun updateOrderCount(count : Int?) {
        val tab = binding.tabLayoutSections.getTabAt(fragmentAdapter.orderTabIndex)
        val textBadge: TextView? = tab?.customView?.findViewById(R.id.textBadge)
        // Null or zero hides the badge; a count of 3 shows "3". Before the custom view is set, the
        // lookup yields null and nothing changes.
        if (count == null || count == 0){
            textBadge?.visibility = View.GONE
        }
        else{
            textBadge?.visibility = View.VISIBLE
            textBadge?.text = "$count"
        }
    }

    /**
     * Tab selection listener
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Hides the keyboard on every tab switch.
            view?.hideKeyboard(true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    internal fun unbind(binding: FragmentMainPosBinding) {
        // Detaches the mediator before the pager adapter is nulled, then drops the fragment
        // adapter, so fragmentAdapter throws until the next onViewCreated.
        mediator?.detach()
        mediator = null
        parentViewModel.openTab.removeObservers(this)
        binding.pagerSections.adapter = null
        _fragmentAdapter = null
    }

    private companion object {
        /**
         * Passed as item ids, not group ids; the values 1 to 4 are distinct so the click handler
         * can tell the items apart.
         */
        const val MENU_GROUP  = 1
        const val MENU_ID_CHECK_OUT = 2
        const val MENU_ID_CHECK_OUT_ALL = 3
        const val MENU_ID_NO_REGISTERED_ENTRY = 4
        const val SAVE_STATE_AMOUNT = "SAVE_STATE_AMOUNT"
        const val SAVE_STATE_CONFIRM = "SAVE_STATE_CONFIRM"
    }
}
