/*
 * Event with no fields; its type is the only thing it carries.
 */
package com.telmevik.elian.ui.event;

public class CloseEvent implements BaseEvent {
    public CloseEvent() {

    }
}
