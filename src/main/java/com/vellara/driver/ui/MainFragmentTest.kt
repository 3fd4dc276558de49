/*
 * A debug screen that shows a list of strings and wires its buttons to app features: logout,
 * order, grab-order, order-detail and web screens, AMap route navigation, text-to-speech, audio
 * and location recording through DriverServiceManager, and a record-audio permission request.
 * onCreateView inflates the binding and attaches an adapter over dataList. onViewCreated then
 * registers every click listener, so binding must already be set. The logout button also appends a
 * row to the same list the adapter holds and notifies it.
 */
package com.vellara.driver.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.vellara.driver.R
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.databinding.FragmentMainTestBinding
import com.vellara.driver.service.DriverServiceManager
import com.vellara.driver.util.H5Helper
import com.vellara.driver.util.StringUtils
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.tts.TtsUtils
import com.vellara.driver.viewmodel.LoginViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.orhanobut.logger.Logger
import com.phoebe.permissions.library.PermissionLocationInterceptor

/**
 * 测试界面
 */
class MainFragmentTest : BaseFragment() {

    private lateinit var binding: FragmentMainTestBinding
    /**
     * Scoped to the activity, so this fragment shares one LoginViewModel instance with anything
     * else that asks the same activity for it.
     */
    private val loginViewModel: LoginViewModel by viewModels({ requireActivity() })

    private val dataList = mutableListOf("a", "b", "c")
    /**
     * Returns dataList itself as a read-only List, so the adapter sees rows appended to dataList
     * once it is notified.
     */
    private val arrayList: List<String> get() = dataList
    private var add = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_test, container, false)
        binding.contentList.layoutManager = LinearLayoutManager(context)
        binding.contentList.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        // The adapter gets the live list rather than a copy, which lets the logout button grow it
        // in place.
        val recyclerListAdapter = RecyclerListAdapter(arrayList)
        binding.contentList.adapter = recyclerListAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogout.setOnClickListener {
            Logger.d("need logout")
            loginViewModel.loginOut()
            // The text is a space plus the size before adding. With "a", "b", "c" the new row is "
            // 3" at index 3, and dataList.size - 1 then gives that same index 3 for the insert
            // notice.
            dataList.add(" ${dataList.size}")
            binding.contentList.adapter?.notifyItemInserted(dataList.size - 1)
        }

        binding.btnStartOrder.setOnClickListener {
            Logger.d("need btnStartOrder")
            val intent = Intent(context, ProcessOrderActivity::class.java)
            // With CLEAR_TOP, if the activity is already in the task, the activities above it are
            // closed instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        binding.btnStartNavi.setOnClickListener {
            Logger.d("begin navi")
            // The three nulls leave the start, waypoint and end points unset, so the route page
            // opens in driver mode with no preset route.
            val naviParams = AmapNaviParams(null, null, null, AmapNaviType.DRIVER, AmapPageType.ROUTE)
            AmapNaviPage.getInstance().showRouteActivity(context, naviParams, null)
        }
        binding.btnWeixin.setOnClickListener {
        }
        binding.btnStartPlay.setOnClickListener {
            Logger.d("begin btnStartPlay")
            TtsUtils.startSpeak("已接到尾号${StringUtils.numberToChinese("1300")}的乘客。请乘客后排入座并系好安全带。为保障司乘安全，本次行程将被全程录音。")
        }
        binding.btnStartRecord.setOnClickListener {
            Logger.d("begin btnStartRecord")
            TtsUtils.startSpeak("录音已开启")
            DriverServiceManager.instance.startAudioRecord(12)
            // The fragment is handed over as lifecycle owner before location recording starts; the
            // cast always succeeds because Fragment implements LifecycleOwner.
            DriverServiceManager.instance.setLifecycleOwner(this as LifecycleOwner)
            DriverServiceManager.instance.startLocationRecord()
        }
        binding.btnStopRecord.setOnClickListener {
            Logger.d("begin btnStartRecord")
            TtsUtils.startSpeak("stop recording")
            // Stops both the audio recording and the location recording that the start button
            // began.
            DriverServiceManager.instance.stopAudioRecord()
            DriverServiceManager.instance.stopLocationRecord()
        }
        binding.btnUpdateTest.setOnClickListener {
        }
        binding.btnWebViewTest.setOnClickListener {
            Logger.d("open webView")
            val testIntent = Intent(context, H5Activity::class.java)
            testIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val testBundle = Bundle()
            // The options go into a nested Bundle under the key "bundle", so a receiver must look
            // them up there, not in the intent's top-level extras.
            testBundle.putBoolean("WEB_SHOW_TOOLBAR", false)
            testBundle.putString("WEB_URL", "http://192.168.31.147:3000/")
            testIntent.putExtra("bundle", testBundle)
            startActivity(testIntent)
        }
        binding.btnWebViewRegister.setOnClickListener {
            H5Helper.openRegister()
        }
        binding.btnWebViewUser.setOnClickListener {
            H5Helper.openUser()
        }
        binding.btnGrabOrder.setOnClickListener {
            startActivity(Intent(context, GrabOrderActivity::class.java))
        }
        binding.btnOrderDetail.setOnClickListener {
            startActivity(Intent(context, OrderDetailActivity::class.java))
        }
        binding.btnOrderHall.setOnClickListener {
            H5Helper.openOrderHall()
        }
        binding.btnPermission.setOnClickListener {
            XXPermissions.with(this@MainFragmentTest)
                .permission("android.permission.RECORD_AUDIO")
                .interceptor(PermissionLocationInterceptor(activity))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // allGranted is false when only some of the requested permissions came
                        // back granted, so the partial-grant message replaces the success message.
                        if (!allGranted) {
                            ToastUtil.show("获取部分权限成功，但部分权限未正常授予")
                            return
                        }
                        ToastUtil.show("获取录音权限成功")
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // doNotAskAgain means the system will not prompt again, so the user can
                        // only grant the permission by hand in the system settings.
                        if (doNotAskAgain) {
                            ToastUtil.show("被永久拒绝授权，请手动授予录音")
                        }else {
                            ToastUtil.show("获取录音和日历权限失败")
                        }
                    }
                })
        }
    }
}
