/*
 * Checks the best-times table and the loading of a damaged file, on an app started once with no
 * settings file.
 */
package model;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import screens.Juego;

public class SettingsTest {

	@BeforeClass
	public static void arrancar() throws Exception {
		Juego.AJUSTES.delete();
		Juego.arrancar();
	}

	@AfterClass
	public static void salir() throws Exception {
		Juego.cerrar();
	}

	@Test
	public void addTimeOrdenaLosTresMejoresTiempos() {
		// addTime returns the rank from 1 or -1. A tie goes after equal times, so the second 70
		// ranks third and a third 70 stays out.
		assertEquals(1, Settings.addTime(80));
		assertEquals(1, Settings.addTime(50));
		assertEquals(2, Settings.addTime(70));
		assertArrayEquals(new int[] { 50, 70, 80 }, Settings.highscores);
		assertEquals(3, Settings.addTime(70));
		assertArrayEquals(new int[] { 50, 70, 70 }, Settings.highscores);
		assertEquals(-1, Settings.addTime(70));
	}

	@Test
	public void unFicheroDanadoDejaLosTiemposYLaVelocidad() throws Exception {
		// The second line is not a number; times and speed must stay as they were.
		Files.write(Juego.AJUSTES.toPath(), "true\nmucho\n3\n".getBytes());
		int[] antes = Settings.highscores.clone();
		Juego.ejecutar(() -> {
			Settings.load();
			return null;
		});
		assertArrayEquals(antes, Settings.highscores);
		assertFalse(Settings.rapido);
		assertEquals(1, Enemigos.SPEED, 0);
	}
}
