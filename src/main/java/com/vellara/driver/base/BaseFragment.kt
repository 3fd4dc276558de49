/*
 * Logs each lifecycle step under tag "n" and, once its view exists, builds a toolbar helper bound
 * to that view with itself as callback.
 */
package com.vellara.driver.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import callback.UiCallback
import com.vellara.driver.util.toolbar.Builder as ToolbarConfig

open class BaseFragment : Fragment(), UiCallback {
    /**
     * Assigned in onViewCreated; subclasses overriding that method must call super before using
     * it.
     */
    lateinit var toolbarBuilder: ToolbarConfig

    companion object {
        const val defaultValue = 0
    }

    override fun finishActivity() {
        // Finishes the host activity; does nothing while detached, when activity is null.
        activity?.finish()
    }

    /**
     * Same search as BaseActivity.findFragment, but over this fragment's child manager.
     */
    fun findChildFragment(cls: Class<*>): Fragment? {
        for (item in getChildFragmentManager().getFragments()) {
            if (cls.isAssignableFrom(item.javaClass)) {
                return item
            }
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("n", "${this::class.java} onDestroy")
    }

    override fun onPause() {
        super.onPause()
        Log.d("n", "${this::class.java} onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.d("n", "${this::class.java} onResume")
    }

    /**
     * onStart and onStop are final, so subclasses cannot hook these steps.
     */
    final override fun onStart() {
        super.onStart()
        Log.d("n", "${this::class.java} onStart")
    }

    final override fun onStop() {
        super.onStop()
        Log.d("n", "${this::class.java} onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        toolbarBuilder = ToolbarConfig(activity as BaseActivity)
        toolbarBuilder.setParentView(view)
        toolbarBuilder.uiCallback = this
    }
}
