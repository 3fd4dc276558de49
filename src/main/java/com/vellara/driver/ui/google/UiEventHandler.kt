/*
 * Acts as a callback for observed values on OrderConfirmFragment, with the id chosen at
 * construction deciding how the value is cast and applied. Ids 0 to 3 reset the sliding button,
 * toggle a footer arrow, advance the order state or start route drawing; any other id stores a
 * selected port. Each branch casts p1 to its own type, so pairing an id with a value of another
 * type throws ClassCastException.
 */
package com.vellara.driver.ui.google

import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import kotlinx.coroutines.Dispatchers
import res.R

class UiEventHandler(private val fragment: OrderConfirmFragment,val id:Int ):
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(id){
            0->{
                val b = p1 as Boolean
                fragment.binding.slidingButton.reset()
                fragment.binding.slidingButton.reset()
            }
            1->{
                // Only an exact 0 shows the arrow; null or any other number clears all compound
                // drawables.
                val p1 = p1 as Int?
                if (p1 == null || p1 != 0) {
                    fragment.binding.footerText.setCompoundDrawables(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    val drawable: Drawable? = fragment.getContext()?.getDrawable(
                        R.drawable.icon_arrow_right
                    )
                    if (drawable != null) {
                        // Sizes the arrow to 20 dp rounded to pixels, so density 2.625 gives 52.5
                        // + 0.5 = 53 px square; setCompoundDrawables needs these bounds to draw
                        // anything.
                        drawable.setBounds(
                            0,
                            0,
                            (20f * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt(),
                            (20f * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt())
                    }
                    fragment.binding.footerText.setCompoundDrawables(
                        null,
                        null,
                        drawable,
                        null
                    )
                }
            }
            2->{
                val b2 = p1 as Boolean
                if (b2) {
                    fragment.activity?.let {
                        // Advancing needs the activity, so a true value that arrives while the
                        // fragment is detached is dropped.
                        fragment.viewModel.goToNextState(
                            it
                        )
                    }
                }


            }
            3->{
                // Null, empty or "fail" clears isDialogShown, which makes the ClickHandler default
                // branch start collecting instead of refitting the camera; any other string is
                // passed to DrawRouteCoroutine.
                val p = p1 as String?
                if ((p == null) ||
                    p.length==0 ||
                    (p == "fail")
                ) {
                    fragment.isDialogShown = false
                } else {
                    fragment.isDialogShown = true
                    CoroutineHelper.launchSafely(
                        fragment.lifecycleScope,
                        Dispatchers.Main,
                        DrawRouteCoroutine(fragment,p)
                    )
                }
            }
            else->{
                val portBean = p1 as PortResponseBean.PortBean?

                if (portBean != null) {
                    // 选中时保存对象
                    DriverManager.selectedPort = portBean
                    // portId 0 shows the order_portname_arbitrary text and clears portLatLng.
                    // Otherwise the port name gets the pass-port suffix, and the label is null
                    // when portName is null.
                    fragment.viewModel.portNameText.value = if (portBean.portId == 0) {
                        VellaraDriverHelper.application.getString(R.string.order_portname_arbitrary)
                    } else {
                        portBean.portName?.let {
                            it + VellaraDriverHelper.application.getString(R.string.order_state_pass_port)
                        }
                    }
                    if (portBean.portId == 0) {
                        fragment.viewModel.portLatLng= null
                    } else {
                        fragment.viewModel.portLatLng= VellaraLatLng(portBean.departLat.toDouble(), portBean.departLng.toDouble())
                    }
                    val point = fragment.viewModel.portLatLng
                    // Called after portLatLng is updated, so anything startCollecting reads from
                    // it already holds the new port.
                    fragment.startCollecting()
                }
            }
        }
        return Unit
    }

}
