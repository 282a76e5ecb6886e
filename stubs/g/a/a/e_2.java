/*
 * Stand-in for the rate prompt library's options: where the rate button sends the user.
 */
package g.a.a;

public class e_2 {
    /** The store listing, followed by the package name. */
    public String storeUrl = "market://details?id=";
}
