// Stand-in for the consent SDK's consent form (the SDK is not served here).
package t2;

public interface b_2 {

    /** Called when a form is dismissed, with null or the form's error. */
    interface a_2 {
        void a(e_2 formError);
    }
}
