/*
 * Inflates a data-bound login layout and wires three buttons. Two buttons forward clicks to a
 * LoginViewModel shared with the host activity, and the third opens a country code dialog with a
 * selection listener attached.
 */
package com.vellara.driver.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.vellara.driver.R
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.databinding.FragmentLoginTestBinding
import com.vellara.driver.ui.dialog.CountryCodeDialog
import com.vellara.driver.viewmodel.LoginViewModel

class LoginFragmentTest : BaseFragment() {

    private lateinit var binding: FragmentLoginTestBinding
    private val dataList = mutableListOf<String>("a", "b", "c")

    companion object {
        private const val TAG = "LoginFragmentTest"
        fun getTAG(): String {
            return TAG
        }
    }

    /**
     * The owner producer scopes the view model to the hosting activity, so this fragment shares
     * one instance with other components scoped the same way.
     */
    private val loginViewModel: LoginViewModel by viewModels(
        ownerProducer = {
            requireActivity()
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching to the fragment manager, and assigning binding here makes
        // it ready before onViewCreated reads it.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login_test, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogin.setOnClickListener {
            loginViewModel.loginClick()
        }
        binding.btnLoginTest.setOnClickListener {
            loginViewModel.loginTest()
        }
        binding.btnCountryCode.setOnClickListener {
            // A new dialog is built from the clicked view's context on every click.
            val dialog = CountryCodeDialog(it.context)
            dialog.setCountryCodeChangeListener(object :
                CountryCodeDialog.OnCountryCodeClickListener {
                override fun onCountryCodeClick(code: CountryCodeDialog.CountryCode) {

                }

            })
            dialog.show2()
        }
    }

}
