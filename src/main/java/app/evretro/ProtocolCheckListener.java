/*
 * Keeps the activity's K0 flag equal to the checkbox state. GuideClickListener later sends K0 to
 * the protocol page.
 */
package app.evretro;

import android.widget.CompoundButton;

import com.tencent.cloud.huiyansdkface.facelight.ui.FaceGuideActivity;

import log.Logger;

public final class ProtocolCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FaceGuideActivity activity;

    public ProtocolCheckListener(FaceGuideActivity faceGuideActivity) {
        this.activity = faceGuideActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Logger.debug("FaceGuideActivity", "protocalCb onCheckedChanged");
        FaceGuideActivity faceGuideActivity = this.activity;
        faceGuideActivity.K0 = z;
        // Checked: calls e() and hides s0 (8, GONE). Unchecked: calls f() and shows s0 (0,
        // VISIBLE), but only while u0 is visible.
        if (z) {
            faceGuideActivity.e();
            faceGuideActivity.s0.setVisibility(8);
            return;
        }
        faceGuideActivity.f();
        if (faceGuideActivity.u0.getVisibility() == 0) {
            faceGuideActivity.s0.setVisibility(0);
        }
    }
}
