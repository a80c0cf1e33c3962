/*
 * Entity whose subclasses exchange state as string arrays through send and recv; ID starts at -1.
 */
package io.brace.lightsoutgaming.engine.Network;

import io.brace.lightsoutgaming.engine.Entity;

public abstract class Networked extends Entity {
	int ID = -1;
	int cratorid;
	public String classname;
	protected boolean ismine;
	
	public abstract void recv(String[] data);
	
	public abstract String[] send();
}
