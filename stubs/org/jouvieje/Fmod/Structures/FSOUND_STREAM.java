// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Structures;

import org.jouvieje.Fmod.Callbacks.FSOUND_STREAMCALLBACK;

// a stream of bytes in memory; its time is counted with the clock while it is not paused
public class FSOUND_STREAM
{
	public final FSOUND_SAMPLE sample;
	public FSOUND_STREAMCALLBACK endCallback, syncCallback;
	private long spilt = 0, startet = -1;

	public FSOUND_STREAM(int lengde)
	{
		sample = new FSOUND_SAMPLE("stream from memory, " + lengde + " bytes");
	}

	public int getTime()
	{
		return (int) (startet < 0 ? spilt : spilt + System.currentTimeMillis() - startet);
	}

	public void setTime(int ms)
	{
		spilt = ms;
		if (startet >= 0)
		{
			startet = System.currentTimeMillis();
		}
	}

	public void setPaused(boolean pause)
	{
		if (pause && startet >= 0)
		{
			spilt = getTime();
			startet = -1;
		}
		else if (!pause && startet < 0)
		{
			startet = System.currentTimeMillis();
		}
	}
}
