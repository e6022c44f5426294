/*
 * Mutable holder pairing a voice recording's file path with its duration, both kept as strings,
 * for passing through the event bus between sender and receiver.
 */
package com.norrovex.zhihui.app.eventbus;

public class BusEventVoiceTag {
    private String voicePath;
    private String duration;

    public BusEventVoiceTag(String voicePath, String duration) {
        this.voicePath = voicePath;
        this.duration = duration;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
