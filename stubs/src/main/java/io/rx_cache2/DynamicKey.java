/* Stand-in for RxCache 1.8.x (io.rx_cache2, not served by any registry): the key of one cached entry. */
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() { return dynamicKey; }
}
