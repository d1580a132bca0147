/*
 * Options menu with a sound toggle, an enemy speed toggle and a home button. render draws the on
 * or off image from Settings.soundEnabled and the fast or normal image from Settings.rapido, so
 * each tap's change shows on the next frame. update checks home first, then sound, then speed,
 * returning after the first match so one tap does one thing. Sound changes start or stop the menu
 * music in InicioScreen.sonido, and speed changes write both Settings and the static
 * Enemigos.SPEED.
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

import model.Enemigos;
import model.Settings;
import model.Sonidos;
import model.World;

public class OpcionesScreen implements Screen{
	SpaceInvaders game;
	Sonidos sonido = new Sonidos();
	
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	Circle circlePoint;
	SpriteBatch batcher;
	
	Rectangle sonidoOnBounds;	
	Rectangle sonidoOff;
	
	Rectangle rapidoBounds;
	Rectangle normalBounds;
	Rectangle homeBounds;
	
	Texture homeTexture;
	Texture onTexture;
	Texture offTexture;
	Texture rapidoTexture;
	Texture normalTexture;
	
	private void cargarTexturas(){
		homeTexture = new Texture(Gdx.files.internal("images/home.png"));
		onTexture = new Texture(Gdx.files.internal("images/sonidoon.png"));
		offTexture = new Texture(Gdx.files.internal("images/sonidooff.png"));
		rapidoTexture = new Texture(Gdx.files.internal("images/rapida.png"));
		normalTexture = new Texture(Gdx.files.internal("images/normal.png"));
	}
	
	
	public OpcionesScreen(SpaceInvaders game){
		
		
		this.game = game;
				
		// The home hit area spans y 0–150 while render draws the icon only 50 high, so taps up to
		// y 150 above it also go home; it stays below the toggles at y 200 and up.
		homeBounds =  new Rectangle(185, 0, 100, 150);
		sonidoOnBounds =  new Rectangle(170, 250, 120, 30); 
		// The sound pair and the speed pair each share one rectangle because a single image per
		// toggle is drawn at that spot; update tests only sonidoOff and normalBounds.
		sonidoOff =  new Rectangle(170, 250, 120, 30);
		rapidoBounds =  new Rectangle(170, 200, 120, 30);
		normalBounds =  new Rectangle(170, 200, 120, 30);
				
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
	public void render(float delta) {
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1f);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); 
	    
	    update(delta);	  

	    batcher.begin();
	    
	    if(Settings.soundEnabled){
	    	batcher.draw(onTexture, 170, 250, 120, 30);
	    }else{
	    	batcher.draw(offTexture, 170, 250, 120, 30);
	    }
	    
	    if(Settings.rapido){
	    	batcher.draw(rapidoTexture, 170, 200, 120, 30);
	    }else{
	    	batcher.draw(normalTexture, 170, 200, 120, 30);
	    }
	    
	    batcher.draw(homeTexture, 185, 0, 100, 50);	    
	    
	    batcher.end();		    
	}

	private void update(float delta){		
		if(Gdx.input.justTouched()){
			 guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));		        
		        circlePoint.x = touchPoint.x; circlePoint.y = touchPoint.y;
		        
		        if (Intersector.overlaps(circlePoint, homeBounds)) {
		        	// Stops the menu music shared with InicioScreen, whose show starts it again if
		        	// sound is enabled.
		        	InicioScreen.sonido.stopMusica();
		        	
		        	World.tiempo = 0;
		        	GameScreen.backHome();		        	
		            return;
		        }	
		        
		        // Tapping the sound row flips the setting; for example, with sound on, the tap
		        // stores false and stops the menu music.
		        if (Intersector.overlaps(circlePoint, sonidoOff)) {		        	
		        	
		        	if(Settings.soundEnabled){
		        		Settings.setSoundEnabled(false);
		        		InicioScreen.sonido.stopMusica();
			        	Gdx.app.log("SONIDO", "APAGADO");	        		
		        	}else{
		        		Settings.setSoundEnabled(true);
		        		InicioScreen.sonido.playMusica();
		        		Gdx.app.log("SONIDO", "ENCENDIDO");
		        	}
		        	
		        	
		            return;
		        }
		        
		        if (Intersector.overlaps(circlePoint, normalBounds)) {
		        	
		        	// Flips Settings.rapido and sets Enemigos.SPEED to match: from rapido true it
		        	// becomes false with speed 1.0, otherwise true with speed 3.0.
		        	if(Settings.rapido){
		        		Settings.setvelocidadEnemigos(false);
		        		Enemigos.SPEED = 1.0f;
			        	Gdx.app.log("VELOCIDAD", "RAPIDA");	        		
		        	}else{
		        		Settings.setvelocidadEnemigos(true);
		        		Enemigos.SPEED = 3.0f;
		        		Gdx.app.log("VELOCIDAD", "LENTA");
		        	}			        
		            return;
		        }				
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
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
		homeTexture.dispose();
		onTexture.dispose();
		offTexture.dispose();
		rapidoTexture.dispose();
		normalTexture.dispose();
		batcher.dispose();
		sonido.dispose();
	}

}
