/*
 * Declares lamp colour operations; its color field is an implicit static final null.
 */
import java.awt.Color;

public interface Terminal {
    Color color=null;

    void setColor(Color c);

    void showColor(Color c);

    void showColor();

}
