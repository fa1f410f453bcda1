// Stand-in for the consent SDK's consent information (the SDK is not served here). Consent, once
// given through the consent form, is kept in the app's shared preferences, as the SDK keeps it.
package t2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    private Context context;

    c_2(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    void give() {
        preferences().edit().putBoolean("given", true).apply();
    }

    /** Privacy options are required once consent is given. */
    public c_3 a() {
        return b() ? c_3.REQUIRED : c_3.UNKNOWN;
    }

    /** Ads may be requested once consent is given. */
    public boolean b() {
        return preferences().getBoolean("given", false);
    }

    /** Updates the consent information; it succeeds on the main thread after a network's delay. */
    public void c(Activity activity, d_2 parameters, b_3 onSuccess, a_3 onFailure) {
        // Reads the app's storage through the context it was handed last.
        context = activity.getApplicationContext();
        new Handler(Looper.getMainLooper()).postDelayed(onSuccess::a, 100);
    }

    public enum c_3 {
        UNKNOWN, REQUIRED
    }

    public interface b_3 {
        void a();
    }

    public interface a_3 {
        void a(e_2 formError);
    }
}
