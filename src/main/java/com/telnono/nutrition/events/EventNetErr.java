/*
 * Event object that carries a network error's numeric code and its message text.
 */
package com.telnono.nutrition.events;

public class EventNetErr {
    public String info;
    public int code;
    public EventNetErr(int code,String info){
        this.info = info;
        this.code = code;
    }
}
