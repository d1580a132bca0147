/*
 * Shows a help image and a home button; each frame render clears the screen, runs update for the
 * touch and then draws both textures through a batch projected by a camera covering
 * SpaceInvaders.WIDTH by HEIGHT. A tap on home stops the menu music held in InicioScreen's static
 * sonido, resets World.tiempo and returns to the start screen through GameScreen.backHome.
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

import model.Sonidos;
import model.World;

public class AyudaScreen implements Screen {
	SpaceInvaders game;
	Sonidos sonido = new Sonidos();
	
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	Circle circlePoint;
	SpriteBatch batcher;
	Rectangle homeBounds;
	Texture homeTexture;
	Texture ayudaTexture;
	
	private void cargarTexturas(){
		homeTexture = new Texture(Gdx.files.internal("images/home.png"));		
		ayudaTexture = new Texture(Gdx.files.internal("images/ayuda.png"));
	}
	
	
	public AyudaScreen(SpaceInvaders game){
		this.game = game;
				
		// Same rectangle as the home texture drawn in render; change both together or taps stop
		// matching the image.
		homeBounds =  new Rectangle(185, 0, 100, 50);
	    		
		guiCam = new OrthographicCamera(SpaceInvaders.WIDTH, SpaceInvaders.HEIGHT);
		// Centring the camera puts world (0,0) at the bottom-left corner, so the rectangles and
		// the draw positions share one coordinate space.
		guiCam.position.set(SpaceInvaders.WIDTH / 2, SpaceInvaders.HEIGHT / 2, 0);
		guiCam.update();
		
		batcher = new SpriteBatch();
		batcher.setProjectionMatrix(guiCam.combined);
		
		touchPoint = new Vector3();
		// A 0.1-radius circle makes overlaps act as a point-in-rectangle test for
		// the touch.
		circlePoint = new Circle(0, 0, 0.1f);
		
		cargarTexturas();
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1f);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); 
	    
	    update(delta);	  

	    batcher.begin();

	    batcher.draw(ayudaTexture, 100, 90, 300, 250);
	    
	    batcher.draw(homeTexture, 185, 0, 100, 50);
   
	    batcher.end();
	}

	
	private void update(float delta){		
		if(Gdx.input.justTouched()){
			 // unproject turns window coordinates, whose y grows downward, into camera coordinates
			 // with y growing upward, which is what homeBounds uses.
			 guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));		        
		        circlePoint.x = touchPoint.x; circlePoint.y = touchPoint.y;
		        
		        if (Intersector.overlaps(circlePoint, homeBounds)) {
		        	InicioScreen.sonido.stopMusica();
		        	
		        	World.tiempo = 0;
		        	// backHome works through the static game field that GameScreen's constructor
		        	// sets, so a GameScreen must have been built first.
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
		ayudaTexture.dispose();
		batcher.dispose();
		sonido.dispose();
	}

}
