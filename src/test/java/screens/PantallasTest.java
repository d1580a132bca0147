/*
 * Walks through each screen of the game started by Main. Before every test the menu is set as the
 * screen on the game thread. Each test then runs inside one ejecutar task and calls game.render
 * itself, so frames advance only when it asks. Points for Juego.tocar use camera units with y up,
 * while direct touchDown and touchUp calls take window coordinates with y down.
 */
package screens;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.me.mygdxgame.SpaceInvaders;

import model.Disparos;
import model.Enemigos;
import model.Settings;
import model.World;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Cada pantalla a traves del juego arrancado por Main, con toques en la camara 480x320.
 */
public class PantallasTest {
	static SpaceInvaders game;

	@BeforeClass
	public static void arrancar() throws Exception {
		Juego.AJUSTES.delete();
		game = Juego.arrancar();
	}

	@AfterClass
	public static void salir() throws Exception {
		Juego.cerrar();
	}

	@Before
	public void alMenu() throws Exception {
		Juego.ejecutar(() -> {
			game.setScreen(game.inicioscreen);
			return null;
		});
	}

	/** Juega hasta que haya un disparo enemigo en vuelo, un segundo como mucho. */
	static boolean esperarDisparoEnemigo(World mundo) {
		// Returns as soon as any render leaves an enemy shot in the world.
		for (int i = 0; i < 60; i++) {
			game.render();
			for (Disparos disparo : mundo.getDisparos()) {
				if (!disparo.isDisparodeNave()) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void elMenuAbreCadaPantallaYSuHomeVuelve() throws Exception {
		Juego.ejecutar(() -> {
			Juego.tocar(game, 230, 135); // Opciones
			assertSame(game.opciones, game.getScreen());
			Juego.tocar(game, 230, 25); // home
			assertSame(game.inicioscreen, game.getScreen());
			Juego.tocar(game, 230, 95); // Puntuaciones
			assertSame(game.puntuaciones, game.getScreen());
			Juego.tocar(game, 230, 25);
			assertSame(game.inicioscreen, game.getScreen());
			Juego.tocar(game, 460, 20); // ayuda
			assertSame(game.ayuda, game.getScreen());
			Juego.tocar(game, 230, 25);
			assertSame(game.inicioscreen, game.getScreen());
			Juego.tocar(game, 230, 185); // Jugar
			assertSame(game.gamescreen, game.getScreen());
			return null;
		});
	}

	@Test
	public void unaPartidaNuevaSeJuegaConTeclasYBotones() throws Exception {
		World mundo = Juego.ejecutar(() -> {
			Juego.tocar(game, 230, 185);
			World nuevo = Juego.mundo(game);
			assertEquals(24, nuevo.getEnemigos().size);
			assertEquals(3, nuevo.getBlocks().size);
			assertEquals(0, nuevo.getNave().getPosition().x, 0);
			game.gamescreen.keyDown(Keys.RIGHT);
			return nuevo;
		});
		// The sleep runs outside any task, so the game loop renders real frames while RIGHT is
		// held.
		Thread.sleep(300);
		Juego.ejecutar(() -> {
			game.gamescreen.keyUp(Keys.RIGHT);
			assertTrue(mundo.getNave().getPosition().x > 0.5f);
			// Window y 310 is 10 up from the bottom in camera units; 442 hits the fire button.
			game.gamescreen.touchDown(442, 310, 0, 0); // boton de disparo
			game.render();
			game.gamescreen.touchUp(442, 310, 0, 0);
			assertTrue(mundo.getNave().isDisparando());
			// The clock kept running during the 300 ms of free frames.
			assertTrue(World.tiempo > 0.2f);
			// Un dedo que sale de la flecha antes de levantarse tambien la suelta.
			game.gamescreen.touchDown(60, 310, 0, 0); // flecha derecha
			game.render();
			game.gamescreen.touchUp(60, 200, 0, 0);
			game.render();
			float x = mundo.getNave().getPosition().x;
			// One more frame must leave x unchanged, which shows the arrow was released.
			game.render();
			assertEquals(x, mundo.getNave().getPosition().x, 0);
			return null;
		});
	}

	@Test
	public void pausaVuelveALaMismaPartidaYHomeDejaUnaNueva() throws Exception {
		Juego.ejecutar(() -> {
			Juego.tocar(game, 230, 185);
			World mundo = Juego.mundo(game);
			game.render();
			float tiempo = World.tiempo;
			// touchDown switches to the pause screen at once, without a render.
			game.gamescreen.touchDown(160, 310, 0, 0); // boton de pausa
			assertSame(game.pausa, game.getScreen());
			// El toque que abrio la pausa sigue justTouched en su primer fotograma.
			Juego.tocar(game, 160, 10);
			// Point (160, 10) lies over the pause button and outside both the seguir and home
			// bounds, so the pause screen stays.
			assertSame(game.pausa, game.getScreen());
			Juego.tocar(game, 230, 185); // seguir
			assertSame(mundo, Juego.mundo(game));
			// Resuming keeps the same world and does not advance its clock.
			assertEquals(tiempo, World.tiempo, 0);

			game.gamescreen.touchDown(160, 310, 0, 0);
			// Home from pause drops the world and resets the clock, so the next Jugar builds a new
			// match from time 0.
			Juego.tocar(game, 230, 25); // home
			assertSame(game.inicioscreen, game.getScreen());
			Juego.tocar(game, 230, 185);
			assertNotSame(mundo, Juego.mundo(game));
			assertEquals(0, World.tiempo, 0);
			return null;
		});
	}

	@Test
	public void alPerderYVolverLosEnemigosDisparanYAlGanarSeGuardaElTiempo() throws Exception {
		Juego.ejecutar(() -> {
			Juego.tocar(game, 230, 185);
			World mundo = Juego.mundo(game);
			// An enemy shot is in flight when the match is lost, and the next match must still get
			// one.
			assertTrue(esperarDisparoEnemigo(mundo));
			// With zero lives, the next render ends the match with the player marked as loser.
			mundo.getNave().vidas = 0;
			game.render();
			assertSame(game.over, game.getScreen());
			assertFalse(SpaceInvaders.gañadorXogador);
			// On the game over screen, home sits at y 150.
			Juego.tocar(game, 230, 150); // home
			Juego.tocar(game, 230, 185);
			assertEquals(0, World.tiempo, 0);
			World nuevo = Juego.mundo(game);
			assertTrue(esperarDisparoEnemigo(nuevo));

			// Leaves one enemy and places a ship shot inside it, so one render wins the match.
			nuevo.getEnemigos().truncate(1);
			Enemigos ultimo = nuevo.getEnemigos().first();
			nuevo.getDisparos().add(new Disparos(nuevo, ultimo.getPosition().x + 0.2f, ultimo.getPosition().y + 0.1f,
					Disparos.Direccion.ARRIBA, true));
			game.render();
			assertSame(game.over, game.getScreen());
			assertTrue(SpaceInvaders.gañadorXogador);
			// The winning time, truncated to whole seconds, takes the best slot.
			assertEquals((int) World.tiempo, Settings.highscores[0]);
			return null;
		});
	}

	@Test
	public void opcionesCambianElSonidoYLaVelocidadDeLaSiguientePartida() throws Exception {
		Juego.ejecutar(() -> {
			Juego.tocar(game, 230, 135);
			Juego.tocar(game, 230, 265); // sonido
			assertFalse(Settings.soundEnabled);
			assertFalse(InicioScreen.sonido.musicafondo.isPlaying());
			// A second touch turns sound back on and restarts the music.
			Juego.tocar(game, 230, 265);
			assertTrue(Settings.soundEnabled);
			assertTrue(InicioScreen.sonido.musicafondo.isPlaying());
			Juego.tocar(game, 230, 215); // velocidad
			assertTrue(Settings.rapido);
			Juego.tocar(game, 230, 25);
			Juego.tocar(game, 230, 185);
			// At fast speed the first enemy moves at -3 in x, where the default speed is 1.
			assertEquals(-3, Juego.mundo(game).getEnemigos().first().getVelocity().x, 0);
			return null;
		});
	}
}
