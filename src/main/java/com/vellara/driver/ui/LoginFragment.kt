/*
 * Hosts the login flow in one container and swaps in a new child fragment each time the step held
 * by an activity-scoped view model changes.
 */
package com.vellara.driver.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.viewmodel.LoginStep
import com.vellara.driver.viewmodel.LoginStepViewModel
import app.ui.binding.FrameContainerBinding
import res.R
import timber.log.Timber

class LoginFragment : BaseFragment() {
    private lateinit var binding: FrameContainerBinding
    /**
     * Owned by the activity, so its step value outlives this fragment's view being rebuilt.
     */
    private val viewModel by viewModels<LoginStepViewModel>({ requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrameContainerBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // 监听步骤变化，动态替换 Fragment
        viewModel.step.observe(viewLifecycleOwner) { step ->
            replaceFragment(
                when (step) {
                    LoginStep.LOGIN_STEP_ONE -> LoginStepOneFragment()
                    LoginStep.LOGIN_STEP_TWO -> LoginStepTwoFragment()
                    else -> {
                        // Any other step is logged and falls back to step one, so the container is
                        // not left empty.
                        Timber.e("未定义的Login Step: $step")
                        LoginStepOneFragment()
                    }
                }
            )
        }

        return binding.root
    }

    private fun replaceFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the swap run after state is saved, but the change may then
        // be lost when the activity is restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }
}
