/*
 * Runs a Sudoku game as an OpenGL application that also streams background music through the FMOD
 * bindings. init loads textures, 3D models and a positional click sound, then calls mainSOUND to
 * set up FMOD and open the music stream from an in-memory copy of an MP3. On each frame, render
 * keeps the music playing and dispatches on the mode field to one of four screens: intro, menu,
 * board or number picker. Keys polled inside those screens switch modes, load the puzzle file into
 * a grid of textured cube models, move a cursor and retexture the chosen cell. Fields such as the
 * rotation counters, backval and enlarger carry animation state from frame to frame.
 */
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Random;

import org.jouvieje.Fmod.Callbacks.FSOUND_CLOSECALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_OPENCALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_READCALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_SEEKCALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_STREAMCALLBACK;
import org.jouvieje.Fmod.Callbacks.FSOUND_TELLCALLBACK;
import org.jouvieje.Fmod.Defines.FSOUND_INIT_FLAGS;
import org.jouvieje.Fmod.Defines.FSOUND_MISC_VALUES;
import org.jouvieje.Fmod.Defines.FSOUND_MODES;
import org.jouvieje.Fmod.Defines.PLATFORMS;
import org.jouvieje.Fmod.Defines.VERSIONS;
import org.jouvieje.Fmod.Enumerations.FSOUND_OUTPUTTYPES;
import org.jouvieje.Fmod.Exceptions.InitException;
import org.jouvieje.Fmod.Fmod;
import org.jouvieje.Fmod.Init;
import org.jouvieje.Fmod.Misc.BufferUtils;
import org.jouvieje.Fmod.Misc.ObjectPointer;
import org.jouvieje.Fmod.Misc.Pointer;
import org.jouvieje.Fmod.Structures.FSOUND_SAMPLE;
import org.jouvieje.Fmod.Structures.FSOUND_STREAM;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/**
 * Extends GLApp for its window, texture, font and drawing helpers. Implements the FMOD define
 * interfaces so that their constants, such as output types and version numbers, can be used
 * unqualified.
 */
public class Sudoku extends GLApp implements PLATFORMS, FSOUND_OUTPUTTYPES, FSOUND_INIT_FLAGS, FSOUND_MODES, FSOUND_MISC_VALUES, VERSIONS
{

     /**
      * Picks the random digit textures for the cube field on the menu screen.
      */
     Random rand = new Random();

     /**
      * Board dimensions copied from the loaded Brett in lesBrett; ruter is allocated storrelse by
      * storrelse from them.
      */
     int storrelse,boksRad, boksKol;
     /**
      * enlarger grows each frame in the number picker and drives both the camera height and the
      * bar scale there; it is reset to 0 whenever a digit is picked. backval cycles between 0 and
      * 10 to choose the grain texture of the background plane.
      */
     float enlarger = 0.0f, enlarger2 = 0.0f,backval;
	
    // ================================================================================================
    //  SUDOKU SETUP!
    // ================================================================================================
	Brett sol;
	Brett []losninger = new Brett[100];
	
	/**
	 * One cube model per board cell, indexed [row][column]; visBrett fills it, so it must run
	 * before renderBrett or selecterRender draws the grid.
	 */
	GLModel [][] ruter;
	float posx = 0,posy = 0;
	/**
	 * Integer cell fixed when RETURN is pressed; selecterRender reads these to know which cell to
	 * retexture.
	 */
	int posXselected = 0,posYselected = 0;
	
	/**
	 * Cursor position in cell units, moved 0.1 per frame while an arrow key is held and truncated
	 * to a cell index. For example, yValue 3.7 selects row 3, so holding a key for ten frames
	 * moves the cursor one cell.
	 */
	float xValue=0,yValue=0;
	
	int antLos = 0;
	BrettReader brettleser = new BrettReader();
	/**
	 * Placeholder board used until lesBrett replaces it with the board read from the file.
	 */
	Brett board = new Brett(3,3,9);
	
	
	// ================================================================================================
    //  MUSIC SETUP!
    // ================================================================================================
	
	// Contains reference to packed memory that holds all informations on the stream
	FSOUND_STREAM stream;			// stream
	FSOUND_SAMPLE sample;		// sample

	/**
	 * Holds the whole MP3 in memory; the stream is opened on this buffer, and the static field
	 * keeps it referenced while the stream may read from it.
	 */
	private static ByteBuffer buffer;
	// CALLBACK for file open
	private static FSOUND_OPENCALLBACK myopen = new FSOUND_OPENCALLBACK()
	{
		// Holds the file opened most recently; each handle returned to FMOD carries its own
		// reference to its file.
		RandomAccessFile	randomAccessFile;
		
		public Pointer FSOUND_OPENCALLBACK(String name)
		{
			try
			{
				// Mode "rw" creates the file if it does not exist, so FileNotFoundException arises
				// only when it cannot be opened or created.
				randomAccessFile = new RandomAccessFile(name, "rw");
				// Wraps the Java file in a Pointer; FMOD passes it back as the handle to close,
				// read, seek and tell, which unwrap it with createView.
				return ObjectPointer.create(randomAccessFile);
			}
			catch (FileNotFoundException exception)
			{
				exception.printStackTrace();
				System.out.println("Failed to open the file"+name+" !!!");
				// A null handle signals that no file was opened.
				return null;
			}
		}
	};
	
	// CALLBACK for file close
	private static FSOUND_CLOSECALLBACK myclose = new FSOUND_CLOSECALLBACK()
	{
		public void	FSOUND_CLOSECALLBACK(Pointer handle)
		{
			try
			{
				((RandomAccessFile) ObjectPointer.createView(handle).getObject()).close();
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
				System.out.println("Failed to close the file !!!");
			}
		}
	};
	
	// CALLBACK for file read
	private static FSOUND_READCALLBACK myread = new FSOUND_READCALLBACK()
	{
		// Reads up to size bytes into a temporary array, copies the bytes actually read into
		// FMOD's buffer and returns that count; an I/O error reports 0 bytes.
		public int FSOUND_READCALLBACK(ByteBuffer buffer, int size, Pointer handle)
		{
			try
			{
				byte[] buf = new byte[size];
				int read = ((RandomAccessFile) ObjectPointer.createView(handle).getObject()).read(buf);
				buffer.put(buf, 0, read);
				return read;
			}
			catch (IOException exception)
			{
				System.out.println("Error reading file !!!");
				exception.printStackTrace();
				return 0;
			}
		}
	};
	
