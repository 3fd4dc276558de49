/*
 * Lists team names as radio buttons and reports the chosen name and its position when the confirm
 * button is pressed. Each button's view id equals its list index, so the checked-change listener
 * can read the name straight from teamsData. selectId and selectTeam carry the current choice from
 * the radio group callback to the confirm click.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vellara.driver.R
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogCompanySelectBinding

class VehicleTeamSelectDialog(context: Context, var teamsData: List<String>) :
    BaseDialog(context) {

    private lateinit var binding: DialogCompanySelectBinding
    private var _listener: OnTeamChangeListener? = null
    private var selectId = 0
    private var selectTeam: String = ""

    companion object {
        val TAG = VehicleTeamSelectDialog::class.java.simpleName
    }

    override fun createView(): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogCompanySelectBinding.inflate(layoutInflater)


        addTeamsOption(teamsData)

        binding.teamGroup.apply {
            setOnCheckedChangeListener { _, checkId ->
                selectId = checkId
                // Relies on id equal to index: checking the third button gives checkId 2 and
                // teamsData[2].
                selectTeam = teamsData[checkId]
            }
        }

        binding.btnEnter.setOnClickListener {
            // Nothing is reported until confirm is pressed, and this handler does not dismiss the
            // dialog.
            _listener?.onCheckedChanged(selectTeam, selectId)
        }

        return binding.root
    }

    private fun addTeamsOption(teams: List<String>) {
        // With an empty list no buttons are added, and confirm then reports an empty name with
        // index 0.
        if (teams.isEmpty())
            return
        var index = 0
        binding.teamGroup.removeAllViews()
        teams.forEach { dealer ->
            val radioButton = LayoutInflater.from(context)
                .inflate(R.layout.layout_radiobutton, null) as RadioButton
            radioButton.text = dealer
            // Ids start at 0, matching the positions that the checked-change listener uses as list
            // indices.
            radioButton.id = index
            if (index == 0) {
                radioButton.isChecked = true
            }
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT,
            )
            //上方距离
           params.setMargins(0, context.resources.getDimension(R.dimen.margin_padding_12).toInt(), 0, 0)
            binding.teamGroup.addView(radioButton, params)
            index++
        }
        // Set directly because the checked-change listener is attached only after this method
        // returns, so checking the first button does not update them.
        selectId = 0
        selectTeam = teamsData[0]
    }

    fun setListener(listener: OnTeamChangeListener) {
        this._listener = listener
    }

    interface OnTeamChangeListener {
        fun onCheckedChanged(team: String, index: Int)
    }
}
