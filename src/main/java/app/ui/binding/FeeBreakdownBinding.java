/*
 * Concrete binding for the fee breakdown dialog; it forwards a FrameLayout and a RecyclerView to
 * the parent and keeps one dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it and executeBindings clears it, and no pass writes a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ViewIds;

public final class FeeBreakdownBinding extends com.vellara.driver.databinding.DialogFeeBreakdownBinding {
        public long dirtyFlags;
        /**
         * Maps ViewIds.feeClose to slot 1 and ViewIds.rv_fee_breakdown to slot 2.
         */
        public static final SparseIntArray viewIndexes;

        public FeeBreakdownBinding(DataBindingComponent component, View root, FrameLayout bottom, RecyclerView feelist
        ) {
                super(component, root, bottom, feelist);

        }

        static {
                SparseIntArray parermArr = new SparseIntArray();
                viewIndexes = parermArr;

                parermArr.put(ViewIds.feeClose, 1);

                viewIndexes.put(ViewIds.rv_fee_breakdown, 2);
        }

        @Override
        public final void executeBindings() {
                // Writing the long under the same lock as invalidateAll keeps the value whole
                // across threads.
                synchronized (this) {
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
                        // 1 means a pass is due; executeBindings resets it to 0.
                        dirtyFlags = 1;
                }
                requestRebind();
        }

        @Override
        public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
                // No observed field is handled, so this method never asks for a rebind.
                return false;
        }
}
