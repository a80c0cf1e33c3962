/*
 * Moves a player one step per Update and mirrors its position into a second Player through the
 * send and recv string round trip. After the updates, main renders the map, the copy and the
 * collider outlines into a Screen sized to the map picture. It then writes that screen as a PNG to
 * the path in args[0].
 */
package io.brace.lightsoutgaming.example;

import io.brace.lightsoutgaming.engine.Network.Networked;
import io.brace.lightsoutgaming.engine.graphics.Scene;
import io.brace.lightsoutgaming.engine.graphics.Screen;
import io.brace.lightsoutgaming.engine.graphics.Sprite;
import io.brace.lightsoutgaming.engine.graphics.TileMap;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

// A game in brief: a player walks along the floor of map.png into a wall, a copy follows it through send/recv.
public class Example extends Scene {

	static Sprite fill(int size, int color) {
		Sprite sprite = new Sprite(size, size);
		Arrays.fill(sprite.pixels, color);
		return sprite;
	}

	static class Player extends Networked {
		Sprite sprite = fill(16, 0xFF2040FF);

		public void update() {
			// Starting from x 0, six updates reach x 96, the wall column at 32-pixel tiles; at x
			// 80 the edges only touch, so intersects is false.
			x += 16;
		}

		public void render(Screen screen) {
			screen.renderSprite(x, y, sprite, false);
		}

		/**
		 * Sends x and then y as decimal strings, and recv reads them back in that order;
		 * Integer.parseInt throws NumberFormatException on non-numeric text.
		 */
		public String[] send() {
			return new String[] { "" + x, "" + y };
		}

		public void recv(String[] data) {
			x = Integer.parseInt(data[0]);
			y = Integer.parseInt(data[1]);
		}
	}

	/**
	 * At scale 2 each tile is 32 pixels, so the sprites are filled at 32 and colored the same as
	 * their key colors.
	 */
	TileMap map = new TileMap("/map.png", 2, new Sprite[] { fill(32, 0xFF606060), fill(32, 0xFF30A030) },
			new int[] { 0xFF606060, 0xFF30A030 }, new boolean[] { true, false });
	Player player = new Player(), copy = new Player();

	public void Update() {
		player.update();
		copy.recv(player.send());
		System.out.println("player at " + player.x + ", " + player.y + " colliding: "
				+ map.isColliding(new Rectangle(player.x, player.y, 16, 16)));
	}

	public void Render(Screen screen) {
		// The map picture is drawn first, then the copy, and the debug outlines last so they stay
		// on top.
		screen.renderSprite(0, 0, map.getSprite(), false);
		copy.render(screen);
		map.renderDebug(screen);
	}

	public static void main(String[] args) throws Exception {
		Example game = new Example();
		// A y of 40 puts the 16-pixel player inside row 1, which covers pixels 32 to 63.
		game.player.y = 40;
		for (int i = 0; i < 6; i++) {
			game.Update();
		}
		Sprite picture = game.map.getSprite();
		Screen screen = new Screen(picture.width, picture.height);
		game.Render(screen);
		BufferedImage image = new BufferedImage(screen.width, screen.height, BufferedImage.TYPE_INT_ARGB);
		// The screen's row-major ints go straight in as ARGB, with a scanline stride equal to the
		// screen width.
		image.setRGB(0, 0, screen.width, screen.height, screen.pixels, 0, screen.width);
		ImageIO.write(image, "png", new File(args[0]));
	}
}
