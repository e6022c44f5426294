/*
 * Describes one stream slot in a one-to-one session: a play address, a publish address, a hidden
 * flag and a user id, plus encoder options and a video filter group for the streaming library. The
 * options object is created lazily and then reused, while the filter group is rebuilt on every
 * read. Identity comes only from the play address text after its last underscore. Two slots with
 * different prefixes or publish addresses still count as equal and collide in hash-based
 * collections.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.util.LinkedList;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import me.lake.librestreaming.filter.hardvideofilter.HardVideoGroupFilter;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;
import me.lake.librestreaming.ws.filter.hardfilter.extra.GPUImageCompatibleFilter;

/**
 * Holds one stream's play and publish addresses plus its encoder options. equals and hashCode
 * depend on playAddress, so it may not be null once the object is compared or hashed.
 */
public class OneToOneEntity {
    private String playAddress;
    private String pubAddress;
    private boolean isGone;
    /**
     * The constructor does not set this, so it is null until setUserId is called; it plays no part
     * in equals, hashCode or toString.
     */
    private String userId;
    private StreamAVOption streamAVOption;
    private HardVideoGroupFilter hardVideoGroupFilter;

    public OneToOneEntity(String playAddress,String pubAddress,boolean isGone){
        this.playAddress=playAddress;
        this.pubAddress=pubAddress;
        this.isGone=isGone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public HardVideoGroupFilter getHardVideoGroupFilter() {
        // Each call builds a fresh group holding one beauty filter wrapped in a compatible filter
        // and stores it in the field, so a value passed to setHardVideoGroupFilter is overwritten
        // and never returned here.
        LinkedList<BaseHardVideoFilter> list = new LinkedList<>();
        list.add(new GPUImageCompatibleFilter(new GPUImageBeautyFilter()));
        hardVideoGroupFilter=new HardVideoGroupFilter(list);
        return hardVideoGroupFilter;
    }

    public void setHardVideoGroupFilter(HardVideoGroupFilter hardVideoGroupFilter) {
        this.hardVideoGroupFilter = hardVideoGroupFilter;
    }

    public StreamAVOption getStreamAVOption() {
        // Created with default settings on first read and reused afterwards, so changes made to
        // the returned object persist; setting null makes the next read create a new default.
        if(streamAVOption==null){
            streamAVOption=new StreamAVOption();
        }
        return streamAVOption;
    }

    public void setStreamAVOption(StreamAVOption streamAVOption) {
        this.streamAVOption = streamAVOption;
    }

    public String getPlayAddress() {
        return playAddress;
    }

    public void setPlayAddress(String playAddress) {
        this.playAddress = playAddress;
    }

    public String getPubAddress() {
        return pubAddress;
    }

    public void setPubAddress(String pubAddress) {
        this.pubAddress = pubAddress;
    }

    public boolean isGone() {
        return isGone;
    }

    public void setGone(boolean gone) {
        isGone = gone;
    }

    @Override
    public int hashCode() {
        // Hash of the play address part after the last "_" plus 25, matching equals. A null
        // play address throws a NullPointerException here.
        int last=this.playAddress.lastIndexOf("_")+1;
        return this.playAddress.substring(last).hashCode()+25;
    }

    // Two entities are equal when the part of their play addresses after the last "_" matches
    public boolean equals(Object anObject) {
        if (!(anObject instanceof OneToOneEntity)) {
            return false;
        }
        OneToOneEntity otherString = (OneToOneEntity) anObject;
        // Example: "live_3_42" gives lastIndexOf 6, start 7 and suffix "42"; an address with no
        // underscore gives -1 + 1 = 0, so the whole address is compared.
        int lastLeft=getPlayAddress().lastIndexOf("_")+1;
        int lastRight=otherString.getPlayAddress().lastIndexOf("_")+1;
        String left=getPlayAddress().substring(lastLeft,getPlayAddress().length());
        String right=otherString.getPlayAddress().substring(lastRight,otherString.getPlayAddress().length());
        return left.equals(right);
    }

    @Override
    public String toString() {
        return "OneToOneEntity{" +
                "playAddress='" + playAddress + '\'' +
                ", pubAddress='" + pubAddress + '\'' +
                ", isGone=" + isGone +
                ", streamAVOption=" + streamAVOption +
                ", hardVideoGroupFilter=" + hardVideoGroupFilter +
                '}';
    }
}
