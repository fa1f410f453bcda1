// Stand-in for the ads SDK's load error (the SDK is not served here).
package y0;

public class l_2 extends a_2 {
    private final String message;

    public l_2(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
