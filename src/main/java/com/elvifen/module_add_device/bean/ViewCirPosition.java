/*
 * An immutable value pair with equals and hashCode based on both fields, so equal slots match in
 * sets and maps.
 */
package com.elvifen.module_add_device.bean;

import java.util.Objects;

/**
 * A slot on the scanning circle: distance from the centre view and angle in degrees.
 */
public class ViewCirPosition {

    public final int radius;
    public final int angle;

    public ViewCirPosition(int radius, int angle) {
        this.radius = radius;
        this.angle = angle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and returns false for null.
        if (!(o instanceof ViewCirPosition)) return false;
        ViewCirPosition that = (ViewCirPosition) o;
        return radius == that.radius && angle == that.angle;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal positions always hash alike.
        return Objects.hash(radius, angle);
    }

    @Override
    public String toString() {
        return "ViewCirPosition{radius=" + radius + ", angle=" + angle + "}";
    }
}
