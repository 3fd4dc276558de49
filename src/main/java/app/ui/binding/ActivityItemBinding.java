/*
 * Concrete binding for the activity list item that hands its views to the parent constructor and
 * tracks pending work with one dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing any view, so the
 * three methods only coordinate when a pass is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class ActivityItemBinding extends com.vellara.driver.databinding.ItemActiveLayoutBinding {
        /**
         * Holds 1 from invalidateAll until the next executeBindings and 0 otherwise; the methods
         * below touch it only inside synchronized blocks.
         */
        public long dirtyFlags;
        /**
         * Maps view ids to slot numbers, filled once by the static block when the class is loaded;
         * SparseIntArray.put replaces, so a repeated id would keep only its last slot.
         */
        public static final SparseIntArray viewIndexes;

        /**
         * The views are forwarded in the order given; parameter names do not decide where each one
         * lands.
         */
        public ActivityItemBinding(DataBindingComponent component, View root, TextView flag_view, View new_view, TextView act_name_text, TextView label_view, ConstraintLayout item_layout, TextView status_text, TextView time_text, TextView date_text, TextView income_text, TextView progress_text, TextView max_text, TextView price_text ) {
                super(component, root, flag_view, new_view, act_name_text, label_view, item_layout, status_text, time_text, date_text, income_text, progress_text, max_text, price_text);

        }

        static {
                SparseIntArray parermArr = new SparseIntArray();
                viewIndexes = parermArr;

                parermArr.put(ViewIds.act_flag, 1);
                viewIndexes.put(ViewIds.actNew, 2);
                viewIndexes.put(ViewIds.actName, 3);
                viewIndexes.put(ViewIds.barrier_top, 4);
                viewIndexes.put(ViewIds.actContent, 5);
                viewIndexes.put(ViewIds.act_status, 6);
                viewIndexes.put(ViewIds.actPeriod, 7);
                viewIndexes.put(ViewIds.actTime, 8);
                viewIndexes.put(ViewIds.act_divider, 9);
                viewIndexes.put(ViewIds.actIncomeToday, 10);
                viewIndexes.put(ViewIds.actProcess, 11);
                viewIndexes.put(ViewIds.act_max_price, 12);
                viewIndexes.put(ViewIds.act_get_price, 13);
                viewIndexes.put(ViewIds.barrier_price, 14);
        }

        @Override
        public final void executeBindings() {
                synchronized (this) {
                        // Clearing under the same lock that invalidateAll uses means
                        // hasPendingBindings never reads a half-written long.
                        dirtyFlags = 0;
                }
        }

        @Override
        public final boolean hasPendingBindings() {
                synchronized (this) {
                        if (dirtyFlags != 0L) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public final void invalidateAll() {
                synchronized (this) {
                        // The flag is set before requestRebind, so hasPendingBindings reports true
                        // until the scheduled pass has run.
                        dirtyFlags = 1;
                }
                requestRebind();
        }

        @Override
        public final boolean onFieldChange(int index, Object obj, int fieldId) {
                // Every field change is answered with false, so no observed value can mark this
                // binding dirty or trigger a rebind.
                return false;
        }

}
