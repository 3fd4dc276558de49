/*
 * Shows a version update prompt with the version number and its notes. Both buttons report the tap
 * to callback as "negative" or "positive". Neither button dismisses the dialog, so the caller
 * handles dismissal. Its fields must be set before createView runs.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.drawable.LayoutIds
import app.ui.binding.DialogBaseBinding
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.base.UpdateDialogCallback

class VersionUpdateDialog(context: Context) : BaseDialog(context) {

    var version: String? = null
    var content: String? = null
    var callback: UpdateDialogCallback? = null
    lateinit var binding: DialogBaseBinding
    var leftButtonVisibility: Int = View.VISIBLE

    override fun createView(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), LayoutIds.dialog_version_update, null, false
        )
        // The text is the version prefixed with "v", so "1.2" is shown as "v1.2".
        binding.contentText.text = "v$version"
        binding.titleText.text = content
        binding.negativeButton.setOnClickListener {
            callback?.invoke("negative")
        }
        binding.positiveButton.setOnClickListener {
            callback?.invoke("positive")
        }
        // Only the left button's visibility can be configured, and the positive button is always
        // forced visible.
        binding.negativeButton.visibility = leftButtonVisibility
        binding.positiveButton.visibility = View.VISIBLE
        return binding.root
    }
}
