// Stand-in for the consent SDK's request parameters (the SDK is not served here).
package t2;

public class d_2 {

    public static class a_2 {
        /** Sets the debug settings; the stand-in has no use for them. */
        public a_2 b(t2.a_2 debugSettings) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
