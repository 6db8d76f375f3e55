// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Misc;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferUtils
{
	public static ByteBuffer newByteBuffer(int size)
	{
		return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
	}

	// the characters up to the first 0
	public static String toString(ByteBuffer buffer)
	{
		StringBuilder tekst = new StringBuilder();
		for (int i = buffer.position(); i < buffer.limit() && buffer.get(i) != 0; i++)
		{
			tekst.append((char) buffer.get(i));
		}
		return tekst.toString();
	}
}
