/* Stand-in for RxCache 1.8.x (io.rx_cache2, not served by any registry): where a Reply's data came from. */
package io.rx_cache2;

public enum Source {
    CLOUD, MEMORY, PERSISTENCE
}
