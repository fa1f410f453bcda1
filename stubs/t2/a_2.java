// Stand-in for the consent SDK's debug settings (the SDK is not served here).
package t2;

import android.content.Context;

public class a_2 {

    public static class a_3 {
        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2();
        }
    }
}
