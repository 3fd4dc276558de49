// Stand-in for Android-PickerView's OptionsPickerView (Android-PickerView is not served by Maven
// Central): a single-choice list dialog over the items; confirming reports the chosen index to the
// OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        selected = options.option1;
    }

    public void setPicker(List<T> optionsItems) {
        options1Items = optionsItems != null ? optionsItems : new ArrayList<>();
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public int getSelectedOption() {
        return selected;
    }

    @Override
    protected Dialog createDialog() {
        CharSequence[] labels = new CharSequence[options1Items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = options1Items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int checked = labels.length == 0 ? -1 : Math.max(0, Math.min(selected, labels.length - 1));
        AlertDialog dialog = new AlertDialog.Builder(mPickerOptions.context)
                .setTitle(mPickerOptions.textContentTitle)
                .setSingleChoiceItems(labels, checked, (d, which) -> selected = which)
                .setNegativeButton(text(mPickerOptions.textContentCancel, android.R.string.cancel), null)
                .create();
        dialog.setButton(Dialog.BUTTON_POSITIVE, text(mPickerOptions.textContentConfirm, android.R.string.ok), (d, which) -> {
            if (labels.length > 0 && mPickerOptions.optionsSelectListener != null) {
                int index = Math.max(0, Math.min(selected, labels.length - 1));
                mPickerOptions.optionsSelectListener.onOptionsSelect(index, 0, 0, dialog.getListView());
            }
        });
        return dialog;
    }
}
