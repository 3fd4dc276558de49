/*
 * Wraps one image extractor chosen at construction and forwards the extractor calls to it, so
 * callers see a single DriverItemListener whatever the image type. The constructors pick the
 * delegate and record a format code. Seek, init, read and sniff pass straight through for every
 * code, and only release looks at the code to decide whether the delegate is released.
 */
package app.media.extractor;

import media.TitleBarBaseBinding;
import media.DriverItemListener;
import media.ExtractorInput;
import media.Resolver;
import media.PositionHolder;
import passthrough.PassthroughExtractor;

import java.io.IOException;

public final class ImageFormatExtractor implements DriverItemListener {
    /**
     * Set once by a constructor and never null afterwards, since both constructors assign a newly
     * created object; every call of this class ends up here.
     */
    public final DriverItemListener delegate;

    /**
     * Holds whatever value the two-argument constructor received, or 2 from the flags constructor;
     * values other than 0 and 1 fall through each switch to its default path.
     */
    public final int format;

    /**
     * Every branch here, and in init, read and sniff below, makes the same delegate call.
     */
    @Override
    public void seek(long timeUs, long seekPosition) {
        switch (format) {
            case 0: {
                delegate.seek(timeUs, seekPosition);
                return;
            }
            case 1: {
                delegate.seek(timeUs, seekPosition);
                return;
            }
        }
        delegate.seek(timeUs, seekPosition);
    }

    @Override
    public void init(Resolver output) {
        switch (format) {
            case 0: {
                delegate.init(output);
                return;
            }
            case 1: {
                delegate.init(output);
                return;
            }
        }
        delegate.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        switch (format) {
            case 0: {
                int n = delegate.read(input, seekPosition);
                return n;
            }
            case 1: {
                int n = delegate.read(input, seekPosition);
                return n;
            }
        }
        return delegate.read(input, seekPosition);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        switch (format) {
            case 0: {
                boolean bl = delegate.sniff(input);
                return bl;
            }
            case 1: {
                boolean bl = delegate.sniff(input);
                return bl;
            }
        }
        return delegate.sniff(input);
    }

    @Override
    public void release() {
        // Codes 0 and 1 return without releasing the delegate; any other code, such as 2 from the
        // flags constructor, calls delegate.release(). Example: new ImageFormatExtractor(1, tag)
        // releases nothing, while new ImageFormatExtractor(4) does.
        switch (format) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
        }
        delegate.release();
    }

    // Format 1 reads PNG, any other value BMP; the byte only tells this constructor apart.
    public ImageFormatExtractor(int format, byte tag) {
        this.format = format;
        switch (format) {
            case 1: {
                this.delegate = new TitleBarBaseBinding(35152, 2, "image/png");
                return;
            }
            default: {
                this.delegate = new TitleBarBaseBinding(16973, 2, "image/bmp");
                return;
            }
        }
    }

    // Format 2: JPEG when bit 0 of the flags is set, otherwise the fallback extractor.
    public ImageFormatExtractor(int flags) {
        this.format = 2;
        // Only bit 0 counts: flags 5 picks the JPEG delegate, and flags 4 picks the passthrough
        // one.
        if ((flags & 1) != 0) {
            this.delegate = new TitleBarBaseBinding(65496, 2, "image/jpeg");
            return;
        }
        this.delegate = new PassthroughExtractor();
    }

    private final void emptyInit() {
    }

    private final void emptyRelease() {
    }
}
