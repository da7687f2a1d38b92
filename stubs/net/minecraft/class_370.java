// Stand-in for the game's SystemToast (intermediary class_370), written for this project.
package net.minecraft;

public record class_370(class_9037 type, class_2561 title, class_2561 description) {
    public enum class_9037 {
        field_47588
    }
}
