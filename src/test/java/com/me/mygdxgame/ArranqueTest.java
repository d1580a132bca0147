/*
 * Checks a cold start through Main. A settings file written beforehand is loaded, the window is
 * 480 by 320, and the menu is the first screen with music playing. Jugar then starts a match whose
 * enemies move at the fast speed.
 */
package com.me.mygdxgame;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;

import java.nio.file.Files;

import model.Settings;

import org.junit.Test;

import screens.InicioScreen;
import screens.Juego;

public class ArranqueTest {

	@Test
	public void arrancaConLosAjustesGuardadosYElMenu() throws Exception {
		// The lines are sound, the three best times and the fast flag, in the same order SalirTest
		// reads back.
		Files.write(Juego.AJUSTES.toPath(), "true\n5\n6\n7\ntrue".getBytes());
		SpaceInvaders game = Juego.arrancar();
		Juego.ejecutar(() -> {
			assertEquals(480, Gdx.graphics.getWidth());
			assertEquals(320, Gdx.graphics.getHeight());
			assertArrayEquals(new int[] { 5, 6, 7 }, Settings.highscores);
			assertSame(game.inicioscreen, game.getScreen());
			assertTrue(InicioScreen.sonido.musicafondo.isPlaying());
			Juego.tocar(game, 230, 185); // Jugar
			assertEquals(-3, Juego.mundo(game).getEnemigos().first().getVelocity().x, 0);
			return null;
		});
		Juego.cerrar();
	}
}
