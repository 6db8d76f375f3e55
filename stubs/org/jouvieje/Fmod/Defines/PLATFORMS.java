// Stand-in for NativeFmod, the Java binding of FMOD 3: no registry serves it; this one makes no sound.
package org.jouvieje.Fmod.Defines;

public interface PLATFORMS
{
}
