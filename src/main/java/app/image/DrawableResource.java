/*
 * Wraps a drawable as a cache resource in one of two modes, chosen by kind. Kind 0 takes any
 * Drawable. Non-zero kinds expect a GifHolder, and the casts throw otherwise, except in
 * initialize, which type-checks. get returns a separate instance when the drawable has a constant
 * state. getSize estimates the bytes held. initialize prepares the first bitmap for drawing.
 * recycle does work only for GIFs: it stops playback and hands frames, bitmaps and decoder arrays
 * back to their pools.
 */
package app.image;

import decoder.GifDecoder;

import engine.Initializable;
import engine.Resource;

import pool.ArrayPool;
import pool.ImageTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.gif.GifDrawable;
import gif.GifFrame;
import app.gif.GifHolder;

import com.amap.api.col._3nsl.X_2;
import com.bumptech.glide.s_2;

import util.Preconditions;

public final class DrawableResource implements Resource, Initializable {

    // 0: plain drawable, otherwise an animated GIF holder
    public final int kind;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int kind) {
        this.kind = kind;
        // Rejects null up front, so every later method may dereference drawable.
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override // engine.Resource
    public final Object get() {
        Drawable current;
        switch (this.kind) {
            default:
                current = this.drawable;
                Drawable.ConstantState constantState = current.getConstantState();
                return constantState == null ? current : constantState.newDrawable();
        }
    }

    @Override // engine.Resource
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return GifHolder.class;
        }
    }

    @Override // engine.Resource
    public final int getSize() {
        switch (this.kind) {
            case 0:
                Drawable current = this.drawable;
                // Estimates 4 bytes per pixel, so 100x50 gives 20000. getIntrinsicWidth/Height
                // return -1 when there is no size. A zero or negative product, such as -1x50, is
                // clamped to 1, while -1x-1 yields 4.
                return Math.max(1, current.getIntrinsicWidth() * current.getIntrinsicHeight() * 4);
            default:
                GifDrawable gifDrawable = (GifDrawable) ((GifHolder) this.drawable).state.content;
                GifDecoder gifDecoder = gifDrawable.gifDecoder;
                // Sums the encoded data's limit, the pixels bytes, the scratch ints at 4 bytes
                // each, and frameSize. For example, 2000 + 1000 + 1000*4 + 40000 = 47000.
                return gifDecoder.data.limit() + gifDecoder.pixels.length + (gifDecoder.scratch.length * 4) + gifDrawable.frameSize;
        }
    }

    @Override // engine.Initializable
    public void initialize() {
        switch (this.kind) {
            case 1:
                ((GifDrawable) ((GifHolder) this.drawable).state.content).firstFrame.prepareToDraw();
                return;
            default:
                Drawable current = this.drawable;
                if (current instanceof BitmapDrawable) {
                    ((BitmapDrawable) current).getBitmap().prepareToDraw();
                    return;
                } else {
                    // The default path also covers a GifHolder wrapped with kind 0.
                    if (current instanceof GifHolder) {
                        ((GifDrawable) ((GifHolder) current).state.content).firstFrame.prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // engine.Resource
    public final void recycle() {
        switch (this.kind) {
            case 0:
                return;
            default:
                GifHolder gifHolder = (GifHolder) this.drawable;
                // Playback stops and the holder is marked recycled before any frame or buffer is
                // released.
                gifHolder.stop();
                gifHolder.recycled = true;
                GifDrawable gifDrawable = (GifDrawable) gifHolder.state.content;
                gifDrawable.callbacks.clear();
                Bitmap bitmap = gifDrawable.firstFrame;
                if (bitmap != null) {
                    // Pooled and then nulled, so a second recycle skips it instead of pooling the
                    // same bitmap twice. The frames below follow the same rule.
                    gifDrawable.bitmapPool.put(bitmap);
                    gifDrawable.firstFrame = null;
                }
                gifDrawable.running = false;
                GifFrame gifFrame = gifDrawable.current;
                s_2 requestManager = gifDrawable.requestManager;
                if (gifFrame != null) {
                    // Each frame still held in current, next or pending is passed to
                    // requestManager.a, and its field is cleared.
                    requestManager.a(gifFrame);
                    gifDrawable.current = null;
                }
                GifFrame gifFrame2 = gifDrawable.next;
                if (gifFrame2 != null) {
                    requestManager.a(gifFrame2);
                    gifDrawable.next = null;
                }
                GifFrame gifFrame3 = gifDrawable.pending;
                if (gifFrame3 != null) {
                    requestManager.a(gifFrame3);
                    gifDrawable.pending = null;
                }
                GifDecoder gifDecoder = gifDrawable.gifDecoder;
                gifDecoder.currentFrame = null;
                byte[] pixels = gifDecoder.pixels;
                X_2 provider = gifDecoder.provider;
                // Decoder byte and int arrays return to the ArrayPool cast from provider.o0 and
                // are skipped when that pool is null. previousImage goes to provider.k0_3 as an
                // ImageTarget.
                if (pixels != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.o0;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                int[] scratch = gifDecoder.scratch;
                if (scratch != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.o0;
                    if (arrayPool != null) {
                        arrayPool.put(scratch);
                    }
                }
                Bitmap previousImage = gifDecoder.previousImage;
                if (previousImage != null) {
                    ((ImageTarget) provider.k0_3).put(previousImage);
                }
                // Clearing these references lets the encoded data and output be collected once the
                // pools hold the reusable parts.
                gifDecoder.previousImage = null;
                gifDecoder.data = null;
                gifDecoder.output = null;
                byte[] block = gifDecoder.block;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.o0;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                // cleared is set last, after every release above has run.
                gifDrawable.cleared = true;
                return;
        }
    }
}
