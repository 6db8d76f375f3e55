// Stand-in for the GLApp framework's GLModel: the meshes of a 3DS file, drawn as textured triangles.
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

public class GLModel
{
	// one entry for each mesh: vertices (x, y, z), triangles (three indices), texture coordinates (u, v)
	// and the triangles' normals (x, y, z)
	ArrayList<float[]> punkter = new ArrayList<float[]>(), uv = new ArrayList<float[]>(), normaler = new ArrayList<float[]>();
	ArrayList<int[]> flater = new ArrayList<int[]>();
	int texture;
	float tileU = 1, tileV = 1;

	// reads the file only; no GL call
	public GLModel(String path)
	{
		ByteBuffer fil;
		try
		{
			fil = ByteBuffer.wrap(Files.readAllBytes(Paths.get(path))).order(ByteOrder.LITTLE_ENDIAN);
		}
		catch (IOException e)
		{
			throw new RuntimeException(path, e);
		}
		while (fil.remaining() >= 6)
		{
			int start = fil.position(), id = fil.getShort() & 0xFFFF, lengde = fil.getInt();
			if (id == 0x4D4D || id == 0x3D3D)
			{
				continue;	// the chunks inside follow
			}
			if (id == 0x4000)
			{
				while (fil.get() != 0);	// the object's name, then its chunks
				continue;
			}
			if (id == 0x4100)
			{
				punkter.add(null);
				flater.add(null);
				uv.add(null);
				continue;
			}
			int siste = flater.size() - 1;
			if (id == 0x4110)
			{
				punkter.set(siste, lesFloats(fil, 3 * (fil.getShort() & 0xFFFF)));
			}
			else if (id == 0x4140)
			{
				uv.set(siste, lesFloats(fil, 2 * (fil.getShort() & 0xFFFF)));
			}
			else if (id == 0x4120)
			{
				int[] f = new int[3 * (fil.getShort() & 0xFFFF)];
				for (int i = 0; i < f.length; i++)
				{
					f[i] = fil.getShort() & 0xFFFF;
					if (i % 3 == 2) fil.getShort();	// the face's flags
				}
				flater.set(siste, f);
			}
			fil.position(start + lengde);
		}
		// the normals once here, not in every frame's render()
		for (int m = 0; m < flater.size(); m++)
		{
			float[] p = punkter.get(m);
			int[] f = flater.get(m);
			float[] n = p == null || f == null ? null : new float[f.length];
			for (int i = 0; n != null && i < f.length; i += 3)
			{
				int a = 3 * f[i], b = 3 * f[i + 1], c = 3 * f[i + 2];
				float ux = p[b] - p[a], uy = p[b + 1] - p[a + 1], uz = p[b + 2] - p[a + 2];
				float vx = p[c] - p[a], vy = p[c + 1] - p[a + 1], vz = p[c + 2] - p[a + 2];
				n[i] = uy * vz - uz * vy;
				n[i + 1] = uz * vx - ux * vz;
				n[i + 2] = ux * vy - uy * vx;
			}
			normaler.add(n);
		}
	}

	static float[] lesFloats(ByteBuffer fil, int antall)
	{
		float[] verdier = new float[antall];
		for (int i = 0; i < antall; i++)
		{
			verdier[i] = fil.getFloat();
		}
		return verdier;
	}

	public void setTexture(int textureHandle)
	{
		texture = textureHandle;
	}

	// the texture repeats u times across and v times up the model
	public void setTextureTile(float u, float v)
	{
		tileU = u;
		tileV = v;
	}

	public void render()
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
		GL11.glBegin(GL11.GL_TRIANGLES);
		for (int m = 0; m < flater.size(); m++)
		{
			float[] p = punkter.get(m), t = uv.get(m), n = normaler.get(m);
			int[] f = flater.get(m);
			for (int i = 0; n != null && i < f.length; i += 3)
			{
				GL11.glNormal3f(n[i], n[i + 1], n[i + 2]);
				for (int j = i; j < i + 3; j++)
				{
					if (t != null) GL11.glTexCoord2f(t[2 * f[j]] * tileU, t[2 * f[j] + 1] * tileV);
					GL11.glVertex3f(p[3 * f[j]], p[3 * f[j] + 1], p[3 * f[j] + 2]);
				}
			}
		}
		GL11.glEnd();
	}
}
