/*
 * Stores and prints each value instead of running a soft PWM thread; softPwmRead exists only here.
 */
package com.pi4j.wiringpi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GPIO stand-in, not Pi4J: replaces Pi4J's JNI soft-PWM class, whose native library loads only on
 * the board. It keeps each pin's range and value, the value within 0..range, and prints each
 * write. softPwmRead is the stand-in's own, for tests. On the test classpath only.
 */
public class SoftPwm {
    private static final Map<Integer, Integer> ranges = new ConcurrentHashMap<>();
    private static final Map<Integer, Integer> values = new ConcurrentHashMap<>();

    public static int softPwmCreate(int pin, int value, int range) {
        ranges.put(pin, range);
        softPwmWrite(pin, value);
        return 0;
    }

    public static void softPwmWrite(int pin, int value) {
        int kept = Math.max(0, Math.min(value, ranges.getOrDefault(pin, 0)));
        values.put(pin, kept);
        System.out.println("[GPIO stand-in] pin " + pin + " soft PWM " + kept);
    }

    public static int softPwmRead(int pin) {
        return values.getOrDefault(pin, 0);
    }
}
