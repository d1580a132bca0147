package model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Each instance loads its own copies of the shot, game-over and background sounds.
 */
public class Sonidos 
{
	public Sound disparo;
	public Sound gameover;
	public Music musicafondo;

	public Sonidos()
	{
		disparo = Gdx.audio.newSound(Gdx.files.internal("sonidos/disparo.mp3")); // Cuando se dispara
		musicafondo = Gdx.audio.newMusic(Gdx.files.internal("sonidos/musicafondo.mp3")); // Musica de fondo
		gameover = Gdx.audio.newSound(Gdx.files.internal("sonidos/gameover.mp3")); // Al Morir
		// Background music plays at half volume and loops until stopMusica is called.
		musicafondo.setVolume(0.5f);//cantidad de volumen del juego por defecto
		musicafondo.setLooping(true);//le decimos que repita cuando acabe la cancion 
	}

	public void playMusica()
	{
		musicafondo.play();
	}

	public void stopMusica()
	{
		musicafondo.stop();
	}

	public void playDisparo()
	{
		disparo.play();
	}

	public void playGameOver() 
	{
		gameover.play();
	}

	public void stopGameOver() 
	{
		gameover.stop();
	}

	public void dispose() 
	{
		disparo.dispose();
		musicafondo.dispose();
		gameover.dispose();
	}
}
