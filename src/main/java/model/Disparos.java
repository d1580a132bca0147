/*
 * Models one bullet moving straight up or down at 4 units per second. The controller calls update
 * each frame, which moves it and raises choco once y reaches 10 or chocoDE once its truncated y is
 * 0; the controller reads those flags to remove it. impactoEnemigo and impactoNave test a
 * 0.1-radius circle against a target rectangle.
 */
package model;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Disparos {

	World mundo=new World();
	public final float SIZE=0.2f;//Quad
	float posinicial;
	final float VELOCIDAD=4f;
	Vector2 posicion;
	Vector2 velocidad;//velocidad en base al tiempo
	Rectangle bounds =new Rectangle();
	private boolean disparodeNave;
	private boolean choco;
	private boolean chocoDE;

	public boolean isDisparodeNave() {
		return disparodeNave;
	}

	public void setDisparodeNave(boolean disparodeNave) {
		this.disparodeNave = disparodeNave;
	}

	public enum Direccion{
		ARRIBA, ABAJO
	}
	
	public Disparos() {		
	}

	/**
	 * disparodeNave tells the controller which side fired, and that decides whether a hit clears
	 * the ship's one-shot flag or the enemies' flag.
	 */
	public Disparos(World mundo, float posinicialX, float posinicialY, Direccion direccion, boolean disparodeNave) {
		posicion=new Vector2(posinicialX, posinicialY);
		this.disparodeNave = disparodeNave;		
		bounds.height=SIZE;
		bounds.width=SIZE;
		choco=false;
		this.mundo=mundo;
		if (direccion==Direccion.ARRIBA) {
			velocidad=new Vector2(0,VELOCIDAD);
		}
		if (direccion==Direccion.ABAJO) {
			velocidad=new Vector2(0,-VELOCIDAD);
		}
		
	}

	public void update(float deltaTime) {
		// cpy() scales a temporary copy, so velocidad itself keeps its value.
		posicion.add(velocidad.cpy().scl(deltaTime));
		//comprobamos si el disparo ha llegado a los limites
		comprobarChoqueDisparo();
		comprobarChoqueDisparoEnemigo();
	}

	public Vector2 getPosition() 
	{
		return this.posicion;
	}
	
	public boolean isChoco() {
		return choco;
	}

	public void setChoco(boolean choco) {
		this.choco = choco;
	}
	
	public void comprobarChoqueDisparo()
	{
		// Upward bullets stop at y 10; e.g. a shot starting at 1.83 and moving 4 units per second
		// gets there after about 2 seconds.
		if ((posicion.y >=10))
		{
			choco=true;
			return;
		}
	}
	
	public void comprobarChoqueDisparoEnemigo() 
	{
		// The int cast truncates toward zero, so any y between -1 and 1 counts; e.g. 0.9 becomes 0
		// and sets chocoDE, while 1.2 becomes 1 and does not.
		if ((int)posicion.y ==0)
		{
			chocoDE = true;
			return;
		}
	}
	
	public boolean isChocoDE() {
		return chocoDE;
	}
	
	public void setChocoDE(boolean chocoDE) {
		this.chocoDE = chocoDE;
	}

	public boolean impactoEnemigo(Enemigos enemigo)
	{
		// The circle is centred on the bullet position, with radius 0.1 (half of SIZE 0.2).
		Circle bala = new Circle(posicion, SIZE / 2);
		Rectangle posbloque;
		// The hit box is the enemy as drawn: 0.75 × 0.75.
		posbloque = new Rectangle(enemigo.getPosition().x,enemigo.getPosition().y,Enemigos.WIDTH,Enemigos.HEIGHT);
		if (Intersector.overlaps(bala, posbloque))
		{
			return true;
		}
		else return false;
	}
	
	public boolean impactoNave(){
		
		// Uses the ship currently held by the World given to the constructor.
		Nave nave= mundo.getNave();
		
		Circle bala = new Circle(posicion, SIZE / 2);
		Rectangle posbloque;
		posbloque = new Rectangle(nave.getPosition().x,nave.getPosition().y,Nave.WIDTH,Nave.HEIGHT);
		if (Intersector.overlaps(bala, posbloque))
		{
			return true;
		}
		else return false;
	}



	

	
	
}
