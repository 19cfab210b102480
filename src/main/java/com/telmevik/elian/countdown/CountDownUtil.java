package com.telmevik.elian.countdown;

/**
 * Callbacks of {@link CountDownView}'s countdown.
 */
public class CountDownUtil {

    public interface CallTimeFinshBack {
        /** The countdown reached zero. */
        void finshTime();

        /** Each tick, with the milliseconds left. */
        void getTime(long time);
    }
}
