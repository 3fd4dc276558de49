/*
 * Handles the login screen's clicks through one CountryCodeViewModel. Type 0 opens a bottom
 * country code picker, type 1 checks the entered phone number and shows a dialog whose positive
 * action runs SendCodeCoroutine, and any other type clears the number. Type 1 keeps its dialog in
 * viewModel.lifecycleHandle, so a later tap can dismiss it before opening a new one.
 */
package app.ui.binding

import android.view.Gravity
import android.view.View
import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.dialog.AppDialog
import app.dialog.DialogParams
import com.vellara.driver.ui.dialog.CountryCodeDialog
import com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode
import app.drawable.StringRes
import app.log.LogUtil
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.CountryCodeViewModel
import com.vellara.driver.viewmodel.SendCodeCoroutine
import java.util.regex.Pattern

class LoginClickListener(@JvmField val type: Int) : View.OnClickListener
{
     @JvmField
     var viewModel: CountryCodeViewModel? = null

    override fun onClick(p0: View)
    {
        when(type)
        {
            0->{
               var viewModel = viewModel!!
               val context = p0.getContext()
               AppDialog(context,1).apply {
                   gravity = Gravity.BOTTOM
                   // The chosen code goes to DriverManager.areaCode, which viewModel.countryCode follows.
                   binding = CountryCodeDialog.OnCountryCodeClickListener { code -> viewModel.countryCodeChosen = true; DriverManager.areaCode.value = if (code == CountryCode.COUNTRY_CODE_HK) CountryCodeDialog.COUNTRY_CODE_HK else CountryCodeDialog.COUNTRY_CODE_CH }
                   show2()
                }



            }
            1->{
                var viewModel = viewModel!!
                LogUtil.setTag("C").log(3, "loginClick")
                var isLengthValid = true
                // Only COUNTRY_CODE_CH checks the pattern: 1, then 3 to 9, then nine digits, 11 in
                // all. So 13812345678 passes, while 12812345678 and 1381234567 fail. Under any
                // other code this stays true.
                if(viewModel.countryCode.value == CountryCode.COUNTRY_CODE_CH)
                isLengthValid = viewModel.message.value!=null
                            && viewModel.message.value!!.length!=0
                            && Pattern.compile("^1[3-9]\\d{9}$").matcher(
                    viewModel.message.value).matches()

                if(!isLengthValid)
                {
                    CommonHelper.showToast(StringRes.phone_number_format_incorrect)
                }
                else if(viewModel.countryCode.value == CountryCode.COUNTRY_CODE_HK && (viewModel.message.value==null
                            || viewModel.message.value!!.length!=8))
                {
                    CommonHelper.showToast(StringRes.phone_number_format_incorrect)
                }
                else if(!viewModel.hasLoaded)
                {
                    CommonHelper.showToast(StringRes.login_stepOne_read_tips)
                }
                else
                {
                    // Dismissing the previous dialog first keeps repeated taps from stacking
                    // dialogs.
                    viewModel.lifecycleHandle?.dismissDialog()
                    val dialog = AppDialog(
                        p0.context,
                        2,
                    )
                    viewModel.apply {
                        lifecycleHandle = dialog
                    }

                   // Sliding the button to the end sends the verification code request.
                   dialog.binding2 = DialogParams().apply { positiveListener = DialogInterface.OnClickListener { _, _ -> CoroutineHelper.launchSafely(viewModel.viewModelScope) { SendCodeCoroutine(viewModel).run() } } }
                   dialog.show2()
                }
            }
        else->{
            var viewModel = viewModel!!
            LogUtil.setTag("C").log(3, "onClearBtnClick")
            // An empty string, not null, is stored, which the COUNTRY_CODE_CH check then rejects
            // as empty.
            viewModel.message.value = ""
        }
        }
    }
}
