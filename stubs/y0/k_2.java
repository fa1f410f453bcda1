// Stand-in for the ads SDK's full screen content callback (the SDK is not served here).
package y0;

public abstract class k_2 {
    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void c(a_2 adError) {
    }

    /** Shown. */
    public void e() {
    }
}
