/*
 * Shows and edits a driver's order-receiving settings by binding a settings layout to
 * ModelSettingViewModel and writing each tap back into that view model's LiveData and StateFlow
 * values. onCreate attaches click handlers that flip those values, plus observers and coroutines
 * that redraw the labels whenever a value changes. pageModeState chooses which of two groups of
 * rows is visible. District selection runs in a separate activity: the current selection is parked
 * in DriverManager.pendingIds before launch and read back from there on return. System back,
 * toolbar back and handleBack all go through finishIfSettingsUnchanged, which compares the view
 * model with DriverManager.userModel and asks before leaving on any difference.
 */
package com.vellara.driver.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.SettingsBinding
import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.bean.UserModelBean
import com.vellara.driver.enums.MapType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.adapter.SelectionAdapter
import com.vellara.driver.ui.adapter.DistrictSelectListener
import shared.HostCallback
import com.vellara.driver.ui.google.DistrictSelectGoogleActivity
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.launchSafely
import com.vellara.driver.viewmodel.ModelSettingViewModel
import app.dialog.AppDialog
import app.dialog.DialogParams
import app.dialog.MessageDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.bigkoo.pickerview.view.OptionsPickerView
import com.vellara.driver.bean.ModelSettingItemDto
import com.vellara.driver.util.toolbar.toolbarImp.ToolbarBackListener

class ModeSettingActivity : BaseActivity() {
    companion object {
        const val defaultMode = 0

        /** Back from a UI callback (ModeSettingUiCallback): the same as the system back. */
        @JvmStatic
        fun handleBack(activity: ModeSettingActivity) = activity.finishIfSettingsUnchanged()
    }

