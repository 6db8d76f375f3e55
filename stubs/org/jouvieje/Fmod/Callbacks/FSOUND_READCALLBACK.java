// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Callbacks;

import java.nio.ByteBuffer;

import org.jouvieje.Fmod.Misc.Pointer;

public interface FSOUND_READCALLBACK
{
	public int FSOUND_READCALLBACK(ByteBuffer buffer, int size, Pointer handle);
}