	/**
	 * Origin codes for the seek callback's mode argument, using the C stdio values.
	 */
	public static final int SEEK_CUR = 1;
	public static final int SEEK_END = 2;
	public static final int SEEK_SET = 0;
	
	// CALLBACK for file seek
	private static FSOUND_SEEKCALLBACK myseek = new FSOUND_SEEKCALLBACK()
	{
		public int FSOUND_SEEKCALLBACK(Pointer handle, int pos, byte mode)
		{
			try
			{
				RandomAccessFile file = (RandomAccessFile) ObjectPointer.createView(handle).getObject();
				long seek = 0;
				
				// Turns pos into an absolute offset. With the file pointer at 100, SEEK_CUR with
				// pos -20 seeks to 80; SEEK_END with pos -10 on a 500-byte file seeks to 490. An
				// unrecognised mode leaves seek at 0.
				switch (mode)
				{
					case SEEK_SET: seek = pos; break;
					case SEEK_CUR: seek = file.getFilePointer() + pos; break;
					case SEEK_END: seek = file.length() + pos; break;
				}
				file.seek(seek);
				// Returns 0 for success and -1 for failure.
				return 0;
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
				System.out.println("Error seeking file !!!");
				return -1;
			}
		}
	};
	
	// CALLBACK for file tell
	private static FSOUND_TELLCALLBACK mytell = new FSOUND_TELLCALLBACK()
	{
		public int FSOUND_TELLCALLBACK(Pointer handle)
		{
			try
			{
				// Narrows the long file pointer to int, so positions are reported correctly only
				// below 2^31 bytes.
				return (int) ((RandomAccessFile) ObjectPointer.createView(handle).getObject()).getFilePointer();
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
				System.out.println("Error in tell method !!!");
				return -1;
			}
		}
	};
	
	
	// CALLBACK for end of stream
	private static FSOUND_STREAMCALLBACK	endcallback = new FSOUND_STREAMCALLBACK()
	{
		// Registered as both the stream's end callback and its sync-point callback. A non-null
		// buffer is printed as sync-point text, while a null buffer is treated as the end of the
		// stream and sets streamEnded. Returns true in both cases.
		public boolean FSOUND_STREAMCALLBACK(FSOUND_STREAM stream, ByteBuffer buffer, int length, Pointer userdata)
		{
			System.out.println("");
			if (null != buffer)
			{
				String synch = BufferUtils.toString(buffer);
				System.out.println("SYNCHPOINT : " + synch);
			}
			else
			{
				System.out.println("STREAM ENDED!!");
				streamEnded = true;
			}
			return true;
		}
	};

	
	/**
	 * FMOD channel the stream plays on; -1 means not started yet, and render starts it on the
	 * first frame.
	 */
	private static int channel = -1;
	private static boolean streamEnded = false;
	private static char key;
	
	/**
	 * Prepares FMOD and opens the music stream without starting playback. Each fatal step prints a
	 * message and exits the JVM, so a failure here ends the program instead of returning to the
	 * caller.
	 */
	public void mainSOUND()
	{
	    Object Hwnd = null;
		try
		{
			// The native libraries must load before any Fmod call can work.
			Init.loadLibraries();
		} catch (InitException e)
		{
			System.out.println("NativeFmod error! " + e.getMessage());
			System.exit(1);
		}
		
		//Check the version of native FMOD
		if (NATIVEFMOD_LIBRARY_VERSION != NATIVEFMOD_JAR_VERSION)
		{
			System.out.println("Error!  NativeFmod library version (" 
					+ NATIVEFMOD_LIBRARY_VERSION + ") is different to jar version ("
					+ NATIVEFMOD_JAR_VERSION + ")");
			System.exit(0);
		}
		
		// check the version of FMOD
		if (Fmod.FSOUND_GetVersion() < FMOD_VERSION)
		{
			System.out.println("Error : You are using the wrong DLL version!  You should be using FMOD " +  FMOD_VERSION);
			System.exit(1);
		}
		
		// Chooses the output by platform code: 0, 1 and 7 use Windows multimedia, 2 uses OSS, 3
		// uses the Mac output, and any other code keeps FMOD's default.
		if (0 == Fmod.getPlatform() || 7 == Fmod.getPlatform() || 1 == Fmod.getPlatform())
		{
			Fmod.FSOUND_SetOutput(FSOUND_OUTPUT_WINMM);
		} 
		else if (2 == Fmod.getPlatform())
		{
			Fmod.FSOUND_SetOutput(FSOUND_OUTPUT_OSS);	
		}
		else if (3 == Fmod.getPlatform())
		{
			Fmod.FSOUND_SetOutput(FSOUND_OUTPUT_MAC);	
		}
		
		// Routes FMOD file access through the Java callbacks defined above.
		Fmod.FSOUND_File_SetCallbacks(myopen, myclose, myread, myseek, mytell);
		
		
			
		System.out.println("---------------------------------------------------------");
		// Prints the name of the active output type, then the list of drivers.
		int outputtype = Fmod.FSOUND_GetOutput();
		
		if (outputtype == FSOUND_OUTPUT_NOSOUND)
		{
			System.out.print("NoSound");
		}
		else if (outputtype == FSOUND_OUTPUT_WINMM)
		{
			System.out.print("Windows Multimedia Waveout");
		}
		else if (outputtype == FSOUND_OUTPUT_DSOUND)
		{
			System.out.print("Direct Sound");
		}
		else if (outputtype == FSOUND_OUTPUT_ASIO)
		{
			System.out.print("ASIO");
		}
		else if (outputtype == FSOUND_OUTPUT_OSS)
		{
			System.out.print("Open Sound System");
		}
		else if (outputtype == FSOUND_OUTPUT_ESD)
		{
			System.out.print("Enlightment Sound Daemon");
		}
		else if (outputtype == FSOUND_OUTPUT_ALSA)
		{
			System.out.print("Advanced Linux Sound Architecture");
		}
		else if (outputtype == FSOUND_OUTPUT_MAC)
		{
			System.out.println("Mac SoundManager");
		}
		
		System.out.println(" Driver list");
		System.out.println("---------------------------------------------------------");
		
		for (int count = 0; count <= Fmod.FSOUND_GetNumDrivers()-1; count++)
		{
			System.out.println(count + " - " + Fmod.FSOUND_GetDriverName(count));
		}
		
		System.out.println("---------------------------------------------------------");
		System.out.println("Press a corresponding number");
		
		// Always selects driver 0; no key is read here.
		Fmod.FSOUND_SetDriver(0);
		
		// initialize sound
		if (!Fmod.FSOUND_Init(44100, 32, 0))
		{
			System.out.println("Error!");
			System.out.println(Fmod.FMOD_ErrorString(Fmod.FSOUND_GetError()));
			Fmod.FSOUND_Close();
			System.exit(1);
		}

		Fmod.FSOUND_Stream_SetBufferSize(1000);
		
		
		int size = 0;
		byte[] buf = null;
		try
		{
			// Reads the whole track into a byte array sized to the file length, which the int cast
			// limits to files under 2 GB. Any exception exits the program.
			RandomAccessFile f = new RandomAccessFile("sounds/track.mp3", "rw");
			if (f == null)
			{
				System.out.println("Error!");
				System.out.println("File Not Found");
				Fmod.FSOUND_Close();
				System.exit(1);
			}
			
			size = (int) f.length();
			buf = new byte[size];
			f.read(buf);
			f.close();
		}
		catch (Exception e)
		{
			System.out.println("Error reading the file");
			System.exit(1);
		}
		
		// Open the stream
		buffer = BufferUtils.newByteBuffer(buf.length);
		// Copies the bytes into the buffer and rewinds it to position 0 so that FMOD reads from
		// the start; size gives the data length.
		buffer.put(buf);
		buffer.rewind();
		stream = Fmod.FSOUND_Stream_Open(buffer, 164144, 0, size);
		// A null stream means FMOD could not open the data.
		if (null == stream)
		{
			System.err.println("Missing Track !!!");
			System.exit(-1);
		}
		
		// Setup the callback for end of stream 
		Fmod.FSOUND_Stream_SetEndCallback(stream, endcallback, null);
		Fmod.FSOUND_Stream_SetSyncCallback(stream, endcallback, null);
		
		System.out.println("=========================================================================");
		System.out.println("Press SPACE to pause/unpause");
		System.out.println("Press f   to fast forward 2 seconds");
		System.out.println("Press e   to quit");
		System.out.println("=========================================================================");
		System.out.println("Press ENTER after the key");
		System.out.println("=========================================================================");
		System.out.println("Playing stream...");
		System.out.println("");
		
		// Get the sample	
		sample = Fmod.FSOUND_Stream_GetSample(stream);
		
		if (null != sample)
		{
			// A one-element array receives the default frequency as an out-parameter; null is
			// passed for the values not needed.
			int[] frequency = new int[1];
			
			Fmod.FSOUND_Sample_GetDefaults(sample, frequency, null, null, null);
			
			System.out.println("Name      : " + Fmod.FSOUND_Sample_GetName(sample));
			System.out.println("Frequency : " + frequency[0]);
			System.out.println("");
		}
	}

