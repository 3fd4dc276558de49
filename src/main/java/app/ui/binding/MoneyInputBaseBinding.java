/*
 * Holds the views of one money row: a label, a waive text, an add and reduce counter, an editable
 * amount with its unit, and a second label and value pair. The constructor stores each one in a
 * final field, and nothing here binds data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MoneyInputBaseBinding extends ViewDataBinding {

    public final LinearLayout addSubtractLayout;

    public final TextView moneyLabelView;

    public final TextView moneyWaiveText;

    public final View divider;

    public final LinearLayout addSubtractRow;

    public final TextView reduceButton;

    public final TextView moneyCountView;

    public final TextView addButton;

    /**
     * The only EditText among these fields, so it is the one view here that takes typed input.
     */
    public final EditText moneyValueInput;

    public final TextView unitView;

    public final TextView moneyLabel2View;

    public final TextView moneyValue2View;

    /**
     * Stored by position: book_add_subtract_container becomes addSubtractLayout,
     * switch_waive_price_money becomes moneyWaiveText, ll_addSubtract becomes addSubtractRow,
     * money_count becomes moneyCountView and money_value_ed becomes moneyValueInput.
     */
    public MoneyInputBaseBinding(DataBindingComponent component, View view,
                                     LinearLayout book_add_subtract_container ,
                                     TextView tv_money_label,
                                      TextView switch_waive_price_money,
                                      View divide,
                                        LinearLayout ll_addSubtract,
                                     TextView btn_reduce,
                                     TextView money_count,
                                     TextView btn_add,
                                     EditText money_value_ed,
                                      TextView tv_unit ,
                                      TextView tv_money_label2,
                                      TextView tv_money_value2
    ) {
        // Zero observable local fields, so no listeners are registered for this row.
        super(component, view, 0);

        this.addSubtractLayout = book_add_subtract_container;
        this.moneyLabelView = tv_money_label;
        this.moneyWaiveText = switch_waive_price_money;
        this.divider = divide;
        this.addSubtractRow = ll_addSubtract;
        this.reduceButton = btn_reduce;
        this.moneyCountView = money_count;
        this.addButton = btn_add;
        this.moneyValueInput = money_value_ed;
        this.unitView = tv_unit;
        this.moneyLabel2View = tv_money_label2;
        this.moneyValue2View = tv_money_value2;
    }


}
