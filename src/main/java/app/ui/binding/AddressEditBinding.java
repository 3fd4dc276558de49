/*
 * Holds view references for an address-entry form with start, waypoint, end and note fields, their
 * layouts, labels and dividers, as a data binding that observes nothing. The caller supplies nine
 * views to the constructor, and the other seven are looked up by id under the root view. inflate
 * hands layout creation to ViewDataBinding.inflateInternal with the default binding component and
 * no parent, and returns whatever binding the mapper builds for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AddressEditBinding extends ViewDataBinding {

    /**
     * Passed to the superclass as the count of observable local fields; zero means this binding
     * registers no LiveData or observable listeners.
     */
    public static final int BINDING_NONE = 0;

    public final View divider;
    public final ConstraintLayout rootLayout;
    public final TextView tvFrom;
    public final TextView tvTo;
    public final EditText etStart;
    public final EditText etWay;
    public final EditText etEnd;
    public final EditText etNote;
    public final View bottomDivider;
    public final TextView tvTips;
    public final TextView next;
    public final ConstraintLayout etStartLayout;
    public final ConstraintLayout etWayLayout;
    public final ConstraintLayout etEndLayout;
    public final ConstraintLayout etNoteLayout;
    public final ConstraintLayout orderContent;

    public AddressEditBinding(DataBindingComponent bindingComponent,
                              View root,
                              View divider,
                              ConstraintLayout rootLayout,
                              TextView tvFrom,
                              TextView tvTo,
                              EditText etStart,
                              EditText etWay,
                              EditText etEnd,
                              EditText etNote,
                              View bottomDivider) {
        // Only root and the nine passed views are given, so root must already be inflated for the
        // lookups below to find anything.
        super(bindingComponent, root, BINDING_NONE);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.tvFrom = tvFrom;
        this.tvTo = tvTo;
        this.etStart = etStart;
        this.etWay = etWay;
        this.etEnd = etEnd;
        this.etNote = etNote;
        this.bottomDivider = bottomDivider;
        // These seven views are not constructor arguments; findViewById returns null for any id
        // not present under root, so each of these fields can be null.
        this.tvTips = root.findViewById(com.vellara.driver.R.id.tv_tips);
        this.next = root.findViewById(com.vellara.driver.R.id.next);
        this.etStartLayout = root.findViewById(com.vellara.driver.R.id.et_start_layout);
        this.etWayLayout = root.findViewById(com.vellara.driver.R.id.et_way_layout);
        this.etEndLayout = root.findViewById(com.vellara.driver.R.id.et_end_layout);
        this.etNoteLayout = root.findViewById(com.vellara.driver.R.id.et_note_layout);
        this.orderContent = root.findViewById(com.vellara.driver.R.id.order_content);
    }

    /** Inflates fragment_order_phone_number_check and binds it through the data-binding mapper. */
    public static AddressEditBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<AddressEditBinding>inflateInternal(inflater, app.drawable.LayoutIds.fragment_order_phone_number_check, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
