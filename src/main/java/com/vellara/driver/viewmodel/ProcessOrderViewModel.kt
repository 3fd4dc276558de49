package com.vellara.driver.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.amap.api.services.core.LatLonPoint
import com.amap.map3d.library.util.AMapUtil
import com.vellara.driver.R
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.bean.OrderCostDetailBean
import com.vellara.driver.bean.OrderPriceDetailBean
import com.vellara.driver.bean.OrderPushCompletedRequest
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.enums.BusinessType
import com.vellara.driver.enums.CostType
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.PageState
import com.vellara.driver.enums.SettlementStatus
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.model.BusinessModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.model.LoginModel
import com.vellara.driver.network.DisposablesImp
import com.vellara.driver.service.DriverServiceManager
import com.vellara.driver.service.LocationRecordManager
import com.vellara.driver.ui.dialog.ConfirmDialog
import com.vellara.driver.util.AppUtils
import com.vellara.driver.util.ClickHelper
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.PermissionsUtils
import com.vellara.driver.util.tts.TtsUtils
import com.vellara.driver.util.appGlobalScope
import com.vellara.driver.util.launchCatch
import com.vellara.tencentfacesdk.FaceVerifyUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One instance belongs to one order screen. Each observer or callback built below gets this
 * instance so it can write its results into these fields.
 */
