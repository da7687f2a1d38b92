// Stand-in for UBO's DataIo, written for this project. Binary form: for each entry its type id,
// key and value; then the END id.
package dev.quarono.ubo;

import dev.quarono.ubo.types.MapType;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.stream.Collectors;

public final class DataIo {
    public static void write(MapType map, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        for (Map.Entry<String, Object> entry : map.asMap().entrySet()) {
            Object value = entry.getValue();
            byte type = DataTypes.of(value);
            data.writeByte(type);
            data.writeUTF(entry.getKey());
            switch (type) {
                case DataTypes.BOOLEAN -> data.writeBoolean((Boolean) value);
                case DataTypes.SHORT -> data.writeShort((Short) value);
                case DataTypes.INT -> data.writeInt((Integer) value);
                case DataTypes.FLOAT -> data.writeFloat((Float) value);
                case DataTypes.DOUBLE -> data.writeDouble((Double) value);
                default -> data.writeUTF((String) value);
            }
        }
        data.writeByte(DataTypes.END);
        data.flush();
    }

    public static MapType read(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        MapType map = new MapType();
        for (byte type; (type = data.readByte()) != DataTypes.END; ) {
            switch (type) {
                case DataTypes.BOOLEAN -> map.putBoolean(data.readUTF(), data.readBoolean());
                case DataTypes.SHORT -> map.putShort(data.readUTF(), data.readShort());
                case DataTypes.INT -> map.putInt(data.readUTF(), data.readInt());
                case DataTypes.FLOAT -> map.putFloat(data.readUTF(), data.readFloat());
                case DataTypes.DOUBLE -> map.putDouble(data.readUTF(), data.readDouble());
                case DataTypes.STRING -> map.putString(data.readUTF(), data.readUTF());
                default -> throw new IOException("Unknown type id " + type);
            }
        }
        return map;
    }

    /** Readable text, each number marked with its type: {id: 1s, count: 8, density: 0.5f, posY: 64.0d, anim: "spiral"}. */
    public static String toUso(MapType map) {
        return map.asMap().entrySet().stream().map(entry -> entry.getKey() + ": " + uso(entry.getValue())).collect(Collectors.joining(", ", "{", "}"));
    }

    private static String uso(Object value) {
        return switch (DataTypes.of(value)) {
            case DataTypes.SHORT -> value + "s";
            case DataTypes.FLOAT -> value + "f";
            case DataTypes.DOUBLE -> value + "d";
            case DataTypes.STRING -> '"' + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
            default -> String.valueOf(value);
        };
    }
}
