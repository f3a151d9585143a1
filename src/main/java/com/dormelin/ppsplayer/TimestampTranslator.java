/*
 * Turns a long timestamp into display text; the format is up to the implementation.
 */
package com.dormelin.ppsplayer;

public interface TimestampTranslator {
    String translate2string(long timestamp);
}
