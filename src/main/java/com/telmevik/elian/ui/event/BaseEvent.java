/*
 * Marker interface shared by the event classes. It declares no methods.
 */
package com.telmevik.elian.ui.event;

public interface BaseEvent{

}
