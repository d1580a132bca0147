package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.me.mygdxgame.Main;
import com.me.mygdxgame.SpaceInvaders;

import model.Settings;
import model.World;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Arranca el juego con Main, como un jugador, y ejecuta las comprobaciones en su hilo.
 */
public class Juego {
	/** El fichero de ajustes, bajo el user.home de las pruebas (target/home). */
	public static final File AJUSTES = new File(System.getProperty("user.home"), Settings.file);
	static {
		AJUSTES.getParentFile().mkdirs();
	}
	static Thread hilo;

	public static SpaceInvaders arrancar() throws Exception {
		Gdx.app = null;
		hilo = new Thread(() -> Main.main(new String[0]));
		hilo.start();
		while (Gdx.app == null) {
			Thread.sleep(20);
		}
		return ejecutar(() -> (SpaceInvaders) ((Lwjgl3Application) Gdx.app).getApplicationListener());
	}

	public static void cerrar() throws InterruptedException {
		Gdx.app.exit();
		esperarFin();
	}

	/** Espera a que el juego termine, tras Salir. */
	public static void esperarFin() throws InterruptedException {
		hilo.join(20000);
	}

	/** El mundo de la partida en curso. */
	public static World mundo(SpaceInvaders game) throws Exception {
		Field campo = GameScreen.class.getDeclaredField("world");
		campo.setAccessible(true);
		return (World) campo.get(game.gamescreen);
	}

	public static <T> T ejecutar(Callable<T> tarea) throws Exception {
		FutureTask<T> futuro = new FutureTask<T>(tarea);
		Gdx.app.postRunnable(futuro);
		return futuro.get(20, TimeUnit.SECONDS);
	}

	/** Un toque en (x, y) de la camara 480x320: un fotograma en el que Gdx.input.justTouched() es cierto. */
	public static void tocar(SpaceInvaders game, int x, int y) {
		Input real = Gdx.input;
		Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
				(p, metodo, args) -> {
					switch (metodo.getName()) {
					case "justTouched": return true;
					case "getX": return x;
					case "getY": return 320 - y;
					default: return metodo.invoke(real, args);
					}
				});
		try {
			game.render();
		} finally {
			Gdx.input = real;
		}
	}
}
