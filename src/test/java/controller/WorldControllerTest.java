/*
 * Drives WorldController frame by frame on a fresh World, using an app started once per class.
 * Before each test, nuevoMundo builds the world, controller and ship on the game thread and keeps
 * direct references to them. fotogramas advances fixed 0.05 s frames, and disparo plants shots
 * straight into the world's list. Together they check the walls, the one-shot rule, hits, shields,
 * lives, single enemy fire and the formation turning at both walls.
 */
package controller;

import static org.junit.Assert.*;

import model.Disparos;
import model.Enemigos;
import model.Nave;
import model.World;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import screens.Juego;

/**
 * Las reglas de una partida, fotograma a fotograma, sobre un World propio.
 */
public class WorldControllerTest {
	World mundo;
	WorldController control;
	Nave nave;

	@BeforeClass
	public static void arrancar() throws Exception {
		Juego.AJUSTES.delete();
		Juego.arrancar();
	}

	@AfterClass
	public static void salir() throws Exception {
		Juego.cerrar();
	}

	@Before
	public void nuevoMundo() throws Exception {
		Juego.ejecutar(() -> {
			mundo = new World();
			control = new WorldController(mundo);
			nave = mundo.getNave();
			// Mientras esta marcado, ningun enemigo dispara.
			WorldController.enemigos.setDisparando(true);
			return null;
		});
	}

	/**
	 * All frames run in one task on the game thread, so nothing renders between them; 60 frames
	 * make 3 seconds of play.
	 */
	void fotogramas(int cuantos) throws Exception {
		Juego.ejecutar(() -> {
			for (int i = 0; i < cuantos; i++) {
				control.update(0.05f);
			}
			return null;
		});
	}

	/**
	 * Ship shots travel up and enemy shots travel down, as the direction chosen from deNave shows.
	 */
	Disparos disparo(float x, float y, boolean deNave) {
		Disparos disparo = new Disparos(mundo, x, y, deNave ? Disparos.Direccion.ARRIBA : Disparos.Direccion.ABAJO, deNave);
		mundo.getDisparos().add(disparo);
		return disparo;
	}

	@Test
	public void laNaveSeParaEnLosMuros() throws Exception {
		control.rightPressed();
		fotogramas(60);
		control.rightReleased();
		// The tolerance is one frame's step, Nave.SPEED * 0.05, so the ship may stop a little
		// short of the wall.
		assertEquals(9, nave.getPosition().x, Nave.SPEED * 0.05f);
		control.leftPressed();
		fotogramas(60);
		control.leftReleased();
		assertEquals(0, nave.getPosition().x, Nave.SPEED * 0.05f);
	}

	@Test
	public void laNaveSoloTieneUnDisparoALaVez() throws Exception {
		control.firePressed();
		fotogramas(5);
		control.fireReleased();
		// Holding fire for five frames still leaves exactly one shot in the world.
		assertEquals(1, mundo.getDisparos().size);
		assertTrue(nave.isDisparando());
	}

	@Test
	public void unDisparoQuitaAlEnemigoQueToca() throws Exception {
		Enemigos enemigo = mundo.getEnemigos().get(20);
		nave.setDisparando(true);
		// The shot starts 0.2 into the enemy's left half and 0.3 below it, and one frame is enough
		// to remove the enemy.
		disparo(enemigo.getPosition().x + 0.2f, enemigo.getPosition().y - 0.3f, true);
		fotogramas(1);
		// 24 enemies at the start minus the one hit.
		assertEquals(23, mundo.getEnemigos().size);
		assertFalse(mundo.getEnemigos().contains(enemigo, true));
		assertEquals(0, mundo.getDisparos().size);
		assertFalse(nave.isDisparando());
		// Tambien por la mitad derecha del enemigo.
		enemigo = mundo.getEnemigos().get(19);
		nave.setDisparando(true);
		disparo(enemigo.getPosition().x + 0.6f, enemigo.getPosition().y - 0.3f, true);
		fotogramas(1);
		assertFalse(mundo.getEnemigos().contains(enemigo, true));
	}

	@Test
	public void losEscudosParanLosDisparosDeAmbosLados() throws Exception {
		nave.setDisparando(true);
		// Both points lie inside shields, one shot going up and one going down. Each shot must
		// vanish and its shooter's flag must clear.
		disparo(1.5f, 1.5f, true);
		disparo(8.5f, 3.2f, false);
		fotogramas(1);
		assertEquals(0, mundo.getDisparos().size);
		assertFalse(nave.isDisparando());
		assertFalse(WorldController.enemigos.isDisparando());
	}

	@Test
	public void elDisparoEnemigoQueLlegaALaNaveQuitaUnaVida() throws Exception {
		// Un fotograma lo baja 0.6 y lo deja en 0.95, rozando la nave que empieza en y 1.
		disparo(0.5f, 1.55f, false);
		fotogramas(1);
		assertEquals(5, nave.vidas);
		assertEquals(0, mundo.getDisparos().size);
	}

	@Test
	public void losEnemigosDisparanDeUnoEnUno() throws Exception {
		// Clearing the flag lets enemies fire, and the raised lives keep 100 frames of hits from
		// running out.
		WorldController.enemigos.setDisparando(false);
		nave.vidas = 1000;
		int maximo = 0;
		for (int i = 0; i < 100; i++) {
			fotogramas(1);
			maximo = Math.max(maximo, mundo.getDisparos().size);
		}
		// Over 100 frames (5 s), at least one enemy shot appears and never two at once.
		assertEquals(1, maximo);
	}

	@Test
	public void laFormacionVuelveEnAmbosMuros() throws Exception {
		recorrer();
		nuevoMundo();
		// Con dos filas hay un numero par de enemigos en cada borde.
		mundo.getEnemigos().truncate(16);
		recorrer();
	}

	void recorrer() throws Exception {
		nave.vidas = 1000;
		Enemigos primero = mundo.getEnemigos().first();
		int vueltas = 0;
		// 120 frames make 6 seconds of play. A change in the first enemy's x velocity counts as a
		// turn, so two turns mean both walls were reached, and 0.1 of slack is allowed on each
		// side.
		for (int i = 0; i < 120; i++) {
			float antes = primero.getVelocity().x;
			fotogramas(1);
			if (primero.getVelocity().x != antes) {
				vueltas++;
			}
			for (Enemigos enemigo : mundo.getEnemigos()) {
				assertTrue(enemigo.getPosition().x > -0.1f);
				assertTrue(enemigo.getPosition().x + Enemigos.WIDTH < 10.1f);
			}
		}
		assertTrue(vueltas >= 2);
	}
}
