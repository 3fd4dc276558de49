/*
 * Decodes GIFs from an InputStream by reading the whole stream into memory and handing a
 * ByteBuffer to the wrapped GifDecoder. handles accepts a stream only when animation is not
 * disabled in the options and the header parsers report GIF. decode buffers the stream in 16 KB
 * chunks and returns null if reading fails.
 */
package app.gif;

import helper.FlagUtil;
import load.DataRequest;
import load.ResourceDecoder;
import engine.Resource;
import pool.ArrayPool;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {
    public final GifDecoder decoder;
    public final ArrayList parsers;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList parsers, GifDecoder decoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(Object source, DataRequest options) throws IOException {
        InputStream stream = (InputStream) source;
        // The disable-animation flag is tested first, so a request with animation disabled never
        // reads the stream header.
        return !(Boolean) options.get(App.DISABLE_ANIMATION) && FlagUtil.getType(this.parsers, stream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource decode(Object source, int width, int height, DataRequest options) {
        InputStream stream = (InputStream) source;
        byte[] data = null;
        ByteArrayOutputStream output = new ByteArrayOutputStream(16384);

        try {
            byte[] buffer = new byte[16384];

            int read;
            // Copies 16384-byte chunks until read returns -1; e.g. a 40000-byte stream takes three
            // reads of 16384, 16384 and 7232 bytes.
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }

            output.flush();
            data = output.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
        }

        if (data == null) {
            return null;
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            return this.decoder.decode(byteBuffer, width, height, options);
        }
    }
}
