/*
 * Holder with final fields that pairs frame bytes with a float point array and a text label.
 */
package liveness.face;

public final class FaceFrameData {
    public final byte[] data;
    public final float[] points;
    public final String label;

    public FaceFrameData(byte[] bArr, float[] fArr, String str) {
        this.data = bArr;
        this.points = fArr;
        this.label = str;
    }
}
