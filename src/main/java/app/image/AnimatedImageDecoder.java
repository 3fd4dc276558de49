/*
 * Decoder that accepts only animated WebP, plus animated AVIF on API 31 and newer, and decodes
 * them with the platform ImageDecoder through Q0_2.x0. Kind selects the input type. A ByteBuffer
 * source goes straight to ImageDecoder.createSource. An InputStream is first converted by
 * GifWriter.toBuffer. Format detection reads the parser list in owner.k0_3, and stream detection
 * also uses owner.o0 as an ArrayPool.
 */
package app.image;

import header.FlagUtil;

import load.DataRequest;
import load.ResourceDecoder;

import engine.Resource;

import pool.ArrayPool;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.amap.api.col._3nsl.Q0_2;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import util.GifWriter;

public final class AnimatedImageDecoder implements ResourceDecoder {

    // 0: source is a ByteBuffer, otherwise an InputStream
    public final int kind;
    public final Q0_2 owner;

    public AnimatedImageDecoder(Q0_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // load.ResourceDecoder
    public final boolean isAnimated(Object obj, DataRequest dataRequest) throws IOException {
        ImageHeaderParser$ImageType format;
        ImageHeaderParser$ImageType animatedAvif = ImageHeaderParser$ImageType.ANIMATED_AVIF;
        ImageHeaderParser$ImageType animatedWebp = ImageHeaderParser$ImageType.ANIMATED_WEBP;
        switch (this.kind) {
            case 0:
                format = FlagUtil.getTypeFromBuffer((ArrayList) this.owner.k0_3, (ByteBuffer) obj);
                // Any other format, including static WebP, GIF or AVIF below API 31, returns
                // false, so this decoder is skipped.
                return format == animatedWebp || (Build.VERSION.SDK_INT >= 31 && format == animatedAvif);
            default:
                Q0_2 source = this.owner;
                // Reading the header from a stream borrows buffers from the ArrayPool.
                format = FlagUtil.getTypeFromStream((ArrayList) source.k0_3, (InputStream) obj, (ArrayPool) source.o0);
                return format == animatedWebp || (Build.VERSION.SDK_INT >= 31 && format == animatedAvif);
        }
    }

    @Override // load.ResourceDecoder
    public final Resource decode(Object obj, int width, int height, DataRequest dataRequest) throws IOException {
        switch (this.kind) {
            case 0:
                return Q0_2.x0(ImageDecoder.createSource((ByteBuffer) obj), width, height, dataRequest);
            default:
                // ImageDecoder.createSource has no InputStream overload, so the stream is
                // converted with toBuffer before decoding.
                return Q0_2.x0(ImageDecoder.createSource(GifWriter.toBuffer((InputStream) obj)), width, height, dataRequest);
        }
    }
}
