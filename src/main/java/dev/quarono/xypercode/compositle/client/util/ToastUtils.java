/*
 * Builds client-side error notifications that always use the kind
 * class_370.class_9037.field_47588. Each overload pairs a title with a message. When no title is
 * given, the shared GENERIC_ERROR text is used. String and exception messages are wrapped with
 * class_2561.method_43470 before the notification is built.
 */
package dev.quarono.xypercode.compositle.client.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_370;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public final class ToastUtils {
    /**
     * The one title instance that every overload without a title argument passes in.
     */
    public static final class_5250 GENERIC_ERROR = class_2561.method_43470("Error:");

    public static class_370 error(String message) {
        return new class_370(class_370.class_9037.field_47588, GENERIC_ERROR, class_2561.method_43470(message));
    }

    /**
     * Uses e.getMessage(), which is null for an exception created without a message.
     */
    public static class_370 error(Exception e) {
        return new class_370(class_370.class_9037.field_47588, GENERIC_ERROR, class_2561.method_43470(e.getMessage()));
    }

    public static class_370 error(class_2561 message) {
        return new class_370(class_370.class_9037.field_47588, GENERIC_ERROR, message);
    }

    public static class_370 error(class_2561 title, String message) {
        return new class_370(class_370.class_9037.field_47588, title, class_2561.method_43470(message));
    }

    public static class_370 error(class_2561 title, Exception e) {
        return new class_370(class_370.class_9037.field_47588, title, class_2561.method_43470(e.getMessage()));
    }

    public static class_370 error(class_2561 title, class_2561 message) {
        return new class_370(class_370.class_9037.field_47588, title, message);
    }
}
