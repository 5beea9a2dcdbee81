/*
 * Groups terminal records under a scene id and a duration, building each record from its colour,
 * id and address.
 */
package scene;

import java.awt.Color;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Klasa przetrzymująca sceny
 */
public class Scena {
    private List<Terminal> terminals = new ArrayList<>();
    private int SceneId;
    private Duration time;

    public int getSceneId() {
        return SceneId;
    }

    public Duration getTime() {
        return time;
    }

    public void setTime(Duration time) {
        this.time = time;
    }

    public void setSceneId(int sceneId) {
        SceneId = sceneId;
    }

    public void addTerminalToList(Color c, int terminalId, String address){
       terminals.add(new Terminal(terminalId,address,c));
    }

    public List<Terminal> getTerminals() {
        // Returns the live list, so changes made through it alter this scene.
        return terminals;
    }

    public void setTerminals(List<Terminal> terminals) {
        this.terminals = terminals;
    }

    public Terminal getTerminal(int terminalId){
        // Looks up by list position, not by the record's id; an index outside the list throws
        // IndexOutOfBoundsException.
        return terminals.get(terminalId);
    }
}
