/*
 * Holds a row-major pixel buffer of width times height ints and copies sprite pixels into it at an
 * offset, clipped to the screen bounds.
 */
package io.brace.lightsoutgaming.engine.graphics;

public class Screen {

	public int width, height;
	public int[] pixels;

	public Screen(int width, int height) {
		this.width = width;
		this.height = height;
		pixels = new int[width * height];
	}

	public void renderSprite(int x, int y, Sprite sprite, boolean transparent) {
		for (int x1 = 0; x1 < sprite.width; x1++) {
			for (int y1 = 0; y1 < sprite.height; y1++) {
				// Each pixel that falls off the screen is skipped on its own, so a sprite may hang
				// over any edge.
				if (x1 + x >= width || x1 + x < 0 || y1 + y >= height || y1 + y < 0) continue;

				int pixel = sprite.pixels[x1 + (y1 * sprite.width)];
				// In transparent mode, pixels equal to 0xFFFF00FF are skipped and the screen pixel
				// beneath stays.
				if (transparent && pixel == 0xFFFF00FF) continue;
				pixels[(x + x1) + (y + y1) * width] = pixel;
			}
		}
	}
}
