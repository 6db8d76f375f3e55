// Stand-in for the GLApp framework's SoundScape: OpenAL sources and buffers through LWJGL 2.
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

import org.lwjgl.LWJGLException;
import org.lwjgl.openal.AL;
import org.lwjgl.openal.AL10;
import org.lwjgl.util.WaveData;

public class SoundScape
{
	static float referenceDistance = 1;

	public static void create()
	{
		try
		{
			AL.create();
		}
		catch (LWJGLException e)
		{
			throw new RuntimeException(e);
		}
	}

	// for the sources made after it
	public static void setReferenceDistance(float distance)
	{
		referenceDistance = distance;
	}

	public static int loadSoundData(String wavPath)
	{
		WaveData lyd;
		try
		{
			lyd = WaveData.create(new BufferedInputStream(new FileInputStream(wavPath)));
		}
		catch (IOException e)
		{
			throw new RuntimeException(wavPath, e);
		}
		int buffer = AL10.alGenBuffers();
		AL10.alBufferData(buffer, lyd.format, lyd.data, lyd.samplerate);
		lyd.dispose();
		return buffer;
	}

	public static int makeSoundSource(int buffer)
	{
		int source = AL10.alGenSources();
		AL10.alSourcei(source, AL10.AL_BUFFER, buffer);
		AL10.alSourcef(source, AL10.AL_REFERENCE_DISTANCE, referenceDistance);
		return source;
	}

	public static void setSoundPosition(int source, float[] xyz)
	{
		AL10.alSource3f(source, AL10.AL_POSITION, xyz[0], xyz[1], xyz[2]);
	}

	public static void play(int source)
	{
		AL10.alSourcePlay(source);
	}
}
