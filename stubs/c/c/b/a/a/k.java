/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Full-screen content callback: a() dismissed, b() shown, a(error) failed to show. */
package c.c.b.a.a;

public abstract class k {
    public abstract void a();

    public abstract void b();

    public abstract void a(a_2 adError);
}
