/*
 * Stand-in for Compose UI's background/clip node with its shape and the outline made from it
 * (TaskRunner kind 5 makes the outline for the size being drawn).
 */
package unnamed;

public final class ShapeNode {
    public Shape shape = Shape.RectangleShape;
    public Object outline;
}
