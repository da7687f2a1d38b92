// Stand-in for the game's toast manager (intermediary class_374), written for this project: it
// keeps the toasts it is given instead of drawing them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    public final List<class_370> toasts = new ArrayList<>();

    public void method_1999(class_370 toast) {
        toasts.add(toast);
    }
}
