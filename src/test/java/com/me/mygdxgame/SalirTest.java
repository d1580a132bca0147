/*
 * Plays a short session by touch and leaves through Salir, then reads the saved file. It expects
 * sound off, the two new times ahead of the untouched third slot at 1000, and fast speed on.
 */
package com.me.mygdxgame;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.Arrays;

import model.Settings;

import org.junit.Test;

import screens.Juego;

public class SalirTest {

	@Test
	public void salirGuardaElSonidoLosTiemposYLaVelocidad() throws Exception {
		Juego.AJUSTES.delete();
		SpaceInvaders game = Juego.arrancar();
		Juego.ejecutar(() -> {
			Settings.addTime(11);
			Settings.addTime(22);
			Juego.tocar(game, 230, 135); // Opciones
			Juego.tocar(game, 230, 265); // sonido
			Juego.tocar(game, 230, 215); // velocidad
			Juego.tocar(game, 230, 25); // home
			Juego.tocar(game, 230, 55); // Salir
			return null;
		});
		// Salir ends the app by itself, so the test only waits for the game thread and does not
		// call cerrar.
		Juego.esperarFin();
		assertEquals(Arrays.asList("false", "11", "22", "1000", "true"), Files.readAllLines(Juego.AJUSTES.toPath()));
	}
}
