// Stand-in for the ads SDK's banner view (the SDK is not served here): once loaded it shows a
// plain grey placeholder of its ad size.
package y0;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
    private g_2 adSize;
    private boolean loaded;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner. */
    public void b(f_2 request) {
        loaded = true;
        setBackgroundColor(0xFF9E9E9E);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(loaded ? Math.round(adSize.width * density) : 0,
                loaded ? Math.round(adSize.height * density) : 0);
    }
}
