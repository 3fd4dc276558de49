/*
 * Shows a MessageDialog inside a DialogFragment, restores its message from saved state and reports
 * dismissal through an optional callback. Only the message is saved, so clickListener and
 * dismissCallback are null after the fragment is recreated.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import android.view.View

class ConfirmDialogFragment : DialogFragment() {
    var message: String? = null
    var clickListener: View.OnClickListener? = null
    var dismissCallback: (() -> Any?)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.getString("message")?.let { message = it }

        return MessageDialog(
            requireContext(), message.orEmpty()
        ).apply {
            // The qualified this is needed because inside apply the bare name would refer to
            // MessageDialog's own clickListener.
            clickListener = this@ConfirmDialogFragment.clickListener
            createDialog()
        }.dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("message", message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is cleared here and in onDetach, so a dismissal reported after the view is
        // gone does not call it.
        dismissCallback = null
    }

    override fun onDetach() {
        super.onDetach()
        dismissCallback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
