/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Client factory. */
package c.c.b.a.e.a;

public class ll2 {
}
