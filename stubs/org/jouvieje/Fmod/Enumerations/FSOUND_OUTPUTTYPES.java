// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Enumerations;

public interface FSOUND_OUTPUTTYPES
{
	public static final int FSOUND_OUTPUT_NOSOUND = 0;
	public static final int FSOUND_OUTPUT_WINMM = 1;
	public static final int FSOUND_OUTPUT_DSOUND = 2;
	public static final int FSOUND_OUTPUT_ASIO = 3;
	public static final int FSOUND_OUTPUT_OSS = 4;
	public static final int FSOUND_OUTPUT_ESD = 5;
	public static final int FSOUND_OUTPUT_ALSA = 6;
	public static final int FSOUND_OUTPUT_MAC = 7;
}
