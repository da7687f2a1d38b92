// Stand-in for the game's Text (intermediary class_2561), written for this project.
package net.minecraft;

public interface class_2561 {
    /** The plain string of this text and its siblings, without formatting. */
    String getString();

    static class_2561 method_30163(String string) {
        // Null reads "null" here, while the game gives empty text.
        return method_43470(string);
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43473() {
        return new class_5250("");
    }
}
