/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Initialization listener. */
package c.c.b.a.a.y;

public interface c_2 {
    void a(b_2 status);
}