class ProcessOrderViewModel(application: Application) : BaseViewModel(application),
    DisposablesImp {

    companion object {
        /**
         * Tag used for the Log.d calls below.
         */
        val TAG: String = ProcessOrderViewModel::class.java.simpleName
    }

    //导航状态
    val isNaviFullViewMode: MutableLiveData<Boolean> =
        MutableLiveData(true)

    //导航视图显示状态
    val addressLayoutVisibility: MutableLiveData<Boolean> = MutableLiveData(false)

    //是否切换过支付方式 ( true 已切换进行结算 false 未切换进行结算)
    var isPayoutMethods: Boolean = false

    //订单UI状态
    val orderUiState: MutableLiveData<OrderUiState?> = MutableLiveData(null)

    //是否重置滑动按钮状态 默认不进行恢复处理
    val recoverSlideBtn: MutableLiveData<Boolean> = MutableLiveData(false)

    //是否更新导航路径
    var updateNaviPath: MutableLiveData<Boolean> = MutableLiveData()

    //异常等待视图
    val waitDownTimerVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    //开始点经纬度
    var startPosition = LatLonPoint(31.229151, 121.472644)
    //结束点经纬度
    var endPosition = LatLonPoint(31.239715, 121.499734)
    //司机当前经纬度
    var currPosition: MutableLiveData<LatLonPoint?> = MutableLiveData(null)
    //通关港
    var clearancePosition: LatLonPoint? = null

    //订单ID
    var driverOrderId: MutableSharedFlow<Long> = MutableSharedFlow(replay = 1)

    //页面来源
    var pageSource: String = ""

    //订单详情
    var orderDetail: MutableSharedFlow<DriverOrderBean.Data> = MutableSharedFlow(replay = 1)

    //司机可选的港口集合
    var driverPortList: MutableSharedFlow<List<PortResponseBean.PortBean>> =
        MutableSharedFlow(replay = 1)

    //订单时间类型
    var timeType: MutableLiveData<Int?> = MutableLiveData(0)

    //当前订单源数据
    var currDriverOrderBean: DriverOrderBean.Data? = null

    //订单开始时间-原始值
    var useTimeOriginal: MutableLiveData<String> = MutableLiveData("")

    //订单开始时间
    var useTime: MutableLiveData<String> = MutableLiveData("")

    //起点名称-包含城市名称
    var startAddress: MutableLiveData<String> = MutableLiveData("")

    //起点名称-无城市名称
    var startAddressNoName: MutableLiveData<String> = MutableLiveData("")

    //结束点名称-包含城市名称
    var endAddress: MutableLiveData<String> = MutableLiveData("")

    //结束点名称-无城市名称
    var endAddressNoName: MutableLiveData<String> = MutableLiveData("")

    //通关港名称
    var clearancePortName: MutableLiveData<String> = MutableLiveData("")

    //原始港口ID
    var originalClearancePortId: MutableLiveData<Int?> = MutableLiveData(null)

    //实时港口ID
    var clearancePortId: MutableLiveData<Int?> = MutableLiveData(null)

    //手机号后四位
    var lastFourDigits: MutableLiveData<String> = MutableLiveData("")

    //虚拟手机号
    var passengerVirtualPhone: String = ""

    //VIP等级
    var vip: MutableLiveData<Int?> = MutableLiveData(0)

    //接驾提示
    var naviTips: MutableLiveData<String> = MutableLiveData("")

    //接驾标题
    var orderDetailTitle: MutableLiveData<String> = MutableLiveData("")
    //接驾标题视图
    var orderDetailTitleVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    //乘客上车用车时间视图
    var useTimeVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    //乘客上车起点地址视图
    var startAddressVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    //超时时间
    var timeRemainingVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    //超时时间
    var timeRemainingStr: MutableLiveData<String> = MutableLiveData("")

    //一口价
    var fixedPriceVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    //一口价
    var fixedPriceStr: MutableLiveData<String> = MutableLiveData("")

    //目的地
    var endAddressVisible: MutableLiveData<Boolean> = MutableLiveData(true)


    //指定港口
    var clearancePortNameVisible: MutableLiveData<Boolean> = MutableLiveData(true)


    //导航面板状态标题
    var naviTitle: MutableLiveData<String> = MutableLiveData("")

    //导航面板状态标题视图
    var naviTitleVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    //地址定位图标是否展示
    var addressMarkerVisible: Boolean = true
    //总倒计时时间
    var countdownTime: Long = 0
    //是否结束计时
    var downTimeFinished: Boolean = false
    //接驾 航班号
    var flightNumber: MutableLiveData<String?> = MutableLiveData(null)
    //接驾 航班描述号
    var flightLabel: MutableLiveData<String?> = MutableLiveData(null)

    //是否已进行接单前预览
    var isDisplayedPreview: Boolean = false

    //司机总费用
    var driverTotalFee: MutableLiveData<String> = MutableLiveData("")
    //最终费用
    var totalCost: MutableLiveData<String> = MutableLiveData("")
    //订单原始费用
    val realTotalFee: MutableLiveData<String> = MutableLiveData("")
    //订单减去佣金后的费用
    var afterCommissionCost: BigDecimal = BigDecimal.ZERO

    //基础费用列表
    val baseFeeList: MutableLiveData<List<OrderCostDetailBean>?> = MutableLiveData(null)
    //所有基础费用列表
    val baseFeeListCopy: MutableLiveData<List<OrderCostDetailBean>?> = MutableLiveData(null)
    //其他费用列表
    val othersFeeList: MutableLiveData<List<OrderCostDetailBean>?> = MutableLiveData(null)

    //当前时间最新价格详情
    val currOrderPriceDetail: MutableLiveData<List<OrderPriceDetailBean>?> = MutableLiveData(null)

    //现金/系统结算 进行切换
    var payoutMethods: MutableLiveData<Int?> = MutableLiveData(0)
    //服务完毕 显示的计费
    var moneyNum: MutableLiveData<String> = MutableLiveData("")
    //服务完毕 提示文字
    val moneyTip: MutableLiveData<String> = MutableLiveData("")

    //音频权限
    var audioPermission: MutableLiveData<List<String>> = MutableLiveData()

    //订单类型
    val orderTypeLabel: MutableLiveData<String> = MutableLiveData()

    //预计行程距离
    val estimatedDistance: MutableLiveData<String> = MutableLiveData()

    //当前位置距离起点距离
    val currentToStarDistance: MutableLiveData<String> = MutableLiveData()

    //预估收入
    val estimatedPrice: MutableLiveData<String> = MutableLiveData()

    //是否展示呼叫页面联系方式
    var isShowCallCk: MutableStateFlow<Boolean> = MutableStateFlow(true)

    //是否展示接龙成功页面
    var isShowRelayCompletePage: MutableStateFlow<Boolean> = MutableStateFlow(false)

    //取消政策回调
    var cancelPolicyCallback: MutableStateFlow<Pair<Int, String>?> = MutableStateFlow(null)

    //车辆未绑定通知
    val showUnboundVehicleDialog = MutableLiveData<String>()

    //接龙单乘客电话
    val relayPassengerPhone: MutableStateFlow<String?> = MutableStateFlow(null)

    //接龙单ID
    val relayOrderId: MutableStateFlow<String?> = MutableStateFlow(null)

    //接单成功页时是否展示联系方式
    var isShowRelayCallCk: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Three collectors run in viewModelScope, so they are cancelled when the ViewModel is cleared
     * and never outlive the screen.
     */
    init {
        viewModelScope.launchCatch {
            // Copies the shared relay order id into the local StateFlow as text, so bindings on
            // this screen follow changes made elsewhere.
            DriverManager.relayOrderId.collect { relayOrderId ->
                this@ProcessOrderViewModel.relayOrderId.value = relayOrderId.toString()
            }
        }
        viewModelScope.launchCatch {
            // Keeps relayPassengerPhone current; onRelayOrderPhoneCallClick dials whatever value
            // it holds at click time.
            DriverManager.relayPassengerPhone.collect { relayPassengerPhone ->
                this@ProcessOrderViewModel.relayPassengerPhone.value = relayPassengerPhone
            }
        }
        viewModelScope.launchCatch {
            // Every detail emitted into orderDetail passes through here, including the re-emission
            // from the PREVIEW branch of gotoNext.
            orderDetail.collect { order->
                if (order.isRelayOrder){
                    // A relay status only moves forward: it is taken when none is stored yet,
                    // when its order state ranks higher than the stored one, or when its dispatch
                    // (match) time is newer. A missing dispatch time counts as "".
                    if (DriverManager.relayOrder == null || OrderState.create(DriverManager.relayOrder?.orderStatus ?: "") < OrderState.create(order.orderStatus) || (DriverManager.relayOrder?.dispatchedTime ?: "") < (order.dispatchedTime ?: "")){
                        // The winning relay order is stored in DriverManager, not in this
                        // ViewModel, so it survives this screen.
                        DriverManager.relayOrder = order
                    }
                }
            }
        }
    }

    /**
     * 初始化航班信息 航班号 航班描述
     */
    fun initFlightNumber(it: DriverOrderBean.Data) {
        // A null flight number is passed through as is; the view decides how to show it.
        flightNumber.value = it.flightNumber

        // The label depends only on subtype. Any subtype not listed here gives a null label.
        flightLabel.value = when (it.subtype) {
            SubBusinessType.PICK_UP.type -> {
                VellaraDriverHelper.application.getString(R.string.flinght_label_pick_up)
            }

            SubBusinessType.DROP_OFF.type -> {
                VellaraDriverHelper.application.getString(R.string.flinght_label_drop_off)
            }
            //站到站
            SubBusinessType.STATION.type -> {
                VellaraDriverHelper.application.getString(R.string.flinght_label_station)
            }
            //送机到站
            SubBusinessType.SEND_STATION.type -> {
                VellaraDriverHelper.application.getString(R.string.flinght_label_send_station)
            }

            SubBusinessType.POINT_TO_POINT.type -> {
                VellaraDriverHelper.application.getString(R.string.flinght_label_point)
            }

            else -> {
                null
            }
        }
    }

    /**
     * 初始化基础费用 其他费用 总金额
     */
    fun initOrderPrice(price: List<OrderPriceDetailBean>, it: DriverOrderBean.Data) {
        // Keeps the raw price detail list, then normalises the cost entries before splitting them
        // into base and other lists.
        currOrderPriceDetail.value = price
        //标记原始值
        val listCost = it.costs?.map {
            // A null, empty or "0" fee becomes "" so the field shows blank instead of zero. The
            // lambda changes each cost object in place and returns it, so baseFeeList,
            // baseFeeListCopy and othersFeeList all share the same objects.
            it.driverFee = if (it.driverFee.isNullOrEmpty() || it.driverFee == "0") "" else it.driverFee
            // oldDriverFee keeps the normalised fee as the baseline, after the "0"-to-"" change
            // above.
            it.oldDriverFee = it.driverFee ?: ""
            it
        }
        //基础费用 只显示 CostType.BASE 且未隐藏的费用
        baseFeeList.value = listCost?.filter { it.type == CostType.BASE.type && !it.hideStatus }
        //基础费用 所有基础费用
        baseFeeListCopy.value = listCost?.filter { it.type == CostType.BASE.type }
        //其他费用
        othersFeeList.value = listCost?.filter { it.type != CostType.BASE.type }
        //订单原详情费用
        driverTotalFee.value = "${it.price?.currency}${it.price?.driverTotalFee}"
        // Both totals are built by string templates, so a missing price object is not replaced by
        // any fallback here.
        realTotalFee.value = "${it.price?.currency}${it.price?.realTotalFee}"
        // Without a commission-adjusted amount, calculateTotalCost starts from zero and adds only
        // the other fees.
        afterCommissionCost = it.afterCommissionCost ?: BigDecimal.ZERO

        // Must run after othersFeeList is set above, because the total is summed from that list.
        calculateTotalCost()
    }

    /**
     * 初始化等待乘客倒计时
     */
    fun initWaitCountdown(
        orderState: OrderState,
        it: DriverOrderBean.Data
    ) {
        // Only ARRIVE runs the waiting countdown. All other states clear it.
        if (orderState == OrderState.ARRIVE) {
            // Milliseconds since the order's updateTime.
            val uiDownTime = DateUtils.getTimeDiffMillis(it.updateTime)
            val uiDownTimeNotFinished = it.countdown.let {
                // The countdown is taken as seconds and defaults to 300 when missing. For example,
                // 300 s with updateTime 120000 ms ago gives 300000 − 120000 = 180000 ms left.
                val dueTime = it ?: 300L
                var lastTime = dueTime * 1000 - uiDownTime
                lastTime
            }
            // Zero or negative means the wait is over. With 400 s elapsed, 300000 − 400000 =
            // −100000, so downTimeFinished is true and countdownTime is clamped to 0.
            downTimeFinished = uiDownTimeNotFinished <= 0L
            countdownTime = if (downTimeFinished) 0L else uiDownTimeNotFinished
        } else {
            // Outside ARRIVE the timer is treated as already finished, so no countdown is shown.
            countdownTime = 0L
            downTimeFinished = true
        }
    }

    /**
     * 设置订单港口
     */
    fun setClearanceOrderPort(it: DriverOrderBean.Data) {
        //原始港口ID
        originalClearancePortId.value = it.clearancePortId
        //司机已选择的港口
        DriverManager.selectedPort.let { usPort ->
            if (originalClearancePortId.value == 0 && usPort != null) {
                // The driver's own selected port is used only when the order's port id is exactly
                // 0 and a selection exists. A null order port id goes to the else branch.
                // originalClearancePortId keeps the order's value either way.
                this.clearancePortId.value = usPort.portId
                this.clearancePortName.value = usPort.portName
                clearancePosition = LatLonPoint(usPort.departLat.toDouble(), usPort.departLng.toDouble())
            } else {
                // Otherwise the order's own port wins, and CommonHelper.getPortName resolves the
                // shown name from the id and the name sent with the order.
                this.clearancePortId.value = it.clearancePortId
                this.clearancePortName.value =
                    CommonHelper.getPortName(it.clearancePortId, it.clearancePortName)

                // The position is replaced only for a non-zero id with both coordinates present.
                // Otherwise clearancePosition keeps whatever value it had before.
                if (it.clearancePortId != null && it.clearancePortId != 0 && it.clearancePortLatitude.isNotEmpty() && it.clearancePortLongitude.isNotEmpty()){
                    clearancePosition = LatLonPoint(
                        it.clearancePortLatitude.toDouble(),
                        it.clearancePortLongitude.toDouble()
                    )
                }
            }
        }
    }

    /**
     * 地址信息
     */
    fun setAddressInfo(orderData: DriverOrderBean.Data) {
        val start = orderData.startAddress
        val end = orderData.endAddress
        // Same city id gives plain addresses. Different cities prefix each with its city name and
        // "•", for example "CityA•Street 1" and "CityB•Street 9".
        if (start?.cityId == end?.cityId) {
            startAddress.value = "${orderData.startAddress?.address}"
            endAddress.value = "${orderData.endAddress?.address}"
        } else {
            startAddress.value = "${orderData.startAddress?.cityName}•${orderData.startAddress?.address}"
            endAddress.value = "${orderData.endAddress?.cityName}•${orderData.endAddress?.address}"
        }
        // The NoName variants never carry the city prefix, whichever branch ran above.
        startAddressNoName.value = "${orderData.startAddress?.address}"
        endAddressNoName.value = "${orderData.endAddress?.address}"
        // A missing start or end coordinate falls back to 0.0, and pushNextStateWithDistanceCheck
        // later measures against endPosition.
        startPosition =
            LatLonPoint(orderData.startAddress?.latitude?.toDouble() ?: 0.0, orderData.startAddress?.longitude?.toDouble() ?: 0.0)
        endPosition =
            LatLonPoint(orderData.endAddress?.latitude?.toDouble() ?: 0.0, orderData.endAddress?.longitude?.toDouble() ?: 0.0)
    }

    /**
     * 订单预约还剩多久
     */
    fun judgmentOrderTimeout() {
        // Reads the raw use time kept in useTimeOriginal. An unset value is passed as an empty
        // string.
        val timeRemaining = DateUtils.parseTimeRemaining(useTimeOriginal.value ?: "")
        // "-1" from parseTimeRemaining marks a use time that has already passed.
        if (timeRemaining == "-1") {
            timeRemainingStr.value = VellaraDriverHelper.application.getString(R.string.main_order_tips_over_time)
        } else {
            // Otherwise the remaining-time text from DateUtils gets the order_start suffix
            // appended.
            timeRemainingStr.value =
                timeRemaining + VellaraDriverHelper.application.getString(R.string.order_start)
        }
    }

    /**
     * 设置一口价价格
     */
    fun setFixPrice(it: DriverOrderBean.Data) {
        // For the fixed-price subtype the remaining-time row is replaced by the fixed-price row,
        // and a missing driverTotalFee shows as 0.
        if (it.subtype == SubBusinessType.ORDINARY_VEHICL_FIXED_PRICE.type) {
            timeRemainingVisible.value = false
            fixedPriceVisible.value = true
            fixedPriceStr.value = VellaraDriverHelper.application.getString(R.string.order_fixed_price_tips) + "${it.price?.currency}${it.price?.driverTotalFee ?: 0}"
            estimatedPrice.value = "${it.price?.currency}${it.price?.driverTotalFee ?: 0}"
        } else {
            fixedPriceVisible.value = false
            timeRemainingVisible.value = true
            // Other subtypes build the estimate with no fallback for a missing driverTotalFee.
            estimatedPrice.value = "${it.price?.currency}${it.price?.driverTotalFee}"
        }
    }

    /**
     * 设置UI状态
     */
    fun setUpUIByOrderUiState() {
        // Shared defaults are reset first (no nav title, no marker, call entry shown); the state
        // branches below then switch on only what each state needs.
        naviTitleVisible.value = false
        addressMarkerVisible = false
        // tryEmit on a MutableStateFlow always succeeds; it just replaces the value.
        isShowCallCk.tryEmit(true)
        when (orderUiState.value) {
            OrderUiState.INIT -> {
                orderDetailTitle.value =
                    getApplication<Application>().getString(R.string.order_state_goto_start_title)
                // In INIT the detail title shows only for real-time orders.
                orderDetailTitleVisible.value = timeType.value == OrderTimeType.REALTIME.type
                //是否隐藏预约标题
                useTimeVisible.value = true
                //是否隐藏起点地址
                startAddressVisible.value = true
                //是否隐藏超时时间
                timeRemainingVisible.value =
                    currDriverOrderBean?.subtype != SubBusinessType.ORDINARY_VEHICL_FIXED_PRICE.type //一口价
                endAddressVisible.value = true
                //是否隐藏指定港口
                clearancePortNameVisible.value = clearancePortId.value != null

                //marker是否显示
                addressMarkerVisible = true
            }

            OrderUiState.GOTO_START_ADDRESS -> {
                naviTitle.value = getApplication<Application>().getString(R.string.order_state_go_start)
                naviTitleVisible.value = true
                orderDetailTitleVisible.value = true

                useTimeVisible.value = false
                timeRemainingVisible.value = false
                startAddressVisible.value = true
                endAddressVisible.value = false

                clearancePortNameVisible.value = clearancePortId.value != null
            }

            OrderUiState.WAIT_CUSTOMER -> {
                naviTitle.value = getApplication<Application>().getString(R.string.order_state_go_start)
                naviTitleVisible.value = true

                orderDetailTitle.value =
                    getApplication<Application>().getString(R.string.order_state_wait_customer)
                orderDetailTitleVisible.value = true

                useTimeVisible.value = false
                timeRemainingVisible.value = false
                startAddressVisible.value = true
                endAddressVisible.value = false

                clearancePortNameVisible.value = clearancePortId.value != null
                // Recording starts from WAIT_CUSTOMER onward. If the microphone is not granted,
                // startRecordAudio posts to audioPermission instead.
                startRecordAudio()
            }

            OrderUiState.CUSTOMER_PHONE_CHECK -> {
                startRecordAudio()
            }

            OrderUiState.GOTO_END_ADDRESS -> {
                naviTitleVisible.value = true
                naviTitle.value = getApplication<Application>().getString(R.string.order_state_go_end)
                orderDetailTitle.value =
                    getApplication<Application>().getString(R.string.order_state_goto_end_title)
                orderDetailTitleVisible.value = true

                useTimeVisible.value = false
                timeRemainingVisible.value = false
                startAddressVisible.value = false
                endAddressVisible.value = true

                clearancePortNameVisible.value = clearancePortId.value != null
                startRecordAudio()

                // The passenger call entry is hidden only while heading to the destination.
                isShowCallCk.tryEmit(false)
            }

            OrderUiState.BILL_CHECK -> {
                startRecordAudio()
            }
            // SERVICE_COMPLETE and BILL_PAID do the same thing: show the final amount and its tip,
            // and stop the audio recording started earlier.
            OrderUiState.SERVICE_COMPLETE -> {
                //显示服务金额
                moneyNum.value = getMoneyNumber()
                //给出提示文字
                getMoneyTips(currDriverOrderBean?.payStatus)
                //关闭录音
                DriverServiceManager.instance.stopAudioRecord()
            }

            OrderUiState.BILL_PAID -> {
                //显示服务金额
                moneyNum.value = getMoneyNumber()
                //给出提示文字
                getMoneyTips(currDriverOrderBean?.payStatus)
                //关闭录音
                DriverServiceManager.instance.stopAudioRecord()
            }

            // The three cancellation states only stop recording and leave the other view flags as
            // they were.
            OrderUiState.CANCEL_BY_DRIVER,
            OrderUiState.CANCEL_BY_CS,
            OrderUiState.CANCEL_BY_USER -> {
                //关闭录音
                DriverServiceManager.instance.stopAudioRecord()
            }

            else -> {

            }
        }

        // Runs after the when, so real-time orders hide the use-time row in every state,
        // overriding the true set in INIT.
        if (timeType.value == OrderTimeType.REALTIME.type) {
            //是否隐藏预约标题
            useTimeVisible.value = false
        }
    }

    /**
     * 获取金额
     */
    private fun getMoneyNumber(): String {
        // A negative total moves the minus sign in front of the currency and shows the absolute
        // value. For example, −12.5 prints as "-<currency> 12.5", and 12.5 as "<currency> 12.5".
        return if ((currDriverOrderBean?.price?.realTotalFee?.toDouble() ?: 0.0) < 0) {
            "-${currDriverOrderBean?.price?.currency} ${currDriverOrderBean?.price?.realTotalFee?.abs()}"
        } else {
            "${currDriverOrderBean?.price?.currency} ${currDriverOrderBean?.price?.realTotalFee}"
        }
    }

    /**
     * 获取提示文字
     */
    fun getMoneyTips(payStatus: Int?) {
        // Both parts start empty, so an unknown settlement status or pay status adds nothing to
        // the tip.
        var settleStr = ""
        var statusStr = ""
        //结算方式
        when (currDriverOrderBean?.settlementStatus) {
            SettlementStatus.WALLET.type -> {
                settleStr = getApplication<Application>().getString(R.string.order_settlement_status_purse)
            }

            SettlementStatus.FLEET.type -> {
                settleStr = getApplication<Application>().getString(R.string.order_settlement_status_team)
            }
        }
        //支付状态
        when (payStatus) {
            // Pay status 1 selects the pending-entry text and 2 the bill-checked text.
            1 -> {
                statusStr = getApplication<Application>().getString(R.string.order_service_complete_money_pending_entry)
            }

            2 -> {
                statusStr = getApplication<Application>().getString(R.string.order_service_complete_bill_checked)
            }
        }
        // Status text comes first, then settlement text. If neither matched, the tip is empty.
        moneyTip.value = statusStr + settleStr
    }

    /**
     * 业务流转
     */
    fun gotoNext(context: FragmentActivity) {
        // Each forward step checks GPS first, then permissions. On either failure it sets
        // recoverSlideBtn so the view can reset the slide button, and nothing is sent.
        when (orderUiState.value) {
            OrderUiState.INIT -> {
                if (!checkGpsIsOpen(context)) {
                    recoverSlideBtn.value = true
                    return
                }

                if (!checkAudioPermission(context)) {
                    recoverSlideBtn.value = true
                    return
                }

                // Cuts fixed positions from the end of useTime. A value ending in "09:45" gives
                // minute "09" and second "45".
                val minute = currDriverOrderBean?.useTime?.takeLast(5)?.take(2) ?: ""
                val second = currDriverOrderBean?.useTime?.takeLast(2) ?: ""
                // sameCity holds the start city name only when the two city ids differ; otherwise
                // it is "".
                val sameCity = if (currDriverOrderBean?.startAddress?.cityId != currDriverOrderBean?.endAddress?.cityId){
                    currDriverOrderBean?.startAddress?.cityName
                }else ""

                var msg = getApplication<Application>().getString(R.string.tts_goto_start_address, minute, second, "$sameCity ${currDriverOrderBean?.startAddress?.address}")
                // A vip value of 2 appends the extra spoken tip to the message.
                if (vip.value == 2) {
                    msg += getApplication<Application>().getString(R.string.tts_vip_tips)
                }
                // INIT passes a full spoken sentence as ttsMsg. The later steps pass one of the
                // keys that orderPushstartSpeaking matches.
                pushNextState(orderUiState.value, msg)
            }

            OrderUiState.GOTO_START_ADDRESS -> {
                //检查定位有没有打开
                if (!checkGpsIsOpen(context)) {
                    recoverSlideBtn.value = true
                    return
                }

                if (!checkAudioPermission(context)) {
                    recoverSlideBtn.value = true
                    return
                }

                // The key "arrivedAtThePickup" goes with the push to ARRIVE.
                pushNextState(orderUiState.value, "arrivedAtThePickup")
            }

            OrderUiState.WAIT_CUSTOMER -> {
                //检查定位有没有打开
                if (!checkGpsIsOpen(context)) {
                    recoverSlideBtn.value = true
                    return
                }

                // From WAIT_CUSTOMER onward, the microphone is checked together with location.
                if (!checkAudioPermission(context, true)) {
                    recoverSlideBtn.value = true
                    return
                }

                // WAIT_CUSTOMER moves to CUSTOMER_PHONE_CHECK on the device only, with no server
                // push. That matches orderUIState2State mapping both states to ARRIVE.
                orderUiState.value = getNextUiState(OrderUiState.WAIT_CUSTOMER)
                setUpUIByOrderUiState()
            }

            OrderUiState.CUSTOMER_PHONE_CHECK -> {
                //检查定位有没有打开
                if (!checkGpsIsOpen(context)) {
                    recoverSlideBtn.value = true
                    return
                }

                if (!checkAudioPermission(context, true)) {
                    recoverSlideBtn.value = true
                    return
                }

                // Moving on from the phone check sends DRIVING, because the next UI state is
                // GOTO_END_ADDRESS.
                pushNextState(orderUiState.value, "passengerIsAdvisedToSitIn")
            }

            OrderUiState.GOTO_END_ADDRESS -> {
                //检查定位有没有打开
                if (!checkGpsIsOpen(context)) {
                    recoverSlideBtn.value = true
                    return
                }

                if (!checkAudioPermission(context, true)) {
                    recoverSlideBtn.value = true
                    return
                }
                // Reaching the destination goes through a distance check instead of a direct push.
                pushNextStateWithDistanceCheck(context)
            }
            OrderUiState.BILL_CHECK -> {
                //检查定位有没有打开
                if (!checkGpsIsOpen(context)) {
                    recoverSlideBtn.value = true
                    return
                }

                if (!checkAudioPermission(context, true)) {
                    recoverSlideBtn.value = true
                    return
                }
                //核对订单
                if ((currDriverOrderBean?.driverOrderId ?: 0L) > 0L) {
                    orderPushCompleted(currDriverOrderBean?.driverOrderId ?: 0)
                }
            }

            OrderUiState.SWITCH_PAY_METHODS -> {
                //检查定位有没有打开
                if (!checkGpsIsOpen(context)) {
                    recoverSlideBtn.value = true
                    return
                }

                if (!checkAudioPermission(context, true)) {
                    recoverSlideBtn.value = true
                    return
                }
                //核对订单
                if ((currDriverOrderBean?.driverOrderId ?: 0L) > 0L) {
                    orderPushCompleted(currDriverOrderBean?.driverOrderId ?: 0)
                }
            }
            OrderUiState.PREVIEW -> {
                // Marks the preview as seen, so orderState2UIState can no longer return PREVIEW
                // for this ViewModel.
                isDisplayedPreview = true
                orderState2UIState(OrderState.create(currDriverOrderBean?.orderStatus ?: ""))
                //重新发送最近一次的订单详情
                @Suppress("UNCHECKED_CAST")
                val replayFlow = orderDetail as MutableSharedFlow<DriverOrderBean.Data?>
                // Re-emits the last cached detail so every orderDetail collector runs again, now
                // with isDisplayedPreview set. The cast is needed because lastOrNull is nullable.
                replayFlow.tryEmit(orderDetail.replayCache.lastOrNull())
            }

            // No UI state yet: the slide does nothing.
            null -> {
            }

            else -> {
                // States with no forward step here (completion, paid, cancellations) are only
                // logged.
                Log.d(TAG, "gotoNext error ${orderUiState.value}")
            }
        }
    }

    /**
     * 请求推进下一个状态
     */
    private fun pushNextState(orderUiState: OrderUiState?, ttsMsg: String) {
        // A null state is a no-op. Otherwise, for example, GOTO_START_ADDRESS → WAIT_CUSTOMER →
        // OrderState.ARRIVE is what gets sent.
        if (orderUiState == null)return
        val nextUIState = getNextUiState(orderUiState)
        val nextState = orderUIState2State(nextUIState)
        Log.d(TAG, "nextUIState ${nextUIState.name} nextState ${nextState.name}")
        // A missing order id is sent as 0.
        orderPush(currDriverOrderBean?.driverOrderId ?: 0, nextState, ttsMsg)
    }

    /**
     * 获取下一个状态
     */
    private fun getNextUiState(orderUiState: OrderUiState): OrderUiState {
        // A straight chain from INIT to BILL_CHECK. Every other state maps to itself, so pushing
        // from it would resend its own mapped state.
        return when (orderUiState) {
            OrderUiState.INIT -> OrderUiState.GOTO_START_ADDRESS
            OrderUiState.GOTO_START_ADDRESS -> OrderUiState.WAIT_CUSTOMER
            OrderUiState.WAIT_CUSTOMER -> OrderUiState.CUSTOMER_PHONE_CHECK
            OrderUiState.CUSTOMER_PHONE_CHECK -> OrderUiState.GOTO_END_ADDRESS
            OrderUiState.GOTO_END_ADDRESS -> OrderUiState.BILL_CHECK
            else -> orderUiState
        }
    }

    /**
     * 装换状态
     */
    fun orderState2UIState(orderState: OrderState): OrderUiState {
        // Time since dispatch, used only for the preview check below.
        val timeDiffCurrent = DateUtils.getTimeDiffMillis(currDriverOrderBean?.dispatchedTime)
        //接单前预览
        if (!isDisplayedPreview && currDriverOrderBean?.timeType == OrderTimeType.REALTIME.type && orderState == OrderState.SET_OUT && timeDiffCurrent < DriverManager.refreshInterval.value * 2) {
            return OrderUiState.PREVIEW
        }

        // This when is an expression without else, so it must cover every OrderState constant.
        // Adding one means adding a branch here.
        return when (orderState) {
            OrderState.SUBMIT -> {
                OrderUiState.INIT
            }

            OrderState.CONFIRM -> {
                OrderUiState.INIT
            }

            OrderState.SET_OUT -> {
                OrderUiState.GOTO_START_ADDRESS
            }

            OrderState.ARRIVE -> {
                OrderUiState.WAIT_CUSTOMER
            }

            OrderState.DRIVING -> {
                OrderUiState.GOTO_END_ADDRESS
            }

            OrderState.DELIVERED -> {
                OrderUiState.BILL_CHECK
            }

            OrderState.WAIT_PAY -> {
                // Only a taxi order with cashAble true gets the pay-method switch; every other
                // WAIT_PAY order is shown as complete.
                if (currDriverOrderBean?.businessType == BusinessType.TAXI.type && currDriverOrderBean?.cashAble == true) {
                    OrderUiState.SWITCH_PAY_METHODS
                } else {
                    OrderUiState.SERVICE_COMPLETE
                }
            }

            OrderState.PAYED -> {
                OrderUiState.BILL_PAID
            }

            OrderState.CANCEL_BY_DRIVER -> {
                OrderUiState.CANCEL_BY_DRIVER
            }

            OrderState.CANCEL_BY_CS -> {
                OrderUiState.CANCEL_BY_CS
            }

            OrderState.CANCEL_BY_USER -> {
                OrderUiState.CANCEL_BY_USER
            }
        }
    }

    /**
     * 装换状态
     */
    private fun orderUIState2State(orderState: OrderUiState): OrderState {
        // The reverse mapping used for pushes. Both waiting UI states map to ARRIVE, and states
        // with no server step fall back to CONFIRM.
        return when (orderState) {
            OrderUiState.INIT -> OrderState.CONFIRM
            OrderUiState.GOTO_START_ADDRESS -> OrderState.SET_OUT
            OrderUiState.WAIT_CUSTOMER -> OrderState.ARRIVE
            OrderUiState.CUSTOMER_PHONE_CHECK -> OrderState.ARRIVE
            OrderUiState.GOTO_END_ADDRESS -> OrderState.DRIVING
            OrderUiState.BILL_CHECK -> OrderState.DELIVERED
            else -> {
                OrderState.CONFIRM
            }
        }
    }

    /**
     * 页面刷新数据
     */
    fun refreshOrderDetail() {
        // Uses the most recent id emitted into driverOrderId, or 0 if none has been emitted yet.
        getOrderDetail(driverOrderId.replayCache.lastOrNull() ?: 0)
    }

    /**
     * 网络请求订单详情
     */
    fun getOrderDetail(driverOrderId: Long, isShowLoading: Boolean = false) {
        // The request carries only the order id.
        val params = LinkedHashMap<String, String>()
        params["driverOrderId"] = driverOrderId.toString()

        // The loading state is raised only when the caller asks, so background refreshes stay
        // silent.
        if (isShowLoading)
            pageState.value = PageState.Loading
        // The observer gets the id and params as well as this ViewModel and the loading flag.
        BusinessModel.instance.getOrderDetail(params, OrderDetailObserver(this, isShowLoading, driverOrderId, params))
    }

    /**
     * 当前页面 呼叫客人电话
     */
    fun onPhoneCallClick(view: View) {
        // The fast-double-click guard stops one tap from dialling twice; an empty virtual number
        // dials nothing.
        if (!ClickHelper.isFastDoubleClick()) {
            if (passengerVirtualPhone.isNotEmpty() && passengerVirtualPhone.isNotEmpty()) {
                CommonHelper.callPhoneWithWithPermissionRequest(view.context, passengerVirtualPhone)
            }
        }
    }

    /**
     * 电话呼叫 接龙单乘客
     */
    fun onRelayOrderPhoneCallClick(view: View) {
        if (!ClickHelper.isFastDoubleClick()) {
            // The number is read from the relay StateFlow at click time; null or empty dials
            // nothing.
            relayPassengerPhone.value?.let { phone ->
                if (phone.isNotEmpty()){
                    CommonHelper.callPhoneWithWithPermissionRequest(view.context, phone)
                }
            }
        }
    }

    /**
     * 拨电咨询 客服电话
     */
    fun onServiceCallClick(view: View) {
        if (!ClickHelper.isFastDoubleClick()) {
            // The service number is read from DriverManager at click time and cast to String.
            CommonHelper.callPhoneWithWithPermissionRequest(view.context, DriverManager.servicePhone.value as String)
        }
    }

    /**
     * 推送相应订单状态
     */
    private fun orderPush(driverOrderId: Long, orderStatus: OrderState, ttsMsg: String) {
        // Runs on appGlobalScope instead of viewModelScope, so leaving the screen does not cancel
        // an in-flight push.
        Log.d(GrabOrderViewModel.TAG, "orderPush start" + "---")
        appGlobalScope.launch(Dispatchers.Main) {
            // Allows 30000 ms. A null result, which includes a timeout, reloads the order detail
            // and clears the shared orderStatusPushing flag.
            val result = withTimeoutOrNull(30000) {
                orderPushResult(driverOrderId, orderStatus, this@ProcessOrderViewModel, ttsMsg)
            }
            if (result == null) {
                Log.d(TAG, "Time out")
                refreshOrderDetail()
                DriverManager.orderStatusPushing = false
            }
        }
    }

    /**
     * Maps the three keys passed by gotoNext and pushNextStateWithDistanceCheck to spoken prompts;
     * any other string, or null, says nothing here.
     */
    internal fun orderPushstartSpeaking(ttsMsg: String?) {
        when (ttsMsg) {
            "speakEndOfTrip" -> {
                TtsUtils.speakEndOfTrip()
            }

            "arrivedAtThePickup" -> {
                TtsUtils.speakYouHaveArrivedAtThePickupLocationPleaseContactThePassenger()
            }

            "passengerIsAdvisedToSitIn" -> {
                TtsUtils.speakPassengerIsAdvisedToSitIn()
            }
        }
    }

    /**
     * 推送相应订单状态 核对最终的费用计算，返回司机实际费用
     */
    private fun orderPushCompleted(driverOrderId: Long) {
        //获取本地定位
        val bean = LocationRecordManager.instance?.currlocation?.value as LocationBean?
        Log.d(TAG, "$bean")
        // The location comes from LocationRecordManager and may be null, in which case the request
        // carries empty coordinates.
        val body = getOrderPushCompletedRequest(driverOrderId, bean)

        Log.d(TAG, "$body")
        // postValue is used here, so the loading state is applied on the main thread later, not at
        // once.
        pageState.postValue(PageState.Loading)

        //推送中
        DriverManager.orderStatusPushing = true

        // The callback gets the order id along with this ViewModel.
        BusinessModel.instance.orderPushCompleted(body, OrderPushCompletedCallback(this, driverOrderId))
    }

    /**
     * 生成提交数据
     */
    private fun getOrderPushCompletedRequest(driverOrderId: Long, bean: LocationBean?): OrderPushCompletedRequest {
        // Missing location and business type become "" and 0 instead of nulls.
        val body = OrderPushCompletedRequest()
        body.orderId = driverOrderId
        body.longitude = bean?.longitude ?: ""
        body.latitude = bean?.latitude ?: ""
        body.businessType = currDriverOrderBean?.businessType ?: 0
        // All base fees, hidden ones included (the copy list), go in first, then the other fees.
        // The two lists are appended in that order.
        if (baseFeeListCopy.value?.isNotEmpty() == true)
            body.priceModal.priceDetail.addAll(baseFeeListCopy.value ?: listOf())
        if (othersFeeList.value?.isNotEmpty() == true)
            body.priceModal.priceDetail.addAll(othersFeeList.value ?: listOf())
        return body
    }

    /**
     * 离终点小于500M 直接推送
     * 大于500M 二次确认
     */
    private fun pushNextStateWithDistanceCheck(context: Context) {
        // AMapUtils.calculateLineDistance gives the straight-line distance in meters between the
        // driver and endPosition.
        val distance = AMapUtils.calculateLineDistance(
            AMapUtil.convertToLatLng(currPosition.value),
            AMapUtil.convertToLatLng(endPosition)
        )
        Log.d(TAG, " checkDistance $distance")
        // The distance is cut to an int: 499.9 m becomes 499 and is pushed at once, while 500.3 m
        // opens the confirm dialog.
        if (distance.toInt() < 500) {
            pushNextState(orderUiState.value, "speakEndOfTrip")
        } else {
            // The positive button only closes the dialog and keeps the trip running; the negative
            // button closes it and ends the trip anyway.
            ConfirmDialog.Builder(context).setMessage(R.string.order_distance_check)
                .exchangeButtonBg(true)
                .setPositiveButton(R.string.order_distance_check_right) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.order_distance_check_left) { dialog, _ ->
                    dialog.dismiss()
                    pushNextState(orderUiState.value, "speakEndOfTrip")
                }
                .setCancelOnTouchOutSide(false)
                .create().apply {
                    // show2 is a ConfirmDialog method used in place of show in this code.
                    show2()

                    // Any dismissal, either button, posts recoverSlideBtn so the slide button
                    // resets after the choice.
                    onDismissListener = android.content.DialogInterface.OnDismissListener {
                        recoverSlideBtn.postValue(true)
                    }
                }
        }
    }

    /**
     * 音频权限申请
     */
    fun checkAudioPermission(activity: FragmentActivity, isAudioRecord: Boolean = false): Boolean {
        // The audio set adds the microphone to the three location permissions in the core set.
        val audioPermission = mutableListOf(
            Permission.RECORD_AUDIO,
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_BACKGROUND_LOCATION
        )
        val corePermission = mutableListOf(
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_BACKGROUND_LOCATION
        )

        // isAudioRecord picks which set must be granted for the method to return true.
        var permission = if (isAudioRecord) audioPermission else corePermission
        // If everything in the chosen set is already granted, the caller can go ahead without a
        // prompt.
        if (XXPermissions.isGranted(activity, permission)) {
            return true
        }

        val errorMsg: String
        val permissionType: String
        // The spoken prompt and message are picked by what is missing: neither microphone nor
        // location gives "0", microphone only gives "2", and otherwise location gives "1".
        if (!PermissionsUtils.isGranted(Permission.RECORD_AUDIO) && !PermissionsUtils.isGranted(*corePermission.toTypedArray())) {
            TtsUtils.speakPleaseAllowAccessToMicrophoneAndLocation()
            errorMsg = activity.getString(cn.vellara.travel.driver.R.string.common_permission_location_message2)
            permissionType = "0"
        } else if (!PermissionsUtils.isGranted(Permission.RECORD_AUDIO)) {
            TtsUtils.speakPleaseAllowMicrophoneAccess()

            errorMsg = activity.getString(cn.vellara.travel.driver.R.string.common_permission_location_message_audio)
            permissionType = "2"
        } else {
            TtsUtils.speakPleaseAuthorizeThePositioning()
            errorMsg = activity.getString(cn.vellara.travel.driver.R.string.common_permission_location_message)
            permissionType = "1"
        }

        // The request runs asynchronously; its result arrives in the callback, after this method
        // has already returned.
        PermissionsUtils.requestPermission(activity, permission, errorMsg, object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // Even after a grant, if the microphone is still missing and recording was wanted,
                // audioPermission is posted so the view can ask again.
                if (!PermissionsUtils.isGranted(Permission.RECORD_AUDIO) && isAudioRecord) {
                    this@ProcessOrderViewModel.audioPermission.value = mutableListOf(Permission.RECORD_AUDIO)
                }
                // A grant restarts location recording in both managers; a denial stops it in both.
                LocationRecordManager.instance.startRecord()
                DriverServiceManager.instance.startLocationRecord()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                LocationRecordManager.instance.stopRecord()
                DriverServiceManager.instance.stopLocationRecord()
            }
        })

        // Always false after a prompt, so gotoNext aborts this slide and the driver has to slide
        // again once permissions are granted.
        return false
    }

    /**
     * 检查定位工具
     */
    private fun checkGpsIsOpen(activity: FragmentActivity): Boolean {
        // With GPS on there is no dialog and the step continues.
        if (AppUtils.isGpsEnabled()) {
            return true
        }
        // The OK button opens settings through AppUtils. The cancel button has an empty handler.
        ConfirmDialog.Builder(activity)
            .setMessage(activity.getString(R.string.msg_open_gps))
            .setPositiveButton(R.string.ok) { dialog, _ ->
                AppUtils.navigateToSettings(activity)
            }
            .setNegativeButton(R.string.order_cancel) { dialog, _ ->
            }.create().show2()
        // False makes gotoNext reset the slide button and stop.
        return false
    }

    /**
     * 开启录音
     */
    private fun startRecordAudio() {
        // Recording needs only the microphone here; location is checked elsewhere.
        val permission = mutableListOf(Permission.RECORD_AUDIO)

        // Without the microphone, audioPermission is posted so the view can request it, and
        // recording is skipped.
        if (!XXPermissions.isGranted(getApplication<Application>(), permission)){
            Log.d(TAG, "startRecordAudio permission fail " )
            audioPermission.value = permission
            return
        }
        // Recording is tied to the most recent order id emitted, or 0 if none has been emitted.
        DriverServiceManager.instance.startAudioRecord(driverOrderId.replayCache.lastOrNull() ?: 0)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(activity: FragmentActivity) {
        // Every value is converted with toString before it is sent, so all params go as text.
        val params = LinkedHashMap<String, Any>()
        params["businessType"] = currDriverOrderBean?.businessType.toString()
        params["driverId"] = (DriverManager.driverInfo.value as LoginBean.DriverInfo?)?.driver?.driverId.toString()
        params["latitude"] = currPosition.value?.latitude.toString()
        params["longitude"] = currPosition.value?.longitude.toString()
        params["orderId"] = currDriverOrderBean?.driverOrderId.toString()
        params["orderStatus"] = currDriverOrderBean?.orderStatus.toString()

        // Loading is shown before the request; CancelOrderObserver gets the activity as well.
        pageState.value = PageState.Loading
        BusinessModel.instance.cancelOrder(params, CancelOrderObserver(this, activity))
    }

    fun cancelPolicy() {
        // Same location and order fields as cancelOrder, without businessType and driverId.
        val params = LinkedHashMap<String, Any>()
        params["latitude"] = currPosition.value?.latitude.toString()
        params["longitude"] = currPosition.value?.longitude.toString()
        params["orderId"] = currDriverOrderBean?.driverOrderId.toString()
        params["orderStatus"] = currDriverOrderBean?.orderStatus.toString()

        // The result is handled by CancelPolicyObserver.
        pageState.value = PageState.Loading
        BusinessModel.instance.cancelPolicy(params, CancelPolicyObserver(this))
    }

    /**
     * 按钮点击 - 进行支付方式转换
     */
    fun changePayoutMethods() {
        // 0 becomes 1, and any other value, null included, becomes 0.
        payoutMethods.value = if (payoutMethods.value != 0) 0 else 1
    }

    /**
     * 现金付款 进行人脸验证
     */
    fun loadFaceRecognitionData(activity: FragmentActivity) {
        // If a face check is already running, nothing is started and the loading state is left
        // alone.
        if (FaceVerifyUtils.isFaceVerifyInService()) return
        pageState.value = PageState.Loading
        // The driver id is sent as text, taken from the DriverInfo held in DriverManager.
        LoginModel.instance.isNeedFaceRecognition(
            (DriverManager.driverInfo.value as LoginBean.DriverInfo?)?.driver?.driverId.toString(),
            FaceRecognitionObserver(this, activity)
        )
    }

    /**
     * 转换支付方式
     */
    fun changeStatus(status: Boolean, activity: FragmentActivity, isSpeak: Boolean, faceOrderNo: String?) {
        // A missing driver id is sent as 0 and a missing face order number as "".
        val driverId = (DriverManager.driverInfo.value as LoginBean.DriverInfo?)?.driver?.driverId ?: 0L
        val requestParams = mutableMapOf(
            "driverId" to driverId,
            "status" to status,
            "orderNo" to (faceOrderNo ?: "")
        )
        Logger.d("changeStatus：${requestParams}")
        pageState.value = PageState.Loading
        // The observer gets the requested status, the speak flag and the activity along with this
        // ViewModel.
        LoginModel.instance.changeStatus(requestParams, ChangeStatusObserver(this ,status, isSpeak, activity))
    }

    /**
     * 请求支付成功流程
     */
    fun requestPaymentResult(callBack: (String?) -> Unit){
        // Without an order id this returns at once and callBack is never invoked.
        if (currDriverOrderBean?.driverOrderId == null) return
        // PaymentResultCallback receives callBack to pass the result on.
        BusinessModel.instance.getPaymentResult(currDriverOrderBean?.driverOrderId.toString(), PaymentResultCallback(this, callBack))
    }

    /**
     * 获取可选港口列表
     */
    fun getPortList() {
        // The result arrives in PortListCallback with this ViewModel.
        LoginModel.instance.getUserPorts(PortListCallback(this))
    }

    /**
     * 计算最终费用
     */
    fun calculateTotalCost() {
        // Adds afterCommissionCost to the sum of the other fees, with "" or null counted as 0. For
        // example, 80.00 plus fees "5" and "" gives 85.00. A non-numeric fee makes the BigDecimal
        // constructor throw NumberFormatException.
        totalCost.value =
            "${currDriverOrderBean?.price?.currency} ${(afterCommissionCost.add(othersFeeList.value?.map { it.driverFee?.ifEmpty { "0" } ?: "0" }?.fold(BigDecimal.ZERO) { acc, driverFee -> acc.add(BigDecimal(driverFee)) } ?: BigDecimal.ZERO))}"
    }

    /**
     * 上传规划路线
     */
    fun uploadNavigationPlan(distance: Int?, duration: Int?, latLngLIst: List<Map<String, String>>?){
        // Missing ids, distance and duration are sent as 0, and a missing point list as an empty
        // list.
        val params = LinkedHashMap<String, Any>()
        params["driverId"] = (DriverManager.driverInfo.value as LoginBean.DriverInfo?)?.driver?.driverId ?: 0L
        params["orderId"] = currDriverOrderBean?.driverOrderId ?: 0L
        params["distance"] = distance ?: 0
        params["duration"] = duration ?: 0
        params["navigationPlanModelList"] = latLngLIst ?: emptyList<Map<String, String>>()
        LoginModel.instance.uploadNavigationPlan(params, NavigationPlanCallback(this))
    }

    /**
     * getNextUiState walks only INIT through BILL_CHECK. PREVIEW and the states after BILL_CHECK
     * are reached only through orderState2UIState.
     */
    enum class OrderUiState {
        PREVIEW,//接单前预览
        INIT,
        GOTO_START_ADDRESS,
        WAIT_CUSTOMER,
        /**
         * Exists only on the device: there is no server state of its own, and it maps back to
         * ARRIVE.
         */
        CUSTOMER_PHONE_CHECK,
        GOTO_END_ADDRESS,
        BILL_CHECK,
        /**
         * Used only for a taxi order with cashAble true that is in WAIT_PAY.
         */
        SWITCH_PAY_METHODS,
        SERVICE_COMPLETE,
        BILL_PAID,
        CANCEL_BY_DRIVER,
        CANCEL_BY_CS,
        CANCEL_BY_USER
    }
}
