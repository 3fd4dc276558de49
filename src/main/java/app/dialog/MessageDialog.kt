/*
 * Shows a one-button message dialog in which titleTxt fills the content view and content fills the
 * title view. An empty titleTxt falls back to the tips string, and an empty positiveMsg falls back
 * to the back string.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.drawable.LayoutIds
import app.drawable.StringRes
import app.ui.binding.ItemDialogBaseBinding
import com.vellara.driver.base.BaseDialog

class MessageDialog(
    context: Context, val content: String, val positiveMsg: String = "", val titleTxt: String = ""
) : BaseDialog(context) {

    lateinit var binding: ItemDialogBaseBinding
    var clickListener: View.OnClickListener? = null

    override fun createView(): View {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            LayoutIds.dialog_toast, null, false
        )
        binding.content.text = titleTxt.takeIf {
            it.isNotEmpty()
        } ?: context.getString(StringRes.tips)
        binding.title.text = content
        binding.positiveButton.text = positiveMsg.takeIf {
            it.isNotEmpty()
        } ?: context.getString(StringRes.back)
        binding.positiveButton.setOnClickListener {
            // The listener runs before dismissal, and with no listener set the button only
            // dismisses.
            clickListener?.onClick(binding.positiveButton)
            dismissDialog()
        }
        return binding.root
    }


}
