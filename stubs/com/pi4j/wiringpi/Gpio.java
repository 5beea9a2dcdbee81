/*
 * Prints pin modes and levels instead of driving the pins, as Pi4J's Gpio does.
 */
package com.pi4j.wiringpi;

/**
 * GPIO stand-in, not Pi4J: replaces Pi4J's JNI class, whose native wiringPi library loads only on
 * the board. It prints each pin mode and level written, so that a
 * person sees what the lamp was told. On the test classpath only.
 */
public class Gpio {
    public static int wiringPiSetup() {
        return 0;
    }

    public static void pinMode(int pin, int mode) {
        System.out.println("[GPIO stand-in] pin " + pin + " mode " + mode);
    }

    public static void digitalWrite(int pin, int value) {
        System.out.println("[GPIO stand-in] pin " + pin + (value == 0 ? " LOW" : " HIGH"));
    }
}
