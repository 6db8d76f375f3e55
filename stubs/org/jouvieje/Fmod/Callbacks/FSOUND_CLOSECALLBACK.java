// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Callbacks;

import org.jouvieje.Fmod.Misc.Pointer;

public interface FSOUND_CLOSECALLBACK
{
	public void FSOUND_CLOSECALLBACK(Pointer handle);
}
