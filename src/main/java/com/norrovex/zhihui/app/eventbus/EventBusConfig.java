/*
 * Integer event tags shared by senders and receivers of event-bus messages.
 */
package com.norrovex.zhihui.app.eventbus;

public class EventBusConfig {

    public static final int SOUND_FEED_RECORD_FINISH = 200029;      // 录音完成，发布动态
}
