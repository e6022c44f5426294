package com.norrovex.zhihui.app.eventbus;

/**
 * An event posted on the app's EventBus: an optional int tag and its payload.
 */
public class BusEvent {
    public final int tag;
    public final Object msg;

    public BusEvent(Object msg) {
        this(0, msg);
    }

    public BusEvent(int tag, String msg) {
        this(tag, (Object) msg);
    }

    public BusEvent(int tag, Object msg) {
        this.tag = tag;
        this.msg = msg;
    }
}
