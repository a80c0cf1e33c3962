/*
 * Abstract scene whose subclasses supply per-frame Update and Render onto a Screen.
 */
package io.brace.lightsoutgaming.engine.graphics;

public abstract class Scene {	
	
	public abstract void Update();
	
	public abstract void Render(Screen screen);
}
