/*
 * Shows a bottom-anchored picker with two country options. Each click reports a CountryCode enum
 * value to the registered listener. The dialog does not dismiss itself or translate the choice
 * into a dialing prefix; both are left to the listener.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogCountryCodeBinding

class CountryCodeDialog(context: Context) : BaseDialog(context) {

    init {
        gravity = Gravity.BOTTOM
    }

    private lateinit var binding: DialogCountryCodeBinding

    override fun createView(): View {
        val systemService =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogCountryCodeBinding.inflate(systemService)
        // With no listener set, the clicks do nothing.
        binding.countryCodeCh.setOnClickListener {
            _listener?.onCountryCodeClick(CountryCode.COUNTRY_CODE_CH)
        }
        binding.countryCodeHk.setOnClickListener {
            _listener?.onCountryCodeClick(CountryCode.COUNTRY_CODE_HK)
        }
        return binding.root
    }

    enum class CountryCode() {
        COUNTRY_CODE_CH,
        COUNTRY_CODE_HK,

    }

    /**
     * These strings share names with the enum constants, but nothing here links them. Callers that
     * need the prefix must map the enum value themselves.
     */
    companion object {
        const val COUNTRY_CODE_CH = "86"
        const val COUNTRY_CODE_HK = "852"
    }

    private var _listener: OnCountryCodeClickListener? = null

    fun setCountryCodeChangeListener(listener: OnCountryCodeClickListener) {
        _listener = listener
    }

    fun interface OnCountryCodeClickListener {
        fun onCountryCodeClick(code: CountryCode)
    }
}
