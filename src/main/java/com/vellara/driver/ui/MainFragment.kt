/*
 * Home screen of the driver app: it inflates HomeBinding bound to a fragment-scoped MainViewModel,
 * then in onViewCreated wires click listeners, LiveData observers and lifecycle-scoped coroutines
 * that drive the view. onResume reloads settings, statistics, activity status, driver info, user
 * info and banners, but only for a logged-in driver. onPause and onDestroy both cancel the refresh
 * timer; onDestroy also resets shared DriverManager flags, cancels the view model's job and
 * dismisses the two held dialogs. onCreateView must run before onViewCreated, because binding is
 * only assigned there.
 */
package com.vellara.driver.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.MessageDialog
import app.dialog.OrderDialog
import app.dialog.ResultHandler
import app.dispatch.CompositeCallback
import app.drawable.ColorIds
import app.drawable.StringRes
import faceverify.FaceVerifyConfig
import com.bigkoo.pickerview.view.TimePickerView
import app.ui.binding.HomeBinding
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.enums.MapType
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.model.BannerDetailInvoker
import com.vellara.driver.model.BusinessRepository
import app.util3.CommonUtils
import com.vellara.driver.ui.adapter.ActiveListAdapter
import com.vellara.driver.ui.adapter.OrderListAdapter
import com.vellara.driver.ui.adapter.ActivityAdapter
import com.vellara.driver.ui.dialog.CancelOrderDialog
import com.vellara.driver.ui.dialog.ToastDialog
import com.vellara.driver.ui.google.HeatMapGoogleActivity
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.CommonHelper.dpToPx
import com.vellara.driver.viewmodel.BannerDistrictCallback
import com.vellara.driver.viewmodel.InvitationDetailCallback
import com.vellara.driver.viewmodel.MainViewModel
import com.vellara.driver.viewmodel.UserInfoCallback
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.jvm.internal.Ref

class MainFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeBinding
    /**
     * Both dialogs are kept here so onDestroy can dismiss them and drop the references.
     */
    var secondaryDialog: OrderDialog? = null
    var primaryDialog: MessageDialog? = null
    /**
     * viewModels() scopes the instance to this fragment, not the activity, so it survives view
     * recreation within the same fragment.
     */
    val viewModel: MainViewModel by viewModels()
    var isPolling = false
    var cancelOrderDialog: CancelOrderDialog? = null
    var canceledOtherDialog: ToastDialog? = null
    /**
     * Cancelled and cleared in both onPause and onDestroy, so a timer stored here stops whenever
     * the fragment leaves the foreground.
     */
    var refreshTimer: Timer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeBinding.inflate(inflater)
        // With the view lifecycle as owner, layout bindings to LiveData stop updating once the
        // view is destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Resets shared DriverManager state so the next screen does not inherit this fragment's
        // paused or route-loaded flags.
        DriverManager.isPaused = false
        DriverManager.isRouteLoaded.value = false
        viewModel.job?.cancel()
        viewModel.job = null
        viewModel.driverInfo.value = null
        // removeObservers(this) only drops observers registered with the fragment itself as owner;
        // the driverInfo observer added in onViewCreated uses viewLifecycleOwner instead.
        viewModel.driverInfo.removeObservers(this)
        primaryDialog?.dismissDialog()
        primaryDialog = null
        secondaryDialog?.dismissDialog()
        secondaryDialog = null
        FaceVerifyConfig.release()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun onPause() {
        super.onPause()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun onResume() {
        // refreshData runs before super.onResume, and not at all while loginState is false.
        if (DriverManager.loginState.value) {
            refreshData()
        }
        super.onResume()
    }


    /**
     * Shows a time picker seeded from viewModel.keyword read as "HH:mm"; e.g. "07:30" parses to
     * 07:30 on 1 January 1970 in the default time zone, which becomes the calendar's time, while
     * an empty keyword keeps the current time. It returns without showing anything when the
     * fragment has no context.
     */
    fun showTimePicker() {
        val context = context ?: return
        // Created before the picker so the listener, built in the same call, can reach the picker
        // once element is set below.
        val dialogRef = Ref.ObjectRef<TimePickerView?>()

        val currentTime = Calendar.getInstance()

        val shape = this.viewModel.keyword.value
        if (!shape.isNullOrEmpty()) {
            val pattern = "HH:mm"
            val sdf = SimpleDateFormat(pattern, Locale.getDefault(Locale.Category.FORMAT))
            val date = try {
                sdf.parse(shape)
            } catch (_: Exception) {
                Date()
            } ?: Date()
            currentTime.time = date
        }

        val message = context.resources.getString(StringRes.main_service_time_begin)
        val positiveText = context.resources.getString(StringRes.next)

        val dialog = CommonHelper2.createTimePicker(
            context = context,
            timeLabel = message,
            calendar = currentTime,
            resetTitle = positiveText,
            listener = CompositeCallback(dialogRef, this, context)
        )
        // Must be set before show, otherwise the callback would find a null picker.
        dialogRef.element = dialog
        dialog.show()
    }


    fun openHeatMap() {
        // Only MapType.GOOGLE gets the Google heat map; every other map type opens
        // HeatMapActivity.
        val intent: Intent = if (VellaraDriverHelper.mapType == MapType.GOOGLE) {
            Intent(activity, HeatMapGoogleActivity::class.java)
        } else {
            Intent(activity, HeatMapActivity::class.java)
        }
        startActivity(intent)
    }


    fun refreshData() {
        // tryEmit does not suspend, so this can run from the main thread in onResume.
        viewModel.flagFlow.tryEmit(false)
        viewModel.loadDriverSettings()
        viewModel.loadStatistics()
        viewModel.loadActivityStatus()
        viewModel.refreshDriverInfo(false)
        // Falls back to 0 when driver info is not loaded yet, so the request is sent with "0";
        // e.g. driverId 1234 is sent as "1234".
        val userId = DriverManager.driverInfo.value?.driver?.driverId ?: 0L
        val adapter = DriverApiModel.instance
        adapter.fetchUserInfo(userId.toString(), UserInfoCallback(viewModel))
        // Both banner requests go through launchOnIo as separate launches, so neither waits for
        // the other; the district request passes 0 and the invitation request passes 1.
        CommonUtils.launchOnIo(BannerDetailInvoker(BusinessRepository.instance, BannerDistrictCallback(viewModel, 0), 0))
        CommonUtils.launchOnIo(BannerDetailInvoker(BusinessRepository.instance, InvitationDetailCallback(viewModel), 1))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same BannerClickListener class also serves as the banner's click listener below.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.scanIcon,
            BannerClickListener(this)
        )
        DriverManager.isPaused = false
        viewModel.pageState.observe(
            viewLifecycleOwner,
            ObserverWrapper(1, HomePageStateChanger(this))
        )
        binding.refreshLayout.setOnRefreshListener(
            SwipeRefreshListener(this)
        )
        // FragmentClickListener2 tells views apart by its index: infoLayout 0, timeView 1,
        // backButton 2, etaView 3, pickupPreview 4, pricePreview 5, cartButton 6.
        binding.etaView.setOnClickListener(
            FragmentClickListener2(this, 3)
        )
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            ObserverWrapper(1, HomeOnError(this))
        )

        val orderListAdapter = OrderListAdapter()
        binding.productList.layoutManager = LinearLayoutManager(context)
        binding.productList.adapter = orderListAdapter
        viewModel.driverInfo.observe(
            viewLifecycleOwner,
            ObserverWrapper(1, HomeEventHandlerThree(this))
        )

        binding.categoryList.layoutManager = LinearLayoutManager(context)
        binding.categoryList.adapter = ActivityAdapter()
        // The adapter is read back through a cast so ResultHandler can update it on each
        // vehicleInfo change.
        val adapter = binding.categoryList.adapter as ActivityAdapter
        // Unlike the other observers, this one uses the fragment rather than viewLifecycleOwner as
        // its owner.
        viewModel.vehicleInfo.observe(
            this,
            ObserverWrapper(1, ResultHandler(adapter, 9)::invoke)
        )
        binding.bannerView.viewTreeObserver.addOnGlobalLayoutListener(
            HomeBannerLayoutListener(this)
        )
        // The banner is configured only while the fragment is attached: it loops every 4000 ms,
        // and its indicator is 4dp wide normally and 16dp when selected. dpToPx converts by screen
        // density; e.g. at density 3.0 the 12dp corner becomes 36 px.
        context?.let { safeContext ->
            val list = viewModel.selectedItem.value
            val adapter = HomeBannerAdapter(this, list)
            binding.bannerView
                .addBannerLifecycleObserver(this)
                .setAdapter(adapter, true)
                .isAutoLoop(true)
                .setLoopTime(4 * 1000)
                .setIndicator(RectangleIndicator(safeContext))
                .setIndicatorGravity(1)
                .setIndicatorSelectedColorRes(ColorIds.color_ff333c55)
                .setIndicatorNormalColorRes(ColorIds.color_ff372B4D1)
                .setIndicatorSpace(dpToPx(safeContext, 4f))
                .setIndicatorRadius(dpToPx(safeContext, 4f))
                .setIndicatorWidth(
                    dpToPx(safeContext, 4f),
                    dpToPx(safeContext, 16f)
                )
                .setBannerRound(dpToPx(safeContext, 12f).toFloat())
                .setOnBannerListener(BannerClickListener(this))
        }
        // Each coroutine launched in lifecycleScope is tied to the fragment's lifecycle, not the
        // view's, and is cancelled when the fragment is destroyed.
        CoroutineHelper.launchSafely(lifecycleScope, block = { ResumedLifecycleCoroutine(this@MainFragment).run() })
        binding.pickupPreview.root.setOnClickListener(
            FragmentClickListener2(this, 4)
        )
        binding.pricePreview.root.setOnClickListener(
            FragmentClickListener2(this, 5)
        )
        binding.cartButton.setOnClickListener(
            FragmentClickListener2(this, 6)
        )
        binding.infoLayout.setOnClickListener(
            FragmentClickListener2(
                this,
                0
            )
        )
        viewModel.orderNo.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                1,
                HomeEventHandler(this)
            )
        )
        val imgStatus = binding.timeView

        imgStatus.setOnClickListener(
            FragmentClickListener2(this, 1)
        )
        CoroutineHelper.launchSafely(lifecycleScope, block = { ResumedStateWrapperCoroutine(this@MainFragment).run() })
        binding.backButton.setOnClickListener(
            FragmentClickListener2(this, 2)
        )
        // UserStateObserverJob is itself a suspend (CoroutineScope) -> Unit, so it is passed
        // directly as the block.
        CoroutineHelper.launchSafely(lifecycleScope, block = UserStateObserverJob())
        // This coroutine runs in the activity's lifecycleScope on Main, so it is tied to the
        // activity and can outlive this fragment.
        activity?.let { safeActivity ->
            val coroutineBlock = NotificationPermissionCoroutine(safeActivity, this)
            CoroutineHelper.launchSafely(
                scope = safeActivity.lifecycleScope,
                context = Dispatchers.Main,
                block = { coroutineBlock.run() }
            )
        }
        CoroutineHelper.launchSafely(lifecycleScope, block = { CreatedStateCollector(this@MainFragment).collect() })
        // An order the passenger or customer service cancelled (the heartbeat's trip state): the notice and its prompt.
        CoroutineHelper.launchSafely(lifecycleScope, block = { DriverManager.currentTripState.collect(UiStateCollector2(this@MainFragment, 5)) })
        CoroutineHelper.launchSafely(lifecycleScope, block = { LifecycleStateCollector2(this@MainFragment).run() })
        CoroutineHelper.launchSafely(lifecycleScope, block = { OrderStateRepeatLauncher(this@MainFragment).run() })
        viewModel.isWorking.observe(
            viewLifecycleOwner,
            ObserverWrapper(1, HomeThreeUpdate(this))
        )
        viewModel.toast.observe(
            viewLifecycleOwner,
            ObserverWrapper(1, HomeFour(this))
        )
        CoroutineHelper.launchSafely(lifecycleScope, block = { StartedLifecycleCoroutine(this@MainFragment).run() })

        // The last of the lifecycle-bound launches; each one runs independently in lifecycleScope,
        // with no ordering enforced between them.
        CoroutineHelper.launchSafely(lifecycleScope, block = { ResumedStateLauncher(this@MainFragment).launch() })
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
