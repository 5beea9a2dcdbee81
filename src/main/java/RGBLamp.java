/*
 * Drives three OrangePi pins as plain on/off outputs through the Pi4J GPIO controller. The
 * constructor selects the platform before obtaining the controller, and that order is required. It
 * then provisions the red, green and blue pins, and init() blinks them forever.
 */
import com.pi4j.io.gpio.GpioController;
import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinDigitalOutput;
import com.pi4j.io.gpio.OrangePiPin;
import com.pi4j.io.gpio.Pin;
import com.pi4j.platform.Platform;
import com.pi4j.platform.PlatformAlreadyAssignedException;
import com.pi4j.platform.PlatformManager;

/**
 * Klasa aktywująca trzy piny na OrangePi
 */
public class RGBLamp {
    private final Pin pinR = OrangePiPin.GPIO_12;
    private final Pin pinG = OrangePiPin.GPIO_03;
    private final Pin pinB = OrangePiPin.GPIO_02;
    private Platform platform = Platform.ORANGEPI;
    private GpioController gpio;
    private GpioPinDigitalOutput LEDR;
    private GpioPinDigitalOutput LEDG;
    private GpioPinDigitalOutput LEDB;
    public RGBLamp() throws PlatformAlreadyAssignedException {
        PlatformManager.setPlatform(platform);
        gpio = GpioFactory.getInstance();
        LEDR = gpio.provisionDigitalOutputPin(pinR);
        LEDG = gpio.provisionDigitalOutputPin(pinG);
        LEDB = gpio.provisionDigitalOutputPin(pinB);
    }
    /**
     * Never returns normally. One pass lights blue for 500 ms and red for 500 ms, pauses 1000 ms,
     * then lights green for 500 ms, 2.5 s in all; only an interrupt ends the loop.
     */
    public void init() throws InterruptedException {
        while(true){
            /**
             * Stan niski aktywuje diodę
             */
            LEDB.low();
            Thread.sleep(500);
            LEDB.high();
            LEDR.low();
            Thread.sleep(500);
            LEDR.high();
            Thread.sleep(1000);
            LEDG.low();
            Thread.sleep(500);
            LEDG.high();


        }
    }
}
