// Stand-in for the ads SDK's ad error (the SDK is not served here).
package y0;

public class a_2 {
}
