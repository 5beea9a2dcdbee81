/*
 * Sets an RGB LED's colour by software PWM on three wiringPi pins. Each channel is rescaled from
 * 0-255 to the PWM range 0-100 and written inverted, so a full component writes 0 and a zero
 * component writes 100. The last colour given is kept so showColor() can apply it again.
 */
import com.pi4j.platform.Platform;
import com.pi4j.platform.PlatformAlreadyAssignedException;
import com.pi4j.platform.PlatformManager;
import com.pi4j.wiringpi.Gpio;
import com.pi4j.wiringpi.SoftPwm;

import java.awt.Color;

/**
 * Klasa definiująca piny
 */
public class SwitchLamp {

    private static int PIN_RED = 12;
    private static int PIN_GREEN = 2;
    private static int PIN_BLUE = 3;
    private Color color;
    public SwitchLamp() throws PlatformAlreadyAssignedException {

        PlatformManager.setPlatform(Platform.ORANGEPI);
        Gpio.wiringPiSetup();

        SoftPwm.softPwmCreate(PIN_RED, 0, 100);
        SoftPwm.softPwmCreate(PIN_GREEN, 0, 100);
        SoftPwm.softPwmCreate(PIN_BLUE, 0, 100);
    }
    /**
     * Integer rescale that truncates: 128 gives 128*100/255 = 50 and 255 gives 100. An in_max
     * equal to in_min would divide by zero.
     */
    private int map(int x, int in_min, int in_max, int out_min, int out_max){
        return (x - in_min) * (out_max - out_min) / (in_max - in_min) + out_min;

    }
    public void setColor(Color c){
        System.out.println(c);
        this.color=c;
        showColor(c);

    }
    /**
     * Parses "R G B" the same way EchoThread does; a malformed string or a value outside 0-255
     * throws before the stored colour changes.
     */
    public void setColor(String c){
        System.out.println(c);
        int r=Integer.parseInt(c.substring(0,c.indexOf(" ")));
        int g=Integer.parseInt(c.substring(c.indexOf(" ")+1,c.lastIndexOf(" ")));
        int b=Integer.parseInt(c.substring(c.lastIndexOf(" ")+1));
        this.color=new Color(r,g,b);
        showColor(this.color);

    }

    public void showColor(Color c){
        this.color=c;
        int r = (map(this.color.getRed(), 0,255,0,100));
        int g = (map(this.color.getGreen(), 0,255,0,100));
        int b = (map(this.color.getBlue(), 0,255,0,100));
        SoftPwm.softPwmWrite(PIN_RED, 100 - r);
        SoftPwm.softPwmWrite(PIN_BLUE, 100 - b);
        SoftPwm.softPwmWrite(PIN_GREEN, 100 - g);

    }

    /**
     * Needs an earlier setColor or showColor(Color), because color starts null.
     */
    public void showColor() {
        showColor(this.color);
    }
}
