package controller;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.me.mygdxgame.SpaceInvaders;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import model.Blocks;
import model.Disparos;
import model.Enemigos;
import model.Nave;
import model.Settings;
import model.Sonidos;
import model.World;

import screens.GameScreen;

/**
 * Applies one frame of game rules to a World: input, ship and enemy movement, shots, hits, screen
 * limits and the end of the game.
 */
public class WorldController {

	Nave nave;

	enum Keys {

		LEFT, RIGHT, FIRE//Los grupos para moverse o disparar
	}

	Sonidos sonido = new Sonidos();
	private World mundo = new World();
	Disparos disparos;
	/**
	 * Static instance used only for its disparando flag, which lets a single enemy shot be on
	 * screen at a time across all enemies.
	 */
	public static Enemigos enemigos = new Enemigos();
	static boolean disparando = false;
	GameScreen gamescreen;
	SpaceInvaders game = new SpaceInvaders();

	

	public WorldController(World world) {

		this.mundo = world;
		this.nave = world.getNave();

	}

	/**
	 * Static, so key state is shared by every controller; all keys start released.
	 */
	static Map<Keys, Boolean> keys = new HashMap<WorldController.Keys, Boolean>();//Creamos el grupo asociando la direccion booleano

	static {
		keys.put(Keys.LEFT, false); //En un principio sera false porque no habra pulsacion
		keys.put(Keys.RIGHT, false);
		keys.put(Keys.FIRE, false);
	}

	public void leftPressed() //izquierda o derecha pulsada
	{
		keys.put(Keys.LEFT, true);
	}

	public void rightPressed() {
		keys.put(Keys.RIGHT, true);

	}

	public void firePressed() //Disparo pulsado
	{
		keys.put(Keys.FIRE, true);
	}

	public void leftReleased() {
		keys.put(Keys.LEFT, false);

	}

	public void rightReleased() {
		keys.put(Keys.RIGHT, false);
	}

	public void fireReleased() {
		keys.put(Keys.FIRE, false);
	}

