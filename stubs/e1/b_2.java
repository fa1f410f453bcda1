// Stand-in for the ads SDK's initialisation status (the SDK is not served here).
package e1;

public class b_2 {
}
