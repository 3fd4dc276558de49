package callback

/**
 * A screen (BaseActivity, BaseFragment) that its toolbar can close when back is clicked and no own
 * back listener was set.
 */
interface UiCallback {
    fun finishActivity()
}
