/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Request settings; d lists test device ids. */
package c.c.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class ko2 {
    public final List<String> d = new ArrayList<String>();
}
