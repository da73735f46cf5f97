/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Initialization status. */
package c.c.b.a.a.y;

public class b_2 {
}
