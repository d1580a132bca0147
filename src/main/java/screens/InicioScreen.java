/*
 * Main menu: it draws the title and five buttons and, on a tap, sends the game to the options,
 * game, scores or help screen, or exits the app. Its static sonido is the menu music that other
 * screens stop or restart through InicioScreen.sonido, and show starts it whenever sound is
 * enabled. Touches are converted to camera coordinates and tested against rectangles that mirror
 * the positions drawn in render.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.mygdxgame.SpaceInvaders;

import model.Settings;
import model.Sonidos;

public class InicioScreen implements Screen {
	SpaceInvaders game;
	/**
	 * Static so the help and options screens can stop or start the same music instance that this
	 * screen plays.
	 */
	public static Sonidos sonido = new Sonidos();
	
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	
	
	Rectangle opcionesBounds;
	Rectangle jugarBounds;
	Rectangle puntuacionesBounds;
	Rectangle salirBounds;
	Rectangle ayudaBounds;
	
	Vector3 touchPoint;
	
	Circle circlePoint;
	
	Texture tituloTexture;
	Texture jugarTexture;
	Texture opcionesTexture;
	Texture offTexture;
	Texture puntuacionesTexture;
	Texture salirTexture;
	Texture ayudaTexture;
	
	private void cargarTexturas(){
		tituloTexture = new Texture(Gdx.files.internal("images/titulo.png"));
		jugarTexture = new Texture(Gdx.files.internal("images/jugar.png"));
		opcionesTexture = new Texture(Gdx.files.internal("images/opciones.png"));		
		puntuacionesTexture = new Texture(Gdx.files.internal("images/puntuaciones.png"));
		salirTexture = new Texture(Gdx.files.internal("images/salir.png"));
		ayudaTexture = new Texture(Gdx.files.internal("images/icono_ayuda.png"));
	}
	
	public InicioScreen(SpaceInvaders game) {
		this.game = game;
		
		//Rectangles para saber donde a tocado el usuario con el dedo
		jugarBounds =  new Rectangle(170, 160, 120, 50); 
		// The four stacked buttons leave 10-unit gaps (jugar spans y 160–210, opciones 120–150,
		// puntuaciones 80–110, salir 40–70), so a tap can match only one of them.
		opcionesBounds =  new Rectangle(170, 120, 120, 30); 
		puntuacionesBounds =  new Rectangle(170, 80, 120, 30); 
		salirBounds =  new Rectangle(170, 40, 120, 30);
		// Bottom-right help icon, x 440–480 and y 0–40, clear of the stacked buttons.
		ayudaBounds =  new Rectangle(440, 0, 40, 40);
		
		//Camara
		guiCam = new OrthographicCamera(SpaceInvaders.WIDTH, SpaceInvaders.HEIGHT);
		guiCam.position.set(SpaceInvaders.WIDTH / 2, SpaceInvaders.HEIGHT / 2, 0);
		guiCam.update();
		
		batcher = new SpriteBatch();
		batcher.setProjectionMatrix(guiCam.combined);
		
		touchPoint = new Vector3();
		circlePoint = new Circle(0, 0, 0.1f);
		
		cargarTexturas();
	}


	@Override
	public void show() {
		//Inicia musica de fondo del menu
		if(Settings.soundEnabled){
			// Runs on each return to the menu, so the music starts again every time this screen is
			// shown with sound enabled.
			sonido.playMusica();	
			Gdx.app.log("SONIDO", "ENCENDIDO AL INICIAR");
		}
	}

	@Override
	public void render (float delta) {
	    Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1f);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); 
	    
	    // Input is handled before drawing, so a tap that changes screen still lets this frame's
	    // menu draw finish.
	    update(delta);	  

	    batcher.begin();
	   
	    batcher.draw(tituloTexture, 160, 200, 150, 100);
	    
	    batcher.draw(jugarTexture, 170, 160, 120, 50);
	    batcher.draw(opcionesTexture, 170, 120, 120, 30);
	    batcher.draw(puntuacionesTexture, 170, 80, 120, 30);
	    batcher.draw(salirTexture, 170, 40, 120, 30);
	    
	    batcher.draw(ayudaTexture, 440, 0, 40, 40);
	    
	    batcher.end();
	}
	
	private void update(float delta) {		
		//Para cuando el usuario toque algo en la pantalla
		if (Gdx.input.justTouched()) {
	        guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
	        
	        circlePoint.x = touchPoint.x; circlePoint.y = touchPoint.y;
	        
	        // The checks run without returning; because the rectangles do not overlap, at most one
	        // branch fires. For example a tap unprojected to (200, 175) lies inside jugarBounds (x
	        // 170–290, y 160–210) and opens the game screen.
	        if (Intersector.overlaps(circlePoint, opcionesBounds)) {
	        	game.setScreen(game.opciones);	
	        }
	        
	        if (Intersector.overlaps(circlePoint, jugarBounds)) {
	        	game.setScreen(game.gamescreen);
	        }
	        
	        if (Intersector.overlaps(circlePoint, puntuacionesBounds)) {
	        	game.setScreen(game.puntuaciones);
	        }
	        
	        if (Intersector.overlaps(circlePoint, salirBounds)) {
	        	Gdx.app.exit();
	        }
	        
	        if (Intersector.overlaps(circlePoint, ayudaBounds)) {
	        	game.setScreen(game.ayuda);
	        }
		}
	}
	
	
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		tituloTexture.dispose();
		jugarTexture.dispose();
		opcionesTexture.dispose();
		puntuacionesTexture.dispose();
		salirTexture.dispose();
		ayudaTexture.dispose();
		batcher.dispose();
		// Also calls dispose on the static sonido that the other screens reach through
		// InicioScreen.sonido.
		sonido.dispose();
	}

}
