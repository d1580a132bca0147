/*
 * Starts the desktop game: opens an LWJGL3 window titled SpaceInvaders, sized from
 * SpaceInvaders.WIDTH and HEIGHT, and runs a new SpaceInvaders in it.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class Main {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
		cfg.setTitle("SpaceInvaders");
		cfg.setWindowedMode(SpaceInvaders.WIDTH, (int) SpaceInvaders.HEIGHT);
		new Lwjgl3Application(new SpaceInvaders(), cfg);
	}
}
