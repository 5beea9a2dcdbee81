package com.pi4j.wiringpi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GPIO stand-in, not Pi4J: replaces Pi4J's JNI class for exporting pins, whose native library
 * loads only on the board. It keeps each exported pin's direction in memory. On the test
 * classpath only.
 */
public class GpioUtil {
    private static final Map<Integer, Integer> directions = new ConcurrentHashMap<>();

    public static int isPinSupported(int pin) {
        return pin >= 0 ? 1 : 0;
    }

    public static boolean isExported(int pin) {
        return directions.containsKey(pin);
    }

    public static void export(int pin, int direction) {
        directions.put(pin, direction);
    }
}
