/*
 * Wraps an axis-aligned rectangle and reports whether it overlaps another rectangle using
 * Rectangle.intersects.
 */
package io.brace.lightsoutgaming.engine;

import java.awt.Rectangle;

public class Collider {

	public Rectangle rect;

	public Collider(int x, int y, int width, int height) {
		rect = new Rectangle(x, y, width, height);
	}

	public boolean isColliding(Rectangle otherObject) {
		return rect.intersects(otherObject);
	}
}
