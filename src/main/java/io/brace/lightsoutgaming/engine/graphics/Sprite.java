/*
 * Holds a sprite's size and its row-major int pixel array of width times height entries, all zero
 * at first.
 */
package io.brace.lightsoutgaming.engine.graphics;

public class Sprite {

	public int width, height;
	public int[] pixels;

	public Sprite(int width, int height) {
		this.width = width;
		this.height = height;
		pixels = new int[width * height];
	}
}
