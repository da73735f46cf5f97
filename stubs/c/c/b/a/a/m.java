/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Load error. */
package c.c.b.a.a;

public class m extends a_2 {
}
