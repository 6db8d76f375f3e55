// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Defines;

public interface VERSIONS
{
	public static final int NATIVEFMOD_LIBRARY_VERSION = 1;
	public static final int NATIVEFMOD_JAR_VERSION = 1;
	public static final float FMOD_VERSION = 3.75f;
}
