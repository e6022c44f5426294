/* Stand-in for AndroidEventBus 1.0.5 (not served by any registry): where a subscriber runs. */
package org.simple.eventbus;

public enum ThreadMode {
    /** on the main thread */
    MAIN,
    /** on the posting thread */
    POST,
    /** on a background thread */
    ASYNC
}
