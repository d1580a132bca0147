/*
 * Shows the top three entries of Settings.highscores on a dark grey background, with a home button
 * at the bottom that leads back home when tapped. render clears the screen, runs update to poll
 * touches, then draws the button and the scores through a batch projected by a camera sized
 * SpaceInvaders.WIDTH by HEIGHT. The font is created in show and disposed in hide, so render may
 * only run between those two calls.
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

public class PuntuacionesScreen implements Screen {
	
	SpaceInvaders game;
	
	Sonidos sonido = new Sonidos();
	
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    Rectangle homeBounds;
    Vector3 touchPoint;
    Circle circlePoint;

    Texture homeTexture;

    //Cargar texturas
    private void cargarTexturas() {
    	homeTexture = new Texture(Gdx.files.internal("images/home.png"));
    }
    
    private BitmapFont font;
    
    public PuntuacionesScreen(SpaceInvaders game){
    	this.game=game;
    	
        // Matches the home texture drawn in render at (185, 0) with size 120x80, so a tap counts
        // only inside the drawn button.
        homeBounds = new Rectangle(185, 0, 120, 80);
        guiCam = new OrthographicCamera(SpaceInvaders.WIDTH, SpaceInvaders.HEIGHT);
        // Centring the camera at half its size puts the origin at the bottom-left corner, so
        // drawing and hit testing share one coordinate space.
        guiCam.position.set(SpaceInvaders.WIDTH / 2, SpaceInvaders.HEIGHT / 2, 0);
        guiCam.update();
        batcher = new SpriteBatch();      
        batcher.setProjectionMatrix(guiCam.combined);     
        touchPoint = new Vector3();
        // A tiny circle stands for the touch point, so Intersector.overlaps can test it against
        // the rectangle.
        circlePoint = new Circle(0,0,0.1f);
        cargarTexturas(); 
    }
	
	@Override
	public void render(float delta) {
	    Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        font.getData().setScale(1.0f);

        update(delta);
        
        batcher.begin();
        batcher.draw(homeTexture, 185, 0, 120, 80);
        font.draw(batcher, "1\u00ba Posicion: " + Settings.highscores[0], 200, 300);
        font.draw(batcher, "2\u00aa Posicion: " + Settings.highscores[1], 200, 250);
        font.draw(batcher, "3\u00aa Posicion " + Settings.highscores[2], 200, 200);

        batcher.end();
	}

	private void update(float delta) {
        if (Gdx.input.justTouched()) {
            // unproject turns window pixels, whose y grows downward, into camera coordinates; a
            // tap that maps to (200, 40) lies within x 185..305 and y 0..80 and so hits the
            // button.
            guiCam.unproject(touchPoint.set(
                    Gdx.input.getX(), Gdx.input.getY(), 0));
            circlePoint.x = touchPoint.x;
            circlePoint.y = touchPoint.y;
               if (Intersector.overlaps(circlePoint, homeBounds)){
            	  World.tiempo = 0;
            	  GameScreen.backHome();   
               }
        }
	}
	
	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
	    font = new BitmapFont();
	}

	@Override
	public void hide() {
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
		homeTexture.dispose();
		batcher.dispose();
		sonido.dispose();
	}

}
