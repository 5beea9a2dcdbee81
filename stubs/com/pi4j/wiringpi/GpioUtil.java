/*
 * Export only records the pin in a set and ignores the direction.
 */
package com.pi4j.wiringpi;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GPIO stand-in, not Pi4J: replaces Pi4J's JNI class for exporting pins, whose native library
 * loads only on the board. It keeps which pins are exported. On the test classpath only.
 */
public class GpioUtil {
    private static final Set<Integer> exported = ConcurrentHashMap.newKeySet();

    public static int isPinSupported(int pin) {
        return pin >= 0 ? 1 : 0;
    }

    public static boolean isExported(int pin) {
        return exported.contains(pin);
    }

    public static void export(int pin, int direction) {
        exported.add(pin);
    }
}
