/*
 * Event carrying one public boolean flag set by its constructor.
 */
package com.telmevik.elian.ui.event;

public class CountEvent implements BaseEvent {

    public boolean count = false;

    public CountEvent(boolean isCount) {
        this.count = isCount;
    }

}
