/*
 * Shows the payout method list by adding a PayMethodFragment, with online payment enabled, to the
 * content frame. The wallet state and the bundle's order arguments are handled in coroutines on
 * the activity's lifecycle scope.
 */
package com.vellara.driver.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.util.launchCatch
import com.vellara.driver.viewmodel.OrderViewModel2
import app.ui.binding.SimpleFrameBinding
import app.drawable.AnimationIds
import app.drawable.LayoutIds
import app.drawable.ViewIds

class PayoutMethodsActivity : BaseActivity() {
    lateinit var binding: SimpleFrameBinding
    internal val viewModel: OrderViewModel2 by viewModels()

    private val methodsFragment = PayMethodFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.activity_payout_methods, null, false)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        lifecycleScope.launchCatch {
            // The empty body only keeps walletState collected for as long as lifecycleScope lives.
            viewModel.walletState.collect { }
        }
        // The order the bundle names (the order detail's "collect payment"): its id and page source.
        lifecycleScope.launchCatch { PayoutArgsLoader(this@PayoutMethodsActivity).load() }

        // Checking first prevents a second copy when the fragment manager has already restored the
        // fragment after recreation.
        if (findFragment(PayMethodFragment::class.java) == null) {
            val f = supportFragmentManager.beginTransaction()
            methodsFragment.apply { payOnlineEnabled = true }
            f.setCustomAnimations(AnimationIds.frag_in_animation, AnimationIds.frag_out_animation)
            f.add(ViewIds.content, methodsFragment)
            // commitAllowingStateLoss lets the add go through even after state is saved, at the
            // risk that it does not survive a restore.
            f.commitAllowingStateLoss()
        }
    }
}
