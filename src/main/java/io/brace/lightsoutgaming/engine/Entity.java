/*
 * Base game object with an integer x, y position; subclasses supply update and render, and
 * onDestroy does nothing by default.
 */
package io.brace.lightsoutgaming.engine;

import io.brace.lightsoutgaming.engine.graphics.Screen;

public abstract class Entity {

	public abstract void update();

	public abstract void render(Screen screen);
	
	public int x, y;
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}

	public void onDestroy() {
		
	}
}
