/*
 * Event holding a single public boolean, assigned once at construction.
 */
package com.telmevik.elian.ui.event;

public class LoginEvent implements BaseEvent {

    public boolean count = false;

    public LoginEvent(boolean isCount) {
        this.count = isCount;
    }
}
