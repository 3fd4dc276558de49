/*
 * Mutable holder for one tracking pass: tracked faces, raw frame bytes, frame width and height,
 * and image data.
 */
package liveness.face;

import com.tencent.youtu.liveness.YTFaceTracker;
import com.tencent.youtu.sdkkitframework.liveness.common.YTImageData;

public final class FaceTrackState {
    public YTFaceTracker.TrackedFace[] faces;
    public byte[] frame;
    public int height;
    public int width;
    public YTImageData image;
}
