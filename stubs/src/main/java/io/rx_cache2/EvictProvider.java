/* Stand-in for RxCache 1.8.x (io.rx_cache2, not served by any registry): whether the provider's cached data is dropped before the call. */
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() { return evict; }
}
