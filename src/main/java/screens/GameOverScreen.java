/*
 * Ends a match: show plays the game-over sound when sound is on, creates the font and, if the
 * player won, records World.tiempo with Settings.addTime and keeps the returned position. render
 * then draws the title, the home button and a win or loss message, with the ranking line only for
 * a win. A tap on home stops this screen's sound, resets World.tiempo and returns to the start
 * screen. font exists only between show and hide, so render depends on show having run first.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.mygdxgame.SpaceInvaders;

import model.Settings;
import model.Sonidos;
import model.World;

public class GameOverScreen implements Screen{
	SpaceInvaders game;
	Sonidos sonido = new Sonidos();
	
	OrthographicCamera guiCam;
	SpriteBatch batcher;	
	Rectangle homeBounds;
	
	Vector3 touchPoint;
	Circle circlePoint;
	
	/**
	 * -1 stands for no ranking position; while it holds -1, render prints the took-too-long
	 * message instead of a position.
	 */
	private int postempofinal = -1;
	
	private BitmapFont font;
	
	Texture tituloTexture;
	Texture homeTexture;
	
	private final String TEXTO_GANADOR = "¡HAS GANADO!";
	private final String TEXTO_PERDEDOR = "HAS PERDIDO";
	
	private void cargarTexturas(){
		tituloTexture = new Texture(Gdx.files.internal("images/over.png"));
		homeTexture = new Texture(Gdx.files.internal("images/home.png"));		
	}
	
	public GameOverScreen(SpaceInvaders game){
		this.game = game;
		
		homeBounds =  new Rectangle(185, 130, 100, 50);
	   		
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
	    
	    // The win branch drops the scale to 1 for the ranking line, so resetting it to 3 each
	    // frame keeps the headline large on the next frame.
	    font.getData().setScale(3f);
	    
	    update(delta);
	    
	    batcher.begin();
	   
	    batcher.draw(tituloTexture, 160, 200, 150, 100);
	    
	    batcher.draw(homeTexture, 185, 130, 100, 50);
	    	    
	    if(SpaceInvaders.gañadorXogador){
	    	font.draw(batcher, TEXTO_GANADOR, 0, 50);
	    	
	    	font.getData().setScale(1f);
	    	if(postempofinal == -1){
	    		font.draw(batcher, "¡HAS TARDADO MUCHO!", 0, 130);
	    	}else{
	    		font.draw(batcher, "HAS QUEDADO EN LA POSICICION " + String.valueOf(postempofinal), 0, 130);	    		
	    	}	    		
	    }else{
	    	font.draw(batcher, TEXTO_PERDEDOR, 0, 50);	    	
	    }	    
	    
	    batcher.end();
	}

	private void update(float delta){		
		if(Gdx.input.justTouched()){		
	        guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
	        
	        circlePoint.x = touchPoint.x; circlePoint.y = touchPoint.y;
	        
	        if (Intersector.overlaps(circlePoint, homeBounds)) {
	        	sonido.stopMusica();
	        	
	        	World.tiempo = 0;	 
	        	GameScreen.backHome();	        	
	            return;
	        }				
		}
	}			
	
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		if(Settings.soundEnabled){
			sonido.playGameOver();	
			Gdx.app.log("SONIDO", "ENCENDIDO AL INICIAR GAME OVER");
		}
		
		//Para escribir texto en la pantalla; hide la libera
		font = new BitmapFont();

		if(SpaceInvaders.gañadorXogador == true){
			// The float time is truncated to int before it is stored; for example 42.9 becomes 42.
			postempofinal = Settings.addTime((int) World.tiempo);
		}
	}

	@Override
	public void hide() {
		// Frees the font made in show, so each show and hide pair creates and releases one font.
		font.dispose();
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
		homeTexture.dispose();
		batcher.dispose();
		sonido.dispose();
	}

}
