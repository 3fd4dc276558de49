/*
 * Handles clicks on navigation screen buttons, with the action number given at construction
 * choosing what happens. Action 0 asks for confirmation before quitting, 1 and 2 close the
 * activity, and any other value toggles simulated driving. The simulate button's tag holds the
 * current simulation state as a Boolean, and each click flips it together with the activity's own
 * flag.
 */
package com.vellara.driver.ui.google

import android.view.View
import com.google.android.libraries.navigation.SimulationOptions
import res.R

class NaviActionClickListener(
    val activity: CommonGoogleNaviActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val title = activity.getString(R.string.confirm_quit_navi)
                // Nothing quits here; the dialog's answer is handed to NaviBooleanCallback with
                // code 3.
                activity.showConfirmDialog(
                    title, NaviBooleanCallback(activity, 3)
                )
            }

            1 -> {
                activity.finish()
            }

            2 -> {
                activity.finish()
            }

            else -> {
                // 切换模拟导航状态
                val flag = activity.simulateButton?.tag as Boolean

                // 更新按钮状态
                activity.simulateButton?.setTag(!flag)
                activity.setSimulating(!flag)

                // flag is the state before this click, so true means simulation was running and
                // the simulated location is cleared, while false starts driving along the route
                // already set.
                if (flag) {
                    activity.navigator?.simulator?.unsetUserLocation()
                } else {
                    // 启动导航模拟
                    activity.navigator?.simulator?.let {
                        // 显示提示信息
                        it.showDummyTrafficPrompt()

                        // 使用现有路线进行模拟，速度乘数为5
                        it.simulateLocationsAlongExistingRoute(
                            SimulationOptions().speedMultiplier(5f)
                        )
                    }
                }
            }
        }

    }

}