	// leser inn brettet fra fil og setter opp rutene
	void lesBrett()
	{
		board = brettleser.lesInnBrett("oppgaver/oppgave.txt",this);
		storrelse = board.storrelse;
		boksRad = board.boksRad;
		boksKol = board.boksKol;
		ruter = new GLModel[storrelse][storrelse];
	}
	
	/**
	 * Starts solving from the first element of the board's list and returns without touching the
	 * cell models.
	 */
	void loesBrettet()
	{
		board.liste.getForste().prøvAlleTallOgMegSelv();
	}
	
	/**
	 * Stores the solution, retextures each cell with its value's digit texture and prints the
	 * values to the console with no separators. Values must lie in 0..9 to index
	 * tallTextureHandle.
	 */
	void tegnLosning(Brett sol)
	{
		this.sol = sol;
		
		for(int k=0;k<this.storrelse;k++)
		{
			for(int m=0;m<this.storrelse;m++)
			{
				ruter[k][m].setTexture(tallTextureHandle[this.sol.matrise[k][m].getVerdi()]);
				System.out.print(this.sol.matrise[k][m].getVerdi());
			}
		}
	}	
	
	/**
	 * Builds a fresh cube model for each cell and textures it by the board's value, so a cell
	 * holding 0 gets the boks0 texture. Calling this again discards the previous models and any
	 * digits entered.
	 */
	void visBrett()
	{
		
		for(int k=0;k<this.storrelse;k++)
		{
			for(int m=0;m<this.storrelse;m++)
			{
				ruter[k][m] = new GLModel("models/boksUV.3DS");
				ruter[k][m].setTexture(tallTextureHandle[this.board.matrise[k][m].getVerdi()]);
			}
		}
	}
	
	int sphereTextureHandle = 0;
	/**
	 * RGBA colours and homogeneous light positions: a w of 0 makes a directional light, a w of 1 a
	 * positional one.
	 */
	float faWhite[] = { .9f, .9f, .9f, 1f };
	float faLightBlue[] = { .8f, .8f, .9f, 1f };
	float faLightRed[] = { .7f, .5f, .4f, 1f };
	float faLightGreen[] = { .4f, .5f, .4f, 1f };
	float lightPosition[] = { -4, 3, 3, 1 };
	float lightPosition2[] = { 20f, 20f, 40f, 1 };
	float lightPosition3[] = { 10, -4, -10, 1 };
	float lightPosition4[] = { 10f, 10f, -90f, 1 };
	float lightPosition5[] = { 0, 0, 0, 0 };
	float lightPosition7[] = { 9f, 9f, 0f, 0 };
	float lightPosition6[] = { 0, 9, 99, 1 };
	float lightPosition8[] = { 0, 0, 10, 1 };
	
	float spherePos[] = { 0, 0, 0};
	
	GLModel chamfer;
	GLModel selecterModel;
	
	GLModel kube;
	GLModel pinne;
	GLModel pinneHorisont;
	GLModel pinneB;
	GLModel pinneHorisontB;
	GLModel world;
	GLModel selected;
	GLModel planar;

