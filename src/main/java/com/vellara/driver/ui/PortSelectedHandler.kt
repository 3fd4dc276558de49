/*
 * Serves as one callback type for OrderConfirmMapFragment, with mode choosing the action. The
 * actions are resetting the sliding button, showing or clearing an arrow on the price label,
 * advancing the order once a permission is granted, or applying a chosen port. The port path
 * writes DriverManager.selectedPort and updates the view model's port name and departure point. It
 * then calls searchRoute so the route follows the new port. Every branch returns Unit.
 */
package com.vellara.driver.ui

import app.drawable.DrawableIds2
import app.drawable.StringRes
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper

class PortSelectedHandler(
    private val fragment: OrderConfirmMapFragment,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(param: Any?): Any {
        when (mode) {
            0 -> {
                fragment.binding.slidingButton.reset()
            }
            1 -> {
                // Only exactly 0 shows the arrow; null or any other value clears every compound
                // drawable on the label.
                val loginState = param as Int?
                if (loginState == 0) {
                    val iconDrawable = fragment.context?.getDrawable(DrawableIds2.icon_arrow_right)
                    // setCompoundDrawables uses the bounds already set on the drawable, so the
                    // arrow is sized here to 20dp square. At density 2.0 that is (20 × 2 +
                    // 0.5).toInt() = 40 px.
                    iconDrawable?.setBounds(
                        0, 0,
                        (20f * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt(),
                        (20f * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
                    )

                    fragment.binding.priceLabel.setCompoundDrawables(null, null, iconDrawable, null)
                } else {
                    fragment.binding.priceLabel.setCompoundDrawables(null, null, null, null)
                }
            }

            2 -> {
                // goToNextState runs only when permission was granted and the fragment is still
                // attached to an activity.
                val isGranted = param as Boolean
                if (isGranted) {
                    fragment.activity?.let { activity ->
                        fragment.viewModel.goToNextState(activity)
                    }
                }
            }

            else -> {
                // A null port leaves the selection, the labels and the route unchanged.
                val port = param as PortResponseBean.PortBean?
                if (port == null) return Unit

                DriverManager.selectedPort = port

                // Port id 0 gets the fixed arbitrary-port text. Any other id gets portName
                // followed by the pass-port text, and a null portName sets the LiveData to null.
                fragment.viewModel.portNameLiveData.value = when (port.portId) {
                    0 -> VellaraDriverHelper.application.getString(StringRes.order_portname_arbitrary)
                    else -> port.portName?.let {
                        StringBuilder(it)
                            .append(VellaraDriverHelper.application.getString(StringRes.order_state_pass_port))
                            .toString()
                    }
                }

                fragment.viewModel.departLatLng = if (port.portId == 0) {
                    null
                } else {
                    VellaraLatLng(
                        port.departLat.toDouble(),
                        port.departLng.toDouble()
                    )
                }

                fragment.searchRoute()
            }
        }

        return Unit
    }
}
