/*
 * JUnit tests that build a fresh Sudoku before each test. They check that the bundled puzzle
 * loads, and that solving it yields one valid solution that keeps the givens and leaves the puzzle
 * as read. They also check that the solver stops with zero solutions or at 100, and that a missing
 * or malformed file yields an empty board.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

// reading and solving the board through Sudoku, without init(), so without a window
public class SudokuTest
{
	Sudoku spill;
	
	@Before
	public void lagSpill() throws Exception
	{
		// getDeclaredConstructor with setAccessible reaches the no-argument constructor even if it
		// is not public.
		Constructor<Sudoku> konstruktor = Sudoku.class.getDeclaredConstructor();
		konstruktor.setAccessible(true);
		spill = konstruktor.newInstance();
	}
	
	// brettet med oppgaven fra filen: '.' er 0
	static void sjekkOppgave(Brett brett) throws Exception
	{
		List<String> linjer = Files.readAllLines(Paths.get("oppgaver/oppgave.txt"));
		for(int k=0;k<9;k++)
		{
			for(int m=0;m<9;m++)
			{
				char tegn = linjer.get(k+2).charAt(m);
				// '.' maps to 0 and a digit to its value, e.g. '7' - '0' = 7; this assumes the
				// file holds a 9x9 puzzle.
				assertEquals(tegn == '.' ? 0 : tegn-'0', brett.matrise[k][m].getVerdi());
			}
		}
	}
	
	Brett lesFra(String innhold) throws Exception
	{
		File fil = File.createTempFile("oppgave", ".txt");
		fil.deleteOnExit();
		Files.write(fil.toPath(), innhold.getBytes());
		return spill.brettleser.lesInnBrett(fil.getPath(), spill);
	}
	
	@Test
	public void lesBrettViserOppgaven() throws Exception
	{
		spill.lesBrett();
		spill.visBrett();
		assertEquals(9, spill.storrelse);
		assertEquals(3, spill.boksRad);
		assertEquals(3, spill.boksKol);
		sjekkOppgave(spill.board);
		for(GLModel[] rad : spill.ruter)
		{
			for(GLModel kube : rad)
			{
				assertNotNull(kube);
			}
		}
	}
	
	@Test
	public void loesBrettetFinnerDenEneLoesningen() throws Exception
	{
		spill.lesBrett();
		spill.visBrett();
		spill.loesBrettet();
		assertEquals(1, spill.antLos);
		Brett los = spill.losninger[0];
		assertSame(los, spill.sol);
		for(int i=0;i<9;i++)
		{
			// Index 0 soaks up empty squares and 1-9 must all be set, so each row, column and box
			// has every digit; for box i=4, j=5 gives row 3+1=4 and column 3+2=5.
			boolean[] rad = new boolean[10], kol = new boolean[10], boks = new boolean[10];
			for(int j=0;j<9;j++)
			{
				rad[los.matrise[i][j].getVerdi()] = true;
				kol[los.matrise[j][i].getVerdi()] = true;
				boks[los.matrise[i/3*3+j/3][i%3*3+j%3].getVerdi()] = true;
			}
			for(int tall=1;tall<=9;tall++)
			{
				assertTrue(rad[tall] && kol[tall] && boks[tall]);
			}
		}
		for(int k=0;k<9;k++)
		{
			for(int m=0;m<9;m++)
			{
				int gitt = spill.board.matrise[k][m].getVerdi();
				assertTrue(gitt == 0 || gitt == los.matrise[k][m].getVerdi());
			}
		}
		// Solving must not change the puzzle, since each tried square is emptied again.
		sjekkOppgave(spill.board);
	}
	
	@Test
	public void loeserenStopperUtenLoesningOgVedHundre() throws Exception
	{
		// rad 0 mangler bare 9, men kolonne 8 har den allerede
		spill.board = lesFra("3\n3\n12345678.\n.........\n........9\n" + ".........\n".repeat(6));
		spill.loesBrettet();
		assertEquals(0, spill.antLos);
		
		// A single given leaves far more than 100 solutions, so this expects the search to stop at
		// 100 and the board to be back to its givens afterwards.
		spill.board = lesFra("3\n3\n1........\n" + ".........\n".repeat(8));
		spill.loesBrettet();
		assertEquals(100, spill.antLos);
		assertNotNull(spill.losninger[99]);
		assertEquals(1, spill.board.matrise[0][0].getVerdi());
		assertEquals(0, spill.board.matrise[8][8].getVerdi());
	}
	
	@Test
	public void feilIFilGirTomtBrett() throws Exception
	{
		// A missing file and a bad character ('x') must both give an empty 9x9 board tied to
		// spill.
		Brett[] brett = { spill.brettleser.lesInnBrett("finnes/ikke.txt", spill), lesFra("3\n3\n12x......\n" + ".........\n".repeat(8)) };
		for(Brett b : brett)
		{
			assertEquals(9, b.storrelse);
			assertSame(spill, b.spill);
			for(int k=0;k<9;k++)
			{
				for(int m=0;m<9;m++)
				{
					assertEquals(0, b.matrise[k][m].getVerdi());
				}
			}
		}
	}
}
