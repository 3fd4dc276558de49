/*
 * Builds a company picker dialog with one radio button per entry in companies, records the checked
 * entry in selectedCompany, and on confirm hands that choice to viewModel and dismisses. companies
 * must be set before createView runs, because the buttons are built only there. With a null or
 * empty list, the group keeps whatever the layout holds and selectedCompany keeps its previous
 * value.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import app.drawable.DimenIds
import app.drawable.LayoutIds
import app.ui.binding.TeamSelectBindingBase
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.viewmodel.CompanyViewModel

class CompanySelectDialog(context: Context) : BaseDialog(context){

    lateinit var binding: TeamSelectBindingBase
    var viewModel: CompanyViewModel? = null
    var selectedCompany:String?=null
    var companies:List<String>? = null

    @SuppressLint("InflateParams")
    override fun createView(): View {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_company_select, null, false)
        companies?.takeIf { list ->
            list.isNotEmpty()
        }?.let {
            binding.teamRadioGroup.removeAllViews()
            it.forEachIndexed { index, team ->
                val radioButton =
                    LayoutInflater.from(context).inflate(LayoutIds.layout_radiobutton, null) as RadioButton
                radioButton.text = team
                // Each button's id is its list index, so the checked-change listener can read the
                // name back with it[id].
                radioButton.id = index
                if (index == 0) {
                    radioButton.isChecked = true
                }
                val layoutParams = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, context.resources.getDimension(DimenIds.margin_padding_12).toInt(), 0, 0)
                binding.teamRadioGroup.addView(radioButton, layoutParams)
            }
            // Set directly because the first button is checked before the listener is attached, so
            // that check never reaches the listener.
            selectedCompany = it[0]
        }
        binding.teamRadioGroup.setOnCheckedChangeListener { _, id ->
            companies?.let {
                selectedCompany = it[id]
            }
        }
        binding.confirmButton.setOnClickListener {
            // This may pass null when companies was null or empty and selectedCompany was never
            // set.
            viewModel?.setSelectCompany(selectedCompany)
            dismissDialog()
        }
        return binding.root
    }
}
