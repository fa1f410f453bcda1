// Stand-in for the ads SDK's ad size (the SDK is not served here).
package y0;

import android.content.Context;

public class g_2 {
    /** In dp. */
    final int width, height;

    private g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The given width in dp at the standard banner height. */
    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}
