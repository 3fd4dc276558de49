/*
 * Binding for a row with tv_name and check_box slots. It forwards one ViewGroup to the parent and
 * tracks pending passes with a single flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class MoneyItemBinding extends com.vellara.driver.databinding.ItemHeatmapTypeBinding{
        public long dirtyFlags;
        /**
         * tv_name maps to slot 1 and check_box to slot 2.
         */
        public static final SparseIntArray viewIndexes;

        /**
         * The argument is a ViewGroup even though it is named textView.
         */
        public MoneyItemBinding(DataBindingComponent component, View root,ViewGroup textView) {
                super(component, root,textView);

        }

        static {
                SparseIntArray parermArr = new SparseIntArray();
                viewIndexes = parermArr;

                parermArr.put(ViewIds.tv_name, 1);

                viewIndexes.put(ViewIds.check_box, 2);
        }

        @Override
        public final void executeBindings() {
                synchronized (this) {
                        // No view is written during the pass.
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
                        dirtyFlags = 1;
                }
                requestRebind();
        }

        @Override
        public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
                // Returns false in every case, so observed changes never schedule a rebind.
                return false;
        }

}
