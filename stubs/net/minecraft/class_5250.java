// Stand-in for the game's MutableText (intermediary class_5250), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Formatting is only recorded here; the game's MutableText merges it into its style.
 */
public class class_5250 implements class_2561 {
    private final String literal;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    class_5250(String literal) {
        this.literal = literal;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(String.valueOf(literal));
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }
}
