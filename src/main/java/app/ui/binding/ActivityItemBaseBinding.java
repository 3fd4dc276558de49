/*
 * Holds direct references to the views of one activity list item, so code can set their text and
 * visibility without searching the layout. A subclass passes the views in through the constructor,
 * and they are stored once in final fields; nothing here writes to them or observes data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemBaseBinding extends ViewDataBinding {

    public final TextView actFlag;

    public final View actNew;

    public final TextView actContent;

    public final TextView topLine;

    public final ConstraintLayout actName;

    public final TextView actPeriod;

    public final TextView act_status;

    public final TextView actTime;

    public final TextView actIncomeToday;

    public final TextView actProcess;

    public final TextView actMaxPrice;

    public final TextView actGetPrice;

    /**
     * Arguments are stored by position, not by name: aName ends up in actContent, aItem (the
     * ConstraintLayout) in actName and aStatus in act_status.
     */
    public ActivityItemBaseBinding(DataBindingComponent obj, View view, TextView aflag, View aNew, TextView aName, TextView  topline, ConstraintLayout aItem, TextView aStatus, TextView actPeriod, TextView actTime, TextView actIncomeToday, TextView actProcess, TextView actMaxPrice, TextView actGetPrice
    ) {
        // The 0 is the count of observable local fields, so this binding has no slots for watched
        // values.
        super(obj, view, 0);

        this.actFlag = aflag;
        this.actNew = aNew;
        this.actContent = aName;
        this.topLine = topline;
        this.actName = aItem;
        this.actPeriod = actPeriod;
        this.act_status = aStatus;
        this.actTime = actTime;
        this.actIncomeToday = actIncomeToday;
        this.actProcess = actProcess;
        this.actMaxPrice = actMaxPrice;
        this.actGetPrice = actGetPrice;
    }


}
