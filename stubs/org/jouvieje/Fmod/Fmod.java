// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.jouvieje.Fmod.Callbacks.FSOUND_CLOSECALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_OPENCALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_READCALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_SEEKCALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_STREAMCALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_TELLCALLBACK;
import org.jouvieje.Fmod.Defines.VERSIONS;
import org.jouvieje.Fmod.Misc.Pointer;
import org.jouvieje.Fmod.Structures.FSOUND_SAMPLE;
import org.jouvieje.Fmod.Structures.FSOUND_STREAM;

public class Fmod implements VERSIONS
{
	private static int output, mixrate;
	private static ArrayList<FSOUND_STREAM> kanaler = new ArrayList<FSOUND_STREAM>();

	public static float FSOUND_GetVersion()
	{
		return FMOD_VERSION;
	}

	// 0 Windows, 2 Linux, 3 Mac
	public static int getPlatform()
	{
		String os = System.getProperty("os.name").toLowerCase();
		return os.startsWith("windows") ? 0 : os.startsWith("mac") ? 3 : 2;
	}

	public static boolean FSOUND_SetOutput(int outputtype)
	{
		output = outputtype;
		return true;
	}

	public static int FSOUND_GetOutput()
	{
		return output;
	}

	// streams are opened from memory here, so the file callbacks are never called
	public static boolean FSOUND_File_SetCallbacks(FSOUND_OPENCALLBACK open, FSOUND_CLOSECALLBACK close, FSOUND_READCALLBACK read, FSOUND_SEEKCALLBACK seek, FSOUND_TELLCALLBACK tell)
	{
		return true;
	}

	public static int FSOUND_GetNumDrivers()
	{
		return 1;
	}

	public static String FSOUND_GetDriverName(int driver)
	{
		return "NativeFmod stand-in (silent)";
	}

	public static boolean FSOUND_SetDriver(int driver)
	{
		return true;
	}

	/**
	 * Only mixrate is kept, and channels and flags are ignored; FMOD itself initializes its sound
	 * output here.
	 */
	public static boolean FSOUND_Init(int mixrate, int channels, int flags)
	{
		Fmod.mixrate = mixrate;
		return true;
	}

	public static int FSOUND_GetError()
	{
		// Always 0 here, while FMOD returns the code of the last error.
		return 0;
	}

	public static String FMOD_ErrorString(int error)
	{
		return "No errors.";
	}

	public static void FSOUND_Close()
	{
		kanaler.clear();
	}

	public static boolean FSOUND_Stream_SetBufferSize(int ms)
	{
		return true;
	}

	public static FSOUND_STREAM FSOUND_Stream_Open(ByteBuffer data, int mode, int offset, int length)
	{
		return length > 0 ? new FSOUND_STREAM(length) : null;
	}

	public static boolean FSOUND_Stream_SetEndCallback(FSOUND_STREAM stream, FSOUND_STREAMCALLBACK callback, Pointer userdata)
	{
		stream.endCallback = callback;
		return true;
	}

	public static boolean FSOUND_Stream_SetSyncCallback(FSOUND_STREAM stream, FSOUND_STREAMCALLBACK callback, Pointer userdata)
	{
		stream.syncCallback = callback;
		return true;
	}

	public static FSOUND_SAMPLE FSOUND_Stream_GetSample(FSOUND_STREAM stream)
	{
		return stream.sample;
	}

	public static String FSOUND_Sample_GetName(FSOUND_SAMPLE sample)
	{
		return sample.navn;
	}

	public static boolean FSOUND_Sample_GetDefaults(FSOUND_SAMPLE sample, int[] freq, int[] vol, int[] pan, int[] pri)
	{
		if (freq != null) freq[0] = mixrate;
		if (vol != null) vol[0] = 255;
		if (pan != null) pan[0] = 128;
		if (pri != null) pri[0] = 255;
		return true;
	}

	// the new channel's number
	public static int FSOUND_Stream_PlayEx(int channel, FSOUND_STREAM stream, Object dsp, boolean paused)
	{
		// Nothing is played, unlike FMOD; the channel number is just the stream's index in
		// kanaler.
		kanaler.add(stream);
		stream.setPaused(paused);
		return kanaler.size() - 1;
	}

	public static boolean FSOUND_SetPaused(int channel, boolean paused)
	{
		kanaler.get(channel).setPaused(paused);
		return true;
	}

	public static int FSOUND_Stream_GetTime(FSOUND_STREAM stream)
	{
		return stream.getTime();
	}

	public static boolean FSOUND_Stream_SetTime(FSOUND_STREAM stream, int ms)
	{
		stream.setTime(ms);
		return true;
	}
}
