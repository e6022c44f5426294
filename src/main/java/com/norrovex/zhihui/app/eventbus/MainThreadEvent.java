/*
 * A BusEvent subtype whose three constructors pass a message alone, or an int tag with a string or
 * object, straight to BusEvent.
 */
package com.norrovex.zhihui.app.eventbus;

/**
 * 将此事件发往主线程
 */
public class MainThreadEvent extends BusEvent {

    public MainThreadEvent(Object msg) {
        super(msg);
    }

    public MainThreadEvent(int tag, String msg) {
        super(tag, msg);
    }

    public MainThreadEvent(int tag, Object msg) {
        super(tag, msg);
    }
}
