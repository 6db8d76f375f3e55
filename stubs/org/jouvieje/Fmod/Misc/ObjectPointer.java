// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Misc;

public class ObjectPointer extends Pointer
{
	private Object objekt;

	public static ObjectPointer create(Object objekt)
	{
		ObjectPointer peker = new ObjectPointer();
		peker.objekt = objekt;
		return peker;
	}

	public static ObjectPointer createView(Pointer peker)
	{
		return (ObjectPointer) peker;
	}

	public Object getObject()
	{
		return objekt;
	}
}