	float rotation = 0;
	float rotation2 = 0;
	float rotation3 = 0;
	float rotation4 = 0;
	
	int counter = 0;
	
	GLImage overlayImage, menyImage, selecterMenyImage, velgTallMenyImage, rightDownImage;
	
	int overlayTextureHandle = 0;
	int menyTextureHandle = 0;
	int selecterMenyTextureHandle = 0;
	int velgTallMenyTextureHandle = 0;
	int cursorTextureHandle = 0;
	int chamferTextureHandle = 0;
	int groundTextureHandle = 0;
	int boksTextureHandle = 0;
	int worldTextureHandle = 0;
	int spaceTextureHandle = 0;
	int pinneTextureHandle = 0;
	int barTextureHandle = 0;
	int bar2TextureHandle = 0;
	int bokaTextureHandle = 0;
	int	grain1TextureHandle = 0;
	int	grain2TextureHandle = 0;
	int	grain3TextureHandle = 0;
	int	blackTextureHandle = 0;
	int	rightDownTextureHandle = 0;
	
	/**
	 * Digit textures 0..9 loaded from images/boks0 to boks9; cell values index this array
	 * directly.
	 */
	int[] tallTextureHandle = new int[10];
	
	int mode = 0;	// 0 = intro, 1 = meny, 2= 3dbrett, 3 = selecter
	
	/**
	 * Only soundSource2 is assigned in this class; it plays the click on each accepted key.
	 */
	int soundSource1;
	int soundSource2;
	int soundSource3;
	int soundSource4;
	
	float[] soundPos1 = {3,0,10};
	float[] soundPos2 = {0,0,0};
	float[] soundPos3 = {-5,0,-10};
	float[] soundPos4 = {5,0,-15};
	
	
	/**
	 * Order matters here: the display, input and GL context must exist before textures, fonts and
	 * models are created. mainSOUND runs last and sets stream, which render uses on every frame.
	 */
	public void init()
	{
		initDisplay();
		initInput();
		initOpenGL();
		

		setPerspective();
		setLight(GL11.GL_LIGHT1, faWhite, faLightBlue, lightPosition2);
		setLight(GL11.GL_LIGHT2, faWhite, faLightBlue, lightPosition4);
	
		
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		overlayImage = loadImage("images/sudokusplash.gif");
		overlayTextureHandle = makeTexture(overlayImage);
		
		menyImage = loadImage("images/menymidt.gif");
		menyTextureHandle = makeTexture(menyImage);
		
		selecterMenyImage = loadImage("images/selectermeny.gif");
		selecterMenyTextureHandle = makeTexture(selecterMenyImage);
		
		velgTallMenyImage = loadImage("images/entertall.gif");
		velgTallMenyTextureHandle = makeTexture(velgTallMenyImage);
		
		rightDownImage = loadImage("images/rightdown.gif");
		rightDownTextureHandle = makeTexture(rightDownImage);
		
		GLImage chamferImage = loadImage("images/chamfertex.jpg");
		chamferTextureHandle = makeTexture(chamferImage);
		makeTextureMipMap(chamferImage);
		
		GLImage groundImage = loadImage("images/nyground.jpg");
		boksTextureHandle = makeTexture(groundImage);
		makeTextureMipMap(groundImage);
		
		GLImage barImage = loadImage("images/bars.jpg");
		barTextureHandle = makeTexture(barImage);
		makeTextureMipMap(barImage);
		
		GLImage bar2Image = loadImage("images/bar2.jpg");
		bar2TextureHandle = makeTexture(bar2Image);
		makeTextureMipMap(bar2Image);
		
		GLImage grain1 = loadImage("images/grain.jpg");
		grain1TextureHandle = makeTexture(grain1);
		makeTextureMipMap(grain1);
		
		GLImage grain2 = loadImage("images/grain2.jpg");
		grain2TextureHandle = makeTexture(grain2);
		makeTextureMipMap(grain2);
		
		GLImage grain3 = loadImage("images/grain3.jpg");
		grain3TextureHandle = makeTexture(grain3);
		makeTextureMipMap(grain3);
		
		GLImage black = loadImage("images/black.jpg");
		blackTextureHandle = makeTexture(black);
		makeTextureMipMap(black);
		
		GLImage space = loadImage("images/world.jpg");
		spaceTextureHandle = makeTexture(space);
		makeTextureMipMap(space);
		
		

		buildFont("images/font_tahoma.png",12);
		// Init Alpha Blending
		GL11.glEnable(GL11.GL_BLEND);												
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);					// Type Of Blending To Perform

		// Enable Texture Mapping
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		
		// Loads the ten digit textures in order so that the index matches the digit in the file
		// name.
		for (int i=0;i<10;i++)
		{
			GLImage tex = loadImage("images/boks"+i+".jpg");
			tallTextureHandle[i] = makeTexture(tex);
			makeTextureMipMap(tex);
		}
		
		
		chamfer = new GLModel("models/chamfer.3DS");
		chamfer.setTexture(chamferTextureHandle);
	
		world = new GLModel("models/terreng3.3DS");
		world.setTexture(boksTextureHandle);
	
		kube = new GLModel("models/boksUV.3DS");
		kube.setTexture(tallTextureHandle[0]);
		
		pinne = new GLModel("models/deler.3DS");
		pinne.setTexture(bar2TextureHandle);
		
		pinneB = new GLModel("models/deler.3DS");
		pinneB.setTexture(blackTextureHandle);
		
		pinneHorisont = new GLModel("models/pinnehorisont.3DS");
		pinneHorisont.setTexture(bar2TextureHandle);
		
		pinneHorisontB = new GLModel("models/pinnehorisont.3DS");
		pinneHorisontB.setTexture(blackTextureHandle);
		
		planar = new GLModel("models/planar.3DS");
		planar.setTexture(grain1TextureHandle);
		
		// Creates the sound context, sets attenuation to a reference distance of 5 and places the
		// click at the origin.
		SoundScape.create();
		SoundScape.setReferenceDistance(5);		
	
		soundSource2 = SoundScape.makeSoundSource(SoundScape.loadSoundData("sounds/plonk.wav"));
		SoundScape.setSoundPosition(soundSource2,soundPos2);
		
