package model;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings 
{
	public static boolean soundEnabled = true;
	public static boolean rapido = false;

	/**
	 * These are times, and lower is better: addTime ranks a smaller time higher. 1000 is the
	 * starting value for every slot.
	 */
	public static final int[] highscores = new int[] { 1000, 1000, 1000 }; //valor limite
	public static final String file = ".SpaceInvaders";							//Es el nombre y path del dispositivo 
																					//donde se guardan las puntuaciones

	public static void setSoundEnabled(boolean valor) 
	{
		soundEnabled = valor;
	}

	public static void setvelocidadEnemigos(boolean valor) 
	{
		rapido = valor;
	}

	boolean isLocalDirAvailable = Gdx.files.isLocalStorageAvailable();
	
	/************************************************************************************************************************************************************/
	/** CARGAR*/
	public static void load() 
	{
		Gdx.app.log("Settings load", "se han cargado las puntuaciones");
		BufferedReader in = null; //notese que esto nos devuelve un flujo de caracteres no de bytes, para ello usariamos las clases InputStram y OutputStream
		try 
		{
			in = new BufferedReader(new InputStreamReader(Gdx.files.external(file).read()));//leemos desde .SpaceInvaders
			soundEnabled = Boolean.parseBoolean(in.readLine());//Lee linea a linea los ajustes y las puntuaciones					
			for (int i = 0; i < 3; i++) 
			{
				highscores[i] = Integer.parseInt(in.readLine());
				Gdx.app.log("Settings load", "Puntuaciones =" + highscores[i]);
			}
			rapido = Boolean.parseBoolean(in.readLine());
			Enemigos.SPEED = rapido ? 3.0f : 1.0f;
		} 
		
		catch (Throwable e) 
		{

		}
		
		finally
		{
			try {
				if (in != null)
				{
					in.close();
				}
			} 
			
			catch (IOException e) 
			{
				
			}
		}
	}
	/************************************************************************************************************************************************************/
	/** GUARDAR */

	public static void save() 
	{
		Gdx.app.log("Settings save", "se han guardado las puntuaciones");
		BufferedWriter out = null;
		try {
			// write(false) replaces the whole file instead of appending.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));//Creo, contiene todos los datos de puntuaciones, volumen...
			out.write(Boolean.toString(soundEnabled));										   		// Y los vamos pasando a string
			out.newLine();
			for (int i = 0; i < 3; i++) 
			{
				out.write(Integer.toString(highscores[i]));
				out.newLine();
			}
			out.write(Boolean.toString(rapido));
		} 
		
		catch (Throwable e)
		{
		
		} 
		
		finally 
		{
			try 
			{
				if (out != null) 
					out.close();//Es importante hacer un close() su hubiera algún error ó no se guardaron las puntuaciones
			}

			catch (IOException e) 
			{
			
			}
		}

	}
	/************************************************************************************************************************************************************/
	/** Introducir el tiempo*/
	public static int addTime(int time) 
	{	
		// Keeps the three best (lowest) times in order. Example: {50, 80, 1000} with time 70
		// becomes {50, 70, 80} and returns 2. A time equal to a stored one goes after it, and a
		// time no better than all three returns -1.
		Gdx.app.log("Settings addTime", "se ha añadido nuestro tiempo");
		for (int i = 0; i < 3; i++)
		{
			if (highscores[i] > time)
			{
				for (int j = 2; j > i; j--)
				{
					highscores[j] = highscores[j - 1];//A la puntuacion de la posicion anterior
				}
				highscores[i] = time;
				return i + 1; // Primer, segundo o tercer puesto
			}
		}
		return -1; // no puntuacion
	}
	
}
