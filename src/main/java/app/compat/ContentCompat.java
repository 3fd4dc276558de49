/*
 * Static wrappers that build ContentInfo objects, read the top rounded corners of WindowInsets and
 * flag a Location as mock. The ContentInfo setters work on a builder from newContentInfoBuilder
 * and discard whatever each builder call returns, so the caller keeps using its own builder
 * reference.
 */
package app.compat;

import android.content.ClipData;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/** Wrappers for content info, window inset and location APIs. */
public abstract class ContentCompat {
    /** Creates a ContentInfo.Builder. */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /** ContentInfo.Builder.setFlags. */
    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /** ContentInfo.Builder.setLinkUri. */
    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    /** ContentInfo.Builder.setExtras. */
    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /** WindowInsets.getRoundedCorner. */
    public static RoundedCorner topLeftCorner(WindowInsets insets) {
        // Returns whatever the insets report for this fixed corner position; the top-right helper
        // differs only in the constant it passes.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /** WindowInsets.getRoundedCorner. */
    public static RoundedCorner topRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    /** Location.setMock. */
    public static void setMockLocation(Location location) {
        // Always passes true; none of these helpers clears the flag again.
        location.setMock(true);
    }
}
