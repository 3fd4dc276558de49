/*
 * Concrete binding for the in-service order item; it binds no expressions, so its only state is a
 * one-bit dirty flag that invalidateAll() sets and executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class ServersInfoBindingImpl extends com.vellara.driver.databinding.ItemServiceOrderInserviceBinding {

    /**
     * Maps eight view ids to slots 1 to 8 of the array filled when the layout's views are located.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.service_vip, 1);
        viewIdMap.put(ViewIds.service_title, 2);
        viewIdMap.put(ViewIds.servers_in_info, 3);
        viewIdMap.put(ViewIds.servers_in_img, 4);
        viewIdMap.put(ViewIds.servers_in_tips, 5);
        viewIdMap.put(ViewIds.servers_in_tips_sub, 6);
        viewIdMap.put(ViewIds.servers_btn_call, 7);
        viewIdMap.put(ViewIds.servers_btn_look, 8);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until
     * a caller invalidates.
     */
    public long dirtyFlags;

    public ServersInfoBindingImpl(

            DataBindingComponent bindingComponent, View root,
            TextView vipText, TextView titleText, ImageView inImage, TextView infoText,
            TextView tipsText, TextView tipsSubText, TextView callText) {
        // Views go to the base in its parameter order: vip, title, image, info, tips, tips sub,
        // call.
        super(bindingComponent, root, vipText, titleText, inImage, infoText, tipsText, tipsSubText, callText);
    }

    // Clears the dirty flags; this layout has no bound expressions
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Whether bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings() true until the next executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Called when an observed field changes; nothing is observed here
    @Override
    public final boolean onFieldChange(int index, Object value, int field) {
        return false;
    }

}
