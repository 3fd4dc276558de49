/*
 * Shows the second login step, where the SMS code is typed into four single-character inputs.
 * onCreateView inflates the binding and hands the activity-scoped LoginStepViewModel to the
 * activity-scoped LoginViewModel. It then wires each input to shared listener classes, which tell
 * the boxes apart by an index argument. A LifecycleCollector runs in lifecycleScope for as long as
 * the fragment lives. finishActivity does not close anything; it moves the shared step back to
 * step one.
 */
package com.vellara.driver.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.DispatchTask
import app.drawable.LayoutIds
import app.ui.binding.LoginStepTwoBinding
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.util.launchSafely
import com.vellara.driver.viewmodel.LoginStep
import com.vellara.driver.viewmodel.LoginStepViewModel
import com.vellara.driver.viewmodel.LoginViewModel
import textwatcher.TextWatcherCallback

class LoginStepTwoFragment : BaseFragment() {

    companion object {
        const val DEFAULT_STEP = 0
    }

    /**
     * Scoped to the activity, so this is the same LoginViewModel instance that any other fragment
     * of that activity gets from requireActivity().
     */
    val loginViewModel: LoginViewModel by viewModels({ requireActivity() })
    private val stepSharedViewModel: LoginStepViewModel by viewModels({ requireActivity() })
    lateinit var binding: LoginStepTwoBinding
    /**
     * Rather than closing the screen, this sets the shared step back to LOGIN_STEP_ONE, so
     * observers of stepSharedViewModel.step see the change.
     */
    override fun finishActivity() {
        stepSharedViewModel.step.value = LoginStep.LOGIN_STEP_ONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("W", "onCreateView")
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_login_step_two, container, false)
        // Tying the binding to viewLifecycleOwner makes LiveData bindings stop when the view is
        // destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        // LoginViewModel keeps a reference to the activity-scoped step model, so both share a
        // single step state.
        loginViewModel.apply {
            stepState = stepSharedViewModel
        }

        binding.apply {
            viewModel = loginViewModel
        }

        // The same listener classes serve every box and differ only by index. For example, this
        // box's watcher gets 2 and its focus listener gets 0, while smsCodeFourInput's watcher
        // gets 0 and its focus listener gets 1.
        binding.smsCodeTwoInput.apply {
            addTextChangedListener(SmsCodeWatcher(this@LoginStepTwoFragment, 2))
            onFocusChangeListener = FocusClearListener(this@LoginStepTwoFragment, 0)
        }

        binding.smsCodeFourInput.apply {
            addTextChangedListener(SmsCodeWatcher(this@LoginStepTwoFragment, 0))
            setOnKeyListener(DeleteKeyMoveListener(this@LoginStepTwoFragment, 0))
            onFocusChangeListener = FocusClearListener(this@LoginStepTwoFragment, 1)
        }

        binding.smsCodeThreeInput.apply {
            addTextChangedListener(SmsCodeWatcher(this@LoginStepTwoFragment, 1))
            setOnKeyListener(DeleteKeyMoveListener(this@LoginStepTwoFragment, 1))
            onFocusChangeListener = FocusClearListener(this@LoginStepTwoFragment, 2)
        }

        binding.smsCodeOneInput.apply {
            // Unlike the other three boxes, this one uses TextWatcherCallback and passes the
            // EditText itself.
            addTextChangedListener(
                TextWatcherCallback(1, this@LoginStepTwoFragment, this))
            setOnKeyListener(DeleteKeyMoveListener(this@LoginStepTwoFragment, 2))
            onFocusChangeListener = FocusClearListener(this@LoginStepTwoFragment, 3)
        }

        // lifecycleScope is cancelled when the fragment is destroyed, which ends this collection.
        lifecycleScope.launchSafely {
            LifecycleCollector(this@LoginStepTwoFragment).collect()
        }

        return binding.root
    }


    /**
     * Focus is cleared on all four inputs before super. The soft keyboard is hidden only if the
     * fragment still has an activity and that activity has a focused view.
     */
    override fun onDestroy() {
        binding.smsCodeTwoInput.clearFocus()
        binding.smsCodeFourInput.clearFocus()
        binding.smsCodeThreeInput.clearFocus()
        binding.smsCodeOneInput.clearFocus()

        super.onDestroy()
        activity?.let {
            it.currentFocus?.let { currentFocusedView ->
                (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocusedView.windowToken,0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("W", "onViewCreated")
        // Posting through the input's queue with a 100 ms delay runs the task after the view has
        // been attached and laid out.
        binding.smsCodeTwoInput.postDelayed(DispatchTask(this, 19), 100)

        // Makes the toolbar held by the base fragment visible, then builds it.
        val common = toolbarBuilder
        common.apply {
            setVisibility(View.VISIBLE)
            build()
        }
    }

}
