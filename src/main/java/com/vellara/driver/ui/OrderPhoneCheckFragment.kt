/*
 * Shows four one-digit boxes for the last four digits of a phone number and checks them against
 * OrderViewModel2, which is taken from the activity. onCreateView inflates the binding and wires
 * each box. Every edit recomputes whether Next is enabled, Delete empties the box before it in
 * digit order, and focus changes go to VerifyCodeFocusListener with an index. onViewCreated then
 * adds the digit check on the last box, pads the content above the keyboard, focuses the first box
 * and builds the coloured hint. onDestroy drops focus and hides the keyboard.
 */
package com.vellara.driver.ui

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.vellara.driver.R
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.viewmodel.OrderViewModel2
import app.ui.binding.AddressEditBinding

/**
 * Order phone number check fragment with four code inputs.
 */
class OrderPhoneCheckFragment : BaseFragment() {

    /** ViewModel for order operations. */
    private val viewModel by viewModels<OrderViewModel2>(ownerProducer = { requireActivity() })

    /** Data binding instance. */
    internal lateinit var binding: AddressEditBinding

    /**
     * The binding is inflated without the container. Because the view model is looked up with the
     * activity as owner, its statusText, lastFourDigits and state are shared with anything else
     * using that activity's store.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            AddressEditBinding.inflate(inflater).apply {
                // The LiveData of this binding will emit for the lifecycle of the View
                lifecycleOwner = viewLifecycleOwner
            }

        // Status text goes straight into tvTips, and observation ends with the view's lifecycle.
        viewModel.statusText.observe(viewLifecycleOwner) { text ->
            binding.tvTips.text = text
        }

        // The check in onViewCreated reads the digits in the order etWay, etNote, etEnd, etStart,
        // so etWay holds the first digit.
        binding.etWay.run {
            addTextChangedListener {
                binding.next.isEnabled = isComplete()
            }

            setOnFocusChangeListener { _, b ->
                binding.etWayLayout.isSelected = b
                // Taking focus empties this box and the ones after it, so the digits are typed again from here.
                VerifyCodeFocusListener(this@OrderPhoneCheckFragment, 1).onFocusChange(this, b)
            }
        }

        binding.etNote.run {
            addTextChangedListener {
                binding.next.isEnabled = isComplete()
            }
            // Delete is consumed here. It empties the previous box, etWay, instead of this one,
            // and moves etEnd's cursor to its end; other keys pass through.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    binding.etWay.text.clear()
                    binding.etEnd.setSelection(binding.etEnd.text.length)
                    true
                } else false
            }
            setOnFocusChangeListener { _, b ->
                binding.etNoteLayout.isSelected = b
                VerifyCodeFocusListener(this@OrderPhoneCheckFragment, 2).onFocusChange(this, b)
            }
        }

        binding.etEnd.run {
            addTextChangedListener {
                binding.next.isEnabled = isComplete()
            }
            // The same pattern one box on: Delete empties etNote and puts etStart's cursor at its
            // end.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    binding.etNote.text.clear()
                    binding.etStart.setSelection(binding.etStart.text.length)
                    true
                } else false
            }
            setOnFocusChangeListener { _, b ->
                binding.etEndLayout.isSelected = b
                VerifyCodeFocusListener(this@OrderPhoneCheckFragment, 3).onFocusChange(this, b)
            }
        }

        binding.etStart.run {
            addTextChangedListener {
                binding.next.isEnabled = isComplete()
            }
            // Delete in the box holding the fourth digit empties etEnd, the third digit; this box
            // keeps its own text because the key is consumed.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    binding.etEnd.text.clear()
                    true
                } else false
            }
            setOnFocusChangeListener { _, b ->
                binding.etStartLayout.isSelected = b
                VerifyCodeFocusListener(this@OrderPhoneCheckFragment, 0).onFocusChange(this, b)
            }
        }

        return binding.root
    }

    /**
     * True once all four boxes hold text; Next is enabled only then.
     */
    private fun isComplete(): Boolean =
        binding.etStart.text.isNotEmpty() && binding.etWay.text.isNotEmpty() &&
            binding.etNote.text.isNotEmpty() && binding.etEnd.text.isNotEmpty()

    /**
     * Focus is cleared on all four boxes, then the keyboard is closed through etEnd's window token
     * before the base class tears down. If the context is already gone, the safe cast gives null
     * and nothing is hidden.
     */
    override fun onDestroy() {
        binding.etWay.clearFocus()
        binding.etNote.clearFocus()
        binding.etEnd.clearFocus()
        binding.etStart.clearFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
            binding.etEnd.windowToken,
            0
        )
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBuilder.apply {
            setTitle(resources.getString(R.string.order_phone_check_title))
            setIsBack(true)
            setIsOption(true)
            build()
        }

        // The content root's insets listener pads orderContent at the bottom by the combined
        // keyboard and system-bar inset, keeping the boxes and Next above the keyboard. The insets
        // are returned unchanged.
        activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
            ?.let { content ->
                ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
                    binding.orderContent.run {
                        updatePadding(
                            bottom = insets.getInsets(
                                WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars()
                            ).bottom
                        )
                    }
                    insets
                }
            }

        // The fourth digit checks the number: the passenger's last four digits move the trip on,
        // any others are refused with the code's message.
        binding.etStart.addTextChangedListener {
            // This listener runs after the Next listener added in onCreateView and fires only on
            // edits to the last box. For example, etWay 1, etNote 2, etEnd 3 and etStart 4 give
            // "1234", which must equal lastFourDigits exactly. A null value never matches and so
            // shows the error.
            val digits = "${binding.etWay.text}${binding.etNote.text}${binding.etEnd.text}${binding.etStart.text}"
            if (!isComplete()) return@addTextChangedListener
            if (digits == viewModel.lastFourDigits.value) viewModel.goToNextState(requireActivity())
            else com.vellara.driver.util.ToastUtil.show(R.string.order_phone_check_last_four_error)
        }

        // After 100 ms the first digit box takes focus, which runs its focus listener with index
        // 1.
        binding.etWay.postDelayed({
            binding.etWay.requestFocus()
        }, 100)

        context?.run {
            val complete = getString(R.string.order_phone_check_tips)
            val phone = getString(R.string.order_phone_check_tips2)
            val three = getString(R.string.order_phone_check_tips3)

            // The hint is three strings, and each span normally covers exactly the text just
            // appended, from length minus that string's length up to length.
            binding.tvTo.setText(
                SpannableStringBuilder().apply {
                    append(complete)
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.color_ff1d1d1d)),
                        length - complete.length,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    append(phone)
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.color_ff1956fc)),
                        length - phone.length,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    append(three)
                    // This span starts one character earlier, so the last character of the second
                    // string also takes the same colour as the first and third.
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.color_ff1d1d1d)),
                        length - three.length - 1,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
        }
    }
}
