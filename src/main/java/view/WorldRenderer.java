/*
 * Draws the game state held by a World onto a fixed 10 by 10 unit camera: the ship, shots,
 * remaining lives, enemies, blocks, on-screen buttons and elapsed time. render opens one sprite
 * batch, calls each draw helper in turn and closes it, so items drawn later appear above earlier
 * ones. Textures are loaded once in the constructor and released together in dispose; the other
 * lifecycle methods do nothing.
 */
package view;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.me.mygdxgame.SpaceInvaders;

import model.Blocks;
import model.Disparos;
import model.Enemigos;
import model.Nave;
import model.World;

public class WorldRenderer implements ApplicationListener {

	public static final float CAMERA_WIDTH = 10f;
	public static final float CAMERA_HEIGHT = 10f;

	SpaceInvaders game = new SpaceInvaders();
	
	private World world;
	/**
	 * Static, so each constructed renderer replaces the camera that any other code reads through
	 * WorldRenderer.cam.
	 */
	public static OrthographicCamera cam;
	ShapeRenderer debugRenderer = new ShapeRenderer();

	// Texturas
	private Texture naveTexture;
	private Texture disparoTexture;
	private Texture vidaTexture;
	private Texture enemigosTexture;
	private Texture blockTexture;
	private Texture btnArribaTexture;
	private Texture btnDerechaTexture;
	private Texture btnIzquierdaTexture;
	private Texture btnPauseTexture;

	private SpriteBatch spriteBatch;
	private boolean debug = false;
	private int width;
	private int height;

	private BitmapFont font;

	public WorldRenderer(World world, boolean debug) {
		this.world = world;
		this.cam = new OrthographicCamera(CAMERA_WIDTH, CAMERA_HEIGHT);
		// Centring at (5, 5) makes the visible area span 0 to 10 on both axes, the units every
		// draw helper uses.
		this.cam.position.set(CAMERA_WIDTH / 2f, CAMERA_HEIGHT / 2f, 0);
		this.cam.update();
		this.debug = debug;
		spriteBatch = new SpriteBatch();
		loadTextures();
		font = new BitmapFont();
		// Text is scaled to a tenth because one camera unit covers many pixels; at full scale a
		// single glyph would be several units tall.
		font.getData().setScale(.1f);
		font.setColor(128 / 255f, 128 / 255f, 128 / 255f, 1);
	
	}

	private void loadTextures() {
		naveTexture = new Texture(Gdx.files.internal("images/nave.png"));
		disparoTexture = new Texture(Gdx.files.internal("images/disparo.png"));
		vidaTexture = new Texture(Gdx.files.internal("images/vida.png"));
		enemigosTexture = new Texture(Gdx.files.internal("images/enemigo.png"));
		blockTexture = new Texture(Gdx.files.internal("images/bloque.png"));
		btnArribaTexture = new Texture(Gdx.files.internal("images/arriba.png"));
		btnDerechaTexture = new Texture(Gdx.files.internal("images/derecha.png"));
		btnIzquierdaTexture = new Texture(Gdx.files.internal("images/izquierda.png"));
		btnPauseTexture = new Texture(Gdx.files.internal("images/btn_pause.png"));

	}

	public void render() {

		spriteBatch.begin();
		// Setting the projection after begin still takes effect, since SpriteBatch applies the new
		// matrix while drawing, so every helper below draws in camera units.
		spriteBatch.setProjectionMatrix(cam.combined);

		// si quieres dibujar después de la clase World, debe estar después de este

		drawNave();
		drawDisparos();
		drawVidas();
		drawEnemigos();
		drawBlocks();
		drawBotones();
		drawTiempo();

		// dibuja hasta aqui
		spriteBatch.end();
	}

		private void drawNave() {
			Nave nave = world.getNave();
			Enemigos enemigos = new Enemigos();
			
			if (nave.vidas > 0){ //Comprueba si la nave tiene al menos una vida para saber si se dibuja o no
				spriteBatch.draw(naveTexture, nave.getPosition().x, nave.getPosition().y, Nave.WIDTH, Nave.HEIGHT);
			} else {
				// With no lives left the ship is not drawn; instead the disparando flag is set on
				// the ship and on a newly built Enemigos object, which is not one of the world's
				// enemies.
				enemigos.setDisparando(true);
				nave.setDisparando(true);
			}
		}
		
		private void drawTiempo() {
			// The elapsed time is truncated, not rounded: 12.7 is shown as 12, drawn at (5, 1)
			// near the bottom centre.
			font.draw(spriteBatch, String.valueOf((int) World.tiempo), 5, 1);			
		}
		
		private void drawDisparos(){
			for (Disparos disparo : world.getDisparos()) {	
				spriteBatch.draw(disparoTexture, disparo.getPosition().x, disparo.getPosition().y, disparo.SIZE, disparo.SIZE);
			}
		}

		// Bloques
		private void drawBlocks() {
			for (Blocks block : world.getBlocks()) {
				spriteBatch.draw(blockTexture, block.getPosition().x ,block.getPosition().y, block.WIDTH, block.HEIGHT);
			}
		}
		
		// Dibuja las vidas, en función de las vidas que tenga la nave
		private void drawVidas() {
			Nave nave = world.getNave();
			// Icons sit one unit apart starting at x = 1, so three lives draw at x 1, 2 and 3
			// along y 9.25; zero or fewer lives draw nothing.
			for(int cont = 1; cont <= nave.vidas; cont++){
				spriteBatch.draw(vidaTexture, cont, 9.25f, .5f, .5f);
			}
		}
		
		// Dibuja los enemigos
		private void drawEnemigos() {
			for (Enemigos enemigo: world.getEnemigos()){
				spriteBatch.draw(enemigosTexture, enemigo.position.x, enemigo.position.y, Enemigos.WIDTH, Enemigos.HEIGHT);
			}
		}
		
		private void drawBotones() {
				// The buttons sit along the bottom edge, left at x 0, right at 1, pause at 3 and
				// up at 9, each 0.75 units square.
				spriteBatch.draw(btnIzquierdaTexture, 0, 0, .75f, .75f);
				spriteBatch.draw(btnDerechaTexture, 1, 0, .75f, .75f);
				spriteBatch.draw(btnArribaTexture, 9, 0, .75f, .75f);
				spriteBatch.draw(btnPauseTexture, 3, 0, .75f, .75f);
	
		}

	


	public void setSize(int w, int h) {
	}

	/**
	 * Empty, so the camera keeps its 10 by 10 viewport and the picture stretches with the window.
	 */
	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void create() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		naveTexture.dispose();
		disparoTexture.dispose();
		vidaTexture.dispose();
		enemigosTexture.dispose();
		blockTexture.dispose();
		btnArribaTexture.dispose();
		btnDerechaTexture.dispose();
		btnIzquierdaTexture.dispose();
		btnPauseTexture.dispose();
		spriteBatch.dispose();
		font.dispose();
		debugRenderer.dispose();
	}

}
