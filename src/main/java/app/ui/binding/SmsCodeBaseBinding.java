/*
 * Holds the SMS code login screen's views and its LoginViewModel for LoginStepTwoBinding, which
 * binds the title and tips TextViews from the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellara.driver.viewmodel.LoginViewModel;

public abstract class SmsCodeBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read by LoginStepTwoBinding.executeBindings() on each pass; null leaves the title text null
     * and the tips view without a click listener.
     */
    public LoginViewModel viewModel;
    public final View toolbarView;
    public final TextView loginTitleText;
    public final EditText smsCodeOneInput;
    public final EditText smsCodeTwoInput;
    public final EditText smsCodeThreeInput;
    public final EditText smsCodeFourInput;
    public final TextView loginTipsText;

    public SmsCodeBaseBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View rootView, TextView loginTitle, TextView loginTips, EditText smsCodeOne, EditText smsCodeTwo, EditText smsCodeThree, EditText smsCodeFour, View toolbar) {
        // 1 matches the single field id, 0 (the phone data), that LoginStepTwoBinding.onFieldChange() handles.
        super(dataBindingComponent, rootView, 1);
        loginTitleText = loginTitle;
        loginTipsText = loginTips;
        smsCodeOneInput = smsCodeOne;
        smsCodeTwoInput = smsCodeTwo;
        smsCodeThreeInput = smsCodeThree;
        smsCodeFourInput = smsCodeFour;
        toolbarView = toolbar;
    }
}
