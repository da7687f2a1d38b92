// Stand-in for the game's Particle (intermediary class_703), written for this project: it moves
// and ages, and is not drawn.
package net.minecraft;

/**
 * Unlike the game's Particle, age is pre-incremented so particles die a tick sooner, movement
 * skips drag and collision, and velocity is not randomized.
 */
public abstract class class_703 {
    public double x, y, z;
    protected double field_3852, field_3869, field_3850;
    protected float field_3844;
    protected int field_3847;
    protected boolean field_3862 = true;
    protected int age;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected class_703(class_638 world, double x, double y, double z, double velX, double velY, double velZ) {
        this(world, x, y, z);
        method_34753(velX, velY, velZ);
    }

    public void method_3070() {
        if (++age >= field_3847) {
            dead = true;
            return;
        }
        field_3869 -= 0.04 * field_3844;
        x += field_3852;
        y += field_3869;
        z += field_3850;
    }

    public void method_34753(double velX, double velY, double velZ) {
        field_3852 = velX;
        field_3869 = velY;
        field_3850 = velZ;
    }

    public void method_3077(int maxAge) {
        field_3847 = maxAge;
    }

    public abstract class_3999 method_18122();

    public boolean isAlive() {
        return !dead;
    }

    public int getMaxAge() {
        return field_3847;
    }

    public boolean collidesWithWorld() {
        return field_3862;
    }

    public double[] velocity() {
        return new double[] {field_3852, field_3869, field_3850};
    }
}
