/*
 * Holds the player's 1 × 1 ship: position, velocity set by the controller from key input, a
 * movement state, a flag that allows only one shot of its own at a time, and a life count. update
 * applies the velocity, and estaMuerto ends the game once the lives run out.
 */
package model;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Nave {

	/**
	 * Speed in units per second; with a delta of 0.1 the ship moves 0.5 units.
	 */
	public static float SPEED = 5;
	public static final float HEIGHT = 1f;// Alto nave
	public static final float WIDTH = 1f; // Ancho nave
	protected Rectangle bounds = new Rectangle();
	public Vector2 position = new Vector2();
	public Vector2 velocity = new Vector2();
	public boolean disparando;
	/**
	 * Starts at 6, and each enemy bullet that hits takes one away. estaMuerto is true only at
	 * exactly 0.
	 */
	public int vidas;
	
	State state;

	public enum State {
		PARADO, WALKING, MUERTO, CHOCAMUROS
	}

	public State getState() 
	{
		return state;
	}

	public Nave(Vector2 position) 
	{
		super();
		this.position = position;
		bounds.height = HEIGHT;
		bounds.width = WIDTH;
		disparando = false;
		vidas= 6;//Nuestras vidas iniciales
	}

	/**
	 * Leaves vidas at 0 and position at the origin, so estaMuerto is true at once for a ship built
	 * this way.
	 */
	public Nave()
	 {
	 }

	public Rectangle getBounds() 
	{
		return bounds;
	}

	public Vector2 getPosition() 
	{
		return position;
	}

	public void setFacingLeft(boolean b) 
	{
	}

	public void setState(State newState) 
	{
		this.state = newState;
	}

	public Vector2 getVelocity() 
	{
		return velocity;
	}
	
	
	public void update(float delta) 
	{
		// cpy() scales a copy, so the velocity is not changed by delta.
		position.add(velocity.cpy().scl(delta));
	}

	public boolean isDisparando() {
		return disparando;
	}

	public void setDisparando(boolean disparando)
	{
		this.disparando = disparando;
	}

	public void alcanzarBala() {
		vidas--;
		
	}
	
	public boolean estaMuerto() {
		if (vidas==0) {
			return true;
		}
		else return false;
		
	}
	
}
