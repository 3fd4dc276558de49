package app.picker.view;

import android.view.LayoutInflater;
import android.view.View;

import app.picker.PickerConfig;
import app.picker.res.ViewIds;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * The options picker: one wheel (options1) over a list of items, laid out by the config's layout
 * and bound by its adapter; returnData() reports the chosen index to the listener.
 */
public final class CommonPopupWindow extends PickerView implements View.OnClickListener {
    public final OnOptionsSelectListener listener;
    public WheelView options1;

    public CommonPopupWindow(PickerConfig config, OnOptionsSelectListener listener) {
        super(config.context);
        this.config = config;
        this.listener = listener;
        init();
        View view = LayoutInflater.from(context).inflate(config.layoutResId, container);
        if (config.adapter != null) {
            config.adapter.bindLayout(view);
        }
    }

    /** Gives the wheel the config's look. */
    public void setupPicker() {
        options1 = container.findViewById(ViewIds.options1);
        options1.setCyclic(config.isCyclic);
        options1.setTextColorCenter(config.textColor);
        options1.setDividerColor(config.dividerColor);
        options1.setDividerType(config.drawStyle);
        options1.setLineSpacingMultiplier(config.lineSpacing);
    }

    /** Shows the items, starting at the item the config's layoutDirection names. */
    public void setPickerData(List<?> items) {
        List<?> list = items != null ? items : new ArrayList<>();
        options1.setAdapter(new WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public Object getItem(int index) {
                return index >= 0 && index < list.size() ? list.get(index) : "";
            }

            @Override
            public int indexOf(Object o) {
                return list.indexOf(o);
            }
        });
        options1.setCurrentItem(config.layoutDirection);
    }

    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(options1.getCurrentItem(), 0, 0, options1);
        }
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }
}
