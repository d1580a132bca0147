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

import model.World;

/**
 * Pause screen. Resume goes back to the world kept in GameScreen.mundoPausado; home leaves it and
 * returns to the start screen.
 */
public class PausaScreen implements Screen {
	SpaceInvaders game;
	
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	Circle circlePoint;
	SpriteBatch batcher;
	Rectangle jugarBounds;
	Rectangle homeBounds;
	Texture jugarTexture;
	Texture homeTexture;
	
	private void cargarTexturas(){
		jugarTexture = new Texture(Gdx.files.internal("images/jugar.png"));
		homeTexture = new Texture(Gdx.files.internal("images/home.png"));
	}
	
	public PausaScreen(SpaceInvaders game){
		this.game = game;
		
		// Both stay clear of the pause button (x 144 to 180, y 0 to 24), which is still
		// justTouched in this screen's first frame.
		jugarBounds =  new Rectangle(170, 160, 120, 50);
		homeBounds =  new Rectangle(185, 0, 100, 50);
		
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

	    batcher.draw(jugarTexture, 170, 160, 120, 50);
	    
	    batcher.draw(homeTexture, 185, 0, 100, 50);
   
	    batcher.end();
	}

	private void update(float delta){		
		if(Gdx.input.justTouched()){
			 guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));		        
		        circlePoint.x = touchPoint.x; circlePoint.y = touchPoint.y;
		        
		        if (Intersector.overlaps(circlePoint, jugarBounds)) {
		        	// GameScreen.show takes mundoPausado back while pantallaPausa is still true.
		        	GameScreen.backToGame();
		            return;
		        }
		        
		        if (Intersector.overlaps(circlePoint, homeBounds)) {
		        	// The paused world is dropped, so Jugar in the menu starts a new match.
		        	World.tiempo = 0;
		        	GameScreen.pantallaPausa = false;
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
		jugarTexture.dispose();
		homeTexture.dispose();
		batcher.dispose();
	}

}
