/*
 * Shows and saves a driver's order-acceptance settings. The activity hosts the Compose page,
 * mirrors the view model's page state into a loading dialog, and runs the service-time flow: a
 * start-time picker whose confirm stores the start and opens an end-time picker, whose confirm
 * stores the end and calls updateServiceTime. The page reads switch states from DriverManager
 * flows and times from the view model. Each switch change, and each change to a fully set time
 * pair, sends a DriverSettingModel through saveModelSettingData and shows a Toast when the result
 * fails. RowLabel and PopupContent supply the switch rows and their tip bubbles.
 */
package com.vellara.driver.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import androidx.compose.runtime.rememberCoroutineScope
import com.bigkoo.pickerview.view.TimePickerView
import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.DateUtils
import com.vellara.driver.viewmodel.UserModelSettingViewModel
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.vellara.driver.model.DriverManager
import com.vellara.driver.model.DriverSettingModel
import com.vellara.driver.ui.components.DriverTopAppBar

/**
 * Owns the view model that the Compose page and the pickerview dialogs both read and write.
 */
class UserModelSettingActivity : BaseActivity() {

    /**
     * Activity-scoped, so the page and both picker callbacks work on the same serviceStartTime and
     * serviceEndTime.
     */
    internal val viewModel: UserModelSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Surface {
                val coroutineScope = rememberCoroutineScope()
                // Back finishes the activity; a tap on the time row launches serviceTimeClick in a
                // coroutine scope tied to this composition.
                ModelSettingPage(
                    viewModel,
                    { finish() },
                    { coroutineScope.launch { serviceTimeClick() } }
                )
            }
        }
        // Loading shows the loading dialog; every other page state hides it, so any state that
        // follows a load ends the spinner.
        viewModel.pageState.observe(this) {
            when (it) {
                PageState.Loading -> {
                    showLoading()
                }
                else -> {
                    dismissLoading()
                }
            }
        }
    }

    /**
     * Dismisses a loading dialog that may still be showing and drops the holder before base
     * teardown, so no dialog is left attached to a destroyed activity window.
     */
    override fun onDestroy() {
        (loadingDialogHolder?.dialog as Dialog?)?.dismiss()
        loadingDialogHolder = null

        super.onDestroy()
    }

    /**
     * Opens the start-time picker, preset to the saved start time, or to the current time when
     * none is stored; confirming chains into the end-time picker.
     */
    fun serviceTimeClick() {

        // Declared before it is assigned so that the confirm callback can dismiss the very picker
        // that invoked it.
        var pvCustomTime: TimePickerView? = null

        val selectedDate = Calendar.getInstance()
        val serviceTime = viewModel.serviceStartTime.value
        if (!serviceTime.isNullOrEmpty()) {
            // Only a stored start replaces the calendar time; a null or empty start leaves it at
            // now.
            selectedDate.time = DateUtils.parseTime(serviceTime)
        }

        pvCustomTime =
            CommonHelper.createCustomTimePicker(
                this,
                resources.getString(R.string.main_service_time_begin),
                selectedDate,
                resources.getString(R.string.next)
            ) { date: Date?, _: View? ->
                Logger.d(DateUtils.formatDateTime(date!!))

                // Closes this picker before the next one opens, so only one picker is on screen at
                // a time.
                pvCustomTime?.dismiss()

                // Storing the start updates the page text and, when an end time is already set,
                // restarts the page's save effect with the new start and the old end.
                viewModel.serviceStartTime.value = DateUtils.formatTime(date)
                showServiceEndTimeDlg()
            }

        pvCustomTime!!.show()
    }

    /**
     * Second step of the time flow, with the same picker setup as the start step but seeded from
     * serviceEndTime.
     */
    private fun showServiceEndTimeDlg() {

        var pvCustomTime: TimePickerView? = null

        val selectedDate = Calendar.getInstance()
        val serviceTime = viewModel.serviceEndTime.value
        if (!serviceTime.isNullOrEmpty()) {
            selectedDate.time = DateUtils.parseTime(serviceTime)
        }

        pvCustomTime =
            CommonHelper.createCustomTimePicker(
                this,
                resources.getString(R.string.main_service_time_end),
                selectedDate,
                resources.getString(R.string.next)
            ) { date: Date?, _: View? ->
                pvCustomTime?.dismiss()

                // Both times are stored by the time updateServiceTime runs; this change also
                // restarts the page's save effect, which saves the new interval.
                viewModel.serviceEndTime.value = DateUtils.formatTime(date!!)

                viewModel.updateServiceTime()
            }

        pvCustomTime!!.show()
    }
}

/**
 * Composable page with an optional real-time card and an appointment card that is always shown;
 * switch states come from DriverManager, time text comes from the view model, and every edit goes
 * through saveModelSettingData.
 */
