// Stand-in for the game's client player (intermediary class_746), written for this project: it
// keeps the chat lines it is shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final List<class_2561> chat = new ArrayList<>();

    public void method_43496(class_2561 message) {
        chat.add(message);
    }
}
