// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod;

import org.jouvieje.Fmod.Exceptions.InitException;

public class Init
{
	// the stand-in has no native library to load
	public static void loadLibraries() throws InitException
	{
	}
}
