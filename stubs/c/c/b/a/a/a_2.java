/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Ad error. */
package c.c.b.a.a;

/**
 * This stub's error is empty, unlike Google Mobile Ads' AdError.
 */
public class a_2 {
}
