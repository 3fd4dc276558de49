/*
 * Serves two dialogs from one class, picked by constructor. The internal one taking a
 * HomeEventHandler builds a cancel countdown dialog (type 0), and the public one builds a fee
 * breakdown list (type 1). The untyped listener, payload and binding fields change meaning with
 * the type, as their comments give, and createView fills them. For type 0 the handler receives
 * "confirm", "cancel" or, from the timer, "finish". For type 1, setItems may be called before or
 * after the view exists.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.drawable.StringRes
import app.ui.binding.ButtonPairBinding
import app.ui.binding.FeeBreakdownBaseBinding
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.ui.HomeEventHandler
import com.vellara.driver.ui.adapter.PriceDetailAdapter

class OrderDialog : BaseDialog {
    // 0 = cancel countdown dialog, 1 = fee breakdown dialog
    val type: Int
    // Type 0: event listener; type 1: fee breakdown binding
    var listener: Any? = null
    // Type 0: countdown timer; type 1: fee items
    var payload: Any? = null
    // Type 0: countdown dialog binding; type 1: fee item adapter
    var binding: Any? = null
    
    constructor(context: Context) : super(context) {
        type = 1
    }
    
    internal constructor(context: Context, listener: HomeEventHandler) : super(context) {
        type = 0
        this.listener = listener
        // The timer holds this dialog and reads binding on every tick, so it must start only after
        // createView has run. The show listener set in createView is what starts it.
        this.payload = CancelCountdownTimer(this, context)
        gravity = Gravity.CENTER
        canceledOnTouchOutside = false
    }

    override fun createView(): View {
         when (type) {
            0 -> {
                 binding = ButtonPairBinding.inflate(LayoutInflater.from(context)).also {
                     it.btnConfirm.setOnClickListener {
                         (listener as? HomeEventHandler)?.invoke("confirm")
                         dismissDialog()
                     }
                     it.btnCancel.setOnClickListener {
                         (payload as? CancelCountdownTimer)?.cancel()
                         (listener as? HomeEventHandler)?.invoke("cancel")
                         dismissDialog()
                     }
                     // Shows the full 10 seconds until the timer's first tick replaces the label.
                     it.btnCancel.text = context.getString(StringRes.order_cancel_dialog_rest, "10")
                     // The timer runs only while the dialog is shown: it starts on show and is
                     // cancelled on dismissal, so a dismissed dialog never reaches onFinish.
                     onShowListener = DialogInterface.OnShowListener {
                        (payload as? CancelCountdownTimer)?.start()
                     }
                     onDismissListener = DialogInterface.OnDismissListener {
                        (payload as? CancelCountdownTimer)?.cancel()
                    }
                 }
                return (binding as ButtonPairBinding).root
            }
            else -> {
                listener = FeeBreakdownBaseBinding.inflate(LayoutInflater.from(context))
                binding = PriceDetailAdapter(0)
                (listener as FeeBreakdownBaseBinding).also {
                    it.feeBreakdownList.layoutManager = LinearLayoutManager(context)
                    it.feeBreakdownList.adapter = binding as PriceDetailAdapter
                    (payload as List<*>?)?.let { list ->
                        setItems(list)
                    }
                    it.feeCloseContainer.setOnClickListener {
                        dismissDialog()
                    }
                }
                return (listener as FeeBreakdownBaseBinding).root
            }
        }
    }

    fun setItems(items: List<*>?) {
        this.payload = items
        (binding as PriceDetailAdapter?)?.items?.run {
            clear()
            if (items != null) {
                addAll(items.filterNotNull())
            }
            Log.d("NotifyDataSetChanged", "idp-->${this}")
            (binding as PriceDetailAdapter).notifyDataSetChanged()
        }
    }
}
