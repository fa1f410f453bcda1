// Stand-in for the ads SDK's ad request (the SDK is not served here).
package y0;

public class f_2 {

    public static class a_2 {
        /** Builds the request. */
        public f_2 c() {
            return new f_2();
        }
    }
}
