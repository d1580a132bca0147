/*
 * Represents one invader, 0.75 × 0.75 units, drifting sideways at a constant velocity.
 * WorldController moves each one with update and reverses all of them with cambiarSentido when any
 * one touches an edge. It also uses the disparando flag of a single shared instance so that only
 * one enemy bullet is in flight at a time.
 */
package model;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Enemigos {

	/**
	 * Read only in the constructor, so a change (Settings.load sets 1 or 3) affects only enemies
	 * created after it.
	 */
	public static float SPEED = 1;
	public static final float HEIGHT = 0.75f;// Alto enemigo
	public static final float WIDTH = 0.75f; // Ancho enemigo
	protected Rectangle bounds = new Rectangle();
	public Vector2 position = new Vector2();
	public Vector2 velocity = new Vector2();
	public boolean disparando;
	private boolean facingLeft;

	State state;

	public enum State 
	{
		WALKING, CHOCAMUROS
	}

	public State getState() 
	{
		return state;
	}

	public Enemigos(Vector2 position)
	{
		super();
		this.position = position;
		bounds.height = HEIGHT;
		bounds.width = WIDTH;
		disparando=false;
		setFacingLeft(false);
		velocity.x = -SPEED;//El enemigo se mueve a la izquierda en x
	}

	public Enemigos()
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

	public void setFacingLeft(boolean b) {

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
		// Moves by velocity times elapsed time; e.g. -1 × 0.5 s moves 0.5 units left.
		position.add(velocity.cpy().scl(delta));
	}

	public boolean isDisparando() {
		return disparando;
	}

	public void setDisparando(boolean disparando) {
		this.disparando = disparando;
	}

	public boolean isFacingLeft() {
		return facingLeft;
	}

	/**
	 * With facingLeft false, this negates velocity.x, e.g. -1 becomes 1, so the formation turns to
	 * move right.
	 */
	public void cambiarSentido() {
		if (isFacingLeft()) {
			velocity.x = velocity.x;
			setFacingLeft(false);
		} else {
			velocity.x = -velocity.x;
			setFacingLeft(true);
		}
	}
}
