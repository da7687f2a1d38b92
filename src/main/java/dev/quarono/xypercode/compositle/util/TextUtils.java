/*
 * Builds a text made of an empty root, then a "[Received] " prefix styled with
 * class_124.field_1060, then the given text appended after it.
 */
package dev.quarono.xypercode.compositle.util;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class TextUtils {
    public static class_5250 receivedText(class_2561 text) {
        return class_2561.method_43473().method_10852(class_2561.method_43470("[Received] ").method_27692(class_124.field_1060)).method_10852(text);
    }
}
