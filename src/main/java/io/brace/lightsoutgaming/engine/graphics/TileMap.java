/*
 * Builds a tiled level from a small image. Each image pixel's color is looked up in a color table,
 * and the sprite and collidable flag at the same index are used. Each pixel becomes a 16*scale
 * square tile drawn into one large pixel buffer. Collidable tiles add a Collider, which
 * isColliding tests against and renderDebug draws as outlined boxes.
 */
package io.brace.lightsoutgaming.engine.graphics;

import io.brace.lightsoutgaming.engine.Collider;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

public class TileMap {

	int width, height;
	int scale;
	
	Sprite[] sprites;
	int[] colors;
	String map;
	boolean[] collidable;
	
	int[] pixels;
	Sprite Void;
	
	ArrayList<Collider> colliders = new ArrayList<Collider>();

	public TileMap(String map, int scale, Sprite[] sprites,	int[] colors, boolean[] collidables) {
		this.map = map;
		this.scale = scale;
		this.sprites = sprites;
		this.colors = colors;
		this.collidable = collidables;
		
		// Fallback tile for colors with no match, filled solid magenta; it is built before the
		// length check, so it always exists.
		Void = new Sprite(16 * scale, 16 * scale);
		for (int i = 0; i < Void.pixels.length; i++) {
			Void.pixels[i] = 0xFFFF00FF;
		}
		
		// On mismatched lengths loadMap is skipped, so pixels stays null and width and height stay
		// zero.
		if (sprites.length != colors.length) {
			System.err.println("Sprites list must be the same length as the colors list.");
			return;
		}
		
		loadMap(map);
	}
	
	public void loadMap(String map) {
		try {
			BufferedImage image = ImageIO.read(TileMap.class.getResource(map));
			// Example: a 20x15 image at scale 2 gives a 640x480 buffer, since each map pixel
			// becomes a 32x32 tile.
			width = image.getWidth() * 16 * scale;
			height= image.getHeight() * 16 * scale;
			int[] mapPixels = new int[image.getWidth() * image.getHeight()];
			
			pixels = new int[(width) * (height)];
			mapPixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), mapPixels, 0, image.getWidth());
			
			for (int x = 0; x < image.getWidth(); x++) {
				for (int y = 0; y < image.getHeight(); y++) {
					Sprite sprite = Void;
					boolean iscollidable = false;
					// getRGB fills the array row by row with ARGB values, so the index is x plus y
					// times the image width.
					int color = mapPixels[x + (y* image.getWidth())];
					
					// Alpha is part of the comparison, and the first matching index wins.
					for (int colorIndex = 0; colorIndex < colors.length; colorIndex++) {
						if (color == colors[colorIndex]) {
							sprite = sprites[colorIndex];
							iscollidable = collidable[colorIndex];
							break;
						}
					}
					
					int xp = x * 16 * scale;
					int yp = y * 16 * scale;
					
					if (iscollidable) {
						colliders.add(new Collider(xp, yp, 16 * scale, 16 * scale));	
					}
					
					
					for (int x1 = 0; x1 < sprite.width; x1++) {
						for (int y1 = 0; y1 < sprite.height; y1++) {
							// Skips sprite pixels that fall outside the buffer, such as those of a
							// sprite larger than the tile.
							if (x1 + (xp) >= width || x1 + (xp) < 0 || y1 + (yp) >= height || y1 + (yp) < 0) continue;
							
							int pixel = sprite.pixels[x1 + (y1*sprite.width)];
							pixels[(xp + x1) + (yp + y1) * (width)] = pixel;
						}
					}
					
				}
				
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public Sprite getSprite() {
		Sprite s = new Sprite(width, height);
		// Hands over the buffer itself rather than a copy, so the returned sprite shares the map's
		// pixels.
		s.pixels = pixels;
		return s;
	}
	
	public boolean isColliding(Rectangle otherObject) {
		boolean colliding = false;
		for (int i = 0; i < colliders.size(); i++) {
			if (colliders.get(i).isColliding(otherObject)) {
				colliding = true;
				break;
			}
		}
		
		return colliding;
	}
	
	public void renderDebug(Screen screen) {
		for (int i = 0; i < colliders.size(); i++) {
			Sprite sprite = new Sprite(colliders.get(i).rect.width, colliders.get(i).rect.height);
			
			for (int x = 0; x < sprite.width; x++) {
				for (int y = 0; y < sprite.height; y++) {
					// Interior pixels are magenta, and the one-pixel border is red.
					if (x != 0 && x != sprite.width - 1 && y != 0 && y != sprite.height- 1) {
						sprite.pixels[x + (y * sprite.width)] = 0xFFFF00FF;
						continue;
					}
					sprite.pixels[x + (y * sprite.width)] = 0xFFFF0000;
				}
			}
			
			screen.renderSprite(colliders.get(i).rect.x, colliders.get(i).rect.y, sprite, true);
		}
	}
	
	
}
