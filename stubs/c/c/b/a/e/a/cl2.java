/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Ad size of an app-open ad. */
package c.c.b.a.e.a;

public class cl2 {
    public static cl2 e() {
        return new cl2();
    }
}
