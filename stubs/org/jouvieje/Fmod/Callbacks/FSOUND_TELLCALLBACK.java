// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Callbacks;

import org.jouvieje.Fmod.Misc.Pointer;

public interface FSOUND_TELLCALLBACK
{
	public int FSOUND_TELLCALLBACK(Pointer handle);
}
