/*
 * Holds a rectangle as float left, top, width and height, and derives its right and bottom edges.
 */
package com.evdevex.javahelper.system.drawing;

/**
 * A rectangle of float location and size.
 */
public class RectangleFSupport
{
    private float x;
    private float y;
    private float width;
    private float height;

    public RectangleFSupport(float x, float y, float width, float height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getLeft()
    {
        return x;
    }

    public float getTop()
    {
        return y;
    }

    /**
     * Derived, not stored: left 2 and width 3 give 5; a negative width puts the right edge left of
     * the left edge.
     */
    public float getRight()
    {
        return x + width;
    }

    public float getBottom()
    {
        return y + height;
    }
}
