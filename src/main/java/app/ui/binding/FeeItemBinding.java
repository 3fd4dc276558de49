/*
 * Concrete binding for a fee breakdown row that forwards its label and value views and tracks
 * pending work with one flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class FeeItemBinding extends com.vellara.driver.databinding.ItemFeeBreakdowBinding {
        public long dirtyFlags;
        /**
         * tv_fee_breakdown_label maps to slot 1 and tv_fee_breakdown_value to slot 2.
         */
        public static final SparseIntArray viewIndexes;

        /**
         * left and right are passed on in order, as the parent's first and second view arguments.
         */
        public FeeItemBinding(DataBindingComponent component, View root, TextView left, TextView right
        ) {
                super(component, root, left, right);

        }

        static {
                SparseIntArray parermArr = new SparseIntArray();
                viewIndexes = parermArr;

                parermArr.put(ViewIds.tv_fee_breakdown_label, 1);

                viewIndexes.put(ViewIds.tv_fee_breakdown_value, 2);
        }

        @Override
        public final void executeBindings() {
                synchronized (this) {
                        // A pass only resets the flag; no view is changed.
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
                        // Set under the lock, then requestRebind schedules the pass that will
                        // reset it.
                        dirtyFlags = 1;
                }
                requestRebind();
        }

        @Override
        public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
                // Returns false for any index, object or field id.
                return false;
        }


}