		// start musikken
		mainSOUND();		
	}	

	
	/**
	 * Places the camera in the projection matrix with gluLookAt, so the glLoadIdentity that each
	 * screen calls on the modelview matrix leaves it in place. The eye is at z 15, looking at the
	 * origin with y up.
	 */
	public static void setPerspective()
	{
		GL11.glMatrixMode( GL11.GL_PROJECTION );
		GL11.glLoadIdentity( );
		GLU.gluPerspective(60.0f, aspectRatio, 1.0f, 500.0f);
		
		// Make the camera point down the -Z axis
		GLU.gluLookAt(0.0f, 0.0f, 15.0f, 	// EYE - where the camera is
						0.0f, 0.0f, 0.0f, 	// LOOKAT - the point the camera points at
						0.0f, 1.0f, 0.0f);
	}
	

	public void render()
	{	
		// Loops the music by setting the stream back to 0 once its time reaches 349000.
		if (Fmod.FSOUND_Stream_GetTime(stream) >= 349000)
		{
			Fmod.FSOUND_Stream_SetTime(stream,0);
		}
		
		
		// start playing from beginning
		if (channel < 0)
		{
			// Passing -1 lets FMOD pick a free channel, and true starts playback paused; unpausing
			// on every frame then keeps the music playing.
			channel = Fmod.FSOUND_Stream_PlayEx(-1, stream, null, true);
		}
		Fmod.FSOUND_SetPaused(channel, false);
		
		// Only modes 0 to 3 draw anything; any other value draws nothing.
		if(mode == 0)
		{
			renderIntro();
		} else if (mode == 1)
		{
			renderMenu();
		} else if (mode == 2)
		{	
			renderBrett();
		} else if (mode == 3)
		{
			selecterRender();
		}
		
	}
	
	public void renderMenu()
	{	
		// Keys are polled each frame, so Q loads the puzzle, builds the models and switches to the
		// board screen as soon as it is down. Key 2 only plays the click.
		if(Keyboard.isKeyDown(Keyboard.KEY_Q))
		{
			SoundScape.play(soundSource2);
			lesBrett();
			visBrett();
			
			mode = 2;
		}
		
		if(Keyboard.isKeyDown(Keyboard.KEY_2))
		{
			SoundScape.play(soundSource2);
		}
		
    	// Repositions six lights on every frame before the scene is drawn.
    	setLight(GL11.GL_LIGHT1, faWhite, faLightBlue, lightPosition5);
    	setLight(GL11.GL_LIGHT2, faWhite, faLightBlue, lightPosition4);
    	setLight(GL11.GL_LIGHT3, faWhite, faLightBlue, lightPosition7);
    	setLight(GL11.GL_LIGHT4, faWhite, faLightBlue, lightPosition3);
    	setLight(GL11.GL_LIGHT5, faWhite, faLightBlue, lightPosition2);
    	setLight(GL11.GL_LIGHT6, faWhite, faLightBlue, lightPosition);
			
		
		GL11.glMatrixMode( GL11.GL_MODELVIEW );
		
		// Reset The Modelview Matrix
		GL11.glLoadIdentity();																				
		
		// clear screen
		GL11.glClear( GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT );
		
		// roterinngs konstant
		rotation2+=1.9f;
		rotation3+=0.3f;
		rotation+=0.03f;
		
		// Caps rotation at 1 because renderIntro uses it as a zoom factor.
		if(rotation >= 1)
		{
			rotation = 1;
		}
		
		GL11.glPushMatrix();
		
		GL11.glTranslatef(-9,10,-1.0f);

		GL11.glRotatef(rotation3,0.0f,1.0f,0.0f);
		GL11.glRotatef(rotation3,0.0f,0.0f,1.0f);
		GL11.glRotatef(-rotation3,1.0f,0.0f,0.0f);
		
		// Draws a 9×9×9 block of cubes. Within a layer, x steps by 3 across nine columns (0 to 24)
		// and resets after each row, while y drops by 3 per row. After nine rows y returns to 0
		// and z moves back 3 for the next layer. Each cube gets a random texture from 0 to depth,
		// so only digits 0 to 5 appear.
		int row = 0, col = 0,z=-1, x=0,y=0, depth = 5;
		
		for ( int k=0;k<9;k++)
		{
		   for ( int i=0;i<9;i++)
		   {
				for ( int j=0;j<9;j++)
				{
					GL11.glPushMatrix();
					
					int tilfeldigTall = rand.nextInt(depth+1);
					GL11.glTranslatef(x, y, z);
					GL11.glRotatef(-rotation2, 1.0f, 0, 0);
					GL11.glScalef(0.06f,0.06f,0.06f);
					kube.setTexture(tallTextureHandle[tilfeldigTall]);
					kube.render();
					GL11.glPopMatrix();
					x = x+3;
				}
			
				if(x>8)
				x=0;
				y = y-3;
			}
			
			y = 0;
			z = z-3;
		}
		
		GL11.glPopMatrix();
		// Called outside any push, so this offset applies to everything drawn after it in this
		// frame.
		GL11.glTranslatef(-9,10,0);
		
		GL11.glPushMatrix();	
		GL11.glTranslatef(0,-4,-2.0f);
		GL11.glRotatef(rotation3,0.0f,1.0f,0.0f);
		GL11.glScalef(0.7f,0.7f,0.7f);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, boksTextureHandle);
		world.setTextureTile(4f,4f);
		world.render();
		world.setTextureTile(1f,1f);
		GL11.glPopMatrix();
		
		
		// Steps 1.4 per frame and wraps past 10 to 0. The values 1.4 and 2.8 choose grain1, 4.2
		// and 5.6 choose grain2, and 7.0, 8.4 and 9.8 choose grain3; the next step, 11.2, resets
		// to 0.
		backval+=1.4f;
		
		if(backval>10)
		{
			backval = 0;
		}
		
		if(backval < 3)
		{
			planar.setTexture(grain1TextureHandle);
		} else if(backval > 3 && backval < 6)
		{
			planar.setTexture(grain2TextureHandle);
		} else if(backval > 6)
		{
			planar.setTexture(grain3TextureHandle);
		}
		
		// Draws the background plane twice: with ordinary alpha blending at z -100 tiled 10×10,
		// then additively at z -80 tiled 2×2 while spinning. Tiling is reset to 1×1 after each
		// draw.
		GL11.glPushMatrix();	
		GL11.glTranslatef(0,0,-100);
		GL11.glRotatef(rotation3,0.0f,0.0f,0.0f);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		planar.setTextureTile(10f,10f);
		planar.render();
		planar.setTextureTile(1f,1f);
		GL11.glPopMatrix();
		
		
		GL11.glPushMatrix();	
		GL11.glTranslatef(0,0,-80);
		GL11.glRotatef(rotation2,0.0f,0.0f,1.0f);
		GL11.glRotatef(rotation2,0.0f,0.0f,0.0f);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		planar.setTextureTile(2f,2f);
		planar.render();
		planar.setTextureTile(1f,1f);
		GL11.glPopMatrix();
		
		// Restores standard alpha blending after the additive pass.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		// Lighting is turned off for the 2D menu image and text so they draw unlit, then turned
		// back on for the next frame's 3D scene.
		GL11.glDisable(GL11.GL_LIGHTING);
		drawImageQuad(menyTextureHandle,  (DM.getWidth()/2-menyImage.w/2)-0,  (DM.getHeight()/2-menyImage.h/2)-0 , menyImage.w , menyImage.h);
		glPrint(viewportX+6, viewportH-20, 0, "sudokumonster 1.0 - tg07: SONG: " + Fmod.FSOUND_Stream_GetTime(stream));
		GL11.glEnable(GL11.GL_LIGHTING);
		
		enlarger2 = enlarger2+0.0002f;
	}
	
	
	/**
	 * Draws dybde copies of the black divider recursively. Each level pushes a matrix and
	 * translates by (dybde+3, dybde+1) inside the frame left by its parent, so the offsets,
	 * rotations and the 0.3/0.9 scale compound down the chain. The pop after the recursive call
	 * undoes them. dybde must be zero or positive, and 0 draws nothing.
	 */
	void tegnPinneRek(int dybde)
	{
			if(dybde != 0)
			{
				GL11.glPushMatrix();
				
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
				GL11.glTranslatef(dybde+3,dybde+1,0);
				GL11.glRotatef(-rotation3,0.0f,0.0f,0.0f);
				GL11.glRotatef(-rotation3,0.0f,1.0f,0.0f);
				GL11.glScalef(0.3f,0.9f,1.0f);
				
				pinneB.render();
				
				tegnPinneRek(dybde-1);
				GL11.glPopMatrix();
			}
	}
	
	
	/**
	 * Same recursion as tegnPinneRek, but draws the planar model with the space texture at z -70;
	 * planar keeps that texture for later draws until something retextures it.
	 */
	void tegnPinneRek2(int dybde)
	{
			if(dybde != 0)
			{
				GL11.glPushMatrix();
				
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
				GL11.glTranslatef(dybde+3,dybde+1,-70);
				GL11.glScalef(0.2f,0.2f,0.2f);

				planar.setTexture(spaceTextureHandle);
				planar.setTextureTile(1.0f,1.0f);
				planar.render();
				planar.setTextureTile(1.0f,1.0f);
				
				tegnPinneRek2(dybde-1);
				GL11.glPopMatrix();
			}
	}
	
	
	
	public void renderIntro()
	{		
		// SPACE plays the click and switches to the menu on the frame the key is seen down.
		if(Keyboard.isKeyDown(Keyboard.KEY_SPACE))
		{
			SoundScape.play(soundSource2);
			mode = 1;
		}
		
		GL11.glMatrixMode( GL11.GL_MODELVIEW );
		
		// Reset The Modelview Matrix
		GL11.glLoadIdentity();																				
		
		// clear screen
		GL11.glClear( GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT );
		
		rotation2+=0.9f;
		rotation3+=0.3f;
		// rotation grows 0.03 per frame up to 1 and scales the splash image, so the image zooms
		// from nothing to full size in about 34 frames.
		rotation+=0.03f;
		
		if(rotation >= 1)
		{
			rotation = 1;
		}
		
		
		GL11.glPushMatrix();
		
		GL11.glTranslatef(0.0f,0.0f,0.0f);
		
		
		
		GL11.glRotatef(rotation2,0.0f,1f,0.0f);
		GL11.glRotatef(rotation2,0.0f,0f,1.0f);
		GL11.glScalef(0.1f,0.1f,0.1f);
		
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, chamferTextureHandle);
		world.setTextureTile(1f,1f);
		chamfer.render();
		world.setTextureTile(1f,1f);

		GL11.glPopMatrix();

		GL11.glDisable(GL11.GL_LIGHTING);
		
		// Centres the scaled splash image: for example, a 400-pixel-wide image at rotation 0.5 is
		// drawn 200 pixels wide, with its left edge 100 pixels left of the screen centre.
		drawImageQuad(overlayTextureHandle,  (int)(DM.getWidth()/2-(overlayImage.w*rotation)/2),  (int)(DM.getHeight()/2-(overlayImage.h*rotation)/2) , overlayImage.w*rotation , overlayImage.h*rotation);
		
		glPrint(viewportX+400, viewportH-680, 0, "TRYKK START FOR MENY");
		glPrint(viewportX+340, viewportH-740, 0, "code:coder01 || music: musician01");
		
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHTING);
		
	}
	

	/**
	 * Draws the playable board screen and handles cursor movement, solving, return to the menu and
	 * cell selection.
	 */
	public void renderBrett()
	{
		setLight(GL11.GL_LIGHT1, faWhite, faLightBlue, lightPosition5);
		setLight(GL11.GL_LIGHT2, faWhite, faLightBlue, lightPosition4);
    	setLight(GL11.GL_LIGHT3, faWhite, faLightBlue, lightPosition7);
    	setLight(GL11.GL_LIGHT4, faWhite, faLightBlue, lightPosition3);
    	setLight(GL11.GL_LIGHT5, faWhite, faLightBlue, lightPosition2);
    	setLight(GL11.GL_LIGHT6, faWhite, faLightBlue, lightPosition8);
	
		// The else-if chain moves the cursor in only one direction per frame. DOWN and RIGHT wrap
		// from above 8.9 to 0; LEFT and UP wrap from below -0.9 to 8, each with a click. Values
		// between -0.9 and 0 truncate to cell 0, so xValue -0.5 still selects column 0.
		if(Keyboard.isKeyDown(Keyboard.KEY_DOWN))
		{
		  if(yValue > 8.9f)
		  {
		    SoundScape.play(soundSource2);
		    yValue=0;
		  } else
		  {
		    yValue+=0.1f;
		  }
		}else
	    if(Keyboard.isKeyDown(Keyboard.KEY_RIGHT))
		{
		     if(xValue > 8.9f)
		          {
		    	 SoundScape.play(soundSource2);
		    	 xValue=0;
		         } else
		       {
		          xValue+=0.1f;
		         }
		}else
		 if(Keyboard.isKeyDown(Keyboard.KEY_LEFT))
		 {
		     if(xValue < -0.9f)
		   {
		    	 SoundScape.play(soundSource2);
		    	 xValue=8;
		       } else
		      {
		    	   xValue-=0.1f;
		      }
		}else
	    if(Keyboard.isKeyDown(Keyboard.KEY_UP))
		{
		     if(yValue < -0.9f)
		  {
		    	 SoundScape.play(soundSource2);
		    	 yValue=8;
		    } else
		    {
		    	yValue-=0.1f;
		    }
		}
			
		// Goes back to the menu and resets enlarger2.
		if(Keyboard.isKeyDown(Keyboard.KEY_B))
		{
		  SoundScape.play(soundSource2);
		  enlarger2=0;	
		  mode = 1;
		}
		
		// Polled each frame, so loesBrettet runs once for every frame that S is held down.
		if(Keyboard.isKeyDown(Keyboard.KEY_S))
		{
		  SoundScape.play(soundSource2);
		  loesBrettet();
		}
		
		
		GL11.glMatrixMode( GL11.GL_MODELVIEW );
		
		// Reset The Modelview Matrix
		GL11.glLoadIdentity();																				
		
		// clear screen
		GL11.glClear( GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT );
		
		rotation2+=1.9f;
		rotation3+=0.3f;
		rotation4+=0.1f;
		rotation+=0.03f;
		
		if(rotation >= 1)
		{
			rotation = 1;
		}
		
		GL11.glTranslatef(-10,7,0);
		int row = 0, col = 0, z=0, x=0,y=0;
		

		// Fixes the cursor's cell as the selection and opens the number picker for it.
		if(Keyboard.isKeyDown(Keyboard.KEY_RETURN))
		{
				SoundScape.play(soundSource2);
				selected = ruter[(int)yValue][(int)xValue];
				posXselected = (int)xValue;
				posYselected = (int)yValue;
				mode = 3;
		}
		
		
		// Lays out the 9×9 grid: x grows by 2 before each translate, so columns sit at 2 to 18,
		// and it resets after each row; y drops by 2 per row. The cursor's cell is drawn a second
		// time at 1.6 times the cell scale to highlight it.
		for ( int k=0;k<9;k++)
		{
			for ( int i=0;i<9;i++)
			{
				GL11.glPushMatrix();
				
				x = x+2;
				GL11.glTranslatef(x, y, -4);
				GL11.glScalef(0.08f,0.08f,0.08f);
				ruter[k][i].render();
				
				if(k==(int)yValue && i ==(int)xValue)
				{
					GL11.glScalef(1.6f,1.6f,1.6f);
					ruter[(int)yValue][(int)xValue].render();
				}
				GL11.glPopMatrix();
			}
		
			if(x>8)
				x=0;

			y = y-2;
		}
		
		// Draws four bars: two vertical ones at x 7.6 and 12.6 and two horizontal ones at y -4.8
		// and -9.8.
		GL11.glPushMatrix();
		GL11.glTranslatef(7.6f,-7.42f,0);
		GL11.glScalef(0.03f,0.095f,0.03f);
		pinne.render();
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(12.6f,-7.42f,0);
		GL11.glScalef(0.03f,0.095f,0.03f);
		pinne.render();
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(10.1f,-4.8f,0);
		GL11.glScalef(0.095f,0.03f,0.03f);
		pinneHorisont.render();
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(10.1f,-9.8f,0);
		GL11.glScalef(0.095f,0.03f,0.03f);
		pinneHorisont.render();
		GL11.glPopMatrix();
		
		// Grows only 0.3 per frame here, so the grain texture changes more slowly than on the
		// menu.
		backval+=0.3f;
		
		if(backval>10)
		{
			backval = 0;
		}
		
		if(backval < 3)
		{
			planar.setTexture(grain1TextureHandle);
		} else if(backval > 3 && backval < 6)
		{
			planar.setTexture(grain2TextureHandle);
		} else if(backval > 6)
		{
			planar.setTexture(grain3TextureHandle);
		}
		
		GL11.glPushMatrix();	
		GL11.glTranslatef(0,0,-90);
		GL11.glRotatef(rotation3,0.0f,0.0f,1.0f);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		planar.setTextureTile(4f,4f);
		planar.render();
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();	
		GL11.glTranslatef(0,-4,-2.0f);
		GL11.glRotatef(rotation4,0.0f,1.0f,0.0f);
		GL11.glScalef(0.7f,0.7f,0.7f);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, boksTextureHandle);
		world.setTextureTile(4f,4f);
		world.render();
		world.setTextureTile(1f,1f);
		GL11.glPopMatrix();
		
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	
		
		GL11.glDisable(GL11.GL_LIGHTING);
		
		// Screen overlays are offset from the centre by ±260 and ±130 pixels.
		drawImageQuad(selecterMenyTextureHandle,  (DM.getWidth()/2-selecterMenyImage.w/2)-260,  (DM.getHeight()/2-selecterMenyImage.h/2)+130 , selecterMenyImage.w , selecterMenyImage.h);
		drawImageQuad(rightDownTextureHandle,  (DM.getWidth()/2-rightDownImage.w/2)+260,  (DM.getHeight()/2-rightDownImage.h/2)-130 , rightDownImage.w , rightDownImage.h);
		

		glPrint(viewportX+3, viewportH-730, 0, "<^>v: STYRER");
		glPrint(viewportX+3, viewportH-744, 0, " S:   LOESER");
		glPrint(viewportX+3, viewportH-756, 0, " B:   HOVEMENY.");
		
		GL11.glEnable(GL11.GL_LIGHTING);
		
	}
	

	
	/**
	 * Each digit key 0 to 9 retextures the selected cell's model with that digit, returns to the
	 * board screen and resets enlarger so the bars grow from zero next time. Only the model's
	 * texture changes; the values in board.matrise stay as they were.
	 */
	public void selecterRender()
	{
		if(Keyboard.isKeyDown(Keyboard.KEY_1))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[1]);
		  mode = 2;
		  enlarger = 0;
		}
		else if(Keyboard.isKeyDown(Keyboard.KEY_2))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[2]);
		  mode = 2;
		  enlarger = 0;
		}else if(Keyboard.isKeyDown(Keyboard.KEY_3))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[3]);
		  mode = 2;
		  enlarger = 0;
		}else if(Keyboard.isKeyDown(Keyboard.KEY_4))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[4]);
		  mode = 2;
		  enlarger = 0;
		}else if(Keyboard.isKeyDown(Keyboard.KEY_5))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[5]);
		  mode = 2;
		  enlarger = 0;
		}else if(Keyboard.isKeyDown(Keyboard.KEY_6))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[6]);
		  mode = 2;
		  enlarger = 0;
		}else if(Keyboard.isKeyDown(Keyboard.KEY_7))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[7]);
		  mode = 2;
		  enlarger = 0;
		}else if(Keyboard.isKeyDown(Keyboard.KEY_8))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[8]);
		  mode = 2;
		  enlarger = 0;
		}else if(Keyboard.isKeyDown(Keyboard.KEY_9))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[9]);
		  mode = 2;
		  enlarger = 0;
		}else if(Keyboard.isKeyDown(Keyboard.KEY_0))
		{
		  SoundScape.play(soundSource2);
		  ruter[posYselected][posXselected].setTexture(tallTextureHandle[0]);
		  mode = 2;
		  enlarger = 0;
		}
		
			
		GL11.glMatrixMode( GL11.GL_MODELVIEW );
		
		// Reset The Modelview Matrix
		GL11.glLoadIdentity();																				
		
		// clear screen
		GL11.glClear( GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT );
		
		// The camera eye rises with enlarger, so the view tilts a little further on each frame
		// while the picker is open.
		GLU.gluLookAt(posx,enlarger,15.0f, 	// EYE - where the camera is
				0.0f, 0.0f, 0.0f, 	// LOOKAT - the point the camera points at
				0.0f, 1.0f, 0.0f);
		
		rotation2+=1.9f;
		rotation3+=0.3f;
		rotation+=0.03f;
		
		if(rotation >= 1)
		{
			rotation = 1;
		}
		
		GL11.glTranslatef(-9,5,0);
		
		int row = 0, col = 0, x=0,y=0;
		

		// Draws the selected cell large and spinning in front of the grid, with additive blending.
		GL11.glPushMatrix();	
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		GL11.glTranslatef(posx,posy,4);
		GL11.glRotatef(-rotation2, 0.0f, 1, 1);
		GL11.glScalef(0.5f,0.5f,0.5f);
		ruter[posYselected][posXselected].render();
		GL11.glPopMatrix();
		
		
		// Uses the same grid layout as the board screen, but at z 0, a scale of 0.1 and spinning
		// about y.
		for ( int k=0;k<9;k++)
	    {
			for ( int i=0;i<9;i++)
			{
				GL11.glPushMatrix();
				

				x = x+2;
				GL11.glTranslatef(x, y, 0);
				
				GL11.glRotatef(rotation2, 0.0f, 1f, 0);
				GL11.glScalef(0.1f,0.1f,0.1f);

				
				ruter[k][i].render();
				
				
				GL11.glPopMatrix();
			}
	
				if(x>8)
				x=0;
			y = y-2;
			
		}

		
		// The bars scale along their length by enlarger, so they grow from zero. After about 48
		// frames enlarger reaches 0.095, the length used on the board screen.
		GL11.glPushMatrix();
		GL11.glTranslatef(7.6f,-7.42f,1);
		GL11.glScalef(0.03f,enlarger,0.03f);
		
		pinne.render();
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(12.6f,-7.42f,1);
		GL11.glScalef(0.03f,enlarger,0.03f);
		
		pinne.render();
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(10.1f,-4.8f,1);
		GL11.glScalef(enlarger,0.03f,0.03f);
		
		pinneHorisont.render();
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(10.1f,-9.8f,1);
		GL11.glScalef(enlarger,0.03f,0.03f);
		
		pinneHorisont.render();
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();

		GL11.glTranslatef(0,-4,-2.0f);
		GL11.glRotatef(rotation3,0.0f,1.0f,0.0f);
		GL11.glScalef(0.7f,0.7f,0.7f);
		
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, boksTextureHandle);
		world.setTextureTile(4f,4f);
		world.render();
		world.setTextureTile(1f,1f);
		GL11.glPopMatrix();
		
		// Applied outside any push, so the planar model below is drawn 100 units back.
		GL11.glTranslatef(0,0,-100);
		
		GL11.glPushMatrix();	
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		GL11.glScalef(0.3f,0.3f,0.3f);	
		planar.setTexture(spaceTextureHandle);
		planar.render();
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glPopMatrix();
		
		
		GL11.glDisable(GL11.GL_LIGHTING);
        drawImageQuad(velgTallMenyTextureHandle,  (DM.getWidth()/2-velgTallMenyImage.w/2)-260,  (DM.getHeight()/2-velgTallMenyImage.h/2)+130 , velgTallMenyImage.w , velgTallMenyImage.h);

		glPrint(viewportX+700, viewportH-19, 0, "Sudoku-monster 1.0 - tg07");
		glPrint(viewportX+10, viewportH-760, 0, "Velg et tall fra 1 til 9, eller 0. avslutt med >enter<");
		
		GL11.glEnable(GL11.GL_LIGHTING);
		
		enlarger=enlarger+0.002f;
	}
	
	
	/**
	 * Key events are ignored here; each screen polls Keyboard.isKeyDown instead.
	 */
	public void keyDown(int key){}
	
	public void keyUp(int key){}
	
	
	private Sudoku(){}
	
	/**
	 * The private constructor leaves main as the only way to create the game; main passes the new
	 * instance to run.
	 */
	public static void main(String[] args){new Sudoku().run();}

}
