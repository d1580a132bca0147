/*
 * Starts the game: create loads the saved settings, builds one of each screen, each given this
 * game so it can switch screens, and shows the start screen. dispose runs the Game cleanup, writes
 * the settings back, then disposes the current screen.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Game;

import model.Settings;

import screens.AyudaScreen;
import screens.GameOverScreen;
import screens.GameScreen;
import screens.InicioScreen;
import screens.OpcionesScreen;
import screens.PausaScreen;
import screens.PuntuacionesScreen;

public class SpaceInvaders extends Game {
	
	public static boolean gañadorXogador=false;//gaña
	public GameScreen gamescreen;
	public static final int WIDTH=480;
	public static final float HEIGHT= 320;
	public InicioScreen inicioscreen;
	public GameOverScreen over;
	public PuntuacionesScreen puntuaciones;
	public PausaScreen pausa;
	public OpcionesScreen opciones;
	public AyudaScreen ayuda;
	
	@Override
	public void create() {
		// Settings.load can set Enemigos.SPEED, which each Enemigos copies only when it is built,
		// so loading comes before anything creates enemies.
		Settings.load();
		over= new GameOverScreen(this);
		gamescreen= new GameScreen(this);
		inicioscreen= new InicioScreen(this);
		pausa=new PausaScreen(this);
		opciones= new OpcionesScreen(this);
		puntuaciones= new PuntuacionesScreen(this);
		ayuda= new AyudaScreen(this);
		setScreen(inicioscreen);
		gañadorXogador=false;
	
	}
	@Override
	public void dispose() {
		super.dispose();
		Settings.save();
		getScreen().dispose();//Cerramos realmente el juego
		
		
	}
	
}