@Composable
fun ModelSettingPage(
    viewModel: UserModelSettingViewModel,
    onBackClick: () -> Unit = {},
    serviceTimeClick: () -> Unit = {},
) {
    // One scope for all switch saves; jobs launched in it are cancelled when the page leaves
    // composition.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            DriverTopAppBar(
                navckClick = onBackClick,
                title = stringResource(id = R.string.model_setting_title)
            )
        },
        contentColor = Color(0xFFF6F6F9)
    ) { paddingValues ->
        val isAcceptLowerModelRealTimeOrder = DriverManager.isAcceptLowerModelRealTimeOrder.collectAsState()
        val isAcceptLowerModelAppointmentOrder = DriverManager.isAcceptLowerModelAppointmentOrder.collectAsState()
        val isReminderNewSnatchableOrder = DriverManager.isReminderNewSnatchableOrder.collectAsState()
        val isAcceptFixedPriceAppointmentOrder = DriverManager.isAcceptFixedPriceAppointmentOrder.collectAsState()
        val isAcceptFixedPriceRealTimeOrder = DriverManager.isAcceptFixedPriceRealTimeOrder.collectAsState()
        // Decides whether the real-time card is composed at all.
        val isDriverRealTimeBusinessType = DriverManager.isDriverRealTimeBusinessType.collectAsState()
        val serviceStartTime = viewModel.serviceStartTime.observeAsState()
        val serviceEndTime = viewModel.serviceEndTime.observeAsState()
        val serviceTimeTo = viewModel.serviceTimeTo.observeAsState()
        val context = LocalContext.current
        // Keyed on both times: each change cancels any running block, including its wait on an
        // earlier save, and starts a new one. It also runs on first composition, so loaded times
        // that are both non-empty are saved again.
        LaunchedEffect(serviceEndTime.value, serviceStartTime.value) {
            if (serviceEndTime.value?.isNotEmpty() == true && serviceStartTime.value?.isNotEmpty() == true) {
                // Example: a start of 08:00 and an end of 18:00 give configIntervalTime
                // 08:00-18:00.
                val model = DriverSettingModel(configIntervalTime = "${serviceStartTime.value}-${serviceEndTime.value}")
                // await suspends until the save finishes; only the failure branch is handled, and
                // the exception message becomes the Toast text.
                val result = viewModel.saveModelSettingData(model = model).await()
                result.onFailure {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Shared card style for both sections: full width, a 12dp rounded white background over a
        // 2dp shadow, and 16dp inner padding.
        val itemModifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .shadow(2.dp, RoundedCornerShape(12.dp))
            .background(color = colorResource(R.color.white), shape = RoundedCornerShape(12.dp))
            .padding(16.dp)

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 8.dp, vertical = 16.dp)
        ) {
            // The real-time card, and the spacing after it, appear only when the DriverManager
            // flag marks the driver's business type as real-time.
            if (isDriverRealTimeBusinessType.value) {
                Column(
                    modifier = itemModifier
                ) {
                    Text(
                        text = stringResource(id = R.string.model_setting_advance),
                        color = colorResource(id = R.color.color_1E1E1E),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(Modifier.height(16.dp))
                    // The switch is driven by the DriverManager flag, not by local state, so it
                    // shows the new position only once that flow emits; the model is built with
                    // just this one flag as argument.
                    RowLabel(
                        label = R.string.model_setting_below,
                        tipId = R.string.model_setting_tips_below,
                        checked = isAcceptLowerModelRealTimeOrder.value,
                        onCheckedChange = {
                            isChecked ->
                            scope.launch {
                                val result = viewModel.saveModelSettingData(
                                    model = DriverSettingModel(acceptLowerModelRealTimeOrder = isChecked)
                                ).await()
                                // As with the interval save, a failed result is shown as a Toast.
                                result.onFailure {
                                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    )
                    Divider(
                        thickness = 1.dp,
                        color = colorResource(R.color.color_E5E6EB)
                    )
                    // Same save pattern, applied to the fixed-price real-time flag.
                    RowLabel(
                        label = R.string.model_setting_bargain_price,
                        tipId = R.string.model_setting_bargain_price_tips,
                        checked = isAcceptFixedPriceRealTimeOrder.value,
                        onCheckedChange = {
                            isChecked ->
                            scope.launch {
                                val result = viewModel.saveModelSettingData(
                                    model = DriverSettingModel(acceptFixedPriceRealTimeOrder = isChecked)
                                ).await()
                                result.onFailure {
                                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    )
                }

                Spacer(Modifier.height(20.dp))
            }

            Column(
                modifier = itemModifier
            ) {
                Text(
                    text = stringResource(id = R.string.model_setting_order),
                    color = colorResource(id = R.color.color_1E1E1E),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.model_setting_order_time),
                            modifier = Modifier.wrapContentSize(),
                            color = colorResource(id = R.color.color_1E1E1E),
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // Tip popup visibility for the time row, kept across recompositions but
                        // local to this row.
                        var tipV by remember {
                            mutableStateOf(false)
                        }
                        if (tipV) {
                            PopupContent(
                                tips = stringResource(R.string.model_setting_tips_time),
                                onDismissRequest = {
                                    tipV = false
                                }
                            )
                        }
                        Image(
                            painter = painterResource(R.mipmap.icon_tips),
                            contentDescription = null,
                            modifier = Modifier
                                .size(14.dp)
                                .clickable {
                                    tipV = true
                                }
                        )
                    }
                    // Tapping the time text starts the two-picker flow in the activity.
                    Row(
                        modifier = Modifier.clickable {
                            serviceTimeClick()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Start time, then the connector from serviceTimeTo, then end time, read
                        // directly from the observed LiveData values.
                        Text(
                            text = serviceStartTime.value + serviceTimeTo.value + serviceEndTime.value,
                            color = colorResource(id = R.color.color_1E1E1E),
                            fontSize = 14.sp
                        )
                        Image(
                            painter = painterResource(R.mipmap.ic_arrow_right_gray),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                }
                Divider(
                    thickness = 1.dp,
                    color = colorResource(R.color.color_E5E6EB)
                )
                // Appointment counterparts of the real-time flags, saved with the same pattern.
                RowLabel(
                    label = R.string.model_setting_below,
                    tipId = R.string.model_setting_tips_below,
                    checked = isAcceptLowerModelAppointmentOrder.value,
                    onCheckedChange = {
                            isChecked ->
                        scope.launch {
                            val result = viewModel.saveModelSettingData(
                                model = DriverSettingModel(acceptLowerModelAppointmentOrder = isChecked)
                            ).await()
                            result.onFailure {
                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                )
                Divider(
                    thickness = 1.dp,
                    color = colorResource(R.color.color_E5E6EB)
                )
                RowLabel(
                    label = R.string.model_setting_bargain_price,
                    tipId = R.string.model_setting_bargain_price_tips,
                    checked = isAcceptFixedPriceAppointmentOrder.value,
                    onCheckedChange = {
                            isChecked ->
                        scope.launch {
                            val result = viewModel.saveModelSettingData(
                                model = DriverSettingModel(acceptFixedPriceAppointmentOrder = isChecked)
                            ).await()
                            result.onFailure {
                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                )
                Divider(
                    thickness = 1.dp,
                    color = colorResource(R.color.color_E5E6EB)
                )
                // New-order reminder flag, which appears only in the appointment card.
                RowLabel(
                    label = R.string.model_setting_order_tips,
                    tipId = R.string.model_setting_tips_new,
                    checked = isReminderNewSnatchableOrder.value,
                    onCheckedChange = {
                            isChecked ->
                        scope.launch {
                            val result = viewModel.saveModelSettingData(
                                model = DriverSettingModel(reminderNewSnatchableOrder = isChecked)
                            ).await()
                            result.onFailure {
                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * One setting row: a label, a tip icon that opens a PopupContent with the tipId text, and a
 * right-aligned Switch whose state is owned by the caller.
 */
@Composable
fun RowLabel(
    modifier: Modifier = Modifier.fillMaxWidth(),
    @StringRes label: Int,
    @StringRes tipId: Int,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Row(
        modifier = modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = label),
                modifier = Modifier.wrapContentSize(),
                color = colorResource(id = R.color.color_1E1E1E),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Each row keeps its own tip visibility, so opening one tip does not open the others.
            val tipVisible = remember { mutableStateOf(false) }
            if (tipVisible.value) {
                PopupContent(
                    tips = stringResource(tipId),
                    onDismissRequest = {
                        tipVisible.value = false
                    }
                )
            }
            Image(
                painter = painterResource(R.mipmap.icon_tips),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .clickable(
                        onClick = {
                            tipVisible.value = true
                        }
                    )
            )
        }
        // Checked state and the change handler come straight from the caller; the switch keeps no
        // state of its own.
        Switch(
            checked = checked, onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(id = R.color.white),
                checkedTrackColor = colorResource(R.color.color_3067FD),
                uncheckedBorderColor = Color.Transparent,
            )
        )
    }
}

/**
 * Tip bubble anchored at the top end of its parent and moved up by its own measured height, so
 * that it sits above the row.
 */
@Composable
fun PopupContent(
    tips: String,
    onDismissRequest: (() -> Unit)? = null
) {
    // Initial y offset in pixels, used until the bubble's first layout replaces it.
    val imageHeight = remember { mutableStateOf(-130) }
    // Popup calls onDismissRequest on an outside tap or a back press; with a null callback,
    // dismissal does nothing here and visibility stays with the caller.
    Popup(
        alignment = Alignment.TopEnd,
        offset = IntOffset(0, imageHeight.value),
        onDismissRequest = {
            onDismissRequest?.invoke()
        },
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(start = 30.dp)
                    .shadow(2.dp, RoundedCornerShape(5.dp))
                    .background(color = Color.White, RoundedCornerShape(5.dp))
                    .onGloballyPositioned {
                        // Example: a bubble measured at 90 px tall sets the offset to -90, which
                        // recomposes the Popup so its bottom lines up with the parent's top.
                        imageHeight.value = -it.size.height
                    },
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = tips,
                    color = colorResource(id = R.color.color_1E1E1E),
                    fontSize = 12.sp,
                    modifier = Modifier.padding(12.dp)
                )
            }
        }
    )
}
