package scene;

import java.awt.Color;

/**
 * record z unikalnym id, adresem ip komputera i w jakim odnie ma świecić
 * @param id unikalne id terminala
 * @param address adres ip komputera
 * @param color kolor, którym ma świecić
 */
public record Terminal(int id, String address, Color color) {

}
