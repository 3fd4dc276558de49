/*
 * Holds the texts, click listeners and flags that an AppDialog of type 0 or 2 reads while building
 * its view. mContext is lateinit, so getContext throws until it is assigned.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface

class DialogParams {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var positiveListener: DialogInterface.OnClickListener? = null
    var negativeText: CharSequence? = null
    var negativeListener: DialogInterface.OnClickListener? = null
    var cancelable: Boolean = false
    var canceledOnTouchOutside = false
    var centered: Boolean = false
    var tag: String? = null
    lateinit var mContext: Context
    fun getContext(): Context {
        return mContext
    }
}
