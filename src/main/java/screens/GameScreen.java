package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.IntMap;
import com.me.mygdxgame.SpaceInvaders;

import controller.WorldController;

import model.Enemigos;
import model.Sonidos;
import model.World;

import view.WorldRenderer;

/**
 * Runs the match and is its own InputProcessor, turning keys and on-screen buttons into controller
 * calls. The static fields let other screens navigate and let a paused world survive.
 */
public class GameScreen implements Screen, InputProcessor{
	private World world;
	/**
	 * Holds the running world while the pause screen is up. show() takes it back when
	 * pantallaPausa is true.
	 */
	public static World mundoPausado;
	private WorldRenderer renderer;
	private WorldController controller;
	private int width;
	private int height;
	/**
	 * Static so the static navigation methods can reach it. They need a GameScreen to have been
	 * constructed first.
	 */
	private static SpaceInvaders game;
	
	public static boolean pantallaPausa = false;
	
	
	private Sonidos sonido = new Sonidos();
	Enemigos enemigos;
	
	Rectangle dispararBounds;
	Rectangle derechaBounds;
	Rectangle izquierdaBounds;
	Rectangle pauseBounds;
	Circle circlePoint;
	/**
	 * Where each finger went down, so touchUp releases the button it pressed.
	 */
	IntMap<Vector3> toques = new IntMap<Vector3>();
	
	/**
	 * The winner flag is set before the switch so GameOverScreen.show and render read this result.
	 */
	public static void acabarJuego(boolean gañadorjugador){
		SpaceInvaders.gañadorXogador = gañadorjugador;
		game.setScreen(game.over);
	}
	
	public static void backHome(){
		game.setScreen(game.inicioscreen);
	}
	
	public static void backToGame(){
		game.setScreen(game.gamescreen);
	}
		
	public GameScreen(SpaceInvaders game){
		GameScreen.game = game;
		World.tiempo = 0;
				
		// These rectangles are in WorldRenderer.cam units, not pixels. Each is a 0.75 square on
		// the bottom row: left at x 0, right at 1, pause at 3, fire at 9.
		this.dispararBounds =  new Rectangle(9, 0, 0.75f, 0.75f);
		this.derechaBounds =  new Rectangle(1, 0, 0.75f, 0.75f);
		this.izquierdaBounds =  new Rectangle(0, 0, 0.75f, 0.75f);
		this.pauseBounds = new Rectangle(3, 0, 0.75f, 0.75f);
		this.circlePoint = new Circle(0, 0, 0.1f);
	}
	
	/**
	 * Renderer and controller are rebuilt on every show and bound to whichever world was chosen.
	 */
	@Override
	public void show() {
		//Si volvemos de la pausa, recuperamos el mundo guardado
		if(!pantallaPausa){
			// A fresh World unless returning from pause. Clearing the flag makes the next ordinary
			// show start a new game, and enemy firing is switched back on.
			world = new World();
			WorldController.enemigos.setDisparando(false);
		}else{
			world = mundoPausado;
			pantallaPausa = false;
			WorldController.enemigos.setDisparando(true);
		}
			
		if(renderer != null){
			renderer.dispose();
		}
		renderer = new WorldRenderer(world, false);
		controller = new WorldController(world);
		
		// Takes input only while visible; hide hands it back.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void render(float delta) {
		
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		//El delta es el float que te dice cuanto tiempo ha pasado
		controller.update(delta);
		
		renderer.render();
	}

	@Override
	public void resize(int width, int height) {
		renderer.setSize(width, height);
		this.width = width;
		this.height = height;
	}

	@Override
	public void hide() {
		//Remove do input
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		Gdx.input.setInputProcessor(null);
		if(renderer != null){
			renderer.dispose();
		}
		sonido.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		if(keycode == Keys.LEFT){
			controller.leftPressed();
		}
		if(keycode == Keys.RIGHT){
			controller.rightPressed();
		}
		if(keycode == Keys.X){
			controller.firePressed();
		}
		// Every key counts as handled, including ones it ignores.
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		if(keycode == Keys.LEFT){
			controller.leftReleased();
		}
		if(keycode == Keys.RIGHT){
			controller.rightReleased();
		}
		if(keycode == Keys.X){
			controller.fireReleased();
		}
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * Each button is checked separately, not as else-if. A touch on overlapping areas would
	 * trigger each of them.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {		
		//Debemos mirar las coordenadas que tocaron los dedos, para esto se usa la camara y el unproject
		Vector3 touchPoint = new Vector3(x, y, 0);				
		WorldRenderer.cam.unproject(touchPoint);
		toques.put(pointer, touchPoint);
				
		circlePoint.x = touchPoint.x; circlePoint.y = touchPoint.y;
		
		//Miramos a ver si hemos tocado el boton de disparar
		if(Intersector.overlaps(circlePoint, dispararBounds)){
			//Simulamos que se aprieta la tecla
			controller.firePressed();
			Gdx.app.log("BOTON DISPARAR" , "pulsado");
		}
		
		//Miramos a ver si hemos tocado el boton de izquierda
		if(Intersector.overlaps(circlePoint, izquierdaBounds)){
			//Simulamos que se aprieta la tecla
			controller.leftPressed();
			Gdx.app.log("BOTON IZQUIERDA" , "pulsado");
		}
		
		//Miramos a ver si hemos tocado el boton de derecha
		if(Intersector.overlaps(circlePoint, derechaBounds)){
			//Simulamos que se aprieta la tecla
			controller.rightPressed();
			Gdx.app.log("BOTON DERECHA" , "pulsado");
		}
		
		// The world and flag are stored before setScreen, so the later show() resumes this world
		// instead of building a new one.
		if(Intersector.overlaps(circlePoint, pauseBounds)){
			//Guardamos o mundo
			mundoPausado = world;
			pantallaPausa = true;			
			sonido.stopMusica();			
			game.setScreen(game.pausa);         
		}
		
		return true;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// A release is matched by where the finger went down, using the same rectangles as
		// touchDown, so a finger slid off its button before lifting still releases it.
		Vector3 touchPoint = new Vector3(x, y, 0);
		WorldRenderer.cam.unproject(touchPoint);
		if(toques.containsKey(pointer)){
			touchPoint = toques.remove(pointer);
		}

		circlePoint.x = touchPoint.x; circlePoint.y = touchPoint.y;
		
		//Miramos a ver si hemos dejado de pulsar el boton de disparar
		if(Intersector.overlaps(circlePoint, dispararBounds)){
			//Simulamos que se suelta la tecla
			controller.fireReleased();
			Gdx.app.log("BOTON DISPARAR" , "suelto");
		}
		
		//Miramos a ver si hemos dejado de pulsar el boton de izquierda
		if(Intersector.overlaps(circlePoint, izquierdaBounds)){
			//Simulamos que se suelta la tecla
			controller.leftReleased();
			Gdx.app.log("BOTON IZQUIERDA" , "suelto");
		}
		
		//Miramos a ver si hemos dejado de pulsar el boton de derecha
		if(Intersector.overlaps(circlePoint, derechaBounds)){
			//Simulamos que se suelta la tecla
			controller.rightReleased();
			Gdx.app.log("BOTON DERECHA" , "suelto");
		}
		
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}
	
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}
}
