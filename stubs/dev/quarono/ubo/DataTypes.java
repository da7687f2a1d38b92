// Stand-in for UBO's DataTypes, written for this project: the type ids of the binary map.
package dev.quarono.ubo;

public final class DataTypes {
    public static final byte END = 0;
    public static final byte BOOLEAN = 1;
    public static final byte SHORT = 2;
    public static final byte INT = 3;
    public static final byte FLOAT = 4;
    public static final byte DOUBLE = 5;
    public static final byte STRING = 6;

    public static byte of(Object value) {
        return value instanceof Boolean ? BOOLEAN : value instanceof Short ? SHORT : value instanceof Integer ? INT
                : value instanceof Float ? FLOAT : value instanceof Double ? DOUBLE : STRING;
    }
}
