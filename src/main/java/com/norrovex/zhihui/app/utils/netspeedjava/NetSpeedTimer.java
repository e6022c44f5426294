package com.norrovex.zhihui.app.utils.netspeedjava;

/** Network-speed timer of the large live room; the room only holds a reference and never starts it. */
public class NetSpeedTimer {
}
