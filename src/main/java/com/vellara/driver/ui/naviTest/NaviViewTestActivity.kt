package com.vellara.driver.ui.naviTest

import android.os.Bundle
import app.ui.binding.SimpleFrameBinding2
import com.vellara.driver.base.BaseActivity
import app.drawable.ViewIds

class NaviViewTestActivity : BaseActivity() {
    private lateinit var binding: SimpleFrameBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SimpleFrameBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Replaces any fragment already in navi_content, so a recreated activity still ends up
        // with one NaviViewTestFragment there.
        supportFragmentManager.beginTransaction().apply {
            replace(ViewIds.navi_content, NaviViewTestFragment())
            // Allows the commit after state is saved; the change may then be lost on restore.
            commitAllowingStateLoss()
        }
    }
}
