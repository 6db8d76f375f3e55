// Stand-in for the GLApp framework's GLImage: an image file read into RGBA pixels, bottom row first.
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;

public class GLImage
{
	public int w, h;
	public ByteBuffer pixels;

	public GLImage(String path)
	{
		BufferedImage bilde;
		try
		{
			bilde = ImageIO.read(new File(path));
		}
		catch (IOException e)
		{
			throw new RuntimeException(path, e);
		}
		w = bilde.getWidth();
		h = bilde.getHeight();
		pixels = BufferUtils.createByteBuffer(w * h * 4);
		for (int y = h - 1; y >= 0; y--)
		{
			for (int x = 0; x < w; x++)
			{
				int argb = bilde.getRGB(x, y);
				pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >> 24));
			}
		}
		pixels.flip();
	}
}
