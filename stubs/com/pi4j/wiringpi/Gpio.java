package com.pi4j.wiringpi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GPIO stand-in, not Pi4J: replaces Pi4J's JNI class, whose native wiringPi library loads only on
 * the board. It keeps each pin's level in memory, answers reads from it and prints each mode
 * and level written. On the test classpath only.
 */
public class Gpio {
    private static final Map<Integer, Integer> levels = new ConcurrentHashMap<>();

    public static int wiringPiSetup() {
        return 0;
    }

    public static void pinMode(int pin, int mode) {
        System.out.println("[GPIO stand-in] pin " + pin + " mode " + mode);
    }

    public static void digitalWrite(int pin, int value) {
        levels.put(pin, value);
        System.out.println("[GPIO stand-in] pin " + pin + (value == 0 ? " LOW" : " HIGH"));
    }

    public static int digitalRead(int pin) {
        return levels.getOrDefault(pin, 0);
    }
}
