/*
 * Runnable that passes the first tracked face's shape, visibility and pitch/yaw/roll, together
 * with the frame image's bytes, width and height, to CoroutineResults.detectPose, using the
 * owner's detectContext.
 */
package app.liveness;

import com.tencent.youtu.liveness.YTFaceTracker;
import com.tencent.youtu.sdkkitframework.liveness.common.YTImageData;

import liveness.face.FaceTrackState;

import coroutines.CoroutineResults;

public final class FaceTrackTask implements Runnable {
    public final FaceDetectState owner;
    public final YTFaceTracker.TrackedFace[] faces;
    public final FaceTrackState frame;

    public FaceTrackTask(final FaceDetectState owner, final YTFaceTracker.TrackedFace[] faces, final FaceTrackState frame) {
        this.owner = owner;
        this.faces = faces;
        this.frame = frame;
    }

    @Override
    public final void run() {
        // Only the first face is read, so the array must hold at least one element; an empty array
        // throws ArrayIndexOutOfBoundsException.
        final YTFaceTracker.TrackedFace detection = faces[0];
        final YTImageData image = this.frame.image;
        // A fixed orientation of 5 is passed for every frame.
        final int orientation = 5;
        CoroutineResults.detectPose(detection.faceShape, detection.faceVisible, orientation, image.imgData, image.width, image.height, detection.pitch, detection.yaw, detection.roll, owner.detectContext);
    }
}
