/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Ad listener: b(code) on a failed load, l() when an ad closes, u() when one opens. */
package c.c.b.a.a;

public abstract class c_2 {
    public void b(int code) {
    }

    public void l() {
    }

    public void u() {
    }
}
