/*
 * Builds the face-liveness screen when the fragment's view is created. onCreateView inflates a
 * base layout, stores its container in vContain, and adds the live-detection layout inside it. If
 * tracker init succeeded, it wires and styles the screen's views from faceConfig and flowConfig,
 * and picks which text views carry the main and sub tips. It then fills a FaceDetectState from the
 * face SDK singleton's config and detection params and links it both ways with the fragment. It
 * also starts the camera preview with or without a Turing callback and creates a main-looper
 * PreviewHandler for the front camera.
 */
package app.sybero.ui;

import app.dispatch.GeoHelper;
import app.dispatch.TuringPreviewCallback;

import app.liveness.FaceDetectState;
import app.liveness.FaceSdkManager;

import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.HeadBorderView;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.PreviewFrameLayout;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.PreviewMask;
import com.tencent.youtu.liveness.YTFaceTracker;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import app.face2.ButtonClickListener;
import app.face2.FaceDetectView;
import app.face2.LiveCheckCallback;

import app.request.RequestHolder;

import camera.session.CameraSession;

import app.preview.PreviewHandler;

import app.config.CameraConfig;
import app.input.InputStateListener;
import app.log.Logger;
import app.res.ColorRes;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.DrawableRes;

/**
 * Abstract base for the face screen. onCreateView casts this to FaceDetectView, so every concrete
 * subclass must be a FaceDetectView or the cast throws ClassCastException.
 */
