/*
 * Builds and owns the level state: the ship, the enemy formation, three shields and the list of
 * live bullets. WorldController reads and changes these arrays in place each frame, adding and
 * removing bullets and enemies. createWorld adds to the arrays without clearing them, so calling
 * it again adds a second set of enemies and blocks.
 */
package model;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class World {	

	Nave nave;
	Blocks bloque;
	public int pantalla=0;
	Array<Disparos> disparos= new Array<Disparos>();
	Array<Enemigos> enemigos= new Array<Enemigos>();
	Array<Nave> naves= new Array<Nave>();
	Array<Blocks> blocks=new Array<Blocks>();
	/**
	 * Static, so the elapsed play time is shared by every World and keeps growing unless something
	 * resets it.
	 */
	public static float tiempo=0;
	
	public World(){
		createWorld();
	}

	public void createWorld() 
	{
		 // The ship starts at x 0, y 1; its 1-unit height puts its top at y 2, where the blocks
		 // begin.
		 nave= new Nave(new Vector2(0,1));
		 addEnemigos();
		 addBlocks();
	}
	
	public Nave getNave(){
		return nave;
		}
	
	public void setNave(Nave nave){
		this.nave = nave;		
	}
	
	public Array<Disparos> getDisparos() {
		return disparos;
	}
	
	public Array<Enemigos> getEnemigos(){
		return enemigos;
	}
	
	public Array<Blocks> getBlocks(){
		return blocks;
	}

	/**
	 * Three rows of eight at y 8, 7 and 6 and x 1 to 8, making 24 enemies; the controller reports
	 * a win when this array is empty.
	 */
	private void addEnemigos() 
	{
		enemigos.add(new Enemigos(new Vector2(1,8)));
		enemigos.add(new Enemigos(new Vector2(2,8)));
		enemigos.add(new Enemigos(new Vector2(3,8)));
		enemigos.add(new Enemigos(new Vector2(4,8)));
		enemigos.add(new Enemigos(new Vector2(5,8)));
		enemigos.add(new Enemigos(new Vector2(6,8)));
		enemigos.add(new Enemigos(new Vector2(7,8)));
		enemigos.add(new Enemigos(new Vector2(8,8)));
		
		enemigos.add(new Enemigos(new Vector2(1,7)));
		enemigos.add(new Enemigos(new Vector2(2,7)));
		enemigos.add(new Enemigos(new Vector2(3,7)));
		enemigos.add(new Enemigos(new Vector2(4,7)));
		enemigos.add(new Enemigos(new Vector2(5,7)));
		enemigos.add(new Enemigos(new Vector2(6,7)));
		enemigos.add(new Enemigos(new Vector2(7,7)));
		enemigos.add(new Enemigos(new Vector2(8,7)));		
	
		enemigos.add(new Enemigos(new Vector2(1,6)));
		enemigos.add(new Enemigos(new Vector2(2,6)));
		enemigos.add(new Enemigos(new Vector2(3,6)));
		enemigos.add(new Enemigos(new Vector2(4,6)));
		enemigos.add(new Enemigos(new Vector2(5,6)));
		enemigos.add(new Enemigos(new Vector2(6,6)));
		enemigos.add(new Enemigos(new Vector2(7,6)));
		enemigos.add(new Enemigos(new Vector2(8,6)));
	}

	/**
	 * Three 1.3-wide shields at x 1, 4.5 and 8 reach to 2.3, 5.8 and 9.3, all with their bottoms
	 * at y 2.
	 */
	private void addBlocks() {

		blocks.add(new Blocks(new Vector2(1,2)));
		blocks.add(new Blocks(new Vector2(4.5f,2)));
		blocks.add(new Blocks(new Vector2(8,2)));
		
	}



}
