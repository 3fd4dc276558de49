package app.picker.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.picker.PickerConfig;
import app.picker.res.LayoutRes;
import app.picker.res.ViewIds;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;

/**
 * Base of the app's pickers: init() inflates the picker frame into rootView, the picker's own
 * layout goes into container, and show() puts rootView in a dialog.
 */
public class PickerView extends BasePickerView {
    public PickerConfig config;
    public final Context context;
    public ViewGroup rootView;
    public ViewGroup container;
    public Animation inAnim;
    public Animation outAnim;
    /** A touch outside the picker content closes the picker. */
    public final View.OnTouchListener touchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return false;
    };

    public PickerView(Context context) {
        super(options(context));
        this.context = context;
    }

    private static PickerOptions options(Context context) {
        PickerOptions options = new PickerOptions();
        options.context = context;
        return options;
    }

    public void init() {
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutRes.layout_basepickerview, null, false);
        container = rootView.findViewById(ViewIds.content_container);
    }

    @Override
    protected Dialog createDialog() {
        // The dialog is built anew on each show, so rootView leaves the previous one first.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(rootView);
        if (inAnim != null) {
            container.startAnimation(inAnim);
        }
        return dialog;
    }
}
