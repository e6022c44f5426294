/* Stand-in for RxCache 1.8.x (io.rx_cache2, not served by any registry): whether the entry of one key is dropped before the call. */
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
