// Stand-in for the GLApp framework (no registry serves it): the members Sudoku uses, over LWJGL 2.
import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.openal.AL;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class GLApp
{
	public static DisplayMode DM;
	public static float aspectRatio;
	public static int viewportX, viewportH;

	int fontTexture, fontSize;

	public void run()
	{
		boolean ferdig = false;
		init();
		while (!ferdig && !Display.isCloseRequested())
		{
			while (Keyboard.next())
			{
				if (Keyboard.getEventKeyState())
				{
					ferdig |= Keyboard.getEventKey() == Keyboard.KEY_ESCAPE;
					keyDown(Keyboard.getEventKey());
				}
				else
				{
					keyUp(Keyboard.getEventKey());
				}
			}
			render();
			Display.update();
			Display.sync(60);
		}
		Display.destroy();
		AL.destroy();
	}

	public void init() {}

	public void render() {}

	public void keyDown(int key) {}

	public void keyUp(int key) {}

	public void initDisplay()
	{
		try
		{
			DM = new DisplayMode(1024, 768);
			Display.setDisplayMode(DM);
			Display.setTitle("Sudoku-monster 1.0");
			Display.create();
		}
		catch (LWJGLException e)
		{
			throw new RuntimeException(e);
		}
		aspectRatio = (float) DM.getWidth() / DM.getHeight();
		viewportX = 0;
		viewportH = DM.getHeight();
	}

	public void initInput()
	{
		try
		{
			Keyboard.create();
		}
		catch (LWJGLException e)
		{
			throw new RuntimeException(e);
		}
	}

	public void initOpenGL()
	{
		GL11.glViewport(0, 0, DM.getWidth(), DM.getHeight());
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_NORMALIZE);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glClearColor(0f, 0f, 0f, 1f);
	}

	public void setLight(int light, float[] diffuse, float[] ambient, float[] position)
	{
		GL11.glLight(light, GL11.GL_DIFFUSE, buffer(diffuse));
		GL11.glLight(light, GL11.GL_AMBIENT, buffer(ambient));
		GL11.glLight(light, GL11.GL_POSITION, buffer(position));
		GL11.glEnable(light);
	}

	// one buffer for every glLight call, since setLight runs several times a frame
	static FloatBuffer lysBuffer = BufferUtils.createFloatBuffer(4);

	static FloatBuffer buffer(float[] verdier)
	{
		lysBuffer.clear();
		lysBuffer.put(verdier).flip();
		return lysBuffer;
	}

	public GLImage loadImage(String path)
	{
		return new GLImage(path);
	}

	// a new texture holding the image, left bound
	public int makeTexture(GLImage image)
	{
		int handle = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, handle);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, image.w, image.h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, image.pixels);
		return handle;
	}

	// mipmaps for the bound texture
	public void makeTextureMipMap(GLImage image)
	{
		GLU.gluBuild2DMipmaps(GL11.GL_TEXTURE_2D, GL11.GL_RGBA, image.w, image.h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, image.pixels);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR_MIPMAP_LINEAR);
	}

	// the font image holds 16 x 16 character cells
	public void buildFont(String fontImage, int fontSize)
	{
		fontTexture = makeTexture(loadImage(fontImage));
		this.fontSize = fontSize;
	}

	// text at window pixel (x, y) from the bottom left; set 0 the first 128 cells, 1 the next
	public void glPrint(int x, int y, int set, String text)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, fontTexture);
		begin2D();
		for (int i = 0; i < text.length(); i++)
		{
			int celle = (text.charAt(i) & 127) + 128 * set;
			quad(x + i * fontSize, y, fontSize, fontSize, (celle % 16) / 16f, 1 - (celle / 16 + 1) / 16f, 1 / 16f);
		}
		end2D();
	}

	public void drawImageQuad(int textureHandle, int x, int y, float w, float h)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureHandle);
		begin2D();
		quad(x, y, w, h, 0, 0, 1);
		end2D();
	}

	// window pixels, leaving the projection and modelview matrices as they were
	void begin2D()
	{
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glOrtho(0, DM.getWidth(), 0, DM.getHeight(), -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glBegin(GL11.GL_QUADS);
	}

	void end2D()
	{
		GL11.glEnd();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
	}

	// a w x h rectangle showing the texture square from (u, v), side s
	static void quad(float x, float y, float w, float h, float u, float v, float s)
	{
		GL11.glTexCoord2f(u, v);
		GL11.glVertex2f(x, y);
		GL11.glTexCoord2f(u + s, v);
		GL11.glVertex2f(x + w, y);
		GL11.glTexCoord2f(u + s, v + s);
		GL11.glVertex2f(x + w, y + h);
		GL11.glTexCoord2f(u, v + s);
		GL11.glVertex2f(x, y + h);
	}
}
