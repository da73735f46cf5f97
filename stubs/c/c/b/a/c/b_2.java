/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Object wrapper. */
package c.c.b.a.c;

public class b_2 {
    public b_2(Object a) {
    }
}
