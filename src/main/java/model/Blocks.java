/*
 * Holds one shield block: a fixed 1.3 × 0.75 size and a position kept by reference, which
 * WorldController turns into a rectangle for bullet hits.
 */
package model;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Blocks {

	public final float HEIGHT=0.75f;//Alto bloque
	public final float WIDTH=1.3f;  //Ancho bloque
	protected Rectangle bounds= new Rectangle();
	private Vector2 position= new Vector2();
	public Blocks(Vector2 position) {
		super();
		this.position = position;
		bounds.height=HEIGHT;
		bounds.width=WIDTH;	
		
	}
	
	public Vector2 getPosition() {
		return this.position;
	}
	
	
	
	
	
}
