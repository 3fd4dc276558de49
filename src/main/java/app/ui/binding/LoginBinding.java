package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.viewmodel.CountryCodeViewModel;

/**
 * Holds the login layout views and the bound CountryCodeViewModel. LoginBindingImpl fills and
 * updates them.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public CountryCodeViewModel viewModel;
    public final CheckBox privacyCheckBox;
    public final CoordinatorLayout rootLayout;
    public final TextView countryCodeText;
    public final ImageView countryCodeIcon;
    public final ImageView clearPhoneButton;
    public final AppCompatButton loginButton;
    public final EditText phoneEditText;
    public final TextView tipsText;
    public final TextView agreementText;

    /**
     * Views are assigned by position, so callers must pass them in exactly this order.
     */
    public LoginBinding(DataBindingComponent _bindingComponent, View _root, CheckBox checkBox, CoordinatorLayout coordinatorLayout, TextView textView, ImageView imageView, ImageView imageView2, AppCompatButton appCompatButton, EditText editText, TextView textView2, TextView textView3) {
        // 3 equals the number of local field ids, 0 to 2, that LoginBindingImpl.o handles.
        super(_bindingComponent, _root, 3);
        this.privacyCheckBox = checkBox;
        this.rootLayout = coordinatorLayout;
        this.countryCodeText = textView;
        this.countryCodeIcon = imageView;
        this.clearPhoneButton = imageView2;
        this.loginButton = appCompatButton;
        this.phoneEditText = editText;
        this.tipsText = textView2;
        this.agreementText = textView3;
    }

    public abstract void setViewModel(CountryCodeViewModel viewModel);
}