    /**
     * Assigned at the start of onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes; the same
     * instance is handed to the data-bound layout through binding.viewModel.
     */
    val viewModel: ModelSettingViewModel by viewModels()
    /**
     * Nullable so the coroutine collectors use ?.; both adapters are created in onCreate before
     * their collectors start.
     */
    var modelAdapter: SelectionAdapter? = null
    var districtAdapter: SelectionAdapter? = null
    /** The vehicle-model list under the name ItemClickListener reads. */
    val vehicleTypeAdapter get() = modelAdapter
    /** Order-type list; this layout has none, so it stays null. */
    var modelSettingAdapter: SelectionAdapter? = null
    /**
     * The single info dialog the handlers track: each OK listener dismisses whatever is stored
     * here and clears it, and onDestroy dismisses it as well.
     */
    var noTimesDialog: MessageDialog? = null
    /**
     * Set by showConfirmDialog and dismissed in onDestroy if still showing.
     */
    var confirmDialog: AppDialog? = null
    /**
     * This class never assigns either picker; onDestroy dismisses and nulls both so a picker still
     * open does not outlive the activity.
     */
    var loadingDialog: OptionsPickerView<ModelSettingItemDto>? = null
    var progressDialog3: OptionsPickerView<ModelSettingItemDto>? = null

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity starts. The result code and intent are ignored: whatever
     * DriverManager.pendingIds holds on return is applied, and a null value leaves the selection
     * as it was.
     */
    private val districtSelectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            DriverManager.pendingIds?.let { ids ->
                viewModel.selectDistricts(ids)
            }
        }

    /** Asks before leaving when the settings were changed. */
    private val backPressedCallback: OnBackPressedCallback by lazy {
        // Enabled from creation, so it takes every system back press while registered and the
        // default finish never runs directly.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishIfSettingsUnchanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing this activity as owner removes the callback automatically when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Without a lifecycle owner the data-bound LiveData expressions would not observe later
        // changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        toolbarBuilder.apply {
            setTitle(getString(R.string.model_setting_title))
            setIsBack(true)
            setVisibility(View.VISIBLE)
            // The toolbar back button goes through the same unchanged-settings check as system back.
            setOnBackListener(object : ToolbarBackListener { override fun onBackClick() {
                finishIfSettingsUnchanged()
            } })
        }.build()
        // Pads the container by the system bar insets and returns the insets unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.switchContainer) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Value 1 shows the label rows and hides the list group, value 2 does the reverse, and any
        // other value hides both groups. For example, with 2 the avatar frame, both lists and the
        // label4 rows are visible while labels 1, 2, 3, 5, 7, 9, 12 and 13 are gone.
        viewModel.pageModeState.observe(this) {
            binding.label3.isGone = it != 1
            binding.tipLabel3.isGone = it != 1
            binding.label2.isGone = it != 1
            binding.tipLabel2.isGone = it != 1
            binding.label1.isGone = it != 1
            binding.tipLabel1.isGone = it != 1
            binding.label9.isGone = it != 1
            binding.label5.isGone = it != 1
            binding.label12.isGone = it != 1
            binding.label7.isGone = it != 1
            binding.label13.isGone = it != 1
            binding.avatarImageFrame.isGone = it != 2
            binding.secondListView.isGone = it != 2
            binding.label4.isGone = it != 2
            binding.tipLabel4.isGone = it != 2
            binding.listView.isGone = it != 2
            binding.listTip.isGone = it != 2
        }
        binding.label3.setOnClickListener {
            openDistrictSelect()
        }
        binding.label2.setOnClickListener {
            // also hands the old value to setMiniTextOff while its negation is written to the view
            // model, so this call draws from the pre-toggle value; the collector on
            // lowPriorityListingEnabled then redraws with the new value. The !! throws if the
            // LiveData has never been set.
            binding.label2.setMiniTextOff(viewModel.lowPriorityListingEnabled.value!!.also {
                viewModel.lowPriorityListingEnabled.value = !it
            }, true)
        }
        binding.label1.setOnClickListener {
            // Same old-value-then-negate pattern as label2, applied to ride sharing.
            binding.label1.setMiniTextOff(viewModel.rideSharingEnabled.value!!.also {
                viewModel.rideSharingEnabled.value = !it
            }, true)
        }
        binding.label9.setOnClickListener {
            // autoAcceptState is a non-null flow value, so no !! is needed; label9 is redrawn by
            // its collector rather than here.
            viewModel.autoAcceptState.value = !viewModel.autoAcceptState.value
        }
        binding.label5.setOnClickListener {
            // Turning listening off also resets hasUpdateAcceptOrderState and empties the selected
            // order types, so label5's title count falls to 0. Turning it back on restores no
            // earlier selection.
            if (viewModel.listenSettingEnabledState.value) {
                viewModel.hasUpdateAcceptOrderState = false
                viewModel.listenSettingEnabledState.value = false
                viewModel.selectedOrderTypesState.value = HashSet()
            } else {
                viewModel.listenSettingEnabledState.value = true
            }
        }
        binding.label12.setOnClickListener {
            binding.label12.setMiniTextOff(
                viewModel.highPriorityListingEnabled.value!!.also {
                    viewModel.highPriorityListingEnabled.value = !it
                }, true
            )
        }
        binding.label7.setOnClickListener {
            binding.label7.setMiniTextOff(
                viewModel.allowPetState.value.also {
                    viewModel.allowPetState.value = !it
                }, true
            )
        }
        binding.label13.setOnClickListener {
            // Any earlier info dialog is dismissed and forgotten first, so only one is tracked at
            // a time; the new one shows label13's own text.
            noTimesDialog?.dismissDialog()
            noTimesDialog = null
            MessageDialog(
                this,
                binding.label13.text.toString(),
                getString(R.string.ok_know),
            ).also {
                it.clickListener = View.OnClickListener {
                    noTimesDialog?.dismissDialog()
                    noTimesDialog = null
                }
                noTimesDialog = it
            }.show2()
        }

        // Vehicle models, three per row
        // ItemClickListener flips the clicked model and rewrites the selected ids.
        modelAdapter = SelectionAdapter(HostCallback(this))
        binding.secondListView.adapter = modelAdapter
        // Converts 8dp to pixels with rounding: at density 2.75, 8*2.75+0.5 = 22.5, and toInt
        // truncates that to 22.
        val margin1 = (8 * resources.displayMetrics.density + 0.5f).toInt()
        binding.secondListView.layoutManager = GridLayoutManager(this, 3)
        binding.secondListView.addItemDecoration(GridSpacingDecoration(margin1))
        lifecycleScope.launchSafely {
            // collectLatest cancels a submission still in progress when a newer model list
            // arrives.
            viewModel.modelsState.collectLatest {
                modelAdapter?.submitSelectedItems(it)
            }
        }
        // Selected districts, three per row
        districtAdapter = SelectionAdapter(DistrictSelectListener { _, _ ->
            openDistrictSelect()
        })
        binding.listView.adapter = districtAdapter
        val margin = (8 * resources.displayMetrics.density + 0.5f).toInt()
        binding.listView.layoutManager = GridLayoutManager(this, 3)
        binding.listView.addItemDecoration(GridSpacingDecoration(margin))
        lifecycleScope.launchSafely() {
            viewModel.selectedDistrictsState.collectLatest {
                districtAdapter?.submitSelectedItems(it, false)
            }
        }
        // Shows the multiple-regions tip from a string resource rather than from a view's text.
        binding.avatarImage.setOnClickListener {
            MessageDialog(
                this,
                getString(R.string.multiple_regions_tips),
                getString(R.string.ok_know),
            ).also {
                it.clickListener = View.OnClickListener {
                    noTimesDialog?.dismissDialog()
                    noTimesDialog = null
                }
                noTimesDialog = it
            }.show2()
        }
        // The tip label handlers show the label's own text in an OK-only dialog and track it in
        // noTimesDialog.
        binding.tipLabel3.setOnClickListener {
            noTimesDialog?.dismissDialog()
            MessageDialog(
                this,
                binding.tipLabel3.text.toString(),
                getString(R.string.ok_know),
            ).also {
                it.clickListener = View.OnClickListener {
                    noTimesDialog?.dismissDialog()
                    noTimesDialog = null
                }
                noTimesDialog = it
            }.show2()
        }
        binding.tipLabel1.setOnClickListener {
            noTimesDialog?.dismissDialog()
            MessageDialog(
                this,
                binding.tipLabel1.text.toString(),
                getString(R.string.ok_know),
            ).also {
                it.clickListener = View.OnClickListener {
                    noTimesDialog?.dismissDialog()
                    noTimesDialog = null
                }
                noTimesDialog = it
            }.show2()
        }
        binding.tipLabel2.setOnClickListener {
            noTimesDialog?.dismissDialog()
            MessageDialog(
                this,
                binding.tipLabel2.text.toString(),
                getString(R.string.ok_know),
            ).also {
                it.clickListener = View.OnClickListener {
                    noTimesDialog?.dismissDialog()
                    noTimesDialog = null
                }
                noTimesDialog = it
            }.show2()
        }
        // Shows the pick-up distance tip from a string resource.
        binding.tipLabel10.setOnClickListener {
            MessageDialog(
                this,
                getString(R.string.dialog_pick_up_distance_message_tip),
                getString(R.string.ok_know),
            ).also {
                it.clickListener = View.OnClickListener {
                    noTimesDialog?.dismissDialog()
                    noTimesDialog = null
                }
                noTimesDialog = it
            }.show2()
        }

        viewModel.reservationEndTime.observe(this) {
            binding.label10.setMiniText("${it}")
        }
        // Each child launch collects one source on its own, and all of them are cancelled together
        // when lifecycleScope ends with the activity.
        lifecycleScope.launchSafely() {
            launch {
                viewModel.reservationStartTime.asFlow().collectLatest {
                    binding.tipLabel6.setMiniText("${it}")
                }
            }
            launch {
                viewModel.bookingOrderNotifyEnabled.asFlow().collectLatest {
                    binding.label11.setMiniTextOff(it, false)
                }
            }
            launch {
                viewModel.lowPriorityListingEnabled.asFlow().collectLatest {
                    binding.label2.setMiniTextOff(it, false)
                }
            }
            launch {
                viewModel.rideSharingEnabled.asFlow().collectLatest {
                    binding.label1.setMiniTextOff(it, false)
                }
            }
            launch {
                // The title is formatted with the number of selected order types; for example,
                // three selected types pass 3 into the string.
                viewModel.selectedOrderTypesState.collectLatest {
                    binding.label5.setTitleText(
                        getString(
                            R.string.customize_the_order_you_accept,
                            it.size
                        )
                    )
                }
            }
            launch {
                // Listening on shows cardLayout3 and lays label9 out horizontally; listening off
                // hides the card.
                viewModel.listenSettingEnabledState.collectLatest {
                    binding.cardLayout3.visibility =
                        if (it) View.VISIBLE else View.GONE
                    binding.label9.isHorizontalLayout = it
                    binding.label5.setMiniTextOff(it, true)
                }
            }
            launch {
                viewModel.specialPriceOnlyState.collectLatest {
                    binding.label10.setMaskBackground(!it)
                    binding.label6.setMaskBackground(!it)
                }
            }
            launch {
                viewModel.highPriorityListingEnabled.asFlow().collectLatest {
                    binding.label12.setMiniTextOff(it, true)
                }
            }
            // Redraws both range labels whenever special-price-only mode changes. If options are
            // loaded, a label shows the message of the option whose code matches the current
            // state, or an empty string if none matches. With no options it is empty in special
            // mode and shows the no-limit text otherwise. Example: options with codes 1 and 2 and
            // a state code of 2 give option 2's message.
            launch {
                viewModel.specialPriceOnlyState.collectLatest {
                    viewModel.hasUpdateAcceptOrderState = false
                    binding.label10.isHorizontalLayout = it
                    binding.label6.isHorizontalLayout = it
                    binding.label10.setMiniText(viewModel.pickupRangeOptionsState.value.takeIf { it.isNotEmpty() }?.let { type->
                        type.find { it.code == viewModel.orderPickupRangeState.value?.code }?.message ?: ""
                    } ?: run {
                        if (it) "" else getString(R.string.no_limit_for_pick_up)
                    })
                    binding.label6.setMiniText(viewModel.orderPriceOptionsState.value.takeIf { it.isNotEmpty() }?.let { type->
                        type.find { it.code == viewModel.orderPriceRangeState.value?.code }?.message ?: ""
                    } ?: run {
                        if (it) "" else getString(R.string.no_limit_for_estimated_order_amount)
                    })
                }
            }
            launch {
                viewModel.orderPriceRangeState.collectLatest {
                    // Ignored unless special-price-only is on; outside that mode label6 is written
                    // only by the specialPriceOnlyState collector.
                    if (!viewModel.specialPriceOnlyState.value) return@collectLatest
                    binding.label6.setMiniText(viewModel.orderPriceOptionsState.value.takeIf { it.isNotEmpty() }?.let { type->
                        type.find { it.code == viewModel.orderPriceRangeState.value?.code }?.message ?: ""
                    } ?: run {
                        // Reached when there are no amount options: a non-null state gives an
                        // empty label, a null state the no-limit text.
                        if (it != null) "" else getString(R.string.no_limit_for_estimated_order_amount)
                    })
                }
            }
            launch {
                viewModel.orderPickupRangeState.collectLatest {
                    // Same guard as the amount collector, applied to label10 and the pick-up
                    // range.
                    if (!viewModel.specialPriceOnlyState.value) return@collectLatest
                    binding.label10.setMiniText(viewModel.pickupRangeOptionsState.value.takeIf { it.isNotEmpty() }?.let { type->
                        type.find { it.code == viewModel.orderPickupRangeState.value?.code }?.message ?: ""
                    } ?: run {
                        if (it != null) "" else getString(R.string.no_limit_for_pick_up)
                    })
                }
            }
            launch {
                viewModel.autoAcceptState.collectLatest {
                    binding.label9.setMiniTextOff(it, true)
                }
            }
            launch {
                viewModel.replenishOrdersState.collectLatest {
                    binding.label8.setMiniTextOff(it, true)
                }
            }
            launch {
                viewModel.allowPetState.collectLatest {
                    binding.label7.setMiniTextOff(it, true)
                }
            }
        }

        viewModel.fetchLatestDistricts()
        bindSettingActions()
    }

    /**
     * The taps ModeSettingClickListener serves (the distance and amount pickers, the reservation
     * window), the custom order-type list ItemClickListener updates, and a save's page state
     * (ModeSettingCallback: loading, then closing once saved).
     */
    private fun bindSettingActions() {
        // Each row gets its own ModeSettingClickListener. label10 and label14 pass the same second
        // argument, so both rows trigger the same action.
        binding.label10.setOnClickListener(ModeSettingClickListener(this, 8))
        binding.label14.setOnClickListener(ModeSettingClickListener(this, 8))
        binding.label6.setOnClickListener(ModeSettingClickListener(this, 9))
        binding.label8.setOnClickListener(ModeSettingClickListener(this, 4))
        modelSettingAdapter = SelectionAdapter(ModeSettingCallback(this, 1))
        // With ?., a layout lacking rv_order_types leaves the adapter attached to nothing, while
        // the collector below still feeds it.
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_order_types)?.apply {
            adapter = modelSettingAdapter
            layoutManager = GridLayoutManager(this@ModeSettingActivity, 3)
        }
        lifecycleScope.launchSafely {
            viewModel.orderTypeOptionsState.collectLatest { modelSettingAdapter?.submitSelectedItems(it) }
        }
        // Each page-state change builds a fresh ModeSettingCallback and invokes it with the new
        // value.
        viewModel.pageState.observe(this) { ModeSettingCallback(this, 5).invoke(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pushes null into the shared DriverManager.cityDistricts flow; tryEmit is used because
        // onDestroy cannot suspend.
        DriverManager.cityDistricts.tryEmit(null)
        confirmDialog?.dismissDialog()
        noTimesDialog?.dismissDialog()
        confirmDialog = null
        noTimesDialog = null
        progressDialog3?.dismiss()
        progressDialog3 = null
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Opens the district picker that matches the map provider, unless no district changes remain.
     */
    fun openDistrictSelect() {
        // No district changes left
        if (viewModel.pageIndexState.value <= 0) {
            // This dialog gets no click listener; it is stored in noTimesDialog only so that a
            // later handler or onDestroy can dismiss it.
            MessageDialog(
                this,
                getString(R.string.district_remaining_no_times),
                getString(R.string.ok_know),
            ).also {
                noTimesDialog = it
            }.show2()
            return
        }
        // MapType.GOOGLE selects the Google district screen and any other value falls to
        // DistrictSelectActivity; both receive the same extra.
        val intent = VellaraDriverHelper.mapType.takeIf {
            it == MapType.GOOGLE
        }?.let {
            Intent(
                this,
                DistrictSelectGoogleActivity::class.java
            ).apply {
                putExtra("selectedDistrictSet", "send")
            }
        } ?: let {
            Intent(this, DistrictSelectActivity::class.java).apply {
                putExtra("selectedDistrictSet", "send")
            }
        }
        // Must be set before launch, because the result callback reads pendingIds back. The
        // selection travels out and in through this shared field rather than through intent
        // extras.
        DriverManager.pendingIds = viewModel.selectedDistrictsState.value
        districtSelectLauncher.launch(intent)
    }

    /** Finishes when nothing differs from the saved settings, otherwise asks first. */
    fun finishIfSettingsUnchanged() {
        val initial: UserModelBean.Data? = DriverManager.userModel.value
        // A saved null for lower-level orders counts as true, so a true toggle matches it.
        val d = initial?.receiveLowerLevelOrdersEnabled ?: true
        // Each check that finds a difference leaves the labeled block with return@compare and
        // falls through to the confirm dialog. Only passing every check and the final range
        // condition calls finish and returns.
        run compare@{
            if (viewModel.lowPriorityListingEnabled.value != d) return@compare
            if (viewModel.rideSharingEnabled.value != initial?.rideSharingEnabled) return@compare
            // The high-priority toggle is compared only while auto-accept is off; with auto-accept
            // on, a changed high-priority value does not count as a change.
            if (!viewModel.autoAcceptState.value
                && viewModel.highPriorityListingEnabled.value != initial?.receiveSpecialPriceOrdersEnabled
            ) return@compare
            if (viewModel.bookingOrderNotifyEnabled.value != initial?.reservationOrderReminderEnabled) return@compare
            if (viewModel.reservationStartTime.value != initial?.reservationOrderStartTime) return@compare
            if (viewModel.reservationEndTime.value != initial?.reservationOrderEndTime) return@compare
            // With no saved user model, the earlier comparisons against null can still pass, but
            // this check always sends control to the dialog.
            if (initial == null) return@compare

            val selectedModels = initial.selectedModels
            // The model lists must match in size, and the saved list must contain every current
            // entry. Equal size plus containsAll means equal contents only when the current list
            // has no duplicates.
            if (selectedModels == null || viewModel.selectedModelsState.value.size != selectedModels.size) return@compare
            val selectedModels1 = initial.selectedModels
            if (selectedModels1 == null || viewModel.selectedModelsState.value.size != selectedModels1.size) return@compare
            val selectedModels2 = initial.selectedModels
            if (selectedModels2 != null && viewModel.selectedModelsState.value.size == selectedModels2.size) {
                val selectedModels3 = initial.selectedModels
                if (selectedModels3 == null || !selectedModels3.containsAll(viewModel.selectedModelsState.value)) return@compare
            }

            // A missing saved district list counts as a change, and only saved entries marked
            // selected take part in the comparison.
            val districtList = initial.districtList ?: return@compare
            if (viewModel.selectedDistrictsState.value.size != districtList.filter { it.selected }.size) return@compare
            val districtList1 = initial.districtList
            // With equal counts, districts are matched by adCode against the saved selected ones;
            // if they differ, control leaves the block and the dialog shows.
            if (districtList1 != null && viewModel.selectedDistrictsState.value.size == districtList1.filter { it.selected }.size) {
                val selectedCodes = viewModel.selectedDistrictsState.value.map { it.adCode }
                val initialCodes = initial.districtList?.filter { it.selected }?.map { it.adCode }
                if (initialCodes == null || !initialCodes.containsAll(selectedCodes)) return@compare
            }
            // The pet flag counts only in special-price-only mode.
            if (viewModel.specialPriceOnlyState.value && viewModel.allowPetState.value != initial.allowPet) return@compare
            // Order types count only while listening is enabled; otherwise the selection is
            // ignored.
            if (viewModel.listenSettingEnabledState.value) {
                val acceptOrderTypeList = initial.acceptOrderTypeList
                if (acceptOrderTypeList == null || viewModel.selectedOrderTypesState.value.size != acceptOrderTypeList.size) return@compare
            }
            if (viewModel.listenSettingEnabledState.value) {
                val acceptOrderTypeList = initial.acceptOrderTypeList
                if (acceptOrderTypeList != null && viewModel.selectedOrderTypesState.value.size == acceptOrderTypeList.size) {
                    val acceptOrderTypeList1 = initial.acceptOrderTypeList
                    if (acceptOrderTypeList1 == null || !acceptOrderTypeList1.containsAll(viewModel.selectedOrderTypesState.value)) return@compare
                }
            }
            // In special-price-only mode both range codes must equal the saved pickUpDistance and
            // estimatedOrderAmount. Outside that mode the condition is true, so the activity
            // finishes.
            if ((!viewModel.specialPriceOnlyState.value || viewModel.orderPickupRangeState.value.code == initial.pickUpDistance)
                && (!viewModel.specialPriceOnlyState.value || viewModel.orderPriceRangeState.value.code == initial.estimatedOrderAmount)
            ) {
                finish()
                return
            }
        }
        // A true result finishes the activity; false, from the cancel button, keeps the screen
        // open.
        showConfirmDialog(getString(R.string.model_setting_back)) { confirmed ->
            if (confirmed) finish()
        }
    }

    fun showConfirmDialog(message: String, listener: (Boolean) -> Unit) {
        val params = DialogParams()
        // cancelable is copied onto the dialog's canceledOnTouchOutside below.
        params.cancelable = true
        params.mContext = this
        // AppDialog type 0 reads tag as the message and message as the right button's label.
        params.tag = message
        params.message = params.getContext().getText(R.string.ok)
        // Both buttons report through the single Boolean listener: true for the positive button,
        // false for the negative one.
        params.positiveListener = DialogInterface.OnClickListener { _, _ -> listener(true) }
        params.negativeText = params.getContext().getText(R.string.order_cancel)
        params.negativeListener = DialogInterface.OnClickListener { _, _ -> listener(false) }
        val dialog = AppDialog(params.getContext(), 0)
        dialog.binding2 = params
        dialog.canceledOnTouchOutside = params.cancelable
        dialog.backKeyBlocked = params.canceledOnTouchOutside
        // Kept so that onDestroy can dismiss the dialog if the activity ends while it is open.
        confirmDialog = dialog
        dialog.show2()
    }

    /**
     * Built on the first showTips call and reused afterwards; later calls only swap the text and
     * re-anchor it.
     */
    private var tipsPopup: PopupWindow? = null

    fun showTips(anchor: View, text: String) {
        if (tipsPopup == null) {
            tipsPopup = PopupWindow().apply {
                // Inflated without a parent, so the root layout params from the XML are dropped;
                // the popup's size is set on the window instead.
                val contentView = layoutInflater.inflate(R.layout.tips_popup_layout, null)
                setContentView(contentView)
                width = LayoutParams.WRAP_CONTENT
                height = LayoutParams.WRAP_CONTENT
                isOutsideTouchable = true
            }
        }
        tipsPopup?.contentView?.findViewById<TextView>(R.id.tv_content)?.text = text
        val offsetX = 0
        // Converts -10dp to pixels: at density 3, -30+0.5 = -29.5, and toInt truncates toward zero
        // to -29, which shifts the popup up so it overlaps the anchor's lower edge by that much.
        val offsetY = (-10 * resources.displayMetrics.density + 0.5f).toInt()
        tipsPopup?.showAsDropDown(anchor, offsetX, offsetY)
    }
}
