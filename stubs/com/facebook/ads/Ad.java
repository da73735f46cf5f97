/* Stand-in for Audience Network: no ad ever fills and nothing reaches a network. */
package com.facebook.ads;

public interface Ad {
}
