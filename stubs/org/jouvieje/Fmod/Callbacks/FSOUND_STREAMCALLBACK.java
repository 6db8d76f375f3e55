// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Callbacks;

import java.nio.ByteBuffer;

import org.jouvieje.Fmod.Misc.Pointer;
import org.jouvieje.Fmod.Structures.FSOUND_STREAM;

public interface FSOUND_STREAMCALLBACK
{
	public boolean FSOUND_STREAMCALLBACK(FSOUND_STREAM stream, ByteBuffer buffer, int length, Pointer userdata);
}
