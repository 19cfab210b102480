/*
 * Carries the name of the selected channel as an event payload.
 */
package com.telmevik.elian.event;

/**
 * 功能描述：频道选择事件
 */
public class SelectChannelEvent {
    public String channelName;

    public SelectChannelEvent(String channelName) {
        this.channelName = channelName;
    }
}
