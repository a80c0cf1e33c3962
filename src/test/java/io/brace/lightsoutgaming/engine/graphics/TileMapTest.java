/*
 * Tests TileMap against a small map image. The tests check how tile sprites fill the map picture,
 * how solid tiles become colliders scaled to the tile size, and how the debug outlines are drawn.
 * They also check that lists of unequal length load nothing.
 */
package io.brace.lightsoutgaming.engine.graphics;

import static org.junit.Assert.*;

import java.awt.Rectangle;

import org.junit.Test;

public class TileMapTest {

	// map.png, 4 x 3: a row of walls, then floor with a wall at the right end, and one white pixel at (1, 2)
	static final int WALL = 0xFF606060, FLOOR = 0xFF30A030;

	/**
	 * Each wall pixel holds its own index, so a test can tell which sprite pixel landed where;
	 * walls are solid and floor is not.
	 */
	static TileMap map(int scale) {
		int size = 16 * scale;
		Sprite wall = new Sprite(size, size), floor = new Sprite(size, size);
		for (int i = 0; i < size * size; i++) {
			wall.pixels[i] = 0xFF000000 | i;
			floor.pixels[i] = FLOOR;
		}
		return new TileMap("/map.png", scale, new Sprite[] { wall, floor }, new int[] { WALL, FLOOR }, new boolean[] { true, false });
	}

	@Test
	public void drawsEachTileFromItsSprite() {
		Sprite s = map(2).getSprite();
		assertEquals(4 * 32, s.width);
		assertEquals(3 * 32, s.height);
		// Pixel (5, 2) of the wall tile at column 3, row 1, with 32-pixel tiles, lands at (96 + 5,
		// 32 + 2) and must hold index 5 + 2 * 32.
		assertEquals(0xFF000000 | (5 + 2 * 32), s.pixels[(96 + 5) + (32 + 2) * s.width]);
		assertEquals(FLOOR, s.pixels[(64 + 31) + (32 + 31) * s.width]);
		// The white pixel at (1, 2) matches no listed color, so that tile's corner is expected to
		// be 0xFFFF00FF.
		assertEquals(0xFFFF00FF, s.pixels[(32 + 31) + (64 + 31) * s.width]);
	}

	@Test
	public void collidersAreTheTileSize() {
		TileMap map = map(2);
		// At scale 2 the wall at column 3, row 1 spans x 96 to 128 and y 32 to 64, while the tile
		// at column 0, row 1 is floor.
		assertTrue(map.isColliding(new Rectangle(96, 32, 32, 32)));
		assertFalse(map.isColliding(new Rectangle(0, 32, 32, 32)));
	}

	@Test
	public void renderDebugOutlinesCollidersOnly() {
		Screen screen = new Screen(40, 20);
		java.util.Arrays.fill(screen.pixels, 0xFF123456);
		map(1).renderDebug(screen);
		// At scale 1, pixel 0 and pixel (15, 15) are the corners of the top-left wall outline,
		// while that wall's inside and the floor below keep the fill color.
		assertEquals(0xFFFF0000, screen.pixels[0]);
		assertEquals(0xFFFF0000, screen.pixels[15 + 15 * 40]);
		assertEquals(0xFF123456, screen.pixels[1 + 1 * 40]);
		assertEquals(0xFF123456, screen.pixels[5 + 16 * 40]);
	}

	@Test
	public void mismatchedListsLoadNoMap() {
		// One sprite against two colors and two flags is a mismatch, and the map picture is
		// expected to be 0 pixels wide.
		assertEquals(0, new TileMap("/map.png", 1, new Sprite[1], new int[2], new boolean[2]).getSprite().width);
	}
}
