// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Structures;

public class FSOUND_SAMPLE
{
	public final String navn;

	public FSOUND_SAMPLE(String navn)
	{
		this.navn = navn;
	}
}
