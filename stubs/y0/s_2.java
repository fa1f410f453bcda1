// Stand-in for the ads SDK's request configuration (the SDK is not served here).
package y0;

import java.util.List;

public class s_2 {

    public static class a_2 {
        /** Sets the test device ids; the stand-in has no use for them. */
        public a_2 b(List<String> testDeviceIds) {
            return this;
        }

        public s_2 a() {
            return new s_2();
        }
    }
}