	public void update(float delta)// delta=tiempo desde que se ha renderizado
	{

		// Runs before processInput so that a ship clamped at a wall is already CHOCAMUROS when
		// input is read in this frame.
		comprobarLimitePantalla();//Comprueba que esta dentro de los limites del juego
		// moverDisparos, matarEnemigos and moverDisparosEnemigos each call update on every shot,
		// so a shot advances 3 × 4 × delta per frame, e.g. 0.2 units at delta 1/60.
		moverDisparos(delta); //Mueve los disparos
		matarEnemigos(delta);
		disparando();//Funcion auxiliar para ver si se dispara, o no
		aumentarTiempo(delta);//Guarda el tiempo para las puntuaciones		
		comprobarMuerte();//Comprueba si la vida del jugador es igual a 0				
		moverDisparosEnemigos(delta);//Renderiza los disparos enemigos
		comprobarLimitesInimigos(delta);//Se encarga de que los enemigos no se salgan de la pantalla, y de que vayan hacia su sentido contrario
		processInput();//Teclas de manejo de la nave para el usuario/jugador
		// Moves the ship only after processInput has set this frame's velocity.
		nave.update(delta);//pasamos el deltatime a nave
		comprobarChoqueBloque();//Funcion auxiliar que comprueba las colisiones de la bala y el bloque
		actualizarInimigos(delta);//Actualiza la posiciones de los inimigos en funcion del tiempo transcurrido
	}
	
/****************************************************************************************************************************************/
	private void comprobarMuerte() {
		if (nave.estaMuerto()) 
		{
			GameScreen.acabarJuego(false);//Vamos al final del juego
		}

	}
	
/****************************************************************************************************************************************/
	private void aumentarTiempo(float delta) {
		// Accumulates seconds in a static field, so it keeps counting across World instances until
		// something resets it.
		World.tiempo += delta;

	}
	
/****************************************************************************************************************************************/
	private void processInput() //Las teclas escuchan y reaccionan a las pulsaciones de las mismas en cada apartado
	{//Juego, puntuaciones, ayuda...
		// LEFT is checked first, so it wins when both keys are held. CHOCAMUROS stops the ship for
		// one frame only, because the clamp puts it back inside the limits.
		if (keys.get(Keys.LEFT) && nave.getState() != Nave.State.CHOCAMUROS) {//Si la nave no choca con los muros se mueve hacia la izquierda
			nave.setState(Nave.State.WALKING);// La nave sigue andando
			nave.getVelocity().x = -Nave.SPEED;//Su velocidad en el eje x hacia la izquierda
		} else if (keys.get(Keys.RIGHT) && nave.getState() != Nave.State.CHOCAMUROS) {//Lo mismo pero hacia la derecha
			nave.setState(Nave.State.WALKING);
			nave.getVelocity().x = Nave.SPEED;
		} else {//Si se suelta la tecla estara parada ambas acciones
			nave.setState(Nave.State.PARADO);
			nave.getVelocity().x = 0;
		}
		//la nave estará a velocidad 0 en el eje de las x si no se pulsa ninguna tecla

		if (keys.get(Keys.FIRE))//Si se pulsa el disparo y solo esta activado un disparo
		{ 
			// Only one ship shot can be in flight; the flag is cleared when that shot leaves the
			// top, hits an enemy or hits a block.
			if (!nave.isDisparando()) 
			{
				disparaNave();//Disparamos
				if (Settings.soundEnabled)
					sonido.playDisparo();//Sonido
			}
		}
	}
	
/****************************************************************************************************************************************/
	private void comprobarLimitePantalla()// ver longitud de bloque
	{
		// The field is 10 units wide and the ship 1 unit, so x is kept in [0, 9]; x + 1 > 10 is
		// the same as x > 9.
		if ((nave.getPosition().x < 0) || (nave.getPosition().x + Nave.WIDTH) > 10)//Limites de muro y ancho de los bloques
		{
			nave.setState(Nave.State.CHOCAMUROS);//Si la nave choca con el muro ya no podemos seguir moviendola
			if (nave.getPosition().x < 0) {
				nave.getPosition().x = 0;
			}
			if (nave.getPosition().x > 9) {
				nave.getPosition().x = 9;//Muro de la derecha dado el tamaño del juego
			}
			nave.getVelocity().x = 0;//Velocidad parada

		} else {
			nave.setState(Nave.State.WALKING);//Podemos seguir andando a la derecha o izquierda
			// processInput sets the velocity again later in the same frame.
			nave.getVelocity().x = 0;//Pero si estaba parada en una esquina salimos y se queda parada de momento
		}
	}
	
/****************************************************************************************************************************************/
	private void disparaNave()//Disparo proveniente de mi nave
	{
		Disparos.Direccion dir = Disparos.Direccion.ARRIBA;// Mis disparos iran a la Arriba
		// +0.5 centres the shot on the 1-unit ship, e.g. a ship at x = 3 fires from x = 3.5.
		float posx = nave.getPosition().x + 0.5f; //La posicion x de nuestro disparo es la de nuestra nave + 0,5f ya que esta en el centro de la nave
		float posy = nave.getPosition().y + 0.8333333f; //La posicion y tambien es la de la nave con el acho de un ladrillo enemigo que la de nuestra nave + el destello de nuestros disparos		
		nave.setDisparando(true);//porque ya se ha disparado	
		Disparos disparo = new Disparos(mundo, posx, posy, dir, true);
		mundo.getDisparos().add(disparo);//Añadimos el disparo a nuestra array
	}
	
/****************************************************************************************************************************************/
	private void disparaEnemigos(float px, float py)//NOTA: refactorizar numeros arriba y abajo
	{
		Disparos.Direccion dir = Disparos.Direccion.ABAJO;
		// Offsets are from the enemy's lower-left corner.
		float posx = px + 0.3f;
		float posy = py + 0.625f;
		Disparos disparo = new Disparos(mundo, posx, posy, dir, false);
		mundo.getDisparos().add(disparo);//Añadimos el disparo enemigo a nuestro array
	}
	
/****************************************************************************************************************************************/
	public void disparando()//Un disparo cada vez con la funcion anterior
	{
		// Each enemy has a 3 in 20 chance per frame, but the shared flag lets only the first
		// winner fire; the rest do nothing until that shot is removed.
		Random semilla = new Random();
		for (Enemigos enemigo : mundo.getEnemigos())
		{
			int aleatorio = semilla.nextInt(20);
			if (aleatorio < 3)
			{
				if (!enemigos.isDisparando()) 
				{
					disparaEnemigos(enemigo.getPosition().x, enemigo.getPosition().y);
					if (Settings.soundEnabled)
					{
						sonido.playDisparo();
					}
					enemigos.setDisparando(true);
				}
			}
		}
	}
	
/****************************************************************************************************************************************/
	private void moverDisparos(float delta) 
	{
		for (Disparos disparo : mundo.getDisparos()) 
		{
			disparo.update(delta);
			if (disparo.isChoco()) 
			{
				mundo.getDisparos().removeValue(disparo, true);
				nave.setDisparando(false);
			}
		}
	}
	
/****************************************************************************************************************************************/
	private void moverDisparosEnemigos(float delta) 
	{
		for (Disparos disparo : mundo.getDisparos()) 
		{
			disparo.update(delta);
			if (disparo.isChocoDE()) 
			{
				// A life is lost only if the shot overlaps the ship at the moment it reaches the
				// bottom band.
				mundo.getDisparos().removeValue(disparo, false);// Ojo este false!! true dentro de ()
				enemigos.setDisparando(false);
				if(disparo.impactoNave()){
					nave.vidas--;
				}
			}
		}
	}
	
/****************************************************************************************************************************************/
	private void matarEnemigos(float delta) 
	{
		for (Disparos disparo : mundo.getDisparos()) 
		{
			disparo.update(delta);
			if (disparo.isDisparodeNave()) 
			{
				for (Enemigos enemigo : mundo.getEnemigos()) 
				{
					if (disparo.impactoEnemigo(enemigo)){
						mundo.getEnemigos().removeValue(enemigo, true);
						mundo.getDisparos().removeValue(disparo, true);
						nave.setDisparando(false);
					}
					//Hemos ganado!!
					if (mundo.getEnemigos().size == 0)
					{
						GameScreen.acabarJuego(true);
					}				
				}
				
			}
		}
	}

/****************************************************************************************************************************************/
	public void comprobarChoqueBloque() {
		// One Circle is reused for every shot and block pair.
		Circle bala = new Circle();
		for (Blocks block : mundo.getBlocks()) {
			for (Disparos disparo : mundo.getDisparos()) {

				bala.x = disparo.getPosition().x;
				bala.y = disparo.getPosition().y;
				bala.radius = disparo.SIZE / 2;

				float x = block.getPosition().x;
				float y = block.getPosition().y;
				float width = block.WIDTH;
				float height = block.HEIGHT;

				Rectangle posbloque = new Rectangle(x, y, width, height);

				// Removing a shot clears the matching one-shot flag: the enemies' flag for enemy
				// shots, the ship's flag for ship shots.
				if (Intersector.overlaps(bala, posbloque)
						&& !disparo.isDisparodeNave()) {

					mundo.getDisparos().removeValue(disparo, false);
					enemigos.setDisparando(false);

				}
				if (Intersector.overlaps(bala, posbloque)
						&& disparo.isDisparodeNave()) {

					mundo.getDisparos().removeValue(disparo, false);
					nave.setDisparando(false);

				}
			}
		}
	}

	
/****************************************************************************************************************************************/
	private void comprobarLimitesInimigos(float delta) {

		for (Enemigos enemigo : mundo.getEnemigos()) {
			// Uses a limit of 10 on the right, the same field width as the ship; an enemy spans x
			// to x + 0.75.
			if (enemigo.getPosition().x <= 0
					|| enemigo.getPosition().x + Enemigos.WIDTH >= 10) {
				// The whole formation is reversed once per pass, at the first enemy found at an
				// edge.
				for (Enemigos enemigos : mundo.getEnemigos()) {
					enemigos.cambiarSentido();// Iria a la derecha
				}
				break;
			}
		}
	}

/****************************************************************************************************************************************/
	private void actualizarInimigos(float delta) {
		for (Enemigos enemigo : mundo.getEnemigos()) 
		{
			enemigo.update(delta);
		}
	}
}