public abstract class BaseFaceFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the live-detection layout. It is assigned in onCreateView before any view lookup,
     * because every findViewById in that method searches this container.
     */
    public LinearLayout vContain;
    /**
     * The inflater passed to onCreateView, kept so the second inflate uses the same instance.
     */
    public LayoutInflater layoutInflater;

    /**
     * Resolves a color only while the fragment is attached. Android's Fragment.getResources throws
     * IllegalStateException when detached, so this method logs a warning and returns 0 instead,
     * which as an ARGB color is fully transparent.
     */
    public final int getColorRes(int i) {
        if (isAdded()) {
            return getResources().getColor(i);
        }
        Logger.warn("BaseFragment", "the faceRecordFragment is not attached to Activity");
        return 0;
    }

    /**
     * Uses the same attachment guard as getColorRes. When the fragment is detached it returns the
     * empty string rather than calling getString.
     */
    public final String getStringRes(int i) {
        if (isAdded()) {
            return getString(i);
        }
        Logger.warn("BaseFragment", "the faceRecordFragment is not attached to Activity");
        return "";
    }

    /**
     * Always returns the base root view. The face layout is added to vContain before the
     * initSuccess check, so when init failed the screen still holds that layout but none of its
     * views are wired or styled.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.layoutInflater = layoutInflater;
        // With attachToRoot set to false, viewGroup only supplies layout params. The fragment
        // framework adds the returned view itself.
        View inflate = layoutInflater.inflate(LayoutRes.wbcf_base_fragment_layout, viewGroup, false);
        this.vContain = (LinearLayout) inflate.findViewById(IdRes.wbcf_contain);
        FaceDetectView faceDetectView = (FaceDetectView) this;
        Logger.info("s", "setFragmentView");
        // Inflated with no parent, so the params set next decide its size. The value -1 is
        // MATCH_PARENT, so the layout fills vContain in both directions.
        View inflate2 = faceDetectView.layoutInflater.inflate(LayoutRes.wbcf_fragment_face_live, null);
        inflate2.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        faceDetectView.vContain.addView(inflate2);
        // initSuccess gates all wiring, detection setup and preview start. When it is false, only
        // a warning is logged.
        if (faceDetectView.initSuccess) {
            Logger.info("s", "init yt success,go to next!");
            Logger.info("s", "initView");
            faceDetectView.headBorderView = (HeadBorderView) faceDetectView.vContain.findViewById(IdRes.wbcf_live_preview_bottom);
            HeadBorderView headBorderView;
            int i;
            // backgroundStyle picks the colors. "custom" sets o0 to the custom verify color and
            // picks the custom initial border. "black" sets o0 to the black guide color and keeps
            // the default border. Any other value leaves o0 alone and uses the default border.
            if (faceDetectView.faceConfig.backgroundStyle.equals("custom")) {
                HeadBorderView headBorderView2 = faceDetectView.headBorderView;
                int colorRes = faceDetectView.getColorRes(ColorRes.wbcf_custom_verify_bg);
                headBorderView2.o0.setShader(null);
                headBorderView2.o0.setColor(colorRes);
                headBorderView = faceDetectView.headBorderView;
                i = ColorRes.wbcf_custom_initial_border;
            } else {
                if (faceDetectView.faceConfig.backgroundStyle.equals("black")) {
                    HeadBorderView headBorderView2 = faceDetectView.headBorderView;
                    int colorRes2 = faceDetectView.getColorRes(ColorRes.wbcf_guide_black_bg);
                    headBorderView2.o0.setShader(null);
                    headBorderView2.o0.setColor(colorRes2);
                }
                headBorderView = faceDetectView.headBorderView;
                i = ColorRes.wbcf_initial_border;
            }
            // Both branches above set headBorderView and i, so this single call applies whichever
            // border color was chosen.
            headBorderView.p0.setColor(faceDetectView.getColorRes(i));
            faceDetectView.headBorderView.setWbCloudFacePathListener(faceDetectView);
            faceDetectView.previewFrameLayout = (PreviewFrameLayout) faceDetectView.vContain.findViewById(IdRes.wbcf_live_preview_layout);
            // A ratio of 1.3333 is 4/3, which sizes the preview frame at 4:3.
            faceDetectView.previewFrameLayout.setAspectRatio(1.3333333333333333d);
            faceDetectView.commandHeightView = faceDetectView.vContain.findViewById(IdRes.wbcf_command_height);
            faceDetectView.lightHeightView = faceDetectView.vContain.findViewById(IdRes.wbcf_light_height);
            faceDetectView.toastHeightView = faceDetectView.vContain.findViewById(IdRes.wbcf_toast_height);
            TextView textView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_light_pyr_tv);
            TextView textView2 = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_light_percent_tv);
            faceDetectView.longTipBackground = (RelativeLayout) faceDetectView.vContain.findViewById(IdRes.wbcf_customer_long_tip_bg);
            faceDetectView.longTipTextView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_customer_long_tip);
            // 8 is View.GONE. The long tip stays hidden unless the check below turns it on.
            faceDetectView.longTipBackground.setVisibility(8);
            faceDetectView.longTipTextView.setVisibility(8);
            // The long tip shows only when longTipFlag is exactly "1" and longTipText is
            // non-empty. A null flag, or a null or empty text, leaves both views gone and
            // showLongTip unchanged.
            if (faceDetectView.faceConfig.longTipFlag != null && faceDetectView.faceConfig.longTipFlag.equals("1")) {
                Logger.info("s", "enable show long Tip!");
                String longTip = faceDetectView.faceConfig.longTipText;
                if (!TextUtils.isEmpty(longTip)) {
                    Logger.info("s", "show long Tip!");
                    faceDetectView.showLongTip = true;
                    faceDetectView.longTipBackground.setVisibility(0);
                    faceDetectView.longTipTextView.setVisibility(0);
                    faceDetectView.longTipTextView.setText(longTip);
                }
            }
            // tip mode 1 shows the main tip in the customer tip view and the sub tip in the live tip view
            if (faceDetectView.faceConfig.tipMode == 1) {
                faceDetectView.subTipView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_live_tip_tv);
                faceDetectView.mainTipView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_customer_tip);
            } else if (faceDetectView.faceConfig.tipMode == 0) {
                faceDetectView.mainTipView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_live_tip_tv);
                faceDetectView.subTipView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_customer_tip);
            }
            faceDetectView.willTipView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_will_tip);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP. The main tip is therefore 22sp and the sub tip
            // 18sp, whichever view the tip mode assigned to each.
            faceDetectView.mainTipView.setTextSize(2, 22.0f);
            faceDetectView.subTipView.setTextSize(2, 18.0f);
            faceDetectView.backView = (ImageView) faceDetectView.vContain.findViewById(IdRes.wbcf_live_back);
            // The second ButtonClickListener argument is an action index: 0 for the back button
            // here, 1 for the camera-switch button further down.
            faceDetectView.backView.setOnClickListener(new ButtonClickListener(faceDetectView, 0));
            faceDetectView.networkRetryTipView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_network_retry_tip);
            faceDetectView.networkRetryTipView.setText(faceDetectView.flowConfig.flowSettings.texts.kyc_network_retry);
            faceDetectView.networkRetryTipView.setVisibility(8);
            faceDetectView.willNetworkTipView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_will_network_tip);
            faceDetectView.willNetworkTipView.setVisibility(8);
            faceDetectView.willAnswerTipBackground = (RelativeLayout) faceDetectView.vContain.findViewById(IdRes.wbcf_will_answer_tip_bg);
            faceDetectView.willAnswerTipBackground.setVisibility(8);
            faceDetectView.willAnswerFailView = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_will_answer_fail_tv);
            faceDetectView.willAnswerFailView.setText(faceDetectView.flowConfig.flowSettings.answerFailText);
            faceDetectView.willAnswerFailView.setVisibility(8);
            RelativeLayout relativeLayout = (RelativeLayout) faceDetectView.vContain.findViewById(IdRes.wbcf_will_nod_tip_rl);
            TextView textView3 = (TextView) faceDetectView.vContain.findViewById(IdRes.wbcf_will_nod_tip_tv);
            ImageView imageView = (ImageView) faceDetectView.vContain.findViewById(IdRes.wbcf_will_nod_iv);
            faceDetectView.prepareLayout();
            // mutate() gives this drawable its own state, so tinting it does not alter other
            // drawables loaded from the same resource.
            Drawable mutate = B.e_2.getDrawable(faceDetectView.getActivity(), DrawableRes.wbcf_back).mutate();
            // Putting the constant first keeps these checks false rather than throwing when
            // backgroundStyle is null. White gets the black guide tint and custom its own back
            // tint; other styles keep the icon's own color.
            if ("white".equals(faceDetectView.faceConfig.backgroundStyle)) {
                mutate.setTint(faceDetectView.getColorRes(ColorRes.wbcf_guide_black_bg));
            } else if ("custom".equals(faceDetectView.faceConfig.backgroundStyle)) {
                mutate.setTint(faceDetectView.getColorRes(ColorRes.wbcf_custom_verify_back_tint));
            }
            faceDetectView.backView.setImageDrawable(mutate);
            // "2" is matched exactly and enables the camera-switch button. Any other mode
            // containing "3", such as "13" or "3", gets the preview mask instead.
            if (faceDetectView.livenessMode.equals("2")) {
                faceDetectView.changeCameraView = (ImageView) faceDetectView.vContain.findViewById(IdRes.wbcf_change_cam_facing);
                if (faceDetectView.faceConfig.changeCameraEnabled) {
                    // On any non-black background the switch icon is retinted with the black guide
                    // color. On black it keeps the drawable's own color.
                    if (!faceDetectView.faceConfig.backgroundStyle.equals("black")) {
                        Drawable mutate2 = B.e_2.getDrawable(faceDetectView.getActivity(), DrawableRes.wbcf_change_camera_facing).mutate();
                        mutate2.setTint(faceDetectView.getColorRes(ColorRes.wbcf_guide_black_bg));
                        faceDetectView.changeCameraView.setImageDrawable(mutate2);
                    }
                    faceDetectView.changeCameraView.setVisibility(0);
                    faceDetectView.changeCameraView.setOnClickListener(new ButtonClickListener(faceDetectView, 1));
                } else {
                    faceDetectView.changeCameraView.setVisibility(8);
                }
            } else if (faceDetectView.livenessMode.contains("3")) {
                faceDetectView.previewMask = (PreviewMask) faceDetectView.vContain.findViewById(IdRes.wbcf_live_preview_mask);
            }
            // cameraView must be assigned here, before the preview branch below calls a(...) on
            // it.
            faceDetectView.cameraView = faceDetectView.previewFrameLayout.b;
            // Clears the pending tip to kind 0 with no text before detection starts.
            faceDetectView.tipTips.kind = 0;
            faceDetectView.tipTips.text = null;
            Logger.info("s", "init FaceDetect!");
            // The new state is filled field by field: context and tracker come from the fragment,
            // liveSequence and safetyLevel from the SDK config, and the thresholds from the SDK's
            // detectParams.
            LiveCheckCallback liveCheckCallback = new LiveCheckCallback(faceDetectView);
            Context context = faceDetectView.context;
            YTFaceTracker yTFaceTracker = faceDetectView.faceTracker;
            FaceDetectState faceDetectState = new FaceDetectState();
            faceDetectState.faceTracker = null;
            faceDetectState.sdkManager = FaceSdkManager.getInstance();
            faceDetectState.context = context;
            faceDetectState.faceTracker = yTFaceTracker;
            faceDetectState.liveCheckCallback = liveCheckCallback;
            faceDetectState.liveSequence = FaceSdkManager.getInstance().sdkConfig.liveSequence;
            Logger.info("FaceDetect", "liveSequence=" + faceDetectState.liveSequence);
            int i2 = faceDetectState.sdkManager.sdkConfig.safetyLevel;
            Logger.info("FaceDetect", "blink safelevel=" + i2);
            // These are static calls on the native pose-detect interface, so the frame and
            // gray-range settings and the safety level are not tied to this FaceDetectState
            // instance.
            YTPoseDetectJNIInterface.updateParam("frame_num", "20");
            YTPoseDetectJNIInterface.updateParam("last_frame_num", "3");
            YTPoseDetectJNIInterface.updateParam("min_gray_val", "0");
            YTPoseDetectJNIInterface.updateParam("max_gray_val", "255");
            YTPoseDetectJNIInterface.setSafetyLevel(i2);
            faceDetectState.stateListener = new InputStateListener(faceDetectState, 23);
            // Every detectParams threshold is copied before the state is used. The log line below
            // records most of them, but lightPointsCount and lightFrameCount are not included in
            // it.
            faceDetectState.outOfTime = faceDetectState.sdkManager.detectParams.outOfTime;
            faceDetectState.lightFaceAreaMin = faceDetectState.sdkManager.detectParams.lightFaceAreaMin;
            faceDetectState.lightFaceAreaMax = faceDetectState.sdkManager.detectParams.lightFaceAreaMax;
            faceDetectState.lightFaceYawMin = faceDetectState.sdkManager.detectParams.lightFaceYawMin;
            faceDetectState.lightFaceYawMax = faceDetectState.sdkManager.detectParams.lightFaceYawMax;
            faceDetectState.lightFacePitchMin = faceDetectState.sdkManager.detectParams.lightFacePitchMin;
            faceDetectState.lightFacePitchMax = faceDetectState.sdkManager.detectParams.lightFacePitchMax;
            faceDetectState.lightFaceRollMin = faceDetectState.sdkManager.detectParams.lightFaceRollMin;
            faceDetectState.lightFaceRollMax = faceDetectState.sdkManager.detectParams.lightFaceRollMax;
            faceDetectState.lightPointsPercent = faceDetectState.sdkManager.detectParams.lightPointsPercent;
            faceDetectState.lightPointsVis = faceDetectState.sdkManager.detectParams.lightPointsVis;
            faceDetectState.lightPointsCount = faceDetectState.sdkManager.detectParams.lightPointsCount;
            faceDetectState.prepareTime = faceDetectState.sdkManager.detectParams.prepareTime;
            faceDetectState.lightFrameCount = faceDetectState.sdkManager.detectParams.lightFrameCount;
            faceDetectState.willFaceOutCount = faceDetectState.sdkManager.detectParams.willFaceOutCount;
            faceDetectState.willPoseCount = faceDetectState.sdkManager.detectParams.willPoseCount;
            Logger.info("FaceDetect", "outOfTime=" + faceDetectState.outOfTime + "; lightFaceAreaMin=" + faceDetectState.lightFaceAreaMin + "; lightFaceAreaMax=" + faceDetectState.lightFaceAreaMax + "; lightFaceYawMin=" + faceDetectState.lightFaceYawMin + "; lightFaceYawMax=" + faceDetectState.lightFaceYawMax + "; lightFacePitchMin=" + faceDetectState.lightFacePitchMin + "; lightFacePitchMax=" + faceDetectState.lightFacePitchMax + "; lightFaceRollMin=" + faceDetectState.lightFaceRollMin + "; lightFaceRollMax=" + faceDetectState.lightFaceRollMax + "; lightPointsPercent=" + faceDetectState.lightPointsPercent + "; lightPointsVis=" + faceDetectState.lightPointsVis + "; willFaceOutCount=" + faceDetectState.willFaceOutCount + "; willPoseCount=" + faceDetectState.willPoseCount + "; prepareTime=" + faceDetectState.prepareTime);
            // The links run both ways: the fragment holds the state, and the state holds the
            // fragment and its faceData, so either side can reach the other during detection.
            faceDetectView.faceDetectState = faceDetectState;
            faceDetectState.faceData = faceDetectView.faceData;
            faceDetectState.faceDetectView = faceDetectView;
            Logger.info("s", "\u521d\u59cb\u5316\u76f8\u673a\u914d\u7f6e");
            // When Turing is enabled, a TuringPreviewCallback is wrapped in a RequestHolder and
            // passed to the camera view. Otherwise a(null) passes none. Both paths then start the
            // preview with CameraConfig.createDefault() and differ only in the tag string.
            if (faceDetectView.flowConfig.flowSettings.isTuringEnabled()) {
                Logger.debug("s", "init turing preview");
                faceDetectView.turingCallback = new TuringPreviewCallback();
                faceDetectView.requestHolder = new RequestHolder();
                faceDetectView.requestHolder.request = faceDetectView.turingCallback;
                faceDetectView.cameraView.a(faceDetectView.requestHolder);
                GeoHelper.startPreview(faceDetectView, CameraConfig.createDefault(), "facepage_turing_preview", null, null);
            } else {
                Logger.debug("s", "init system preview");
                faceDetectView.cameraView.a(null);
                GeoHelper.startPreview(faceDetectView, CameraConfig.createDefault(), "facepage_system_preview", null, null);
            }
            // FRONT is set on the fragment and also stored in the PreviewHandler, so both agree on
            // which camera faces the user.
            com.tencent.cloud.huiyansdkface.wecamera.g.h.a_2 cameraFacing = com.tencent.cloud.huiyansdkface.wecamera.g.h.a_2.FRONT;
            faceDetectView.setCameraFacing(cameraFacing);
            CameraSession cameraSession = faceDetectView.cameraSession;
            // The PreviewHandler's Handler is bound to the main looper, so work it posts runs on
            // the UI thread. It takes the fragment's cameraSession as it stands at this point.
            PreviewHandler previewHandler = new PreviewHandler(19);
            previewHandler.handler = new Handler(Looper.getMainLooper());
            previewHandler.cameraFacing = cameraFacing;
            previewHandler.cameraSession = cameraSession;
            faceDetectView.previewHandler = previewHandler;
        } else {
            Logger.warn("s", "init yt failed! finish!");
        }
        // The base root is returned, not inflate2. The face layout sits inside it through
        // vContain.
        return inflate;
    }
}
