/*
 * Concrete binding for the money row that forwards its views to the parent in constructor order
 * and keeps one dirty flag for scheduling. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether it is still set, and executeBindings only resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public  final class MoneyInputBinding extends com.vellara.driver.databinding.ItemMoneyDetailBinding {
        public long dirtyFlags;
        /**
         * Twelve view ids are mapped to slots 1 to 12; slot order differs from constructor order,
         * so money_value is slot 8 while money_value_ed is the ninth view argument.
         */
        public static final SparseIntArray viewIndexes;

        /**
         * Passed on unchanged, in the same order, to the parent constructor.
         */
        public MoneyInputBinding(DataBindingComponent component, View root, LinearLayout book_add_subtract_container, TextView tv_money_label, TextView switch_waive_price_money, View divide, LinearLayout ll_addSubtract, TextView btn_reduce, TextView money_count, TextView btn_add, EditText money_value_ed, TextView tv_unit,
                                 TextView tv_money_label2, TextView tv_money_value2
        ) {
                super(component, root, book_add_subtract_container, tv_money_label, switch_waive_price_money, divide, ll_addSubtract, btn_reduce, money_count, btn_add, money_value_ed, tv_unit, tv_money_label2, tv_money_value2);

        }

        static {
                SparseIntArray parermArr = new SparseIntArray();
                viewIndexes = parermArr;

                parermArr.put(ViewIds.money_label, 1);
                viewIndexes.put(ViewIds.money_waive_switch, 2);
                viewIndexes.put(ViewIds.addSubtract, 3);
                viewIndexes.put(ViewIds.btn_reduce, 4);
                viewIndexes.put(ViewIds.money_count, 5);
                viewIndexes.put(ViewIds.btn_add, 6);
                viewIndexes.put(ViewIds.tv_unit, 7);
                viewIndexes.put(ViewIds.money_value, 8);
                viewIndexes.put(ViewIds.ll_addSubtract, 9);
                viewIndexes.put(ViewIds.money_label2, 10);
                viewIndexes.put(ViewIds.tv_MoneyValue2, 11);
                viewIndexes.put(ViewIds.divide, 12);
        }

        @Override
        public final void executeBindings() {
                synchronized (this) {
                        // Resets the flag only; a pass changes no view text or state.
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
                        // 1 marks a pass as due; it is set under the lock so hasPendingBindings
                        // reads a whole value.
                        dirtyFlags = 1;
                }
                requestRebind();
        }

        @Override
        public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
                // No field change is handled, so none can mark this row dirty.
                return false;
        }
}
