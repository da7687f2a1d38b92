// Stand-in for the game's network byte buffer (intermediary class_9129), written for this
// project over a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

/**
 * Unlike the game's class, this wraps a netty ByteBuf instead of extending it, and writers return
 * void.
 */
public class class_9129 {
    private final ByteBuf buf;

    public class_9129(ByteBuf buf) {
        this.buf = buf;
    }

    public void method_52983(byte[] bytes) {
        buf.writeBytes(bytes);
    }

    public void method_52979(byte[] bytes) {
        buf.readBytes(bytes);
    }

    public void method_53002(int value) {
        buf.writeInt(value);
    }

    public void method_52941(float value) {
        buf.writeFloat(value);
    }

    public void method_52940(double value) {
        buf.writeDouble(value);
    }

    public void method_52964(boolean value) {
        buf.writeBoolean(value);
    }

    public int readableBytes() {
        return buf.readableBytes();
    }

    public int readInt() {
        return buf.readInt();
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public double readDouble() {
        return buf.readDouble();
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }
}
