/*
 * Asks the driver to confirm the last four digits of a phone number by typing them into four
 * single-character boxes, then hands control to the shared ProcessOrderViewModel when they match.
 * Its lastFourDigits value both fills the heading and serves as the expected answer. Text watchers
 * move focus forward after each entry, and delete-key listeners move it back from an empty box.
 * Focus listeners clear the focused box and every box after it. Once the fourth box is filled the
 * four texts are joined and compared, either advancing through gotoNext or showing an error toast.
 */
package com.vellara.driver.ui

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.vellara.driver.R
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.databinding.FragmentOrderPhoneNumberCheckBinding
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.toolbar.ToolbarUtils
import com.vellara.driver.viewmodel.ProcessOrderViewModel

class OrderPhoneNumCheckFragment : BaseFragment() {

    /**
     * Set in onCreateView. Every listener below and onDestroy read it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentOrderPhoneNumberCheckBinding


    private var toolBarUtils: ToolbarUtils? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Tying the binding to the view lifecycle lets layout expressions observe LiveData only
        // while this view exists.
        binding = FragmentOrderPhoneNumberCheckBinding.inflate(inflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner

        }

        // The heading stays hidden until the first value arrives. It shows only the first two
        // characters: "5821" gives "58", and a value shorter than two characters is used whole.
        processOrderViewModel.lastFourDigits.observe(
            viewLifecycleOwner
        ) { phone ->
            binding.phoneCheckTailTitle.text = getString(
                R.string.order_phone_check_tail_title,
                phone.take(2)
            )
            binding.phoneCheckTailTitle.visibility = View.VISIBLE

        }
        setupSmsCodeListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBarUtils = toolbarBuilder
            .setTitle(resources.getString(R.string.order_phone_check_title))
            .setIsBack(true)
            .setIsOption(true)
            .build()


        // Push the content below the system bars
        val contentViewGroup = activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        if (contentViewGroup != null) {
            // Only the top margin follows the system bars. Sides and bottom are left alone, and
            // returning CONSUMED stops these insets from reaching the children of the content
            // view.
            ViewCompat.setOnApplyWindowInsetsListener(contentViewGroup) { v, insets ->
                val bar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = binding.checkPhonecontent.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = bar.top
                binding.checkPhonecontent.layoutParams = params
                WindowInsetsCompat.CONSUMED
            }
        }

        // The 100 ms delay lets the box attach to its window before focus and the keyboard are
        // requested. Gaining focus also runs smsCodeOne's focus listener, which empties all four
        // boxes.
        binding.smsCodeOne.postDelayed({
            binding.smsCodeOne.requestFocus()
            context?.getSystemService<InputMethodManager>()
                ?.showSoftInput(binding.smsCodeOne, 0)
        }, 100)

        context?.also { context ->
            SpannableStringBuilder().also { ssb ->
                val part1 =  context.getString(R.string.order_phone_check_tips)
                val part2 =  context.getString(R.string.order_phone_check_tips2)
                val part3 =  context.getString(R.string.order_phone_check_tips3)

                ssb.append(part1)
                // Each start is the length after appending minus the appended part. With a
                // 10-character part1 and a 6-character part2, the second span covers 10 to 16.
                val start1 = ssb.length - part1.length
                val end1 = ssb.length
                val color1 =  context.getColor(R.color.color_ff1d1d1d)
                ssb.setSpan(ForegroundColorSpan(color1), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                ssb.append(part2)
                val start2 = ssb.length - part2.length
                val end2 = ssb.length
                val color2 =  context.getColor(R.color.color_ff1956fc)
                ssb.setSpan(ForegroundColorSpan(color2), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                ssb.append(part3)
                val start3 = ssb.length - part3.length
                val end3 = ssb.length
                val color3 =  context.getColor(R.color.color_ff1d1d1d)
                // Starting at start3 - 1 makes the third span also cover the last character of
                // part2, overlapping the second span there. This needs at least one character
                // before part3; otherwise the start is -1 and setSpan throws.
                ssb.setSpan(ForegroundColorSpan(color3), start3 - 1, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.also { ssb ->
                binding.phoneCheckTips.text = ssb
            }
        }


    }



    override fun onResume() {
        super.onResume()
    }



    private fun setupSmsCodeListener() {

        binding.smsCodeOne.also { codeOne ->
            codeOne.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                override fun afterTextChanged(s: Editable?) {
                    // The non-empty check matters because the focus listeners clear boxes with
                    // setText(""), which also fires this watcher. Without the check, clearing
                    // would push focus forward.
                    if (binding.smsCodeOne.text.isNotEmpty()) {
                        // Moving focus here runs smsCodeTwo's focus listener, which clears boxes
                        // two to four, so each box is empty when it is reached.
                        binding.smsCodeTwo.requestFocus()
                    }

                }
            })

            // Focusing the first box resets the whole code. That includes arriving here from a
            // delete in an empty second box.
            codeOne.setOnFocusChangeListener { view, b ->
                if (b) {
                    binding.smsCodeOne.setText("")
                    binding.smsCodeTwo.setText("")
                    binding.smsCodeThree.setText("")
                    binding.smsCodeFour.setText("")
                }
            }
        }





        binding.smsCodeTwo.also { codeTwo ->
            codeTwo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    Log.d(TAG, "smsCodeTwo ${binding.smsCodeTwo.text}")
                    if (binding.smsCodeTwo.text.isNotEmpty()) {
                        binding.smsCodeThree.requestFocus()
                    }
                }
            })

            codeTwo.setOnKeyListener { v, keyCode, event ->
                Log.d(TAG, "codeTwo $keyCode $event")

                // Acts only on the key-down of delete and only when this box is already empty. The
                // first delete erases the digit, and a second moves back to the earlier box, whose
                // focus listener then clears it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Handle the Delete key press
                    if (binding.smsCodeTwo.text.isEmpty()) {
                        binding.smsCodeOne.requestFocus()
                    }
                }



                false  // Return true to consume the event, or false to allow the event to continue
            }

            codeTwo.setOnFocusChangeListener { view, b ->
                if (b) {
                    binding.smsCodeTwo.setText("")
                    binding.smsCodeThree.setText("")
                    binding.smsCodeFour.setText("")
                }
            }
        }

        binding.smsCodeThree.also { codeThree ->
            codeThree.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (binding.smsCodeThree.text.isNotEmpty()) {
                        binding.smsCodeFour.requestFocus()
                    }
                }
            })

            // Same back-step as the second box: a delete on an empty third box moves focus to the
            // second, clearing boxes two to four.
            codeThree.setOnKeyListener { v, keyCode, event ->

                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Handle the Delete key press
                    if (binding.smsCodeThree.text.isEmpty()) {
                        binding.smsCodeTwo.requestFocus()
                    }
                }



                false  // Return true to consume the event, or false to allow the event to continue
            }

            codeThree.setOnFocusChangeListener { view, b ->
                if (b) {
                    binding.smsCodeThree.setText("")
                    binding.smsCodeFour.setText("")
                }
            }
        }

        binding.smsCodeFour.also { codeFour ->
            codeFour.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Comparison runs only once the fourth box holds a character. The earlier
                    // boxes are normally filled, since focus reaches this box only by advancing
                    // through them.
                    if (binding.smsCodeFour.text.isNotEmpty()) {
                        val userInput =
                            "${binding.smsCodeOne.text}${binding.smsCodeTwo.text}${binding.smsCodeThree.text}${binding.smsCodeFour.text}"



                        Log.d(TAG, "sms code input complete $userInput")
                        // Boxes holding 5, 8, 2 and 1 give "5821", checked against the current
                        // value. A null value never matches, so it always shows the toast.
                        if (userInput == processOrderViewModel.lastFourDigits.value) {
                            // The keyboard is hidden before navigation so it does not stay open
                            // over the next screen.
                            codeFour.context?.getSystemService<InputMethodManager>()
                                ?.hideSoftInputFromWindow(binding.smsCodeFour.windowToken, 0)
                            // The !! means the fragment must still be attached to an activity when
                            // the code matches.
                            processOrderViewModel.gotoNext(activity!!)
                        }else{
                            // The boxes keep their digits here; focusing an earlier box clears it
                            // and the ones after it for another try.
                            ToastUtil.show(R.string.order_phone_check_last_four_error)
                        }

                    }
                }

            })

            // Delete on an empty last box steps back to the third box.
            codeFour.setOnKeyListener { v, keyCode, event ->

                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Handle the Delete key press
                    if (binding.smsCodeFour.text.isEmpty()) {
                        binding.smsCodeThree.requestFocus()
                    }
                }



                false  // Return true to consume the event, or false to allow the event to continue
            }

            // Only this box is cleared, because no boxes follow it.
            codeFour.setOnFocusChangeListener { view, b ->
                if (b) {
                    binding.smsCodeFour.setText("")
                }
            }
        }

    }


    override fun onDestroy() {
        // Focus is cleared from all four boxes before the keyboard is hidden. The third box's
        // window token serves for the whole window, since all four boxes share it.
        binding.smsCodeOne.clearFocus()
        binding.smsCodeTwo.clearFocus()
        binding.smsCodeThree.clearFocus()
        binding.smsCodeFour.clearFocus()

        context?.getSystemService<InputMethodManager>()
            ?.hideSoftInputFromWindow(binding.smsCodeThree.windowToken, 0)



        super.onDestroy()
    }


    /**
     * Using the activity as owner shares this view model with the host activity and anything else
     * scoped to it. The delegate resolves on first access, in onCreateView, so the fragment must
     * be attached by then.
     */
    private val processOrderViewModel: ProcessOrderViewModel by viewModels(
        { requireActivity() }
    )


    companion object {
        // Used as the log tag for the code inputs.
        val TAG = OrderPhoneNumCheckFragment::class.java.simpleName
    }
}
